/*
 * Runs a timed single-choice quiz. onCreate asks the server for a paper of the chosen question
 * category, and updateview then shows one question at a time from list, indexed by number. Tapping
 * an option stores that option's id on the question itself. The next button will not advance while
 * that answer is empty or "null", and on the last question it opens a confirm dialog. subanswer
 * converts the chronometer text to seconds, posts every question's stem id and chosen option id as
 * JSON, then shows the score with a choice to open the record screen.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.business;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.bean.LoginBean;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACExam;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACExamBean;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACPlanOrderitem;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACStartSubResultBean;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACTestSubBean;
import com.belrolin.zipu.ui.main.telnozo.crac.CRACBaseActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.ToolHelper.CRACListView;
import com.belrolin.zipu.ui.main.telnozo.crac.ToolHelper.DialogTestDialog;
import com.belrolin.zipu.utils.DialogUtils;
import com.belrolin.zipu.utils.ImageUtils;
import com.belrolin.zipu.utils.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

public class CRACExamActivity extends CRACBaseActivity {

    @BindView(R.id.crac_back_btn)
    ImageView backBtn;
    @BindView(R.id.crac_head_name_tv)
    TextView titleTv;
    @BindView(R.id.more_text)
    TextView more_text;

    @BindView(R.id.exam_sum)
    TextView examsum;
    @BindView(R.id.exam_time)
    Chronometer mChronometer;

    @BindView(R.id.survey_sum)
    TextView surveysum;
    @BindView(R.id.test_content)
    TextView surveycontent;
    @BindView(R.id.test_type)
    TextView surveytype;    //[单选]
    @BindView(R.id.layout_test_item)
    LinearLayout layout_item;
    @BindView(R.id.survey_next)
    TextView surveynext;
    @BindView(R.id.test_img)
    ImageView test_img;


    /**
     * Index into list of the question on screen. It starts at 0 and only grows, by one per
     * accepted click, up to list.size() - 1.
     */
    private int number = 0;
    private String stemType;//题目类型
    private String answer = "";//单选答案

    //广播
    public static String BROADCAST_TRY = "2";
    /**
     * Action strings for the broadcast sent from onStop: BROADCAST_TRY in test mode,
     * BROADCAST_START otherwise.
     */
    public static String BROADCAST_START = "3";

    private MaterialDialog materialDialog;

    private String type;//type=2（测试），其他（考试）
    private TestChoiceAdapter mTestChoiceAdapter;

    /**
     * Replaced wholesale by the server's stem list; each CRACExam keeps its own chosen answer,
     * which is what subanswer sends.
     */
    private List<CRACExam> list = new ArrayList<>();//题目列表
    /**
     * Points at the current question's option list; updateview swaps it on every question change.
     */
    private List<CRACPlanOrderitem> itemlist = new ArrayList<>();//选项列表
    /**
     * Rebuilt from list on each submission.
     */
    private List<CRACTestSubBean> sublist = new ArrayList<>();

    /**
     * Only read for its participant count in updateview.
     */
    CRACExamBean.ResBean exam = new CRACExamBean.ResBean();//考试
    /**
     * Kept as a field so the result dialog's listener can read recordId after the callback
     * returns.
     */
    CRACStartSubResultBean.ResBean result = new CRACStartSubResultBean.ResBean();//提交返回值
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crac_exam);
        ButterKnife.bind(this);

        stemType = getIntent().getStringExtra("stemType");
        type = getIntent().getStringExtra("type");//type=2（测试），其他（考试）
        // Both the stemType and type extras must be present, since equals is called on them
        // directly.
        if(type.equals("2")){
            handleActionBar(backBtn, titleTv, stemType + "类题目测试");
        }else{
            handleActionBar(backBtn, titleTv, stemType + "类题目考试");
        }

        more_text.setVisibility(View.GONE);

        Map<String, String> params = new HashMap<>();
        // A and B map to their own request values; any other category, including C, requests
        // C_NUM.
        if(stemType.equals("A")){
            params.put("stemType", "A_NUM");
        }else if(stemType.equals("B")){
            params.put("stemType", "B_NUM");
        }else{
            params.put("stemType", "C_NUM");
        }
        params.put("type", type);//type=2（测试），其他（考试）
        // The loading dialog is shown before the request and hidden in the response callback.
        materialDialog = DialogUtils.getInstance().showLoadingDialog(this);
        HttpHelper.getInstance().post("https://api.example:9528/CRAC/app/businessSupport/examStem/getTestPaper", params, new TypeToken<CRACExamBean.ResBean>() {
        }.getType())
                .compose(this.<BaseResp<CRACExamBean.ResBean>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<CRACExamBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<CRACExamBean.ResBean> resBeanBaseResp) {
                        if (materialDialog != null) {
                            DialogUtils.getInstance().hideLoadingDialog(materialDialog);
                        }
                        // Only a non-empty question list replaces list and starts the clock;
                        // otherwise the dialog is hidden and nothing else changes.
                        if (resBeanBaseResp != null && resBeanBaseResp.getRes() != null && resBeanBaseResp.getRes().getstemList() != null && resBeanBaseResp.getRes().getstemList().size() != 0) {
                            exam = resBeanBaseResp.getRes();
                            list = resBeanBaseResp.getRes().getstemList();
                            // number is still 0 here, so the first question is drawn.
                            updateview();

                            //开始计时
                            mChronometer.start();
                        }
                    }
                });

        // The click handler is registered right after the request is sent, before any response
        // arrives.
        setclick();
    }
    //发送广播
    @Override
    public  void onStop(){
        super.onStop();
        // onStop runs whenever the activity leaves the foreground, not only when it finishes, so
        // the broadcast can be sent more than once.
        if(type.equals("2")){//测试
            Intent intent1 = new Intent(BROADCAST_TRY);
            sendBroadcast(intent1);
        }else{//考试
            Intent intent1 = new Intent(BROADCAST_START);
            sendBroadcast(intent1);
        }
    }

    private void setclick() {
        surveynext.setOnClickListener(new View.OnClickListener() {//下一题按钮事件
            @Override
            public void onClick(View v) {
                // The string "null" also counts as unanswered; updateview writes it for questions
                // that have no options.
                if (list.get(number).getanswer().toString().equals("") || list.get(number).getanswer().toString().equals("null")) {//没有选答案
                    Toast.makeText(CRACExamActivity.this, "请选择答案", Toast.LENGTH_SHORT).show();
                } else {
                    // For example, with 5 questions and number 3, a click moves to index 4, which
                    // updateview labels as the finish button; a click on index 4 opens the submit
                    // dialog.
                    if (number < (list.size() - 1)) {//不是最后一题
                        number = number + 1;
                        answer = "";
                        updateview();
                    } else {
                        dialog();
                    }
                }
            }
        });


    }
    //提交答案
    private void dialog() {
        // Confirm submits and then dismisses. Cancel only dismisses, leaving the last question on
        // screen so it can be changed and submitted again.
        DialogTestDialog dialogTestDialog = new DialogTestDialog(this,
                R.style.dialoginfo, new DialogTestDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {//提交
                    subanswer();

                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                }
            }
        }).setTitle("您已完成测试，是否提交答案");
        dialogTestDialog.show();
        dialogTestDialog.setCancelableUtil(true);
        dialogTestDialog.setCanceledOnTouchOutsideUtil(true);
    }
    private void subanswer() {

        // The chronometer shows MM:SS under an hour and H:MM:SS after that.
        String time = mChronometer.getText().toString();//用时显示 00:00 或 0:00:00
        int Time;//用时
        // For example, "12:34" has length 5 and gives 12*60+34 = 754 seconds, while "1:02:03" has
        // length 7 and gives 3600+120+3 = 3723 seconds.
        if (time.length() < 6) {
            String[] strArray = time.split("\\:");
            int timem = Integer.parseInt(strArray[0]);
            int times = Integer.parseInt(strArray[1]);
            Time = timem * 60 + times;
        } else {
            String[] strArray = time.split("\\:");
            int timeh = Integer.parseInt(strArray[0]);
            int timem = Integer.parseInt(strArray[1]);
            int times = Integer.parseInt(strArray[2]);
            Time = timeh * 3600 + timem * 60 + times;
        }
        String useTime = "" + Time;


        // Cleared so a repeated submission does not send duplicate entries.
        sublist.clear();
        CRACTestSubBean mess;
        for (int i = 0; i < list.size(); i++) {
            mess = new CRACTestSubBean();
            // Each question sends its stored answer, which is an option id or the "null" marker.
            mess.setoptionId(list.get(i).getanswer());
            mess.setstemId(list.get(i).getstemId());
            sublist.add(mess);
        }

        //答案列表转为JSON
        Gson gson = new Gson();
        String answersJson = gson.toJson(sublist);

        // The logged-in user comes from shared preferences under "_user_"; getId is called on it
        // directly, so a stored login is required.
        LoginBean.ResBean user = SPUtils.get("_user_", null);
        Map<String, String> params = new HashMap<>();
        params.put("stemType", stemType);
        // The submit request sends the words test or exam rather than the raw type value sent when
        // fetching the paper.
        if(type.equals("2")){//测试
            params.put("type", "test");
        }else{//考试
            params.put("type", "exam");
        }
        params.put("customerId", user.getId());
        params.put("useTime", useTime);
        params.put("answersStr", answersJson);

        HttpHelper.getInstance().post("https://api.example:9528/CRAC/app/businessSupport/examStem/submitExamPaper", params, new TypeToken<CRACStartSubResultBean.ResBean>() {
        }.getType())
                .compose(this.<BaseResp<CRACStartSubResultBean.ResBean>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<CRACStartSubResultBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<CRACStartSubResultBean.ResBean> resBeanBaseResp) {
                        // Only a response with a non-null result counts as success; anything else
                        // shows a failure toast and leaves the screen as it is.
                        if (resBeanBaseResp != null && resBeanBaseResp.getRes() != null) {
                            result = resBeanBaseResp.getRes();

                            DialogTestDialog dialogTestDialog = new DialogTestDialog(CRACExamActivity.this,
                                    R.style.dialoginfo, new DialogTestDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    // Opens the record screen for this submission's recordId and
                                    // closes the quiz, so back does not return to it.
                                    if (confirm) {//去查看
                                        Intent intent = new Intent(getActivity(), CRACRecordExamActivity.class);
                                        intent.putExtra("recordId", result.getrecordId());
                                        intent.putExtra("type","小试牛刀");
                                        startActivity(intent);
                                        finish();

                                        dialog.dismiss();
                                    } else {//退出
                                        finish();
                                        dialog.dismiss();
                                    }
                                }
                            }).setTitle("您答对了"+result.getcorrectNum() + "题，用时"+ result.getuseTime() + "，是否现在查看答题情况？您也可以在成绩记录中查看”")
                                    .setPositiveButton("现在查看").setNegativeButton("以后再说");
                            dialogTestDialog.show();
                            dialogTestDialog.setCancelableUtil(true);
                            // Unlike the submit dialog, this one can be cancelled but not by
                            // touching outside it.
                            dialogTestDialog.setCanceledOnTouchOutsideUtil(false);
                        } else {
                            Toast.makeText(CRACExamActivity.this, "提交失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    private void updateview() {
        surveynext.setVisibility(View.VISIBLE);
        // On the last index the button is labelled as finishing instead of moving to the next
        // question.
        if (number == list.size() - 1) {
            surveynext.setText("完成");
        } else {
            surveynext.setText("下一题");
        }

        // A url longer than five characters counts as an image; shorter values, including the
        // empty string, hide the image view.
        if (list.get(number).geturl().length() > 5) {
            test_img.setVisibility(View.VISIBLE);
            ImageUtils.showImage1(this, list.get(number).geturl(), test_img,R.drawable.telnozo_morentu);
        } else {
            test_img.setVisibility(View.GONE);
        }
        //更新
        surveysum.setText("参与人数 "+exam.getpeopleNum());

        surveytype.setText("[单选]");
        // The count shows the position, not the number answered, so number 2 of 10 displays 3 of
        // 10.
        examsum.setText("已答" + (number + 1) + "题/共" + list.size() + "题");
        surveycontent.setText(list.get(number).getstem());

        itemlist = list.get(number).getoptionList();
        // A question with a null or empty option list gets the "null" answer and an empty option
        // area.
        if (itemlist != null && itemlist.size() != 0) {
            additem();
        }else{
            list.get(number).setanswer("null");
            layout_item.removeAllViews();
        }
    }


    /**
     * A new list view and adapter are built for each question, so the highlight starts cleared
     * even if the question already holds an answer.
     */
    private void additem() {
        layout_item.removeAllViews();
        final View view_item = LayoutInflater.from(getContext()).inflate(R.layout.layout_crac_questiontest_list, null);
        mTestChoiceAdapter = new TestChoiceAdapter(getActivity(), itemlist);
        ((CRACListView) view_item.findViewById(R.id.test_list)).setAdapter(mTestChoiceAdapter);
        ((CRACListView) view_item.findViewById(R.id.test_list)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {//单选

                // Writes the tapped option's id onto the current question; that stored id is what
                // the next button checks and subanswer sends.
                list.get(number).setanswer(itemlist.get(position).getoptionId());

                // Highlighting takes two steps: the adapter records the row, then the redraw
                // applies the selected background.
                mTestChoiceAdapter.setSeclection(position);
                mTestChoiceAdapter.notifyDataSetChanged();
            }
        });
        layout_item.addView(view_item);
    }

    /**
     * Draws the options of one question and highlights the row at selectedPosition.
     */
    public class TestChoiceAdapter extends BaseAdapter {
        /**
         * Keeps the caller's list reference, so the adapter reads itemlist as it is when rows are
         * drawn.
         */
        public TestChoiceAdapter(Context mContext, List<CRACPlanOrderitem> list) {
            this.mContext = mContext;
            this.mlist = list;
        }

        private Context mContext;
        /**
         * -1 matches no row, so nothing is highlighted until an option is tapped.
         */
        private int selectedPosition = -1;
        private View.OnClickListener mClick;
        private List<CRACPlanOrderitem> mlist = new ArrayList<>();
        private String defaultClassId;

        @Override
        public int getCount() {
            return mlist.size();
        }

        /**
         * Only records the position; the caller must call notifyDataSetChanged for the rows to
         * redraw.
         */
        public void setSeclection(int position) {
            selectedPosition = position;
        }

        @Override
        public Object getItem(int position) {
            return mlist.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position serves as the id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TestChoiceAdapter.ViewHolder holder;
            // New rows are inflated and given a ViewHolder; recycled rows reuse the holder stored
            // in their tag, skipping findViewById.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_crac_questiontest, parent, false);
                holder = new TestChoiceAdapter.ViewHolder();
                holder.title = (TextView) convertView.findViewById(R.id.test_option_content);
                holder.select = (TextView) convertView.findViewById(R.id.test_option);
                convertView.setTag(holder);
            } else {
                holder = (TestChoiceAdapter.ViewHolder) convertView.getTag();
            }

            holder.title.setText(mlist.get(position).getcontent());

            // The selected row gets one background and every other row the alternate one, so a
            // recycled row never keeps a stale highlight.
            if (selectedPosition == position) {
                holder.select.setBackgroundResource(R.drawable.crac_layout_test_selecter);
            } else {
                holder.select.setBackgroundResource(R.drawable.crac_layout_test_selecter_s);
            }

            return convertView;
        }

        private class ViewHolder {
            TextView title;//内容
            TextView select;//选项
        }
    }

}
