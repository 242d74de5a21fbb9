/*
 * Shows a group's members in a letter-indexed list so the user can pick deputy leaders and submit
 * them. On start it reads taskId and groupId from the intent and asks GainstatusPresenter for the
 * members; onSuccess stores them both in been (what is shown) and allBeen (the full copy) and
 * posts a message whose handler rebuilds resultList, the list adapter and its selection callback.
 * Typing in the search box filters been from allBeen, while clearing the box reloads from the
 * presenter. The selection callback fills assistant and mDatas, the latter feeding the horizontal
 * photo gallery. The confirm text sends assistant to SetidentityPresenter, whose success shows a
 * toast and closes the screen.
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
import com.belrolin.zipu.ui.main.utils.adapter.DeputyViewfuzuAdapter;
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

public class PendragonActivity extends BaseActivity implements FriendContract.IGainstatusView, CreateContract.ISetidentityView {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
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
    @BindView(R.id.right_text)
    TextView rightText;
    private List<String> mContactList = null;//Listview显示的所有联系人姓名列表
    private List<String> characterList = null;//QuickIndexBar显示的字符列表
    private List<Contact> resultList = null;//最终显示在Listview上的联系人列表，包含首字母项和联系人项
    private DeputyViewfuzuAdapter contactAdapter;
    private ArrayList<String> mDatas = new ArrayList<>();
    private GalleryAdapter mAdapter;
    private ArrayList<Integer> list;
    ArrayList<String> assistant = new ArrayList<>();//副组长
    ArrayList<String> getmDatas = new ArrayList<>();
    private SetidentityPresenter setidentityPresenter;
    private ArrayList<Garinstatus.ResBean.ListBean> been;
    private ArrayList<Garinstatus.ResBean.ListBean> allBeen = new ArrayList<Garinstatus.ResBean.ListBean>();
    private String taskId;
    private String groupId;
    private String user_id;
    GainstatusPresenter gainPresenter;
    private StringBuffer buffe;

    /**
     * Created with the no-argument constructor while the activity is built, so handleMessage runs
     * on that thread's looper; the message's what value is never read. Each message rebuilds every
     * row and replaces the adapter, so the list always matches the current contents of been.
     */
    Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            //将获得的成员列表转换为resultList
            handleContact();
            contactAdapter = new DeputyViewfuzuAdapter(PendragonActivity.this, resultList, been);
            mListView.setAdapter(contactAdapter);
            contactAdapter.notifyDataSetChanged();

            // Each new adapter gets its own callback; it rebuilds assistant and mDatas from the
            // members passed in benlist, one entry each per member, so the ids sent on confirm and
            // the gallery photos stay in step.
            contactAdapter.setOnClickListener(new DeputyViewfuzuAdapter.OnClickListener() {

                @Override
                public void OnClick(ArrayList<Boolean> listBean, List<Garinstatus.ResBean.ListBean> benlist) {
                    assistant.clear();
                    mDatas.clear();
                    for (int i = 0; i < benlist.size(); i++) {
                        if (SPUtils.isNoString(benlist.get(i).getStatus())) {
                            getmDatas.add(benlist.get(i).getCustomerId());
                        }
                        assistant.add(benlist.get(i).getCustomerId());
                        mDatas.add(benlist.get(i).getCustomerPhoto());
                    }

                    // mAdapter was built over mDatas in initData, so refreshing it shows the new
                    // photo list without a new adapter.
                    mAdapter.notifyDataSetChanged();
                }
            });

        }

    };

    //将获得的成员列表转换为resultList
    private void handleContact() {
        // Each key is the name's pinyin, a comma and the member's index in been, so two members
        // with the same name stay separate in map; a member at index 2 whose pinyin is wangwu gets
        // key wangwu,2.
        mContactList = new ArrayList<String>();
        Map<String, String> map = new HashMap<String, String>();
        for (int i = 0; i < been.size(); i++) {
            String pinyin = Utils.getInstance().getPingYin(been.get(i).getCustomerName());
            map.put(pinyin + "," + i, been.get(i).getCustomerName());
            mContactList.add(pinyin + "," + i);
        }
        //利用Collections.sort()方法以及自定义的比较器ContactComparator（重写了compare）进行排序。
        Collections.sort(mContactList, new ContactComparator());

        resultList = new ArrayList<Contact>();
        characterList = new ArrayList<String>();
        for (int i = 0; i < mContactList.size(); i++) {
            String name = mContactList.get(i);
            int commaIndex = name.indexOf(",");
            // nn is the text after the first comma, the member's index in been: for key wangwu,2
            // it is 2. Header and contact rows both carry it.
            String nn = name.substring(commaIndex + 1, name.length());
            // The group letter is the first character of the pinyin key, upper-cased with a fixed
            // locale so the result does not depend on the device language.
            String character = ("" + name.charAt(0)).toUpperCase(Locale.ENGLISH);
            // characterList records which headers exist, so a header row is added only before the
            // first member of each letter in sorted order, and every non-letter start shares one #
            // header.
            if (!characterList.contains(character)) {
                // For a one-character string hashCode equals that character's code, so this tests
                // the letter range: M gives 77, inside 65 to 90, while 3 gives 51 and falls to the
                // # group.
                if (character.hashCode() >= "A".hashCode()
                        && character.hashCode() <= "Z".hashCode()) {
                    characterList.add(character);
                    resultList.add(new Contact(character,
                            FriendActivity.ITEM_TYPE.ITEM_TYPE_CHARACTER.ordinal(), nn));
                } else if (!characterList.contains("#")) {
                    characterList.add("#");
                    resultList.add(new Contact("#",
                            FriendActivity.ITEM_TYPE.ITEM_TYPE_CHARACTER.ordinal(), nn));
                }
            }

            // Every member then gets a contact row after any header, holding the original name
            // looked up by its key.
            resultList.add(new Contact(map.get(name), FriendActivity.ITEM_TYPE.ITEM_TYPE_CONTACT.ordinal(), nn));
        }
    }

    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        headNameTv.setVisibility(View.VISIBLE);
        headNameTv.setText("选择副组长");
        rightText.setVisibility(View.VISIBLE);
        rightText.setText("确定");

        // taskId and groupId come only from the launching intent and are reused for the first
        // load, the search reload and the submit.
        Intent intent = getIntent();
        taskId = intent.getStringExtra("taskId");
        groupId = intent.getStringExtra("groupId");
        // been must exist before a load result arrives, since onSuccess clears and refills it
        // instead of replacing it.
        been = new ArrayList<Garinstatus.ResBean.ListBean>();


        user_id = SPUtils.get("User_id", "");
        if (gainPresenter == null) {
            gainPresenter = new GainstatusPresenter();
        }
        gainPresenter.attachView(this);
        gainPresenter.loadGainstatus(this, taskId, user_id, 1, 10000000, groupId);


        //设置quickindexbar回调接口
        quickIndexBar.setOnLetterChangeListener(new QuickIndexBar.OnLetterChangeListen() {
            @Override
            public void onLetterChange(String letter) {
                quickIndexBar.setBackgroundResource(R.drawable.bg_text);
                tvHint.setVisibility(View.VISIBLE);
                tvHint.setText(letter);
                // The ↑ entry jumps to the top; any other letter scrolls to the first row whose
                // name equals it, which is that letter's header row because headers are named by
                // their letter. A letter with no members matches nothing and the list stays put.
                if (!(letter.equals("↑"))) {

                    // The null check covers a touch on the bar before the first load has produced
                    // resultList.
                    for (int x = 0; resultList != null && x < resultList.size(); x++) {
                        if (("" + resultList.get(x).getmName()).equals(letter)) {
                            //通过setSelection(int n)方法就能实现listview的定位。其中n表示的是listview中子项的下标位置。
                            mListView.setSelection(x);
                            break;
                        }
                    }
                } else {
                    mListView.setSelection(0);
                }
            }

            @Override
            public void onResert() {
                // Undoes what onLetterChange showed: hides the letter hint and removes the bar's
                // highlight background.
                tvHint.setVisibility(View.GONE);
                quickIndexBar.setBackgroundResource(0);
            }
        });


    }

    @Override
    public void initData() {
        //水平滑动
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // The selected-member gallery scrolls sideways and shares mDatas with the selection
        // callback.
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
                if (!s.equals("")) {
                    // been is refilled from the last loaded list, then non-matching members are
                    // removed from it. An empty box restores everyone, by reloading.
                    been.clear();
                    been.addAll(allBeen);
                    list = new ArrayList<Integer>();
                    // Positions of members whose name and phone both lack the typed text are
                    // collected first, so the scan does not skip items as the list shrinks.
                    for (int i = 0; i < been.size(); i++) {
                        if (!(been.get(i).getCustomerName().toString().contains(s) || (been.get(i).getPhone().toString().contains(s)))) {
                            list.add(i);
                        }
                    }
                    // Removal runs from the highest index down so the remaining indices stay
                    // valid: with misses at 1 and 3, removing 3 then 1 works, whereas removing 1
                    // first would shift the old 3 to 2. The int cast selects remove by index
                    // rather than remove by object.
                    for (int j = list.size() - 1; j > -1; j--) {
                        been.remove((int) list.get(j));
                    }

                    // The handler then rebuilds the rows from the filtered been.
                    handler.sendEmptyMessage(1);

                } else {
                    if (gainPresenter == null) {
                        gainPresenter = new GainstatusPresenter();
                    }
                    gainPresenter.attachView(PendragonActivity.this);
                    gainPresenter.loadGainstatus(PendragonActivity.this, taskId, user_id, 1, 10000000, groupId);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pendragon;
    }


    @OnClick({R.id.back_btn, R.id.right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.right_text:
                // Each chosen id is followed by a comma, so ids a and b give a,b, and an empty
                // selection gives an empty string.
                buffe = new StringBuffer();
                for (int i = 0; i < assistant.size(); i++) {
                    buffe.append(assistant.get(i));
                    buffe.append(",");
                }

                if (setidentityPresenter == null) {
                    setidentityPresenter = new SetidentityPresenter();
                }
                // attachView runs on every press so the presenter reports back to this activity.
                setidentityPresenter.attachView(this);
                setidentityPresenter.attSetidentity(this, groupId, taskId, buffe.toString(), "4", user_id);
                break;
        }

    }

    @Override
    public void showloadingDialog() {
        // A new dialog is made only when none is showing, so overlapping requests do not stack
        // dialogs; loadingDialog is an inherited field.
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
        // been and allBeen are refilled rather than replaced, keeping the list that the search
        // code works on; allBeen becomes the base that every later search filters.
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

    /**
     * Overload for the submit result, told apart from the member-list onSuccess by its parameter
     * type: shows the server message and closes the screen.
     */
    @Override
    public void onSuccess(SetidentityBean setidentityBean) {
        Toast.makeText(this, setidentityBean.getMsg(), Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onFailed(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both presenters are detached if they were ever created, since either may still be
        // attached to this activity.
        if (setidentityPresenter != null) {
            setidentityPresenter.detachView();
        }
        if (gainPresenter != null) {
            gainPresenter.detachView();
        }
        if (handler != null) {
            // Dropping queued messages stops a pending rebuild from running after the screen is
            // destroyed.
            handler.removeCallbacksAndMessages(null);
        }
    }
}
