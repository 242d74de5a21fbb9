/*
 * Base activity for the telnozo screens. It extends RxAppCompatActivity so that network calls can
 * be tied to the activity's lifecycle. Each handleActionBar overload forwards to
 * Extension.handleActionBar and passes null for every slot it does not take. onCreate stores the
 * activity as both context and activity and builds the loading dialog, which
 * showTelnozoLoadingDialog and dismissTelnozoLoadingDialog then reuse. updateModular sends a log
 * request for a module name and ignores the reply.
 */
package com.belrolin.zipu.ui.main.telnozo.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.forum.Iway.PostPresenter;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.SPUtils;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.Calendar;
import java.util.Map;

import rx.functions.Action1;

public class TelnozoBaseEasyActivity extends RxAppCompatActivity {
    protected MaterialDialog loadingDialog;
    /**
     * Captured once, when the activity object is constructed, and never refreshed here, so it
     * keeps that moment until a subclass changes it.
     */
    protected Calendar calendar = Calendar.getInstance();

    /**
     * A single Gson instance that subclasses share for their own conversions.
     */
    protected Gson gson = new Gson();

    private Context context;

    private Activity activity;

    //标准actionbar
    protected void handleActionBar(ImageView backLeftIv, Integer backLeftResourceId, TextView titleTv, String title) {
        // Only this overload and the full one take the back icon from the caller; the others that
        // show a back button pass R.mipmap.zp2022_title_back.
        Extension.handleActionBar(this, backLeftIv, backLeftResourceId, null, null, titleTv, title,
                null, null, null, null, null, null, null, null);
    }

    protected void handleActionBar(ImageView backLeftIv, TextView titleTv, String title) {
        Extension.handleActionBar(this, backLeftIv, R.mipmap.zp2022_title_back, null, null, titleTv, title,
                null, null, null, null, null, null, null, null);
    }

    /**
     * Adds a right-hand text button; the icon, search-layout and listener slots stay null.
     */
    protected void handleActionBar(ImageView backLeftIv, TextView titleTv, String title, TextView rightTv, String rightTitle) {
        Extension.handleActionBar(this, backLeftIv, R.mipmap.zp2022_title_back, null, null, titleTv, title,
                null, null, null, null, rightTv, rightTitle, null, null);
    }

    protected void handleActionBar(ImageView backLeftIv, TextView titleTv, String title, ImageView searchRightFirstIv,
                                   Integer searchRightFirstResourceId) {
        Extension.handleActionBar(this, backLeftIv, R.mipmap.zp2022_title_back, null, null, titleTv, title,
                searchRightFirstIv, searchRightFirstResourceId, null, null, null, null, null, null);
    }

    protected void handleActionBar(ImageView backLeftIv, TextView titleTv, String title, ImageView searchRightFirstIv,
                                   Integer searchRightFirstResourceId, ImageView searchRightSecondIv, Integer searchRightSecondResourceId) {
        Extension.handleActionBar(this, backLeftIv, R.mipmap.zp2022_title_back, null, null, titleTv, title,
                searchRightFirstIv, searchRightFirstResourceId, searchRightSecondIv, searchRightSecondResourceId,
                null, null, null, null);
    }


    private PostPresenter postPresenter;

    /**
     * The back button and title slots get null, so only the search layout and one right-hand icon
     * are set up.
     */
    protected void handleActionBar(RelativeLayout rlSearch, ImageView searchRightFirstIv, Integer searchRightFirstResourceId) {
        Extension.handleActionBar(this, null, null, null, null, null, null,
                searchRightFirstIv, searchRightFirstResourceId, null, null, null, null, rlSearch, null);
    }

    protected void handleActionBar(ImageView backLeftIv, Integer backLeftResourceId, TextView backLeftTv, String backLeftTip, TextView titleTv, String title,
                                   ImageView searchRightFirstIv, Integer searchRightFirstResourceId, ImageView searchRightSecondIv, Integer searchRightSecondResourceId,
                                   TextView rightTv, String rightTitle, RelativeLayout rlSearch, View.OnClickListener onClickListener) {
        // Arguments pass through unchanged and in the same order. Neighbouring slots share types
        // (two ImageView/Integer pairs), so the compiler would not catch a swapped order.
        Extension.handleActionBar(this, backLeftIv, backLeftResourceId, backLeftTv, backLeftTip, titleTv, title, searchRightFirstIv, searchRightFirstResourceId,
                searchRightSecondIv, searchRightSecondResourceId, rightTv, rightTitle, rlSearch, onClickListener);
    }


    public MaterialDialog show;

    protected void updateModular(String name) {
        // Default parameters are built from the user id stored under User_id, or from an empty
        // string when none is stored; the module name is then added under the key name.
        Map<String, String> stringStringMap = Extension.getDefaultParams(SPUtils.get("User_id", ""));
        stringStringMap.put("name", name);
        // bindToLifecycle unsubscribes the request when the activity reaches the matching
        // lifecycle event, so the empty callback cannot run after teardown.
        HttpHelper.getInstance().post("zhipu/app/zpModularLog/addModularLog",
                stringStringMap, new TypeToken<SAgetBean.ResMetaBean>() {
                }.getType())
                .compose(bindToLifecycle())
                .subscribe(new Action1<BaseResp<SAgetBean.ResMetaBean>>() {
                    @Override
                    public void call(BaseResp<SAgetBean.ResMetaBean> resMetaBeanBaseResp) {

                    }
                });
    }

    /**
     * Both getters return null until onCreate has assigned the fields.
     */
    public Context getContext() {
        return context;
    }

    public Activity getActivity() {
        return activity;
    }

    protected AlertDialog alertDialog = null;

    /**
     * onCreate already builds the dialog, so this branch runs only while alertDialog is null. The
     * context argument is used only there, to inflate the layout; the builder and Glide use this
     * activity. Repeated calls show the same dialog.
     */
    protected void showTelnozoLoadingDialog(Context context) {

        if (alertDialog == null) {
            View v = LayoutInflater.from(context).inflate(R.layout.layout_loading, null);
            ImageView imageView = v.findViewById(R.id.spin_kit);
            Glide.with(this).asGif().load(R.drawable.telnozo_submit).into(imageView);
            alertDialog = new AlertDialog.Builder(this).setView(v).create();
        }
        alertDialog.show();
    }

    protected void dismissTelnozoLoadingDialog() {
        // The null check lets this be called before any dialog exists.
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // super.onCreate must run first. After it, the fields are set and the dialog is built
        // eagerly, replacing any earlier one, so later show calls skip inflation.
        super.onCreate(savedInstanceState);
        context = this;
        activity = this;


        // 初始化进度条
        View v = LayoutInflater.from(this).inflate(R.layout.layout_loading, null);
        ImageView imageView = v.findViewById(R.id.spin_kit);
        // Glide.with(this) ties the GIF load to this activity's lifecycle.
        Glide.with(this).asGif().load(R.drawable.telnozo_submit).into(imageView);
        alertDialog = new AlertDialog.Builder(this).setView(v).create();
    }
}
