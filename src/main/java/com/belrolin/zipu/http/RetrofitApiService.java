/*
 * Declares the Retrofit contract through which the app makes its HTTP calls; Retrofit builds the
 * implementation at runtime and turns each method into one request. Most methods POST a JSON bean
 * to a path under zhipu/app, resolved against the Retrofit base URL, and return an rx.Observable
 * of a typed response bean. Five generic methods take the URL at call time and hand back the raw
 * body as a String. Several tool and image methods hard-code absolute URLs on a separate host, so
 * the base URL does not affect them. No state is shared between methods, and no request is sent
 * until the returned Observable is subscribed.
 */
package com.belrolin.zipu.http;

import com.belrolin.zipu.base.BaseReq;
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

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Retrofit can only build these methods if its builder has an RxJava 1 call adapter and converters
 * that produce String and the bean types. A method whose path does not start with a scheme is
 * resolved against the base URL, while an absolute path replaces it. Some paths are mapped twice
 * with different result types, such as setbadge by toSet and toSetbadge, getDicLawListByParam by
 * toByparam and toByparamone, addChatRecord by toChart and toAddchatrecord, and getMySubcribe by
 * toTake and taMy_take, so the caller's choice of method decides how the same body is parsed.
 * toAddress is overloaded on AddParameter and AddressParameter, so Java picks the endpoint from
 * the argument's static type.
 */
public interface RetrofitApiService {
    //设置get请求
    @GET
    Observable<String> get(@Url String url, @QueryMap(encoded = true) Map<String, String> map);

    @Multipart
    @POST
    Observable<String> postFile(@Url String url, @Part MultipartBody.Part file);

    //设置为post提交
    @POST
    Observable<String> post(@Url String url, @Body BaseReq request);

    //设置为post提交
    @POST
    Observable<String> posthead(@Url String url, @Body BaseReq request, @Header("mm") String time, @Header("qm") String auth);

    //设置为post提交
    @FormUrlEncoded
    @POST
    Observable<String> discuzPost(@Url String url, @FieldMap Map<String, String> maps);

    //设置为post提交 discuz
    @POST
    Observable<String> discuzMuti(@Url String url, @Body RequestBody maps);

    //登录
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/login")
    Observable<LoginBean> toLogin(@Body RegisterBan reg);

    //更改手机号
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/changePhone")
    Observable<ZpfriendBean> toChangephone(@Body Changephone cha);

    //上传图片
    @Multipart
    @POST("zhipu/app/image")
    Observable<ImageBean> toImage(@Query("user_id") String user_id, @Query("type") int type, @Part MultipartBody.Part fild);

    //上传错误日志
    @Multipart
    @POST("zhipu/app/errorlog")
    Observable<ImageBean> toErrorlog(@Part MultipartBody.Part fild);

    //更改用户信息
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/updateCustomerInformation")
    Observable<AttentionBean> toAlter(@Body Alter reg);

    //讨论动态(列表)
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpDynamic/getDynamicList")
    Observable<DynamicBean> toDynamic(@Body Dynamic reg);

    //讨论动态(详情)
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpDynamic/getDynamicDetails")
    Observable<DynamicaBean> toDynamica(@Body Dynamica reg);

    //绑定推送
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/friends/addFridendPush")
    Observable<ZpfriendBean> toEndpush(@Body Zpfriend reg);

    //同步好友列表
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/friends/getFridendList")
    Observable<GainBean> toGain(@Body Gain reg);

    //协同办公好友列表
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/friends/getTaskFridendList")
    Observable<Garinstatus> toGainstatus(@Body Gain reg);

    //协同办公好友列表（圈子）
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/friends/getTaskFridendList22")
    Observable<Garinstatus> toGainstatus22(@Body Gain reg);

    //我的直播间
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpCustomerLive/getLiveRoomBycustomerId")
    Observable<MyStudioBean> toMyStudio(@Body MyStudio reg);

    //我的地址列表
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpGroupCustomerAddress/getAddressList")
    Observable<MyPositionBean> toMyPosition(@Body MyPosition reg);

    //修改好友备注
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/friends/updateFridendRemarks")
    Observable<RemarksBen> toRemarks(@Body Remarks reg);

    //获取验证码
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/getCode")
    Observable<Ban> toSig(@Body SecurityBan reg);

    //修改密码
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/updatePassword")
    Observable<UpdateBean> toUpdate(@Body UpdateBan reg);

    //找回密码
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/getPassword")
    Observable<FindBean> toUpdatePassword(@Body RegisterBan reg);

    //更新设备ID
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/updateEquipmentId")
    Observable<UpdatBean> toUpdateequip(@Body UpdateequipBan reg);

    //高级搜索
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/friends/search")
    Observable<ReferBen> toRefer(@Body Refer reg);

    //停留时间记录
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpTimeRecord/addTimeRecord")
    Observable<OpinionBean> toTimerecord(@Body Timerecord reg);

    //模块日志记录
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpModularLog/addModularLog")
    Observable<SAgetBean> toModularlog(@Body Modularlog reg);

    //IP记录
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpUseripLog/addUserIp")
    Observable<SAgetBean> toAdduserip(@Body Adduserip reg);

    //用户个人详情
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/getCustomerDetails")
    Observable<MaterialBen> toPersonage(@Body Personage reg);

    //设置角标
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/customerInformation/setbadge")
    Observable<SensitiveWords> toSet(@Body Setbadge reg);

    //设置角标
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/customerInformation/setbadge")
    Observable<SensitiveWords> toSetbadge(@Body Setbadge reg);

    //敏感词获取
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpSensitiveWords/getSensitiveWordsList")
    Observable<SensitiveWords> toSensitive(@Body Apply reg);

    /**
     * Serializes a Cores bean as JSON and POSTs it to tools/addCores under the base URL. The
     * result is read through SensitiveWords, the same bean used by toSet, toSetbadge and
     * toSensitive, so any change to that bean's fields affects the parsing of all four endpoints.
     * With the RxJava 1 adapter and a body type like this one, a non-2xx status reaches
     * subscribers through onError as an HttpException instead of an emitted SensitiveWords. A body
     * the converter cannot map also ends in onError.
     */
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/tools/addCores")
    Observable<SensitiveWords> toAddcores(@Body Cores reg);

    //首页广告
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpShowImage/getShowImageList")
    Observable<ShowimageBean> toShowimage(@Body Apply reg);

    //首页启动图片
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpStartImage/getZpStartImageList")
    Observable<BootImageBean> toStatimage(@Body Apply reg);

    //版本信息获取
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpVersion/getVersion")
    Observable<GetversionBean> toGetversion(@Body Apply reg);

    //注册
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/register")
    Observable<EnrollBan> toRegister(@Body RegisterBan reg);

    //添加好友申请（重点）
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpFriendApply/addFriendApply")
    Observable<ZpfriendBean> toZpfriend(@Body Zpfriend reg);

    //获取好友申请列表（重点）
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpFriendApply/getFridendApplyList")
    Observable<FridendapplyBean> toFridendapply(@Body Fridendapply reg);

    //同意好友申请（重点）
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpFriendApply/delFridendApply")
    Observable<DelfridendBean> toDelfridend(@Body Fridend reg);

    //删除好友申请（重点）
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpFriendApply/deleteFridendApply")
    Observable<DeleteapplyBean> toDeleteapply(@Body Deleteapply reg);

    //删除好友（重点）
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/friends/deleteFridend")
    Observable<DeletefridendBean> toDeletefridend(@Body Deletefridend reg);

    //添加好友
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/friends/addFridend")
    Observable<AddBen> toAdd(@Body Add reg);

    //删除常联系人（重点）
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpTaskChatrecord/deleteChatRecord")
    Observable<DeletefridendBean> toDeletecustomer(@Body Getlovedelte reg);

    //意见反馈(提交)
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpCustomerOpinion/addOpinion")
    Observable<OpinionBean> toOpinion(@Body Opinion opi);

    //意见反馈(详情)
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpCustomerOpinion/getOpinionDetails")
    Observable<GetdetailsBean> toGetdetails(@Body Getdetails opi);

    //意见反馈（列表）
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpCustomerOpinion/getOpinion")
    Observable<GetOpinionBean> toGetopinion(@Body GetOpinion reg);

    //互动平台（联想词）
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/plfw/getPlfwList")
    Observable<GuanlianBean> toPlfwlist(@Body Plfwlist not);

    //关联词图
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/guanlian/serachTu")
    Observable<DicfredividetuBean> toSerachtu(@Body Serachtu not);

    //热门设备
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpDicEquip/getSeachHotEquip")
    Observable<DiscoverBean> toDiscover(@Body Discover dis);

    //设备分类搜索
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpDicEquip/seachEquip")
    Observable<SeachBean> toSeach(@Body Seach se);

    //查年份
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpDicEquip/getYearNumBySbmc")
    Observable<YearnumBean> toYear(@Body Yearnum se);

    //设备详情
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpDicEquip/getEquipDetails")
    Observable<EquipBean> toEquip(@Body Equip se);

    //关联词
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/guanlian/serach")
    Observable<GuanlianBean> toGuanlian(@Body Guanlian se);

    //技术标准搜索
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpDicTeachnicalStandard/getTeachList")
    Observable<ScienceBean> toScience(@Body Science se);

    //发布单位列表
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpDicTeachnicalStandard/getPubdwList")
    Observable<PubdwBean> toPubdw(@Body Apply se);

    //典型信号搜索后的列表
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpDicTypicalSignal/getTypicalSignalList")
    Observable<SignalBean> toSignal(@Body Signal se);

    //典型信号特征类别列表
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpDicTypicalSignal/getTzlbList")
    Observable<TzlbBean> toTzlb(@Body Apply se);

    //获取组织下拉列表
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpForeignResearch/getPuborgList")
    Observable<PuborgBean> toPuborg(@Body Puborg se);

    //获取国家下拉列表
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpForeignResearch/getCountryList")
    Observable<CountryBean> toCountry(@Body Apply se);

    //外国列表
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpForeignResearch/getForegnList")
    Observable<ForegnBean> toForegn(@Body Foregn se);

    //研究报告列表
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpDicResearchReport/getResearchReportList")
    Observable<GetresearchBean> toGetresearch(@Body Getresearch se);

    //使用分类
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpDicUsingsystem/getUsingsystemListBySignal")
    Observable<UsingsystemBean> toUsingsystem(@Body Usingsystem se);

    //频率划分详情
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpDicFreqdivide/getDicFredivideDetails")
    Observable<UsingsystemdetailsBean> toUsingsystemdetails(@Body Usingsystemdetails se);

    //业务类型列表
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpDicServicetype/getDicVersionList")
    Observable<FoolBean> toFool(@Body Apply se);

    //电波环境列表
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpDicWaveEnviron/getWavaList")
    Observable<WaveBean> toWave(@Body Wave se);

    //添加聊天记录
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpTaskChatrecord/addChatRecord")
    Observable<BaseBean> toChart(@Body ChartBean se);

    //法律法规1
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpDicLaw/getDicLawListByParam")
    Observable<ByparamBean> toByparam(@Body Byparam se);

    //法律法规2
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpDicLaw/getDicLawListByParam")
    Observable<ByparamBean> toByparamone(@Body Byparam se);

    //版本选择
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpDicVersion/getDicVersionListSearch")
    Observable<DivisionBean> toDivision(@Body Division se);

    //版本日期列表
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpDicVersion/getBbrqList")
    Observable<DicversionBean> toDicversion(@Body Dicfredividetu se);

    //论坛信息获取
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/forum/getAllForum")
    Observable<FoyumBean> toForum(@Body Apply reg);

    //用户权限获取
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/group_customer/getAuth")
    Observable<AuthBean> toAuth(@Body Auth reg);

    //添加会议论坛
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/meetforum/addMeetForum")
    Observable<MeetforumBean> toMeetforum(@Body Meetforum meet);

    //版主添加会议论坛
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/moderator/addMeetForum")
    Observable<MeetforumBean> toAddmeet(@Body Addmeet meet);

    //结束会议论坛
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/meetforum/OverMeetForum")
    Observable<MeetforumBean> toOvermeet(@Body Overmeet meet);

    //添加关注
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/follow/addfollow")
    Observable<AttentionBean> toPost(@Body Post meet);

    //关注
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/forum/addSubcribe")
    Observable<AttentionBean> attention(@Body Attention attention);

    //已关注
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/forum/getMySubcribe")
    Observable<TakeBean> toTake(@Body Take take);

    //我的关注列表
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/follow/getfollow")
    Observable<My_focus> toMy_Focus(@Body My_posts my_posts);

    //我订阅的论坛
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/forum/getMySubcribe")
    Observable<My_takeBean> taMy_take(@Body Take take);

    //取消关注
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/forum/deleteSubcribe")
    Observable<AttentionBean> toOff(@Body Attention off);

    //待办任务
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/command_task/getTaskByCustomerId0122")
    Observable<TasklistBean> toTasklist(@Body Tasklist tasklist);

    //协同办公任务提交
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/command_task/addTask0122")
    Observable<CreateBean> toCreate(@Body Create tasklist);

    //创建群
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/group/addgroup0122")
    Observable<CreategroupBean> toCreategroup(@Body Creategroup creategroup);

    //发表帖子
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/post/addPost")
    Observable<InvitationBean> toInvitation(@Body Invitation Invitation);

    //下级群列表
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/newGroup/getDownGroupList")
    Observable<DowngroupBean> toDowngroup(@Body Downgroup Downgroup);

    //可编辑群列表
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/newGroup/getEditGroupList")
    Observable<EditgroupBean> toEditgroup(@Body Editgroup Editgroup);

    //查看我的任务
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/newGroup/getTaskGroupList")
    Observable<MytaskBean> toMytask(@Body Mytask Mytask);

    //我发布贴子
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/post/getMyPost")
    Observable<My_postsBean> toMy_Posts(@Body My_posts my_posts);

    //添加台站
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpStation/addStation")
    Observable<InvitationBean> toAddstation(@Body Addstation task);

    //上传文件
    @Multipart
    @POST("zhipu/app/zpGroupFolder/fileGroup")
    Observable<UploadBean> toUpload(@Query("user_id") String user_id, @Query("folderName") String folderName, @Query("taskId") String taskId, @Query("type") String type, @Part MultipartBody.Part task);

    //提醒
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpRemind/getZpRemind")
    Observable<RemindBean> toRemind(@Body Addmeet task);

    //下级
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpDicCase/getDicCaseCountByDmforCon")
    Observable<SupervisetownBean> toSupervisetown(@Body Supervise task);

    //电磁干扰列表
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpDicCase/getDicCaseListByDmdm")
    Observable<SupervilistBean> toSupervilist(@Body Supervise task);

    //电磁干扰
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpDicCase/getDicCaseCountByDmforPro")
    Observable<SuperviseBean> toSupervise(@Body Supervise task);

    //干扰业务
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpDicCase/getDicCaseGryList")
    Observable<InterferenceSource> toGetInterferenceSource(@Body Apply task);

    //干扰系统
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpDicCase/getDicCaseSrxtList")
    Observable<SystemBean> toSystemSource(@Body Apply task);

    //干扰申诉
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpDicCase/getDicCaseGrtdList")
    Observable<DiccaseBean> toDiccase(@Body Apply task);

    //干扰频率列表
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpDicCasefreq/getDicCasefreqList")
    Observable<FindFrequency> toFindFrequency(@Body FindFrequencyPara task);

    @POST("https://tools.app.example:8446/APPTOOLS/txlxinittools/cal")
    Observable<FormBean> toForm(@Body Apply ap);

    /**
     * GET with the whole input passed as one query parameter named paras. Retrofit turns the int
     * argument into its decimal string, so calling toInterface(5) requests the cal path with
     * ?paras=5 appended. Because an int cannot be null, the parameter is present on every call.
     * For digits, encoded = true makes no difference, since there is nothing to escape. The Java
     * parameter name has no effect on the request; only the name given in the annotation is sent.
     */
    @GET("https://tools.app.example:8446/APPTOOLS/txinittools/cal")
    Observable<InterfacBean> toInterface(@Query(value = "paras", encoded = true) int time);

    /**
     * encoded = true tells Retrofit the caller has already percent-encoded the value, so existing
     * escapes pass through unchanged. For example, a value containing %20 is sent as %20, whereas
     * default encoding would turn the percent sign into %25 and send %2520. A caller that passes
     * raw text must encode it first, or the server sees different bytes. If paras is null,
     * Retrofit leaves the parameter out of the URL entirely instead of sending an empty value.
     */
    @GET("https://tools.app.example:8446/APPTOOLS/ywfgpictools/cal")
    Observable<YwfgtoolsBean> toYwfgtools(@Query(value = "paras", encoded = true) String time);

    /**
     * Another absolute GET on the tools host. The query key is paras even though the Java argument
     * is called userid, because Retrofit reads only the annotation value. A call such as
     * toAntenna("abc") therefore requests the txfxxtools cal path with ?paras=abc. The value goes
     * out pre-encoded, as in the other tool calls, so it must already be safe for a URL query. The
     * reply is converted into AntennaBean.
     */
    @GET("https://tools.app.example:8446/APPTOOLS/txfxxtools/cal")
    Observable<AntennaBean> toAntenna(@Query(value = "paras", encoded = true) String userid);

    /**
     * Same request shape as the other tool GETs: one pre-encoded paras value, no body and no
     * Content-Type header, because a GET carries no body. The argument is named userid, but only
     * the annotation decides the key, so the server receives paras. Nothing is sent until the
     * Observable is subscribed. With the RxJava 1 adapter, unsubscribing before the reply arrives
     * cancels the underlying call.
     */
    @GET("https://tools.app.example:8446/APPTOOLS/lltstools/cal")
    Observable<PathBean> toPath(@Query(value = "paras", encoded = true) String userid);

    /**
     * GET on the tools host whose single query value, passed in path and sent as paras, carries
     * all the input the endpoint reads. Because the URL is absolute, the request ignores the base
     * URL and any path prefix it holds. The result is parsed into Parmeter, which is a
     * request-style class name used here as a response type. Any change to that class alters how
     * this reply is read.
     */
    @GET("https://tools.app.example:8446/APPTOOLS/dxcstools/cal")
    Observable<Parmeter> toParameter(@Query(value = "paras", encoded = true) String path);

    /**
     * Sends the caller's pre-encoded string as paras to the dyjltools cal endpoint and parses the
     * reply into CirclecountBean. A null argument drops the query parameter, so the server
     * receives the bare cal URL with no paras at all. An empty string instead sends paras= with no
     * value. Callers that rely on the server rejecting missing input must keep these two cases
     * apart.
     */
    @GET("https://tools.app.example:8446/APPTOOLS/dyjltools/cal")
    Observable<CirclecountBean> toCirclecount(@Query(value = "paras", encoded = true) String path);

    /**
     * GET to the htfxtools cal endpoint with the same single paras convention. The reply becomes
     * AnalyBean. A non-2xx status is delivered to onError as an HttpException rather than as a
     * bean. Transport failures, such as an unreachable host, arrive through onError as well, so
     * subscribers need an error handler even though the return type shows only the success bean.
     */
    @GET("https://tools.app.example:8446/APPTOOLS/htfxtools/cal")
    Observable<AnalyBean> toAnalyze(@Query(value = "paras", encoded = true) String path);

    /**
     * Pre-encoded paras query on the cbshtools cal endpoint, parsed into CbshtoolsBean. Like every
     * tool GET in this group, the host and path are fixed in the annotation, so the call cannot be
     * pointed elsewhere without editing the annotation. The argument name path has no meaning to
     * Retrofit and does not become part of the URL path.
     */
    @GET("https://tools.app.example:8446/APPTOOLS/cbshtools/cal")
    Observable<CbshtoolsBean> toCbshtools(@Query(value = "paras", encoded = true) String path);

    /**
     * The zsglxztools cal endpoint takes its input as the paras query value and answers with
     * ToolsBean. The value is inserted without further escaping of percent signs, so a caller that
     * builds it from user text has to percent-encode that text first. Otherwise a literal %
     * followed by two hex digits would be read by the server as an escape.
     */
    @GET("https://tools.app.example:8446/APPTOOLS/zsglxztools/cal")
    Observable<ToolsBean> toTools(@Query(value = "paras", encoded = true) String path);

    /**
     * The plybtools cal GET returns FrequencyBean. Its name differs from toFrequency1 only by the
     * suffix, but the two methods hit different ports, different path prefixes and different query
     * keys, paras here and params there. Swapping one for the other changes both the request and
     * the bean the reply is parsed into.
     */
    @GET("https://tools.app.example:8446/APPTOOLS/plybtools/cal")
    Observable<FrequencyBean> toFrequency(@Query(value = "paras", encoded = true) String paras);

    /**
     * Sends paras to the plrxtools cal endpoint and converts the reply into PlrxtoolsBean. The
     * argument, here actually named paras, is inserted as-is apart from Retrofit's minimal
     * canonicalization of already-encoded values. Whatever structure the string carries must match
     * what this endpoint parses, because the interface applies no formatting of its own.
     */
    @GET("https://tools.app.example:8446/APPTOOLS/plrxtools/cal")
    Observable<PlrxtoolsBean> toPlrxtools(@Query(value = "paras", encoded = true) String paras);

    /**
     * Unlike the tool GETs above, this one uses the query key params, not paras, and a different
     * port and path prefix on the same host. For example, toFrequency1("x") requests
     * getUsableFrequency with ?params=x appended. A value that needs escaping must already be
     * percent-encoded, because encoded = true stops Retrofit from escaping it again. The reply is
     * parsed into CRACFrequencyBean.
     */
    @GET("https://tools.app.example:9528/CRAC/app/businessSupport/usableFrequency/getUsableFrequency")
    Observable<CRACFrequencyBean> toFrequency1(@Query(value = "params", encoded = true) String paras);

    //转移指挥权
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/group_customer/commanderUpdateNew")
    Observable<TransferBean> toTransfer(@Body Transfer date);

    //获取回帖
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/repost/getRePost")
    Observable<LoadingBean> toLoading(@Body Loading loading);

    /**
     * JSON POST of an Answer bean to repost/addRePost under the base URL, read back as AnswerBean.
     * It sits between toLoading, which fetches reposts from repost/getRePost, and todeletecomment,
     * which posts a Delete bean to repost/addDeleteRePost. A screen that adds an entry and then
     * shows it must fetch the list again through toLoading, since this call's result type is
     * separate from the LoadingBean that the list uses.
     */
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/repost/addRePost")
    Observable<AnswerBean> toAnswer(@Body Answer loading);

    //删除回帖
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/repost/addDeleteRePost")
    Observable<InvitationBean> todeletecomment(@Body Delete task);

    //回复
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/comment/addComment")
    Observable<ReturnBean> toReturn(@Body Return p);

    //投诉
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/complaint/addcomplaint")
    Observable<ComplaintBean> toComplaint(@Body Complaint p);

    //投诉列表
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/complaint/getComplaintList")
    Observable<ReportBean> toReport(@Body Report p);

    //删除主贴
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/post/deletePost")
    Observable<InvitationBean> todelete(@Body Delete p);

    //删除回复
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/comment/deleteComment")
    Observable<InvitationBean> todeleteReply(@Body Delete p);

    //处理
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/complaint/handleComplaint")
    Observable<DisposeBean> toDispose(@Body Dispose p);

    //获取主贴
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/post/getPostDetails")
    Observable<PostBen> toPostdetails(@Body Postdetails p);

    //获取贴回复
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/comment/getComment")
    Observable<ReplyBen> toReply(@Body Reply p);

    //获取帖子列表
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/post/getPostList")
    Observable<WayBean> toWay(@Body Way p);

    //搜索帖子
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/post/searchPostList")
    Observable<HotBean> toSearch(@Body Search p);

    //热点列表
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/post/getHotPostList")
    Observable<HotBean> tohotWay(@Body Hot p);

    //发布回执
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpGroupDerectiveReceipt/addReceipt")
    Observable<ReceiptBean> toReceipt(@Body Receipt p);

    //回执列表
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpGroupDerectiveReceipt/getReceiptList")
    Observable<ReplylistBean> toReplylist(@Body Replylist p);

    //下达指令
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpGroupDirective/addDirective")
    Observable<InstructBean> toInstruct(@Body Instruct f);

    //公告发布
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/group_notice/addgroup")
    Observable<AddnoticeBean> toaddnotice(@Body Addnotice f);

    //指令详情
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpGroupDirective/getDirectiveDetails")
    Observable<InstructdetailsBean> toInstructdetails(@Body Instructdetails notcie);

    //指令成员列表
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpGroupDirective/getDirectiveDetailsCustomerList")
    Observable<DetailslistBean> toDetailslist(@Body Detailslist setida);

    //我的指令
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpGroupDirective/getDirectiveList")
    Observable<MyInstructBean> toMyInstruct(@Body MyInstruct setida);

    //确认指令
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpGroupDirective/IsconfirmDirective")
    Observable<ConfirmBean> toConfirm(@Body Confirm setida);

    //所有用户
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/getAllCustomer")
    Observable<AllcustomerBean> toAllcustomer(@Body Apply setid);

    //非任务成员
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpGroupTaskCustomer/getNonTaskCustomerList")
    Observable<NontaskBean> toNontask(@Body Nontask setids);

    //任务详情
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/group/getTaskDetails")
    Observable<NoticeBean> toNotice(@Body Notice notcie);

    //添加任务成员
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpGroupTaskCustomer/addTaskCustomer0122")
    Observable<MembersBean> toMembers(@Body Members afr);

    //任务成员获取
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpGroupTaskCustomer/getTaskCustomerList")
    Observable<GetmembersBean> toGetmembers(@Body Getmembers afr);

    //下载文件目录
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpGroupFolder/fileFolder")
    Observable<FolderBean> toFolder(@Body Folder s);

    //删除多文件
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpGroupFolder/deleteGroupFile")
    Observable<DeletefileBean> toDeletefile(@Body Deletefile s);

    //删除文件夹
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpGroupFolder/deleteGroupFileByFloder")
    Observable<DeletegroupBean> toDeletegroup(@Body Deletegroup s);

    //文件列表
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpGroupFolder/getGroupFileList")
    Observable<FilelistBean> toFilelist(@Body Filelist s);

    //添加群成员
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/group_customer/addGroupCustomer0122")
    Observable<CustomerBean> toCus(@Body Customer cus);

    //群成员列表
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/group_customer/getCustomerListByGroupId")
    Observable<CustomerlistBean> toCustomer(@Body Customerlist cu);

    //批量删除
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/group_customer/deleteGroupCustomerById0122")
    Observable<BaseBean> toDelete(@Body DeleteBean cu);

    //公告列表
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/group_notice/getNoticeList")
    Observable<NoticelistBean> toNoticelist(@Body Noticelist cu);

    //无线设备添加
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpGroupEquipment/addEquipment")
    Observable<AddequipmentBean> toAddequipment(@Body Addequipment cu);

    //群删除
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/group/deleteGroup")
    Observable<AddequipmentBean> toDeletezu(@Body Deletezu cu);

    //任务删除
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/command_task/deleteTask")
    Observable<TaskdeBean> toTaskde(@Body Taskde c);

    //史海撷英
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/unspeech/getUnspeech")
    Observable<InfogossipBean> toInfogossip(@Body Infogossip c);

    //添加史海
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/unspeech/addUnspeech")
    Observable<GossipBean> toGossip(@Body Gossip c);

    //获取评分
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpGrade/getGrade")
    Observable<GetgradeBean> togetGrade(@Body Getgrade c);

    //联系人添加
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zp_customer_meet/addCustomerMeet")
    Observable<AddcustomermeetBean> toAddcustomermeet(@Body Addcustomermeet c);

    //地址添加
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpGroupCustomerAddress/addAddress")
    Observable<PositionBean> toPosition(@Body Position c);

    //添加聊天记录
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpTaskChatrecord/addChatRecord")
    Observable<AddcharecordBean> toAddchatrecord(@Body Addchatrecord c);

    //联系人会议
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zp_customer_meet/getCustomerMeet")
    Observable<CustomermeetBean> toCustomermeet(@Body Customermeet c);

    //会议列表
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zp_customer_meet/getCustomerMeetList")
    Observable<MeetlistBean> toMeetlist(@Body Meetlist c);

    //获取ITU等级
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpItuGrade/getItuGrade")
    Observable<GetitugradeBean> toGetitugrade(@Body Getitugrade c);

    //添加ITU等级
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpItuGrade/addItuGrade")
    Observable<AdditugradeBean> toAdditugrade(@Body Additugrade c);

    /**
     * Multipart POST to zpGroupDirective/taskUpload0122 with three query parameters plus one file
     * part. Retrofit appends query parameters in declaration order, so toFile("u", "7", "c", part)
     * posts to taskUpload0122?user_id=u&taskId=7&customerId=c. Any of the three strings that is
     * null is simply left out of the URL. The part supplies its own form name and filename, and
     * the reply is parsed as ImageBean.
     */
    @Multipart
    @POST("zhipu/app/zpGroupDirective/taskUpload0122")
    Observable<ImageBean> toFile(@Query("user_id") String user_id, @Query("taskId") String taskId, @Query("customerId") String customerId, @Part MultipartBody.Part user);

    /**
     * Same path as toFile but with only taskId in the query. toFile1("7", part) posts to
     * taskUpload0122?taskId=7, with no user_id and no customerId parameter at all rather than
     * empty ones. Both methods read the reply as ImageBean. Whether the server accepts an upload
     * without the two omitted values depends on the endpoint, not on anything this interface
     * checks.
     */
    @Multipart
    @POST("zhipu/app/zpGroupDirective/taskUpload0122")
    Observable<ImageBean> toFile1(@Query("taskId") String taskId, @Part MultipartBody.Part user);


    //上传附件
    @Multipart
    @POST("zhipu/app/zpApplyEnclosure/addEnclosure")
    Observable<UpLoadFileBean> toUploadFile(@Part MultipartBody.Part user);

    //台站申请
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpApplyRadioApplication/addApplyRadioApplication")
    Observable<SAgetBean> toStationA(@Body SABean c);

    //修改台站申请
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpApplyRadioApplication/updateApplyRadioApplication")
    Observable<SAgetBean> toUpdatesadel(@Body SABean c);

    //撤回台站申请
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpApplyRadioApplication/recallApplyRadioApplication")
    Observable<SAgetBean> toApplication(@Body IArecallBean c);

    //删除台站申请
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpApplyRadioApplication/deleteApplyRadioApplication")
    Observable<SAgetBean> tosADelele(@Body IArecallBean c);

    //删除频率申请
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpApplyRadioFrequency/deleteApplyRadioFrequency")
    Observable<SAgetBean1> touFDelele(@Body IArecallBean c);

    //台站申请详情
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpApplyRadioApplication/getApplyRadioApplicationDetails")
    Observable<GetiaupdateBean> toGetiaupdate(@Body Applicationbean c);

    //查询申请列表
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpApplyList/getApplyList")
    Observable<ApplyList> toApplyList(@Body ApplyListBean c);

    //查询使用频率申请详情
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpApplyRadioFrequency/getApplyRadioFrequencyDetails")
    Observable<UFgetDetailsBean> toUFgetDetails(@Body IArecallBean c);

    //查询申请详情
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpApplyList/getApplyListDetails")
    Observable<IAgetDetailBean> toIAgetDetail(@Body IArecallBean c);

    //撤回申请
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpApplyList/recallApplyList")
    Observable<SAgetBean> toIArecall(@Body IArecallBean c);

    //修改申请
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpApplyList/updateApplyList")
    Observable<SAgetBean> toiAupdate(@Body IAupdateBean c);

    //删除申请
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpApplyList/deleteApplyList")
    Observable<SAgetBean> toIAdelete(@Body IArecallBean c);

    //添加申请
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpApplyList/addApply")
    Observable<SAgetBean> toInterfereA(@Body IABean c);

    //修改频率申请
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpApplyRadioFrequency/updateApplyRadioFrequency")
    Observable<SAgetBean> toUFupdate(@Body UFupdateBean c);

    //添加频率申请
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpApplyRadioFrequency/addApplyRadioFrequency")
    Observable<SAgetBean> toUseFreq(@Body UFBean c);

    //撤回频率申请
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpApplyRadioFrequency/recallApplyRadioFrequency")
    Observable<SAgetBean> toUseFreqrecall(@Body IArecallBean c);

    //单播推送
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/push/unicastPush")
    Observable<AddloveBean> toPush(@Body Push c);

    //组播推送
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/push/unicastListPush")
    Observable<AddloveBean> toUnicastpush(@Body Unicastpush c);



    //查询干扰案例饼图
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpDicCase/getDicCaseNewPieChart")
    Observable<PieChartBean> toInterferenceCasetwo(@Body NewChartBean c);


    //查询干扰案例饼图数据
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpDicCase/getDicCaseNewPieChartMap")
    Observable<NewPieChartBean> tonewInterferenceCasetwo(@Body NewChartBean c);

    //查询干扰案例列表
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpDicCase/getList")
    Observable<DicCaseList> toInterferenceCase(@Body PageBean c);

    //查询辅助分析
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpDicCase/getfuzhuList")
    Observable<AnalysisResultsBean> toAnalysisResults(@Body AnalysisParameterBean c);


    //修改干扰过程信息

    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpDicCase/updateDicCase")
    Observable<BaseBean> toUpdata(@Body AddParameter addParameter);

    //保存干扰过程信息

    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpDicCase/saveDicCase")
    Observable<BaseBean> toAddress(@Body AddParameter addParameter);

    //查询地区名称

    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpDicAreaname/getDicAreaname")
    Observable<AddressMores> toAddress(@Body AddressParameter addressParameter);

    //新分析（开始）
    //查询用台系统列表
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpDicUsingsystem/getDicUsingsystemList")
    Observable<SYSBeans> toSYS(@Body SYSParameter sysParameter);

    //根据频率查询法律法规
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpDicLaw/getDicLawList")
    Observable<DicLawListBean> toDicLawList(@Body SYSParameter sysParameter);

    //查询系统使用特征
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpDicUsingsystem/getDicUsingAnalysisList")
    Observable<DicUsingAnalysisListBean> toDicUsingAnalysisList(@Body SYSParameter sysParameter);

    //新分析（结束）

    //查询频率划分分析
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpDicFreqdivide/getDicUsingAnalysisList")
    Observable<DicUsingAnalysisListBean> toDicFreqdivide(@Body SYSParameter sysParameter);

    //设置管理员
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/group/setManager")
    Observable<ListPermBean> tolist(@Body ListPerm listPerm);

    //设置身份
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/group_customer/updateCommander0122")
    Observable<SetidentityBean> toSetidentity(@Body Setidentity setidentity);

    /**
     * POSTs the shared Apply bean to zpDynamicImage/getShowImageList and parses the reply as
     * HomeimageBean. toShowimage sends the same Apply type to a different controller, zpShowImage,
     * with the same action name and reads ShowimageBean. Calling the wrong one of the pair hits a
     * different endpoint and parses into a different bean, even though the request body can be
     * identical.
     */
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpDynamicImage/getShowImageList")
    Observable<HomeimageBean> toHomeimage(@Body Apply reg);

    //查询干扰案例详情
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpDicCase/getDicCaseDetailsList")
    Observable<DicCaseDetailsListBean> toFindDicCaseDetailsList(@Body DicCaseDetailsListPara c);

    //根据模糊名称查询法律法规
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpDicLaw/getDicLawListByMc")
    Observable<LawsbymcBean> toLawsbymc(@Body Lawsbymc lawsbymc);

    //保存干扰频率
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpDicCasefreq/saveDicCasefreq")
    Observable<BaseBean> onAddFrequency(@Body FrequencyPara para);

    //删除干扰频率
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpDicCasefreq/deleteDicCasefreq")
    Observable<BaseBean> onDeleteFrequency(@Body FrequencyPara para);

    //关于
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpAbout/getAbout")
    Observable<AboutBean> toAbout(@Body About c);

    //关于信息
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpAboutMessage/getAboutMessage")
    Observable<AboutmessageBean> toAboutmessage(@Body About c);

    //添加收藏
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpMyLove/addLove")
    Observable<AddloveBean> toAddlove(@Body Addlove c);

    //收藏列表
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpMyLove/getLoveList")
    Observable<GetloveBean> toGetlove(@Body Getlove c);

    //申请
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/apply")
    Observable<ApplyBean> toApply(@Body Apply c);

    //无线设备删除
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpGroupEquipment/deleteEquipment")
    Observable<AddequipmentBean> toDeleteequipment(@Body Deleteequipment c);

    //无线设备修改
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpGroupEquipment/updateEquipment")
    Observable<AddequipmentBean> toUpdateequipment(@Body Updateequipment c);

    //无线设备列表
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpGroupEquipment/getEquipmentList")
    Observable<EquipmentlistBean> toEquipmentlist(@Body Equipmentlist c);

    //删除会议文件夹
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpMeetFloder/deleteForumFileByFloder")
    Observable<DeletefileBean> toDeleteforumfile(@Body Deletefile c);

    //会议文件目录
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpMeetFloder/fileFolder")
    Observable<MeetFolderBean> toMeetfloder(@Body MeetFolder c);

    //会议文件列表
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpMeetFloder/getForumFileList")
    Observable<FilelistBean> toForumfilelist(@Body Forumfilelist c);

    //上传会议文件
    @Multipart
    @POST("/zhipu/app/zpMeetFloder/fileMeet")
    Observable<UploadBean> toFilemeet(@Query("user_id") String user_id, @Query("folderName") String folderName, @Query("forumId") String forumId, @Query("type") String type, @Part MultipartBody.Part file);

    //删除直播间
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpLiveRoom/deleteLiveRoom")
    Observable<StudioBean> toDeletelive(@Body Deletelive c);

    //添加直播间
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpLiveRoom/addLiveRoom")
    Observable<StudioBean> toStudio(@Body Studio c);

    //群详情
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/group/getGroupDetails")
    Observable<DetailsBean> toDetails(@Body Details c);

    //频率划分图
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpDicFreqdivide/getDicFredivideTu")
    Observable<DicfredividetuBean> toDicfredividetu(@Body Dicfredividetu c);

    //频率划分列表
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpDicFreqdivide/getDicFredivideList")
    Observable<FredivideBean> toFredivide(@Body Fredivide c);

    //悬浮列表
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpFloating/getFloatingList")
    Observable<FloatingBean> toFloatinglist(@Body Floatinglist c);

    /**
     * JSON POST of a Global bean to Global/getGlobalList, parsed into GlobalBean. Retrofit sends
     * the path exactly as written, including the capitalised segment, and the path is relative, so
     * it is appended to the base URL's path. Renaming the segment's case here changes the URL the
     * server receives.
     */
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/Global/getGlobalList")
    Observable<GlobalBean> toGlobal(@Body Global c);

    //添加评分
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpGrade/addGrade")
    Observable<GradeBean> toGrade(@Body Grade c);

    /**
     * Multipart image upload to an absolute URL on the same host and port as toFrequency1 and
     * toInform, so the base URL plays no part. Compared with toImage, it sends only type, with no
     * user_id, and the int is written in decimal. For example, type 1 gives image?type=1, and the
     * parameter is present on every call because an int cannot be null. The reply is parsed as
     * ImageBean.
     */
    @Multipart
    @POST("https://tools.app.example:9528/CRAC/app/image")
    Observable<ImageBean> toImage1(@Query("type") int type, @Part MultipartBody.Part file);

    /**
     * Same shape as toImage1, with a type query value and one ready-built file part, but posted to
     * the exam/examImage path on that host. Both methods parse into ImageBean, so a caller can
     * handle either reply with the same code. The two differ only in their target path.
     */
    @Multipart
    @POST("https://tools.app.example:9528/CRAC/app/exam/examImage")
    Observable<ImageBean> toImage2(@Query("type") int type, @Part MultipartBody.Part file);

    //通知
    @Headers("Content-Type:application/json")
    @POST("https://tools.app.example:9528/CRAC/app/inform/cracNotification/getCracNotification")
    Observable<InformBean> toInform(@Body Inform c);

    //术语解释
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/tools/getExplainbyId")
    Observable<InquireBean> toInquire(@Body Inquire c);

    //按关键词查询术语
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/tools/getExplainbyKeywords")
    Observable<KeywordsBean> toKeywords(@Body Keywords c);

    //热门术语
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/tools/getHotExplain")
    Observable<TermBean> toTerm(@Body Term c);

    //违法列表
    @Headers("Content-Type:application/json")
    @POST("/zhipu/app/zpIllegal/getIllegalList")
    Observable<LegalBean> toLegal(@Body Legal c);

    //获取版主
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/moderator/getModerator")
    Observable<ModeratorBean> toModerator(@Body Moderator c);

    //设置版主
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/moderator/setModerator")
    Observable<SetmoderatorBean> toSetmoderator(@Body Setmoderator c);

    //我订阅的台站
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpStation/getMySubscribeStationList")
    Observable<MysubscribeBean> toMysubscribe(@Body Mysubscribe c);

    //台站列表
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpStation/getStationPageList")
    Observable<StationBean> toStation(@Body Station c);

    //订阅台站
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpStationSubscribe/addStationSubscribe")
    Observable<InvitationBean> toSubscribe(@Body Stationsu c);

    //更新台站状态
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpStation/updateStatus")
    Observable<InvitationBean> toUpdatestatus(@Body Updatestatus c);

    //脚注列表
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpDicFootnote/getFootNoteList")
    Observable<NotelistBean> toNotelist(@Body Notelist c);

    //搜索通讯录
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/friends/searchMail")
    Observable<SearchmailBean> toSearchmail(@Body Searchmail c);

    //用台系统列表
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpDicUsingsystem/getUsingsystemList")
    Observable<SingsystemBean> toSingsystem(@Body Singsystem c);

    //系统通知
    @Headers("Content-Type:application/json")
    @POST("zhipu/app/zpSystemNotice/getSystemNotice")
    Observable<SystemnoticeBean> toSystemnotice(@Body SystemnoticeBan c);
}
