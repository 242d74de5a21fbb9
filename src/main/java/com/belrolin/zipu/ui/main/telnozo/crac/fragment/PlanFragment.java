/*
 * Shows practice progress for three question groups, A, B and C, and launches a practice screen
 * for the chosen group and mode. onCreateView finds the TextViews and attaches click listeners,
 * then reqdate fetches the user's progress into PlanBean and settext writes the counts into the
 * labels. Each of the nine listeners sets the shared type, num, turenum and study fields and calls
 * starttest. starttest opens the ordered-practice activity for the 顺序 mode and the random-practice
 * activity for every other mode. Ordered practice passes the position after the count stored in
 * PlanBean.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.bean.LoginBean;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACBusinessPlanBean;
import com.belrolin.zipu.ui.main.telnozo.crac.business.CRACPlanTestActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.business.CRACPlanTestRandomActivity;
import com.belrolin.zipu.utils.SPUtils;
import com.trello.rxlifecycle.components.RxFragment;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

/**
 * 类名:PlanFragment
 * 功能: 计划练习fragment
 */

public class PlanFragment extends RxFragment {
    /**
     * type, num, turenum and study hold the values of the most recent click and are passed
     * straight into starttest.
     */
    private String num;
    private String type;
    private String turenum;
    private String study;
    private String kind="1";
    private TextView mAorder;
    private TextView mArandom;
    private TextView mAunfamiliar;
    private TextView mAquestionbank;
    private TextView mAquestionfamiliar;
    private TextView mAquestionunfamiliar;
    private TextView mBorder;
    private TextView mBrandom;
    private TextView mBunfamiliar;
    private TextView mBquestionbank;
    private TextView mBquestionfamiliar;
    private TextView mBquestionunfamiliar;
    private TextView mCorder;
    private TextView mCrandom;
    private TextView mCunfamiliar;
    private TextView mCquestionbank;
    private TextView mCquestionfamiliar;
    private TextView mCquestionunfamiliar;
    /**
     * Starts as an empty bean, so a click before the response arrives still reads from a non-null
     * object; reqdate replaces it only when the server returns a res body.
     */
    CRACBusinessPlanBean.ResBean PlanBean = new CRACBusinessPlanBean.ResBean();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 填充视图
        final View planLayout = inflater.inflate(R.layout.fragment_plan, container, false);
        // Views are found before the request starts, so settext has its TextViews when the
        // response arrives.
        initViews(planLayout);
        reqdate();
        return planLayout;
    }
    /**
     * Looks up the nine action views and nine count labels for groups A, B and C. Only the order,
     * random and unfamiliar views get click listeners, while the question_* views are filled by
     * settext.
     */
    private void initViews(View planLayout) {
        mAorder=(TextView)planLayout.findViewById(R.id.a_order);
        mArandom=(TextView)planLayout.findViewById(R.id.a_random);
        mAunfamiliar=(TextView)planLayout.findViewById(R.id.a_unfamiliar);

        mAquestionbank=(TextView) planLayout.findViewById(R.id.a_question_bank);
        mAquestionfamiliar=(TextView) planLayout.findViewById(R.id.a_question_familiar);
        mAquestionunfamiliar=(TextView) planLayout.findViewById(R.id.a_question_unfamiliar);

        mBorder=(TextView)planLayout.findViewById(R.id.b_order);
        mBrandom=(TextView)planLayout.findViewById(R.id.b_random);
        mBunfamiliar=(TextView)planLayout.findViewById(R.id.b_unfamiliar);

        mBquestionbank=(TextView) planLayout.findViewById(R.id.b_question_bank);
        mBquestionfamiliar=(TextView) planLayout.findViewById(R.id.b_question_familiar);
        mBquestionunfamiliar=(TextView) planLayout.findViewById(R.id.b_question_unfamiliar);

        mCorder=(TextView)planLayout.findViewById(R.id.c_order);
        mCrandom=(TextView)planLayout.findViewById(R.id.c_random);
        mCunfamiliar=(TextView)planLayout.findViewById(R.id.c_unfamiliar);

        mCquestionbank=(TextView) planLayout.findViewById(R.id.c_question_bank);
        mCquestionfamiliar=(TextView) planLayout.findViewById(R.id.c_question_familiar);
        mCquestionunfamiliar=(TextView) planLayout.findViewById(R.id.c_question_unfamiliar);
        mAorder.setOnClickListener(mOnAorderClick);
        mArandom.setOnClickListener(mOnArandomClick);
        mAunfamiliar.setOnClickListener(mOnAunfamiliarClick);
        mBorder.setOnClickListener(mOnBorderClick);
        mBrandom.setOnClickListener(mOnBrandomClick);
        mBunfamiliar.setOnClickListener(mOnBunfamiliarClick);
        mCorder.setOnClickListener(mOnCorderClick);
        mCrandom.setOnClickListener(mOnCrandomClick);
        mCunfamiliar.setOnClickListener(mOnCunfamiliarClick);

    }
    /**
     * Ordered practice for group A: num is the next position after aOrder and turenum carries
     * aOrderNum.
     */
    private View.OnClickListener mOnAorderClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            type="A";
            // Java evaluates the + left to right, so when getaOrder returns a number, 5 becomes 6
            // before it is turned into the string "6".
            num=PlanBean.getaOrder()+1+"";
            turenum=PlanBean.getaOrderNum();
            study="顺序";
            starttest(type,num,study,turenum);
        }
    };
    /**
     * Random and unfamiliar modes clear num and turenum to empty strings; starttest does not send
     * turenum for them.
     */
    private View.OnClickListener mOnArandomClick = new View.OnClickListener() {
        @Override
            public void onClick(View v) {
            type="A";
            num="";
            turenum="";
            study="随机";
            starttest(type,num,study,turenum);
        }
    };
    /**
     * Unfamiliar practice for group A sets the same empty num and turenum as random mode; only
     * study differs.
     */
    private View.OnClickListener mOnAunfamiliarClick = new View.OnClickListener() {
        @Override
            public void onClick(View v) {
            type="A";
            study="生疏";
            num="";
            turenum="";
            starttest(type,num,study,turenum);
        }
    };
    /**
     * Same as group A's ordered listener, but reading bOrder and bOrderNum.
     */
    private View.OnClickListener mOnBorderClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            type="B";
            num=PlanBean.getbOrder()+1+"";
            turenum=PlanBean.getbOrderNum();
            study="顺序";
            starttest(type,num,study,turenum);
        }
    };
    private View.OnClickListener mOnBrandomClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            type="B";
            num="";
            turenum="";
            study="随机";
            starttest(type,num,study,turenum);
        }
    };
    private View.OnClickListener mOnBunfamiliarClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            type="B";
            num="";
            turenum="";
            study="生疏";
            starttest(type,num,study,turenum);
        }
    };
    /**
     * Same pattern for group C, using cOrder and cOrderNum.
     */
    private View.OnClickListener mOnCorderClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            type="C";
            num=PlanBean.getcOrder()+1+"";
            turenum=PlanBean.getcOrderNum();
            study="顺序";
            starttest(type,num,study,turenum);
        }
    };
    private View.OnClickListener mOnCrandomClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            type="C";
            study="随机";
            turenum="";
            num="";
            starttest(type,num,study,turenum);
        }
    };
    private View.OnClickListener mOnCunfamiliarClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            type="C";
            study="生疏";
            turenum="";
            num="";
            starttest(type,num,study,turenum);
        }
    };
    /**
     * Sends only customerId, taken from the user stored under "_user_"; the subscription is bound
     * to this fragment's lifecycle.
     */
    private void reqdate(){
        LoginBean.ResBean _user_ = SPUtils.get("_user_",null);
        Map<String,String> params = new HashMap<>();
        params.put("customerId",_user_.getId());

        HttpHelper.getInstance().post("https://zhipu.example:9528/CRAC/app/businessSupport/examStem/getReadyInfo",params,new TypeToken<CRACBusinessPlanBean.ResBean>(){}.getType())
                .compose(bindToLifecycle())
                .subscribe(new Action1<BaseResp<CRACBusinessPlanBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<CRACBusinessPlanBean.ResBean> resBeanBaseResp) {
                        // A null response, or one without res, leaves PlanBean and the labels as
                        // they were.
                        if (resBeanBaseResp!=null&&resBeanBaseResp.getRes()!=null){
                            PlanBean = resBeanBaseResp.getRes();
                            settext();
                        }
                    }
                });
    }
    private void settext(){
        // Each group's first label reads order over total; for example, aOrder 12 and aStemNum 300
        // give "12题/300题". The familiar and unfamiliar labels show one count each.
        mAquestionbank.setText(PlanBean.getaOrder()+"题/"+PlanBean.getaStemNum()+"题");
        mAquestionfamiliar.setText(PlanBean.getaSkilled()+"题");
        mAquestionunfamiliar.setText(PlanBean.getaRusty()+"题");
        mBquestionbank.setText(PlanBean.getbOrder()+"题/"+PlanBean.getbStemNum()+"题");
        mBquestionfamiliar.setText(PlanBean.getbSkilled()+"题");
        mBquestionunfamiliar.setText(PlanBean.getbRusty()+"题");
        mCquestionbank.setText(PlanBean.getcOrder()+"题/"+PlanBean.getcStemNum()+"题");
        mCquestionfamiliar.setText(PlanBean.getcSkilled()+"题");
        mCquestionunfamiliar.setText(PlanBean.getcRusty()+"题");
    }
    /**
     * The activity is chosen by study alone. Only the exact string 顺序 opens CRACPlanTestActivity
     * with turenum; 随机, 生疏 and any other value open CRACPlanTestRandomActivity without it. study
     * must not be null, as equals is called on it.
     */
    private void starttest(String type,String num,String study,String turenum ){
        if(study.equals("顺序"))
        {
            Intent intentplantest=new Intent(getActivity(),CRACPlanTestActivity.class);
            intentplantest.putExtra("type",type);
            intentplantest.putExtra("num",num);
            intentplantest.putExtra("turenum",turenum);
            intentplantest.putExtra("study",study);
            startActivity(intentplantest);
        }
        else {
            Intent intentplantest=new Intent(getActivity(),CRACPlanTestRandomActivity.class);
            intentplantest.putExtra("type",type);
            intentplantest.putExtra("num",num);
            intentplantest.putExtra("study",study);
            startActivity(intentplantest);
        }

    }
}
