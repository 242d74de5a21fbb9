/*
 * Shows a screen with a header and five text entries, where each entry opens WebViewActivity on a
 * fixed page address. The entry's own text is passed along as the page title. A presenter is
 * created and attached in initViews() and detached in onDestroy(). Between those calls it is given
 * a different label string on resume, on pause and on every click, through loadModular. The back
 * button, and the header title text, are bound to the same click handler, but only the back button
 * has a branch (it finishes the activity).
 */
package com.belrolin.zipu.ui.main.home;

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

public class WebActivity extends BaseActivity implements lModularContract.IModularView {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.tq1)
    TextView tq1;
    @BindView(R.id.tq2)
    TextView tq2;
    @BindView(R.id.tq3)
    TextView tq3;
    @BindView(R.id.tq4)
    TextView tq4;
    @BindView(R.id.tq5)
    TextView tq5;
    /**
     * Stays null until initViews() runs, so every use outside initViews is guarded by a null
     * check.
     */
    private lModularPresenter lModularPresenter;

    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        headNameTv.setText("空间天气");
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
        return R.layout.activity_web;
    }


    @OnClick({R.id.back_btn, R.id.head_name_tv, R.id.tq1, R.id.tq2, R.id.tq3, R.id.tq4, R.id.tq5})
    public void onViewClicked(View view) {
        Intent intent = new Intent(WebActivity.this, WebViewActivity.class);
        // The click label is reported before the branch, so it is sent for all seven bound views,
        // including the back button and the header title.
        if(lModularPresenter!=null){
            lModularPresenter.loadModular(this,"信息，空间天气列表（点击）");
        }
        // Each entry branch sets "name" from the entry's visible text and "site" to its fixed
        // address. Those are the two extras WebViewActivity reads when it has no "id" extra. A
        // click on the header title matches no case and only triggers the report above.
        switch (view.getId()) {
            case R.id.tq1:
                intent.putExtra("name", tq1.getText().toString());
                intent.putExtra("site", "http://www.nsmc.org.cn/nsmc/channels/spaceweather.html");
                startActivity(intent);
                break;
            case R.id.tq2:
                intent.putExtra("name", tq2.getText().toString());
                intent.putExtra("site", "http://space.iggcas.ac.cn/TEC.asp");
                startActivity(intent);
                break;
            case R.id.tq3:
                intent.putExtra("name", tq3.getText().toString());
                intent.putExtra("site", "http://space.iggcas.ac.cn/Ionogram.html");
                startActivity(intent);
                break;
            case R.id.tq4:
                intent.putExtra("name", tq4.getText().toString());
                intent.putExtra("site", "http://space.iggcas.ac.cn/Geomagnetism.html");
                startActivity(intent);
                break;
            case R.id.tq5:
                intent.putExtra("name", tq5.getText().toString());
                intent.putExtra("site", "http://space.iggcas.ac.cn/Scintillations.html");
                startActivity(intent);
                break;
            case R.id.back_btn:
                finish();
                break;
            default:
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is detached after super.onDestroy() so it stops holding this activity.
        if (lModularPresenter != null) {
            lModularPresenter.detachView();
        }
    }

    @Override
    public void onSuccess(SAgetBean result) {

    }
    @Override
    protected void onResume() {
        super.onResume();
        if(lModularPresenter!=null){
            lModularPresenter.loadModular(this,"信息，空间天气（进入）");
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        if(lModularPresenter!=null){
            lModularPresenter.loadModular(this,"信息，空间天气（退出）");
        }
    }
}
