/*
 * Shows the result of an exam sign-up and lets the user open the certificate search only when the
 * exam was passed. onCreate reads signUpId, examId and state from the launching Intent, sets the
 * message and the button's look from state, and records in score whether navigation is allowed.
 * setClick then attaches the listener, which checks score and forwards the same three extras to
 * CRACTestcertificateSearchActivity.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.info;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrolin.zipu.R;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACTestCertificateSearchBean;
import com.belrolin.zipu.ui.main.telnozo.crac.CRACBaseActivity;

public class CRACTestScoreActivity extends CRACBaseActivity {
    @BindView(R.id.crac_back_btn)
    ImageView backBtn;
    @BindView(R.id.crac_head_name_tv)
    TextView titleTv;
    @BindView(R.id.more_text)
    TextView morentext;
    @BindView(R.id.score_text)
    TextView score_text;
    @BindView(R.id.certificate_search)
    TextView certificate_search;
    String signUpId = "";
    String examId = "";
    String state = "";

    CRACTestCertificateSearchBean.ResBean certificateinfo = new CRACTestCertificateSearchBean.ResBean();
    /**
     * Acts as a flag: 1 lets the button open the certificate search, and 0 makes a tap do nothing.
     */
    int score = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crac_test_score);
        ButterKnife.bind(this);
        handleActionBar(backBtn, titleTv, "成绩查询");
        morentext.setVisibility(View.GONE);
        signUpId = getIntent().getStringExtra("signUpId");
        examId = getIntent().getStringExtra("examId");
        // The state extra must be present, because a switch on a null String throws
        // NullPointerException.
        state = getIntent().getStringExtra("state");

        // Any value other than 40, 41 or 42 matches no case. score stays 0 and score_text keeps
        // its layout text, so the button does nothing.
        switch (state) {
            case "40":  // 成绩暂不可查询
                score_text.setText("成绩未上传，请耐心等待。");
                certificate_search.setClickable(false);
                score = 0;
                certificate_search.setBackgroundResource(R.drawable.crac_test_approve_dwon_bg);
                break;
            case "41":  // 考试通过
                score = 1;
                score_text.setText("祝贺您，您已通过本次考试，请等待中国无线电协会业余无线电分会(CRAC)的审核确认。");
                break;
            case "42":  // 考试未通过
                score_text.setText("考试未通过。");
                certificate_search.setClickable(false);
                score = 0;
                certificate_search.setBackgroundResource(R.drawable.crac_test_approve_dwon_bg);
                break;
        }

        // Runs after the switch, but setOnClickListener makes the view clickable again even after
        // setClickable(false); the listener's score check is what actually blocks states 40 and
        // 42.
        setClick();
    }

    private void setClick() {
        certificate_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, state "41" sets score to 1 and a tap opens the search, while state
                // "42" leaves score at 0 and a tap is ignored.
                if (score == 1) {
                    Intent intent4 = new Intent(CRACTestScoreActivity.this, CRACTestcertificateSearchActivity.class);
                    intent4.putExtra("signUpId", signUpId);
                    intent4.putExtra("examId", examId);
                    intent4.putExtra("state", state);
                    startActivity(intent4);

                }

            }
        });
    }
}
