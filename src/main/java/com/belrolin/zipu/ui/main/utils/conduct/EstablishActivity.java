/*
 * Screen for creating a new task from a name, a description, a start time and members picked from
 * the user's friend list. Friends load through GainstatusPresenter into been and been2.
 * handleContact groups them under letter headers, and a DeputyViewAdapter rebuilt on the
 * main-thread handler shows them, with a QuickIndexBar and a search box filtering by name or
 * phone. Pressing establish creates two group chats in turn, then the task, then, if members were
 * picked, adds them; each step starts from the previous callback, and the last opens
 * SetMainActivity.
 */
package com.belrolin.zipu.ui.main.utils.conduct;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.example.liangmutian.mypicker.Datepicker;
import com.example.liangmutian.mypicker.TimeDatePickerDialog;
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
import com.belrolin.zipu.ui.main.utils.Bean.CreateBean;
import com.belrolin.zipu.ui.main.utils.Icreate.CreateContract;
import com.belrolin.zipu.ui.main.utils.Icreate.CreatePresenter;
import com.belrolin.zipu.ui.main.utils.Icreate.MembersPresenter;
import com.belrolin.zipu.ui.main.utils.adapter.DeputyViewAdapter;
import com.belrolin.zipu.ui.main.utils.commanddispatch.Bean.MembersBean;
import com.belrolin.zipu.utils.DateUtil;
import com.belrolin.zipu.utils.DialogUtils;
import com.belrolin.zipu.utils.SPUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import me.telnozo.basiclib.interfaces.Callback;
import me.telnozo.daolibrary.CommonApi;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新建指令页面
 **/
public class EstablishActivity extends BaseActivity implements FriendContract.IGainstatusView
        , CreateContract.IMembersView, CreateContract.ICreateView {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    Dialog dateDialog;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.describe)
    EditText describe;
    @BindView(R.id.time)
    TextView timeView;
    @BindView(R.id.establish)
    Button establish;
    /**
     * Rows built by handleContact and searched by the quick index bar; characterList records which
     * letter headers already exist and mContactList holds the sorted keys.
     */
    private List<Contact> resultList;
    private List<String> characterList;
    private List<String> mContactList;
    @BindView(R.id.utils_listview)
    ListView mListView;
    private DeputyViewAdapter contactAdapter;
    @BindView(R.id.utils_quickindexbar)
    QuickIndexBar quickIndexBar;
    @BindView(R.id.utils_tv_hint)
    TextView tvHint;
    @BindView(R.id.shm)
    ImageView shm;
    @BindView(R.id.edit)
    EditText edit;
    /**
     * been is the list shown and searched; it is refilled from been2, which keeps the full list
     * from the last load.
     */
    private ArrayList<Garinstatus.ResBean.ListBean> been;//用来存取数据
    private ArrayList<Garinstatus.ResBean.ListBean> been2;//用来存取数据
    private String user_id;
    /**
     * Current date and time read in initData; mMonth is stored 1-based, and these values also seed
     * the picker each time the time view is tapped.
     */
    private int mYear;
    private int mMonth;
    private int mDay;

    /**
     * Customer IDs of the friends ticked in the list. The list is rebuilt on each click from the
     * picks kept across adapter rebuilds and the adapter's selection.
     */
    ArrayList<String> assistant = new ArrayList<>();
    /**
     * Set in order by the two group-chat callbacks; both must be known before the task is created
     * and are passed on to SetMainActivity.
     */
    private String groupId;
    private String groupIdTwo;
    private int mHour;
    private int mMinute;
    private MembersPresenter membersPresenter;
    private CreatePresenter createPresenter;
    GainstatusPresenter gainPresenter;
    /**
     * Filled from the create response and needed by the member step and the SetMainActivity
     * launch.
     */
    private String taskId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_establish;
    }

    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        headNameTv.setText("新建任务");
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        been = new ArrayList<>();
        been2 = new ArrayList<>();
        // The stored user id goes with every request on this screen; the friend list requested
        // here arrives in onSuccess(Garinstatus).
        user_id = SPUtils.get("User_id", "");
        if (gainPresenter == null) {
            gainPresenter = new GainstatusPresenter();
        }
        gainPresenter.attachView(this);
        gainPresenter.loadGainstatus(this, "", user_id, 1, 10000000, "");
        updateModular("工具，新建任务(进入)");
        quickIndexBar.setOnLetterChangeListener(new QuickIndexBar.OnLetterChangeListen() {

            @Override
            public void onLetterChange(String letter) {
                quickIndexBar.setBackgroundResource(R.drawable.bg_text);
                tvHint.setVisibility(View.VISIBLE);
                tvHint.setText(letter);
                // The arrow entry scrolls to the top; any other letter jumps to the first row
                // whose name equals it, which is that letter's header row from handleContact, and
                // a letter with no row leaves the list where it is.
                if (letter.equals("↑")) {  //选中返回顶部
                    mListView.setSelection(0);
                } else {
                    if (resultList != null) {
                        for (int x = 0; x < resultList.size(); x++) {
                            if ((resultList.get(x).getmName() + "").equals(letter)) {
                                mListView.setSelection(x);
                                break;
                            }
                        }
                    }
                }
            }

            @Override
            public void onResert() {
                tvHint.setVisibility(View.GONE);
                quickIndexBar.setBackgroundColor(Color.TRANSPARENT);
            }
        });
    }


    @Override
    public void initData() {
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so one is added to get the month number that is shown and
        // handed to the picker.
        mMonth = c.get(Calendar.MONTH) + 1;
        mDay = c.get(Calendar.DAY_OF_MONTH);
        mHour = c.get(Calendar.HOUR_OF_DAY);         //获取hour时间
        mMinute = c.get(Calendar.MINUTE);          //获取当前分钟
        // Month and day below 10 get a leading zero, so month 3 and day 7 show as 03 and 07; hour
        // and minute are written without padding.
        timeView.setText(mYear + "-" + (mMonth > 9 ? mMonth : ("0" + mMonth)) + "-" + (mDay > 9 ? mDay : ("0" + mDay)) + " " + mHour + ":" + mMinute);
        shm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the icon shows an explanation that members can only be picked from the
                // user's friends.
                MaterialDialog materialDialog = DialogUtils.getInstance().showHint(EstablishActivity.this);
                TextView msg = (TextView) materialDialog.findViewById(R.id.title_tv);
                msg.setText("所选人员是从你的好友列表中获取用户信息，如果任务人员包含不是你的好友的成员，请先添加其为你的好友再将其拉入任务，或者通知你的好友中有和此成员为好友的，在你创建任务完成后让你的好友将此成员添加进任务即可。");
                TextView tis = (TextView) materialDialog.findViewById(R.id.tis);
                tis.setText("添加成员说明：");
            }
        });
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {
                //在此获取编辑框中的输入内容
                String s = edit.getText().toString();
                // A non-empty query restarts from the full list in been2 and keeps only friends
                // whose real name or phone contains it; for the query 13, a friend whose phone
                // contains 13 stays even when the name does not.
                if (!s.equals("")) {
                    been.clear();
                    been.addAll(been2);
                    // Indices to drop are collected first and removed from the highest down, so
                    // each removal leaves the lower recorded indices pointing at the same entries;
                    // the int cast picks remove by index rather than by object.
                    ArrayList<Integer> list = new ArrayList<>();
                    for (int i = 0; i < been.size(); i++) {
                        if (!(been.get(i).getReallyName().contains(s) || been.get(i).getPhone().contains(s)))
                            list.add(i);
                    }
                    for (int i = list.size() - 1; i >= 0; i--) {
                        been.remove((int) list.get(i));
                    }
                    handler.sendEmptyMessage(1);
                } else {
                    // Clearing the query empties both lists and reloads from the server;
                    // onSuccess(Garinstatus) then refills both and triggers a redraw.
                    been.clear();
                    been2.clear();
                    gainPresenter.loadGainstatus(EstablishActivity.this, "", user_id, 1, 10000000, "");
                }
            }
        });

    }

    /**
     * Every change to been is redrawn through message 1 here, so the index rows, the adapter and
     * the list are rebuilt together on the main thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            handleContact();
            // Snapshot of the picks made before this rebuild; the new adapter is not told about
            // them, so each click adds its own ticks on top of this copy.
            final ArrayList<String> earlier = new ArrayList<>(assistant);
            contactAdapter = new DeputyViewAdapter(EstablishActivity.this, resultList, been, "", "", null);
            mListView.setAdapter(contactAdapter);
            contactAdapter.notifyDataSetChanged();
            contactAdapter.setOnClickListener(new DeputyViewAdapter.OnClickListener() {
                @Override
                public void OnClick(ArrayList<Boolean> listBean, List<Garinstatus.ResBean.ListBean> benlist) {
                    // Rebuilds the selection on every click from the earlier picks plus this
                    // list's ticks. Skipping IDs already present keeps duplicates out of the
                    // member string.
                    assistant.clear();
                    assistant.addAll(earlier);
                    for (int i = 0; i < benlist.size(); i++) {
                        String id = benlist.get(i).getCustomerId();
                        if (!assistant.contains(id)) {
                            assistant.add(id);
                        }
                    }
                    contactAdapter.notifyDataSetChanged();
                }
            });
        }
    };
    /**
     * Sorts been by the pinyin of each customer name and builds resultList as letter headers each
     * followed by its contacts. Each key is the pinyin, a comma and the index in been, which keeps
     * keys unique for equal names and lets the index be read back after sorting.
     */
    private void handleContact() {
        mContactList = new ArrayList<>();
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < been.size(); i++) {
            String pinyin = Utils.getInstance().getPingYin(been.get(i).getCustomerName());
            map.put(pinyin + "," + i, been.get(i).getCustomerName());
            mContactList.add(pinyin + "," + i);
        }
        Collections.sort(mContactList, new ContactComparator());
        resultList = new ArrayList<>();
        characterList = new ArrayList<>();
        for (int i = 0; i < mContactList.size(); i++) {
            String name = mContactList.get(i);
            // Text after the first comma is the index into been, e.g. the key ABC,3 gives 3; it is
            // stored on both header and contact rows.
            String beanIndex = name.substring(name.indexOf(",") + 1, name.length());
            String character = ("" + name.charAt(0)).toUpperCase(Locale.ENGLISH);
            if (!characterList.contains(character)) {
                // For a one-character string hashCode is its char value, so this tests A to Z;
                // every other first character goes under one shared # header, added when the first
                // such key is met.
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
            // The shown name comes from the map, so the row carries the original customer name
            // rather than the pinyin key.
            resultList.add(new Contact(map.get(name), FriendActivity.ITEM_TYPE.ITEM_TYPE_CONTACT.ordinal(), beanIndex));
        }
    }


    @OnClick({R.id.time, R.id.establish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.time:
                // Cleared before the picker opens and refilled only by onDateSelected; cancelling
                // leaves it empty, so establish then asks for a start time.
                timeView.setText("");
                // The picker is seeded with the date and time stored in initData, not with a time
                // picked earlier.
                showDateDialog(Datepicker.getDate(mYear + "-" + mMonth + "-" + mDay + "-" + mHour + "-" + mMinute));
                break;
            case R.id.establish:
                final String nam = name.getText().toString().trim();
                final String descr = describe.getText().toString().trim();

                final String time = timeView.getText().toString().trim();

                if (nam.equals("")) {
                    Toast.makeText(this, "请输入任务名称", Toast.LENGTH_SHORT).show();
                } else if (time.equals("")) {
                    Toast.makeText(this, "请选择任务开始时间", Toast.LENGTH_SHORT).show();
                } else {
                    final String userList;
                    // Picked customer IDs are joined with commas and no final one: IDs 7 and 9
                    // give 7,9, and no picks give an empty string.
                    if (assistant.size() == 0) {
                        userList = "";
                    } else {
                        StringBuilder buffe = new StringBuilder();
                        for (int i = 0; i < assistant.size(); i++) {
                            buffe.append(assistant.get(i));
                            buffe.append(i == assistant.size() - 1 ? "" : ",");
                        }
                        userList = buffe.toString();
                    }
                    // The second group chat is created inside the first one's success callback, so
                    // groupId is set before the second request and both IDs are set before
                    // attCreate runs. A failure at either step shows the error and stops the
                    // chain.
                    final CommonApi groupApi = new CommonApi(getActivity());
                    groupApi.createGroupChat(user_id, userList, nam + "指令群", new Callback() {
                        @Override
                        public void onSuccess(String data) {
                            try {
                                JSONObject jsonObject = new JSONObject(data);
                                groupId = jsonObject.getString("groupId");
                                groupApi.createGroupChat(user_id, userList, nam + "讨论群", new Callback() {
                                    @Override
                                    public void onSuccess(String data) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(data);
                                            groupIdTwo = jsonObject.getString("groupId");
                                            // The shown start time is parsed back with the
                                            // yyyy-MM-dd HH:mm pattern and sent on as the
                                            // resulting long in string form.
                                            long stringToDate = DateUtil.getStringToDate(time, "yyyy-MM-dd HH:mm");
                                            if (createPresenter == null) {
                                                createPresenter = new CreatePresenter();
                                            }
                                            createPresenter.attachView(EstablishActivity.this);
                                            // The result comes back through onSuccess(CreateBean),
                                            // which decides whether a member step follows.
                                            createPresenter.attCreate(EstablishActivity.this, user_id, nam, descr, nam + "指令群", "", groupId, groupIdTwo, stringToDate + "", "");
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onFailure(String errorMsg) {
                                        Toast.makeText(EstablishActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
                                    }
                                });
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(String errorMsg) {
                            Toast.makeText(EstablishActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
                break;
        }
    }

    /**
     * date is read by position: 0 year, 1 month, 2 day, 3 hour, 4 minute, in the order
     * onViewClicked builds its string.
     */
    private void showDateDialog(List<Integer> date) {
        final TimeDatePickerDialog.Builder builder = new TimeDatePickerDialog.Builder(this);
        builder.setOnDateSelectedListener(new TimeDatePickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int[] date) {
                timeView.setTextColor(ContextCompat.getColor(EstablishActivity.this, R.color.black));
                // Same format as initData: month 11 stays 11 and day 5 becomes 05; the text colour
                // is also set to black once a time is picked.
                timeView.setText(date[0] + "-" + (date[1] > 9 ? date[1] : ("0" + date[1])) + "-" + (date[2] > 9 ? date[2] : ("0" + date[2])) + " " + date[3] + ":" + date[4]);
            }

            @Override
            public void onCancel() {
            }
        })
                .setSelectYear(date.get(0) - 1)
                .setSelectMonth(date.get(1) - 1)
                .setSelectDay(date.get(2) - 1)
                .setSelectHour(date.get(3))
                .setSelectMinute(date.get(4));
        dateDialog = builder.create();
        dateDialog.show();
    }


    /**
     * Opens a new loading dialog only when none exists or the last one is no longer showing, so
     * repeated calls do not stack dialogs.
     */
    @Override
    public void showloadingDialog() {
        //显示加载框
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            loadingDialog = DialogUtils.getInstance().showLoadingDialog(this);
        }
    }

    @Override
    public void hideLoadingDialog() {
        // 隐藏加载框
        if (loadingDialog != null) {
            DialogUtils.getInstance().hideLoadingDialog(loadingDialog);
        }
    }

    /**
     * Appends to both lists without clearing them; the empty-query branch clears them first before
     * it reloads.
     */
    @Override
    public void onSuccess(Garinstatus garinstatus) {
        List<Garinstatus.ResBean.ListBean> list = garinstatus.getRes().getList();
        if (list != null) {
            been.addAll(list);
            been2.addAll(list);
            handler.sendEmptyMessage(1);
        } else {
            Toast.makeText(this, "没有实名认证的好友信息", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSMSFailed(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Last step when members were picked: opens SetMainActivity with both group IDs and the task
     * id, then closes this screen.
     */
    @Override
    public void onSuccess(MembersBean membersBean) {
        Intent intent;
        intent = new Intent(this, SetMainActivity.class);
        intent.putExtra("emcid", groupId);
        intent.putExtra("takeid", taskId);
        intent.putExtra("type", "0");
        intent.putExtra("groupIdTwo", groupIdTwo);
        startActivity(intent);
        finish();
    }

    /**
     * The task id is kept first because both branches pass it on. With no picks the screen goes
     * straight to SetMainActivity; otherwise the members are added first and
     * onSuccess(MembersBean) navigates.
     */
    @Override
    public void onSuccess(CreateBean createBean) {
        taskId = createBean.getRes().getId();
        Intent intent;
        if (assistant.size() == 0) {
            intent = new Intent(this, SetMainActivity.class);
            intent.putExtra("emcid", groupId);
            intent.putExtra("takeid", taskId);
            intent.putExtra("type", "0");
            intent.putExtra("groupIdTwo", groupIdTwo);
            startActivity(intent);
            finish();
        } else {
            // Here every ID is followed by a comma, so IDs 7 and 9 give 7,9, with a final comma;
            // the same string is sent in two argument positions.
            StringBuffer buffe = new StringBuffer();
            for (int i = 0; i < assistant.size(); i++) {
                buffe.append(assistant.get(i));
                buffe.append(",");
            }
            if (membersPresenter == null) {
                membersPresenter = new MembersPresenter();
            }
            membersPresenter.attachView(this);
            membersPresenter.attMembers(EstablishActivity.this, taskId, buffe.toString(), buffe.toString(), user_id);
        }
    }

    /**
     * Detaches each presenter that was created and drops pending handler messages, so no redraw
     * runs after the views are gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (membersPresenter != null)
            membersPresenter.detachView();
        if (createPresenter != null)
            createPresenter.detachView();
        if (gainPresenter != null)
            gainPresenter.detachView();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onFailed(String msg) {
        Toast.makeText(this, "创建任务 " + msg, Toast.LENGTH_SHORT).show();
    }
}
