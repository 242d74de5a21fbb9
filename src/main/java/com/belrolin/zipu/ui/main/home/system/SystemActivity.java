/*
 * Collects search inputs for systems and opens SingsystemdetailsActivity with them. On the
 * create_pred click it checks that a non-empty lower frequency bound is not above the upper bound.
 * It then passes the name text as xtmc, the lower bound as plxx and the upper bound as plsx.
 * Because only these three extras are set, the details screen uses its default query mode. Resume,
 * pause and the create click each pass a fixed label to lModularPresenter, which initData creates.
 */
package com.belrolin.zipu.ui.main.home.system;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.utils.CaCheActivity;

public class SystemActivity extends BaseActivity implements lModularContract.IModularView{
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.create_pred)
    Button createPred;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.power)
    EditText power;
    @BindView(R.id.qi)
    EditText qi;
    @BindView(R.id.zhi)
    EditText zhi;
    /**
     * Set on every create_pred path before it is read, so a value left over from an earlier click
     * never decides the outcome.
     */
    Boolean dateOneBigger = false;
    private lModularPresenter lModularPresenter;

    @Override
    public void initViews() {
           backBtn.setVisibility(View.VISIBLE);
           headNameTv.setText("在用系统");
           TextView ok = (TextView)findViewById(R.id.right_text);
           ok.setText("关闭");
           ok.setVisibility(View.VISIBLE);
           ok.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                   CaCheActivity.finishActivity();
               }
           });
           // Registers this activity with CaCheActivity; onDestroy calls
           // finishSingleActivity(this) to match.
           CaCheActivity.addActivity(this);
    }

    @Override
    public void initData() {
         // Created once and attached here; onResume, onPause and the click handler each check it
         // for null before use.
         if(lModularPresenter ==null){
             lModularPresenter = new lModularPresenter();
         }
         lModularPresenter.attachView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_system;
    }


    @OnClick({R.id.back_btn,R.id.create_pred})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.create_pred:
                // The label is sent before validation, so it is recorded even when a toast then
                // blocks the search.
                if(lModularPresenter != null) {
                    lModularPresenter.loadModular(this, "信息，在用系统查询（点击）");
                }
                 String powerText = power.getText().toString();
                 String qiText = qi.getText().toString();
                 String zhiText = zhi.getText().toString();
                // When either bound is empty the comparison is skipped and the search goes ahead.
                // Example: qi "5" with an empty zhi opens the details screen with plsx "".
                if(qiText.equals("") || zhiText.equals("")){
                    dateOneBigger = false;
                }else{
                    Double lowerBound;
                    Double upperBound;
                    // Double.valueOf accepts forms like "1e3" and " 5 " but throws on text such as
                    // "abc". In that case a toast is shown and nothing is launched.
                    try {
                        lowerBound = Double.valueOf(qiText);
                        upperBound = Double.valueOf(zhiText);
                    } catch (NumberFormatException e) {
                        Toast.makeText(this,"频率格式不正确",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // 比较
                    if (lowerBound > upperBound){
                        dateOneBigger = true;
                    }else{
                        dateOneBigger =false;
                    }
                }
                if(dateOneBigger){
                    Toast.makeText(this,"频率下限不能大于频率上限",Toast.LENGTH_SHORT).show();
                    return;
                }
                    // The empty-string bounds pass through as they are, and the details screen
                    // forwards them in its request parameters.
                    Intent intent = new Intent(this,SingsystemdetailsActivity.class);
                    intent.putExtra("xtmc",powerText);
                    intent.putExtra("plxx",qiText);
                    intent.putExtra("plsx",zhiText);
                    startActivity(intent);
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(lModularPresenter !=null){
            lModularPresenter.detachView();
        }
        CaCheActivity.finishSingleActivity(this);
    }

    @Override
    public void onSuccess(SAgetBean result) {

    }
    @Override
    protected void onResume() {
        super.onResume();
        // Resume and pause pass different labels, and both differ from the click label above.
        if(lModularPresenter!= null){
            lModularPresenter.loadModular(this,"信息，在用系统(进入)");
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        if(lModularPresenter!= null){
            lModularPresenter.loadModular(this,"信息，在用系统（退出）");
        }
    }
}
