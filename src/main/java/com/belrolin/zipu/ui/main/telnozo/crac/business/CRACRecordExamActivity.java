/*
 * Shows a submitted exam paper one question at a time for review. onCreate sends the intent's
 * "recordId" as paperId to the exam paper endpoint, and only a response with a non-empty stem list
 * replaces the question list and draws the question at index number. The previous and next buttons
 * move number within that list and redraw through updateview. updateview fills the question text,
 * shows the image when there is an address, and passes the question's options to additem, which
 * builds a fresh TestChoiceAdapter. The adapter colors each option by whether it was chosen and
 * whether it is correct.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.business;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACRecordExamInfo;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACRecordExamInfoBean;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACRecordExamItem;
import com.belrolin.zipu.ui.main.telnozo.crac.CRACBaseActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.ToolHelper.CRACListView;
import com.belrolin.zipu.utils.DialogUtils;
import com.belrolin.zipu.utils.ImageUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

/**
 * @description: 答题记录
 */
public class CRACRecordExamActivity extends CRACBaseActivity {
    @BindView(R.id.crac_back_btn)
    ImageView backBtn;
    @BindView(R.id.crac_head_name_tv)
    TextView titleTv;
    @BindView(R.id.more_text)
    TextView more_text;
    @BindView(R.id.exam_sum) TextView examsum;
    @BindView(R.id.exam_time) TextView examtime;
    @BindView(R.id.survey_sum) TextView surveysum;
    @BindView(R.id.test_num) TextView surveynum;
    @BindView(R.id.test_content) TextView surveycontent;
    @BindView(R.id.test_type) TextView surveytype;
    @BindView(R.id.layout_test_item)
    LinearLayout layout_item;
    @BindView(R.id.survey_last)
    TextView surveylast;
    @BindView(R.id.survey_next)
    TextView surveynext;
    @BindView(R.id.test_img)
    ImageView test_img;

    /**
     * Replaced by a new adapter each time additem runs.
     */
    private TestChoiceAdapter mTestChoiceAdapter;
    /**
     * Index of the shown question; the click handlers keep it between 0 and list.size()-1 once
     * data has arrived.
     */
    private int number = 0;
    /**
     * Starts empty, so before the response arrives a press on next finishes the activity, because
     * 0 < -1 is false.
     */
    private List<CRACRecordExamInfo> list = new ArrayList<>();
    /**
     * Options of the current question, reassigned by updateview.
     */
    private List<CRACRecordExamItem> itemlist = new ArrayList<>();
    CRACRecordExamInfoBean.ResBean plan = new CRACRecordExamInfoBean.ResBean();
    public static String BROADCAST_PLAN = "1";
    private String testtype,recordId;

    private MaterialDialog materialDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crac_record_exam);
        ButterKnife.bind(this);
        more_text.setVisibility(View.GONE);
        testtype = getIntent().getStringExtra("type");
        recordId = getIntent().getStringExtra("recordId");
        handleActionBar(backBtn, titleTv, "答题记录");
        // The loading dialog opens before the request and is closed in the response callback.
        materialDialog = DialogUtils.getInstance().showLoadingDialog(this);
        Map<String, String> params = new HashMap<>();
        params.put("paperId",recordId);
        HttpHelper.getInstance().post("https://api.example:9528/CRAC/app/businessSupport/examPaper/getExamPaper", params, new TypeToken<CRACRecordExamInfoBean.ResBean>() {}.getType())
                .compose(this.<BaseResp<CRACRecordExamInfoBean.ResBean>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<CRACRecordExamInfoBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<CRACRecordExamInfoBean.ResBean> resBeanBaseResp) {
                        // The dialog is hidden for every response, even one that carries no
                        // questions.
                        if(materialDialog != null){
                            DialogUtils.getInstance().hideLoadingDialog(materialDialog);
                        }
                        // Any missing part or an empty stem list leaves the screen in its initial
                        // state, with number still 0.
                        if (resBeanBaseResp != null && resBeanBaseResp.getRes() != null && resBeanBaseResp.getRes().getstemList() != null && resBeanBaseResp.getRes().getstemList().size() != 0) {
                            plan = resBeanBaseResp.getRes();
                            list = resBeanBaseResp.getRes().getstemList();
                            updateview();
                        }
                    }
                });
        // Listeners are attached right after the request is sent, so they are already live while
        // list is empty.
        setclick();
    }

    private void setclick(){
        surveylast.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // At the first question the press is ignored, so number never goes below 0.
                if(number > 0){
                    number = number - 1;
                    updateview();
                }
            }
        });
        surveynext.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // With three questions and number 2, the test 2 < 2 fails, so next on the last
                // question closes the screen instead of advancing.
                if(number < list.size()-1){
                    number = number + 1;
                    updateview();
                }else{
                    finish();
                }
            }
        });
    }

    /**
     * Redraws everything from list.get(number), so it must only run when number is a valid index.
     */
    private void updateview() {
        surveylast.setVisibility(View.VISIBLE);
        surveynext.setVisibility(View.VISIBLE);
        // The header text is fixed and does not depend on the question.
        surveysum.setText("您已完成该试题");
        surveycontent.setText(list.get(number).getstem());//问题
        surveynum.setText(list.get(number).getshowNum());//第几个问题
        // The label is always single-choice; the "type" extra is not consulted here.
        surveytype.setText("[单选]");//单选题型
        // An address longer than five characters counts as an image; an empty or shorter one hides
        // the image view.
        if(list.get(number).geturl().length()>5){//如果有图片地址，进行加载
            test_img.setVisibility(View.VISIBLE);
            ImageUtils.showImage1(this, list.get(number).geturl(), test_img,R.drawable.telnozo_morentu);
        }else{
            test_img.setVisibility(View.GONE);
        }
        itemlist = list.get(number).getoptionList();//生成客观选项
        additem();
    }
    /**
     * Removing the old views first keeps the option lists from piling up, one per redraw; a new
     * list view and adapter are built for each question.
     */
    private void additem() {
        layout_item.removeAllViews();
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_crac_questiontest_list, null);
        mTestChoiceAdapter = new TestChoiceAdapter(getActivity(), itemlist);
        CRACListView listview = (CRACListView) view.findViewById(R.id.test_list);
        listview.setAdapter(mTestChoiceAdapter);
        layout_item.addView(view);
    }

    /**
     * Read-only option list for a reviewed question. Each row is drawn from the option's isChoose
     * and isTrue flags, not from any user selection.
     */
    public class TestChoiceAdapter extends BaseAdapter {
        private int selectedPosition = -1;
        private List<CRACRecordExamItem> mlist = new ArrayList<>();
        private Context mContext;

        public TestChoiceAdapter(Context context, List<CRACRecordExamItem> list) {
            mContext = context;
            // Keeps a reference to the caller's list, not a copy.
            mlist = list;
        }

        @Override
        public int getCount() {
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
            // The row position doubles as the item id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A new row is inflated only when there is none to reuse; a reused row gets its holder
            // back from the tag.
            if(convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_crac_plan_item, parent, false);
                holder = new ViewHolder();
                holder.title = (TextView)convertView.findViewById(R.id.test_option_content);
                holder.select = (ImageView)convertView.findViewById(R.id.test_option);
                convertView.setTag(holder);
            }else {
                holder=(ViewHolder)convertView.getTag();
            }
            holder.title.setText(mlist.get(position).getcontent());
            // Each row is first reset to the neutral icon and gray text, because a reused row may
            // still carry the colors of an earlier option.
            holder.select.setBackgroundResource(R.drawable.crac_layout_test_selecter_s);
            holder.title.setTextColor(Color.parseColor("#666666"));
            // An option the user chose is marked with the error icon and red text.
            if(mlist.get(position).getisChoose().equals("1")) {
                holder.select.setBackgroundResource(R.mipmap.crac_exam_error2x);
                holder.title.setTextColor(Color.parseColor("#ff0000"));
            }
            // Checked after the chosen test, so the correct mark wins. A chosen correct option
            // shows blue, a chosen wrong one stays red, and the rest stay gray.
            if(mlist.get(position).getisTrue().equals("1")) {
                holder.select.setBackgroundResource(R.mipmap.crac_exam_right2x);
                holder.title.setTextColor(Color.parseColor("#579eff"));
            }
            return convertView;
        }

        private class ViewHolder {
            TextView title;
            ImageView select;
        }
    }
}
