/*
 * Runs a task settings screen that shows the task's commander and deputy, a tree of groups whose
 * rows expand and collapse, and the member list of the selected row, with each action gated by the
 * auth string held in type. Presenters and direct HttpHelper calls fetch the data and answer
 * through the view callbacks here. Those callbacks rebuild the shared lists in place and notify
 * SetAdapter or HaoAdapter. requestData re-reads the task status, permissions, ungrouped members,
 * auth and groups, and then resets the selection to row 0. It runs on pull-to-refresh, on a
 * UI_REFRESH bus event and after task or group changes. mPosution, zuid and easeid track the
 * selected row, where row 0 with an empty zuid stands for the members outside any group.
 */
package com.belrolin.zipu.ui.main.utils.conduct;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.bean.AddcharecordBean;
import com.belrolin.zipu.bean.AuthBean;
import com.belrolin.zipu.bean.BaseBean;
import com.belrolin.zipu.bean.DowngroupBean;
import com.belrolin.zipu.bean.EditgroupBean;
import com.belrolin.zipu.bean.ListPermBean;
import com.belrolin.zipu.bean.NontaskBean;
import com.belrolin.zipu.bean.TaskdeBean;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.http.RequestUtil;
import com.belrolin.zipu.ui.main.my.bean.CustomerlistBean;
import com.belrolin.zipu.ui.main.my.friend.EaseChatActivity;
import com.belrolin.zipu.ui.main.telnozo.bean.TaskBean;
import com.belrolin.zipu.ui.main.utils.Bean.AddequipmentBean;
import com.belrolin.zipu.ui.main.utils.Bean.NoticeBean;
import com.belrolin.zipu.ui.main.utils.Iconduct.CustomerPresenter;
import com.belrolin.zipu.ui.main.utils.Iconduct.NoticePresenter;
import com.belrolin.zipu.ui.main.utils.Iconduct.TAddPresenter;
import com.belrolin.zipu.ui.main.utils.Iconduct.TDowngPresenter;
import com.belrolin.zipu.ui.main.utils.Iconduct.TaskContract;
import com.belrolin.zipu.ui.main.utils.Icreate.CreateContract;
import com.belrolin.zipu.ui.main.utils.Icreate.CreategroupPresenter;
import com.belrolin.zipu.ui.main.utils.Iposition.IlistPresenter;
import com.belrolin.zipu.ui.main.utils.Iposition.IpositionContract;
import com.belrolin.zipu.ui.main.utils.adapter.HaoAdapter;
import com.belrolin.zipu.ui.main.utils.adapter.SetAdapter;
import com.belrolin.zipu.ui.main.utils.commanddispatch.Bean.CreategroupBean;
import com.belrolin.zipu.ui.main.utils.selectfriend.CommanderActivity;
import com.belrolin.zipu.ui.main.utils.selectfriend.DeputyActivity;
import com.belrolin.zipu.ui.main.utils.selectfriend.MemberActivity;
import com.belrolin.zipu.ui.main.utils.selectfriend.PendragonActivity;
import com.belrolin.zipu.ui.main.utils.selectfriend.SelectmembersActivity;
import com.belrolin.zipu.utils.DialogUtils;
import com.belrolin.zipu.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.telnozo.basiclib.rxbus.RxBus;
import me.telnozo.daolibrary.CommonApi;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

/**
 * Task settings screen. The groups list shows the task's groups as a tree: listbean, strings and
 * collapsed are parallel lists indexed by row, so every insert or remove must touch all three at the
 * same index. haolist feeds the member list, and qufe and showReplyButton each hold a single flag for
 * HaoAdapter.
 */
public class SetMainActivity extends BaseActivity implements CreateContract.ICreategroupView, IpositionContract.IListView, TaskContract.ICustomerView, TaskContract.IDowngroupView, TaskContract.IAddchatrecordView, TaskContract.INoticeView {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.describe)
    TextView describe;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.xing)
    FrameLayout xing;
    @BindView(R.id.hao_list)
    ListView haoList;
    @BindView(R.id.jianzu)
    TextView jianzu;
    @BindView(R.id.tianchen)
    TextView tianchen;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.way_refresh)
    SmartRefreshLayout refresh;
    /**
     * The task id from the intent extra "takeid", sent with the group, status, auth and delete
     * requests.
     */
    private String takeid;
    /**
     * This is the auth string, and its digits are tested with contains, so a value such as "12"
     * passes both the "1" and the "2" checks. It starts as the intent extra and is replaced in
     * onAutSuccess.
     */
    private String type;
    /**
     * The group id from the intent. It is also the easeId of the synthetic first row built in
     * onSuccessEditgroup, and it is the easeid used while row 0 is selected.
     */
    private String emcid;
    private SetAdapter adapter;
    /**
     * Passed unchanged to the picker screens started from name, describe, the first two haoList
     * rows and tianchen.
     */
    private String groupIdTwo;
    private HaoAdapter haoAdapter;
    private Gson gson;
    /**
     * The last subgroup name entered in the jianzu dialog.
     */
    String fenz = "";
    private Subscription mSubscription;
    /**
     * The current user id, read from preferences in onResume and compared with member ids and
     * easeIds.
     */
    private String user_id;
    /**
     * Once onSuccessEditgroup has run, index 0 holds the synthetic row. Inserts and removals only
     * touch indexes past the clicked row, which is never 0.
     */
    List<EditgroupBean.ResBean.ListBean> listbean = new ArrayList<>();
    private CreategroupPresenter presenter;
    private IlistPresenter ilistPresenter;
    /**
     * Set in onSuccess(ListPermBean) from the entry of type "0". The local of the same name in
     * onSuccess(CustomerlistBean) shadows it.
     */
    String commanderId = "";
    /**
     * In group mode the first two entries are empty placeholder beans, which the haoList click
     * handler treats as positions 0 and 1.
     */
    List<NontaskBean.ResBean.ListBean> haolist = new ArrayList<>();
    private CustomerPresenter customerPresenter;
    /**
     * The id of the selected group, or empty while row 0 is selected. jianzu refuses to create a
     * subgroup when it is empty.
     */
    String zuid = "";
    String easeid = "";
    private TAddPresenter tAddPresenter;
    /**
     * Set in onSuccessNontask: it is "0" when type contains "0", and otherwise the type of the
     * member whose id equals user_id.
     */
    String shen = "";
    private TDowngPresenter downgPresenter;
    /**
     * The row after which onSuccess(DowngroupBean) inserts child rows.
     */
    int clickedRow = 0;
    /**
     * The depth of each row as a decimal string, where "1" is top level. It is parsed with
     * Integer.parseInt, so each entry must be numeric.
     */
    ArrayList<String> strings = new ArrayList<>();
    ArrayList<Boolean> collapsed = new ArrayList<>();
    /**
     * "0" means ungrouped mode (set in initData and onSuccessNontask), and "1" means group mode
     * with the two placeholder rows. haoList row clicks are refused in "0".
     */
    ArrayList<String> qufe = new ArrayList<>();
    /**
     * A single flag read by SetAdapter. It is true when type contains "1" or "2".
     */
    ArrayList<Boolean> showDelete = new ArrayList<>();
    private String customerId = "";
    /**
     * The intent int "shi", which defaults to 0. The value 1 restricts who may pick a commander or
     * a deputy in selectCommander.
     */
    private int mode;
    /**
     * Set to 1 when the jianzu dialog opens, not when creation succeeds.
     * onSuccess(CreategroupBean) resets it to 0.
     */
    private int lower = 0;
    /**
     * True when type contains "1" or "2". It unlocks group creation and every member action.
     */
    boolean grouping = false;
    /**
     * These three flags are recomputed in onSuccess(CustomerlistBean) for the selected group and
     * cleared again on each row click.
     */
    boolean isLowerLevelMember = false;
    boolean isCommanderFlag = false;
    boolean isDeputyFlag = false;
    ArrayList<Boolean> showReplyButton = new ArrayList<>();
    /**
     * The selected row of the groups list, where 0 is the synthetic row. onResume uses it to pick
     * which member list to reload.
     */
    private int mPosution = 0;
    NoticePresenter noticePresenter;
    /**
     * The member last clicked through HaoAdapter's click listener. onSuccess(AddcharecordBean)
     * opens a chat with it.
     */
    private NontaskBean.ResBean.ListBean listBean;
    /**
     * Created on first use by addSubscription and unsubscribed in onDestroy.
     */
    private CompositeSubscription mCompositeSubscription;
    /**
     * The depth string of the last clicked non-zero row. It stays null until such a click.
     */
    private String selectedDepth;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The subscription is made before super.onCreate, so mSubscription is already set when
        // onStart adds it to the composite.
        rxBusObservers();
        super.onCreate(savedInstanceState);
    }

    private void rxBusObservers() {
        // Events are observed on the main thread because requestData ends up changing views. Only
        // the exact String "UI_REFRESH" triggers it, and any other event is ignored.
        mSubscription = RxBus.getInstance().toObservable().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        // When the bus stream ends or fails, the subscription is also put in the
                        // composite so onDestroy unsubscribes it.
                        addSubscription(mSubscription);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        addSubscription(mSubscription);
                    }

                    @Override
                    public void onNext(Object event) {
                        if (event instanceof String && "UI_REFRESH".equals(event)) {
                            requestData();
                        }
                    }
                });
    }

    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        headNameTv.setText("任务设置");
        Intent intent = getIntent();
        // type must not be null, because contains is called on it right below.
        emcid = intent.getStringExtra("emcid");
        takeid = intent.getStringExtra("takeid");
        type = intent.getStringExtra("type");
        // A missing "shi" extra gives 0, which lets both pickers open without any checks.
        mode = intent.getIntExtra("shi", 0);
        // The screen starts with row 0 selected, so easeid begins equal to emcid.
        easeid = emcid;
        groupIdTwo = intent.getStringExtra("groupIdTwo");
        // The transfer action on rightText is offered only when type contains "1". Its click opens
        // CommanderActivity through setCommander.
        if (type.contains("1")) {
            rightText.setVisibility(View.VISIBLE);
            rightText.setText("权限转让");
        } else {
            rightText.setVisibility(View.GONE);
        }
        // Example: type "2" gives grouping true and showDelete [true] while rightText stays
        // hidden. type "0" gives showDelete [false].
        if (type.contains("1") || type.contains("2")) {
            grouping = true;
            showDelete.clear();
            showDelete.add(true);
        } else {
            showDelete.clear();
            showDelete.add(false);
        }
        // showReplyButton and showDelete must each hold exactly one element, because the adapters and
        // onSuccess(CustomerlistBean) read get(0).
        if (grouping || isCommanderFlag || isDeputyFlag) {
            showReplyButton.add(true);
        } else {
            showReplyButton.add(false);
        }
        // Bounce is enabled so the list can be pulled past its edge to trigger the refresh below.
        refresh.setEnableOverScrollBounce(true);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // finishRefresh(4000, true) is called first, so the header closes after at most 4
                // s even if no callback calls finishRefresh.
                refresh.finishRefresh(4000, true);
                requestData();
            }
        });
        updateModular("工具，指挥调度任务设置(进入)");
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCommander();
            }
        });
        selectCommander();
        // presenter is created here because onResume calls toNontask on it without a null check.
        // requestData repeats the toEditgroup call.
        if (presenter == null) {
            presenter = new CreategroupPresenter();
        }
        presenter.attachView(this);
        presenter.toEditgroup(this, takeid, 1, 10000);

        // customerPresenter and downgPresenter must exist before any row click or delete, because
        // the click handlers call them directly.
        if (customerPresenter == null) {
            customerPresenter = new CustomerPresenter();
        }
        customerPresenter.attachView(this);

        if (downgPresenter == null) {
            downgPresenter = new TDowngPresenter();
        }
        downgPresenter.attachView(this);

        // xing creates a top-level group. Only users with grouping get the dialog, and everyone
        // else gets a refusal toast.
        xing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (grouping) {
                    final MaterialDialog groupNameDialog = DialogUtils.getInstance().showsedEditDialog(SetMainActivity.this, "创建分组", "请输入分组名称", "");
                    final EditText groupNameEdit = (EditText) groupNameDialog.findViewById(R.id.edit_view);
                    groupNameDialog.findViewById(R.id.go_perfect_tv).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // A name of only spaces is rejected, but the untrimmed text is the one
                            // sent.
                            if (!groupNameEdit.getText().toString().trim().equals("")) {
                                final String groupName = groupNameEdit.getText().toString();
                                // The chat group is created first through CommonApi. Only after it
                                // returns a groupId is the group record created with
                                // attCreategroup.
                                new CommonApi(SetMainActivity.this).createGroupChat(user_id, "", groupName, new me.telnozo.basiclib.interfaces.Callback() {
                                    @Override
                                    public void onSuccess(String data) {
                                        try {
                                            JSONObject resJson = new JSONObject(data);
                                            // A reply without a "groupId" key throws
                                            // JSONException. That shows the failure toast and
                                            // closes the dialog without creating the group record.
                                            String groupId = resJson.getString("groupId");
                                            // The seventh argument is "0" here and the selected
                                            // zuid in the jianzu flow. The two flows differ only
                                            // in this argument.
                                            presenter.attCreategroup(SetMainActivity.this, "", groupName, takeid, user_id, groupId, "0", groupId, "2");
                                            groupNameDialog.dismiss();
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            Toast.makeText(SetMainActivity.this, "创建失败", Toast.LENGTH_SHORT).show();
                                            groupNameDialog.dismiss();
                                        }
                                    }

                                    @Override
                                    public void onFailure(String errorMsg) {
                                        Toast.makeText(SetMainActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
                                        groupNameDialog.dismiss();
                                    }
                                });
                            } else {
                                Toast.makeText(SetMainActivity.this, "请输入组名称", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                } else {
                    Toast.makeText(SetMainActivity.this, "没有权限创建分组", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void selectCommander() {
        name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In mode 1 the commander picker opens only when type contains "0" and no
                // commander name is shown yet. In any other mode it opens unconditionally.
                if (mode == 1) {
                    if (type.contains("0")) {
                        if (name.getText().toString().equals("")) {
                            Intent intent = new Intent(SetMainActivity.this, CommanderActivity.class);
                            // These extras use the keys takeid and emcid, while the deputy picker
                            // below uses taskId and groupId for the same values.
                            intent.putExtra("takeid", takeid);
                            intent.putExtra("emcid", emcid);
                            intent.putExtra("flag", 1);
                            intent.putExtra("groupIdTwo", groupIdTwo);
                            startActivity(intent);
                        } else {
                            Toast.makeText(SetMainActivity.this, "不能修改总指挥", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(SetMainActivity.this, "没有权限设置总指挥", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Intent intent = new Intent(SetMainActivity.this, CommanderActivity.class);
                    intent.putExtra("takeid", takeid);
                    intent.putExtra("emcid", emcid);
                    intent.putExtra("flag", 1);
                    intent.putExtra("groupIdTwo", groupIdTwo);
                    startActivity(intent);
                }
            }
        });
        describe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The deputy rule mirrors the commander rule but admits types containing "0", "1"
                // or "6". Example: type "6" in mode 1 with an empty describe opens DeputyActivity.
                if (mode == 1) {
                    if (type.contains("0") || type.contains("1") || type.contains("6")) {
                        if (describe.getText().toString().equals("")) {
                            Intent intent = new Intent(SetMainActivity.this, DeputyActivity.class);
                            intent.putExtra("taskId", takeid);
                            intent.putExtra("groupId", emcid);
                            // customerId is the current deputy id found in
                            // onSuccess(ListPermBean), or empty if none is set.
                            intent.putExtra("customerId", customerId);
                            intent.putExtra("groupIdTwo", groupIdTwo);
                            startActivity(intent);
                        } else {
                            Toast.makeText(SetMainActivity.this, "不能修改副总指挥", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(SetMainActivity.this, "没有权限设置副总指挥", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Intent intent = new Intent(SetMainActivity.this, DeputyActivity.class);
                    intent.putExtra("taskId", takeid);
                    intent.putExtra("groupId", emcid);
                    intent.putExtra("customerId", customerId);
                    intent.putExtra("groupIdTwo", groupIdTwo);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Unlike the name click, this sends an empty customerId and the current type as "status", with
     * no flag or groupIdTwo.
     */
    private void setCommander() {
        Intent intent = new Intent(this, CommanderActivity.class);
        intent.putExtra("emcid", emcid);
        intent.putExtra("takeid", takeid);
        intent.putExtra("customerId", "");
        intent.putExtra("status", type);
        startActivity(intent);
    }


    /**
     * Reloads the task status, the permissions, the ungrouped members, the auth and the group
     * tree, then points the selection back at row 0. The member list from toNontask and the
     * highlighted row then agree.
     */
    private void requestData() {
        getTaskStatus();
        if (ilistPresenter == null) {
            ilistPresenter = new IlistPresenter();
        }
        // Each presenter is attached to this view before its request, so the answer comes back
        // through the callbacks below.
        ilistPresenter.attachView(this);
        ilistPresenter.attlist(this, user_id, takeid, "0");
        presenter.toNontask(this, takeid);
        if (noticePresenter == null) {
            noticePresenter = new NoticePresenter();
        }
        noticePresenter.attachView(this);
        noticePresenter.toAuth(this, takeid, user_id);

        if (presenter == null) {
            presenter = new CreategroupPresenter();
        }
        presenter.attachView(this);
        presenter.toEditgroup(this, takeid, 1, 10000);
        // adapter is null until initData runs. If a refresh comes earlier, only the requests are
        // made.
        if (adapter != null) {
            zuid = "";
            mPosution = 0;
            adapter.setMposition(0);
            // button_hiu is the background for row 0, where jianzu refuses to create a subgroup.
            jianzu.setBackgroundResource(R.drawable.button_hiu);
        }
    }

    private void initdelet(final String takeid, final String id, String name) {
        // The delete request is sent only when go_perfect_tv in the confirmation dialog is tapped.
        final MaterialDialog deleteDialog = DialogUtils.getInstance().showDelet(this, "是否确定删除" + name + "小组");
        TextView goPerfectTv = (TextView) deleteDialog.findViewById(R.id.go_perfect_tv);
        goPerfectTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downgPresenter.attDeletezu(SetMainActivity.this, takeid, id);
                deleteDialog.dismiss();
            }
        });
    }

    public void addSubscription(Subscription subscription) {
        // The composite is created on the first call, whichever of onStart or the bus callbacks
        // comes first.
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        this.mCompositeSubscription.add(subscription);
    }

    @Override
    public void initData() {
        // The adapters get the very list objects that the callbacks change. Callbacks therefore
        // edit the lists in place and call notifyDataSetChanged instead of replacing the lists.
        adapter = new SetAdapter(this, listbean, strings, collapsed, showDelete);
        listview.setAdapter(adapter);
        adapter.setOnClickListener(new SetAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                initdelet(takeid, listbean.get(position).getId(), listbean.get(position).getName());

            }
        });

        adapter.setOnClick(new SetAdapter.OnClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The selection and the commander and deputy flags are reset first. The member
                // list of the new row recomputes those flags in onSuccess(CustomerlistBean).
                mPosution = position;
                // sortMode works as a marker for the collapse loop below: 0 means no deeper row
                // has been seen yet.
                sortMode = 0;
                isCommanderFlag = false;
                isDeputyFlag = false;
                // Row 0 shows the members outside any group and greys out jianzu, because an empty
                // zuid blocks subgroup creation.
                if (position == 0) {
                    zuid = "";
                    easeid = emcid;
                    presenter.toNontask(SetMainActivity.this, takeid);
                    jianzu.setBackgroundResource(R.drawable.button_hiu);

                } else {
                    jianzu.setBackgroundResource(R.drawable.button_blue);
                    zuid = listbean.get(position).getId();
                    easeid = listbean.get(position).getEaseId();
                    customerPresenter.attCustomer(SetMainActivity.this, zuid, 1, 10000);

                    clickedRow = position;
                    selectedDepth = strings.get(position);
                    // collapsed is true for a collapsed row. The rows built in onSuccessEditgroup and
                    // onSuccess(DowngroupBean) all start as true, so the first click expands.
                    if (!collapsed.get(position)) {
                        // collapse: drop the deeper-level groups listed below this one
                        collapsed.set(position, true);
                        int number = Integer.parseInt(selectedDepth);
                        // Example: strings ["1","1","2","3","2","1"] and a click on row 1 collect
                        // rows 2, 3 and 4. The loop breaks at row 5, whose depth 1 is not deeper,
                        // because sortMode is 2, which leaves ["1","1","1"].
                        ArrayList<Integer> list = new ArrayList<>();
                        for (int i = position; i < strings.size(); i++) {
                            if (number < Integer.parseInt(strings.get(i))) {
                                list.add(i);
                                sortMode = 2;
                            } else {
                                // The loop stops at the first row not deeper than this one, once a
                                // deeper row was seen. It also stops when the very next row is at
                                // the same or a shallower level, which means nothing is expanded.
                                if (sortMode == 2 || (i == (position + 1) && number >= Integer.parseInt(strings.get(i)))) {
                                    break;
                                }
                            }
                        }
                        // Rows are removed from the highest index down, so earlier removals do not
                        // shift later ones. The int cast selects remove(int index) rather than
                        // remove(Object).
                        for (int i = list.size() - 1; i >= 0; i--) {
                            listbean.remove((int) list.get(i));
                            strings.remove((int) list.get(i));
                            collapsed.remove((int) list.get(i));
                        }
                    } else {
                        // expand: load the subgroups of this group
                        collapsed.set(position, false);
                        // The children arrive in onSuccess(DowngroupBean), which inserts them
                        // after clickedRow using selectedDepth set above.
                        downgPresenter.attDowngroup(SetMainActivity.this, takeid, zuid, 1, 1000);
                    }
                }
                // The adapter highlights mPosution. The notify also covers rows removed by a
                // collapse.
                adapter.setMposition(mPosution);
                adapter.notifyDataSetChanged();
            }
        });
        // The member list starts in ungrouped mode, and qufe is a one-element list that HaoAdapter
        // shares.
        qufe.clear();
        qufe.add("0");
        haoAdapter = new HaoAdapter(SetMainActivity.this, haolist, qufe, showReplyButton);
        haoList.setAdapter(haoAdapter);
        haoAdapter.setOnClickListener(new HaoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A user cannot delete their own membership. Any other member goes through the
                // indelet confirmation for the current zuid.
                if (user_id.equals(haolist.get(position).getId())) {
                    Toast.makeText(SetMainActivity.this, "不能删除自己", Toast.LENGTH_SHORT).show();
                } else {
                    indelet(takeid, haolist.get(position).getId(), haolist.get(position).getName(), zuid);
                }
            }
        });

        haoAdapter.setClickListener(new HaoAdapter.OnClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                listBean = haolist.get(position);
            }
        });

        haoList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // Only group mode reacts, and only on rows 0 and 1, the two placeholders. Row 0
                // opens SelectmembersActivity and row 1 opens PendragonActivity, each behind its
                // own permission test. Example: a group commander without grouping may use row 1
                // but not row 0.
                if (!qufe.get(0).equals("0")) {
                    if (i == 0) {
                        if (grouping || isLowerLevelMember) {
                            Intent intent = new Intent(SetMainActivity.this, SelectmembersActivity.class);
                            intent.putExtra("taskId", takeid);
                            intent.putExtra("groupId", zuid);
                            intent.putExtra("emcid", emcid);
                            intent.putExtra("zuezid", easeid);
                            intent.putExtra("groupIdTwo", groupIdTwo);
                            startActivity(intent);
                        } else {
                            Toast.makeText(SetMainActivity.this, "没有权限设置", Toast.LENGTH_SHORT).show();
                        }
                    } else if (i == 1) {
                        if (grouping || isCommanderFlag || isLowerLevelMember) {
                            Intent intent = new Intent(SetMainActivity.this, PendragonActivity.class);
                            intent.putExtra("taskId", takeid);
                            intent.putExtra("groupId", zuid);
                            intent.putExtra("zuezid", easeid);
                            intent.putExtra("emcid",emcid);
                            intent.putExtra("groupIdTwo", groupIdTwo);
                            startActivity(intent);
                        } else {
                            Toast.makeText(SetMainActivity.this, "没有权限设置", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(SetMainActivity.this, "没有权限设置", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(SetMainActivity.this, "没有权限设置", Toast.LENGTH_SHORT).show();
                }

            }
        });
        jianzu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (grouping || isCommanderFlag || isDeputyFlag) {
                    // An empty zuid means row 0 is selected, and no subgroup can be created under
                    // it.
                    if (zuid.equals("")) {
                        Toast.makeText(SetMainActivity.this, "不能再创建下级组", Toast.LENGTH_SHORT).show();
                    } else {
                        lower = 1;
                        final MaterialDialog groupNameDialog = DialogUtils.getInstance().showsedEditDialog(SetMainActivity.this, "创建分组", "请输入分组名称", "");
                        final EditText groupNameEdit = (EditText) groupNameDialog.findViewById(R.id.edit_view);
                        groupNameDialog.findViewById(R.id.go_perfect_tv).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    if (!groupNameEdit.getText().toString().trim().equals("")) {
                                        final String s = groupNameEdit.getText().toString();
                                        // Recording the name makes fenz non-empty, which turns on
                                        // the selection handling in onSuccess(CreategroupBean).
                                        fenz = s;
                                        CommonApi groupApi = new CommonApi(getActivity());
                                        groupApi.createGroupChat(user_id, "", s, new me.telnozo.basiclib.interfaces.Callback() {
                                            @Override
                                            public void onSuccess(String data) {
                                                try {
                                                    JSONObject resJson = new JSONObject(data);
                                                    String groupId = resJson.getString("groupId");
                                                    // The selected zuid is passed where the top-level
                                                    // flow passes "0".
                                                    presenter.attCreategroup(SetMainActivity.this, "", s, takeid, user_id, groupId, zuid, groupId, "2");
                                                    groupNameDialog.dismiss();
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                    Toast.makeText(SetMainActivity.this, "创建失败", Toast.LENGTH_SHORT).show();
                                                    groupNameDialog.dismiss();
                                                }
                                            }

                                            @Override
                                            public void onFailure(String errorMsg) {
                                                Toast.makeText(SetMainActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
                                                groupNameDialog.dismiss();
                                            }
                                        });
                                    } else {
                                        Toast.makeText(SetMainActivity.this, "请输入组名称", Toast.LENGTH_SHORT).show();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                } else {
                    Toast.makeText(SetMainActivity.this, "没有权限创建下级组", Toast.LENGTH_SHORT).show();
                }

            }
        });
        tianchen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any of the four permissions lets the user add members, whether a group or row 0
                // is selected.
                if (grouping || isCommanderFlag || isDeputyFlag || isLowerLevelMember) {
                    Intent intent = new Intent(SetMainActivity.this, MemberActivity.class);
                    intent.putExtra("name", "群组");
                    intent.putExtra("id", zuid);
                    intent.putExtra("groupId", easeid);
                    intent.putExtra("taskId", takeid);
                    intent.putExtra("emcid", emcid);
                    intent.putExtra("groupIdTwo", groupIdTwo);
                    gson = new Gson();
                    // The current haolist goes to MemberActivity as JSON. In group mode that
                    // includes the two placeholder beans.
                    String s = gson.toJson(haolist);
                    intent.putExtra("list", s);
                    startActivity(intent);
                } else {
                    Toast.makeText(SetMainActivity.this, "没有权限增加成员", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    void getTaskStatus() {
        HashMap<String, String> params = new HashMap<>();
        params.put("taskId", takeid);
        // The user id is read from preferences rather than from the user_id field.
        params.put("user_id", SPUtils.get("User_id", ""));
        HttpHelper.getInstance().post("zhipu/app/command_task/selTaskType"
                , params, new TypeToken<TaskBean.ResBean>() {
                }.getType())
                .compose(this.<BaseResp<TaskBean.ResBean>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<TaskBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<TaskBean.ResBean> resBeanBaseResp) {
                        // A response that is not ok or has a null res leaves the tool bar as it
                        // was.
                        if (RequestUtil.ok(resBeanBaseResp)) {
                            if (resBeanBaseResp.getRes() != null) {
                                // the task status and auth type decide which action buttons are shown
                                String status = resBeanBaseResp.getRes().getType();
                                // Status "0" hides ll_tool and status "1" closes the screen.
                                // Statuses "3" and "2" show ll_tool and set up tv_accept and
                                // tv_refuse from authType, and any other status changes nothing.
                                switch (status) {
                                    case "0":
                                        SetMainActivity.this.findViewById(R.id.ll_tool).setVisibility(View.GONE);
                                        break;
                                    case "1":
                                        SetMainActivity.this.finish();
                                        break;
                                    case "3":
                                        SetMainActivity.this.findViewById(R.id.ll_tool).setVisibility(View.VISIBLE);
                                        // Under status "3", authType "0" shows a fixed,
                                        // unclickable accept label and hides refuse. "1" wires
                                        // refuse to refuseTask and accept to applyTask("0"), "2"
                                        // wires refuse to finishTask and accept to applyTask("0"),
                                        // and any other value hides the bar.
                                        switch (resBeanBaseResp.getRes().getAuthType()) {
                                            case "0":
                                                SetMainActivity.this.findViewById(R.id.ll_tool).setVisibility(View.VISIBLE);
                                                ((TextView) SetMainActivity.this.findViewById(R.id.tv_accept)).setText("已申报");
                                                ((TextView) SetMainActivity.this.findViewById(R.id.tv_refuse)).setVisibility(View.INVISIBLE);
                                                ((TextView) SetMainActivity.this.findViewById(R.id.tv_accept)).setClickable(false);
                                                break;

                                            case "1":
                                                ((TextView) SetMainActivity.this.findViewById(R.id.tv_accept)).setClickable(true);
                                                ((TextView) SetMainActivity.this.findViewById(R.id.tv_refuse)).setClickable(true);
                                                ((TextView) SetMainActivity.this.findViewById(R.id.tv_accept)).setVisibility(View.VISIBLE);
                                                ((TextView) SetMainActivity.this.findViewById(R.id.tv_refuse)).setVisibility(View.VISIBLE);
                                                ((TextView) SetMainActivity.this.findViewById(R.id.tv_accept)).setText("通过");
                                                ((TextView) SetMainActivity.this.findViewById(R.id.tv_refuse)).setText("驳回");
                                                // A view keeps one OnClickListener, so each status
                                                // reply replaces the earlier handlers on tv_accept
                                                // and tv_refuse, and the latest reply decides.
                                                refuseTask();
                                                applyTaskClick("0");
                                                break;

                                            case "2":
                                                ((TextView) SetMainActivity.this.findViewById(R.id.tv_accept)).setClickable(true);
                                                ((TextView) SetMainActivity.this.findViewById(R.id.tv_refuse)).setClickable(true);
                                                ((TextView) SetMainActivity.this.findViewById(R.id.tv_accept)).setVisibility(View.VISIBLE);
                                                ((TextView) SetMainActivity.this.findViewById(R.id.tv_refuse)).setVisibility(View.VISIBLE);
                                                ((TextView) SetMainActivity.this.findViewById(R.id.tv_accept)).setText("开始");
                                                ((TextView) SetMainActivity.this.findViewById(R.id.tv_refuse)).setText("取消");
                                                finishTaskClick();
                                                applyTaskClick("0");
                                                break;

                                            default:
                                                SetMainActivity.this.findViewById(R.id.ll_tool).setVisibility(View.GONE);
                                                break;
                                        }
                                        break;
                                    case "2":
                                        SetMainActivity.this.findViewById(R.id.ll_tool).setVisibility(View.VISIBLE);
                                        // Under status "2", authType "2" gets the same start and
                                        // cancel setup as status "3". Any other authType makes
                                        // accept post type "3", while refuse still ends the task.
                                        if ("2".equals(resBeanBaseResp.getRes().getAuthType())) {
                                            ((TextView) SetMainActivity.this.findViewById(R.id.tv_accept)).setClickable(true);
                                            ((TextView) SetMainActivity.this.findViewById(R.id.tv_refuse)).setClickable(true);
                                            ((TextView) SetMainActivity.this.findViewById(R.id.tv_accept)).setVisibility(View.VISIBLE);
                                            ((TextView) SetMainActivity.this.findViewById(R.id.tv_refuse)).setVisibility(View.VISIBLE);
                                            ((TextView) SetMainActivity.this.findViewById(R.id.tv_accept)).setText("开始");
                                            ((TextView) SetMainActivity.this.findViewById(R.id.tv_refuse)).setText("取消");
                                            finishTaskClick();
                                            applyTaskClick("0");
                                        } else {
                                            ((TextView) SetMainActivity.this.findViewById(R.id.tv_accept)).setVisibility(View.VISIBLE);
                                            ((TextView) SetMainActivity.this.findViewById(R.id.tv_refuse)).setVisibility(View.VISIBLE);
                                            ((TextView) SetMainActivity.this.findViewById(R.id.tv_accept)).setText("报送审批");
                                            ((TextView) SetMainActivity.this.findViewById(R.id.tv_refuse)).setText("取消");
                                            ((TextView) SetMainActivity.this.findViewById(R.id.tv_accept)).setClickable(true);
                                            ((TextView) SetMainActivity.this.findViewById(R.id.tv_refuse)).setClickable(true);
                                            finishTaskClick();
                                            applyTaskClick("3");
                                        }
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                    }
                });
    }

    private void refuseTask() {
        ((TextView) SetMainActivity.this.findViewById(R.id.tv_refuse)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A rejection posts type "1" to the same endpoint as applyTask and closes the
                // screen when the answer is ok.
                HashMap<String, String> params = new HashMap<>();
                params.put("user_id", SPUtils.get("User_id", ""));
                params.put("type", "1");
                params.put("taskId", takeid);
                HttpHelper.getInstance().post("zhipu/app/command_task/updateTaskType0122"
                        , params, new TypeToken<Object>() {
                        }.getType())
                        .compose(SetMainActivity.this.<BaseResp<Object>>bindToLifecycle())
                        .subscribe(new Action1<BaseResp<Object>>() {
                            @Override
                            public void call(BaseResp<Object> resMetaBeanBaseResp) {
                                dismissTelnozoLoadingDialog();
                                if (RequestUtil.ok(resMetaBeanBaseResp)) {
                                    Toast.makeText(SetMainActivity.this, "驳回成功", Toast.LENGTH_SHORT).show();
                                    finish();
                                }
                            }
                        });
            }
        });
    }

    /**
     * The parameter shadows the type field, so the value posted is the one chosen in
     * getTaskStatus, not the auth string.
     */
    void applyTaskClick(final String type) {
        ((TextView) SetMainActivity.this.findViewById(R.id.tv_accept)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyTask(type);
            }
        });
    }

    void finishTaskClick() {
        ((TextView) SetMainActivity.this.findViewById(R.id.tv_refuse)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishTask();
            }
        });
    }

    private void applyTask(final String type) {
        // Nothing is posted until a commander name is shown in name. Otherwise the user is asked
        // to set one.
        if (!"".equals(name.getText().toString().trim())) {
            HashMap<String, String> params = new HashMap<>();
            params.put("user_id", SPUtils.get("User_id", ""));
            params.put("type", type);
            params.put("taskId", takeid);
            HttpHelper.getInstance().post("zhipu/app/command_task/updateTaskType0122"
                    , params, new TypeToken<Object>() {
                    }.getType())
                    .compose(SetMainActivity.this.<BaseResp<Object>>bindToLifecycle())
                    .subscribe(new Action1<BaseResp<Object>>() {
                        @Override
                        public void call(BaseResp<Object> resMetaBeanBaseResp) {
                            dismissTelnozoLoadingDialog();
                            if (RequestUtil.ok(resMetaBeanBaseResp)) {
                                // A "0" post gets no toast. Every ok answer re-runs requestData,
                                // so the buttons follow the new status.
                                if (!"0".equals(type)) {
                                    Toast.makeText(SetMainActivity.this, "申报成功", Toast.LENGTH_SHORT).show();
                                }
                                requestData();
                            }
                        }
                    });
        } else {
            Toast.makeText(this, "请设置总指挥", Toast.LENGTH_SHORT).show();
        }
    }

    private void finishTask() {
        HttpHelper.getInstance().toTaskde(takeid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<TaskdeBean>bindToLifecycle())
                .onErrorReturn(new Func1<Throwable, TaskdeBean>() {
                    @Override
                    public TaskdeBean call(Throwable throwable) {
                        TaskdeBean result = new TaskdeBean();
                        result.setCode(500);
                        result.setMsg("服务器异常，请稍后重试");
                        if (throwable instanceof SocketTimeoutException) {
                            result.setCode(-1);
                            result.setMsg("请求超时，请稍后重试");
                        }
                        Timber.w("onErrorReturn " + throwable.toString());//错误日志打印
                        return result;
                    }
                })
                .subscribe(new Action1<TaskdeBean>() {
                    @Override
                    public void call(TaskdeBean taskdeBean) {
                        // Only code 10000 closes the screen. Any other code, including the 500 and
                        // -1 made above, is dropped without a message.
                        if (taskdeBean.getCode() == 10000) {
                            Toast.makeText(SetMainActivity.this, "任务已关闭", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }
                });
    }

    private void indelet(final String takeid, final String id, String name, final String zuid) {
        final MaterialDialog deleteDialog = DialogUtils.getInstance().showDelet(this, "是否确定删除" + name + "成员");
        TextView goPerfectTv = (TextView) deleteDialog.findViewById(R.id.go_perfect_tv);
        goPerfectTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // zuid tells the presenter which group to remove the member from. An empty zuid
                // means row 0.
                customerPresenter.delete(SetMainActivity.this, zuid, id, takeid, user_id);
                deleteDialog.dismiss();
            }
        });
    }

    @Override
    protected void onStart() {
        // onStart puts the bus subscription into the composite that onDestroy unsubscribes.
        addSubscription(mSubscription);
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // autoRefresh starts the refresh header, whose listener runs requestData. user_id is only
        // set on the line after it.
        refresh.autoRefresh();
        user_id = SPUtils.get("User_id", "");
        if (ilistPresenter == null) {
            ilistPresenter = new IlistPresenter();
        }
        ilistPresenter.attachView(this);
        ilistPresenter.attlist(this, user_id, takeid, "0");
        // The member list is reloaded for the current selection, so changes made in a picker
        // screen show up on return: ungrouped members for row 0, otherwise the selected group's
        // customers.
        if (mPosution == 0) {
            presenter.toNontask(this, takeid);
        } else {
            customerPresenter.attCustomer(this, zuid, 1, 10000);

        }


    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_set_main;
    }

    @Override
    public void showloadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void onSuccess(CreategroupBean creategroupBean) {
        // This runs after both the xing flow and the jianzu flow. When the adapter exists,
        // requestData resets mPosution to 0 before the checks below.
        Toast.makeText(this, "创建下级分组成功", Toast.LENGTH_SHORT).show();
        hideKeyboard();
        requestData();
        // fenz is non-empty only once a subgroup name was entered in the jianzu dialog. selectedDepth is
        // null until a non-zero row was clicked; the second branch checks that, and the first
        // branch needs a non-zero mPosution, which sets selectedDepth.
        if (!fenz.equals("")) {
            if ((mPosution != 0 && lower == 0 && selectedDepth.equals("1"))) {
                adapter.setMposition(mPosution + 1);
            } else {

                if ((selectedDepth != null && !selectedDepth.equals("1"))) {
                    adapter.setMposition(0);
                    presenter.toNontask(this, takeid);
                }

            }

            // lower is reset and the group tree is loaded again, after the load that requestData
            // already started.
            lower = 0;
            presenter.toEditgroup(this, takeid, 1, 10000);
        }
    }

    @Override
    public void onSuccess(ListPermBean listPermBean) {
        refresh.finishRefresh();
        // Both texts are cleared first, so a commander or deputy removed on the server shows the
        // hint again.
        name.setText("");
        describe.setText("");
        describe.setHint("请选择副指挥");
        name.setHint("请选择总指挥");
        List<ListPermBean.ResBean.ListBean> list = listPermBean.getRes().getList();
        // An entry whose type contains "1" fills name, and one containing "2" fills describe and
        // customerId, so type "12" fills both. Emptiness is tested on getName, while the text
        // shown is getCustomerName.
        for (int i = 0; i < list.size(); i++) {
            String type1 = list.get(i).getType();
            if (type1 != null && type1.equals("0")) {
                commanderId = list.get(i).getCustomerId();
            }
            if (type1 != null && (type1.contains("1"))) {
                if (list.get(i).getName() == null || list.get(i).getName().equals("")) {
                    name.setText("");
                    name.setHint("请选择总指挥");
                } else {
                    name.setText(list.get(i).getCustomerName());
                    name.setTextColor(Color.parseColor("#000000"));
                }
            }
            if (type1 != null && (type1.contains("2"))) {
                if (list.get(i).getName() == null || list.get(i).getName().equals("")) {
                    describe.setText("");
                    describe.setHint("请选择副指挥");
                } else {
                    describe.setText(list.get(i).getCustomerName());
                    describe.setTextColor(Color.parseColor("#000000"));
                    customerId = list.get(i).getCustomerId();
                }
            }
        }
    }

    @Override
    public void onSuccess(CustomerlistBean customerlistBean) {
        refresh.finishRefresh();
        List<CustomerlistBean.ResBean.ListBean> list = customerlistBean.getRes().getList();
        // Group mode starts with two empty placeholder beans, which haoList's click handler uses
        // as its two action rows.
        haolist.clear();
        haolist.add(new NontaskBean.ResBean.ListBean());
        haolist.add(new NontaskBean.ResBean.ListBean());
        qufe.clear();
        qufe.add("1");
        // showReplyButton ends true only if a type "3" or "4" entry has the user's easeId; otherwise the
        // last entry examined decides. An empty list leaves showReplyButton unchanged.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getType().contains("3") || list.get(i).getType().contains("4")) {
                if (list.get(i).getEaseId().equals(user_id)) {
                    showReplyButton.clear();
                    showReplyButton.add(true);
                    break;
                } else {
                    showReplyButton.clear();
                    showReplyButton.add(false);
                }
            } else {
                showReplyButton.clear();
                showReplyButton.add(false);
            }
        }
        // Each customer is copied into a NontaskBean entry, so haolist holds one type in both
        // modes.
        for (int i = 0; i < list.size(); i++) {
            NontaskBean.ResBean.ListBean listBean = new NontaskBean.ResBean.ListBean();
            listBean.setId(list.get(i).getId());
            listBean.setEaseId(list.get(i).getEaseId());
            listBean.setName(list.get(i).getName());
            listBean.setPhoto(list.get(i).getPhoto());
            listBean.setType(list.get(i).getType());
            haolist.add(listBean);

        }
        isLowerLevelMember = false;
        isCommanderFlag = false;
        isDeputyFlag = false;
        String commanderId = "";
        String deputyID = "";
        // Entries with a null type are skipped. The loop stops at the first entry that is the user
        // with a type containing "3", which makes the user commander, or else "4", which makes the
        // user deputy. An entry holding both digits counts as commander.
        for (int i = 0; i < haolist.size(); i++) {
            if (haolist.get(i).getType() == null) {
                continue;
            }
            if (isCommanderFlag && isDeputyFlag) {
                break;
            }
            if (haolist.get(i).getType().contains("3") || haolist.get(i).getType().contains("4")) {
                if (haolist.get(i).getType().contains("3") && haolist.get(i).getId().equals(user_id)) {
                    isCommanderFlag = true;
                    commanderId = haolist.get(i).getId();
                    break;
                } else if (haolist.get(i).getType().contains("4") && haolist.get(i).getId().equals(user_id)) {
                    isDeputyFlag = true;
                    deputyID = haolist.get(i).getId();
                    break;
                } else {
                    isCommanderFlag = false;
                    isDeputyFlag = false;
                }
            } else {
                isCommanderFlag = false;
                isDeputyFlag = false;
            }
        }
        // Comma-separated parent ids. Example: "a,b,c" with user_id "b" and b not the commander or
        // deputy found above makes the user a lower-level member and grants showReplyButton.
        String ids = customerlistBean.getRes().getParentCustomerId();
        if (ids != null && !ids.equals("")) {
            final String[] split = ids.split(",");
            for (final String s : split) {
                if (s.equals(commanderId) || s.equals(deputyID)) {
                    continue;
                }
                if (s.equals(user_id)) {
                    isLowerLevelMember = true;
                    if (!showReplyButton.get(0)) {
                        showReplyButton.clear();
                        showReplyButton.add(true);
                    }
                }
            }
        }

        // Commander, deputy and auth types "1" or "2" always grant showReplyButton, whatever the loops
        // above found.
        if ((isCommanderFlag || isDeputyFlag)) {
            showReplyButton.clear();
            showReplyButton.add(true);
        }
        if ((type.contains("1") || type.contains("2"))) {
            if (!showReplyButton.get(0)) {
                showReplyButton.clear();
                showReplyButton.add(true);
            }
        }
        // No new adapter is made, because HaoAdapter already reads haolist, qufe and
        // showReplyButton.
        haoAdapter.notifyDataSetChanged();

    }


    @Override
    public void onSuccess(DowngroupBean downgroupBean) {
        refresh.finishRefresh();
        // Child rows go right below the clicked row, clickedRow, one level deeper and collapsed. Example:
        // clickedRow 2 at level "1" with 3 children fills indexes 3 to 5 with level "2". A null list
        // inserts nothing, but the row stays marked expanded.
        List<DowngroupBean.ResBean.ListBean> list = downgroupBean.getRes().getList();
        if (list != null) {
            // selectedDepth comes from the row click that requested these children. It must be
            // numeric, or parseInt throws.
            int number = Integer.parseInt(selectedDepth);
            for (int i = 0; i < list.size(); i++) {
                strings.add(clickedRow + 1 + i, (number + 1) + "");
                EditgroupBean.ResBean.ListBean listBean = new EditgroupBean.ResBean.ListBean();
                listBean.setName(list.get(i).getName());
                listBean.setEaseId(list.get(i).getEaseId());
                listBean.setTaskId(list.get(i).getTaskId());
                listBean.setCustomerId(list.get(i).getCustomerId());
                listBean.setBeCustomerId(list.get(i).getBeCustomerId());
                listBean.setBeCustomerPhoto(list.get(i).getBeCustomerPhoto());
                listBean.setCustomerPhoto(list.get(i).getCustomerPhoto());
                listBean.setId(list.get(i).getId());
                listbean.add(clickedRow + 1 + i, listBean);
                collapsed.add(clickedRow + 1 + i, true);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onAddSuccess(AddequipmentBean addequipmentBean) {
        // autoRefresh triggers the refresh listener, which runs a full requestData.
        refresh.autoRefresh();
    }

    @Override
    public void onSuccess(AddcharecordBean addcharecordBean) {
        refresh.finishRefresh();
        // listBean is null until a member is picked through HaoAdapter's click listener, and then
        // no chat opens.
        if (listBean != null) {
            Intent intent = new Intent(SetMainActivity.this, EaseChatActivity.class);
            intent.putExtra("id", listBean.getId());
            intent.putExtra("takeid", "");
            intent.putExtra("quid", "");
            intent.putExtra("name", listBean.getName());
            startActivity(intent);
        }
    }

    @Override
    public void onSuccess(NoticeBean noticeBean) {

    }

    @Override
    public void onFailed(String msg) {
        refresh.finishRefresh();
        // An empty-group message clears the three flags. A missing-permission message only shows a
        // toast and keeps the list. Any other message also resets to the placeholder list but
        // leaves the flags as they were.
        if (msg.equals("群组暂无成员")) {
            isLowerLevelMember = false;
            isCommanderFlag = false;
            isDeputyFlag = false;
        } else if ("您还没有该权限".equals(msg)) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            return;
        }
        haolist.clear();
        qufe.clear();
        qufe.add("1");
        haolist.add(new NontaskBean.ResBean.ListBean());
        haolist.add(new NontaskBean.ResBean.ListBean());
        haoAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAutSuccess(AuthBean authBean) {
        refresh.finishRefresh();
        // Replaces the intent's type for every later check. grouping follows the new auth string.
        type = authBean.getRes().getAuth();

        // The rightText listener set in initViews stays in place, so only its visibility changes
        // here.
        if (type.contains("1")) {
            rightText.setVisibility(View.VISIBLE);
            rightText.setText("权限转让");
        } else {
            rightText.setVisibility(View.GONE);
        }
        if (type.contains("1") || type.contains("2")) {
            grouping = true;
            showDelete.clear();
            showDelete.add(true);
        } else {
            // Unlike initViews, this branch clears grouping, so the new auth string can take
            // permissions away. showDelete is changed in place without a notify, and SetAdapter
            // shows the change at its next redraw.
            grouping = false;
            showDelete.clear();
            showDelete.add(false);
        }
    }

    @Override
    public void ontakeSuccess(TaskdeBean bean) {
    }


    @Override
    public void onChartSuccess(BaseBean baseBean) {
    }

    @Override
    public void onChatFailed(String message) {
    }

    @Override
    public void onDeleteSuccess(BaseBean baseBean) {
        refresh.finishRefresh();
        Toast.makeText(this, "删除成员成功", Toast.LENGTH_SHORT).show();
        // The member list that the deleted member came from is reloaded for the current selection.
        if (zuid.equals("")) {
            presenter.toNontask(this, takeid);
        } else {
            customerPresenter.attCustomer(this, zuid, 1, 10000);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The composite holds the bus subscription once onStart or a bus callback has added it.
        // Each presenter that was created is then detached.
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
        }
        if (ilistPresenter != null) {
            ilistPresenter.detachView();
        }

        if (tAddPresenter != null) {
            tAddPresenter.detachView();
        }
        if (downgPresenter != null) {
            downgPresenter.detachView();
        }
        if (customerPresenter != null) {
            customerPresenter.detachView();
        }

        if (presenter != null) {
            presenter.detachView();
        }
        if (noticePresenter != null) {
            noticePresenter.detachView();
        }

    }

    /**
     * A marker for the collapse loop in initData: it is set to 0 on each click and to 2 once a
     * deeper row is found.
     */
    int sortMode = 0;


    @Override
    public void onSuccessEditgroup(EditgroupBean editgroupBean) {
        refresh.finishRefresh();
        List<EditgroupBean.ResBean.ListBean> list = editgroupBean.getRes().getList();
        // The tree is rebuilt flat: the synthetic row first, then the server groups, all at depth
        // "1" and collapsed. Example: 3 server groups give 4 rows. Any expanded rows are lost.
        listbean.clear();
        strings.clear();
        collapsed.clear();
        EditgroupBean.ResBean.ListBean listBean = new EditgroupBean.ResBean.ListBean();
        listBean.setName("未分组");
        listBean.setEaseId(emcid);
        listbean.add(listBean);
        if (list != null) {
            listbean.addAll(list);
        }
        for (int i = 0; i < listbean.size(); i++) {
            strings.add("1");
            collapsed.add(true);
        }
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onSuccessNontask(NontaskBean nontaskBean) {
        // Ungrouped mode puts qufe back to "0" and fills haolist with the server list as it is,
        // with no placeholder rows.
        refresh.finishRefresh();
        List<NontaskBean.ResBean.ListBean> list = nontaskBean.getRes().getList();
        haolist.clear();
        if (type.indexOf("0") > -1) {
            shen = "0";

        } else {
            // list is only walked when type contains no "0". The last member whose id equals
            // user_id sets shen.
            for (int i = 0; i < list.size(); i++) {
                String id = list.get(i).getId();
                if (user_id.equals(id)) {
                    shen = list.get(i).getType();
                }
            }
        }
        qufe.clear();
        qufe.add("0");
        haolist.addAll(list);
        haoAdapter.notifyDataSetChanged();
    }
}
