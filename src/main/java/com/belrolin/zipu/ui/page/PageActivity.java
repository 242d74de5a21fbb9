/*
 * Runs the welcome screen. Setup makes the status bar translucent, writes the first_in flag to
 * Hawk, and asks the presenter for the images shown in a banner that neither autoplays nor loops.
 * When getAPNType returns 0 and a User_id is stored, it also starts the chat connection and heart
 * service, and logs in again with the saved user. A non-empty image list is counted into
 * AppConstants.SIZE and handed to PageAdapter. An empty list or a failed load routes to the home
 * or login screen, depending on the stored User_id. The presenter is attached in initViews and
 * detached in onDestroy.
 */
package com.belrolin.zipu.ui.page;

import android.content.Intent;
import android.os.Build;
import android.view.WindowManager;

import butterknife.BindView;

import com.allure.lbanners.LMBanners;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.hawk.Hawk;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.base.ScreenBaseActivity;
import com.belrolin.zipu.bean.LoginBean;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.http.RequestUtil;
import com.belrolin.zipu.systemConstant.AppConstants;
import com.belrolin.zipu.ui.main.home.Ihome.IhomeContract;
import com.belrolin.zipu.ui.main.home.Ihome.IhomePresenter;
import com.belrolin.zipu.ui.main.home.bean.ShowimageBean;
import com.belrolin.zipu.ui.main.telnozo.TelnozoHomeActivity;
import com.belrolin.zipu.ui.main.telnozo.login.TelnozoLoginActivity;
import com.belrolin.zipu.utils.MD5;
import com.belrolin.zipu.utils.NetWorkUtils;
import com.belrolin.zipu.utils.SPUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.telnozo.chat.service.ChatService;
import me.telnozo.chat.service.HeartService;

import rx.functions.Action1;

/**
 * 欢迎页
 */
public class PageActivity extends ScreenBaseActivity implements IhomeContract.IShowimageView {
    /**
     * Created lazily in initViews. It stays null if initViews never ran, which is why onDestroy
     * checks it.
     */
    private IhomePresenter presenter;
    @BindView(R.id.banners)
    LMBanners banners;


    @Override
    public void initViews() {
        initWindow();
        // Written on every start, not only on the first launch.
        Hawk.put("first_in", false);
        if (presenter == null) {
            presenter = new IhomePresenter();
        }
        // Attaching before loadShowimage makes the onSuccess and onFailed callbacks reach this
        // activity.
        presenter.attachView(this);
        presenter.loadShowimage(this);
        // With autoplay and looping off, the user must swipe forward to reach the last page, where
        // PageAdapter shows the entry button.
        banners.setAutoPlay(false);
        banners.setCanLoop(false);
        banners.showIndicatorLayout();
        banners.setSelectIndicatorRes(R.mipmap.banner);
        // The chat and re-login steps run only when getAPNType returns 0; any other value skips
        // them.
        if (NetWorkUtils.getAPNType(this) != 0) {
        } else {
            String uMessage = getIntent().getStringExtra("uMessage");
            // With no stored User_id, setup ends here without connecting chat or logging in.
            if (!SPUtils.get("User_id", "").equals("")) {
                ChatService.webSocketConnect();
                // On Android 8.0 and later, a service started from the app must be started as a
                // foreground service, hence the version branch.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(new Intent(this, HeartService.class));
                } else {
                    startService(new Intent(this, HeartService.class));
                }
            } else {
                return;
            }
            // The saved user's password is MD5-hashed and sent with type "0". bindToLifecycle ties
            // the request to this activity's lifecycle.
            if (SPUtils.get("_user_", null) != null) {
                LoginBean.ResBean user = SPUtils.get("_user_", null);
                Map<String, String> params = new HashMap<>();
                params.put("loginName", user.getLoginName());
                params.put("password", MD5.md5(user.getPassword()));
                params.put("type", "0");
                HttpHelper.getInstance().post("zhipu/app/login", params, new TypeToken<LoginBean.ResBean>() {
                }.getType()).compose(bindToLifecycle()).subscribe(new Action1<BaseResp<LoginBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<LoginBean.ResBean> objectBaseResp) {
                        if (RequestUtil.ok(objectBaseResp)) {
                        }
                    }
                });
            }
        }
    }

    private void initWindow() {
        //透明状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //悬浮
        getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_page;
    }


    @Override
    public void showloadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void onSuccess(ShowimageBean showimageBean) {
        // A null bean, a null res or list, or a list of size 0 all go to onFailed(""), which
        // leaves this screen at once, so the banner is never filled.
        if (showimageBean == null || showimageBean.getRes() == null || showimageBean.getRes().getList() == null || showimageBean.getRes().getList().size() == 0) {
            onFailed("");
        } else {
            List<ShowimageBean.ResBean.ListBean> list = showimageBean.getRes().getList();
            if (list != null) {
                // PageAdapter reads SIZE to find the last page. For example, 3 images set SIZE to
                // 3, and the button appears at position 2. SIZE must be set before setAdapter.
                AppConstants.SIZE = list.size();
            }
            PageAdapter pageAdapter = new PageAdapter();
            banners.setAdapter(pageAdapter, list);
        }
    }


    @Override
    public void onFailed(String msg) {
        // msg is not used. Routing depends only on whether a User_id is stored.
        String uMessage = getIntent().getStringExtra("uMessage");
        if (!SPUtils.get("User_id", "").equals("")) {
            Intent intent = new Intent(PageActivity.this, TelnozoHomeActivity.class);
            // Each branch calls finish, so the welcome screen is not left on the back stack.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (uMessage != null)
                intent.putExtra("uMessage", uMessage);
            startActivity(intent);
            finish();
        } else {
            Intent intent = new Intent(PageActivity.this, TelnozoLoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Only the login route carries the "first" extra, and it gets no uMessage.
            intent.putExtra("first", "是");
            startActivity(intent);
            finish();
        }
    }
}
