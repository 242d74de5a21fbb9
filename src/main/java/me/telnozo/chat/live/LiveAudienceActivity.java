/*
 * Plays a live stream for a viewer and runs a chat beside it. onCreate reads the stream url and
 * group id from the intent, wires the views, subscribes to RxBus and starts IjkVideoView playback.
 * It also reports live status "1" to the server; when that succeeds, it sends a socket message and
 * loads the host info and viewer count. RxBus events then add chat lines for this group, refresh
 * the count, or close the screen on "DELETE_LIVE". Typed comments go out over the socket and show
 * locally at once. onDestroy reports status "2", passes the player to BaseVideoService and drops
 * the RxBus subscription.
 */
package me.telnozo.chat.live;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.internal.LinkedTreeMap;
import com.ryan.chatlib.SimpleChatView;

import java.util.ArrayList;
import java.util.List;

import me.telnozo.basiclib.interfaces.ObjectCallback;
import me.telnozo.basiclib.rxbus.RxBus;
import me.telnozo.basicres.utils.ImageLoadUtils;
import me.telnozo.chat.R;
import me.telnozo.chat.SocketApi;
import me.telnozo.daolibrary.CommonApi;
import me.telnozo.daolibrary.model.User;
import me.telnozo.daolibrary.util.GreenDaoManager;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.widget.media.IjkVideoView;

/**
 * Also serves as the click listener that initListener registers for the comment, close and send
 * buttons.
 */
public class LiveAudienceActivity extends AppCompatActivity implements View.OnClickListener {
    private IjkVideoView mVideoView;
    private String url;
    private EditText mSend;
    private SimpleChatAdapter mAdapter;
    private SimpleChatView<MyChatMsg, SimpleChatAdapter> mChatView;
    /**
     * The list handed to SimpleChatAdapter in initData; new lines are added through
     * mAdapter.addItem.
     */
    private List<MyChatMsg> msgList = new ArrayList<>();
    /**
     * Taken from the "groupId" extra; onNext handles only chat messages whose group id equals it,
     * and none at all while it is null.
     */
    private String mGroupId;
    private ImageView head;
    private TextView num, nick;
    /**
     * Created on the first getLiveNum call and reused for later count refreshes; setLiveStatus
     * builds its own CommonApi each time.
     */
    private CommonApi commonApi;
    /**
     * The current user's id, set in initViews before setLiveStatus reads it.
     */
    private String userId;
    /**
     * The RxBus subscription made in onCreate; it goes into mCompositeSubscription so onDestroy
     * can end it.
     */
    private Subscription mSubscription;
    /**
     * Created by the first addSubscription call and unsubscribed in onDestroy.
     */
    private CompositeSubscription mCompositeSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStatusBarColor exists only from Lollipop, and it takes effect only with
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.chat_bar));
        }
        // Keeps the display awake while the stream plays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Subscribes before the layout exists; handled events use mAdapter and mChatView, which
        // initViews and initData set later in this method.
        rxBusObservers();
        setContentView(R.layout.chat_activity_player);
        initViews();
        // Loads the ijkplayer native libraries before initData gives the video view a path and
        // starts it.
        IjkMediaPlayer.loadLibrariesOnce(null);
        IjkMediaPlayer.native_profileBegin("libijkplayer.so");
        initListener();
        initData();
    }

    private void initData() {
        /*
         *   设置适配器和播放地址
         * */
        mAdapter = new SimpleChatAdapter(this, msgList);
        mChatView.setAdapter(mAdapter)
                .setBufferTime(50)
                .setUp();
        // url comes from the "LIVE_URL" extra and is passed to the player as read.
        mVideoView.setVideoPath(url);
        mVideoView.start();
    }

    private void initListener() {
        findViewById(R.id.comment_image).setOnClickListener(this);
        findViewById(R.id.tv_close).setOnClickListener(this);
        findViewById(R.id.tv_send).setOnClickListener(this);
    }

    private void initViews() {
        /*
         *   获取传递过来的video播放地址和群的id
         *
         *   初始化聊天和播放控件
         *
         *   去掉自带的控件，将摄像头按钮隐藏
         * */
        url = getIntent().getStringExtra("LIVE_URL");
        // Both extras are read as they are; a null mGroupId turns off message handling in onNext.
        mGroupId = getIntent().getStringExtra("groupId");
        mSend = (EditText) findViewById(R.id.et_send_message);
        mVideoView = (IjkVideoView) findViewById(R.id.ijkPlayer);
        mChatView = (SimpleChatView) findViewById(R.id.chat);
        head = (ImageView) findViewById(R.id.iv_head);
        num = (TextView) findViewById(R.id.tv_num);
        nick = (TextView) findViewById(R.id.tv_nick);
        mVideoView.setMediaController(null);
        findViewById(R.id.switch_camera_image).setVisibility(View.GONE);
        // Needs a logged-in user in GreenDao; this field must be set before the next line, because
        // setLiveStatus reads it.
        userId = GreenDaoManager.getInstance().getUser().getUserId();
        // Announces this viewer with state "1"; on success the viewer count is loaded as well.
        setLiveStatus("1");
    }

    private void setLiveStatus(final String state) {
        /*
         *   设置直播状态，成功后发送一条直播消息
         * */
        CommonApi api = new CommonApi(this, true);
        api.setLiveStatus(userId, url, state, new ObjectCallback() {
            @Override
            public void onSuccess(Object data) {
                User user = GreenDaoManager.getInstance().getUser();
                // Uses the department name unless it equals "", in which case the username is
                // used; a null department name is not "", so it is used as is.
                String userName = "".equals(user.getDepartmentName()) ? user.getUsername() : user.getDepartmentName();
                // Sent with empty content and message type "0"; onNext treats any message type
                // other than "1" as a cue to reload the count.
                SocketApi.sendLiveMessage(mGroupId, user.getUserId(), userName, "", "0");
                // Only the joining call refreshes the header; state "2" is sent when the screen
                // ends.
                if ("1".equals(state)) {
                    getLiveNum();
                }
            }

            // Failures are ignored: there is no retry, and the socket message is not sent.
            @Override
            public void onFailure(String errorMsg) {

            }
        });
    }

    private void rxBusObservers() {
        // The bus is shared by the whole app, so every posted event arrives here; onNext filters
        // by event class and group.
        mSubscription = RxBus.getInstance().toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        addSubscription(mSubscription);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        addSubscription(mSubscription);
                    }

                    @Override
                    public void onNext(Object event) {
                        /*
                         *   接收服务器发送的直播信息，在主线程处理
                         * */
                        if (event instanceof MyChatMsg && mGroupId != null) {
                            MyChatMsg msg = (MyChatMsg) event;
                            // Accepts only room messages (type "0") for this group; messageType
                            // "1" is a chat line, and any other value only triggers a count
                            // reload.
                            if (mGroupId.equals(msg.getGroupId()) && "0".equals(msg.getType())) {
                                if ("1".equals(msg.getMessageType())) {
                                    mAdapter.addItem(msg);
                                    // Scrolls to the last index; for example, 5 items scroll to
                                    // position 4.
                                    mChatView.smoothScrollToPosition(mAdapter.getItemCount() - 1);
                                } else {
                                    getLiveNum();
                                }

                            }
                        } else if (event instanceof String) {
                            String tag = (String) event;
                            // The stream has ended: the viewer is told, state "2" is reported, and
                            // the activity finishes, which leads on to onDestroy.
                            if ("DELETE_LIVE".equals(tag)) {
                                Toast.makeText(LiveAudienceActivity.this, "直播已结束", Toast.LENGTH_SHORT).show();
                                setLiveStatus("2");
                                finish();
                            }
                        }
                    }
                });
    }

    /**
     * Creates the composite on first use. RxJava 1's CompositeSubscription keeps a set, so
     * re-adding mSubscription on each onStart stores it once. Once the composite is unsubscribed,
     * any later add unsubscribes its argument at once.
     */
    private void addSubscription(Subscription subscription) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(subscription);
    }

    @Override
    protected void onStart() {
        // Runs on every start, including restarts; addSubscription absorbs the repeats.
        addSubscription(mSubscription);
        super.onStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the stream while the screen is hidden; onResume resumes it.
        mVideoView.pause();
    }

    @Override
    protected void onDestroy() {
        // Tells the server this viewer left, using state "2".
        setLiveStatus("2");
        // Hands the view's current media player to BaseVideoService before starting it, so the
        // service gets the player in use here.
        BaseVideoService.setMediaPlayer(mVideoView.getMediaPlayer());
        BaseVideoService.intentToStart(this);
        // Ends the RxBus subscription so that no event reaches this destroyed screen.
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mVideoView.resume();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Runs before the branches, so the camera button ends up hidden after every click except
        // close, where hideComment shows it again.
        findViewById(R.id.switch_camera_image).setVisibility(View.GONE);
        if (id == R.id.comment_image) {
            showComment();
        } else if (id == R.id.tv_close) {
            hideComment();
        } else if (id == R.id.tv_send) {
            // Trimmed, so input made only of whitespace counts as empty.
            String content = mSend.getText().toString().trim();
            if (!"".equals(content)) {
                // The limit is strict: 49 characters are sent and 50 are rejected.
                if (content.length() < 50) {
                    User user = GreenDaoManager.getInstance().getUser();
                    String userName = "".equals(user.getDepartmentName()) ? user.getUsername() : user.getDepartmentName();
                    // Message type "1" marks a chat line, which onNext on other viewers' screens
                    // appends.
                    SocketApi.sendLiveMessage(mGroupId, user.getUserId(), userName, content, "1");
                    // The own line is added locally at once; it never passes the onNext filter, so
                    // its null messageType does not matter.
                    MyChatMsg msg = new MyChatMsg(userName, content, mGroupId, "1");
                    mAdapter.addItem(msg);
                    mChatView.smoothScrollToPosition(mAdapter.getItemCount() - 1);
                    // Clears the box only after a send, so rejected text stays for editing.
                    mSend.setText("");
                } else
                    Toast.makeText(this, "内容长度超过限制", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "输入内容不能为空", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void getLiveNum() {
        if (commonApi == null)
            commonApi = new CommonApi(this, true);
        // Reads the id fresh from GreenDao; this local hides the userId field.
        String userId = GreenDaoManager.getInstance().getUser().getUserId();
        commonApi.getLiveNum(userId, url, new ObjectCallback() {
            @Override
            public void onSuccess(Object data) {
                // Gson gives a LinkedTreeMap for a JSON object; any other shape is ignored and the
                // header stays as it was. Each value is cast to String.
                if (data instanceof LinkedTreeMap) {
                    String photo = (String) ((LinkedTreeMap) data).get("photo");
                    String number = (String) ((LinkedTreeMap) data).get("num");
                    String nickname = (String) ((LinkedTreeMap) data).get("nickname");
                    nick.setText(nickname);
                    // Appends the unit suffix; for example, "12" shows as "12人".
                    num.setText(number + "人");
                    ImageLoadUtils.showAvatar(LiveAudienceActivity.this, photo, head);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                Timber.e("yyz " + errorMsg);
            }
        });
    }

    private void showComment() {
        //展开评论，隐藏相机按钮
        findViewById(R.id.comment_image).setVisibility(View.INVISIBLE);
        findViewById(R.id.switch_camera_image).setVisibility(View.INVISIBLE);
        findViewById(R.id.rl_tools).setVisibility(View.VISIBLE);
        // Makes the field focusable before requestFocus so it can take focus, then shows the
        // keyboard for it.
        mSend.setFocusable(true);
        mSend.setFocusableInTouchMode(true);
        mSend.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mSend, 0);
    }

    private void hideComment() {
        //收回评论，显示相机按钮
        findViewById(R.id.comment_image).setVisibility(View.VISIBLE);
        findViewById(R.id.switch_camera_image).setVisibility(View.VISIBLE);
        findViewById(R.id.rl_tools).setVisibility(View.GONE);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Each check guards the hide call: with no input manager, inactive input, no focused view
        // or no window token, there is nothing to hide.
        if (imm != null && imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        // Drops focus so the field no longer holds the cursor while the tools bar is gone.
        mSend.clearFocus();
    }
}
