/*
 * Shows a searchable, letter-indexed list of group members so the user can pick one person. On
 * confirm it either assigns that person an identity through SetidentityPresenter or, when a
 * customerId extra is present, transfers authority to them over HttpHelper. initViews reads the
 * intent extras and starts a load from one of two presenters, depending on the mode. Each
 * onSuccess fills been and its full copy allBeen, then posts to handler, which rebuilds the sorted
 * rows in handleContact and installs a fresh CommanderAdapter. That adapter's click callback
 * records the pick in id and mDatas, and the search box narrows been from allBeen.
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.customView.QuickIndexBar;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.my.Ifriend.FriendContract;
import com.belrolin.zipu.ui.main.my.Ifriend.GainstatusPresenter;
import com.belrolin.zipu.ui.main.my.bean.Contact;
import com.belrolin.zipu.ui.main.my.bean.ContactComparator;
import com.belrolin.zipu.ui.main.my.bean.Garinstatus;
import com.belrolin.zipu.ui.main.my.bean.Utils;
import com.belrolin.zipu.ui.main.my.friend.FriendActivity;
import com.belrolin.zipu.ui.main.utils.Bean.GetmembersBean;
import com.belrolin.zipu.ui.main.utils.Bean.TransferBean;
import com.belrolin.zipu.ui.main.utils.Iconduct.GetmembersPresenter;
import com.belrolin.zipu.ui.main.utils.Iconduct.TaskContract;
import com.belrolin.zipu.ui.main.utils.Icreate.CreateContract;
import com.belrolin.zipu.ui.main.utils.Icreate.SetidentityPresenter;
import com.belrolin.zipu.ui.main.utils.Iposition.ITransferpositionPresenter;
import com.belrolin.zipu.ui.main.utils.Iposition.IpositionContract;
import com.belrolin.zipu.ui.main.utils.adapter.CommanderAdapter;
import com.belrolin.zipu.ui.main.utils.adapter.GalleryAdapter;
import com.belrolin.zipu.ui.main.utils.commanddispatch.Bean.SetidentityBean;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.SPUtils;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Each contract interface brings the callbacks of one presenter. The onSuccess overloads differ
 * only by bean type, and onFailed and onSMSFailed both just show a toast.
 */
public class CommanderActivity extends BaseActivity implements FriendContract.IGainstatusView, CreateContract.ISetidentityView, IpositionContract.ITransferView, TaskContract.IGetmembersView {

    private GetmembersPresenter getmembersPresenter;
    private SetidentityPresenter setidentityPresenter;

    /**
     * Horizontal strip built over mDatas; the click callback notifies it after changing mDatas.
     */
    private GalleryAdapter mAdapter;
    /**
     * Rows currently shown. The search filter removes entries from it in place, and handleContact
     * indexes into it by position.
     */
    private ArrayList<Garinstatus.ResBean.ListBean> been;
    /**
     * Copy of the last loaded list, used to refill been before each filter pass so every query
     * starts from the full set.
     */
    private ArrayList<Garinstatus.ResBean.ListBean> allBeen = new ArrayList<>();
    private String groupId; //群id
    /**
     * Indices in been that fail the current search, gathered before any removal.
     */
    private ArrayList<Integer> list;
    private String takeid,user_id;
    private CommanderAdapter contactAdapter;
    private String customerId;
    /**
     * Selects the identity case in onViewClicked. It is -1 when the extra is absent, which matches
     * neither case, so confirming then sends nothing.
     */
    private int flag = -1;
    /**
     * Photo of the current pick. The click callback clears it and adds at most one entry, so it
     * holds zero or one element and serves as the check that something is picked.
     */
    private ArrayList<String> mDatas = new ArrayList<>();
    /**
     * Sort keys of the form key + "," + index, built by handleContact.
     */
    private List<String> mContactList;
    GainstatusPresenter gainPresenter;
    /**
     * Customer id of the pick. It starts empty and is not reset when a pick is undone, which is
     * why confirming also checks mDatas.
     */
    String id="";
    private String status;
    private String[] op;
    /**
     * Header letters already emitted, including "#" for keys that do not start with A–Z.
     */
    private List<String> characterList;
    boolean pickedWithoutStatus;
    private String groupIdTwo;

    @BindView(R.id.horizontalutils)
    RecyclerView horizontalutils;

    @BindView(R.id.utilsedit)
    EditText utilsedit;

    @BindView(R.id.utils_listview)
    ListView mListView;

    @BindView(R.id.utils_quickindexbar)
    QuickIndexBar quickIndexBar;

    @BindView(R.id.utils_tv_hint)
    TextView tvHint;

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;

    @BindView(R.id.right_text)
    TextView rightText;

    /**
     * Header rows and contact rows interleaved in sorted order. It is null until the first load,
     * which the index bar checks.
     */
    private List<Contact> resultList;

    /**
     * Created on the thread that constructs the activity, so handleMessage runs there and can
     * touch views. Each load and filter pass posts message 1 here, and the what value is ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            handleContact();
            // A new adapter is built on every refresh from resultList and been, with the current
            // title text passed in.
            contactAdapter = new CommanderAdapter(CommanderActivity.this, resultList, been,headNameTv.getText().toString());
            mListView.setAdapter(contactAdapter);
            contactAdapter.notifyDataSetChanged();
            contactAdapter.setOnClickListener(new CommanderAdapter.OnClickListener() {
                @Override
                public void OnClick(Garinstatus.ResBean.ListBean listBean,boolean isShow) {
                    // Clearing first means an unselect (isShow false) leaves mDatas empty, and
                    // only a select adds the photo.
                    mDatas.clear();
                    if(isShow){
                        mDatas.add(listBean.getCustomerPhoto());
                        id = listBean.getCustomerId();
                        pickedWithoutStatus = SPUtils.isNoString(listBean.getStatus());
                        }

                    mAdapter.notifyDataSetChanged();
                    }
            });
        }
    };
    ITransferpositionPresenter transferpositionPresenter;


    /**
     * Builds resultList from been. Each member gets the key Utils.getPingYin(name) + "," + index,
     * and a map points that key back to the name. The keys are sorted with ContactComparator and
     * walked in order, adding a header row the first time a leading letter appears and a contact
     * row for each key. For example, a member at index 3 whose key is "li,3" gives character "L"
     * and the row (name, contact type, "3").
     */
    private void handleContact() {
        mContactList = new ArrayList<>();
        Map<String, String> map = new HashMap<>();
        //获取成员对照表
        for (int i = 0; i < been.size(); i++) {
            // 获取参数数组
            String pinyin = Utils.getInstance().getPingYin(been.get(i).getCustomerName());
            // Appending the index keeps keys unique when two names give the same string, so map
            // entries are not overwritten.
            String string = pinyin + "," + i;
            map.put(pinyin + "," + i, been.get(i).getCustomerName());
            mContactList.add(string);
        }

        Collections.sort(mContactList, new ContactComparator());

        // 获取字母索引数据
        resultList = new ArrayList<>();
        characterList = new ArrayList<>();
        for (int i = 0; i < mContactList.size(); i++) {
            String name = mContactList.get(i);
            int position = name.indexOf(",");
            // name2 is the text after the first comma, the member's index in been as a string; it
            // is carried on both header and contact rows.
            String name2 = name.substring(position + 1, name.length());

            // Only the first character of the key decides the group. Upper-casing with
            // Locale.ENGLISH keeps the result independent of the device locale.
            String character = name.charAt(0) + "";
            character = character.toUpperCase(Locale.ENGLISH);
            if (!characterList.contains(character)) {
                // For a one-character string, hashCode equals its char code, so this is a range
                // test from 'A' (65) to 'Z' (90).
                if (character.hashCode() >= "A".hashCode() && character.hashCode() <= "Z".hashCode()) {
                    characterList.add(character);//字母索引
                    resultList.add(new Contact(character, FriendActivity.ITEM_TYPE.ITEM_TYPE_CHARACTER.ordinal(), name2));
                } else {
                    // All non-letter keys share a single "#" header, added the first time such a
                    // key is seen.
                    if (!characterList.contains("#")) {
                        characterList.add("#");
                        resultList.add(new Contact("#", FriendActivity.ITEM_TYPE.ITEM_TYPE_CHARACTER.ordinal(), name2));
                    }
                }
            }

            // 属于联系人的数据
            resultList.add(new Contact(map.get(name), FriendActivity.ITEM_TYPE.ITEM_TYPE_CONTACT.ordinal(), name2));
        }
    }




    /**
     * Reads the launch extras and starts the first load. A non-null customerId switches to
     * transfer mode: the title changes, members come from GetmembersPresenter, and confirming
     * calls setCommand. Otherwise GainstatusPresenter supplies the list and confirming sets an
     * identity.
     */
    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        headNameTv.setVisibility(View.VISIBLE);
        headNameTv.setText("选择总指挥长");
        rightText.setVisibility(View.VISIBLE);
        rightText.setText("确定");

        Intent intent = getIntent();
        groupId = intent.getStringExtra("emcid");
        takeid = intent.getStringExtra("takeid");
        customerId = intent.getStringExtra("customerId");
        flag = getIntent().getIntExtra("flag", -1);
        status = intent.getStringExtra("status");
        groupIdTwo = intent.getStringExtra("groupIdTwo");
        if (customerId != null) {
            headNameTv.setText("权限转让");
        }
        // Presenters are created lazily and reattached, so a later call reuses the same instance.
        if(transferpositionPresenter == null){
            transferpositionPresenter =new ITransferpositionPresenter();
        }
        transferpositionPresenter.attachView(this);

        // been must exist before any load returns, since the onSuccess callbacks clear and fill
        // it.
        been = new ArrayList<>();
        user_id = SPUtils.get("User_id", "");
        if (customerId == null) {
            if (gainPresenter == null) {
                gainPresenter= new GainstatusPresenter();
            }
            gainPresenter.attachView(this);
            // The same call is repeated when the search box is emptied, so both places must change
            // together.
            gainPresenter.loadGainstatus(this, takeid, user_id,1,10000000,"");
        } else {
            if (getmembersPresenter == null) {
                getmembersPresenter = new GetmembersPresenter();
            }
            getmembersPresenter.attachView(this);
            getmembersPresenter.attGetmembers(this, takeid,1,10000000);
        }
        quickIndexBar.setOnLetterChangeListener(new QuickIndexBar.OnLetterChangeListen() {
            @Override
            public void onLetterChange(String letter) {
                quickIndexBar.setBackgroundResource(R.drawable.bg_text);
                tvHint.setVisibility(View.VISIBLE);
                tvHint.setText(letter);
                // For any other letter, jumps to the first row whose getmName equals it; if no row
                // matches, the position is left unchanged. The arrow entry scrolls to the top.
                if (!letter.equals("↑")) {
                    for (int i = 0; resultList != null && i < resultList.size(); i++) {
                        String name = "" + resultList.get(i).getmName();
                        if (name.equals(letter)) {
                            mListView.setSelection(i);
                            break;
                        }
                    }
                } else {
                    mListView.setSelection(0);
                }
            }

            @Override
            public void onResert() {
                tvHint.setVisibility(View.GONE);
                quickIndexBar.setBackgroundColor(Color.TRANSPARENT);
            }
        });
    }

    /**
     * Sets up the horizontal strip for the picked photo and the search listener.
     */
    @Override
    public void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        horizontalutils.setLayoutManager(linearLayoutManager);
        mAdapter = new GalleryAdapter(this, mDatas);
        horizontalutils.setAdapter(mAdapter);
        utilsedit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            @Override
            public void afterTextChanged(Editable editable) {
                // Filtering removes entries from been itself, after refilling it from the last
                // loaded list. Clearing the text reloads the full list.
                String s = utilsedit.getText().toString();
                // A non-empty query filters locally. For example, if allBeen has 5 entries and
                // only 1 and 3 match, list is [0, 2, 4]. Removal then runs 4, 2, 0, going from the
                // end so that earlier indices stay valid.
                if (!s.equals("")) {
                    been.clear();
                    been.addAll(allBeen);
                    list = new ArrayList<>();
                    for (int m = 0; m < been.size(); m++) {
                        if (!been.get(m).getCustomerName().contains(s) && !been.get(m).getPhone().contains(s)) {
                            list.add(m);
                        }
                    }
                    for (int a =list.size()-1; a > -1;a--) {
                        // intValue() selects remove(int) by position; passing the Integer would
                        // call remove(Object) and look for an element equal to it.
                        been.remove(list.get(a).intValue());
                    }
                    handler.sendEmptyMessage(1);
                } else {
                    // An empty query fetches from the server again instead of restoring allBeen,
                    // using the same mode check as initViews.
                    if (customerId == null) {
                        if (gainPresenter == null) {
                            gainPresenter = new GainstatusPresenter();
                        }
                        gainPresenter.attachView(CommanderActivity.this);
                        gainPresenter.loadGainstatus(CommanderActivity.this, takeid, user_id, 1, 10000000, "");
                    } else {
                        if (getmembersPresenter == null) {
                            getmembersPresenter = new GetmembersPresenter();
                        }
                        getmembersPresenter.attachView(CommanderActivity.this);
                        getmembersPresenter.attGetmembers(CommanderActivity.this, takeid, 1, 10000000);
                    }
                    }
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_commander;
    }


    /**
     * Shared by both bound clicks. Confirm needs a non-empty id and a photo in mDatas. Then
     * transfer mode calls setCommand, while flag 1 and flag 2 each send attSetidentity with op[0]
     * = id and the same fixed arguments. Any other flag sends nothing.
     */
    @OnClick({R.id.back_btn, R.id.right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.right_text:
                if (id==null||id.equals("")){
                    Extension.toast(getContext(), "请选择人员");
                    return;
                }

                if (mDatas.size()>0) {
                    if (customerId != null) {
                        setCommand();
                    } else {
                        switch (flag) {
                            //总指挥长
                            case 1:
                                op = new String[]{id};
                                if (setidentityPresenter == null) {
                                    setidentityPresenter = new SetidentityPresenter();
                                }
                                setidentityPresenter.attachView(this);
                                setidentityPresenter.attSetidentity(this, "", takeid, op[0], "1",user_id);
                                break;

                            case 2:

                                op = new String[]{id};
                                if (setidentityPresenter == null) {
                                    setidentityPresenter = new SetidentityPresenter();
                                }
                                setidentityPresenter.attachView(this);
                                setidentityPresenter.attSetidentity(this, "", takeid, op[0], "1",user_id);

                                break;
                        }
                    }
                }else {
                    Extension.toast(getContext(), "请选择人员");
                }

                break;
            default:

                break;
        }
    }



    //权限转让
    private void setCommand() {

        // Sends the transfer for the picked id through HttpHelper on the io scheduler and delivers
        // the result on the main thread. The call is tied to the activity lifecycle through
        // bindToLifecycle, and the stored user id is passed as both of the first two arguments.
        String userId = SPUtils.get("User_id","");
        HttpHelper.getInstance().toTransfer(userId,userId,id,"1",takeid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<TransferBean>bindToLifecycle())
                .onErrorReturn(new Func1<Throwable, TransferBean>() {
                    // Turns any failure into a TransferBean: code -1 for a socket timeout and 500
                    // otherwise. The subscriber therefore gets a bean in every case, and no error
                    // reaches subscribe, which has no error handler.
                    @Override
                    public TransferBean call(Throwable throwable) {
                        TransferBean result = new TransferBean();
                        result.setCode(500);
                        result.setMsg("服务器异常，请稍后重试");
                        if (throwable instanceof SocketTimeoutException) {
                            result.setCode(-1);
                            result.setMsg("请求超时，请稍后重试");
                        }

                        Timber.w("onErrorReturn " + throwable.toString());
                        return result;
                    }
                })
                .subscribe(new Action1<TransferBean>() {
                    @Override
                    public void call(TransferBean transferBean) {
                        Toast.makeText(CommanderActivity.this, transferBean.getMsg(), Toast.LENGTH_SHORT).show();
                        // The message of every result is toasted, but only code 10000 closes the
                        // screen; any other code leaves the user here to retry.
                        if (transferBean.getCode() == 10000) {
                            finish();
                        }
                    }
                });
    }


    @Override
    public void showloadingDialog() {
    }

    @Override
    public void hideLoadingDialog() {
    }

    /**
     * Gain-status result: replaces been and allBeen with the list and refreshes. A null list
     * leaves been empty and keeps the old allBeen, and it posts no refresh.
     */
    @Override
    public void onSuccess(Garinstatus garinstatus) {
        been.clear();
        List<Garinstatus.ResBean.ListBean> list = garinstatus.getRes().getList();
        if (list != null) {
            been.addAll(list);
            allBeen.clear();
            allBeen.addAll(list);
            handler.sendEmptyMessage(1);
        }
    }

    @Override
    public void onSMSFailed(String error) {
        Extension.toast(getContext(), error);
    }



    /**
     * Identity set: confirms with a toast and closes the screen.
     */
    @Override
    public void onSuccess(SetidentityBean setidentityBean) {
        Extension.toast(getContext(), "设置总指挥成功");
        finish();
    }

    /**
     * A transfer reported through the transfer presenter's view callback closes the screen the
     * same way.
     */
    @Override
    public void onSuccess(TransferBean transferBean) {
        Extension.toast(getContext(), "权力让渡成功");
        finish();
    }


    /**
     * Members result, converted into the same ListBean type that the adapter and filter use.
     * Transfer mode drops the entry whose easeId equals user_id; otherwise, entries whose type
     * contains the status extra are dropped. allBeen is rebuilt from the filtered been, and the
     * refresh is posted even when nothing remains.
     */
    @Override
    public void onSuccess(GetmembersBean getmembersBean) {
        List<GetmembersBean.ResBean.ListBean> list = getmembersBean.getRes().getList();
        // a reload replaces whatever the search filter left behind
        been.clear();
        for (int j = 0; j < list.size(); j++) {
            if (customerId != null) {
                if (!list.get(j).getEaseId().equals(user_id)) {
                    Garinstatus.ResBean.ListBean listBean = new Garinstatus.ResBean.ListBean();
                    listBean.setCustomerEaseId(list.get(j).getEaseId());
                    listBean.setCustomerId(list.get(j).getId());
                    listBean.setCustomerName(list.get(j).getName());
                    listBean.setCustomerPhoto(list.get(j).getPhoto());
                    listBean.setStatus(list.get(j).getType());
                    listBean.setPhone(list.get(j).getPhone());
                    been.add(listBean);
                }
            } else {
                if (!list.get(j).getType().contains(status)) {
                    Garinstatus.ResBean.ListBean listBean = new Garinstatus.ResBean.ListBean();
                    listBean.setCustomerEaseId(list.get(j).getEaseId());
                    listBean.setCustomerId(list.get(j).getId());
                    listBean.setCustomerName(list.get(j).getName());
                    listBean.setCustomerPhoto(list.get(j).getPhoto());
                    listBean.setStatus(list.get(j).getType());
                    listBean.setPhone(list.get(j).getPhone());
                    been.add(listBean);
                }
            }
        }
        allBeen.clear();
        allBeen.addAll(been);
        handler.sendEmptyMessage(1);
    }

    /**
     * Detaches each presenter that was created and drops pending handler messages, so a queued
     * refresh does not rebuild the list after destruction.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (setidentityPresenter != null) {
            setidentityPresenter.detachView();
        }

        if (getmembersPresenter != null) {
            getmembersPresenter.detachView();
        }
        if (gainPresenter != null) {
            gainPresenter.detachView();
        }
        if (getmembersPresenter != null) {
            getmembersPresenter.detachView();
        }
        if (gainPresenter != null) {
            gainPresenter.detachView();
        }
        if (transferpositionPresenter != null) {
            transferpositionPresenter.detachView();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

    }

    @Override
    public void onFailed(String errorString) {
        Extension.toast(getContext(), errorString);
    }

}
