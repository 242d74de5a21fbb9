/*
 * Shows three sea information entries, each of which opens WebViewActivity on a fixed web address
 * with the entry's text as the page name. Views are bound by annotation, and lModularPresenter is
 * attached in initViews. Every click, resume and pause passes a fixed label to its loadModular,
 * and onDestroy detaches it.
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

public class SeaActivity extends BaseActivity implements lModularContract.IModularView {


    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.sea1)
    TextView sea1;
    @BindView(R.id.sea2)
    TextView sea2;
    @BindView(R.id.sea3)
    TextView sea3;
    private com.belrolin.zipu.ui.IModular.lModularPresenter lModularPresenter;

    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        headNameTv.setText("海洋情况");
        if (lModularPresenter == null) {
            lModularPresenter = new com.belrolin.zipu.ui.IModular.lModularPresenter();
        }
        lModularPresenter.attachView(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sea;
    }

    @OnClick({R.id.back_btn, R.id.sea1, R.id.sea2,R.id.sea3})

    public void onViewClicked(View view) {
        // The intent is built before the switch so the three sea cases share it; the back case
        // never uses it.
        Intent intent = new Intent(this, WebViewActivity.class);
        // loadModular is called for every click before the switch decides what to do, the back
        // button included.
        if (lModularPresenter!=null){
            lModularPresenter.loadModular(this, "信息，海洋情况列表（点击）");
        }
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.sea1:
                // Each case sends the tapped view's current text as "name" and its fixed address
                // as "site", then starts the page.
                intent.putExtra("name", sea1.getText().toString());
                intent.putExtra("site", "http://www.nmefc.cn/hailang/hailangfenxi.aspx");
                startActivity(intent);
                break;
            case R.id.sea2:
                intent.putExtra("name", sea2.getText().toString());
                intent.putExtra("site", "http://www.noaa.gov/oceans-coasts");
                startActivity(intent);
                break;
            case R.id.sea3:
                intent.putExtra("name", sea3.getText().toString());
                intent.putExtra("site", "http://www.noaa.gov/marine-aviation");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onSuccess(SAgetBean result) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume and pause pass distinct enter and exit labels, so each visit to the screen passes
        // one of each.
        if (lModularPresenter != null) {
            lModularPresenter.loadModular(this, "信息，海洋情况（进入）");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (lModularPresenter != null) {
            lModularPresenter.loadModular(this, "信息，海洋情况（退出）");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the view that initViews attached.
        if (lModularPresenter != null) {
            lModularPresenter.detachView();
        }
    }
}
