/*
 * Shows the sub-types of one emission category on a screen titled as a necessary-bandwidth
 * calculation. It reads a UtilsBean and a module label from the launching Intent, builds a fixed
 * list of child UtilsBean entries for that bean's code, and shows them in a RecyclerView. Tapping
 * an entry logs the tap through the presenter and opens NewFourActivity with the chosen code and a
 * combined label. The presenter is created and attached in initViews, logs entering and leaving
 * the screen from onResume and onPause, and is detached in onDestroy.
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

public class NewThereActivity extends BaseActivity implements lModularContract.IModularView{


    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.value_tv)
    TextView valueTv;

    /**
     * Created lazily in initViews; stays null until then, which is why every use below is
     * null-checked.
     */
    private lModularPresenter lModularPresenter;
    /**
     * Label read from the "modular" extra; concatenated into every log line and into the label
     * passed to the next screen, where a missing extra shows up as the text "null".
     */
    private String modular;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching lets the presenter drop its reference to this view once the activity is gone.
        if (lModularPresenter != null) {
            lModularPresenter.detachView();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs an "enter" event each time the screen becomes visible, including returning from
        // NewFourActivity, so one visit can log several enters.
        if (lModularPresenter != null) {
            lModularPresenter.loadModular(this,"工具，"+modular+"（进入）");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the onResume log as the matching "exit" event; the two strings differ only in
        // their final marker.
        if (lModularPresenter != null) {
            lModularPresenter.loadModular(this,"工具，"+modular+"（退出）");
        }
    }

    @Override
    public int getLayoutId() {
        // The layout must contain back_btn, head_name_tv, recyclerview and value_tv, or the view
        // binding fails.
        return R.layout.activity_new_two;
    }

    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        headNameTv.setText("必要带宽计算");
        final ArrayList<UtilsBean> datas = new ArrayList<>();
        // The "UTILSBEAN" extra is required: a missing one makes the getValue call below throw.
        UtilsBean mUtilsBean = (UtilsBean) this.getIntent().getSerializableExtra("UTILSBEAN");
        // The parent's text is shown here and later read back from valueTv when building the label
        // for the next screen, so this text is what gets prefixed.
        valueTv.setText(mUtilsBean.getValue());
        modular = getIntent().getStringExtra("modular");
        // Guarded so a repeat initViews call keeps the existing presenter instead of creating a
        // second one.
        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();
        }
        // Attached before the adapter is wired, so item clicks and onResume can already log
        // through it.
        lModularPresenter.attachView(this);
        // sub-items listed for the code passed in
        switch (mUtilsBean.getCode()) {
            // Child codes are the parent code times ten plus a running index, e.g. parent 11 gives
            // 111 to 115; a code matching no case leaves datas empty and the list blank.
            case 11:
                UtilsBean bean111 = new UtilsBean();
                UtilsBean bean112 = new UtilsBean();
                UtilsBean bean113 = new UtilsBean();
                UtilsBean bean114 = new UtilsBean();
                UtilsBean bean115 = new UtilsBean();
                bean111.setCode(111);
                bean111.setValue("连续波电报、莫尔斯电码");
                bean112.setCode(112);
                bean112.setValue("开关键控、单音调制载波电报，莫尔斯电码");
                bean113.setCode(113);
                bean113.setValue("采用序列单频编码的选呼信号，单边带全载波");
                bean114.setCode(114);
                bean114.setValue("单边带抑制载波发射的移频调制副载波的直接印字纠错电报");
                bean115.setCode(115);
                bean115.setValue("减幅载波单边带发射的具有纠错功能、某些信道是时分复用的音频多路电报");
                datas.add(bean111);
                datas.add(bean112);
                datas.add(bean113);
                datas.add(bean114);
                datas.add(bean115);
                break;
            case 12:
                UtilsBean utilsBea121 = new UtilsBean();
                UtilsBean utilsBea122 = new UtilsBean();
                UtilsBean utilsBea123 = new UtilsBean();
                UtilsBean utilsBea124 = new UtilsBean();
                UtilsBean utilsBea125 = new UtilsBean();
                UtilsBean utilsBea126 = new UtilsBean();
                utilsBea121.setCode(121);
                utilsBea121.setValue("双边带电话（单路）");
                utilsBea122.setCode(122);
                utilsBea122.setValue("全载波、单边带单路电话");
                utilsBea123.setCode(123);
                utilsBea123.setValue("单边带抑制载波电话");
                utilsBea124.setCode(124);
                utilsBea124.setValue("单边带减幅载波电话");
                utilsBea125.setCode(125);
                utilsBea125.setValue("抑制载波单边带保密电话（2路或多路）");
                utilsBea126.setCode(126);
                utilsBea126.setValue("独立边带电话（2路或多路）");
                datas.add(utilsBea121);
                datas.add(utilsBea122);
                datas.add(utilsBea123);
                datas.add(utilsBea124);
                datas.add(utilsBea125);
                datas.add(utilsBea126);
                break;
            case 13:
                UtilsBean utilsBea131 = new UtilsBean();
                UtilsBean utilsBea132 = new UtilsBean();
                UtilsBean utilsBea133 = new UtilsBean();
                utilsBea131.setCode(131);
                utilsBea131.setValue("双边带声音广播");
                utilsBea132.setCode(132);
                utilsBea132.setValue("减幅载波单边带声音广播");
                utilsBea133.setCode(133);
                utilsBea133.setValue("抑制载波单边带声音广播");
                datas.add(utilsBea131);
                datas.add(utilsBea132);
                datas.add(utilsBea133);
                break;
            case 14:
                UtilsBean utilsBea141 = new UtilsBean();
                utilsBea141.setCode(141);
                utilsBea141.setValue("电视图像和伴音");
                datas.add(utilsBea141);
                break;
            case 15:
                UtilsBean utilsBea151 = new UtilsBean();
                UtilsBean utilsBea152 = new UtilsBean();
                utilsBea151.setCode(151);
                utilsBea151.setValue("采用减幅载波单边带发射的副载波调频的模拟传真");
                utilsBea152.setCode(152);
                utilsBea152.setValue("采用抑制载波单边带发射、调制主载波的音频副载波为调频的模拟传真");
                datas.add(utilsBea151);
                datas.add(utilsBea152);
                break;
            // The codes set here are 161 to 164 in list order, following the same parent-times-ten
            // pattern as the other cases.
            case 16:
                UtilsBean utilsBea165 = new UtilsBean();
                UtilsBean utilsBea166 = new UtilsBean();
                UtilsBean utilsBea167 = new UtilsBean();
                UtilsBean utilsBea168 = new UtilsBean();
                utilsBea165.setCode(161);
                utilsBea165.setValue("双边带无线电中继频分复用系统");
                utilsBea166.setCode(162);
                utilsBea166.setValue("携带音频的VOR双边带发射（VOR：VHF全向无线信标）");
                utilsBea167.setCode(163);
                utilsBea167.setValue("独立边带，有纠错功能的报路和保密话路的组合，频分复用");
                utilsBea168.setCode(164);
                utilsBea168.setValue("双边带电视中继系统");
                datas.add(utilsBea165);
                datas.add(utilsBea166);
                datas.add(utilsBea167);
                datas.add(utilsBea168);
                break;
            case 17:
                UtilsBean utilsBea171 = new UtilsBean();
                UtilsBean utilsBea172 = new UtilsBean();
                UtilsBean utilsBea173 = new UtilsBean();
                utilsBea171.setCode(171);
                utilsBea171.setValue("高频（声音）（音频预报，双边带）");
                utilsBea172.setCode(172);
                utilsBea172.setValue("高频（时间码）（电报时间码）");
                utilsBea173.setCode(173);
                utilsBea173.setValue("低频（时间码）（电报时间码）");
                datas.add(utilsBea171);
                datas.add(utilsBea172);
                datas.add(utilsBea173);
                break;
            case 21:
                UtilsBean utilsBea211 = new UtilsBean();
                UtilsBean utilsBea212 = new UtilsBean();
                UtilsBean utilsBea213 = new UtilsBean();
                UtilsBean utilsBea214 = new UtilsBean();
                utilsBea211.setCode(211);
                utilsBea211.setValue("无纠错电报（单路）");
                utilsBea212.setCode(212);
                utilsBea212.setValue("能纠错的窄带直接印字电报（单路）");
                utilsBea213.setCode(213);
                utilsBea213.setValue("选呼信号）");
                utilsBea214.setCode(214);
                utilsBea214.setValue("4频双工电报");
                datas.add(utilsBea211);
                datas.add(utilsBea212);
                datas.add(utilsBea213);
                datas.add(utilsBea214);
                break;
            case 22:
                UtilsBean utilsBea221 = new UtilsBean();
                utilsBea221.setCode(221);
                utilsBea221.setValue("商用无线电话");
                datas.add(utilsBea221);
                break;
            case 23:
                UtilsBean utilsBea231 = new UtilsBean();
                utilsBea231.setCode(231);
                utilsBea231.setValue("调频声音广播");
                datas.add(utilsBea231);
                break;
            case 24:
                UtilsBean utilsBea241 = new UtilsBean();
                UtilsBean utilsBea242 = new UtilsBean();
                utilsBea241.setCode(241);
                utilsBea241.setValue("直接对载波调频的黑白传真");
                utilsBea242.setCode(242);
                utilsBea242.setValue("模拟传真");
                datas.add(utilsBea241);
                datas.add(utilsBea242);
                break;
            case 25:
                UtilsBean utilsBea251 = new UtilsBean();
                UtilsBean utilsBea252 = new UtilsBean();
                utilsBea251.setCode(251);
                utilsBea251.setValue("无线电接力系统，频分复用");
                utilsBea252.setCode(252);
                utilsBea252.setValue("带有辅助电话复用副载波的立体声广播");
                datas.add(utilsBea251);
                datas.add(utilsBea252);
                break;
            case 31:
                UtilsBean utilsBea311 = new UtilsBean();
                utilsBea311.setCode(311);
                utilsBea311.setValue("未调制脉冲发射");
                datas.add(utilsBea311);
                break;
            case 32:
                UtilsBean utilsBea321 = new UtilsBean();
                utilsBea321.setCode(321);
                utilsBea321.setValue("无线电接力系统");
                datas.add(utilsBea321);
                break;
            case 33:
                UtilsBean utilsBea331 = new UtilsBean();
                UtilsBean utilsBea332 = new UtilsBean();
                utilsBea331.setCode(331);
                utilsBea331.setValue("高频（单音脉冲）：用于信号出现时间测量的报时信号");
                utilsBea332.setCode(332);
                utilsBea332.setValue("低频（时间码）：用于信号出现时间测量的时间码前沿");
                datas.add(utilsBea331);
                datas.add(utilsBea332);
                break;
        }
        // A vertical LinearLayoutManager shows the entries in the order they were added to datas.
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given datas itself, and the click listener below indexes the same list by
        // position.
        NewOneAdapter newOneAdapter = new NewOneAdapter(datas);
        recyclerview.setAdapter(newOneAdapter);
        // datas is final so this anonymous listener can read it when an entry is tapped.
        newOneAdapter.setOnClickListener(new NewOneAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (lModularPresenter != null) {
                    // Logs a "click" event naming both the module label and the tapped entry's
                    // text.
                    lModularPresenter.loadModular(NewThereActivity.this,"工具，"+modular+":"+(datas.get(position)).getValue()+"（点击）");
                }
                Intent intent = new Intent(NewThereActivity.this, NewFourActivity.class);
                Bundle mBundle = new Bundle();
                // The tapped bean is not passed on; a new bean combines the parent's text with the
                // child's text and keeps the child's code. E.g. parent text "A", child "B" with
                // code 132 gives value "AB" and code 132.
                UtilsBean mUtilsBean1 = datas.get(position);
                UtilsBean mUtilsBean2 = new UtilsBean();
                // The prefix comes from valueTv's current text rather than the original Intent
                // bean, so it matches whatever the header currently shows.
                mUtilsBean2.setValue(valueTv.getText().toString() + (datas.get(position)).getValue());
                mUtilsBean2.setCode(mUtilsBean1.getCode());
                mBundle.putSerializable("UTILSBEAN", mUtilsBean2);
                // Extends the module label for the next screen, e.g. "M" and child "B" become
                // "M和B", so NewFourActivity's logs name the full path.
                mBundle.putString("modular",modular+"和"+  (datas.get(position)).getValue());
                // Sent under the same "UTILSBEAN" and "modular" keys this activity reads, so
                // NewFourActivity can read its extras the same way.
                intent.putExtras(mBundle);
                startActivity(intent);
            }
        });
    }

    /**
     * Left empty: the list is built synchronously in initViews and nothing is loaded here.
     */
    @Override
    public void initData() {

    }

    /**
     * Left empty: this screen ignores presenter results and only sends log events.
     */
    @Override
    public void onSuccess(SAgetBean result) {

    }

    /**
     * Bound to the back button through the view binder; finishing triggers onPause and so logs the
     * exit event.
     */
    @OnClick(R.id.back_btn)
    public void onViewClicked() {
        finish();
    }
}
