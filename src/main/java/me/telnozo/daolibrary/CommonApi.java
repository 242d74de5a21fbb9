/*
 * Sends requests to a backend for users, contacts, group chats, notices and cloud files, and hands
 * results back to callers in three ways. Most public methods put their arguments into the shared
 * serverParams map and then build the request body the same way. getEncode turns the whole map
 * into JSON and DES3-encrypts it. The request carries the device id, the MD5 digest of that
 * ciphertext, the literal "swagger" and the ciphertext itself. The request then goes either to the
 * inherited doHttpDeal or, through setCallback, to a Retrofit Call whose reply dealResponse
 * decrypts. A separate route, used by setLiveStatus and getLiveNum, posts a plain BaseReq through
 * RxJava instead of using serverParams.
 */
package me.telnozo.daolibrary;

import android.content.Context;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.api.HttpManagerApi;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.HashMap;

import me.telnozo.basiclib.encode.DES3;
import me.telnozo.basiclib.encode.MD5;
import me.telnozo.basiclib.entity.BaseReq;
import me.telnozo.basiclib.entity.BaseRequestData;
import me.telnozo.basiclib.entity.BaseResp;
import me.telnozo.basiclib.entity.ResponseData;
import me.telnozo.basiclib.interfaces.Callback;
import me.telnozo.basiclib.interfaces.HttpApiService;
import me.telnozo.basiclib.interfaces.ObjectCallback;
import me.telnozo.basiclib.utils.AppUtil;
import me.telnozo.daolibrary.util.GreenDaoManager;

import retrofit2.Call;
import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * One instance holds a single serverParams map for its whole life, and no method here removes keys
 * from it. Every key put by an earlier call is therefore still present, and still encrypted into
 * the body, on later calls made through the same object.
 */
public class CommonApi extends HttpManagerApi {


    /**
     * Retrofit service built in each constructor from the inherited getRetrofit. Every request
     * method goes through it, so it must be set before any of them is called.
     */
    private HttpApiService httpService;
    /**
     * Created by BaseRequestData.setHead in three constructors, so it starts with whatever header
     * entries that method adds. The plain constructor leaves it null.
     */
    private HashMap<String, Object> serverParams;
    private Context mContext;
    /**
     * Cached once per instance and passed with most requests. getEncode, dealResponse and
     * getServer call AppUtil.getDeviceId again instead of reading this field.
     */
    private String deviceId;

    /**
     * The superclass gets a certificate only when the stored server record has a non-null id;
     * otherwise it gets null.
     */
    public CommonApi(HttpOnNextListener onNextListener, RxAppCompatActivity appCompatActivity) {
        // The ternary reads the server record from GreenDaoManager twice, once to test the id and
        // once to fetch the certificate.
        super(onNextListener, appCompatActivity, GreenDaoManager.getInstance().getServer().getId() != null ? GreenDaoManager.getInstance().getServer().getCertificate() : null);
        this.mContext = appCompatActivity;
        // Must run before any public request method, because they all put into this map without a
        // null check.
        this.serverParams = BaseRequestData.setHead(appCompatActivity);
        httpService = getRetrofit().create(HttpApiService.class);
        deviceId = AppUtil.getDeviceId(appCompatActivity);
        // The same four steps are repeated in the other constructors: keep the context, fetch the
        // shared params, create the service and turn off caching.
        setCache(false);
    }

    /**
     * Same setup as the listener constructor, but for a plain Context with no HttpOnNextListener
     * passed to the superclass.
     */
    public CommonApi(Context context) {
        super(context, GreenDaoManager.getInstance().getServer().getId() != null ? GreenDaoManager.getInstance().getServer().getCertificate() : null);
        this.mContext = context;
        this.serverParams = BaseRequestData.setHead(context);
        httpService = getRetrofit().create(HttpApiService.class);
        deviceId = AppUtil.getDeviceId(context);
        setCache(false);
    }

    /**
     * Builds the service through getRetrofit("") and passes the plain flag straight to the
     * superclass. It does not set serverParams or deviceId, so both stay null with this
     * constructor.
     */
    public CommonApi(Context context, boolean plain) {
        super(context, plain);
        this.mContext = context;
        httpService = getRetrofit("").create(HttpApiService.class);
        setCache(false);
    }

    /**
     * Same certificate choice and setup as the other activity constructor, minus the
     * HttpOnNextListener.
     */
    public CommonApi(RxAppCompatActivity appCompatActivity) {
        super(appCompatActivity, GreenDaoManager.getInstance().getServer().getId() != null ? GreenDaoManager.getInstance().getServer().getCertificate() : null);
        this.mContext = appCompatActivity;
        this.serverParams = BaseRequestData.setHead(appCompatActivity);
        httpService = getRetrofit().create(HttpApiService.class);
        deviceId = AppUtil.getDeviceId(appCompatActivity);
        setCache(false);
    }

    @NonNull
    private String getEncode() {
        String encode = "";
        try {
            // Request methods call this twice per request, once inside MD5.getMD5Code and once as
            // the body. Both calls serialize the same map state, so the digest should match the
            // body sent beside it.
            encode = DES3.encode(new Gson().toJson(serverParams), AppUtil.getDeviceId(mContext).substring(0, 8));

        } catch (Exception e) {
            e.printStackTrace();
        }
        return encode;
    }

    /**
     * Turns a raw string reply into exactly one callback. A non-2xx status reports
     * response.message(). A body whose code is "C10000" leads to onSuccess, unless decryption
     * throws, which leads to onFailure. Any other code reports the server's message.
     */
    private void dealResponse(Response<String> response, final Callback callback) {
        if (response.isSuccessful()) {
            Gson g = new Gson();
            // The body is parsed as ResponseData, and its data is cast to String on the next
            // lines.
            ResponseData responseData = g.fromJson(response.body(), ResponseData.class);
            String msg = responseData.getMessage();
            String statusCode = responseData.getCode();
            String data = (String) responseData.getData();
            // Worked cases: code "C10000" with encrypted data decrypts it using the same
            // 8-character device id key that getEncode uses. Code "C10000" with null data passes
            // the common_option_success string resource instead. Any other code sends msg to
            // onFailure.
            if ("C10000".equals(statusCode)) {
                // the payload is DES3-encrypted with the first 8 chars of the device id
                try {
                    if (data != null) {
                        data = DES3.decode(data, AppUtil.getDeviceId(mContext).substring(0, 8));
                    } else {
                        data = mContext.getString(R.string.common_option_success);
                    }
                    callback.onSuccess(data);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFailure(e.getMessage());
                }
            } else {
                callback.onFailure(msg);
            }
        } else {
            callback.onFailure(response.message());
        }
    }

    /**
     * Sends the current encrypted serverParams to url asynchronously through Retrofit's enqueue.
     * The caller's Callback is invoked from Retrofit's callback methods: by dealResponse when a
     * reply arrives, or directly on a transport error.
     */
    private void setCallback(final Callback callback, final String url) {
        // Both getEncode calls run now, before enqueue. Changes made to serverParams after this
        // line do not affect this request.
        Call<String> call = httpService.loadDataCallbcak(url, deviceId, MD5.getMD5Code(getEncode()),
                "swagger", getEncode());
        call.enqueue(new retrofit2.Callback<String>() {
            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                Timber.i("dev 接口 " + url);
                dealResponse(response, callback);
            }

            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                // Network or conversion errors come here, so the caller sees the Throwable's
                // message through the same onFailure used for server-reported errors.
                callback.onFailure(t.getMessage());

            }
        });
    }

    /**
     * Posts a BaseReq whose req and req_meta are both set to the same params map. The request runs
     * on the io scheduler, and the result is delivered on the Android main thread. This path
     * neither reads nor changes serverParams.
     */
    private void callback(final ObjectCallback callback, final String url, HashMap<String, String> params) {
        BaseReq baseReq = new BaseReq();
        baseReq.setReq(params);
        baseReq.setReq_meta(params);
        httpService.post(url, baseReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResp<Object>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e, "dev message");
                        callback.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResp<Object> data) {
                        // Here the success code is the integer 10000, unlike the string "C10000"
                        // checked in dealResponse. Any other code passes the response's msg to
                        // onFailure.
                        if (data.getCode() == 10000) {
                            callback.onSuccess(data.getRes());
                        } else {
                            callback.onFailure(data.getMsg());
                        }
                    }
                });
    }


    /**
     * Sends userId, roomid and type through the BaseReq route to a fixed address, not one built
     * from the stored server record.
     */
    public void setLiveStatus(String userId, String roomid, String type, final ObjectCallback callback) {
        setShowProgress(false);
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("roomid", roomid);
        params.put("type", type);
        final String url = "http://203.0.113.10:8080//service/app/zpLiveRoom/inOutLiveRoom/";
        callback(callback, url, params);
    }

    /**
     * Like setLiveStatus, but sends only userId and roomid to a different fixed path.
     */
    public void getLiveNum(String userId, String roomid, final ObjectCallback callback) {
        setShowProgress(false);
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("roomid", roomid);
        final String url = "http://203.0.113.10:8080//service/app/zpLiveRoom/liveRoomNum/";
        callback(callback, url, params);

    }

    /**
     * The optional ids are added only when non-null. A value put by an earlier call on this
     * instance is not removed when null is passed.
     */
    public void checkFile(String userId, String chatCloudRequest, String fileId, String friendUserId, String groupId, final Callback callback) {
        setShowProgress(false);
        serverParams.put("userId", userId);
        serverParams.put("chatCloudRequest", chatCloudRequest);
        serverParams.put("fileId", fileId);
        if (friendUserId != null) {
            serverParams.put("friendUserId", friendUserId);
        }
        if (groupId != null) {
            serverParams.put("groupId", groupId);
        }
        // Cloud operations build their URL from getInterfaceCloudIp, while user, contact and chat
        // operations use getInterfaceIp.
        String url = GreenDaoManager.getInstance().getServer().getInterfaceCloudIp() + "/cloud/uploadCloudInfo";

        setCallback(callback, url);

    }

    /**
     * Looks up servers by name through a fixed address rather than the stored server record. It
     * reads the device id fresh instead of using the cached field.
     */
    public void getServer(String params) {
        setMethod("/user/selServer");
        serverParams.put("serverSearchName", params);
        String url = " http://im.server.example:9595/mdmchat//user/selServer";
        Timber.i("dev url server " + url);
        doHttpDeal(httpService.loadData(url, AppUtil.getDeviceId(mContext), MD5.getMD5Code(getEncode()), "swagger",
                getEncode()));
    }

    /**
     * Calls setMethod with the same path that is appended to the URL, a pairing every doHttpDeal
     * method here follows.
     */
    public void getUserInfo(String mobile) {
        setMethod("/user/selectUserInfo");
        serverParams.put("mobile", mobile);
        setShowProgress(false);
        String url = GreenDaoManager.getInstance().getServer().getInterfaceIp() + "/user/selectUserInfo";
        doHttpDeal(httpService.loadData(url, deviceId, MD5.getMD5Code(getEncode()),
                "swagger", getEncode()));
    }

    /**
     * The userId comes from the stored user record, not from a parameter, so a user must be saved
     * in GreenDaoManager before calling.
     */
    public void getGroupInfo(String groupId) {
        setShowProgress(false);
        setMethod("/chat/selGroupId");
        serverParams.put("userId", GreenDaoManager.getInstance().getUser().getUserId());
        serverParams.put("groupId", groupId);
        String url = GreenDaoManager.getInstance().getServer().getInterfaceIp() + "/chat/selGroupId";
        doHttpDeal(httpService.loadData(url, deviceId, MD5.getMD5Code(getEncode()), "swagger", getEncode()));
    }

    /**
     * Same request as getDepartment(String), except that the caller chooses whether the progress
     * flag is on.
     */
    public void getDepartment(String mobile, boolean isShowProgress) {
        setMethod("/contacts/departmentList");
        serverParams.put("mobile", mobile);
        setShowProgress(isShowProgress);
        doHttpDeal(httpService.loadData(GreenDaoManager.getInstance().getServer().getInterfaceIp() + "/contacts/departmentList", deviceId, MD5.getMD5Code(
                getEncode()), "swagger", getEncode()));
    }


    public void getDepartment(String mobile) {
        setMethod("/contacts/departmentList");
        serverParams.put("mobile", mobile);
        setShowProgress(false);
        doHttpDeal(httpService.loadData(GreenDaoManager.getInstance().getServer().getInterfaceIp() + "/contacts/departmentList", deviceId, MD5.getMD5Code(
                getEncode()), "swagger", getEncode()));
    }

    public void getGroupList(String userId) {
        setShowProgress(false);
        setMethod("/contacts/groupList");
        serverParams.put("userId", userId);
        doHttpDeal(httpService.loadData(GreenDaoManager.getInstance().getServer().getInterfaceIp() + "/contacts/groupList", deviceId, MD5.getMD5Code(
                getEncode()), "swagger", getEncode()));
    }

    /**
     * Same endpoint and parameter as getDepartment, but answered through the Callback route
     * instead of doHttpDeal.
     */
    public void getDepartmentList(String mobile, final Callback callback) {
        setShowProgress(false);
        serverParams.put("mobile", mobile);
        String url = GreenDaoManager.getInstance().getServer().getInterfaceIp() + "/contacts/departmentList";
        setCallback(callback, url);
    }

    /**
     * The current user's id comes from GreenDaoManager, and the friend's id from the caller.
     */
    public void insertUserFriend(String userFriendId, final Callback callback) {
        setShowProgress(false);
        serverParams.put("userId", GreenDaoManager.getInstance().getUser().getUserId());
        serverParams.put("userFriendId", userFriendId);
        String url = GreenDaoManager.getInstance().getServer().getInterfaceIp() + "/user/insertUserFriend";
        Timber.i("url = " + url);
        setCallback(callback, url);
    }

    /**
     * Sends the same two keys as insertUserFriend, but to the delete path.
     */
    public void deleteUserFriend(String userFriendId, final Callback callback) {
        setShowProgress(false);
        serverParams.put("userId", GreenDaoManager.getInstance().getUser().getUserId());
        serverParams.put("userFriendId", userFriendId);
        String url = GreenDaoManager.getInstance().getServer().getInterfaceIp() + "/user/delUserFriend";
        Timber.i("url = " + url);
        setCallback(callback, url);
    }

    /**
     * Both ids are supplied by the caller here, not read from the stored user.
     */
    public void insertRegisterUser(String userId, String userMobile, final Callback callback) {
        setShowProgress(false);
        serverParams.put("userId", userId);
        serverParams.put("userMobile", userMobile);
        String url = GreenDaoManager.getInstance().getServer().getInterfaceIp() + "/user/insertRegisterUser";
        Timber.i("url = " + url);
        setCallback(callback, url);
    }

    /**
     * Callback-route twin of getGroupInfo(String), sending the same two keys to the same path.
     */
    public void getGroupInfo(String groupId, final Callback callback) {
        setShowProgress(false);
        serverParams.put("userId", GreenDaoManager.getInstance().getUser().getUserId());
        serverParams.put("groupId", groupId);
        String url = GreenDaoManager.getInstance().getServer().getInterfaceIp() + "/chat/selGroupId";
        setCallback(callback, url);
    }

    /**
     * Clears cloud content for the given userId through the cloud host and the Callback route.
     */
    public void deleteAllCloud(String userId, final Callback callback) {
        setShowProgress(false);
        serverParams.put("userId", userId);
        String url = GreenDaoManager.getInstance().getServer().getInterfaceCloudIp() + "/cloud/delAllCloud";
        setCallback(callback, url);
    }


    /**
     * The creator's id goes under the key groupUserId, and the members go as the single userIdList
     * string.
     */
    public void insertGroupMember(String userId, String groupId, String userIdList) {
        setMethod("/chat/insertGroupUser");
        serverParams.put("groupId", groupId);
        serverParams.put("groupUserId", userId);
        serverParams.put("userIdList", userIdList);
        String url = GreenDaoManager.getInstance().getServer().getInterfaceIp() + "/chat/insertGroupUser";
        doHttpDeal(httpService.loadData(url, deviceId, MD5.getMD5Code(getEncode()), "swagger", getEncode()));
    }


    /**
     * Uses the same keys as insertGroupMember but without a groupId.
     */
    public void createGroupChat(String userId, String userIdList) {
        setMethod("/chat/insertGroup");
        serverParams.put("groupUserId", userId);
        serverParams.put("userIdList", userIdList);
        String url = GreenDaoManager.getInstance().getServer().getInterfaceIp() + "/chat/insertGroup";
        doHttpDeal(httpService.loadData(url, deviceId, MD5.getMD5Code(getEncode()), "swagger", getEncode()));
    }

    /**
     * Calls setMethod, yet the reply goes through setCallback and dealResponse, not doHttpDeal.
     */
    public void createGroupChat(String userId, String userIdList, String groupName, final Callback callback) {
        setMethod("/chat/insertGroup");
        serverParams.put("groupUserId", userId);
        serverParams.put("userIdList", userIdList);
        serverParams.put("groupName", groupName);
        String url = GreenDaoManager.getInstance().getServer().getInterfaceIp() + "/chat/insertGroup";
        setCallback(callback, url);
    }

    /**
     * Sends the mobile number to the send-code path with the progress flag off.
     */
    public void getCode(String mobile) {
        setMethod("/user/insertSendCode");
        setShowProgress(false);
        serverParams.put("mobile", mobile);
        String url = GreenDaoManager.getInstance().getServer().getInterfaceIp() + "/user/insertSendCode";
        doHttpDeal(httpService.loadData(url, deviceId, MD5.getMD5Code(getEncode()), "swagger", getEncode()));
    }

    public void getFriendInfo(String friendId) {
        setMethod("/chat/selFriendUserInfo");
        serverParams.put("friendUserId", friendId);
        String url = GreenDaoManager.getInstance().getServer().getInterfaceIp() + "/chat/selFriendUserInfo";
        doHttpDeal(httpService.loadData(url, deviceId, MD5.getMD5Code(getEncode()),
                "swagger", getEncode()));
    }

    /**
     * Paging values are passed through as strings, and the server decides how to read them.
     */
    public void getNoticeList(String userId, String startIndex, String pageSize) {
        setMethod("/notice/selectNotice");
        serverParams.put("userId", userId);
        serverParams.put("startIndex", startIndex);
        serverParams.put("pageSize", pageSize);
        String url = GreenDaoManager.getInstance().getServer().getInterfaceIp() + "/notice/selectNotice";
        doHttpDeal(httpService.loadData(url, deviceId, MD5.getMD5Code(getEncode()),
                "swagger", getEncode()));
    }

    public void getNewNotice(String userId) {
        setShowProgress(false);
        setMethod("/notice/selectNewNotice");
        serverParams.put("userId", userId);
        String url = GreenDaoManager.getInstance().getServer().getInterfaceIp() + "/notice/selectNewNotice";
        doHttpDeal(httpService.loadData(url, deviceId, MD5.getMD5Code(getEncode()),
                "swagger", getEncode()));
    }

    /**
     * Uses the cloud host, like the other cloud and cloudType methods below.
     */
    public void getLatestCloud(String userId) {
        setShowProgress(false);
        setMethod("/cloud/selNewOneCloud");
        serverParams.put("userId", userId);
        String url = GreenDaoManager.getInstance().getServer().getInterfaceCloudIp() + "/cloud/selNewOneCloud";
        doHttpDeal(httpService.loadData(url, deviceId, MD5.getMD5Code(getEncode()),
                "swagger", getEncode()));
    }

    /**
     * The Timber line logs only the URL, not the parameters.
     */
    public void getCloudMessage(String userId, String startIndex, String pageSize) {
        setMethod("/cloud/selCloud");
        setShowProgress(false);
        serverParams.put("userId", userId);
        serverParams.put("startIndex", startIndex);
        serverParams.put("pageSize", pageSize);
        String url = GreenDaoManager.getInstance().getServer().getInterfaceCloudIp() + "/cloud/selCloud";
        Timber.i("dev 内容" + url);
        doHttpDeal(httpService.loadData(url, deviceId, MD5.getMD5Code(getEncode()),
                "swagger", getEncode()));
    }

    public void getCloudType(String userId) {
        setMethod("/cloudType/selectCloudType");
        serverParams.put("userId", userId);
        String url = GreenDaoManager.getInstance().getServer().getInterfaceCloudIp() + "/cloudType/selectCloudType";
        doHttpDeal(httpService.loadData(url, deviceId, MD5.getMD5Code(getEncode()),
                "swagger", getEncode()));
    }

    public void insertCloudType(String userId, String fileFolderName) {
        setMethod("/cloudType/insertCloudType");
        serverParams.put("userId", userId);
        serverParams.put("fileFolderName", fileFolderName);
        String url = GreenDaoManager.getInstance().getServer().getInterfaceCloudIp() + "/cloudType/insertCloudType";
        doHttpDeal(httpService.loadData(url, deviceId, MD5.getMD5Code(getEncode()),
                "swagger", getEncode()));
    }

    /**
     * Only the two ids are added here, but the body also carries every key left in serverParams by
     * earlier calls.
     */
    public void deleteCloudType(String userId, String fileFolderId) {
        setMethod("/cloudType/deleteContentType");
        serverParams.put("userId", userId);
        serverParams.put("fileFolderId", fileFolderId);
        String url = GreenDaoManager.getInstance().getServer().getInterfaceCloudIp() + "/cloudType/deleteContentType";
        doHttpDeal(httpService.loadData(url, deviceId, MD5.getMD5Code(getEncode()),
                "swagger", getEncode()));
    }

    public void deleteCloudContent(String userId, String fileId) {
        setMethod("/cloudType/deleteContent");
        serverParams.put("userId", userId);
        serverParams.put("fileId", fileId);
        String url = GreenDaoManager.getInstance().getServer().getInterfaceCloudIp() + "/cloudType/deleteContent";
        doHttpDeal(httpService.loadData(url, deviceId, MD5.getMD5Code(getEncode()),
                "swagger", getEncode()));
    }

    /**
     * Moves a file by sending its id together with the target folder id.
     */
    public void moveCloudContent(String userId, String fileId, String fileFolderId) {
        setMethod("/cloudType/updateContentCloudType");
        serverParams.put("userId", userId);
        serverParams.put("fileId", fileId);
        serverParams.put("fileFolderId", fileFolderId);
        String url = GreenDaoManager.getInstance().getServer().getInterfaceCloudIp() + "/cloudType/updateContentCloudType";
        doHttpDeal(httpService.loadData(url, deviceId, MD5.getMD5Code(getEncode()),
                "swagger", getEncode()));
    }

    public void updateCloudType(String userId, String fileFolderId, String folderName) {
        setMethod("/cloudType/updateContentTypeName");
        serverParams.put("userId", userId);
        serverParams.put("fileFolderId", fileFolderId);
        serverParams.put("folderName", folderName);
        String url = GreenDaoManager.getInstance().getServer().getInterfaceCloudIp() + "/cloudType/updateContentTypeName";
        doHttpDeal(httpService.loadData(url, deviceId, MD5.getMD5Code(getEncode()),
                "swagger", getEncode()));
    }

    /**
     * Combines a folder id with the same startIndex and pageSize paging keys used by the other
     * list calls.
     */
    public void getCloudTypeContent(String userId, String fileFolderId, String startIndex, String pageSize) {
        setMethod("/cloudType/selCloudTypeContent");
        serverParams.put("userId", userId);
        serverParams.put("fileFolderId", fileFolderId);
        serverParams.put("startIndex", startIndex);
        serverParams.put("pageSize", pageSize);
        String url = GreenDaoManager.getInstance().getServer().getInterfaceCloudIp() + "/cloudType/selCloudTypeContent";
        doHttpDeal(httpService.loadData(url, deviceId, MD5.getMD5Code(getEncode()),
                "swagger", getEncode()));
    }

    /**
     * doHttpDeal twin of checkFile without the optional ids. The log line prints userId and
     * chatCloudRequest before the request is built.
     */
    public void check(String userId, String chatCloudRequest, String fileId) {
        Timber.i("dbg-->check文件的参数userId：" + userId + "  chatCloudRequest:" + chatCloudRequest);
        setMethod("/cloud/uploadCloudInfo");
        serverParams.put("userId", userId);
        serverParams.put("chatCloudRequest", chatCloudRequest);
        serverParams.put("fileId", fileId);
        String url = GreenDaoManager.getInstance().getServer().getInterfaceCloudIp() + "/cloud/uploadCloudInfo";
        doHttpDeal(httpService.loadData(url, deviceId, MD5.getMD5Code(getEncode()),
                "swagger", getEncode()));
    }

    public void searchGroup(String mobile, String name) {
        setMethod("/contacts/searchGroup");
        serverParams.put("mobile", mobile);
        serverParams.put("name", name);
        String url = GreenDaoManager.getInstance().getServer().getInterfaceIp() + "/contacts/searchGroup";
        doHttpDeal(httpService.loadData(url, deviceId, MD5.getMD5Code(getEncode()), "swagger",
                getEncode()));
    }

    /**
     * Builds the same request as searchGroup, but returns the Retrofit Observable instead of
     * passing it to doHttpDeal. Nothing is sent until the caller subscribes. serverParams is
     * encrypted now, when this method runs, not at subscription time.
     */
    public Observable<String> autoSearchGroup(String mobile, String name) {
        setMethod("/contacts/searchGroup");
        serverParams.put("mobile", mobile);
        serverParams.put("name", name);
        String url = GreenDaoManager.getInstance().getServer().getInterfaceIp() + "/contacts/searchGroup";
        return httpService.loadData(url, deviceId, MD5.getMD5Code(getEncode()), "swagger",
                getEncode());
    }

    public void searchContact(String userId, String username) {
        setMethod("/contacts/searchUser");
        serverParams.put("userId", userId);
        serverParams.put("username", username);
        String url = GreenDaoManager.getInstance().getServer().getInterfaceIp() + "/contacts/searchUser";
        doHttpDeal(httpService.loadData(url, deviceId, MD5.getMD5Code(getEncode()), "swagger",
                getEncode()));
    }

    /**
     * Same shape as autoSearchGroup, using the contact search path and keys.
     */
    public Observable<String> autoSearchContact(String userId, String username) {
        setMethod("/contacts/searchUser");
        serverParams.put("userId", userId);
        serverParams.put("username", username);
        String url = GreenDaoManager.getInstance().getServer().getInterfaceIp() + "/contacts/searchUser";
        return httpService.loadData(url, deviceId, MD5.getMD5Code(getEncode()), "swagger",
                getEncode());
    }

    /**
     * Sends only newMobile, alongside whatever keys earlier calls left in the map.
     */
    public void checkMobile(String newMobile) {
        setMethod("/user/checkMobile");
        serverParams.put("newMobile", newMobile);
        doHttpDeal(httpService.loadData(GreenDaoManager.getInstance().getServer().getInterfaceIp() + "/user/checkMobile", deviceId, MD5.getMD5Code(
                getEncode()), "swagger", getEncode()));
    }

    public void updateMobile(String mobile, String newMobile) {
        setMethod("/user/updateMobile");
        serverParams.put("mobile", mobile);
        serverParams.put("newMobile", newMobile);
        String url = GreenDaoManager.getInstance().getServer().getInterfaceIp() + "/user/updateMobile";
        doHttpDeal(httpService.loadData(url, deviceId, MD5.getMD5Code(getEncode()), "swagger", getEncode()));
    }

    /**
     * The new password goes into the encrypted body as given. No hashing happens in this method.
     */
    public void forgetPassword(String mobile, String newPassword) {
        setMethod("/user/updateForgetPassword");
        serverParams.put("mobile", mobile);
        serverParams.put("newPassword", newPassword);
        String url = GreenDaoManager.getInstance().getServer().getInterfaceIp() + "/user/updateForgetPassword";
        doHttpDeal(httpService.loadData(url, deviceId, MD5.getMD5Code(getEncode()), "swagger", getEncode()));
    }

    public void updatePassword(String mobile, String oldPassword, String newPassword) {
        setMethod("/user/updatePassword");
        serverParams.put("mobile", mobile);
        serverParams.put("oldPassword", oldPassword);
        serverParams.put("newPassword", newPassword);
        String url = GreenDaoManager.getInstance().getServer().getInterfaceIp() + "/user/updatePassword";
        doHttpDeal(httpService.loadData(url, deviceId, MD5.getMD5Code(getEncode()), "swagger", getEncode()));
    }

    /**
     * Every one of the six values is put even when null. HashMap accepts null values, so the keys
     * are still present when Gson serializes the map.
     */
    public void updateUserInfo(String mobile, String username, String sex, String birthday, String email, String signature) {
        setMethod("/user/updateUserInfo");
        serverParams.put("mobile", mobile);
        serverParams.put("username", username);
        serverParams.put("sex", sex);
        serverParams.put("birthday", birthday);
        serverParams.put("email", email);
        serverParams.put("signature", signature);
        doHttpDeal(httpService.loadData(GreenDaoManager.getInstance().getServer().getInterfaceIp() + "/user/updateUserInfo", deviceId, MD5.getMD5Code(
                getEncode()), "swagger", getEncode()));
    }

    /**
     * Shares its path with updateGroupName. Which group field changes depends only on whether
     * groupNotice or groupName is in the map.
     */
    public void updateGroupNotice(String groupId, String groupNotice) {
        setMethod("/chat/updateGroupInfo");
        serverParams.put("groupUserId", GreenDaoManager.getInstance().getUser().getUserId());
        serverParams.put("groupId", groupId);
        serverParams.put("groupNotice", groupNotice);
        doHttpDeal(httpService.loadData(GreenDaoManager.getInstance().getServer().getInterfaceIp() + "/chat/updateGroupInfo", deviceId, MD5.getMD5Code(
                getEncode()), "swagger", getEncode()));
    }

    public void updateGroupName(String groupId, String groupName) {
        setMethod("/chat/updateGroupInfo");
        serverParams.put("groupUserId", GreenDaoManager.getInstance().getUser().getUserId());
        serverParams.put("groupId", groupId);
        serverParams.put("groupName", groupName);
        String url = GreenDaoManager.getInstance().getServer().getInterfaceIp() + "/chat/updateGroupInfo";
        doHttpDeal(httpService.loadData(url, deviceId, MD5.getMD5Code(getEncode()), "swagger",
                getEncode()));
    }

    /**
     * Only the isWarn string is sent. Its allowed values are not checked here.
     */
    public void updateGroupDisturb(String groupId, String isWarn) {
        setMethod("/chat/updateGroupDisturb");
        serverParams.put("groupId", groupId);
        serverParams.put("userId", GreenDaoManager.getInstance().getUser().getUserId());
        serverParams.put("isWarn", isWarn);
        doHttpDeal(httpService.loadData(GreenDaoManager.getInstance().getServer().getInterfaceIp() + "/chat/updateGroupDisturb", deviceId, MD5.getMD5Code(
                getEncode()), "swagger", getEncode()));
    }

    /**
     * The stored user's id is sent as groupUserId, and the new owner as userId.
     */
    public void updateGroupOwner(String groupId, String userId) {
        setMethod("/chat/updateGroupUserId");
        serverParams.put("groupId", groupId);
        serverParams.put("groupUserId", GreenDaoManager.getInstance().getUser().getUserId());
        serverParams.put("userId", userId);
        String url = GreenDaoManager.getInstance().getServer().getInterfaceIp() + "/chat/updateGroupUserId";
        doHttpDeal(httpService.loadData(url, deviceId, MD5.getMD5Code(
                getEncode()), "swagger", getEncode()));
    }

    public void getAllGroupMembers(String groupId, String limitNum) {
        setMethod("/chat/selectGroupAllUser");
        serverParams.put("groupId", groupId);
        serverParams.put("userId", GreenDaoManager.getInstance().getUser().getUserId());
        // limitNum is added only when non-null, so passing null keeps any value left by an earlier
        // call on this instance.
        if (limitNum != null)
            serverParams.put("limitNum", limitNum);
        String url = GreenDaoManager.getInstance().getServer().getInterfaceIp() + "/chat/selectGroupAllUser";
        doHttpDeal(httpService.loadData(url, deviceId, MD5.getMD5Code(getEncode()), "swagger",
                getEncode()));
    }

    /**
     * Sends the caller-supplied userId and groupId to the scan-join path through doHttpDeal.
     */
    public void joinGroupByScan(String userId, String groupId) {
        setMethod("/chat/insertGroupUserByScan");
        serverParams.put("groupId", groupId);
        serverParams.put("userId", userId);
        doHttpDeal(httpService.loadData(GreenDaoManager.getInstance().getServer().getInterfaceIp() + "/chat/insertGroupUserByScan", deviceId, MD5.getMD5Code(
                getEncode()), "swagger", getEncode()));
    }
}
