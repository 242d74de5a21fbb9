/*
 * Shows another user's profile and offers text chat, burn-after-reading chat, permission requests
 * for audio and video calls, and dialing for that user. initData picks where the profile comes
 * from. For your own id it uses the signed-in user's local record. For a stored Contact it shows
 * the local fields and requests /user/selectUserInfo by mobile. Otherwise it requests
 * /chat/selFriendUserInfo by id. Both requests answer through onNext, which checks the response
 * code, DES3-decodes the payload with a device-derived key and routes by method path to fill the
 * views. The avatar and mobile fields are shared by these loaders and the click handlers, so
 * clicks use whatever was loaded last.
 */
package me.telnozo.chat.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.Objects;

import me.telnozo.basiclib.encode.DES3;
import me.telnozo.basiclib.entity.ResponseData;
import me.telnozo.basiclib.helper.AndPermissionHelper;
import me.telnozo.basiclib.interfaces.AndPermissionCallBack;
import me.telnozo.basiclib.rxbus.RxBus;
import me.telnozo.basiclib.utils.AppUtil;
import me.telnozo.basiclib.utils.TimeUtils;
import me.telnozo.basicres.BaseEventActivity;
import me.telnozo.basicres.utils.ImageLoadUtils;
import me.telnozo.basicres.widgets.MyAlertDialog;
import me.telnozo.basicres.widgets.MyCustomDialog;
import me.telnozo.chat.R;
import me.telnozo.chat.service.ChatService;
import me.telnozo.daolibrary.CommonApi;
import me.telnozo.daolibrary.model.Contact;
import me.telnozo.daolibrary.model.Message;
import me.telnozo.daolibrary.model.SampleContact;
import me.telnozo.daolibrary.model.User;
import me.telnozo.daolibrary.util.DaoUtil;
import me.telnozo.daolibrary.util.GreenDaoManager;

import timber.log.Timber;

/**
 * @Description: 他人信息界面
 */

public class OthersInfoActivity extends BaseEventActivity implements HttpOnNextListener, View.OnClickListener {

    /**
     * Id of the profile being shown; it is only overwritten when the launching intent carries a
     * non-null targetId.
     */
    String targetId;
    private TextView mPhone;
    private TextView mTxtName;
    private ImageView mImgSex;
    private ImageView mImgHead;
    private TextView mTvBirth;
    private TextView mBio;
    private TextView mTxtEmployeeId;
    private TextView mDepartment;
    private TextView mMail;

    /**
     * Two separate API clients, one for user info and one for friend info. Each is created lazily
     * and reports back to this activity through onNext and onError.
     */
    private CommonApi mGetUserApi;
    private CommonApi mFriendInfoApi;
    /**
     * The signed-in user, read once when the activity object is created. initData and the phone
     * click compare targetId against its id to detect your own profile.
     */
    private User mCurrentUser = GreenDaoManager.getInstance().getUser();

    /**
     * avatar and mobile are written by initData and by the friend-info branch of onNext. They are
     * read by the avatar preview and the dial click.
     */
    private String avatar;
    private String mobile;

    @Override
    protected void initView() {
        // All views must be bound before initData and initListener run, since both use these
        // fields.
        mTxtName = findViewById(R.id.tv_name);
        mImgSex = findViewById(R.id.iv_sex);
        mTxtEmployeeId = findViewById(R.id.tv_position);
        mTvBirth = findViewById(R.id.tv_birth);
        mImgHead = findViewById(R.id.iv_head);
        mPhone = findViewById(R.id.tv_phone);
        mBio = findViewById(R.id.tv_bio);
        mDepartment = findViewById(R.id.tv_department);
        mMail = findViewById(R.id.tv_mail);
        initData();
        initListener();
    }

    /**
     * 解散/移除群聊
     * @param intent
     * @param category
     */
    private void disbandGroup(Intent intent, String category) {
        // Only acts when the event intent is present. The group id comes from the event's targetId
        // extra, not from this screen's target. Confirming deletes the recent-contact entry, the
        // group record and its messages, then posts ACTIVITY_FINISH on RxBus before closing this
        // screen.
        if (intent != null) {
            String groupId = intent.getStringExtra("targetId");
            // The dialog text depends on category: GROUP_DISBAND uses the disband string, and any
            // other value uses the remove string.
            final MyAlertDialog dialog = new MyAlertDialog(OthersInfoActivity.this, "GROUP_DISBAND".equals(category) ? getResources().getString(R.string.common_disband_group) : getResources().getString(R.string.common_remove_group));
            dialog.setOnclickListener(new MyAlertDialog.OnClickListener() {
                @Override
                public void onConfirmClick() {
                    dialog.dismiss();
                    DaoUtil.deleteRecentContact(groupId, 2);
                    DaoUtil.deleteGroup(groupId);
                    DaoUtil.deleteGroupMessage(groupId);
                    RxBus.getInstance().post("ACTIVITY_FINISH");
                    finish();
                }
            });
            dialog.show();
        }
    }

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.chat_activity_others_info, R.id.rl_toolbar, 2);
    }

    private void initData() {
        // Reads the target from the current intent, which onNewIntent replaces before calling here
        // again.
        String targetId = getIntent().getStringExtra("targetId");
        if (targetId != null) {
            this.targetId = targetId;
        }

        // Own profile: every field comes from the local user record, no request is sent, and the
        // option row with the chat and call buttons is hidden.
        if (mCurrentUser.getUserId().equals(targetId)) {
            findViewById(R.id.ll_option).setVisibility(View.GONE);
            mTxtName.setText(mCurrentUser.getUsername());
            mobile = mCurrentUser.getMobile();
            mPhone.setText(mobile);
            avatar = mCurrentUser.getAvatar();
            mBio.setText(mCurrentUser.getSignature());
            mTvBirth.setText(mCurrentUser.getBirthday());
            // chat_staff_id is a format string, and the employee number fills its placeholder.
            String staffId = String.format(getResources().getString(R.string.chat_staff_id), mCurrentUser.getEmpno());
            mTxtEmployeeId.setText(staffId);
            // Any sex value other than exactly "男", including null, shows the female icon.
            mImgSex.setImageResource("男".equals(mCurrentUser.getSex()) ? R.drawable.chat_male : R.drawable.chat_female);
            mMail.setText(mCurrentUser.getEmail());
            mDepartment.setText(mCurrentUser.getDepartmentName());
        } else {
            // Known contact: name and phone are shown at once from the local store. The remaining
            // details are fetched by mobile number and applied in loadDataSucceed.
            Contact contact = DaoUtil.getContact(targetId);
            if (contact != null) {
                mTxtName.setText(contact.getUsername());
                mobile = contact.getMobile();
                mPhone.setText(mobile);
                if (mGetUserApi == null) {
                    mGetUserApi = new CommonApi(this, this);
                }
                mGetUserApi.getUserInfo(mobile);
                avatar = contact.getAvatar();
            } else {
                // Unknown target: nothing is filled yet. The friend-info response in onNext
                // supplies name, phone and avatar.
                if (mFriendInfoApi == null) {
                    mFriendInfoApi = new CommonApi(this, this);
                }
                mFriendInfoApi.getFriendInfo(targetId);
            }
        }
        // In the friend-info branch, avatar still holds its previous value (null on first load),
        // which is why onNext loads the image again.
        ImageLoadUtils.showAvatar(this,avatar,mImgHead);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first so that initData reads the new extras instead of the original
        // launch intent.
        setIntent(intent);
        initData();
    }

    private void initListener() {
        findViewById(R.id.rl_back).setOnClickListener(this);
        findViewById(R.id.tv_send).setOnClickListener(this);
        findViewById(R.id.tv_send_burn).setOnClickListener(this);
        findViewById(R.id.tv_send_video).setOnClickListener(this);
        findViewById(R.id.tv_send_audio).setOnClickListener(this);
        mPhone.setOnClickListener(this);
        mImgHead.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Text chat and burn chat both pass targetId, the name currently shown and SINGLE_CHAT;
        // burn chat adds CHAT_BURN=true. The audio and video buttons check
        // ChatService.isNetConnect first and show a no-network toast instead of asking for
        // permissions.
        if (v.getId() == R.id.tv_send) {
            Intent intent = new Intent(this, ChatActivity.class);
            intent.putExtra("targetId", targetId);
            intent.putExtra("targetName", mTxtName.getText().toString());
            intent.putExtra("type", "SINGLE_CHAT");
            startActivity(intent);
        } else if (v.getId() == R.id.rl_back) {
            onBackPressed();
        } else if (v.getId() == R.id.tv_send_video) {
            //视频
            if (!ChatService.isNetConnect) {
                Toast.makeText(this, R.string.chat_no_net, Toast.LENGTH_SHORT).show();
            } else {
                //申请权限
                requestChatVideoPermission();
            }
        } else if (v.getId() == R.id.tv_send_audio) {
            //音频
            if (!ChatService.isNetConnect) {
                Toast.makeText(this, R.string.chat_no_net, Toast.LENGTH_SHORT).show();
            } else {
                //申请权限
                requestChatAudioPermission();
            }
        } else if (v.getId() == R.id.tv_send_burn) {
            Intent intent = new Intent(this, ChatActivity.class);
            intent.putExtra("targetId", targetId);
            intent.putExtra("targetName", mTxtName.getText().toString());
            intent.putExtra("type", "SINGLE_CHAT");
            //开启阅后即焚模式
            intent.putExtra("CHAT_BURN", true);
            startActivity(intent);
        } else if (v.getId() == R.id.iv_head) {
            // 查看头像大图
            Intent intent = new Intent(this, ImagePreviewActivity.class);
            // Passes the avatar URL as loaded so far, which can still be null if no source has
            // supplied it yet.
            intent.putExtra("url", avatar);
            intent.putExtra("TARGET_NULL", true);
            intent.putExtra("isBurn", "normal");
            startActivity(intent);
        } else if (v.getId() == R.id.tv_phone) {
            // Dialing is offered only for other users; tapping your own number does nothing.
            // Confirming opens the dialer with the number filled in through a tel: URI rather than
            // placing the call.
            if (!targetId.equals(mCurrentUser.getUserId())) {
                final MyCustomDialog myCustomDialog = new MyCustomDialog(this, R.layout.common_dialog_layout);
                TextView title = myCustomDialog.findViewById(R.id.tv_title);
                TextView content = myCustomDialog.findViewById(R.id.tv_content);
                title.setText(R.string.common_warning);
                content.setText(R.string.chat_call_alert);
                myCustomDialog.show();
                myCustomDialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        myCustomDialog.dismiss();
                    }
                });
                myCustomDialog.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:" + mobile)));
                        myCustomDialog.dismiss();
                    }
                });
            }
        }
    }

    /**
     * Fills the details that only the /user/selectUserInfo response supplies. Only an exactly
     * empty signature hides the bio and the divider; a null signature leaves them visible.
     */
    public void loadDataSucceed(User user) {
        if ("".equals(user.getSignature())) {
            mBio.setVisibility(View.GONE);
            findViewById(R.id.view1).setVisibility(View.INVISIBLE);
        }
        mBio.setText(user.getSignature());
        mTvBirth.setText(user.getBirthday());
        String staffId = String.format(getResources().getString(R.string.chat_staff_id), user.getEmpno());
        mTxtEmployeeId.setText(staffId);
        mImgSex.setImageResource("男".equals(user.getSex()) ? R.drawable.chat_male : R.drawable.chat_female);
        mMail.setText(user.getEmail());
        mDepartment.setText(user.getDepartmentName());
    }

    /**
     * 跳转连接界面
     */
    private void jumpToRtcActivity(String type) {
        // Sets ChatService.isRtcActivity and builds a call message from the signed-in user to
        // targetId. The message is typed video_chat for CHAT_VIDEO and audio_chat otherwise. The
        // room name is the current timestamp followed by the user id.
        ChatService.isRtcActivity = true;
        Message message = new Message("", mCurrentUser.getUserId(), targetId, 1, 0, mCurrentUser.getUserId());
        message.setTimestamp(TimeUtils.getTimestamp());
        message.setMessageType("CHAT_VIDEO".equals(type) ? "video_chat" : "audio_chat");
        String targetRoomServer = TimeUtils.getTimestamp() + GreenDaoManager.getInstance().getUser().getUserId();
        if ("CHAT_VIDEO".equals(type)) {
        }
    }

    /**
     * 申请录音权限
     */
    private void requestChatAudioPermission() {
        // Asks for microphone and camera access. Only on grant does it continue to
        // jumpToRtcActivity with CHAT_AUDIO; otherwise it shows a failure toast.
        AndPermissionHelper.getInstance().configAndPermission(this, new AndPermissionCallBack() {

            @Override
            public String[] applyPermissions() {
                return new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};
            }

            @Override
            public void onPermissionGranted() {
                jumpToRtcActivity("CHAT_AUDIO");
            }

            @Override
            public void onPermissionDenied() {
                Toast.makeText(OthersInfoActivity.this,"申请权限失败",Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 申请拍摄和视频权限
     */
    private void requestChatVideoPermission() {
        // Same flow as the audio request, but it also asks for external-storage write access and
        // continues with CHAT_VIDEO.
        AndPermissionHelper.getInstance().configAndPermission(this, new AndPermissionCallBack() {

            @Override
            public String[] applyPermissions() {
                return new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            }

            @Override
            public void onPermissionGranted() {
                jumpToRtcActivity("CHAT_VIDEO");
            }

            @Override
            public void onPermissionDenied() {
                Toast.makeText(OthersInfoActivity.this,"申请权限失败",Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Shared callback for both CommonApi clients. method is the request path and decides how the
     * decoded data is applied.
     */
    @Override
    public void onNext(String result, String method) {
        Gson gson = new Gson();
        ResponseData responseData = gson.fromJson(result, ResponseData.class);
        String message = responseData.getMessage();
        String code = responseData.getCode();
        String data = "";
        // Any code other than C10000 is treated as failure, and the server's message is shown as a
        // toast.
        if (!"C10000".equals(code)) {
            //失败直接返回消息
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        } else {
            try {
                // The payload is a DES3-encoded string, and the key is the first eight characters
                // of the device id. Any decoding error, including a device id shorter than eight
                // characters, is printed and the response is dropped without touching the views.
                data = DES3.decode((String) responseData.getData(), AppUtil.getDeviceId(this).substring(0, 8));
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            // Unknown method paths fall through the switch and are ignored.
            switch (method) {
                case "/user/selectUserInfo":
                    User user = gson.fromJson(data, User.class);
                    loadDataSucceed(user);
                    break;
                // The friend-info result carries only name, mobile and avatar. The avatar is shown
                // again here because initData ran before this data existed.
                case "/chat/selFriendUserInfo":
                    SampleContact sampleContact = gson.fromJson(data, SampleContact.class);
                    mTxtName.setText(sampleContact.getUsername());
                    mobile = sampleContact.getMobile();
                    mPhone.setText(mobile);
                    avatar = sampleContact.getAvatar();
                    ImageLoadUtils.showAvatar(this, avatar, mImgHead);
                    break;
            }
        }
    }

    @Override
    public void onError(ApiException e, String method) {
        // Errors are only logged, and the screen keeps whatever it already shows.
        Timber.e(getPackageName() + "method " + method + " " + e.getMessage());
    }

    @Override
    protected void onEvent(Object event) {
        // Only Intent events are handled. requireNonNull throws if an Intent event has no action.
        if (event instanceof Intent) {
            Intent intent = (Intent) event;
            switch (Objects.requireNonNull(intent.getAction())) {
                case "GROUP_DISBAND":
                    // Both actions act only if this screen was launched with GROUP_REMOVE=true, so
                    // that same flag also gates the disband case.
                    if (getIntent().getBooleanExtra("GROUP_REMOVE", false)) {
                        disbandGroup(intent, "GROUP_DISBAND");
                    }
                    break;
                case "GROUP_REMOVE":
                    if (getIntent().getBooleanExtra("GROUP_REMOVE", false)) {
                        disbandGroup(intent, "GROUP_REMOVE");
                    }
                    break;
            }
        }
    }
}
