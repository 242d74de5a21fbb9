/*
 * Holds the network endpoints the client calls, as string constants with no methods and no mutable
 * state. Most absolute addresses are built by concatenating one of a few root constants with a
 * path: TOOL_URL, WAVE_URL, CRAC_URL, DISCUZ_URL or CLOUD_PROJECT. The many relative paths carry
 * no scheme or host, so whatever code sends the request must join them to a base itself. Every
 * value is a compile-time constant expression, so Java copies the resulting text into each class
 * that reads it. After changing a root or a path here, the classes that use it must be recompiled
 * too, or they keep the old value.
 */
package com.belrolin.zipu.http;

/**
 * Every member is static: fields that are compile-time constants and three nested classes. Code
 * reads them as UrlConfig.NAME without creating an instance, and an instance would carry no state
 * of its own.
 */
public class UrlConfig {


    /**
     * Root for the DISCUZ_ constants at the bottom of the class. It ends in a slash and each of
     * those paths starts with "api/", so the joined text has exactly one separator between host
     * part and path. Changing the host or port here moves every forum call together.
     */
    public static final String DISCUZ_URL = "https://app-server.example:8082/";
    /**
     * Root for the YWCL constants. Those paths end in "?", so the caller appends its query pairs
     * straight after the constant without adding a separator.
     */
    public static final String WAVE_URL = "https://app-server.example:8443/";
    /**
     * Root for the APPTOOLS ".../cal" calculation endpoints. PERIODIC further down spells out this
     * same root as literal text instead of referencing it, so a host or port change here has to be
     * copied there by hand.
     */
    public static final String TOOL_URL = "https://app-server.example:8446/";
    /**
     * Holds exactly the same text as URL two lines below, but the two are separate constants, so
     * editing one leaves the other as it was. Port 443 is the default for https, so the explicit
     * ":443" does not change which server is reached.
     */
    public static final String BASE_URL = "https://app-server.example:443/";
    /**
     * Unlike the other roots, this one already carries a full path and has no trailing slash. It
     * is a complete endpoint on its own rather than a prefix to build other constants from.
     */
    public static final String DEVICE_URL = "https://app-server.example:443/UDPServers/DataCenter";
    /**
     * Same text as BASE_URL. Code that reads URL will not follow a change made only to BASE_URL.
     */
    public static final String URL = "https://app-server.example:443/";

    /**
     * Root for the constants whose paths begin with "CRAC/app/". It ends in a slash, so joining it
     * with those paths leaves a single separator.
     */
    public static final String CRAC_URL = "https://app-server.example:9528/";
    /**
     * Its text equals the first path segment that the CRAC_URL-based constants write out
     * literally. None of them is built from CONNECT, so changing this value does not alter any of
     * those addresses.
     */
    public static final String CONNECT = "CRAC";


    /**
     * Contains the literal token "{version}", which stays in the string exactly as written. The
     * caller must replace it before sending the request. Unlike the other hurrgorder-c paths, this
     * one has no leading slash.
     */
    public static final String ADLIST = "hurrgorder-c/{version}/adList";
    /**
     * Shared prefix for the "zhipu/app/" paths. GET_WEB_IP is the only constant built from it; the
     * other relative paths repeat "zhipu/" literally, so changing BASE alone moves only
     * GET_WEB_IP.
     */
    public static final String BASE = "zhipu/";
    /**
     * Starts the long block of relative paths with no scheme or host and no leading slash. Which
     * root they are joined to is decided by the code that sends the request, not here.
     */
    public static final String ZPFRIEND = "zhipu/app/zpFriendApply/addFriendApply";
    public static final String GAIN = "zhipu/app/friends/getFridendList";
    public static final String IMAGE = "zhipu/app/image";
    public static final String LOGIN = "zhipu/app/login";
    public static final String REGISTER = "zhipu/app/register";
    public static final String SMS = "zhipu/app/getCode";
    public static final String UPDATE = "zhipu/app/updatePassword";
    public static final String UPDATE_PASSWORD = "zhipu/app/getPassword";
    public static final String ALTER = "zhipu/app/updateCustomerInformation";
    public static final String ME = "zhipu/app/post/addPost";
    public static final String GETJOBLIST = "zhipu/app/post/getPostDetails";
    public static final String JOBDETIALSEINFO = "zhipu/app/repost/addRePost";
    public static final String JOBTYPE = "zhipu/app/repost/getRePost";
    public static final String TYPE = "zhipu/app/tools/AntennaType";
    public static final String INTERFACE = "zhipu/app/tools/AntennaParameters";
    /**
     * GETMORECITY and USERAPP hold identical paths. They are still two separate constants, so a
     * change to one must be repeated on the other if both are meant to keep targeting the same
     * endpoint.
     */
    public static final String GETMORECITY = "zhipu/app/forum/getMySubcribe";
    public static final String CITYLIST = "zhipu/app/forum/getAllForum";
    public static final String LIKE = "zhipu/app/forum/addSubcribe";
    public static final String NOTLIKE = "zhipu/app/forum/deleteSubcribe";
    public static final String USERAPP = "zhipu/app/forum/getMySubcribe";
    public static final String CUSTOMERLIST = "zhipu/app/group_customer/getCustomerListByGroupId";
    public static final String TERM = "zhipu/app/tools/getHotExplain";
    public static final String ABOUT = "zhipu/app/zpAbout/getAbout";
    public static final String ABOUTMESSAGE = "zhipu/app/zpAboutMessage/getAboutMessage";
    public static final String DIVISION = "zhipu/app/zpDicVersion/getDicVersionListSearch";
    public static final String DOWNGROUP = "zhipu/app/newGroup/getDownGroupList";
    public static final String EDITGROUP = "zhipu/app/newGroup/getEditGroupList";
    /**
     * Starts with a slash and contains the "{version}" placeholder. Under standard
     * relative-reference resolution against a base whose path is only "/", the leading slash gives
     * the same result as an unslashed path. Plain string concatenation onto a base ending in "/"
     * would not give that result.
     */
    public static final String MESSAGE = "/hurrgorder-c/{version}/msg/getMsgList";
    public static final String DICVERSION = "zhipu/app/zpDicVersion/getBbrqList";
    public static final String REFER = "zhipu/app/friends/search";
    public static final String SEARCHMAIL = "zhipu/app/friends/searchMail";
    /**
     * Built from TOOL_URL, which ends with "/", and "APPTOOLS/txinittools/cal", so the full value
     * is TOOL_URL's text followed directly by that path. Because both parts are literals, the
     * compiler folds them into one constant string.
     */
    public static final String INTERFAC = TOOL_URL + "APPTOOLS/txinittools/cal";
    public static final String FORM = TOOL_URL + "APPTOOLS/txlxinittools/cal";
    public static final String ANTENNA = TOOL_URL + "APPTOOLS/txfxxtools/cal";
    public static final String FREQUENCY = TOOL_URL + "APPTOOLS/plybtools/cal";
    public static final String CIRCLECOUNT = TOOL_URL + "APPTOOLS/dyjltools/cal";
    public static final String PARAMETER = TOOL_URL + "APPTOOLS/dxcstools/cal";
    public static final String PLRXTOOLS = TOOL_URL + "APPTOOLS/plrxtools/cal";
    public static final String ANALYZE = TOOL_URL + "APPTOOLS/htfxtools/cal";
    public static final String PATH = TOOL_URL + "APPTOOLS/lltstools/cal";
    public static final String CBSHTOOLS = TOOL_URL + "APPTOOLS/cbshtools/cal";
    public static final String YWFGTOOLS = TOOL_URL + "APPTOOLS/ywfgpictools/cal";
    /**
     * An absolute address on an outside host, ending with an open "city=" parameter. The caller
     * appends the city value directly, and a non-ASCII city name has to be percent-encoded first
     * to form a valid query.
     */
    public static final String TEME = "https://www.sojson.com/open/api/weather/json.shtml?city=";
    /**
     * One of the "/hurrgorder-c/{version}/..." paths. Each such path needs its "{version}" token
     * replaced before use, and begins with a slash, unlike the "zhipu/app/" paths around it.
     */
    public static final String EVALUATE = "/hurrgorder-c/{version}/job/userAppRaisalJob";
    public static final String PAYLIST = "/hurrgorder-c/{version}/job/getUserFalsePayJob";
    public static final String GETPAYLIST = "zhipu/app/post/getMyPost";
    public static final String GETJOBPAYDETAIL = "/hurrgorder-c/{version}/job/applyInfoList";
    public static final String SIGNUP = "/hurrgorder-c/{version}/job/getUserApplyJob";
    public static final String USEREMPLOYJOB = "zhipu/app/follow/getfollow";
    public static final String EMPLOYMENT = "/hurrgorder-c/{version}/job/getUserSureApplyJob";
    public static final String SETBADGE = "zhipu/app/customerInformation/setbadge";
    public static final String USERINFO = "/hurrgorder-c/{version}/user/get";
    public static final String USERCERTIFICATION = "/hurrgorder-c/{version}/user/userCertification";
    public static final String FEEDBACK = "/hurrgorder-c/{version}/opinion/addOpinionInfo";
    public static final String CLOCK = "/hurrgorder-c/{version}/job/userApplyJob";
    public static final String CHANGEPHONE = "zhipu/app/changePhone";
    public static final String GETCOUNTYBYCITYCODE = "/hurrgorder-c/{version}/getCountyByCityCode";
    public static final String CLOCKDETAILS = "/hurrgorder-c/{version}/job/applyInfo";
    public static final String MYSUBSCRIBE = "zhipu/app/zpStation/getMySubscribeStationList";
    /**
     * The zpApplyRadioApplication paths from here, along with the zpApplyRadioFrequency and
     * zpApplyList groups below them, share one add, recall, update and delete pattern. Each
     * operation is a separate constant, so a renamed server route changes only the constant that
     * names it.
     */
    public static final String STATIONAPPLA = "zhipu/app/zpApplyRadioApplication/addApplyRadioApplication";
    public static final String APPLICATION = "zhipu/app/zpApplyRadioApplication/recallApplyRadioApplication";
    public static final String UPDATESADEL = "zhipu/app/zpApplyRadioApplication/updateApplyRadioApplication";
    public static final String SADEL = "zhipu/app/zpApplyRadioApplication/deleteApplyRadioApplication";
    public static final String USEFREQAPPLA = "zhipu/app/zpApplyRadioFrequency/addApplyRadioFrequency";
    public static final String UFGETDETAIL = "zhipu/app/zpApplyRadioFrequency/getApplyRadioFrequencyDetails";
    public static final String UFRECALL = "zhipu/app/zpApplyRadioFrequency/recallApplyRadioFrequency";
    public static final String UFUPDATE = "zhipu/app/zpApplyRadioFrequency/updateApplyRadioFrequency";
    public static final String UFDEL = "zhipu/app/zpApplyRadioFrequency/deleteApplyRadioFrequency";
    public static final String INTERFEREAPPLA = "zhipu/app/zpApplyList/addApply";
    public static final String APPLYLIST = "zhipu/app/zpApplyList/getApplyList";
    public static final String IAGETDETAIL = "zhipu/app/zpApplyList/getApplyListDetails";
    public static final String IARECALL = "zhipu/app/zpApplyList/recallApplyList";
    public static final String IAUPDATE = "zhipu/app/zpApplyList/updateApplyList";
    public static final String IADEL = "zhipu/app/zpApplyList/deleteApplyList";
    public static final String APPLY = "zhipu/app/apply";
    public static final String SAVEANLI = "zhipu/app/zpDicCase/saveDicCase";
    public static final String UPDATAANLI = "zhipu/app/zpDicCase/updateDicCase";
    public static final String LAWSBYMC = "zhipu/app/zpDicLaw/getDicLawListByMc";
    /**
     * Sits between relative paths but is relative itself. Only the constants that concatenate a
     * root constant carry their own host.
     */
    public static final String SIGNAL = "zhipu/app/zpDicTypicalSignal/getTypicalSignalList";  //典型信号
    public static final String USINGSYSTEM = "zhipu/app/zpDicUsingsystem/getUsingsystemListBySignal";
    public static final String UPLOADFILE = "zhipu/app/zpApplyEnclosure/addEnclosure";
    public static final String TZLB = "zhipu/app/zpDicTypicalSignal/getTzlbList";
    public static final String TASKLIST = "zhipu/app/command_task/getTaskByCustomerId";
    public static final String SUBSCRIBE = "zhipu/app/zpStationSubscribe/addStationSubscribe";
    public static final String UPDATESTATUS = "zhipu/app/zpStation/updateStatus";
    public static final String NOTICELIST = "zhipu/app/group_notice/getNoticeList";
    public static final String ADDNOTICE = "zhipu/app/group_notice/addgroup";
    public static final String NOTICE = "zhipu/app/group/getTaskDetails";
    public static final String MYPOSITION = "zhipu/app/zpGroupCustomerAddress/getAddressList";
    public static final String POSITION = "zhipu/app/zpGroupCustomerAddress/addAddress";
    public static final String ADDEQUIPMENT = "zhipu/app/zpGroupEquipment/addEquipment";
    public static final String UPDATEEQUIPMENT = "zhipu/app/zpGroupEquipment/updateEquipment";
    public static final String DELETEEQUIPMENT = "zhipu/app/zpGroupEquipment/deleteEquipment";
    public static final String EQUIPMENTLIST = "zhipu/app/zpGroupEquipment/getEquipmentList";
    public static final String UPDATEEQUIPMENTID = "zhipu/app/updateEquipmentId";
    public static final String DELETEfrequency = "zhipu/app/zpDicCasefreq/deleteDicCasefreq";
    public static final String ADDfrequency = "zhipu/app/zpDicCasefreq/saveDicCasefreq";
    public static final String EQUIP = "zhipu/app/zpDicEquip/getEquipDetails";
    public static final String SEACH = "zhipu/app/zpDicEquip/seachEquip";
    public static final String FINDLIST = "zhipu/app/zpDicCasefreq/getDicCasefreqList";
    public static final String DELETEPERSON = "zhipu/app/group_customer/deleteGroupCustomerById";
    public static final String TRANSFER = "zhipu/app/group_customer/commanderUpdate";
    public static final String SETIDENTITY = "zhipu/app/group_customer/updateCommander";
    public static final String COMMANDER_UPDATE = "zhipu/app/group_customer/commanderUpdateNew";
    public static final String DELETETASK = "zhipu/app/command_task/deleteTask";
    public static final String NONTASK = "zhipu/app/zpGroupTaskCustomer/getNonTaskCustomerList";
    public static final String MEMBERS = "zhipu/app/zpGroupTaskCustomer/addTaskCustomer";
    public static final String GETMEMBERS = "zhipu/app/zpGroupTaskCustomer/getTaskCustomerList";
    public static final String AUTH = "zhipu/app/group_customer/getAuth";
    public static final String SENSITIVE = "zhipu/app/zpSensitiveWords/getSensitiveWordsList";
    public static final String CUSTOMER = "zhipu/app/group_customer/addGroupCustomer";
    /**
     * LIKEJOB points at a comment-listing path despite its name. Go by the path text, not the
     * constant name, when choosing which constant to call.
     */
    public static final String LIKEJOB = "zhipu/app/comment/getComment";
    public static final String RECEIPT = "zhipu/app/zpGroupDerectiveReceipt/addReceipt";
    public static final String REPLYLIST = "zhipu/app/zpGroupDerectiveReceipt/getReceiptList";
    public static final String INSTRUCT = "zhipu/app/zpGroupDirective/addDirective";
    public static final String MYINSTRUCT = "zhipu/app/zpGroupDirective/getDirectiveList";
    public static final String INSTRUCTDETAILS = "zhipu/app/zpGroupDirective/getDirectiveDetails";
    public static final String DETAILSLIST = "zhipu/app/zpGroupDirective/getDirectiveDetailsCustomerList";
    public static final String CONFIRM = "zhipu/app/zpGroupDirective/IsconfirmDirective";
    public static final String LIST = "zhipu/app/group/setManager";
    public static final String DYNAMIC = "zhipu/app/zpDynamic/getDynamicList";
    public static final String DYNAMICA = "zhipu/app/zpDynamic/getDynamicDetails";
    public static final String DYNAMIC_SY = "zhipu/app/zpDynamic/getDynamicCount";
    public static final String ZPBK_SY = "zhipu/app/zpWiki/getWikiList";
    public static final String ZBTD_SY = "zhipu/app/zpEquipmentWorld/getEquipmentWorldList";
    public static final String FOOT = "zhipu/app/zpDicServicetype/getDicVersionList";
    public static final String DETAILS = "zhipu/app/group/getGroupDetails";
    public static final String WAVE = "zhipu/app/zpDicWaveEnviron/getWavaList";
    public static final String SYSTEMNOTICE = "zhipu/app/zpSystemNotice/getSystemNotice";
    public static final String GETDICCASEGRYLIST = "zhipu/app/zpDicCase/getDicCaseGryList";
    public static final String GETDicCaseSrxtGryList = "zhipu/app/zpDicCase/getfuzhuList";
    public static final String SINGSYSTEM = "zhipu/app/zpDicUsingsystem/getUsingsystemList";

    public static final String USINGSYSTEMDETAILS = "zhipu/app/zpDicFreqdivide/getDicFredivideDetails";
    public static final String FREDIVIDE = "zhipu/app/zpDicFreqdivide/getDicFredivideList";
    public static final String MODULARLOG = "zhipu/app/zpModularLog/addModularLog";
    public static final String PUSH = "zhipu/app/push/unicastPush";
    public static final String DESTROY = "zhipu/app/destroy";
    public static final String SHOWIMAGE = "zhipu/app/zpShowImage/getShowImageList";
    public static final String HOMEIMAGE = "zhipu/app/zpDynamicImage/getShowImageList";
    public static final String STATIMAGE = "zhipu/app/zpStartImage/getZpStartImageList";
    /**
     * An absolute address built on CRAC_URL, placed among relative paths. Its caller must use it
     * as it stands and not prefix another base, or the host would appear twice.
     */
    public static final String TEST_SUB_PIC = CRAC_URL + "CRAC/app/exam/examImage";
    public static final String SUB_PLAN_ANSWER = CRAC_URL + "CRAC/app/businessSupport/examStem/submitExamReady";

    /**
     * Back to relative "zhipu/app/" paths after the two CRAC_URL-based constants above, so callers
     * must again supply a base for these.
     */
    public static final String ERRORLOG = "zhipu/app/errorlog";
    public static final String CUSTOMER_NO_READ_NUM = "zhipu/app/getCustomerNoReadNum";
    public static final String GET_NUM = "zhipu/app/getHomeNum";
    public static final String ALLCUSTOMER = "zhipu/app/getAllCustomer";
    public static final String GET_CUSTOMER_DETAILS = "zhipu/app/getCustomerDetailsByMobile";
    public static final String MEETFORUM = "zhipu/app/meetforum/addMeetForum";
    public static final String MEETFORUMNEW = "zhipu/app/meetforum/addMeetForumNew";
    public static final String OVERMEET = "zhipu/app/meetforum/OverMeetForum";
    public static final String ADDMEET = "zhipu/app/moderator/addMeetForum";
    public static final String MEETFLODER = "zhipu/app/zpMeetFloder/fileFolder";
    public static final String FORUMFILELIST = "zhipu/app/zpMeetFloder/getForumFileList";
    public static final String INQUIRE = "zhipu/app/tools/getExplainbyId";
    public static final String ADDCORES = "zhipu/app/tools/addCores";
    public static final String SERACHTU = "zhipu/app/guanlian/serachTu";
    public static final String COUNTRY = "zhipu/app/zpForeignResearch/getCountryList";
    public static final String FOREGN = "zhipu/app/zpForeignResearch/getForegnList";
    public static final String PUBORG = "zhipu/app/zpForeignResearch/getPuborgList";
    public static final String DELETEFORUMFILE = "zhipu/app/zpMeetFloder/deleteForumFileByFloder";
    public static final String MEETLIST = "zhipu/app/zp_customer_meet/getCustomerMeetList";

    public static final String REMIND = "zhipu/app/zpRemind/getZpRemind";
    /**
     * Written out in full, its value is identical to PATH, which is TOOL_URL +
     * "APPTOOLS/lltstools/cal". Because it does not reference TOOL_URL, moving the tools server
     * means editing this line separately.
     */
    public static final String PERIODIC = "https://app-server.example:8446/APPTOOLS/lltstools/cal";

    public static final String FINDDicCaseDetailsList = "zhipu/app/zpDicCase/getDicCaseDetailsList";
    public static final String SCIENCE = "zhipu/app/zpDicTeachnicalStandard/getTeachList";
    public static final String REQUEST_TEACH_LIST_BY_PARAM = "zhipu/app/zpDicTeachnicalStandard/getTeachListByParam";
    public static final String GETRESEARCH = "zhipu/app/zpDicResearchReport/getResearchReportList";
    public static final String PUBDW = "zhipu/app/zpDicTeachnicalStandard/getPubdwList";
    public static final String GETDICCASELIST = "zhipu/app/zpDicCase/getList";
    public static final String GETDICCASELISTTWO = "zhipu/app/zpDicCase/getDicCaseNewPieChart";
    public static final String GETDICLAWLIST = "zhipu/app/zpDicLaw/getDicLawList";
    public static final String GETSYSTEMS = "zhipu/app/zpDicCase/getDicCaseSrxtList";
    public static final String GETDICAREANAME = "zhipu/app/zpDicAreaname/getDicAreaname";

    /**
     * BYPARAM and BYPARAM1 further down hold the same path. Each is its own constant, so updating
     * one does not update the other.
     */
    public static final String BYPARAM = "zhipu/app/zpDicLaw/getDicLawListByParam";

    public static final String GETSYS = "zhipu/app/zpDicUsingsystem/getDicUsingsystemList";
    public static final String DICCASE = "zhipu/app/zpDicCase/getDicCaseGrtdList";
    public static final String SUPERVISE = "zhipu/app/zpDicCase/getDicCaseCountByDmforPro";
    public static final String SUPERVISETOWN = "zhipu/app/zpDicCase/getDicCaseCountByDmforCon";
    public static final String SUPERVILIST = "zhipu/app/zpDicCase/getDicCaseListByDmdm";
    public static final String MODERATOR = "zhipu/app/moderator/getModerator";
    public static final String SETMODERATOR = "zhipu/app/moderator/setModerator";
    public static final String NOTELIST = "zhipu/app/zpDicFootnote/getFootNoteList";
    public static final String REPORT = "zhipu/app/complaint/getComplaintList";
    public static final String COMPLAINT = "zhipu/app/complaint/addcomplaint";
    public static final String DISPOSE = "zhipu/app/complaint/handleComplaint";
    public static final String DELETE = "zhipu/app/post/deletePost";
    public static final String SEARCH = "zhipu/app/post/searchPostList";
    /**
     * Named in lower case, unlike the constants around it, but it is still a static final
     * compile-time constant referenced as UrlConfig.way.
     */
    public static final String way = "zhipu/app/post/getPostList";
    public static final String GET_HOT_POST_LIST = "zhipu/app/post/getHotPostList";
    public static final String GETMONNY = "zhipu/app/comment/addComment";
    public static final String DELETEREPLY = "zhipu/app/comment/deleteComment";
    public static final String DELETEcomment = "zhipu/app/repost/addDeleteRePost";
    public static final String GETVERSION = "zhipu/app/zpVersion/getVersion";
    public static final String DELETEFILE = "zhipu/app/zpGroupFolder/deleteGroupFile";
    public static final String GUANLIAN = "zhipu/app/guanlian/serach";
    public static final String STATION = "zhipu/app/zpStation/getStationPageList";
    public static final String UPLOAD = "zhipu/app/zpGroupFolder/fileGroup";
    public static final String FILELIST = "zhipu/app/zpGroupFolder/getGroupFileList";
    public static final String FOLDER = "zhipu/app/zpGroupFolder/fileFolder";
    public static final String KEYWORDS = "zhipu/app/tools/getExplainbyKeywords";
    public static final String GETDICUSINGANALYSISLIST = "zhipu/app/zpDicUsingsystem/getDicUsingAnalysisList";
    public static final String DELETEGROUP = "zhipu/app/zpGroupFolder/deleteGroupFileByFloder";
    public static final String MYTASK = "zhipu/app/newGroup/getTaskGroupList";
    public static final String DELETEZU = "zhipu/app/group/deleteGroup";
    public static final String ADD = "zhipu/app/friends/addFridend";
    public static final String DELFRIDEND = "zhipu/app/zpFriendApply/delFridendApply";
    public static final String DELETEFRIDEND = "zhipu/app/friends/deleteFridend";
    public static final String FRIDENDAPPLY = "zhipu/app/zpFriendApply/getFridendApplyList";
    public static final String DELETEAPPLY = "zhipu/app/zpFriendApply/deleteFridendApply";
    public static final String GOSSIP = "zhipu/app/unspeech/addUnspeech";
    public static final String GETGRADE = "zhipu/app/zpGrade/getGrade";
    public static final String GRADE = "zhipu/app/zpGrade/addGrade";
    public static final String GETITUGRADE = "zhipu/app/zpItuGrade/getItuGrade";
    public static final String ADDITUGRADE = "zhipu/app/zpItuGrade/addItuGrade";
    public static final String INFOGOSSIP = "zhipu/app/unspeech/getUnspeech";
    public static final String CREATEGROUP = "zhipu/app/newGroup/addgroup";
    public static final String UNICASTPUSH = "zhipu/app/push/unicastListPush";
    public static final String TIMERECORD = "zhipu/app/zpTimeRecord/addTimeRecord";
    public static final String REMARKS = "zhipu/app/friends/updateFridendRemarks";  //备注

    /**
     * ADDCHATRECORD and ADDCHART on the next line are identical paths under two names. Callers
     * using either reach the same route only while both values are kept the same.
     */
    public static final String ADDCHATRECORD = "zhipu/app/zpTaskChatrecord/addChatRecord";
    public static final String ADDCHART = "zhipu/app/zpTaskChatrecord/addChatRecord";
    public static final String DELETECUSTOMER = "zhipu/app/zpTaskChatrecord/deleteChatRecord";

    public static final String SAVEUSERINFO = "zhipu/app/follow/addfollow";
    public static final String ADDLOVE = "zhipu/app/zpMyLove/addLove";

    public static final String GETLOVE = "zhipu/app/zpMyLove/getLoveList";

    public static final String ENDPUSH = "zhipu/app/friends/addFridendPush";
    public static final String ADDCUSTOMERMEET = "zhipu/app/zp_customer_meet/addCustomerMeet";

    public static final String ADDSTATION = "zhipu/app/zpStation/addStation";

    public static final String STUDIO = "zhipu/app/zpLiveRoom/addLiveRoom";
    public static final String DELETELIVE = "zhipu/app/zpLiveRoom/deleteLiveRoom";
    public static final String MYSTUDIO = "zhipu/app/zpCustomerLive/getLiveRoomBycustomerId";

    public static final String GAINSTATUS = "zhipu/app/friends/getTaskFridendList";
    /**
     * Differs from GAINSTATUS only by the "22" suffix on the last segment, so the two are distinct
     * paths on the server and cannot stand in for each other.
     */
    public static final String GAINSTATUS22 = "zhipu/app/friends/getTaskFridendList22";

    /**
     * FILEMEET and LEGAL begin with a slash, while the neighbouring "zhipu/app/" paths do not.
     * Resolved as relative references against a root-only base they give the same path, but joined
     * by plain concatenation they would differ.
     */
    public static final String FILEMEET = "/zhipu/app/zpMeetFloder/fileMeet";
    public static final String LEGAL = "/zhipu/app/zpIllegal/getIllegalList";
    public static final String PLFWLIST = "zhipu/app/plfw/getPlfwList";
    /**
     * Built on WAVE_URL and ending in "?". The caller appends "key=value&key2=value2" directly.
     * Adding another "?" would make that question mark part of the first parameter's name.
     */
    public static final String LIEN_SIGH = WAVE_URL + "YWCL/starEarth/LineOfSigh?";

    public static final String ADDUSERIP = "zhipu/app/zpUseripLog/addUserIp";
    public static final String SURFACE_DUCT_STRENGTH = WAVE_URL + "YWCL/starEarth/SurfaceDuctStrength?";
    public static final String SHORTWAVE_ABNORMAL_REPORT = WAVE_URL + "YWCL/radiowaveES/shortwaveCommAbnomalReport?";
    public static final String GROUND_ABNORMAL_REPORT = WAVE_URL + "YWCL/radiowaveES/groundCommAbnomalReport?";
    public static final String EARTH_ABNORMAL_REPORT = WAVE_URL + "YWCL/radiowaveES/starEarthCommAbnomalReport?";

    public static final String ZENITH_DELAY_PRE = WAVE_URL + "YWCL/starEarth/zenithDirDelayPre?";
    public static final String KUKA_STATE = WAVE_URL + "YWCL/starEarth/kukaSatellitePre?";

    /**
     * Evaluates to BASE, "zhipu/", followed by "app/getWebIp", giving "zhipu/app/getWebIp". It is
     * still relative, so a root must be joined to it before use.
     */
    public static final String GET_WEB_IP = BASE + "app/getWebIp";
    /**
     * Spells its scheme, host and port literally instead of using CLOUD_PROJECT. Its full text
     * equals CLOUD_DEVICEINFO_ALL, so a move of that server has to be made in both places.
     */
    public static final String CLOUD_DEVICE_LIST = "http://192.168.1.41:8080/zhipu/app/customerDevice/getDeviceInfo";

    /**
     * Concatenates a literal prefix identical to CLOUD_PROJECT's text with "app/getCloudIp". It is
     * declared before CLOUD_PROJECT and does not reference it, so it will not follow a change made
     * to CLOUD_PROJECT.
     */
    public static final String CLOUD_IP = "http://192.168.1.41:8080/zhipu/" + "app/getCloudIp";
    /**
     * Root for the CLOUD_ constants below it. It ends in "/", so the paths built on it that begin
     * with "app/" join with a single separator. It must stay declared above them, because Java
     * rejects a simple-name read of a static field declared later inside another static
     * initializer.
     */
    public static final String CLOUD_PROJECT = "http://192.168.1.41:8080/zhipu/";  //云平台项目名
    public static final String CLOUD_DEVICEINFO_ALL = CLOUD_PROJECT + "app/customerDevice/getDeviceInfo";  //web端代理云平台获取所有设备信息接口
    /**
     * Ends with "?" after the ".do" resource, so the caller's query pairs are appended directly,
     * as with the WAVE_URL-based constants.
     */
    public static final String CLOUD_ALERT_ALL = CLOUD_PROJECT + "/ppgl_jc_t_alert/getAlerOverview.do?";  //云平台 - 总共告警统计
    public static final String CLOUD_ALERT_RULE = CLOUD_PROJECT + "app/customerDevice/getDeviceWarnInfo";  //云平台 - 设备类型-告警规则
    public static final String CLOUD_ALERT_HISTORY = CLOUD_PROJECT + "/ppgl_jc_t_alert/getAlertHistory.do?";  //云平台 - 历史告警列表
    public static final String CLOUD_GET_DEVICE = CLOUD_PROJECT + "app/cloudmonitor/devicehosting/list";  //获取用户添加设备
    public static final String CLOUD_ADD_DEVICE = CLOUD_PROJECT + "app/cloudmonitor/devicehosting/save";  //用户添加设备
    public static final String CLOUD_GET_DEVICE_TYPE = CLOUD_PROJECT + "app/cloudmonitor/devicehosting/getGNList";  //获取设备分组
    public static final String CLOUD_GET_STATISTICS = CLOUD_PROJECT + "app/cloudmonitor/overview";  //获取设备统计概况
    public static final String CLOUD_GET_RECORD = CLOUD_PROJECT + "app/cloudmonitor/record/list";  //获取最新记录
    public static final String CLOUD_SIG_OVERVIEW = CLOUD_PROJECT +"app/customerDevice/getSigOverview";  //信号板块信号统计

    /**
     * Like the other WAVE_URL constants, the trailing "?" leaves the query empty for the caller to
     * fill. The whole value is folded into one literal at compile time.
     */
    public static final String WAVE_72_PREDICTION = WAVE_URL + "YWCL/radiowaveES/fof2Futuer72hour?";

    /**
     * Another TOOL_URL-based calculation endpoint, declared here rather than in the main APPTOOLS
     * block. It is still absolute and needs no extra base.
     */
    public static final String TOOLS = TOOL_URL + "APPTOOLS/zsglxztools/cal";

    public static final String WAVE_72_HISTORY = WAVE_URL + "YWCL/realTimeData/iono?";
    public static final String BREAK_PRE = WAVE_URL + "YWCL/starEarth/satelliteSignalBreak?";
    public static final String WEEK_REPORT = WAVE_URL + "YWCL/radiowaveES/weekReport?";
    /**
     * A relative path placed among WAVE_URL-based absolute addresses. The caller must still join
     * it to a root, unlike its neighbours.
     */
    public static final String GETIAUPDATE = "zhipu/app/zpApplyRadioApplication/getApplyRadioApplicationDetails";
    public static final String DICFREDIVIDETU = "zhipu/app/zpDicFreqdivide/getDicFredivideTu";  //图展示

    public static final String WAVE_24_PREDICTION = WAVE_URL + "YWCL/radiowaveES/TECFutuer24hour?";
    public static final String WAVE_24_TWINKLE = WAVE_URL + "YWCL/radiowaveES/sintLLast24hour?";
    public static final String WAVE_24_HISTORY = WAVE_URL + "YWCL/radiowaveES/TECLast24hour?";
    public static final String DAILY_REPORT = WAVE_URL + "YWCL/radiowaveES/dailyReport?";
    public static final String HF_ABSORPTION_SPREAD = WAVE_URL + "YWCL/starEarth/HFAbsorptionSpread?";
    public static final String DAY_BY_MONTH = WAVE_URL + "YWCL/queryData/getDayByMonthAndFunc?";
    public static final String HOUR_BY_MONTH = WAVE_URL + "YWCL/queryData/getHourByMonthAndFunc?";
    public static final String STATE_DELAY = WAVE_URL + "YWCL/starEarth/SatelliteSigDelay?";
    public static final String HF_AVAILABLE_PRE = WAVE_URL + "YWCL/starEarth/HFAvaiableFrePre?";
    public static final String ATMOSPHERE_AREA = WAVE_URL + "YWCL/starEarth/atmosphererea?";
    public static final String MATERIAL = "zhipu/app/getCustomerDetails";
    public static final String YEAR = "zhipu/app/zpDicEquip/getYearNumBySbmc";
    public static final String NEWGETDICCASELISTTWO = "zhipu/app/zpDicCase/getDicCaseNewPieChartMap";

    public static final String FLOATINGLIST = "zhipu/app/zpFloating/getFloatingList";
    public static final String GLOBAL = "zhipu/app/Global/getGlobalList";
    public static final String ZPDICFREQDIVIDE = "zhipu/app/zpDicFreqdivide/getDicUsingAnalysisList";

    public static final String UINAUTO_CUSTOMER_SEARCH_FORUM = "zhipu/app/getCustomerSearchForum";
    public static final String UINAUTO_FEEDBACK = "zhipu/app/zpCustomerOpinion/getOpinionInfo";
    public static final String UINAUTO_FEEDBACK_LIST = "zhipu/app/zpCustomerOpinion/getOpinionList";
    public static final String OPINION = "zhipu/app/zpCustomerOpinion/addOpinion";
    public static final String GETOPINION = "zhipu/app/zpCustomerOpinion/getOpinion";
    public static final String GETDETAILS = "zhipu/app/zpCustomerOpinion/getOpinionDetails";
    public static final String DISCOVER = "zhipu/app/zpDicEquip/getSeachHotEquip";
    public static final String CUSTOMERMEET = "zhipu/app/zp_customer_meet/getCustomerMeet";


    public static final String CREATE = "zhipu/app/command_task/addTask"; //创建任务
    /**
     * Several task and group paths in this block end in "0122", and they are distinct from similar
     * unsuffixed paths. For example, ADD_TASK differs from CREATE only by that suffix, so swapping
     * one constant for the other sends the request to a different path.
     */
    public static final String GET_TASK = "zhipu/app/command_task/getTaskByCustomerId0122"; //获取用户的任务列表
    public static final String UPDATE_TASK_TYPE = "zhipu/app/command_task/updateTaskType0122";  //完成任务

    public static final String GET_TASK_TYPE = "zhipu/app/command_task/selTaskType";
    /**
     * Its path equals SETIDENTITY's path plus the "0122" suffix. They are two separate endpoints,
     * and only the constant named in a call decides which one is used.
     */
    public static final String UPDATE_COMMANDER = "zhipu/app/group_customer/updateCommander0122";  //任务指挥者转移
    public static final String ADD_TASK = "zhipu/app/command_task/addTask0122";  //创建任务
    public static final String ADD_GROUP = "zhipu/app/group/addgroup0122";  //添加群聊
    public static final String DELETE_GROUP = "zhipu/app/group_customer/deleteGroupCustomerById0122";  //删除任务群组成员

    public static final String ADD_GROUP_CUSTOMER = "zhipu/app/group_customer/addGroupCustomer0122";  //添加群组成员

    public static final String TASK_UPLOAD = "zhipu/app/zpGroupDirective/taskUpload0122";     //任务上传接口

    public static final String SUBMIT_SIGNAL = "zhipu/app/zpDicTypicalSignal/saveDicTypicalSignal";//保存典型信号
    /**
     * Begins with a slash, unlike the neighbouring SUBMIT_SIGNAL and BYPARAM1. The same joining
     * rules apply as for FILEMEET and the hurrgorder-c paths.
     */
    public static final String SUBMIT_USING_SYSTEM = "/zhipu/app/zpDicUsingsystem/saveDicUsingSystemList"; //信号联动信号提交
    public static final String BYPARAM1 = "zhipu/app/zpDicLaw/getDicLawListByParam"; //信号联动法规处理
    public static final String ADD_TASK_CUSTOMER = "zhipu/app/zpGroupTaskCustomer/addTaskCustomer0122";
    /**
     * Opens the main block of CRAC_URL-based absolute addresses. Each one concatenates the root
     * with a "CRAC/app/..." path, so a change to CRAC_URL moves them all at the next compile.
     */
    public static final String UPDATE_MANAGER = CRAC_URL + "CRAC/app/manager/updateManagerInfo";
    public static final String SUB_MANAGER = CRAC_URL + "CRAC/app/manager/saveManagerInfo";
    public static final String GET_MANAGER = CRAC_URL + "CRAC/app/manager/getManagerByArea";
    public static final String GET_AREA = CRAC_URL + "CRAC/app/manager/getArea";
    public static final String MANAGERLOGIN = CRAC_URL + "CRAC/app/manager/login";
    public static final String GET_SRRC = CRAC_URL + "CRAC/app/businessSupport/dicEquip/seachEquip";
    public static final String DOWN_DATA = CRAC_URL + "CRAC/app/inform/cracData/getDataListByParam";
    public static final String CRACLONG = CRAC_URL + "CRAC/app/customer/cracCustomer/login";
    public static final String GET_CRAC_NUM = CRAC_URL + "CRAC/app/customer/cracCustomer/getHomeNum";
    public static final String GET_MY_INFO = CRAC_URL + "CRAC/app/customer/cracCustomer/getInformByCusID";
    public static final String PUT_MY_INFO = CRAC_URL + "CRAC/app/customer/cracCustomer/sendCustomerExamine";
    public static final String GET_BOOT = CRAC_URL + "CRAC/app/startImage/getCracStartImageList";
    public static final String GET_HOMEIMG = CRAC_URL + "CRAC/app/window/getWindowList";
    public static final String GET_HELP = CRAC_URL + "CRAC/app/help/getHelp";
    public static final String GET_WEBURL = CRAC_URL + "CRAC/app/match/matchList";
    public static final String GRT_THREE = CRAC_URL + "CRAC/app/appCustomContent/getCustomByType";
    /**
     * Ends in "image" like IMAGE above, but it sits under the CRAC_URL root and the CRAC path
     * rather than being a relative "zhipu/app/" path. The two are not interchangeable.
     */
    public static final String SUB_PIC = CRAC_URL + "CRAC/app/image";
    public static final String SUB_PIC_cert = CRAC_URL + "CRAC/app/inform/cracOpercertImageExamine/uploadImage";
    public static final String ADD_COMMUNICATIONS = CRAC_URL + "CRAC/app/myComm/cracCommunication/saveMyComm";
    public static final String AMEND_COMMUNICATIONS = CRAC_URL + "CRAC/app/myComm/cracCommunication/updateMyComm";
    public static final String DELETE_COMMUNICATIONS = CRAC_URL + "CRAC/app/myComm/cracCommunication/deleteMyComm";
    public static final String GET_COMMUNICATIONS = CRAC_URL + "CRAC/app/myComm/cracCommunication/getMyCommList";
    public static final String ADD_EQUIPMENT = CRAC_URL + "CRAC/app/myComm/cracEquipment/addAppEquipment";
    public static final String DELETE_EQUIPMENT = CRAC_URL + "CRAC/app/myComm/cracEquipment/deleteAppEquipment";
    public static final String GET_EQUIPMENT = CRAC_URL + "CRAC/app/myComm/cracEquipment/getMyEquipList";
    public static final String ADD_PLACE = CRAC_URL + "CRAC/app/myComm/cracPosition/addAppPosition";
    public static final String DELETE_PLACE = CRAC_URL + "CRAC/app/myComm/cracPosition/deletePosition";
    public static final String GET_PLACE = CRAC_URL + "CRAC/app/myComm/cracPosition/getMyPositionList";
    public static final String ADD_QA = CRAC_URL + "CRAC/app/cracCustomerOpinion/addOpinion";
    public static final String GET_QAINFO = CRAC_URL + "CRAC/app/cracCustomerOpinion/getOpinionInfo";
    public static final String GET_QALIST = CRAC_URL + "CRAC/app/cracCustomerOpinion/getOpinionList";
    public static final String AMEND_MY_INFO = CRAC_URL + "CRAC/app/businessSupport/cracOperationCert/updateCertInfo";
    public static final String AMEND_MY_INFO_WG = CRAC_URL + "CRAC/app/businessSupport/cracCertFg/updateCertInfo";
    public static final String AMEND_MY_INFO_XG = CRAC_URL + "CRAC/app/businessSupport/cracHkCert/updateCertInfo";
    public static final String GET_CERTIFICATE = CRAC_URL + "CRAC/app/businessSupport/cracOperationCert/getOperCertByParam";
    public static final String GET_CERTIFICATE_WG = CRAC_URL + "CRAC/app/businessSupport/cracCertFg/getMyOperCertInfo";
    public static final String GET_CERTIFICATE_XG = CRAC_URL + "CRAC/app/businessSupport/cracHkCert/getMyOperCertInfo";
    public static final String GET_MY_CERTIFICATE = CRAC_URL + "CRAC/app/businessSupport/cracOperationCert/getMyOperCertInfo";
    public static final String GET_STATE = CRAC_URL + "CRAC/app/businessSupport/cracOperationCert/getCertStatus";
    public static final String GET_FREQUENCY = CRAC_URL + "CRAC/app/businessSupport/usableFrequency/getUsableFrequency";
    /**
     * The examStem paths from here through GET_PLAN_UNFAMILIAR differ only in their last segment.
     * Selecting an exam listing mode means picking the matching constant, since the mode is not
     * passed as a parameter in the URL.
     */
    public static final String GET_EXAM = CRAC_URL + "CRAC/app/businessSupport/examStem/getTestPaper";
    public static final String GET_EXAMRECORD = CRAC_URL + "CRAC/app/businessSupport/examStem/getExamScoreInfo";
    public static final String GET_EXAMRECORD_INFO = CRAC_URL + "CRAC/app/businessSupport/examPaper/getExamPaper";
    public static final String GET_TEST = CRAC_URL + "CRAC/app/businessSupport/examStem/getExamInfo";
    public static final String SUB_EXAM = CRAC_URL + "CRAC/app/businessSupport/examStem/submitExamPaper";
    public static final String GET_PLAN = CRAC_URL + "CRAC/app/businessSupport/examStem/getReadyInfo";
    public static final String GET_PLAN_ORDER = CRAC_URL + "CRAC/app/businessSupport/examStem/getExamOrderList";
    public static final String GET_PLAN_RANDOM = CRAC_URL + "CRAC/app/businessSupport/examStem/getExamRandomList";
    public static final String GET_PLAN_UNFAMILIAR = CRAC_URL + "CRAC/app/businessSupport/examStem/getExamRustyList";
    public static final String RESET_PLAN_ORDER = CRAC_URL + "CRAC/app//businessSupport/examReadyDetails/resetByType";
    public static final String GET_Hot = CRAC_URL + "CRAC/app/inform/cracSolicitation/getHotList";
    public static final String GET_OPINION = CRAC_URL + "CRAC/app/inform/cracSolicitation/getSolicitionList";
    public static final String GET_OPINION_LIST = CRAC_URL + "CRAC/app/inform/cracTakeAdvice/getTakeAdviceList";
    public static final String SUB_MYOPINION = CRAC_URL + "CRAC/app/inform/cracTakeAdvice/addTakeadvice";
    public static final String GET_INFORM = CRAC_URL + "CRAC/app/inform/cracNotification/getCracNotification";
    /**
     * Identical to GET_INFORM on the line above. Both are built from CRAC_URL, so a root change
     * reaches both, while an edit to one path does not reach the other.
     */
    public static final String GET_INFORM1 = CRAC_URL + "CRAC/app/inform/cracNotification/getCracNotification";
    public static final String GET_LAW = CRAC_URL + "CRAC/app/inform/cracDicLaw/getDicLawListByParam";
    public static final String GET_SUGGUST = CRAC_URL + "CRAC/app/inform/cracAdvice/getMyAdvice";
    public static final String SUB_SUGGUST = CRAC_URL + "CRAC/app/inform/cracAdvice/addAppMyAdvice";
    public static final String GET_QUESTIONNAIREINFO = CRAC_URL + "CRAC/app/inform/cracQuestionnaireStem/getQuestionnaireStemList";
    public static final String GET_QUESTIONNAIRELIST = CRAC_URL + "CRAC/app/inform/cracQuestionnaire/getQuestionnaireList";
    public static final String GET_QUESTIONNAIRERESULT = CRAC_URL + "CRAC/app/inform/cracQuestionnairePaper/getPaper";
    public static final String SUB_QUESTIONNAIRE = CRAC_URL + "CRAC/app/inform/cracQuestionnairePaper/submitPaper";
    public static final String GET_Mien = CRAC_URL + "CRAC/app/ham/appHamMien/getHamMienList";
    public static final String SUB_HAM_MIEN = CRAC_URL + "CRAC/app/ham/appHamMien/saveHamMien";
    public static final String GET_SHARE = CRAC_URL + "CRAC/app/ham/appExperienceShare/getExperienceShareList";
    public static final String SUB_HAM_SHARE = CRAC_URL + "CRAC/app/ham/appExperienceShare/saveExperienceShare";
    public static final String GET_CRAC_ADVICE = CRAC_URL + "CRAC/app/exam_advice/adviceList";
    public static final String GET_CRAC_TEST_ADVICE = CRAC_URL + "CRAC/app/exam_advice/list";
    public static final String GET_CRAC_TEST_CARD = CRAC_URL + "CRAC/app/id_car_type/examIdCarType/list";
    public static final String GET_CRAC_TEST_DELETE = CRAC_URL + "CRAC/app/exam_sign_up/delete";
    public static final String GET_CRAC_TEST_EXAM = CRAC_URL + "CRAC/app/exam_exam/getExamList";
    public static final String GET_CRAC_TEST_MYTEST = CRAC_URL + "CRAC/app/exam_sign_up/findMySignUpList";
    public static final String GET_TEST_CERTIFICATE_INFO = CRAC_URL + "CRAC/app/exam_to_cus/getCert";
    public static final String GET_TEST_CERTIFICATE_NUMBER = CRAC_URL + "CRAC/app/exam_sign_up/getMyCertNo";
    public static final String GET_TEST_CHECH = CRAC_URL + "CRAC/app/exam_to_cus/getReviewFail";
    public static final String GET_TEST_EXAM_INFO = CRAC_URL + "CRAC/app/exam_sign_up/getAdmissionTicket";
    public static final String GET_TEST_GUOJIA = CRAC_URL + "CRAC/app/exam/examCountriesCode/getCode";
    public static final String GET_TEST_MY_INFO = CRAC_URL + "CRAC/app/exam_sign_up/getMySignUp";
    public static final String GET_TEST_REFUSE = CRAC_URL + "CRAC/app/exam_to_cus/getReviewRefuse";
    public static final String GET_TEST_SAVE = CRAC_URL + "CRAC/app/exam_sign_up/signUp1";
    public static final String GET_TEST_SUB = CRAC_URL + "CRAC/app/exam_sign_up/signUpNew";
    /**
     * Holds the same full text as DISCUZ_PERMISSION. Because these DISCUZ_ strings already contain
     * a query with "version=4", the caller must add further parameters with "&", not "?".
     */
    public static final String DISCUZ_ITU_FINISH = DISCUZ_URL + "api/mobile/index.php?version=4&module=forummoderator";  //ITU完成
    public static final String DISCUZ_REPORT = DISCUZ_URL + "api/mobile/index.php?version=4&module=report&action=reportSubmit";  //举报提交
    public static final String DISCUZ_IGNORE_REPORT = DISCUZ_URL + "api/mobile/index.php?version=4&module=report&action=reportIgnore";  //举报忽略
    public static final String DISCUZ_DELETE_REPORT = DISCUZ_URL + "api/mobile/index.php?version=4&module=report&action=reportDelete";  //举报删除
    public static final String DISCUZ_FORUM_NEW_COUNT = DISCUZ_URL + "api/mobile/index.php?version=4&module=countnewthread";  //新帖数量
    public static final String DISCUZ_LOGIN = DISCUZ_URL + "api/mobile/index.php?version=4&module=loginandregister&loginsubmit=yes";  //获取登录信息
    public static final String DISCUZ_THREAD_LIST = DISCUZ_URL + "api/mobile/index.php?version=4&module=forumdisplay";  //帖子列表
    /**
     * DISCUZ_HOT_THREAD and DISCUZ_SEARCH_THREAD build the same address. Any difference between a
     * hot list and a search has to come from parameters the caller appends.
     */
    public static final String DISCUZ_HOT_THREAD = DISCUZ_URL + "api/mobile/index.php?version=4&module=forumdisplay_ingroup";  //热门帖子
    public static final String DISCUZ_PART_TAKE_LIST = DISCUZ_URL + "api/mobile/index.php?version=4&module=forumdisplay_mypartake";  //我参与的帖子
    public static final String DISCUZ_FORUM_MY_SUB_THREAD = DISCUZ_URL + "api/mobile/index.php?version=4&module=forumdisplay_mysubsribe";  //我订阅的帖子
    public static final String DISCUZ_FORUM_MY_THREAD = DISCUZ_URL + "api/mobile/index.php?version=4&module=mythreadlist";  //发帖列表
    public static final String DISCUZ_SEARCH_THREAD = DISCUZ_URL + "api/mobile/index.php?version=4&module=forumdisplay_ingroup";  //搜索帖子
    public static final String DISCUZ_FORUM_LIST = DISCUZ_URL + "api/mobile/index.php?version=4&module=forumindex";  //论坛列表
    public static final String DISCUZ_SUB_FORUM = DISCUZ_URL + "api/mobile/index.php?version=4&module=favforum";  //关注论坛
    public static final String DISCUZ_INFO = DISCUZ_URL + "api/mobile/index.php?version=4&module=memberinfo";  //用户信息
    public static final String DISCUZ_UNSUB_FORUM = DISCUZ_URL + "api/mobile/index.php?version=4&module=favforum&op=delete&deletesubmit=true"; //取消关注论坛
    public static final String DISCUZ_PERMISSION = DISCUZ_URL + "api/mobile/index.php?version=4&module=forummoderator"; //权限申请
    /**
     * Already fixes the charset parameter in its query. A caller that appends its own charset
     * would send the key twice.
     */
    public static final String DISCUZ_FORUM_THREAD_DETAIL = DISCUZ_URL + "api/mobile/index.php?version=4&module=viewthread&charset=utf-8"; //帖子详情
    /**
     * Carries submit and login flags in its fixed query. The content being posted has to go in the
     * request body or in parameters added with "&".
     */
    public static final String DISCUZ_CREATE_THREAD = DISCUZ_URL + "api/mobile/index.php?siteid=null&version=4&module=newthread&topicsubmit=yes&mapifrom=wx&charset=utf-8&login=yes"; //创建帖子
    public static final String DISCUZ_REPLY = DISCUZ_URL + "api/mobile/index.php?version=4&module=sendreply&replysubmit=yes&mapifrom=wx&charset=utf-8&_bpage=1&_goto=thread2"; //回复
    /**
     * Puts "module" before "version" in its query, unlike most DISCUZ_ constants. The fixed part
     * of each query string is written out separately per constant, so these strings cannot be
     * assembled from a shared prefix.
     */
    public static final String DISCUZ_DELETE = DISCUZ_URL + "api/mobile/index.php?module=topicadmin&version=4&action=moderate&optgroup=3&modsubmit=yes"; //删除帖子
    public static final String DISCUZ_DELETE_COMMENT = DISCUZ_URL + "api/mobile/index.php?module=topicadmin&version=4&action=delpost&modsubmit=yes"; //删除评论
    public static final String DISCUZ_NEW_NOTICE = DISCUZ_URL + "api/mobile/index.php?version=4&module=mynotelist"; //新通知
    public static final String DISCUZ_NEW_NOTICE_COUNT = DISCUZ_URL + "api/mobile/index.php?module=profile&version=4&mapifrom=wx&charset=utf-8"; //新通知数量
    public static final String DISCUZ_REPORT_LIST = DISCUZ_URL + "api/mobile/index.php?version=4&module=report&action=reportList"; //举报列表
    /**
     * Passes "version=1", as do DISCUZ_MY_FAVORITE_THREAD and
     * DISCUZ_CREATE_THREAD_PRE_UPLOAD_PICTURE, while the other DISCUZ_ constants pass "version=4".
     * Aligning the numbers would change what the server is asked for.
     */
    public static final String DISCUZ_SUB_THREAD = DISCUZ_URL + "api/mobile/index.php?version=1&module=favthread"; //关注帖子
    public static final String DISCUZ_UNSUB_THREAD = DISCUZ_URL + "api/mobile/index.php?version=4&module=favthread&op=delete&deletesubmit=true"; //取消关注帖子
    public static final String DISCUZ_MY_FAVORITE_THREAD = DISCUZ_URL + "api/mobile/index.php?version=1&module=myfavthread"; //帖子详情 - 关注的帖子列表
    /**
     * Uses the newthread module with a checkpost submodule. It is a different query from the
     * forumupload module in DISCUZ_CREATE_THREAD_UPLOAD_PICTURE on the next line.
     */
    public static final String DISCUZ_CREATE_THREAD_PRE_UPLOAD_PICTURE = DISCUZ_URL + "api/mobile/index.php?version=1&module=newthread&submodule=checkpost"; //创建帖子 - 图片
    /**
     * The only DISCUZ_ constant here with a type parameter set to "image" and a "simple" flag.
     * Those values sit inside the constant, so callers append only their own additional parameters
     * with "&".
     */
    public static final String DISCUZ_CREATE_THREAD_UPLOAD_PICTURE = DISCUZ_URL + "api/mobile/index.php?siteid=null&version=4&module=forumupload&type=image&simple=1";

    /**
     * Declares no members. Being a static nested class, it can be named as UrlConfig.DefaultVaule
     * without an instance of the outer class.
     */
    public static class DefaultVaule {}

    /**
     * An empty static nested class. It holds no fields or methods, so reading a member through it
     * fails to compile until some are added.
     */
    public static class Params {}

    /**
     * An empty static nested class whose name differs from the PATH field only in case. Java
     * treats them as separate identifiers, so UrlConfig.Path and UrlConfig.PATH do not clash.
     */
    public static class Path {}

}
