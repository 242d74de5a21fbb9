/*
 * Shows the three question sets A, B and C for exam mode and lets the user start an exam or view
 * records for each. onCreateView binds the views and listeners, then posts a request for exam info
 * with the stored user's id and type "exam". When the reply and its payload are both non-null, the
 * payload replaces TestBean and settext fills each set's summary. Tapping an order label opens
 * CRACStartExamActivity with the set letter and type "3". Tapping an image opens
 * CRACStartRecordActivity with the same extras plus that set's pass count, read from TestBean at
 * tap time.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.bean.LoginBean;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACBusinessTestBean;
import com.belrolin.zipu.ui.main.telnozo.crac.business.CRACStartExamActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.business.CRACStartRecordActivity;
import com.belrolin.zipu.utils.SPUtils;
import com.trello.rxlifecycle.components.RxFragment;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

public class StartFragment extends RxFragment {
    private TextView mAorder;
    private ImageView mAimg;
    private TextView mAquestionbank;
    private TextView mAquestionscore;
    private TextView mAquestionuntime;
    private TextView mBorder;
    private ImageView mBimg;
    private TextView mBquestionbank;
    private TextView mBquestionscore;
    private TextView mBquestionuntime;
    private TextView mCorder;
    private ImageView mCimg;
    private TextView mCquestionbank;
    private TextView mCquestionscore;
    private TextView mCquestionuntime;
    /**
     * Starts as an empty ResBean so listeners always have an object to read before the reply
     * arrives; a valid reply replaces it whole instead of merging into it.
     */
    CRACBusinessTestBean.ResBean TestBean = new CRACBusinessTestBean.ResBean();
    /**
     * stemType and type are overwritten by every listener just before use, so they only keep the
     * last tapped set's values.
     */
    private String stemType;
    private String type;

    /**
     * Written only by the image listeners and read by record(), so it holds the pass count of the
     * most recently tapped set's image.
     */
    String passNum;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View tryLayout = inflater.inflate(R.layout.fragment_start, container, false);
        // initViews must run before reqdate, because the reply callback calls settext, which
        // writes into the views bound here.
        initViews(tryLayout);
        reqdate();

        return tryLayout;

    }

    /**
     * Each of the three sets has five views: order label, image, bank line, best score and best
     * time. Only the label and the image get click listeners.
     */
    private void initViews(View tryLayout) {


        mAorder = (TextView) tryLayout.findViewById(R.id.start_a_order);
        mAimg = (ImageView)tryLayout.findViewById(R.id.start_a_img);
        mAquestionbank = (TextView)tryLayout.findViewById(R.id.start_a_question_bank);
        mAquestionscore = (TextView)tryLayout.findViewById(R.id.start_a_question_score);
        mAquestionuntime = (TextView)tryLayout.findViewById(R.id.start_a_question_time);
        mBorder  = (TextView)tryLayout.findViewById(R.id.start_b_order) ;
        mBimg = (ImageView)tryLayout.findViewById(R.id.start_b_img);
        mBquestionbank = (TextView)tryLayout.findViewById(R.id.start_b_question_bank);
        mBquestionscore = (TextView)tryLayout.findViewById(R.id.start_b_question_score);
        mBquestionuntime = (TextView)tryLayout.findViewById(R.id.start_b_question_time);
        mCorder  = (TextView)tryLayout.findViewById(R.id.start_c_order) ;
        mCimg = (ImageView)tryLayout.findViewById(R.id.start_c_img);
        mCquestionbank = (TextView)tryLayout.findViewById(R.id.start_c_question_bank);
        mCquestionscore = (TextView)tryLayout.findViewById(R.id.start_c_question_score);
        mCquestionuntime = (TextView)tryLayout.findViewById(R.id.start_c_question_time);

        mAorder.setOnClickListener(mOnAorderClick);
        mAimg.setOnClickListener(mOnAimgClick);
        mBorder.setOnClickListener(mOnBorderClick);
        mBimg.setOnClickListener(mOnBimgClick);
        mCorder.setOnClickListener(mOnCorderClick);
        mCimg.setOnClickListener(mOnCimgClick);

    }
    /**
     * The user comes from SPUtils under "_user_" with a null default, and only its id is sent. The
     * reply is parsed into a ResBean through the TypeToken.
     */
    private void reqdate() {
        LoginBean.ResBean user  = SPUtils.get("_user_", null);
        Map<String, String> params = new HashMap<>();
        params.put("customerId",user.getId());
        params.put("type","exam");
        // bindToLifecycle ends the subscription at the fragment lifecycle event matching where it
        // was made, so the callback stops reaching views after they are torn down.
        HttpHelper.getInstance().post("https://api.example:9528/CRAC/app/businessSupport/examStem/getExamInfo", params, new TypeToken<CRACBusinessTestBean.ResBean>() {
        }.getType()).compose(this.<BaseResp<CRACBusinessTestBean.ResBean>>bindToLifecycle()).subscribe(new Action1<BaseResp<CRACBusinessTestBean.ResBean>>() {
            @Override
            public void call(BaseResp<CRACBusinessTestBean.ResBean> resBeanBaseResp) {
                // A null reply or a null payload leaves TestBean and the displayed text untouched,
                // keeping the previous values or the empty defaults.
                if (resBeanBaseResp != null) {
                    if (resBeanBaseResp.getRes() != null) {
                        TestBean = resBeanBaseResp.getRes();
                        settext();
                    }
                }

            }
        });
    }

    /**
     * Each bank line joins count, minutes and pass threshold with "题" and "分钟" suffixes; for
     * example aNum 50, aTime 60 and aPass 40 give "50题/60分钟/40题".
     */
    private void settext() {
        mAquestionbank.setText(TestBean.getaNum()+"题/"+TestBean.getaTime()+"分钟/"+TestBean.getaPass()+"题");
        mAquestionscore.setText(TestBean.getaBestNum()+"题");
        // The best time is passed straight to setText with no suffix, unlike the best score above
        // it.
        mAquestionuntime.setText(TestBean.getaBestTime());

        mBquestionbank.setText(TestBean.getbNum()+"题/"+TestBean.getbTime()+"分钟/"+TestBean.getbPass()+"题");
        mBquestionscore.setText(TestBean.getbBestNum()+"题");
        mBquestionuntime.setText(TestBean.getbBestTime());

        mCquestionbank.setText(TestBean.getcNum()+"题/"+TestBean.getcTime()+"分钟/"+TestBean.getcPass()+"题");
        mCquestionscore.setText(TestBean.getcBestNum()+"题");
        mCquestionuntime.setText(TestBean.getcBestTime());



    }

    /**
     * The six listeners come in label/image pairs per set and differ only in the letter and in
     * whether they call starttest or record; type is always "3" in this fragment.
     */
    private OnClickListener mOnAorderClick = new OnClickListener() {
        @Override
        public void onClick(View v) {
            stemType="A";
            type = "3";
            starttest(stemType,type);
        }
    };
    private OnClickListener mOnAimgClick = new OnClickListener() {
        @Override
        public void onClick(View v) {
            stemType="A";
            type = "3";

            // Read when the image is tapped rather than when the reply arrives, so it reflects
            // whatever TestBean holds at that moment.
            passNum=TestBean.getaPass();
            record(stemType,type);
        }
    };
    private OnClickListener mOnBimgClick = new OnClickListener() {
        @Override
        public void onClick(View v) {
            stemType="B";
            type = "3";

            passNum=TestBean.getbPass();
            record(stemType,type);
        }
    };
    private OnClickListener mOnBorderClick = new OnClickListener() {
        @Override
        public void onClick(View v) {
            stemType="B";
            type = "3";
            starttest(stemType,type);
        }
    };

    private OnClickListener mOnCorderClick = new OnClickListener() {
        @Override
        public void onClick(View v) {
            stemType="C";
            type = "3";
            starttest(stemType,type);
        }
    };
    private OnClickListener mOnCimgClick = new OnClickListener() {
        @Override
        public void onClick(View v) {
            stemType="C";
            type = "3";

            passNum=TestBean.getcPass();
            record(stemType,type);
        }
    };
    /**
     * Passes the set letter and type as the extras "stemType" and "type"; the parameter names the
     * stemtype argument, not the field.
     */
    private void starttest(String stemtype, String type) {
        Intent intent = new Intent(getActivity(), CRACStartExamActivity.class);
        intent.putExtra("stemType",stemtype);
        intent.putExtra("type",type);
        startActivity(intent);
    }

    /**
     * Besides "stemType" and "type", it adds the field passNum, so the caller must set passNum
     * first, as each image listener does.
     */
    private void record(String stemType, String type) {
        Intent intent = new Intent(getActivity(),CRACStartRecordActivity.class);
        intent.putExtra("stemType",stemType);
        intent.putExtra("type",type);
        intent.putExtra("passNum", passNum);
        startActivity(intent);

    }
}
