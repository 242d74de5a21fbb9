/*
 * Collects the app-wide constants that other code reads: the database name, broadcast action and
 * intent extra keys, server endpoint paths and result codes, push token keys, size limits, storage
 * directories, activity request codes and route strings. Most are static final String or int
 * fields with constant initializers, which the Java compiler copies into each class that reads
 * them, so changing one means recompiling every user. The PARAMS_* keys, the directory paths and
 * the three boolean flags at the end are not final, so they are read from this class at runtime.
 * BASE_DIR and the two directories built from it are taken from the platform when the class is
 * first initialized.
 */
package me.telnozo.basiclib;

import android.os.Environment;

/**
 * Every member is static, so an instance would hold no state. Class initialization, and with it
 * the storage lookup, runs only when a member that is not inlined, such as QRCodeDir or IS_BUSY,
 * is first used, because reading an inlined constant does not initialize the class.
 */
public class Constants {
    //region database
    public static final String DB_NAME = "telnozo-db";//数据库名称
    //endregion

    //region web params
    public static final String PARAMS = "params";
    /**
     * PARAMS_NAME through PARAMS_CODE are not final, so unlike the keys around them they are not
     * inlined, and reassigning one changes the key that every later reader gets.
     */
    public static String PARAMS_NAME = "paramsName";
    public static String PARAMS_PSW = "paramsPsw";
    public static String PARAMS_TIME = "paramsTime";
    public static String PARAMS_CODE = "paramsCode";
    //region 广播
    public static final String SEND_MESSAGE_ACTION = "SEND_MESSAGE_ACTION";//发送消息广播
    public static final String RECEIVE_MESSAGE_ACTION = "RECEIVE_MESSAGE_ACTION";//接收消息广播
    public static final String MESSAGE_STATE = "MESSAGE_STATE";//消息发送状态

    public static final String CALL_STATUS = "CALL_STATUS";//是否正在通话广播
    public static final String MEETING_TYPE = "MEETING_TYPE";//会议群聊类型
    public static final String NOTIFICATION = "NOTIFICATION";//点击通知栏
    public static final String NET_ACTION = "NET_ACTION";//网络状态广播
    public static final String CAMERA = "CAMERA";//扫码广播
    public static final String ACTIVITY_FINISH = "ACTIVITY_FINISH";//activity结束广播
    //endregion

    //region intent
    public static final String CHAT_SERVER_ID = "serverId";
    public static final String CHAT_ROOM_ID = "roomId";
    public static final String CHAT_VIDEO_ID = "videoId";
    public static final String CHAT_TARGET_ID = "targetId";
    public static final String CHAT_TARGET_NAME = "targetName";
    public static final String CHAT_TARGET_AVATAR = "targetAvatar";
    public static final String CHAT_CONTENT = "CHAT_CONTENT";
    public static final String IS_SINGLE_CHAT = "isSingleChat";
    public static final String CHAT_IS_CALLER = "isCaller";
    public static final String IS_PLUG_ACTIVE = "isPlugActive";

    public static final String PLUG_VERSION_CODE = "plugVersionCode";
    public static final String IS_OFFLINE = "isOffline";
    public static final String CHAT_TYPE = "type";

    public static final String CHAT_AUDIO = "CHAT_AUDIO";
    public static final String CHAT_VIDEO = "CHAT_VIDEO";
    @Deprecated
    public static final String CHAT_NORMAL_RTC = "CHAT_NORMAL_RTC";
    public static final String CHAT_BOOLEAN = "CHAT_BOOLEAN";
    public static final String CHAT_BUSY = "CHAT_BUSY";
    public static final String CHAT_BURN = "CHAT_BURN";
    public static final String CHAT_VIDEO_STATE = "CHAT_VIDEO_STATE";
    public static final String URL = "URL";
    public static final String CHAT_VIDEO_TIME = "CHAT_VIDEO_TIME";
    public static final String TALK_TIME = "TALK_TIME";
    public static final String UI_REFRESH = "UI_REFRESH";
    public static final String CHAT_FINISH = "CHAT_FINISH";
    public static final String BURN_ACTION = "BURN_ACTION";
    public static final String PICTURE = "PICTURE";
    public static final String CAMERA_FAILED = "CAMERA_FAILED";
    public static final String LOGIN_ACTION = "LOGIN_ACTION";
    public static final String REFRESH = "REFRESH";
    public static final String UNREAD = "UNREAD";
    public static final String BOOLEAN = "BOOLEAN";
    public static final String IS_FIRST_INSTALLED = "isFirstInstalled";
    public static final String DELETE_SERVER = "deleteServer";
    public static final String TIMESTAMP = "TIMESTAMP";
    public static final String ENTITY = "entity";
    public static final String LEAVE_MESSAGE = "LEAVE_MESSAGE";
    public static final String DELETE_LIVE = "DELETE_LIVE";
    public static final String TYPE_PHOTO = "TYPE_PHOTO";
    public static final String TYPE_VIDEO = "TYPE_VIDEO";
    //endregion

    //region group chat
    public static final String SINGLE_CHAT = "SINGLE_CHAT";
    /**
     * Callers compare these state values as strings and must use equals rather than ==, because a
     * string built at runtime is a different object from the interned literal.
     */
    public static final String GROUP_CHAT = "GROUP_CHAT";
    public static final String TARGET_NULL = "TARGET_NULL";
    public static final String GROUP_REMOVE = "GROUP_REMOVE";
    public static final String GROUP_QUIT = "GROUP_QUIT";
    public static final String GROUP_DISBAND = "GROUP_DISBAND";
    public static final String GROUP_OWNER_REMOVE = "GROUP_OWNER_REMOVE";
    //endregion

    public static final String CONTACT_NORMAL = "CONTACT_NORMAL";
    public static final String CONTACT_ADD = "CONTACT_ADD";
    public static final String CONTACT_REMOVE = "CONTACT_REMOVE";
    public static final String CONTACT_CREATE_GROUP = "CONTACT_CREATE_GROUP";
    public static final String CONTACT_START_GROUP = "CONTACT_START_GROUP";
    public static final String CONTACT_START_MEETING = "CONTACT_START_MEETING";
    public static final String CONTACT_FORWARD = "CONTACT_FORWARD";

    //region 蒲公英更版地址
    public static final String CHECK_VERSION = "";
    //endregion

    //region push
    public static final String HEADERS = "headers";
    public static final String HEADERK = "headerk";
    /**
     * EncDecUtil passes getBytes() of this string as the SM4 key, using the platform default
     * charset, so the encoded length must be one that the SM4 implementation accepts.
     */
    public static final String SM4_KEY = "YOUR_SM4_KEY";
    public static final String DES3_KEY = "YOUR_DES3_KEY";
    //endregion

    //region 消息推送相关
    //小米
    public static final String MIUI_TOKEN = "device_token_xiaomi";
    //华为
    public static final String EMUI_TOKEN = "device_token";
    //OPPO
    public static final String OPPO_TOKEN = "device_token_oppo";
    //魅族（Flyme OS）
    public static final String FLYME_TOKEN = "device_token_meizu";
    //APP自己实现的消息推送
    public static final String PUSH = "push";
    //信鸽
    public static final String XG_TOKEN = "device_token_xinge";
    //endregion

    //region 服务器端api地址
    //服务器根路径 测试服务器路径
    public static final String SERVE_URL = " http://chat-server.example:9595/mdmchat/";
    //检测手机号码
    public static final String CHECK_MOBILE = "/user/checkMobile";
    //发送短信API
    public static final String SEND_CODE = "/user/insertSendCode";
    //注册
    public static final String INSERT_REGISTER_USER = "/user/insertRegisterUser";
    //登录
    public static final String GET_USER_INFO = "/user/selectUserInfo";
    //修改密码
    public static final String UPDATE_PASSWORD = "/user/updatePassword";
    //修改个人信息
    public static final String UPDATE_USER_INFO = "/user/updateUserInfo";
    //修改手机号码
    public static final String UPDATE_MOBILE = "/user/updateMobile";
    //获取聊天对象信息
    public static final String GET_FRIEND_INFO = "/chat/selFriendUserInfo";
    //忘记密码
    public static final String FORGET_PASSWORD = "/user/updateForgetPassword";
    //上传应用日志
    public static final String UPLOAD_LOGS = "/user/insertAppLog";
    //删除好友
    public static final String DELETE_USER_FRIEND = "/user/delUserFriend";

    //发送成功标记 后台
    public static final String REQUEST_SUCCESS = "C10000";
    //用户异常标记
    public static final String C10006 = "C10006";
    //用户禁止使用
    public static final String G10001 = "G10001";
    //用户已锁定
    public static final String G10003 = "G10003";
    //用户已在其他终端登录
    public static final String G10005 = "G10005";
    //获取服务器
    public static final String GET_SERVER = "/user/selServer";
    //修改通讯录
    public static final String INSERT_USER_FRIEND = "/user/insertUserFriend";
    //end region---------------------------------------

    //region 聊天
    //插入新的聊天组
    public static final String CREATE_AND_INSERT_GROUP_CHAT = "/chat/insertGroup";
    public static final String CREATE_AND_INSERT_GROUP_CHAT22 = "/chat/insertGroup22";
    //添加人到聊天组
    public static final String INSERT_GROUP_USER = "/chat/insertGroupUser";
    //扫码加群
    public static final String INSERT_GROUP_USER_BY_SCAN = "/chat/insertGroupUserByScan";
    //获取该群聊下面的所有用户
    public static final String GET_GROUP_ALL_USER = "/chat/selectGroupAllUser";
    //获取群聊信息
    public static final String GET_GROUP_INFO = "/chat/selGroupId";
    //更新群聊分组信息
    public static final String UPDATE_GROUP_USER_ID = "/chat/updateGroupUserId";
    //更新群聊信息：昵称、公告、免打扰
    public static final String UPDATE_GROUP_INFO = "/chat/updateGroupInfo";
    //更新群聊免打扰
    public static final String UPDATE_GROUP_DISTURB = "/chat/updateGroupDisturb";
    //endregion

    //region 通讯录
    //获取所有分组及分组用户
    public static final String GET_GROUP_LIST = "/contacts/groupList";
    //获取所有部门
    public static final String GET_DEPARTMENT_LIST = "/contacts/departmentList";
    //搜索联系人
    public static final String SEARCH_CONTACT = "/contacts/searchUser";
    //搜索编组
    public static final String SEARCH_GROUP = "/contacts/searchGroup";
    //endregion

    //region 公告
    //获取公告列表
    public static final String GET_NOTICE_LIST = "/notice/selectNotice";
    //获取最新一条公告
    public static final String GET_NEW_NOTICE = "/notice/selectNewNotice";
    //公告正文地址
    public static final String NOTICE_END = "/index.php/Home/Notice/index?userId=";
    /**
     * NOTICE_ID must come after NOTICE_END and a user id, since only NOTICE_END opens the query
     * with '?'. For example, user 7 and notice 3 give
     * /index.php/Home/Notice/index?userId=7&noticeId=3.
     */
    public static final String NOTICE_ID = "&noticeId=";
    //end region---------------------------------------

    //region 直播
    public static final String IN_OUT_LIVE_ROOM = "/zhipu/app/zpLiveRoom/inOutLiveRoom/";
    /**
     * Both live-room paths end in a slash, so an appended value becomes its own path segment:
     * LIVE_NUM + 42 gives /zhipu/app/zpLiveRoom/liveRoomNum/42.
     */
    public static final String LIVE_NUM = "/zhipu/app/zpLiveRoom/liveRoomNum/";
    //end region---------------------------------------

    //region 云盘
    //获取云盘文件总表
    public static final String GET_CLOUD_MESSAGE = "/cloud/selCloud";
    //获取云盘文件类型
    public static final String GET_CLOUD_TYPE = "/cloudType/selectCloudType";
    //获取云盘文件类型中所有文件
    public static final String GET_CLOUD_TYPE_CONTENT = "/cloudType/selCloudTypeContent";
    //新增文件类型
    public static final String INSERT_CLOUD_TYPE = "/cloudType/insertCloudType";
    //修改文件类型名字
    public static final String UPDATE_CLOUD_TYPE = "/cloudType/updateContentTypeName";
    //删除文件类型
    public static final String DELETE_CLOUD_TYPE = "/cloudType/deleteContentType";
    //删除文件类型下所有文件
    public static final String DELETE_CLOUD_TYPE_CONTENT = "/cloudType/deleteContent";
    //移动文件
    public static final String MOVE_CLOUD_TYPE_CONTENT = "/cloudType/updateContentCloudType";
    //删除离职人员所有文件
    public static final String DELETE_CLOUD_ALL = "/cloud/delAllCloud";
    //上传到服务器
    public static final String UPLOAD_CLOUD = "/cloud/uploadCloudFile";
    /**
     * These two limits use decimal megabytes, so 3 * 1000000 is 3,000,000 bytes and the video
     * limit is 12,000,000 bytes.
     */
    public static final int FILE_SIZE = 3 * 1000000;//图片
    public static final int FILE_VIDEO_SIZE = 12 * 1000000;//上传的视频
    /**
     * This limit uses binary megabytes: 100 * 1048576 = 104,857,600 bytes. The product is computed
     * as an int and only then widened to long, which works while the multiplier is at most 2047;
     * 2048 would go past Integer.MAX_VALUE.
     */
    public static final long SELECTED_FILE_SIZE = 100 * 1048576;//选择的文件
    //记录词条
    public static final String UPLOAD_FILE_CHECK = "/cloud/uploadCloudInfo";
    //获取最新的一条信息（红点）
    public static final String GET_LATEST_CLOUD = "/cloud/selNewOneCloud";

    /**
     * Evaluated once during class initialization, so this path and the two built from it keep the
     * storage root seen at that moment. It must stay declared above them: Java initializes static
     * fields in textual order, and a forward reference from their initializers would not compile.
     */
    private static String BASE_DIR = Environment.getExternalStorageDirectory().getPath();
    /**
     * Built by plain concatenation and ending in a slash, so a file name can be appended directly;
     * the result is not recomputed afterwards.
     */
    public static String QRCodeDir = BASE_DIR + "/IM/qrcode/";//保存二维码
    public static String IMAGE_Dir = BASE_DIR + "/IM/image/";//保存图片
    public static String IM_Dir = "/im/";
    //end region---------------------------------------

    //region 文件夹
    public static final String UPLOAD_CLOUD_PIC = "PIC_2001";//云盘发送图片标签
    /**
     * Folder segments carry a slash on both sides, so root + IMAGE_FOLDER + name needs no extra
     * separators, but appending one to a path that already ends in a slash gives "//".
     */
    public static final String ENCODE_FOLDER = "/encode/";
    public static final String IMAGE_FOLDER = "/image/";
    public static final String VIDEO_FOLDER = "/video/";
    public static final String VOICE_FOLDER = "/voice/";
    public static final String OTHER_FOLDER = "/other/";
    //end region---------------------------------------

    //region swagger地址
    public static final String VERSION_CODE = "version";
    public static final String SERVER = "server";
    public static final String PKG_NAME = "pkgName";
    public static final String USERNAME = "username";
    public static final int ACTIVE_PLUG = 5928;
    public static final String DATA = "data";
    public static final String SWAGGER = "swagger";
    public static final String PLUG_PACKAGE_NAME = "me.telnozo.mdm.proxy";
    public static final String VIRTUAL_PATH = "me.telnozo.mdm.virtual/virtual/data";
    //end region---------------------------------------

    //region requestCode
    public static final int REQUEST_CODE_FROM_ACTIVITY = 0x3e9;//相册
    public static final int REQUEST_CODE_FAILED = 0x933;//调用失败
    public static final int REQUEST_CODE_PERMISSION = 0x934;//获取打开系统设置页面权限
    public static final int GET_PERMISSION_REQUEST = 0x935;//获取告警用户权限
    public static final int FINISH = 0x936;//退出App
    public static final int VIDEO_BURN_CODE = 0x92e;
    public static final int CLEAR_CODE = 0x92d;
    public static final int PICTURE_CODE = 0x930;
    public static final int CAMERA_CODE = 0x92f;
    public static final int PICTURE_BURN_CODE = 0x931;
    public static final int REQUEST_CODE_AT = 0x937;
    public static final int PICTURE_CODE_CLOUD = 0xd18;
    public static final int CAMERA_CODE_CLOUD = 0xd17;
    //end region---------------------------------------

    //region 模块化相关路径
    public final static String COMPONENT_MEETING_MEETING = "telnozo://meeting/meeting";
    public final static String COMPONENT_APP_RTC_CALL = "telnozo://apprtc/videoCall";
    public final static String COMPONENT_APP_RTC_WAIT_CALL = "telnozo://apprtc/videoWaitCall";

    /**
     * Mutable flags for the whole process that start from these values; nothing here saves them,
     * so they return to these values after every process restart.
     */
    public static boolean IS_MD5_NORMAL = true;
    public static boolean IS_NEED_RELOGIN = false;
    public static boolean IS_BUSY = false;

}
