/*
 * Screen for a typical-signal query: the user picks a business type, optionally enters a lower and
 * upper frequency, and starts SignalListActivity with those values as extras. A presenter is
 * attached in initData and is used to log entering, leaving and querying this screen from
 * onResume, onPause and the create button. The business field is filled only from a dialog list,
 * and its label is mapped to a short code when the query starts. The activity registers with
 * CaCheActivity on setup and removes itself again in onDestroy.
 */
package com.belrolin.zipu.ui.main.home.semaphore;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.home.interferencecase.auxiliaryAnalysis.AddressMores;
import com.belrolin.zipu.ui.main.home.interferencecase.auxiliaryAnalysis.AuxiliaryAnalysisAdapter;
import com.belrolin.zipu.utils.CaCheActivity;
import com.belrolin.zipu.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 信息,典型信号（入口）
 */
public class SemaphoreActivity extends BaseActivity implements lModularContract.IModularView {


    @BindView(R.id.create_pred)
    Button createPred;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.power)
    EditText power;
    @BindView(R.id.qi)
    EditText qi;
    @BindView(R.id.zhi)
    EditText zhi;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    private lModularPresenter lModularPresenter;
    /**
     * Set during each query to true when the lower frequency is greater than the upper; reset to
     * false whenever either bound is blank.
     */
    Boolean dateOneBigger = false;

    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        headNameTv.setText("典型信号");
        // The close text is looked up directly rather than bound, and tapping it calls
        // CaCheActivity.finishActivity.
        TextView rightTv = (TextView) findViewById(R.id.right_text);
        rightTv.setText("关闭");
        rightTv.setVisibility(View.VISIBLE);
        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CaCheActivity.finishActivity();
            }
        });
        CaCheActivity.addActivity(this);
        // Tapping the business field clears it and opens a list dialog with four fixed business
        // names; choosing one writes that name back and closes the dialog.
        power.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                power.setText("");
                final MaterialDialog mMaterialDialog = DialogUtils.getInstance().showRecyclerViewDialog(SemaphoreActivity.this);
                RecyclerView recyclerView = (RecyclerView) mMaterialDialog.findViewById(R.id.rl);
                TextView titleTv = (TextView) mMaterialDialog.findViewById(R.id.title_tv);
                titleTv.setText("选择业务名称");
                recyclerView.setLayoutManager(new LinearLayoutManager(SemaphoreActivity.this));
                final List<AddressMores.ResBean.ListBean> datas = new ArrayList<AddressMores.ResBean.ListBean>();
                AddressMores.ResBean.ListBean listBean = new AddressMores.ResBean.ListBean();
                listBean.setDm("广播");
                datas.add(listBean);
                AddressMores.ResBean.ListBean listBean2 = new AddressMores.ResBean.ListBean();
                listBean2.setDm("移动");
                datas.add(listBean2);
                AddressMores.ResBean.ListBean listBean3 = new AddressMores.ResBean.ListBean();
                listBean3.setDm("航空移动");
                datas.add(listBean3);
                AddressMores.ResBean.ListBean listBean4 = new AddressMores.ResBean.ListBean();
                listBean4.setDm("固定");
                datas.add(listBean4);
                // The fixed list is built new on every tap, and the adapter gets null as its
                // second argument.
                AuxiliaryAnalysisAdapter auxiliaryAnalysisAdapter = new AuxiliaryAnalysisAdapter(datas, null);
                recyclerView.setAdapter(auxiliaryAnalysisAdapter);
                auxiliaryAnalysisAdapter.setOnClickListener(new AuxiliaryAnalysisAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        // The position indexes into the same local list the adapter shows, so the
                        // text matches the tapped row.
                        power.setText(datas.get(position).getDm());
                        mMaterialDialog.dismiss();
                    }
                });
            }
        });
    }

    @Override
    public void onSuccess(SAgetBean result) {

    }

    @Override
    public void initData() {
        // The presenter is created only once and attached here, which must happen before the
        // lifecycle and click handlers can log through it.
        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (lModularPresenter != null) {
            lModularPresenter.detachView();
        }
        CaCheActivity.finishSingleActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (lModularPresenter != null) {
            // Entry and exit labels are logged on every resume and pause, so returning from
            // SignalListActivity logs another entry.
            lModularPresenter.loadModular(this,"信息，典型信号（进入）");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (lModularPresenter != null) {
            lModularPresenter.loadModular(this,"信息，典型信号（退出）");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_semaphore;
    }

    @OnClick({R.id.create_pred, R.id.back_btn})
    public void onViewClicked(View view) {
        // Only the create and back buttons are wired to this handler.
        switch (view.getId()) {
            case R.id.create_pred:
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(this,"信息，典型信号查询（点击）");
                }
                Intent intent = new Intent(this,SignalListActivity.class);
                String ywdm = power.getText().toString();
                // Exact label matches become business codes: "广播" gives "B", "航空移动" gives "AM",
                // "移动" gives "M" and "固定" gives "F"; an empty field adds no ywdm extra.
                if (ywdm.equals("广播")){
                    intent.putExtra("ywdm","B");
                }
                if (ywdm.equals("航空移动")){
                    intent.putExtra("ywdm","AM");
                }
                if (ywdm.equals("移动")){
                    intent.putExtra("ywdm","M");
                }
                if (ywdm.equals("固定")){
                    intent.putExtra("ywdm","F");
                }
                String qiValue = this.qi.getText().toString();
                String zhiValue = this.zhi.getText().toString();
                // The range is checked only when both bounds are filled; with one or both blank
                // the query goes ahead with no comparison.
                if(!qiValue.equals("") && !zhiValue.equals("")){
                    Double qi;
                    Double zhi;
                    try {
                        qi= Double.valueOf(qiValue);
                        zhi= Double.valueOf(zhiValue);
                    } catch (NumberFormatException e) {
                        Toast.makeText(this,"请输入有效的频率",Toast.LENGTH_SHORT).show();
                        // Leaving the switch here skips the range check and startActivity, so
                        // non-numeric input opens nothing.
                        break;
                    }
                    // For example, a lower bound of 100 and an upper bound of 88 sets the flag, so
                    // the toast shows and no activity starts.
                    if (qi>zhi){
                        dateOneBigger = true;
                    }else {
                        dateOneBigger = false;
                    }
                }else {
                    dateOneBigger = false;
                }
                if (dateOneBigger){
                    Toast.makeText(this,"频率下限不能大于频率上限",Toast.LENGTH_SHORT).show();
                }else{
                    // The raw field text is passed rather than the parsed numbers, so a blank
                    // bound arrives as an empty string.
                    intent.putExtra("qi",this.qi.getText().toString());
                    intent.putExtra("zhi",this.zhi.getText().toString());
                    startActivity(intent);
                }
                break;
            case R.id.back_btn:
                finish();
                break;
        }
    }
}
