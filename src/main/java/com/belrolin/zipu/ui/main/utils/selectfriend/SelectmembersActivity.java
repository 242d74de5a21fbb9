/*
 * Screen for picking at most one member as group leader for a task. initViews reads the task,
 * group and optional name extras, requests the member list and wires the letter index bar.
 * initData sets up a horizontal strip showing the chosen member's photo, and a search box that
 * filters the loaded list or reloads it when cleared. Every list change posts a message to
 * handler, which sorts the members into letter sections and sets a new list adapter. Confirm
 * either creates a group chat and then the group (when a name was passed) or sets the chosen
 * member's identity in the existing group; a success response closes the screen.
 */
package com.belrolin.zipu.ui.main.utils.selectfriend;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.belrolin.zipu.bean.EditgroupBean;
import com.belrolin.zipu.bean.NontaskBean;
import com.belrolin.zipu.customView.QuickIndexBar;
import com.belrolin.zipu.ui.main.my.Ifriend.FriendContract;
import com.belrolin.zipu.ui.main.my.Ifriend.GainstatusPresenter;
import com.belrolin.zipu.ui.main.my.bean.Contact;
import com.belrolin.zipu.ui.main.my.bean.ContactComparator;
import com.belrolin.zipu.ui.main.my.bean.Garinstatus;
import com.belrolin.zipu.ui.main.my.bean.Utils;
import com.belrolin.zipu.ui.main.my.friend.FriendActivity;
import com.belrolin.zipu.ui.main.utils.Icreate.CreateContract;
import com.belrolin.zipu.ui.main.utils.Icreate.CreategroupPresenter;
import com.belrolin.zipu.ui.main.utils.Icreate.SetidentityPresenter;
import com.belrolin.zipu.ui.main.utils.adapter.CommanderzuAdapter;
import com.belrolin.zipu.ui.main.utils.adapter.GalleryAdapter;
import com.belrolin.zipu.ui.main.utils.commanddispatch.Bean.CreategroupBean;
import com.belrolin.zipu.ui.main.utils.commanddispatch.Bean.SetidentityBean;
import com.belrolin.zipu.utils.DialogUtils;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.SPUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import me.telnozo.daolibrary.CommonApi;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description: 选择好友<br>
 */
public class SelectmembersActivity extends BaseActivity implements FriendContract.IGainstatusView, CreateContract.ISetidentityView, CreateContract.ICreategroupView{
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.horizontalutils)
    RecyclerView horizontalutils;
    /* 选中人员的头像列表 */
    private ArrayList<String> mDatas = new ArrayList<>();
    @BindView(R.id.utilsedit)
    EditText utilsedit;
    /*人员列表*/
    private ArrayList<Garinstatus.ResBean.ListBean> been;
    /**
     * Copy of the last list loaded from the server. The search always filters starting from this
     * copy, so a shorter query can widen the result again, while been holds what the adapter
     * shows.
     */
    private ArrayList<Garinstatus.ResBean.ListBean> allBeen = new ArrayList<>();
    @BindView(R.id.utils_listview)
    ListView mListView;
    @BindView(R.id.utils_quickindexbar)
    QuickIndexBar quickIndexBar;
    @BindView(R.id.utils_tv_hint)
    TextView tvHint;
    //筛选功能所需要的集合
    private ArrayList<Integer> list;
    GainstatusPresenter gainPresenter;
    //拼音加下标的列表
    private List<String> mContactList;
    //拼音的展示列表
    private List<Contact> resultList;
    private List<String> characterList;
    private String taskId;
    private String user_id;
    private GalleryAdapter mAdapter;
    /**
     * Customer id of the last member selected; confirm sends it as the chosen member.
     */
    String id = "";
    boolean pickedWithoutStatus;
    private CommanderzuAdapter contactAdapter;
    /**
     * Every refresh goes through this handler: both onSuccess and the search filter send message
     * 1, and the what value is not checked. Each message rebuilds resultList from been and sets a
     * freshly built adapter on the list.
     */
    Handler handler = new Handler(){
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            //处理数据
            handleContact();
            contactAdapter = new CommanderzuAdapter(SelectmembersActivity.this, resultList, been);
            mListView.setAdapter(contactAdapter);
            contactAdapter.notifyDataSetChanged();
            contactAdapter.setOnClickListener(new CommanderzuAdapter.OnClickListener() {
                @Override
                public void OnClick(Garinstatus.ResBean.ListBean listBean, boolean select) {
                    // Clearing first keeps at most one photo in the strip, so a new selection
                    // replaces the old one and a deselect leaves the strip empty.
                    mDatas.clear();
                    if (select) {
                        if (SPUtils.isNoString(listBean.getStatus())) {
                            pickedWithoutStatus = true;//点击有空状态的人加个参数表示咯
                        }
                        mDatas.add(listBean.getCustomerPhoto());
                        id = listBean.getCustomerId();
                    }
                    mAdapter.notifyDataSetChanged();//更新适配器
                }
            });
        };
    };
    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        headNameTv.setVisibility(View.VISIBLE);
        headNameTv.setText("选择组长");
        rightText.setVisibility(View.VISIBLE);
        rightText.setText("确定");
        user_id = SPUtils.get("User_id", "");
        Intent intent = getIntent();
        taskId = intent.getStringExtra("taskId");
        groupId = intent.getStringExtra("groupId");
        name = intent.getStringExtra("name");
        // A name extra switches confirm to the create-group path (judge 1). Without it, confirm
        // sets identity in the groupId passed in.
        if (name!=null){
            judge=1;
        }
        been = new ArrayList<>();
        // Reads the same stored value as the field set above, so this request and later reloads
        // use the same user id.
        String user_id = SPUtils.get("User_id", "");
        if (gainPresenter == null) {
            gainPresenter = new GainstatusPresenter();
        }
        gainPresenter.attachView(this);
        // The response arrives in onSuccess(Garinstatus), which fills both lists and posts to
        // handler.
        gainPresenter.loadGainstatus(this, taskId, user_id, 1, 10000000, groupId);
        //设置回调接口
        quickIndexBar.setOnLetterChangeListener(new QuickIndexBar.OnLetterChangeListen() {
            @Override
            public void onLetterChange(String letter) {
                quickIndexBar.setBackgroundResource(R.drawable.bg_text);
                tvHint.setVisibility(View.VISIBLE);
                tvHint.setText(letter);
                // "↑" jumps to the top. Any other letter scrolls to the first entry whose name
                // equals it, which is that letter's section header from handleContact; a letter
                // with no section leaves the list where it is.
                if (!letter.equals("↑")) {
                    for (int x = 0; resultList != null && x < resultList.size(); x++) {
                        String letter1 = resultList.get(x).getmName() + "";
                        if (letter1.equals(letter)) {
                            mListView.setSelection(x);
                            return;
                        }
                    }
                }else {
                    mListView.setSelection(0);
                }
            }

            @Override
            public void onResert() {
                // Called when the touch on the bar ends; hides the letter hint and clears the
                // bar's highlight.
                tvHint.setVisibility(View.GONE);
                quickIndexBar.setBackgroundColor(Color.TRANSPARENT);
            }
        });
    }
    private String groupId;
    private String name;
    private SetidentityPresenter setidentityPresenter;
    @Override
    public void initData() {
        //创建布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        //设置RecyclerView 布局
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        horizontalutils.setLayoutManager(linearLayoutManager);
        //创建适配器，并且设置
        mAdapter = new GalleryAdapter(this,mDatas);
        horizontalutils.setAdapter(mAdapter);
        // The filter runs in afterTextChanged on the whole box text. Each edit therefore starts
        // again from allBeen instead of narrowing the previous result.
        utilsedit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //文字改变之前执行的方法
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //文字改变时执行的方法
            }

            @Override
            public void afterTextChanged(Editable s) {
                //文字改变后执行的方法
                //拿到搜索框中的文字
                String s1 = utilsedit.getText().toString();
                //判断是否为空
                if (!s1.equals("")) {
                    been.clear();
                    been.addAll(allBeen);
                    //按照输入框中的文字，进行过滤
                    //创建集合
                    list = new ArrayList<>();
                    //循环判断是否包含了关键字，如果没有包含，就讲对应的联系人的角标添加到集合中去
                    for (int i = 0; i < been.size(); i++) {
                        // Keeps people whose name or phone contains the typed text. The others are
                        // removed from been itself, refilled above from the last loaded list.
                        if (!(been.get(i).getCustomerName().contains(s1) || been.get(i).getPhone().contains(s1))) {
                            list.add(i);//将角标添加进去
                        }
                    }
                    //循环，将符合条件的从数据的集合中删除
                    for (int i = list.size() - 1; i > -1; i--) {
                        // intValue() selects remove(int index). Passing the Integer would call
                        // remove(Object), which finds no equal bean and removes nothing.
                        been.remove(list.get(i).intValue());
                    }
                    //将数据传递给handler
                    handler.sendEmptyMessage(1);
                }else {
                    // An emptied box reloads the full list from the server rather than restoring
                    // allBeen.
                    if (gainPresenter == null) {
                        gainPresenter = new GainstatusPresenter();
                    }
                    gainPresenter.attachView(SelectmembersActivity.this);
                    gainPresenter.loadGainstatus(SelectmembersActivity.this, taskId, user_id, 1, 10000000, groupId);
                }
            }
        });
    }
    private int judge = 0;
    private CreategroupPresenter presenter;
    @OnClick({R.id.back_btn, R.id.right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.right_text:
                // mDatas is non-empty only while a member is selected, so confirm without a choice
                // just shows a toast.
                if (mDatas.size()>0){
                    if (judge==1){
                        // The chat is created first because its groupId is needed for the group
                        // request. On failure nothing further runs and the screen stays open.
                        new CommonApi(this).createGroupChat(user_id, "", name, new me.telnozo.basiclib.interfaces.Callback() {
                            @Override
                            public void onSuccess(String data) {
                                try {
                                    JSONObject jsonObject = new JSONObject(data);
                                    // Replaces the groupId from the intent with the new chat's id
                                    // before the group request.
                                    groupId = jsonObject.getString("groupId");
                                    if (presenter == null) {
                                        presenter = new CreategroupPresenter();
                                    }
                                    presenter.attachView(SelectmembersActivity.this);
                                    presenter.attCreategroup(SelectmembersActivity.this, id, name, taskId, user_id, user_id, "0", groupId, "3");
                                } catch (JSONException e) {
                                    // A response without groupId ends here, and no group request
                                    // is sent.
                                    e.printStackTrace();
                                }
                            }
                            @Override
                            public void onFailure(String errorMsg) {
                            }
                        });
                    }else {
                        if (setidentityPresenter == null) {
                            setidentityPresenter = new SetidentityPresenter();
                        }
                        setidentityPresenter.attachView(this);
                        // Uses the groupId from the intent and the selected id;
                        // onSuccess(SetidentityBean) then closes the screen.
                        setidentityPresenter.attSetidentity(this, groupId, taskId, id, "3", user_id);
                    }
                }else {
                    Extension.toast(getContext(), "请选择人员");
                }
                break;
        }
    }

    @Override
    public void showloadingDialog() {
        // Opens a new dialog only when none is showing, so overlapping requests don't stack
        // dialogs.
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            loadingDialog = DialogUtils.getInstance().showLoadingDialog(this);
        }
    }
    @Override
    public void hideLoadingDialog() {
        DialogUtils.getInstance().hideLoadingDialog(loadingDialog);
    }
    @Override
    public void onSuccess(Garinstatus garinstatus) {
        // Replaces both lists with the response, so the search filter starts from the new data.
        been.clear();
        List<Garinstatus.ResBean.ListBean> list = garinstatus.getRes().getList();
        been.addAll(list);
        allBeen.clear();
        allBeen.addAll(list);
        handler.sendEmptyMessage(1);
    }
    @Override
    public void onSuccessEditgroup(EditgroupBean editgroupBean) {
        //编辑
    }
    @Override
    public void onSuccessNontask(NontaskBean nontaskBean) {
        //移除非执行者
    }
    @Override
    public void onFailed(String msg) {
        Extension.toast(getContext(), msg);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(presenter!=null){
            presenter.detachView();
        }
        if (gainPresenter != null) {
            gainPresenter.detachView();
        }
        if (handler!=null){
            // Drops pending refresh messages so handleMessage does not touch the views after
            // destroy.
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Turns been into the sectioned list the adapter shows. Each member gets a key made of its
     * pinyin, a comma and its position in been. This keeps duplicate names distinct in the map and
     * carries the position through the sort.
     */
    private void handleContact() {
        mContactList = new ArrayList<>();
        Map<String, String> map = new HashMap<>();
        //处理联系人（获得拼音以及根据首字母分组）
        String pinyin;
        String beanIndex;

        for (int i = 0; i < been.size(); i++) {
            pinyin = Utils.getInstance().getPingYin(been.get(i).getCustomerName());
            map.put(pinyin + "," + i, been.get(i).getCustomerName());
            mContactList.add(pinyin + "," + i);
        }
        // Sorting the keys orders the members by pinyin. The positions after the comma still point
        // back into been.
        Collections.sort(mContactList, new ContactComparator());

        //返回结果
        resultList = new ArrayList<>();
        characterList = new ArrayList<>();

        for (int i = 0; i < mContactList.size(); i++) {
            beanIndex = mContactList.get(i);
            int commaIndex = beanIndex.indexOf(",");
            // Keeps the text after the first comma. For the key "wang,3", beanIndex is "3", the
            // member's position in been.
            beanIndex = beanIndex.substring(commaIndex + 1, beanIndex.length());

            String character = mContactList.get(i) + "";
            // Takes the key's first character and uppercases it, so "wang,3" gives "W". An empty
            // pinyin leaves the comma here.
            character = character.charAt(0) + "";
            character = character.toUpperCase(Locale.ENGLISH);
            // A header is added only at the first member under each letter. The sections line up
            // only as far as the sort keeps keys with the same first letter together.
            if (!characterList.contains(character)) {
                // For a one-character string, hashCode equals the char value, so this is a plain
                // "A" to "Z" range test. Anything else, such as digits or the comma above, goes
                // under a single "#" section.
                if (character.hashCode() >= "A".hashCode() && character.hashCode() <= "Z".hashCode()) {
                    characterList.add(character);
                    resultList.add(new Contact(character, FriendActivity.ITEM_TYPE.ITEM_TYPE_CHARACTER.ordinal(), beanIndex));
                } else {
                    if (!characterList.contains("#")) {
                        characterList.add("#");
                        resultList.add(new Contact("#", FriendActivity.ITEM_TYPE.ITEM_TYPE_CHARACTER.ordinal(), beanIndex));
                    }
                }
            }
            // Every member also gets a contact row carrying its name and its position in been,
            // which the adapter receives alongside been.
            resultList.add(new Contact(map.get(mContactList.get(i)), FriendActivity.ITEM_TYPE.ITEM_TYPE_CONTACT.ordinal(), beanIndex));
        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_selectmembers;
    }
    @Override
    public void onSMSFailed(String msg) {
        Extension.toast(getContext(),msg);
    }
    @Override
    public void onSuccess(SetidentityBean setidentityBean) {
        Extension.toast(getContext(),setidentityBean.getMsg());
        finish();
    }
    @Override
    public void onSuccess(CreategroupBean creategroupBean) {
        Extension.toast(getContext(),creategroupBean.getMsg());
        finish();
    }
}
