/*
 * Turns a push-notification payload, a string map keyed by Activity, into the screen to open,
 * using the one shared instance from getInstance. show does nothing unless the stored User_id is
 * non-empty. It then either starts an activity straight from map values, or saves the map and a
 * routeTag and asks NoticePresenter for authorization, and onAutSuccess, the view callback this
 * object registers, picks the screen by routeTag. The group-chat route makes a second request
 * through IMyinstructPresenter, whose onSuccess opens the chat, so map, routeTag and type must
 * stay set across both callbacks, and a later call overwrites them. push reads the same payload
 * but opens nothing; it only posts RxBus events.
 */
package com.belrolin.zipu;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.easemob.livedemo.data.model.LiveRoom;
import com.easemob.livedemo.data.restapi.LiveManager;
import com.hyphenate.easeui.App;
import com.belrolin.zipu.bean.AuthBean;
import com.belrolin.zipu.bean.OpinionBean;
import com.belrolin.zipu.bean.TaskdeBean;
import com.belrolin.zipu.ui.main.forum.BannedActivity;
import com.belrolin.zipu.ui.main.forum.Bean.PostBen;
import com.belrolin.zipu.ui.main.forum.Iport.TakeContract;
import com.belrolin.zipu.ui.main.forum.Iway.PostPresenter;
import com.belrolin.zipu.ui.main.my.Imy.AlterContract;
import com.belrolin.zipu.ui.main.my.Imy.OpinionPresenter;
import com.belrolin.zipu.ui.main.my.message.NewFriendsMsgActivity;
import com.belrolin.zipu.ui.main.telnozo.TelnozoHomeActivity;
import com.belrolin.zipu.ui.main.telnozo.bean.MyInstructBean;
import com.belrolin.zipu.ui.main.telnozo.home.activity.forum.discuz.ForumDiscuzDetailActivity;
import com.belrolin.zipu.ui.main.utils.Bean.NoticeBean;
import com.belrolin.zipu.ui.main.utils.Iconduct.NoticePresenter;
import com.belrolin.zipu.ui.main.utils.Iconduct.TaskContract;
import com.belrolin.zipu.ui.main.utils.Iinstruct.IMyinstructPresenter;
import com.belrolin.zipu.ui.main.utils.Iinstruct.InstructContract;
import com.belrolin.zipu.ui.main.utils.conduct.TaskActivity;
import com.belrolin.zipu.utils.SPUtils;

import java.util.Map;

import me.telnozo.basiclib.rxbus.RxBus;
import me.telnozo.chat.live.LiveAudienceActivity;

/**
 * Serves as the view for four presenters, so their results come back into this object, and every
 * field below is state of the single shared instance.
 */
public class Notification implements TaskContract.INoticeView, TakeContract.IPostView, InstructContract.IMyInstructView, AlterContract.IOpinionView {

    /**
     * Context of the latest show call, reused by the presenter callbacks to start activities.
     */
    private Context context;
    /**
     * Created on the first getInstance call and never reset here.
     */
    private static Notification notification;

    private String user_id;
    private NoticePresenter noticePresenter;
    private PostPresenter presenter;
    /**
     * Set just before an auth request so onAutSuccess knows which screen to open:
     * EaseChatActivity, NoticeActivity or ChatActivity.
     */
    String routeTag;
    /**
     * Auth value kept by onAutSuccess on the ChatActivity route and sent as the shen extra once
     * the instruct result arrives.
     */
    String type;
    /**
     * Payload of the pending request; callbacks read their extras from it, so a second
     * notification before the first callback replaces it.
     */
    Map<String, String> map;
    private OpinionPresenter opinionPresenter;
    private IMyinstructPresenter myinstructPresenter;

    public static Notification getInstance() {
        if (notification == null) {
            notification = new Notification();
        }
        return notification;
    }

    /**
     * The login id is read on every call, so routing stops after a logout. map must contain
     * Activity, because a switch on a null String throws NullPointerException. Unknown Activity
     * values fall through to the home screen.
     */
    public void show(Context context, final Map<String, String> map, String custom) {
        this.context = context;
        user_id = SPUtils.get("User_id", ""); // 常量是否登录的值
        if (noticePresenter == null) {
            noticePresenter = new NoticePresenter();
        }
        // attachView runs on every call, not only on creation, so auth results always report back
        // to this object.
        noticePresenter.attachView(this);

        if (!user_id.equals("")) {
            switch (map.get("Activity")) {
                case "EaseChatActivity": //私聊
                    jumpToChatActivity(context, map, custom);
                    break;
                case "ChatActivity": //群聊
                    ShowChatActivity(context, map, custom);
                    break;
                case "NoticeActivity": //通告详情
                    ShowNoticeActivity(context, map, custom);
                    break;
                case "LiveAudienceActivity": //观众端
                    jumpToLive(context, map, custom);
                    break;
                case "ApplyActivity": //互为粉丝
                    ShowNewFriendsMsgActivity(context, map, custom);
                    break;
                // Reply and like notifications both open the thread by its tid, without the post
                // lookup in ShowCardActivity.
                case "CardActivity"://帖子回复
                case "fornumCommentActivity": //帖子点赞
                    jumpToForumDetailActivity(context, map);
                    break;
                case "BannedActivity":  //禁言
                    jumpToBannedActivity(context, map);
                    break;
                case "addTaskCustomerActivity"://任务执行撤销 跳转撤销执行界面
                    jumpToTaskActivity(context, map);

                    break;
                default:
                    jumpToHomeActivity(context);
                    break;
            }
        }

    }


    /**
     * NEW_TASK is required when the context is not an activity. CLEAR_TOP finishes any screens
     * above an existing home screen so that one comes to the front.
     */
    private void jumpToHomeActivity(Context context) {
        Intent in = new Intent(context, TelnozoHomeActivity.class);
        in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(in);
    }

    /**
     * Sends taskName and taskId as the name and id extras; a missing key becomes a null extra.
     */
    private void jumpToTaskActivity(Context context, Map<String, String> map) {
        Intent in2 = new Intent(context, TaskActivity.class);
        in2.putExtra("name", map.get("taskName"));
        in2.putExtra("id", map.get("taskId"));
        in2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(in2);
    }

    private void jumpToForumDetailActivity(Context context, Map<String, String> map) {
        Intent intent = new Intent(context, ForumDiscuzDetailActivity.class);
        intent.putExtra("tid", map.get("tid"));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Reads the lowercase keys fid, forumname and forumicon, plus uid, unlike ShowBannedActivity,
     * which reads forumId, forumName and forumIcon.
     */
    private void jumpToBannedActivity(Context context, final Map<String, String> map) {
        Intent intent = new Intent(context, BannedActivity.class);
        // setFlags replaces every earlier flag, so it has to come before addFlags, or NEW_TASK
        // would be lost.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("forumId", map.get("fid"));
        intent.putExtra("name", map.get("forumname"));
        intent.putExtra("image", map.get("forumicon"));
        intent.putExtra("uid", map.get("uid"));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens the thread screen with no extras; map and getUid are not read.
     */
    private void jumpToForumDetail(Context context, final Map<String, String> map, String getUid) {
        Intent forumIntent = new Intent( context, ForumDiscuzDetailActivity.class);
        forumIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(forumIntent);
    }

    /**
     * Opens the friend-request list; nothing from the payload is passed.
     */
    private void ShowNewFriendsMsgActivity(Context context, final Map<String, String> map, String custom) {
        Intent intent = new Intent(context, NewFriendsMsgActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Type 1 opens a one-to-one chat with customerId at once. Any other type takes the auth path,
     * where onAutSuccess opens a group chat from groupEaseId. map.get("type") must be non-null, or
     * equals throws.
     */
    private void ShowEaseChatActivity(Context context, final Map<String, String> map, String custom) {
        if (map.get("type").equals("1")) {
            Intent intent = new Intent();
            ComponentName cpn = new ComponentName("com.belrolin.zipu", "com.belrolin.zipu.ui.main.my.friend.EaseChatActivity");
            intent.setComponent(cpn);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("id", map.get("customerId")); //环信ID
            intent.putExtra("takeid", ("")); //任务
            intent.putExtra("quid", ("")); //群
            intent.putExtra("chatType", (map.get("type")));
            intent.putExtra("name", (map.get("nickName")));
            context.startActivity(intent);
        } else {
            this.map = map;
            this.routeTag = "EaseChatActivity";
            noticePresenter.toAuth(context, map.get("taskId"), user_id);

        }
    }

    /**
     * Only type 1 starts anything: the chat screen is resolved by class name inside this app's
     * package, and SINGLE_CHAT marks it as one-to-one. Other types are dropped silently.
     */
    private void jumpToChatActivity(Context context, Map<String, String> map, String custom) {
        if (map.get("type").equals("1")) {
            Intent chatIntent = new Intent();
            ComponentName cm = new ComponentName(context, "me.telnozo.chat.activity.ChatActivity");
            chatIntent.setComponent(cm);
            chatIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            chatIntent.putExtra("targetId", map.get("customerId"));
            chatIntent.putExtra("targetName", map.get("nickName"));
            chatIntent.putExtra("type", "SINGLE_CHAT");

            context.startActivity(chatIntent);
        }
    }

    /**
     * Group chat waits for two results, first toAuth and then the instruct list requested in
     * onAutSuccess, so the map and routeTag set here must survive until onSuccess(MyInstructBean)
     * runs.
     */
    private void ShowChatActivity(Context context, final Map<String, String> map, String custom) {
        this.map = map;
        this.routeTag = "ChatActivity";
        noticePresenter.toAuth(context, map.get("taskId"), user_id);

    }

    /**
     * Sets the same state as the group-chat route but starts no request; only the MY_INSTRUCT
     * event goes out, to whatever subscribes on RxBus.
     */
    private void refreshInstruct(Context context, Map<String, String> map, String custom) {

        this.map = map;
        this.routeTag = "ChatActivity";
        RxBus.getInstance().post("MY_INSTRUCT");
    }

    @Override
    public void showloadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void onSuccess(NoticeBean noticeBean) {

    }

    private void ShowNoticeActivity(Context context, final Map<String, String> map, String custom) {
        //通告详情
        this.map = map;
        // The auth result later opens the notice screen with taskId and the returned auth value.
        this.routeTag = "NoticeActivity";

        noticePresenter.toAuth(context, map.get("taskId"), user_id);
    }

    /**
     * Looks up the room off the main thread and starts the audience screen from that thread. If
     * the lookup returns null or throws, the exception is only printed and nothing opens.
     */
    private void ShowLiveAudienceActivity(final Context context, Map<String, String> map, String custom) {
        //直播
        final String roomId = map.get("roomId");

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    LiveRoom liveRoom = LiveManager.getInstance().getLiveRoomDetails(roomId);
                    String livePullUrl = liveRoom.getLivePullUrl();
                    String livePushUrl = liveRoom.getLivePushUrl();

                    // 拉流地址不在该服务器上时交换拉流与推流地址
                    if (livePullUrl.indexOf("rtmp://rtmp.streaming.example/") > -1) {

                    } else {
                        liveRoom.setLivePullUrl(livePushUrl);
                        liveRoom.setLivePushUrl(livePullUrl);
                    }

                    Intent intent = new Intent();
                    ComponentName cpn = new ComponentName("com.belrolin.zipu", "com.belrolin.zipu.activity.LiveAudienceActivity");
                    intent.setComponent(cpn);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Passing the LiveRoom object as an extra requires its class to be Parcelable
                    // or Serializable for a putExtra overload to accept it.
                    intent.putExtra("liveroom", liveRoom);
                    context.startActivity(intent);
                } catch (Exception e) {

                    e.printStackTrace();
                }
            }
        }).start();

    }

    /**
     * Passes roomId unchanged as LIVE_URL and its tail from subUrl as groupId, so roomId must be a
     * URL that contains zhipu/.
     */
    private void jumpToLive(Context context, Map<String, String> map, String custom) {
        Intent in = new Intent(context, LiveAudienceActivity.class);
        String roomId = map.get("roomId");
        in.putExtra("LIVE_URL", roomId);
        in.putExtra("groupId", subUrl(roomId));
        in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(in);
    }

    private String subUrl(String url) {
        int i = url.indexOf("zhipu/");
        String s = url.substring(i);
        int j = s.indexOf("/");
        return s.substring(j + 1);
    }

    /**
     * Fetches the post by postId first; onSuccess(PostBen) then builds the screen from the author
     * details it returns together with the saved map.
     */
    private void ShowCardActivity(Context context, final Map<String, String> map, String custom) {
        //按帖子回复  帖子点赞
        this.map = map;
        if (presenter == null) {
            presenter = new PostPresenter();
        }
        presenter.attachView(this);
        presenter.loadPostBen(context, user_id, map.get("postId"));

    }

    /**
     * Targets BannedActivity by explicit component name with forumId, forumName and forumIcon;
     * unlike jumpToBannedActivity, it adds no uid.
     */
    private void ShowBannedActivity(Context context, final Map<String, String> map, String custom) {
        Intent intent = new Intent();
        ComponentName cpn = new ComponentName("com.belrolin.zipu", "com.belrolin.zipu.ui.main.forum.BannedActivity");
        intent.setComponent(cpn);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("forumId", map.get("forumId"));
        intent.putExtra("name", map.get("forumName")); // 论坛名称
        intent.putExtra("image", map.get("forumIcon")); // 社圈图片
        context.startActivity(intent);
    }


    /**
     * Depends on map saved by ShowCardActivity, and postBen.getRes() must be non-null. The empty
     * img and nam extras and isbool true are fixed for this entry point.
     */
    @Override
    public void onSuccess(PostBen postBen) {

        Intent intent = new Intent();
        ComponentName cpn = new ComponentName("com.belrolin.zipu", "com.belrolin.zipu.ui.main.forum.CardActivity");
        intent.setComponent(cpn);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        intent.putExtra("luiid", map.get("forumId"));
        intent.putExtra("id", map.get("postId"));
        intent.putExtra("name", postBen.getRes().getCustomerName());
        intent.putExtra("image", postBen.getRes().getCustomerPhoto());

        intent.putExtra("shi", postBen.getRes().getIsFollow());//关注
        intent.putExtra("img", "");
        intent.putExtra("nam", "");
        intent.putExtra("isbool", true);
        context.startActivity(intent);
    }

    /**
     * Second step of the group-chat route. It records a Time entry with user_id, App.takeid and
     * "0", then opens the group chat with groupEaseId, taskId and the auth value stored by
     * onAutSuccess. chatType is passed as the int 2.
     */
    @Override
    public void onSuccess(MyInstructBean myInstructBean) {

        myInstructBean.getRes().getList();

        getInstance().Time(context, user_id, App.takeid, "0");

        Intent intent3 = new Intent();
        ComponentName cpn3 = new ComponentName("com.belrolin.zipu", "com.belrolin.zipu.ui.main.utils.conduct.ChatActivity");
        intent3.setComponent(cpn3);
        intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent3.putExtra("id", map.get("groupEaseId")); //环信ID
        intent3.putExtra("takeid", map.get("taskId")); //任务
        intent3.putExtra("chatType", 2);
        intent3.putExtra("shen", this.type);
        intent3.putExtra("name", (map.get("groupName")));

        context.startActivity(intent3);

    }

    @Override
    public void onFailed(String msg) {
    }

    /**
     * Dispatches on routeTag, so the show path that issued the request must have set it; a null
     * routeTag makes the switch throw. The local type shadows the field, and only the ChatActivity
     * branch copies it into the field, because that route needs it one callback later.
     */
    @Override
    public void onAutSuccess(AuthBean authBean) {
        String type = authBean.getRes().getAuth();

        switch (this.routeTag) {
            case "EaseChatActivity":
                Intent intent = new Intent();
                ComponentName cpn = new ComponentName("com.belrolin.zipu", "com.belrolin.zipu.ui.main.my.friend.EaseChatActivity");
                intent.setComponent(cpn);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("id", (map.get("groupEaseId"))); //群环信ID
                intent.putExtra("takeid", (map.get("taskId"))); //任务
                intent.putExtra("quid", (map.get("groupId")));
                // parseInt throws NumberFormatException if type is not numeric. When reached from
                // ShowEaseChatActivity, type is never 1, since that case opened a private chat
                // directly.
                intent.putExtra("chatType", Integer.parseInt(map.get("type")));
                intent.putExtra("type", type);

                intent.putExtra("easeid", (map.get("groupEaseId"))); //环信ID
                intent.putExtra("name", (map.get("groupName")));
                context.startActivity(intent);
                break;
            case "NoticeActivity":
                Intent intent2 = new Intent();
                ComponentName cpn2 = new ComponentName("com.belrolin.zipu", "com.belrolin.zipu.ui.main.utils.commanddispatch.notice.NoticeActivity");
                intent2.setComponent(cpn2);
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent2.putExtra("id", (map.get("taskId")));
                intent2.putExtra("type", type);
                context.startActivity(intent2);
                break;
            // Starts the instruct request instead of opening a screen; onSuccess(MyInstructBean)
            // finishes the route.
            case "ChatActivity":
                this.type = type;
                if (myinstructPresenter == null) {
                    myinstructPresenter = new IMyinstructPresenter();
                }
                myinstructPresenter.attachView(this);
                myinstructPresenter.attMyInstruct(context,user_id, map.get("taskId"));
                break;
        }
    }

    @Override
    public void ontakeSuccess(TaskdeBean bean) {

    }

    @Override
    public void onSuccess(OpinionBean opinionBean) {

    }

    /**
     * Creates the opinion presenter on first use and reattaches this object before each
     * loadTimerecord call, so onSuccess(OpinionBean) receives the result.
     */
    public void Time(Context mcontext, String token, String appid, String ms) {
        if (opinionPresenter == null) {
            opinionPresenter = new OpinionPresenter();
        }
        opinionPresenter.attachView(this);
        opinionPresenter.loadTimerecord(mcontext, token, appid, ms);
    }

    /**
     * Handles a payload without opening a screen. Only ChatActivity posts MY_INSTRUCT and only
     * stopLiveRoom posts DELETE_LIVE; every other listed value, and any unknown one, does nothing.
     * A missing Activity key throws NullPointerException at the switch.
     */
    public void push(final Context context, final Map<String, String> maps, String custom) {
        switch (maps.get("Activity")) {
            case "EaseChatActivity": //私聊
                break;
            case "ChatActivity": //群聊
                RxBus.getInstance().post("MY_INSTRUCT");
                break;
            case "NoticeActivity": //通告详情
                break;
            case "LiveAudienceActivity": //观众端
                break;
            case "ApplyActivity": //互为粉丝
                break;
            case "InstructdetailsActivity":
                //我的指令详情
                break;
            case "fornumDelActivity": //删除帖子
                break;
            case "fornumCommentActivity":
                //互动消息(帖子回复  帖子点赞)
                break;
            case "fornumModeratorActivity": //任命

                break;
            case "fornumForbidActivity": //跳转到禁言
                break;
            case "BannedActivity": //解除禁言

                break;
            case "fornumApplyActivity": //申请成为版主
            case "fornumReportActivity": //举报帖子
            case "fornumBeReportActivity": //帖子被举报
                break;
            case "stopLiveRoom":
                //刷新直播列表
                RxBus.getInstance().post("DELETE_LIVE");
                break;
        }
    }
}
