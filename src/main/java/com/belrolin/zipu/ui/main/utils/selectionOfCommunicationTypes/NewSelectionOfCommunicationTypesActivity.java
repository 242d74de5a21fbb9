/*
 * Shows a screen that leads the user through up to five yes/no questions to pick a propagation
 * model, in one of four decision trees chosen from a spinner. initViews fills the spinner and
 * calls serPosition, which resets the screen to the first question of the selected tree. Each
 * answer goes through onViewClicked, which uses position plus the code stored for the previous
 * level to show the next question row or the resulting model text, and marks the pressed button.
 * When a branch reaches a model, setOnyiju turns its comma-separated reference string into
 * clickable rows that open ReadPdfActivity. The presenter is attached in initViews, called with a
 * fixed label in onResume and onPause, and detached in onDestroy.
 */
package com.belrolin.zipu.ui.main.utils.selectionOfCommunicationTypes;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.home.ReadPdfActivity;

import java.util.ArrayList;

/**
 * 传播模型选择 新
 */

public class NewSelectionOfCommunicationTypesActivity extends BaseActivity implements lModularContract.IModularView {
    /**
     * Filled by the view binder from the id in each annotation. Each level from one to five has a
     * question text, a yes and a no TextView, an *Rg container and an *Fl FrameLayout, and the
     * code shows or hides that level by toggling the *Fl.
     */
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.one_tv)
    TextView oneTv;
    /**
     * Though named like radio buttons, these are plain TextViews. The chosen answer is shown only
     * by switching background and text colour in code; nothing keeps yes and no exclusive except
     * the handlers themselves.
     */
    @BindView(R.id.one_true_rb)
    TextView oneTrueRb;
    @BindView(R.id.one_false_rb)
    TextView oneFalseRb;
    @BindView(R.id.one_rg)
    FrameLayout oneRg;
    @BindView(R.id.one_fl)
    FrameLayout oneFl;
    @BindView(R.id.two_tv)
    TextView twoTv;
    @BindView(R.id.two_tue_rb)
    TextView twoTueRb;
    @BindView(R.id.two_false_rb)
    TextView twoFalseRb;
    @BindView(R.id.two_rg)
    FrameLayout twoRg;
    @BindView(R.id.two_fl)
    FrameLayout twoFl;
    @BindView(R.id.three_tv)
    TextView threeTv;
    @BindView(R.id.three_tue_rb)
    TextView threeTueRb;
    @BindView(R.id.three_false_rb)
    TextView threeFalseRb;
    @BindView(R.id.three_rg)
    FrameLayout threeRg;
    @BindView(R.id.three_fl)
    FrameLayout threeFl;
    @BindView(R.id.four_tv)
    TextView fourTv;
    @BindView(R.id.four_true_rb)
    TextView fourTrueRb;
    @BindView(R.id.four_false_rb)
    TextView fourFalseRb;
    @BindView(R.id.four_rg)
    FrameLayout fourRg;
    @BindView(R.id.four_fl)
    FrameLayout fourFl;
    @BindView(R.id.five_tv)
    TextView fiveTv;
    @BindView(R.id.five_true_rb)
    TextView fiveTrueRb;
    @BindView(R.id.five_false_rb)
    TextView fiveFalseRb;
    @BindView(R.id.five_rg)
    FrameLayout fiveRg;
    @BindView(R.id.five_fl)
    FrameLayout fiveFl;
    /**
     * valueCar is the result card, hidden whenever the current path has not reached a model.
     * valueTv is blanked at the same moments it is hidden.
     */
    @BindView(R.id.value_tv)
    TextView valueTv;
    @BindView(R.id.value_car)
    CardView valueCar;
    /**
     * Receives the reference rows that setOnyiju builds; its previous rows are removed on each
     * call.
     */
    @BindView(R.id.yiju)
    LinearLayout yiju;

    /**
     * Index of the selected spinner item, from 0 to 3. Every branch in onViewClicked and the first
     * question in serPosition are keyed on it. It starts at 0 to match the spinner's initial
     * selection.
     */
    private int position = 0;
    /**
     * The spinner labels. Their order defines which tree each position value selects, so
     * reordering them changes which branch set every position runs.
     */
    private ArrayList<String> datas = new ArrayList<>();
    /**
     * Comma-separated reference codes of the last model reached. It is read only right after being
     * assigned, when it is passed to setOnyiju.
     */
    String pdf = "";
    //点击事件 模型id
    private String clickPositionOne = "";
    /**
     * Codes for the answer at each level. The next level's handler compares the previous level's
     * code, so a button acts only when its level was reached by an expected path. The codes used
     * by different trees never coincide, so a value left from another tree matches no check in the
     * current one. serPosition does not clear them; it hides the deeper levels instead.
     */
    private String clickPositionTwo = "";
    private String clickPositionThree = "";
    private String clickPositioFour = "";
    private String clickPositioFive;

    /**
     * Created lazily in initViews and attached to this activity. The lifecycle methods skip it
     * while it is still null.
     */
    private lModularPresenter lModularPresenter;




    /**
     * Layout for this screen. It must contain every id the view binder looks up, since each lookup
     * is required.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_selection_communication_types_new;
    }

    @Override
    public void initData() {

    }

    /**
     * Sets up the header, the presenter and the spinner. serPosition runs right after the adapter
     * is set, so the first tree's question is shown even before the spinner reports a selection.
     */
    @Override
    public void initViews() {

        backBtn.setVisibility(View.VISIBLE);
        headNameTv.setText("传播模型选择");
        // The null check keeps an existing presenter if initViews runs again, while attachView is
        // repeated either way.
        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(this);

        // Cleared first so that a repeated call does not append the four labels a second time.
        datas.clear();
        datas.add("HF及以下频段传播模型选择");
        datas.add("VHF/UHF及以上频段电波传播模型选择");
        datas.add("VHF/UHF及以上频段地面业务传播模型选择");
        datas.add("障碍绕射传播模型选择");

        // The same row layout is used for the closed spinner and for its drop-down list.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.myspinner, datas);
        adapter.setDropDownViewResource(R.layout.myspinner);
        spinner.setAdapter(adapter);
        serPosition();

        // Every reported selection stores its index and restarts the questions at level one of
        // that tree. The spinner may also report its initial selection, which just repeats the
        // reset for position 0.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                position = pos;
                serPosition();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * 根据选择的id 设置不同的布局
     */
    private void serPosition() {
        // Only level one is left visible. Levels two to five are hidden so their buttons cannot be
        // pressed until an answer reveals them again.
        oneFl.setVisibility(View.VISIBLE);
        twoFl.setVisibility(View.GONE);
        threeFl.setVisibility(View.GONE);
        fourFl.setVisibility(View.GONE);
        fiveFl.setVisibility(View.GONE);
        // Only the first question text differs per tree; the deeper texts are set later by the
        // answer that reveals each level. A position outside 0 to 3 would keep whatever text was
        // there.
        switch (position) {
            case 0:
                oneTv.setText("频段分析<30kHz?");
                break;
            case 1:
                oneTv.setText("卫星链路?");
                break;
            case 2:
                oneTv.setText("路径剖面分析：最小传播余隙大于第一菲涅尔区半径？");
                break;
            case 3:
                oneTv.setText("路径剖面分析-地形不规则度确定：光滑地球?");
                break;
            default:
                break;
        }
        // All ten answer buttons return to the unselected colours, and the result card is hidden
        // with its text emptied, so nothing from the previous tree stays marked.
        oneTrueRb.setBackgroundResource(R.color.background_color);
        oneTrueRb.setTextColor(ContextCompat.getColor(this,R.color.text_gry_color));
        oneFalseRb.setBackgroundResource(R.color.background_color);
        oneFalseRb.setTextColor(ContextCompat.getColor(this,R.color.text_gry_color));
        twoTueRb.setBackgroundResource(R.color.background_color);
        twoTueRb.setTextColor(ContextCompat.getColor(this,R.color.text_gry_color));
        twoFalseRb.setBackgroundResource(R.color.background_color);
        twoFalseRb.setTextColor(ContextCompat.getColor(this,R.color.text_gry_color));
        threeTueRb.setBackgroundResource(R.color.background_color);
        threeTueRb.setTextColor(ContextCompat.getColor(this,R.color.text_gry_color));
        threeFalseRb.setBackgroundResource(R.color.background_color);
        threeFalseRb.setTextColor(ContextCompat.getColor(this,R.color.text_gry_color));
        fourTrueRb.setBackgroundResource(R.color.background_color);
        fourTrueRb.setTextColor(ContextCompat.getColor(this,R.color.text_gry_color));
        fourFalseRb.setBackgroundResource(R.color.background_color);
        fourFalseRb.setTextColor(ContextCompat.getColor(this,R.color.text_gry_color));
        fiveTrueRb.setBackgroundResource(R.color.background_color);
        fiveTrueRb.setTextColor(ContextCompat.getColor(this,R.color.text_gry_color));
        fiveFalseRb.setBackgroundResource(R.color.background_color);
        fiveFalseRb.setTextColor(ContextCompat.getColor(this,R.color.text_gry_color));
        valueCar.setVisibility(View.GONE);
        valueTv.setText("");
    }

    /**
     * Detaches the presenter after the base teardown. The null check covers a destroy that happens
     * before initViews created it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (lModularPresenter !=null){
            lModularPresenter.detachView();
        }
    }

    /**
     * Calls the presenter with one fixed label on every resume; onPause uses a different fixed
     * label, so each visit yields a matching pair of calls.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (lModularPresenter !=null){
            lModularPresenter.loadModular(this,"工具，传播模型选择(进入)");
        }
    }

    /**
     * Mirrors onResume with the pause label, skipped while the presenter is not yet created.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (lModularPresenter !=null){
            lModularPresenter.loadModular(this,"工具，传播模型选择(退出)");
        }
    }

    /**
     * Single handler for the back button and all ten answer buttons, told apart by view id. Each
     * answer case first acts according to position and the previous level's code. It then
     * highlights the pressed button and resets its partner and every deeper button, never touching
     * shallower levels, so earlier answers stay marked. If no inner branch matches, only the
     * highlighting changes.
     */
    @OnClick({R.id.back_btn, R.id.one_true_rb, R.id.one_false_rb,
            R.id.two_tue_rb,R.id.two_false_rb,
            R.id.three_tue_rb,R.id.three_false_rb,
            R.id.four_false_rb,R.id.four_true_rb,
            R.id.five_false_rb,R.id.five_true_rb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            // Worked path: in tree 0, pressing yes here stores 01 and shows level two. Pressing
            // yes there then finds 01, shows the model text and passes GJB70 to setOnyiju, which
            // builds one row.
            case R.id.one_true_rb:
                // Each tree gets its own level-one code and level-two question. At most one of
                // these four ifs runs, since position holds a single value.
                if (position == 0) {
                    clickPositionOne = "01";
                    twoFl.setVisibility(View.VISIBLE);
                    twoTv.setText(">临界距离?");
                    threeFl.setVisibility(View.GONE);
                    fourFl.setVisibility(View.GONE);
                    fiveFl.setVisibility(View.GONE);
                }
                if (1 == position) {
                    clickPositionOne = "11";
                    twoFl.setVisibility(View.VISIBLE);
                    twoTv.setText("移动传播?");
                    threeFl.setVisibility(View.GONE);
                    fourFl.setVisibility(View.GONE);
                    fiveFl.setVisibility(View.GONE);
                }
                if (2 == position) {
                    clickPositionOne = "301";
                    twoFl.setVisibility(View.VISIBLE);
                    twoTv.setText("是否满足反射条件?");
                    threeFl.setVisibility(View.GONE);
                    fourFl.setVisibility(View.GONE);
                    fiveFl.setVisibility(View.GONE);
                }
                if (3 == position) {
                    clickPositionOne = "401";
                    twoFl.setVisibility(View.VISIBLE);
                    twoTv.setText("障碍视线?");
                    threeFl.setVisibility(View.GONE);
                    fourFl.setVisibility(View.GONE);
                    fiveFl.setVisibility(View.GONE);
                }
                // Changing the level-one answer invalidates everything below it. Every deeper
                // button is unhighlighted and the result card hidden, alongside the level
                // visibility set above.
                oneTrueRb.setBackgroundResource(R.color.color_blue);
                oneTrueRb.setTextColor(ContextCompat.getColor(this,R.color.white));
                oneFalseRb.setBackgroundResource(R.color.background_color);
                oneFalseRb.setTextColor(ContextCompat.getColor(this,R.color.text_gry_color));
                twoTueRb.setBackgroundResource(R.color.background_color);
                twoTueRb.setTextColor(ContextCompat.getColor(this,R.color.text_gry_color));
                twoFalseRb.setBackgroundResource(R.color.background_color);
                twoFalseRb.setTextColor(ContextCompat.getColor(this,R.color.text_gry_color));
                threeTueRb.setBackgroundResource(R.color.background_color);
                threeTueRb.setTextColor(ContextCompat.getColor(this,R.color.text_gry_color));
                threeFalseRb.setBackgroundResource(R.color.background_color);
                threeFalseRb.setTextColor(ContextCompat.getColor(this,R.color.text_gry_color));
                fourTrueRb.setBackgroundResource(R.color.background_color);
                fourTrueRb.setTextColor(ContextCompat.getColor(this,R.color.text_gry_color));
                fourFalseRb.setBackgroundResource(R.color.background_color);
                fourFalseRb.setTextColor(ContextCompat.getColor(this,R.color.text_gry_color));
                fiveTrueRb.setBackgroundResource(R.color.background_color);
                fiveTrueRb.setTextColor(ContextCompat.getColor(this,R.color.text_gry_color));
                fiveFalseRb.setBackgroundResource(R.color.background_color);
                fiveFalseRb.setTextColor(ContextCompat.getColor(this,R.color.text_gry_color));
                valueCar.setVisibility(View.GONE);
                valueTv.setText("");
                break;
            // Mirror of the yes case for the no answer, storing 02, 12, 302 or 402 and showing the
            // matching level-two question.
            case R.id.one_false_rb:
                if (position == 0) {
                    clickPositionOne = "02";
                    twoFl.setVisibility(View.VISIBLE);
                    twoTv.setText("<150kHz?");
                    threeFl.setVisibility(View.GONE);
                    fourFl.setVisibility(View.GONE);
                    fiveFl.setVisibility(View.GONE);
                }
                if (1 == position) {
                    clickPositionOne = "12";
                    twoFl.setVisibility(View.VISIBLE);
                    twoTv.setText("航空移动传播?");
                    threeFl.setVisibility(View.GONE);
                    fourFl.setVisibility(View.GONE);
                    fiveFl.setVisibility(View.GONE);

                }
                if (2 == position) {
                    clickPositionOne = "302";
                    twoFl.setVisibility(View.VISIBLE);
                    twoTv.setText("环境信息分析-满足异常传播条件?");
                    threeFl.setVisibility(View.GONE);
                    fourFl.setVisibility(View.GONE);
                    fiveFl.setVisibility(View.GONE);

                }
                if (3 == position) {
                    clickPositionOne = "402";
                    twoFl.setVisibility(View.VISIBLE);
                    twoTv.setText("孤立障碍物上的绕射-可得障碍物半径?");
                    threeFl.setVisibility(View.GONE);
                    fourFl.setVisibility(View.GONE);
                    fiveFl.setVisibility(View.GONE);
                }

                // Same reset as the yes case with the roles of the two level-one buttons swapped.
                oneFalseRb.setBackgroundResource(R.color.color_blue);
                oneFalseRb.setTextColor(ContextCompat.getColor(this,R.color.white));
                oneTrueRb.setBackgroundResource(R.color.background_color);
                oneTrueRb.setTextColor(ContextCompat.getColor(this,R.color.text_gry_color));
                twoTueRb.setBackgroundResource(R.color.background_color);
                twoTueRb.setTextColor(ContextCompat.getColor(this,R.color.text_gry_color));
                twoFalseRb.setBackgroundResource(R.color.background_color);
                twoFalseRb.setTextColor(ContextCompat.getColor(this,R.color.text_gry_color));
                threeTueRb.setBackgroundResource(R.color.background_color);
                threeTueRb.setTextColor(ContextCompat.getColor(this,R.color.text_gry_color));
                threeFalseRb.setBackgroundResource(R.color.background_color);
                threeFalseRb.setTextColor(ContextCompat.getColor(this,R.color.text_gry_color));
                fourTrueRb.setBackgroundResource(R.color.background_color);
                fourTrueRb.setTextColor(ContextCompat.getColor(this,R.color.text_gry_color));
                fourFalseRb.setBackgroundResource(R.color.background_color);
                fourFalseRb.setTextColor(ContextCompat.getColor(this,R.color.text_gry_color));
                fiveTrueRb.setBackgroundResource(R.color.background_color);
                fiveTrueRb.setTextColor(ContextCompat.getColor(this,R.color.text_gry_color));
                fiveFalseRb.setBackgroundResource(R.color.background_color);
                fiveFalseRb.setTextColor(ContextCompat.getColor(this,R.color.text_gry_color));
                valueCar.setVisibility(View.GONE);
                valueTv.setText("");
                break;
            // The card is made visible before the branches run; branches that lead to a further
            // question hide it again and clear its text.
            case R.id.two_tue_rb:
                valueCar.setVisibility(View.VISIBLE);
                if (position == 0) {
                    // Level-two branches compare clickPositionOne, so the same button leads to a
                    // different model or question depending on the level-one answer.
                    if ("01".equals(clickPositionOne)) {
                        clickPositionTwo = "03";
                        threeFl.setVisibility(View.GONE);
                        fourFl.setVisibility(View.GONE);
                        fiveFl.setVisibility(View.GONE);

                        valueCar.setVisibility(View.VISIBLE);
                        valueTv.setText("波导传播模型");
                        pdf = "GJB70";
                        setOnyiju(pdf);
                    }
                    if ("02".equals(clickPositionOne)) {
                        clickPositionTwo = "05";
                        threeFl.setVisibility(View.GONE);
                        fourFl.setVisibility(View.GONE);
                        fiveFl.setVisibility(View.GONE);

                        valueCar.setVisibility(View.VISIBLE);
                        valueTv.setText("低于150kHz天波传播模型+地波传播理论模型");
                        // Two codes produce two rows, each opening its own document; here the rows
                        // read ITU-R P.684 and ITU-R P.368.
                        pdf = "684,368";
                        setOnyiju(pdf);
                    }
                }
                if (1 == position) {
                    if ("11".equals(clickPositionOne)) {
                        // This answer leads to a third question instead of a model, so the card is
                        // hidden and level three is shown with its question text.
                        clickPositionTwo = "13";
                        threeFl.setVisibility(View.VISIBLE);
                        threeTv.setText("航空传播?");
                        fourFl.setVisibility(View.GONE);
                        fiveFl.setVisibility(View.GONE);

                        valueCar.setVisibility(View.GONE);
                        valueTv.setText("");
                    }
                    if ("12".equals(clickPositionOne)) {
                        clickPositionTwo = "15";
                        threeFl.setVisibility(View.GONE);
                        fourFl.setVisibility(View.GONE);
                        fiveFl.setVisibility(View.GONE);

                        valueCar.setVisibility(View.VISIBLE);
                        valueTv.setText("地面航空移动传播损耗模型");
                        pdf = "528";
                        setOnyiju(pdf);
                    }

                }
                if (2 == position) {
                    if ("301".equals(clickPositionOne)) {
                        clickPositionTwo = "303";
                        threeFl.setVisibility(View.GONE);
                        fourFl.setVisibility(View.GONE);
                        fiveFl.setVisibility(View.GONE);

                        valueCar.setVisibility(View.VISIBLE);
                        valueTv.setText("空间波传播模型");
                        pdf = "GJB87";
                        setOnyiju(pdf);
                    }
                    if ("302".equals(clickPositionOne)) {
                        clickPositionTwo = "305";
                        threeFl.setVisibility(View.GONE);
                        fourFl.setVisibility(View.GONE);
                        fiveFl.setVisibility(View.GONE);

                        valueCar.setVisibility(View.VISIBLE);
                        valueTv.setText("对流层波导传播模型");
                        pdf = "GJB87";
                        setOnyiju(pdf);
                    }
                }
                if (3 == position) {
                    if ("401".equals(clickPositionOne)) {
                        clickPositionTwo = "403";
                        threeFl.setVisibility(View.GONE);
                        fourFl.setVisibility(View.GONE);
                        fiveFl.setVisibility(View.GONE);

                        valueCar.setVisibility(View.VISIBLE);
                        valueTv.setText("光滑地面绕射");
                        pdf = "526";
                        setOnyiju(pdf);
                    }
                    if ("402".equals(clickPositionOne)) {
                        clickPositionTwo = "405";
                        // Also opens level three instead of ending, keeping the card hidden until
                        // a later answer reaches a model.
                        threeFl.setVisibility(View.VISIBLE);
                        fourFl.setVisibility(View.GONE);
                        fiveFl.setVisibility(View.GONE);

                        valueCar.setVisibility(View.GONE);
                        valueTv.setText("");
                        threeTv.setText("一个障碍物?");
                    }

                }
                // Highlights the level-two choice and resets its partner and all deeper buttons;
                // the level-one highlighting is left as it was.
                twoTueRb.setBackgroundResource(R.color.color_blue);
                twoTueRb.setTextColor(ContextCompat.getColor(this,R.color.white));
                twoFalseRb.setBackgroundResource(R.color.background_color);
                twoFalseRb.setTextColor(ContextCompat.getColor(this,R.color.text_gry_color));
                threeTueRb.setBackgroundResource(R.color.background_color);
                threeTueRb.setTextColor(ContextCompat.getColor(this,R.color.text_gry_color));
                threeFalseRb.setBackgroundResource(R.color.background_color);
                threeFalseRb.setTextColor(ContextCompat.getColor(this,R.color.text_gry_color));
                fourTrueRb.setBackgroundResource(R.color.background_color);
                fourTrueRb.setTextColor(ContextCompat.getColor(this,R.color.text_gry_color));
                fourFalseRb.setBackgroundResource(R.color.background_color);
                fourFalseRb.setTextColor(ContextCompat.getColor(this,R.color.text_gry_color));
                fiveTrueRb.setBackgroundResource(R.color.background_color);
                fiveTrueRb.setTextColor(ContextCompat.getColor(this,R.color.text_gry_color));
                fiveFalseRb.setBackgroundResource(R.color.background_color);
                fiveFalseRb.setTextColor(ContextCompat.getColor(this,R.color.text_gry_color));
                break;
            // Unlike the yes case, the card is not shown up front; each branch below sets its
            // visibility itself.
            case R.id.two_false_rb:
                if (position == 0) {
                    if ("02".equals(clickPositionOne)) {
                        clickPositionTwo = "06";
                        threeFl.setVisibility(View.VISIBLE);
                        valueCar.setVisibility(View.GONE);
                        valueTv.setText("");
                        threeTv.setText("<1.7MHz?");
                        fourFl.setVisibility(View.GONE);
                        fiveFl.setVisibility(View.GONE);
                    }
                    if ("01".equals(clickPositionOne)) {
                        clickPositionTwo = "04";
                        threeFl.setVisibility(View.GONE);
                        fiveFl.setVisibility(View.GONE);
                        fourFl.setVisibility(View.GONE);

                        valueCar.setVisibility(View.VISIBLE);
                        valueTv.setText("低于150kHz天波传播模型+地波传播理论模型");
                        pdf = "684,368";
                        setOnyiju(pdf);

                    }
                }
                if (1 == position) {

                    if ("11".equals(clickPositionOne)) {
                        clickPositionTwo = "14";
                        threeFl.setVisibility(View.GONE);
                        fourFl.setVisibility(View.GONE);

                        valueCar.setVisibility(View.VISIBLE);
                        valueTv.setText("地空固定传播模型");
                        fiveFl.setVisibility(View.GONE);
                        pdf = "618,840";
                        setOnyiju(pdf);

                    }
                    if ("12".equals(clickPositionOne)) {
                        clickPositionTwo = "16";
                        threeFl.setVisibility(View.GONE);
                        fourFl.setVisibility(View.GONE);
                        fiveFl.setVisibility(View.GONE);

                        valueCar.setVisibility(View.VISIBLE);
                        valueTv.setText("地面固定/移动传播模型");
                        pdf = "528";
                        setOnyiju(pdf);

                    }
                }
                if (2 == position) {
                    if ("301".equals(clickPositionOne)) {
                        clickPositionTwo = "304";
                        threeFl.setVisibility(View.GONE);
                        fourFl.setVisibility(View.GONE);

                        valueCar.setVisibility(View.VISIBLE);
                        valueTv.setText("视线传播模型");
                        fiveFl.setVisibility(View.GONE);
                        pdf = "676";
                        setOnyiju(pdf);

                    }
                    if ("302".equals(clickPositionOne)) {
                        // On this path level four is opened directly, and the code is stored in
                        // clickPositionThree, the value the level-four handler compares for tree
                        // 2.
                        fourFl.setVisibility(View.VISIBLE);
                        fiveFl.setVisibility(View.GONE);
                        clickPositionThree = "307";

                        valueCar.setVisibility(View.GONE);
                        valueTv.setText("");
                        fourTv.setText("路径剖面不规则起伏度小于第一菲涅尔区半径最大值的0.1倍？");
                    }
                }
                if (3 == position) {
                    if ("401".equals(clickPositionOne)) {
                        clickPositionTwo = "404";
                        threeFl.setVisibility(View.GONE);
                        fourFl.setVisibility(View.GONE);

                        valueCar.setVisibility(View.VISIBLE);
                        valueTv.setText("子路径绕射");
                        fiveFl.setVisibility(View.GONE);
                        pdf = "526";
                        setOnyiju(pdf);
                    }
                    if ("402".equals(clickPositionOne)) {
                        clickPositionTwo = "406";
                        threeFl.setVisibility(View.VISIBLE);
                        fourFl.setVisibility(View.GONE);
                        fiveFl.setVisibility(View.GONE);
                        threeTv.setText("刃行障碍物模型-一个障碍物?");

                        valueCar.setVisibility(View.GONE);
                        valueTv.setText("");
                    }

                }
                // Same highlighting scheme as the yes case, with the two level-two buttons
                // swapped.
                twoFalseRb.setBackgroundResource(R.color.color_blue);
                twoFalseRb.setTextColor(ContextCompat.getColor(this,R.color.white));
                twoTueRb.setBackgroundResource(R.color.background_color);
                twoTueRb.setTextColor(ContextCompat.getColor(this,R.color.text_gry_color));
                threeTueRb.setBackgroundResource(R.color.background_color);
                threeTueRb.setTextColor(ContextCompat.getColor(this,R.color.text_gry_color));
                threeFalseRb.setBackgroundResource(R.color.background_color);
                threeFalseRb.setTextColor(ContextCompat.getColor(this,R.color.text_gry_color));
                fourTrueRb.setBackgroundResource(R.color.background_color);
                fourTrueRb.setTextColor(ContextCompat.getColor(this,R.color.text_gry_color));
                fourFalseRb.setBackgroundResource(R.color.background_color);
                fourFalseRb.setTextColor(ContextCompat.getColor(this,R.color.text_gry_color));
                fiveTrueRb.setBackgroundResource(R.color.background_color);
                fiveTrueRb.setTextColor(ContextCompat.getColor(this,R.color.text_gry_color));
                fiveFalseRb.setBackgroundResource(R.color.background_color);
                fiveFalseRb.setTextColor(ContextCompat.getColor(this,R.color.text_gry_color));
                break;
            // Level-three branches compare clickPositionTwo. Only answers at level two that
            // revealed threeFl let this button be pressed.
            case R.id.three_tue_rb:
                if (position == 0) {
                    if ("06".equals(clickPositionTwo)) {
                        fourFl.setVisibility(View.GONE);
                        clickPositionThree = "013";
                        fiveFl.setVisibility(View.GONE);

                        valueCar.setVisibility(View.VISIBLE);
                        valueTv.setText("150-1700kHz天波传播模型+地波传播理论模型");
                        pdf = "1147,368";
                        setOnyiju(pdf);
                    }
                }
                if (1 == position) {
                    if ("13".equals(clickPositionTwo)) {
                        fourFl.setVisibility(View.GONE);
                        fiveFl.setVisibility(View.GONE);
                        clickPositionThree = "17";

                        valueCar.setVisibility(View.VISIBLE);
                        valueTv.setText("地空航空移动传播模型");
                        pdf = "618,680";
                        setOnyiju(pdf);
                    }

                }
                if (2 == position) {
                    if ("306".equals(clickPositionTwo)) {
                        fourFl.setVisibility(View.GONE);
                        fiveFl.setVisibility(View.GONE);
                        clickPositionThree = "308";

                        valueCar.setVisibility(View.VISIBLE);
                        valueTv.setText("对流程散射传播模型");
                        pdf = "617";
                        setOnyiju(pdf);
                    }
                }
                if (3 == position) {
                    // In tree 3, level three is reached from two different level-two answers, so
                    // each is checked separately and leads to its own model.
                    if ("405".equals(clickPositionTwo)) {
                        fourFl.setVisibility(View.GONE);
                        fiveFl.setVisibility(View.GONE);
                        clickPositionThree = "407";

                        valueCar.setVisibility(View.VISIBLE);
                        valueTv.setText("单柱形障碍物绕射传播模型");
                        pdf = "526";
                        setOnyiju(pdf);
                    }
                    if ("406".equals(clickPositionTwo)) {
                        fourFl.setVisibility(View.GONE);
                        fiveFl.setVisibility(View.GONE);
                        clickPositionThree = "409";

                        valueCar.setVisibility(View.VISIBLE);
                        valueTv.setText("单刃行障碍物绕射传播模型");
                        pdf = "526";
                        setOnyiju(pdf);
                    }
                }
                // Highlights the level-three choice and resets its partner and every level-four
                // and level-five button.
                threeTueRb.setBackgroundResource(R.color.color_blue);
                threeTueRb.setTextColor(ContextCompat.getColor(this,R.color.white));
                threeFalseRb.setBackgroundResource(R.color.background_color);
                threeFalseRb.setTextColor(ContextCompat.getColor(this,R.color.text_gry_color));
                fourTrueRb.setBackgroundResource(R.color.background_color);
                fourTrueRb.setTextColor(ContextCompat.getColor(this,R.color.text_gry_color));
                fourFalseRb.setBackgroundResource(R.color.background_color);
                fourFalseRb.setTextColor(ContextCompat.getColor(this,R.color.text_gry_color));
                fiveTrueRb.setBackgroundResource(R.color.background_color);
                fiveTrueRb.setTextColor(ContextCompat.getColor(this,R.color.text_gry_color));
                fiveFalseRb.setBackgroundResource(R.color.background_color);
                fiveFalseRb.setTextColor(ContextCompat.getColor(this,R.color.text_gry_color));
                break;
            // The no answer at level three ends some paths with a model and opens level four on
            // others, setting fourTv to that tree's question.
            case R.id.three_false_rb:
                if (position == 0) {
                    if ("06".equals(clickPositionTwo)) {
                        fourFl.setVisibility(View.GONE);
                        fiveFl.setVisibility(View.GONE);
                        clickPositionThree = "014";

                        valueCar.setVisibility(View.VISIBLE);
                        valueTv.setText("2~30MHz天波传播模型+地波传播理论模型");
                        pdf = "533,368";
                        setOnyiju(pdf);
                    }
                }
                if (1 == position) {
                    if ("13".equals(clickPositionTwo)) {
                        fourFl.setVisibility(View.VISIBLE);
                        fiveFl.setVisibility(View.GONE);
                        clickPositionThree = "18";

                        valueTv.setText("");
                        valueCar.setVisibility(View.GONE);
                        fourTv.setText("海事传播?");
                    }

                }
                if (2 == position) {
                    if ("306".equals(clickPositionTwo)) {
                        fourFl.setVisibility(View.VISIBLE);
                        fiveFl.setVisibility(View.GONE);
                        clickPositionThree = "307";

                        valueCar.setVisibility(View.GONE);
                        valueTv.setText("");
                        fourTv.setText("路径剖面不规则起伏度小于第一菲涅尔区半径最大值的0.1倍？");
                    }
                }
                if (3 == position) {
                    if ("405".equals(clickPositionTwo)) {
                        fourFl.setVisibility(View.GONE);
                        fiveFl.setVisibility(View.GONE);
                        clickPositionThree = "408";

                        valueCar.setVisibility(View.VISIBLE);
                        valueTv.setText("级联柱形障碍物绕射传播模型");
                        pdf = "526";
                        setOnyiju(pdf);
                    }
                    if ("406".equals(clickPositionTwo)) {
                        fourFl.setVisibility(View.VISIBLE);
                        fiveFl.setVisibility(View.GONE);
                        clickPositionThree = "410";

                        valueCar.setVisibility(View.GONE);
                        valueTv.setText("");
                        fourTv.setText("两个障碍物?");
                    }
                }
                // Same reset scheme as the yes case with the two level-three buttons swapped.
                threeFalseRb.setBackgroundResource(R.color.color_blue);
                threeFalseRb.setTextColor(ContextCompat.getColor(this,R.color.white));
                threeTueRb.setBackgroundResource(R.color.background_color);
                threeTueRb.setTextColor(ContextCompat.getColor(this,R.color.text_gry_color));
                fourTrueRb.setBackgroundResource(R.color.background_color);
                fourTrueRb.setTextColor(ContextCompat.getColor(this,R.color.text_gry_color));
                fourFalseRb.setBackgroundResource(R.color.background_color);
                fourFalseRb.setTextColor(ContextCompat.getColor(this,R.color.text_gry_color));
                fiveTrueRb.setBackgroundResource(R.color.background_color);
                fiveTrueRb.setTextColor(ContextCompat.getColor(this,R.color.text_gry_color));
                fiveFalseRb.setBackgroundResource(R.color.background_color);
                fiveFalseRb.setTextColor(ContextCompat.getColor(this,R.color.text_gry_color));
                break;
            // Level four is only ever opened in trees 1 to 3, so there is no position 0 branch
            // here; each branch compares clickPositionThree.
            case R.id.four_true_rb:
                if (1 == position) {
                    if ("18".equals(clickPositionThree)) {
                        clickPositioFour = "19";

                        valueCar.setVisibility(View.VISIBLE);
                        valueTv.setText("地空海事移动传播模型");
                        fiveFl.setVisibility(View.GONE);
                        pdf = "618,680";
                        setOnyiju(pdf);
                    }
                }
                if (2 == position) {
                    if ("307".equals(clickPositionThree)) {
                        clickPositioFour = "309";

                        valueCar.setVisibility(View.GONE);
                        valueTv.setText("");
                        // Tree 2 is the only tree whose paths open a fifth level; here the card
                        // stays hidden until that answer is given.
                        fiveTv.setText("最小传播余隙大于第一菲涅尔区半径的0.6倍？");
                        fiveFl.setVisibility(View.VISIBLE);
                    }
                }
                if (3 == position) {

                    if ("410".equals(clickPositionThree)) {
                        clickPositioFour = "411";

                        valueCar.setVisibility(View.VISIBLE);
                        valueTv.setText("双刃行障碍物绕射传播模型");
                        fiveFl.setVisibility(View.GONE);
                        pdf = "526";
                        setOnyiju(pdf);
                    }
                }
                // Highlights the level-four choice and resets its partner and both level-five
                // buttons.
                fourTrueRb.setBackgroundResource(R.color.color_blue);
                fourTrueRb.setTextColor(ContextCompat.getColor(this,R.color.white));
                fourFalseRb.setBackgroundResource(R.color.background_color);
                fourFalseRb.setTextColor(ContextCompat.getColor(this,R.color.text_gry_color));
                fiveTrueRb.setBackgroundResource(R.color.background_color);
                fiveTrueRb.setTextColor(ContextCompat.getColor(this,R.color.text_gry_color));
                fiveFalseRb.setBackgroundResource(R.color.background_color);
                fiveFalseRb.setTextColor(ContextCompat.getColor(this,R.color.text_gry_color));
                break;
            // No answer at level four: each tree ends its path with a model here, so the card is
            // shown and level five stays hidden.
            case R.id.four_false_rb:
                if (1 == position) {
                    if ("18".equals(clickPositionThree)) {
                        clickPositioFour = "120";

                        valueCar.setVisibility(View.VISIBLE);
                        valueTv.setText("地空陆地移动传播模型");
                        fiveFl.setVisibility(View.GONE);
                        pdf = "618,840";
                        setOnyiju(pdf);
                    }
                }
                if (2 == position) {
                    if ("307".equals(clickPositionThree)) {
                        clickPositioFour = "310";

                        valueCar.setVisibility(View.VISIBLE);
                        valueTv.setText("“对流层散射传播模型+障碍绕射传播模型判断");
                        fiveFl.setVisibility(View.GONE);
                        pdf = "530,617";
                        setOnyiju(pdf);
                    }
                }
                if (3 == position) {

                    if ("410".equals(clickPositionThree)) {
                        clickPositioFour = "412";

                        valueCar.setVisibility(View.VISIBLE);
                        valueTv.setText("多刃行障碍物绕射传播模型");
                        fiveFl.setVisibility(View.GONE);
                        pdf = "526";
                        setOnyiju(pdf);
                    }
                }
                // Same reset as the yes case with the two level-four buttons swapped.
                fourFalseRb.setBackgroundResource(R.color.color_blue);
                fourFalseRb.setTextColor(ContextCompat.getColor(this,R.color.white));
                fourTrueRb.setBackgroundResource(R.color.background_color);
                fourTrueRb.setTextColor(ContextCompat.getColor(this,R.color.text_gry_color));
                fiveTrueRb.setBackgroundResource(R.color.background_color);
                fiveTrueRb.setTextColor(ContextCompat.getColor(this,R.color.text_gry_color));
                fiveFalseRb.setBackgroundResource(R.color.background_color);
                fiveFalseRb.setTextColor(ContextCompat.getColor(this,R.color.text_gry_color));
                break;
            // Level five is reached only in tree 2 after the 309 answer. Both answers end in a
            // model, and both use the reference pair 526 and 617.
            case R.id.five_true_rb:
                if (2 == position) {
                    if ("309".equals(clickPositioFour)) {
                        clickPositioFive = "311";

                        valueCar.setVisibility(View.VISIBLE);
                        valueTv.setText("对流层散射传播模型+子路径绕射传播模型");
                        pdf = "526,617";
                        setOnyiju(pdf);
                    }
                }
                // Only the level-five partner needs resetting, since no level lies below it.
                fiveTrueRb.setBackgroundResource(R.color.color_blue);
                fiveTrueRb.setTextColor(ContextCompat.getColor(this,R.color.white));
                fiveFalseRb.setBackgroundResource(R.color.background_color);
                fiveFalseRb.setTextColor(ContextCompat.getColor(this,R.color.text_gry_color));
                break;
            case R.id.five_false_rb:
                if (2 == position) {
                    if ("309".equals(clickPositioFour)) {
                        clickPositioFive = "312";

                        valueCar.setVisibility(View.VISIBLE);
                        valueTv.setText("对流层散射传播模型+光滑地面绕射传播模型");
                        pdf = "526,617";
                        setOnyiju(pdf);
                    }
                }
                fiveFalseRb.setBackgroundResource(R.color.color_blue);
                fiveFalseRb.setTextColor(ContextCompat.getColor(this,R.color.white));
                fiveTrueRb.setBackgroundResource(R.color.background_color);
                fiveTrueRb.setTextColor(ContextCompat.getColor(this,R.color.text_gry_color));
                break;
        }
    }


    @Override
    public void onSuccess(SAgetBean check) {

    }

    /**
     * @param onyiju 相关依据
     */
    public void setOnyiju(String onyiju) {
        // Splits the code list on commas, so a string with no comma gives exactly one row and
        // 684,368 gives two. Rows keep the order of the codes in the string.
        String[] split = onyiju.split(",");
        // Old rows are removed first, so the list shows only the references of the model just
        // reached.
        yiju.removeAllViews();
        for (int i = 0; i < split.length; i++) {
            // A fresh TextView is built for each code, with fixed colour, size and centred text.
            TextView textView = new TextView(this);
            textView.setTextColor(getResources().getColor(R.color.text_11));
            textView.setTextSize(14);

            // Two codes map to fixed standard names; any other code is shown after the ITU-R P.
            // prefix, so 526 becomes ITU-R P.526.
            if (split[i].equals("GJB70")) {
                textView.setText( "GJB/Z 70-1995");
            }else if(split[i].equals("GJB87")){
                textView.setText("GJB/Z 87-1997");
            }else {
                textView.setText("ITU-R P."+split[i]);
            }
            textView.setGravity(Gravity.CENTER);
            // An effectively final copy of i, needed for the anonymous listener to capture it; the
            // listener also captures split and this row's textView.
            int finalI = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the reader with the row's displayed label as name and a document
                    // address built from a fixed base plus the raw code and .pdf. So the GJB70
                    // row's address ends in GJB70.pdf, not in its displayed label.
                    Intent intent1 = new Intent(NewSelectionOfCommunicationTypesActivity.this, ReadPdfActivity.class);
                    intent1.putExtra("name", textView.getText().toString());
                    intent1.putExtra("pdf", "https://docs.example:443/tools/" + split[finalI] + ".pdf");
                    // The type extra is always the same literal string, whatever the code.
                    intent1.putExtra("type", "type");
                    startActivity(intent1);
                }
            });
            // Rows are appended in split order, so the first code in the string appears at the
            // top.
            yiju.addView(textView);
        }
    }

}
