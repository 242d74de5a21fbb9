/*
 * Shows an expired questionnaire one question at a time and can post a set of answers back to the
 * server. onCreate binds the views and requests the question list for the questionnaire ID passed
 * in the intent. On a non-empty reply it stores the title, respondent count and questions, then
 * draws question 0 through updateview. The next button advances the shared index number and
 * redraws, and on the last question it closes the activity. updateview picks the type label and
 * hands option rendering to additem, while answer collects picked option IDs that are copied into
 * the current question's bean for subanswer to send.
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

/*
 * 历史问卷
 */

public class CRACQuestionnairePassActivity extends CRACBaseActivity{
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
     * Only additem creates this, once for each single-choice question, so it wraps the options of
     * the question last drawn as single choice.
     */
    private TestChoiceAdapter mTestChoiceAdapter;
    private String type;
    private String id;
    /**
     * Zero-based index into list of the question on screen; only the next-button handler changes
     * it, and it only goes up.
     */
    private int number =0;
    private String sum;
    /**
     * Built as ",id1,id2", with one leading comma per entry, and cleared whenever the next button
     * moves on.
     */
    private String answer="";//当前选中的选项的ID
    private String title;
    /**
     * Stays empty until the question request returns a non-empty list, which then replaces it
     * whole.
     */
    private List<CRACQuestionBean> list = new ArrayList<>();
    /**
     * Reassigned from the current question on every updateview; click handlers index into it by
     * option position.
     */
    private List<CRACQuestionItemBean> itemlist = new ArrayList<>();
    /**
     * Reused across submissions; subanswer clears it first so repeated submits don't pile up
     * entries.
     */
    private List<CRACAnswerSubBean> sublist = new ArrayList<>();



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questionnaire_test);
        ButterKnife.bind(this);
        handleActionBar(backBtn, titleTv, "调查问卷（已过期）");
        more_text.setVisibility(View.GONE);
        id=getIntent().getStringExtra("id");
        LoginBean.ResBean user = SPUtils.get("_user_", null);
        Map<String, String> params = Extension.getDefaultParams(1, 200);
        params.put("questionnaireId",id);
        // bindToLifecycle stops delivery of this reply once the activity's lifecycle ends.
        HttpHelper.getInstance().post("https://api.example:9528/CRAC/app/inform/cracQuestionnaireStem/getQuestionnaireStemList", params, new TypeToken<QuestionnaireBean.ResBean>(){}.getType())
                .compose(this.<BaseResp<QuestionnaireBean.ResBean>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<QuestionnaireBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<QuestionnaireBean.ResBean> resBeanBaseResp) {
                        // An absent or empty stem list leaves list empty and the screen unfilled;
                        // the next button then finishes at once, because 0 < -1 fails.
                        if (resBeanBaseResp== null || resBeanBaseResp.getRes()==null || resBeanBaseResp.getRes().getstemList() == null || resBeanBaseResp.getRes().getstemList().size()==0) {
                        }else{
                        title=resBeanBaseResp.getRes().gettitle();
                        sum=resBeanBaseResp.getRes().getpeopleNum();
                        list=resBeanBaseResp.getRes().getstemList();
                        updateview();
                        }
                    }
                });

        // Wired right after the request is sent rather than in its callback, so the button works
        // even if the reply is empty or never arrives.
        setclick();

    }

    private void setclick(){
        surveynext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with 3 questions, clicks move number 0→1→2; at 2 the check 2 < 2 fails,
                // so the activity finishes instead of indexing past the end.
                if(number<list.size()-1) {
                    number++;
                    // Clearing answer keeps the previous question's picks out of the next
                    // question's comma list.
                    answer="";
                    updateview();
                }else{
                    finish();
                }
            }
        });
    }

    private void updateview(){
        surveynext.setVisibility(View.VISIBLE);
        if(number==list.size()-1){
            surveynext.setText("完成");
        }else{
            surveynext.setText("下一步");
        }
        surveyname.setText(title);
        surveysum.setText("填写人数" + sum);
        // The type is cached in the field. Codes 1 and 2 get the single- and multiple-choice
        // labels, and every other code, 3 included, gets the free-text label.
        type=list.get(number).gettype();
        surveycontent.setText(list.get(number).getstem());
        if(type.equals("1")){
            surveytype.setText("[单选]");
        }else if(type.equals("2")){
            surveytype.setText("[多选]");
        }else{
            surveytype.setText("[问答]");
        }
        itemlist = list.get(number).getoptionList();
        // Type 3 goes to the text box even without options. Other types with no options get an
        // empty option area and the literal string "null" as their stored answer, which subanswer
        // then sends as the option ID.
        if(list.get(number).gettype().equals("3")){
            //此处为输入框
            additem(type);
        }else if(itemlist==null || itemlist.size()==0){
            list.get(number).setanswer("null");
            layout_text.setVisibility(View.GONE);
            layout_item.setVisibility(View.VISIBLE);
            layout_item.removeAllViews();
        }else{
            //此部分为正常测试
            additem(type);
        }
    }

    /**
     * Type 2 inflates one row per option straight into layout_item. Type 1 places a list backed by
     * TestChoiceAdapter there. Any other type hides the option area and shows the text box. The
     * old rows are removed first so they don't accumulate.
     */
    private void additem(String type){
        if(type.equals("2")){
            layout_text.setVisibility(View.GONE);
            layout_item.setVisibility(View.VISIBLE);
            layout_item.removeAllViews();
            for (int i=0;i<itemlist.size();i++){
                View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_crac_questiontest, null);
                ((TextView)view.findViewById(R.id.test_option_content)).setText(itemlist.get(i).getoptions().toString());
                layout_item.addView(view);
            }
        }else if(type.equals("1")){
            layout_text.setVisibility(View.GONE);
            layout_item.setVisibility(View.VISIBLE);
            layout_item.removeAllViews();
            View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_crac_questiontest_list, null);
            // A fresh adapter for each single-choice question starts with selectedPosition -1, so
            // no option is highlighted.
            mTestChoiceAdapter = new TestChoiceAdapter(CRACQuestionnairePassActivity.this.getActivity(), itemlist);
            ((CRACListView) view.findViewById(R.id.test_list)).setAdapter(mTestChoiceAdapter);
            layout_item.addView(view);
        }else{
            layout_text.setVisibility(View.VISIBLE);
            layout_item.setVisibility(View.GONE);
        }
    }

    /**
     * List adapter for single choice. selectedPosition is the one highlighted position, -1 for none.
     */
    public class TestChoiceAdapter extends BaseAdapter {
        private int selectedPosition = -1;
        private String defaultClassId;
        private List<CRACQuestionItemBean> mlist = new ArrayList<>();
        private Context mContext;
        private View.OnClickListener mClick;

        public TestChoiceAdapter(Context context, List<CRACQuestionItemBean> list) {
            this.mContext = context;
            this.mlist = list;
        }

        public int getCount() {
            return mlist.size();
        }

        /**
         * Only records the position; rows show it when getView next redraws them, since nothing
         * here asks the list to refresh.
         */
        public void setSeclection(int position) {
            selectedPosition = position;
        }

        public Object getItem(int position) {
            return mlist.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(final int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;
            // Recycled rows get their ViewHolder back from the tag, so findViewById runs only when
            // a row is first inflated.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_crac_questiontest, parent, false);
                holder = new ViewHolder();
                holder.title = (TextView) convertView.findViewById(R.id.test_option_content);
                holder.select = (TextView) convertView.findViewById(R.id.test_option);

                convertView.setTag(holder);
            } else {
                // Get the ViewHolder back to get fast
                holder = (ViewHolder) convertView.getTag();
            }
            holder.title.setText(mlist.get(position).getoptions());
            // Both branches set the background, so a recycled row never keeps the highlight of the
            // position it showed before.
            if (selectedPosition ==position) {
                holder.select.setBackgroundResource(R.drawable.crac_layout_test_selecter);
            }else{
                holder.select.setBackgroundResource(R.drawable.crac_layout_test_selecter_s);
            }
            return convertView;
        }


        private class ViewHolder {
            TextView title;
            TextView select;
        }
    }

    /**
     * Submission runs only on confirm; either choice dismisses the dialog, and back or an outside
     * touch also cancels it.
     */
    private void dialog(){
        DialogTestDialog  dialogTestDialog=new DialogTestDialog(CRACQuestionnairePassActivity.this,R.style.dialoginfo, new DialogTestDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm){
                    subanswer();
                    dialog.dismiss();
                }
                else {
                    dialog.dismiss();
                }
            }
        }).setTitle("感谢您的测试，是否提交");
        dialogTestDialog.show();
        dialogTestDialog.setCancelableUtil(true);
        dialogTestDialog.setCanceledOnTouchOutsideUtil(true);
    }

    private void subanswer(){
        sublist.clear();
        // Example: a type 3 question answered "ok" becomes optionId "" and content "ok"; a type 1
        // question with answer ",5" becomes optionId ",5" and content "".
        for(int i=0;i<list.size();i++){
            final CRACAnswerSubBean mess = new  CRACAnswerSubBean();
            String type = list.get(i).gettype();
            if(type.equals("3")){
                mess.setoptionId("");
                mess.setcontent(list.get(i).getanswer());
            }else{
                mess.setoptionId(list.get(i).getanswer());
                mess.setcontent("");
            }

            mess.setstemId(list.get(i).getstemId());
            mess.settype(type);
            sublist.add(mess);
        }

        // All answers travel as one JSON array string in answersStr, alongside the login name and
        // customer ID read from the stored user.
        Gson gson2 = new Gson();
        String answersJson = gson2.toJson(sublist);
        LoginBean.ResBean user = SPUtils.get("_user_", null);
        Map<String, String> params = new HashMap<>();
        params.put("loginName",user.getLoginName());
        params.put("questionnaireId",id);
        params.put("customerId",user.getId());
        params.put("answersStr",answersJson);
        HttpHelper.getInstance().post("https://api.example:9528/CRAC/app/inform/cracQuestionnairePaper/submitPaper", params, new TypeToken<CRACBean>(){}.getType())
                .compose(this.<BaseResp<CRACBean>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<CRACBean>>() {
                    @Override
                    public void call(BaseResp<CRACBean> resBeanBaseResp) {
                        if (resBeanBaseResp== null ) {

                        }else {
                            // Code 10000 is the only success path: it returns RESULT_OK to the
                            // caller and closes. Any other code keeps the screen open with a
                            // failure toast, and a null reply does nothing.
                            if (resBeanBaseResp.getCode() == 10000) {
                                //调查问卷提交成功
                                Toast.makeText(CRACQuestionnairePassActivity.this, "问卷提交成功，感谢您的参与", Toast.LENGTH_SHORT).show();
                                Intent i = new Intent();
                                setResult(RESULT_OK, i);
                                finish();
                            } else {
                                Toast.makeText(CRACQuestionnairePassActivity.this, "提交失败", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    /**
     * Toggles option i of the current question in the answer string. Example: clicking IDs 5 then
     * 7 gives ",5,7"; clicking 5 again removes ",5", leaving ",7", and the row's marker switches
     * between the selected and unselected drawables to match.
     */
    private void setOnClickListener(final View view, final int i) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String item=itemlist.get(i).getoptionId().toString();
                if(answer.contains(item)){
                    //如果已经包含则删除
                    answer = answer.replace("," + item,"");
                    TextView optionText=(TextView)view.findViewById(R.id.test_option);
                    optionText.setBackgroundResource(R.drawable.crac_layout_test_selecter_s);
                }else{
                    answer=answer+","+item;
                    TextView optionText=(TextView)view.findViewById(R.id.test_option);
                    optionText.setBackgroundResource(R.drawable.crac_layout_test_selecter);
                }
                // The whole string is written back on every click, so the question bean holds the
                // latest selection when subanswer reads it.
                list.get(number).setanswer(answer);
            }
        });

    }




}
