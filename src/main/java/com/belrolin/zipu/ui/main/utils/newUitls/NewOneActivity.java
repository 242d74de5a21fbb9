/*
 * Shows a screen that lists three signal kinds in a vertical RecyclerView. A tap on a row opens
 * NewTwoActivity with the chosen UtilsBean in its extras. initData creates the presenter once and
 * attaches this view. onResume, onPause and each item tap pass a label to the presenter's
 * loadModular, and onDestroy detaches it. The view contract's onSuccess does nothing here.
 */
package com.belrolin.zipu.ui.main.utils.newUitls;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.bean.UtilsBean;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;

import java.util.ArrayList;

public class NewOneActivity extends BaseActivity implements lModularContract.IModularView {


    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Stays null until initData runs, which is why the callbacks below check it first.
     */
    private lModularPresenter lModularPresenter;


    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        headNameTv.setText("必要带宽计算");
        // Each bean gets a code from 1 to 3 and a label, and list order sets row order, so a tap
        // at position 0 picks the bean with code 1.
        ArrayList<UtilsBean> datas = new ArrayList<>();
        UtilsBean utilsBean = new UtilsBean();
        UtilsBean utilsBean2 = new UtilsBean();
        UtilsBean utilsBean3 = new UtilsBean();
        utilsBean.setCode(1);
        utilsBean.setValue("调幅信号");
        utilsBean2.setCode(2);
        utilsBean2.setValue("调频信号");
        utilsBean3.setCode(3);
        utilsBean3.setValue("脉冲信号");
        datas.add(utilsBean);
        datas.add(utilsBean2);
        datas.add(utilsBean3);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        NewOneAdapter newOneAdapter = new NewOneAdapter(datas);
        recyclerview.setAdapter(newOneAdapter);
        newOneAdapter.setOnClickListener(new NewOneAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Skipped if the presenter does not exist yet, but the navigation below still
                // happens.
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(NewOneActivity.this, "工具，必要带宽计算" + datas.get(position).getValue() + "（点击）");
                }
                Intent intent = new Intent(NewOneActivity.this, NewTwoActivity.class);
                Bundle mBundle = new Bundle();
                // The tapped bean travels as a Serializable extra under the key UTILSBEAN.
                mBundle.putSerializable("UTILSBEAN", datas.get(position));
                intent.putExtras(mBundle);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {
        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();
        }
        // Repeated calls reuse the existing presenter and only attach this view again.
        lModularPresenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (lModularPresenter != null) {
            // The presenter is detached, but the field still keeps its reference.
            lModularPresenter.detachView();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (lModularPresenter != null) {
            // This runs on every return to the foreground, not only the first, so each visit sends
            // its own label.
            lModularPresenter.loadModular(this, "工具，必要带宽计算（进入）");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (lModularPresenter != null) {
            lModularPresenter.loadModular(this, "工具，必要带宽计算（退出）");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_one;
    }

    @OnClick(R.id.back_btn)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onSuccess(SAgetBean result) {

    }
}
