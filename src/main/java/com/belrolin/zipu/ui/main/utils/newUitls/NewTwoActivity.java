/*
 * Shows a list of sub-options for the category passed in through the intent, and opens
 * NewThereActivity for the option that is tapped. initViews reads the incoming UtilsBean and shows
 * its value in valueTv. It then attaches the presenter and fills the list from a fixed table
 * chosen by the bean's code. Entering the screen, each tap and each pause are reported through
 * lModularPresenter.loadModular, and the presenter is detached in onDestroy.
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

import java.io.Serializable;
import java.util.ArrayList;

public class NewTwoActivity extends BaseActivity implements lModularContract.IModularView {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.value_tv)
    TextView valueTv;

    /**
     * Created in initViews only if it is absent, and detached in onDestroy; later callers check it
     * for null first.
     */
    private lModularPresenter lModularPresenter;
    /**
     * The bean received from the previous screen. Its code chooses which list is built, and its
     * value appears in valueTv and in every reported message.
     */
    private UtilsBean utilsBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_two;
    }

    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        headNameTv.setText("必要带宽计算");
        ArrayList<UtilsBean> datas = new ArrayList<>();

        // The launching intent must carry a UtilsBean under the key UTILSBEAN; if it does not,
        // utilsBean is null and the next line throws.
        utilsBean = (UtilsBean) getIntent().getSerializableExtra("UTILSBEAN");
        valueTv.setText("已选择：" + utilsBean.getValue() + " >");

        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();
        }
        // Attaching here pairs with detachView in onDestroy.
        lModularPresenter.attachView(this);
        lModularPresenter.loadModular(this, "工具，发射标识和必要带宽（进入）");

        // Each case builds the children of one parent code, numbered as the parent code times ten
        // plus a position starting at one: code 2 gives 21 through 25. Any other code adds
        // nothing, so the list stays empty.
        switch (utilsBean.getCode()) {
            case 1:
                UtilsBean utilsBea11 = new UtilsBean();
                UtilsBean utilsBean12 = new UtilsBean();
                UtilsBean utilsBean13 = new UtilsBean();
                UtilsBean utilsBean14 = new UtilsBean();
                UtilsBean utilsBean15 = new UtilsBean();
                UtilsBean utilsBean16 = new UtilsBean();
                UtilsBean utilsBean17 = new UtilsBean();

                utilsBea11.setCode(11);
                utilsBea11.setValue("含有量化或数字信息的信号");
                utilsBean12.setCode(12);
                utilsBean12.setValue("调幅电话");
                utilsBean13.setCode(13);
                utilsBean13.setValue("调幅声音广播");
                utilsBean14.setCode(14);
                utilsBean14.setValue("电视");
                utilsBean15.setCode(15);
                utilsBean15.setValue("传真");
                utilsBean16.setCode(16);
                utilsBean16.setValue(" 混合发射");
                utilsBean17.setCode(17);
                utilsBean17.setValue("标准频率和时间信号");
                datas.add(utilsBea11);
                datas.add(utilsBean12);
                datas.add(utilsBean13);
                datas.add(utilsBean14);
                datas.add(utilsBean15);
                datas.add(utilsBean16);
                datas.add(utilsBean17);
                break;
            case 2:
                UtilsBean utilsBea21 = new UtilsBean();
                UtilsBean utilsBean22 = new UtilsBean();
                UtilsBean utilsBean23 = new UtilsBean();
                UtilsBean utilsBean24 = new UtilsBean();
                UtilsBean utilsBean25 = new UtilsBean();

                utilsBea21.setCode(21);
                utilsBea21.setValue("含有量化或数字信息的信号");
                utilsBean22.setCode(22);
                utilsBean22.setValue("调频电话");
                utilsBean23.setCode(23);
                utilsBean23.setValue("调频声音广播");
                utilsBean24.setCode(24);
                utilsBean24.setValue("传真");
                utilsBean25.setCode(25);
                utilsBean25.setValue("混合发射");
                datas.add(utilsBea21);
                datas.add(utilsBean22);
                datas.add(utilsBean23);
                datas.add(utilsBean24);
                datas.add(utilsBean25);
                break;
            case 3:
                UtilsBean utilsBea31 = new UtilsBean();
                UtilsBean utilsBean32 = new UtilsBean();
                UtilsBean utilsBean33 = new UtilsBean();

                utilsBea31.setCode(31);
                utilsBea31.setValue("雷达信号");
                utilsBean32.setCode(32);
                utilsBean32.setValue("混合发射信号");
                utilsBean33.setCode(33);
                utilsBean33.setValue("标准频率和时间信号");
                datas.add(utilsBea31);
                datas.add(utilsBean32);
                datas.add(utilsBean33);
                break;
        }

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        NewOneAdapter newOneAdapter = new NewOneAdapter(datas);
        recyclerview.setAdapter(newOneAdapter);
        newOneAdapter.setOnClickListener(new NewOneAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                if (lModularPresenter!=null){
                    // The report uses the item's value as it stands now, so after an earlier tap
                    // on the same item it already contains the prefix added below.
                    lModularPresenter.loadModular(NewTwoActivity.this, "工具，必要带宽计算" + utilsBean.getValue() + ":" + datas.get(position).getValue() + "（进入）");
                }

                Intent intent = new Intent(NewTwoActivity.this, NewThereActivity.class);
                Bundle mBundle = new Bundle();
                // indexOf returns -1 when the marker text is absent, so the prefix is added only
                // on the first tap of an item. For example, with valueTv showing '已选择：X >', an
                // item '电视' becomes '已选择：X >电视 >'. The change is stored in datas, so a second tap
                // sends that value unchanged.
                if (datas.get(position).getValue().indexOf("已选择")<=-1) {
                    datas.get(position).setValue(valueTv.getText().toString() + datas.get(position).getValue() + " >");
                }
                // The changed item is passed on under the same UTILSBEAN key this screen reads,
                // together with a modular label that combines the parent value and the item value.
                mBundle.putSerializable("UTILSBEAN", (Serializable) datas.get(position));
                mBundle.putString("modular", "必要带宽计算" + utilsBean.getValue() + "和" + datas.get(position).getValue());
                intent.putExtras(mBundle);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onSuccess(SAgetBean result) {

    }

    @OnClick(R.id.back_btn)
    public void onViewClicked() {
        // Closes this screen and returns to the activity that launched it.
        this.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the case where initViews never ran to the point of creating the
        // presenter.
        if (lModularPresenter!=null){
            lModularPresenter.detachView();
        }
    }

    @Override
    protected void onPause() {
        // This runs whenever another activity covers this one, including right after a tap
        // launches NewThereActivity, not only when the screen closes. Each pause therefore reports
        // another exit.
        super.onPause();
        if (lModularPresenter!=null){
            lModularPresenter.loadModular(this, "工具，必要带宽计算" + utilsBean.getValue() + "（退出）");
        }
    }
}
