/*
 * A feedback screen that shows a header, fills the contact box with the stored phone number and
 * sends the typed opinion. On submit it checks that the opinion and contact are not blank, then
 * sends them to OpinionPresenter together with the stored user id. On success it shows the
 * returned message and closes. Separately, lModularPresenter, created in initData and detached in
 * onDestroy, reports enter, leave and submit events. The header's search icon opens the Feedback
 * screen.
 */
package com.belrolin.zipu.ui.main.my.retroaction;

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
import com.belrolin.zipu.bean.OpinionBean;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.my.Imy.AlterContract;
import com.belrolin.zipu.ui.main.my.Imy.OpinionPresenter;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.SPUtils;

/**
 * Both view contracts are served here. onSuccess(OpinionBean) receives the submission result, and
 * onSuccess(SAgetBean) receives event-report results, which are ignored.
 */
public class OpinionActivity extends BaseActivity implements AlterContract.IOpinionView, lModularContract.IModularView {
    @BindView(R.id.opinion)
    EditText opinion;
    @BindView(R.id.sho)
    EditText sho;
    @BindView(R.id.present)
    Button present;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.guan)
    TextView guan;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.right_text)
    TextView rightText;

    @BindView(R.id.search_iv)
    ImageView search_iv;
    private String user_id;
    private OpinionPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_opinion;
    }
    /**
     * Set only in initData. Every use checks for null, so event reports are skipped while it is
     * unset.
     */
    private lModularPresenter lModularPresenter;
    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        headNameTv.setText("意见反馈");
        search_iv.setImageResource(R.mipmap.inco);
        search_iv.setVisibility(View.VISIBLE);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              finish();
            }
        });
        // Read once when the views are set up and passed unchanged to each submission. It falls
        // back to an empty string when nothing is stored.
        user_id = SPUtils.get("User_id", "");
        String phone = SPUtils.get("phone", "");
        if (phone!=null){
            sho.setText(phone);
        }else {
            sho.setText("");
        }
        search_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =  new Intent(OpinionActivity.this, Feedback.class);
                // SINGLE_TOP reuses a Feedback instance already at the top of the stack instead of
                // stacking a second one.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (lModularPresenter!=null) {
            lModularPresenter.detachView();
        }
        if(presenter!=null){
            presenter.detachView();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (lModularPresenter!=null) {
            lModularPresenter.loadModular(this, "我的，意见反馈(进入)");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (lModularPresenter!=null) {
            lModularPresenter.loadModular(this, "我的，意见反馈（退出）");
        }
    }

    @Override
    public void initData() {
        if (lModularPresenter==null) {
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(this);
    }


    /**
     * right_text simply closes the screen. present reports a click event, validates the input and
     * then submits.
     */
    @OnClick({R.id.present,  R.id.right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.right_text:
                finish();
                break;
            case R.id.present:
                if (lModularPresenter!=null) {
                    lModularPresenter.loadModular(this, "我的，意见反馈提交(点击)");
                }

                // Validation trims whitespace, so "   " counts as empty. loadOpinion still
                // receives the untrimmed text.
                if (!opinion.getText().toString().trim().equals("")) {
                    if (sho.getText().toString().trim().equals("")){
                        Extension.toast(getContext(), "请输入联系方式");
                    }else {
                        // The presenter is created on the first valid submit and re-attached on
                        // every submit. onDestroy detaches it only if it was ever created.
                        if (presenter==null){
                            presenter = new OpinionPresenter();
                        }
                        presenter.attachView(this);
                        presenter.loadOpinion(this, sho.getText().toString(), opinion.getText().toString(), user_id, "");
                    }
                } else {
                    Extension.toast(getContext(), "请输入你要提交的建议");
                }
                break;
        }
    }

    @Override
    public void onSuccess(OpinionBean opinionBean) {
        // The message comes from the server response. The screen closes right after showing it.
        Toast.makeText(this, opinionBean.getMsg(), Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onSuccess(SAgetBean result) {

    }
}
