/*
 * Shows the signed-in user's exam score records for one stem type and links them to detail, share
 * and help screens. onCreate binds views, reads stemType, type and passNum from the intent, and
 * posts a score query with type "exam". On a reply with records, it stores the summary bean and
 * the list and attaches a TestChoiceAdapter. The click handlers set up afterwards in setmenu and
 * on the list read examScoreBean and list only when tapped, so they use whatever the reply last
 * stored.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.business;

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
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.bean.LoginBean;
import com.belrolin.zipu.customView.CircleImageView;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACRecord;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACRecordBean;
import com.belrolin.zipu.ui.main.telnozo.crac.CRACBaseActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.CRACHelpActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.CRACImageShareActivity;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.ImageUtils;
import com.belrolin.zipu.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

public class CRACStartRecordActivity extends CRACBaseActivity  {
    @BindView(R.id.crac_back_btn)
    ImageView backBtn;
    @BindView(R.id. crac_head_name_tv)
    TextView titleTv;
    @BindView(R.id.more_text)
    TextView morentext;
    @BindView(R.id.heroes_world)
    TextView heroes;
    @BindView(R.id.pic_head)
    CircleImageView headpic;
    @BindView(R.id.try_test_list)
    ListView listView;
    private String stemType,type;
    String passNum;
    /**
     * Replaced together with the adapter and the same object the adapter shows, so the row click
     * handler can index it by position.
     */
    private List<CRACRecord> list = new ArrayList<>();
    private TestChoiceAdapter mTestChoiceAdapter;
    /**
     * Starts as an empty bean and is replaced only by a reply with records; until then the share
     * button forwards this bean's values.
     */
    CRACRecordBean.examScoreBean examScoreBean = new CRACRecordBean.examScoreBean();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the annotated views up in
        // it.
        setContentView(R.layout.activity_crac_startrecord);
        ButterKnife.bind(this);
        handleActionBar(backBtn,titleTv,"成绩记录");
        stemType = getIntent().getStringExtra("stemType");
        type = getIntent().getStringExtra("type");
        passNum = getIntent().getStringExtra("passNum");

        // The stored user may be absent; an empty photo string and an empty customerId are then
        // used.
        LoginBean.ResBean user = SPUtils.get("_user_", null);
        ImageUtils.showImage(getContext(),
                user != null ? user.getPhoto() : "",
                headpic,
                R.drawable.defineuser);
        Map<String, String> params = Extension.getDefaultParams(1, 200);
        params.put("customerId",user != null ? user.getId() : "");
        // type "exam" is the only parameter that differs from the try-record screen's query, which
        // sends "test".
        params.put("type","exam");
        params.put("stemType",stemType);
        // bindToLifecycle keeps the reply from being delivered after this activity's lifecycle
        // ends.
        HttpHelper.getInstance().post("https://api.example:9528/CRAC/app/businessSupport/examStem/getExamScoreInfo", params
                , new TypeToken<CRACRecordBean.ResBean>() {
                }.getType()).compose(bindToLifecycle())
                .subscribe(new Action1<BaseResp<CRACRecordBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<CRACRecordBean.ResBean> resBeanBaseResp) {
                        // Nothing changes unless the reply, its body and a non-empty list are all
                        // present; an empty list leaves the ListView without an adapter and
                        // examScoreBean at its earlier value, and no summary views are filled
                        // here.
                        if(resBeanBaseResp!=null&&resBeanBaseResp.getRes()!=null&&resBeanBaseResp.getRes().getList()!=null&&resBeanBaseResp.getRes().getList().size()!=0){
                            examScoreBean = resBeanBaseResp.getRes().getexamScore();
                            list = resBeanBaseResp.getRes().getList();
                            mTestChoiceAdapter = new TestChoiceAdapter(CRACStartRecordActivity.this, list);
                            listView.setAdapter(mTestChoiceAdapter);
                        }
                    }
                });
        setmenu();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Rows exist only after list holds the records, so position indexes the record
                // that was tapped.
                String recordId = list.get(position).getrecordId();
                Intent intent = new Intent(getActivity(), CRACRecordExamActivity.class);
                intent.putExtra("recordId", recordId);
                // Mode label for CRACRecordExamActivity; the try-record screen passes its own.
                intent.putExtra("type", "披挂上阵");
                CRACStartRecordActivity.this.startActivity(intent);
            }
        });

    }

    private void setmenu() {
        // Values are read from examScoreBean at tap time, so a reply that arrives after setmenu
        // still reaches the share screen; passNum and stemType are forwarded from this screen's
        // intent.
        heroes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CRACImageShareActivity.class);
                intent.putExtra("fastestTime",examScoreBean.getfastestTime() );
                intent.putExtra("averageNum", examScoreBean.getaverageNum());
                intent.putExtra("averageTime", examScoreBean.getaverageTime());
                intent.putExtra("score", examScoreBean.getscore());
                intent.putExtra("passNum", passNum);
                intent.putExtra("stemType", stemType);
                intent.putExtra("testNum",examScoreBean.gettestNum() );
                intent.putExtra("overstepNum", examScoreBean.getoverstepNum());
                startActivity(intent);
            }

        });
        // Each tap builds a fresh popup from the crac_help menu; only the help item acts, opening
        // CRACHelpActivity with key "2_2_7", where the try-record screen uses "2_2_5".
        morentext.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //创建弹出式菜单对象（最低版本11）
                PopupMenu popup = new PopupMenu(CRACStartRecordActivity.this, v);
                MenuInflater inflater = popup.getMenuInflater();//获得菜单填充器
                inflater.inflate(R.menu.crac_help, popup.getMenu());//填充菜单
                //绑定菜单项的点击事件
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.help:

                                Intent intent = new Intent(getActivity(), CRACHelpActivity.class);
                                intent.putExtra("type", "2_2_7");
                                startActivity(intent);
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
     * Row adapter over CRACRecord items that shows each record's date, time used and correct
     * count; it keeps the caller's list reference rather than a copy, and getItemId returns the
     * position.
     */
    public class TestChoiceAdapter extends BaseAdapter{
        private Context mContext;
        private List<CRACRecord> mlist= new ArrayList<>();
        private String defaultClassId;
        private View.OnClickListener mClick;
        public TestChoiceAdapter(Context context,List<CRACRecord> list) {
            this.mContext = context;
            this.mlist = list;
        }

        private int selectedPosition = -1;

        @Override
        public int getCount() {
            return mlist.size();
        }

        public void setSeclection(int position){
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // A new row inflates the item layout and caches its three TextViews in a ViewHolder
            // tag; a recycled convertView reuses that holder, so findViewById runs once per row
            // view.
            if(convertView==null){
                convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_crac_tryrecord_item,parent,false);
                holder = new ViewHolder();
                holder.time = ((TextView) convertView.findViewById(R.id.try_test_time));
                holder.fast = ((TextView)convertView.findViewById(R.id.try_test_fast));
                holder.sum = (TextView)convertView.findViewById(R.id.try_test_sum);
                convertView.setTag(holder);
            }else{
                holder = (ViewHolder) convertView.getTag();
            }
            String fbsj = mlist.get(position).getCreateDate();

            // Keeps the first ten characters, e.g. a "yyyy-MM-dd HH:mm:ss" value becomes
            // "yyyy-MM-dd"; null, empty or shorter values, such as a 9-character string, show as
            // empty text, so substring(0, 10) stays in range.
            fbsj = fbsj == null ||"".equals(fbsj)||fbsj.length()<10?"":fbsj.substring(0, 10);
            holder.time.setText(fbsj);
            holder.fast.setText(mlist.get(position).getuseTime());
            // Concatenating with "" turns the count into text, so a numeric value is never passed
            // to setText(int), which would read it as a string resource id.
            holder.sum.setText(""+mlist.get(position).getcorrectNum());


            return convertView;
        }


        private class ViewHolder{
            TextView time;
            TextView sum;
            TextView fast;
        }
    }

}
