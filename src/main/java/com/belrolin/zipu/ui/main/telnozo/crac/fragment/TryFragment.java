/*
 * Shows the three question sets A, B and C for practice mode and lets the user start a practice
 * round or view records for each. onCreateView binds the views and listeners, then posts a request
 * for exam info with the stored user's id and type "test". When the reply and its payload are both
 * non-null, the payload replaces TestBean and settext shows each set's question count and best
 * results. Tapping an order label opens CRACExamActivity with the set letter and type "2". Tapping
 * an image opens CRACTryRecordActivity with the same two extras.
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
import com.belrolin.zipu.ui.main.telnozo.crac.business.CRACExamActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.business.CRACTryRecordActivity;
import com.belrolin.zipu.utils.SPUtils;
import com.trello.rxlifecycle.components.RxFragment;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

public class TryFragment extends RxFragment {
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
     * Starts as an empty ResBean and is replaced whole by each valid reply, so later taps and
     * settext read the newest data.
     */
    CRACBusinessTestBean.ResBean TestBean = new CRACBusinessTestBean.ResBean();
    /**
     * stemType and type are overwritten by every listener right before they are passed on, so they
     * only keep the last tapped set's values.
     */
    private String stemType;
    private String type;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View tryLayout = inflater.inflate(R.layout.fragment_try, container, false);
        // Views must be bound before reqdate runs, since its callback calls settext, which writes
        // into them.
        initViews(tryLayout);
        reqdate();

        return tryLayout;

    }

    /**
     * Each set has five views, but only the order label and the image get listeners; the three
     * text views show data only.
     */
    private void initViews(View tryLayout) {


            mAorder = (TextView) tryLayout.findViewById(R.id.try_a_order);
            mAimg = (ImageView)tryLayout.findViewById(R.id.try_a_img);
            mAquestionbank = (TextView)tryLayout.findViewById(R.id.try_a_question_bank);
            mAquestionscore = (TextView)tryLayout.findViewById(R.id.try_a_question_score);
            mAquestionuntime = (TextView)tryLayout.findViewById(R.id.try_a_question_time);
            mBorder  = (TextView)tryLayout.findViewById(R.id.try_b_order) ;
            mBimg = (ImageView)tryLayout.findViewById(R.id.try_b_img);
            mBquestionbank = (TextView)tryLayout.findViewById(R.id.try_b_question_bank);
            mBquestionscore = (TextView)tryLayout.findViewById(R.id.try_b_question_score);
            mBquestionuntime = (TextView)tryLayout.findViewById(R.id.try_b_question_time);
            mCorder  = (TextView)tryLayout.findViewById(R.id.try_c_order) ;
            mCimg = (ImageView)tryLayout.findViewById(R.id.try_c_img);
            mCquestionbank = (TextView)tryLayout.findViewById(R.id.try_c_question_bank);
            mCquestionscore = (TextView)tryLayout.findViewById(R.id.try_c_question_score);
            mCquestionuntime = (TextView)tryLayout.findViewById(R.id.try_c_question_time);

            mAorder.setOnClickListener(mOnAorderClick);
            mAimg.setOnClickListener(mOnAimgClick);
            mBorder.setOnClickListener(mOnBorderClick);
            mBimg.setOnClickListener(mOnBimgClick);
            mCorder.setOnClickListener(mOnCorderClick);
            mCimg.setOnClickListener(mOnCimgClick);

    }
    /**
     * Reads the logged-in user from SPUtils under "_user_" with a null default and sends its id
     * with type "test", the only difference in the request from exam mode.
     */
    private void reqdate() {
        LoginBean.ResBean user  = SPUtils.get("_user_", null);
        Map<String, String> params = new HashMap<>();
        params.put("customerId",user.getId());
        params.put("type","test");
        // bindToLifecycle ends the subscription at the lifecycle event matching where it was made,
        // so the reply cannot reach views after they are torn down.
        HttpHelper.getInstance().post("https://api.example:9528/CRAC/app/businessSupport/examStem/getExamInfo", params, new TypeToken<CRACBusinessTestBean.ResBean>() {
        }.getType()).compose(this.<BaseResp<CRACBusinessTestBean.ResBean>>bindToLifecycle()).subscribe(new Action1<BaseResp<CRACBusinessTestBean.ResBean>>() {
            @Override
            public void call(BaseResp<CRACBusinessTestBean.ResBean> resBeanBaseResp) {
                // A null reply or a null payload leaves TestBean and the screen unchanged, so
                // earlier values or empty defaults stay shown.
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
     * Unlike exam mode, the bank line shows only the question count with a "题" suffix, with no
     * time or pass values; for example aNum 30 gives "30题".
     */
    private void settext() {
        mAquestionbank.setText(TestBean.getaNum()+"题");
        mAquestionscore.setText(TestBean.getaBestNum()+"题");
        // The best time is shown exactly as returned, with no suffix.
        mAquestionuntime.setText(TestBean.getaBestTime());

        mBquestionbank.setText(TestBean.getbNum()+"题");
        mBquestionscore.setText(TestBean.getbBestNum()+"题");
        mBquestionuntime.setText(TestBean.getbBestTime());

        mCquestionbank.setText(TestBean.getcNum()+"题");
        mCquestionscore.setText(TestBean.getcBestNum()+"题");
        mCquestionuntime.setText(TestBean.getcBestTime());


    }

    /**
     * The listeners come in label/image pairs per set, differing only in the set letter and in
     * whether they call starttest or record; type is always "2" here.
     */
    private OnClickListener mOnAorderClick = new OnClickListener() {
        @Override
        public void onClick(View v) {
            stemType="A";
            type = "2";
            starttest(stemType,type);
        }
    };
    private OnClickListener mOnAimgClick = new OnClickListener() {
        @Override
        public void onClick(View v) {
            stemType="A";
            type = "2";
            record(stemType,type);
        }
    };
    private OnClickListener mOnBimgClick = new OnClickListener() {
        @Override
        public void onClick(View v) {
            stemType="B";
            type = "2";
            record(stemType,type);
        }
    };
    private OnClickListener mOnBorderClick = new OnClickListener() {
        @Override
        public void onClick(View v) {
            stemType="B";
            type = "2";
            starttest(stemType,type);
        }
    };

    private OnClickListener mOnCorderClick = new OnClickListener() {
        @Override
        public void onClick(View v) {
            stemType="C";
            type = "2";
            starttest(stemType,type);
        }
    };
    private OnClickListener mOnCimgClick = new OnClickListener() {
        @Override
        public void onClick(View v) {
            stemType="C";
            type = "2";
            record(stemType,type);
        }
    };
    /**
     * Sends the set letter and type under the keys "stemType" and "type", which are the extras the
     * exam screen gets in both fragments.
     */
    private void starttest(String stemtype,String type) {
        Intent intent = new Intent(getActivity(), CRACExamActivity.class);
        intent.putExtra("stemType",stemtype);
        intent.putExtra("type",type);
        startActivity(intent);
    }

    /**
     * Sends only "stemType" and "type"; no pass count is attached in practice mode.
     */
    private void record(String stemType ,String type) {
        Intent intent = new Intent(getActivity(),CRACTryRecordActivity.class);
        intent.putExtra("stemType",stemType);
        intent.putExtra("type",type);
        startActivity(intent);

    }
}
