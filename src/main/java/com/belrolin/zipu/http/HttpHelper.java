/*
 * One lazily built instance owns an OkHttpClient and the RetrofitApiService made on it, so every
 * request shares the same interceptors, cookie store and certificate trust. A request passes
 * DiscuzCookieInterceptor, then the host rewrite, then OkHttp's own chain, where the cookie jar
 * reads and writes ConstantEntity.discuzCookieStore by host. post, posthead and get wrap their
 * maps in BaseReq and share result, while discuzPost and discuzMuti keep their own fallbacks. The
 * typed calls either hand a caller's bean, string or file part to the service, or build the body
 * with req, with or paras; req and with fold keys so that one call fits bean fields of different
 * spellings.
 */
package com.belrolin.zipu.http;

import com.belrolin.zipu.base.BaseReq;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.bean.SaveHeader;
import com.belrolin.zipu.http.converter.ConverterFactoryPro;
import com.belrolin.zipu.http.listener.HandleDiscuzResultDataFunc;
import com.belrolin.zipu.http.listener.HandleResultDataFunc;
import com.belrolin.zipu.ui.main.telnozo.base.DiscuzBaseResp;
import com.belrolin.zipu.ui.main.telnozo.base.DiscuzMessage;
import com.belrolin.zipu.ui.main.telnozo.crac.ToolHelper.CRACHelp;
import com.belrolin.zipu.ui.main.telnozo.bean.ConstantEntity;
import com.belrolin.zipu.utils.SPUtils;
import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.belrolin.zipu.bean.About;
import com.belrolin.zipu.bean.AboutBean;
import com.belrolin.zipu.bean.AboutmessageBean;
import com.belrolin.zipu.bean.AddcharecordBean;
import com.belrolin.zipu.bean.Addchatrecord;
import com.belrolin.zipu.bean.Addcustomermeet;
import com.belrolin.zipu.bean.AddcustomermeetBean;
import com.belrolin.zipu.bean.Additugrade;
import com.belrolin.zipu.bean.AdditugradeBean;
import com.belrolin.zipu.bean.Addlove;
import com.belrolin.zipu.bean.AddloveBean;
import com.belrolin.zipu.bean.Addmeet;
import com.belrolin.zipu.bean.Addnotice;
import com.belrolin.zipu.bean.Addstation;
import com.belrolin.zipu.bean.Adduserip;
import com.belrolin.zipu.bean.AllcustomerBean;
import com.belrolin.zipu.bean.Applicationbean;
import com.belrolin.zipu.bean.Apply;
import com.belrolin.zipu.bean.ApplyBean;
import com.belrolin.zipu.bean.Auth;
import com.belrolin.zipu.bean.AuthBean;
import com.belrolin.zipu.bean.Ban;
import com.belrolin.zipu.bean.BaseBean;
import com.belrolin.zipu.bean.BootImageBean;
import com.belrolin.zipu.bean.CbshtoolsBean;
import com.belrolin.zipu.bean.Changephone;
import com.belrolin.zipu.bean.ChartBean;
import com.belrolin.zipu.bean.Complaint;
import com.belrolin.zipu.bean.Confirm;
import com.belrolin.zipu.bean.Cores;
import com.belrolin.zipu.bean.CountryBean;
import com.belrolin.zipu.bean.Create;
import com.belrolin.zipu.bean.Creategroup;
import com.belrolin.zipu.bean.Customer;
import com.belrolin.zipu.bean.Customerlist;
import com.belrolin.zipu.bean.Customermeet;
import com.belrolin.zipu.bean.CustomermeetBean;
import com.belrolin.zipu.bean.DeleteBean;
import com.belrolin.zipu.bean.Deleteapply;
import com.belrolin.zipu.bean.DeleteapplyBean;
import com.belrolin.zipu.bean.Deletefile;
import com.belrolin.zipu.bean.Deletefridend;
import com.belrolin.zipu.bean.DeletefridendBean;
import com.belrolin.zipu.bean.Deletegroup;
import com.belrolin.zipu.bean.Deletelive;
import com.belrolin.zipu.bean.Deletezu;
import com.belrolin.zipu.bean.DelfridendBean;
import com.belrolin.zipu.bean.Details;
import com.belrolin.zipu.bean.Detailslist;
import com.belrolin.zipu.bean.Dicfredividetu;
import com.belrolin.zipu.bean.DicfredividetuBean;
import com.belrolin.zipu.bean.DicversionBean;
import com.belrolin.zipu.bean.Discover;
import com.belrolin.zipu.bean.DiscoverBean;
import com.belrolin.zipu.bean.Dispose;
import com.belrolin.zipu.bean.Downgroup;
import com.belrolin.zipu.bean.DowngroupBean;
import com.belrolin.zipu.bean.Dynamica;
import com.belrolin.zipu.bean.DynamicaBean;
import com.belrolin.zipu.bean.Editgroup;
import com.belrolin.zipu.bean.EditgroupBean;
import com.belrolin.zipu.bean.EnrollBan;
import com.belrolin.zipu.bean.Equip;
import com.belrolin.zipu.bean.EquipBean;
import com.belrolin.zipu.bean.Filelist;
import com.belrolin.zipu.bean.FindBean;
import com.belrolin.zipu.bean.FloatingBean;
import com.belrolin.zipu.bean.Floatinglist;
import com.belrolin.zipu.bean.Folder;
import com.belrolin.zipu.bean.FoolBean;
import com.belrolin.zipu.bean.Foregn;
import com.belrolin.zipu.bean.ForegnBean;
import com.belrolin.zipu.bean.Forumfilelist;
import com.belrolin.zipu.bean.FoyumBean;
import com.belrolin.zipu.bean.Fredivide;
import com.belrolin.zipu.bean.Fridend;
import com.belrolin.zipu.bean.Fridendapply;
import com.belrolin.zipu.bean.FridendapplyBean;
import com.belrolin.zipu.bean.GetOpinion;
import com.belrolin.zipu.bean.GetOpinionBean;
import com.belrolin.zipu.bean.Getdetails;
import com.belrolin.zipu.bean.GetdetailsBean;
import com.belrolin.zipu.bean.Getgrade;
import com.belrolin.zipu.bean.GetiaupdateBean;
import com.belrolin.zipu.bean.Getitugrade;
import com.belrolin.zipu.bean.GetitugradeBean;
import com.belrolin.zipu.bean.Getlove;
import com.belrolin.zipu.bean.GetloveBean;
import com.belrolin.zipu.bean.Getlovedelte;
import com.belrolin.zipu.bean.Getmembers;
import com.belrolin.zipu.bean.Getresearch;
import com.belrolin.zipu.bean.GetresearchBean;
import com.belrolin.zipu.bean.GetversionBean;
import com.belrolin.zipu.bean.Global;
import com.belrolin.zipu.bean.GlobalBean;
import com.belrolin.zipu.bean.Gossip;
import com.belrolin.zipu.bean.Grade;
import com.belrolin.zipu.bean.Guanlian;
import com.belrolin.zipu.bean.GuanlianBean;
import com.belrolin.zipu.bean.ImageBean;
import com.belrolin.zipu.bean.Infogossip;
import com.belrolin.zipu.bean.Inquire;
import com.belrolin.zipu.bean.Instruct;
import com.belrolin.zipu.bean.Instructdetails;
import com.belrolin.zipu.bean.Keywords;
import com.belrolin.zipu.bean.Legal;
import com.belrolin.zipu.bean.LegalBean;
import com.belrolin.zipu.bean.ListPerm;
import com.belrolin.zipu.bean.ListPermBean;
import com.belrolin.zipu.bean.LoginBean;
import com.belrolin.zipu.bean.MaterialBen;
import com.belrolin.zipu.bean.MeetFolder;
import com.belrolin.zipu.bean.MeetFolderBean;
import com.belrolin.zipu.bean.Meetforum;
import com.belrolin.zipu.bean.MeetforumBean;
import com.belrolin.zipu.bean.Meetlist;
import com.belrolin.zipu.bean.MeetlistBean;
import com.belrolin.zipu.bean.Members;
import com.belrolin.zipu.bean.Moderator;
import com.belrolin.zipu.bean.ModeratorBean;
import com.belrolin.zipu.bean.Modularlog;
import com.belrolin.zipu.bean.MyInstruct;
import com.belrolin.zipu.bean.MyPosition;
import com.belrolin.zipu.bean.MyStudio;
import com.belrolin.zipu.bean.Mysubscribe;
import com.belrolin.zipu.bean.MysubscribeBean;
import com.belrolin.zipu.bean.Mytask;
import com.belrolin.zipu.bean.NewPieChartBean;
import com.belrolin.zipu.bean.Nontask;
import com.belrolin.zipu.bean.NontaskBean;
import com.belrolin.zipu.bean.Notice;
import com.belrolin.zipu.bean.Noticelist;
import com.belrolin.zipu.bean.Opinion;
import com.belrolin.zipu.bean.OpinionBean;
import com.belrolin.zipu.bean.Overmeet;
import com.belrolin.zipu.bean.Personage;
import com.belrolin.zipu.bean.Plfwlist;
import com.belrolin.zipu.bean.PlrxtoolsBean;
import com.belrolin.zipu.bean.Position;
import com.belrolin.zipu.bean.PubdwBean;
import com.belrolin.zipu.bean.Puborg;
import com.belrolin.zipu.bean.PuborgBean;
import com.belrolin.zipu.bean.Push;
import com.belrolin.zipu.bean.Receipt;
import com.belrolin.zipu.bean.RegisterBan;
import com.belrolin.zipu.bean.Remarks;
import com.belrolin.zipu.bean.RemarksBen;
import com.belrolin.zipu.bean.RemindBean;
import com.belrolin.zipu.bean.Replylist;
import com.belrolin.zipu.bean.Report;
import com.belrolin.zipu.bean.Science;
import com.belrolin.zipu.bean.ScienceBean;
import com.belrolin.zipu.bean.Seach;
import com.belrolin.zipu.bean.SeachBean;
import com.belrolin.zipu.bean.Search;
import com.belrolin.zipu.bean.Searchmail;
import com.belrolin.zipu.bean.SearchmailBean;
import com.belrolin.zipu.bean.SecurityBan;
import com.belrolin.zipu.bean.SensitiveWords;
import com.belrolin.zipu.bean.Serachtu;
import com.belrolin.zipu.bean.Setbadge;
import com.belrolin.zipu.bean.Setidentity;
import com.belrolin.zipu.bean.Setmoderator;
import com.belrolin.zipu.bean.SetmoderatorBean;
import com.belrolin.zipu.bean.Signal;
import com.belrolin.zipu.bean.SignalBean;
import com.belrolin.zipu.bean.Singsystem;
import com.belrolin.zipu.bean.SingsystemBean;
import com.belrolin.zipu.bean.Station;
import com.belrolin.zipu.bean.StationBean;
import com.belrolin.zipu.bean.Stationsu;
import com.belrolin.zipu.bean.Studio;
import com.belrolin.zipu.bean.SupervilistBean;
import com.belrolin.zipu.bean.Supervise;
import com.belrolin.zipu.bean.SupervisetownBean;
import com.belrolin.zipu.bean.SystemnoticeBan;
import com.belrolin.zipu.bean.SystemnoticeBean;
import com.belrolin.zipu.bean.Taskde;
import com.belrolin.zipu.bean.TaskdeBean;
import com.belrolin.zipu.bean.Tasklist;
import com.belrolin.zipu.bean.Term;
import com.belrolin.zipu.bean.Timerecord;
import com.belrolin.zipu.bean.ToolsBean;
import com.belrolin.zipu.bean.Transfer;
import com.belrolin.zipu.bean.TzlbBean;
import com.belrolin.zipu.bean.Unicastpush;
import com.belrolin.zipu.bean.UpdatBean;
import com.belrolin.zipu.bean.UpdateBan;
import com.belrolin.zipu.bean.UpdateBean;
import com.belrolin.zipu.bean.UpdateequipBan;
import com.belrolin.zipu.bean.Updatestatus;
import com.belrolin.zipu.bean.Usingsystem;
import com.belrolin.zipu.bean.UsingsystemBean;
import com.belrolin.zipu.bean.Usingsystemdetails;
import com.belrolin.zipu.bean.UsingsystemdetailsBean;
import com.belrolin.zipu.bean.Wave;
import com.belrolin.zipu.bean.WaveBean;
import com.belrolin.zipu.bean.Yearnum;
import com.belrolin.zipu.bean.YearnumBean;
import com.belrolin.zipu.bean.YwfgtoolsBean;
import com.belrolin.zipu.bean.Zpfriend;
import com.belrolin.zipu.bean.ZpfriendBean;
import com.belrolin.zipu.ui.main.business.Bean.ApplyList;
import com.belrolin.zipu.ui.main.business.Bean.ApplyListBean;
import com.belrolin.zipu.ui.main.business.Bean.IABean;
import com.belrolin.zipu.ui.main.business.Bean.IAgetDetailBean;
import com.belrolin.zipu.ui.main.business.Bean.IArecallBean;
import com.belrolin.zipu.ui.main.business.Bean.IAupdateBean;
import com.belrolin.zipu.ui.main.business.Bean.SABean;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean1;
import com.belrolin.zipu.ui.main.business.Bean.UFBean;
import com.belrolin.zipu.ui.main.business.Bean.UFgetDetailsBean;
import com.belrolin.zipu.ui.main.business.Bean.UFupdateBean;
import com.belrolin.zipu.ui.main.business.Bean.UpLoadFileBean;
import com.belrolin.zipu.ui.main.forum.Bean.Answer;
import com.belrolin.zipu.ui.main.forum.Bean.AnswerBean;
import com.belrolin.zipu.ui.main.forum.Bean.Attention;
import com.belrolin.zipu.ui.main.forum.Bean.AttentionBean;
import com.belrolin.zipu.ui.main.forum.Bean.Byparam;
import com.belrolin.zipu.ui.main.forum.Bean.ByparamBean;
import com.belrolin.zipu.ui.main.forum.Bean.ComplaintBean;
import com.belrolin.zipu.ui.main.forum.Bean.Delete;
import com.belrolin.zipu.ui.main.forum.Bean.DisposeBean;
import com.belrolin.zipu.ui.main.forum.Bean.Division;
import com.belrolin.zipu.ui.main.forum.Bean.DivisionBean;
import com.belrolin.zipu.ui.main.forum.Bean.FredivideBean;
import com.belrolin.zipu.ui.main.forum.Bean.GetgradeBean;
import com.belrolin.zipu.ui.main.forum.Bean.GossipBean;
import com.belrolin.zipu.ui.main.forum.Bean.GradeBean;
import com.belrolin.zipu.ui.main.forum.Bean.Hot;
import com.belrolin.zipu.ui.main.forum.Bean.HotBean;
import com.belrolin.zipu.ui.main.forum.Bean.InfogossipBean;
import com.belrolin.zipu.ui.main.forum.Bean.Invitation;
import com.belrolin.zipu.ui.main.forum.Bean.InvitationBean;
import com.belrolin.zipu.ui.main.forum.Bean.Loading;
import com.belrolin.zipu.ui.main.forum.Bean.LoadingBean;
import com.belrolin.zipu.ui.main.forum.Bean.My_focus;
import com.belrolin.zipu.ui.main.forum.Bean.My_posts;
import com.belrolin.zipu.ui.main.forum.Bean.My_postsBean;
import com.belrolin.zipu.ui.main.forum.Bean.My_takeBean;
import com.belrolin.zipu.ui.main.forum.Bean.Notelist;
import com.belrolin.zipu.ui.main.forum.Bean.NotelistBean;
import com.belrolin.zipu.ui.main.forum.Bean.Post;
import com.belrolin.zipu.ui.main.forum.Bean.PostBen;
import com.belrolin.zipu.ui.main.forum.Bean.Postdetails;
import com.belrolin.zipu.ui.main.forum.Bean.Reply;
import com.belrolin.zipu.ui.main.forum.Bean.ReplyBen;
import com.belrolin.zipu.ui.main.forum.Bean.ReportBean;
import com.belrolin.zipu.ui.main.forum.Bean.Return;
import com.belrolin.zipu.ui.main.forum.Bean.ReturnBean;
import com.belrolin.zipu.ui.main.forum.Bean.SuperviseBean;
import com.belrolin.zipu.ui.main.forum.Bean.Take;
import com.belrolin.zipu.ui.main.forum.Bean.TakeBean;
import com.belrolin.zipu.ui.main.forum.Bean.Way;
import com.belrolin.zipu.ui.main.forum.Bean.WayBean;
import com.belrolin.zipu.ui.main.home.bean.Dynamic;
import com.belrolin.zipu.ui.main.home.bean.DynamicBean;
import com.belrolin.zipu.ui.main.home.bean.HomeimageBean;
import com.belrolin.zipu.ui.main.home.bean.Lawsbymc;
import com.belrolin.zipu.ui.main.home.bean.LawsbymcBean;
import com.belrolin.zipu.ui.main.home.bean.SYSBeans;
import com.belrolin.zipu.ui.main.home.bean.ShowimageBean;
import com.belrolin.zipu.ui.main.home.interferencecase.analysisResults.bean.AnalysisParameterBean;
import com.belrolin.zipu.ui.main.home.interferencecase.analysisResults.bean.AnalysisResultsBean;
import com.belrolin.zipu.ui.main.home.interferencecase.analysisResults.bean.DicLawListBean;
import com.belrolin.zipu.ui.main.home.interferencecase.analysisResults.bean.DicUsingAnalysisListBean;
import com.belrolin.zipu.ui.main.home.interferencecase.auxiliaryAnalysis.AddressMores;
import com.belrolin.zipu.ui.main.home.interferencecase.auxiliaryAnalysis.AddressParameter;
import com.belrolin.zipu.ui.main.home.interferencecase.auxiliaryAnalysis.SYSParameter;
import com.belrolin.zipu.ui.main.home.interferencecase.mvp.DicCaseList;
import com.belrolin.zipu.ui.main.home.interferencecase.mvp.DiccaseBean;
import com.belrolin.zipu.ui.main.home.interferencecase.mvp.NewChartBean;
import com.belrolin.zipu.ui.main.home.interferencecase.mvp.PageBean;
import com.belrolin.zipu.ui.main.home.interferencecase.mvp.PieChartBean;
import com.belrolin.zipu.ui.main.home.interferencecase.myCase.bean.DicCaseDetailsListBean;
import com.belrolin.zipu.ui.main.home.interferencecase.myCase.bean.FindFrequency;
import com.belrolin.zipu.ui.main.home.interferencecase.myCase.bean.InterferenceSource;
import com.belrolin.zipu.ui.main.home.interferencecase.myCase.bean.SystemBean;
import com.belrolin.zipu.ui.main.home.interferencecase.myCase.parameter.AddParameter;
import com.belrolin.zipu.ui.main.home.interferencecase.myCase.parameter.DicCaseDetailsListPara;
import com.belrolin.zipu.ui.main.home.interferencecase.myCase.parameter.FindFrequencyPara;
import com.belrolin.zipu.ui.main.home.interferencecase.myCase.parameter.FrequencyPara;
import com.belrolin.zipu.ui.main.my.bean.Add;
import com.belrolin.zipu.ui.main.my.bean.AddBen;
import com.belrolin.zipu.ui.main.my.bean.Alter;
import com.belrolin.zipu.ui.main.my.bean.CustomerBean;
import com.belrolin.zipu.ui.main.my.bean.CustomerlistBean;
import com.belrolin.zipu.ui.main.my.bean.DetailsBean;
import com.belrolin.zipu.ui.main.my.bean.Gain;
import com.belrolin.zipu.ui.main.my.bean.GainBean;
import com.belrolin.zipu.ui.main.my.bean.Garinstatus;
import com.belrolin.zipu.ui.main.my.bean.Refer;
import com.belrolin.zipu.ui.main.my.bean.ReferBen;
import com.belrolin.zipu.ui.main.telnozo.bean.MyInstructBean;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACFrequencyBean;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.Inform;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.InformBean;
import com.belrolin.zipu.ui.main.utils.Bean.Addequipment;
import com.belrolin.zipu.ui.main.utils.Bean.AddequipmentBean;
import com.belrolin.zipu.ui.main.utils.Bean.AddnoticeBean;
import com.belrolin.zipu.ui.main.utils.Bean.AnalyBean;
import com.belrolin.zipu.ui.main.utils.Bean.AntennaBean;
import com.belrolin.zipu.ui.main.utils.Bean.CirclecountBean;
import com.belrolin.zipu.ui.main.utils.Bean.ConfirmBean;
import com.belrolin.zipu.ui.main.utils.Bean.CreateBean;
import com.belrolin.zipu.ui.main.utils.Bean.Deleteequipment;
import com.belrolin.zipu.ui.main.utils.Bean.DetailslistBean;
import com.belrolin.zipu.ui.main.utils.Bean.Equipmentlist;
import com.belrolin.zipu.ui.main.utils.Bean.EquipmentlistBean;
import com.belrolin.zipu.ui.main.utils.Bean.FormBean;
import com.belrolin.zipu.ui.main.utils.Bean.FrequencyBean;
import com.belrolin.zipu.ui.main.utils.Bean.GetmembersBean;
import com.belrolin.zipu.ui.main.utils.Bean.InquireBean;
import com.belrolin.zipu.ui.main.utils.Bean.InstructdetailsBean;
import com.belrolin.zipu.ui.main.utils.Bean.InterfacBean;
import com.belrolin.zipu.ui.main.utils.Bean.KeywordsBean;
import com.belrolin.zipu.ui.main.utils.Bean.MyPositionBean;
import com.belrolin.zipu.ui.main.utils.Bean.MyStudioBean;
import com.belrolin.zipu.ui.main.utils.Bean.NoticeBean;
import com.belrolin.zipu.ui.main.utils.Bean.NoticelistBean;
import com.belrolin.zipu.ui.main.utils.Bean.Parmeter;
import com.belrolin.zipu.ui.main.utils.Bean.PathBean;
import com.belrolin.zipu.ui.main.utils.Bean.PositionBean;
import com.belrolin.zipu.ui.main.utils.Bean.ReceiptBean;
import com.belrolin.zipu.ui.main.utils.Bean.ReplylistBean;
import com.belrolin.zipu.ui.main.utils.Bean.StudioBean;
import com.belrolin.zipu.ui.main.utils.Bean.TasklistBean;
import com.belrolin.zipu.ui.main.utils.Bean.TermBean;
import com.belrolin.zipu.ui.main.utils.Bean.TransferBean;
import com.belrolin.zipu.ui.main.utils.Iequipment.Updateequipment;
import com.belrolin.zipu.ui.main.utils.commanddispatch.Bean.CreategroupBean;
import com.belrolin.zipu.ui.main.utils.commanddispatch.Bean.DeletefileBean;
import com.belrolin.zipu.ui.main.utils.commanddispatch.Bean.DeletegroupBean;
import com.belrolin.zipu.ui.main.utils.commanddispatch.Bean.FilelistBean;
import com.belrolin.zipu.ui.main.utils.commanddispatch.Bean.FolderBean;
import com.belrolin.zipu.ui.main.utils.commanddispatch.Bean.InstructBean;
import com.belrolin.zipu.ui.main.utils.commanddispatch.Bean.MembersBean;
import com.belrolin.zipu.ui.main.utils.commanddispatch.Bean.MytaskBean;
import com.belrolin.zipu.ui.main.utils.commanddispatch.Bean.SetidentityBean;
import com.belrolin.zipu.ui.main.utils.commanddispatch.Bean.UploadBean;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * The app's network facade over RetrofitApiService. The generic calls (post, posthead, get,
 * discuzPost, discuzMuti) parse the reply into BaseResp / DiscuzBaseResp of the type they are
 * given (raw Observables, so each caller names its own type argument), run on the io thread
 * and deliver on the main thread; a failed request arrives as code -1. The typed toXxx calls build
 * the request body from their arguments and leave the threading to their callers.
 *
 * The system property "zipu.server" (host:port), read at each request, sends every request of
 * this client there over plain http, path and query kept; unset, the addresses of the code stand.
 */
public class HttpHelper {

    /**
     * Set it with System.setProperty; an empty value counts as unset.
     */
    public static final String SERVER_PROPERTY = "zipu.server";
    /**
     * Passed to every HandleResultDataFunc and HandleDiscuzResultDataFunc built here.
     */
    private static final Boolean DEBUG = true;
    /**
     * volatile so that a thread which sees a non-null instance also sees its fields fully built
     * under the double-checked lock of getInstance.
     */
    private static volatile HttpHelper instance;

    /**
     * The one client of this instance; its interceptors, cookie jar and trust apply to every
     * service call and to downloads made through getClient.
     */
    private final OkHttpClient client;
    /**
     * Built once in the constructor on client; every call, generic or typed, goes through it.
     */
    private final RetrofitApiService service;
    /**
     * Plain Gson for values, paras and the posthead header, keeping field and key names as
     * written.
     */
    private final Gson gson = new Gson();
    /**
     * Matches request keys to bean fields ignoring case and underscores (user_id = userId).
     */
    private final Gson bodyGson = new GsonBuilder().setFieldNamingStrategy(new FieldNamingStrategy() {
        @Override
        public String translateName(Field f) {
            // The strategy serves reading and writing alike, so with can serialize a bean and read
            // it back under the same folded names.
            return key(f.getName());
        }
    }).create();

    /**
     * Builds the single instance on first use; later calls return it without locking.
     */
    public static HttpHelper getInstance() {
        if (instance == null) {
            synchronized (HttpHelper.class) {
                // The second check inside the lock stops two threads that both saw null from
                // building two clients.
                if (instance == null) {
                    instance = new HttpHelper();
                }
            }
        }
        return instance;
    }

    private HttpHelper() {
        // The connect, read and write timeouts are each 30 seconds, so a connection or a single
        // read that stalls that long fails the call, and the generic calls then turn it into their
        // -1 reply.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new DiscuzCookieInterceptor())
                .cookieJar(new CookieJar() {
                    // The forum session: cookies per host in ConstantEntity.discuzCookieStore,
                    // which logout and password changes clear; a later cookie replaces its name.
                    @Override
                    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                        // Existing cookies go in first, and the reply's cookies replace those of
                        // the same name in place: stored a=1, b=2 and reply b=3, c=4 leave a=1,
                        // b=3, c=4.
                        Map<String, Cookie> kept = new LinkedHashMap<>();
                        for (Cookie cookie : loadForRequest(url)) {
                            kept.put(cookie.name(), cookie);
                        }
                        for (Cookie cookie : cookies) {
                            kept.put(cookie.name(), cookie);
                        }
                        // Keyed only by host, so the path, domain and expiry of a cookie play no
                        // part in which requests get it.
                        ConstantEntity.discuzCookieStore.put(url.host(), new ArrayList<>(kept.values()));
                    }

                    @Override
                    public List<Cookie> loadForRequest(HttpUrl url) {
                        // Looked up by the bare host, so every port and scheme of that host share
                        // one cookie list.
                        List<Cookie> cookies = ConstantEntity.discuzCookieStore.get(url.host());
                        // Returns an empty list rather than null when the host has no entry, since
                        // OkHttp iterates what this returns.
                        return cookies != null ? cookies : new ArrayList<Cookie>();
                    }
                });
        // Added after DiscuzCookieInterceptor, so that interceptor sees the original url. The
        // cookie jar runs later, in OkHttp's network chain, and so files cookies under the
        // redirected host.
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                // Read on every request, so setting or clearing the property takes effect on the
                // next call without rebuilding the client.
                String server = System.getProperty(SERVER_PROPERTY);
                if (server == null || server.isEmpty()) {
                    return chain.proceed(request);
                }
                // Parses host:port by adding a scheme. With no port the http default of 80
                // applies; a value HttpUrl cannot parse leaves target null and the call fails.
                HttpUrl target = HttpUrl.parse("http://" + server + "/");
                // Only scheme, host and port change. With the property h:8080, a request for
                // /a/b?c=1 on any host goes to h:8080 over plain http with /a/b?c=1 unchanged.
                HttpUrl url = request.url().newBuilder().scheme("http")
                        .host(target.host()).port(target.port()).build();
                // newBuilder carries over the headers, method and body; only the url is replaced.
                return chain.proceed(request.newBuilder().url(url).build());
            }
        });
        // Runs before build, because build takes the socket factory from the builder at that
        // point.
        trustServerCertificate(builder);
        client = builder.build();
        // RxJavaCallAdapterFactory.create() runs each call on the thread that subscribes. That is
        // why the generic calls add subscribeOn(io), and why callers of the typed calls must
        // choose a thread themselves.
        service = new Retrofit.Builder()
                .baseUrl(UrlConfig.BASE_URL)
                .client(client)
                .addConverterFactory(ConverterFactoryPro.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(RetrofitApiService.class);
    }

    /**
     * The client of every request, for the downloads.
     */
    public OkHttpClient getClient() {
        // Downloads that use it share the timeouts, cookie jar, host rewrite and certificate trust
        // of the API calls.
        return client;
    }

    /**
     * Trusts the servers' certificate of CerConfig.
     */
    private static void trustServerCertificate(OkHttpClient.Builder builder) {
        try {
            // An empty keystore of the platform type, which will hold only the CerConfig
            // certificate.
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // load(null, null) initialises the empty keystore, which setCertificateEntry requires.
            keyStore.load(null, null);
            // Parsed as one X.509 certificate; the alias is only a label inside this keystore.
            keyStore.setCertificateEntry("server", CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(CerConfig.CER.getBytes("UTF-8"))));
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init(keyStore);
            // The factory built from that keystore trusts chains ending in this one certificate,
            // instead of the system authorities.
            X509TrustManager trustManager = (X509TrustManager) factory.getTrustManagers()[0];
            // A fresh TLS context with no client keys and the default source of randomness.
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, new X509TrustManager[]{trustManager}, null);
            // This form of sslSocketFactory takes the trust manager alongside the factory.
            builder.sslSocketFactory(context.getSocketFactory(), trustManager);
        } catch (Exception e) {
            // On any failure the builder keeps OkHttp's default trust of the system authorities,
            // and the app carries on.
            e.printStackTrace();
        }
    }

    public Observable post(String url, Map<String, String> params, Type type) {
        // The map becomes BaseReq's req; result adds parsing into the given type, the -1 fallback
        // and the threads.
        return result(service.post(url, baseReq(params)), url, type);
    }

    /**
     * As post, with the mm / qm headers: qm carries the time of the request, mm is derived from it
     * the way CRACHelp.getmm reads it back.
     */
    public Observable posthead(String url, Map<String, String> params, Type type) {
        // Whole seconds: a clock of 1234567 ms gives "1234".
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        // params must not be null. Its "type" entry, or null if it is missing, goes into the
        // header.
        SaveHeader header = new SaveHeader(UUID.randomUUID().toString(), time, "", params.get("type"), base64("123" + time));
        // Three layers: the fixed header and the SaveHeader JSON are each encoded, joined by a
        // dot, and encoded again.
        String qm = base64(base64("{\"alg\":\"none\"}") + "." + base64(gson.toJson(header)));
        // qm goes once into CRACHelp.getmm and once as its own header argument, so both headers
        // rest on the same time.
        return result(service.posthead(url, baseReq(params), CRACHelp.getmm(qm), qm), url, type);
    }

    public Observable get(String url, Map<String, String> query, Type type) {
        // The query map goes to the service unchanged; the reply takes the same path through
        // result as post.
        return result(service.get(url, query), url, type);
    }

    public Observable discuzPost(String url, Map<String, String> fields, Type type) {
        // Unlike result, the -1 code sits in the DiscuzMessage of the reply rather than on the
        // reply itself, so callers read it through getMessage.
        return service.discuzPost(url, fields)
                .flatMap(new HandleDiscuzResultDataFunc<Object>(DEBUG, url, type))
                .onErrorReturn(new Func1<Throwable, DiscuzBaseResp<Object>>() {
                    @Override
                    public DiscuzBaseResp<Object> call(Throwable throwable) {
                        DiscuzMessage message = new DiscuzMessage();
                        message.setCode(-1);
                        // The same message text that result uses.
                        message.setMessagestr("网络异常，请稍后重试");
                        DiscuzBaseResp<Object> resp = new DiscuzBaseResp<>();
                        resp.setMessage(message);
                        return resp;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Multipart post of the fields and files; emits the raw reply, or null when the request fails.
     */
    public Observable<String> discuzMuti(String url, Map<String, String> fields, Map<String, File> files) {
        // The FORM type makes the body multipart/form-data with a generated boundary.
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Text fields come first, then files, each in the iteration order of the maps given;
        // neither map may be null.
        for (Map.Entry<String, String> field : fields.entrySet()) {
            body.addFormDataPart(field.getKey(), field.getValue());
        }
        for (Map.Entry<String, File> file : files.entrySet()) {
            // Each part is named by its map key, with the file's own name as filename. The file is
            // read only when the body is written, so a missing file fails the request and yields
            // null.
            body.addFormDataPart(file.getKey(), file.getValue().getName(),
                    RequestBody.create(MediaType.parse("multipart/form-data"), file.getValue()));
        }
        // The reply is emitted as raw text, not parsed, unlike in discuzPost.
        return service.discuzMuti(url, body.build())
                .onErrorReturn(new Func1<Throwable, String>() {
                    @Override
                    public String call(Throwable throwable) {
                        // RxJava 1 lets null through, so subscribers must check the emitted value
                        // before using it.
                        return null;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private Observable<BaseResp<Object>> result(Observable<String> call, String url, Type type) {
        // onErrorReturn sits after flatMap, so it catches request failures and anything
        // HandleResultDataFunc throws; the stream then emits one -1 reply and completes.
        return call.flatMap(new HandleResultDataFunc<Object>(DEBUG, url, type))
                .onErrorReturn(new Func1<Throwable, BaseResp<Object>>() {
                    @Override
                    public BaseResp<Object> call(Throwable throwable) {
                        BaseResp<Object> resp = new BaseResp<>();
                        resp.setCode(-1);
                        resp.setMsg("网络异常，请稍后重试");
                        return resp;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private static BaseReq baseReq(Map<String, String> params) {
        BaseReq request = new BaseReq();
        request.setReq(params);
        return request;
    }

    private static String base64(String text) {
        // NO_WRAP leaves out the line breaks that the default flags add every 76 characters, which
        // OkHttp would refuse in posthead's header values. getBytes uses the platform charset,
        // which is UTF-8 on Android.
        return android.util.Base64.encodeToString(text.getBytes(), android.util.Base64.NO_WRAP);
    }

    private static String key(String name) {
        // Locale.ROOT keeps the folding independent of the device language: under Turkish rules
        // "USER_ID" would lowercase to a dotless i and match nothing. page_no, pageNo and Page_No
        // all become pageno.
        return name.toLowerCase(Locale.ROOT).replace("_", "");
    }

    private static String userId() {
        // The User_id stored in SPUtils, with "" as the default passed in.
        return SPUtils.get("User_id", "");
    }

    /**
     * A request bean of the given class holding the key/value pairs, whether the bean keeps them
     * at its top, in its req or in its req_meta.
     */
    private <B> B req(Class<B> cls, Object... keyValues) {
        // Pairs are read two at a time: an odd count throws ArrayIndexOutOfBoundsException, and a
        // key that is not a String throws ClassCastException.
        JsonObject fields = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            // toJsonTree keeps the value's type: a String becomes a JSON string, an int a number,
            // and null a JSON null.
            fields.add(key((String) keyValues[i]), gson.toJsonTree(keyValues[i + 1]));
        }
        // The same fields go at the top and under req and reqmeta, the folded forms of req and
        // req_meta, so one call fits a bean of any of the three shapes; Gson ignores members the
        // bean lacks.
        JsonObject body = fields.deepCopy();
        body.add("req", fields);
        body.add("reqmeta", fields);
        // "user_id", "7", "page_no", 1 gives {userid:"7", pageno:1, req:{...}, reqmeta:{...}},
        // which fills userId or user_id and pageNo or page_no. A bean with two fields that fold to
        // one name, such as userId and user_id, makes Gson throw.
        return bodyGson.fromJson(body, cls);
    }

    /**
     * A copy of the bean with one more value, at its top and in its req.
     */
    @SuppressWarnings("unchecked")
    private <B> B with(B bean, String key, Object value) {
        // Serialized with bodyGson, so the tree already uses folded names. The given bean is left
        // unchanged, and a new instance is returned.
        JsonObject body = bodyGson.toJsonTree(bean).getAsJsonObject();
        // The key is folded, so with(bean, "user_id", v) and with(bean, "userId", v) set the same
        // field.
        body.add(key(key), gson.toJsonTree(value));
        // Only a req that is a JSON object receives the value; a null req is left out by Gson's
        // default serialization, so it is skipped.
        if (body.has("req") && body.get("req").isJsonObject()) {
            body.getAsJsonObject("req").add(key(key), gson.toJsonTree(value));
        }
        // Read back as the bean's runtime class, so a subclass keeps its own fields.
        return (B) bodyGson.fromJson(body, bean.getClass());
    }

    /**
     * The calculators' paras: a JSON object of the key/value pairs.
     */
    private String paras(Object... keyValues) {
        // LinkedHashMap keeps the pairs in call order, and unlike in req the keys are sent exactly
        // as written: paras("txlxbh", "a", "freqInMhz", 100.0) gives
        // {"txlxbh":"a","freqInMhz":100.0}.
        Map<String, Object> map = new LinkedHashMap<>();
        // Same pairing rules as req: an odd count or a non-String key throws.
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return gson.toJson(map);
    }

    private static MultipartBody.Part part(File file) {
        // Every upload uses the form field name "file" and the file's own name; the file is read
        // only when the request is written.
        return MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("multipart/form-data"), file));
    }

    public Observable<InvitationBean> getInvitation(String user_id, String title, String content, String forumId) {
        // forumId folds to forumid, so it fills a bean field spelled forumId or forum_id alike.
        return service.toInvitation(req(Invitation.class, "user_id", user_id, "title", title, "content", content, "forumId", forumId));
    }

    public Observable<BaseBean> onAddFrequency(FrequencyPara parameter) {
        // Beans passed straight through skip req, so their fields reach the converter as declared,
        // without folding or req copies.
        return service.onAddFrequency(parameter);
    }

    public Observable<BaseBean> onDeleteFrequency(FrequencyPara parameter) {
        return service.onDeleteFrequency(parameter);
    }

    public Observable<My_takeBean> taMy_take(String user_id) {
        // Builds the same Take bean as toTake(String), but calls a different service method.
        return service.taMy_take(req(Take.class, "user_id", user_id));
    }

    public Observable<AboutBean> toAbout(String type) {
        return service.toAbout(req(About.class, "type", type));
    }

    public Observable<AboutmessageBean> toAboutmessage() {
        // Takes the user id from stored preferences rather than from the caller.
        return service.toAboutmessage(req(About.class, "user_id", userId()));
    }

    public Observable<BaseBean> toAdd(AddParameter parameter) {
        return service.toAddress(parameter);
    }

    public Observable<AddBen> toAdd(String customerId, String friendId, String customerEaseId, String friendEaseId) {
        // Four ids, each folded to lower case; customerEaseId, for example, becomes
        // customereaseid.
        return service.toAdd(req(Add.class, "customerId", customerId, "friendId", friendId, "customerEaseId", customerEaseId, "friendEaseId", friendEaseId));
    }

    public Observable<AddcharecordBean> toAddchatrecord(String becustomerId, String customerId, String taskId, String easeId) {
        return service.toAddchatrecord(req(Addchatrecord.class, "becustomerId", becustomerId, "customerId", customerId, "taskId", taskId, "easeId", easeId));
    }

    public Observable<SensitiveWords> toAddcores(String user_id) {
        return service.toAddcores(req(Cores.class, "user_id", user_id));
    }

    public Observable<AddcustomermeetBean> toAddcustomermeet(String uid, String customerid, String meetid, String meetName) {
        // uid is sent under userId, folded to userid.
        return service.toAddcustomermeet(req(Addcustomermeet.class, "userId", uid, "customerid", customerid, "meetid", meetid, "meetName", meetName));
    }

    public Observable<AddequipmentBean> toAddequipment(String customerid, String describe, String latitude, String longitude, String taskid, String title) {
        // latitude and longitude go as the caller's strings, not as numbers.
        return service.toAddequipment(req(Addequipment.class, "customerid", customerid, "describe", describe, "latitude", latitude, "longitude", longitude, "taskid", taskid, "title", title));
    }

    public Observable<AdditugradeBean> toAdditugrade(String meetid, String customerid, String g1, String g2) {
        return service.toAdditugrade(req(Additugrade.class, "meetid", meetid, "customerid", customerid, "g1", g1, "g2", g2));
    }

    public Observable<AddloveBean> toAddlove(String userId, String type, String modularid) {
        // userId is sent under costomerId, folded to costomerid, so only a bean field of that
        // spelling receives it.
        return service.toAddlove(req(Addlove.class, "costomerId", userId, "type", type, "modularid", modularid));
    }

    public Observable<MeetforumBean> toAddmeet(String uid, String customerid, String forumid) {
        return service.toAddmeet(req(Addmeet.class, "userId", uid, "customerid", customerid, "forumid", forumid));
    }

    public Observable<AddressMores> toAddress(String xh) {
        // The AddressParameter bean gets xh at its top and in req and reqmeta, wherever it keeps
        // it.
        return service.toAddress(req(AddressParameter.class, "xh", xh));
    }

    public Observable<InvitationBean> toAddstation(Addstation addstation) {
        return service.toAddstation(addstation);
    }

    public Observable<SAgetBean> toAdduserip(String type, String equipment, String ip, String user_id, String address) {
        return service.toAdduserip(req(Adduserip.class, "type", type, "equipment", equipment, "ip", ip, "user_id", user_id, "address", address));
    }

    public Observable<AllcustomerBean> toAllcustomer() {
        // Apply serves as the carrier of the stored user id for the many calls that take no other
        // argument.
        return service.toAllcustomer(req(Apply.class, "user_id", userId()));
    }

    public Observable<AttentionBean> toAlter(String user_id, String reallyname, String cardno, String email, String company, String position, String industry, String customerId, String lable) {
        return service.toAlter(req(Alter.class, "user_id", user_id, "reallyname", reallyname, "cardno", cardno, "email", email, "company", company, "position", position, "industry", industry, "customerId", customerId, "lable", lable));
    }

    public Observable<AnalysisResultsBean> toAnalysisResults(AnalysisParameterBean analysisParameterBean) {
        return service.toAnalysisResults(analysisParameterBean);
    }

    public Observable<AnalyBean> toAnalyze(String address) {
        // The address string is the service's only argument, with no bean.
        return service.toAnalyze(address);
    }

    public Observable<FormBean> toAntenna() {
        return service.toForm(req(Apply.class, "user_id", userId()));
    }

    public Observable<AntennaBean> toAntenna(String txlxbh, String jhfs, Double freqInMhz, Double txjgInM) {
        // paras sends the four values under these exact keys, with the Doubles as JSON numbers.
        return service.toAntenna(paras("txlxbh", txlxbh, "jhfs", jhfs, "freqInMhz", freqInMhz, "txjgInM", txjgInM));
    }

    public Observable<SAgetBean> toApplication(String id) {
        return service.toApplication(req(IArecallBean.class, "id", id));
    }

    public Observable<ApplyBean> toApply(String user_id) {
        return service.toApply(req(Apply.class, "user_id", user_id));
    }

    public Observable<ApplyList> toApplyList(String customerid, int page_no, int page_size) {
        // page_no and page_size fold to pageno and pagesize. The ints go as JSON numbers, which
        // Gson also reads into a String field as their digits.
        return service.toApplyList(req(ApplyListBean.class, "customerid", customerid, "page_no", page_no, "page_size", page_size));
    }

    public Observable<AuthBean> toAuth(String taskid, String customerid) {
        return service.toAuth(req(Auth.class, "taskid", taskid, "customerid", customerid));
    }

    public Observable<ByparamBean> toByparam(String lx, String plxx, String plsx, String fanwei, String sssj1, String sssj2, int page_no, int page_size) {
        // toByparam and toByparamone build identical Byparam beans and differ only in the service
        // method.
        return service.toByparam(req(Byparam.class, "lx", lx, "plxx", plxx, "plsx", plsx, "fanwei", fanwei, "sssj1", sssj1, "sssj2", sssj2, "page_no", page_no, "page_size", page_size));
    }

    public Observable<ByparamBean> toByparamone(String lx, String plxx, String plsx, String fanwei, String sssj1, String sssj2, int page_no, int page_size) {
        return service.toByparamone(req(Byparam.class, "lx", lx, "plxx", plxx, "plsx", plsx, "fanwei", fanwei, "sssj1", sssj1, "sssj2", sssj2, "page_no", page_no, "page_size", page_size));
    }

    public Observable<CbshtoolsBean> toCbshtools(String par) {
        return service.toCbshtools(par);
    }

    public Observable<ZpfriendBean> toChangephone(String phone, String user_id, String password) {
        // phone is sent under loginName, folded to loginname, the same key toLogin uses for the
        // phone number.
        return service.toChangephone(req(Changephone.class, "loginName", phone, "user_id", user_id, "password", password));
    }

    public Observable<BaseBean> toChart(String customerId, String becustomerId, String taskId, String easeId) {
        return service.toChart(req(ChartBean.class, "customerId", customerId, "becustomerId", becustomerId, "taskId", taskId, "easeId", easeId));
    }

    public Observable<CirclecountBean> toCirclecount(Double fsjdInDegree, Double fswdInDegree, Double jsjdInDegree, Double jswdInDegree, Double fstxgdInM, Double jstxgdInM) {
        // Six Doubles in paras, in call order, with their mixed-case keys kept.
        return service.toCirclecount(paras("fsjdInDegree", fsjdInDegree, "fswdInDegree", fswdInDegree, "jsjdInDegree", jsjdInDegree, "jswdInDegree", jswdInDegree, "fstxgdInM", fstxgdInM, "jstxgdInM", jstxgdInM));
    }

    public Observable<ComplaintBean> toComplaint(String user_id, String complaint, String complantreason, String forumid, String type) {
        return service.toComplaint(req(Complaint.class, "user_id", user_id, "complaint", complaint, "complantreason", complantreason, "forumid", forumid, "type", type));
    }

    public Observable<ConfirmBean> toConfirm(String user_id, String id, String isconfirm) {
        return service.toConfirm(req(Confirm.class, "user_id", user_id, "id", id, "isconfirm", isconfirm));
    }

    public Observable<CountryBean> toCountry() {
        return service.toCountry(req(Apply.class, "user_id", userId()));
    }

    public Observable<CreateBean> toCreate(String user_id, String name, String explain, String directiveName, String taskGroupName, String directiveEaseId, String taskGroupEaseId, String estimated, String commanderId) {
        // Nine values, each under its own folded key; directiveEaseId, for example, becomes
        // directiveeaseid.
        return service.toCreate(req(Create.class, "user_id", user_id, "name", name, "explain", explain, "directiveName", directiveName, "taskGroupName", taskGroupName, "directiveEaseId", directiveEaseId, "taskGroupEaseId", taskGroupEaseId, "estimated", estimated, "commanderId", commanderId));
    }

    public Observable<CreategroupBean> toCreategroup(String name, String customerId, String taskId, String createCustomerId, String createEsaeId, String parent, String type, String gridIds) {
        // createEsaeId is sent spelled as written, folded to createesaeid.
        return service.toCreategroup(req(Creategroup.class, "name", name, "customerId", customerId, "taskId", taskId, "createCustomerId", createCustomerId, "createEsaeId", createEsaeId, "parent", parent, "type", type, "gridIds", gridIds));
    }

    public Observable<CustomerBean> toCus(String customerId, String groupId, String customerEaseId, String taskId, String userId) {
        // customerId and userId both go in, as customerid and userid.
        return service.toCus(req(Customer.class, "customerId", customerId, "groupId", groupId, "customerEaseId", customerEaseId, "taskId", taskId, "userId", userId));
    }

    public Observable<CustomerlistBean> toCustomer(String groupId, int page_no, int page_size) {
        return service.toCustomer(req(Customerlist.class, "groupId", groupId, "page_no", page_no, "page_size", page_size));
    }

    public Observable<CustomermeetBean> toCustomermeet(String uid, int page_no, int page_size) {
        return service.toCustomermeet(req(Customermeet.class, "userId", uid, "page_no", page_no, "page_size", page_size));
    }

    public Observable<BaseBean> toDelete(String groupId, String customerId, String taskId, String userId) {
        return service.toDelete(req(DeleteBean.class, "groupId", groupId, "customerId", customerId, "taskId", taskId, "userId", userId));
    }

    public Observable<DeleteapplyBean> toDeleteapply(String id) {
        return service.toDeleteapply(req(Deleteapply.class, "id", id));
    }

    public Observable<DeletefridendBean> toDeletecustomer(String easeid, String taskid) {
        return service.toDeletecustomer(req(Getlovedelte.class, "easeid", easeid, "taskid", taskid));
    }

    public Observable<AddequipmentBean> toDeleteequipment(String customerTaskId) {
        return service.toDeleteequipment(req(Deleteequipment.class, "customerTaskId", customerTaskId));
    }

    public Observable<DeletefileBean> toDeletefile(String fileId) {
        return service.toDeletefile(req(Deletefile.class, "fileId", fileId));
    }

    public Observable<DeletefileBean> toDeleteforumfile(String fileId) {
        // Same Deletefile bean as toDeletefile; only the service method differs.
        return service.toDeleteforumfile(req(Deletefile.class, "fileId", fileId));
    }

    public Observable<DeletefridendBean> toDeletefridend(String user_id, String frienid) {
        // frienid is sent under friendId, folded to friendid.
        return service.toDeletefridend(req(Deletefridend.class, "user_id", user_id, "friendId", frienid));
    }

    public Observable<DeletegroupBean> toDeletegroup(String taskId, String folderName) {
        return service.toDeletegroup(req(Deletegroup.class, "taskId", taskId, "folderName", folderName));
    }

    public Observable<StudioBean> toDeletelive(String id) {
        return service.toDeletelive(req(Deletelive.class, "id", id));
    }

    public Observable<AddequipmentBean> toDeletezu(String taskid, String groupid) {
        return service.toDeletezu(req(Deletezu.class, "taskid", taskid, "groupid", groupid));
    }

    public Observable<DelfridendBean> toDelfridend(String user_id) {
        return service.toDelfridend(req(Fridend.class, "user_id", user_id));
    }

    public Observable<DetailsBean> toDetails(String user_id, String id) {
        return service.toDetails(req(Details.class, "user_id", user_id, "id", id));
    }

    public Observable<DetailslistBean> toDetailslist(String id, int page_no, int page_size) {
        return service.toDetailslist(req(Detailslist.class, "id", id, "page_no", page_no, "page_size", page_size));
    }

    public Observable<DicUsingAnalysisListBean> toDicFreqdivide(SYSParameter sysParameter) {
        // toDicFreqdivide and toDicUsingAnalysisList take the same SYSParameter and both return
        // DicUsingAnalysisListBean, but reach different service methods.
        return service.toDicFreqdivide(sysParameter);
    }

    public Observable<DicLawListBean> toDicLawList(SYSParameter sysParameter) {
        return service.toDicLawList(sysParameter);
    }

    public Observable<DicUsingAnalysisListBean> toDicUsingAnalysisList(SYSParameter sysParameter) {
        return service.toDicUsingAnalysisList(sysParameter);
    }

    public Observable<DiccaseBean> toDiccase() {
        return service.toDiccase(req(Apply.class, "user_id", userId()));
    }

    public Observable<DicfredividetuBean> toDicfredividetu(String bbh, String plsx, String plxx, String ywdm, String zyyw, String version) {
        return service.toDicfredividetu(req(Dicfredividetu.class, "bbh", bbh, "plsx", plsx, "plxx", plxx, "ywdm", ywdm, "zyyw", zyyw, "version", version));
    }

    public Observable<DicversionBean> toDicversion() {
        // Reuses Dicfredividetu with only the stored user id, so that bean's other fields stay
        // unset.
        return service.toDicversion(req(Dicfredividetu.class, "user_id", userId()));
    }

    public Observable<DiscoverBean> toDiscover(int page_on, int page_size) {
        // page_on is sent under page_no.
        return service.toDiscover(req(Discover.class, "page_no", page_on, "page_size", page_size));
    }

    public Observable<DisposeBean> toDispose(String user_id, String id, String state) {
        return service.toDispose(req(Dispose.class, "user_id", user_id, "id", id, "state", state));
    }

    public Observable<DivisionBean> toDivision(String encode, String user_id, String ywdm, String plxx, String plsx, String zyyw) {
        return service.toDivision(req(Division.class, "encode", encode, "user_id", user_id, "ywdm", ywdm, "plxx", plxx, "plsx", plsx, "zyyw", zyyw));
    }

    public Observable<DowngroupBean> toDowngroup(String taskid, String parentid, int page_no, int page_size) {
        return service.toDowngroup(req(Downgroup.class, "taskid", taskid, "parentid", parentid, "page_no", page_no, "page_size", page_size));
    }

    public Observable<DynamicBean> toDynamic(String type, int page_no, int page_size) {
        return service.toDynamic(req(Dynamic.class, "type", type, "page_no", page_no, "page_size", page_size));
    }

    public Observable<DynamicaBean> toDynamica(String id) {
        return service.toDynamica(req(Dynamica.class, "id", id));
    }

    public Observable<EditgroupBean> toEditgroup(String taskId, int type, int state) {
        // type and state are ints and go as JSON numbers.
        return service.toEditgroup(req(Editgroup.class, "taskId", taskId, "type", type, "state", state));
    }

    public Observable<ZpfriendBean> toEndpush(String user_id, String frienid) {
        // Same Zpfriend bean as toZpfriend, with frienid under friendId; only the service method
        // differs.
        return service.toEndpush(req(Zpfriend.class, "user_id", user_id, "friendId", frienid));
    }

    public Observable<EquipBean> toEquip(String hzzh) {
        return service.toEquip(req(Equip.class, "hzzh", hzzh));
    }

    public Observable<EquipmentlistBean> toEquipmentlist(String id) {
        return service.toEquipmentlist(req(Equipmentlist.class, "id", id));
    }

    public Observable<ImageBean> toErrorlog(File image) {
        // Sends only the file part. A missing file fails the call when the body is written, and
        // the error reaches the subscriber's onError because this method adds no fallback.
        return service.toErrorlog(part(image));
    }

    public Observable<ImageBean> toFile(String path, String user_id, String takeid) {
        // path names a local file; user_id fills the first and third service arguments and takeid
        // the second.
        return service.toFile(user_id, takeid, user_id, part(new File(path)));
    }

    public Observable<FilelistBean> toFilelist(String meetId, String folderName, int pageNo, int pageSize) {
        // pageNo and pageSize fold to pageno and pagesize, the same keys that page_no and
        // page_size give.
        return service.toFilelist(req(Filelist.class, "meetId", meetId, "folderName", folderName, "pageNo", pageNo, "pageSize", pageSize));
    }

    public Observable<UploadBean> toFilemeet(String path, String folderName, String forumId, String user_id, String type) {
        // Arguments reach the service in the order user_id, folderName, forumId, type, then the
        // file part.
        return service.toFilemeet(user_id, folderName, forumId, type, part(new File(path)));
    }

    public Observable<DicCaseDetailsListBean> toFindDicCaseDetailsList(DicCaseDetailsListPara parameter) {
        return service.toFindDicCaseDetailsList(parameter);
    }

    public Observable<FindFrequency> toFindFrequency(FindFrequencyPara parameter) {
        return service.toFindFrequency(parameter);
    }

    public Observable<FloatingBean> toFloatinglist(String user_id) {
        return service.toFloatinglist(req(Floatinglist.class, "user_id", user_id));
    }

    public Observable<FolderBean> toFolder(String parentFolderName, String taskId, String fileCustomerId, String type) {
        // parentFolderName is sent under folderName.
        return service.toFolder(req(Folder.class, "folderName", parentFolderName, "taskId", taskId, "fileCustomerId", fileCustomerId, "type", type));
    }

    public Observable<FoolBean> toFool() {
        return service.toFool(req(Apply.class, "user_id", userId()));
    }

    public Observable<ForegnBean> toForegn(String countrycode, String title, String puborg, String begainTimes, String endTimes0, int page_no, int page_size) {
        // endTimes0 is sent under endTimes, and begainTimes is spelled as written.
        return service.toForegn(req(Foregn.class, "countrycode", countrycode, "title", title, "puborg", puborg, "begainTimes", begainTimes, "endTimes", endTimes0, "page_no", page_no, "page_size", page_size));
    }

    public Observable<FoyumBean> toForum() {
        return service.toForum(req(Apply.class, "user_id", userId()));
    }

    public Observable<FilelistBean> toForumfilelist(String forumid, String folderName, int pageNo, int pageSize) {
        return service.toForumfilelist(req(Forumfilelist.class, "forumid", forumid, "folderName", folderName, "pageNo", pageNo, "pageSize", pageSize));
    }

    public Observable<FredivideBean> toFredivide(String bbh, String ywdm, String plxx, String plsx, String zyyw, int page_no, int page_size, String user_id, String version) {
        return service.toFredivide(req(Fredivide.class, "bbh", bbh, "ywdm", ywdm, "plxx", plxx, "plsx", plsx, "zyyw", zyyw, "page_no", page_no, "page_size", page_size, "user_id", user_id, "version", version));
    }

    public Observable<FrequencyBean> toFrequency(String address) {
        // toFrequency and toFrequency1 both pass the address string alone and differ in reply
        // type, FrequencyBean against CRACFrequencyBean.
        return service.toFrequency(address);
    }

    public Observable<CRACFrequencyBean> toFrequency1(String address) {
        return service.toFrequency1(address);
    }

    public Observable<FridendapplyBean> toFridendapply(String user_id) {
        return service.toFridendapply(req(Fridendapply.class, "user_id", user_id));
    }

    public Observable<GainBean> toGain(String user_id, int no, int size) {
        // The paging keys here are no and size, not page_no and page_size.
        return service.toGain(req(Gain.class, "user_id", user_id, "no", no, "size", size));
    }

    public Observable<Garinstatus> toGainstatus(String taskId, String user_id, int no, int size, String groupid) {
        // Reuses the Gain bean with taskId and groupid added; toGainstatus22 builds the same bean
        // for another service method.
        return service.toGainstatus(req(Gain.class, "taskId", taskId, "user_id", user_id, "no", no, "size", size, "groupid", groupid));
    }

    public Observable<Garinstatus> toGainstatus22(String taskId, String user_id, int no, int size, String groupid) {
        return service.toGainstatus22(req(Gain.class, "taskId", taskId, "user_id", user_id, "no", no, "size", size, "groupid", groupid));
    }

    public Observable<InterferenceSource> toGetInterferenceSource() {
        return service.toGetInterferenceSource(req(Apply.class, "user_id", userId()));
    }

    public Observable<GetdetailsBean> toGetdetails(String id, int page_no, int page_size) {
        return service.toGetdetails(req(Getdetails.class, "id", id, "page_no", page_no, "page_size", page_size));
    }

    public Observable<GetiaupdateBean> toGetiaupdate(String customerid) {
        return service.toGetiaupdate(req(Applicationbean.class, "customerid", customerid));
    }

    public Observable<GetitugradeBean> toGetitugrade(String customerid, String meetid) {
        return service.toGetitugrade(req(Getitugrade.class, "customerid", customerid, "meetid", meetid));
    }

    public Observable<GetloveBean> toGetlove(String userId, String type) {
        // userId is sent under customerId, folded to customerid; toAddlove spells it costomerId
        // instead.
        return service.toGetlove(req(Getlove.class, "customerId", userId, "type", type));
    }

    public Observable<GetmembersBean> toGetmembers(String taskId, int page_no, int page_size) {
        return service.toGetmembers(req(Getmembers.class, "taskId", taskId, "page_no", page_no, "page_size", page_size));
    }

    public Observable<GetOpinionBean> toGetopinion(String toGetopinion, int page_no, int page_size) {
        // The argument named toGetopinion is the value sent under customerId.
        return service.toGetopinion(req(GetOpinion.class, "customerId", toGetopinion, "page_no", page_no, "page_size", page_size));
    }

    public Observable<GetresearchBean> toGetresearch(String be, String endsj, String mc, String tyoe, int pagno, int pagsize) {
        // be goes under beginsj, and tyoe under type.
        return service.toGetresearch(req(Getresearch.class, "beginsj", be, "endsj", endsj, "mc", mc, "type", tyoe, "page_no", pagno, "page_size", pagsize));
    }

    public Observable<GetversionBean> toGetversion() {
        return service.toGetversion(req(Apply.class, "user_id", userId()));
    }

    public Observable<GlobalBean> toGlobal(String type, String keyword, int page_np, int page_size) {
        // page_np is sent under page_no.
        return service.toGlobal(req(Global.class, "type", type, "keyword", keyword, "page_no", page_np, "page_size", page_size));
    }

    public Observable<GossipBean> toGossip(String user_id, String customerid, String day, String forumid) {
        return service.toGossip(req(Gossip.class, "user_id", user_id, "customerid", customerid, "day", day, "forumid", forumid));
    }

    public Observable<GradeBean> toGrade(String id, int g1, int g2, int g3, int g4, int g5) {
        // The five int grades, g1 to g5, go as JSON numbers.
        return service.toGrade(req(Grade.class, "id", id, "g1", g1, "g2", g2, "g3", g3, "g4", g4, "g5", g5));
    }

    public Observable<GuanlianBean> toGuanlian(String keyword, String type, int page_no, int page_size, String bbh, String status, String xh) {
        return service.toGuanlian(req(Guanlian.class, "keyword", keyword, "type", type, "page_no", page_no, "page_size", page_size, "bbh", bbh, "status", status, "xh", xh));
    }

    public Observable<HomeimageBean> toHomeimage() {
        return service.toHomeimage(req(Apply.class, "user_id", userId()));
    }

    public Observable<SAgetBean> toIAdelete(String id) {
        // IArecallBean carries just an id here; toIArecall, toIAgetDetail, toApplication and
        // toSADelele build the same bean.
        return service.toIAdelete(req(IArecallBean.class, "id", id));
    }

    public Observable<IAgetDetailBean> toIAgetDetail(String id) {
        return service.toIAgetDetail(req(IArecallBean.class, "id", id));
    }

    public Observable<SAgetBean> toIArecall(String id) {
        return service.toIArecall(req(IArecallBean.class, "id", id));
    }

    public Observable<SAgetBean> toIAupdate(String unit, String address, String contact, String phone, String email, String system, String frequency, String bandwidth, String city, String years, String month, String day, String number, String disturb, String other, String otherselect, String customerId, String id, String enclosure) {
        // Same fields as toInterfereA plus id, in IAupdateBean.
        return service.toiAupdate(req(IAupdateBean.class, "unit", unit, "address", address, "contact", contact, "phone", phone, "email", email, "system", system, "frequency", frequency, "bandwidth", bandwidth, "city", city, "years", years, "month", month, "day", day, "number", number, "disturb", disturb, "other", other, "otherselect", otherselect, "customerId", customerId, "id", id, "enclosure", enclosure));
    }

    public Observable<ImageBean> toImage(String image, String user_id, int type) {
        // type is an int passed as a separate service argument next to the file part.
        return service.toImage(user_id, type, part(new File(image)));
    }

    public Observable<ImageBean> toImage1(String image, int type) {
        return service.toImage1(type, part(new File(image)));
    }

    public Observable<ImageBean> toImage2(String image, int type) {
        return service.toImage2(type, part(new File(image)));
    }

    public Observable<InfogossipBean> toInfogossip(String user_id, int customerid, int day, int forumid) {
        // customerid, day and forumid go as JSON numbers here, where toGossip sends strings.
        return service.toInfogossip(req(Infogossip.class, "user_id", user_id, "customerid", customerid, "day", day, "forumid", forumid));
    }

    public Observable<InformBean> toInform(String type, int page_no, int page_size) {
        return service.toInform(req(Inform.class, "type", type, "page_no", page_no, "page_size", page_size));
    }

    public Observable<InquireBean> toInquire(String id) {
        return service.toInquire(req(Inquire.class, "id", id));
    }

    public Observable<InstructBean> toInstruct(String content, String sendCustomerids, String isconfirm, String groupIds, String tid, String state, String type, String specialEase, String range, String status) {
        // sendCustomerids and groupIds go as the single strings given.
        return service.toInstruct(req(Instruct.class, "content", content, "sendCustomerids", sendCustomerids, "isconfirm", isconfirm, "groupIds", groupIds, "tid", tid, "state", state, "type", type, "specialEase", specialEase, "range", range, "status", status));
    }

    public Observable<InstructdetailsBean> toInstructdetails(String id) {
        return service.toInstructdetails(req(Instructdetails.class, "id", id));
    }

    public Observable<InterfacBean> toInterface(int type) {
        // type goes to the service as a bare int, without a bean.
        return service.toInterface(type);
    }

    public Observable<SAgetBean> toInterfereA(String unit, String address, String contact, String phone, String email, String system, String frequency, String bandwidth, String city, String years, String month, String day, String number, String disturb, String other, String otherselect, String customerId, String enclosure) {
        return service.toInterfereA(req(IABean.class, "unit", unit, "address", address, "contact", contact, "phone", phone, "email", email, "system", system, "frequency", frequency, "bandwidth", bandwidth, "city", city, "years", years, "month", month, "day", day, "number", number, "disturb", disturb, "other", other, "otherselect", otherselect, "customerId", customerId, "enclosure", enclosure));
    }

    public Observable<DicCaseList> toInterferenceCase(PageBean pageBean) {
        return service.toInterferenceCase(pageBean);
    }

    public Observable<PieChartBean> toInterferenceCasetwo(NewChartBean chartBean) {
        // Same NewChartBean as tonewInterferenceCasetwo, replied as PieChartBean instead of
        // NewPieChartBean.
        return service.toInterferenceCasetwo(chartBean);
    }

    public Observable<KeywordsBean> toKeywords(String keywords, int pageNum, int pageSize) {
        // pageNum and pageSize fold to pagenum and pagesize; pagenum does not match a page_no
        // field.
        return service.toKeywords(req(Keywords.class, "keywords", keywords, "pageNum", pageNum, "pageSize", pageSize));
    }

    public Observable<LawsbymcBean> toLawsbymc(String mc, int page_no, int page_size) {
        return service.toLawsbymc(req(Lawsbymc.class, "mc", mc, "page_no", page_no, "page_size", page_size));
    }

    public Observable<LegalBean> toLegal(int km, String lat, String lng, String type) {
        // km is an int sent as a number, while lat and lng go as strings.
        return service.toLegal(req(Legal.class, "km", km, "lat", lat, "lng", lng, "type", type));
    }

    public Observable<LoginBean> toLogin(String phoneNumber, String password) {
        // The phone number goes under loginName and the password as given; RegisterBan also serves
        // toRegister and toUpdatePassword.
        return service.toLogin(req(RegisterBan.class, "loginName", phoneNumber, "password", password));
    }

    public Observable<MeetFolderBean> toMeetfloder(String parentFolderName, String taskId, String fileCustomerId, String type) {
        // taskId is sent under forumId, and parentFolderName under folderName.
        return service.toMeetfloder(req(MeetFolder.class, "folderName", parentFolderName, "forumId", taskId, "fileCustomerId", fileCustomerId, "type", type));
    }

    public Observable<MeetforumBean> toMeetforum(String uid, String name, String describ) {
        return service.toMeetforum(req(Meetforum.class, "userId", uid, "name", name, "describ", describ));
    }

    public Observable<MeetlistBean> toMeetlist(String meetid) {
        return service.toMeetlist(req(Meetlist.class, "meetid", meetid));
    }

    public Observable<MembersBean> toMembers(String projectId, String loginName, String customerId, String state) {
        // projectId is sent under taskId.
        return service.toMembers(req(Members.class, "taskId", projectId, "loginName", loginName, "customerId", customerId, "state", state));
    }

    public Observable<ModeratorBean> toModerator(String customerid) {
        return service.toModerator(req(Moderator.class, "customerid", customerid));
    }

    public Observable<SAgetBean> toModularlog(String ame) {
        // The argument ame is sent under name.
        return service.toModularlog(req(Modularlog.class, "name", ame));
    }

    public Observable<MyInstructBean> toMyInstruct(String user_id, String taskid) {
        return service.toMyInstruct(req(MyInstruct.class, "user_id", user_id, "taskid", taskid));
    }

    public Observable<MyPositionBean> toMyPosition(String user_id, String taskid, String type, String customerid) {
        return service.toMyPosition(req(MyPosition.class, "user_id", user_id, "taskid", taskid, "type", type, "customerid", customerid));
    }

    public Observable<MyStudioBean> toMyStudio(String user_id, String taskid, int page_no, int page_size) {
        return service.toMyStudio(req(MyStudio.class, "user_id", user_id, "taskid", taskid, "page_no", page_no, "page_size", page_size));
    }

    public Observable<My_focus> toMy_Focus(String user_id, int no, int size) {
        // Same My_posts bean as toMy_Posts; the replies differ, My_focus against My_postsBean.
        return service.toMy_Focus(req(My_posts.class, "user_id", user_id, "no", no, "size", size));
    }

    public Observable<My_postsBean> toMy_Posts(String user_id, int no, int size) {
        return service.toMy_Posts(req(My_posts.class, "user_id", user_id, "no", no, "size", size));
    }

    public Observable<MysubscribeBean> toMysubscribe(String uid) {
        return service.toMysubscribe(req(Mysubscribe.class, "userId", uid));
    }

    public Observable<MytaskBean> toMytask(String user_id, String taskId, int page_no, int page_size, String time) {
        return service.toMytask(req(Mytask.class, "user_id", user_id, "taskId", taskId, "page_no", page_no, "page_size", page_size, "time", time));
    }

    public Observable<NontaskBean> toNontask(String customerId) {
        return service.toNontask(req(Nontask.class, "customerId", customerId));
    }

    public Observable<NotelistBean> toNotelist(String jzh, String type, int page_no, int page_size) {
        return service.toNotelist(req(Notelist.class, "jzh", jzh, "type", type, "page_no", page_no, "page_size", page_size));
    }

    public Observable<NoticeBean> toNotice(String user_id, String taskId) {
        return service.toNotice(req(Notice.class, "user_id", user_id, "taskId", taskId));
    }

    public Observable<NoticelistBean> toNoticelist(String taskId, int page_no, int page_size) {
        return service.toNoticelist(req(Noticelist.class, "taskId", taskId, "page_no", page_no, "page_size", page_size));
    }

    public Observable<AttentionBean> toOff(String user_id, String id) {
        // Same Attention bean as toTake(user_id, id), sent to service.toOff instead of
        // service.attention.
        return service.toOff(req(Attention.class, "user_id", user_id, "id", id));
    }

    public Observable<OpinionBean> toOpinion(String contact, String content, String customerid, String id) {
        return service.toOpinion(req(Opinion.class, "contact", contact, "content", content, "customerid", customerid, "id", id));
    }

    public Observable<MeetforumBean> toOvermeet(String uid, String meetid) {
        return service.toOvermeet(req(Overmeet.class, "userId", uid, "meetid", meetid));
    }

    public Observable<Parmeter> toParameter(Double dqzjdInDegree, Double dqzwdInDegree, Double wxjdInDegree, Double wxwdInDegree, Double wxgdInKm) {
        // Five Doubles in paras, under their exact mixed-case keys.
        return service.toParameter(paras("dqzjdInDegree", dqzjdInDegree, "dqzwdInDegree", dqzwdInDegree, "wxjdInDegree", wxjdInDegree, "wxwdInDegree", wxwdInDegree, "wxgdInKm", wxgdInKm));
    }

    /**
     * The caller's keys carry their own quotes, so the pairs are joined as they are.
     */
    public Observable<PathBean> toPath(HashMap<String, String> lmap) {
        // HashMap.toString gives {k=v, k2=v2}, and the two replacements turn that into
        // {k:v,k2:v2}. The order of pairs follows the HashMap's iteration order, and an = or ", "
        // inside a value is replaced as well.
        return service.toPath(lmap.toString().replace("=", ":").replace(", ", ","));
    }

    public Observable<MaterialBen> toPersonage(String user_id, String cutomerId) {
        // cutomerId is sent under customerId.
        return service.toPersonage(req(Personage.class, "user_id", user_id, "customerId", cutomerId));
    }

    public Observable<GuanlianBean> toPlfwlist(String plsx, String plxx, String type, int page_no, int page_size) {
        return service.toPlfwlist(req(Plfwlist.class, "plsx", plsx, "plxx", plxx, "type", type, "page_no", page_no, "page_size", page_size));
    }

    public Observable<PlrxtoolsBean> toPlrxtools(String id) {
        return service.toPlrxtools(id);
    }

    public Observable<PositionBean> toPosition(String user_id, String customerId, String longitude, String dimension) {
        return service.toPosition(req(Position.class, "user_id", user_id, "customerId", customerId, "longitude", longitude, "dimension", dimension));
    }

    public Observable<AttentionBean> toPost(String user_id, String id) {
        return service.toPost(req(Post.class, "user_id", user_id, "id", id));
    }

    public Observable<PostBen> toPostdetails(String user_id, String id) {
        return service.toPostdetails(req(Postdetails.class, "user_id", user_id, "id", id));
    }

    public Observable<PubdwBean> toPubdw() {
        // toPubdw builds Apply while toPuborg builds Puborg, both with only the stored user id.
        return service.toPubdw(req(Apply.class, "user_id", userId()));
    }

    public Observable<PuborgBean> toPuborg() {
        return service.toPuborg(req(Puborg.class, "user_id", userId()));
    }

    public Observable<AddloveBean> toPush(String userId, String customerid, String content) {
        return service.toPush(req(Push.class, "userId", userId, "customerid", customerid, "content", content));
    }

    /**
     * The callers hand the report's text before the instruction's id.
     */
    public Observable<ReceiptBean> toReceipt(String user_id, String content, String customerTaskDirectiveId, String feedComment) {
        // Keys are named, so the order of the pairs does not change which field receives which
        // value.
        return service.toReceipt(req(Receipt.class, "user_id", user_id, "customerTaskDirectiveId", customerTaskDirectiveId, "content", content, "feedComment", feedComment));
    }

    public Observable<ReferBen> toRefer(String phone, String user_id, int no, int size) {
        // no and size page this call, as in toGain.
        return service.toRefer(req(Refer.class, "phone", phone, "user_id", user_id, "no", no, "size", size));
    }

    public Observable<EnrollBan> toRegister(String userName, String phone) {
        // phone is sent under loginName, with no password.
        return service.toRegister(req(RegisterBan.class, "userName", userName, "loginName", phone));
    }

    public Observable<RemarksBen> toRemarks(String remarks, String frienid, String customerid) {
        // frienid goes under the key frienid as spelled, unlike toZpfriend, which uses friendId.
        return service.toRemarks(req(Remarks.class, "remarks", remarks, "frienid", frienid, "customerid", customerid));
    }

    public Observable<RemindBean> toRemind() {
        // Addmeet carries only the stored user id here, under user_id rather than the userId that
        // toAddmeet sends; both fold to userid.
        return service.toRemind(req(Addmeet.class, "user_id", userId()));
    }

    public Observable<ReplylistBean> toReplylist(String user_id, String directiveid, int page_no, int page_size) {
        return service.toReplylist(req(Replylist.class, "user_id", user_id, "directiveid", directiveid, "page_no", page_no, "page_size", page_size));
    }

    public Observable<ReportBean> toReport(String user_id, String forumid, int pageno, int pagesize) {
        // pageno and pagesize are already folded forms, so they match page_no and page_size fields
        // as well.
        return service.toReport(req(Report.class, "user_id", user_id, "forumid", forumid, "pageno", pageno, "pagesize", pagesize));
    }

    public Observable<SAgetBean> toSADelele(String id) {
        return service.tosADelele(req(IArecallBean.class, "id", id));
    }

    public Observable<SYSBeans> toSYS(String plzz) {
        return service.toSYS(req(SYSParameter.class, "plzz", plzz));
    }

    public Observable<ScienceBean> toScience(String mc, String type, int page_no, int page_size, String lx, String fbdw, String sxsj1, String sxsj2) {
        return service.toScience(req(Science.class, "mc", mc, "type", type, "page_no", page_no, "page_size", page_size, "lx", lx, "fbdw", fbdw, "sxsj1", sxsj1, "sxsj2", sxsj2));
    }

    public Observable<SeachBean> toSeach(String hzdm, String hzzh, String hzrq, String sccs, String sbmctwo, String sbmc, int page_no, int page_size) {
        return service.toSeach(req(Seach.class, "hzdm", hzdm, "hzzh", hzzh, "hzrq", hzrq, "sccs", sccs, "sbmctwo", sbmctwo, "sbmc", sbmc, "page_no", page_no, "page_size", page_size));
    }

    public Observable<HotBean> toSearch(String type, String content, String userId, int currentPageIndex, int pagesize) {
        // currentPageIndex goes under page_no and pagesize under pagesize; they fold to pageno and
        // pagesize.
        return service.toSearch(req(Search.class, "type", type, "content", content, "userId", userId, "page_no", currentPageIndex, "pagesize", pagesize));
    }

    public Observable<SearchmailBean> toSearchmail(Searchmail addstation) {
        return service.toSearchmail(addstation);
    }

    public Observable<SensitiveWords> toSensitive() {
        return service.toSensitive(req(Apply.class, "user_id", userId()));
    }

    public Observable<DicfredividetuBean> toSerachtu(String keyword, String status, String type, String xh, String bbh) {
        return service.toSerachtu(req(Serachtu.class, "keyword", keyword, "status", status, "type", type, "xh", xh, "bbh", bbh));
    }

    public Observable<SensitiveWords> toSetbadge(String customerid, int badge) {
        // badge is an int sent as a number.
        return service.toSetbadge(req(Setbadge.class, "customerid", customerid, "badge", badge));
    }

    public Observable<SetidentityBean> toSetidentity(String groupId, String taskId, String customerId, String type, String userId) {
        return service.toSetidentity(req(Setidentity.class, "groupId", groupId, "taskId", taskId, "customerId", customerId, "type", type, "userId", userId));
    }

    public Observable<SetmoderatorBean> toSetmoderator(String id, String user_id, String is_jccr, String is_ppjc, String is_ppgh, String is_dmyw, String is_kjyw, String is_zdbz, String is_wgwj, String is_zh, String is_meet_auth, String is_command_auth, String is_itu) {
        // id is sent under customerId; the is_ flags fold to names such as isjccr.
        return service.toSetmoderator(req(Setmoderator.class, "customerId", id, "user_id", user_id, "is_jccr", is_jccr, "is_ppjc", is_ppjc, "is_ppgh", is_ppgh, "is_dmyw", is_dmyw, "is_kjyw", is_kjyw, "is_zdbz", is_zdbz, "is_wgwj", is_wgwj, "is_zh", is_zh, "is_meet_auth", is_meet_auth, "is_command_auth", is_command_auth, "is_itu", is_itu));
    }

    public Observable<ShowimageBean> toShowimage() {
        return service.toShowimage(req(Apply.class, "user_id", userId()));
    }

    public Observable<Ban> toSign(String phone, int type) {
        return service.toSig(req(SecurityBan.class, "phone", phone, "type", type));
    }

    public Observable<SignalBean> toSignal(String plsx, String plxx, String tzlb, String ywdm, int page_no, int page_size) {
        return service.toSignal(req(Signal.class, "plsx", plsx, "plxx", plxx, "tzlb", tzlb, "ywdm", ywdm, "page_no", page_no, "page_size", page_size));
    }

    public Observable<SingsystemBean> toSingsystem(String plsx, String plxx, String xtmc, int page_no, int pagesize) {
        // page_no and pagesize mix spellings; folded, they are pageno and pagesize.
        return service.toSingsystem(req(Singsystem.class, "plsx", plsx, "plxx", plxx, "xtmc", xtmc, "page_no", page_no, "pagesize", pagesize));
    }

    public Observable<BootImageBean> toStatimage() {
        return service.toStatimage(req(Apply.class, "user_id", userId()));
    }

    public Observable<StationBean> toStation(String user_id, String uid, String status, int page_no, int page_size) {
        // user_id and uid both go in, as userid and uid.
        return service.toStation(req(Station.class, "user_id", user_id, "uid", uid, "status", status, "page_no", page_no, "page_size", page_size));
    }

    public Observable<SAgetBean> toStationA(String name, String sex, String year, String month, String day, String nation, String education, String cardno, String serviceunit, String serviceunitzipcode, String permanentaddress, String permanentaddresszipcode, String contactaddress, String contactaddresszipcode, String email, String clubname1, String clubname2, String clubname3, String competentunit1, String competentunit2, String competentunit3, String memberno1, String memberno2, String memberno3, String unitphone, String housephone, String mobilephone, String other, String stationadd, String stationtype, String tableno, String staionselect, String stationaddress, String operationlevel, String opertionno, String callsign, String enclosure, String customerid, String url, String id) {
        // toUpdatesadel builds the same SABean from the same fields and differs only in the
        // service method.
        return service.toStationA(req(SABean.class, "name", name, "sex", sex, "year", year, "month", month, "day", day, "nation", nation, "education", education, "cardno", cardno, "serviceunit", serviceunit, "serviceunitzipcode", serviceunitzipcode, "permanentaddress", permanentaddress, "permanentaddresszipcode", permanentaddresszipcode, "contactaddress", contactaddress, "contactaddresszipcode", contactaddresszipcode, "email", email, "clubname1", clubname1, "clubname2", clubname2, "clubname3", clubname3, "competentunit1", competentunit1, "competentunit2", competentunit2, "competentunit3", competentunit3, "memberno1", memberno1, "memberno2", memberno2, "memberno3", memberno3, "unitphone", unitphone, "housephone", housephone, "mobilephone", mobilephone, "other", other, "stationadd", stationadd, "stationtype", stationtype, "tableno", tableno, "staionselect", staionselect, "stationaddress", stationaddress, "operationlevel", operationlevel, "opertionno", opertionno, "callsign", callsign, "enclosure", enclosure, "customerid", customerid, "url", url, "id", id));
    }

    public Observable<StudioBean> toStudio(String taskid, String roomid, String title, String range, String status, String customerId) {
        return service.toStudio(req(Studio.class, "taskid", taskid, "roomid", roomid, "title", title, "range", range, "status", status, "customerId", customerId));
    }

    public Observable<InvitationBean> toSubscribe(String uid, String zid) {
        // uid goes under userId, and zid as is.
        return service.toSubscribe(req(Stationsu.class, "userId", uid, "zid", zid));
    }

    public Observable<SupervilistBean> toSupervilist(String bmdm, Supervise supervise) {
        // The caller's bean is not changed: with returns a copy carrying bmdm under dmdm at its
        // top and in its req.
        return service.toSupervilist(with(supervise, "dmdm", bmdm));
    }

    public Observable<SuperviseBean> toSupervise(Supervise supervise) {
        return service.toSupervise(supervise);
    }

    public Observable<SupervisetownBean> toSupervisetown(Supervise supervise) {
        return service.toSupervisetown(supervise);
    }

    public Observable<SystemBean> toSystemSource() {
        return service.toSystemSource(req(Apply.class, "user_id", userId()));
    }

    public Observable<SystemnoticeBean> toSystemnotice(String user_id, int pageno, int pagesize) {
        return service.toSystemnotice(req(SystemnoticeBan.class, "user_id", user_id, "pageno", pageno, "pagesize", pagesize));
    }

    public Observable<TakeBean> toTake(String user_id) {
        return service.toTake(req(Take.class, "user_id", user_id));
    }

    public Observable<AttentionBean> toTake(String user_id, String id) {
        // This overload takes an id and calls service.attention with an Attention bean; the
        // one-argument toTake builds a Take bean.
        return service.attention(req(Attention.class, "user_id", user_id, "id", id));
    }

    public Observable<TaskdeBean> toTaskde(String taskid) {
        return service.toTaskde(req(Taskde.class, "taskid", taskid));
    }

    public Observable<TasklistBean> toTasklist(String state, String customer_id, int page_no, int page_size) {
        // customer_id folds to customerid, the same key that customerId gives elsewhere.
        return service.toTasklist(req(Tasklist.class, "state", state, "customer_id", customer_id, "page_no", page_no, "page_size", page_size));
    }

    public Observable<TermBean> toTerm(int pageNum, int pageSize) {
        return service.toTerm(req(Term.class, "pageNum", pageNum, "pageSize", pageSize));
    }

    public Observable<OpinionBean> toTimerecord(String customerid, String taskid, String type) {
        return service.toTimerecord(req(Timerecord.class, "customerid", customerid, "taskid", taskid, "type", type));
    }

    public Observable<ToolsBean> toTools(String id) {
        return service.toTools(id);
    }

    public Observable<TransferBean> toTransfer(String user_id, String customerid, String groupid, String status, String taskid) {
        return service.toTransfer(req(Transfer.class, "user_id", user_id, "customerid", customerid, "groupid", groupid, "status", status, "taskid", taskid));
    }

    public Observable<TzlbBean> toTzlb() {
        return service.toTzlb(req(Apply.class, "user_id", userId()));
    }

    public Observable<SAgetBean1> toUFDelete(String customerid) {
        // IArecallBean carries customerid here instead of id.
        return service.touFDelele(req(IArecallBean.class, "customerid", customerid));
    }

    public Observable<UFgetDetailsBean> toUFgetDetails(String customerid) {
        return service.toUFgetDetails(req(IArecallBean.class, "customerid", customerid));
    }

    public Observable<SAgetBean> toUFupdate(String name, String systemno, String orgcode, String zipcode, String unitaddress, String contacts, String contactsphone, String fax, String mobilephone, String email, String radioname, String satellitename, String longitude, String channelspacing, String systemtype, String businessnature, String technicalsystem, String scopeuse, String networkuse, String plzz, String plxx, String plsx, String applicationscope, String frequencyscope1, String frequencyscope2, String frequencyscope3, String frequencyscope4, String frequencyscope5, String frequencyscope6, String starttime, String endtime, String payunitname, String payunitcode, String payunitzipcode, String payunitaddress, String payunitcontacts, String payunitphone, String payunitfax, String payunitmobilephone, String payunitemail, String bankname, String bankloginname, String bankaccount, String plzzselect, String url, String customerid, String id) {
        // Same fields as toUseFreq, but with id and without enclosure, in UFupdateBean.
        return service.toUFupdate(req(UFupdateBean.class, "name", name, "systemno", systemno, "orgcode", orgcode, "zipcode", zipcode, "unitaddress", unitaddress, "contacts", contacts, "contactsphone", contactsphone, "fax", fax, "mobilephone", mobilephone, "email", email, "radioname", radioname, "satellitename", satellitename, "longitude", longitude, "channelspacing", channelspacing, "systemtype", systemtype, "businessnature", businessnature, "technicalsystem", technicalsystem, "scopeuse", scopeuse, "networkuse", networkuse, "plzz", plzz, "plxx", plxx, "plsx", plsx, "applicationscope", applicationscope, "frequencyscope1", frequencyscope1, "frequencyscope2", frequencyscope2, "frequencyscope3", frequencyscope3, "frequencyscope4", frequencyscope4, "frequencyscope5", frequencyscope5, "frequencyscope6", frequencyscope6, "starttime", starttime, "endtime", endtime, "payunitname", payunitname, "payunitcode", payunitcode, "payunitzipcode", payunitzipcode, "payunitaddress", payunitaddress, "payunitcontacts", payunitcontacts, "payunitphone", payunitphone, "payunitfax", payunitfax, "payunitmobilephone", payunitmobilephone, "payunitemail", payunitemail, "bankname", bankname, "bankloginname", bankloginname, "bankaccount", bankaccount, "plzzselect", plzzselect, "url", url, "customerid", customerid, "id", id));
    }

    public Observable<AddloveBean> toUnicastpush(String userId, String content, String groupid) {
        return service.toUnicastpush(req(Unicastpush.class, "userId", userId, "content", content, "groupid", groupid));
    }

    public Observable<BaseBean> toUpdata(AddParameter parameter) {
        return service.toUpdata(parameter);
    }

    public Observable<UpdateBean> toUpdate(String password, String newpasswor, String oldpassword) {
        // newpasswor is sent under newpassword.
        return service.toUpdate(req(UpdateBan.class, "password", password, "newpassword", newpasswor, "oldpassword", oldpassword));
    }

    public Observable<FindBean> toUpdatePassword(String phone, String code, String password, String newpassword) {
        // phone goes under loginName and code under code, beside both passwords.
        return service.toUpdatePassword(req(RegisterBan.class, "loginName", phone, "code", code, "password", password, "newpassword", newpassword));
    }

    public Observable<UpdatBean> toUpdateequip(String user_id, String type, String equipmentid) {
        return service.toUpdateequip(req(UpdateequipBan.class, "user_id", user_id, "type", type, "equipmentid", equipmentid));
    }

    public Observable<AddequipmentBean> toUpdateequipment(String id, String customerid, String describe, String latitude, String longitude, String taskid, String title) {
        // Same fields as toAddequipment, plus the id of the record.
        return service.toUpdateequipment(req(Updateequipment.class, "id", id, "customerid", customerid, "describe", describe, "latitude", latitude, "longitude", longitude, "taskid", taskid, "title", title));
    }

    public Observable<SAgetBean> toUpdatesadel(String name, String sex, String year, String month, String day, String nation, String education, String cardno, String serviceunit, String serviceunitzipcode, String permanentaddress, String permanentaddresszipcode, String contactaddress, String contactaddresszipcode, String email, String clubname1, String clubname2, String clubname3, String competentunit1, String competentunit2, String competentunit3, String memberno1, String memberno2, String memberno3, String unitphone, String housephone, String mobilephone, String other, String stationadd, String stationtype, String tableno, String staionselect, String stationaddress, String operationlevel, String opertionno, String callsign, String enclosure, String customerid, String url, String id) {
        return service.toUpdatesadel(req(SABean.class, "name", name, "sex", sex, "year", year, "month", month, "day", day, "nation", nation, "education", education, "cardno", cardno, "serviceunit", serviceunit, "serviceunitzipcode", serviceunitzipcode, "permanentaddress", permanentaddress, "permanentaddresszipcode", permanentaddresszipcode, "contactaddress", contactaddress, "contactaddresszipcode", contactaddresszipcode, "email", email, "clubname1", clubname1, "clubname2", clubname2, "clubname3", clubname3, "competentunit1", competentunit1, "competentunit2", competentunit2, "competentunit3", competentunit3, "memberno1", memberno1, "memberno2", memberno2, "memberno3", memberno3, "unitphone", unitphone, "housephone", housephone, "mobilephone", mobilephone, "other", other, "stationadd", stationadd, "stationtype", stationtype, "tableno", tableno, "staionselect", staionselect, "stationaddress", stationaddress, "operationlevel", operationlevel, "opertionno", opertionno, "callsign", callsign, "enclosure", enclosure, "customerid", customerid, "url", url, "id", id));
    }

    public Observable<InvitationBean> toUpdatestatus(String id, String status) {
        return service.toUpdatestatus(req(Updatestatus.class, "id", id, "status", status));
    }

    public Observable<UploadBean> toUpload(String path, String folderName, String taskId, String user_id, String type) {
        // Arguments reach the service in the order user_id, folderName, taskId, type, then the
        // file part; toFilemeet has the same shape with forumId.
        return service.toUpload(user_id, folderName, taskId, type, part(new File(path)));
    }

    public Observable<UpLoadFileBean> toUploadFile(String path) {
        return service.toUploadFile(part(new File(path)));
    }

    public Observable<SAgetBean> toUseFreq(String name, String systemno, String orgcode, String zipcode, String unitaddress, String contacts, String contactsphone, String fax, String mobilephone, String email, String radioname, String satellitename, String longitude, String channelspacing, String systemtype, String businessnature, String technicalsystem, String scopeuse, String networkuse, String plzz, String plxx, String plsx, String applicationscope, String frequencyscope1, String frequencyscope2, String frequencyscope3, String frequencyscope4, String frequencyscope5, String frequencyscope6, String starttime, String endtime, String payunitname, String payunitcode, String payunitzipcode, String payunitaddress, String payunitcontacts, String payunitphone, String payunitfax, String payunitmobilephone, String payunitemail, String bankname, String bankloginname, String bankaccount, String plzzselect, String enclosure, String url, String customerid) {
        return service.toUseFreq(req(UFBean.class, "name", name, "systemno", systemno, "orgcode", orgcode, "zipcode", zipcode, "unitaddress", unitaddress, "contacts", contacts, "contactsphone", contactsphone, "fax", fax, "mobilephone", mobilephone, "email", email, "radioname", radioname, "satellitename", satellitename, "longitude", longitude, "channelspacing", channelspacing, "systemtype", systemtype, "businessnature", businessnature, "technicalsystem", technicalsystem, "scopeuse", scopeuse, "networkuse", networkuse, "plzz", plzz, "plxx", plxx, "plsx", plsx, "applicationscope", applicationscope, "frequencyscope1", frequencyscope1, "frequencyscope2", frequencyscope2, "frequencyscope3", frequencyscope3, "frequencyscope4", frequencyscope4, "frequencyscope5", frequencyscope5, "frequencyscope6", frequencyscope6, "starttime", starttime, "endtime", endtime, "payunitname", payunitname, "payunitcode", payunitcode, "payunitzipcode", payunitzipcode, "payunitaddress", payunitaddress, "payunitcontacts", payunitcontacts, "payunitphone", payunitphone, "payunitfax", payunitfax, "payunitmobilephone", payunitmobilephone, "payunitemail", payunitemail, "bankname", bankname, "bankloginname", bankloginname, "bankaccount", bankaccount, "plzzselect", plzzselect, "enclosure", enclosure, "url", url, "customerid", customerid));
    }

    public Observable<SAgetBean> toUseFreqRecall(String id) {
        return service.toUseFreqrecall(req(IArecallBean.class, "id", id));
    }

    public Observable<UsingsystemBean> toUsingsystem(String signalxh, int page_no, int page_size) {
        return service.toUsingsystem(req(Usingsystem.class, "signalxh", signalxh, "page_no", page_no, "page_size", page_size));
    }

    public Observable<UsingsystemdetailsBean> toUsingsystemdetails(String xh) {
        return service.toUsingsystemdetails(req(Usingsystemdetails.class, "xh", xh));
    }

    public Observable<WaveBean> toWave(String type, int page_no, int page_size) {
        return service.toWave(req(Wave.class, "type", type, "page_no", page_no, "page_size", page_size));
    }

    public Observable<YearnumBean> toYear(String hzzh) {
        // Same hzzh key as toEquip, in the Yearnum bean.
        return service.toYear(req(Yearnum.class, "hzzh", hzzh));
    }

    public Observable<YwfgtoolsBean> toYwfgtools(String idNumber) {
        return service.toYwfgtools(idNumber);
    }

    public Observable<ZpfriendBean> toZpfriend(String user_id, String frienid) {
        return service.toZpfriend(req(Zpfriend.class, "user_id", user_id, "friendId", frienid));
    }

    public Observable<AddnoticeBean> toaddnotice(String taskId, String content, String user_id) {
        return service.toaddnotice(req(Addnotice.class, "taskId", taskId, "content", content, "user_id", user_id));
    }

    public Observable<InvitationBean> todelete(String user_id, String id, String type) {
        // Delete bean with a type; todeleteReply and todeletecomment send the same bean without
        // one.
        return service.todelete(req(Delete.class, "user_id", user_id, "id", id, "type", type));
    }

    public Observable<InvitationBean> todeleteReply(String user_id, String id) {
        return service.todeleteReply(req(Delete.class, "user_id", user_id, "id", id));
    }

    public Observable<InvitationBean> todeletecomment(String user_id, String id) {
        return service.todeletecomment(req(Delete.class, "user_id", user_id, "id", id));
    }

    public Observable<GetgradeBean> togetGrade(String id) {
        return service.togetGrade(req(Getgrade.class, "id", id));
    }

    public Observable<HotBean> tohotWay(String userId, int page_no, int page_size) {
        // userId folds to userid, the same key that user_id gives.
        return service.tohotWay(req(Hot.class, "userId", userId, "page_no", page_no, "page_size", page_size));
    }

    public Observable<ListPermBean> tolist(String user_id, String id, String type) {
        return service.tolist(req(ListPerm.class, "user_id", user_id, "id", id, "type", type));
    }

    public Observable<NewPieChartBean> tonewInterferenceCasetwo(NewChartBean chartBean) {
        return service.tonewInterferenceCasetwo(chartBean);
    }

    public Observable<WayBean> toWay(String user_id, String type, int page_no, int page_size) {
        return service.toWay(req(Way.class, "user_id", user_id, "type", type, "page_no", page_no, "page_size", page_size));
    }

    public Observable<LoadingBean> toLoading(String postId, int page_no, int page_size) {
        return service.toLoading(req(Loading.class, "postId", postId, "page_no", page_no, "page_size", page_size));
    }

    public Observable<AnswerBean> toAnswer(String user_id, String content, String postId) {
        // content is sent as given; postId folds to postid.
        return service.toAnswer(req(Answer.class, "user_id", user_id, "content", content, "postId", postId));
    }

    public Observable<ReplyBen> toReply(String postId, int page_no, int page_size) {
        // toReply and toLoading send the same postId and paging keys to different service methods.
        return service.toReply(req(Reply.class, "postId", postId, "page_no", page_no, "page_size", page_size));
    }

    public Observable<ReturnBean> toReturn(String user_id, String repostId, String content, String becommentedCustomer) {
        // becommentedCustomer folds to becommentedcustomer, and repostId to repostid.
        return service.toReturn(req(Return.class, "user_id", user_id, "repostId", repostId, "content", content, "becommentedCustomer", becommentedCustomer));
    }
}
