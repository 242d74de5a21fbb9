/*
 * Shows another user's forum profile and lets the viewer add them as a friend, message them,
 * delete them, or, as a manager, mute them. initViews reads the profile id and manager flag from
 * the launching Intent and the signed-in user id from SPUtils, then asks MaterialPresenter for the
 * profile. onSuccess(MaterialBen) fills the fields and stores isFriend, which, together with the
 * manager flag, decides what the add button and the popup behind rightText offer. Each action
 * lazily creates its presenter, attaches this activity as the view and sends the request; results
 * come back through the many callback overrides, most of which toast the server message. onDestroy
 * detaches each presenter that was created, and onResume and onPause log entry and exit events
 * through lModularPresenter.
 */
package com.belrolin.zipu.ui.main.forum.message;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.bean.DeletefridendBean;
import com.belrolin.zipu.bean.DelfridendBean;
import com.belrolin.zipu.bean.FridendapplyBean;
import com.belrolin.zipu.bean.MaterialBen;
import com.belrolin.zipu.bean.RemarksBen;
import com.belrolin.zipu.bean.ZpfriendBean;
import com.belrolin.zipu.customView.BottomPopupOption;
import com.belrolin.zipu.customView.imagedialog.MyImageDialog;
import com.belrolin.zipu.systemConstant.AppConstants;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.forum.Bean.ComplaintBean;
import com.belrolin.zipu.ui.main.forum.Bean.GossipBean;
import com.belrolin.zipu.ui.main.forum.Imy.GossipPresenter;
import com.belrolin.zipu.ui.main.forum.Imy.My_postsContract;
import com.belrolin.zipu.ui.main.my.Ifriend.FriendContract;
import com.belrolin.zipu.ui.main.my.adapter.XingAdapter;
import com.belrolin.zipu.ui.main.my.bean.AddBen;
import com.belrolin.zipu.ui.main.my.friend.EaseChatActivity;
import com.belrolin.zipu.ui.main.my.friendPresenter.FrienDeleterPresenter;
import com.belrolin.zipu.ui.main.my.friendPresenter.FriendaddContract;
import com.belrolin.zipu.ui.main.my.friendPresenter.FriendaddPresenter;
import com.belrolin.zipu.ui.main.my.mesh.MaterialContract;
import com.belrolin.zipu.ui.main.my.mesh.MaterialPresenter;
import com.belrolin.zipu.utils.DialogUtils;
import com.belrolin.zipu.utils.ImageUtils;
import com.belrolin.zipu.utils.SPUtils;

import java.util.ArrayList;

import me.telnozo.basiclib.interfaces.Callback;
import me.telnozo.daolibrary.CommonApi;

import timber.log.Timber;

/**
 * 好友管理
 */
public class UserMessageActivity extends BaseActivity implements MaterialContract.ILoginView, FriendContract.IAddView, My_postsContract.IComplaintView, FriendaddContract.IFridendappView, FriendaddContract.IDeletefridendView, My_postsContract.IGossipView,lModularContract.IModularView {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.right_text)
    TextView rightText;

    @BindView(R.id.head_image)
    ImageView headImage;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.real_name)
    TextView realName;
    @BindView(R.id.my_head)
    RelativeLayout myHead;
    @BindView(R.id.phone_text)
    TextView phoneText;
    @BindView(R.id.phone)
    FrameLayout phone;
    @BindView(R.id.industry_text)
    TextView industryText;
    @BindView(R.id.industry)
    FrameLayout industry;
    @BindView(R.id.unit_text)
    TextView unitText;
    @BindView(R.id.my_unit)
    FrameLayout myUnit;
    @BindView(R.id.post_text)
    TextView postText;
    @BindView(R.id.post)
    FrameLayout post;
    @BindView(R.id.my_textinterest)
    TextView myTextinterest;
    @BindView(R.id.labe)
    RecyclerView labe;
    @BindView(R.id.add)
    Button add;
    @BindView(R.id.wu)
    TextView wu;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.guan)
    TextView guan;
    @BindView(R.id.search_iv)
    ImageView searchIv;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.zhen)
    TextView zhen;
    @BindView(R.id.mark)
    ImageView mark;
    @BindView(R.id.visib)
    LinearLayout visib;
    /**
     * Created on the first delete-friend choice and reused afterwards; onDestroy detaches it only
     * if it exists.
     */
    private FrienDeleterPresenter deleterPresenter;
    /**
     * Created on the first mute choice; the duration dialog's confirm button sends its loadGossip
     * requests through it.
     */
    private GossipPresenter gossipPresenter;
    /**
     * Taken from the Intent's "boolean" extra, which defaults to false. On its own it grants the
     * manager options, even when AppConstants.resBean reports a non-manager.
     */
    private boolean isManager;
    /**
     * Created in initViews and used only to log named entry, exit and click events.
     */
    private lModularPresenter lModularPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_message;
    }

    /**
     * Receives the profile's labels and backs the XingAdapter grid. It is created once in
     * initViews and only appended to in onSuccess, so it must exist before the profile response
     * arrives.
     */
    private ArrayList<String> list;

    @Override
    public void initViews() {

        // Default header state: rightText stays hidden until manager status or the profile
        // response shows there is something to offer.
        backBtn.setVisibility(View.VISIBLE);
        headNameTv.setText("详细资料");
        rightText.setText("设置");
        rightText.setVisibility(View.GONE);

        list = new ArrayList();
        Intent intent = getIntent();
        // id is the profile being viewed and user_id is the signed-in user; both are passed to the
        // presenter requests below.
        id = intent.getStringExtra("id");
        luiid = intent.getStringExtra("luiid");
        isManager = intent.getBooleanExtra("boolean",false);
        user_id = SPUtils.get("User_id", "");
        if (presenter == null) {
            presenter = new MaterialPresenter();
        }
        // The view is attached before loadPersonage so the response has a view to be delivered to.
        presenter.attachView(this);
        presenter.loadPersonage(this, id, user_id);
        // When viewing one's own profile, the add/message button and the settings entry are
        // hidden. id is checked for null first, so a missing extra just skips this.
        if (id != null && id.equals(user_id)) {
            rightText.setVisibility(View.GONE);
            add.setVisibility(View.GONE);
        }
        //管理员显示禁言
        if (AppConstants.resBean != null && AppConstants.resBean.getIsManager().equals("1")||isManager) {
            // The condition reads as (resBean is non-null and its flag equals "1") or isManager,
            // so the Intent flag alone is enough. Because this runs after the self check, a
            // manager sees rightText even on their own profile.
            rightText.setVisibility(View.VISIBLE);
        }
        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(this);
        headImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The drawing cache is enabled at click time so that getDrawingCache returns the
                // avatar currently shown, which the dialog displays enlarged.
                headImage.setDrawingCacheEnabled(true);
                MyImageDialog myImageDialog = new MyImageDialog(UserMessageActivity.this, R.style.ImageloadingDialogStyle, 0, 0, headImage.getDrawingCache());
                myImageDialog.show();

            }
        });


    }

    @Override
    protected void onDestroy() {
        // Only presenters that were actually created are detached. The friend-add, gossip and
        // delete presenters exist only if the user triggered those actions.
        super.onDestroy();
        if (lModularPresenter != null) {
            lModularPresenter.detachView();
        }
        if (presenter != null) {
            presenter.detachView();
        }
        if (Friendaddpresenter != null) {
            Friendaddpresenter.detachView();
        }
        if (gossipPresenter != null) {
            gossipPresenter.detachView();
        }
        if (deleterPresenter != null) {
            deleterPresenter.detachView();
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        if (lModularPresenter != null) {
            // Paired with the exit event in onPause, so each visible stretch of the screen is
            // logged as one enter/exit pair.
            lModularPresenter.loadModular(this, "论坛，详细资料(进入)");
        }
    }

    @Override
    protected void onPause() {
        // This also fires when this screen opens EaseChatActivity; onResume logs the entry event
        // again on return.
        super.onPause();
        if (lModularPresenter != null) {
            lModularPresenter.loadModular(this, "论坛，详细资料（退出）");
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onSuccess(MaterialBen userInfoBean) {
        // Fills the profile from the response: every detail text falls back to "无" when the value
        // is null or empty. It then chooses the friend or non-friend layout from getIsFriend and
        // rebuilds the label grid.
        name.setText(userInfoBean.getRes().getName());
        ImageUtils.showImage(UserMessageActivity.this, userInfoBean.getRes().getPhoto(), headImage);
        if (userInfoBean.getRes().getReallyname()!=null&&!userInfoBean.getRes().getReallyname().equals("")){
            realName.setText(userInfoBean.getRes().getReallyname());
        }else {
            realName.setText("无");
        }

        if (userInfoBean.getRes().getPhone()!=null&&!userInfoBean.getRes().getPhone().equals("")){
            phoneText.setText(userInfoBean.getRes().getPhone());
        }else {
            phoneText.setText("无");
        }

        if (userInfoBean.getRes().getIndustry()!=null&&!userInfoBean.getRes().getIndustry().equals("")){
            industryText.setText(userInfoBean.getRes().getIndustry());
        }else {
            industryText.setText("无");
        }
        if (userInfoBean.getRes().getCompany()!=null&&!userInfoBean.getRes().getCompany().equals("")){
            unitText.setText(userInfoBean.getRes().getCompany());
        }else {
            unitText.setText("无");
        }

        if (userInfoBean.getRes().getPosition()!=null&&!userInfoBean.getRes().getPosition().equals("")){
            postText.setText(userInfoBean.getRes().getPosition());
        }else {
            postText.setText("无");
        }
        // Labels arrive as one comma-separated string; for example "a,b,c" adds three entries. An
        // empty string adds nothing and shows the wu placeholder instead.
        String lable = userInfoBean.getRes().getLable();
        if (!lable.equals("")) {
            String[] strs = lable.split(",");
            for (int i = 0; i < strs.length; i++) {
                list.add(strs[i]);
            }
        } else {
            wu.setVisibility(View.VISIBLE);
        }
        if (userInfoBean.getRes().getState().equals("2")) {
            mark.setImageResource(R.mipmap.shiming);
        } else {
            mark.setImageResource(R.mipmap.zhuce);
        }
        // Kept as a field because onViewClicked consults it later; "0" is the value that switches
        // on the friend layout.
        isFriend = userInfoBean.getRes().getIsFriend();
        if (isFriend.equals("0")) {
            // For a friend, the detail block is shown, the button becomes the message action and
            // rightText appears so the delete option is reachable.
            visib.setVisibility(View.VISIBLE);
            add.setText("发送消息");
            rightText.setVisibility(View.VISIBLE);

        } else {
            // The button text doubles as state. onViewClicked compares it with "添加好友" to choose
            // between sending a request and opening chat, so both strings must stay identical.
            add.setText("添加好友");
            visib.setVisibility(View.GONE);
            // For non-friends, the first row is relabelled as work unit and realName shows the
            // company instead of the real name, while the visib block with the other details is
            // hidden.
            zhen.setText("工作单位：");
            if (userInfoBean.getRes().getCompany()!=null&&!userInfoBean.getRes().getCompany().equals("")){
                realName.setText(userInfoBean.getRes().getCompany());
            }else {
                realName.setText("无");
            }
            // Hides rightText only for confirmed non-managers. If AppConstants.resBean is null,
            // the whole condition is false and rightText keeps whatever visibility initViews gave
            // it.
            if (AppConstants.resBean != null && !AppConstants.resBean.getIsManager().equals("1")&&!isManager) {
            rightText.setVisibility(View.GONE);

            }
        }
        // The grid shows four labels per row. A new adapter is attached on every response, built
        // over the shared list.
        labe.setLayoutManager(new GridLayoutManager(UserMessageActivity.this, 4));
        XingAdapter xingAdapter = new XingAdapter(UserMessageActivity.this, list);
        labe.setAdapter(xingAdapter);
    }

    /**
     * Null until the profile response arrives. While it is null, the right_text popup takes the
     * manager-only branch or shows nothing.
     */
    private String isFriend;
    private String user_id;
    private String id;
    private String luiid;
    /**
     * Created on the first add-friend tap; its reply comes back through onZpSuccess or onFailed.
     */
    private FriendaddPresenter Friendaddpresenter;
    /**
     * initViews creates this presenter only if the field is still null, otherwise reusing the
     * existing one.
     */
    MaterialPresenter presenter;
    int cast;

    @OnClick({R.id.back_btn, R.id.right_text, R.id.add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.right_text:
                // The popup is built on every tap but shown in only three cases. A non-friend
                // viewed by a non-manager gets nothing.
                BottomPopupOption bottomPopupOption = new BottomPopupOption(this);
                //管理员显示禁言
                if ((AppConstants.resBean != null && AppConstants.resBean.getIsManager().equals("1")||isManager) && "0".equals(isFriend)) {
                    // For a manager viewing a friend, position 0 deletes and position 1 mutes,
                    // matching the order of the item texts.
                    bottomPopupOption.setItemText("删除好友", "禁言");
                    bottomPopupOption.setColors(R.color.color, R.color.lan);
                    bottomPopupOption.showPopupWindow();
                    bottomPopupOption.setItemClickListener(new BottomPopupOption.onPopupWindowItemClickListener() {
                        @Override
                        public void onItemClick(int position, String text) {
                            switch (position) {
                                case 0:
                                    if (lModularPresenter != null) {
                                        lModularPresenter.loadModular(UserMessageActivity.this, "论坛，删除好友(点击)");
                                    }
                                    if (deleterPresenter == null) {
                                        deleterPresenter = new FrienDeleterPresenter();
                                    }
                                    deleterPresenter.attachView(UserMessageActivity.this);
                                    // Deletion is sent twice. The presenter request's reply is
                                    // toasted in onappSuccess(DeletefridendBean), while the
                                    // CommonApi call's result is only logged.
                                    deleterPresenter.loadDeletefridend(UserMessageActivity.this, user_id, id);
                                    new CommonApi(UserMessageActivity.this).deleteUserFriend(id, new Callback() {
                                        @Override
                                        public void onSuccess(String msg) {
                                            Timber.i("yyz telnozo 好友id " + id + " 删除好友成功~~~");
                                        }

                                        @Override
                                        public void onFailure(String errorMsg) {
                                            Timber.e("yyz telnozo 好友id " + id + " 删除好友失败~~~ error= " + errorMsg);
                                        }
                                    });
                                    break;
                                case 1:
                                    if (gossipPresenter == null) {
                                        gossipPresenter = new GossipPresenter();
                                    }
                                    gossipPresenter.attachView(UserMessageActivity.this);
                                    // The dialog offers three radio choices. The confirm button
                                    // maps the first to "3" and the second to "7"; anything else,
                                    // including no choice at all, becomes "7777777" as
                                    // loadGossip's fourth argument.
                                    final MaterialDialog materialDialog = DialogUtils.getInstance().showGossipDialog(UserMessageActivity.this);
                                    final RadioButton minagsan = (RadioButton) materialDialog.findViewById(R.id.minagsan);
                                    final RadioButton minagqi = (RadioButton) materialDialog.findViewById(R.id.minagqi);
                                    final RadioButton button = (RadioButton) materialDialog.findViewById(R.id.minagy);
                                    materialDialog.findViewById(R.id.go_perfect_tv).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            materialDialog.dismiss();
                                            if (minagsan.isChecked()) {
                                                if (lModularPresenter != null) {
                                                    lModularPresenter.loadModular(UserMessageActivity.this, "论坛，禁言三天(点击)");
                                                }
                                                gossipPresenter.loadGossip(UserMessageActivity.this, user_id, id, "3", "");

                                            } else if (minagqi.isChecked()) {
                                                if (lModularPresenter != null) {
                                                    lModularPresenter.loadModular(UserMessageActivity.this, "论坛，禁言七天(点击)");
                                                }
                                                gossipPresenter.loadGossip(UserMessageActivity.this, user_id, id, "7", "");

                                            } else {
                                                if (lModularPresenter != null) {
                                                    lModularPresenter.loadModular(UserMessageActivity.this, "论坛，永久禁言(点击)");
                                                }
                                                gossipPresenter.loadGossip(UserMessageActivity.this, user_id, id, "7777777", "");

                                            }
                                        }
                                    });
                                    break;
                                default:
                                    break;
                            }
                            // The popup is dismissed right after any choice; the mute dialog
                            // opened above is separate and stays up.
                            bottomPopupOption.dismiss();
                        }
                    });
                } else if ("0".equals(isFriend)) {
                    // For a friend viewed by a non-manager, there is a single delete item, so the
                    // listener ignores position.
                    bottomPopupOption.setItemText("删除好友");
                    bottomPopupOption.setColors(R.color.color);
                    bottomPopupOption.showPopupWindow();
                    bottomPopupOption.setItemClickListener(new BottomPopupOption.onPopupWindowItemClickListener() {
                        @Override
                        public void onItemClick(int position, String text) {
                            if (lModularPresenter != null) {
                                lModularPresenter.loadModular(UserMessageActivity.this, "论坛，删除好友(点击)");
                            }
                            if (deleterPresenter == null) {
                                deleterPresenter = new FrienDeleterPresenter();
                            }
                            deleterPresenter.attachView(UserMessageActivity.this);
                            deleterPresenter.loadDeletefridend(UserMessageActivity.this, user_id, id);
                            new CommonApi(UserMessageActivity.this).deleteUserFriend(id, new Callback() {
                                @Override
                                public void onSuccess(String msg) {
                                    Timber.i("yyz telnozo 好友id " + id + " 删除好友成功~~~");
                                }

                                @Override
                                public void onFailure(String errorMsg) {
                                    Timber.e("yyz telnozo 好友id " + id + " 删除好友失败~~~ error= " + errorMsg);
                                }
                            });
                            bottomPopupOption.dismiss();
                        }
                    });
                } else if (AppConstants.resBean != null && AppConstants.resBean.getIsManager().equals("1")||isManager) {
                    // For a manager viewing a non-friend, or before the profile has loaded, only
                    // the mute item is offered, with the same dialog and duration mapping as
                    // above.
                    bottomPopupOption.setItemText("禁言");
                    bottomPopupOption.setColors(R.color.lan);
                    bottomPopupOption.showPopupWindow();
                    bottomPopupOption.setItemClickListener(new BottomPopupOption.onPopupWindowItemClickListener() {
                        @Override
                        public void onItemClick(int position, String text) {
                            if (gossipPresenter == null) {
                                gossipPresenter = new GossipPresenter();
                            }
                            gossipPresenter.attachView(UserMessageActivity.this);
                            final MaterialDialog materialDialog = DialogUtils.getInstance().showGossipDialog(UserMessageActivity.this);
                            final RadioButton minagsan = (RadioButton) materialDialog.findViewById(R.id.minagsan);
                            final RadioButton minagqi = (RadioButton) materialDialog.findViewById(R.id.minagqi);
                            final RadioButton button = (RadioButton) materialDialog.findViewById(R.id.minagy);
                            materialDialog.findViewById(R.id.go_perfect_tv).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    materialDialog.dismiss();
                                    if (minagsan.isChecked()) {
                                        if (lModularPresenter != null) {
                                            lModularPresenter.loadModular(UserMessageActivity.this, "论坛，禁言三天(点击)");
                                        }
                                        gossipPresenter.loadGossip(UserMessageActivity.this, user_id, id, "3", "");
                                    } else if (minagqi.isChecked()) {
                                        if (lModularPresenter != null) {
                                            lModularPresenter.loadModular(UserMessageActivity.this, "论坛，禁言七天(点击)");
                                        }
                                        gossipPresenter.loadGossip(UserMessageActivity.this, user_id, id, "7", "");
                                    } else {
                                        if (lModularPresenter != null) {
                                            lModularPresenter.loadModular(UserMessageActivity.this, "论坛，永久禁言(点击)");
                                        }
                                        gossipPresenter.loadGossip(UserMessageActivity.this, user_id, id, "7777777", "");
                                    }
                                }
                            });
                            bottomPopupOption.dismiss();

                        }
                    });
                }

                break;
            case R.id.add:
                // Chooses the action from the button's current text, which onSuccess set from
                // isFriend. Before the profile loads, the text is whatever the layout supplies.
                if (add.getText().toString().equals("添加好友")){
                    if (lModularPresenter != null) {
                        lModularPresenter.loadModular(UserMessageActivity.this, "论坛，添加好友(点击)");
                    }
                    if (Friendaddpresenter == null) {
                        Friendaddpresenter = new FriendaddPresenter();
                    }
                    Friendaddpresenter.attachView(this);
                    // Sends the friend request with the signed-in and viewed ids; the reply
                    // arrives in onZpSuccess.
                    Friendaddpresenter.loadZpfriend(UserMessageActivity.this, user_id, id);


                }else {
                    if (lModularPresenter != null) {
                        lModularPresenter.loadModular(UserMessageActivity.this, "论坛，发送消息(点击)");
                    }
                    // Opens chat with this user's id and the name currently displayed; takeid and
                    // quid are sent empty.
                    Intent intent=new Intent(this,EaseChatActivity.class);
                    intent.putExtra("id",id);
                    intent.putExtra("takeid","");
                    intent.putExtra("quid","");
                    intent.putExtra("name",name.getText().toString());
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void onSMSFailed(String msg) {

    }

    @Override
    public void onSuccess(ComplaintBean complaintBean) {
        Toast.makeText(UserMessageActivity.this, complaintBean.getMsg(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(AddBen addBen) {
        Toast.makeText(UserMessageActivity.this, addBen.getMsg(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onappSuccess(FridendapplyBean fridendapplyBean) {

    }

    @Override
    public void onDelSuccess(DelfridendBean delfridendBean) {

    }

    @Override
    public void onZpSuccess(ZpfriendBean zpfriendBean) {
        // The reply text decides the toast. Only the exact message "对方已是好友" counts as already
        // being friends; any other reply is reported as a request sent and awaiting confirmation.
        if (zpfriendBean.getMsg().equals("对方已是好友")) {
            Toast.makeText(this, "已是好友", Toast.LENGTH_SHORT).show();
        }else {
            Toast.makeText(UserMessageActivity.this, "发送请求成功,等待对方验证" , Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void onappSuccess(DeletefridendBean deletefridendBean) {
        // Reply to the delete sent through deleterPresenter. Only a toast is shown; the screen
        // keeps its friend layout until the profile is loaded again.
        Toast.makeText(UserMessageActivity.this, deletefridendBean.getMsg(), Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onSuccess(DeletefridendBean deletefridendBean) {

    }

    @Override
    public void onFailed(String msg) {
        // onFailed is shared by the implemented view contracts that declare it, so a failure from
        // any of those requests shows its message here.
        Toast.makeText(UserMessageActivity.this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRemarks(RemarksBen remarksBen) {

    }

    @Override
    public void onSuccess(GossipBean gossipBean) {
        // Result of a mute request; the server's message is shown as is.
        Toast.makeText(UserMessageActivity.this, gossipBean.getMsg(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(SAgetBean result) {

    }
}
