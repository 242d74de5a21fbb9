/*
 * Fetches the current customer's questionnaires and shows them in two lists, opening a matching
 * screen when an item is tapped. requestData posts the saved user's id and, on reply, either fills
 * each non-empty list with a fresh adapter or hides the layout and shows notext when the reply or
 * its body is null. A tap on the first list opens the test result. A tap on the second opens the
 * test for a result when isPastDate is "0", and the pass screen otherwise. A RESULT_OK return from
 * the test reruns requestData. The click listeners index repeatList and notRepeatList, so those
 * fields must always hold the same lists as the adapters.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.bean.LoginBean;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACQuestionnaireListBean;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACQuestionnaireNoListBean;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.QuestionnaireListBean;
import com.belrolin.zipu.ui.main.telnozo.crac.CRACBaseActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.CRACHelpActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.ToolHelper.CRACListView;
import com.belrolin.zipu.utils.SPUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

public class CRACQuestionnaireActivity extends CRACBaseActivity {
    
    @BindView(R.id.crac_back_btn)
    ImageView backBtn;
    
    @BindView(R.id.crac_head_name_tv)
    TextView titleTv;

    @BindView(R.id.more_text)
    TextView morentext;

    @BindView(R.id.layout_questionnaire)
    LinearLayout layout;

    @BindView(R.id.repeatList_list)
    CRACListView mRepeatList;

    @BindView(R.id.notRepeatList_list)
    CRACListView mNotRepeatList;

    @BindView(R.id.questionnaire_text)
    TextView notext;

    /**
     * Rebuilt on each reply that has a non-empty list, not refreshed. It stays null until such a
     * reply arrives.
     */
    private NoRepeatListAdapter NoRepeatadapter = null;

    private RepeatListAdapter Repeatadapter = null;

    /**
     * Request code for the test screen. Only this code leads to a reload in onActivityResult.
     */
    private static final int FRESH_QUESTIONNAIRE_CODE = 0;//刷新问卷列表的请求码
    
    /**
     * Starts empty and is replaced only by a non-empty reply list. An empty or null reply list
     * leaves the old contents here while the matching ListView is hidden.
     */
    List<CRACQuestionnaireListBean> repeatList = new ArrayList<>();

    List<CRACQuestionnaireNoListBean> notRepeatList = new ArrayList<>();


    
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questionnaire);
        ButterKnife.bind(this);
        handleActionBar(backBtn, titleTv, "调查问卷");

        // Registered before any data arrives. position indexes repeatList, the same list object
        // the adapter shows.
        mRepeatList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(CRACQuestionnaireActivity.this, CRACQuestionnaireTestResultActivity.class);
                intent.putExtra("id", repeatList.get(position).getquestionnaireId());
                startActivity(intent);
            }
        });

        mNotRepeatList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // "0" opens the test itself. Any other value opens the pass screen, and returning
                // from it does not reload.
                if (notRepeatList.get(position).getisPastDate().equals("0")) {
                    Intent intent = new Intent(CRACQuestionnaireActivity.this, CRACQuestionnaireTestActivity.class);
                    intent.putExtra("id", notRepeatList.get(position).getquestionnaireId());
                    // Started for a result so that a finished test can trigger a reload through
                    // onActivityResult.
                    startActivityForResult(intent, FRESH_QUESTIONNAIRE_CODE);
                } else {
                    Intent intent = new Intent(CRACQuestionnaireActivity.this, CRACQuestionnairePassActivity.class);
                    intent.putExtra("id", notRepeatList.get(position).getquestionnaireId());
                    startActivity(intent);
                }
            }
        });

        // Runs after the listeners are set, so a quick reply finds them already in place.
        requestData();
        
        setmenu();
    }
    
    /**
     * Builds the same help popup as the opinion screen, but passes type 1_3_9 to CRACHelpActivity.
     */
    private void setmenu() {
        morentext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                //创建弹出式菜单对象（最低版本11）
                PopupMenu popup = new PopupMenu(CRACQuestionnaireActivity.this, v);//第二个参数是绑定的那个view
                //获取菜单填充器
                MenuInflater inflater = popup.getMenuInflater();
                //填充菜单
                inflater.inflate(R.menu.crac_help, popup.getMenu());
                //绑定菜单项的点击事件
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.help:
                                Intent intent = new Intent(CRACQuestionnaireActivity.this.getActivity(), CRACHelpActivity.class);
                                intent.putExtra("type", "1_3_9");
                                CRACQuestionnaireActivity.this.startActivity(intent);
                                break;
                        }

                        return false;
                    }
                });
                //显示(这一行代码不要忘记了)
                popup.show();
            }
        });
    }

    /**
     * The customer id comes from the user saved under _user_. The TypeToken makes the reply body
     * parse as QuestionnaireListBean.ResBean.
     */
    private void requestData() {
        LoginBean.ResBean user = SPUtils.get("_user_", null);
        Map<String, String> params = new HashMap();
        params.put("customerId", user.getId());
        // bindToLifecycle from the base activity ties this subscription to the activity's
        // lifecycle.
        HttpHelper.getInstance().post("https://api.example:9528/CRAC/app/inform/cracQuestionnaire/getQuestionnaireList",
                params, new TypeToken<QuestionnaireListBean.ResBean>() {
                }.getType())
                .compose(this.<BaseResp<QuestionnaireListBean.ResBean>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<QuestionnaireListBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<QuestionnaireListBean.ResBean> resBeanBaseResp) {
                        // A null reply or a null body counts as no data: the whole two-section
                        // layout is hidden and notext is shown instead.
                        if (resBeanBaseResp == null || resBeanBaseResp.getRes() == null) {
                            layout.setVisibility(View.GONE);
                            notext.setVisibility(View.VISIBLE);
                        } else {
                            layout.setVisibility(View.VISIBLE);
                            notext.setVisibility(View.GONE);
                            //上
                            if (resBeanBaseResp.getRes().getrepeatList() != null && resBeanBaseResp.getRes().getrepeatList().size() != 0) {
                                // The field is replaced before the adapter is built, so the click
                                // listener and the adapter index the same list.
                                repeatList = resBeanBaseResp.getRes().getrepeatList();
                                mRepeatList.setVisibility(View.VISIBLE);
                                Repeatadapter = new RepeatListAdapter(getActivity(), repeatList);
                                mRepeatList.setAdapter(Repeatadapter);

                            } else {
                                mRepeatList.setVisibility(View.GONE);
                            }

                            if (resBeanBaseResp.getRes().getnotRepeatList() != null &&
                                    resBeanBaseResp.getRes().getnotRepeatList().size() != 0) {
                                notRepeatList = resBeanBaseResp.getRes().getnotRepeatList();
                                mNotRepeatList.setVisibility(View.VISIBLE);
                                NoRepeatadapter = new NoRepeatListAdapter(getActivity(), notRepeatList);
                                mNotRepeatList.setAdapter(NoRepeatadapter);

                            } else {
                                mNotRepeatList.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK return with FRESH_QUESTIONNAIRE_CODE reloads. A cancelled test or any
        // other code leaves the lists as they are.
        switch (requestCode) {
            case FRESH_QUESTIONNAIRE_CODE:
                if (resultCode == RESULT_OK) {
                    requestData();
                }
                break;
        }
    }

    /**
     * Adapter for the second section. It reads the list passed to its constructor, which is why
     * requestData builds a new adapter whenever it swaps in a new list.
     */
    public static class NoRepeatListAdapter extends BaseAdapter {
        private View.OnClickListener mClick;
        private Context mContext;
        private String defaultClassId;
        private List<CRACQuestionnaireNoListBean> mlist;

        public NoRepeatListAdapter(Context context, List<CRACQuestionnaireNoListBean> list) {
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
            // The position doubles as the item id, since no id is taken from the bean.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, final ViewGroup parent) {
            ViewHolder holder;
            // A recycled row takes its ViewHolder from the tag, so the four findViewById calls run
            // only once for each inflated row.
            if (convertView == null) {
                // Passing parent supplies layout params, and false leaves attaching the row to the
                // ListView.
                convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_questionnaire_item, parent, false);
                holder = new ViewHolder();
                holder.title = (TextView) convertView.findViewById(R.id.title_question);
                holder.author = (TextView) convertView.findViewById(R.id.author_question);
                holder.sum = (TextView) convertView.findViewById(R.id.question_sum);
                holder.time = (TextView) convertView.findViewById(R.id.question_time);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }


            holder.title.setText(mlist.get(position).getTitle());
            holder.author.setText(mlist.get(position).getUnit());
            // The question count from getstemNum is wrapped in fixed text on both sides.
            holder.sum.setText("共" + mlist.get(position).getstemNum() + "题");
            long endDate = 0;
            // endDate is read as milliseconds since the epoch, because time() passes it to new
            // Date. A value of 0 formats as the epoch day in the device's time zone.
            endDate = mlist.get(position).getendDate();
            String fbsj = time(endDate, null);
            // The default pattern yyyy年MM月dd日 gives 11 characters (4+1+2+1+2+1), shown in
            // full. Anything shorter than 10 characters shows just "截止".
            holder.time.setText("截止" + ((fbsj == null || "".equals(fbsj) || fbsj.length() < 10) ?
                    "" : fbsj));

            // The same isPastDate flag chooses the target screen in the click listener. Both
            // branches set a background, so a recycled row cannot keep the earlier item's
            // background.
            if (mlist.get(position).getisPastDate().equals("0")) {
                holder.time.setBackgroundResource(R.drawable.crac_questionnaire_time_bg);
            } else {
                holder.time.setBackgroundResource(R.drawable.crac_questionnaire_time_bg_s);
            }


            return convertView;
        }

        /**
         * Formats milliseconds with format, or with the year-month-day pattern when format is null
         * or empty, in the device's default time zone and locale. A new SimpleDateFormat is made
         * on each call, so rows share no formatter state.
         */
        public static String time(long time, String format) {
            if (format == null || format.isEmpty()) {
                format = "yyyy年MM月dd日";
            }
            SimpleDateFormat sdr = new SimpleDateFormat(format);
            return sdr.format(new Date(time));
        }

        /**
         * Holds the four TextViews of one row and is stored as that row's tag.
         */
        private class ViewHolder {
            TextView title;
            TextView author;
            TextView time;
            TextView sum;
        }
    }

    /**
     * Adapter for the first section. It works like NoRepeatListAdapter but inflates
     * layout_questionnaire_item_no and sets no background on the time view.
     */
    public static class RepeatListAdapter extends BaseAdapter {
        private View.OnClickListener mClick;
        private Context mContext;
        private String defaultClassId;
        private List<CRACQuestionnaireListBean> mlist;

        public RepeatListAdapter(Context context, List<CRACQuestionnaireListBean> list) {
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
            return position;
        }

        @Override
        public View getView(final int position, View convertView, final ViewGroup parent) {
            ViewHolder holder;
            // Views are looked up once per inflated row, and recycled rows reuse the ViewHolder
            // from the tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_questionnaire_item_no, parent, false);
                holder = new ViewHolder();
                holder.title = (TextView) convertView.findViewById(R.id.title_question);
                holder.author = (TextView) convertView.findViewById(R.id.author_question);
                holder.sum = (TextView) convertView.findViewById(R.id.question_sum);
                holder.time = (TextView) convertView.findViewById(R.id.question_time);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }


            holder.title.setText(mlist.get(position).getTitle());
            holder.author.setText(mlist.get(position).getUnit());
            holder.sum.setText("共" + mlist.get(position).getstemNum() + "题");
            long endDate = 0;

            endDate = mlist.get(position).getendDate();

            // Calling with a null format selects the default year-month-day pattern.
            String fbsj = time(endDate, null);

            // Same as the other adapter: the full date is shown, and under 10 characters
            // shows only "截止".
            holder.time.setText("截止" + ((fbsj == null || "".equals(fbsj) || fbsj.length() < 10) ?
                    "" : fbsj));

            return convertView;
        }

        /**
         * Same behaviour as NoRepeatListAdapter.time: the same default pattern, the device's time
         * zone and a new formatter on each call.
         */
        public static String time(long time, String format) {
            if (format == null || format.isEmpty()) {
                format = "yyyy年MM月dd日";
            }
            SimpleDateFormat sdr = new SimpleDateFormat(format);
            return sdr.format(new Date(time));
        }


        /**
         * Caches the four TextViews of one row in this section and is stored as the row's tag.
         */
        private class ViewHolder {
            TextView title;
            TextView author;
            TextView time;
            TextView sum;
        }
    }

}
