/*
 * Lets the user rate one ITU topic on two seek bars, one per index, each mirrored into a number
 * label. initViews reads the topic name and id from the intent, attaches IgetituPresenter, wires
 * the back, submit and seek bar listeners, and then calls requestScore. requestScore posts
 * directly through HttpHelper and preloads the user's earlier grades into the bars. Tapping que
 * submits both progress values. The presenter's onSuccess then opens DetailedscoreActivity with
 * the same id, and onFailed shows the message as a toast. initData attaches lModularPresenter for
 * entry, exit and click logging and adds the two info dialogs.
 */
package com.belrolin.zipu.ui.main.forum.privilege;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.bean.AdditugradeBean;
import com.belrolin.zipu.bean.GetitugradeBean;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.http.RequestUtil;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.utils.Iposition.IgetituPresenter;
import com.belrolin.zipu.ui.main.utils.Iposition.IpositionContract;
import com.belrolin.zipu.utils.DialogUtils;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.SPUtils;

import java.util.Map;

import rx.functions.Action1;

/**
 * 论坛：ITU专题区评分
 */
public class ScoreDianActivity extends BaseActivity implements IpositionContract.IitugradeView, lModularContract.IModularView {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.right_text)
    TextView rightText;

    @BindView(R.id.image_one)
    ImageView imageOne;
    @BindView(R.id.seek_one)
    SeekBar seekOne;
    @BindView(R.id.text_one)
    TextView textOne;

    @BindView(R.id.imageb_two)
    ImageView imagebTwo;
    @BindView(R.id.seek_two)
    SeekBar seekTwo;
    @BindView(R.id.text_two)
    TextView textTwo;
    @BindView(R.id.que)
    Button que;

    private IgetituPresenter presenter;
    /**
     * The topic id from the "id" intent extra. It is sent as meetid by requestScore, included in
     * each submission, and forwarded to the detail screen.
     */
    private String id;
    private String user_id;
    private lModularPresenter lModularPresenter;

    @Override
    public void initViews() {
        String name = getIntent().getStringExtra("name");
        id = getIntent().getStringExtra("id");
        user_id = SPUtils.get("User_id", "");
        backBtn.setVisibility(View.VISIBLE);
        headNameTv.setText(name);
        // The back click is set here by hand, because the binder for this class attaches no
        // listeners.
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if(presenter==null){
            presenter = new IgetituPresenter();
        }
        presenter.attachView(this);
        // Progress is read when the button is tapped and sent as strings. Here the argument order
        // is id, then user_id, which is the reverse of attGetitugrade.
        que.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // lModularPresenter is created in initData, so the click log is skipped if that
                // has not run yet.
                if(lModularPresenter!=null){
                    lModularPresenter.loadModular(getContext(),"论坛,ITU专题区评分（点击）");
                }
                int progress = seekOne.getProgress();
                int progress1 = seekTwo.getProgress();
                if(presenter!=null){
                    presenter.attAdditugrade(getContext(),id,user_id,""+progress,""+progress1);
                }
            }
        });
        seekOne.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // onProgressChanged also fires for setProgress calls, with fromUser false, so the
                // label tracks grades loaded by requestScore as well as drags. It does not fire
                // when the new value equals the current one.
                textOne.setText(""+i);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        seekTwo.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                textTwo.setText(""+i);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // The request goes last so the seek listeners are already in place when the loaded grades
        // are applied, and id is already read from the intent.
        requestScore();
    }

    private void requestScore() {
        // 网络请求
        String userId = SPUtils.get("User_id", "");
        // Both customerId and the default params are built from the same stored user id, which
        // falls back to an empty string.
        Map<String, String> params = Extension.getDefaultParams(userId);
        params.put("meetid",id);
        params.put("customerId",userId);
        // The loading dialog is dismissed at the start of the response callback.
        showTelnozoLoadingDialog(getContext());
        // compose(bindToLifecycle()) ties the subscription to this activity's lifecycle, so the
        // callback is not delivered to views of a finished activity.
        HttpHelper.getInstance().post("zhipu/app/zpItuGrade/getItuGrade", params, new TypeToken<GetitugradeBean.ResBean>() {
        }.getType())
                .compose(bindToLifecycle())
                .subscribe(new Action1<BaseResp<GetitugradeBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<GetitugradeBean.ResBean> resBeanBaseResp) {
                        dismissTelnozoLoadingDialog();
                        // The bars change only when RequestUtil.ok accepts the response and it
                        // carries a res body. Otherwise they keep their current positions.
                        if (RequestUtil.ok(resBeanBaseResp)) {
                            if (resBeanBaseResp.getRes() != null) {
                                int g1 = resBeanBaseResp.getRes().getG1();
                                int g2 = resBeanBaseResp.getRes().getG2();
                                // SeekBar.setProgress clamps the value to the bar's range, so a
                                // grade above the bar's max shows as the max.
                                seekOne.setProgress(g1);
                                seekTwo.setProgress(g2);
                            }
                        }

                    }
                });

    }

    @Override
    public void initData() {
        if(lModularPresenter==null){
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(this);
        imageOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each info icon opens a text dialog with a title and an explanation of one index.
                DialogUtils.getInstance().showTextViewDialog(ScoreDianActivity.this, "进度指数", "进度指数是指距下一次会议相关准备工作的进展情况。");
            }
        });
        imagebTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtils.getInstance().showTextViewDialog(ScoreDianActivity.this, "把握指数", "把握指数是在下一次会议上达成高案的可能性。");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(lModularPresenter!=null){
            lModularPresenter.detachView();
        }
        if(presenter!=null){
            presenter.detachView();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs an entry event on every resume, including returning from the detail screen, paired
        // with the exit log in onPause.
        if(lModularPresenter!=null){
            lModularPresenter.loadModular(this,"论坛,ITU专题区评分（进入）");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(lModularPresenter!=null){
            lModularPresenter.loadModular(this,"论坛,ITU专题区评分（退出）");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_score_dian;
    }

    @Override
    public void onSuccess(AdditugradeBean additugradeBean) {
        // The detail screen gets the same topic id. This activity is not finished, so Back from
        // the detail screen returns here.
        Intent intent = new Intent(getContext(), DetailedscoreActivity.class);
        intent.putExtra("id",id);
        startActivity(intent);
    }

    @Override
    public void onGetitugradeSuccess(GetitugradeBean getitugradeBean) {

    }

    @Override
    public void onSuccess(SAgetBean result) {

    }

    @Override
    public void onFailed(String msg) {
        // Failures from the presenter are shown only as a toast, and the bars keep whatever values
        // they had.
        Extension.toast(getContext(), msg);
    }
}
