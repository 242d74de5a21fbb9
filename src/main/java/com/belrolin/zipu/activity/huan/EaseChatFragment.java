/*
 * Runs a chat screen for instructions: a vertical list of instruction rows drawn by
 * InstructionAdapter, a bottom input bar (text, emoji panel, more panel, hold-to-talk voice,
 * picture, video shot, file picker) and a horizontal strip of live-room items loaded through
 * MyStudioPresenter. Text goes out through the hindMessage callback set with setHindMessage, and
 * finished voice recordings go to the host's UploadFileListener taken in onAttach. Picture, shot
 * and file pickers are started on the host activity, so their results arrive in the activity
 * rather than here. onActivityCreated reads chatType and userId before calling super, and initView
 * must have assigned easerecy, user_id and takeid before onStart calls getLiveData. Voice
 * recording is spread over a touch listener, a delayed LongPressRunnable and recordAudio, which
 * share mRecordState to decide whether a recording exists.
 */
package com.belrolin.zipu.activity.huan;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cjt2325.cameralibrary.util.CheckPermission;
import com.google.gson.Gson;
import com.hitomi.cslibrary.CrazyShadow;
import com.hyphenate.easeui.App;
import com.hyphenate.easeui.ui.EaseBaseFragment;
import com.hyphenate.easeui.widget.EaseAlertDialog;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.leon.lfilepickerlibrary.LFilePicker;
import com.lqr.emoji.EmotionKeyboard;
import com.lqr.emoji.EmotionLayout;
import com.lqr.emoji.IEmotionSelectedListener;
import com.belrolin.zipu.R;
import com.belrolin.zipu.activity.adapter.PhotoAdapter;
import com.belrolin.zipu.bean.MyInstruct;
import com.belrolin.zipu.ui.main.telnozo.TelnozoDocDisplayActivity;
import com.belrolin.zipu.ui.main.telnozo.bean.MyInstructBean;
import com.belrolin.zipu.ui.main.utils.Bean.MyStudioBean;
import com.belrolin.zipu.ui.main.utils.Iinstruct.InstructContract;
import com.belrolin.zipu.ui.main.utils.Iinstruct.MyStudioPresenter;
import com.belrolin.zipu.ui.main.utils.conduct.InstructdetailsActivity;
import com.belrolin.zipu.utils.DialogUtils;
import com.belrolin.zipu.utils.ImageUtils;
import com.belrolin.zipu.utils.SPUtils;
import com.belrolin.zipu.utils.ShadeUtli;

import cwj.androidfilemanage.activity.MainFragmentActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.telnozo.basiclib.helper.AndPermissionHelper;
import me.telnozo.basiclib.interfaces.AndPermissionCallBack;
import me.telnozo.basiclib.interfaces.RecordManagerI;
import me.telnozo.basiclib.others.MP3RecordManager;
import me.telnozo.basiclib.others.MusicPlayer;
import me.telnozo.basiclib.Constants;
import me.telnozo.basiclib.others.PopupWindowFactory;
import me.telnozo.basiclib.utils.TimeUtils;
import me.telnozo.basicres.utils.ImageLoadUtils;
import me.telnozo.chat.activity.ShotActivity;
import me.telnozo.chat.live.LiveAudienceActivity;

/**
 * you can new an EaseChatFragment to use or you can inherit it to expand.
 * You need call setArguments to pass chatType and userId
 * <p>
 */
public class EaseChatFragment extends EaseBaseFragment implements InstructContract.IMyStudioView, View.OnClickListener, IEmotionSelectedListener {
    protected final String TAG = "EaseChatFragment";
    /**
     * Request code for the MediaStore.ACTION_IMAGE_CAPTURE intent started once camera permission
     * comes back granted.
     */
    protected final int REQUEST_CODE_CAMERA = 2;
    /**
     * Permission request code; onRequestPermissionsResult handles only this code and ignores every
     * other one.
     */
    private static final int CAMERA_OK = 5;

    /**
     * params to fragment
     */
    protected Bundle fragmentArgs;
    /**
     * Read from the "chatType" argument with a default of 1; 1 gives the single-chat title icon,
     * and 3 skips the conversation and message-list init and is the only type toGroupDetails acts
     * on.
     */
    public int chatType;
    /**
     * Taken from the "userId" argument; it forms the end of the live stream URL and is also passed
     * on as the groupId extra.
     */
    protected String toChatUsername;
    /**
     * Set only when the host context implements UploadFileListener; when it stays null,
     * recordAudio stops the recording but uploads nothing.
     */
    private UploadFileListener listener;
    /**
     * Used by the title bar's right button when App.a is 1, and by toGroupDetails for chatType 3,
     * so those paths need setChatFragmentListener to have been called.
     */
    protected EaseChatFragmentHelper chatFragmentHelper;
    public RecyclerView mRecyclerView;
    /**
     * Public so outside code can supply the instruction rows; it is created with null data in
     * initView.
     */
    public InstructionAdapter mAdapter;
    protected ClipboardManager clipboard;
    /**
     * input manager
     */
    protected InputMethodManager inputManager;
    /**
     * The capture target for the camera intent: onRequestPermissionsResult builds the output Uri
     * from its absolute path.
     */
    protected File cameraFile;
    protected Handler handler = new Handler();
    protected int pagesize = 20;
    private LinearLayoutManager mLayoutManager;
    private LinearLayout layout;
    /**
     * Request code handed to LFilePicker; because the picker is started with the activity, the
     * result comes back to the activity's onActivityResult.
     */
    private int REQUESTCODE_FROM_ACTIVITY = 1000;


    /**
     * Set by onMessageListInit, which setUpView calls for every chatType except 3.
     */
    private boolean isMessageListInited;
    public EditText mEditText;
    private Button mBtnSend;
    private ImageView mIvAudio;
    private TextView mBtnAudio;
    private ImageView mIvEmo;
    private ImageView mIvMore;
    private FrameLayout mFlEmotionView;
    private FrameLayout mLlContent;
    private EmotionLayout mElEmotion;
    private View mLlMore;
    private EmotionKeyboard mEmotionKeyboard;
    private TextView mPicture;
    private TextView mShot;
    private TextView mVideoChat;
    private TextView mAudioChat;
    private TextView mFileChat;
    private MP3RecordManager mRecordManager;
    private PopupWindowFactory mRecordPopupWindow;
    private View mRecordPopupWindowView;
    /**
     * True only while LongPressRunnable has started a recording without error; ACTION_UP uses it
     * to choose between recordAudio and a plain stop.
     */
    private boolean mRecordState;
    private RelativeLayout mAudioLayout;
    private RelativeLayout mFileLayout;
    private MusicPlayer mMusicPlayer;
    /**
     * Recorder's current-time reading saved at the moment a recording of at least 1 is stopped.
     */
    private int mRecordTime;
    /**
     * JSON form of myInstruct (task id plus user id), serialized once in initView.
     */
    private String instructJson;
    private MyInstruct myInstruct;
    private MyInstruct.ReqBean reqBean;
    private MyInstruct.ReqMetaBean reqMetaBean;
    private String user_id;
    private RecyclerView easerecy;
    private RelativeLayout relativeLayout;
    private MyStudioPresenter myStudioPresenter;
    private PhotoAdapter photoAdapter;
    private TextView wu;
    /**
     * Task id from the "takeid" argument, passed to the presenter with user_id when loading
     * live-room data.
     */
    private String takeid;
    /**
     * Backs photoAdapter; getLiveData replaces it with a new list, and onSuccess and onFailed
     * refill or clear it.
     */
    List<MyStudioBean.ResBean.ListBean> listbean = new ArrayList<>();  //直播间专用参数
    private CrazyShadow crazyShadow;  //直播间边框阴影
    private String name;
    private Gson gson;
    /**
     * One shared instance so the touch listener can cancel exactly the callback that requestAudio
     * posted.
     */
    private LongPressRunnable longPressRunnable;
    /**
     * Receives typed text from the send button; onClick calls it without a null check, so
     * setHindMessage must come first.
     */
    public hindMessage hindMessage;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a host that implements UploadFileListener (the task chat) uploads recorded voice;
        // the friend chat (EaseChatActivity) does not.
        if (context instanceof UploadFileListener) {
            listener = (UploadFileListener) context;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.ease_fragment_chat,container,false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so returning to the screen reloads the live-room strip.
        getLiveData();  //获取直播间数据
    }

    protected void getLiveData() {  //获取直播间数据
        // A fresh list each call; the PhotoAdapter built below is given this new list, and the
        // presenter callbacks write into it.
        listbean = new ArrayList<>();
        if (myStudioPresenter == null) {
            myStudioPresenter = new MyStudioPresenter();
        }
        // The presenter is created once and reused, but attachView runs on every call so its
        // onSuccess or onFailed reach this fragment.
        myStudioPresenter.attachView(this);  //mvp中的数据获取
        // Passes user_id and takeid from initView together with the literal arguments 1 and 150.
        myStudioPresenter.attMyStudio(getContext(), user_id, takeid, 1, 150);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        easerecy.setLayoutManager(linearLayoutManager);
        photoAdapter = new PhotoAdapter(getActivity(), listbean, 1);
        easerecy.setAdapter(photoAdapter);
        // The click callback receives no position, so tapping any item opens the same stream,
        // built from toChatUsername.
        photoAdapter.setItemClickListener(new PhotoAdapter.ItemClickListener() {
            @Override
            public void onClick() {
                Intent intent = new Intent(getActivity(), LiveAudienceActivity.class);
                // Stream URL is a fixed base followed by toChatUsername; groupId carries that same
                // id.
                intent.putExtra("LIVE_URL", "rtmp://203.0.113.10/zhipu/"+toChatUsername);
                intent.putExtra("groupId",toChatUsername);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Voice playback started from an instruction row stops when the fragment leaves the
        // foreground.
        if (mMusicPlayer != null) {
            mMusicPlayer.pause();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        //初始化页面数据
        fragmentArgs = getArguments();
        // getArguments must be non-null here; a missing "chatType" key yields 1, a missing
        // "userId" yields null.
        chatType = fragmentArgs.getInt("chatType", 1);
        toChatUsername = fragmentArgs.getString("userId");
        // Arguments are read before super so chatType and toChatUsername are already set for any
        // setup that super starts.
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void initView() {
        mIvAudio = (ImageView) getView().findViewById(R.id.img_audio);
        mBtnAudio = (TextView) getView().findViewById(R.id.btn_audio);
        mIvEmo = (ImageView) getView().findViewById(R.id.img_emo);
        mIvMore = (ImageView) getView().findViewById(R.id.img_more);
        mBtnSend = (Button) getView().findViewById(R.id.btn_send);
        mEditText = (EditText) getView().findViewById(R.id.et_content);
        mLlContent = (FrameLayout) getView().findViewById(R.id.llContent);
        mFlEmotionView = (FrameLayout) getView().findViewById(R.id.flEmotionView);
        mElEmotion = (EmotionLayout) getView().findViewById(R.id.elEmotion);
        mLlMore = getView().findViewById(R.id.llMore);
        mPicture = (TextView) getView().findViewById(R.id.tv_picture);
        mShot = (TextView) getView().findViewById(R.id.tv_shot);
        mVideoChat = (TextView) getView().findViewById(R.id.tv_video_chat);
        mAudioChat = (TextView) getView().findViewById(R.id.tv_audio_chat);
        mAudioLayout = (RelativeLayout) getView().findViewById(R.id.rl_chat_audio);
        mFileLayout = (RelativeLayout) getView().findViewById(R.id.rl_chat_file);
        mFileChat = (TextView) getView().findViewById(R.id.tv_file);

        layout = (LinearLayout) getView().findViewById(R.id.ll_bottom);
        // Saved user id from SPUtils, or an empty string when none is stored; it goes into the
        // request JSON and the presenter call.
        user_id = SPUtils.get("User_id", "");

        mRecyclerView = (RecyclerView) getView().findViewById(R.id.rv_message_list);
        // Starts without rows; the list is filled later through the public mAdapter.
        mAdapter = new InstructionAdapter(null);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);

        easerecy = (RecyclerView) getView().findViewById(R.id.ease_recy);  //recyclerview加载,直播间相关数据
        // The right-hand area of the title bar; its visibility is set further down from the "type"
        // argument.
        relativeLayout = (RelativeLayout) ((EaseTitleBar) getView().findViewById(R.id.title_bar)).findViewById(R.id.right_layout);  //头部右边框
        wu = (TextView) getView().findViewById(R.id.wu);
        // This local RelativeLayout hides the field of the same name in this method only;
        // setPermission still toggles the field, the ll_bottom bar.
        RelativeLayout layout = (RelativeLayout) getView().findViewById(R.id.sill);
        RelativeLayout liveFrame = (RelativeLayout) getView().findViewById(R.id.relat);
        // "type" is compared with contains, so a value such as "12" counts as both 1 and 2.
        takeid = getArguments().getString("takeid");  //获取数据
        String type = getArguments().getString("type");
        name = getArguments().getString("name");

        // Kept in a field so onDestroy can remove the shadow it draws around the live frame.
        crazyShadow = ShadeUtli.getInstance().showdrawCrazy(getActivity(), liveFrame);  //直播边框
        crazyShadow.show();

        longPressRunnable = new LongPressRunnable();
        // The recorder must exist before setRecordPopupWindow, which registers its time callback
        // on mRecordManager.
        mRecordManager = new MP3RecordManager(getActivity());
        setRecordPopupWindow();

        // Binds the emotion keyboard before the click listeners, so the emoji and more buttons are
        // handled by its callback rather than by onClick.
        initEmotionKeyboard();
        mIvAudio.setOnClickListener(this);
        mBtnSend.setOnClickListener(this);
        mPicture.setOnClickListener(this);
        mShot.setOnClickListener(this);
        mVideoChat.setOnClickListener(this);
        mAudioChat.setOnClickListener(this);
        mFileChat.setOnClickListener(this);
        mElEmotion.setEmotionSelectedListener(this);
        setEditTextListener();
        mMusicPlayer = new MusicPlayer();
        // Example: type "3" shows the right title area, while "6" hides it even though
        // setPermission still shows the input bar for "6".
        if (type != null && (type.contains("1") || type.contains("2") || type.contains("3") || type.contains("4"))) { //打开部分聊天权限功能
            relativeLayout.setVisibility(View.VISIBLE);
        } else {
            relativeLayout.setVisibility(View.GONE);
        }
        myInstruct = new MyInstruct();
        reqBean = new MyInstruct.ReqBean();
        // The task id comes from App.takeid, not from the "takeid" argument read above.
        reqBean.setTaskId(App.takeid);
        reqMetaBean = new MyInstruct.ReqMetaBean();
        reqMetaBean.setUser_id(user_id);
        myInstruct.setReq(reqBean);
        myInstruct.setReq_meta(reqMetaBean);
        if (gson == null) {
            gson = new Gson();
        }
        // Serialized once; later changes to myInstruct or its beans do not reach instructJson.
        instructJson = gson.toJson(myInstruct);

        inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // Keeps the keyboard closed on entry; setPermission opens it after a delay only for
        // allowed types.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // 当不滚动时
                        mAdapter.notifyDataSetChanged();
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        // A drag collapses the emoji and more panels and then the soft keyboard so
                        // the list gets the full height.
                        closeBottomAndKeyboard();
                        hideKeyboard();
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        // 手指做了抛的动作（手指离开屏幕前，用力滑了一下）
                        break;
                }
            }
        });

        // Called after initEmotionKeyboard because the delayed runnable uses mEmotionKeyboard to
        // raise the soft input.
        setPermission(type);
        // Needs mRecordPopupWindowView, so it must run after setRecordPopupWindow.
        setAudioListener((TextView) mRecordPopupWindowView.findViewById(R.id.tv_recording_time));
    }

    private void closeBottomAndKeyboard() {
        // Hides both bottom panels; clearing focus at the end also fires the focus listener, which
        // calls hideKeyboard.
        mElEmotion.setVisibility(View.GONE);
        mLlMore.setVisibility(View.GONE);
        if (mEmotionKeyboard != null) mEmotionKeyboard.interceptBackPress();
        mEditText.clearFocus();
    }

    //设置权限
    private void setPermission(String type) {
        // Types containing 1, 2, 3, 4, 6 or 7 get the input bar; for example "5" or a null type
        // hides it.
        if (type != null && (type.contains("1") || type.contains("2") || type.contains("3") || type.contains("4")
                || type.contains("6") || type.contains("7"))) {

            // Waits 1000 ms before showing the bar and focusing the field so the keyboard opens
            // once the screen is laid out.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    layout.setVisibility(View.VISIBLE);
                    mEditText.requestFocus();
                    //弹出键盘
                    if (mEmotionKeyboard != null)
                        mEmotionKeyboard.showSoftInput();
                }
            }, 1000);

        } else {
            // Without input rights the whole bottom bar, including voice and more, is gone.
            layout.setVisibility(View.GONE);
        }
    }


    private void setEditTextListener() {
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //判断输入框内容，如果为空，只显示more，否则只显示发送按钮
                if (mEditText.getText().toString().trim().length() > 0) {
                    mBtnSend.setVisibility(View.VISIBLE);
                    mIvMore.setVisibility(View.GONE);
                } else {
                    mBtnSend.setVisibility(View.GONE);
                    mIvMore.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 重写底层绑定控制逻辑
     */
    public void initEmotionKeyboard() {
        // The emoji panel inserts into mEditText, and the keyboard helper below is bound to the
        // same field, content frame and emotion container.
        mElEmotion.attachEditText(mEditText);
        // 创建全局唯一的坑
        mEmotionKeyboard = EmotionKeyboard.with(getActivity());
        mEmotionKeyboard.bindToEditText(mEditText);  // 必须
        mEmotionKeyboard.bindToContent(mLlContent);
        mEmotionKeyboard.setEmotionLayout(mFlEmotionView); //显示表情或更多Layout；
        // These two views act as the panel switches; the callback below decides which panel they
        // open.
        mEmotionKeyboard.bindToEmotionButton(mIvEmo, mIvMore); // 必须
        mEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus always hides the soft keyboard, for example when
                // closeBottomAndKeyboard clears focus.
                if (!hasFocus) {
                    hideKeyboard();
                }
            }
        });
        mEmotionKeyboard.setOnEmotionButtonOnClickListener(new EmotionKeyboard.OnEmotionButtonOnClickListener() {
            @Override
            public boolean onEmotionButtonOnClickListener(View view) {
                // Returns true only when switching directly from one open panel to the other;
                // every other path returns false to EmotionKeyboard.
                boolean flag = true;
                if (view.getId() == R.id.img_emo) {  //判断表情键
                    if (!mElEmotion.isShown()) {
                        // Emoji hidden but more panel open: swap panels without requesting focus.
                        if (mLlMore.isShown()) {
                            hideMoreLayout();
                            hideAudioButton();
                            showEmotionLayout();
                            return flag;
                        }
                    } else if (mElEmotion.isShown() && !mLlMore.isShown()) {
                        mIvEmo.setImageResource(R.drawable.ic_cheat_emo);
                        return false;
                    }
                    // Remaining emoji case: leave voice mode if active, focus the field and open
                    // the emoji panel.
                    hideMoreLayout();
                    hideAudioButton();
                    mEditText.requestFocus();
                    showEmotionLayout();
                } else if (view.getId() == R.id.img_more) {
                    // More tapped while emoji is open: swap to the more panel and return true;
                    // otherwise the same swap is done but false is returned.
                    if (!mLlMore.isShown() && mElEmotion.isShown()) {
                        hideEmotionLayout();
                        hideAudioButton();
                        showMoreLayout();
                        return flag;
                    }
                    hideEmotionLayout();
                    hideAudioButton();
                    showMoreLayout();
                }
                return false;
            }
        });
    }
    ///////////////////////////     底部表情控制相关        ///////////////////

    private void showEmotionLayout() {  //显示表情
        mElEmotion.setVisibility(View.VISIBLE);
        // The emoji button turns into a keyboard icon while the panel is open; hideEmotionLayout
        // restores it.
        mIvEmo.setImageResource(R.drawable.ic_cheat_keyboard);
    }

    private void hideAudioButton() {  //语音键盘
        // Returns to text mode: hold-to-talk hidden, text field visible and the voice icon
        // restored.
        mBtnAudio.setVisibility(View.GONE);
        mEditText.setVisibility(View.VISIBLE);
        mIvAudio.setImageResource(R.drawable.ic_cheat_voice);
    }

    private void hideEmotionLayout() {
        mElEmotion.setVisibility(View.GONE);
        mIvEmo.setImageResource(R.drawable.ic_cheat_emo);
    }

    private void showMoreLayout() {
        mLlMore.setVisibility(View.VISIBLE);
    }

    private void hideMoreLayout() {
        mLlMore.setVisibility(View.GONE);
    }

    /**
     * 切换语音按钮与文字输入
     */
    public void setAudio() {  //音频连接
        // 语音按钮已显示时切回键盘
        if (mBtnAudio.isShown()) {
            // The hold-to-talk button being visible means voice mode is on, so this tap goes back
            // to typing and raises the keyboard.
            hideAudioButton();
            mEditText.requestFocus();
            if (mEmotionKeyboard != null)
                mEmotionKeyboard.showSoftInput();
        } else {    // 发送录音
            // On API 23 and above the runtime permission check must pass before voice mode opens;
            // older versions hold install-time permissions and switch at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getAudioPermission();
            } else {
                hideEmotionLayout();
                hideMoreLayout();
                showAudioButton();
            }
        }
    }


    /**
     * 显示语音按钮并收起键盘
     */
    private void showAudioButton() {
        // The audio icon becomes a keyboard so the next tap of img_audio takes the other branch of
        // setAudio.
        mBtnAudio.setVisibility(View.VISIBLE);
        mEditText.setVisibility(View.GONE);
        mIvAudio.setImageResource(R.drawable.ic_cheat_keyboard);
        // If the emotion container is showing, EmotionKeyboard is asked to handle it; otherwise
        // only the soft keyboard is hidden.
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

    /**
     * 音频适配6.0
     */
    private void getAudioPermission() {
        AndPermissionHelper.getInstance().configAndPermission(getActivity(), new AndPermissionCallBack() {
            @Override
            public String[] applyPermissions() {
                // Storage write is requested with the microphone because the recorder writes its
                // output to a file.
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
                Toast.makeText(getActivity(), "请开启录音或读写权限", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 长按说话时的录音弹框
     */
    private void setRecordPopupWindow() {
        // Inflated once and reused for every recording; LongPressRunnable shows it, and the touch
        // listener and recordAudio dismiss it.
        mRecordPopupWindowView = View.inflate(getActivity(), R.layout.common_popwindow_microphone, null);
        mRecordPopupWindow = new PopupWindowFactory(getActivity(), mRecordPopupWindowView);
        // Outside touches do not close the popup, so only the release or cancel of the press ends
        // it.
        mRecordPopupWindow.getPopupWindow().setOutsideTouchable(false);
        final ImageView imageView = (ImageView) mRecordPopupWindowView.findViewById(R.id.iv_recording_icon);
        mRecordManager.setOnTimeSecondChange(new RecordManagerI.OnTimeSecondChange() {
            @Override
            public void onSecondChange(int db, int duration) {
                // duration is in milliseconds; for example 7300 gives second 7.
                int second = duration / 1000;
                String textTime = TimeUtils.generateTime(duration);
                ((TextView) mRecordPopupWindowView.findViewById(R.id.tv_recording_time)).setText(textTime);
                // Cycles the icon level through 0, 2500, 5000, 7500 and 10000 once per second;
                // second 7 gives 7 % 5 = 2, so level 5000.
                imageView.getDrawable().setLevel(second % 5 * 2500);
            }
        });
    }

    /**
     * 长按时的初始化时间
     *
     * @param textView
     */
    private void requestAudio(TextView textView) {
        // Resets the shown time before recording starts, so a new press never shows the last
        // recording's length.
        textView.setText(R.string.chat_default_time);
        // Recording begins only after a 500 ms hold; ACTION_UP or ACTION_CANCEL before then
        // removes this callback, so a short tap records nothing.
        mBtnAudio.postDelayed(longPressRunnable, 500);
    }

    /**
     * 获取到录音文件后的接口回调
     */
    private void recordAudio() {
        // Does nothing to the recorder unless a recording actually started; the popup dismissal
        // and button text reset below run in every case.
        if (mRecordState && mRecordManager != null) {
            // 最多录制一分钟
            if (mRecordManager.getCurrenttime() >= 0 && mRecordManager.getCurrenttime() < 1) {  //录音时长
                Toast.makeText(getActivity(), "录音太短", Toast.LENGTH_SHORT).show();
                mRecordManager.cancelRecord();
            } else if (mRecordManager.getCurrenttime() >= 1) {
                //录音时长
                mRecordTime = mRecordManager.getCurrenttime();
                mRecordManager.stopRecord();
                if (listener != null) {
                    // Hands over the local absolute path with type "2", the same code
                    // InstructionAdapter draws as a voice row.
                    listener.uploadConductFile(mRecordManager.getFile().getAbsolutePath(), "2");
                }
            }
        }
        mRecordPopupWindow.dismiss();
        // Restores the hold-to-talk label that LongPressRunnable replaced while recording.
        mBtnAudio.setText(R.string.chat_press_talk);
    }

    /**
     * 在布局里设置录音时
     *
     * @param textView
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setAudioListener(final TextView textView) {
        mBtnAudio.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN://按下
                        // Each press starts with no recording; only LongPressRunnable sets this
                        // back to true.
                        mRecordState = false;
                        requestAudio(textView);
                        break;
                    case MotionEvent.ACTION_UP:
                        mRecordPopupWindow.dismiss();
                        // Removes the pending long-press start in case the finger lifted before
                        // 500 ms.
                        getView().removeCallbacks(longPressRunnable);
                        if (mRecordState) {
                            recordAudio();
                        } else {
                            // No recording started, so only a stop is issued and nothing is
                            // uploaded.
                            mRecordManager.stopRecord();
                        }
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        mRecordPopupWindow.dismiss();
                        getView().removeCallbacks(longPressRunnable);
                        // A cancelled gesture always discards the recording, however long it ran,
                        // and shows the too-short toast.
                        mRecordManager.cancelRecord();
                        Toast.makeText(getActivity(), "录音太短", Toast.LENGTH_SHORT).show();
                        mBtnAudio.setText(R.string.chat_press_talk);
                        break;
                    default:
                        break;
                }
                // Returning true consumes the press, which Android needs in order to deliver the
                // later UP or CANCEL of the same gesture to this listener.
                return true;
            }
        });
    }


    /**
     * 隐藏键盘二
     */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard only when the IME is active and some view in the activity holds focus
        // with a window token.
        if (imm != null && imm.isActive() && getActivity().getCurrentFocus() != null) {
            if (getActivity().getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        // Clearing focus here lets the field's focus listener run; on a field already without
        // focus, clearFocus does nothing, so that listener does not call back here again.
        mEditText.clearFocus();
    }

    /**
     * 设置头部参数
     */
    @Override
    protected void setUpView() {
        // An empty or null name leaves the title bar's existing title unchanged.
        if (name != null && !name.equals("")) {
            titleBar.setTitle(name);
        }
        // chatType 1 gets the remove icon; any other type gets an icon picked by App.a.
        if (chatType == 1) { //单聊
            titleBar.setRightImageResource(R.drawable.ease_mm_title_remove);
        } else {
            if (App.a == 1) {
                titleBar.setRightImageResource(R.drawable.vivd);
            } else {
                titleBar.setRightImageResource(R.drawable.ease_to_group_details_normal);
            }
            if (chatType == 2) {
                if (name != null && !name.equals("")) {
                    titleBar.setTitle(name);
                }
            }
        }

        // chatType 3 skips both init hooks, so isMessageListInited stays false for it.
        if (chatType != 3) {
            onConversationInit();
            onMessageListInit();
        }
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back area always finishes the hosting activity rather than popping the
                // fragment.
                getActivity().finish();
            }
        });
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with App.a not 1 and chatType 2, the tap goes to toGroupDetails, which
                // acts only for chatType 3, so nothing happens.
                if (App.a == 1) {
                    chatFragmentHelper.onEnterToChatDetails();
                } else {
                    if (chatType == 1) {
                        emptyHistory();
                    } else {
                        toGroupDetails();
                    }
                }
            }
        });

        setRefreshLayoutListener();
    }

    /**
     * Empty hook that subclasses can override; setUpView calls it for every chatType except 3.
     */
    protected void onConversationInit() {
    }

    protected void onMessageListInit() {
        isMessageListInited = true;
    }


    /**
     * Empty hook called at the end of setUpView for subclasses to attach refresh handling.
     */
    protected void setRefreshLayoutListener() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws every instruction row each time the screen returns to the foreground.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the shadow attached in initView when the fragment is destroyed.
        if (crazyShadow != null) crazyShadow.remove();  //动画取消
    }

    /**
     * The presenter's loading callbacks show no indicator on this screen.
     */
    @Override
    public void showloadingDialog() { //mvp中复写的方法

    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void onSuccess(MyStudioBean myStudioBean) {
        // Clears before refilling so items from the previous load never stay; getRes() must return
        // non-null here.
        listbean.clear();
        List<MyStudioBean.ResBean.ListBean> list = myStudioBean.getRes().getList();
        // The "wu" view is the empty-state marker, visible when the response list is null or
        // empty.
        if (list != null && list.size() > 0) {
            wu.setVisibility(View.GONE);
        } else {
            wu.setVisibility(View.VISIBLE);
        }
        if (listbean == null) {
            listbean = new ArrayList<>();
        }
        if (list != null) {
            listbean.addAll(list);
        }
        photoAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFailed(String msg) {
        // A failed load empties the strip and shows the empty-state marker, the same as an empty
        // response.
        listbean.clear();
        wu.setVisibility(View.VISIBLE);
        photoAdapter.notifyDataSetChanged();
    }

    /**
     * Draggable row adapter using item_instruction_text; each row shows the sender, a label, the
     * time, the avatar and content chosen by type.
     */
    public class InstructionAdapter extends BaseItemDraggableAdapter<MyInstructBean.ResBean.ListBean, BaseViewHolder> {

        InstructionAdapter(List<MyInstructBean.ResBean.ListBean> data) {
            super(R.layout.item_instruction_text, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final MyInstructBean.ResBean.ListBean item) {
            //页面数据加载
            helper.setText(R.id.tv_userid, item.getSendCustomerName());
            String flag;
            // Only the exact string "0" gives the ordinary-instruction label; any other value,
            // null included, gives the receipt label.
            if ("0".equals(item.getIsconfirm())) {
                flag = "【普通指令】";
            } else {
                flag = "【回执指令】";
            }
            helper.setText(R.id.tv_flag, flag);
            // getTime must hold a numeric timestamp string; null or non-numeric text makes
            // Long.parseLong throw.
            String time = TimeUtils.timestampToDate(Long.parseLong(item.getTime()));
            helper.setText(R.id.timestamp, time);
            ImageUtils.showCircleImage(mContext, item.getSendCustomerPhoto(), ((ImageView) helper.getView(R.id.iv_userhead)));
            // Tapping the bubble opens the instruction details with the instruction id and sender
            // id, whatever the content type.
            helper.getView(R.id.bubble).setOnClickListener(new View.OnClickListener() {  //点击事件跳转详情处理
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), InstructdetailsActivity.class);
                    // FLAG_ACTIVITY_SINGLE_TOP reuses a details screen already on top of the task
                    // instead of stacking another.
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("id", item.getId());
                    intent.putExtra("sendCustomerid",item.getSendCustomerid());
                    getActivity().startActivity(intent);
                }
            });
            ImageView view = helper.getView(R.id.iv_content);
            // Type codes: "0" text, "1" image, "2" voice, "3" file, "4" video; any other value
            // leaves tv_content and iv_content as a recycled row last set them.
            switch (item.getType()) {  //消息分类
                case "0":  //文字
                    helper.getView(R.id.tv_content).setVisibility(View.VISIBLE);
                    view.setVisibility(View.GONE);
                    helper.setText(R.id.tv_content, item.getContent());

                    break;
                case "1":  //图片
                    helper.getView(R.id.tv_content).setVisibility(View.GONE);
                    view.setVisibility(View.VISIBLE);
                    ImageLoadUtils.loadImage(getActivity(), view, item.getContent(), R.drawable.load_error);
                    break;
                case "2":  //声音
                    helper.getView(R.id.tv_content).setVisibility(View.GONE);
                    view.setVisibility(View.VISIBLE);
                    view.setImageResource(R.drawable.ic_cheat_voice);
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // One MusicPlayer instance is shared by all rows, and onPause pauses
                            // it.
                            mMusicPlayer.playUrl(item.getContent());
                        }
                    });
                    break;
                case "3": //文件
                    helper.getView(R.id.tv_content).setVisibility(View.GONE);
                    view.setVisibility(View.VISIBLE);
                    view.setImageResource(R.drawable.chat_file);
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getActivity(), TelnozoDocDisplayActivity.class);
                            intent.putExtra("url", item.getContent());
                            // The title is the part after the last slash; for example a URL ending
                            // in "/docs/plan.pdf" gives "plan.pdf", and a URL with no slash keeps
                            // the whole string.
                            intent.putExtra("title", item.getContent().substring(item.getContent().lastIndexOf("/") + 1));
                            intent.putExtra("TAG", "");
                            startActivity(intent);
                        }
                    });
                    break;
                case "4": //视频
                    helper.getView(R.id.tv_content).setVisibility(View.GONE);
                    view.setVisibility(View.VISIBLE);
                    // Video rows show an image loaded from the video URL and set no click handler
                    // here.
                    ImageLoadUtils.loadVideo(getActivity(), view, item.getContent());
                    break;
            }
        }
    }


    @Override
    public void onEmojiSelected(String key) {

    }

    @Override
    public void onStickerSelected(String categoryName, String stickerName, String stickerBitmapPath) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only CAMERA_OK is handled; the grant test looks at the first result only.
        switch (requestCode) {
            case CAMERA_OK: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Uri imgUri;
                    // Below API 24 a file Uri is passed; from API 24 a file Uri shared with
                    // another app throws, so a MediaStore content Uri is inserted for the camera
                    // to write to.
                    if (Build.VERSION.SDK_INT < 24) {  //如果SDK版本小于24
                        imgUri = Uri.fromFile(cameraFile);
                    } else {  //如果SDK版本大于24，即Android 7.0
                        ContentValues contentValues = new ContentValues(1);
                        contentValues.put(MediaStore.Images.Media.DATA, cameraFile.getAbsolutePath());
                        imgUri = getActivity().getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    }
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);  //跳转
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri);
                    startActivityForResult(intent, REQUEST_CODE_CAMERA);
                } else {
                    // Each missing permission gets its own dialog, so a double denial shows two
                    // dialogs, camera first and then storage.
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        DialogUtils.getInstance().showquanxDialog(getActivity(), "相机");
                    }
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        DialogUtils.getInstance().showquanxDialog(getActivity(), "储存");
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {  //按键点击事件
        // One handler for every bottom-bar button, told apart by view id; the emoji and more
        // buttons are routed through EmotionKeyboard instead.
        if (v.getId() == R.id.img_audio) {
            setAudio();
        } else if (v.getId() == R.id.btn_send) {

            String message = mEditText.getText().toString();
            // Only an exactly empty string is rejected; text of only spaces is still sent.
            if ("".equals(message)) {
                Toast.makeText(getActivity(), "指令不能为空", Toast.LENGTH_SHORT).show();
            } else {
                // Type "0" marks a text instruction, the same code InstructionAdapter draws as
                // text.
                hindMessage.sendMessage(message, "0");
            }

        } else if (v.getId() == R.id.tv_picture) {
            choosePicture();
        } else if (v.getId() == R.id.tv_shot) {  //录制
            startShot();
        } else if (v.getId() == R.id.tv_file) {
            // Opens the file picker at the primary storage root, showing only the listed document
            // extensions, with the result returned to the activity under request code 1000.
            new LFilePicker()
                    .withActivity(getActivity())
                    .withRequestCode(REQUESTCODE_FROM_ACTIVITY)
                    .withStartPath("/storage/emulated/0")
                    .withIsGreater(true)
                    .withTitle("选择文件")
                    .withAddText("确定")
                    .withNotFoundBooks("请先选择文件")
                    .withBackgroundColor("#4990E2")
                    .withFileFilter(new String[]{".pdf", ".docx", ".doc", ".xls", ".html", ".txt"})
                    .start();
        }
    }


    private void chooseFile() {  //选择文件
        // Collapses the panels and keyboard before opening the file manager with request code
        // 1001, after storage permission is granted.
        AndPermissionHelper.getInstance().configAndPermission(getActivity(), new AndPermissionCallBack() {
            @Override
            public String[] applyPermissions() {
                return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
            }

            @Override
            public void onPermissionGranted() {
                closeBottomAndKeyboard();
                hideKeyboard();
                getActivity().startActivityForResult(new Intent(getActivity(), MainFragmentActivity.class), 1001);
            }

            @Override
            public void onPermissionDenied() {
                Toast.makeText(getActivity(), "请检查存储权限", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /////////////////////////////////////         各种权限         /////////////////////////////////////////////
    public void choosePicture() {  //拿取图片
        // After storage permission, opens the gallery through the activity, so the chosen image
        // comes back to the activity under Constants.PICTURE_CODE.
        AndPermissionHelper.getInstance().configAndPermission(getActivity(), new AndPermissionCallBack() {
            @Override
            public String[] applyPermissions() {
                return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
            }

            @Override
            public void onPermissionGranted() {
                Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                getActivity().startActivityForResult(pickIntent, Constants.PICTURE_CODE);
            }

            @Override
            public void onPermissionDenied() {
                Toast.makeText(getActivity(), "请检查存储权限", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void startShot() {  //拍摄
        // Shooting needs both the microphone and the camera; the result goes to the activity under
        // Constants.CAMERA_CODE.
        AndPermissionHelper.getInstance().configAndPermission(getActivity(), new AndPermissionCallBack() {
            @Override
            public String[] applyPermissions() {
                return new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};
            }

            @Override
            public void onPermissionGranted() {
                getActivity().startActivityForResult(new Intent(getActivity(), ShotActivity.class), Constants.CAMERA_CODE);
            }

            @Override
            public void onPermissionDenied() {
                Toast.makeText(getActivity(), "申请权限失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    //发送消息接口
    public interface hindMessage {
        /**
         * Receives the message text and a type code; this fragment only ever sends "0" for text.
         */
        void sendMessage(String message, String type);
    }

    //上传文件接口
    public interface UploadFileListener {
        /**
         * fileUrl is a local absolute path; recordAudio is the one caller here and passes type
         * "2".
         */
        void uploadConductFile(String fileUrl, final String type);
    }

    //长按录音
    private class LongPressRunnable implements Runnable {
        @Override
        public void run() {
            // Any recorder state other than 1 counts as no permission or a busy microphone, and
            // the press ends with no recording.
            if (CheckPermission.getRecordState() != 1) {
                mRecordManager.stopRecord();
                mBtnAudio.setText(R.string.chat_press_talk);
                mRecordState = false;
                Toast.makeText(getActivity(), "没有录音权限或录音被占用", Toast.LENGTH_SHORT).show();
            } else {
                mBtnAudio.setText("松开保存");
                // The popup is centered over the content frame while recording runs.
                mRecordPopupWindow.showAtLocation(mLlContent, Gravity.CENTER, 0, 0);
                try {
                    // Passes 60, matching the one-minute limit noted in recordAudio.
                    mRecordManager.startRecordCreateFile(60);
                    // Set only after startRecordCreateFile returns normally, so a failed start
                    // never reaches the upload path.
                    mRecordState = true;
                } catch (IOException e) {
                    e.printStackTrace();
                    // On failure the state, popup and button label are reset, the same as the
                    // no-permission branch.
                    mRecordState = false;
                    mRecordPopupWindow.dismiss();
                    mBtnAudio.setText(R.string.chat_press_talk);
                    Toast.makeText(getActivity(), "没有录音权限或录音被占用", Toast.LENGTH_SHORT).show();
                }

            }
        }
    }


    //清空聊天
    public void emptyHistory() {
        // Shows a confirmation dialog with the Whether_to_empty_all_chats text and an empty result
        // callback.
        String msg = getResources().getString(R.string.Whether_to_empty_all_chats);
        new EaseAlertDialog(getActivity(), null, msg, null, new EaseAlertDialog.AlertDialogUser() {
            @Override
            public void onResult(boolean confirmed, Bundle bundle) {
            }
        }, true).show();
    }

    //聊天详情
    protected void toGroupDetails() {  //聊天室
        // Acts only for chatType 3 with a helper set; for any other type this call does nothing.
        if (chatType == 3 && chatFragmentHelper != null) {
            chatFragmentHelper.onEnterToChatDetails();
        }
    }

    public void setChatFragmentListener(EaseChatFragmentHelper chatFragmentHelper) { //点击监听
        // Stores the helper used by the title bar's right button and by toGroupDetails.
        this.chatFragmentHelper = chatFragmentHelper;
    }

    public interface EaseChatFragmentHelper {
        /**
         * Called when the right title-bar button asks to open chat details.
         */
        void onEnterToChatDetails();
    }

    public void setHindMessage(hindMessage hindMessage) {
        // Must be called before the send button is used, since onClick calls hindMessage without a
        // null check.
        this.hindMessage = hindMessage;
    }


}
