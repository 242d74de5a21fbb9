/*
 * Runs a timed single-choice quiz for one question category. onCreate loads a paper over HTTP
 * using stemType and type from the intent, then shows the first question and starts the
 * chronometer. The index number selects the question: the previous and next buttons move it, and
 * updateview redraws the stem, the optional image and the options. Choices are written directly
 * into the CRACExam objects in list. After the last question, next asks for confirmation;
 * subanswer then converts the elapsed time to seconds, posts every stemId/answer pair as JSON, and
 * offers to open CRACRecordExamActivity with the returned record id.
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

/**
 * desc:开始考试
 */

public class CRACStartExamActivity extends CRACBaseActivity {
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
    TextView surveytype;
    @BindView(R.id.layout_test_item)
    LinearLayout layout_item;
    @BindView(R.id.survey_last)
    TextView surveylast;
    @BindView(R.id.survey_next)
    TextView surveynext;
    @BindView(R.id.test_img)
    ImageView test_img;
    /**
     * Index into list of the question on screen; the navigation buttons keep it between 0 and
     * list.size()-1.
     */
    private int number = 0;
    private String answer = "";
    private MaterialDialog materialDialog;
    private String stemType;
    private String type;
    private TestChoiceAdapter mTestChoiceAdapter;
    /**
     * Questions of the loaded paper. Each item's answer holds the chosen optionId, or the string
     * "null" when the question has no options.
     */
    private List<CRACExam> list = new ArrayList<>();
    /**
     * Options of the current question. The same list object is handed to TestChoiceAdapter, so the
     * adapter and this activity see the same items.
     */
    private List<CRACPlanOrderitem> itemlist = new ArrayList<>();
    /**
     * Rebuilt from list on every submit, so answers from an earlier attempt are not resent.
     */
    private List<CRACTestSubBean> sublist = new ArrayList<>();

    CRACExamBean.ResBean exam = new CRACExamBean.ResBean();

    CRACStartSubResultBean.ResBean result = new CRACStartSubResultBean.ResBean();
    /**
     * Intent actions broadcast from onStop: BROADCAST_TRY when type is "2", and BROADCAST_START
     * otherwise.
     */
    public static String BROADCAST_TRY = "2";
    public static String BROADCAST_START = "3";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crac_start_exam);
        ButterKnife.bind(this);
        stemType = getIntent().getStringExtra("stemType");
        type = getIntent().getStringExtra("type");
        // A type of "2" selects the test wording for the title and the "test" submit type. Any
        // other value is treated as an exam.
        if (type.equals("2")) {
            handleActionBar(backBtn, titleTv, stemType + "类题目测试");
        } else {
            handleActionBar(backBtn, titleTv, stemType + "类题目考试");
        }
        more_text.setVisibility(View.GONE);
        Map<String, String> params = new HashMap<>();
        // The request sends the category with a _NUM suffix. Any stemType other than A or B is
        // sent as C_NUM.
        if (stemType.equals("A")) {
            params.put("stemType", "A_NUM");
        } else if (stemType.equals("B")) {
            params.put("stemType", "B_NUM");
        } else {
            params.put("stemType", "C_NUM");
        }

        params.put("type", type);
        // The loading dialog stays visible until the response callback hides it.
        materialDialog = DialogUtils.getInstance().showLoadingDialog(this);
        HttpHelper.getInstance().post("https://exam-service.example:9528/CRAC/app/businessSupport/examStem/getTestPaper", params, new TypeToken<CRACExamBean.ResBean>() {
        }.getType())
                .compose(bindToLifecycle())
                .subscribe(new Action1<BaseResp<CRACExamBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<CRACExamBean.ResBean> resBeanBaseResp) {
                        if (materialDialog != null) {
                            DialogUtils.getInstance().hideLoadingDialog(materialDialog);
                        }
                        // Only a response with at least one question replaces exam and list and
                        // starts the timer. Otherwise updateview is never called, which matters
                        // because updateview indexes list at number.
                        if (resBeanBaseResp != null && resBeanBaseResp.getRes() != null && resBeanBaseResp.getRes().getstemList() != null && resBeanBaseResp.getRes().getstemList().size() != 0) {
                            exam = resBeanBaseResp.getRes();
                            list = resBeanBaseResp.getRes().getstemList();
                            updateview();
                            mChronometer.start();
                        }
                    }
                });
        // Click listeners are set before the paper arrives. With list still empty, next opens the
        // submit dialog at once, because number < -1 is false.
        setclick();
    }

    /**
     * Runs on every stop, including when the screen only moves to the background, so listeners
     * receive the broadcast each time.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (type.equals("2")) {//发送广播
            Intent intent = new Intent(BROADCAST_TRY);
            sendBroadcast(intent);
        } else {//发送广播
            Intent intent = new Intent(BROADCAST_START);
            sendBroadcast(intent);
        }
    }


    /**
     * Previous does nothing at index 0. Next advances until the last index and then opens the
     * submit confirmation; for example, with 5 questions, pressing next at number 4 calls
     * dialog().
     */
    private void setclick() {
        surveylast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (number > 0) {
                    number = number - 1;
                    answer = "";
                    updateview();
                }
            }
        });

        surveynext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (number < list.size() - 1) {
                    number = number + 1;
                    answer = "";
                    updateview();
                } else {
                    //提示
                    dialog();
                }
            }
        });
    }


    /**
     * Asks for confirmation before submitting. Only the confirm path calls subanswer, and both
     * paths dismiss the dialog.
     */
    private void dialog() {
        DialogTestDialog dialogTestDialog = new DialogTestDialog(this, R.style.dialoginfo, new DialogTestDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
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
        String useTime = "";
        String time = mChronometer.getText().toString();
        int Time;
        // The chronometer shows MM:SS (five characters) under an hour and H:MM:SS after that, so a
        // length under 6 selects the two-part parse. For example, "12:34" gives 12*60+34 = 754
        // seconds, and "1:02:03" gives 3600+120+3 = 3723.
        if (time.length() < 6) {
            String[] timeArry = time.split("\\:");
            String timem = timeArry[0];
            String times = timeArry[1];
            int minutes = Integer.parseInt(timem);
            int seconds = Integer.parseInt(times);
            Time = minutes * 60 + seconds;

        } else {
            String[] timeArry = time.split("\\:");
            String timeh = timeArry[0];
            String timem = timeArry[1];
            String times = timeArry[2];
            int hours = Integer.parseInt(timeh);
            int minutes = Integer.parseInt(timem);
            int seconds = Integer.parseInt(times);
            Time = hours * 3600 + minutes * 60 + seconds;
        }
        useTime = Time + "";
        // Each question yields one entry pairing its stemId with whatever answer its object holds.
        // That includes "null" for questions without options and an unchanged value for questions
        // never answered.
        sublist.clear();
        for (int i = 0; i < list.size(); i++) {
            CRACTestSubBean mess = new CRACTestSubBean();
            mess.setoptionId(list.get(i).getanswer());
            mess.setstemId(list.get(i).getstemId());
            sublist.add(mess);
        }

        Gson gson = new Gson();
        String answers = gson.toJson(sublist);
        // The customer id is read from the user object stored under the "_user_" key.
        LoginBean.ResBean user = SPUtils.get("_user_", null);
        Map<String, String> params = new HashMap<>();
        params.put("stemType", stemType);
        // A type of "2" is submitted as "test"; any other value is submitted as "exam".
        if (type.equals("2")) {
            params.put("type", "test");
        } else {
            params.put("type", "exam");
        }
        params.put("customerId", user.getId());
        params.put("useTime", useTime);
        params.put("answersStr", answers);
        HttpHelper.getInstance().post("https://exam-service.example:9528/CRAC/app/businessSupport/examStem/submitExamPaper", params, new TypeToken<CRACStartSubResultBean.ResBean>() {
        }.getType())
                .compose(bindToLifecycle())
                .subscribe(new Action1<BaseResp<CRACStartSubResultBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<CRACStartSubResultBean.ResBean> resBeanBaseResp) {
                        // On success, a dialog shows the correct count and the time returned by
                        // the server. Confirm opens the record screen with recordId; either choice
                        // finishes this activity.
                        if (resBeanBaseResp != null && resBeanBaseResp.getRes() != null) {
                            result = resBeanBaseResp.getRes();
                            DialogTestDialog dialogTestDialog = new DialogTestDialog(CRACStartExamActivity.this, R.style.dialoginfo, new DialogTestDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    if (confirm) {
                                        Intent intent = new Intent(getActivity(), CRACRecordExamActivity.class);
                                        intent.putExtra("recordId", result.getrecordId());
                                        intent.putExtra("type", "披挂上阵");
                                        startActivity(intent);
                                        finish();
                                        dialog.dismiss();
                                    } else {
                                        finish();
                                        dialog.dismiss();
                                    }
                                }
                            }).setTitle("您答对了" + result.getcorrectNum() + "题，用时" + result.getuseTime() + "，是否现在查看答题情况？您也可以在成绩记录中查看”").setPositiveButton("现在查看").setNegativeButton("以后再说");
                            dialogTestDialog.show();
                            dialogTestDialog.setCancelableUtil(true);
                            // Touching outside does not close this result dialog, unlike the
                            // confirmation dialog, so the user has to pick one of the two buttons
                            // or press back.
                            dialogTestDialog.setCanceledOnTouchOutsideUtil(false);
                        } else {
                            // When the response or its res is null, a toast appears and the
                            // activity stays open, so the user can submit again from the last
                            // question.
                            Toast.makeText(CRACStartExamActivity.this, "提交失败", Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }

    /**
     * Redraws every per-question view from list.get(number) and exam. It must only run while list
     * is non-empty and number is in range.
     */
    private void updateview() {
        surveynext.setVisibility(View.VISIBLE);
        surveylast.setVisibility(View.VISIBLE);
        // Only the last index shows the finish label on the next button, matching the point where
        // setclick switches from advancing to submitting.
        if (number == list.size() - 1) {
            surveynext.setText("完成");
        } else {
            surveynext.setText("下一题");
        }
        // The image appears only when the url is longer than five characters; shorter values hide
        // it.
        if (list.get(number).geturl().length() > 5) {
            test_img.setVisibility(View.VISIBLE);
            ImageUtils.showImage1(this, list.get(number).geturl(), test_img, R.drawable.telnozo_morentu);
        } else {
            test_img.setVisibility(View.GONE);
        }

        surveysum.setText("参与人数 " + exam.getpeopleNum());
        surveytype.setText("[单选]");
        examsum.setText("已答" + (number + 1) + "题/共" + list.size() + "题");
        surveycontent.setText(list.get(number).getstem());
        itemlist = list.get(number).getoptionList();
        // A question with no options gets the "null" answer marker and an empty option area.
        // Otherwise additem rebuilds the options and restores any earlier choice.
        if (itemlist == null || itemlist.size() == 0) {
            //      有选项数据就显示，没有就不显示
            list.get(number).setanswer("null");
            layout_item.removeAllViews();
        } else {
            //在判断是否有已选选项
            additem();
        }
    }

    /**
     * Inflates a fresh option list each time and replaces whatever layout_item held before.
     */
    private void additem() {
        layout_item.removeAllViews();
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_crac_questiontest_list, null);
        // num stays -1 when the stored answer matches no optionId, so no option is highlighted.
        // For example, if the stored answer equals the optionId at index 2, the loop stops with
        // num = 2.
        int num = -1;
        for (int i = 0; i < itemlist.size(); i++) {
            if (list.get(number).getanswer().equals(itemlist.get(i).getoptionId())) {
                num = i;
                break;
            }
        }
        mTestChoiceAdapter = new TestChoiceAdapter(getActivity(), itemlist, num);
        ((CRACListView) view.findViewById(R.id.test_list)).setAdapter(mTestChoiceAdapter);
        ((CRACListView) view.findViewById(R.id.test_list)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // The choice is stored on the current question at once, so it survives navigation and
            // is what subanswer sends. The adapter then redraws the highlight.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                list.get(number).setanswer(itemlist.get(position).getoptionId());
                mTestChoiceAdapter.setSeclection(position);
                mTestChoiceAdapter.notifyDataSetChanged();
            }
        });
        layout_item.addView(view);
    }

    /**
     * This adapter highlights the option at selectedPosition, where -1 means none. It keeps the list
     * reference it is given, so it shares the option list with the activity.
     */
    public class TestChoiceAdapter extends BaseAdapter {
        private Context mContext;
        private View.OnClickListener mClick;
        private String defaultClassId;
        private int selectedPosition = -1;
        private List<CRACPlanOrderitem> mlist = new ArrayList<>();

        public TestChoiceAdapter(Context context, List<CRACPlanOrderitem> list, int num) {
            this.mContext = context;
            this.mlist = list;
            this.selectedPosition = num;
        }

        @Override
        public int getCount() {
            return mlist.size() ;
        }

        /**
         * Changes only the highlighted index. The caller must call notifyDataSetChanged
         * afterwards, as the item click listener in additem does.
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
            return position;
        }

        /**
         * Reuses convertView through its ViewHolder tag. The background is set on every call,
         * because a recycled row may still carry another row's selected state.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(
                        R.layout.layout_crac_questiontest, parent, false);
                holder = new ViewHolder();
                holder.title = (TextView) convertView.findViewById(R.id.test_option_content);
                holder.select = (TextView) convertView.findViewById(R.id.test_option);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.title.setText(mlist.get(position).getcontent());
            if (selectedPosition == position) {
                //选中状态
                holder.select.setBackgroundResource(R.drawable.crac_layout_test_selecter);
            } else {
                //未选中状态
                holder.select.setBackgroundResource(R.drawable.crac_layout_test_selecter_s);
            }
            return convertView;
        }

        /**
         * Caches the two text views of a row, so recycled rows skip findViewById.
         */
        private class ViewHolder {
            TextView select;
            TextView title;
        }
    }
}
