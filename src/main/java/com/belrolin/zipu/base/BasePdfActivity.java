/*
 * Abstract base activity that sets up the window, status bar, loading dialog and activity stack
 * registration in onCreate, then hands content setup to subclasses through getLayoutId, initViews
 * and initData. On each resume it reapplies the stored font scale and reads the clipboard. Text
 * holding both "￥" and "智谱" brings up a prompt; confirming it opens the forum post whose id sits
 * between the marks, and both buttons empty the clipboard. It also offers action bar helpers, a
 * fire-and-forget module usage log, a loading dialog pair, a permission settings dialog and the
 * TakeContract.IPostView callbacks, whose success case opens CardActivity.
 */
package com.belrolin.zipu.base;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.baidu.mapapi.SDKInitializer;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.systemConstant.AppConstants;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.forum.Bean.PostBen;
import com.belrolin.zipu.ui.main.forum.CardActivity;
import com.belrolin.zipu.ui.main.forum.Iport.TakeContract;
import com.belrolin.zipu.ui.main.forum.Iway.PostPresenter;
import com.belrolin.zipu.ui.main.telnozo.home.activity.forum.discuz.ForumDiscuzDetailActivity;
import com.belrolin.zipu.utils.AppManager;
import com.belrolin.zipu.utils.AppStatusTrackerUtils;
import com.belrolin.zipu.utils.DialogUtils;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.SPUtils;
import com.belrolin.zipu.utils.StatusBarCompatUtils;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.umeng.message.PushAgent;

import java.util.Calendar;
import java.util.Map;

import me.telnozo.basiclib.encode.Base64;

import rx.functions.Action1;

public abstract class BasePdfActivity extends RxAppCompatActivity implements TakeContract.IPostView {
    protected Calendar calendar = Calendar.getInstance();
    protected Gson gson = new Gson();
    private Context context;
    private Activity activity;
    /**
     * Clipboard prompt dialog, kept in a field so a prompt still on screen is reused on the next
     * resume instead of a second one being stacked on top.
     */
    public MaterialDialog show;

    /**
     * 处理ActionBar逻辑
     */
    protected void handleActionBar(ImageView backLeftIv, Integer backLeftResourceId,
                                   TextView titleTv, String title) {
        // Every overload forwards to Extension.handleActionBar with null in the slots it does not
        // use. This one lets the caller choose the back icon, while the next four fix it to
        // zp2022_title_back.
        Extension.handleActionBar(this, backLeftIv, backLeftResourceId, null, null,
                titleTv, title, null, null, null, null,
                null, null, null, null);
    }

    protected void handleActionBar(ImageView backLeftIv, TextView titleTv, String title) {
        Extension.handleActionBar(this, backLeftIv, R.mipmap.zp2022_title_back, null, null, titleTv, title, null, null, null, null, null, null, null, null);
    }

    protected void handleActionBar(ImageView backLeftIv, TextView titleTv,
                                   String title, TextView rightTv, String rightTitle) {
        Extension.handleActionBar(this, backLeftIv, R.mipmap.zp2022_title_back, null, null, titleTv, title, null, null, null, null, rightTv, rightTitle, null, null);
    }

    protected void handleActionBar(ImageView backLeftIv, TextView titleTv, String title,
                                   ImageView searchRightFirstIv, Integer searchRightFirstResourceId) {
        Extension.handleActionBar(this, backLeftIv, R.mipmap.zp2022_title_back, null, null, titleTv, title, searchRightFirstIv, searchRightFirstResourceId, null, null, null, null, null, null);
    }

    protected void handleActionBar(ImageView backLeftIv, TextView titleTv, String title,
                                   ImageView searchRightFirstIv, Integer searchRightFirstResourceId,
                                   ImageView searchRightSecondIv, Integer searchRightSecondResourceId) {
        Extension.handleActionBar(this, backLeftIv, R.mipmap.zp2022_title_back, null, null, titleTv, title, searchRightFirstIv, searchRightFirstResourceId, searchRightSecondIv, searchRightSecondResourceId, null, null, null, null);

    }

    /**
     * Search-bar variant: no back button, title or right text, only the search layout and the
     * first right icon.
     */
    protected void handleActionBar(RelativeLayout rlSearch, ImageView searchRightFirstIv, Integer searchRightFirstResourceId) {
        Extension.handleActionBar(this, null, null, null, null, null, null, searchRightFirstIv, searchRightFirstResourceId, null, null, null, null, rlSearch, null);

    }

    protected void handleActionBar(ImageView backLeftIv, Integer backLeftResourceId,
                                   TextView backLeftTv, String backLeftTip,
                                   TextView titleTv, String title,
                                   ImageView searchRightFirstIv, Integer searchRightFirstResourceId,
                                   ImageView searchRightSecondIv, Integer searchRightSecondResourceId,
                                   TextView rightTv, String rightTitle, RelativeLayout rlSearch,
                                   View.OnClickListener onClickListener) {
        Extension.handleActionBar(this, backLeftIv, backLeftResourceId, backLeftTv, backLeftTip, titleTv,
                title, searchRightFirstIv, searchRightFirstResourceId,
                searchRightSecondIv, searchRightSecondResourceId,
                rightTv, rightTitle, rlSearch, onClickListener);
    }

    protected MaterialDialog loadingDialog;
    private PostPresenter postPresenter;
    protected AlertDialog alertDialog = null;

    /**
     * Logs a visit to the module called name. It posts the default params for the stored User_id
     * plus name and ignores the reply; bindToLifecycle ends the subscription with this activity's
     * lifecycle.
     */
    protected void updateModular(String name) {
        Map<String, String> stringStringMap = Extension.getDefaultParams(SPUtils.get("User_id", ""));
        stringStringMap.put("name", name);
        HttpHelper.getInstance().post("zhipu/app/zpModularLog/addModularLog", stringStringMap, new TypeToken<SAgetBean.ResMetaBean>() {
        }.getType())
                .compose(this.<BaseResp<SAgetBean.ResMetaBean>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<SAgetBean.ResMetaBean>>() {
                    @Override
                    public void call(BaseResp<SAgetBean.ResMetaBean> resMetaBeanBaseResp) {
                    }
                });
    }

    /**
     * Both fields are set to this at the start of onCreate, so these return null only before
     * onCreate runs.
     */
    public Context getContext() {
        return context;
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * Normally reuses the dialog built in onCreate. The build here runs only if alertDialog has
     * been set back to null, and the context argument is used only for that inflation. The GIF
     * plays in the layout's spin_kit image.
     */
    protected void showTelnozoLoadingDialog(Context context) {
        if (alertDialog == null) {
            View dialogView = LayoutInflater.from(context).inflate(R.layout.layout_loading, null);
            ImageView spin_kit = dialogView.findViewById(R.id.spin_kit);
            Glide.with(this).asGif().load(R.drawable.telnozo_submit).into(spin_kit);
            alertDialog = new AlertDialog.Builder(this).setView(dialogView).create();
        }
        alertDialog.show();
    }

    /**
     * Does nothing when no dialog exists.
     */
    protected void dismissTelnozoLoadingDialog() {
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        activity = this;

        // The loading dialog is built up front so showTelnozoLoadingDialog can show it straight
        // away.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.layout_loading, null);
        ImageView spin_kit = dialogView.findViewById(R.id.spin_kit);
        Glide.with(this).asGif().load(R.drawable.telnozo_submit).into(spin_kit);
        alertDialog = new AlertDialog.Builder(this).setView(dialogView).create();
        //在setContentView之前调用初始化
        SDKInitializer.initialize(getApplicationContext());
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        /**
         * 设置activity方向
         */
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);    //设置横屏或竖屏 SCREEN_ORIENTATION_PORTRAIT 竖屏, SCREEN_ORIENTATION_LANDSCAPE 横屏
        getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        StatusBarCompatUtils.compat(this, ContextCompat.getColor(this, R.color.white));
        // A layout id of 0 skips setContentView, ButterKnife binding and the app status check, and
        // initViews and initData run straight away.
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
            ButterKnife.bind(this);
            // Status -1 calls protectApp instead of the subclass setup. The three tracked statuses
            // run initViews and then initData, and any other value runs neither.
            switch (AppStatusTrackerUtils.getInstance().getAppStatus()) {
                case -1:
                    protectApp();
                    break;
                case AppStatusTrackerUtils.STATUS_STARTING:
                case AppStatusTrackerUtils.STATUS_FOREGROUND:
                case AppStatusTrackerUtils.STATUS_BACKGROUND:
                    initViews();
                    initData();
                    break;
                default:
                    break;
            }
        } else {
            initViews();
            initData();
        }
        /**
         * 解决键盘弹出顶起布局
         */
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        PushAgent.getInstance(this).onAppStart();
        //头部
        FrameLayout head = findViewById(R.id.head);
        // Layouts without a view with id head skip this step.
        if (head != null) {
            // Every branch, default included, sets the same zp2022_title_head background, so the
            // value of AppConstants.TOP does not change the result.
            switch (AppConstants.TOP) {
                case 1:
                    head.setBackgroundResource(R.mipmap.zp2022_title_head);
                    break;
                case 2:
                    head.setBackgroundResource(R.mipmap.zp2022_title_head);
                    break;
                case 3:
                    head.setBackgroundResource(R.mipmap.zp2022_title_head);
                    break;
                case 4:
                    head.setBackgroundResource(R.mipmap.zp2022_title_head);
                    break;
                case 5:
                    head.setBackgroundResource(R.mipmap.zp2022_title_head);
                    break;
                default:
                    head.setBackgroundResource(R.mipmap.zp2022_title_head);
                    break;
            }
        }
        //添加栈管理
        AppManager.getAppManager().addActivity(this);
    }

    /**
     * Applies the font scale stored under textsize to this activity's resources, and an empty or
     * zero value means 1. Example: textsize "1.2" on a density-3 screen gives fontScale 1.2 and
     * scaledDensity 3.6, so sp text draws 20% larger. A value Float.valueOf cannot parse throws
     * NumberFormatException, which is caught neither here nor in onResume.
     */
    private void initFontScale() {
        Configuration configuration = getResources().getConfiguration();
        String textsize = SPUtils.get("textsize", "");
        if (!textsize.equals("")) {
            Float aFloat = Float.valueOf(textsize);
            //其中0可更改为想要的值，当然也可以在外面拿来作为传参
            if (aFloat == 0) {
                configuration.fontScale = 1;
            } else {
                configuration.fontScale = aFloat;
            }
            //获取实际的和像素相关的度量与目标设备一致的显示矩阵
            DisplayMetrics metrics = new DisplayMetrics();
            //获取窗口管理
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // sp sizes scale by scaledDensity, so it must be recomputed from the new fontScale or
            // text would keep its old size.
            metrics.scaledDensity = configuration.fontScale * metrics.density;
            getBaseContext().getResources().updateConfiguration(configuration, metrics);
        } else {
            configuration.fontScale = 1;
            //获取实际的和像素相关的度量与目标设备一致的显示矩阵
            DisplayMetrics metrics = new DisplayMetrics();
            //获取窗口管理
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            metrics.scaledDensity = configuration.fontScale * metrics.density;
            getBaseContext().getResources().updateConfiguration(configuration, metrics);
        }
    }

    /**
     * 防护方式,重写该方法后实现具体的防护逻辑
     */
    protected void protectApp() {
    }

    /**
     * Called from onCreate just before initData. When getLayoutId is non-zero, it runs after
     * setContentView and ButterKnife binding.
     */
    public abstract void initViews();

    /**
     * Return 0 to skip the base setContentView and the app status check.
     */
    public abstract int getLayoutId();


    @Override
    protected void onResume() {
        super.onResume();
        // Runs before the clipboard check and outside its try block, so the stored scale is
        // reapplied every time the activity comes back.
        initFontScale();
        try {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = clipboard.getPrimaryClip();
            // A non-text clip makes getText() null. The exception from toString lands in the catch
            // below, and no prompt is shown.
            if (clip != null && clip.getItemCount() != 0 && clip.getItemAt(0) != null) {
                String result = clipboard.getPrimaryClip().getItemAt(0).getText().toString();

                // Only text containing both the ￥ mark and 智谱 is treated as a shared post link.
                if (result.contains("￥") && result.contains("智谱")) {
                    // A prompt already showing is reused, and otherwise a new one is shown. Either
                    // way its title and both click listeners are set again below, replacing the
                    // earlier ones.
                    if (show != null) {
                        if (show.isShowing()) {
                        } else {
                            show = DialogUtils.getInstance().showjian(this);
                        }
                    } else {
                        show = DialogUtils.getInstance().showjian(this);
                    }
                    TextView title = (TextView) show.findViewById(R.id.title_tv);//帖子标题
                    title.setText(result);
                    View submit = show.findViewById(R.id.go_perfect_tv);//确定
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            show.dismiss();
                            // The id is the text between the first two "￥" marks, Base64-decoded.
                            // Example: "智谱￥XYZ￥ab" gives firstMark 2 and substring(3, 9) =
                            // "XYZ￥ab". That makes last 3, so "XYZ" is decoded.
                            int firstMark = result.indexOf("￥");
                            int onelast = result.length();
                            String afterFirstMark = result.substring(firstMark + 1, onelast);
                            int last = afterFirstMark.indexOf("￥");
                            // Text with a single ￥ has no closing mark, so the dialog closes but
                            // nothing opens and the clipboard keeps its text.
                            if (last < 0) {
                                return;
                            }
                            String encodedTid = afterFirstMark.substring(0, last);
                            // The decoded text is passed unchanged as the tid extra for
                            // ForumDiscuzDetailActivity.
                            String tid = Base64.decodeString(encodedTid);

                            Intent intent = new Intent(BasePdfActivity.this, ForumDiscuzDetailActivity.class);
                            intent.putExtra("tid", tid);
                            startActivity(intent);
                            // Emptying the clipboard stops the same text from raising the prompt
                            // again on the next resume.
                            put("");
                        }
                    });
                    TextView cancel_tv = (TextView) show.findViewById(R.id.cancel_tv);//取消
                    cancel_tv.setOnClickListener(new View.OnClickListener() {//取消的点击事件
                        @Override
                        public void onClick(View view) {
                            // Cancel clears the clipboard too, so the declined link does not come
                            // back until new text is copied.
                            put("");
                            show.dismiss();
                        }
                    });
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the primary clip with plain text s and no label. Both prompt buttons call it with
     * "" to clear the link.
     */
    private void put(String s) {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText(null, s);
        cm.setPrimaryClip(mClipData);
    }

    @Override
    public void onSuccess(PostBen o) {
        // Opens CardActivity with the forum id, post id, author name and photo, and forum icon and
        // name, all read from o.getRes().
        Intent intent = new Intent(this, CardActivity.class);
        intent.putExtra("luiid", o.getRes().getForumId());
        intent.putExtra("id", o.getRes().getId());
        intent.putExtra("name", o.getRes().getCustomerName());
        intent.putExtra("image", o.getRes().getCustomerPhoto());
        intent.putExtra("img", o.getRes().getForumIcon());
        intent.putExtra("nam", o.getRes().getForumName());
        startActivity(intent);
    }

    @Override
    public void onFailed(String msg) {

    }

    @Override
    public void showloadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }


    @Override
    protected void onPause() {
        super.onPause();
        // Hides the soft keyboard each time the activity leaves the foreground.
        hideKeyboard();

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (postPresenter != null) {
            postPresenter.detachView();
        }
        // Removes this activity from the AppManager stack it joined at the end of onCreate.
        AppManager.getAppManager().finishActivity(this);
    }

    /**
     * Runs right after initViews in onCreate.
     */
    public abstract void initData();

    /**
     * Acts only when the input method is active and a focused view with a window token exists.
     */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);
    }

    /**
     * Uses the default permission title and the camera and storage message.
     */
    protected void showPermissionCameraDialog() {
        showPermissionDialog(null, null);
    }

    /**
     * A null title or msg falls back to the default text. The positive button opens this app's
     * details page in system settings, and the negative one only closes the dialog.
     */
    protected void showPermissionDialog(String title, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        if (title == null) {
            title = "权限申请";
        }
        builder.setTitle(title);
        if (msg == null) {
            msg = "在设置-应用-权限 中开启相机、存储权限，才能正常使用拍照或图片选择功能";
        }
        builder.setMessage(msg);
        builder.setPositiveButton("去设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.parse("package:" + getPackageName());
                intent.setData(uri);
                // FLAG_ACTIVITY_NEW_TASK starts the settings screen in its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();

    }
}
