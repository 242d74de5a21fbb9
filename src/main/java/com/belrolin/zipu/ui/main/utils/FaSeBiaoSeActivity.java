/*
 * Menu screen for the emission designation and necessary bandwidth tools. Each of its three
 * buttons reports a label to the presenter and then opens a tool screen, and the back button
 * closes the screen. initData creates and attaches the presenter, onResume and onPause give it
 * entry and exit labels, and onDestroy detaches it. Every later call on the presenter checks for
 * null first.
 */
package com.belrolin.zipu.ui.main.utils;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.utils.newUitls.NewOneActivity;

public class FaSeBiaoSeActivity extends BaseActivity implements lModularContract.IModularView {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    private lModularPresenter lModularPresenter;

    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        headNameTv.setText("发射标识和必要带宽");
    }

    @Override
    public void initData() {
        // If initData runs again, the existing presenter is reused, but this view is attached each
        // time.
        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fase;
    }

    @OnClick({R.id.back_btn, R.id.one_bu, R.id.two_bu, R.id.three_bu})
    public void onViewClicked(View view) {
        // Handles the four ids wired by the binder; each tool button reports its click label
        // before starting its screen.
        switch (view.getId()) {
            case R.id.one_bu:
                if (null != lModularPresenter) {
                    lModularPresenter.loadModular(this, "工具，发射标识生成(点击)");
                }
                startActivity(new Intent(this, OneActivity.class));
                break;
            case R.id.two_bu:
                if (null != lModularPresenter) {
                    lModularPresenter.loadModular(this, "工具，发射标识查询(点击)");
                }
                startActivity(new Intent(this, TwoActivity.class));
                break;
            case R.id.three_bu:
                if (null != lModularPresenter) {
                    lModularPresenter.loadModular(this, "工具，必要带宽计算(点击)");
                }
                startActivity(new Intent(this, NewOneActivity.class));
                break;
            case R.id.back_btn:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (null != lModularPresenter) {
            lModularPresenter.loadModular(this, "工具，发射标识和必要带宽(进入)");
        }
    }

    @Override
    protected void onPause() {
        // The exit label is reported on every pause, not only on leaving, so a single visit can
        // report several entry and exit pairs.
        super.onPause();
        if (null != lModularPresenter) {
            lModularPresenter.loadModular(this, "工具，发射标识和必要带宽（退出）");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != lModularPresenter) {
            // Detaching after super.onDestroy means the presenter stops holding this screen.
            lModularPresenter.detachView();
        }
    }

    @Override
    public void onSuccess(SAgetBean result) {

    }
}
