/*
 * Fragment version of the role and route selection screen. It logs the stored app user into the
 * CRAC service and opens the next screen. Once the activity is created it fetches a match list; if
 * the list has an entry, the first item's label becomes the web_title option and its value the
 * base web address. setcrac then styles the buttons, wires every click handler and, when an
 * earlier join set mCRACHelp.key to 1, repeats the last choice. Join either opens the web page
 * (web is 1) or calls setreq, which posts the credentials and routes by type; a BROADCAST_CRAC
 * broadcast re-runs setcrac.
 */
package com.belrolin.zipu.ui.main.telnozo.crac;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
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
import com.belrolin.zipu.http.RequestUtil;
import com.belrolin.zipu.ui.main.home.WebViewActivity;
import com.belrolin.zipu.ui.main.telnozo.TelnozoHomeActivity;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseFragment;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACLoginBean;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.cracWebBean;
import com.belrolin.zipu.ui.main.telnozo.crac.ToolHelper.CRACHelp;
import com.belrolin.zipu.utils.MD5;
import com.belrolin.zipu.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

public class CRACSeleteFragment extends TelnozoBaseFragment{
    @BindView(R.id.crac_back_btn)
    ImageView backBtn;
    @BindView(R.id.crac_head_name_tv)
    TextView titleTv;
    @BindView(R.id.more_text)
    TextView morentext;
    @BindView(R.id.crac_fan)
    TextView fan;
    @BindView(R.id.crac_manage)
    TextView manage;
    @BindView(R.id.layout_select)
    LinearLayout layout;
    @BindView(R.id.crac_button)
    TextView crac_button;
    @BindView(R.id.crac_more)
    TextView crac_more;
    @BindView(R.id.web_layout)
    LinearLayout web_layout;
    @BindView(R.id.web_title)
    TextView web_title;
    @BindView(R.id.group_layout)
    LinearLayout group_layout;
    @BindView(R.id.btn_join)
    TextView join;
    private TelnozoHomeActivity mTelnozoHomeActivity;
    /**
     * Role chosen with the fan/manage pair. setreq saves it under _crac_select_ and branches on
     * it, and setcrac restores it from that key.
     */
    String type="爱好者";
    /**
     * Set to 1 when the match list returned at least one item, which makes setcrac show
     * web_layout; otherwise 0.
     */
    int webkey=0;
    /**
     * Route flag: 0 after crac_button is tapped (the group route, and the default), 1 after
     * web_title is tapped. Both join and the replay in setcrac branch on it.
     */
    int web=0;
    /**
     * Its key field is the replay flag. setreq and the web branch of join set it to 1, and setcrac
     * copies it into helpKey to decide whether to repeat the last action.
     */
    private CRACHelp mCRACHelp=new CRACHelp();
    int helpKey;
    private String label;
    /**
     * Base address of the web page, taken from the first match-list item; the userId query
     * parameter is appended to it.
     */
    private String value;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                       @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to container, because the fragment host adds the returned
        // view itself.
        View view =inflater.inflate(R.layout.activity_crac_territory, container,false);
        ButterKnife.bind(this, view);
        titleTv.setText("领域·群组选择");
        // The header's back button is hidden here, unlike in the activity version of this screen.
        backBtn.setVisibility(View.GONE);

        // The receiver is registered on the application context. Each registration made here is
        // matched by the unregister in onDestroyView.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BROADCAST_CRAC);
        getApplicationContext().registerReceiver(mReceiver, intentFilter);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Must match the registration in onCreateView; unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        getApplicationContext().unregisterReceiver(mReceiver);
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onCreateView has already bound the views by this point, and the response handler relies
        // on that when it sets web_title.
        requestData();
    }
    private void requestData(){

        // The match list is requested with an empty parameter map.
        Map<String, String> params = new HashMap<>();
        HttpHelper.getInstance().
                post("https://api.example:9528/CRAC/app/match/matchList", params, new TypeToken<cracWebBean.ResBean>(){}.getType()).
                compose(bindToLifecycle()).subscribe(new Action1<BaseResp<cracWebBean.ResBean>>() {
            @Override
            public void call(BaseResp<cracWebBean.ResBean> resBeanBaseResp) {
                // A null response, null res, or null or empty list all count as having no web
                // option: webkey becomes 0 and web_layout is left as laid out.
                if (resBeanBaseResp!=null&&resBeanBaseResp.getRes()!=null&&resBeanBaseResp.getRes()
                        .getList()!=null&&resBeanBaseResp.getRes().getList().size()>0){
                    // Only the first item is used. For example, a list of three entries still
                    // gives one web option, whose label is shown and whose value is later joined
                    // with ?userId=.
                    value = resBeanBaseResp.getRes().getList().get(0).getvalue();
                    label = resBeanBaseResp.getRes().getList().get(0).getlabel();
                    web_title.setText(label);
                    webkey=1;
                }else {
                    webkey=0;
                }
                // setcrac runs in both outcomes. Because the click handlers are wired only inside
                // setcrac, taps do nothing until this response arrives.
                setcrac();
            }
        });
    }
    private void setcrac(){
        // Replaces the crac_more text with the web option row when a match-list item exists.
        if (webkey==1) {
            crac_more.setVisibility(View.GONE);
            web_layout.setVisibility(View.VISIBLE);
        }
            // The default styling marks fan as selected. setOnClickListener replaces any earlier
            // handler, so re-running setcrac from the broadcast re-wires the listeners instead of
            // stacking them.
            fan.setTextColor(Color.parseColor("#0490ee"));
            fan.setBackgroundResource(R.drawable.crac_select_bt_bg2022);
            manage.setTextColor(Color.parseColor("#999999"));
            manage.setBackgroundResource(R.drawable.crac_layout_test_selecter_s);
            // crac_button and web_title form a second selected/dimmed pair that also toggles
            // group_layout. The group route shows group_layout and the web route hides it.
            crac_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    crac_button.setTextColor(Color.parseColor("#0490ee"));
                    crac_button.setBackgroundResource(R.drawable.crac_select_bt_bg2022);
                    group_layout.setVisibility(View.VISIBLE);
                    web_title.setTextColor(Color.parseColor("#999999"));
                    web_title.setBackgroundResource(R.drawable.crac_layout_test_selecter_s);
                    web=0;
                }
            });
            web_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    crac_button.setTextColor(Color.parseColor("#999999"));
                    crac_button.setBackgroundResource(R.drawable.crac_layout_test_selecter_s);
                    group_layout.setVisibility(View.GONE);
                    web_title.setTextColor(Color.parseColor("#0490ee"));
                    web_title.setBackgroundResource(R.drawable.crac_select_bt_bg2022);
                    web=1;
                }
            });
            fan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    type="爱好者";
                    fan.setTextColor(Color.parseColor("#0490ee"));
                    fan.setBackgroundResource(R.drawable.crac_select_bt_bg2022);
                    manage.setTextColor(Color.parseColor("#999999"));
                    manage.setBackgroundResource(R.drawable.crac_layout_test_selecter_s);
                }
            });
            manage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    type="管理者";
                    manage.setTextColor(Color.parseColor("#0490ee"));
                    manage.setBackgroundResource(R.drawable.crac_select_bt_bg2022);
                    fan.setTextColor(Color.parseColor("#999999"));
                    fan.setBackgroundResource(R.drawable.crac_layout_test_selecter_s);
                }
            });

            // Join branches on web. If web is 1 it opens the web page directly and sets the replay
            // flag; if web is 0 it runs the CRAC login in setreq with the current type.
            join.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (web==1){
                        LoginBean.ResBean user = (LoginBean.ResBean) SPUtils.get("_user_", null);
                        // The address is value plus ?userId= plus the user id passed through
                        // CRACHelp.setdecode64. value is only set when the match list had an item.
                        String weburl=value+"?userId="+CRACHelp.setdecode64(user.getId());
                        Intent intent = new Intent(getActivity(), WebViewActivity.class);
                        intent.putExtra("site",weburl);
                        startActivity(intent);
                        mCRACHelp.key=1;

                    }else {
                        setreq();
                    }

                }
            });
            // The more text opens a popup menu anchored on itself. Its help item launches
            // CRACHelpActivity with the type extra 0_1.
            morentext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //创建弹出式菜单对象
                    PopupMenu popup = new PopupMenu(getActivity(), v);//第二个参数是绑定的那个view
                    //获取菜单填充器
                    MenuInflater inflater = popup.getMenuInflater();
                    //填充菜单
                    inflater.inflate(R.menu.crac_help,popup.getMenu());
                    //绑定菜单项的点击事件
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            switch (item.getItemId()) {
                                case R.id.help:
                                    Intent intent=new Intent(getActivity(), CRACHelpActivity.class);
                                    intent.putExtra("type","0_1");
                                    startActivity(intent);
                                    break;
                            }
                            // Returning false reports the menu item as not consumed.
                            return false;
                        }
                    });
                    //显示
                    popup.show();
                }
            });
        // Replay block: cracselect is the role saved by the last successful setreq.
        String cracselect= (String) SPUtils.get("_crac_select_", null);
        helpKey=mCRACHelp.key;
        // Runs only when the replay flag is 1. For example, with flag 1, web 0 and cracselect 管理者,
        // it styles manage as selected, sets type and calls setreq again. A stored value that
        // matches neither role does nothing.
        if (helpKey==1) {
            if (web==1){
                LoginBean.ResBean user = (LoginBean.ResBean) SPUtils.get("_user_", null);
                String weburl=value+"?userId="+CRACHelp.setdecode64(user.getId());
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("site",weburl);
                startActivity(intent);
                // overridePendingTransition(0,0) turns off the activity switch animation for the
                // replayed launch.
                getActivity().overridePendingTransition(0,0);
                mCRACHelp.key=1;

            }else {
                if ("爱好者".equals(cracselect)) {
                    type="爱好者";
                    fan.setTextColor(Color.parseColor("#0490ee"));
                    fan.setBackgroundResource(R.drawable.crac_select_bt_bg2022);
                    manage.setTextColor(Color.parseColor("#999999"));
                    manage.setBackgroundResource(R.drawable.crac_layout_test_selecter_s);
                    setreq();
                } else if ("管理者".equals(cracselect)) {
                    type="管理者";
                    manage.setTextColor(Color.parseColor("#0490ee"));
                    manage.setBackgroundResource(R.drawable.crac_select_bt_bg2022);
                    fan.setTextColor(Color.parseColor("#999999"));
                    fan.setBackgroundResource(R.drawable.crac_layout_test_selecter_s);
                    setreq();
                }
            }
        }
        // layout_select is hidden on every run of setcrac, whichever branch was taken.
        layout.setVisibility(View.GONE);
    }
    private void setreq(){

        // The login reuses the app user stored under _user_. The password is sent as its MD5 hash
        // rather than as stored.
        LoginBean.ResBean user = (LoginBean.ResBean) SPUtils.get("_user_", null);
        Map<String, String> crac = new HashMap<>();
        crac.put("customerId", user.getId());
        crac.put("name", user.getName());
        crac.put("loginName", user.getLoginName());
        crac.put("password", MD5.md5(user.getPassword()));

        HttpHelper.getInstance().
                post("https://api.example:9528/CRAC/app/customer/cracCustomer/login", crac, new TypeToken<CRACLoginBean.ResBean>(){}.getType()).
                compose(bindToLifecycle()).subscribe(new Action1<BaseResp<CRACLoginBean.ResBean>>() {
            @Override
            public void call(BaseResp<CRACLoginBean.ResBean> objectBaseResp) {
                // Only an ok response with a non-null res goes on. Otherwise nothing is stored and
                // the replay flag keeps its previous value.
                if (RequestUtil.ok(objectBaseResp)) {
                    if (objectBaseResp.getRes() != null) {
                        CRACLoginBean.ResBean cracuser = objectBaseResp.getRes();
                        // The CRAC user and the chosen role are saved before routing, so that
                        // setcrac can later replay from _crac_select_.
                        SPUtils.put("_crac_user_", cracuser);
                        String fast= (String) SPUtils.get("_crac_fast_", null);
                        SPUtils.put("_crac_select_", type);
                        // For the 爱好者 role, the manager id is cleared, isCRAC is set to 0 and
                        // cracManager to 否, and the user is saved again after these changes.
                        if (type.equals("爱好者")){
                            cracuser.setcracManagerId("");
                            cracuser.setisCRAC("0");
                            // fast decides the next screen: non-null and not equal to 是 opens
                            // CRACMainActivity, while null or 是 opens CRACBootPageActivity. For
                            // example, fast null opens the boot page.
                            if (fast!=null&&!fast.equals("是")){
                                Intent intent= new Intent(getActivity(), CRACMainActivity.class);
                                intent.putExtra("isManager","否");
                                cracuser.setcracManager("否");
                                SPUtils.put("_crac_user_", cracuser);
                                startActivity(intent);
                                getActivity().overridePendingTransition(0,0);
                            }else {
                                Intent intent= new Intent(getActivity(), CRACBootPageActivity.class);
                                intent.putExtra("isManager","否");
                                cracuser.setcracManager("否");
                                SPUtils.put("_crac_user_", cracuser);
                                startActivity(intent);
                            }
                        }else {
                            // Any other role opens the manager login without changing the saved
                            // CRAC user.
                            startActivity(new Intent(getActivity(), CRACManagerLoginActivity.class));
                            getActivity().overridePendingTransition(0,0);
                        }
                        // Set after every successful login so that the next run of setcrac repeats
                        // it.
                        mCRACHelp.key=1;
                    }
                }

            }
        });
    }
    /**
     * Action used to build the receiver's filter; onReceive checks for it again.
     */
    public static String BROADCAST_CRAC = "1";

    BroadcastReceiver mReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Re-runs setcrac, which can repeat the last login or web page launch when the replay
            // flag is set.
            if (intent.getAction().equals(BROADCAST_CRAC)) {
                setcrac();
            }
        }
    };
    /**
     * Public entry point that runs the CRAC login with the current type, the same as tapping join
     * on the group route.
     */
    public void ssfg(){
        setreq();
    }
}
