/*
 * A chat input bar for the hosting ChatActivity, built from an inflated layout, that turns typing,
 * voice recording, emoji and attachment taps into Message objects and keeps the message list
 * scrolled. Each send path stamps a Message, inserts it through messageDao, appends it to the
 * ChatAdapter, adjusts stacking on the shared LinearLayoutManager and scrolls to the last item;
 * text messages then go out through SocketApi. Two mode flags, mIsFire and mIsShot, are toggled
 * from the sector menu and decide the burn-read flag, the content type and the text length limit
 * of later messages. The host must supply the adapter, layout manager, DAO, record manager and
 * popup through the setters, and call setFire before the menu reacts to taps, because the menu's
 * listener is only attached there.
 */
package me.telnozo.chat.widget;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cjt2325.cameralibrary.util.CheckPermission;
import com.lqr.emoji.EmotionKeyboard;
import com.lqr.emoji.EmotionLayout;

import cwj.androidfilemanage.activity.MainFragmentActivity;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.telnozo.basiclib.Constants;
import me.telnozo.basiclib.helper.AndPermissionHelper;
import me.telnozo.basiclib.interfaces.AndPermissionCallBack;
import me.telnozo.basiclib.others.MP3RecordManager;
import me.telnozo.basiclib.others.PopupWindowFactory;
import me.telnozo.basiclib.utils.TimeUtils;
import me.telnozo.chat.R;
import me.telnozo.chat.SocketApi;
import me.telnozo.chat.activity.AtSomeoneActivity;
import me.telnozo.chat.activity.ChatActivity;
import me.telnozo.chat.activity.ShotActivity;
import me.telnozo.chat.service.ChatService;
import me.telnozo.chat.widget.button.ButtonData;
import me.telnozo.chat.widget.button.ButtonEventListener;
import me.telnozo.chat.widget.button.SectorMenuButton;
import me.telnozo.daolibrary.greendao.MessageDao;
import me.telnozo.daolibrary.model.GroupUser;
import me.telnozo.daolibrary.model.Message;
import me.telnozo.daolibrary.model.User;
import me.telnozo.daolibrary.util.GreenDaoManager;

/**
 * Handles clicks for the audio toggle, send, picture, shot, video, audio and file entries through
 * onClick. Every constructor casts its Context to ChatActivity, so the view can only be inflated
 * inside that activity; any other host fails with a ClassCastException.
 */
public class ChatLinearLayout extends LinearLayout implements View.OnClickListener {
    private static final String BT_MUSIC_AUDIO = "CHAT_AUDIO";
    private static final String BT_MUSIC_VIDEO = "CHAT_VIDEO";

    /**
     * Chat type given by the host: 2 turns on @-mention handling and mention ids on send, and 1
     * makes the video entry start a video chat instead of opening the file picker.
     */
    private int mType;

    private ImageView mIvAudio;
    private TextView mBtnAudio;
    private ImageView mIvEmo;
    private ImageView mIvMore;
    private Button mBtnSend;
    public EditText mEditText;
    RecyclerView mRecyclerView;
    private ChatActivity mChatActivity;
    private ChatActivity.ChatAdapter mChatAdapter;
    private RelativeLayout mLlContent;
    private FrameLayout mFlEmotionView;
    private EmotionLayout mElEmotion;
    private View mLlMore;
    private TextView mPicture;
    private TextView mShot;
    private TextView mVideoChat;
    private TextView mAudioChat;
    private RelativeLayout mAudioLayout;
    private RelativeLayout mFileLayout;
    private TextView mFileChat;

    private EmotionKeyboard mEmotionKeyboard;
    private MP3RecordManager mRecordManager;
    private PopupWindowFactory mRecordPopupWindow;

    private LongPressRunnable longPressRunnable;
    private String mTargetName;
    /**
     * Timestamp of the last message that showed a time header; setSendMessageTimestamp compares
     * each new message against it, and the host can read or seed it through the getter and setter.
     */
    private long mLastShowTimeStamp;
    /**
     * Sender and receiver ids start empty rather than null, so a Message built before the setters
     * run carries empty ids.
     */
    private String mSendId = "";
    private String mReceiveId = "";
    private AlertDialog alertDialog;
    /**
     * Mode flags toggled by the sector menu; both can be true at once, and each send method
     * resolves that combination in its own way.
     */
    private boolean mIsFire = false;
    private boolean mIsShot = false;
    /**
     * Duration copied from the record manager when a recording is kept, later written into the
     * audio message's time field.
     */
    private int mRecordTime;
    private User mCurrentUser;
    private MessageDao messageDao;
    private LinearLayoutManager mLayoutManager;
    private SectorMenuButton mSectorMenuButton;
    /**
     * Set to true only by LongPressRunnable once recording has started; the touch handler reads it
     * on finger-up to decide between keeping the clip and stopping.
     */
    private boolean mRecordState = false;
    /**
     * Icons for the three sector menu buttons in index order; index 0 is the main button whose
     * icon reflects the current mode, while 1 and 2 select no-shot and burn.
     */
    private int[] buttonIcons = {R.drawable.chat_float_select, R.drawable.chat_no_shot, R.drawable.chat_fire};
    private final List<ButtonData> buttonData = new ArrayList<>();
    /**
     * Users picked for @-mentions; sent to AtSomeoneActivity as the current selection, then pruned
     * and cleared by verify when a group message is sent.
     */
    public List<GroupUser> mAtList = new ArrayList<>();
    /**
     * Last text seen by the watcher in group chats; atFunction compares it with the new text to
     * find what was deleted, and verify scans it for mention tags.
     */
    public String mContent;
    private Context mContext;

    public void setReceiveId(String mReceiveId) {
        this.mReceiveId = mReceiveId;
    }

    public void setSendId(String mSendId) {
        this.mSendId = mSendId;
    }

    public void setCurrentUser(User mCurrentUser) {
        this.mCurrentUser = mCurrentUser;
    }

    public void setMessageDao(MessageDao messageDao) {
        this.messageDao = messageDao;
    }

    public long getLastShowTimeStamp() {
        return mLastShowTimeStamp;
    }

    public void setLastShowTimeStamp(long lastShowTimeStamp) {
        this.mLastShowTimeStamp = lastShowTimeStamp;
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
    }

    public void setRecordManager(MP3RecordManager recordManager) {
        this.mRecordManager = recordManager;
    }

    public void setRecordPopupWindow(PopupWindowFactory recordPopupWindow) {
        this.mRecordPopupWindow = recordPopupWindow;
    }

    public void setChatAdapter(ChatActivity.ChatAdapter chatAdapter) {
        this.mChatAdapter = chatAdapter;
    }

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        this.mType = type;
    }

    /**
     * Rebuilds the sector menu so the main button shows the burn icon when fire is on; this is
     * also the only place the menu's click listener gets attached.
     */
    public void setFire(boolean fire) {
        mIsFire = fire;
        initSectorMenuButton();
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public AlertDialog getAlertDialog() {
        return alertDialog;
    }

    public RelativeLayout getLlContent() {
        return mLlContent;
    }

    public void setTargetName(String targetName) {
        mTargetName = targetName;
    }

    /**
     * Switches the attachment panel between two layouts: type 1 shows file, audio and a video chat
     * entry, while any other type hides them and relabels the video entry as a file entry with a
     * file icon.
     */
    public void setFileButton(int type) {
        if (type == 1) {
            mSectorMenuButton.setVisibility(VISIBLE);
            mFileLayout.setVisibility(VISIBLE);
            mAudioLayout.setVisibility(VISIBLE);
            mVideoChat.setText(R.string.chat_video_chat);
            Drawable videoIcon = ContextCompat.getDrawable(mContext, R.drawable.chat_video);
            videoIcon.setBounds(0, 0, videoIcon.getMinimumWidth(), videoIcon.getMinimumHeight());
            mVideoChat.setCompoundDrawables(null, videoIcon, null, null);
        } else {
            mSectorMenuButton.setVisibility(GONE);
            mFileLayout.setVisibility(GONE);
            mAudioLayout.setVisibility(INVISIBLE);
            mVideoChat.setText(R.string.common_file);
            Drawable videoIcon = ContextCompat.getDrawable(mContext, R.drawable.chat_file);
            videoIcon.setBounds(0, 0, videoIcon.getMinimumWidth(), videoIcon.getMinimumHeight());
            mVideoChat.setCompoundDrawables(null, videoIcon, null, null);
        }
        // 隐藏文件、音视频入口和菜单按钮
        mFileLayout.setVisibility(GONE);
        mAudioLayout.setVisibility(GONE);
        findViewById(R.id.rl_chat_video).setVisibility(GONE);
        mSectorMenuButton.setVisibility(GONE);
    }

    public ChatLinearLayout(Context context) {
        super(context);
        mContext = context;
        // The activity reference is kept separately because it is needed for
        // startActivityForResult, the emoji listener and the input method service.
        mChatActivity = (ChatActivity) context;
        LayoutInflater.from(context).inflate(R.layout.chat_include_chat, this, true);
        init();
    }

    public ChatLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mChatActivity = (ChatActivity) context;
        LayoutInflater.from(context).inflate(R.layout.chat_include_chat, this, true);
        init();
    }

    public ChatLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mChatActivity = (ChatActivity) context;
        LayoutInflater.from(context).inflate(R.layout.chat_include_chat, this, true);
        init();
    }

    /**
     * Looks up every child view of the inflated layout and then wires listeners; both must run
     * before any setter that touches these views, such as setFileButton.
     */
    private void init() {
        mIvAudio = (ImageView) findViewById(R.id.img_audio);
        mBtnAudio = (TextView) findViewById(R.id.btn_audio);
        mIvEmo = (ImageView) findViewById(R.id.img_emo);
        mIvMore = (ImageView) findViewById(R.id.img_more);
        mBtnSend = (Button) findViewById(R.id.btn_send);
        mEditText = (EditText) findViewById(R.id.et_content);
        mRecyclerView = (RecyclerView) findViewById(R.id.rv_content);
        mLlContent = (RelativeLayout) findViewById(R.id.llContent);
        mFlEmotionView = (FrameLayout) findViewById(R.id.flEmotionView);
        mElEmotion = (EmotionLayout) findViewById(R.id.elEmotion);
        mLlMore = findViewById(R.id.llMore);
        mPicture = (TextView) findViewById(R.id.tv_picture);
        mShot = (TextView) findViewById(R.id.tv_shot);
        mVideoChat = (TextView) findViewById(R.id.tv_video_chat);
        mAudioChat = (TextView) findViewById(R.id.tv_audio_chat);
        mAudioLayout = (RelativeLayout) findViewById(R.id.rl_chat_audio);
        mFileLayout = (RelativeLayout) findViewById(R.id.rl_chat_file);
        mFileChat = (TextView) findViewById(R.id.tv_file);
        mSectorMenuButton = (SectorMenuButton) findViewById(R.id.menu_button);
        initListener();
    }

    private void initSectorMenuButton() {
        // Cleared first so repeated setFire calls rebuild exactly three buttons instead of
        // appending more.
        buttonData.clear();
        for (int i = 0; i < 3; i++) {
            ButtonData button = ButtonData.buildIconButton(mContext, buttonIcons[i], 0);
            buttonData.add(button);
            // In fire mode the main button (index 0) gets the fire icon and the menu is marked as
            // burning, matching what a tap on index 2 would show.
            if (mIsFire && i == 0) {
                mSectorMenuButton.setBurn(true);
                button.setIcon(ContextCompat.getDrawable(mContext, R.drawable.chat_float_fire));
            }
        }
        mSectorMenuButton.setButtonDatas(buttonData);
        // Attaches the click handler after the button data is set; before the first setFire call
        // the menu has no listener.
        setListener(mSectorMenuButton);
    }

    private void setListener(final SectorMenuButton button) {
        button.setButtonEventListener(new ButtonEventListener() {
            @Override
            public void onButtonClicked(int index) {
                // Every click marks the menu as burning, including index 0, which has no case and
                // changes no mode.
                button.setBurn(true);
                switch (index) {
                    // 防拍照
                    case 1:
                        buttonData.get(0).setIcon(ContextCompat.getDrawable(mContext, R.drawable.chat_float_no_shot));
                        Toast.makeText(mContext, R.string.chat_no_shot_alert, Toast.LENGTH_SHORT).show();
                        // Each tap flips the flag, so a second tap on the same item turns the mode
                        // off while the icon and toast stay as for turning it on.
                        mIsShot = !mIsShot;
                        break;
                    // 阅后即焚
                    case 2:
                        buttonData.get(0).setIcon(ContextCompat.getDrawable(mContext, R.drawable.chat_float_fire));
                        Toast.makeText(mContext, R.string.chat_burn_alert, Toast.LENGTH_SHORT).show();
                        // Tapping burn does not clear mIsShot, so both flags can end up true;
                        // getTextMessage then treats the message as burn-after-reading.
                        mIsFire = !mIsFire;
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onExpand() {

            }

            @Override
            public void onCollapse() {

            }

            @Override
            public void onDefault() {
                Toast.makeText(mContext, "\u666e\u901a\u6a21\u5f0f", Toast.LENGTH_SHORT).show();
                button.setBurn(false);
                mIsShot = false;
                mIsFire = false;
                buttonData.get(0).setIcon(ContextCompat.getDrawable(mContext, R.drawable.chat_float_select));
                mEditText.requestFocus();
            }
        });
    }

    public void initListener() {
        // The dialog is only built here and exposed through getAlertDialog; the host decides when
        // to show it.
        alertDialog = new AlertDialog.Builder(mContext)
                .setTitle("\u63d0\u793a")
                .setMessage("app\u9700\u8981\u5f00\u542f\u5f55\u97f3\u6743\u9650\u624d\u80fd\u4f7f\u7528")
                .setPositiveButton("\u8bbe\u7f6e", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 跳转到系统设置权限页面
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // The package: URI makes the settings screen open on this app's own
                        // details page, where permissions can be granted.
                        intent.setData(Uri.parse("package:" + mContext.getPackageName()));
                        mContext.startActivity(intent);
                    }
                })
                .setNegativeButton("\u53d6\u6d88", null)
                .create();

        longPressRunnable = new LongPressRunnable();

        mIvAudio.setOnClickListener(this);
        mBtnSend.setOnClickListener(this);
        mPicture.setOnClickListener(this);
        mShot.setOnClickListener(this);
        mVideoChat.setOnClickListener(this);
        mAudioChat.setOnClickListener(this);
        mFileChat.setOnClickListener(this);

        // Emoji picks are delivered to the hosting activity, not to this view.
        mElEmotion.setEmotionSelectedListener(mChatActivity);
        setEditTextListener();
    }

    public void initRecyclerView() {
        // Needs setLayoutManager and setChatAdapter to have run first, otherwise both fields are
        // null here. Stacking from the end starts the list at its newest messages.
        mLayoutManager.setStackFromEnd(true);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mChatAdapter.setUpFetchEnable(true);
        mRecyclerView.setAdapter(mChatAdapter);
        // 滚动监听
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                switch (newState) {
                    // 闲置但没有在细分项之间滚动
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // Rebinds every row once scrolling stops.
                        mChatAdapter.notifyDataSetChanged();
                        break;
                    // 拖动
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        // Any drag on the list collapses the emoji and more panels and dismisses
                        // the soft keyboard, giving the messages the full height.
                        closeBottomAndKeyboard();
                        hideKeyboard();
                        break;
                    // 滚动
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        break;
                    default:
                        break;
                }
            }
        });
    }

    // 按住錄音
    public void setAudioListener(final TextView textView) {
        // Hold-to-talk flow: finger-down schedules LongPressRunnable after 500 ms, and finger-up
        // cancels it if it has not run yet. Only when it has run and started recording
        // (mRecordState true) is the clip kept.
        mBtnAudio.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    // 按下
                    case MotionEvent.ACTION_DOWN:
                        // Reset on each press so a state left over from an earlier recording
                        // cannot make a short tap keep a clip.
                        mRecordState = false;
                        requestAudio(textView);
                        break;
                    // 手指抬起取消倒计时任务
                    case MotionEvent.ACTION_UP:
                        // Removing the pending runnable matters for taps shorter than 500 ms:
                        // without it, recording would start after the finger had already been
                        // lifted.
                        mRecordPopupWindow.dismiss();
                        removeCallbacks(longPressRunnable);
                        if (mRecordState) {
                            recordAudio();
                        } else {
                            mRecordManager.stopRecord();
                        }
                        break;
                    // A cancelled gesture, for example when a parent takes over the touch, throws
                    // the recording away instead of sending it.
                    case MotionEvent.ACTION_CANCEL:
                        mRecordPopupWindow.dismiss();
                        removeCallbacks(longPressRunnable);
                        mRecordManager.cancelRecord();
                        Toast.makeText(mContext, "\u5f55\u97f3\u592a\u77ed", Toast.LENGTH_SHORT).show();
                        mBtnAudio.setText(R.string.chat_press_talk);
                        break;
                    default:
                        break;
                }
                return true;
            }
        });
    }

    private void requestAudio(TextView textView) {
        textView.setText(R.string.chat_default_time);
        // The delay is what separates a tap from a long press; the runnable runs on the UI thread
        // after 500 ms.
        mBtnAudio.postDelayed(longPressRunnable, 500);
    }

    private void recordAudio() {
        if (mRecordState && mRecordManager != null) {
            // Clips whose current time reads 0 are dropped with a toast. For example, a reading of
            // 3 skips this branch and is sent with mRecordTime = 3.
            if (mRecordManager.getCurrenttime() >= 0 && mRecordManager.getCurrenttime() < 1) {
                Toast.makeText(mContext, "\u5f55\u97f3\u592a\u77ed", Toast.LENGTH_SHORT).show();
                mRecordManager.cancelRecord();
            } else {
                if (mRecordManager.getCurrenttime() >= 1) {
                    mRecordTime = mRecordManager.getCurrenttime();
                    mRecordManager.stopRecord();
                    // The duration is saved before the path is handed to the activity, so
                    // sendAudio(String) can stamp it into the message when it builds it.
                    mChatActivity.sendAudio(mRecordManager.getFile().getAbsolutePath(), false);
                }
            }
        }
        mRecordPopupWindow.dismiss();
        mBtnAudio.setText(R.string.chat_press_talk);
    }

    private void setEditTextListener() {
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimmed length decides between the send button and the more button, so text made
                // only of spaces still shows the more button.
                if (mEditText.getText().toString().trim().length() > 0) {
                    mBtnSend.setVisibility(VISIBLE);
                    mIvMore.setVisibility(GONE);
                } else {
                    mBtnSend.setVisibility(GONE);
                    mIvMore.setVisibility(VISIBLE);
                }
                // Re-applied on every change so that a mode switch takes effect at the next
                // keystroke: 200 characters in burn or no-shot mode, 1000 otherwise. send() checks
                // the same limits against the trimmed text.
                if (mIsFire || mIsShot) {
                    mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
                } else {
                    mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1000)});
                }
                // Mention handling runs only for type 2, which keeps mContent null in other chats.
                if (mType == 2) {
                    atFunction(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void atFunction(CharSequence s, int start, int before, int count) {
        String content = String.valueOf(s);
        // before == 0 means nothing was removed, so the change inserted count characters starting
        // at start.
        if (before == 0) {
            // 插入字符
            String addText = content.substring(start, start + count);
            // Only an insert of exactly "@" matches; pasting "@abc" inserts four characters and
            // does not open the picker.
            if ("@".equals(addText)) {
                // at
                mChatActivity.startActivityForResult(
                        new Intent(mChatActivity, AtSomeoneActivity.class)
                                .putExtra("targetId", mReceiveId)
                                .putExtra("entity", (Serializable) mAtList),
                        Constants.REQUEST_CODE_AT
                );
            }
        } else if (mContent.substring(start, start + before).equals("\u2005")) {
            if (start != 0) {
                // 删除了@
                int atIndex = content.lastIndexOf('@', start - 1);
                if (atIndex != -1) {
                    // Cuts from the "@" up to the deletion point, giving "hi !" in the example,
                    // with the cursor placed at index 3.
                    content = content.substring(0, atIndex) + content.substring(start, content.length());
                    mEditText.setText(content);
                    mEditText.setSelection(atIndex);
                }
            }
        }
        // Stored after handling so the next change has the previous text to compare against.
        mContent = content;
    }

    /**
     * Builds the outgoing text message, stores it locally with send state 3, shows it in the list
     * and returns it to sendMessage for the socket send. The current user id comes from
     * GreenDaoManager here, not from mCurrentUser as in the other send methods.
     */
    public Message getTextMessage() {
        String content = mEditText.getText().toString();
        Message message = new Message(content, mSendId, mReceiveId, mType);
        message.setServerUrl(content);
        message.setCurrentUserId(GreenDaoManager.getInstance().getUser().getUserId());
        message.setMessageType("text");
        // Time field derived from length: a 10-character text gives 12 and a 3-character text
        // gives (int) 3.6 = 3.
        int time = (int) (content.length() * 1.2);
        message.setMessageTime(String.valueOf(time));
        // Normal mode gets burn-read flag 0 and content type 6; when both modes are on, the fire
        // branch wins and gives 1 and 9, while no-shot alone gives 2 and 10.
        if (!mIsFire && !mIsShot) {
            message.setIsBurnRead(0);       // 不阅后即焚
            message.setContentType(6);
        } else {
            if (mIsFire) {
                message.setIsBurnRead(1);
                message.setContentType(9);
            } else {
                message.setIsBurnRead(2);
                message.setContentType(10);
            }
        }
        // Must run before the DAO insert so the stored row already carries its timestamp and
        // time-header fields.
        setSendMessageTimestamp(message);
        message.setSendState(3);
        messageDao.insert(message);
        mChatAdapter.addData(message);
        // With more than 8 items the list is pinned to the bottom; with fewer, rows stay
        // top-aligned. The layout manager is set again after the flag changes so the RecyclerView
        // lays out with it.
        mLayoutManager.setStackFromEnd(mChatAdapter.getItemCount() > 8);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.smoothScrollToPosition(mChatAdapter.getItemCount() - 1);
        return message;
    }

    /**
     * Returns "all" when the all-members tag appears in mContent, otherwise a comma-separated list
     * of the mentioned user ids, or null when nobody is mentioned. Reads mContent, so it must run
     * before the input is cleared.
     */
    private String verify() {
        String atUserIds = null;
        if (mContent.contains((new StringBuilder())
                .append("@").append(mContext.getString(R.string.chat_all_members)).append("\u2005").toString())) {
            atUserIds = "all";
        } else {
            // Walks backwards so removing an entry does not shift the indexes still to be visited.
            // Users whose tag was deleted from the text are dropped here.
            for (int i = mAtList.size() - 1; i >= 0; i--) {
                GroupUser at = mAtList.get(i);
                if (!mContent.contains((new StringBuilder()).append("@").append(at.getUsername()).append("\u2005").toString())) {
                    mAtList.remove(i);
                }
            }
            // For example, remaining users with ids 7 and 9 build "7,9," and the trailing comma is
            // then removed, giving "7,9".
            if (mAtList.size() != 0) {
                StringBuilder sb = new StringBuilder();
                for (GroupUser bean : mAtList) {
                    sb.append(bean.getUserId());
                    sb.append(',');
                }
                if (sb.charAt(sb.length() - 1) == ',') {
                    sb.deleteCharAt(sb.length() - 1);
                }
                // Cleared once the ids are taken so the next message starts with no mentions. In
                // the "all" branch and when nothing remains, the list is not cleared here.
                mAtList.clear();
                atUserIds = sb.toString();
            }
        }
        return atUserIds;
    }

    /**
     * Text send path: build, store and show the message, work out mentions for group chats, clear
     * the input, then hand both to SocketApi. The order matters, because clearing the input first
     * would reset mContent through the watcher before verify reads it.
     */
    public void sendMessage() {
        String at = null;
        Message message = getTextMessage();
        if (mType == 2) {
            at = verify();
        }
        mEditText.setText("");
        SocketApi.sendMessage(message, at);
    }

    public Message sendAudio(String serverUrl) {

        Message message = new Message(serverUrl, mSendId, mReceiveId, mType);
        // Audio ignores which mode is on: any active mode gives burn-read flag 1 and content type
        // 9, and normal mode gives 0 and 8. The time field always carries the last kept
        // recording's duration.
        if (!mIsFire && !mIsShot) {
            message.setMessageTime(String.valueOf(mRecordTime));
            message.setIsBurnRead(0);
            message.setContentType(8);
            message.setMessageType("audio");
        } else {
            message.setMessageTime(String.valueOf(mRecordTime));
            message.setIsBurnRead(1);
            message.setContentType(9);
            message.setMessageType("audio");
        }
        message.setCurrentUserId(mCurrentUser.getUserId());
        setSendMessageTimestamp(message);
        message.setSendState(3);
        messageDao.insert(message);
        mChatAdapter.addData(message);

        // Same bottom-pinning rule as text messages: more than 8 items stacks from the end.
        if (mChatAdapter.getItemCount() > 8) {
            mLayoutManager.setStackFromEnd(true);
        } else {
            mLayoutManager.setStackFromEnd(false);
        }
        mRecyclerView.setLayoutManager(mLayoutManager);
        mEditText.setText("");
        mRecyclerView.smoothScrollToPosition(mChatAdapter.getItemCount() - 1);
        return message;
    }

    public Message sendPicture(String serverUrl, String sendId, String receiveId) {
        Message message = new Message(serverUrl, sendId, receiveId, mType);
        if (!mIsFire && !mIsShot) {
            // 图片
            message.setIsBurnRead(0);
            // The extension check is case-insensitive, so "CLIP.MP4" is sent as video (content
            // type 11) and anything else as an image (7).
            if (serverUrl.toLowerCase().endsWith(".mp4")) {
                message.setContentType(11);
                message.setMessageType("video");
            } else {
                message.setContentType(7);
                message.setMessageType("img");
            }
        } else {
            // When both modes are on, the no-shot assignments run second and win, giving 2 and 10;
            // this differs from getTextMessage, where fire wins.
            if (mIsFire) {
                message.setIsBurnRead(1);
                message.setContentType(9);
            }
            if (mIsShot) {
                message.setIsBurnRead(2);
                message.setContentType(10);
            }
            // 视频
            if (serverUrl.toLowerCase().endsWith(".mp4")) {
                message.setIsBurnRead(1);
                message.setContentType(9);
                message.setMessageType("video");
            } else {
                message.setMessageType("img");
            }
        }
        message.setCurrentUserId(mCurrentUser.getUserId());
        setSendMessageTimestamp(message);
        message.setSendState(3);
        messageDao.insert(message);
        mChatAdapter.addData(message);
        if (mChatAdapter.getItemCount() > 8) {
            mLayoutManager.setStackFromEnd(true);
        } else {
            mLayoutManager.setStackFromEnd(false);
        }
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.smoothScrollToPosition(mChatAdapter.getItemCount() - 1);
        return message;
    }

    public Message sendFile(String serverUrl, String sendId, String receiveId) {

        Message message = new Message(serverUrl, sendId, receiveId, mType);
        // Files always go out with burn-read flag 0 and content type 17; onClick refuses to open
        // the file picker while either mode is on.
        message.setIsBurnRead(0);
        message.setContentType(17);
        message.setMessageType("file");
        message.setCurrentUserId(mCurrentUser.getUserId());
        setSendMessageTimestamp(message);
        message.setSendState(3);
        messageDao.insert(message);
        mChatAdapter.addData(message);
        if (mChatAdapter.getItemCount() > 8) {
            mLayoutManager.setStackFromEnd(true);
        } else {
            mLayoutManager.setStackFromEnd(false);
        }
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.smoothScrollToPosition(mChatAdapter.getItemCount() - 1);
        return message;
    }

    /**
     * Stamps the send time and decides whether this message shows a time header. The header
     * appears only when more than 300 has passed since the last shown one: with the last at 1000,
     * a message at 1400 shows one and becomes the new reference, while one at 1200 does not.
     */
    private void setSendMessageTimestamp(Message message) {
        message.setTimestamp(TimeUtils.getTimestamp());
        long current = Long.parseLong(message.getTimestamp());
        if (current - mLastShowTimeStamp > 300L) {
            mLastShowTimeStamp = current;
            message.setChatTime(TimeUtils.getChatTime(mLastShowTimeStamp));
            message.setShowTime(true);
        }
    }

    public void syncState() {
        mEditText.clearFocus();
    }

    /**
     * Hides the emoji and more panels, lets EmotionKeyboard handle its back-press state when it
     * exists, and drops the input focus.
     */
    public void closeBottomAndKeyboard() {
        mElEmotion.setVisibility(GONE);
        mLlMore.setVisibility(GONE);
        if (mEmotionKeyboard != null) {
            mEmotionKeyboard.interceptBackPress();
        }
        mEditText.clearFocus();
    }

    /**
     * Wires EmotionKeyboard to the input, the content area, the emoji frame and the emoji and more
     * buttons. Until this runs, mEmotionKeyboard is null and the methods that check it skip their
     * keyboard calls.
     */
    public void initEmotionKeyboard() {
        mElEmotion.attachEditText(mEditText);

        mEmotionKeyboard = EmotionKeyboard.with(mChatActivity);
        mEmotionKeyboard.bindToEditText(mEditText);
        mEmotionKeyboard.bindToContent(mLlContent);
        mEmotionKeyboard.setEmotionLayout(mFlEmotionView);
        mEmotionKeyboard.bindToEmotionButton(mIvEmo, mIvMore);

        // Losing focus hides the keyboard; gaining it pins the list to the bottom once there are
        // more than 4 items and scrolls to the newest, skipping the scroll for an empty list so no
        // position -1 is requested.
        mEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    hideKeyboard();
                } else {
                    mLayoutManager.setStackFromEnd(mChatAdapter.getItemCount() > 4);
                    mRecyclerView.setLayoutManager(mLayoutManager);
                    if (mChatAdapter.getItemCount() > 0) {
                        mRecyclerView.smoothScrollToPosition(mChatAdapter.getItemCount() - 1);
                    }
                }
            }
        });
        // The returned boolean goes back to EmotionKeyboard. Emoji button: if the more panel is
        // showing and the emoji panel is not, the panels are swapped and true is returned; if the
        // emoji panel is showing alone, only its icon is reset and false is returned. In all other
        // cases the code falls through to show the emoji panel.
        mEmotionKeyboard.setOnEmotionButtonOnClickListener(new EmotionKeyboard.OnEmotionButtonOnClickListener() {
            @Override
            public boolean onEmotionButtonOnClickListener(View view) {
                // 表情按钮点击事件
                if (view.getId() == R.id.img_emo) {
                    // 如果表情布局没有显示
                    if (!mElEmotion.isShown()) {
                        // 如果条目布局显示
                        if (mLlMore.isShown()) {
                            // Switching straight from the more panel to emoji also leaves voice
                            // mode so the text field is back in view.
                            hideMoreLayout();
                            hideAudioButton();
                            showEmotionLayout();
                            return true;
                        }
                        // 如果表情布局显示
                    } else if (!mLlMore.isShown()) {
                        // The emoji panel is already open and the more panel is closed, so only
                        // the icon is reset and the decision is left to EmotionKeyboard.
                        mIvEmo.setImageResource(R.drawable.ic_cheat_emo);
                        return false;
                    }
                    // Reached when neither panel is showing or both are; focuses the input and
                    // opens the emoji panel.
                    hideMoreLayout();
                    hideAudioButton();
                    mEditText.requestFocus();
                    showEmotionLayout();
                    // 条目按钮的点击事件
                } else if (view.getId() == R.id.img_more) {
                    // Both branches hide emoji and audio and show the more panel; they differ only
                    // in returning true when switching away from a visible emoji panel.
                    if (!mLlMore.isShown() && mElEmotion.isShown()) {
                        hideEmotionLayout();
                        hideAudioButton();
                        showMoreLayout();
                        return true;
                    } else {
                        hideEmotionLayout();
                        hideAudioButton();
                        showMoreLayout();
                    }
                }
                return false;
            }
        });
    }

    /**
     * Enters voice mode: the hold-to-talk button replaces the text field. If the emoji frame is
     * showing, EmotionKeyboard's back-press handling is used; otherwise only the soft keyboard is
     * hidden.
     */
    private void showAudioButton() {
        mBtnAudio.setVisibility(VISIBLE);
        mEditText.setVisibility(GONE);
        mIvAudio.setImageResource(R.drawable.ic_cheat_keyboard);
        if (mFlEmotionView.isShown()) {
            if (mEmotionKeyboard != null) {
                mEmotionKeyboard.interceptBackPress();
            }
        } else {
            if (mEmotionKeyboard != null) {
                mEmotionKeyboard.hideSoftInput();
            }
        }
    }

    private void hideAudioButton() {
        mBtnAudio.setVisibility(GONE);
        mEditText.setVisibility(VISIBLE);
        mIvAudio.setImageResource(R.drawable.ic_cheat_voice);
    }

    /**
     * Opening the panel shrinks the list area, so with more than 4 items it is pinned to the
     * bottom; the scroll target is clamped to 0 when the adapter is empty.
     */
    private void showEmotionLayout() {
        mElEmotion.setVisibility(VISIBLE);
        mIvEmo.setImageResource(R.drawable.ic_cheat_keyboard);
        mLayoutManager.setStackFromEnd(mChatAdapter.getItemCount() > 4);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.smoothScrollToPosition(mChatAdapter.getItemCount() - 1 >= 0 ? mChatAdapter.getItemCount() - 1 : 0);
    }

    private void hideEmotionLayout() {
        mElEmotion.setVisibility(GONE);
        mIvEmo.setImageResource(R.drawable.ic_cheat_emo);
    }

    /**
     * Same pinning and clamped scroll as showEmotionLayout, so the newest message stays in view
     * above the more panel.
     */
    private void showMoreLayout() {
        mLlMore.setVisibility(VISIBLE);
        mLayoutManager.setStackFromEnd(mChatAdapter.getItemCount() > 4);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.smoothScrollToPosition(mChatAdapter.getItemCount() - 1 >= 0 ? mChatAdapter.getItemCount() - 1 : 0);
    }

    private void hideMoreLayout() {
        mLlMore.setVisibility(GONE);
    }

    /**
     * Uses a threshold of 8 or more items, while the panel methods use more than 4, so a list of 5
     * to 7 items goes back to top-aligned once the keyboard closes.
     */
    public void hideKeyboard() {
        mLayoutManager.setStackFromEnd(mChatAdapter.getItemCount() >= 8);
        mRecyclerView.setLayoutManager(mLayoutManager);
        InputMethodManager imm = (InputMethodManager) mChatActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The activity's current focus can be null or detached, so the call is skipped when there
        // is no focus or no window token.
        if (imm != null && imm.isActive() && mChatActivity.getCurrentFocus() != null) {
            if (mChatActivity.getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(mChatActivity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        mEditText.clearFocus();
    }

    /**
     * Toggles between voice and text input. Leaving voice mode focuses the input and opens the
     * soft keyboard; entering it needs the record permission first.
     */
    public void setAudio() {
        if (mBtnAudio.isShown()) {
            hideAudioButton();
            mEditText.requestFocus();
            if (mEmotionKeyboard != null) {
                if (mChatAdapter.getItemCount() > 0) {
                    mRecyclerView.smoothScrollToPosition(mChatAdapter.getItemCount() - 1);
                }
                mEmotionKeyboard.showSoftInput();
            }
        } else {
            // Below Android 6.0 permissions are granted at install time, so voice mode is shown
            // directly; from 6.0 on, it waits for the runtime grant.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                hideEmotionLayout();
                hideMoreLayout();
                showAudioButton();
            } else {
                getAudioPermission();
            }
        }
    }

    /**
     * Asks for recording and storage permissions together; voice mode is shown only if both are
     * granted, and a toast is shown on denial.
     */
    private void getAudioPermission() {
        AndPermissionHelper.getInstance().configAndPermission(mContext, new AndPermissionCallBack() {
            @Override
            public String[] applyPermissions() {
                return new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            }

            @Override
            public void onPermissionGranted() {
                showAudioButton();
                hideEmotionLayout();
                hideMoreLayout();
            }

            @Override
            public void onPermissionDenied() {
                Toast.makeText(mContext, "\u8bf7\u5f00\u542f\u5f55\u97f3\u6216\u8bfb\u5199\u6743\u9650", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Opens the system image picker after storage permissions are granted; the result comes back
     * to ChatActivity under Constants.PICTURE_CODE.
     */
    public void choosePicture() {
        AndPermissionHelper.getInstance().configAndPermission(mContext, new AndPermissionCallBack() {
            @Override
            public String[] applyPermissions() {
                return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
            }

            @Override
            public void onPermissionGranted() {
                Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                mChatActivity.startActivityForResult(i, Constants.PICTURE_CODE);
            }

            @Override
            public void onPermissionDenied() {
                Toast.makeText(mContext, "\u8bf7\u68c0\u67e5\u5b58\u50a8\u6743\u9650", Toast.LENGTH_SHORT).show();
            }
        });

    }


    /**
     * Routes every click registered in initListener by view id; ids not listed here are ignored.
     */
    @Override
    public void onClick(View v) {
        // 设置音频
        if (v.getId() == R.id.img_audio) {
            setAudio();
        } else if (v.getId() == R.id.btn_send) {
            send();
        } else if (v.getId() == R.id.tv_picture) {
            choosePicture();
        } else if (v.getId() == R.id.tv_shot) {
            startShot();
        } else if (v.getId() == R.id.tv_video_chat) {
            // The same entry starts a video chat only for type 1 and opens the file picker for
            // every other type, matching the relabeling in setFileButton.
            if (mType == 1) {
                startVideoChat();
            } else {
                chooseFile();
            }
        } else if (v.getId() == R.id.tv_audio_chat) {
            startAudioChat();
        } else if (v.getId() == R.id.tv_file) {
            // The file entry is blocked while burn or no-shot mode is on, since file messages
            // carry no mode flags.
            if (mIsFire) {
                Toast.makeText(mContext, "\u6587\u4ef6\u4e0d\u652f\u6301\u9605\u540e\u5373\u711a", Toast.LENGTH_SHORT).show();
            } else if (mIsShot) {
                Toast.makeText(mContext, "\u6587\u4ef6\u4e0d\u652f\u6301\u9632\u62cd\u7167", Toast.LENGTH_SHORT).show();
            } else {
                chooseFile();
            }
        }
    }

    /**
     * After storage permissions are granted, the panels and keyboard are closed before the file
     * manager opens; its result returns to ChatActivity with request code 1001.
     */
    private void chooseFile() {
        AndPermissionHelper.getInstance().configAndPermission(mContext, new AndPermissionCallBack() {
            @Override
            public String[] applyPermissions() {
                return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE};
            }

            @Override
            public void onPermissionGranted() {
                closeBottomAndKeyboard();
                hideKeyboard();
                mChatActivity.startActivityForResult(new Intent(mChatActivity, MainFragmentActivity.class), 1001);
            }

            @Override
            public void onPermissionDenied() {
                Toast.makeText(mContext, "\u8bf7\u68c0\u67e5\u5b58\u50a8\u6743\u9650", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Checks the network flag first, then the trimmed length against the limit for the active
     * mode: 200 in burn or no-shot mode and 1000 otherwise. A 250-character text in burn mode is
     * rejected here with a toast and never stored.
     */
    private void send() {
        if (!ChatService.isNetConnect) {
            Toast.makeText(mContext, R.string.chat_no_net, Toast.LENGTH_SHORT).show();
        } else {
            if (mIsFire || mIsShot) {
                int length = mEditText.getText().toString().trim().length();
                if (length > 200) {
                    Toast.makeText(mContext, mIsFire ? "\u9605\u540e\u5373\u711a\u5b57\u6570\u9650\u5236200\u5b57\u4ee5\u5185" : "\u9632\u62cd\u7167\u5b57\u6570\u9650\u5236200\u5b57\u4ee5\u5185", Toast.LENGTH_SHORT).show();
                    return;
                }
            } else {
                int length = mEditText.getText().toString().trim().length();
                if (length > 1000) {
                    Toast.makeText(mContext, "\u8f93\u5165\u6587\u5b57\u8fc7\u957f\uff0c\u8d85\u51fa\u9650\u5236\uff01", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            sendMessage();
        }
    }

    /**
     * Audio chat needs a network connection and then microphone and camera permission; the granted
     * callback passes the audio type to jumpToRtcActivity.
     */
    public void startAudioChat() {
        if (!ChatService.isNetConnect) {
            Toast.makeText(mContext, R.string.chat_no_net, Toast.LENGTH_SHORT).show();
        } else {
            requestChatAudioPermission();
        }
    }

    public void startVideoChat() {
        if (!ChatService.isNetConnect) {
            Toast.makeText(mContext, R.string.chat_no_net, Toast.LENGTH_SHORT).show();
        } else {
            requestChatVideoPermission();
        }
    }

    /**
     * Requests the same two permissions as the video request; only the type passed on grant
     * differs.
     */
    private void requestChatAudioPermission() {
        AndPermissionHelper.getInstance().configAndPermission(mChatActivity, new AndPermissionCallBack() {
            @Override
            public String[] applyPermissions() {
                return new String[]{
                        Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA
                };
            }

            @Override
            public void onPermissionGranted() {
                jumpToRtcActivity(BT_MUSIC_AUDIO);
            }

            @Override
            public void onPermissionDenied() {
                Toast.makeText(mContext, "\u7533\u8bf7\u6743\u9650\u5931\u8d25", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void requestChatVideoPermission() {
        AndPermissionHelper.getInstance().configAndPermission(mChatActivity, new AndPermissionCallBack() {
            @Override
            public String[] applyPermissions() {
                return new String[]{
                        Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA
                };
            }

            @Override
            public void onPermissionGranted() {
                jumpToRtcActivity(BT_MUSIC_VIDEO);
            }

            @Override
            public void onPermissionDenied() {
                Toast.makeText(mContext, "\u7533\u8bf7\u6743\u9650\u5931\u8d25", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void jumpToRtcActivity(String type) {

    }

    /**
     * Opens ShotActivity once microphone and camera permission are granted; its result arrives in
     * ChatActivity under Constants.CAMERA_CODE.
     */
    private void startShot() {
        AndPermissionHelper.getInstance().configAndPermission(mChatActivity, new AndPermissionCallBack() {
            @Override
            public String[] applyPermissions() {
                return new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};
            }

            @Override
            public void onPermissionGranted() {
                mChatActivity.startActivityForResult(new Intent(mContext, ShotActivity.class), Constants.CAMERA_CODE);
            }

            @Override
            public void onPermissionDenied() {
                Toast.makeText(mContext, "\u7533\u8bf7\u6743\u9650\u5931\u8d25", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Runs 500 ms after finger-down on the hold-to-talk button, on the UI thread. It starts
     * recording and sets mRecordState only when CheckPermission.getRecordState() returns 1, so any
     * other result leaves the press with nothing to send.
     */
    private class LongPressRunnable implements Runnable {
        @Override
        public void run() {
            if (CheckPermission.getRecordState() == 1) {
                mBtnAudio.setText("\u677e\u5f00\u4fdd\u5b58");
                mRecordPopupWindow.showAtLocation(mLlContent, Gravity.CENTER, 0, 0);
                try {
                    // Shows the recording popup before starting; if starting throws IOException,
                    // the popup is dismissed, the button text restored and mRecordState left
                    // false, so finger-up will not try to send.
                    mRecordManager.startRecordCreateFile(60);
                    mRecordState = true;
                } catch (IOException e) {
                    e.printStackTrace();
                    mRecordState = false;
                    mRecordPopupWindow.dismiss();
                    mBtnAudio.setText(R.string.chat_press_talk);
                    Toast.makeText(mContext, "\u6ca1\u6709\u5f55\u97f3\u6743\u9650\u6216\u5f55\u97f3\u88ab\u5360\u7528", Toast.LENGTH_SHORT).show();
                }
            } else {
                // Stops the recorder and resets the button when the record state check fails,
                // leaving mRecordState false for the finger-up handler.
                mRecordManager.stopRecord();
                mBtnAudio.setText(R.string.chat_press_talk);
                mRecordState = false;
                Toast.makeText(mContext, "\u6ca1\u6709\u5f55\u97f3\u6743\u9650\u6216\u5f55\u97f3\u88ab\u5360\u7528", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
