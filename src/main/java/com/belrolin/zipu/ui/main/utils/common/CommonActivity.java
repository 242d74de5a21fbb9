/*
 * Shows a fixed table of band letters: a RecyclerView lists the letters, and tapping one fills
 * four TextViews with the values stored for it. Two lists share the same indexes. arrayList holds
 * "letter,flag" entries, where flag 1 marks the selected row, and values holds four
 * comma-separated fields for the same letter. CommonAdapter reports taps through onItemClick,
 * which records the position and calls selectPosition. The presenter is attached in initViews,
 * called with loadModular and a text for entering in onResume and for leaving in onPause, and
 * detached in onDestroy.
 */
package com.belrolin.zipu.ui.main.utils.common;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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

import java.util.ArrayList;

public class CommonActivity extends BaseActivity implements CommonAdapter.OnItemClickListener, lModularContract.IModularView {


    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.rl)
    RecyclerView rl;
    @BindView(R.id.value_one_tv)
    TextView valueOneTv;
    @BindView(R.id.value_two_tv)
    TextView valueTwoTv;
    @BindView(R.id.value_three_tv)
    TextView valueThreeTv;
    @BindView(R.id.value_four_tv)
    TextView valueFourTv;
    private ArrayList<String> arrayList =new ArrayList<>();
    private ArrayList<String> values=new ArrayList<>();
    private lModularPresenter lModularPresenter;
    @Override
    public void initViews() {
        headNameTv.setText("常用字母代码和业务频段对应表");
        backBtn.setVisibility(View.VISIBLE);
        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(this);
        //字母
        String L="L,1";
        String S="S,0";
        String C="C,0";
        String X="X,0";
        String Ku="Ku,0";
        String K="K,0";
        String Ka="Ka,0";
        String V="V,0";
        arrayList.add(L);
        arrayList.add(S);
        arrayList.add(C);
        arrayList.add(X);
        arrayList.add(Ku);
        arrayList.add(K);
        arrayList.add(Ka);
        arrayList.add(V);
       //频段
        String L_one="1-2,1.215-1.4,1.5GHz频段,1.525-1.710";
        // Each value must split on commas into at least four fields, because selectPosition reads
        // indexes 0 to 3, so no field may contain a comma. A "\n" inside a field shows as a line
        // break in its TextView.
        String S_one="2-4,2.3-2.5\n2.7-3.4,2.5GHz频段,2.5-2.690";
        String C_one="4-8,5.25-5.85,4/6GHz频段,3.4-4.2\n4.5-4.8\n5.85-7.075";
        String X_one="8-12,8.5-10.5,-,-";
        String Ku_one="12-18,13.4-14.0\n15.7-17.3,11/14GHz频段\n12/14GHz频段,10.7-13.25\n14.0-14.5";
        String K_one="18-27,24.05-24.25,20GHz频段,17.7-20.2";
        String Ka_one="27-40,33.4-36.0,30GHz频段,27.5-30.0";
        String V_one="40-75,46-56,40GHz频段,37.5-42.5\n47.2-50.2";
        values.add(L_one);
        values.add(S_one);
        values.add(C_one);
        values.add(X_one);
        values.add(Ku_one);
        values.add(K_one);
        values.add(Ka_one);
        values.add(V_one);
        // The adapter gets this same arrayList object, so the flag changes it makes on taps are
        // written into this list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rl.setLayoutManager(linearLayoutManager);
        // position is still 0 from its field initializer here, so row L and its values show first.
        final CommonAdapter commonAdapter = new CommonAdapter(arrayList,position);
        rl.setAdapter(commonAdapter);
        commonAdapter.setOnClickListener(this);
        selectPosition(position);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (lModularPresenter!=null){
            lModularPresenter.detachView();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (lModularPresenter!=null){
            lModularPresenter.loadModular(this,"工具，常用字母代码和业务频段对应表(进入)");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (lModularPresenter!=null){
            lModularPresenter.loadModular(this,"工具，常用字母代码和业务频段对应表（退出）");
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common;
    }

    @OnClick({R.id.back_btn,R.id.head_name_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.head_name_tv:
                break;
        }
    }

    @Override
    public void onItemClick(View v, int position) {
        this.position=position;
        selectPosition(this.position);
    }
    /**
     * Splits values[postion] on commas and shows fields 0 to 3; a postion outside 0 to 7 makes
     * values.get throw IndexOutOfBoundsException.
     */
    private  void selectPosition(int postion){
        String[] value=values.get(postion).split(",");
        valueOneTv.setText(value[0]);
        valueTwoTv.setText(value[1]);
        valueThreeTv.setText(value[2]);
        valueFourTv.setText(value[3]);

    }
    /**
     * Index of the row whose values are shown; it starts at 0 and is updated by onItemClick.
     */
    int position =0;

    @Override
    public void onSuccess(SAgetBean result) {

    }
}
