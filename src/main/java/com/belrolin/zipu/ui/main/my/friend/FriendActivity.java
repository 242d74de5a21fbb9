/*
 * Shows the user's friends as an alphabetical ListView with letter headers, a side letter bar for
 * jumping, and a search box that filters by name, remark or phone. On resume the refresh layout
 * starts a refresh, which loads data through one of two presenters depending on whether the "name"
 * extra equals "权限". Each result callback fills friends and allFriends and posts to handler, which
 * rebuilds the rows with handleContact and sets a fresh MainListViewAdapter. A search edits
 * friends in place from a copy of allFriends, and clearing the box starts a new load instead. The
 * normal-mode load also rewrites the local greenDAO contact table.
 */
package com.belrolin.zipu.ui.main.my.friend;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.bean.AllcustomerBean;
import com.belrolin.zipu.customView.QuickIndexBar;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.my.Ifriend.FriendContract;
import com.belrolin.zipu.ui.main.my.Ifriend.GainPresenter;
import com.belrolin.zipu.ui.main.my.adapter.MainListViewAdapter;
import com.belrolin.zipu.ui.main.my.bean.Contact;
import com.belrolin.zipu.ui.main.my.bean.ContactComparator;
import com.belrolin.zipu.ui.main.my.bean.GainBean;
import com.belrolin.zipu.ui.main.my.bean.Utils;
import com.belrolin.zipu.ui.main.my.friendPresenter.FriendaddContract;
import com.belrolin.zipu.ui.main.my.friendPresenter.IAllcusPresenter;
import com.belrolin.zipu.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import me.telnozo.daolibrary.greendao.ContactDao;
import me.telnozo.daolibrary.greendao.DaoSession;
import me.telnozo.daolibrary.util.GreenDaoManager;

/**
 * 列表
 */

public class FriendActivity extends BaseActivity implements FriendContract.IGainView, FriendaddContract.IAllcustomerView, lModularContract.IModularView{

    /**
     * Left package-private because FriendActivity$$ViewBinder assigns these fields directly, and
     * its unbinder sets them back to null.
     */
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.search_iv)
    ImageView searchIv;
    @BindView(R.id.listview)
    ListView mListView;
    @BindView(R.id.quickindexbar)
    QuickIndexBar quickIndexBar;
    @BindView(R.id.tv_hint)
    TextView tvHint;

    /**
     * Rows handed to the adapter, with headers and contacts in sorted order, rebuilt on every
     * handler message. It stays null until the first rebuild, and the letter bar listener checks
     * for that.
     */
    private List<Contact> resultList;
    /**
     * First letters that already have a header in the current rebuild, with "#" standing for every
     * start outside A to Z.
     */
    private List<String> characterList;
    private List<String> mContactList;

    private MainListViewAdapter mainListViewAdapter;
    Context context;
    @BindView(R.id.way_refresh)
    SmartRefreshLayout wayRefresh;

    private GainPresenter gainPresenter;
    private IAllcusPresenter iAllcusPresenter;
    /**
     * friends is the list shown and filtered, allFriends the full copy from the last load, so each search
     * starts again from the full list.
     */
    private List<GainBean.ResBean.ListBean> friends;
    private List<GainBean.ResBean.ListBean> allFriends;
    /**
     * Indices of friends that fail the current search, collected first and removed afterwards.
     */
    private ArrayList<Integer> list;
    @BindView(R.id.search_add)
    EditText searchAdd;

    private String user_id;

    private String name;
    /**
     * Set only in initViews when the name extra equals "权限". In initDa it chooses IAllcusPresenter
     * over GainPresenter.
     */
    private boolean permissionMode=false;
    private lModularPresenter lModularPresenter;
    private String forward_msg_id;

    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        headNameTv.setText("好友列表");
        searchIv.setVisibility(View.VISIBLE);
        searchIv.setImageResource(R.mipmap.telnozo_lt_cj);
        friends = new ArrayList<>();
        allFriends = new ArrayList<>();
        name = getIntent().getStringExtra("name");
        forward_msg_id = getIntent().getStringExtra("forward_msg_id");
        // In "权限" mode the screen is retitled and the add-friend icon is hidden, so searchIv's
        // click listener cannot be reached there.
        if (name!=null&&name.equals("权限")){
            headNameTv.setText("权限设置");
            searchIv.setVisibility(View.GONE);
            permissionMode=true;
        }
        context = this;
        user_id = SPUtils.get("User_id", "");

        quickIndexBar.setOnLetterChangeListener(new QuickIndexBar.OnLetterChangeListen() {
            @Override
            public void onLetterChange(String letter) {
                quickIndexBar.setBackgroundResource(R.drawable.bg_text);
                tvHint.setVisibility(View.VISIBLE);
                tvHint.setText(letter);
                if (resultList != null) {
                    // The arrow entry jumps to the top instead of searching for a header.
                    if (!letter.equals("↑")) {
                        for (int x = 0; x < resultList.size(); x++) {
                            // Header rows carry their letter as their name, so this stops at the
                            // header for the touched letter. If there is no header for it, the
                            // list does not move.
                            if ((resultList.get(x).getmName() + "").equals(letter)) {
                                mListView.setSelection(x);
                                break;
                            }
                        }
                    } else {
                        mListView.setSelection(0);
                    }
                }
            }

            @Override
            public void onResert() {
                // Undoes what onLetterChange showed: hides the hint and removes the pressed
                // background from the bar.
                tvHint.setVisibility(View.GONE);
                quickIndexBar.setBackgroundColor(Color.TRANSPARENT);
            }
        });

    }
    @Override
    protected void onResume() {
        super.onResume();
        if (lModularPresenter!=null){
            lModularPresenter.loadModular(this,"我的，好友列表(进入)");
        }
        // Clearing the box and auto-refreshing on every resume reloads the list after returning
        // from AddActivity or anywhere else, and drops any earlier search.
        searchAdd.setText("");
        wayRefresh.autoRefresh();
    }

    /**
     * The message code is ignored: any message rebuilds the rows from friends and sets a new adapter.
     * Created on the main thread, so list updates run there.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            //填充，排序
            handleContact();
            //显示到界面
            mainListViewAdapter = new MainListViewAdapter(context, resultList,friends,forward_msg_id);
            mListView.setAdapter(mainListViewAdapter);
            mainListViewAdapter.notifyDataSetChanged();
        }
    };

    /**
     * Builds the rows: one header per first letter, then a contact row per entry of friends.
     */
    private void handleContact() {
        mContactList = new ArrayList<String>();
        Map<String, String> map = new HashMap<String, String>();
        //拼音转换
        for (int i = 0; i < friends.size(); i++) {
            // A remark, when set, is the displayed name. An empty or null remark falls back to the
            // customer name.
            String customerName = friends.get(i).getRemarks();
            if ("".equals(customerName)||customerName==null){
                customerName=friends.get(i).getCustomerName();
            }
            String pinyin = Utils.getInstance().getPingYin(customerName);
            // The ",i" suffix keeps keys unique when two names give the same pinyin, e.g. "lili,0"
            // and "lili,4", and later gives back the index into friends.
            map.put(pinyin + "," + i, customerName);
            mContactList.add(pinyin + "," + i);
        }

        //排序
        Collections.sort(mContactList, new ContactComparator());
        resultList = new ArrayList<Contact>();
        characterList = new ArrayList<String>();
        Contact row;
        //存储所有的首字母，非字母显示#
        for (int i = 0; i < mContactList.size(); i++) {
            String name = mContactList.get(i);
            int commaIndex = name.indexOf(",");
            // friendIndex is the index after the comma, e.g. "4" from "lili,4".
            String friendIndex=name.substring(commaIndex+1,name.length());
            // The header letter is the first character of the pinyin key, upper-cased with the
            // English locale so it does not vary with the device language.
            String character = (name.charAt(0) + "").toUpperCase(Locale.ENGLISH);
            if (!characterList.contains(character)) {
                // 不包含首字母，添加进去
                if (character.hashCode() >= "A".hashCode() && character.hashCode() <= "Z".hashCode()) {
                    characterList.add(character);
                    // A header takes the friendIndex of the first contact sorted under it.
                    row = new Contact(character, ITEM_TYPE.ITEM_TYPE_CHARACTER.ordinal(),friendIndex);
                    resultList.add(row);
                } else {
                    if (!characterList.contains("#")) {
                        // 非字母统一添加"#"
                        characterList.add("#");
                        row = new Contact("#", ITEM_TYPE.ITEM_TYPE_CHARACTER.ordinal(),friendIndex);
                        resultList.add(row);
                    }
                }
            }
            //真实数据
            row = new Contact(map.get(name), ITEM_TYPE.ITEM_TYPE_CONTACT.ordinal(),friendIndex);
            resultList.add(row);
        }
    }

    @Override
    protected void onDestroy() {
        // Detaches each presenter that exists. gainPresenter and iAllcusPresenter stay null until
        // the first refresh picks one of them, which is why each is checked.
        super.onDestroy();
        if (lModularPresenter!=null){
            lModularPresenter.detachView();
        }
        if (gainPresenter!=null){
            gainPresenter.detachView();
        }
        if (iAllcusPresenter!=null){
            iAllcusPresenter.detachView();
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        if (lModularPresenter!=null){
            lModularPresenter.loadModular(this,"我的，好友列表（退出）");
        }
    }
    @Override
    public void initData() {
        // Reused if it already exists, so running initData again attaches the same presenter.
        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(this);
        wayRefresh.setEnableOverScrollBounce(true);
        // 刷新
        wayRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Asks the layout to end the refresh animation after 4000 ms as a fallback. The
                // success and failure callbacks call finishRefresh() sooner when a result arrives.
                wayRefresh.finishRefresh(4000, true);
                initDa();
            }
        });
        //添加好友
        searchIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lModularPresenter!=null){
                    lModularPresenter.loadModular(FriendActivity.this,"我的，好友列表添加好友(点击)");
                }
                Intent intent = new Intent(FriendActivity.this, AddActivity.class);
                // SINGLE_TOP reuses an AddActivity that is already at the top of the task instead
                // of stacking another one.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });
        //搜索
        searchAdd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String keyword = searchAdd.getText().toString();
                // Each keyword change restarts from allFriends, so both narrowing and widening a
                // search work without reloading.
                if (!keyword.equals("")){
                    friends.clear();
                    friends.addAll(allFriends);
                    list = new ArrayList<>();
                    for (int i=0;i<friends.size();i++) {
                        // In "权限" mode remarks are not searched. Entries are kept when their
                        // customer name or phone contains the keyword.
                        if (name!=null&&name.equals("权限")){
                            if (!friends.get(i).getCustomerName().contains(keyword)&& !friends.get(i).getPhone().contains(keyword)) {
                                list.add(i);
                            }
                        }else {
                            String remarks = friends.get(i).getRemarks();
                            // A null remark counts as not matching.
                            if (!friends.get(i).getCustomerName().contains(keyword)&& !(remarks != null && remarks.contains(keyword))
                                    && !friends.get(i).getPhone().contains(keyword)) {
                                list.add(i);
                            }
                        }
                    }
                    // Removing from the highest index down keeps the lower collected indices
                    // valid, and the (int) cast selects remove(int index) rather than
                    // remove(Object). Example: with misses at 1 and 3 among five entries, 3 is
                    // removed first, then 1, leaving the old entries 0, 2 and 4.
                    for (int i1=list.size()-1;i1>-1;i1--){
                        friends.remove((int) list.get(i1));
                    }
                    handler.sendEmptyMessage(1);
                }else {
                    // An empty box reloads from the server rather than copying allFriends back.
                    wayRefresh.autoRefresh();
                }
            }
        });
    }

    private void initDa() {
        if (permissionMode){
            if (iAllcusPresenter == null) {
                iAllcusPresenter = new IAllcusPresenter();
            }
            // attachView runs on every refresh, even when the presenter is reused.
            iAllcusPresenter.attachView(this);
            iAllcusPresenter.loadAllcustomer(FriendActivity.this);
        }else {
            if (gainPresenter == null) {
                gainPresenter = new GainPresenter();
            }
            gainPresenter.attachView(this);
            gainPresenter.loadGain(FriendActivity.this, user_id, 1, 10000000);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_friend;
    }

    @Override
    public void showloadingDialog() {
    }

    @Override
    public void hideLoadingDialog() {
    }

    /**
     * friends and allFriends are both cleared and refilled from the same list, so the next search
     * starts from this load.
     */
    @Override
    public void onSuccess(GainBean gainBean) {
        wayRefresh.finishRefresh();
        friends.clear();
        allFriends.clear();
        List<GainBean.ResBean.ListBean> list = gainBean.getRes().getList();
        friends.addAll(list);
        allFriends.addAll(list);
        handler.sendEmptyMessage(1);
        // Runs after the redraw is posted, so the list update is already queued before the
        // database writes begin.
        syncChatContact(list);
    }

    private void syncChatContact(List<GainBean.ResBean.ListBean> contactList) {
        DaoSession daoSession = GreenDaoManager.getInstance().getDaoSession();
        ContactDao contactDao = daoSession.getContactDao();
        // deleteAll runs first so the table holds only the friends of this load. An empty list
        // leaves the table empty.
        contactDao.deleteAll();
        for (GainBean.ResBean.ListBean bean : contactList) {
            me.telnozo.daolibrary.model.Contact contact = new me.telnozo.daolibrary.model.Contact();
            contact.setUsername(bean.getCustomerName());
            contact.setMobile(bean.getPhone());
            contact.setAvatar(bean.getCustomerPhoto());
            contact.setUserId(bean.getCustomerId());
            contactDao.insert(contact);
        }
    }

    @Override
    public void onSMSFailed(String msg) {
    }
    /**
     * The permission-mode list arrives as AllcustomerBean and is copied field by field into
     * GainBean entries, so the adapter, the search and handleContact deal with one type. Remarks
     * are not copied, and unlike onSuccess this path leaves the local contact table unchanged.
     */
    @Override
    public void onappSuccess(AllcustomerBean allcustomerBean) {
        wayRefresh.finishRefresh();
        friends.clear();
        allFriends.clear();
        List<AllcustomerBean.ResBean.ListBean> list = allcustomerBean.getRes().getList();

        List<GainBean.ResBean.ListBean> converted = new ArrayList<>();
        for (int i=0;i<list.size();i++){
            GainBean.ResBean.ListBean listBean = new GainBean.ResBean.ListBean();
            listBean.setCustomerId(list.get(i).getId());
            listBean.setCustomerEaseId("1");
            listBean.setCustomerName(list.get(i).getNickName());
            listBean.setCustomerPhoto(list.get(i).getPhoto());
            listBean.setReallyName(list.get(i).getReallyName());
            listBean.setPhone(list.get(i).getPhone());
            converted.add(listBean);
        }
        friends.addAll(converted);
        allFriends.addAll(converted);
        handler.sendEmptyMessage(1);
    }
    @Override
    public void onSuccess(SAgetBean result) {

    }

    @Override
    public void onFailed(String msg) {
        // A failure clears both lists and still posts to handler, so the screen shows an empty
        // list rather than the previous rows.
        wayRefresh.finishRefresh();
        friends.clear();
        allFriends.clear();
        handler.sendEmptyMessage(1);
    }

    @OnClick(R.id.back_btn)
    public void onViewClicked() {
        finish();
    }

    /**
     * The ordinal values are stored in Contact rows to tell headers from contacts, so reordering
     * these constants changes which rows count as headers.
     */
    public enum ITEM_TYPE {
        // 首字母
        ITEM_TYPE_CHARACTER,
        // 联系人
        ITEM_TYPE_CONTACT
    }
}
