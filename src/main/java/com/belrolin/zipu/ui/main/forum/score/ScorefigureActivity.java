/*
 * Shows a user's scores on five indices as a radar chart, with the average across users as a
 * second data set. initViews sets up the chart axes and both presenters, then requests the grade
 * for the user id saved under "User_id". The reply arrives in onSuccess(GetgradeBean), which adds
 * both data sets and fills the summary text. textView, looked up in initData, must be set before
 * that reply comes. Entry and exit events are logged on every resume and pause, and both
 * presenters are detached in onDestroy.
 */
package com.belrolin.zipu.ui.main.forum.score;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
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
import com.belrolin.zipu.ui.main.forum.Bean.GetgradeBean;
import com.belrolin.zipu.ui.main.forum.Imy.GetgradePresenter;
import com.belrolin.zipu.ui.main.forum.Imy.My_postsContract;
import com.belrolin.zipu.utils.SPUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rorbin.q.radarview.RadarData;
import rorbin.q.radarview.RadarView;

//我的评分
public class ScorefigureActivity extends BaseActivity implements My_postsContract.IgetGradeView, lModularContract.IModularView {

    @BindView(R.id.radarView)
    RadarView mRadarView;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    /**
     * Created on first use in initViews; the null checks in onDestroy cover the case where it was
     * never created.
     */
    private GetgradePresenter presenter;
    /**
     * The summary text is looked up by id in initData instead of being bound, and it is written
     * only in onSuccess(GetgradeBean).
     */
    private TextView textView;
    private lModularPresenter lModularPresenter;

    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        headNameTv.setText("我的评分");
        // An empty hint, so no hint text is drawn while the chart still has no data.
        mRadarView.setEmptyHint("");
        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();
        }
        // Attached here so that onResume, which skips logging while this presenter is null, can
        // log the entry event.
        lModularPresenter.attachView(this);
        String user_id = SPUtils.get("User_id", "");
        if (presenter == null) {
            presenter = new GetgradePresenter();
        }
        presenter.attachView(this);
        // The reply comes back through onSuccess(GetgradeBean), which is where the chart data is
        // added.
        presenter.loadgetGrade(this, user_id);
        List<String> vertexText = new ArrayList<>();
        // Five vertex labels; their order decides which axis each of g1 to g5 lands on in
        // onSuccess.
        Collections.addAll(vertexText, "经济发展贡献指数", "社会进步贡献指数", "安全稳定贡献指数", "业务能力发展指数", "军民融合发展指数");
        mRadarView.setVertexText(vertexText);
        List<Integer> res = new ArrayList<>();
        // One icon per vertex, matching the five labels. onSuccess later sets the icon size to 0.
        Collections.addAll(res, R.mipmap.add_utils, R.mipmap.add_utils, R.mipmap.add_utils, R.mipmap.add_utils, R.mipmap.add_utils);
        mRadarView.setVertexIconResid(res);
        mRadarView.setDrawingCacheBackgroundColor(ContextCompat.getColor(this, R.color.lan));
    }

    /**
     * Converts dp to pixels using the screen density, plus a 0.5 rounding offset. The float is
     * returned unrounded, e.g. 3 dp at density 3.0 returns 9.5.
     */
    private float dp2px(float valueDp) {
        float scale = getResources().getDisplayMetrics().density;
        return valueDp * scale + 0.5f;
    }

    @Override
    public void initData() {
        textView = (TextView) findViewById(R.id.text_view);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (lModularPresenter != null) {
            lModularPresenter.detachView();
        }
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (lModularPresenter != null) {
            // The entry event is logged on every resume. The matching exit event is logged in
            // onPause.
            lModularPresenter.loadModular(this, "论坛，评分详细（进入）");
        }
    }

    @Override
    protected void onPause() {
        // onPause runs every time the screen leaves the foreground; each exit event pairs with the
        // entry event logged in onResume.
        super.onPause();
        if (lModularPresenter != null) {
            lModularPresenter.loadModular(this, "论坛，评分详细（退出）");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scorefigure;
    }

    @Override
    public void onSuccess(GetgradeBean getgradeBean) {
        // Each getter result is cast to float and boxed, so it can go into the List<Float> that
        // RadarData takes.
        Float g1 = (float) getgradeBean.getRes().getG1();
        Float g2 = (float) getgradeBean.getRes().getG2();
        Float g3 = (float) getgradeBean.getRes().getG3();
        Float g4 = (float) getgradeBean.getRes().getG4();
        Float g5 = (float) getgradeBean.getRes().getG5();
        Float avgG1 = (float) getgradeBean.getRes().getAvgG1();
        Float avgG2 = (float) getgradeBean.getRes().getAvgG2();
        Float avgG3 = (float) getgradeBean.getRes().getAvgG3();
        Float avgG4 = (float) getgradeBean.getRes().getAvgG4();
        Float avgG5 = (float) getgradeBean.getRes().getAvgG5();
        //雷达图的数据们
        List<Float> radarValues = new ArrayList<>();
        // The order matches vertexText: g1 goes on the first label's axis, g5 on the last.
        Collections.addAll(radarValues, g1, g2, g3, g4, g5);
        RadarData radarData = new RadarData(radarValues);//一组数据
        radarData.setColor(getResources().getColor(R.color.inco_tian));
        // The first data set holds the user's own scores.
        mRadarView.addData(radarData);//添加数据，可添加多条，然后绘图的时候即可呈现一组多条雷达图
        // Hides the vertex icons that were set in initViews.
        mRadarView.setVertexIconSize(0.0F);
        List<Float> radarValues2 = new ArrayList<>();
        Collections.addAll(radarValues2, avgG1, avgG2, avgG3, avgG4, avgG5);
        // The second data set holds the averages. Its value text size and line width are given in
        // dp and converted by dp2px.
        RadarData radarData2 = new RadarData(radarValues2);//另一组数据
        radarData2.setVauleTextColor(Color.WHITE);
        radarData2.setValueTextSize(dp2px(8));
        radarData2.setLineWidth(dp2px(3));
        radarData2.setColor(getResources().getColor(R.color.inco_tian2));
        mRadarView.addData(radarData2);//添加第二组数据，可添加多条，然后绘图的时候即可呈现一组多条雷达图
        // getCustomerSum is shown as the user's place among those who rated, and getSum as the
        // total number of users who rated.
        textView.setText("您是第" + getgradeBean.getRes().getCustomerSum() + "位做出综合评价的人，感谢您对无线电管理行业的关心与付出的智慧，你可以随时再次做出自己的评价判断。目前已有" + getgradeBean.getRes().getSum() + "位用户做出了综合评价，系统根据相关大数据支持做出的综合评价如下，仁者见仁、智者见智，供您参考");
    }

    /**
     * The module-logging presenter's result has nothing to show on this screen.
     */
    @Override
    public void onSuccess(SAgetBean result) {
    }

    @OnClick(R.id.back_btn)
    public void onViewClicked() {
        // Closes the screen; onPause then logs the exit event.
        finish();
    }
}
