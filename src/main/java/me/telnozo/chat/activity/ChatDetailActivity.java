/*
 * Shows the settings page for a one-to-one chat with the user named by the "targetId" extra.
 * initView reads that id, then initData loads the contact and the recent-chat record from the
 * local database to set the pin and do-not-disturb switches. Only after that are the listeners
 * attached. Toggling pin saves a recent-chat record; toggling do-not-disturb also informs the
 * server through SocketApi and updates both local records. Other rows open record search, group
 * creation, or a bottom menu that deletes this chat's messages and its recent-chat entry.
 */
package me.telnozo.chat.activity;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import me.telnozo.basicres.BaseActivity;
import me.telnozo.basicres.bottommenu.BaseMenuItemOnClickListener;
import me.telnozo.basicres.bottommenu.BottomMenuFragment;
import me.telnozo.basicres.bottommenu.BottomMenuItem;
import me.telnozo.basicres.utils.ImageLoadUtils;
import me.telnozo.chat.R;
import me.telnozo.chat.SocketApi;
import me.telnozo.chat.widget.SwitchButton;
import me.telnozo.daolibrary.greendao.ContactDao;
import me.telnozo.daolibrary.greendao.RecentContactDao;
import me.telnozo.daolibrary.model.Contact;
import me.telnozo.daolibrary.model.RecentContact;
import me.telnozo.daolibrary.util.DaoUtil;
import me.telnozo.daolibrary.util.GreenDaoManager;

public class ChatDetailActivity extends BaseActivity implements View.OnClickListener{
    private TextView mTvName;
    private ImageView mImgHead;
    private ImageView mImgAdd;
    private RelativeLayout mTvSearchChat;
    private RelativeLayout mRlClear;
    private SwitchButton mDisturbButton;
    private SwitchButton mUpButton;
    private SocketApi mSocketApi;

    /**
     * Id of the other user, read once in initView. Every query, server call and launched screen is
     * keyed on it.
     */
    private String mReceiveId;
    /**
     * True when the contact's isWarn is "0"; the handlers flip it themselves instead of reading
     * the switch.
     */
    private boolean mIsDisturb;
    /**
     * True only when the recent-chat record's isUp is "1".
     */
    private boolean mIsUp;

    /**
     * Null until a record is found or created, and again after clearing; the toggle handlers
     * create one on demand.
     */
    private RecentContact mRecentContact;

    /**
     * Created once and reused, while its menu items are rebuilt on every call.
     */
    private BottomMenuFragment bottomMenuFragment;
    private RecentContactDao recentContactDao;
    private Contact mContact;


    @Override
    protected void setUpContentView() {
        setContentView(R.layout.chat_activity_chat_detail, R.string.common_chet_detail,0);
    }

    @Override
    protected void initView() {
        mTvName = findViewById(R.id.tv_name);
        mImgHead = findViewById(R.id.iv_head);
        mDisturbButton = findViewById(R.id.sb_disturb);
        mUpButton = findViewById(R.id.sb_up);
        mImgAdd = findViewById(R.id.img_add);
        mTvSearchChat = findViewById(R.id.tv_search_chat);
        mRlClear = findViewById(R.id.rl_clear);

        mReceiveId = getIntent().getStringExtra("targetId");

        // initData runs before initListener, so its setChecked calls set the starting state
        // without running the toggle handlers. Otherwise those handlers would flip the flags and
        // write to the database and the server.
        initData();
        initListener();
    }


    private void initListener() {
        mImgAdd.setOnClickListener(this);
        mImgHead.setOnClickListener(this);
        mRlClear.setOnClickListener(this);
        mTvSearchChat.setOnClickListener(this);

        mUpButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The isChecked value is ignored and mIsUp is flipped instead, so the flag and the
                // switch must stay in step, as initData arranges.
                setMessageUp();
            }
        });

        mDisturbButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setDisturb();

            }
        });
    }

    private void initData() {
        mContact = DaoUtil.getContact(mReceiveId);
        if (mContact != null){
            mTvName.setText(mContact.getUsername());
            ImageLoadUtils.showAvatar(this,mContact.getAvatar(),mImgHead);
            // With no contact, the flag stays false and the disturb switch is left as the layout
            // set it.
            mIsDisturb = "0".equals(mContact.getIsWarn());
            mDisturbButton.setChecked(mIsDisturb);
        }
        mRecentContact = DaoUtil.getRecentContact(mReceiveId, 1);
        // A missing record counts as not pinned.
        mIsUp = mRecentContact != null && "1".equals(mRecentContact.getIsUp());
        mUpButton.setChecked(mIsUp);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home){
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_head){
            //TODO 进入用户详情
        }else if (v.getId() == R.id.img_add){
            // 邀请好友加入群聊
            addGroup();

        }else if (v.getId() == R.id.tv_search_chat){
            searchRecord();

        }else if (v.getId() == R.id.rl_clear){
            clearRecord();
        }
    }

    private void clearRecord() {
        if (bottomMenuFragment == null) {
            bottomMenuFragment = new BottomMenuFragment();
        }
        List<BottomMenuItem> menuItemList = new ArrayList<>();
        BottomMenuItem alertItem = new BottomMenuItem();
        final BottomMenuItem deleteItem = new BottomMenuItem();
        alertItem.setText(getString(R.string.common_delete_alert)).setStyle("ALERT");

        deleteItem.setText(getString(R.string.common_delete)).setStyle("STRESS")
                .setBaseMenuItemOnClickListener(new BaseMenuItemOnClickListener(bottomMenuFragment, deleteItem) {
                    @Override
                    public void onClickMenuItem(View v, BottomMenuItem bottomMenuItem) {
                        // Deletes the messages and the recent-chat record for this chat. Nulling
                        // mRecentContact makes the next toggle build a fresh record, and RESULT_OK
                        // tells the caller the chat changed.
                        DaoUtil.deleteMessage(mReceiveId);
                        DaoUtil.deleteRecentContact(mReceiveId,1);
                        mRecentContact = null;
                        Toast.makeText(ChatDetailActivity.this, getString(R.string.common_clear_success), Toast.LENGTH_SHORT).show();
                        setResult(RESULT_OK);
                    }
                });

        // The alert item is added first, so it sits above the delete action.
        menuItemList.add(alertItem);
        menuItemList.add(deleteItem);
        bottomMenuFragment.setBottomMenuItems(menuItemList);
        bottomMenuFragment.show(getFragmentManager(), "BottomMenuFragment");
    }

    private void searchRecord() {
        Intent intent = new Intent(this,SearchRecordActivity.class);
        intent.putExtra("targetId",mReceiveId);
        // Marks the search as a one-to-one chat search for this id.
        intent.putExtra("type","SINGLE_CHAT");
        startActivity(intent);
    }

    private void jumpToOtherInfo(){
        Intent intent = new Intent(this,OthersInfoActivity.class);
        intent.putExtra("targetId",mReceiveId);
        startActivity(intent);
    }

    private void addGroup(){
        Intent intent = new Intent(this,TelnozoChooseContactActivity.class);
        // Opens the contact chooser in group-creation mode, passing this user's id.
        intent.putExtra("type","CONTACT_CREATE_GROUP");
        intent.putExtra("targetId",mReceiveId);
        startActivity(intent);

    }

    private void setMessageUp(){
        if (recentContactDao == null){
            recentContactDao = GreenDaoManager.getInstance().getDaoSession().getRecentContactDao();
        }
        // Flips the stored flag: starting unpinned, a tap makes it true and stores "1".
        mIsUp = !mIsUp;
        if (mRecentContact != null){
            mRecentContact.setIsUp(mIsUp? "1":"0");
        }else {
            // With no record yet, builds one for this chat, owned by the current user, using the
            // same type 1 that initData looks up.
            mRecentContact = new RecentContact(mReceiveId,"", GreenDaoManager.getInstance().getUser().getUserId(),1);
            mRecentContact.setIsUp(mIsUp? "1":"0");
        }
        // Both branches save through DaoUtil, unlike setDisturb, which chooses update or insert
        // itself.
        DaoUtil.saveRecentContact(mRecentContact);
        mUpButton.setChecked(mIsUp);
    }

    private void setDisturb(){
        if (recentContactDao == null){
            recentContactDao = GreenDaoManager.getInstance().getDaoSession().getRecentContactDao();
        }
        mIsDisturb = !mIsDisturb;
        if (mSocketApi == null){
            mSocketApi = new SocketApi(this);
        }
        // The server receives the inverse string: turning do-not-disturb on sends "0", and turning
        // it off sends "1".
        mSocketApi.setWarn(mReceiveId,mIsDisturb?"0":"1");
        // An existing record is updated; otherwise a new one is inserted and kept, so a later pin
        // toggle reuses it.
        if (mRecentContact != null){
            mRecentContact.setDisturbStatus(mIsDisturb? "0":"1");
            recentContactDao.update(mRecentContact);
        }else {
            mRecentContact = new RecentContact(mReceiveId,"", GreenDaoManager.getInstance().getUser().getUserId(),1);
            mRecentContact.setDisturbStatus(mIsDisturb? "0":"1");
            recentContactDao.insert(mRecentContact);
        }

        ContactDao contactDao = GreenDaoManager.getInstance().getDaoSession().getContactDao();
        // The contact row changes only if initData found one; otherwise only the server and the
        // recent-chat record change.
        if (mContact != null){
            mContact.setIsWarn(mIsDisturb?"0":"1");
            contactDao.update(mContact);
        }
        // Sets the switch back to match the flipped flag.
        mDisturbButton.setChecked(mIsDisturb);
    }
}
