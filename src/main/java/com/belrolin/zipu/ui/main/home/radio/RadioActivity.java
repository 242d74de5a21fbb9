/*
 * Shows a screen of five buttons that each open ConsequenceActivity for one category, plus a back
 * button that closes the screen. initViews shows the back button, sets the title and attaches a
 * presenter. That presenter is handed label strings on resume, on pause and on every click, and is
 * detached in onDestroy. The presenter callbacks leave the screen unchanged.
 */
package com.belrolin.zipu.ui.main.home.radio;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.home.ConsequenceActivity;

/**
 * @Describe:电波环境
 */
public class RadioActivity extends BaseActivity implements lModularContract.IModularView {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.electricity1)
    Button electricity1;
    @BindView(R.id.electricity2)
    Button electricity2;
    @BindView(R.id.electricity3)
    Button electricity3;
    @BindView(R.id.electricity4)
    Button electricity4;
    @BindView(R.id.electricity5)
    Button electricity5;
    private lModularPresenter lModularPresenter;

    /**
     * Needs the bound views, as it uses backBtn and headNameTv; the presenter is created only if
     * absent, so a repeat call reuses it.
     */
    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        headNameTv.setText("电波环境");
        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_radio;
    }

    @OnClick({R.id.back_btn, R.id.electricity1, R.id.electricity2, R.id.electricity3, R.id.electricity4, R.id.electricity5})
    public void onViewClicked(View view) {
        // The intent is built and the click label sent before the id switch, so even the back
        // button reports a click, though it never uses the intent.
        Intent intent = new Intent(this, ConsequenceActivity.class);
        if (lModularPresenter != null) {
            lModularPresenter.loadModular(this, "信息，电波环境列表(点击)");
        }
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.electricity1:
                // type carries the button's position as a string from 1 to 5, and name carries its
                // current label text; electricity3, for example, sends type 3 with its own text.
                intent.putExtra("type", "1");
                intent.putExtra("name", electricity1.getText().toString());
                startActivity(intent);
                break;
            case R.id.electricity2:
                intent.putExtra("type", "2");
                intent.putExtra("name", electricity2.getText().toString());
                startActivity(intent);
                break;
            case R.id.electricity3:
                intent.putExtra("type", "3");
                intent.putExtra("name", electricity3.getText().toString());
                startActivity(intent);
                break;
            case R.id.electricity4:
                intent.putExtra("type", "4");
                intent.putExtra("name", electricity4.getText().toString());
                startActivity(intent);
                break;
            case R.id.electricity5:
                intent.putExtra("type", "5");
                intent.putExtra("name", electricity5.getText().toString());
                startActivity(intent);
                break;
        }
    }

    @Override
    public void showloadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void onSuccess(SAgetBean result) {

    }

    @Override
    public void onFailed(String msg) {

    }

    /**
     * Entry and exit labels are sent on every resume and pause, so returning from
     * ConsequenceActivity reports another entry.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (lModularPresenter != null) {
            lModularPresenter.loadModular(this, "信息，电波环境(进入)");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (lModularPresenter != null) {
            lModularPresenter.loadModular(this, "信息，电波环境（退出）");
        }
    }
    @Override
    protected void onDestroy() {
        // Detaching after super.onDestroy ends the presenter's link to this view; the null check
        // covers an activity destroyed before initViews created the presenter.
        super.onDestroy();
        if (lModularPresenter != null) {
            lModularPresenter.detachView();
        }
    }
}
