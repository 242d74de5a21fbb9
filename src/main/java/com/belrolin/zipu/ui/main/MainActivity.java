/*
 * Runs the main bottom-tab screen and, on start, fires several presenter requests whose results
 * come back through the view callbacks below. initData resets the shared permission bean to empty
 * flags, asks for location permission, and starts the focus, take, device-update and version
 * loads, plus the reminder load when the stored reminder state allows it. onResume refreshes the
 * moderator flags and the badge each time the screen returns. Server post and repost totals are
 * compared with counts stored through SPUtils to decide whether to make the view tagged "论坛" in
 * the shared MyApplication.views list visible. onDestroy detaches every presenter attached here
 * and clears that shared list.
 */
package com.belrolin.zipu.ui.main;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.belrolin.zipu.MyApplication;
import com.belrolin.zipu.R;
import com.belrolin.zipu.Update.Callback;
import com.belrolin.zipu.Update.ConfirmDialog;
import com.belrolin.zipu.Update.UpdateAppUtils;
import com.belrolin.zipu.base.BottomTabBaseActivity;
import com.belrolin.zipu.bean.GetversionBean;
import com.belrolin.zipu.bean.LoginBean;
import com.belrolin.zipu.bean.ModeratorBean;
import com.belrolin.zipu.bean.RemindBean;
import com.belrolin.zipu.bean.SensitiveWords;
import com.belrolin.zipu.bean.UpdatBean;
import com.belrolin.zipu.customView.BottomTabView;
import com.belrolin.zipu.systemConstant.AppConstants;
import com.belrolin.zipu.ui.IModular.lGetversionPresenter;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.bootpage.lImageContract;
import com.belrolin.zipu.ui.bootpage.lSetbadgePresenter;
import com.belrolin.zipu.ui.login.LoginContract;
import com.belrolin.zipu.ui.login.LoginPresenter;
import com.belrolin.zipu.ui.main.forum.Bean.My_focus;
import com.belrolin.zipu.ui.main.forum.Bean.My_takeBean;
import com.belrolin.zipu.ui.main.forum.ForumFragment;
import com.belrolin.zipu.ui.main.forum.Imy.My_FocusPresenter;
import com.belrolin.zipu.ui.main.forum.Imy.My_postsContract;
import com.belrolin.zipu.ui.main.forum.Imy.My_takePresenter;
import com.belrolin.zipu.ui.main.home.HomeFragment;
import com.belrolin.zipu.ui.main.utils.Iposition.IModeratorPresenter;
import com.belrolin.zipu.ui.main.utils.Iposition.IRemindPresenter;
import com.belrolin.zipu.ui.main.utils.Iposition.IpositionContract;
import com.belrolin.zipu.ui.main.utils.UtilsFragment;
import com.belrolin.zipu.utils.AppManager;
import com.belrolin.zipu.utils.AppStatusTrackerUtils;
import com.belrolin.zipu.utils.DateUtil;
import com.belrolin.zipu.utils.DialogUtils;
import com.belrolin.zipu.utils.DifferentNotifications;
import com.belrolin.zipu.utils.SPUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MainActivity extends BottomTabBaseActivity implements BottomTabBaseActivity.OnItemSelectListener,
                                                                   My_postsContract.IMy_takeView,
                                                                   My_postsContract.IMy_FocusView,
                                                                   LoginContract.ILoginView,
                                                                   lImageContract.IAddcoresView,
                                                                   IpositionContract.IModeratorView,
                                                                   lModularContract.IGetversionView,
                                                                   IpositionContract.IRemindView {



    /**
     * Index of the last tab reported by onItemSelectClick; starts at 0.
     */
    private int mPosition = 0;

    /**
     * Request code passed to requestPermissions by getPersimmions.
     */
    private final int SDK_PERMISSION_REQUEST = 127;
    private String permissionInfo;

    private lGetversionPresenter presenter;
    private String version;
    private String url;
    private String content;
    /**
     * Time in milliseconds of the last back press that showed the exit toast. Starting at 0 means
     * the first press always shows the toast.
     */
    private long lastTime = 0;
    private My_takePresenter my_takePresenter;
    private ArrayList<View> views;
    private String user_id;
    private IModeratorPresenter iModeratorPresenter;
    private My_FocusPresenter my_focusPresenter;
    private LoginPresenter mLoginPresenter;
    //消息气泡
    private lSetbadgePresenter sensitivePresenter;
    private IRemindPresenter iRemindPresenter;
    /**
     * Today's date, captured in initData. It builds the date string stored by the reminder dialog
     * and compared by DateUtil.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    /**
     * Stays false unless a stored reminder date exists when initData runs.
     */
    private boolean dateOneBigger;
    private MaterialDialog materialDialog;

    @Override
    public void initData() {
        // Placeholder bean with every flag set to an empty string, published as
        // AppConstants.resBean until onSuccess(ModeratorBean) replaces it with the server result.
        ModeratorBean.ResBean resBean=new ModeratorBean.ResBean();
        resBean.setCustomerId("");
        resBean.setIsCommandAuth("");
        resBean.setIsDmyw("");
        resBean.setIsCommandAuth("");
        resBean.setIsItu("");
        resBean.setIsManager("");
        resBean.setIsZh("");
        resBean.setIsZdbz("");
        resBean.setIsPpjc("");
        resBean.setIsPpgh("");
        resBean.setIsWgwj("");
        resBean.setIsMeetAuth("");
        resBean.setIsKjyw("");
        AppConstants.resBean=resBean;
        getIntent().getStringExtra("uMessage");
        getPersimmions();
        // Falls back to an empty id when no user id has been stored.
        user_id= SPUtils.get("User_id","");
        // Presenters are created only if absent, so a repeated initData reuses them before
        // re-attaching this view.
        if (my_takePresenter ==null){
            my_takePresenter =new My_takePresenter();
        }
        if (my_focusPresenter ==null){
            my_focusPresenter =new My_FocusPresenter();
        }
        my_focusPresenter.attachView(this);
        my_focusPresenter.loadMy_Focus(this,user_id,1,5);
        my_takePresenter.attachView(this);
        my_takePresenter.loadMy_take(this,user_id);
        // Shares the list object held by MyApplication rather than a copy. onDestroy clears that
        // same list.
        views= MyApplication.views;

        if (iRemindPresenter==null){
            iRemindPresenter=new IRemindPresenter();
        }
        iRemindPresenter.attachView(this);
        if (mLoginPresenter==null){
            mLoginPresenter=new LoginPresenter();
        }
        mLoginPresenter.attachView(this);
        mLoginPresenter.loadUpdateequip(this,user_id,"0",MyApplication.Token);
        if (presenter==null){
            presenter=new lGetversionPresenter();
        }
        presenter.attachView(this);
        presenter.loadGetversion(this);
        Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so adding 1 gives the calendar month. Parts are joined
        // without zero padding, giving strings like "Y-3-5".
        mMonth = c.get(Calendar.MONTH) + 1;
        mDay = c.get(Calendar.DAY_OF_MONTH);
        // The reminder is skipped only when "remindbool" is true, a date is stored, and DateUtil
        // does not judge today later than it. If remindbool is true but no date is stored, or
        // remindbool is false, the else branch always loads the reminder.
        boolean remindbool = (boolean) SPUtils.get("remindbool",false);
        String remindDate = SPUtils.get("remind", "");
        if (!remindDate.equals("")){
            dateOneBigger = DateUtil.isDateOneBigger(mYear + "-" + mMonth + "-" + mDay, remindDate);
        }
        if (remindbool&&!remindDate.equals("")){
            if (dateOneBigger){
                iRemindPresenter.attRemind(this);
            }
        }else {
            iRemindPresenter.attRemind(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The user id is re-read on every resume, so a login change made on another screen reaches
        // the moderator and badge requests.
        user_id= SPUtils.get("User_id","");
        if (iModeratorPresenter ==null){
            iModeratorPresenter =new IModeratorPresenter();
        }
        iModeratorPresenter.attachView(this);
        iModeratorPresenter.attModerator(this,user_id);
        if (sensitivePresenter==null){
            sensitivePresenter=new lSetbadgePresenter();
        }
        sensitivePresenter.attachView(this);
        sensitivePresenter.loadSetbadge(this,user_id,100000);
    }

    /**
     * 返回BottomTabView.TabItemView集合
     */
    @Override
    protected List<BottomTabView.TabItemView> getTabViews() {
        ArrayList<BottomTabView.TabItemView> tabItemViews = new ArrayList<>();
        tabItemViews.add(new BottomTabView.TabItemView(this,
                R.string.message,
                R.color.text_gry_color,
                R.color.color_blue,
                R.mipmap.tabr_01_n,
                R.mipmap.tabr_01_s));
        tabItemViews.add(new BottomTabView.TabItemView(this,
                R.string.forum,
                R.color.text_gry_color,
                R.color.color_blue,
                R.mipmap.tabr_03_n,
                R.mipmap.tabr_03_s));
        tabItemViews.add(new BottomTabView.TabItemView(this,
                R.string.utils,
                R.color.text_gry_color,
                R.color.color_blue,
                R.mipmap.tabr_04_n,
                R.mipmap.tabr_04_s));
        tabItemViews.add(new BottomTabView.TabItemView(this,
                R.string.me,
                R.color.text_gry_color,
                R.color.color_blue,
                R.mipmap.tabr_05_n,
                R.mipmap.tabr_05_s));
        return tabItemViews;
    }

    /**
     * 返回Fragment集合
     */
    @Override
    protected List<Fragment> getFragments() {
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(HomeFragment.newInstance(false));            //消息列表Fragment
        fragmentList.add(ForumFragment.newInstance(true));            //论坛Fragment
        fragmentList.add(UtilsFragment.newInstance(true));            //工具 Fragment
        return fragmentList;
    }

    /**
     * 返回被点击的position
     */
    @Override
    public void onItemSelectClick(int position) {
        // Only records the index; nothing else in this screen reacts to the selection.
        mPosition = position;
    }

    /**
     * 请求权限兼容低版本
     */
    @TargetApi(23)
    private void getPersimmions() {
        // Runtime permission checks exist only from API 23; below that, permissions are granted at
        // install time and nothing is requested.
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            ArrayList<String> permissions = new ArrayList<String>();
            // 定位精确位置
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            // requestPermissions is called only when at least one permission is still missing, so
            // a granted location permission causes no prompt.
            if (permissions.size() > 0) {
                requestPermissions(permissions.toArray(new String[permissions.size()]), SDK_PERMISSION_REQUEST);
            }
        }
    }

    @TargetApi(23)
    private boolean addPermission(ArrayList<String> permissionsList, String permission) {
        if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) { // 如果应用没有获得对应权限,则添加到列表中,准备批量申请
            if (shouldShowRequestPermissionRationale(
                    permission)) {
                return true;
            } else {
                permissionsList.add(permission);
                return false;
            }

        } else {
            return true;
        }
    }

    //完成后回调
    @Override
    public void onRequestPermissionsResult(int requestCode,   String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is handled here. Results for other codes, such as
        // SDK_PERMISSION_REQUEST, go only to the superclass.
        if (requestCode == 1) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                UpdateAppUtils appUtils = new UpdateAppUtils(MainActivity.this);
                appUtils.init();
            } else {
                // On denial, a dialog built with the current Force flag offers the settings page.
                // Choosing position 1 opens this app's details screen so the user can grant the
                // permission there.
                new ConfirmDialog(MainActivity.this, Force, new Callback() {
                    @Override
                    public void callback(int position) {
                        if (position == 1) {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.parse("package:" + getPackageName()));
                            startActivity(intent);
                        }
                    }
                }).setContent("暂无读写SD卡权限\n是否前往设置？").show();
            }
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Acts on ACTION_UP of the back key. A second press within 2000 ms exits through
        // AppManager. Example: a press at t shows the toast; a press at t+1500 exits. A press at
        // t+2500 shows the toast again and resets lastTime.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_UP) {
            long time = System.currentTimeMillis();
            if (time - lastTime > 2000) {
                lastTime = time;
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            } else {
                AppManager.getAppManager().AppExit(this);
            }
            // Consuming the event keeps the default back handling from closing the activity on the
            // first press.
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each presenter is checked for null because some are created only in onResume or
        // initData.
        MyApplication.views.clear();
        if (iModeratorPresenter!=null){
            iModeratorPresenter.detachView();
        }
        if (my_takePresenter!=null){
            my_takePresenter.detachView();
        }
        if (presenter!=null){
            presenter.detachView();
        }
        if (iRemindPresenter!=null){
            iRemindPresenter.detachView();
        }
        if (my_focusPresenter!=null){
            my_focusPresenter.detachView();
        }
        if (mLoginPresenter!=null){
            mLoginPresenter.detachView();
        }
        if (sensitivePresenter!=null){
            sensitivePresenter.detachView();
        }
    }

    @Override
    public void showloadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void onSuccess(My_takeBean myTakeBean) {
        // Adds up the "sum" strings from the server. Integer.parseInt throws NumberFormatException
        // on any non-numeric value.
        List<My_takeBean.ResBean.ListBean> list = myTakeBean.getRes().getList();
        int sumtab=0;
        for (int i=0;i<list.size();i++){
            String sum = list.get(i).getSum();
            sumtab+=Integer.parseInt(sum);
        }
        // Each stored count defaults to 0. The view is shown only when the server total exceeds
        // the stored total and the stored total is non-zero. Example: stored 10, server 12 shows
        // it; stored 0 shows nothing, whatever the server returns.
        int jian= (int) SPUtils.get("jian",0);
        int pinjian=(int)SPUtils.get("pinjian",0);
        int giu=(int)SPUtils.get("giu",0);
        int di=(int)SPUtils.get("di",0);
        int kuo=(int)SPUtils.get("kuo",0);
        int zhong=(int)SPUtils.get("zhong",0);
        int wai=(int)SPUtils.get("wai",0);
        int zun=(int)SPUtils.get("zun",0);
        int itu=(int)SPUtils.get("itu",0);
        if (sumtab>jian+pinjian+giu+di+kuo+zhong+wai+zun+itu&&jian+pinjian+giu+di+kuo+zhong+wai+zun+itu!=0){
            for (int i=0;i<views.size();i++){
                View view = views.get(i);
                String tag = (String) view.getTag();
                if (tag.equals("论坛")){
                    view.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onSuccess(My_focus myFocus) {
        // Totals repost counts from the server and, for each post, the count last stored under its
        // post id.
        List<My_focus.ResBean.ListBean> list = myFocus.getRes().getList();
        int sum=0;
        int guansum=0;
        for (int i=0;i<list.size();i++){
            String repostSum = list.get(i).getRepostSum();
            sum+=Integer.parseInt(repostSum);
            int postGuanSum =(int) SPUtils.get(list.get(i).getPostId(),0);
            guansum+=postGuanSum;
        }
         // With no stored counts yet, the current server counts are saved under each post id as a
         // baseline and nothing is shown.
         if (guansum==0){
            for (int i=0;i<list.size();i++){
                SPUtils.put(list.get(i).getPostId(),Integer.parseInt(list.get(i).getRepostSum()));
            }
        }else {
            // Otherwise the view is shown when reposts have grown. Example: stored 3 and 4 give 7,
            // server 4 and 5 give 9, so it becomes visible. The stored counts are not updated in
            // this branch.
            if (sum>guansum){
                if (guansum!=0){
                    for (int i=0;i<views.size();i++){
                        View view = views.get(i);
                        String tag = (String) view.getTag();
                        if (tag.equals("论坛")){
                            view.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onSuccess(ModeratorBean moderatorBean) {
        ModeratorBean.ResBean res = moderatorBean.getRes();
        // Replaces the empty placeholder bean set in initData with the server flags.
        AppConstants.resBean=res;
    }

    @Override
    public void onSuccess(GetversionBean versionBean) {
        // The version, url and content are kept in fields for realUpdate. An isforce of "1" clears
        // Force, "0" sets it, and any other value leaves Force unchanged.
        version= versionBean.getRes().getVersion();
        String isforce=versionBean.getRes().getIsforce();
         url=versionBean.getRes().getUrl();
        content = versionBean.getRes().getContent();
        if (isforce.equals("1")){
            Force=false;
        }else if (isforce.equals("0")){
            Force=true;
        }

    }
    private void realUpdate(String version, String url, String content) {
        // Passes the stored version fields and the current Force flag to the UpdateAppUtils
        // builder. It compares by version code.
        UpdateAppUtils.from(this)
                .serverVersionCode(2)
                .checkBy(UpdateAppUtils.CHECK_BY_VERSION_CODE) //检测方式
                .serverVersionName(version)
                .apkPath(url)
                .updateInfo(content)
                .showNotification(true)
                .isForce(Force)
                .update();
    }

    @Override
    public void onSuccess(RemindBean remindBean) {
        // Attaches the dialog to whichever activity the tracker reports as showing, and to this
        // one when the tracker has none.
        if (AppStatusTrackerUtils.getInstance().mShowingActivity!=null){
            materialDialog = DialogUtils.getInstance().showRemind(AppStatusTrackerUtils.getInstance()
                    .mShowingActivity);
        }else {
            materialDialog = DialogUtils.getInstance().showRemind(this);
        }
        // These lookups rely on the layout used by DialogUtils.showRemind containing these ids.
        CheckBox checkBox = (CheckBox) materialDialog.findViewById(R.id.chack);
        TextView  titleTv = (TextView)materialDialog.findViewById(R.id.title_tv);
        TextView  tis = (TextView)materialDialog.findViewById(R.id.tis);
        ImageView  fins = (ImageView)materialDialog.findViewById(R.id.fins);
        titleTv.setText(remindBean.getRes().getContent());
        tis.setText(remindBean.getRes().getTitle());
        fins.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing stores today's date as "remind" and the checkbox state as "remindbool",
                // which the next initData reads to decide whether to load the reminder again. It
                // then dismisses the dialog.
                SPUtils.put("remind",mYear+"-"+mMonth+"-"+mDay);
                if (checkBox.isChecked()){
                    SPUtils.put("remindbool",true);
                }else {
                    SPUtils.put("remindbool",false);
                }
                materialDialog.dismiss();
            }
        });
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves the same values on every checkbox click, so the choice persists even if
                // the dialog is closed without the close icon.
                SPUtils.put("remind",mYear+"-"+mMonth+"-"+mDay);
                if (checkBox.isChecked()){
                    SPUtils.put("remindbool",true);
                }else {
                    SPUtils.put("remindbool",false);
                }
            }
        });
    }

    @Override
    public void onSuccess(LoginBean userInfoBean) {

    }

    @Override
    public void onupdatee(UpdatBean updatBean) {

    }

    @Override
    public void onSMSFailed( String msg) {

    }


    @Override
    public void onSuccess(SensitiveWords badgeResult) {
        // The response content is not read; a new empty Notification and MQTT_IM_NOTIFICATION_ID
        // are passed to showBubble with 0 as the last argument.
        DifferentNotifications.showBubble(getBaseContext(), new android.app.Notification(), MQTT_IM_NOTIFICATION_ID, 0);
    }

    @Override
    public void onFailed(String msg) {

    }
    /**
     * Defaults to false. onSuccess(GetversionBean) sets it, and both the permission dialog and
     * realUpdate read it.
     */
    boolean Force=false;
    /**
     * Notification id passed to DifferentNotifications.showBubble.
     */
    private int MQTT_IM_NOTIFICATION_ID = 1007;
}
