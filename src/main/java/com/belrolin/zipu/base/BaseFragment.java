/*
 * Gives fragments a layout-holding base. onCreateView stores the inflater and container, calls the
 * onCreateView(Bundle) hook in which a subclass calls setContentView, and returns that view or
 * falls back to the default result. The held view backs findViewById until onDestroyView clears
 * the view, container and inflater. onCreate prepares a reusable GIF loading dialog that onDestroy
 * dismisses, and the title-bar overloads forward to Extension.handleActionBar with the host
 * activity. updateModular posts a module-usage record tied to the fragment lifecycle, and onDetach
 * clears the child fragment manager by reflection.
 */
package com.belrolin.zipu.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.SPUtils;
import com.trello.rxlifecycle.components.support.RxFragment;

import java.lang.reflect.Field;
import java.util.Map;

import rx.functions.Action1;

public class BaseFragment extends RxFragment{
    /**
     * Application context of the host activity, captured in onCreate and returned by
     * getApplicationContext.
     */
    private Context context;

    /**
     * Set through setContentView during the onCreateView hook and cleared in onDestroyView, so
     * findViewById returns null outside that window.
     */
    private View contentView;
    /**
     * Held only between onCreateView and onDestroyView; setContentView(int) depends on them, so
     * calling it outside the hook meets a null inflater.
     */
    private ViewGroup container;
    protected LayoutInflater inflater;
    protected Gson gson = new Gson();
    /**
     * Built in onCreate and reused by showTelnozoLoadingDialog.
     */
    protected AlertDialog alertDialog = null;

    /**
     * Same usage record as the activity version: the stored User_id (empty if missing) plus the
     * module name, posted to the module-log endpoint with the reply ignored.
     */
    protected void updateModular(String modularName) {
        Map<String, String> params = Extension.getDefaultParams(SPUtils.get("User_id", ""));
        params.put("name", modularName);
        // bindToLifecycle ends the subscription at the matching fragment lifecycle event.
        HttpHelper.getInstance().post("zhipu/app/zpModularLog/addModularLog"
                , params
                , new TypeToken<SAgetBean.ResMetaBean>() {}.getType()
        ).compose(this.<BaseResp<SAgetBean.ResMetaBean>>bindToLifecycle()).subscribe(new Action1<BaseResp<SAgetBean.ResMetaBean>>() {
            @Override
            public void call(BaseResp<SAgetBean.ResMetaBean> resMetaBeanBaseResp) {

            }
        });
    }
    protected void handleActionBar(ImageView backLeftIv, Integer backLeftResourceId, TextView titleTv, String title) {
        // Passes getActivity(), so every overload here needs the fragment to be attached.
        Extension.handleActionBar(getActivity(), backLeftIv, backLeftResourceId, null, null, titleTv, title, null, null, null, null, null, null, null, null);
    }


    protected void handleActionBar(RelativeLayout rlSearch, ImageView searchRightFirstIv, Integer searchRightFirstResourceId) {
        Extension.handleActionBar(getActivity(), null, null, null, null, null, null, searchRightFirstIv, searchRightFirstResourceId, null, null, null, null, rlSearch, null);
    }
    protected void handleActionBar(RelativeLayout rlSearch) {
        Extension.handleActionBar(getActivity(), null, null, null, null, null, null, null, null, null, null, null, null, rlSearch, null);
    }

    protected void handleActionBar(ImageView backLeftIv, TextView titleTv, String title) {
        // The default back icon for fragments is appback, unlike the activity's zp2022_title_back.
        Extension.handleActionBar(getActivity(), backLeftIv, R.mipmap.appback, null, null, titleTv, title, null, null, null, null, null, null, null, null);
    }

    protected void handleActionBar(ImageView backLeftIv, TextView titleTv, String title, TextView rightTv, String rightTitle) {
        Extension.handleActionBar(getActivity(), backLeftIv, R.mipmap.appback, null, null, titleTv, title, null, null, null, null, rightTv, rightTitle, null, null);
    }

    protected void handleActionBar(ImageView backLeftIv, Integer backLeftResourceId,TextView titleTv, String title , ImageView searchRightFirstIv, Integer searchRightFirstResourceId) {
        Extension.handleActionBar(getActivity(), backLeftIv, backLeftResourceId, null, null, titleTv, title, searchRightFirstIv, searchRightFirstResourceId, null, null, null, null, null, null);
    }
    protected void handleActionBar(ImageView searchRightFirstIv, Integer searchRightFirstResourceId,RelativeLayout rlSearch) {
        Extension.handleActionBar(getActivity(), null, null, null, null, null, null, searchRightFirstIv, searchRightFirstResourceId, null, null, null, null, rlSearch, null);
    }

    /**
     * Sets the title only, with no back button.
     */
    protected void handleActionBar(TextView titleTv, String title) {
        Extension.handleActionBar(getActivity(), null, null, null, null, titleTv, title, null, null, null, null, null, null, null, null);
    }

    protected void handleActionBar(ImageView backLeftIv, Integer backLeftResourceId,TextView backLeftTv, String backLeftTip,TextView titleTv,String title, ImageView searchRightFirstIv, Integer searchRightFirstResourceId,ImageView searchRightSecondIv, Integer searchRightSecondResourceId, TextView rightTv,String rightTitle, RelativeLayout rlSearch, View.OnClickListener onClickListener) {
        Extension.handleActionBar(getActivity(), backLeftIv, backLeftResourceId, backLeftTv, backLeftTip, titleTv, title, searchRightFirstIv, searchRightFirstResourceId, searchRightSecondIv, searchRightSecondResourceId, rightTv, rightTitle, rlSearch, onClickListener);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivity() must be non-null here, which holds because onCreate runs while the
        // fragment is attached.
        context = getActivity().getApplicationContext();
        // 设置加载页面
        View loadingView = LayoutInflater.from(getContext()).inflate(R.layout.layout_loading, null);
        ImageView imageView = (ImageView) loadingView.findViewById(R.id.spin_kit);
        Glide.with(this).asGif().load(R.drawable.telnozo_submit).into(imageView);
        // Built eagerly, so the building branch in showTelnozoLoadingDialog runs only if this
        // field has been reset to null.
        alertDialog = new AlertDialog.Builder(getContext()).setView(loadingView).create();
    }

    /**
     * The context argument only inflates the view when alertDialog is null; the builder still uses
     * getContext().
     */
    protected void showTelnozoLoadingDialog(Context context) {
        if (alertDialog == null) {
            View loadingView = LayoutInflater.from(context).inflate(R.layout.layout_loading, null);
            ImageView imageView = (ImageView) loadingView.findViewById(R.id.spin_kit);
            Glide.with(this).asGif().load(R.drawable.telnozo_submit).into(imageView);
            alertDialog = new AlertDialog.Builder(getContext()).setView(loadingView).create();
        }
        alertDialog.show();
    }

    protected void dismissTelnozoLoadingDialog() {
        if (null != alertDialog) {
            alertDialog.dismiss();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        this.container = container;
        // Subclasses override this hook and call setContentView inside it; the inflater and
        // container are stored first so that call works.
        onCreateView(savedInstanceState);
        // If the hook set no view, the default Fragment result is returned instead.
        return contentView == null ? super.onCreateView(inflater, container, savedInstanceState) : contentView;
    }

    protected void onCreateView(Bundle savedInstanceState) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resets the host window's keyboard mode to hidden each time the view is torn down.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        this.contentView = null;
        this.container = null;
        this.inflater = null;
    }

    public Context getApplicationContext() {
        return context;
    }

    public void setContentView(int layoutResID) {
        // Uses the container for layout params without attaching to it, because the fragment
        // manager adds the returned view itself.
        setContentView(inflater.inflate(layoutResID, container, false));
    }

    public void setContentView(View view) {
        this.contentView = view;
    }

    public View getContentView() {
        return contentView;
    }

    /**
     * Searches only the held content view, so it returns null before setContentView is called or
     * after onDestroyView.
     */
    public View findViewById(int id) {
        return contentView != null ? contentView.findViewById(id) : null;
    }



    @Override
    public void onDetach() {
        Log.d("TAG", "onDetach() : ");
        super.onDetach();
        // 通过反射清空 mChildFragmentManager
        try {
            // Nulls the support Fragment's private mChildFragmentManager after detach; if the
            // field is missing or cannot be set, the error is rethrown as a RuntimeException.
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);

        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
    @Override
    public void onDestroy() {
        Log.d("TAG", "onDestroy() : ");
        // Dismisses the loading dialog before the fragment is destroyed so it does not stay on
        // screen afterwards.
        dismissTelnozoLoadingDialog();
        super.onDestroy();
    }





}
