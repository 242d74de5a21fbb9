/*
 * Shows the user's exam sign-up list and lets them open related pages or delete a sign-up.
 * onCreate binds the views, fetches the list with requestData and registers a receiver, so a
 * broadcast with action BROADCAST_CRAC_TEST fetches the list again. TestListAdapter picks each
 * row's styling, status text and button targets from the sign-up state string. The delete button
 * passes its row position to deleteClick, which stores the sign-up id and state in fields, asks
 * for confirmation and calls requestdelete. When either request returns code 11000 or 10002, the
 * login field records which request to repeat, and zplogin signs in again with the stored
 * credentials before retrying it.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.info;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.bean.LoginBean;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.http.RequestUtil;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACBean;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACMyTestBean;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACTestMyBean;
import com.belrolin.zipu.ui.main.telnozo.crac.CRACBaseActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.ToolHelper.CRACListView;
import com.belrolin.zipu.ui.main.telnozo.crac.ToolHelper.DialogTestSubDialog;
import com.belrolin.zipu.ui.main.telnozo.login.TelnozoLoginActivity;
import com.belrolin.zipu.utils.MD5;
import com.belrolin.zipu.utils.SPUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

/**
 * 功能描述: 考证报名
 */
public class CRACTestApplyActivity extends CRACBaseActivity {

    //设置广播Action
    public static String BROADCAST_CRAC_TEST = "15";

    @BindView(R.id.crac_back_btn)
    ImageView backBtn;
    @BindView(R.id.crac_head_name_tv)
    TextView titleTv;

    /**
     * This view is hidden in onCreate and not used otherwise here.
     */
    @BindView(R.id.more_text)
    TextView morentext;
    /**
     * Tapping this opens CRACTestApplyMainActivity; see setClick.
     */
    @BindView(R.id.test_sign)
    TextView testsign;
    /**
     * Tapping this opens CracTestNewApplyActivity; see setClick.
     */
    @BindView(R.id.new_test)
    TextView newtest;

    //我的考试布局
    @BindView(R.id.layout_test_list)
    LinearLayout layouttest;
    /**
     * Receives a new TestListAdapter each time requestData gets a non-empty list.
     */
    @BindView(R.id.test_list_new)
    CRACListView testlist;

    //考试列表数据
    List<CRACTestMyBean> testList = new ArrayList<>();
    /**
     * Replaced on every non-empty load rather than updated in place.
     */
    private TestListAdapter Testadapter;
    /**
     * signUpId of the row whose delete button was pressed last; requestdelete reads it, including
     * when zplogin retries the delete, so it must stay set until that retry.
     */
    String deleteid;

    //删除的参数状态
    String deletestate = "";

    /**
     * Chooses what zplogin repeats after a successful sign-in: 0 repeats requestData and 1 repeats
     * requestdelete; each caller sets it just before calling zplogin.
     */
    int login = 0;

    /**
     * Views must be bound before requestData and setClick use them. The receiver is registered on
     * the application context, so onDestroy must unregister it on that same context.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crac_ingo_apply);
        ButterKnife.bind(this);
        handleActionBar(backBtn, titleTv, "考证报名");
        morentext.setVisibility(View.GONE);
        requestData();
        setClick();

        IntentFilter filter = new IntentFilter();
        filter.addAction(BROADCAST_CRAC_TEST);
        getApplicationContext().registerReceiver(mReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        // Unregisters from the same application context used for registration; otherwise the
        // receiver would keep reloading through this destroyed activity.
        getApplicationContext().unregisterReceiver(mReceiver);
        super.onDestroy();
    }

    //广播接收
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only this action is registered, so any sender of this action string, from anywhere
            // in the app, triggers a reload.
            if (intent.getAction().equals(BROADCAST_CRAC_TEST)) {
                requestData();
            }
        }
    };

    /**
     * Both buttons only start other screens; the list is refreshed later through the broadcast
     * receiver, not when those screens return.
     */
    private void setClick() {
        testsign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), CRACTestApplyMainActivity.class));
            }
        });
        newtest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), CracTestNewApplyActivity.class));
            }
        });
    }

    /**
     * Posts the stored user's id and parses the reply as CRACMyTestBean.ResBean; bindToLifecycle
     * ties the subscription to this activity's lifecycle.
     */
    private void requestData() {
        // The user is read from SPUtils under "_user_" on every request, so credentials saved by a
        // re-login are used on the next call.
        LoginBean.ResBean user = SPUtils.get("_user_", null);
        Map<String, String> params = new HashMap<>();
        params.put("user_id", user.getId());
        HttpHelper.getInstance().posthead("https://exam.example:9528/CRAC/app/exam_sign_up/findMySignUpList", params, new TypeToken<CRACMyTestBean.ResBean>() {
        }.getType()).compose(this.bindToLifecycle()).subscribe(new Action1<BaseResp<CRACMyTestBean.ResBean>>() {
            @Override
            public void call(BaseResp<CRACMyTestBean.ResBean> resBeanBaseResp) {
                // A non-null res is handled first, whatever the code is; the codes are checked
                // only when res is null. For example, res null with code 11000 sets login to 0 and
                // calls zplogin, which on success calls this method again.
                if (resBeanBaseResp!=null && resBeanBaseResp.getRes()!=null){
                    layouttest.setVisibility(View.VISIBLE);
                    // A null or empty list hides the whole section and leaves the previous adapter
                    // in place.
                    if (resBeanBaseResp.getRes().getList()==null || resBeanBaseResp.getRes().getList().size()==0){
                        //无考试
                        layouttest.setVisibility(View.GONE);
                    }else {
                        // testList is replaced with the list passed to the adapter, so deleteClick
                        // indexes the same list the rows were drawn from.
                        testList =resBeanBaseResp.getRes().getList();
                        Testadapter = new TestListAdapter(getActivity(), testList,deleteClick);
                        testlist.setAdapter(Testadapter);
                    }
                } else if (resBeanBaseResp != null && resBeanBaseResp.getCode() == 11000){
                    login = 0;
                    zplogin();
                } else if (resBeanBaseResp != null && resBeanBaseResp.getCode() == 10002){
                    login = 0;
                    zplogin();
                } else {
                    // Any other reply, including a null one, hides the list section.
                    layouttest.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Sends the user id and deleteid as signUpId. Code 10000 reloads the list so the removed row
     * disappears; 11000 or 10002 sets login to 1 so zplogin repeats this delete; anything else
     * shows a toast saying the delete failed.
     */
    private void requestdelete() {
        LoginBean.ResBean user = SPUtils.get("_user_", null);
        Map<String, String> params = new HashMap<>();
        params.put("user_id", user.getId());
        params.put("signUpId", deleteid);
        HttpHelper.getInstance().posthead("https://exam.example:9528/CRAC/app/exam_sign_up/delete", params, new TypeToken<CRACBean>() {
        }.getType()).compose(this.bindToLifecycle()).subscribe(new Action1<BaseResp<CRACBean>>() {
            @Override
            public void call(BaseResp<CRACBean> resBeanBaseResp) {
                if (resBeanBaseResp != null && resBeanBaseResp.getCode() == 10000) {
                    requestData();
                } else if (resBeanBaseResp != null && resBeanBaseResp.getCode() == 11000){
                    login = 1;
                    zplogin();
                } else if (resBeanBaseResp != null && resBeanBaseResp.getCode() == 10002){
                    login = 1;
                    zplogin();
                } else {
                    Toast.makeText(CRACTestApplyActivity.this, "删除失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Static, so it reaches no activity state except through the context and click listener passed
     * in. It keeps the list reference it is given and does not copy it.
     */
    public static class TestListAdapter extends BaseAdapter {
        private Context mContext;
        private List<CRACTestMyBean> mlist;

        /**
         * Caches the row's nine TextViews in the row view's tag, so recycled rows skip the
         * findViewById lookups.
         */
        private class ViewHolder {
            TextView test_name;
            TextView test_date;
            TextView test_type;
            TextView test_pass;
            TextView test_title;
            TextView test_mess;

            TextView test_my;
            TextView test_my_save;

            TextView test_delete;
        }

        private View.OnClickListener mClick;

        public TestListAdapter(Context context, List<CRACTestMyBean> list, View.OnClickListener click) {
            mContext = context;
            mlist = list;
            mClick = click;
        }

        @Override
        public int getCount() {
            // The list given to the constructor must not be null.
            return mlist.size();
        }

        @Override
        public Object getItem(int position) {
            return mlist.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so ids are not stable across reloads.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A new row is inflated only when no recycled view is offered; passing the parent with
            // attachToRoot false takes layout params from the list without adding the row to it.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_crac_test_apply, parent, false);
                holder = new ViewHolder();
                holder.test_name = (TextView) convertView.findViewById(R.id.test_name);

                holder.test_date = (TextView) convertView.findViewById(R.id.test_date);
                holder.test_type = (TextView) convertView.findViewById(R.id.test_type);
                holder.test_pass = (TextView) convertView.findViewById(R.id.test_pass);

                holder.test_title = (TextView) convertView.findViewById(R.id.test_title);
                holder.test_mess = (TextView) convertView.findViewById(R.id.test_mess);
                holder.test_my = (TextView) convertView.findViewById(R.id.test_my_info);
                holder.test_my_save = (TextView) convertView.findViewById(R.id.test_my_info_save);
                holder.test_delete = (TextView) convertView.findViewById(R.id.test_delete);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Texts, colours and delete visibility are set only when getexam() is non-null, while
            // the three click listeners further down are set for every row.
            if (mlist.get(position).getexam() != null) {
                holder.test_name.setText(mlist.get(position).getexam().getorganizer());
                holder.test_title.setText(mlist.get(position).getadvice().getname());
                holder.test_type.setText(mlist.get(position).getexam().gettype() + "类");
                holder.test_date.setText("报名开始 " + mlist.get(position).getexam().getsignUpStartDate()
                        + "\n报名截止 " + mlist.get(position).getexam().getsignUpEndDate()
                        + "\n考试时间 " + mlist.get(position).getexam().getexamDate());

                // The position is stored on every bind, so a recycled delete button carries its
                // current row index to deleteClick.
                holder.test_delete.setTag(position);
                holder.test_delete.setOnClickListener(mClick);

                // This one state string drives the colours, the delete button's visibility and
                // both labels below.
                String state = mlist.get(position).getsignUp().getstate();
                // Only state "99" greys out the three buttons (#aaaaaa with the date drawable);
                // every other state uses the blue #579eff style.
                if (state.equals("99")) {
                    holder.test_mess.setBackgroundResource(R.drawable.crac_test_apply_my_date);
                    holder.test_mess.setTextColor(Color.parseColor("#aaaaaa"));
                    holder.test_my.setBackgroundResource(R.drawable.crac_test_apply_my_date);
                    holder.test_my.setTextColor(Color.parseColor("#aaaaaa"));
                    holder.test_my_save.setBackgroundResource(R.drawable.crac_test_apply_my_date);
                    holder.test_my_save.setTextColor(Color.parseColor("#aaaaaa"));
                } else {
                    holder.test_mess.setBackgroundResource(R.drawable.crac_test_apply_my_bg);
                    holder.test_mess.setTextColor(Color.parseColor("#579eff"));
                    holder.test_my.setBackgroundResource(R.drawable.crac_test_apply_my_bg);
                    holder.test_my.setTextColor(Color.parseColor("#579eff"));
                    holder.test_my_save.setBackgroundResource(R.drawable.crac_test_apply_my_bg);
                    holder.test_my_save.setTextColor(Color.parseColor("#579eff"));
                }

                //删除
                if (state.equals("40") || state.equals("41") || state.equals("42") ||
                        state.equals("50") || state.equals("51") || state.equals("52")) {
                    holder.test_delete.setVisibility(View.GONE);
                } else {
                    holder.test_delete.setVisibility(View.VISIBLE);
                }

                // Each case sets the status text and the action button's label; for example "30"
                // shows that the sign-up succeeded and awaits review, with a review-progress
                // button. A state matching no case leaves both texts as the recycled view last had
                // them.
                switch (state) {
                    case "10":
                        holder.test_pass.setText("保存未提交");
                        holder.test_my.setText("修改/提交");
                        break;
                    case "19":
                        holder.test_pass.setText("报名已满");
                        holder.test_my.setText("修改/提交");
                        break;
                    case "20":
                        holder.test_pass.setText("未提交报名");
                        holder.test_my.setText("修改/提交");
                        break;
                    case "21":
                        holder.test_pass.setText("报名处理中");
                        holder.test_my.setText("修改/提交");
                        break;
                    case "30":
                        holder.test_pass.setText("报名成功待审核");
                        holder.test_my.setText("审核进度");
                        break;
                    case "31":
                        holder.test_pass.setText("审核通过");
                        holder.test_my.setText("审核进度");
                        break;
                    case "32":
                        holder.test_pass.setText("审核未通过");
                        holder.test_my.setText("审核进度");
                        break;
                    case "33":
                        holder.test_pass.setText("报考被拒绝");
                        holder.test_my.setText("审核进度");
                        break;
                    case "40":
                        holder.test_pass.setText("未上传成绩");
                        holder.test_my.setText("成绩查询");
                        break;
                    case "41":
                        holder.test_pass.setText("考试通过");
                        holder.test_my.setText("成绩查询");
                        break;
                    case "42":
                        holder.test_pass.setText("考试未通过");
                        holder.test_my.setText("成绩查询");
                        break;
                    case "50":
                        holder.test_pass.setText("证书未查到");
                        holder.test_my.setText("证书查询");
                        break;
                    case "51":
                        holder.test_pass.setText("证书待审核");
                        holder.test_my.setText("证书查询");
                        break;
                    case "52":
                        holder.test_pass.setText("已有证书号");
                        holder.test_my.setText("证书查询");
                        break;
                    case "53":
                        holder.test_pass.setText("证书待领取");
                        holder.test_my.setText("证书查询");
                        break;
                    case "54":
                        holder.test_pass.setText("审核未通过");
                        holder.test_my.setText("审核进度");
                        break;
                    case "99":
                        holder.test_pass.setText("考试已失效");
                        holder.test_my.setText("修改/提交");
                        break;
                }
            }

            //保存未提交
            holder.test_my_save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // State "99" shows an expired toast instead of opening the page; the other two
                    // buttons follow the same rule.
                    if (mlist.get(position).getsignUp().getstate().equals("99")) {
                        Toast.makeText(mContext, "该考试已过期", Toast.LENGTH_SHORT).show();
                    } else {
                        // The preview page receives the exam and sign-up ids under the lowercase
                        // keys "examid" and "signupid".
                        Intent intent = new Intent(mContext, CRACTestNewApplyPreviewActivity.class);
                        intent.putExtra("examid",mlist.get(position).getsignUp().getexamId());
                        intent.putExtra("signupid",mlist.get(position).getsignUp().getsignUpId());
                        mContext.startActivity(intent);
                    }
                }
            });

            //考试信息
            holder.test_mess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mlist.get(position).getsignUp().getstate().equals("99")) {
                        Toast.makeText(mContext, "该考试已过期", Toast.LENGTH_SHORT).show();
                    } else {
                        // The info page gets the advice id, not the sign-up id, with type "0".
                        Intent intent = new Intent(mContext, CRACTestApplyInfoActivity.class);
                        intent.putExtra("id", mlist.get(position).getadvice().getid());
                        intent.putExtra("type", "0");
                        mContext.startActivity(intent);
                    }
                }
            });

            //报名信息
            holder.test_my.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // States 10 and 20 open the write page; 19, 21 and 30 to 33 open the approve
                    // page; 40 to 42 open the score page; 50 to 54 open certificate search; 99
                    // shows a toast; any other state does nothing.
                    String state = mlist.get(position).getsignUp().getstate();
                    switch (state) {
                        // Extra keys are case-sensitive: the branches for 10, 19, 20 and 21 send
                        // "signupid" and "examid", and all the others send "signUpId" and
                        // "examId", so each target must read the spelling its branch uses.
                        case "10"://保存未提交
                            Intent intent10 = new Intent(mContext, CRACTestNewApplyWriteActivity.class);
                            intent10.putExtra("signupid",mlist.get(position).getsignUp().getsignUpId());
                            intent10.putExtra("examid",mlist.get(position).getsignUp().getexamId());
                            intent10.putExtra("state",state);
                            mContext.startActivity(intent10);
                            break;
                        case "19"://报名已满
                            Intent intent19 = new Intent(mContext, CRACTestApproveActivity.class);
                            intent19.putExtra("signupid",mlist.get(position).getsignUp().getsignUpId());
                            intent19.putExtra("examid",mlist.get(position).getsignUp().getexamId());
                            intent19.putExtra("state",state);
                            mContext.startActivity(intent19);

                            break;
                        case "20"://未提交报名
                            Intent intent20 = new Intent(mContext, CRACTestNewApplyWriteActivity.class);
                            intent20.putExtra("signupid",mlist.get(position).getsignUp().getsignUpId());
                            intent20.putExtra("examid",mlist.get(position).getsignUp().getexamId());
                            intent20.putExtra("state",state);
                            mContext.startActivity(intent20);
                            break;
                        case "21"://报名处理中
                            Intent intent21 = new Intent(mContext, CRACTestApproveActivity.class);
                            intent21.putExtra("signupid",mlist.get(position).getsignUp().getsignUpId());
                            intent21.putExtra("examid",mlist.get(position).getsignUp().getexamId());
                            intent21.putExtra("state",state);
                            mContext.startActivity(intent21);

                            break;
                        case "30"://报名成功待审核
                            Intent intent = new Intent(mContext, CRACTestApproveActivity.class);
                            intent.putExtra("signUpId",mlist.get(position).getsignUp().getsignUpId());
                            intent.putExtra("examId",mlist.get(position).getsignUp().getexamId());
                            intent.putExtra("state",state);
                            mContext.startActivity(intent);
                            break;
                        case "31"://审核通过
                            Intent intent1 = new Intent(mContext, CRACTestApproveActivity.class);
                            intent1.putExtra("signUpId",mlist.get(position).getsignUp().getsignUpId());
                            intent1.putExtra("examId",mlist.get(position).getsignUp().getexamId());
                            intent1.putExtra("state",state);
                            mContext.startActivity(intent1);
                            break;
                        case "32"://审核未通过
                            Intent intent2 = new Intent(mContext, CRACTestApproveActivity.class);
                            intent2.putExtra("signUpId",mlist.get(position).getsignUp().getsignUpId());
                            intent2.putExtra("examId",mlist.get(position).getsignUp().getexamId());
                            intent2.putExtra("state",state);
                            mContext.startActivity(intent2);
                            break;
                        case "33"://报考被拒绝
                            Intent intent11 = new Intent(mContext, CRACTestApproveActivity.class);
                            intent11.putExtra("signUpId",mlist.get(position).getsignUp().getsignUpId());
                            intent11.putExtra("examId",mlist.get(position).getsignUp().getexamId());
                            intent11.putExtra("state",state);
                            mContext.startActivity(intent11);
                            break;
                        case "40"://未上传成绩
                            Intent intent3 = new Intent(mContext, CRACTestScoreActivity.class);
                            intent3.putExtra("signUpId",mlist.get(position).getsignUp().getsignUpId());
                            intent3.putExtra("examId",mlist.get(position).getsignUp().getexamId());
                            intent3.putExtra("state",state);
                            mContext.startActivity(intent3);
                            break;
                        case "41"://考试通过
                            Intent intent4 = new Intent(mContext, CRACTestScoreActivity.class);
                            intent4.putExtra("signUpId",mlist.get(position).getsignUp().getsignUpId());
                            intent4.putExtra("examId",mlist.get(position).getsignUp().getexamId());
                            intent4.putExtra("state",state);
                            mContext.startActivity(intent4);
                            break;
                        case "42"://考试未通过
                            Intent intent5 = new Intent(mContext, CRACTestScoreActivity.class);
                            intent5.putExtra("signUpId",mlist.get(position).getsignUp().getsignUpId());
                            intent5.putExtra("examId",mlist.get(position).getsignUp().getexamId());
                            intent5.putExtra("state",state);
                            mContext.startActivity(intent5);
                            break;
                        case "50"://证书未查到
                            Intent intent6 = new Intent(mContext, CRACTestcertificateSearchActivity.class);
                            intent6.putExtra("signUpId",mlist.get(position).getsignUp().getsignUpId());
                            intent6.putExtra("examId",mlist.get(position).getsignUp().getexamId());
                            intent6.putExtra("state",state);
                            mContext.startActivity(intent6);
                            break;
                        case "51"://证书待审核
                            Intent intent7 = new Intent(mContext, CRACTestcertificateSearchActivity.class);
                            intent7.putExtra("signUpId",mlist.get(position).getsignUp().getsignUpId());
                            intent7.putExtra("examId",mlist.get(position).getsignUp().getexamId());
                            intent7.putExtra("state",state);
                            mContext.startActivity(intent7);
                            break;
                        case "52"://已有证书号
                            Intent intent8 = new Intent(mContext, CRACTestcertificateSearchActivity.class);
                            intent8.putExtra("signUpId",mlist.get(position).getsignUp().getsignUpId());
                            intent8.putExtra("examId",mlist.get(position).getsignUp().getexamId());
                            intent8.putExtra("state",state);
                            mContext.startActivity(intent8);
                            break;
                        case "53"://证书待领取
                            Intent intent9 = new Intent(mContext, CRACTestcertificateSearchActivity.class);
                            intent9.putExtra("signUpId",mlist.get(position).getsignUp().getsignUpId());
                            intent9.putExtra("examId",mlist.get(position).getsignUp().getexamId());
                            intent9.putExtra("state",state);
                            mContext.startActivity(intent9);
                            break;
                        case "99"://考试已失效
                            Toast.makeText(mContext, "该考试已过期", Toast.LENGTH_SHORT).show();
                            break;
                        // State "54" opens certificate search like 50 to 53, although its row
                        // label matches the review states.
                        case "54"://审核未通过
                            Intent intent54 = new Intent(mContext, CRACTestcertificateSearchActivity.class);
                            intent54.putExtra("signUpId",mlist.get(position).getsignUp().getsignUpId());
                            intent54.putExtra("examId",mlist.get(position).getsignUp().getexamId());
                            intent54.putExtra("state",state);
                            mContext.startActivity(intent54);
                            break;
                    }
                }
            });
            return convertView;
        }

        /**
         * Formats epoch milliseconds with the given pattern, or with "yyyy年MM月dd日" when the
         * pattern is null or empty. It uses the default locale and time zone, so 0 gives
         * "1970年01月01日" in UTC. A new formatter is built on each call.
         */
        public static String time(long time, String format) {
            if (format == null || format.isEmpty()) {
                format = "yyyy年MM月dd日";
            }
            SimpleDateFormat sdr = new SimpleDateFormat(format);
            return sdr.format(new Date(time));
        }
    }

    /**
     * Posts the stored login name, the MD5 of the stored password and type "0". Success repeats
     * the request selected by login. Failure shows the server message, opens TelnozoLoginActivity
     * and finishes this screen.
     */
    private void zplogin() {
        LoginBean.ResBean user = SPUtils.get("_user_", null);
        Map<String, String> params = new HashMap<>();
        params.put("loginName", user.getLoginName());
        params.put("password", MD5.md5(user.getPassword()));
        params.put("type", "0");
        HttpHelper.getInstance().posthead("zhipu/app/login", params, new TypeToken<LoginBean.ResBean>() {
        }.getType()).compose(CRACTestApplyActivity.this.bindToLifecycle()).subscribe(new Action1<BaseResp<LoginBean.ResBean>>() {
            @Override
            public void call(BaseResp<LoginBean.ResBean> objectBaseResp) {
                if (RequestUtil.ok(objectBaseResp)) {
                    //重新登录成功，执行之前的方法
                    if (CRACTestApplyActivity.this.login == 0) {
                        requestData();
                    } else if (CRACTestApplyActivity.this.login == 1) {
                        requestdelete();
                    }
                } else {
                    // finish closes this list screen after the login screen is started.
                    Toast.makeText(getActivity(), objectBaseResp.getMsg(), Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(CRACTestApplyActivity.this, TelnozoLoginActivity.class);
                    CRACTestApplyActivity.this.startActivity(intent);
                    CRACTestApplyActivity.this.finish();
                }
            }
        });
    }

    /**
     * Reads the row position that getView stored as the button's tag and indexes testList with it;
     * that works because testList and the adapter's list are the same reference.
     */
    private View.OnClickListener deleteClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The tag holds a boxed Integer, which this cast unboxes.
            int i = (int) view.getTag();
            deleteid = testList.get(i).getsignUp().getsignUpId();
            deletestate = testList.get(i).getsignUp().getstate();

            String Content = "";
            // States 10, 20, 30, 31 and 40 get a warning that deleting gives up the exam for good
            // and points to the edit/submit button for changes; "32" gets the same warning but
            // points to a different edit feature; every other state warns that related information
            // can no longer be looked up.
            if (deletestate.equals("10") || deletestate.equals("20") || deletestate.equals("30")
                    || deletestate.equals("31") || deletestate.equals("40")) {
                Content = "1.点击“删除”表示自愿放弃参加本次考试，放弃后将不允许再次报名本次考试。删除本次考试不影响后续报考其他考试\n 2.如您已提交过报名，又发现个人信息有误，请勿使用“删除”功能，请立即与考试组织机构联系（联系方式见本次考试有关通知）\n 3.如果您尚未提交报名信息，只是想修改个人信息，请使用“修改/提交”功能";
            } else if (deletestate.equals("32")) {
                Content = "1.点击“删除”表示自愿放弃参加本次考试，放弃后将不允许再次报名本次考试。删除本次考试不影响后续报考其他考试\n 2.如您已提交过报名，又发现个人信息有误，请勿使用“删除”功能，请立即与考试组织机构联系（联系方式见本次考试有关通知）\n 3.如您是要修改报名信息，请使用“准考核准-修改报名信息”功能";
            } else {
                Content = "注意！删除后，您将不能查询与您本次考试有关的各种信息，可能会给您造成不便，请确认确实不再需要了解相关信息时再行删除，是否删除？";
            }

            // Confirming sends the delete before dismissing; cancelling only dismisses. The
            // deletion itself runs later, in requestdelete's response.
            DialogTestSubDialog dialogTestSubDialog = new DialogTestSubDialog(CRACTestApplyActivity.this, R.style.dialoginfo, new DialogTestSubDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        requestdelete();
                        dialog.dismiss();
                    } else {
                        dialog.dismiss();
                    }
                }
            }).setTitle(Content);

            // The dialog can be cancelled by the back key or by touching outside; both settings
            // are applied right after show.
            dialogTestSubDialog.show();
            dialogTestSubDialog.setCancelableUtil(true);
            dialogTestSubDialog.setCanceledOnTouchOutsideUtil(true);
        }
    };
}
