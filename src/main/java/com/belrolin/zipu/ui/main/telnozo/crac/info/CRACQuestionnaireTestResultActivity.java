/*
 * Fetches a questionnaire paper for the stored user and the questionnaire id passed in the Intent,
 * then shows its questions one at a time. `number` indexes the current question in `list`, and
 * `itemlist` holds that question's options. The "next" button advances `number` and redraws
 * through `updateview`, which hands off to `additem`. `additem` builds multi-choice rows by hand,
 * single-choice options through `TestChoiceAdapter`, and anything else as a text field.
 * `subanswer` turns the per-question answers into JSON and posts them, and a success response
 * closes the screen with RESULT_OK.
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
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACQuestionItemResultBean;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACQuestionResultBean;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.QuestionnaireResultBean;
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

public class CRACQuestionnaireTestResultActivity extends CRACBaseActivity {

    @BindView(R.id.crac_back_btn)
    ImageView backBtn;
    @BindView(R.id.crac_head_name_tv)
    TextView titleTv;                      //界面标题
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

    private TestChoiceAdapter mTestChoiceAdapter;
    /**
     * Index of the question on screen; it starts at 0 and is changed only by the next button.
     */
    private int number = 0;
    /**
     * Option ids of the current question joined with leading commas; it is reset to empty on each
     * step.
     */
    private String answer = "";
    /**
     * Questions from the server response; it stays empty if the response has no stems.
     */
    private List<CRACQuestionResultBean> list = new ArrayList<>();
    private List<CRACQuestionItemResultBean> itemlist = new ArrayList<>();
    private String type;
    private String title;
    private String sum;
    private List<CRACAnswerSubBean> sublist = new ArrayList<>();
    private String id;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_questionnaire_test);
        ButterKnife.bind(this);
        handleActionBar(backBtn, titleTv, "调查问卷(已完成)");
        more_text.setVisibility(View.GONE);
        Intent intent = getIntent();
        // The same id is sent as questionnaireId both when fetching the paper and when submitting
        // answers.
        id = intent.getStringExtra("id");

        // The logged-in user is read from SPUtils under "_user_", and its id identifies the
        // customer in the request.
        LoginBean.ResBean user = SPUtils.get("_user_", null);
        Map<String, String> params = Extension.getDefaultParams(1, 200);
        params.put("customerId", user.getId());
        params.put("questionnaireId", id);
        HttpHelper.getInstance().post("https://app-server.example:9528/CRAC/app/inform/cracQuestionnairePaper/getPaper", params, new TypeToken<QuestionnaireResultBean.ResBean>() {
        }.getType()).compose(this.<BaseResp<QuestionnaireResultBean.ResBean>>bindToLifecycle()).subscribe(new Action1<BaseResp<QuestionnaireResultBean.ResBean>>() {
            @Override
            public void call(BaseResp<QuestionnaireResultBean.ResBean> resBeanBaseResp) {
                // A null response, a null body or an empty stem list leaves the screen untouched,
                // with list still empty and no question drawn.
                if (resBeanBaseResp == null || resBeanBaseResp.getRes() == null || resBeanBaseResp.getRes().getstemList() == null || resBeanBaseResp.getRes().getstemList().size() == 0) {
                } else {
                    title = resBeanBaseResp.getRes().gettitle();
                    sum = resBeanBaseResp.getRes().getpeopleNum();
                    list = resBeanBaseResp.getRes().getstemList();
                    // updateview runs only once title, sum and list have been filled from the
                    // response.
                    updateview();
                }
            }
        });
        // The listener is attached before the response arrives. A click then sees list.size() - 1
        // == -1, so number < -1 is false and the activity finishes.
        setclick();
    }

    private void setclick() {
        surveynext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With 3 questions, clicks move number from 0 to 1 to 2. At 2 the test 2 < 2
                // fails, so the next click finishes instead of advancing.
                if (number < list.size() - 1) {
                    number = number + 1;
                    // Clears the accumulated option ids so picks from the previous question don't
                    // carry over.
                    answer = "";
                    updateview();
                } else {
                    finish();
                }

            }
        });
    }

    private void updateview() {
        surveynext.setVisibility(View.VISIBLE);
        // The last question gets a finish label on the button; every other question gets a next
        // label.
        if (number == list.size() - 1) {
            surveynext.setText("完成");
        } else {
            surveynext.setText("下一步");
        }
        surveyname.setText(title);
        surveysum.setText("填写人数" + sum);
        type = list.get(number).gettype();
        surveycontent.setText(list.get(number).getstem());
        // Type "1" is labelled single choice and "2" multiple choice; any other value, not only
        // "3", gets the question-and-answer label.
        if (type.equals("1")) {
            surveytype.setText("[单选]");
        } else if (type.equals("2")) {
            surveytype.setText("[多选]");
        } else {
            surveytype.setText("[问答]");
        }
        // itemlist is replaced on every redraw, so option handlers and adapters always index the
        // current question's options.
        itemlist = list.get(number).getoptionList();
        // Type "3" skips the empty-options check and goes straight to the text field branch of
        // additem.
        if (list.get(number).gettype().equals("3")) {
            additem(type);
        } else {
            if (itemlist == null || itemlist.size() == 0) {
                // A choice question without options stores the literal string "null" as its answer
                // and shows an empty option area.
                list.get(number).setanswer("null");
                layout_text.setVisibility(View.GONE);
                layout_item.setVisibility(View.VISIBLE);
                layout_item.removeAllViews();
            } else {
                additem(type);
            }
        }
    }

    private void additem(String type) {
        // Multi choice inflates one row per option directly into layout_item, without an adapter.
        if (type.equals("2")) {
            layout_text.setVisibility(View.GONE);
            layout_item.setVisibility(View.VISIBLE);
            layout_item.removeAllViews();
            for (int i = 0; i < itemlist.size(); i++) {
                final View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_crac_questiontest, null);
                ((TextView) view.findViewById(R.id.test_option_content)).setText(itemlist.get(i).getcontent().toString());
                // An option whose isChoose is "0" gets the _s background; any other value gets the
                // plain selector.
                if (itemlist.get(i).getisChoose().equals("0")) {
                    ((TextView) view.findViewById(R.id.test_option)).setBackgroundResource(R.drawable.crac_layout_test_selecter_s);
                } else {
                    ((TextView) view.findViewById(R.id.test_option)).setBackgroundResource(R.drawable.crac_layout_test_selecter);
                }
                layout_item.addView(view);
            }
        } else if (type.equals("1")) {
            layout_text.setVisibility(View.GONE);
            layout_item.setVisibility(View.VISIBLE);
            // removeAllViews discards the previous question's option views before the new ones are
            // added.
            layout_item.removeAllViews();
            final View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_crac_questiontest_list, null);
            // Single choice gets a new adapter over the current itemlist on each redraw, shown
            // through a CRACListView.
            mTestChoiceAdapter = new TestChoiceAdapter(getActivity(), itemlist);
            ((CRACListView) view.findViewById(R.id.test_list)).setAdapter(mTestChoiceAdapter);
            layout_item.addView(view);
        } else {
            layout_text.setVisibility(View.VISIBLE);
            layout_item.setVisibility(View.GONE);
            editText.setText(list.get(number).getanswer());

        }
    }

    /**
     * Adapter for single-choice options; each row shows the option content and a marker whose
     * background follows isChoose.
     */
    public class TestChoiceAdapter extends BaseAdapter {
        private String defaultClassId;
        private View.OnClickListener mClick;
        private List<CRACQuestionItemResultBean> mlist = new ArrayList<>();
        private Context mContext;
        private int selectedPosition = -1;

        //标识选择的Item
        public void setSeclection(int position) {
            selectedPosition = position;
        }

        public TestChoiceAdapter(Context context, List<CRACQuestionItemResultBean> list) {
            this.mContext = context;
            // Keeps the passed list itself, so changes to those option objects appear on the next
            // getView.
            this.mlist = list;
        }

        public int getCount() {
            return mlist.size();
        }

        public Object getItem(int position) {
            return mlist.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A new row is inflated and its holder cached only when there is no recycled view;
            // recycled rows reuse the holder from the tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_crac_questiontest, parent, false);
                holder = new ViewHolder();
                holder.title = (TextView) convertView.findViewById(R.id.test_option_content);
                holder.select = (TextView) convertView.findViewById(R.id.test_option);
                convertView.setTag(holder);
            } else holder = (ViewHolder) convertView.getTag();
            holder.title.setText(mlist.get(position).getcontent());
            // Uses the same isChoose rule as the multi-choice rows in additem, so both kinds of
            // question look alike.
            if (mlist.get(position).getisChoose().equals("0")) {
                holder.select.setBackgroundResource(R.drawable.crac_layout_test_selecter_s);
            } else {
                holder.select.setBackgroundResource(R.drawable.crac_layout_test_selecter);
            }
            return convertView;
        }

        private class ViewHolder {
            TextView title;
            TextView select;
        }
    }

    private void dialog() {
        // A confirm click submits the answers and then closes the dialog; any other click only
        // closes it.
        DialogTestDialog dialogTestDialog = new DialogTestDialog(this, R.style.dialoginfo, new DialogTestDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {     //提交答案
                    subanswer();
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                }
            }
        }).setTitle("感谢您的测试，是否提交");
        dialogTestDialog.show();
        // Cancel on back and on outside touch are enabled after show is called.
        dialogTestDialog.setCancelableUtil(true);
        dialogTestDialog.setCanceledOnTouchOutsideUtil(true);
    }

    private void subanswer() {
        // Clearing first means a repeated submit sends each question once, not duplicates.
        sublist.clear();
        for (int i = 0; i < list.size(); i++) {
            CRACAnswerSubBean mess = new CRACAnswerSubBean();
            String type = list.get(i).gettype();
            // Text questions send their answer as content with an empty optionId; every other type
            // sends the stored answer string as optionId with empty content.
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
        Gson gson = new Gson();
        // All answers go as one JSON array string in the answersStr parameter, in the same order
        // as list.
        String answersJson = gson.toJson(sublist);
        LoginBean.ResBean user = SPUtils.get("_user_", null);
        Map<String, String> params = new HashMap<>();
        params.put("loginName", user.getLoginName());
        params.put("questionnaireId", id);
        params.put("customerId", user.getId());
        params.put("answersStr", answersJson);
        HttpHelper.getInstance().post("https://app-server.example:9528/CRAC/app/inform/cracQuestionnairePaper/submitPaper", params, new TypeToken<CRACBean>() {
        }.getType()).compose(this.<BaseResp<CRACBean>>bindToLifecycle()).subscribe(new Action1<BaseResp<CRACBean>>() {
            @Override
            public void call(BaseResp<CRACBean> resBeanBaseResp) {
                // A null response is ignored silently, and the screen stays open.
                if (resBeanBaseResp == null) {
                } else {
                    // Only code 10000 counts as success; it returns RESULT_OK to the caller and
                    // closes, and any other code just shows a failure toast.
                    if (resBeanBaseResp.getCode() == 10000) {
                        Toast.makeText(CRACQuestionnaireTestResultActivity.this, "问卷提交成功，感谢您的参与", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent();
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        Toast.makeText(CRACQuestionnaireTestResultActivity.this, "提交失败", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Toggles option i of the current question. For example, clicks on ids 7, then 9, then 7 give
     * answer ",7", then ",7,9", then ",9".
     */
    private void setOnClickListener(final View view, final int i) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String item = itemlist.get(i).getoptionId().toString();
                if (answer.contains(item)) {       //取消
                    // Removing the id together with its leading comma keeps the string in the same
                    // ",a,b" form that appending builds.
                    answer = answer.replace("," + item, "");
                    ((TextView) view.findViewById(R.id.test_option)).setBackgroundResource(R.drawable.crac_layout_test_selecter_s);

                } else {                      //选择
                    answer = answer + "," + item;
                    ((TextView) view.findViewById(R.id.test_option)).setBackgroundResource(R.drawable.crac_layout_test_selecter);
                }
                // Writing the answer onto the current question bean keeps it after number moves
                // on, so subanswer can read it.
                list.get(number).setanswer(answer);
            }
        });
    }
}
