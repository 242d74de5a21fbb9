/*
 * Serves as the common parent of the app's screens. onCreate builds a reusable loading dialog,
 * sets window flags and portrait orientation, inflates and binds the subclass layout, runs
 * initViews then initData, and finally registers the screen with AppManager. Each onResume
 * reapplies the stored font scale and checks the clipboard for shared-post text, offering to open
 * the matching forum thread and clearing the clipboard once handled. Overloads of handleActionBar
 * forward title-bar setup to Extension.handleActionBar, and updateModular posts a usage record
 * whose reply is ignored. As a post view it opens CardActivity when a post loads, and it detaches
 * its presenter and leaves AppManager on destroy.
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

/**
 * Subclasses supply getLayoutId, initViews and initData; the TakeContract.IPostView callbacks
 * below are shared by every subclass unless overridden.
 */
public abstract class BaseActivity extends RxAppCompatActivity implements TakeContract.IPostView{

    /**
     * Both refer to this activity itself and are set at the start of onCreate, so getContext and
     * getActivity return non-null from initViews onward but null before onCreate.
     */
    private Context context;
    private Activity activity;


    /**
     * 获取布局int型id
     * @return
     */
    public abstract int getLayoutId();

    /**
     * 初始化view
     */
    public abstract void initViews();

    /**
     * 初始化数据
     */
    public abstract void initData();

    /**
     * 当前系统时间
     */
    protected Calendar calendar = Calendar.getInstance();

    /**
     * 执行网络请求动态展示的View
     */
    protected MaterialDialog loadingDialog;
    protected Gson gson = new Gson();
    /**
     * Built in onCreate and reused by showTelnozoLoadingDialog, so it is non-null after onCreate.
     */
    protected AlertDialog alertDialog = null;

    /**
     * The caller chooses the back icon; every other Extension.handleActionBar slot is passed as
     * null, so only the back button and title are configured.
     */
    protected void handleActionBar(ImageView backLeftIv, Integer backLeftResourceId, TextView titleTv, String title) {
        Extension.handleActionBar(this, backLeftIv, backLeftResourceId, null, null, titleTv, title, null, null, null, null, null, null, null, null);
    }

    /**
     * Same as above but with the default back icon zp2022_title_back.
     */
    protected void handleActionBar(ImageView backLeftIv, TextView titleTv, String title) {
        Extension.handleActionBar(this, backLeftIv, R.mipmap.zp2022_title_back, null, null, titleTv, title, null, null, null, null, null, null, null, null);
    }

    protected void handleActionBar(ImageView backLeftIv, TextView titleTv, String title, TextView rightTv, String rightTitle) {
        Extension.handleActionBar(this, backLeftIv, R.mipmap.zp2022_title_back, null, null, titleTv, title, null, null, null, null, rightTv, rightTitle, null, null);
    }

    /**
     * Adds one right-hand icon beside the default back icon and title; the second icon, right
     * text, search bar and listener slots stay null.
     */
    protected void handleActionBar(ImageView backLeftIv, TextView titleTv, String title, ImageView searchRightFirstIv, Integer searchRightFirstResourceId) {
        Extension.handleActionBar(this, backLeftIv, R.mipmap.zp2022_title_back, null, null, titleTv, title, searchRightFirstIv, searchRightFirstResourceId, null, null, null, null, null, null);
    }

    protected void handleActionBar(ImageView backLeftIv, TextView titleTv, String title, ImageView searchRightFirstIv, Integer searchRightFirstResourceId, ImageView searchRightSecondIv, Integer searchRightSecondResourceId) {
        Extension.handleActionBar(this, backLeftIv, R.mipmap.zp2022_title_back, null, null, titleTv, title, searchRightFirstIv, searchRightFirstResourceId, searchRightSecondIv, searchRightSecondResourceId, null, null, null, null);
    }

    /**
     * Configures only the search bar and one right-hand icon, with no back button or title.
     */
    protected void handleActionBar(RelativeLayout rlSearch, ImageView searchRightFirstIv, Integer searchRightFirstResourceId) {
        Extension.handleActionBar(this, null, null, null, null, null, null, searchRightFirstIv, searchRightFirstResourceId, null, null, null, null, rlSearch, null);
    }

    /**
     * Full form: every slot, including an optional click listener, is passed straight through, so
     * callers pass null for the parts their layout lacks.
     */
    protected void handleActionBar(ImageView backLeftIv, Integer backLeftResourceId, TextView backLeftTv, String backLeftTip, TextView titleTv, String title, ImageView searchRightFirstIv, Integer searchRightFirstResourceId, ImageView searchRightSecondIv, Integer searchRightSecondResourceId, TextView rightTv, String rightTitle, RelativeLayout rlSearch, View.OnClickListener onClickListener) {
        Extension.handleActionBar(this, backLeftIv, backLeftResourceId, backLeftTv, backLeftTip, titleTv, title, searchRightFirstIv, searchRightFirstResourceId, searchRightSecondIv, searchRightSecondResourceId, rightTv, rightTitle, rlSearch, onClickListener);
    }

    /**
     * Records use of a module by name: default request params are built from the stored User_id
     * (empty string if none is saved), the name is added, and the map is posted to the module-log
     * endpoint.
     */
    protected void updateModular(String modularName) {
        Map<String, String> params = Extension.getDefaultParams(SPUtils.get("User_id", ""));
        params.put("name", modularName);
        // bindToLifecycle ends the subscription at the matching lifecycle event, so a reply
        // arriving after the screen is gone is dropped; the reply body itself is never read.
        HttpHelper.getInstance().post("zhipu/app/zpModularLog/addModularLog"
                , params
                , new TypeToken<SAgetBean.ResMetaBean>() {}.getType()
        ).compose(this.<BaseResp<SAgetBean.ResMetaBean>>bindToLifecycle()).subscribe(new Action1<BaseResp<SAgetBean.ResMetaBean>>() {
            @Override
            public void call(BaseResp<SAgetBean.ResMetaBean> resMetaBeanBaseResp) {

            }
        });
    }

    public Context getContext() {
        return context;
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * The context argument is used only to inflate the layout when alertDialog is null; otherwise
     * the dialog built in onCreate is shown again, so repeated calls reuse one dialog.
     */
    protected void showTelnozoLoadingDialog(Context context) {
        if (alertDialog == null) {
            View loadingView = LayoutInflater.from(context).inflate(R.layout.layout_loading, null);
            ImageView imageView = (ImageView) loadingView.findViewById(R.id.spin_kit);
            Glide.with(this).asGif().load(R.drawable.telnozo_submit).into(imageView);
            alertDialog = new AlertDialog.Builder(this).setView(loadingView).create();
        }
        alertDialog.show();
    }

    /**
     * Does nothing when alertDialog is null, and dismissing a dialog that is not showing has no
     * effect.
     */
    protected void dismissTelnozoLoadingDialog() {
        if (null != alertDialog) {
            alertDialog.dismiss();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set first so subclass code reached from initViews and initData sees a non-null context
        // and activity.
        context = this;
        activity = this;
        // 设置加载页面
        View loadingView = LayoutInflater.from(this).inflate(R.layout.layout_loading, null);
        ImageView imageView = (ImageView) loadingView.findViewById(R.id.spin_kit);
        Glide.with(this).asGif().load(R.drawable.telnozo_submit).into(imageView);
        // Built before the layout is set so initViews and initData may already call
        // showTelnozoLoadingDialog.
        alertDialog = new AlertDialog.Builder(this).setView(loadingView).create();
        // 设置状态栏透明
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // 设置方向竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // 设置全局悬浮窗
        getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        // 设置状态栏颜色
        StatusBarCompatUtils.compat(this, ContextCompat.getColor(this,R.color.white));
        // 获取Actiivity布局Layout的ID，也就是R文件->layout文件夹下一个个的xml布局文件的ID
        if(0!=getLayoutId()) {
            // A zero layout id skips setContentView, ButterKnife binding and the status check, and
            // goes straight to initViews and initData in the else branch. getLayoutId is called
            // twice, so it must return the same value each time.
            setContentView(getLayoutId());
            // Binding must follow setContentView so the annotated views exist when they are looked
            // up.
            ButterKnife.bind(this);
            // 处理应用状态切换的逻辑
            switch (AppStatusTrackerUtils.getInstance().getAppStatus()) {
                // Status -1 calls protectApp instead of initViews and initData, so the screen
                // stays uninitialised unless a subclass overrides protectApp. A status value not
                // listed in this switch runs neither.
                case -1:
                    protectApp();
                    break;
                case AppStatusTrackerUtils.STATUS_BACKGROUND:
                case AppStatusTrackerUtils.STATUS_FOREGROUND:
                case AppStatusTrackerUtils.STATUS_STARTING:
                    // 初始化UI
                    initViews();
                    // 初始化数据
                    initData();
                    break;
            }
        }else{
            // Same initialisation order as the layout branch, but the app status is not checked.
            initViews();
            // 初始化数据
            initData();
        }
        // 软键盘关闭状态
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // 友盟统计
        PushAgent.getInstance(this).onAppStart();
        // Only layouts that contain a FrameLayout with id head get a title background; all others
        // skip the block below.
        FrameLayout headIv = (FrameLayout) findViewById(R.id.head);
        // 设置标题栏背景
        if(headIv != null){

            // Whatever value AppConstants.TOP holds, each case and the default apply the same
            // zp2022_title_head background.
            switch (AppConstants.TOP) {
                case 1:
                    headIv.setBackgroundResource(R.mipmap.zp2022_title_head);
                    break;
                case 2:
                    headIv.setBackgroundResource(R.mipmap.zp2022_title_head);
                    break;
                case 3:
                    headIv.setBackgroundResource(R.mipmap.zp2022_title_head);
                    break;
                case 4:
                    headIv.setBackgroundResource(R.mipmap.zp2022_title_head);
                    break;
                case 5:
                    headIv.setBackgroundResource(R.mipmap.zp2022_title_head);
                    break;
                 default:
                     headIv.setBackgroundResource(R.mipmap.zp2022_title_head);
                     break;
            }
        }

        // 添加Activity到堆栈管理中
        AppManager.getAppManager().addActivity(this);
    }



    /**
     * 设置字体大小
     */
    private void initFontScale() {
        // Reads the stored textsize string; an empty string or a stored 0 both give fontScale 1,
        // and any other number is used as is. scaledDensity is recomputed from it, so with
        // fontScale 1.2 and density 2.0 it becomes 2.4. Because onResume calls this, a changed
        // setting is reapplied every time the screen returns.
        Configuration configuration = getResources().getConfiguration();
        String textsize = SPUtils.get("textsize", "");
        if (!textsize.equals("")) {
            Float textsizefloat = Float.valueOf(textsize);
            // A stored 0 is treated like an unset value rather than as a zero scale.
            if (textsizefloat == 0) {
                configuration.fontScale = 1;
            }else {
                configuration.fontScale = textsizefloat;
            }
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            displayMetrics.scaledDensity = configuration.fontScale * displayMetrics.density;
            getBaseContext().getResources().updateConfiguration(configuration, displayMetrics);

        }else {
            configuration.fontScale = 1;
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            displayMetrics.scaledDensity = configuration.fontScale * displayMetrics.density;
            getBaseContext().getResources().updateConfiguration(configuration, displayMetrics);
        }
    }

    /**
     * App 保护的提醒操作界面
     *
     * 提供界面回调方法，默认不做任何实现，需要的话可以在具体界面里重写此方法
     */
    protected void protectApp() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs before the clipboard check so the font scale is applied even when that check
        // returns early.
        initFontScale();


        try {
            // Runs on every resume; any exception in this block, such as a first clip item with no
            // text, is caught and printed so the resume continues.
            ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData data = cm.getPrimaryClip();
            // An empty clipboard or a null first item ends the check.
            if (data == null || data.getItemCount() == 0 || data.getItemAt(0) == null) {
                return;
            }
            final String str = cm.getPrimaryClip().getItemAt(0).getText().toString();
            // Only text that contains both the ￥ mark and the second marker string triggers the
            // prompt.
            if (str.contains("￥")  &&str.contains("智谱")) {

                // Reuses the dialog while it is still showing, so resuming twice does not stack
                // two prompts; the text and listeners below are set again each time.
                if (show == null || !show.isShowing()) {
                    show = DialogUtils.getInstance().showjian(this);
                }
                TextView etContent1 = (TextView) show.findViewById(R.id.title_tv);
                etContent1.setText(str);
                show.findViewById(R.id.go_perfect_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        show.dismiss();
                        // 截取两个￥之间的内容并解码得到帖子id
                        String afterFirstMark = str.substring(str.indexOf("￥")+1);
                        // With only one ￥ the dialog closes but the clipboard is left as is, so
                        // the same prompt appears again on the next resume.
                        if (afterFirstMark.indexOf("￥") < 0) {
                            return;
                        }
                        String encodedTid = afterFirstMark.substring(0,afterFirstMark.indexOf("￥"));

                        // The decoded text is passed to the thread screen as the tid extra.
                        String tzliu = Base64.decodeString(encodedTid);

                        Intent intent = new Intent(BaseActivity.this, ForumDiscuzDetailActivity.class);
                        intent.putExtra("tid", tzliu);
                        startActivity(intent);
                        // Clearing the clipboard after use stops the same prompt from reappearing
                        // on later resumes.
                        put("");
                    }
                });
                TextView cancel_tv = (TextView) show.findViewById(R.id.cancel_tv);
                cancel_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Cancel also clears the clipboard, so a dismissed link is not offered
                        // again.
                        put("");
                        show.dismiss();
                    }
                });



            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Clipboard prompt dialog, kept across resumes so onResume can tell whether it is already
     * showing.
     */
    public MaterialDialog show;

    /**
     * Overwrites the primary clip with plain text and no label; it is called with an empty string
     * to discard a link that has been handled.
     */
    private void put(String str) {
        ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        cm.setPrimaryClip(ClipData.newPlainText(null, str));
    }

    /**
     * Post-view callback: opens CardActivity with the post's forum id, post id, customer name and
     * photo, forum icon and forum name under the extra keys luiid, id, name, image, img and nam.
     */
    @Override
    public void onSuccess(PostBen postBen) {
        Intent intent1 = new Intent(this, CardActivity.class);
        intent1.putExtra("luiid",postBen.getRes().getForumId());
        intent1.putExtra("id",postBen.getRes().getId());
        intent1.putExtra("name",postBen.getRes().getCustomerName());
        intent1.putExtra("image",postBen.getRes().getCustomerPhoto());
        intent1.putExtra("img",postBen.getRes().getForumIcon());
        intent1.putExtra("nam",postBen.getRes().getForumName());
        startActivity(intent1);
    }

    /**
     * The failure and loading callbacks are left empty here, so subclasses override them to react.
     */
    @Override
    public void onFailed(String msg) {

    }

    @Override
    public void showloadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }






    /**
     * Activity onStop
     */
    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Activity onPause
     */
    @Override
    protected void onPause() {
        super.onPause();
        // 隐藏软键盘
        hideKeyboard();
    }

    /**
     * Activity onDestroy
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is detached only when one has been set, so screens without one pass
        // straight through.
        if (postPresenter != null) {
            postPresenter.detachView();
        }
        // 结束Activity并从Activity堆栈中移出该Activity
        AppManager.getAppManager().finishActivity(this);
    }

    /**
     * 隐藏软键盘
     */
    public void hideKeyboard() {
        // Acts only when a view has focus and that view has a window token; HIDE_NOT_ALWAYS keeps
        // a keyboard that was opened with SHOW_FORCED.
        InputMethodManager imm = (InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Checked and detached in onDestroy.
     */
    private PostPresenter postPresenter;
    protected void showPermissionCameraDialog() {
        // Passes nulls so the default title and camera/storage message are used.
        showPermissionDialog(null, null);
    }

    /**
     * A null title or message falls back to the built-in text. The positive button opens this
     * app's details page in system settings, and the negative button only closes the dialog.
     */
    protected void showPermissionDialog(String title, String message) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setIcon(android.R.drawable.ic_dialog_alert);
        dialog.setTitle(title == null ? "权限申请" : title);
        dialog.setMessage(message == null ? "在设置-应用-权限 中开启相机、存储权限，才能正常使用拍照或图片选择功能" : message);
        dialog.setPositiveButton("去设置",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // The package: scheme tells the settings screen which app's details to
                        // show.
                        Uri uri = Uri.parse("package:" + getPackageName());
                        intent.setData(uri);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                });
        dialog.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        // This local dialog shadows the field, so the shared loading dialog is left untouched.
        AlertDialog alertDialog = dialog.create();
        alertDialog.show();
    }
}
