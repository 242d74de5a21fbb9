/*
 * Runs one questionnaire as a step-by-step form. onCreate fetches the questions for the stored
 * user and the questionnaire id from the Intent, and updateview then renders the question at index
 * number. Type "1" is single choice in a list backed by TestChoiceAdapter, "2" is multiple choice
 * as rows the user toggles, and any other type is a free-text box. Each answer is written back
 * onto its CRACQuestionBean in list, so the next handler checks that answer before it advances and
 * opens a confirmation dialog on the last question. Confirming calls subanswer, which builds one
 * CRACAnswerSubBean per question, posts them as JSON, and finishes with RESULT_OK when the
 * response code is 10000.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.info;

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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.bean.LoginBean;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACAnswerSubBean;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACBean;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACQuestionBean;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACQuestionItemBean;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.QuestionnaireBean;
import com.belrolin.zipu.ui.main.telnozo.crac.CRACBaseActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.ToolHelper.CRACListView;
import com.belrolin.zipu.ui.main.telnozo.crac.ToolHelper.DialogTestDialog;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

/**
 * 调查问卷作答页面
 */

public class CRACQuestionnaireTestActivity extends CRACBaseActivity {

    /**
     * Index into list of the question on screen; it only grows, by one per successful next click,
     * and stops at list.size() - 1.
     */
    private int number = 0;

    @BindView(R.id.crac_back_btn)
    ImageView backBtn;

    @BindView(R.id.crac_head_name_tv)
    TextView titleTv;

    @BindView(R.id.more_text)
    TextView more_text;

    @BindView(R.id.survey_name)
    TextView surveyname;

    @BindView(R.id.survey_sum)
    TextView surveysum;

    @BindView(R.id.test_content)
    TextView surveycontent;

    @BindView(R.id.test_type)
    TextView surveytype;

    @BindView(R.id.layout_test_item)
    LinearLayout layout_item;

    @BindView(R.id.survey_next)
    TextView surveynext;

    @BindView(R.id.layout_test_text)
    LinearLayout layout_text;

    @BindView(R.id.test_blank)
    EditText editText;

    /**
     * Working answer for the current question; for multiple choice it collects ",optionId" pieces,
     * and it is reset to "" on every advance.
     */
    private String answer = "";
    /**
     * Questions from the server, replaced wholesale by the response; every answer is stored on
     * these beans until submit.
     */
    private List<CRACQuestionBean> list = new ArrayList<CRACQuestionBean>();
    /**
     * Options of the current question, reassigned by updateview; option click listeners index into
     * it by position.
     */
    private List<CRACQuestionItemBean> itemlist = new ArrayList<CRACQuestionItemBean>();
    private List<CRACAnswerSubBean> sublist = new ArrayList<CRACAnswerSubBean>();
    private String sum;
    private String title;
    /**
     * Type code of the current question, refreshed by updateview so the next handler reads the
     * type of the question on screen.
     */
    private String type;
    /**
     * Questionnaire id from the Intent, sent both when loading the questions and when submitting.
     */
    private String id;
    private TestChoiceAdapter mTestChoiceAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questionnaire_test);
        ButterKnife.bind(this);
        handleActionBar(backBtn, titleTv, "调查问卷");
        more_text.setVisibility(View.GONE);

        id = getIntent().getStringExtra("id");
        LoginBean.ResBean user = SPUtils.get("_user_", null);
        // Default paging parameters, then the stored user's id and the questionnaire id.
        Map<String, String> params = Extension.getDefaultParams(1, 200);
        params.put("customerId",user.getId());
        params.put("questionnaireId",id);
        // The response arrives asynchronously; bindToLifecycle ties the subscription to this
        // activity's lifecycle.
        HttpHelper.getInstance().post("https://survey-api.example:9528/CRAC/app/inform/cracQuestionnaireStem/getQuestionnaireStemList", params, new TypeToken<QuestionnaireBean.ResBean>() {
        }.getType()).compose(this.<BaseResp<QuestionnaireBean.ResBean>>bindToLifecycle()).subscribe(new Action1<BaseResp<QuestionnaireBean.ResBean>>() {
            @Override
            public void call(BaseResp<QuestionnaireBean.ResBean> resBeanBaseResp) {

                if (resBeanBaseResp != null) {

                    if (resBeanBaseResp.getRes() != null) {

                        // Only a non-empty stem list replaces list and triggers a render;
                        // otherwise nothing is shown and number stays 0.
                        if (resBeanBaseResp.getRes().getstemList() != null && resBeanBaseResp.getRes().getstemList().size() != 0 ) {
                            title = resBeanBaseResp.getRes().gettitle();
                            sum = resBeanBaseResp.getRes().getpeopleNum();
                            list = resBeanBaseResp.getRes().getstemList();
                            updateview();
                        }

                    }
                }
            }

        });
        // The next listener is registered right away, before the questions have loaded.
        setclick();
    }

    /*
     *下一步点击事件
     */
    private void setclick() {
        surveynext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For free text, the answer is read from the box at click time and stored before
                // the emptiness check.
                if (type.toString().equals("3")) {
                    answer = editText.getText().toString();
                    list.get(number).setanswer(answer);
                }
                // An empty answer blocks a choice question with a toast, but a free-text question
                // still advances; for example, type "3" with an empty box moves number from 2 to
                // 3.
                if (list.get(number).getanswer().equals("")) {
                    if (type.toString().equals("3")) {
                        // On the last index, the confirmation dialog opens instead of advancing.
                        if (number < list.size() - 1) {
                            number++;
                            // Clears the working answer so the next multiple-choice question does
                            // not inherit earlier option ids.
                            answer = "";
                            updateview();
                        } else {
                            dialog();
                        }
                    } else
                        Toast.makeText(CRACQuestionnaireTestActivity.this,"答案不能为空",Toast.LENGTH_SHORT).show();
                } else {
                    if (number < list.size() - 1) {
                        number++;
                        answer = "";
                        updateview();
                    } else {
                        dialog();
                    }
                }
            }
        });
    }

    /*
     *问题列表更新
     */
    private void updateview() {

        surveynext.setVisibility(View.VISIBLE);

        // The last question gets a different button label from the others.
        if (number == list.size() - 1) {
            surveynext.setText("完成");
        } else {
            surveynext.setText("下一步");
        }


        surveyname.setText(title);
        surveysum.setText("填写人数" + sum);

        // type must be set here, before additem and before the next click reads it.
        type = list.get(number).gettype();
        surveycontent.setText(list.get(number).getstem());
        if (type.equals("1")) {
            surveytype.setText("[单选]");
        } else if (type.equals("2")) {
            surveytype.setText("[多选]");
        } else {
            surveytype.setText("[问答]");
        }
        itemlist = list.get(number).getoptionList();
        // Free-text questions skip the option check, because they render the text box whatever
        // options they carry.
        if (list.get(number).gettype().equals("3")) {
            additem(type);
        } else if (itemlist == null || itemlist.size() == 0) {
            list.get(number).setanswer("null");
            layout_text.setVisibility(View.GONE);
            layout_item.setVisibility(View.VISIBLE);
            layout_item.removeAllViews();
        } else {
            additem(type);
        }
    }

    /*
     *问题类型判断
     */
    private void additem(String type) {
        // Multiple choice: one inflated row per option, each given its index so setOnClickListener
        // can toggle that option.
        if (type.equals("2")) {
            layout_text.setVisibility(View.GONE);
            layout_item.setVisibility(View.VISIBLE);
            layout_item.removeAllViews();
            for (int i = 0; i < itemlist.size(); i++) {
                View view = LayoutInflater.from(getContext()).
                        inflate(R.layout.layout_crac_questiontest, null);
                ((TextView) view.findViewById(R.id.test_option_content)).setText(itemlist.get(i).getoptions().toString());
                setOnClickListener(view, i);
                layout_item.addView(view);
            }

        } else if (type.equals("1")) {
            layout_text.setVisibility(View.GONE);
            layout_item.setVisibility(View.VISIBLE);
            layout_item.removeAllViews();
            View view = LayoutInflater.from(getContext()).
                    inflate(R.layout.layout_crac_questiontest_list, null);
            // A new adapter is built for each question over the same itemlist instance that the
            // tap handler indexes.
            mTestChoiceAdapter = new TestChoiceAdapter(getActivity(), itemlist);
            ((CRACListView) view.findViewById(R.id.test_list)).setAdapter(mTestChoiceAdapter);

            ((CRACListView) view.findViewById(R.id.test_list)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    answer = itemlist.get(position).getoptionId();
                    list.get(number).setanswer(answer);
                    mTestChoiceAdapter.setSeclection(position);
                    mTestChoiceAdapter.notifyDataSetChanged();
                }
            });
            layout_item.addView(view);

        } else {
            // Any type other than "1" or "2" shows the text box and hides the option area.
            layout_text.setVisibility(View.VISIBLE);
            layout_item.setVisibility(View.GONE);
        }
    }

    /*
     *问卷提交确认
     */
    private void dialog() {
        DialogTestDialog dialog = new DialogTestDialog(this, R.style.dialoginfo,
                new DialogTestDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        // Confirming starts the upload and dismisses the dialog at once; the
                        // outcome is reported later by subanswer's toast.
                        if (confirm) {
                            subanswer();
                            dialog.dismiss();
                        } else {
                            dialog.dismiss();
                        }
                    }
                }).setTitle("感谢您的测试，是否提交");
        dialog.show();
        dialog.setCancelableUtil(true);
        dialog.setCanceledOnTouchOutsideUtil(true);
    }

    /*
     *问卷提交
     */
    private void subanswer() {
        // Cleared so that confirming again after a failed submit does not send each answer twice.
        sublist.clear();
        for (int i = 0; i < list.size(); i++) {
            CRACAnswerSubBean mess = new CRACAnswerSubBean();
            String type = list.get(i).gettype();
            // Free-text answers go in content with an empty optionId; choice answers, whether one
            // id or a comma-joined set, go in optionId.
            if (type.equals("3")) {
                mess.setoptionId("");
                mess.setcontent(list.get(i).getanswer());
            } else {
                mess.setoptionId(list.get(i).getanswer());
                mess.setcontent("");
            }
            mess.setstemId(list.get(i).getstemId());
            mess.settype(type);
            sublist.add(mess);
        }
        Gson gson2 = new Gson();
        // Gson turns the list into a JSON array, sent as the form field answersStr.
        String answersJson = gson2.toJson(sublist);
        LoginBean.ResBean user = SPUtils.get("_user_", null);
        Map<String, String> params = new HashMap<>();
        params.put("loginName", user.getLoginName());
        params.put("questionnaireId", id);
        params.put("customerId", user.getId());
        params.put("answersStr", answersJson);
        HttpHelper.getInstance().post("https://survey-api.example:9528/CRAC/app/inform/cracQuestionnairePaper/submitPaper", params, new TypeToken<CRACBean>() {
        }.getType()).compose(this.<BaseResp<CRACBean>>bindToLifecycle()).subscribe(new Action1<BaseResp<CRACBean>>() {
            @Override
            public void call(BaseResp<CRACBean> resBeanBaseResp) {
                if (resBeanBaseResp != null) {
                    // Only code 10000 counts as success; any other code shows a toast and keeps
                    // the activity open, so the user can confirm again.
                    if (resBeanBaseResp.getCode() == 10000) {
                        Toast.makeText(CRACQuestionnaireTestActivity.this,"问卷提交成功，感谢您的参与",Toast.LENGTH_SHORT).show();
                        Intent intent =new Intent();
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        Toast.makeText(CRACQuestionnaireTestActivity.this,"提交失败",Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Toggles option i in the working answer and stores it after each tap. For example, "" plus id
     * 7 gives ",7", then 9 gives ",7,9", and tapping 7 again removes ",7" to leave ",9".
     */
    private void setOnClickListener(final View view, final int i) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String item = itemlist.get(i).getoptionId().toString();
                // contains tests the whole answer string, and a match swaps the row's background
                // along with removing the id.
                if (answer.contains(item)) {
                    answer = answer.replace("," + item, "");
                    ((TextView) view.findViewById(R.id.test_option)).setBackgroundResource(R.drawable.crac_layout_test_selecter_s);
                } else {
                    answer = answer + "," + item;
                    ((TextView) view.findViewById(R.id.test_option)).setBackgroundResource(R.drawable.crac_layout_test_selecter);
                }
                list.get(number).setanswer(answer);
            }
        });
    }

    /**
     * Adapter for the single-choice list; selectedPosition marks the highlighted row, and -1 means
     * none.
     */
    public class TestChoiceAdapter extends BaseAdapter {

        private int selectedPosition = -1;
        private Context mContext;
        private String defaultClassId;
        private List<CRACQuestionItemBean> mlist = new ArrayList<CRACQuestionItemBean>();
        private View.OnClickListener mClick;

        public TestChoiceAdapter(Context mContext, List<CRACQuestionItemBean> list) {
            this.mContext = mContext;
            // mlist refers to the same list that was passed in, so positions match the caller's
            // itemlist.
            this.mlist = list;
        }

        @Override
        public int getCount() {
            return mlist.size();
        }

        /**
         * Only records the position; the caller must call notifyDataSetChanged to redraw the rows.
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

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder viewHolder;

            // A row is inflated only when no recycled view is given, and its two text views are
            // cached in a ViewHolder stored as the tag.
            if (null == convertView) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_crac_questiontest, parent, false);
                viewHolder = new ViewHolder();
                viewHolder.title = (TextView) convertView.findViewById(R.id.test_option_content);
                viewHolder.select = (TextView) convertView.findViewById(R.id.test_option);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            viewHolder.title.setText(mlist.get(position).getoptions());
            // Both branches set a background, because a recycled row may still show the highlight
            // from another position.
            if (selectedPosition == position) {
                viewHolder.select.setBackgroundResource(R.drawable.crac_layout_test_selecter);
            } else {
                viewHolder.select.setBackgroundResource(R.drawable.crac_layout_test_selecter_s);
            }
            return convertView;
        }

        private class ViewHolder {
            TextView title;
            TextView select;
        }

    }
}
