/*
 * Builds and shows the app's pop-up dialogs: a runtime-permission prompt, animated loading
 * spinners and many custom-layout MaterialDialog windows. Almost every layout method follows one
 * sequence. It builds and shows the dialog with a white background and centred content, looks up
 * views in the shown dialog to set text or make cancel_tv dismiss, then resizes the dialog's
 * window to a fraction of the screen width and sets its gravity. The builder methods return the
 * shown dialog, so callers wire the confirm buttons and read any inputs themselves. Every layout
 * method that sizes the window casts its Context to Activity, so it must be given an Activity.
 * hideLoadingDialog closes the loading dialogs that the two spinner methods return.
 */
package com.belrolin.zipu.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.belrolin.zipu.R;

public class DialogUtils {

    /**
     * Shared instance created lazily by getInstance. The class keeps no other fields, so every
     * method works only from its arguments and the dialog it builds.
     */
    private static DialogUtils dialogUtils;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     * Callers use DialogUtils.getInstance().showX(...) rather than constructing the class.
     */
    public static DialogUtils getInstance() {
        if (dialogUtils == null) {
            dialogUtils = new DialogUtils();
        }
        return dialogUtils;
    }

    /**
     * message is placed inside a fixed sentence telling the user to turn on that permission under
     * Settings - Apps - Permissions. The positive button opens this app's system details page, and
     * the negative button only closes the dialog.
     */
    public void showquanxDialog(final Context context, String message) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setTitle("权限申请");
        builder.setMessage("在设置-应用-权限 中开启" + message + "权限，才能正常使用此功能");
        builder.setPositiveButton("去设置", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The "package:" scheme plus this app's own package name makes the settings screen
                // open on this app rather than on a list of all apps.
                Uri uri = Uri.parse("package:" + context.getPackageName());
                intent.setData(uri);
                // context may be an Application or Service context rather than an Activity.
                // Starting an activity from a non-Activity context requires
                // FLAG_ACTIVITY_NEW_TASK, so the flag keeps the call valid for any context passed
                // in.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
        // AlertDialog closes itself when any of its buttons is clicked, so the empty listener
        // still dismisses the dialog without doing anything else.
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Inflates the loading layout, plays an animated GIF in its spin_kit image and shows the view
     * as a dialog. The caller keeps the returned dialog and later passes it to hideLoadingDialog.
     * The false flag tells MaterialDialogs not to wrap the view in a scroll view.
     */
    public MaterialDialog showLoadingDialog(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_loading, null);
        ImageView ivLoading = (ImageView) view.findViewById(R.id.spin_kit);
        // The resource id is boxed to an Integer so that Glide treats it as a drawable resource
        // model. asGif makes Glide decode it as an animation rather than a still bitmap.
        Glide.with(context).asGif().load(Integer.valueOf(R.drawable.telnozo_submit)).into(ivLoading);
        return new MaterialDialog.Builder(context).customView(view, false).show();
    }

    /**
     * Identical to showLoadingDialog except that it inflates layout_cracloading. The same spin_kit
     * id must exist in that layout or the cast view is null and Glide's into() has no target.
     */
    public MaterialDialog showcracLoadingDialog(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_cracloading, null);
        ImageView ivLoading = (ImageView) view.findViewById(R.id.spin_kit);
        Glide.with(context).asGif().load(Integer.valueOf(R.drawable.telnozo_submit)).into(ivLoading);
        return new MaterialDialog.Builder(context).customView(view, false).show();
    }

    /**
     * Shows dialog_evaluate with no listeners attached. Dismissal is left to the caller or to a
     * touch outside the dialog.
     */
    public MaterialDialog showDialog(Context context) {
        final MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_evaluate, false)
                .backgroundColor(ContextCompat.getColor(context, R.color.white_color))
                .canceledOnTouchOutside(true)
                .contentGravity(GravityEnum.CENTER)
                .show();
        // Every sizing step needs the Activity's WindowManager. A non-Activity Context, such as an
        // application context, fails this cast with ClassCastException after the dialog is already
        // on screen.
        Activity baseActivity = (Activity)context;
        WindowManager m = baseActivity.getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
        // The product is truncated, not rounded. For example, a 1081 px wide display gives 1081 *
        // 0.9 = 972.9, which becomes 972 px.
        p.width = (int) (d.getWidth() * 0.9);    //宽度设置为屏幕的0.9，根据实际情况调整
        dialogWindow.setGravity(Gravity.CENTER);
        // The edits to p change the visible window only once they are passed back through
        // setAttributes. Without this call the dialog keeps its default width.
        dialogWindow.setAttributes(p);
        return dialog;
    }

    /**
     * title is shown in title_tv, and cancel_tv only closes the dialog. The caller wires the
     * confirm action. Both ids must exist in dialog_delet, or findViewById returns null and
     * setText throws.
     */
    public MaterialDialog showDelet(Context context , String title) {
        // The dialog is shown before the lookups because title_tv and cancel_tv are found through
        // the dialog, whose content view the builder sets up when it is built and shown.
        final MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_delet, false)
                .backgroundColor(ContextCompat.getColor(context, R.color.white_color))
                .canceledOnTouchOutside(true)
                .contentGravity(GravityEnum.CENTER)
                .show();
        TextView cancel_tv = (TextView) dialog.findViewById(R.id.cancel_tv);
        TextView title_tv = (TextView) dialog.findViewById(R.id.title_tv);
        title_tv.setText(title);
        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        Activity baseActivity = (Activity)context;
        WindowManager m = baseActivity.getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        Window dialogWindow = dialog.getWindow();
        // Replaces the window's own background with the layout drawable, while the builder's white
        // colour stays on the dialog's content. showDialog does not make this call.
        dialogWindow.setBackgroundDrawableResource(R.drawable.layout);
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
        // Narrower than the 0.9 methods. For example, 1081 px * 0.8 = 864.8, which is truncated to
        // 864 px.
        p.width = (int) (d.getWidth() * 0.8);    //宽度设置为屏幕的0.8，根据实际情况调整
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
        return dialog;
    }


    /**
     * Shows dialog_confirm_cancel. Only cancel_tv is wired, to dismiss, so the confirm control is
     * left for the caller to find and handle on the returned dialog.
     */
    public MaterialDialog showConfirmCancel(Context context) {
        final MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_confirm_cancel, false)
                .backgroundColor(ContextCompat.getColor(context, R.color.white_color))
                .canceledOnTouchOutside(true)
                .contentGravity(GravityEnum.CENTER)
                .show();
        TextView cancel_tv = (TextView) dialog.findViewById(R.id.cancel_tv);
        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        Activity baseActivity = (Activity)context;
        WindowManager m = baseActivity.getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(R.drawable.layout);
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.8);    //宽度设置为屏幕的0.8，根据实际情况调整
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
        return dialog;
    }

    /**
     * Shows dialog_hint at 80 % of the screen width. cancel_tv closes it, and any other control in
     * the layout is handled by the caller.
     */
    public MaterialDialog showHint(Context context) {
        final MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_hint, false)
                .backgroundColor(ContextCompat.getColor(context, R.color.white_color))
                .canceledOnTouchOutside(true)
                .contentGravity(GravityEnum.CENTER)
                .show();
        TextView cancel_tv = (TextView) dialog.findViewById(R.id.cancel_tv);
        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        Activity baseActivity = (Activity)context;
        WindowManager m = baseActivity.getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(R.drawable.layout);
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.8);    //宽度设置为屏幕的0.8，根据实际情况调整
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
        return dialog;
    }
    /**
     * Same body and same dialog_hint layout as showHint. The two methods return dialogs that look
     * and behave the same, and each call creates a separate dialog.
     */
    public MaterialDialog showBasHint(Context context) {
        final MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_hint, false)
                .backgroundColor(ContextCompat.getColor(context, R.color.white_color))
                .canceledOnTouchOutside(true)
                .contentGravity(GravityEnum.CENTER)
                .show();
        TextView cancel_tv = (TextView) dialog.findViewById(R.id.cancel_tv);
        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        Activity baseActivity = (Activity)context;
        WindowManager m = baseActivity.getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(R.drawable.layout);
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.8);    //宽度设置为屏幕的0.8，根据实际情况调整
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
        return dialog;
    }

    /**
     * Shows dialog_clear with no listeners and the default window background. The caller must
     * attach the clear and cancel actions.
     */
    public MaterialDialog showClearDialog(Context context) {
        final MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_clear, false)
                .backgroundColor(ContextCompat.getColor(context, R.color.white_color))
                .canceledOnTouchOutside(true)
                .contentGravity(GravityEnum.CENTER)
                .show();
        Activity baseActivity = (Activity)context;
        WindowManager m = baseActivity.getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.9);    //宽度设置为屏幕的0.9，根据实际情况调整
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
        return dialog;
    }


    //清空表格输入的数据
    public MaterialDialog showClearAlreadyInputDataDialog(Context context) {
        // Works like showClearDialog but with the dialog_clear_already_input_data layout. Both
        // methods use 90 % of the screen width and leave every button to the caller.
        final MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_clear_already_input_data, false)
                .backgroundColor(ContextCompat.getColor(context, R.color.white_color))
                .canceledOnTouchOutside(true)
                .contentGravity(GravityEnum.CENTER)
                .show();
        Activity baseActivity = (Activity)context;
        WindowManager m = baseActivity.getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.9);    //宽度设置为屏幕的0.9，根据实际情况调整
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
        return dialog;
    }

    /**
     * canceledOnTouchOutside(false) is used only here among these builders, so a touch outside
     * does not close this reminder. No button is wired either, so the caller must supply a way to
     * dismiss it.
     */
    public MaterialDialog showRemind(Context context) {
        final MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_remind, false)
                .backgroundColor(ContextCompat.getColor(context, R.color.white_color))
                .canceledOnTouchOutside(false)
                .contentGravity(GravityEnum.CENTER)
                .show();
        Activity baseActivity = (Activity)context;
        WindowManager m = baseActivity.getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(R.drawable.layout);
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.8);    //宽度设置为屏幕的0.8，根据实际情况调整
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
        return dialog;
    }

    /**
     * First of the methods using the layoutdiaog window background at 90 % width. No views are
     * wired, so the returned dialog is closed by the caller or by an outside touch.
     */
    public MaterialDialog showequipment (Context context) {
        final MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_equipment, false)
                .backgroundColor(ContextCompat.getColor(context, R.color.white_color))
                .canceledOnTouchOutside(true)
                .contentGravity(GravityEnum.CENTER)
                .show();
        Activity baseActivity = (Activity)context;
        WindowManager m = baseActivity.getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(R.drawable.layoutdiaog);
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.9);    //宽度设置为屏幕的0.9，根据实际情况调整
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
        return dialog;
    }

    /**
     * dialog_addequipment must contain cancel_tv. The lookup result is used without a null check,
     * so a missing id throws NullPointerException at setOnClickListener after the dialog is
     * already shown.
     */
    public MaterialDialog showAddequipment (Context context) {
        final MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_addequipment, false)
                .backgroundColor(ContextCompat.getColor(context, R.color.white_color))
                .canceledOnTouchOutside(true)
                .contentGravity(GravityEnum.CENTER)
                .show();
        TextView cancel_tv = (TextView) dialog.findViewById(R.id.cancel_tv);
        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        Activity baseActivity = (Activity)context;
        WindowManager m = baseActivity.getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(R.drawable.layoutdiaog);
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.9);    //宽度设置为屏幕的0.9，根据实际情况调整
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
        return dialog;
    }

    /**
     * Same structure as showAddequipment but with dialog_html: cancel_tv dismisses and the window
     * uses layoutdiaog at 90 % width.
     */
    public MaterialDialog showhtml (Context context) {
        final MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_html, false)
                .backgroundColor(ContextCompat.getColor(context, R.color.white_color))
                .canceledOnTouchOutside(true)
                .contentGravity(GravityEnum.CENTER)
                .show();
        TextView cancel_tv = (TextView) dialog.findViewById(R.id.cancel_tv);
        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        Activity baseActivity = (Activity)context;
        WindowManager m = baseActivity.getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(R.drawable.layoutdiaog);
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.9);    //宽度设置为屏幕的0.9，根据实际情况调整
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
        return dialog;
    }

    /**
     * Shows dialog_set with cancel_tv wired to dismiss. It differs from the neighbouring methods
     * only in where the window is placed.
     */
    public MaterialDialog showset (Context context) {
        final MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_set, false)
                .backgroundColor(ContextCompat.getColor(context, R.color.white_color))
                .canceledOnTouchOutside(true)
                .contentGravity(GravityEnum.CENTER)
                .show();
        TextView cancel_tv = (TextView) dialog.findViewById(R.id.cancel_tv);
        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        Activity baseActivity = (Activity)context;
        WindowManager m = baseActivity.getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(R.drawable.layoutdiaog);
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.9);    //宽度设置为屏幕的0.9，根据实际情况调整
        // Gravity.BOTTOM is used only here, so this dialog sits at the bottom edge of the screen
        // instead of the centre, still at 90 % width.
        dialogWindow.setGravity(Gravity.BOTTOM);

        dialogWindow.setAttributes(p);
        return dialog;
    }
    /**
     * Shows dialog_work with a fixed title instead of a caller-supplied one. cancel_tv dismisses,
     * and the continue action is left to the caller.
     */
    public MaterialDialog showWork (Context context) {
        final MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_work, false)
                .backgroundColor(ContextCompat.getColor(context, R.color.white_color))
                .canceledOnTouchOutside(true)
                .contentGravity(GravityEnum.CENTER)
                .show();
        TextView title_tv = (TextView) dialog.findViewById(R.id.title_tv);
        // The fixed text asks whether to keep downloading a file over 5M while the device is not
        // on Wi-Fi. Callers cannot change it through this method.
        title_tv.setText("你当前处于非WIFI状态，此文件5M以上是否继续下载");
        TextView cancel_tv = (TextView) dialog.findViewById(R.id.cancel_tv);
        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        Activity baseActivity = (Activity)context;
        WindowManager m = baseActivity.getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(R.drawable.layoutdiaog);
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.9);    //宽度设置为屏幕的0.9，根据实际情况调整
        dialogWindow.setGravity(Gravity.CENTER);

        dialogWindow.setAttributes(p);
        return dialog;
    }

    /**
     * Shows dialog_sjshow at 90 % width on the layoutdiaog background with no listeners. Buttons
     * inside the layout must be wired by the caller through the returned dialog.
     */
    public MaterialDialog showsjda (Context context) {
        final MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_sjshow, false)
                .backgroundColor(ContextCompat.getColor(context, R.color.white_color))
                .canceledOnTouchOutside(true)
                .contentGravity(GravityEnum.CENTER)
                .show();
        Activity baseActivity = (Activity)context;
        WindowManager m = baseActivity.getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(R.drawable.layoutdiaog);
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.9);    //宽度设置为屏幕的0.9，根据实际情况调整
        dialogWindow.setGravity(Gravity.CENTER);

        dialogWindow.setAttributes(p);
        return dialog;
    }

    /**
     * Like showsjda but inflates dialog_sjplshow. Window size, background and gravity are the
     * same.
     */
    public MaterialDialog showsjpl (Context context) {
        final MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_sjplshow, false)
                .backgroundColor(ContextCompat.getColor(context, R.color.white_color))
                .canceledOnTouchOutside(true)
                .contentGravity(GravityEnum.CENTER)
                .show();
        Activity baseActivity = (Activity)context;
        WindowManager m = baseActivity.getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(R.drawable.layoutdiaog);
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.9);    //宽度设置为屏幕的0.9，根据实际情况调整
        dialogWindow.setGravity(Gravity.CENTER);

        dialogWindow.setAttributes(p);
        return dialog;
    }

    /**
     * Like showsjda but inflates dialog_sjxhshow. No view is looked up, so the layout needs no
     * particular ids.
     */
    public MaterialDialog showsjxh (Context context) {
        final MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_sjxhshow, false)
                .backgroundColor(ContextCompat.getColor(context, R.color.white_color))
                .canceledOnTouchOutside(true)
                .contentGravity(GravityEnum.CENTER)
                .show();
        Activity baseActivity = (Activity)context;
        WindowManager m = baseActivity.getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(R.drawable.layoutdiaog);
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.9);    //宽度设置为屏幕的0.9，根据实际情况调整
        dialogWindow.setGravity(Gravity.CENTER);

        dialogWindow.setAttributes(p);
        return dialog;
    }

    /**
     * Like showsjda but inflates dialog_sjkyshow. Closing is left to the caller or an outside
     * touch.
     */
    public MaterialDialog showsjky (Context context) {
        final MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_sjkyshow, false)
                .backgroundColor(ContextCompat.getColor(context, R.color.white_color))
                .canceledOnTouchOutside(true)
                .contentGravity(GravityEnum.CENTER)
                .show();
        Activity baseActivity = (Activity)context;
        WindowManager m = baseActivity.getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(R.drawable.layoutdiaog);
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.9);    //宽度设置为屏幕的0.9，根据实际情况调整
        dialogWindow.setGravity(Gravity.CENTER);

        dialogWindow.setAttributes(p);
        return dialog;
    }

    /**
     * Shows dialog_show at 90 % width on layoutdiaog. The caller supplies every action, including
     * closing.
     */
    public MaterialDialog shareCard(Context context) {
        final MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_show, false)
                .backgroundColor(ContextCompat.getColor(context, R.color.white_color))
                .canceledOnTouchOutside(true)
                .contentGravity(GravityEnum.CENTER)
                .show();
        Activity baseActivity = (Activity)context;
        WindowManager m = baseActivity.getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(R.drawable.layoutdiaog);
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.9);    //宽度设置为屏幕的0.9，根据实际情况调整
        dialogWindow.setGravity(Gravity.CENTER);

        dialogWindow.setAttributes(p);
        return dialog;
    }

    /**
     * Shows dialog_showjian with the same window setup as shareCard and no views wired.
     */
    public MaterialDialog showjian(Context context) {
        final MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_showjian, false)
                .backgroundColor(ContextCompat.getColor(context, R.color.white_color))
                .canceledOnTouchOutside(true)
                .contentGravity(GravityEnum.CENTER)
                .show();
        Activity baseActivity = (Activity)context;
        WindowManager m = baseActivity.getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(R.drawable.layoutdiaog);
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.9);    //宽度设置为屏幕的0.9，根据实际情况调整
        dialogWindow.setGravity(Gravity.CENTER);

        dialogWindow.setAttributes(p);
        return dialog;
    }

    /**
     * Shows dialog_showqq with the same window setup as shareCard. Any content in the layout is
     * filled by the caller.
     */
    public MaterialDialog showqq(Context context) {
        final MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_showqq, false)
                .backgroundColor(ContextCompat.getColor(context, R.color.white_color))
                .canceledOnTouchOutside(true)
                .contentGravity(GravityEnum.CENTER)
                .show();
        Activity baseActivity = (Activity)context;
        WindowManager m = baseActivity.getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(R.drawable.layoutdiaog);
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.9);    //宽度设置为屏幕的0.9，根据实际情况调整
        dialogWindow.setGravity(Gravity.CENTER);

        dialogWindow.setAttributes(p);
        return dialog;
    }

    /**
     * Shows dialog_show_share. It differs from showShare further down in layout, width (0.9
     * against 0.7) and background drawable.
     */
    public MaterialDialog share(Context context) {
        final MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_show_share, false)
                .backgroundColor(ContextCompat.getColor(context, R.color.white_color))
                .canceledOnTouchOutside(true)
                .contentGravity(GravityEnum.CENTER)
                .show();
        Activity baseActivity = (Activity)context;
        WindowManager m = baseActivity.getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(R.drawable.layoutdiaog);
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.9);    //宽度设置为屏幕的0.9，根据实际情况调整
        dialogWindow.setGravity(Gravity.CENTER);

        dialogWindow.setAttributes(p);
        return dialog;
    }

    /**
     * Shows dialog_statistical at 90 % width on layoutdiaog. The returned dialog is the only
     * handle for filling in its views.
     */
    public MaterialDialog showStatistical(Context context) {
        final MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_statistical, false)
                .backgroundColor(ContextCompat.getColor(context, R.color.white_color))
                .canceledOnTouchOutside(true)
                .contentGravity(GravityEnum.CENTER)
                .show();
        Activity baseActivity = (Activity)context;
        WindowManager m = baseActivity.getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(R.drawable.layoutdiaog);
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.9);    //宽度设置为屏幕的0.9，根据实际情况调整
        dialogWindow.setGravity(Gravity.CENTER);

        dialogWindow.setAttributes(p);
        return dialog;
    }

    /**
     * Narrowest fixed width so far and no background drawable. For example, 1081 px * 0.7 = 756.7,
     * which is truncated to 756 px.
     */
    public MaterialDialog showShare(Context context) {
        final MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_share, false)
                .backgroundColor(ContextCompat.getColor(context, R.color.white_color))
                .canceledOnTouchOutside(true)
                .contentGravity(GravityEnum.CENTER)
                .show();
        Activity baseActivity = (Activity)context;
        WindowManager m = baseActivity.getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.7);    //宽度设置为屏幕的0.7，根据实际情况调整
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
        return dialog;
    }

    /**
     * Sets no backgroundColor on the builder, so the content keeps the library's default
     * background over the layoutdiaog window drawable.
     */
    public MaterialDialog showWeater(Context context) {
        final MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_weater, false)
                .canceledOnTouchOutside(true)
                .contentGravity(GravityEnum.CENTER)
                .show();
        Activity baseActivity = (Activity)context;
        WindowManager m = baseActivity.getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(R.drawable.layoutdiaog);
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.9);    //宽度设置为屏幕的0.9，根据实际情况调整
        dialogWindow.setGravity(Gravity.CENTER);

        dialogWindow.setAttributes(p);
        return dialog;
    }

    /**
     * Shows dialog_notice at 70 % width with the default window background and no listeners.
     */
    public MaterialDialog showNotieDialog(Context context) {
        final MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_notice, false)
                .backgroundColor(ContextCompat.getColor(context, R.color.white_color))
                .canceledOnTouchOutside(true)
                .contentGravity(GravityEnum.CENTER)
                .show();
        Activity baseActivity = (Activity)context;
        WindowManager m = baseActivity.getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.7);    //宽度设置为屏幕的0.7，根据实际情况调整
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
        return dialog;
    }


    /**
     * count is shown as the text of title_tv, so any string the caller passes becomes the dialog's
     * heading.
     */
    public MaterialDialog showTq(Context context, String count) {
        final MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_tq, false)
                .backgroundColor(ContextCompat.getColor(context, R.color.white_color))
                .canceledOnTouchOutside(true)
                .contentGravity(GravityEnum.CENTER)
                .show();
        TextView textView = (TextView) dialog.findViewById(R.id.title_tv);
        textView.setText(count);
        // The dismiss handler is on go_perfect_tv, not cancel_tv, so dialog_tq must contain that
        // id or the cast view is null and setOnClickListener throws.
        TextView textView1 = (TextView) dialog.findViewById(R.id.go_perfect_tv);
        textView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        Activity baseActivity = (Activity)context;
        WindowManager m = baseActivity.getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.9);    //宽度设置为屏幕的0.9，根据实际情况调整
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
        return dialog;
    }
    /**
     * Sets no contentGravity and sizes the width from the caller's ratio rather than a fixed
     * fraction. It is placed near the top-right corner instead of the centre.
     */
    public MaterialDialog shouSelectType(Context context, float widthRatio) {
        final MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_select_type, false)
                .backgroundColor(ContextCompat.getColor(context, R.color.white_color))
                .canceledOnTouchOutside(true)
                .show();
        Activity baseActivity = (Activity)context;
        WindowManager m = baseActivity.getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();  //获取对话框当前的参数值
        // widthRatio is a fraction of the screen width, not a pixel value. For example, 0.5 on a 1080 px
        // wide display gives 540. Nothing here clamps it, so a value above 1 makes the window
        // wider than the screen.
        lp.width = (int) (d.getWidth() * widthRatio);    //宽度按传入的屏幕比例设置
        dialogWindow.setAttributes(lp);
        // With TOP | RIGHT gravity, x and y are offsets inward from the right and top edges, here
        // 14 and 140 px.
        lp.x = 14;
        lp.y = 140;
        dialogWindow.setGravity(Gravity.TOP | Gravity.RIGHT);
        return dialog;
    }
    /**
     * title goes to title_tv, and hintText becomes the grey placeholder of edit_view, which shows
     * only while the field is empty. The caller reads the typed value from the returned dialog.
     */
    public MaterialDialog showEditDialog(Context context, String title, String hintText) {
        final MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_edit, false)
                .backgroundColor(ContextCompat.getColor(context, R.color.white_color))
                .canceledOnTouchOutside(true)
                .contentGravity(GravityEnum.CENTER)
                .show();
        TextView textView = (TextView) dialog.findViewById(R.id.title_tv);
        EditText editView = (EditText) dialog.findViewById(R.id.edit_view);

        dialog.findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        textView.setText(title);
        editView.setHint(hintText);
        Activity baseActivity = (Activity)context;
        WindowManager m = baseActivity.getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
        // A width between the 0.8 and 0.9 methods. For example, 1081 px * 0.85 = 918.85, which is
        // truncated to 918 px.
        p.width = (int) (d.getWidth() * 0.85);    //宽度设置为屏幕的0.85，根据实际情况调整
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
        return dialog;
    }


    /**
     * Uses the layout named dialog, setting only title_tv and wiring cancel_tv to dismiss.
     */
    public MaterialDialog showReportDialog(Context context, String title, String hintText) {
        final MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog, false)
                .backgroundColor(ContextCompat.getColor(context, R.color.white_color))
                .canceledOnTouchOutside(true)
                .contentGravity(GravityEnum.CENTER)
                .show();
        TextView textView = (TextView) dialog.findViewById(R.id.title_tv);
        EditText text = (EditText) dialog.findViewById(R.id.edit_view);

        dialog.findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        textView.setText(title);
        Activity baseActivity = (Activity)context;
        WindowManager m = baseActivity.getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.9);    //宽度设置为屏幕的0.9，根据实际情况调整
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
        return dialog;
    }

    /**
     * edit prefills the input and title also selects which of two inputs is shown. Both title and
     * edit must be non-null, because title.equals and edit.length() are called on them.
     */
    public MaterialDialog showsedEditDialog(Context context, String title, String hintText,String edit) {
        final MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_sededit, false)
                .backgroundColor(ContextCompat.getColor(context, R.color.white_color))
                .canceledOnTouchOutside(true)
                .contentGravity(GravityEnum.CENTER)
                .show();
        TextView textView = (TextView) dialog.findViewById(R.id.title_tv);
        EditText editView = (EditText) dialog.findViewById(R.id.edit_view);
        EditText shen_edit = (EditText) dialog.findViewById(R.id.shen_edit);

        dialog.findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        textView.setText(title);
        // Only the exact title "请输入身份证" (enter ID card number) hides edit_view and shows
        // shen_edit. Any other title leaves the visibility set in dialog_sededit.
        if (title.equals("请输入身份证")){
            editView.setVisibility(View.GONE);
            shen_edit.setVisibility(View.VISIBLE);
        }
        editView.setHint(hintText);
        editView.setText(edit);
        // Puts the cursor after the prefilled text. For "abc" the selection index is 3, so typing
        // continues at the end.
        editView.setSelection(edit.length());
        // Both inputs receive the same text and hint whichever is visible, so the caller can read
        // whichever field the title selected.
        shen_edit.setText(edit);
        shen_edit.setHint(hintText);
        shen_edit.setSelection(edit.length());
        Activity baseActivity = (Activity)context;
        WindowManager m = baseActivity.getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.7);    //宽度设置为屏幕的0.7，根据实际情况调整
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
        return dialog;
    }

    /**
     * Shows two inputs with separate hints: hintText for edit_view and secondHint for edit_viewa. The
     * caller reads both from the returned dialog.
     */
    public MaterialDialog showItuDialog(Context context, String title, String hintText,String secondHint) {
        final MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_itu, false)
                .backgroundColor(ContextCompat.getColor(context, R.color.white_color))
                .canceledOnTouchOutside(true)
                .contentGravity(GravityEnum.CENTER)
                .show();
        TextView textView = (TextView) dialog.findViewById(R.id.title_tv);
        EditText editView = (EditText) dialog.findViewById(R.id.edit_view);
        // edit_viewa must exist in dialog_itu. It is used without a null check, so a missing id
        // throws at setHint after the dialog is shown.
        EditText editViewa = (EditText) dialog.findViewById(R.id.edit_viewa);

        dialog.findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        textView.setText(title);
        editView.setHint(hintText);
        editViewa.setHint(secondHint);
        Activity baseActivity = (Activity)context;
        WindowManager m = baseActivity.getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
        // 70 % of the screen width, the same as the other multi-field and text dialogs below.
        p.width = (int) (d.getWidth() * 0.7);    //宽度设置为屏幕的0.7，根据实际情况调整
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
        return dialog;
    }

    /**
     * title_text is a plain TextView that holds hintText as its text. Its hint shows only while
     * that text is empty.
     */
    public MaterialDialog showTextViewDialog(Context context, String title, String hintText) {
        final MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_textview, false)
                .backgroundColor(ContextCompat.getColor(context, R.color.white_color))
                .canceledOnTouchOutside(true)
                .contentGravity(GravityEnum.CENTER)
                .show();
        TextView textView = (TextView) dialog.findViewById(R.id.title_tv);
        TextView editView = (TextView) dialog.findViewById(R.id.title_text);
        textView.setText(title);
        editView.setText(hintText);
        // cancel_tv only dismisses. Nothing is read from title_text, since it is a TextView and
        // the user cannot type into it.
        dialog.findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        textView.setText(title);
        editView.setHint(hintText);
        Activity baseActivity = (Activity)context;
        WindowManager m = baseActivity.getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.7);    //宽度设置为屏幕的0.7，根据实际情况调整
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
        return dialog;
    }
    /**
     * Shows dialog_sort at 70 % width, centred, with no listeners. The caller reads the chosen
     * sort option from the returned dialog.
     */
    public MaterialDialog showsortViewDialog(Context context) {
        final MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_sort, false)
                .backgroundColor(ContextCompat.getColor(context, R.color.white_color))
                .canceledOnTouchOutside(true)
                .contentGravity(GravityEnum.CENTER)
                .show();

        Activity baseActivity = (Activity)context;
        WindowManager m = baseActivity.getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.7);    //宽度设置为屏幕的0.7，根据实际情况调整
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
        return dialog;
    }
    /**
     * Same window setup as showsortViewDialog with the dialog_crac_ham_amend_model layout.
     */
    public MaterialDialog showmodelDialog(Context context) {
        final MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_crac_ham_amend_model, false)
                .backgroundColor(ContextCompat.getColor(context, R.color.white_color))
                .canceledOnTouchOutside(true)
                .contentGravity(GravityEnum.CENTER)
                .show();

        Activity baseActivity = (Activity)context;
        WindowManager m = baseActivity.getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.7);    //宽度设置为屏幕的0.7，根据实际情况调整
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
        return dialog;
    }
    /**
     * Same window setup as showsortViewDialog with dialog_crac_ham_amend_qsl. No id is required in
     * that layout.
     */
    public MaterialDialog showqslDialog(Context context) {
        final MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_crac_ham_amend_qsl, false)
                .backgroundColor(ContextCompat.getColor(context, R.color.white_color))
                .canceledOnTouchOutside(true)
                .contentGravity(GravityEnum.CENTER)
                .show();

        Activity baseActivity = (Activity)context;
        WindowManager m = baseActivity.getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.7);    //宽度设置为屏幕的0.7，根据实际情况调整
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
        return dialog;
    }

    /**
     * Shows dialog_crac_ham_screen at 70 % width, centred. Every button is for the caller to wire.
     */
    public MaterialDialog showscreenDialog(Context context) {
        final MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_crac_ham_screen, false)
                .backgroundColor(ContextCompat.getColor(context, R.color.white_color))
                .canceledOnTouchOutside(true)
                .contentGravity(GravityEnum.CENTER)
                .show();

        Activity baseActivity = (Activity)context;
        WindowManager m = baseActivity.getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.7);    //宽度设置为屏幕的0.7，根据实际情况调整
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
        return dialog;
    }

    /**
     * Same setup as showscreenDialog with dialog_crac_ham_equipment. Its name differs from
     * showequipment, which uses another layout, width and background.
     */
    public MaterialDialog showequipmentDialog(Context context) {
        final MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_crac_ham_equipment, false)
                .backgroundColor(ContextCompat.getColor(context, R.color.white_color))
                .canceledOnTouchOutside(true)
                .contentGravity(GravityEnum.CENTER)
                .show();

        Activity baseActivity = (Activity)context;
        WindowManager m = baseActivity.getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.7);    //宽度设置为屏幕的0.7，根据实际情况调整
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
        return dialog;
    }
    /**
     * Shows dialog_crac_test_type at 70 % width with no views wired.
     */
    public MaterialDialog showtypeDialog(Context context) {
        final MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_crac_test_type, false)
                .backgroundColor(ContextCompat.getColor(context, R.color.white_color))
                .canceledOnTouchOutside(true)
                .contentGravity(GravityEnum.CENTER)
                .show();

        Activity baseActivity = (Activity)context;
        WindowManager m = baseActivity.getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.7);    //宽度设置为屏幕的0.7，根据实际情况调整
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
        return dialog;
    }

    /**
     * Shows dialog_crac_test_sex at 70 % width. The caller handles the selection and closing.
     */
    public MaterialDialog showsexDialog(Context context) {
        final MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_crac_test_sex, false)
                .backgroundColor(ContextCompat.getColor(context, R.color.white_color))
                .canceledOnTouchOutside(true)
                .contentGravity(GravityEnum.CENTER)
                .show();

        Activity baseActivity = (Activity)context;
        WindowManager m = baseActivity.getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.7);    //宽度设置为屏幕的0.7，根据实际情况调整
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
        return dialog;
    }

    /**
     * Shows dialog_crac_test_card at 70 % width with no listeners.
     */
    public MaterialDialog showcardDialog(Context context) {
        final MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_crac_test_card, false)
                .backgroundColor(ContextCompat.getColor(context, R.color.white_color))
                .canceledOnTouchOutside(true)
                .contentGravity(GravityEnum.CENTER)
                .show();

        Activity baseActivity = (Activity)context;
        WindowManager m = baseActivity.getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.7);    //宽度设置为屏幕的0.7，根据实际情况调整
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
        return dialog;
    }

    /**
     * cancel_tv must exist in dialog_gossip because its lookup result is used directly to attach
     * the dismiss handler.
     */
    public MaterialDialog showGossipDialog(Context context) {
        final MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_gossip, false)
                .backgroundColor(ContextCompat.getColor(context, R.color.white_color))
                .canceledOnTouchOutside(true)
                .contentGravity(GravityEnum.CENTER)
                .show();
        dialog.findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        Activity baseActivity = (Activity)context;
        WindowManager m = baseActivity.getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.7);    //宽度设置为屏幕的0.7，根据实际情况调整
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
        return dialog;
    }

    /**
     * Shows dialog_divide at 70 % width, centred, with no listeners.
     */
    public MaterialDialog showdivideDialog(Context context) {
        final MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_divide, false)
                .backgroundColor(ContextCompat.getColor(context, R.color.white_color))
                .canceledOnTouchOutside(true)
                .contentGravity(GravityEnum.CENTER)
                .show();

        Activity baseActivity = (Activity)context;
        WindowManager m = baseActivity.getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.7);    //宽度设置为屏幕的0.7，根据实际情况调整
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
        return dialog;
    }

    /**
     * Same dialog_edit layout and setup as showEditDialog except the width, 0.8 instead of 0.85.
     * For example, 1081 px becomes 864 px rather than 918 px.
     */
    public MaterialDialog showInstructdDialog(Context context,String title,String hintText) {
        final MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_edit, false)
                .backgroundColor(ContextCompat.getColor(context, R.color.white_color))
                .canceledOnTouchOutside(true)
                .contentGravity(GravityEnum.CENTER)
                .show();
        TextView textView = (TextView) dialog.findViewById(R.id.title_tv);
        EditText editView = (EditText) dialog.findViewById(R.id.edit_view);

        dialog.findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        textView.setText(title);
        editView.setHint(hintText);
        Activity baseActivity = (Activity)context;
        WindowManager m = baseActivity.getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.8);    //宽度设置为屏幕的0.8，根据实际情况调整
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
        return dialog;
    }

    /**
     * title goes to title_tv and cancel_tv dismisses. Everything else in dialog_vivd is left to
     * the caller.
     */
    public MaterialDialog showVivdDialog(Context context,String title) {
        final MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_vivd, false)
                .backgroundColor(ContextCompat.getColor(context, R.color.white_color))
                .canceledOnTouchOutside(true)
                .contentGravity(GravityEnum.CENTER)
                .show();
        TextView textView = (TextView) dialog.findViewById(R.id.title_tv);
        dialog.findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        textView.setText(title);
        Activity baseActivity = (Activity)context;
        WindowManager m = baseActivity.getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.7);    //宽度设置为屏幕的0.7，根据实际情况调整
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
        return dialog;
    }

    /**
     * text_view is display-only text set to bodyText, and cancel_tv only dismisses.
     */
    public MaterialDialog showTextDialog(Context context,String title,String bodyText) {
        final MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_text, false)
                .backgroundColor(ContextCompat.getColor(context, R.color.white_color))
                .canceledOnTouchOutside(true)
                .contentGravity(GravityEnum.CENTER)
                .show();
        TextView textView = (TextView) dialog.findViewById(R.id.title_tv);
        // text_view is cast to TextView, not EditText, so the body cannot be edited and nothing
        // needs to be read back.
        TextView editView = (TextView) dialog.findViewById(R.id.text_view);

        dialog.findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        textView.setText(title);
        editView.setText(bodyText);
        Activity baseActivity = (Activity)context;
        WindowManager m = baseActivity.getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.7);    //宽度设置为屏幕的0.7，根据实际情况调整
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
        return dialog;
    }
    /**
     * Sets neither contentGravity nor window gravity, so the window keeps the position
     * MaterialDialogs gives it, at 70 % width. The caller fills the list through the returned
     * dialog.
     */
    public MaterialDialog showRecyclerViewDialog(Context context) {
        final MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_recyclerview, false)
                .backgroundColor(ContextCompat.getColor(context, R.color.white_color))
                .canceledOnTouchOutside(true)
                .show();
        Activity baseActivity = (Activity)context;
        WindowManager m = baseActivity.getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.7);    //宽度设置为屏幕的0.7，根据实际情况调整
        dialogWindow.setAttributes(p);
        return dialog;
    }

    /**
     * Shows dialog_system at 70 % width, centred, with no views wired.
     */
    public MaterialDialog showSysystemDialog(Context context) {
        final MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_system, false)
                .backgroundColor(ContextCompat.getColor(context, R.color.white_color))
                .canceledOnTouchOutside(true)
                .contentGravity(GravityEnum.CENTER)
                .show();
        Activity baseActivity = (Activity)context;
        WindowManager m = baseActivity.getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.7);    //宽度设置为屏幕的0.7，根据实际情况调整
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
        return dialog;
    }
    /**
     * Sets title_tv from title but wires no button, not even cancel_tv. Closing depends on the
     * caller or an outside touch.
     */
    public MaterialDialog AddUFDialog(Context context,String title) {
        final MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_adduf, false)
                .backgroundColor(ContextCompat.getColor(context, R.color.white_color))
                .canceledOnTouchOutside(true)
                .contentGravity(GravityEnum.CENTER)
                .show();
        TextView textView = (TextView) dialog.findViewById(R.id.title_tv);
        textView.setText(title);
        Activity baseActivity = (Activity)context;
        WindowManager m = baseActivity.getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.7);    //宽度设置为屏幕的0.7，根据实际情况调整
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
        return dialog;
    }

    /**
     * Accepts null so callers can pass a spinner that was never shown. cancel() both closes the
     * dialog and runs any cancel listener the caller attached, unlike dismiss().
     */
    public void hideLoadingDialog(MaterialDialog loadingDialog) {
        if (loadingDialog != null) {
            loadingDialog.cancel();
        }
    }
}
