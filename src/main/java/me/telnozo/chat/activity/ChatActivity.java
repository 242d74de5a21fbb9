/*
 * Runs one single or group conversation screen: it reads the target and chat kind from the
 * launching intent, loads stored messages from the local database into a multi-layout list, and
 * appends live messages delivered through onEvent. Each Message gets a content type in
 * setRightMessage or loadReceiveMessage, and ChatAdapter picks its row layout and bindings from
 * that number. Outgoing pictures, videos, voice clips and other files all pass through checkFile,
 * which asks the server about the file and then either sends the socket message at once or
 * encrypts the file, in pieces for large types, and uploads the pieces one by one before sending.
 * Burn-after-read messages are shown in popups or other screens, then deleted locally and reported
 * through SocketApi once seen. A handler tick every second rebinds the list so send-state timeouts
 * become visible without new data.
 */
package me.telnozo.chat.activity;

import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import cn.ycbjie.ycthreadpoollib.callback.AsyncCallback;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lqr.emoji.HttpTextView;
import com.lqr.emoji.IEmotionSelectedListener;
import com.lqr.emoji.MoonUtils;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.downlaod.DownInfo;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.downlaod.DownState;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.downlaod.HttpDownManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpDownOnNextListener;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

import me.telnozo.basiclib.Constants;
import me.telnozo.basiclib.encode.DES3;
import me.telnozo.basiclib.encode.EncDecUtil;
import me.telnozo.basiclib.encode.MD5;
import me.telnozo.basiclib.entity.ChatCloudRequest;
import me.telnozo.basiclib.entity.FileSmallRequest;
import me.telnozo.basiclib.entity.ResponseData;
import me.telnozo.basiclib.helper.ThreadPoolHelper;
import me.telnozo.basiclib.interfaces.Callback;
import me.telnozo.basiclib.interfaces.ProgressListener;
import me.telnozo.basiclib.interfaces.RecordManagerI;
import me.telnozo.basiclib.others.MP3RecordManager;
import me.telnozo.basiclib.others.MusicPlayer;
import me.telnozo.basiclib.others.PopupWindowFactory;
import me.telnozo.basiclib.utils.AppUtil;
import me.telnozo.basiclib.utils.FileUtil;
import me.telnozo.basiclib.utils.StringUtils;
import me.telnozo.basiclib.utils.TimeUtils;
import me.telnozo.basiclib.utils.Utils;
import me.telnozo.basicres.BaseEventActivity;
import me.telnozo.basicres.utils.ImageLoadUtils;
import me.telnozo.basicres.utils.OpenFileUtil;
import me.telnozo.basicres.widgets.MyAlertDialog;
import me.telnozo.basicres.widgets.MyCustomDialog;
import me.telnozo.chat.R;
import me.telnozo.chat.SocketApi;
import me.telnozo.chat.explosion.ExplosionField;
import me.telnozo.chat.service.ChatService;
import me.telnozo.chat.util.PopOptionUtil;
import me.telnozo.chat.widget.ChatLinearLayout;
import me.telnozo.daolibrary.CommonApi;
import me.telnozo.daolibrary.UploadApi;
import me.telnozo.daolibrary.greendao.MessageDao;
import me.telnozo.daolibrary.greendao.RecentContactDao;
import me.telnozo.daolibrary.model.Contact;
import me.telnozo.daolibrary.model.GroupInfo;
import me.telnozo.daolibrary.model.GroupUser;
import me.telnozo.daolibrary.model.Message;
import me.telnozo.daolibrary.model.RecentContact;
import me.telnozo.daolibrary.model.User;
import me.telnozo.daolibrary.util.DaoUtil;
import me.telnozo.daolibrary.util.GreenDaoManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Implements IEmotionSelectedListener with empty callbacks, HttpOnNextListener for the group-info
 * request handled in onNext and onError, and OnUrlClick to open tapped links in WebActivity.
 */
public class ChatActivity extends BaseEventActivity implements IEmotionSelectedListener, HttpOnNextListener, HttpTextView.OnUrlClick {

    /**
     * Page counter for pulling older messages: initMessages and initSearchMessages reset it to 0,
     * each up-fetch increments it before loading, and fetching is switched off once it passes 10.
     */
    private int count = 0;
    private ImageView mRight;
    private MyAlertDialog dialog;
    /**
     * Four popup wrappers share two content views: both text popups show mBurnPopupWindowText and
     * both audio popups show mBurnPopupWindowAudio. The left ones serve received messages and burn
     * the message when dismissed; the right ones serve own messages and only display.
     */
    private PopupWindowFactory mLeftPopText;
    private PopupWindowFactory mLeftPopAudio;
    private PopupWindowFactory mRightPopText;
    private PopupWindowFactory mRightPopAudio;
    private ChatAdapter mChatAdapter;
    /**
     * Recording popup shown by the chat layout while the microphone records; its time text and
     * level icon are driven by the record manager callback set in setRecordPopupWindow.
     */
    private PopupWindowFactory mRecordPopupWindow;
    private Context mContext = this;
    private SeekBar mProgressBar;
    private MP3RecordManager mRecordManager;
    private View mBurnPopupWindowText;
    private View mBurnPopupWindowAudio;
    private ChatLinearLayout mChatLayout;
    private View mRecordPopupWindowView;
    private LinearLayoutManager layoutManager;
    /**
     * mPopDelete offers only delete and is used for media, voice and file rows; mPopCopyDelete
     * adds copy and is used for text rows.
     */
    private PopOptionUtil mPopDelete;
    private PopOptionUtil mPopCopyDelete;
    private MusicPlayer mMusicPlayer;
    /**
     * Id of the voice message now playing, or -1 when none; every row bind compares against it to
     * decide whether the speaker icon animates, so it must be reset whenever playback stops.
     */
    private long mLongAudioId = -1;
    /**
     * Receives the periodic what-0 messages posted by mRunnable and rebinds the whole list.
     */
    private LooperHandler mHandler = new LooperHandler(this);
    /**
     * Time boundary for search-mode paging: seeded from the TIMESTAMP extra, then moved to the
     * first message of each page loaded by searchUpFetch.
     */
    private String lastTimestamp;
    /**
     * mReceiveId is the other user's id in single chat or the group id in group chat; mSendId is
     * the logged-in user's id. Most filters in this class compare message ids against these two.
     */
    private String mReceiveId = "", mSendId = "";
    private CommonApi mCheckApi;
    private UploadApi mUploadApi;
    /**
     * Last picked or captured media path; kept as a field so the delayed runnable in pictureAction
     * reads it when it runs.
     */
    private String mImgPath;
    /**
     * Countdown for a received burn text popup; the popup's dismiss listener cancels it and sets
     * it back to null.
     */
    private CountDownTimer mCountDownTimer;
    private MessageDao messageDao;
    private User mCurrentUser;
    //分割显示进度
    private MyCustomDialog myCustomDialog;
    private TextView mBurnPopupWindowContent;
    private String mTargetName;
    /**
     * Reposts itself every 1000 ms from initView until onDestroy removes it. Each run sends what 0
     * so LooperHandler rebinds all rows, which lets setMessageState and setFileMessageState turn
     * long-pending sends into failures even when no data changes.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            //message.what是自己定义的一个int常量
            android.os.Message msg = mHandler.obtainMessage(0);
            mHandler.sendMessage(msg);
            mHandler.postDelayed(this, 1000);//延迟1秒再次调用处理
        }
    };
    /**
     * Speaker icons currently animating for a sent (right) and a received (left) voice row;
     * starting another clip resets whichever one was animating to its idle image.
     */
    private ImageView animViewRight;
    private ImageView animViewLeft;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.chat_activity_chat, -1, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so it is already in place while the base activity creates
        // itself.
        setChat(true);
        super.onCreate(savedInstanceState);
    }

    /**
     * Order matters here: the current user is loaded before mSendId, the record popup is built
     * before its view and window are handed to the layout, and the adapter exists before click
     * listeners and the first load. An intent type other than SINGLE_CHAT or GROUP_CHAT calls
     * finish(), but the rest of this setup still runs.
     */
    @Override
    protected void initView() {
        mRight = findViewById(R.id.iv_right);
        mChatLayout = findViewById(R.id.cl_chat);
        // Overlay attached to the window; burn completions and back presses on received popups
        // play an explosion of the group avatar bitmap on it.
        mExplosionField = ExplosionField.attach2Window(this);


        mBurnPopupWindowText = View.inflate(mContext, R.layout.chat_popwindow_destroy_text, null);
        mBurnPopupWindowAudio = View.inflate(mContext, R.layout.chat_popwindow_destroy_audio, null);

        mLeftPopText = new PopupWindowFactory(mContext, mBurnPopupWindowText);
        mLeftPopAudio = new PopupWindowFactory(mContext, mBurnPopupWindowAudio);
        mRightPopText = new PopupWindowFactory(mContext, mBurnPopupWindowText);
        mRightPopAudio = new PopupWindowFactory(mContext, mBurnPopupWindowAudio);

        // The audio popup's progress bar is fetched once here; setPopWindow resets it and drives
        // it from MusicPlayer progress callbacks.
        mProgressBar = mBurnPopupWindowAudio.findViewById(R.id.progress_bar);

        mBurnPopupWindowContent = mBurnPopupWindowText.findViewById(R.id.tv_content);
        // Lets long burn-after-read text scroll inside the fixed popup.
        mBurnPopupWindowContent.setMovementMethod(ScrollingMovementMethod.getInstance());

        mTargetName = getIntent().getStringExtra("targetName");

        mReceiveId = getIntent().getStringExtra("targetId");
        //初始化用户数据
        mCurrentUser = GreenDaoManager.getInstance().getUser();
        mSendId = mCurrentUser.getUserId();

        //接口联网获取数据
        mCheckApi = new CommonApi(this);
        mUploadApi = new UploadApi(this);

        // Starts the one-second refresh loop; onDestroy removes it.
        mHandler.postDelayed(mRunnable, 1000);

        messageDao = GreenDaoManager.getInstance().getDaoSession().getMessageDao();

        boolean isFire = getIntent().getBooleanExtra("CHAT_BURN", false);
        mChatLayout.setFire(isFire);

        // The layout type is 1 for single chat and 2 for group chat; many methods below branch on
        // mChatLayout.getType() with exactly these values.
        if ("SINGLE_CHAT".equals(getIntent().getStringExtra("type"))) {
            mRight.setImageResource(R.drawable.chat_contact_icon);
            singleChatClick();
            mChatLayout.setType(1);
            mChatLayout.setFileButton(1);
        } else if ("GROUP_CHAT".equals(getIntent().getStringExtra("type"))) {
            // Group chats hide the top-right entry, although its icon and click are still set.
            mRight.setVisibility(View.GONE);
            mRight.setImageResource(R.drawable.chat_group_icon);
            groupChatClick();
            mChatLayout.setType(2);
            mChatLayout.setFileButton(2);
        } else {
            finish();
        }

        mChatLayout.setSendId(mSendId);
        mChatLayout.setReceiveId(mReceiveId);
        mChatLayout.setTargetName(mTargetName);
        mChatLayout.setCurrentUser(mCurrentUser);
        mChatLayout.setMessageDao(messageDao);

        mPopDelete = new PopOptionUtil(this, R.layout.chat_pop_delete);

        mPopCopyDelete = new PopOptionUtil(this, R.layout.chat_pop_copy_delete);


        mMusicPlayer = new MusicPlayer();

        mRecordManager = new MP3RecordManager(this);
        // Must run before the two layout setters below and before setAudioListener, because it
        // creates mRecordPopupWindow and mRecordPopupWindowView.
        setRecordPopupWindow();

        mChatLayout.setRecordManager(mRecordManager);
        mChatLayout.setRecordPopupWindow(mRecordPopupWindow);

        initRecyclerView();

        mChatLayout.setAudioListener(mRecordPopupWindowView.findViewById(R.id.tv_recording_time));
        mChatLayout.initEmotionKeyboard();
        setChatAdapterOnClickListener();
        // Loads the first page of stored messages for the target taken from the intent.
        initMessages();
    }

    /**
     * Opens the contact details; the result comes back under CLEAR_CODE, and a RESULT_OK there
     * reloads the messages in onActivityResult.
     */
    private void singleChatClick() {
        mRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ChatActivity.this, ChatDetailActivity.class);
                intent.putExtra("targetId", mReceiveId);
                startActivityForResult(intent, Constants.CLEAR_CODE);
            }
        });
    }

    /**
     * Group variant of singleChatClick, opening the group info screen with the same CLEAR_CODE
     * reload on RESULT_OK.
     */
    private void groupChatClick() {
        mRight.setOnClickListener((view) -> {
            Intent intent = new Intent(ChatActivity.this, GroupChatInfoActivity.class);
            intent.putExtra("targetId", mReceiveId);
            startActivityForResult(intent, Constants.CLEAR_CODE);
        });
    }

    //设置录音的显示框
    private void setRecordPopupWindow() {
        mRecordPopupWindowView = View.inflate(this, R.layout.common_popwindow_microphone, null);
        mRecordPopupWindow = new PopupWindowFactory(this, mRecordPopupWindowView);
        // Touches outside do not close the recording popup; the chat layout decides when it goes
        // away.
        mRecordPopupWindow.getPopupWindow().setOutsideTouchable(false);
        final ImageView imageView = mRecordPopupWindowView.findViewById(R.id.iv_recording_icon);
        // Each tick shows the elapsed time and steps the microphone drawable level through 0,
        // 2500, 5000, 7500, 10000. Example: duration 7300 ms gives second 7, 7 % 5 = 2, level
        // 5000.
        mRecordManager.setOnTimeSecondChange(new RecordManagerI.OnTimeSecondChange() {
            @Override
            public void onSecondChange(int db, int duration) {
                int second = duration / 1000;
                String textTime = TimeUtils.generateTime(duration);
                ((TextView) mRecordPopupWindowView.findViewById(R.id.tv_recording_time)).setText(textTime);
                imageView.getDrawable().setLevel(second % 5 * 2500);
            }
        });
    }

    //文件发送失败
    private void sendFileFailed(Message message) {
        // State 4 is the value that makes sent rows show the retry icon; it is persisted so the
        // failure survives a reload.
        message.setSendState(4);
        messageDao.save(message);
        mChatAdapter.notifyDataSetChanged();
    }

    //重新发送文字
    private void reSendTextMessage(Message message) {
        // Resending puts the row back to state 3 with a fresh timestamp, so the timeout check in
        // setMessageState starts over, then sends again over the socket.
        message.setSendState(3);
        message.setTimestamp(TimeUtils.getTimestamp());
        messageDao.save(message);
        mChatAdapter.notifyDataSetChanged();
        SocketApi.sendMessage(message);
    }

    private void initRecyclerView() {
        mChatAdapter = new ChatAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        mChatLayout.setChatAdapter(mChatAdapter);
        mChatLayout.setLayoutManager(layoutManager);
        mChatLayout.initRecyclerView();

        // Pulling to the top loads older messages. Normal entry calls startUpFetch on every pull;
        // search entry only fetches while count is 0, so after one search up-fetch further pulls
        // do nothing until initSearchMessages resets count.
        mChatAdapter.setUpFetchListener(new BaseQuickAdapter.UpFetchListener() {
            @Override
            public void onUpFetch() {
                if (getIntent().getBooleanExtra("BOOLEAN", false)) {
                    if (count == 0) {
                        searchUpFetch();
                    }
                } else {
                    startUpFetch();
                }
            }
        });
    }

    //上拉刷新数据
    public void startUpFetch() {
        // count rises before loading, so the first pull asks DaoUtil for page 1 after initMessages
        // showed page 0.
        count++;
        mChatAdapter.setUpFetching(true);
        // The load runs 300 ms later on the main thread through the RecyclerView's message queue,
        // while the fetching flag is set.
        mChatLayout.getRecyclerView().postDelayed(new Runnable() {
            @Override
            public void run() {
                List<Message> messages = DaoUtil.loadCurrentUserContactMessage(mReceiveId, mChatLayout.getType(), count);
                // Reversed so rows run oldest to newest, then timed with setMessageUI in null
                // mode, which uses a local timestamp and leaves the layout's last shown time
                // alone.
                Collections.reverse(messages);
                setMessageUI(messages, null);
                // Nothing is added when either list is empty, and the page is also skipped when
                // its newest message equals the newest one already shown.
                if (messages.size() > 0 && mChatAdapter.getData().size() > 0) {
                    if (!messages.get(messages.size() - 1).equals(mChatAdapter.getItem(mChatAdapter.getData().size() - 1))) {
                        mChatAdapter.addData(0, messages);
                    }
                }
                mChatAdapter.setUpFetching(false);
                // After the eleventh fetch (count 11) pulling is turned off for this adapter.
                if (count > 10) {
                    mChatAdapter.setUpFetchEnable(false);
                }
            }
        }, 300);

    }

    //搜索的上拉刷新
    public void searchUpFetch() {
        count++;
        mChatAdapter.setUpFetching(true);
        mChatLayout.getRecyclerView().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Loads page count - 1 relative to lastTimestamp, so the first search up-fetch
                // asks for page 0 before the searched position.
                List<Message> messages = DaoUtil.loadCurrentUserContactMessage(mReceiveId, mChatLayout.getType(), lastTimestamp, count - 1);
                // lastTimestamp moves to the first element in DAO order, before the reverse below,
                // and stays unchanged on an empty page.
                if (messages.size() > 0 && messages.get(0) != null) {
                    lastTimestamp = messages.get(0).getTimestamp();
                }
                Collections.reverse(messages);
                setMessageUI(messages, null);
                // Unlike startUpFetch, the page is prepended without a duplicate check.
                mChatAdapter.addData(0, messages);
                mChatAdapter.setUpFetching(false);
                if (count > 10) {
                    mChatAdapter.setUpFetchEnable(false);
                }
            }
        }, 300);

    }

    //RecycleView的消息监听
    private void setChatAdapterOnClickListener() {
        // Only image-area taps are routed here, told apart by view id: right_img for own messages
        // and left_img for received ones, each then branching on the burn state.
        mChatAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Message msg = (Message) adapter.getData().get(position);
                if (view.getId() == R.id.right_img) {
                    setRightImageOnClick(msg);
                } else if (view.getId() == R.id.left_img) {
                    setLeftImageOnClick(msg, position);
                }
            }
        });
    }


    /**
     * Created in initView; used by every path that shows the explosion after a received burn
     * message is consumed.
     */
    private ExplosionField mExplosionField;

    //跳转到好友的信息
    private void jumpToOtherInfoActivity(int type) {
        Intent intent = new Intent(this, OthersInfoActivity.class);
        intent.putExtra("targetId", type == 1 ? mReceiveId : GreenDaoManager.getInstance().getUser().getUserId());
        startActivity(intent);
    }

    /**
     * Opens a group member's profile only when that sender is stored as a contact; unknown senders
     * are ignored.
     */
    private void jumpToOtherInfoActivity(String senderId) {
        if (DaoUtil.getContact(senderId) != null) {
            Intent intent = new Intent(this, OthersInfoActivity.class);
            intent.putExtra("GROUP_REMOVE", true);
            intent.putExtra("targetId", senderId);
            startActivity(intent);
        }
    }


    //设置RecycleView中左边图片的点击
    private void setLeftImageOnClick(Message msg, int position) {
        // Received messages by burn state: 0 is normal, 1 takes the burn-after-read path, 2 opens
        // NoPhotosActivity. In state 1, text and audio open an in-screen popup that deletes the
        // message when closed, while images and videos go to other screens with the row position
        // so the result can remove that row.
        switch (msg.getIsBurnRead()) {
            case 0:
                if ("video".equals(msg.getMessageType())) {
                    jumpToPlayActivity(msg);
                } else if ("img".equals(msg.getMessageType())) {
                    imagePreviewLeft(msg, position);
                }
                break;
            case 1:
                mChatLayout.hideKeyboard();
                if ("text".equals(msg.getMessageType())) {
                    setPopWindow(mLeftPopText, mBurnPopupWindowText, msg, true, false);
                    MoonUtils.identifyFaceExpression(mContext, mBurnPopupWindowContent, msg.getContent(), 0);
                } else if ("img".equals(msg.getMessageType())) {
                    imagePreviewLeft(msg, position);
                } else if ("video".equals(msg.getMessageType())) {
                    jumpToPlayActivity(msg, position);
                } else if ("audio".equals(msg.getMessageType())) {
                    setPopWindow(mLeftPopAudio, mBurnPopupWindowAudio, msg, true, true);
                }
                break;
            case 2:
                noShotClick(msg);
                break;
        }
    }

    /**
     * Normal video playback; its result uses CLEAR_CODE, so a RESULT_OK reloads the list.
     */
    private void jumpToPlayActivity(Message msg) {
        Intent intent = new Intent(this, PlayActivity.class);
        intent.putExtra("message", msg);
        startActivityForResult(intent, Constants.CLEAR_CODE);
    }

    /**
     * Burn variant: passes the position and uses VIDEO_BURN_CODE so onActivityResult can remove
     * that row, report it and play the explosion.
     */
    private void jumpToPlayActivity(Message msg, int position) {
        Intent intent = new Intent(this, PlayActivity.class);
        intent.putExtra("burn", true);
        intent.putExtra("message", msg);
        intent.putExtra("position", position);
        startActivityForResult(intent, Constants.VIDEO_BURN_CODE);
    }

    //点击手机返回按钮按钮的监听
    @Override
    public void onBackPressed() {
        // Back closes one visible burn popup at a time, checked in the order left text, right
        // text, left audio, right audio; only the left (received) ones explode. Each dismissal
        // also runs that popup's dismiss listener from setPopWindow. With no popup shown, normal
        // back handling runs.
        if (mLeftPopText != null && mLeftPopText.getPopupWindow() != null && mLeftPopText.getPopupWindow().isShowing()) {
            mExplosionField.explode(((BitmapDrawable) ContextCompat.getDrawable(this, R.drawable.group_avatar)).getBitmap(), mExplosionField);
            mLeftPopText.dismiss();
        } else if (mRightPopText != null && mRightPopText.getPopupWindow() != null && mRightPopText.getPopupWindow().isShowing()) {
            mRightPopText.dismiss();
        } else if (mLeftPopAudio != null && mLeftPopAudio.getPopupWindow() != null && mLeftPopAudio.getPopupWindow().isShowing()) {
            mExplosionField.explode(((BitmapDrawable) ContextCompat.getDrawable(this, R.drawable.group_avatar)).getBitmap(), mExplosionField);
            mLeftPopAudio.dismiss();
        } else if (mRightPopAudio != null && mRightPopAudio.getPopupWindow() != null && mRightPopAudio.getPopupWindow().isShowing()) {
            mRightPopAudio.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    //主屏幕触摸监听的逻辑
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // While a received burn popup shows, touches to this window are dropped; while a sent one
        // shows, a touch only dismisses it. In both cases the event never reaches the views. With
        // no popup, the event is dispatched normally.
        boolean consumed = false;
        if ((mLeftPopText != null && mLeftPopText.getPopupWindow() != null && mLeftPopText.getPopupWindow().isShowing()) || (mLeftPopAudio != null && mLeftPopAudio.getPopupWindow() != null && mLeftPopAudio.getPopupWindow().isShowing())) {
            return consumed;
        } else if (mRightPopText != null && mRightPopText.getPopupWindow() != null && mRightPopText.getPopupWindow().isShowing()) {
            mRightPopText.dismiss();
        } else if (mRightPopAudio != null && mRightPopAudio.getPopupWindow() != null && mRightPopAudio.getPopupWindow().isShowing()) {
            mRightPopAudio.dismiss();
        } else {
            return super.dispatchTouchEvent(event);
        }
        return consumed;
    }

    //阅后即焚界面的显示
    private void setPopWindow(final PopupWindowFactory pop, View view, final Message msg, boolean isLeft, final boolean isAudio) {

        //先暗化屏幕
        darken(view);

        // Swallows all touches so the audio progress bar cannot be dragged to seek.
        mProgressBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        // The shared audio view shows the clip length with two apostrophes as the seconds mark and
        // restarts its bar at 0 for each message.
        if (isAudio) {
            ((TextView) view.findViewById(R.id.tv_audio_time)).setText(msg.getMessageTime() + "''");

            //进度条的监听
            mProgressBar.setProgress(0);
            // On completion only received messages explode; dismissing the popup then runs the
            // dismiss listener below, which burns the message.
            mMusicPlayer.playUrl(msg.getContent(), new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    //判断是否为接收到的消息
                    if (isLeft) {
                        //出现爆炸
                        mExplosionField.explode(((BitmapDrawable) ContextCompat.getDrawable(ChatActivity.this, R.drawable.group_avatar)).getBitmap(), mExplosionField);
                    }
                    pop.dismiss();
                }
            });
            mMusicPlayer.setProgressListener(new ProgressListener() {
                @Override
                public void onDownload(int total, int buffer) {
                }

                @Override
                public void onPlay(int total, int progress) {
                    // Max is set on every tick so the bar follows each clip's own length.
                    mProgressBar.setMax(total);
                    mProgressBar.setProgress(progress);
                }
            });
        } else {
            // Text popups count down only for received messages; own messages hide the time view.
            TextView time = view.findViewById(R.id.tv_time);
            if (isLeft) {
                //计算倒计时
                leftPop(pop, msg, time);
            } else {
                time.setVisibility(View.INVISIBLE);
            }
        }
        // Shown centred over the chat content area.
        pop.showAtLocation(mChatLayout.getLlContent(), Gravity.CENTER, 0, 0);
        // The dismiss listener is replaced on each show. It restores brightness; for received
        // messages it deletes and reports the message through burnMessage and stops any countdown;
        // for audio it pauses playback. Back press, timer end and clip end all arrive here.
        pop.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                brighten();
                if (isLeft) {
                    burnMessage(msg);
                    if (mCountDownTimer != null) {
                        mCountDownTimer.cancel();
                        mCountDownTimer = null;
                    }
                }
                if (isAudio && mMusicPlayer != null) {
                    mMusicPlayer.pause();
                }
            }
        });

    }

    /**
     * Restores full window alpha, undoing darken.
     */
    private void brighten() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1f;
        getWindow().setAttributes(lp);

    }

    /**
     * Counts down the burn time from the message's messageTime in seconds. The extra 5 ms makes
     * the first tick read the full count: "10" gives a 10005 ms timer whose ticks show 10, 9 and
     * so on, then onFinish explodes and dismisses. A non-numeric messageTime throws
     * NumberFormatException.
     */
    private void leftPop(final PopupWindowFactory pop, final Message msg, final TextView time) {
        time.setVisibility(View.VISIBLE);
        mCountDownTimer = new CountDownTimer(Integer.parseInt(msg.getMessageTime()) * 1000 + 5, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                time.setText(String.valueOf(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                mExplosionField.explode(((BitmapDrawable) ContextCompat.getDrawable(ChatActivity.this, R.drawable.group_avatar)).getBitmap(), mExplosionField);
                pop.dismiss();
            }
        }.start();
    }

    /**
     * Dims the window to 40% alpha and resets the popup view's scale and alpha to 1 before it is
     * shown.
     */
    private void darken(View view) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.4f;
        getWindow().setAttributes(lp);
        view.setScaleX(1f);
        view.setScaleY(1f);
        view.setAlpha(1f);
    }

    //进入图片预览界面
    private void imagePreviewRight(Message msg) {
        // Own pictures always open as normal previews, even when the message is a burn one, and no
        // result is expected.
        Intent intent = new Intent(this, ImagePreviewActivity.class);
        intent.putExtra("url", msg.getContent());
        intent.putExtra("isBurn", "normal");
        startActivity(intent);
    }

    /**
     * Received picture preview; in burn state 1 it passes the row position and waits for
     * PICTURE_BURN_CODE so onActivityResult removes, reports and explodes it.
     */
    private void imagePreviewLeft(Message msg, int position) {
        Intent intent = new Intent(this, ImagePreviewActivity.class);
        intent.putExtra("url", msg.getContent());
        intent.putExtra("message", msg);
        switch (msg.getIsBurnRead()) {
            case 0:
                intent.putExtra("isBurn", "normal");
                startActivity(intent);
                break;
            case 1:
                intent.putExtra("isBurn", "burn");
                intent.putExtra("position", position);
                startActivityForResult(intent, Constants.PICTURE_BURN_CODE);
                break;
            case 2:
                intent.putExtra("isBurn", "noShot");
                break;
        }
    }

    //阅后即焚后的信息删除
    private void burnMessage(Message msg) {
        //在界面删除对应数据
        mChatAdapter.getData().remove(msg);
        // Past 8 rows the list stacks from the end so the newest stays at the bottom; at 8 or
        // fewer it fills from the top. Setting the layout manager again applies the change.
        if (mChatAdapter.getItemCount() > 8) {
            layoutManager.setStackFromEnd(true);
        } else {
            layoutManager.setStackFromEnd(false);
        }
        mChatLayout.getRecyclerView().setLayoutManager(layoutManager);
        mChatAdapter.notifyDataSetChanged();
        //在数据库中删除对应信息
        GreenDaoManager.getInstance().getDaoSession().getMessageDao().delete(msg);
        //更新最新消息展示
        updateRecentMessageList();
        // The server is told the message was burned only after it is gone from the list and the
        // database.
        SocketApi socketApi = new SocketApi(this);
        socketApi.burnRead(msg);
    }

    //更新最新消息展示
    private void updateRecentMessageList() {
        RecentContactDao recentContactDao = GreenDaoManager.getInstance().getDaoSession().getRecentContactDao();
        // The recent-contact row is looked up by current user and this target; unique() returns at
        // most one. It then shows the newest remaining message, or an empty preview with burn flag
        // 0 when none is left.
        RecentContact recentContact = recentContactDao.queryBuilder().where(RecentContactDao.Properties.CurrentUserId.eq(GreenDaoManager.getInstance().getUser().getUserId()), RecentContactDao.Properties.ContactId.eq(mReceiveId)).unique();
        Message recentMessage = DaoUtil.loadRecentMessage(mReceiveId, mChatLayout.getType());
        if (recentMessage != null) {
            recentContact.setRecentMessage(recentMessage.getContent());
            recentContact.setIs_burn_read(recentMessage.getIsBurnRead());
            recentContact.setMessageType(recentMessage.getMessageType());
        } else {
            recentContact.setRecentMessage("");
            recentContact.setIs_burn_read(0);
        }
        recentContactDao.update(recentContact);
    }

    //阅后即焚后的删除
    private void burnMessage(Intent data) {
        // Used for results from the picture and video burn screens: the row is removed by the
        // position extra, then the message is reported and deleted locally. Unlike the popup path,
        // the stack-from-end setting is not recomputed.
        Message msg = (Message) data.getSerializableExtra("message");
        mChatAdapter.remove(data.getIntExtra("position", -1));
        SocketApi socketApi = new SocketApi(this);
        socketApi.burnRead(msg);
        GreenDaoManager.getInstance().getDaoSession().getMessageDao().delete(msg);

        updateRecentMessageList();
    }


    //解散群
    private void disbandGroup(Intent intent, String category) {
        // Handles GROUP_REMOVE and GROUP_DISBAND events. A dialog appears only when this screen is
        // a group chat for the same group id; its text depends on the category, and confirming
        // deletes the recent entry, group and its messages locally and closes the screen.
        if (intent != null) {
            final String groupId = intent.getStringExtra("targetId");
            if (mChatLayout.getType() == 2) {
                if (mReceiveId != null && mReceiveId.equals(groupId)) {
                    if ("GROUP_DISBAND".equals(category)) {
                        // Kept in the field so onNewIntent, onActivityResult and onDestroy can
                        // close it.
                        dialog = new MyAlertDialog(this, getResources().getString(R.string.common_disband_group));
                    } else {
                        dialog = new MyAlertDialog(this, getResources().getString(R.string.common_remove_group));
                    }
                    dialog.setOnclickListener(new MyAlertDialog.OnClickListener() {
                        @Override
                        public void onConfirmClick() {
                            dialog.dismiss();
                            DaoUtil.deleteRecentContact(groupId, 2);
                            DaoUtil.deleteGroup(groupId);
                            DaoUtil.deleteGroupMessage(groupId);
                            finish();
                        }
                    });
                    dialog.show();
                }
            }
        }
    }

    //设置RecycleView右边图片的监听
    private void setRightImageOnClick(Message msg) {
        // Own messages by burn state: text and audio burn popups open with isLeft false, so
        // closing them deletes nothing; images and videos open the normal screens.
        switch (msg.getIsBurnRead()) {
            case 0:
                if ("video".equals(msg.getMessageType())) {
                    jumpToPlayActivity(msg);
                } else if ("img".equals(msg.getMessageType())) {
                    imagePreviewRight(msg);
                }
                break;
            case 1:
                mChatLayout.hideKeyboard();
                if ("text".equals(msg.getMessageType())) {
                    setPopWindow(mRightPopText, mBurnPopupWindowText, msg, false, false);
                    MoonUtils.identifyFaceExpression(mContext, mBurnPopupWindowContent, msg.getContent(), 0);
                } else if ("img".equals(msg.getMessageType())) {
                    imagePreviewRight(msg);
                } else if ("audio".equals(msg.getMessageType())) {
                    setPopWindow(mRightPopAudio, mBurnPopupWindowAudio, msg, false, true);
                } else if ("video".equals(msg.getMessageType())) {
                    jumpToPlayActivity(msg);
                }

                break;
            case 2:
                noShotClick(msg);
                break;
        }
    }

    //禁止截屏消息的点击
    private void noShotClick(Message msg) {
        // Opens NoPhotosActivity with the content and a type of text or img; other message types
        // go without a type extra.
        Intent intent = new Intent(this, NoPhotosActivity.class);
        intent.putExtra("CHAT_CONTENT", msg.getContent());
        if ("text".equals(msg.getMessageType())) {
            intent.putExtra("type", "text");
        } else if ("img".equals(msg.getMessageType())) {
            intent.putExtra("type", "img");
        }
        startActivity(intent);
    }

    @Override
    public void onEmojiSelected(String key) {
    }

    @Override
    public void onStickerSelected(String categoryName, String stickerName, String stickerBitmapPath) {

    }

    /**
     * Reuses this screen for another target: the new intent replaces the old one so later
     * getIntent() calls see it, state tied to the old chat is reset and messages reload. A
     * GROUP_DISBAND type calls finish(), but the rest still runs.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (dialog != null) {
            dialog.hide();
        }
        setIntent(intent);
        if ("GROUP_DISBAND".equals(getIntent().getStringExtra("type"))) {
            finish();
        }
        // Clears any playing-voice marker left from the previous chat.
        mLongAudioId = -1;
        mReceiveId = getIntent().getStringExtra("targetId");
        mTargetName = getIntent().getStringExtra("targetName");
        mChatLayout.setTargetName(mTargetName);
        mChatLayout.setReceiveId(mReceiveId);
        // Zero so the time labels of the new chat are computed from scratch.
        mChatLayout.setLastShowTimeStamp(0L);
        boolean isFire = getIntent().getBooleanExtra("CHAT_BURN", false);
        mChatLayout.setFire(isFire);

        // No else branch here: an unknown type keeps the previous chat type instead of finishing.
        if ("SINGLE_CHAT".equals(getIntent().getStringExtra("type"))) {
            mRight.setImageResource(R.drawable.chat_contact_icon);
            singleChatClick();
            mChatLayout.setType(1);
            mChatLayout.setFileButton(1);
        } else if ("GROUP_CHAT".equals(getIntent().getStringExtra("type"))) {
            mRight.setVisibility(View.GONE);
            mRight.setImageResource(R.drawable.chat_group_icon);
            groupChatClick();
            mChatLayout.setType(2);
            mChatLayout.setFileButton(2);
        }
        supportInvalidateOptionsMenu();
        initMessages();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Static flags tell ChatService this screen is open and which target it shows; onPause
        // clears isChatActivity again.
        ChatService.isChatActivity = true;
        ChatService.targetId = mReceiveId;
        // Message states are pulled only for single chat, between the partner and the current
        // user.
        if (mChatLayout.getType() == 1) {
            ChatService.pullMessageState(mReceiveId, GreenDaoManager.getInstance().getUser().getUserId());
        }

        // Search entry reloads around the searched time on every resume, replacing the list
        // contents.
        if (getIntent().getBooleanExtra("BOOLEAN", false)) {
            // 从搜索进入时按搜索时间加载消息
            initSearchMessages();
        }
        if (mChatAdapter != null) {
            mChatAdapter.notifyDataSetChanged();
        }
        mChatLayout.syncState();

        syncToolbar();
    }

    /**
     * Names longer than 20 characters are cut to 19 plus "...", so a 25-character name shows as 22
     * characters; an empty name leaves the title as it is. The shortened value is stored back into
     * mTargetName.
     */
    private void syncToolbar() {
        if (!"".equals(mTargetName)) {
            if (mTargetName.length() > 20) {
                mTargetName = mTargetName.substring(0, 19) + "...";
            }
            getToolbarTitle().setText(mTargetName);
        }

    }

    /**
     * Group titles are cut harder: more than 10 characters keeps the first 9 plus "...", then the
     * member count string is appended and the group is saved locally.
     */
    private void getGroupInfoSucceed(GroupInfo groupInfo) {
        mTargetName = groupInfo.getGroupName();
        if (mTargetName.length() > 10) {
            mTargetName = groupInfo.getGroupName().substring(0, 9) + "...";
        }
        String groupName = mTargetName + getString(R.string.chat_number, groupInfo.getGroupUserNum());
        getToolbarTitle().setText(groupName);
        DaoUtil.saveGroup(groupInfo);
    }

    //从搜索结果进入时加载消息
    public void initSearchMessages() {
        // Shows the messages from the searched TIMESTAMP oldest first and scrolls to the first row
        // rather than the last; count restarts at 0 so one search up-fetch is allowed.
        count = 0;
        lastTimestamp = getIntent().getStringExtra("TIMESTAMP");
        List<Message> messages = DaoUtil.loadCurrentUserContactMessage(mReceiveId, mChatLayout.getType(), lastTimestamp);
        Collections.reverse(messages);
        setMessageUI(messages, "isFirst");
        // Under 8 rows the list fills from the top rather than sticking to the bottom.
        if (messages.size() < 8) {
            layoutManager.setStackFromEnd(false);
            mChatLayout.getRecyclerView().setLayoutManager(layoutManager);
        }
        mChatAdapter.setNewData(messages);
        if (messages.size() != 0) {
            layoutManager.scrollToPositionWithOffset(0, 0);
        }
    }

    //获取Message并显示在RecycleView并进行样式和滚动条的位置的设置
    public void initMessages() {
        // Clears and reloads page 0 for the current target. With no stored messages the list is
        // left cleared and nothing is re-laid out.
        mChatAdapter.getData().clear();
        count = 0;
        List<Message> messages = DaoUtil.loadCurrentUserContactMessage(mReceiveId, mChatLayout.getType(), count);
        if (messages.size() > 0) {
            Collections.reverse(messages);
            setMessageUI(messages, "isFirst");
            if (messages.size() < 8) {
                layoutManager.setStackFromEnd(false);
                mChatLayout.getRecyclerView().setLayoutManager(layoutManager);
            }
            mChatAdapter.replaceData(messages);
            if (messages.size() != 0) {
                // Jumps to the newest row at the bottom.
                layoutManager.scrollToPositionWithOffset(mChatAdapter.getItemCount() - 1, 0);
            }
        }
    }

    //设置消息的显示样式和消息时间的显示
    private void setMessageUI(List<Message> messages, String isFirst) {
        // The first row always shows a time header; later rows show one once more than 300 has
        // passed since the last shown time. Example: 1000, 1200, 1350 show headers on the first
        // and third (1350 - 1000 = 350). With isFirst set, the shown time is stored in the layout
        // so later live messages continue from it; with null a local variable is used so paging
        // older messages leaves it untouched.
        long tempTimestamp = mChatLayout.getLastShowTimeStamp();
        for (int i = 0; i < messages.size(); i++) {
            Message message = messages.get(i);
            long currentTimestamp = Long.parseLong(message.getTimestamp());
            if (i == 0) {
                message.setShowTime(true);
                if (isFirst != null) {
                    mChatLayout.setLastShowTimeStamp(currentTimestamp);
                    message.setChatTime(TimeUtils.getChatTime(mChatLayout.getLastShowTimeStamp()));
                } else {
                    tempTimestamp = currentTimestamp;
                    message.setChatTime(TimeUtils.getChatTime(tempTimestamp));
                }
            } else {
                //是否为第一次加载
                if (isFirst != null) {
                    if (currentTimestamp - mChatLayout.getLastShowTimeStamp() > 300L) {
                        message.setShowTime(true);
                        mChatLayout.setLastShowTimeStamp(currentTimestamp);
                        message.setChatTime(TimeUtils.getChatTime(mChatLayout.getLastShowTimeStamp()));
                    }
                } else {
                    if (currentTimestamp - tempTimestamp > 300L) {
                        message.setShowTime(true);
                        tempTimestamp = currentTimestamp;
                        message.setChatTime(TimeUtils.getChatTime(tempTimestamp));
                    }
                }
            }
            String senderId = message.getSenderId();
            // Single chat (msgType 1): messages from the partner are received; others are styled
            // as sent only if they went to the partner from the current user, and any other
            // message keeps its stored content type.
            if (message.getMsgType() == 1) {
                if (senderId.equals(mReceiveId)) {
                    setLeftMessage(message);
                } else {
                    if (message.getReceiverId().equals(mReceiveId) && message.getSenderId().equals(message.getCurrentUserId())) {
                        setRightMessage(message);
                    }
                }
            } else if (message.getMsgType() == 2) {
                if (message.getReceiverId().equals(mReceiveId)) {
                    if (senderId.equals(message.getCurrentUserId())) {
                        setRightMessage(message);
                    } else {
                        setLeftMessage(message);
                    }
                }

            }

        }
    }

    //显示左边RecycleView
    private void setLeftMessage(Message message) {
        loadReceiveMessage(message);
    }

    //显示右边RecycleView
    private void setRightMessage(Message message) {
        // Sent messages get the current user's avatar and a content type that ChatAdapter maps to
        // a right-side layout. Normal ones depend on the message type, for example img gives 7 and
        // file gives 17, and an unlisted type keeps its old value. Burn state 1 always gives 9 and
        // 2 gives 10.
        String avatar = GreenDaoManager.getInstance().getUser().getAvatar();
        message.setSenderAvatar(avatar);
        switch (message.getIsBurnRead()) {
            case 0:
                switch (message.getMessageType()) {
                    case "text":
                        message.setContentType(6);
                        break;
                    case "img":
                        message.setContentType(7);
                        break;
                    case "audio":
                        message.setContentType(8);
                        break;
                    case "video":
                        message.setContentType(11);
                        break;
                    case "notification":
                        message.setContentType(12);
                        break;
                    case "audio_chat":
                        message.setContentType(13);
                        break;
                    case "video_chat":
                        message.setContentType(14);
                        break;
                    case "file":
                        message.setContentType(17);
                        break;
                }
                break;
            case 1:
                message.setContentType(9);
                break;
            case 2:
                message.setContentType(10);
                break;
        }
    }

    //信息类型转换
    private void loadReceiveMessage(Message message) {
        // Received counterpart: burn state 1 gives 4, 2 gives 5, otherwise the message type picks
        // 0 to 3, 12, 15, 16 or 18, with unknown types falling back to 0, the plain text row.
        // notification shares 12 with sent messages, a single centred layout.
        switch (message.getIsBurnRead()) {
            case 1:
                message.setContentType(4);
                break;
            case 2:
                message.setContentType(5);
                break;
            default:
                switch (message.getMessageType()) {
                    case "text":
                        message.setContentType(0);
                        break;
                    case "img":
                        message.setContentType(1);
                        break;
                    case "audio":
                        message.setContentType(2);
                        break;
                    case "video":
                        message.setContentType(3);
                        break;
                    case "notification":
                        message.setContentType(12);
                        break;
                    case "audio_chat":
                        message.setContentType(15);
                        break;
                    case "video_chat":
                        message.setContentType(16);
                        break;
                    case "file":
                        message.setContentType(18);
                        break;
                    default:
                        message.setContentType(0);
                }
                break;
        }
    }

    //接收消息并进行逻辑处理
    private void getMessage(Message message) {
        // A live message is added only if it belongs to this conversation: in single chat it must
        // come from the partner, in group chat it must be addressed to the group. The list then
        // scrolls to the last row, or to 0 when empty, even when the message was for another chat.
        String senderId = message.getSenderId();
        if (message.getMsgType() == 1) {
            if (senderId.equals(mReceiveId)) {
                setNewMessage(message);
            }
        } else if (message.getMsgType() == 2) {
            if (message.getReceiverId().equals(mReceiveId)) {
                setNewMessage(message);
            }
        }
        mChatLayout.getRecyclerView().smoothScrollToPosition(mChatAdapter.getItemCount() - 1 >= 0 ? mChatAdapter.getItemCount() - 1 : 0);
    }


    //接收操作首先操作该方法并根据不同的情况进行逻辑
    @Override
    protected void onEvent(Object event) {
        // Single entry for bus events: messages go to getMessage, strings are compared against
        // fixed command words, and intents are dispatched by action. An Intent without an action
        // makes requireNonNull throw; unknown actions are ignored.
        if (event instanceof Message) {
            getMessage((Message) event);
        } else if (event instanceof String) {
            if ("CAMERA_FAILED".equals(event)) {
                Toast.makeText(mContext, R.string.chat_no_permission, Toast.LENGTH_SHORT).show();
            }
            if ("REFRESH".equals(event)) {
                Timber.i("yyz 刷新");
                initMessages();
            }
            if ("NOTIFICATION".equals(event)) {
                syncToolbar();
            }
            if ("ACTIVITY_FINISH".equals(event)) {
                finish();
            }
        } else if (event instanceof Intent) {
            Intent intent = (Intent) event;
            switch (Objects.requireNonNull(intent.getAction())) {
                case "SEND_MESSAGE_ACTION":
                    sycMessageState(intent);
                    break;
                case "GROUP_REMOVE":
                case "GROUP_DISBAND":
                    disbandGroup(intent, intent.getAction());
                    break;
                case "CAMERA":
                    cameraOption(intent);
                    break;
            }
        }
    }

    //同步聊天消息的状态
    private void sycMessageState(Intent intent) {
        // Applies a delivery state from the socket layer to the row with the same id, defaulting
        // to state 3 when the extra is missing; only messages sent to the current target are
        // considered.
        Message message = (Message) intent.getSerializableExtra("entity");
        if (mReceiveId.equals(message.getReceiverId())) {
            for (Message msg : mChatAdapter.getData()) {
                if (message.getId().equals(msg.getId())) {
                    msg.setSendState(intent.getIntExtra("MESSAGE_STATE", 3));
                    mChatAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    //将信息添加到聊天列表
    private void setNewMessage(Message message) {
        // Live messages always use received styling. A time header appears when more than 300 has
        // passed since the layout's last shown time, which then moves forward: with last 1000, a
        // message at 1250 shows none and one at 1400 shows one.
        loadReceiveMessage(message);
        long currentTimestamp = Long.parseLong(message.getTimestamp());
        if (currentTimestamp - mChatLayout.getLastShowTimeStamp() > 300L) {
            message.setShowTime(true);
            message.setChatTime(TimeUtils.getChatTime(message.getTimestamp()));
            mChatLayout.setLastShowTimeStamp(currentTimestamp);
        }
        mChatAdapter.addData(message);
        // Same stacking rule as burnMessage: more than 8 rows stack from the end.
        if (mChatAdapter.getItemCount() > 8) {
            layoutManager.setStackFromEnd(true);
        } else {
            layoutManager.setStackFromEnd(false);
        }
        mChatLayout.getRecyclerView().setLayoutManager(layoutManager);
    }

    @Override
    protected void onPause() {
        // Leaving the screen marks all messages of this target read, stops voice playback and
        // resets the playing id so no row keeps animating when rebound.
        super.onPause();
        ChatService.isChatActivity = false;
        DaoUtil.setMessageAllRead(mReceiveId, mChatLayout.getType());
        if (mMusicPlayer != null) {
            mMusicPlayer.pause();
        }
        mLongAudioId = -1;
        if (mChatLayout != null && mChatLayout.getAlertDialog() != null) {
            mChatLayout.getAlertDialog().dismiss();
        }
    }

    //检验权限的获取(拍照，存储和录音)
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // For GET_PERMISSION_REQUEST the results are read as storage, record audio and camera, in
        // that order; the camera screen opens only when none of the three is denied, otherwise a
        // hint toast shows.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == Constants.GET_PERMISSION_REQUEST) {
            int size = 0;
            if (grantResults.length >= 1) {
                int writeResult = grantResults[0];
                // 读写内存权限
                boolean writeGranted = writeResult == PackageManager.PERMISSION_GRANTED;
                if (!writeGranted) size++;
                // 录音权限
                int recordPermissionResult = grantResults[1];
                boolean recordPermissionGranted = recordPermissionResult == PackageManager.PERMISSION_GRANTED;
                if (!recordPermissionGranted) size++;
                // 相机权限
                int cameraPermissionResult = grantResults[2];
                boolean cameraPermissionGranted = cameraPermissionResult == PackageManager.PERMISSION_GRANTED;
                if (!cameraPermissionGranted) size++;
                if (size == 0) {
                    startActivityForResult(new Intent(mContext, ShotActivity.class), Constants.CAMERA_CODE);
                } else {
                    Toast.makeText(this, R.string.chat_open_camera, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    //页面返回结果的回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A FINISH result from any child closes this screen. The list is refreshed after every
        // result, then RESULT_OK is dispatched by request code: 1001 carries a picked file path,
        // CLEAR_CODE reloads, both burn codes remove the viewed row and explode, PICTURE_CODE
        // handles a gallery pick and REQUEST_CODE_AT inserts a mention.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Constants.FINISH) {
            if (dialog != null) {
                dialog.dismiss();
            }
            finish();
        }
        if (mChatAdapter != null) {
            mChatAdapter.notifyDataSetChanged();
        }
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                //选择文件后发送
                case 1001:
                    sendFileOption(data);
                    break;
                case Constants.CLEAR_CODE:
                    initMessages();
                    break;
                case Constants.VIDEO_BURN_CODE:
                    burnMessage(data);
                    mExplosionField.explode(((BitmapDrawable) ContextCompat.getDrawable(this, R.drawable.group_avatar)).getBitmap(), mExplosionField);
                    break;
                case Constants.PICTURE_CODE:
                    pictureAction(data);
                    break;
                case Constants.REQUEST_CODE_AT:
                    atOption(data);
                    break;
                case Constants.PICTURE_BURN_CODE:
                    burnMessage(data);
                    mExplosionField.explode(((BitmapDrawable) ContextCompat.getDrawable(this, R.drawable.group_avatar)).getBitmap(), mExplosionField);
                    break;
            }
        } else if (resultCode == Constants.REQUEST_CODE_FAILED) {
            Toast.makeText(mContext, R.string.chat_no_permission, Toast.LENGTH_SHORT).show();
        }
    }

    //拍摄视频或照片后的回调
    private void cameraOption(Intent data) {
        // Reached through the CAMERA bus event; photos and videos both go to sendPicture, which
        // tells them apart by extension.
        String type = data.getStringExtra("type");
        if ("TYPE_PHOTO".equals(type)) {
            mImgPath = data.getStringExtra("photo");
            sendPicture(mImgPath);
        } else if ("TYPE_VIDEO".equals(type)) {
            mImgPath = data.getStringExtra("video");
            sendPicture(mImgPath);
        }
    }

    //选择图片文件后的回调
    private void pictureAction(Intent data) {
        // Resolves the picked content URI to a file path through the _data column; a null intent,
        // URI, cursor, column or value shows an error toast and sends nothing.
        Uri uri;
        if (data == null) {
            Toast.makeText(this, "选择图片文件出错", Toast.LENGTH_SHORT).show();
        } else {
            uri = data.getData();
            if (uri == null) {
                Toast.makeText(this, "选择图片文件出错", Toast.LENGTH_SHORT).show();
            } else {
                String[] projection = {"_data"};
                Cursor cursor = managedQuery(uri, projection, null, null, null);
                String imgPath = null;
                if (cursor != null) {
                    int columnIndex = cursor.getColumnIndex(projection[0]);
                    if (columnIndex >= 0 && cursor.moveToFirst()) {
                        imgPath = cursor.getString(columnIndex);
                    }
                }
                if (imgPath == null) {
                    Toast.makeText(this, "选择图片文件出错", Toast.LENGTH_SHORT).show();
                    return;
                }
                mImgPath = imgPath;
                // Sending runs 100 ms later on a new main-thread handler and reads mImgPath at
                // that moment.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        sendPicture(mImgPath);
                    }
                }, 100);
            }
        }
    }

    //选择文件后的回调
    private void sendFileOption(Intent data) {
        // Routes a picked path by lowercase extension: .jpg, .png and .mp4 go to sendPicture, .mp3
        // to sendAudio with the duration read from the file, everything else to sendOtherFile. A
        // missing path extra makes toLowerCase throw.
        String path = data.getStringExtra("path");
        if (path.toLowerCase().endsWith(".jpg") || path.toLowerCase().endsWith(".png") || path.toLowerCase().endsWith(".mp4")) {
            sendPicture(path);
        } else {
            if (path.toLowerCase().endsWith(".mp3")) {
                sendAudio(path, true);
            } else {
                sendOtherFile(path);
            }
        }
    }

    private void atOption(Intent data) {
        String atName = data.getStringExtra("targetName");
        List<GroupUser> list = (List<GroupUser>) data.getSerializableExtra("entity");
        mChatLayout.mAtList = list;
        String text = mChatLayout.mEditText.getText().toString();
        StringBuilder sb = new StringBuilder(text);
        int selectionEnd = mChatLayout.mEditText.getSelectionEnd();
        String atText = atName + "\u2005";
        sb.insert(selectionEnd, atText);
        mChatLayout.mEditText.setText(sb.toString());
        mChatLayout.mEditText.setSelection(selectionEnd + atText.length());
    }

    //发送图片或视频
    private void sendPicture(final String imgPath) {
        // Only .mp4, .png, .jpg and .jpeg are accepted; anything else only gets a format toast.
        // The layout creates and shows the message first; when online, images are compressed
        // before checkFile and videos go straight to checkFile as type 4. When offline,
        // isNetworkAvailable has already marked the message failed.
        if (imgPath.toLowerCase().endsWith(".mp4") || imgPath.toLowerCase().endsWith(".png") || imgPath.toLowerCase().endsWith(".jpg") || imgPath.toLowerCase().endsWith(".jpeg")) {
            final Message message = mChatLayout.sendPicture(imgPath, mSendId, mReceiveId);
            if (isNetworkAvailable(message)) {
                if (!imgPath.toLowerCase().endsWith(".mp4")) {
                    compress(imgPath, message);
                } else {
                    checkFile(imgPath, message, imgPath.toLowerCase().endsWith(".mp4") ? 4 : 3);
                }
            }
        } else {
            Toast.makeText(mContext, R.string.chat_error_format, Toast.LENGTH_SHORT).show();
        }
    }

    //发送其他文件
    private void sendOtherFile(String path) {
        // Icon, size and name are filled in before the network check so a failed row still shows
        // them. Empty files are not uploaded and only toast; offline shows the network toast from
        // isNetworkAvailable plus a second one here.
        Message message = mChatLayout.sendFile(path, mSendId, mReceiveId);
        File file = new File(path);
        message.setFileImage(FileUtil.getFileSuffixNoDot(file));
        message.setFileSize(String.valueOf(FileUtil.getFileSize(file)));
        message.setFileName(file.getName());
        if (isNetworkAvailable(message)) {
            if (FileUtil.getFileSize(new File(path)) > 0) {
                checkFile(path, message, 5);
            } else {
                Toast.makeText(mContext, R.string.chat_send_empty_file, Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(mContext, R.string.chat_check_net, Toast.LENGTH_SHORT).show();
        }
    }

    //处理请求参数
    private String buildCheckParams(File normalFile, int type, Message message) {
        // Builds the JSON check request and also updates and saves the message's file fields. The
        // client id reuses the timestamp part of the name when the file already sits in this
        // type's save folder, else the current millis; the stored name becomes id + suffix +
        // "&and&" + original name, so id T with report.pdf gives "T.pdf&and&report.pdf".
        Gson gson = new GsonBuilder().create();
        String fileClientId;
        if (normalFile.getAbsolutePath().contains(getSaveFilePath(type))) {
            fileClientId = StringUtils.getNormalTimestampName(normalFile.getName());
        } else {
            fileClientId = String.valueOf(System.currentTimeMillis());
        }
        String fileName = normalFile.getName();
        String fileMD5;
        String suffix = FileUtil.getFileSuffix(normalFile);
        message.setFileName(fileClientId + suffix + "&and&" + fileName);
        long fileSize = FileUtil.getFileSize(normalFile);
        message.setFileSize(String.valueOf(fileSize));
        message.setFileImage(FileUtil.getFileSuffixNoDot(normalFile));
        messageDao.save(message);

        Timber.i("yyz 建立requests前 ");
        List<FileSmallRequest> requests = new ArrayList<>();
        // Voice (2) and image (3) are described as one piece with zero placeholders; other types
        // list pieces from FileUtil with a 3000000 split size, or 12000000 for video (4).
        // encodeFileAndPushToServer splits with the same sizes, so both must change together.
        if (type == 2 || type == 3) {
            requests.add(new FileSmallRequest("0", "0", "0"));
        } else {
            long spiltSize = 3000000L;
            if (type == 4) {
                spiltSize = 12000000L;
            }
            requests = FileUtil.getSpiltFileList(normalFile.getAbsolutePath(), spiltSize);
        }
        Timber.i("yyz 建立requests后 获取md5 IS_MD5_NORMAL= " + Constants.IS_MD5_NORMAL);
        // When IS_MD5_NORMAL is false the current millis is appended to the MD5, so each request
        // carries a distinct hash value.
        if (Constants.IS_MD5_NORMAL) {
            fileMD5 = MD5.getFileMD5(normalFile);
        } else {
            fileMD5 = MD5.getFileMD5(normalFile) + System.currentTimeMillis();
        }

        Timber.i("yyz 获取md5后 " + fileMD5);
        ChatCloudRequest request = new ChatCloudRequest(fileMD5, 1, suffix,
                fileSize, fileName, fileClientId + suffix, fileClientId, 0, type, "",
                1, requests);
        return gson.toJson(request);
    }

    //录音文件的发送
    public void sendAudio(final String path, boolean isFromFile) {
        // A picked mp3 gets its duration from the file and is saved at once. The upload starts
        // 1000 ms later and only if the network check passes; otherwise that check marks the
        // message failed.
        final Message message = mChatLayout.sendAudio(path);
        if (isFromFile) {
            message.setMessageTime(FileUtil.getFileTime(path));
            messageDao.save(message);
        }


        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isNetworkAvailable(message)) {
                    checkFile(path, message, 2);
                }
            }
        }, 1000);
    }

    //重新发送语音
    private void reSendAudio(Message message) {
        // Retry resets state and timestamp. With no server URL the file never finished uploading,
        // so checkFile repeats the whole upload; with one, only the socket message is sent again.
        if (isNetworkAvailable(message)) {
            message.setSendState(3);
            message.setTimestamp(TimeUtils.getTimestamp());
            mChatAdapter.notifyDataSetChanged();
            if (StringUtils.isBlank(message.getServerUrl())) {
                checkFile(message.getContent(), message, 2);
            } else {
                messageDao.save(message);
                SocketApi.sendMessage(message);
                Timber.i("yyz 语音 socket失败");
            }
        }
    }

    //重新发送视频或照片
    private void reSendPictureOrVideo(Message message) {
        // Same retry rule as reSendAudio, with the upload type taken from the extension: .mp4 as
        // video (4), anything else as image (3).
        if (isNetworkAvailable(message)) {
            message.setSendState(3);
            message.setTimestamp(TimeUtils.getTimestamp());
            mChatAdapter.notifyDataSetChanged();
            if (StringUtils.isBlank(message.getServerUrl())) {
                String filePath = message.getContent();
                checkFile(filePath, message, filePath.toLowerCase().endsWith(".mp4") ? 4 : 3);
            } else {
                messageDao.save(message);
                SocketApi.sendMessage(message);
                Timber.i("yyz 图片或视频 socket失败");
            }
        }
    }

    //重新发文件
    private void reSendFile(Message message) {
        // Same retry rule for other files, uploaded as type 5 from the path kept in the message
        // content.
        if (isNetworkAvailable(message)) {
            message.setSendState(3);
            message.setTimestamp(TimeUtils.getTimestamp());
            mChatAdapter.notifyDataSetChanged();
            String filePath = message.getContent();
            if (isNetworkAvailable(message)) {
                if (StringUtils.isBlank(message.getServerUrl())) {
                    checkFile(filePath, message, 5);
                } else {
                    messageDao.save(message);
                    SocketApi.sendMessage(message);
                    Timber.i("yyz 文件 socket失败");
                }
            } else {
                Toast.makeText(mContext, R.string.chat_check_net, Toast.LENGTH_SHORT).show();
            }
        }
    }

    // 向服务器发送文件
    private void checkFile(final String filePath, final Message finalMessage, int type) {
        // Entry point of every upload. The type code also picks the local save folder: 2 voice, 3
        // image, 4 video, 5 other. The server check gets the partner id for single chat or the
        // group id otherwise; on success uploadFile decides between sending at once and uploading.
        // On failure or a missing file the message is marked failed, and for type 5 its content is
        // first set back to the source path so a retry finds the file.
        if (FileUtil.isExist(filePath)) {
            String userId = GreenDaoManager.getInstance().getUser().getUserId();
            Timber.i("yyz 构造参数前 ");
            final String chatCloudRequest = buildCheckParams(new File(filePath), type, finalMessage);
            Timber.i("yyz 构造参数后 ");
            mCheckApi.checkFile(userId, chatCloudRequest, "", mChatLayout.getType() == 1 ? mReceiveId : null, mChatLayout.getType() != 1 ? mReceiveId : null, new Callback() {
                @Override
                public void onSuccess(String data) {
                    Timber.i("yyz check完成 " + Thread.currentThread().getName());
                    uploadFile(data, finalMessage, filePath, type);
                }

                @Override
                public void onFailure(String errorMsg) {
                    if (type == 5) {
                        finalMessage.setContent(filePath);
                    }
                    sendFileFailed(finalMessage);
                }
            });
        } else {
            if (type == 5) {
                finalMessage.setContent(filePath);
            }
            sendFileFailed(finalMessage);
            Toast.makeText(mContext, R.string.chat_local_file_inexistence, Toast.LENGTH_SHORT).show();
        }
    }


    // 是否有网络
    private boolean isNetworkAvailable(Message message) {
        // True when an active network reports itself available. When false it toasts and marks the
        // message failed, so callers only need to stop.
        boolean isAvailable;
        boolean isConnected;
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo == null || !networkInfo.isAvailable()) {
            isAvailable = false;
        } else {
            isAvailable = true;
        }

        if (!isAvailable) {
            Toast.makeText(mContext, R.string.chat_no_net, Toast.LENGTH_SHORT).show();
            sendFileFailed(message);
        }
        isConnected = (isAvailable);
        return isConnected;
    }

    // 是否有网络
    private boolean isNetworkAvailable() {
        // Variant for downloads and playback: the same check with a toast only, since there is no
        // message to mark.
        boolean isAvailable;
        boolean isConnected;
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo == null || !networkInfo.isAvailable()) {
            isAvailable = false;
        } else {
            isAvailable = true;
        }

        if (!isAvailable) {
            Toast.makeText(mContext, R.string.chat_no_net, Toast.LENGTH_SHORT).show();
        }
        isConnected = (isAvailable);
        return isConnected;
    }

    /**
     * 1，分割文件     fileList
     * 2，加密该部分文件 Enc —> Files
     * 3，遍历上传Files
     */
    private void encodeFileAndPushToServer(final String fileClientId, final int type, final String fileInfoId, final String userId,
                                           final Message message, final String sourceFilePath, List<String> fileSmallIds) {
        // 将加密结果文件放在encode文件夹中返回路径
        final String resultPath = getFilesDir().getAbsolutePath() + "/encode/" + fileClientId;
        // Each upload gets its own folder encode/<fileClientId>; getSendFile first copies the
        // source into the type's save folder as <fileClientId><suffix> and points the message at
        // that copy. Splitting and encryption run on the thread pool, and the success callback
        // starts uploadFileToServer.
        FileUtil.mkdirs(resultPath);
        final File localFile = getSendFile(fileClientId, type, message, sourceFilePath);
        //分割加密上传（在线程池中开启子线程）
        ThreadPoolHelper.getInstance().getThreadPool().async(new Callable<List<File>>() {
                                                                 @Override
                                                                 public List<File> call() throws Exception {
                                                                     Timber.i("yyz 分割加密开始 currentThread " + Thread.currentThread().getName());
                                                                     List<String> list = new ArrayList<>();
                                                                     // Voice and image are encrypted whole; other types
                                                                     // are split into resultPath with the same sizes
                                                                     // buildCheckParams used.
                                                                     if (type == 2 || type == 3) {
                                                                         list.add(localFile.getAbsolutePath());
                                                                     } else {
                                                                         long spiltSize = 3000000L;
                                                                         if (type == 4) {
                                                                             spiltSize = 12000000L;
                                                                         }
                                                                         list = FileUtil.spiltFile(localFile.getAbsolutePath(), spiltSize, resultPath, FileUtil.getFileSuffix(localFile));
                                                                     }
                                                                     return getEncFileList(resultPath, list);
                                                                 }
                                                             }, new AsyncCallback<List<File>>() {
                                                                 @Override
                                                                 public void onSuccess(List<File> encFileList) {
                                                                     // The first piece id from the server doubles as the
                                                                     // list index, so uploading starts at files.get(that
                                                                     // id).
                                                                     int fileSmallId = Integer.parseInt(fileSmallIds.get(0));
                                                                     Timber.i("yyz 分割加密完成 currentThread " + Thread.currentThread().getName());
                                                                     uploadFileToServer(fileClientId, fileInfoId, fileSmallId, userId, message, localFile,
                                                                             encFileList, resultPath, type, sourceFilePath);
                                                                 }

                                                                 @Override
                                                                 public void onFailed(Throwable t) {
                                                                     // Failure here closes the progress dialog and marks
                                                                     // the message failed.
                                                                     hideProgress();
                                                                     if (type == 5) {
                                                                         message.setContent(sourceFilePath);
                                                                     }
                                                                     sendFileFailed(message);
                                                                 }

                                                                 @Override
                                                                 public void onStart(String threadName) {
                                                                     Timber.i("yyz 分割加密... currentThread " + threadName);
                                                                 }
                                                             }
        );
    }

    //分割百分比的显示
    private void showProgress() {
        // Only called when the server lists more than one piece.
        myCustomDialog.show();
    }

    /**
     * Encrypts in-memory chunks one by one; encodeByByte decides the output names.
     */
    @NonNull
    private List<File> getEncFileList(String resultPath, File localFile, List<byte[]> list) {
        List<File> encFileList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            encFileList.add(encodeByByte(resultPath, list, i, localFile));
        }
        return encFileList;
    }

    /**
     * Encrypts each listed file in order, so the result order matches the piece order the upload
     * index walks through.
     */
    @NonNull
    private List<File> getEncFileList(String resultPath, List<String> list) {
        List<File> encFileList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            encFileList.add(encodeByByte(resultPath, list, i));
        }
        return encFileList;
    }

    /**
     * Reads the whole file, encrypts it and writes the result under the same file name in
     * resultPath; split pieces already live there, so the encrypted piece takes the plain piece's
     * name.
     */
    private File encodeByByte(String resultPath, List<String> list, int i) {
        Timber.i("yyz 文件" + i + "加密开始");
        byte[] enc = EncDecUtil.encByte(Utils.file2byte(list.get(i)));
        Timber.i("yyz 文件" + i + "加密结束");
        return Utils.byte2file(resultPath, enc, new File(list.get(i)).getName());
    }

    /**
     * A single chunk keeps the local file name; several chunks are named fileName + index +
     * suffix, so three .pdf chunks give fileName0.pdf, fileName1.pdf and fileName2.pdf.
     */
    private File encodeByByte(String resultPath, List<byte[]> list, int i, File localFile) {
        Timber.i("yyz 文件" + i + "加密开始");
        byte[] enc = EncDecUtil.encByte(list.get(i));
        Timber.i("yyz 文件" + i + "加密结束");
        return list.size() == 1 ? Utils.byte2file(resultPath, enc, localFile.getName()) : Utils.byte2file(resultPath, enc, "fileName" + i + FileUtil.getFileSuffix(localFile));
    }

    @NonNull
    private File getSendFile(String fileClientId, int type, Message message, String sourceFilePath) {
        // Creates the save folder when needed and copies the source there as
        // <fileClientId><suffix> only when that file does not exist yet. The message content is
        // updated and saved only after a successful copy; a failed copy is printed and the path is
        // still returned.
        String filePath = getSaveFilePath(type);
        File localFile = new File(filePath);
        if (!localFile.exists()) {
            //noinspection ResultOfMethodCallIgnored
            localFile.mkdirs();
        }
        File sendFile = new File(filePath, fileClientId + FileUtil.getFileSuffix(new File(sourceFilePath)));
        if (!sendFile.exists()) {
            try {
                FileUtil.copyLargeFile(new File(sourceFilePath), sendFile);
                message.setContent(sendFile.getAbsolutePath());
                messageDao.save(message);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sendFile;
    }

    //设置大文件的本地路径
    @NonNull
    private String getSaveFilePath(int type) {
        // Maps the upload type to a folder under the app files dir: 2 voice, 3 image, 4 video, 5
        // other; other values return the files dir itself without a trailing slash.
        // buildCheckParams and sendFileMessage test containment against this string.
        String filePath = getFilesDir().getAbsolutePath();
        switch (type) {
            case 2:
                filePath += "/voice/";
                break;
            case 3:
                filePath += "/image/";
                break;
            case 4:
                filePath += "/video/";
                break;
            case 5:
                filePath += "/other/";
                break;
        }
        return filePath;
    }

    //分割文件上传到服务器递归实现
    private void uploadFileToServer(final String fileClientId, final String fileInfoId, final int fileSmallId, final String userId,
                                    final Message message, final File localFile, final List<File> files, final String resultPath, final int type,
                                    final String sourceFilePath) {
        // Uploads pieces one at a time: each success whose isSuccess is not "0" updates the
        // percent text from the finished index and total, then recurses with the next index.
        // isSuccess "0" ends the chain: the encrypted folder is deleted, the server path stored,
        // content pointed at the local copy, the message saved and sent over the socket. A bad
        // response or failure hides the progress and marks the message failed.
        File file = files.get(fileSmallId);
        mUploadApi.uploadChatFileToServer(fileClientId, file, fileInfoId, String.valueOf(fileSmallId), userId, new Callback() {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject object = new JSONObject(data);
                    String serverPath = object.optString("serverPath");
                    String isSuccess = object.optString("isSuccess");
                    object.optString("percent");
                    if ("0".equals(isSuccess)) {
                        Timber.i("yyz 上传成功 " + Thread.currentThread().getName());
                        hideProgress();
                        // 整个文件分片加密后的本地路径
                        FileUtil.delete(resultPath);
                        message.setServerUrl(serverPath);
                        Timber.i("yyz 服务器路径" + serverPath);
                        message.setContent(localFile.getAbsolutePath());
                        message.setSendState(3);
                        mChatAdapter.notifyDataSetChanged();
                        messageDao.save(message);
                        SocketApi.sendMessage(message);
                    } else {
                        ((TextView) myCustomDialog.findViewById(R.id.tv_percent)).setText(
                                StringUtils.getPercentString(fileSmallId, files.size()));
                        Timber.i("yyz 递归上传 " + fileSmallId + " " + Thread.currentThread().getName());
                        message.setSendState(3);
                        uploadFileToServer(fileClientId, fileInfoId, fileSmallId + 1, userId, message, localFile, files, resultPath, type, sourceFilePath);
                    }
                } catch (JSONException e) {
                    Timber.e("上传文件失败 " + e.getMessage());
                    e.printStackTrace();
                    hideProgress();
                    if (type == 5) {
                        message.setContent(sourceFilePath);
                    }
                    sendFileFailed(message);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                Toast.makeText(mContext, "发送失败", Toast.LENGTH_SHORT).show();
                hideProgress();
                Timber.i("yyz 发送失败 " + errorMsg);
                if (type == 5) {
                    message.setContent(sourceFilePath);
                }
                sendFileFailed(message);
            }
        });
    }

    private void hideProgress() {
        myCustomDialog.dismiss();
    }


    // 图片压缩
    private void compress(final String imgPath, final Message finalMessage) {
        // Images are compressed into the image folder before upload, so the file checked and sent
        // is the compressed copy. Its type is 3 unless the compressed path ends in .mp4; a
        // compression error marks the message failed.
        Luban.with(this)
                .load(new File(imgPath))
                .setTargetDir(getFilesDir() + "/image/")
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // 压缩开始前调用
                    }

                    @Override
                    public void onSuccess(File newFile) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        checkFile(newFile.getAbsolutePath(), finalMessage,
                                newFile.getAbsolutePath().toLowerCase().endsWith(".mp4") ? 4 : 3);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                        sendFileFailed(finalMessage);
                    }
                }).launch();    //启动压缩
    }


    @Override
    protected void onDestroy() {
        // Closes the group dialog and stops the one-second refresh loop, which would otherwise
        // keep posting to the handler.
        super.onDestroy();
        if (dialog != null) {
            dialog.dismiss();
        }
        mHandler.removeCallbacks(mRunnable);
    }

    //群弹框的显示
    private void groupAbsenceAlert(String title) {
        // Shown when the group request reports the group gone; confirming clears local data for
        // mReceiveId and finishes. The dialog is a local variable, separate from the field closed
        // in onNewIntent and onDestroy.
        final MyAlertDialog dialog = new MyAlertDialog(this, title);
        dialog.setOnclickListener(new MyAlertDialog.OnClickListener() {
            @Override
            public void onConfirmClick() {
                dialog.dismiss();
                DaoUtil.deleteRecentContact(mReceiveId, 2);
                DaoUtil.deleteGroup(mReceiveId);
                DaoUtil.deleteGroupMessage(mReceiveId);
                finish();
            }
        });
        dialog.show();
    }

    //上传文件到服务器
    private void uploadFile(String data, Message finalMessage, String sourcePath, int type) {
        // Parses the check response: isSuccess "1" means the file must be uploaded; any other
        // value means the server already has it, so the message is sent with the returned server
        // path. Unparseable JSON marks the message failed.
        try {
            JSONObject object = new JSONObject(data);
            if ("1".equals(object.opt("isSuccess"))) {
                uploadFile(finalMessage, sourcePath, object);
            } else {
                sendFileMessage(finalMessage, sourcePath, object, type);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            if (type == 5) {
                finalMessage.setContent(sourcePath);
            }
            sendFileFailed(finalMessage);
        }
    }

    private void sendFileMessage(Message finalMessage, String sourcePath, JSONObject object, int type) {
        // Sends the socket message first, then keeps a local copy in the save folder named by
        // current millis plus suffix. Content moves to the copy only when copying succeeds, but
        // the message is saved and the list refreshed either way.
        String serverPath = object.optString("serverPath");
        object.optString("fileClientId");
        finalMessage.setServerUrl(serverPath);
        finalMessage.setTimestamp(TimeUtils.getTimestamp());
        SocketApi.sendMessage(finalMessage);
        String filePath = getSaveFilePath(type);
        FileUtil.mkdirs(filePath);
        // Nothing is copied when the source already lies in the save folder; the message is then
        // saved as it is.
        if (!sourcePath.contains(filePath)) {
            try {
                File sourceFile = new File(sourcePath);
                File localFile = new File(filePath, System.currentTimeMillis() + FileUtil.getFileSuffix(sourceFile));
                FileUtil.copyLargeFile(sourceFile, localFile);
                finalMessage.setContent(localFile.getAbsolutePath());
            } catch (IOException e) {
                Timber.e("yyz 文件复制失败 " + e.getMessage());
                e.printStackTrace();
            } finally {
                messageDao.save(finalMessage);
                mChatAdapter.notifyDataSetChanged();
            }
        } else {
            messageDao.save(finalMessage);
            mChatAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Prepares the progress dialog, reads the type, ids and the server's piece list, shows the
     * dialog only for more than one piece and starts encryption and upload. The type here comes
     * from the server response, not from the caller; a missing piece list marks the message
     * failed.
     */
    private void uploadFile(Message finalMessage, String sourcePath, JSONObject object) {
        try {
            // Created on first use and kept for later uploads.
            if (myCustomDialog == null) {
                myCustomDialog = new MyCustomDialog(this, R.layout.common_upload_progress);
            }
            ((TextView) myCustomDialog.findViewById(R.id.tv_percent)).setText(R.string.common_encoding);
            int type = object.optInt("type");
            String fileClientId = object.optString("fileClientId");
            String fileInfoId = object.optString("fileInfoId");
            String userId = GreenDaoManager.getInstance().getUser().getUserId();
            JSONArray array = object.getJSONArray("fileSmallRequestList");
            List<String> fileSmallIds = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                String fileSmallId = array.getJSONObject(i).optString("fileSmallId");
                fileSmallIds.add(fileSmallId);
            }
            if (fileSmallIds.size() > 1) {
                showProgress();
            }
            encodeFileAndPushToServer(fileClientId, type, fileInfoId, userId, finalMessage, sourcePath, fileSmallIds);
        } catch (JSONException e) {
            e.printStackTrace();
            sendFileFailed(finalMessage);
        }

    }

    //GroupInfo的请求回调
    @Override
    public void onNext(String result, String method) {
        // Handles the group info request. Code C10000 carries data decrypted with DES3 using the
        // first 8 characters of the device id; for /chat/selGroupId it updates the title and
        // stores the group. G10001 and G10003 show the disband and removed prompts; other codes
        // toast the server message. Decode errors are only printed.
        Gson gson = new Gson();
        ResponseData responseData = gson.fromJson(result, ResponseData.class);
        String message = responseData.getMessage();
        String code = responseData.getCode();
        if ("C10000".equals(code)) {
            try {
                String data = DES3.decode((String) responseData.getData(), AppUtil.getDeviceId(this).substring(0, 8));
                switch (method) {
                    case "/chat/selGroupId":
                        GroupInfo groupInfo = gson.fromJson(data, GroupInfo.class);
                        getGroupInfoSucceed(groupInfo);
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            switch (code) {
                case "G10001":
                    groupAbsenceAlert(getResources().getString(R.string.common_disband_group));
                    break;
                case "G10003":
                    groupAbsenceAlert(getResources().getString(R.string.common_remove_group));
                    break;
                default:
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onError(ApiException e, String method) {
        // Errors from the request are only logged with the method name.
        Timber.e(getPackageName() + "method " + method + " " + e.getMessage());
    }

    @Override
    public void onUrlClick(String url) {
        // Opens the tapped link from a message in WebActivity.
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("URL", url);
        startActivity(intent);
    }


    // 自定义RecycleView
    public class ChatAdapter extends BaseMultiItemQuickAdapter<Message, BaseViewHolder> {
        /**
         * The adapter is an inner class so its bindings reach the activity's state directly:
         * mLongAudioId, the speaker animation views, the long-press menus, mCurrentUser and the
         * upload and download helpers.
         */
        private Context mContext;
        /**
         * Time of the last accepted call-row tap, shared by all rows for the 800 ms guard in
         * setOnClick.
         */
        private long firstTime = 0;

        /**
         * Starts with no data and registers a layout for every content type set by setRightMessage
         * and loadReceiveMessage: 6 to 11, 13, 14 and 17 on the right, 0 to 5, 15, 16 and 18 on
         * the left, 12 for notifications. Types sharing a layout, such as 7 and 11, differ only in
         * how they are bound.
         */
        private ChatAdapter(Context context) {
            super(null);


            addItemType(6, R.layout.chat_item_chat_right);
            addItemType(7, R.layout.chat_item_chat_right_img);
            addItemType(8, R.layout.chat_item_audio_right);
            addItemType(11, R.layout.chat_item_chat_right_img);
            addItemType(9, R.layout.chat_item_chat_right_burn);
            addItemType(10, R.layout.chat_item_chat_right_burn);
            addItemType(14, R.layout.chat_item_chat_video_right);
            addItemType(13, R.layout.chat_item_chat_video_right);
            addItemType(17, R.layout.chat_item_file_right);


            //left
            addItemType(0, R.layout.chat_item_chat_left);
            addItemType(1, R.layout.chat_item_chat_left_img);
            addItemType(2, R.layout.chat_item_audio_left);
            addItemType(3, R.layout.chat_item_chat_left_img);
            addItemType(4, R.layout.chat_item_chat_left_burn);
            addItemType(5, R.layout.chat_item_chat_left_burn);
            addItemType(15, R.layout.chat_item_chat_video_left);
            addItemType(16, R.layout.chat_item_chat_video_left);
            addItemType(18, R.layout.chat_item_file_left);
            //notice
            addItemType(12, R.layout.chat_item_chat_notification);

            mContext = context;
        }

        /**
         * Binds a row by its item type. The time header is handled first for every row, and the
         * sender is looked up as a contact for name and avatar, with a fixed label when it is
         * missing. Sent text and burn rows use setMessageState, sent media and file rows
         * setFileMessageState.
         */
        @Override
        protected void convert(BaseViewHolder helper, Message item) {
            //时间
            setMessageTimestamp(helper, item);

            Contact contact = DaoUtil.getContact(item.getSenderId());
            String username;
            if (contact != null) {
                username = contact.getUsername();
            } else {
                username = "账号异常";
            }
            switch (item.getItemType()) {
                case 0:
                    setReceiveText(helper, item, username, contact);
                    break;
                case 1:
                    setReceiveImg(helper, item, username, contact);
                    break;
                case 3:
                    setReceiveVideo(helper, item, username, contact);
                    break;
                case 2:
                    setReceiveAudio(helper, item, username, contact);
                    break;
                case 4:
                    setReceiveBurnNoShot(helper, item, contact, R.drawable.chat_burn_read_left);
                    break;
                case 5:
                    setReceiveBurnNoShot(helper, item, contact, R.drawable.chat_no_shot_left);
                    break;
                case 6:
                    setMessageState(helper, item);
                    setSendText(helper, item);
                    break;
                case 7:
                    setFileMessageState(helper, item);
                    setSendImg(helper, item);
                    break;
                case 11:
                    setFileMessageState(helper, item);
                    setSendVideo(helper, item);
                    break;
                case 8:
                    setFileMessageState(helper, item);
                    setSendAudio(helper, item);
                    break;
                case 9:
                    setMessageState(helper, item);
                    setSendBurn(helper, item);
                    break;
                case 10:
                    setMessageState(helper, item);
                    setSendNoShot(helper, item);
                    break;
                case 12:
                    helper.setText(R.id.chat_item_notification, item.getContent());
                    break;
                case 14:
                    setSendAudioVideoChat(helper, item, R.drawable.chat_video_video_right, "CHAT_VIDEO");
                    break;
                case 13:
                    setSendAudioVideoChat(helper, item, R.drawable.chat_video_audio_right, "CHAT_AUDIO");
                    break;
                case 15:
                    setReceiveAudioVideoChat(helper, item, contact, R.drawable.chat_video_audio_left, "CHAT_AUDIO");
                    break;
                case 16:
                    setReceiveAudioVideoChat(helper, item, contact, R.drawable.chat_video_video_left, "CHAT_VIDEO");
                    break;
                case 17:
                    setFileMessageState(helper, item);
                    setFile(helper, item);
                    // Sent file rows are bound inline: state, file info, own avatar,
                    // open-or-download on tap, delete on long press and retry on the fail icon.
                    setRightAvatar(helper, mCurrentUser.getAvatar());
                    setFileOnClick(helper, item);
                    setOtherMessageLongClick(helper.getView(R.id.br_chat), item);
                    helper.getView(R.id.chat_item_fail).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            reSendFile(item);
                        }
                    });
                    break;
                case 18:
                    // Received files in a group also show the sender's name.
                    if (item.getMsgType() == 2) {
                        helper.getView(R.id.tv_contact_name).setVisibility(View.VISIBLE);
                        helper.setText(R.id.tv_contact_name, username);
                    }
                    setFile(helper, item);
                    setLeftAvatar(helper, contact != null ? contact.getAvatar() : "");
                    setFileOnClick(helper, item);
                    setOtherMessageLongClick(helper.getView(R.id.br_chat), item);
                    break;
            }
        }

        /**
         * Call record rows show the call text and icon; tapping one starts a new audio or video
         * call through the layout.
         */
        private void setSendAudioVideoChat(final BaseViewHolder holder, final Message item, int sourceId, String type) {
            holder.setText(R.id.tv_chat_video_state, item.getContent())
                    .setImageResource(R.id.iv_icon, sourceId);
            setRightAvatar(holder, mCurrentUser.getAvatar());
            setOnClick(holder, type);
        }

        private void setReceiveAudioVideoChat(final BaseViewHolder holder, final Message item, Contact contact, int sourceId, String type) {
            holder.setText(R.id.tv_chat_video_state, item.getContent())
                    .setImageResource(R.id.iv_icon, sourceId);
            setLeftAvatar(holder, contact != null ? contact.getAvatar() : "");
            setOnClick(holder, type);
        }

        /**
         * Shows a placeholder frame when the content is still a remote http URL or the local file
         * is missing, otherwise a frame from the local video. Taps go through the adapter child
         * click to setLeftImageOnClick.
         */
        private void setReceiveVideo(BaseViewHolder helper, final Message item, String username, Contact contact) {
            helper.getView(R.id.iv_play).setVisibility(View.VISIBLE);
            if (item.getMsgType() == 2) {
                helper.getView(R.id.tv_name).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_name, contact == null ? "异常账号" : username);
            }
            setLeftAvatar(helper, contact != null ? contact.getAvatar() : "");
            if (item.getContent().startsWith("http")) {
                ImageLoadUtils.loadResourceImage(mContext, (ImageView) helper.getView(R.id.left_img), R.drawable.video_place);
            } else if (!FileUtil.isExist(item.getContent())) {
                ImageLoadUtils.loadResourceImage(mContext, (ImageView) helper.getView(R.id.left_img), R.drawable.video_place);
            } else {
                ImageLoadUtils.loadVideo(mContext, (ImageView) helper.getView(R.id.left_img), item.getContent());
            }

            helper.addOnClickListener(R.id.left_img);
            setOtherMessageLongClick(helper.getView(R.id.left_img), item);
        }

        private void setReceiveAudio(final BaseViewHolder helper, final Message item, String username, Contact contact) {
            // Rows are recycled, so the icon is reset on every bind: idle unless this message is
            // the one playing, which restarts the animation. The red dot stays until playLeftAudio
            // marks the voice read.
            if (mLongAudioId != item.getId()) {
                helper.setImageResource(R.id.iv_voice, R.drawable.icon_voice_left3);
            } else {
                helper.setImageResource(R.id.iv_voice, R.drawable.voice_left);
                AnimationDrawable animationDrawable = (AnimationDrawable) ((ImageView) helper.getView(R.id.iv_voice)).getDrawable();
                animationDrawable.start();
            }
            if (item.getIsVoiceRead()) {
                helper.getView(R.id.tv_red).setVisibility(View.INVISIBLE);
            } else {
                helper.getView(R.id.tv_red).setVisibility(View.VISIBLE);
            }
            if (item.getMsgType() == 2) {
                helper.getView(R.id.tv_name).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_name, contact == null ? "异常账号" : username);
            }
            helper.setText(R.id.tv_audio_time, item.getMessageTime() + " ''");
            setLeftAvatar(helper, contact != null ? contact.getAvatar() : "");
            setOtherMessageLongClick(helper.getView(R.id.left_audio_msg), item);
            helper.getView(R.id.left_audio_msg).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setLeftAudioOnClick(helper, item);

                }
            });
        }

        /**
         * Received burn and no-shot rows show only an icon; their content is never bound into the
         * row.
         */
        private void setReceiveBurnNoShot(final BaseViewHolder helper, final Message item, Contact contact, int sourceId) {
            setLeftAvatar(helper, contact != null ? contact.getAvatar() : "");
            helper.setImageResource(R.id.left_img, sourceId);
            helper.addOnClickListener(R.id.left_img);
            setOtherMessageLongClick(helper.getView(R.id.left_img), item);
        }

        private void setReceiveImg(BaseViewHolder helper, final Message item, String username, Contact contact) {
            if (item.getMsgType() == 2) {
                helper.getView(R.id.tv_name).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_name, contact == null ? "异常账号" : username);
            }
            setLeftAvatar(helper, contact != null ? contact.getAvatar() : "");
            // Content may be a local path or a URL; the blank picture shows until it loads.
            ImageLoadUtils.loadImage(mContext, (ImageView) helper.getView(R.id.left_img), item.getContent(), R.drawable.chat_blank_picture);
            helper.addOnClickListener(R.id.left_img);
            setOtherMessageLongClick(helper.getView(R.id.left_img), item);
        }

        /**
         * The raw text is set first, then emoji parsing rewrites the same view.
         */
        private void setReceiveText(BaseViewHolder helper, final Message item, String username, Contact contact) {
            if (item.getMsgType() == 2) {
                helper.getView(R.id.tv_name).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_name, contact == null ? "异常账号" : username);
            }
            helper.setText(R.id.left_msg, item.getContent());
            setLeftAvatar(helper, contact != null ? contact.getAvatar() : "");
            View leftMsg = helper.getView(R.id.left_msg);
            MoonUtils.identifyFaceExpression(mContext, leftMsg, item.getContent(), 0);
            setTextMessageLongClick(leftMsg, item);
        }

        /**
         * The fail icon retries through reSendPictureOrVideo, which uploads again only when no
         * server URL was stored.
         */
        private void setSendVideo(final BaseViewHolder helper, final Message item) {
            setRightAvatar(helper, mCurrentUser.getAvatar());
            ImageLoadUtils.loadVideo(mContext, (ImageView) helper.getView(R.id.right_img), item.getContent());
            helper.getView(R.id.iv_play).setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.right_img);
            setOtherMessageLongClick(helper.getView(R.id.right_img), item);
            helper.getView(R.id.chat_item_fail).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    reSendPictureOrVideo(item);
                }
            });
        }

        /**
         * A failed voice message (state 4) does not play on tap; the fail icon resends it instead.
         */
        private void setSendAudio(final BaseViewHolder helper, final Message item) {
            if (mLongAudioId != item.getId()) {
                helper.setImageResource(R.id.iv_voice, R.drawable.voice_right3);
            } else {
                helper.setImageResource(R.id.iv_voice, R.drawable.common_voice_right);
                AnimationDrawable animationDrawable = (AnimationDrawable) ((ImageView) helper.getView(R.id.iv_voice)).getDrawable();
                animationDrawable.start();
            }
            helper.setText(R.id.tv_audio_time, item.getMessageTime() + " ''");
            setRightAvatar(helper, mCurrentUser.getAvatar());

            helper.getView(R.id.right_audio_msg).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.getSendState() != 4) {
                        setRightAudioOnClick(helper, item);
                    }
                }
            });
            setOtherMessageLongClick(helper.getView(R.id.right_audio_msg), item);
            helper.getView(R.id.chat_item_fail).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    reSendAudio(item);
                }
            });
        }

        /**
         * Own burn and no-shot rows show only an icon; the fail icon retries by message type
         * through reSendBurnNoShot.
         */
        private void setSendNoShot(BaseViewHolder helper, final Message item) {
            setRightAvatar(helper, mCurrentUser.getAvatar());
            helper.setImageResource(R.id.right_img, R.drawable.chat_no_shot_right);
            helper.addOnClickListener(R.id.right_img);
            setOtherMessageLongClick(helper.getView(R.id.right_img), item);
            reSendBurnNoShot(item, helper);
        }

        private void setSendBurn(final BaseViewHolder helper, final Message item) {

            setRightAvatar(helper, mCurrentUser.getAvatar());
            helper.setImageResource(R.id.right_img, R.drawable.chat_burn_read_right)
                    .addOnClickListener(R.id.right_img);

            setOtherMessageLongClick(helper.getView(R.id.right_img), item);
            reSendBurnNoShot(item, helper);
        }

        private void setSendImg(final BaseViewHolder helper, final Message item) {

            setRightAvatar(helper, mCurrentUser.getAvatar());
            ImageLoadUtils.loadImage(mContext, (ImageView) helper.getView(R.id.right_img), item.getContent(), R.drawable.chat_blank_picture);
            helper.addOnClickListener(R.id.right_img);
            setOtherMessageLongClick(helper.getView(R.id.right_img), item);
            helper.getView(R.id.chat_item_fail).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    reSendPictureOrVideo(item);
                }
            });
        }

        /**
         * Shows the precomputed chat time only on rows flagged by setMessageUI or setNewMessage;
         * the text is set even when hidden.
         */
        private void setMessageTimestamp(BaseViewHolder helper, Message item) {
            TextView timeView = helper.getView(R.id.chat_item_date);
            timeView.setText(item.getChatTime());
            timeView.setVisibility(View.VISIBLE);
            if (!item.isShowTime()) {
                timeView.setVisibility(View.GONE);
            }
        }

        /**
         * Emoji parsing fills the text view; the fail icon resends the text over the socket.
         */
        private void setSendText(final BaseViewHolder helper, final Message item) {
            View view = helper.getView(R.id.right_msg);
            MoonUtils.identifyFaceExpression(mContext, view, item.getContent(), 0);
            setRightAvatar(helper, mCurrentUser.getAvatar());
            setTextMessageLongClick(view, item);
            helper.getView(R.id.chat_item_fail).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    reSendTextMessage(item);
                }
            });
        }

        /**
         * Opens the local file if it exists; otherwise it is downloaded, decrypted and merged
         * first.
         */
        private void setFileOnClick(BaseViewHolder helper, final Message item) {
            helper.getView(R.id.br_chat).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (FileUtil.isExist(item.getContent())) {
                        Intent intent = OpenFileUtil.openFile(ChatActivity.this, item.getContent());
                        if (intent != null) {
                            startActivity(intent);
                        }
                    } else {
                        downloadAndDecode(item);
                    }

                }
            });
        }

        /**
         * Downloads every piece URL split from serverUrl into encode/<name>/ as e0.<ext>, e1.<ext>
         * and so on. Each piece is decrypted when done; once the shared counter reaches the URL
         * count, pieces are merged in index order into other/<name>, the temp folder deleted, the
         * message pointed at the merged file and saved, and the file opened. Paths that resolve
         * outside their folders refuse the download.
         */
        private void downloadAndDecode(final Message item) {
            if (isNetworkAvailable()) {
                String encodeFolder = getFilesDir() + "/encode/";
                String path = encodeFolder + StringUtils.getTimestampNameNoSuffix(item.getFileName()) + File.separator;
                String otherFolder = getFilesDir() + "/other/";
                String filePath = otherFolder + StringUtils.getTimestampName(item.getFileName());
                if (!isInsideFolder(encodeFolder, path)
                        || !isInsideFolder(path, path + "e0." + item.getFileImage())
                        || !isInsideFolder(otherFolder, filePath)) {
                    Toast.makeText(mContext, "下载失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(mContext, "下载中请稍后", Toast.LENGTH_SHORT).show();
                File file = new File(path);
                if (!file.exists()) {
                    //noinspection ResultOfMethodCallIgnored
                    file.mkdirs();
                }
                final List<String> urlList = StringUtils.splitUrl(item.getServerUrl());
                final List<String> paths = new ArrayList<>();
                // An array so the anonymous listeners can all increment one shared count.
                final int[] count = {0};
                for (int i = 0; i < urlList.size(); i++) {
                    final DownInfo downInfo = new DownInfo(urlList.get(i));
                    downInfo.setState(DownState.START);
                    final String name = "e" + String.valueOf(i) + "." + item.getFileImage();
                    downInfo.setSavePath(path + name);
                    paths.add(downInfo.getSavePath());
                    downInfo.setListener(new HttpDownOnNextListener() {
                        @Override
                        public void onComplete() {
                            // 下载完成,开始解密
                            decodeByByte(downInfo, path, name);
                            count[0]++;
                            if (count[0] == urlList.size()) {
                                FileUtil.mkdirs(otherFolder);
                                if (!FileUtil.mergeFiles(paths, filePath)) {
                                    Toast.makeText(mContext, "下载失败", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                FileUtil.delete(path);
                                item.setServerUrl(item.getContent());
                                item.setContent(filePath);
                                messageDao.save(item);
                                Intent intent = OpenFileUtil.openFile(ChatActivity.this, filePath);
                                if (intent != null) {
                                    startActivity(intent);
                                }
                            }
                        }
                    });
                    HttpDownManager manager = HttpDownManager.getInstance();
                    // Passes the server certificate when a server record with an id exists, else
                    // null.
                    manager.startDown(downInfo, GreenDaoManager.getInstance().getServer().getId() != null ? GreenDaoManager.getInstance().getServer().getCertificate() : null);
                }
            }
        }

        /**
         * Resolves both paths canonically and requires the target to start with the folder plus a
         * separator: folder /f/encode with target /f/encode/../x resolves to /f/x and fails. The
         * folder itself also fails, and an IOException counts as outside.
         */
        private boolean isInsideFolder(String folder, String target) {
            try {
                String base = new File(folder).getCanonicalPath() + File.separator;
                return new File(target).getCanonicalPath().startsWith(base);
            } catch (IOException e) {
                return false;
            }
        }

        /**
         * Reads the downloaded piece, decrypts it and writes it to path + name, the same file it
         * was read from.
         */
        private void decodeByByte(DownInfo downInfo, String path, String name) {
            byte[] input = Utils.file2byte(downInfo.getSavePath());
            byte[] output = EncDecUtil.decByByte(input);
            Utils.byte2file(path, output, name);
        }

        /**
         * Shows the real name and size parsed from the stored file name; fileImage holds the
         * suffix without a dot and picks the icon. Null is replaced by "" first, since switching
         * on a null String throws.
         */
        private void setFile(BaseViewHolder helper, Message item) {
            helper.setText(R.id.tv_name, StringUtils.getFileRealName(item.getFileName()));
            helper.setText(R.id.tv_size, StringUtils.getFileSize(item.getFileSize()));
            if (item.getFileImage() == null) {
                item.setFileImage("");
            }
            switch (item.getFileImage()) {
                case "doc":
                case "docx":
                    helper.setImageResource(R.id.iv_icon, R.drawable.chat_message_type_word);
                    break;
                case "xlsx":
                case "xls":
                    helper.setImageResource(R.id.iv_icon, R.drawable.chat_message_type_excel);
                    break;
                case "pptx":
                case "ppt":
                    helper.setImageResource(R.id.iv_icon, R.drawable.chat_message_type_ppt);
                    break;
                case "pdf":
                    helper.setImageResource(R.id.iv_icon, R.drawable.chat_message_type_pdf);
                    break;
                case "html":
                    helper.setImageResource(R.id.iv_icon, R.drawable.chat_message_type_html);
                    break;
                case "txt":
                    helper.setImageResource(R.id.iv_icon, R.drawable.chat_message_type_txt);
                    break;
                default:
                    helper.setImageResource(R.id.iv_icon, R.drawable.chat_message_type_unknown);
            }
        }

        /**
         * A tap counts only if more than 800 ms passed since the last accepted one: taps at 0 and
         * 500 ms start one call, a third at 900 ms starts another.
         */
        private void setOnClick(final BaseViewHolder helper, final String type) {
            helper.getView(R.id.br_chat).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    long secondTime = System.currentTimeMillis();
                    if (secondTime - firstTime > 800) {
                        switch (type) {
                            case "CHAT_AUDIO":
                                mChatLayout.startAudioChat();
                                break;
                            case "CHAT_VIDEO":
                                mChatLayout.startVideoChat();
                                break;

                        }
                        firstTime = secondTime;
                    }
                }
            });
        }

        /**
         * Burn and no-shot retries cover audio, img and video; for any other type the tap does
         * nothing.
         */
        private void reSendBurnNoShot(final Message item, BaseViewHolder helper) {
            helper.getView(R.id.chat_item_fail).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (item.getMessageType()) {
                        case "audio":
                            reSendAudio(item);
                            break;
                        case "img":
                            reSendPictureOrVideo(item);
                            break;
                        case "video":
                            reSendPictureOrVideo(item);
                            break;
                    }
                }
            });
        }

        //长按弹出菜单的点击设置
        private void setPopOnClick(final Message item) {
            // The menus are shared by all rows, so both are rebound to the long-pressed message
            // each time. Delete removes it from the list and database, stops playback if it is the
            // playing voice, and refreshes the recent-contact preview. Copy puts the content on
            // the clipboard with the log number as label.
            mPopDelete.findById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mLongAudioId == item.getId()) {
                        mMusicPlayer.pause();
                    }
                    mPopDelete.dissmis();
                    getData().remove(item);
                    GreenDaoManager.getInstance().getDaoSession().getMessageDao().delete(item);

                    DaoUtil.updateRecentContactMessage(mReceiveId, mChatLayout.getType());
                    notifyDataSetChanged();
                }
            });

            mPopCopyDelete.findById(R.id.tv_copy).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopCopyDelete.dissmis();
                    ClipData clipData = ClipData.newPlainText(item.getLogNumber(), item.getContent());
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    clipboardManager.setPrimaryClip(clipData);
                }
            });
            mPopCopyDelete.findById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopCopyDelete.dissmis();
                    getData().remove(item);
                    GreenDaoManager.getInstance().getDaoSession().getMessageDao().delete(item);
                    DaoUtil.updateRecentContactMessage(mReceiveId, mChatLayout.getType());
                    notifyDataSetChanged();
                }
            });
        }

        /**
         * Text rows use the copy-and-delete menu; returning false leaves the long press
         * unconsumed.
         */
        private void setTextMessageLongClick(final View view, final Message item) {
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    mPopCopyDelete.show(view);
                    v.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                    setPopOnClick(item);
                    return false;
                }
            });
        }


        /**
         * All other rows use the delete-only menu and consume the long press.
         */
        private void setOtherMessageLongClick(final View view, final Message item) {
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    mPopDelete.show(view);
                    v.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                    setPopOnClick(item);
                    return true;
                }
            });
        }


        /**
         * Derives indicators from the send state. A state 3 message more than 8 behind the current
         * timestamp becomes 4 in memory and shows the retry icon: sent at 100 and checked at 109
         * turns failed. States 5, 6 and 7 show a status text, only in single chat.
         */
        private void setMessageState(BaseViewHolder helper, Message item) {
            final View progress = helper.getView(R.id.chat_item_progress);
            progress.setVisibility(View.GONE);
            View fail = helper.getView(R.id.chat_item_fail);
            fail.setVisibility(View.GONE);
            TextView alert = helper.getView(R.id.chat_item_alert);
            alert.setVisibility(View.GONE);
            if (3 == item.getSendState()) {
                if (Long.parseLong(TimeUtils.getTimestamp()) - Long.parseLong(item.getTimestamp()) > 8) {
                    item.setSendState(4);
                }
            }
            switch (item.getSendState()) {
                case 3:
                    fail.setVisibility(View.GONE);
                    break;
                case 4:
                    fail.setVisibility(View.VISIBLE);
                    break;
                case 5:
                    progress.setVisibility(View.GONE);
                    fail.setVisibility(View.GONE);
                    if (mChatLayout.getType() == 1) {
                        alert.setVisibility(View.VISIBLE);
                        alert.setText(R.string.chat_send_succeed);
                    }
                    break;
                case 6:
                    fail.setVisibility(View.GONE);
                    if (mChatLayout.getType() == 1) {
                        alert.setVisibility(View.VISIBLE);
                        alert.setText(R.string.chat_send_read);
                    }
                    break;
                case 7:
                    fail.setVisibility(View.GONE);
                    if (mChatLayout.getType() == 1) {
                        alert.setVisibility(View.VISIBLE);
                        alert.setText(R.string.chat_send_arrive);
                    }
                    break;
            }

        }

        /**
         * Same as setMessageState with two differences: the timeout is 15, and it applies only
         * once the message has a server URL, so a file still uploading is never timed out here.
         */
        private void setFileMessageState(BaseViewHolder helper, Message item) {
            final View progress = helper.getView(R.id.chat_item_progress);
            progress.setVisibility(View.GONE);
            View fail = helper.getView(R.id.chat_item_fail);
            fail.setVisibility(View.GONE);
            TextView alert = helper.getView(R.id.chat_item_alert);
            alert.setVisibility(View.GONE);
            if (3 == item.getSendState() && StringUtils.isNotBlank(item.getServerUrl())) {
                if (Long.parseLong(TimeUtils.getTimestamp()) - Long.parseLong(item.getTimestamp()) > 15) {
                    item.setSendState(4);
                }
            }

            switch (item.getSendState()) {
                case 3:
                    fail.setVisibility(View.GONE);
                    break;
                case 4:
                    fail.setVisibility(View.VISIBLE);
                    break;
                case 5:
                    progress.setVisibility(View.GONE);
                    fail.setVisibility(View.GONE);
                    if (mChatLayout.getType() == 1) {
                        alert.setVisibility(View.VISIBLE);
                        alert.setText(R.string.chat_send_succeed);
                    }
                    break;
                case 6:
                    fail.setVisibility(View.GONE);
                    if (mChatLayout.getType() == 1) {
                        alert.setVisibility(View.VISIBLE);
                        alert.setText(R.string.chat_send_read);
                    }
                    break;
                case 7:
                    fail.setVisibility(View.GONE);
                    if (mChatLayout.getType() == 1) {
                        alert.setVisibility(View.VISIBLE);
                        alert.setText(R.string.chat_send_arrive);
                    }
                    break;
            }

        }

        /**
         * Avatars are registered as child clicks so the adapter's click listener receives avatar
         * taps.
         */
        private void setRightAvatar(BaseViewHolder helper, String avatar) {
            ImageLoadUtils.showAvatar(mContext, avatar, (ImageView) helper.getView(R.id.iv_head));
            helper.addOnClickListener(R.id.iv_head);
        }

        private void setLeftAvatar(BaseViewHolder helper, String avatar) {
            ImageLoadUtils.showAvatar(mContext, avatar, (ImageView) helper.getView(R.id.iv_head_left));
            helper.addOnClickListener(R.id.iv_head_left);
        }

        /**
         * Plays a local file directly; otherwise it downloads when online and plays when the
         * download completes.
         */
        private void setRightAudioOnClick(final BaseViewHolder helper, final Message item) {
            if (FileUtil.isExist(item.getContent())) {
                playRightAudio(helper, item);
            } else if (isNetworkAvailable()) {
                downloadAudio(helper, item, true);
            }
        }

        /**
         * Tapping the playing message again pauses and resets; tapping another resets the previous
         * icon on either side and starts this one. Completion restores the idle icon and sets
         * mLongAudioId back to -1.
         */
        private void playRightAudio(final BaseViewHolder helper, final Message item) {
            if (mLongAudioId != item.getId()) {
                // 更新
                mLongAudioId = item.getId();
                if (animViewRight != null) {
                    animViewRight.setImageResource(R.drawable.voice_right3);
                    animViewRight = null;
                }
                if (animViewLeft != null) {
                    animViewLeft.setImageResource(R.drawable.icon_voice_left3);
                    animViewLeft = null;
                }
                ImageView voice = helper.getView(R.id.right_audio_msg).findViewById(R.id.iv_voice);
                animViewRight = voice;
                animViewRight.setImageResource(R.drawable.common_voice_right);
                final AnimationDrawable animationDrawable = (AnimationDrawable) voice.getDrawable();
                animationDrawable.start();
                mMusicPlayer.playUrl(item.getContent(), new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        animationDrawable.stop();
                        if (animViewRight != null) {
                            animViewRight.setImageResource(R.drawable.voice_right3);
                        }
                        mLongAudioId = -1;
                    }
                });
            } else {
                mMusicPlayer.pause();
                if (animViewRight != null) {
                    animViewRight.setImageResource(R.drawable.voice_right3);
                    animViewRight = null;
                }
                mLongAudioId = -1;
            }
        }

        /**
         * Downloads the encrypted clip to encode/<name>.mp3, then decodeVoice writes the plain
         * clip to voice/<name>.mp3 and the matching play method runs. Both paths must resolve
         * inside their folders or nothing is downloaded.
         */
        private void downloadAudio(final BaseViewHolder helper, final Message message, final boolean isRight) {
            final String fileName = StringUtils.getNormalTimestampName(message.getFileName());
            String encodeFolder = mContext.getFilesDir() + "/encode/";
            String voiceFolder = getFilesDir() + "/voice/";
            if (!isInsideFolder(encodeFolder, encodeFolder + fileName + ".mp3")
                    || !isInsideFolder(voiceFolder, voiceFolder + fileName + ".mp3")) {
                Toast.makeText(mContext, "下载失败", Toast.LENGTH_SHORT).show();
                return;
            }
            final DownInfo downInfo = new DownInfo(message.getServerUrl());
            downInfo.setState(DownState.START);
            FileUtil.mkdirs(encodeFolder);
            downInfo.setSavePath(new File(encodeFolder + fileName + ".mp3").getAbsolutePath());
            downInfo.setListener(new HttpDownOnNextListener() {
                @Override
                public void onComplete() {
                    decodeVoice(downInfo, fileName, message);
                    if (isRight) {
                        playRightAudio(helper, message);
                    } else {
                        playLeftAudio(helper, message);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    Toast.makeText(mContext, "下载失败", Toast.LENGTH_SHORT).show();
                }
            });
            HttpDownManager manager = HttpDownManager.getInstance();
            manager.startDown(downInfo, GreenDaoManager.getInstance().getServer().getId() != null ? GreenDaoManager.getInstance().getServer().getCertificate() : null);
        }

        /**
         * Deletes the encrypted download and points the message content at the decrypted file,
         * persisting it with update.
         */
        private void decodeVoice(DownInfo downInfo, String fileName, Message message) {
            String voicePath = getFilesDir() + "/voice/";
            FileUtil.mkdirs(voicePath);
            byte[] bytes = EncDecUtil.decByByte(Utils.file2byte(downInfo.getSavePath()));
            File file = Utils.byte2file(voicePath, bytes, fileName + ".mp3");
            FileUtil.delete(downInfo.getSavePath());
            message.setServerUrl(message.getContent());
            message.setContent(file.getAbsolutePath());
            GreenDaoManager.getInstance().getDaoSession().getMessageDao().update(message);
        }

        private void setLeftAudioOnClick(BaseViewHolder helper, Message item) {
            if (FileUtil.isExist(item.getContent())) {
                playLeftAudio(helper, item);
            } else if (isNetworkAvailable()) {
                downloadAudio(helper, item, false);
            }
        }

        /**
         * Marks the voice read and persists that before toggling, so even a pause tap clears the
         * red dot for later binds.
         */
        private void playLeftAudio(BaseViewHolder helper, Message item) {
            item.setIsVoiceRead(true);
            GreenDaoManager.getInstance().getDaoSession().getMessageDao().update(item);
            if (mLongAudioId != item.getId()) {
                mLongAudioId = item.getId();
                helper.getView(R.id.tv_red).setVisibility(View.INVISIBLE);
                if (animViewLeft != null) {
                    animViewLeft.setImageResource(R.drawable.icon_voice_left3);
                    animViewLeft = null;
                }
                if (animViewRight != null) {
                    animViewRight.setImageResource(R.drawable.voice_right3);
                    animViewRight = null;
                }

                ImageView voice = helper.getView(R.id.iv_voice);
                animViewLeft = voice;
                animViewLeft.setImageResource(R.drawable.voice_left);
                final AnimationDrawable animationDrawable = (AnimationDrawable) voice.getDrawable();
                animationDrawable.start();
                mMusicPlayer.playUrl(item.getContent(), new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        animationDrawable.stop();
                        if (animViewLeft != null) {
                            animViewLeft.setImageResource(R.drawable.icon_voice_left3);
                        }
                        mLongAudioId = -1;
                    }
                });
            } else {
                mMusicPlayer.pause();
                if (animViewLeft != null) {
                    animViewLeft.setImageResource(R.drawable.icon_voice_left3);
                    animViewLeft = null;
                }
                mLongAudioId = -1;
            }
        }
    }

    // 静态Handler持有弱引用，防止内存泄漏
    private static class LooperHandler extends Handler {

        /**
         * Held weakly so the posted messages do not keep a finished activity reachable.
         */
        WeakReference<ChatActivity> mWeakReference;

        LooperHandler(ChatActivity activity) {
            this.mWeakReference = new WeakReference<>(activity);
        }

        // 定时刷新列表
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            ChatActivity chatActivity = mWeakReference.get();
            // what 0 comes from mRunnable each second and rebinds every row, which re-runs the
            // send-state timeout checks.
            switch (msg.what) {
                case 0:
                    chatActivity.mChatAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

}
