/*
 * Screen that lists exams a user can apply for, filtered by type, date range and province.
 * onCreate binds the views, loads the list once with all filters empty, and then setClick wires
 * the controls. The date pickers and the type dialog write straight into their TextViews. The
 * province button first fetches area data and then opens a picker that stores the chosen id in
 * reqprovince. Search reads those views and reqprovince and calls requestData again, and each
 * non-empty response installs a new TestListAdapter whose apply button checks quota and sign-up
 * state before opening CRACTestNewApplyWriteActivity.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.example.liangmutian.mypicker.DatePickerDialog;
import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.bean.LoginBean;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACLoginBean;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACcityBean;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.ExamListBean;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.ExamListInfoBean;
import com.belrolin.zipu.ui.main.telnozo.crac.CRACBaseActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.ToolHelper.CRACListView;
import com.belrolin.zipu.ui.main.telnozo.crac.ToolHelper.DialogSelectProvinceDialog;
import com.belrolin.zipu.utils.DialogUtils;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.SPUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

public class CracTestNewApplyActivity extends CRACBaseActivity  {

    /**
     * A fresh adapter is assigned on every non-empty response; the old one is not updated in
     * place.
     */
    private TestListAdapter Testadapter;

    @BindView(R.id.crac_back_btn)
    ImageView backBtn;  // 返回
    @BindView(R.id.crac_head_name_tv)
    TextView titleTv;   // 标题
    @BindView(R.id.more_text)
    TextView morentext;
    @BindView(R.id.test_start_time)      // btn
            TextView starttime;
    @BindView(R.id.test_end_time)      // btn
            TextView endtime;
    @BindView(R.id.test_type)      // btn
            TextView testtype;
    @BindView(R.id.test_provice)      // btn
            TextView testprovice;
    @BindView(R.id.test_search)      // btn
            TextView testsearch;
    @BindView(R.id.layout_test_list)
    LinearLayout layouttest;
    @BindView(R.id.test_list_new)
    CRACListView testlist;

    /**
     * Replaced wholesale by the server's list on each non-empty response, and shared by reference
     * with the current adapter.
     */
    List<ExamListInfoBean> testList = new ArrayList<>();
    int timetype = 0;
    /**
     * Holds the picked province id, not its display name; it stays empty until the picker returns,
     * so search then sends an empty province.
     */
    String reqprovince = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crac_test_new);
        ButterKnife.bind(this);
        handleActionBar(backBtn, titleTv, "新建报考");
        morentext.setVisibility(View.GONE);
        // The first load passes empty strings for type, dates and province, which are the same
        // values search sends when nothing has been chosen.
        requestData("","","","");
        setClick();
    }

    private void setClick() {
        starttime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePickerDialog dialog = Extension.showDatePickerDialog(getContext(), new DatePickerDialog.OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(int[] dates) {
                        // The first three parts returned by Extension.onDateSelected are joined
                        // with hyphens; search later sends this text unchanged as startDate.
                        String[] dateStr = Extension.onDateSelected(dates);
                        starttime.setText(dateStr[0]+"-"+dateStr[1]+"-"+dateStr[2]);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                dialog.show();
            }
        });
        endtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePickerDialog dialog = Extension.showDatePickerDialog(getContext(), new DatePickerDialog.OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(int[] dates) {
                        // Built the same way as the start date, and sent by search as endDate.
                        String[] dateStr = Extension.onDateSelected(dates);
                        endtime.setText(dateStr[0]+"-"+dateStr[1]+"-"+dateStr[2]);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                dialog.show();
            }
        });
        testsearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The filters are read back from the TextViews at click time, so whatever text
                // they show is sent, even if no date was ever picked.
                String start = starttime.getText().toString();
                String end = endtime.getText().toString();
                String type = testtype.getText().toString();
                // Maps the display label to the code the request uses, e.g. "B类" becomes "B"; any
                // other text, including an untouched label, becomes an empty type.
                if (type.equals("A类")){
                    type = "A";
                }else if (type.equals("B类")){
                    type = "B";
                }else if (type.equals("C类")){
                    type = "C";
                }else{
                    type = "";
                }

                // The province argument is the stored id in reqprovince, not the testprovice
                // label.
                requestData(type,start,end,reqprovince);
            }
        });
        testtype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog's layout must contain test_A, test_B and test_C; each option copies
                // its own label into testtype, so search maps it to a code only if that label is
                // exactly "A类", "B类" or "C类".
                final MaterialDialog materialDialog = DialogUtils.getInstance().showtypeDialog(getActivity());
                final TextView testA = (TextView) materialDialog.findViewById(R.id.test_A);
                testA.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        testtype.setText(testA.getText());
                        materialDialog.dismiss();
                    }
                });
                final TextView testB = (TextView) materialDialog.findViewById(R.id.test_B);
                testB.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        testtype.setText(testB.getText());
                        materialDialog.dismiss();
                    }
                });
                final TextView testC = (TextView) materialDialog.findViewById(R.id.test_C);
                testC.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        testtype.setText(testC.getText());
                        materialDialog.dismiss();
                    }
                });
            }
        });
        testprovice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The province dialog needs area data first, so a click only starts the request;
                // the dialog opens from that request's success callback.
                reqcityData();
            }
        });
    }

    /**
     * 网络请求加载考试列表
     */
    private void requestData(String type,String starttime,String endtime,String provice) {
        // The logged-in user is read from SPUtils under "_user_", and its id is sent as user_id.
        LoginBean.ResBean user = (LoginBean.ResBean) SPUtils.get("_user_",null);
        // Extension.getDefaultParams is called with 1 and 50, and no later page is ever requested
        // from this screen.
        Map<String ,String> params = Extension.getDefaultParams(1,50);
        params.put("type",type);
        params.put("startDate",starttime);
        params.put("endDate",endtime);
        params.put("province",provice);
        params.put("user_id",user.getId());
        // bindToLifecycle ties the request to the activity lifecycle, so a response arriving after
        // the activity ends is not delivered.
        HttpHelper.getInstance().post("https://crac.example:9528/CRAC/app/exam_exam/getExamList", params, new TypeToken<ExamListBean.ResBean>() {}.getType())
                .compose(bindToLifecycle())
                .subscribe(new Action1<BaseResp<ExamListBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<ExamListBean.ResBean> resBeanBaseResp) {
                        // The list container is shown only when the response has a res with a
                        // non-empty list; in every other case it is hidden, and the previously set
                        // adapter stays attached but out of sight.
                        if (resBeanBaseResp != null && resBeanBaseResp.getRes() != null){
                            layouttest.setVisibility(View.VISIBLE);
                            if (resBeanBaseResp.getRes().getList() != null && resBeanBaseResp.getRes().getList().size() != 0){
                                testList = resBeanBaseResp.getRes().getList();
                                Testadapter = new TestListAdapter(getActivity(),testList);
                                testlist.setAdapter(Testadapter);
                            }else{
                                // 为空数据处理
                                layouttest.setVisibility(View.GONE);
                            }
                        }else{
                            // 为空数据处理
                            layouttest.setVisibility(View.GONE);
                        }

                    }
                });
    }

    /**
     * Filled by reqcityData and read by setprovincedialog, so the dialog always shows the data
     * from the most recent successful area request.
     */
    CRACcityBean.ResBean craccity = new CRACcityBean.ResBean();
    Dialog dateDialog1;
    /**
     * 加载省份接口
     */
    private void reqcityData() {
        // Unlike requestData, this request uses the separate "_crac_user_" record, and that
        // record's manager id is sent as userId.
        CRACLoginBean.ResBean cracuser = (CRACLoginBean.ResBean) SPUtils.get("_crac_user_",null);
        Map<String ,String> params = new HashMap<>();
        params.put("parentId", "");
        params.put("type", "2");
        params.put("userId", cracuser.getcracManagerId());
        HttpHelper.getInstance().post("https://crac.example:9528/CRAC/app/manager/getArea", params, new TypeToken<CRACcityBean.ResBean>() {}.getType())
                .compose(bindToLifecycle())
                .subscribe(new Action1<BaseResp<CRACcityBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<CRACcityBean.ResBean> resBeanBaseResp) {
                        // When res is null the server message is toasted and no dialog opens.
                        if (resBeanBaseResp.getRes() != null){
                            craccity = resBeanBaseResp.getRes();
                            setprovincedialog();
                        }else{
                            Toast.makeText(CracTestNewApplyActivity.this,resBeanBaseResp.getMsg().toString(),Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
    /**
     * 省份的弹窗
     */
    private void setprovincedialog(){
        // The dialog receives the whole craccity data. Its listener stores the picked id for
        // search and shows the picked name on the button, so these two always change together.
        DialogSelectProvinceDialog mDialogSelectProvinceDialog = new DialogSelectProvinceDialog(CracTestNewApplyActivity.this, R.style.dialog,
                "", craccity,
                new DialogSelectProvinceDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, String pickedName,String pickedId) {
                        reqprovince = pickedId;
                        testprovice.setText(pickedName);
                    }
                }).setTitle("");
        mDialogSelectProvinceDialog.show();
        // The dialog can be dismissed with back or an outside touch; in that case reqprovince and
        // the label keep their earlier values.
        mDialogSelectProvinceDialog.setCancelableUtil(true);
        mDialogSelectProvinceDialog.setCanceledOnTouchOutsideUtil(true);
    }

    /**
     * 适配器
     */
    public static class TestListAdapter extends BaseAdapter{

        private Context mContext;
        private List<ExamListInfoBean> mlist;
        private String defaultClassId;
        private View.OnClickListener mClick;



        /**
         * The list reference is kept as given, so mlist is the same object as the activity's
         * testList at that moment.
         */
        public TestListAdapter(Context context, List<ExamListInfoBean> list){
            mContext = context;
            mlist = list;
        }
        @Override
        public int getCount() {
            return mlist.size();
        }

        @Override
        public Object getItem(int position) {
            return mlist.get(position);
        }

        @Override
        public long getItemId(int position) {
            // A row's position doubles as its id, so ids are not stable across list changes.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // A layout is inflated and its five TextViews cached in a ViewHolder only for a new
            // row; a recycled row reuses the holder stored in its tag.
            if (convertView == null){
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_crac_test_newapply, parent, false);
                holder = new ViewHolder();
                holder.test_name = (TextView) convertView.findViewById(R.id.test_name);
                holder.test_date = (TextView) convertView.findViewById(R.id.test_date);
                holder.test_type = (TextView) convertView.findViewById(R.id.test_type);
                holder.test_title = (TextView) convertView.findViewById(R.id.test_title);
                holder.test_my = (TextView) convertView.findViewById(R.id.test_my_apply);
                convertView.setTag(holder);
            }else{
                holder = (ViewHolder) convertView.getTag();
            }
            holder.test_name.setText(mlist.get(position).getorganizer()); // 主办方
            holder.test_title.setText(mlist.get(position).getadviceName()); // 考试标题
            // The type code gets a "类" suffix, e.g. "A" is shown as "A类".
            holder.test_type.setText(mlist.get(position).getType()+"类"); // 考试类型
            // Sign-up start, sign-up end and exam date are placed on three lines separated by
            // newlines.
            holder.test_date.setText("报名开始 "+mlist.get(position).getsignUpStartDate()+"\n"+
                    "报名截止 "+mlist.get(position).getsignUpEndDate()+"\n"+
                    "考试时间 "+mlist.get(position).getexamDate()); // 考试时间
            // The listener is set again on every bind and captures this position, so a recycled
            // row always acts on the item it currently shows.
            holder.test_my.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 报名的时候 先判断一下报名人数是不是满了
                    if (mlist.get(position).getexamNumFlag() != null && mlist.get(position).getexamNumFlag().equals("0"))
                    {
                        // Only examNumFlag equal to "0" lets the user go further; a null or any
                        // other value shows the quota-full toast. Within that branch, signUpState
                        // "0" opens the application form with examid and signupid extras. Any
                        // other state shows one of two toasts, chosen by whether signUpIsDelete is
                        // "1".
                        if (mlist.get(position).getsignUpState().equals("0")){
                            // 未报名，进入报名页
                            Intent intent = new Intent(mContext,CRACTestNewApplyWriteActivity.class);
                            intent.putExtra("examid",mlist.get(position).getexamId());
                            intent.putExtra("signupid",mlist.get(position).getId());
                            mContext.startActivity(intent);
                        }else{
                            if (mlist.get(position).getsignUpIsDelete().equals("1")){
                                Toast.makeText(mContext,"本次考试您已经报考并自愿放弃，请勿再次报考，您可以选择其他合适的考试报考。",Toast.LENGTH_SHORT).show();
                            }else{
                                Toast.makeText(mContext,"该考试您已报名，请在我的报考中查看",Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else{
                        Toast.makeText(mContext,"本次报名人数已满，您可以选择其他合适的考试报考",Toast.LENGTH_SHORT).show();
                    }
                }
            });
            return convertView;
        }

        /**
         * Formats epoch milliseconds with the given pattern; a null or empty pattern falls back to
         * "yyyy年MM月dd日", so for example a null format gives a year-month-day string with Chinese
         * unit characters.
         */
        public static String time(long time, String format) {
            if (format == null || format.isEmpty()) format = "yyyy年MM月dd日";
            SimpleDateFormat sdr = new SimpleDateFormat(format);
            return sdr.format(new Date(time));
        }

        /**
         * Caches the five row TextViews so that recycled rows skip the findViewById lookups.
         */
        private class ViewHolder{
            TextView test_name;
            TextView test_date;
            TextView test_type;
            TextView test_title;
            TextView test_my;
        }
    }

}
