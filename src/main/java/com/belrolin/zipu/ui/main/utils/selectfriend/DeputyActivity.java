/*
 * Lets the user pick people from a task's contact list and submit them as deputies. initViews
 * loads the list through GainstatusPresenter, and onSuccess copies it into the working list been
 * and the backup allBeen. It then posts to a handler that rebuilds the letter-sectioned resultList
 * and a new list adapter. Typing in the search box filters been starting from allBeen, while an
 * empty box reloads from the server. The adapter reports selections, which fill assistant with ids
 * and mDatas with photos for the horizontal strip. The confirm button sends the comma-joined ids
 * through SetidentityPresenter, and its success closes the screen.
 */
package com.belrolin.zipu.ui.main.utils.selectfriend;

import android.content.Intent;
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
import com.belrolin.zipu.ui.main.my.Ifriend.FriendContract;
import com.belrolin.zipu.ui.main.my.Ifriend.GainstatusPresenter;
import com.belrolin.zipu.ui.main.my.bean.Contact;
import com.belrolin.zipu.ui.main.my.bean.ContactComparator;
import com.belrolin.zipu.ui.main.my.bean.Garinstatus;
import com.belrolin.zipu.ui.main.my.bean.Utils;
import com.belrolin.zipu.ui.main.my.friend.FriendActivity;
import com.belrolin.zipu.ui.main.utils.Icreate.CreateContract;
import com.belrolin.zipu.ui.main.utils.Icreate.SetidentityPresenter;
import com.belrolin.zipu.ui.main.utils.adapter.DeputyfuAdapter;
import com.belrolin.zipu.ui.main.utils.adapter.GalleryAdapter;
import com.belrolin.zipu.ui.main.utils.commanddispatch.Bean.SetidentityBean;
import com.belrolin.zipu.utils.DialogUtils;
import com.belrolin.zipu.utils.SPUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class DeputyActivity extends BaseActivity implements FriendContract.IGainstatusView, CreateContract.ISetidentityView {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.right_text)
    TextView rightText;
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
    private DeputyfuAdapter contactAdapter;

    /**
     * The filtered list shown by the adapter; the index stored in each resultList row points into
     * this list.
     */
    private ArrayList<Garinstatus.ResBean.ListBean> been;
    /**
     * The full result of the last load, kept so each search can start again from every entry.
     */
    private ArrayList<Garinstatus.ResBean.ListBean> allBeen = new ArrayList<>();
    /**
     * Positions in been that fail the current search, stored in ascending order.
     */
    private ArrayList<Integer> list;
    /**
     * Rows for the list view: a header row per starting letter (or "#"), then contact rows, each
     * carrying the index into been as text.
     */
    private List<Contact> resultList;
    private List<String> mContactList;
    /**
     * Headers already emitted, so each letter gets one header row.
     */
    private List<String> characterList;

    private String taskId;
    private String groupId;
    private String groupIdTwo;
    private String user_id;

    private GalleryAdapter mAdapter;
    /**
     * The same list instance the GalleryAdapter holds, so it is refilled in place and then
     * notified rather than replaced.
     */
    private ArrayList<String> mDatas=new ArrayList<>();
    /**
     * Customer ids of the current selection, joined and submitted on confirm.
     */
    ArrayList<String> assistant=new ArrayList<>();
    private StringBuffer buffe;
    ArrayList<String> integers=new ArrayList<>();

    private SetidentityPresenter setidentityPresenter;
    GainstatusPresenter gainPresenter;

    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        headNameTv.setVisibility(View.VISIBLE);
        headNameTv.setText("选择副总指挥长");
        rightText.setVisibility(View.VISIBLE);
        rightText.setText("确定");
        Intent intent = getIntent();
        taskId = intent.getStringExtra("taskId");
        groupId = intent.getStringExtra("groupId");
        groupIdTwo = intent.getStringExtra("groupIdTwo");
        been = new ArrayList<>();
        user_id = SPUtils.get("User_id", "");

        if (gainPresenter == null) {
            gainPresenter = new GainstatusPresenter();
        }
        gainPresenter.attachView(this);
        gainPresenter.loadGainstatus(this, taskId, user_id, 1, 10000000, "");

        quickIndexBar.setOnLetterChangeListener(new QuickIndexBar.OnLetterChangeListen() {

            @Override
            public void onLetterChange(final String letter) {
                quickIndexBar.setBackgroundResource(R.drawable.bg_text);
                tvHint.setVisibility(View.VISIBLE);
                tvHint.setText(letter);
                if (letter.equals("↑")) {
                    mListView.setSelection(0);
                } else if (resultList != null) {
                    for (int x = 0; x < resultList.size(); x++) {
                        String mname = resultList.get(x).getmName();
                        // Appending "" turns a null name into the text "null" instead of throwing.
                        if ((mname + "").equals(letter)) {
                            mListView.setSelection(x);
                            break;
                        }
                    }
                }
            }

            @Override
            public void onResert() {
                tvHint.setVisibility(View.GONE);
                quickIndexBar.setBackgroundColor(0);
            }
        });
    }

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
                String s = utilsedit.getText().toString();
                // Filtering removes non-matching entries from `been` in place. Each pass starts
                // again from the full loaded list; clearing the box reloads it.
                if (!s.equals("")) {
                    // Each change refills been from allBeen first, so deleting characters widens
                    // the results again instead of filtering an already-filtered list.
                    been.clear();
                    been.addAll(allBeen);
                    list = new ArrayList<>();
                    for (int i = 0; i < been.size(); i++) {
                        // A match is a case-sensitive substring of either the customer name or the
                        // phone.
                        if (been.get(i).getCustomerName().contains(s) || been.get(i).getPhone().contains(s)) {

                        } else {
                            list.add(i);
                        }
                    }
                    // Removal goes from the highest index down so earlier removals don't shift
                    // later ones; for example, with indexes [1,3] in 5 items, 3 is removed first,
                    // then 1. Because i1 is an int, remove(int) removes by position, not by value.
                    for (int i = list.size() - 1; i > -1; i--) {
                        int i1 = list.get(i);
                        been.remove(i1);
                    }
                    handler.sendEmptyMessage(1);
                } else {
                    // An empty box reloads from the server rather than restoring allBeen, and
                    // onSuccess then refills both lists.
                    if (gainPresenter == null) {
                        gainPresenter = new GainstatusPresenter();
                    }
                    gainPresenter.attachView(DeputyActivity.this);
                    gainPresenter.loadGainstatus(DeputyActivity.this, taskId, user_id, 1, 10000000, "");
                }
            }
        });
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // msg.what is ignored; every message rebuilds the sections and replaces the adapter,
            // so the click listener has to be set again on each new adapter.
            super.handleMessage(msg);
            handleContact();
            contactAdapter = new DeputyfuAdapter(DeputyActivity.this, resultList, been);
            mListView.setAdapter(contactAdapter);
            contactAdapter.notifyDataSetChanged();

            contactAdapter.setOnClickListener(new DeputyfuAdapter.OnClickListener() {
                @Override
                public void OnClick(ArrayList<Boolean> listBean, List<Garinstatus.ResBean.ListBean> benlist) {
                    // Both lists are cleared and rebuilt from benlist on every callback, so they
                    // mirror the latest list the adapter passes instead of growing.
                    assistant.clear();
                    mDatas.clear();
                    for (int i = 0; i < benlist.size(); i++) {
                        if (SPUtils.isNoString(benlist.get(i).getStatus())) {
                            integers.add(benlist.get(i).getCustomerId());
                        }
                        assistant.add(benlist.get(i).getCustomerId());
                        mDatas.add(benlist.get(i).getCustomerPhoto());
                    }
                    // The strip's adapter shares mDatas, so notifying it shows the new photos.
                    mAdapter.notifyDataSetChanged();
                }
            });
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_deputy;
    }

    @OnClick({R.id.back_btn, R.id.right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.right_text:
                if (assistant.size()> 0) {
                    buffe = new StringBuffer();
                    // Every id is followed by a comma, so ids "a" and "b" are sent as "a,b,".
                    for (int i = 0; i < assistant.size(); i++) {
                        buffe.append(assistant.get(i));
                        buffe.append(",");
                    }
                    if (setidentityPresenter == null) {
                        setidentityPresenter = new SetidentityPresenter();
                    }
                    setidentityPresenter.attachView(this);
                    setidentityPresenter.attSetidentity(this, "", taskId, buffe.toString(), "2", user_id);
                } else {
                    Toast.makeText(DeputyActivity.this,"请选择人员",Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * 给联系人集合排序并处理右侧A~Z行首字母集合
     */
    private void handleContact() {

        mContactList = new ArrayList<>();
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < been.size(); i++) {

            // Each key is the name's pinyin plus its index, e.g. "zhangsan,2". The index keeps two
            // equal pinyins as separate keys, and map turns the key back into the name.
            String pingYin = Utils.getInstance().getPingYin(been.get(i).getCustomerName());
            map.put(pingYin + "," + i, been.get(i).getCustomerName());
            mContactList.add(pingYin + "," + i);
        }
        Collections.sort(mContactList, new ContactComparator());

        resultList = new ArrayList<>();
        characterList = new ArrayList<>();
        for (int i = 0; i < mContactList.size(); i++) {
            String s = mContactList.get(i);

            int i1 = s.indexOf(",");
            // The text after the first comma is the index into been, which is stored on both the
            // header row and the contact row.
            String substring = s.substring(i1 + 1, s.length());

            // Locale.ENGLISH keeps the upper-casing of the first pinyin character from following
            // the device locale.
            String header = (s.charAt(0) + "").toUpperCase(Locale.ENGLISH);
            if (!characterList.contains(header)) {
                // For a one-character string, hashCode equals the char's code, so this is a range
                // check against A (65) to Z (90); "Q" (81) passes.
                if (header.hashCode() >= "A".hashCode() && header.hashCode() <= "Z".hashCode()) {
                    characterList.add(header);
                    resultList.add(new Contact(header, FriendActivity.ITEM_TYPE.ITEM_TYPE_CHARACTER.ordinal(), substring));
                } else {
                    // All names that don't start with A–Z share one "#" header, added the first
                    // time such a name appears in sorted order.
                    if (!characterList.contains("#")) {
                        characterList.add("#");
                        resultList.add(new Contact("#", FriendActivity.ITEM_TYPE.ITEM_TYPE_CHARACTER.ordinal(), substring));
                    }
                }
            }
            resultList.add(new Contact(map.get(s), FriendActivity.ITEM_TYPE.ITEM_TYPE_CONTACT.ordinal(), substring));
        }
    }

    @Override
    public void showloadingDialog() {
        // Shows a new dialog only when none is currently showing, so repeated calls don't stack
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
        // Both lists are refilled from the same response, so a later search filters from this
        // exact load.
        been.clear();
        List<Garinstatus.ResBean.ListBean> list = garinstatus.getRes().getList();
        been.addAll(list);
        allBeen.clear();
        allBeen.addAll(list);

        handler.sendEmptyMessage(1);
    }

    @Override
    public void onSMSFailed(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(SetidentityBean setidentityBean) {
        Toast.makeText(this, "设置副总指挥成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onFailed(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the presenters attached in initViews, afterTextChanged or onViewClicked. It
        // also drops any pending handler message so the adapter isn't rebuilt after destroy.
        if (setidentityPresenter != null) {
            setidentityPresenter.detachView();
        }
        if (gainPresenter != null) {
            gainPresenter.detachView();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
