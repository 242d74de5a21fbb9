/*
 * Shows the detailed ITU topic grades for one item, whose id comes from the "id" intent extra,
 * alongside the saved user id. initViews sends the grade request through IgetituPresenter, and
 * onGetitugradeSuccess draws the result. Each of the two indices gets two bars and two numbers,
 * one for the average and one for the user's own grade. initData attaches lModularPresenter, which
 * logs an entry event on each resume and an exit event on each pause. Both presenters are detached
 * in onDestroy.
 */
package com.belrolin.zipu.ui.main.forum.privilege;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.bean.AdditugradeBean;
import com.belrolin.zipu.bean.GetitugradeBean;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.utils.Iposition.IgetituPresenter;
import com.belrolin.zipu.ui.main.utils.Iposition.IpositionContract;
import com.belrolin.zipu.utils.SPUtils;

/**
 * 论坛：ITU专题区评分  进度与把握
 */
public class DetailedscoreActivity extends BaseActivity implements IpositionContract.IitugradeView, lModularContract.IModularView {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.av)
    TextView av;
    @BindView(R.id.ava)
    TextView ava;
    @BindView(R.id.bv)
    TextView bv;
    @BindView(R.id.bvb)
    TextView bvb;
    @BindView(R.id.cv)
    TextView cv;
    @BindView(R.id.cvc)
    TextView cvc;
    @BindView(R.id.dv)
    TextView dv;
    @BindView(R.id.dvd)
    TextView dvd;
    @BindView(R.id.text_view)
    TextView textView;
    /**
     * Created in initData; until then the onResume and onPause logging calls are skipped by their
     * null checks.
     */
    private lModularPresenter lModularPresenter;
    private IgetituPresenter presenter;
    @Override
    public void initViews() {
        headNameTv.setText("评分详细");
        backBtn.setVisibility(View.VISIBLE);
        // The id is null when the launching intent has no "id" extra. It is passed to the
        // presenter unchecked.
        String id = getIntent().getStringExtra("id");
        // An empty string is used when no user id has been saved.
        String user_id = SPUtils.get("User_id", "");
        // The presenter is reused if one already exists, and attachView runs each time so
        // callbacks reach this activity.
        if(presenter==null){
            presenter = new IgetituPresenter();
        }
        presenter.attachView(this);
        // The argument order is user_id, then id. The result arrives in onGetitugradeSuccess.
        presenter.attGetitugrade(this,user_id,id);
    }

    @Override
    public void initData() {
        if(lModularPresenter==null){
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(this);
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
        if(lModularPresenter!=null){
            lModularPresenter.loadModular(this,"论坛,ITU专题区评分详细（进入）");
        }
    }

    @Override
    protected void onPause() {
        // onPause runs on every trip to the background, not only on leaving; onResume logs the
        // matching entry each time.
        super.onPause();
        if(lModularPresenter!=null){
            lModularPresenter.loadModular(this,"论坛,ITU专题区评分详细（退出）");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_detailedscore;
    }

    @Override
    public void onSuccess(AdditugradeBean additugradeBean) {

    }

    @Override
    public void onGetitugradeSuccess(GetitugradeBean getitugradeBean) {
        // avgG1 and avgG2 are the averages; g1 and g2 are this user's grades. Each pair drives one
        // bar view and one number view.
        int avgG1 = getitugradeBean.getRes().getAvgG1();
        int avgG2 = getitugradeBean.getRes().getAvgG2();
        int g1 = getitugradeBean.getRes().getG1();
        int g2 = getitugradeBean.getRes().getG2();
        //进行赋值
        ViewGroup.LayoutParams layoutParams = av.getLayoutParams();
        // LayoutParams width is in pixels, so each grade point is 4 px wide. For example, avgG1 =
        // 25 gives a 100 px bar, and a grade of 0 gives a zero-width bar.
        layoutParams.width=avgG1*4;
        av.setLayoutParams(layoutParams);
        // Concatenating with "" makes a String. Passing the bare int to setText would be read as a
        // string resource id.
        ava.setText(""+avgG1);

        ViewGroup.LayoutParams layoutParamsb = bv.getLayoutParams();
        layoutParamsb.width=g1*4;
        bv.setLayoutParams(layoutParamsb);
        bvb.setText(""+g1);

        ViewGroup.LayoutParams layoutParamsc = cv.getLayoutParams();
        layoutParamsc.width=avgG2*4;
        cv.setLayoutParams(layoutParamsc);
        cvc.setText(""+avgG2);

        ViewGroup.LayoutParams layoutParamsd = dv.getLayoutParams();
        layoutParamsd.width=g2*4;
        dv.setLayoutParams(layoutParamsd);
        dvd.setText(""+g2);
        // getSum supplies the user's position among the raters, and getCountSize supplies the
        // total number of raters so far.
        textView.setText("您是第"+getitugradeBean.getRes().getSum()+"位对本专题作出评价的人，目前已经有"+ getitugradeBean.getRes().getCountSize()+"位同仁作出了评价，" +
                "系统根据有关情况作出综合评分，供您参考。我们相信，在您的共同参与下，我们这个" +
                "专题的进度一定会更加紧凑、把握一定会更加有力，谢谢！您可以随时对您的评分作出" +
                "修改。");

    }

    @Override
    public void onSuccess(SAgetBean result) {

    }

    @OnClick({R.id.back_btn})
    public void onViewClicked() {
        // finish returns to the previous screen, which is ScoreDianActivity when the detail screen
        // was opened from there.
        finish();
    }
}
