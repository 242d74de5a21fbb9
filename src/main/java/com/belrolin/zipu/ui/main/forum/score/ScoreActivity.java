/*
 * Lets a user score five rating categories on sliders, submit the scores, and open an explanation
 * dialog for each category. On each resume it fetches the user's saved scores and, when the reply
 * code is 10000, writes them into both the number labels and the sliders. Moving a slider updates
 * its label, and submitting reads the five labels back as integers and sends them through
 * GradePresenter, whose success callback opens ScorefigureActivity. lModularPresenter reports
 * entry, submit-click and exit events, and onDestroy detaches both presenters when they exist.
 */
package com.belrolin.zipu.ui.main.forum.score;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.forum.Bean.GetgradeBean;
import com.belrolin.zipu.ui.main.forum.Bean.GradeBean;
import com.belrolin.zipu.ui.main.forum.Imy.GradePresenter;
import com.belrolin.zipu.ui.main.forum.Imy.My_postsContract;
import com.belrolin.zipu.utils.DialogUtils;
import com.belrolin.zipu.utils.SPUtils;

import java.net.SocketTimeoutException;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class ScoreActivity extends BaseActivity implements My_postsContract.IGradeView, lModularContract.IModularView {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.seek_one)
    SeekBar seekOne;
    @BindView(R.id.text_one)
    TextView textOne;
    @BindView(R.id.seek_two)
    SeekBar seekTwo;
    @BindView(R.id.text_two)
    TextView textTwo;
    @BindView(R.id.seek_three)
    SeekBar seekThree;
    @BindView(R.id.text_three)
    TextView textThree;
    @BindView(R.id.seek_four)
    SeekBar seekFour;
    @BindView(R.id.text_four)
    TextView textFour;
    @BindView(R.id.seek_fives)
    SeekBar seekFives;
    @BindView(R.id.text_fives)
    TextView textFives;
    @BindView(R.id.que)
    Button que;
    /**
     * Created lazily on the first submit click, so it stays null if the user never submits;
     * onDestroy checks for that.
     */
    private GradePresenter gradePresenter;
    /**
     * Read from SPUtils under "User_id" with an empty default, so an empty id is what gets sent
     * when nothing is stored.
     */
    private String user_id;
    private lModularPresenter lModularPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_score;

    }

    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        headNameTv.setText("我要评分");

        // Attached here so that the null checks in onResume, onPause and the submit click find a
        // live presenter.
        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(this);

        user_id = SPUtils.get("User_id", "");
        // Shows the introductory hint dialog every time the views are initialised; its title and
        // tip labels are looked up inside the dialog's own layout.
        MaterialDialog alertDialog = DialogUtils.getInstance().showHint(this);
        TextView title_tv = (TextView) alertDialog.findViewById(R.id.title_tv);
        title_tv.setText("诚邀您对无线电行业进行综合评分，请您根据您的个人体会、经验和思考，对无线电行业涉及的经济发展、社会进步、安全稳定、业务能力、军民融合等方面进行评分，您的宝贵意见对于促进无线电事业的发展具有重大意义，您可以随时对您的评分进行调整。如您前次已经评分，以下分数即为您前次的评价，如您是第一次评分，以下分数的初始值均为50分。"
        );
        TextView tis = (TextView) alertDialog.findViewById(R.id.tis);
        tis.setText("感谢你的使用：");
        // Each slider listener mirrors progress into its label, and this also runs for setProgress
        // calls made from onResume, since onProgressChanged fires whatever fromUser is. The labels
        // are what the submit click reads.
        seekOne.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                textOne.setText(progress + "");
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
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                textTwo.setText(progress + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        seekThree.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                textThree.setText(progress + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        seekFour.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                textFour.setText(progress + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        seekFives.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                textFives.setText(progress + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        que.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the submit click before the scores are parsed and sent.
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(ScoreActivity.this, "论坛，我要评分（点击）");
                }

                if (gradePresenter == null) {
                    gradePresenter = new GradePresenter();
                }
                // attachView runs on every click, including when the presenter already exists from
                // an earlier submit.
                gradePresenter.attachView(ScoreActivity.this);
                String ones = textOne.getText().toString();
                // The label text is parsed, so "73" becomes 73; text that is not a plain integer
                // would throw NumberFormatException inside this click handler.
                Integer one = Integer.valueOf(ones);
                String twos = textTwo.getText().toString();
                Integer two = Integer.valueOf(twos);
                String threes = textThree.getText().toString();
                Integer three = Integer.valueOf(threes);
                String fours = textFour.getText().toString();
                Integer four = Integer.valueOf(fours);
                String fivess = textFives.getText().toString();
                Integer fives = Integer.valueOf(fivess);

                // The sent values come from the labels rather than the sliders; they agree because
                // each slider listener writes its progress to its label and onResume writes both.
                gradePresenter.loadGrade(ScoreActivity.this, user_id, one, two, three, four, fives);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (lModularPresenter != null) {
            lModularPresenter.loadModular(this, "论坛，我要评分（进入）");
        }
        // Fetches the saved scores on the IO scheduler and handles the reply on the main thread,
        // and bindToLifecycle ties the subscription to this activity's lifecycle. The request runs
        // on every resume, not only the first.
        HttpHelper.getInstance().togetGrade(user_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<GetgradeBean>bindToLifecycle())
                .onErrorReturn(new Func1<Throwable, GetgradeBean>() {
                    @Override
                    public GetgradeBean call(Throwable throwable) {
                        // Any error becomes a bean instead of reaching the subscriber: code 500 by
                        // default, or -1 for a socket timeout. Neither equals 10000, so on failure
                        // the sliders keep their current values and no message is shown.
                        GetgradeBean result = new GetgradeBean();
                        result.setCode(500);
                        result.setMsg("服务器异常，请稍后重试");
                        if (throwable instanceof SocketTimeoutException) {
                            result.setCode(-1);
                            result.setMsg("请求超时，请稍后重试");
                        }
                        Timber.w("onErrorReturn " + throwable.toString());
                        return result;
                    }
                })
                .subscribe(new Action1<GetgradeBean>() {
                    @Override
                    public void call(GetgradeBean getgradeBean) {
                        // Only code 10000 is treated as success; any other code leaves the labels
                        // and sliders untouched, without feedback.
                        if (getgradeBean.getCode() == 10000) {
                            int g1 = getgradeBean.getRes().getG1();
                            int g2 = getgradeBean.getRes().getG2();
                            int g3 = getgradeBean.getRes().getG3();
                            int g4 = getgradeBean.getRes().getG4();
                            int g5 = getgradeBean.getRes().getG5();
                            // Labels are written directly as well, so they show the saved score
                            // even when setProgress leaves the progress unchanged and therefore
                            // fires no listener.
                            textOne.setText(String.valueOf(g1));
                            textTwo.setText(String.valueOf(g2));
                            textThree.setText(String.valueOf(g3));
                            textFour.setText(String.valueOf(g4));
                            textFives.setText(String.valueOf(g5));
                            seekOne.setProgress(g1);
                            seekTwo.setProgress(g2);
                            seekThree.setProgress(g3);
                            seekFour.setProgress(g4);
                            seekFives.setProgress(g5);
                        }

                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Detaching both presenters keeps their pending callbacks from reaching this destroyed
        // activity; gradePresenter is only non-null if a submit happened.
        super.onDestroy();
        if (lModularPresenter != null) {
            lModularPresenter.detachView();
        }
        if (gradePresenter != null) {
            gradePresenter.detachView();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // The exit event is sent whenever the screen is paused, not only when it finishes;
        // onResume sends the matching entry event each time.
        if (lModularPresenter != null) {
            // Reported on every pause, not just when the screen finishes; onResume reports the
            // matching entry each time.
            lModularPresenter.loadModular(this, "论坛，我要评分（退出）");
        }
    }

    @OnClick({R.id.back_btn, R.id.image_one, R.id.imageb_two, R.id.image_three, R.id.image_four, R.id.image_fives})
    public void onViewClicked(View view) {
        // Each info icon opens a text dialog with its category's title and explanation, and the
        // back button finishes the screen. Any other id does nothing.
        switch (view.getId()) {
            case R.id.image_one:
                DialogUtils.getInstance().showTextViewDialog(this,"经济发展贡献指数","经济发展贡献指数是考虑无线电行业规模结构、从业人数、硬软产值（含附加增值产值）、发展潜力、对外经济联系等诸方面情况作出的综合判断。");
                break;
            case R.id.imageb_two:
                DialogUtils.getInstance().showTextViewDialog(this,"社会进步贡献指数","社会进步贡献指数是考虑用频法规政策完备度、无线电技术普及度、公众受益与认知等诸方面作出的综合判断。");
                break;
            case R.id.image_three:
                DialogUtils.getInstance().showTextViewDialog(this,"安全稳定贡献指数","安全稳定贡献指数是考虑用频环境秩序性、社会和自然突发情况保障力度、电磁辐射安全等诸方面作出的综合判断。");
                break;
            case R.id.image_four:
                DialogUtils.getInstance().showTextViewDialog(this,"业务能力发展指数","业务能力发展指数是考虑频谱资源调配水平与效率、人员规模知识结构能力水平、设施设备手段水平、资金费效比等诸方面作出的综合判断。");
                break;
            case R.id.image_fives:
                DialogUtils.getInstance().showTextViewDialog(this,"军民融合发展指数","军民融合发展指数是考虑频管领域军民融合政策法规、体制机制、体系设计、业务信息设施共享互通、联合行动、预备役民兵建设等诸方面作出的综合判断。");
                break;
            case R.id.back_btn:
                finish();
                break;
        }
    }

    @Override
    public void onSuccess(GradeBean gradeBean) {
        // Opens the result screen without finishing this one, so pressing back from there returns
        // here and triggers a fresh score fetch in onResume.
        Intent intent = new Intent(this, ScorefigureActivity.class);
        startActivity(intent);
    }

    @Override
    public void onSuccess(SAgetBean result) {

    }
}
