/*
 * Runs a sequential practice quiz for one question type. onCreate reads the type and starting
 * position from the launching intent, fetches a page of questions, and updateview shows the
 * question at index number with its options as a list. Tapping an option stores that option's
 * isTrue flag in manswer and colours it right or wrong. The next button submits that flag, then
 * moves to the next question in the page or, after the last one, asks for the page that follows; a
 * response code of 10010 instead of questions opens a dialog that can reset the type's progress
 * and reload from display number 1. list, number and manswer are the state these paths share, and
 * each later load sets number back to 0 and manswer back to empty.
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
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACPlanOrder;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACPlanOrderBean;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACPlanOrderitem;
import com.belrolin.zipu.ui.main.telnozo.crac.CRACBaseActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.ToolHelper.CRACListView;
import com.belrolin.zipu.ui.main.telnozo.crac.ToolHelper.DialogPlanResetDialog;
import com.belrolin.zipu.utils.DialogUtils;
import com.belrolin.zipu.utils.ImageUtils;
import com.belrolin.zipu.utils.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

public class CRACPlanTestActivity extends CRACBaseActivity {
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
    @BindView(R.id.test_type)
    TextView surveytype;
    @BindView(R.id.layout_test_item)
    LinearLayout layout_item;
    @BindView(R.id.survey_previous)
    TextView surveyprevious;
    @BindView(R.id.survey_next)
    TextView surveynext;
    @BindView(R.id.test_img)
    ImageView test_img;
    /**
     * Rebuilt for every question in additem, so it always wraps the current itemlist.
     */
    private TestChoiceAdapter mTestChoiceAdapter;
    /**
     * Index into list of the question on screen; updateview, the next button and reqnewtest all
     * read list at this index.
     */
    private int number = 0;
    private String type = "单选";
    /**
     * isTrue flag of the tapped option; an empty value means nothing is picked and blocks the next
     * button.
     */
    private String manswer = "";
    /**
     * Question type from the intent's "type" extra; it is sent as stemType in every request and
     * appears in the title and the reset dialog.
     */
    private String testtype;
    private String study;
    private MaterialDialog materialDialog;
    /**
     * The intent's "num" extra, sent as showNum in the first request only.
     */
    private String num;
    /**
     * The intent's "turenum" extra, sent as num in the first request only.
     */
    private String turenum;

    /**
     * The current page of questions, replaced by each successful load.
     */
    private List<CRACPlanOrder> list = new ArrayList<>();
    private List<CRACPlanOrderitem> itemlist = new ArrayList<>();

    /**
     * Whole response of the last load; updateview reads its peopleNum.
     */
    CRACPlanOrderBean.ResBean plan  = new CRACPlanOrderBean.ResBean();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crac_plan_order);
        // Must follow setContentView so the ids being bound exist in the inflated layout.
        ButterKnife.bind(this);
        more_text.setVisibility(View.GONE);
        testtype = getIntent().getStringExtra("type");
        num = getIntent().getStringExtra("num");
        study = getIntent().getStringExtra("study");
        turenum = getIntent().getStringExtra("turenum");
        handleActionBar(backBtn, titleTv, testtype+"类题目"+study+"学习");

        Map<String, String> params = new HashMap<>();
        params.put("stemType", testtype);
        params.put("showNum", num);//顺序号
        params.put("num", turenum);


        // compose(bindToLifecycle()) ties the subscription to the activity's lifecycle, so a
        // response arriving after the activity is destroyed is dropped instead of touching views.
        HttpHelper.getInstance().post("https://exam.example:9528/CRAC/app/businessSupport/examStem/getExamOrderList", params, new TypeToken<CRACPlanOrderBean.ResBean>() {
        }.getType()).compose(bindToLifecycle()).subscribe(new Action1<BaseResp<CRACPlanOrderBean.ResBean>>() {
            @Override
            public void call(BaseResp<CRACPlanOrderBean.ResBean> resBeanBaseResp) {
                // Only a non-empty stemList replaces the page. Otherwise code 10010 opens the
                // reset dialog, and any other result leaves the screen without a question.
                if (resBeanBaseResp != null&&resBeanBaseResp.getRes()!=null&&resBeanBaseResp.getRes().getstemList()!=null&&resBeanBaseResp.getRes().getstemList().size()!=0 ) {
                         plan  = resBeanBaseResp.getRes();
                         list = resBeanBaseResp.getRes().getstemList();
                         updateview();
                }else {
                    if (resBeanBaseResp.getCode() == 10010){
                        showdialog();
                    }
                }
            }

        });



        // The listener is attached before the response arrives. This is harmless because manswer
        // can only be set by tapping an option, and options exist only after a page has loaded.
        setclick();
    }

    /**
     * Action string of the broadcast sent from onStop.
     */
    public static String BROADCAST_PLAN = "4";


    /**
     * Runs on every stop, including when the app goes to the background, so the broadcast can be
     * sent several times per visit.
     */
    @Override
    public void onStop() {
        super.onStop();
        Intent intent1 = new Intent();
        intent1.setAction(BROADCAST_PLAN);
        this.sendBroadcast(intent1);
    }

    private void setclick() {


        surveynext.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The button does nothing beyond a toast until an option is tapped.
                if (manswer.equals("")) {
                    Toast.makeText(CRACPlanTestActivity.this, "答案不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    // The local num holds the question's stemId and is submitted as stemId, while
                    // stemNum and showNum are passed on unchanged.
                    String num = list.get(number).getstemId();
                    String turenum = list.get(number).getstemNum();
                    String shownum = list.get(number).getshowNum();
                    // The submission does not wait for its response; the screen advances right
                    // away.
                    subanswer(manswer, num,turenum,shownum);
                    // With a page of 3 questions, presses at number 0 and 1 advance to 1 and 2. A
                    // press at 2 keeps number at 2, so reqnewtest can read the last question's
                    // positions.
                    if (number < list.size() - 1) {
                        number++;
                        manswer = "";
                        updateview();
                    } else {
                        reqnewtest();
                    }

                }
            }
        });

    }

    /**
     * Confirming starts the server reset; declining closes the activity. In both cases the dialog
     * is dismissed.
     */
    private void showdialog() {
        DialogPlanResetDialog dialogPlanResetDialog =new DialogPlanResetDialog(CRACPlanTestActivity.this,
                R.style.dialoginfo, new DialogPlanResetDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    reqresettest();
                    dialog.dismiss();
                } else {
                    finish();
                    dialog.dismiss();
                }
            }
        }).setTitle("恭喜您已经答完"+testtype+"类所有题库学习，是否需要再次学习？");
        dialogPlanResetDialog.show();
        // Back may cancel the dialog, but a touch outside it does not.
        dialogPlanResetDialog.setCancelableUtil(true);
        dialogPlanResetDialog.setCanceledOnTouchOutsideUtil(false);
    }
        /**
         * 重置计划学习考试
         */
    private void reqresettest() {
        LoginBean.ResBean user = SPUtils.get("_user_", null);
        materialDialog = DialogUtils.getInstance().showLoadingDialog(CRACPlanTestActivity.this);
        Map<String, String> params = new HashMap<>();
        params.put("stemType", testtype);
        params.put("customerId", user.getId());

        HttpHelper.getInstance().post("https://exam.example:9528/CRAC/app//businessSupport/examReadyDetails/resetByType", params, new TypeToken<CRACBean>() {
        }.getType()).compose(bindToLifecycle()).subscribe(new Action1<BaseResp<CRACBean>>() {

            @Override
            public void call(BaseResp<CRACBean> resBeanBaseResp) {
                if (materialDialog != null) {
                    DialogUtils.getInstance().hideLoadingDialog(materialDialog);
                }
                if (resBeanBaseResp == null || resBeanBaseResp.getCode() != 10000) {
                    Toast.makeText(CRACPlanTestActivity.this, "重置失败，已返回上一页", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    reqresetgettest();
                }
            }
        });
    }

    /**
     * 获取重置后的题目
     */
    private void reqresetgettest() {
        materialDialog = DialogUtils.getInstance().showLoadingDialog(CRACPlanTestActivity.this);
        Map<String, String> params = new HashMap<>();
        params.put("stemType", testtype);
        params.put("showNum", "1");
        params.put("num", "0");
        HttpHelper.getInstance().post("https://exam.example:9528/CRAC/app/businessSupport/examStem/getExamOrderList", params, new TypeToken<CRACPlanOrderBean.ResBean>() {
        }.getType()).compose(bindToLifecycle()).subscribe(new Action1<BaseResp<CRACPlanOrderBean.ResBean>>() {
            @Override
            public void call(BaseResp<CRACPlanOrderBean.ResBean> resBeanBaseResp) {
                if (materialDialog != null) {
                    DialogUtils.getInstance().hideLoadingDialog(materialDialog);
                }
                if (resBeanBaseResp !=null &&resBeanBaseResp.getRes()!=null&&resBeanBaseResp.getRes().getstemList()!=null&&resBeanBaseResp.getRes().getstemList().size()!=0 ) {
                    // Both sides name the activity's field, because the anonymous Action1 declares
                    // no plan or list of its own.
                    CRACPlanTestActivity.this.plan = plan  = resBeanBaseResp.getRes();
                    CRACPlanTestActivity.this.list = list = resBeanBaseResp.getRes().getstemList();
                    // Starts the new page at its first question with nothing picked.
                    number = 0;
                    manswer = "";
                    updateview();
                } else {
                    Toast.makeText(CRACPlanTestActivity.this, "获取重置后的试题失败，已返回上一页", Toast.LENGTH_SHORT).show();
                    finish();
                }

            }
        });
    }

    /**
     * 获取新的试题题为之前最后一页的下一页数据
     */
    private void reqnewtest() {
        materialDialog = DialogUtils.getInstance().showLoadingDialog(CRACPlanTestActivity.this);
        int stemNum = Integer.parseInt( list.get(number).getstemNum());
        int showNum = Integer.parseInt( list.get(number).getshowNum());
        Map<String, String> params = new HashMap<>();
        params.put("stemType", testtype);
        params.put("num", stemNum+"");
        params.put("showNum", (showNum+1)+"");
        HttpHelper.getInstance().post("https://exam.example:9528/CRAC/app/businessSupport/examStem/getExamOrderList", params, new TypeToken<CRACPlanOrderBean.ResBean>() {
        }.getType()).compose(bindToLifecycle()).subscribe(new Action1<BaseResp<CRACPlanOrderBean.ResBean>>() {
            @Override
            public void call(BaseResp<CRACPlanOrderBean.ResBean> resBeanBaseResp) {
                if (materialDialog != null)
                    DialogUtils.getInstance().hideLoadingDialog(materialDialog);
                // A non-empty page replaces the current one. Code 10010 opens the reset dialog,
                // and any other failure keeps the last question on screen.
                if (resBeanBaseResp !=null &&resBeanBaseResp.getRes()!=null&&resBeanBaseResp.getRes().getstemList()!=null&&resBeanBaseResp.getRes().getstemList().size()!=0 ) {
                    CRACPlanTestActivity.this.plan = plan  = resBeanBaseResp.getRes();
                    CRACPlanTestActivity.this.list = list = resBeanBaseResp.getRes().getstemList();
                    number = 0;
                    manswer = "";
                    updateview();
                }else {
                    if (resBeanBaseResp.getCode()==10010){
                        showdialog();
                    }
                }
            }
        });
    }



    /**
     * Shows the question at number and expects list to hold an entry at that index. It also
     * expects a non-null url, because length() is called on it.
     */
    private void updateview() {
        surveynext.setVisibility(View.VISIBLE);
        surveysum.setText("参与人数" +plan.getpeopleNum());
        surveycontent.setText(list.get(number).getstem());
        surveynum.setText(list.get(number).getshowNum());
        surveytype.setText("["+"单选"+"]");
        // A url of five characters or fewer hides the image; a longer one loads it with
        // telnozo_morentu as the placeholder.
        if (list.get(number).geturl().length()>5) {
            test_img.setVisibility(View.VISIBLE);
            ImageUtils.showImage1(CRACPlanTestActivity.this, list.get(number).geturl(), test_img, R.drawable.telnozo_morentu);
        }else {
            test_img.setVisibility(View.GONE);
        }

        // itemlist is shared by the new adapter and the click handler, so both index the same
        // option list.
        itemlist = list.get(number).getoptionList();

        additem();


    }


    /**
     * Clears the container and inflates a fresh list with a new adapter, whose selection starts at
     * -1, so the previous question's choice is not carried over.
     */
    private void additem() {
        layout_item.removeAllViews();
        View view = LayoutInflater.from(CRACPlanTestActivity.this.getContext()).inflate(R.layout.layout_crac_questiontest_list, null);
        mTestChoiceAdapter = new TestChoiceAdapter(getActivity(), itemlist);
        ((CRACListView) view.findViewById(R.id.test_list)).setAdapter(mTestChoiceAdapter);

        ((CRACListView) view.findViewById(R.id.test_list)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // What gets submitted is the tapped option's correctness flag, not which option it
                // was. Tapping another option replaces the flag.
                manswer = itemlist.get(position).getisTrue();

                // Selection is set first so the redraw that follows colours the new row.
                mTestChoiceAdapter.setSeclection(position);
                mTestChoiceAdapter.notifyDataSetChanged();
            }
        });
        layout_item.addView(view);

    }

    /**
     * Draws the options and marks at most one of them, the one at selectedPosition; -1 means none
     * is marked.
     */
    public class TestChoiceAdapter extends BaseAdapter {

        private Context mContext;

        private String defaultClassId;

        private View.OnClickListener mClick;

        private int selectedPosition = -1;

        private List<CRACPlanOrderitem> mlist = new ArrayList<>();

        public TestChoiceAdapter(Context context, List<CRACPlanOrderitem> list) {
            this.mContext = context;
            this.mlist = list;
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
            return position;
        }

        /**
         * Rows are recycled through the ViewHolder tag. Every branch therefore sets both the icon
         * and the text colour, otherwise a reused row would keep the last row's styling.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_crac_plan_item,
                        parent, false);
                holder = new ViewHolder();
                holder.title = (TextView) convertView
                        .findViewById(R.id.test_option_content);
                holder.select = (ImageView) convertView
                        .findViewById(R.id.test_option);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }


            holder.title.setText(mlist.get(position).getcontent());
            // The chosen row shows crac_exam_right2x with blue text when its isTrue is "1", and
            // crac_exam_error2x with red text for any other value. Unchosen rows get the neutral
            // selector with grey text.
            if (selectedPosition == position) {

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

    /**
     * Sends one answer with type fixed to "order" and the question's stemId, num and showNum. It
     * needs a stored "_user_" and shows no loading dialog. Its callback takes no action on any
     * result, so the quiz continues whether or not the submission succeeds.
     */
    public void subanswer(String answer, String id,String turenum,String shownum) {
        LoginBean.ResBean user = SPUtils.get("_user_", null);

        Map<String, String> params = new HashMap<>();
        params.put("customerId", user.getId());
        params.put("stemType", testtype);
        params.put("type", "order");
        params.put("stemId", id);
        params.put("isTrue", answer);
        params.put("num", turenum);
        params.put("showNum", shownum);


        HttpHelper.getInstance().post("https://exam.example:9528/CRAC/app/businessSupport/examStem/submitExamReady", params, new TypeToken<CRACBean>() {
        }.getType()).compose(bindToLifecycle()).subscribe(new Action1<BaseResp<CRACBean>>() {

            @Override
            public void call(BaseResp<CRACBean> resBeanBaseResp) {
                if (resBeanBaseResp !=null &&resBeanBaseResp.getCode()==10000) {

                }
            }
        });



    }

}
