/*
 * Runs a practice session for one question category, showing one question at a time. onCreate
 * reads the category and study mode from the intent. It then fetches a batch either from the
 * random list or, using the stored user's id, from the rusty list. Each successful reply replaces
 * plan and list and calls updateview, which shows the question at index number and rebuilds its
 * options through additem and TestChoiceAdapter. Tapping an option stores that option's isTrue
 * value in answer, and the next button submits it with subanswer. Next then advances number or,
 * after the last question, fetches a new batch with reqnewtest.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.business;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.bean.LoginBean;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACBean;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACPlanOrderitem;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACPlanRandom;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACPlanRandomBean;
import com.belrolin.zipu.ui.main.telnozo.crac.CRACBaseActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.ToolHelper.CRACListView;
import com.belrolin.zipu.ui.main.telnozo.crac.ToolHelper.DialogPlanDialog;
import com.belrolin.zipu.utils.DialogUtils;
import com.belrolin.zipu.utils.ImageUtils;
import com.belrolin.zipu.utils.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

/**
 * The bound fields are package-private so the binder in this package can assign them directly.
 */
public class CRACPlanTestRandomActivity extends CRACBaseActivity{

    @BindView(R.id.crac_back_btn)
    ImageView backBtn;

    @BindView(R.id.crac_head_name_tv)
    TextView titleTv;

    @BindView(R.id.more_text)
    TextView more_text;

    @BindView(R.id.exam_sum)
    TextView examsum;

    @BindView(R.id.exam_time)
    TextView examtime;

    @BindView(R.id.survey_sum)
    TextView surveysum;

    @BindView(R.id.test_num)
    TextView surveynum;

    @BindView(R.id.test_content)
    TextView surveycontent;

    @BindView(R.id.test_type)                   //题目类型
    TextView surveytype;

    @BindView(R.id.layout_test_item)
    LinearLayout layout_item;                      //中间项目选择

    @BindView(R.id.survey_next)
    TextView surveynext;

    @BindView(R.id.test_img)
    ImageView test_img;

    /**
     * Index of the displayed question in list. It is only read through list.get, so it must stay
     * below list.size(), and it is reset to 0 whenever reqnewtest loads a batch.
     */
    private int number=0;
    private String type="单选";

    private String testtype;    //模拟考试类型

    private String num;

    /**
     * Holds the isTrue flag of the option picked for the current question, not the option text. An
     * empty string means nothing is picked yet and blocks the next button.
     */
    private String answer="";        //答案

    private MaterialDialog materialDialog;

    private List<CRACPlanRandom> list = new ArrayList<>();

    /**
     * Set after the last question of a batch has been submitted, so tapping next again before a
     * new batch arrives does not submit that answer twice. It is cleared when a new batch loads.
     */
    private boolean lastSubmitted = false;

    private List<CRACPlanOrderitem> itemlist = new ArrayList<>();

    private TestChoiceAdapter mTestChoiceAdapter;

    private String study;                           //随机顺序的类别

    /**
     * The latest reply body; updateview reads its people count.
     */
    CRACPlanRandomBean.ResBean plan = new CRACPlanRandomBean.ResBean();

    /**
     * Intent action sent from onStop, so a receiver must register for this same string.
     */
    public static  String BROADCAST_PLAN = "4";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crac_plan_order);
        ButterKnife.bind(this);
        // The type extra is sent as stemType in every request and appears in both titles. The
        // study extra chooses between random and rusty handling in onCreate, reqnewtest and
        // subanswer.
        testtype = getIntent().getStringExtra("type");
        num = getIntent().getStringExtra("num");

        study = getIntent().getStringExtra("study");   //拿到渲染类型

        handleActionBar(backBtn,titleTv,testtype+"类题目"+study+"学习");

        more_text.setVisibility(View.GONE);

        // The random branch sends only the category and shows no loading dialog. A reply with a
        // missing or empty stem list is ignored, so nothing is shown until a reply brings
        // questions.
        if(study.equals("随机")){
            Map<String,String> params = new HashMap<>();
            params.put("stemType",testtype);

            HttpHelper.getInstance()
                    .post("https://exam.example:9528/CRAC/app/businessSupport/examStem/getExamRandomList",params,
                            new TypeToken<CRACPlanRandomBean.ResBean>(){}.getType())
                    .compose(bindToLifecycle())
                    .subscribe(new Action1<BaseResp<CRACPlanRandomBean.ResBean>>() {
                        @Override
                        public void call(BaseResp<CRACPlanRandomBean.ResBean> resBeanBaseResp) {
                            if(resBeanBaseResp!=null&&resBeanBaseResp.getRes()!=null&&resBeanBaseResp.getRes().getstemList()!=null&&resBeanBaseResp.getRes().getstemList().size()!=0){
                                plan = resBeanBaseResp.getRes();
                                list = resBeanBaseResp.getRes().getstemList();
                                updateview();
                            }
                        }
                    });
        }else{
            // Only the rusty branch shows a loading dialog. It needs the user stored under _user_
            // because this list is requested per customer.
            materialDialog = DialogUtils.getInstance().showLoadingDialog(CRACPlanTestRandomActivity.this);
            LoginBean.ResBean user = SPUtils.get("_user_", null);
            Map<String,String> params = new HashMap<>();
            params.put("customerId",user.getId());
            params.put("stemType",testtype);

            HttpHelper.getInstance()
                    .post("https://exam.example:9528/CRAC/app/businessSupport/examStem/getExamRustyList",params,
                            new TypeToken<CRACPlanRandomBean.ResBean>(){}.getType())
                    .compose(bindToLifecycle())
                    .subscribe(new Action1<BaseResp<CRACPlanRandomBean.ResBean>>() {
                        @Override
                        public void call(BaseResp<CRACPlanRandomBean.ResBean> resBeanBaseResp) {
                            if(       resBeanBaseResp!=null&&
                                    resBeanBaseResp.getRes()!=null&&
                                    resBeanBaseResp.getRes().getstemList()!=null&&
                                    resBeanBaseResp.getRes().getstemList().size()!=0){
                                plan = resBeanBaseResp.getRes();
                                list = resBeanBaseResp.getRes().getstemList();
                                updateview();
                                // The loading dialog is hidden in every branch.
                                if(materialDialog!=null){
                                    DialogUtils.getInstance().hideLoadingDialog(materialDialog);
                                }
                            }else if (resBeanBaseResp.getCode()==10010){          //已经完成全部题目
                                if(materialDialog!=null){
                                    DialogUtils.getInstance().hideLoadingDialog(materialDialog);
                                }
                                // Both buttons finish the activity before dismissing the dialog,
                                // so the screen closes whichever one is pressed.
                                DialogPlanDialog dialogPlanDialog =new DialogPlanDialog(CRACPlanTestRandomActivity.this, R.style.dialoginfo, new DialogPlanDialog.OnCloseListener() {
                                    @Override
                                    public void onClick(Dialog dialog, boolean confirm) {
                                        if (confirm){
                                            finish();
                                            dialog.dismiss();
                                        }else{
                                            finish();
                                            dialog.dismiss();
                                        }
                                    }
                                }).setTitle("恭喜您已完成"+testtype+ "类题库所有生疏题目的学习");
                                dialogPlanDialog.show();
                                //点击外部不能消失
                                dialogPlanDialog.setCancelableUtil(true);
                                dialogPlanDialog.setCanceledOnTouchOutsideUtil(false);
                            }else if(materialDialog!=null){
                                DialogUtils.getInstance().hideLoadingDialog(materialDialog);
                            }
                        }
                    });
        }
        // The listener is attached at once, before any reply arrives. Until a question is picked,
        // answer is empty and next only shows the toast.
        setclick();
    }


    @Override
    public void onStop() {      //页面停止时发送广播
        super.onStop();
        // Sent on every stop, including after the completion dialog finishes the activity.
        Intent intent1 = new Intent(BROADCAST_PLAN);
        sendBroadcast(intent1);
    }

    /***
     * 题目切换逻辑
     *
     * ****/
    private void setclick(){
        // The order matters here. The current answer is submitted before number moves, and its id
        // is read from list at the old index. Example with three questions: taps at number 0 and 1
        // advance to 1 and 2. At 2, which equals size-1, the answer is submitted once,
        // lastSubmitted is set and a new batch is requested, and the third question stays on
        // screen until that batch arrives.
        surveynext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(answer.equals("")){
                    Toast.makeText(CRACPlanTestRandomActivity.this,"答案不能为空",Toast.LENGTH_SHORT).show();
                }else{
                    String num = list.get(number).getstemId();
                    if(!lastSubmitted){
                        subanswer(answer,num);      //提交当前答案
                    }
                    if(number<list.size()-1){       //判断题目
                        number++;
                        // Clearing answer means the next question needs its own pick before next
                        // works again.
                        answer = "";
                        updateview();
                    }else {     //重新请求题目
                        lastSubmitted = true;
                        reqnewtest();
                    }
                }
            }
        });
    }


    /*****
     *
     * 请求新题目
     *
     * *****/
    private void reqnewtest(){

        // Sends the same requests as onCreate. A successful reply also resets number, answer and
        // lastSubmitted, so the new batch starts at its first question with a fresh submit.
        if(study.equals("随机")){

            Map<String,String> params = new HashMap<>();
            params.put("stemType",testtype);
            HttpHelper.getInstance()
                    .post("https://exam.example:9528/CRAC/app/businessSupport/examStem/getExamRandomList",params,
                            new TypeToken<CRACPlanRandomBean.ResBean>(){}.getType())
                    .compose(bindToLifecycle())
                    .subscribe(new Action1<BaseResp<CRACPlanRandomBean.ResBean>>() {
                        @Override
                        public void call(BaseResp<CRACPlanRandomBean.ResBean> resBeanBaseResp) {
                            if(resBeanBaseResp!=null&&resBeanBaseResp.getRes()!=null&&resBeanBaseResp.getRes().getstemList()!=null&&resBeanBaseResp.getRes().getstemList().size()!=0){
                                plan = resBeanBaseResp.getRes();
                                list = resBeanBaseResp.getRes().getstemList();
                                number = 0;
                                answer = "";
                                lastSubmitted = false;
                                updateview();

                            }
                        }
                    });
        }else {
            // Unlike onCreate, this path shows no loading dialog.
            LoginBean.ResBean user = SPUtils.get("_user_", null);
            Map<String,String> params = new HashMap<>();
            params.put("customerId",user.getId());
            params.put("stemType",testtype);

            HttpHelper.getInstance()
                    .post("https://exam.example:9528/CRAC/app/businessSupport/examStem/getExamRustyList",params,
                            new TypeToken<CRACPlanRandomBean.ResBean>(){}.getType())
                    .compose(bindToLifecycle())
                    .subscribe(new Action1<BaseResp<CRACPlanRandomBean.ResBean>>() {
                        @Override
                        public void call(BaseResp<CRACPlanRandomBean.ResBean> resBeanBaseResp) {
                            if(       resBeanBaseResp!=null&&
                                    resBeanBaseResp.getRes()!=null&&
                                    resBeanBaseResp.getRes().getstemList()!=null&&
                                    resBeanBaseResp.getRes().getstemList().size()!=0){
                                plan = resBeanBaseResp.getRes();
                                list = resBeanBaseResp.getRes().getstemList();
                                number = 0;
                                answer = "";
                                lastSubmitted = false;
                                updateview();
                            }else if (resBeanBaseResp.getCode()==10010){          //已经完成全部题目
                                // On code 10010 the same completion dialog as in onCreate appears,
                                // closing the activity from either button.
                                DialogPlanDialog dialogPlanDialog =new DialogPlanDialog(CRACPlanTestRandomActivity.this, R.style.dialoginfo, new DialogPlanDialog.OnCloseListener() {
                                    @Override
                                    public void onClick(Dialog dialog, boolean confirm) {
                                        if (confirm){
                                            finish();
                                            dialog.dismiss();
                                        }else{
                                            finish();
                                            dialog.dismiss();
                                        }
                                    }
                                }).setTitle("恭喜您已完成"+testtype+ "类题库所有生疏题目的学习");
                                dialogPlanDialog.show();
                                //点击外部不能消失
                                dialogPlanDialog.setCancelableUtil(true);
                                dialogPlanDialog.setCanceledOnTouchOutsideUtil(false);
                            }

                        }
                    });
        }



    }






    private  void updateview(){

        // Next is made visible whenever a question is displayed.
        surveynext.setVisibility(View.VISIBLE);
        surveysum.setText("参与人数"+plan.getpeopleNum());
        surveycontent.setText(list.get(number).getstem());
        // The type label is always the single-choice text; the question's own data is not
        // consulted.
        surveytype.setText("[单选]");

        // A url longer than five characters is treated as an image. An empty url (length 0) or a
        // shorter one hides the image view, so a previous question's picture does not stay
        // visible.
        if(list.get(number).geturl().length()>5){
            test_img.setVisibility(View.VISIBLE);

            ImageUtils.showImage1(this,  list.get(number).geturl(),test_img,R.drawable.telnozo_morentu);

        }else {
            test_img.setVisibility(View.GONE);
        }
        // itemlist is replaced before additem because both the new adapter and the click listener
        // read it.
        itemlist = list.get(number).getoptionList();

        additem();
    }


    /******
     *
     * 选项在此处添加
     *
     *
     * ***/
    private void additem() {
        // A new list view and adapter are built for each question, so the previous selection
        // (selectedPosition) never carries over.
        layout_item.removeAllViews();
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_crac_questiontest_list, null);

        // The adapter receives itemlist itself, so positions in the click listener and in the
        // adapter refer to the same options.
        mTestChoiceAdapter = new TestChoiceAdapter(getActivity(),itemlist);

        ((CRACListView) view.findViewById(R.id.test_list)).setAdapter(mTestChoiceAdapter);

        ((CRACListView) view.findViewById(R.id.test_list)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The submitted value is the option's correctness flag, for example "1" when the
                // option the adapter marks right is tapped. A later tap on another option
                // overwrites it.
                answer =itemlist.get(position).getisTrue();
                // The redraw colors the picked row by that flag. The choice is not locked, so the
                // displayed verdict follows the latest tap.
                mTestChoiceAdapter.setSeclection(position);
                mTestChoiceAdapter.notifyDataSetChanged();
            }
        });

        layout_item.addView(view);
    }


    /*****
     *
     *   提交答案
     *
     * *****/

    public void subanswer(String answer,String id){

        // Every submission needs the stored user. The type parameter is random when study is the
        // 随机 mode and rusty otherwise.
        LoginBean.ResBean user = SPUtils.get("_user_", null);

        Map<String,String> params = new HashMap<>();
        params.put("customerId",user.getId());
        params.put("stemType",testtype);
        if(study.equals("随机")){
            params.put("type","random");
        }else{
            params.put("type","rusty");
        }

        // id is the stemId read in setclick, and answer is the isTrue flag of the picked option.
        params.put("stemId",id);
        params.put("isTrue",answer);

        HttpHelper.getInstance()
                .post("https://exam.example:9528/CRAC/app/businessSupport/examStem/submitExamReady",params,
                        new TypeToken<CRACBean>(){}.getType())
                .compose(bindToLifecycle())
                .subscribe(new Action1<BaseResp<CRACBean>>() {
                    @Override
                    public void call(BaseResp<CRACBean> resBeanBaseResp) {

                        // Any code other than 10000 shows a failure toast. The screen has already
                        // moved to the next question, and nothing is retried.
                        if(resBeanBaseResp!=null&&resBeanBaseResp.getCode()!=10000){
                            Toast.makeText(CRACPlanTestRandomActivity.this,"提交失败",Toast.LENGTH_SHORT).show();
                        }
                    }
                });



    }



    /**
     * Draws one option per row and marks only the row at selectedPosition. That row's icon and
     * text color show whether its isTrue is "1", and -1 means no row is selected. mlist is the
     * same list object that additem passed in.
     */
    public class TestChoiceAdapter extends BaseAdapter {
        private int selectedPosition = -1;
        private String defaultClassId;
        private List<CRACPlanOrderitem> mlist = new ArrayList<>();
        private Context mContext;
        private View.OnClickListener mClick;

        public TestChoiceAdapter(Context context, List<CRACPlanOrderitem> list) {
            this.mContext = context;
            this.mlist = list;
        }

        @Override
        public int getCount() {
            // The row count is mlist's size, so mlist must not be null.
            return mlist.size();
        }


        public void setSeclection(int position) {
            selectedPosition = position;
        }

        @Override
        public Object getItem(int position) {
            return mlist.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder;
            // Rows are recycled, and a reused convertView carries its holder in the tag. Because
            // of this, the icon and text color are set on every call rather than left over from
            // another row.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_crac_plan_item, parent, false);
                holder = new ViewHolder();
                holder.title = (TextView) convertView.findViewById(R.id.test_option_content);
                holder.select = (ImageView) convertView.findViewById(R.id.test_option);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.title.setText(mlist.get(position).getcontent());

            // Example: with selectedPosition 2 and option 2's isTrue "0", row 2 gets the error
            // icon and red text, while every other row gets the default background and grey text.
            if (selectedPosition == position) {    //显示正确错误
                if (mlist.get(position).getisTrue().equals("1")) {
                    holder.select.setBackgroundResource(R.mipmap.crac_exam_right2x);
                    holder.title.setTextColor(Color.parseColor("#579eff"));
                } else {
                    holder.select.setBackgroundResource(R.mipmap.crac_exam_error2x);
                    holder.title.setTextColor(Color.parseColor("#ff0000"));
                }
            } else {
                holder.select.setBackgroundResource(R.drawable.crac_layout_test_selecter_s);
                holder.title.setTextColor(Color.parseColor("#666666"));
            }
            return convertView;
        }
        private class ViewHolder {
            TextView title;
            ImageView select;
        }
    }

}
