/*
 * Shows one forum area, with its header, a paged list of threads from the forum server and a list
 * of files attached to the area. It also offers posting, thread favorites, subscription, file
 * upload, download and delete, and area management. initViews reads the area from the "list"
 * intent extra and wires the listeners, and initData adds the settings popup and the scroll
 * listener. onResume starts a refresh, and every refresh or load-more calls initDa, which fetches
 * the file list (answered in onForumfileSuccess) and one thread page (converted to WayBean and
 * passed to onSuccess or onFailed). pageNo, loadingMore and formhash are shared between the
 * listeners, initDa and these callbacks.
 */
package com.belrolin.zipu.ui.main.forum;

import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.easeui.widget.FileUt;
import com.leon.lfilepickerlibrary.LFilePicker;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.bean.CustomermeetBean;
import com.belrolin.zipu.bean.MeetforumBean;
import com.belrolin.zipu.bean.MeetlistBean;
import com.belrolin.zipu.customView.BottomPopupOption;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.systemConstant.AppConstants;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.telnozo.login.TelnozoLoginActivity;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.forum.Bean.AttentionBean;
import com.belrolin.zipu.ui.main.forum.Bean.WayBean;
import com.belrolin.zipu.ui.main.forum.Iport.AttentionPresenter;
import com.belrolin.zipu.ui.main.forum.Iport.TakeContract;
import com.belrolin.zipu.ui.main.forum.Iway.WayContract;
import com.belrolin.zipu.ui.main.forum.Iway.WayPresenter;
import com.belrolin.zipu.ui.main.forum.adapter.MyForumItemAdapter;
import com.belrolin.zipu.ui.main.forum.adapter.WayAdapter;
import com.belrolin.zipu.ui.main.forum.privilege.ScoreDianActivity;
import com.belrolin.zipu.ui.main.telnozo.base.DiscuzBaseResp;
import com.belrolin.zipu.ui.main.telnozo.bean.dao.ForumThreadListBean;
import com.belrolin.zipu.ui.main.telnozo.bean.discuz.DiscuzForumThreadBean;
import com.belrolin.zipu.ui.main.telnozo.bean.discuz.DiscuzSubscripeBean;
import com.belrolin.zipu.ui.main.telnozo.home.activity.forum.discuz.ForumDiscuzCreateActivity;
import com.belrolin.zipu.ui.main.telnozo.home.activity.forum.discuz.ForumDiscuzDetailActivity;
import com.belrolin.zipu.ui.main.utils.Iposition.IOvermeetPresenter;
import com.belrolin.zipu.ui.main.utils.Iposition.IpositionContract;
import com.belrolin.zipu.ui.main.utils.commanddispatch.Bean.DeletefileBean;
import com.belrolin.zipu.ui.main.utils.commanddispatch.Bean.FilelistBean;
import com.belrolin.zipu.ui.main.utils.commanddispatch.Bean.UploadBean;
import com.belrolin.zipu.ui.main.utils.commanddispatch.file.DeletefilePresenter;
import com.belrolin.zipu.ui.main.utils.commanddispatch.file.FileContract;
import com.belrolin.zipu.ui.main.utils.commanddispatch.file.FilelistPresenter;
import com.belrolin.zipu.ui.main.utils.commanddispatch.file.UploadPresenter;
import com.belrolin.zipu.ui.main.utils.selectfriend.MemberActivity;
import com.belrolin.zipu.utils.DialogUtils;
import com.belrolin.zipu.utils.Download;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.ImageUtils;
import com.belrolin.zipu.utils.SPUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

/**
 * Several interface callbacks have empty bodies. The file list, upload and delete results are
 * handled in onForumfileSuccess, onFilemeetSuccess and onforumfileSuccess.
 */
public class InternatActivity extends BaseActivity implements WayContract.IWayView, TakeContract.IAttentionView, IpositionContract.IOvermeetView,
        FileContract.IFilelistView, FileContract.IUploadView, FileContract.IDeletefileView, lModularContract.IModularView {

    @BindView(R.id.view)
    View view;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.search_iv)
    ImageView searchIv;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.header)
    MaterialHeader header;
    @BindView(R.id.guan)
    TextView guan;
    @BindView(R.id.discuss_image)
    ImageView discussImage;
    @BindView(R.id.discuss_name)
    TextView discussName;
    @BindView(R.id.xian)
    TextView xian;
    @BindView(R.id.zhuan)
    LinearLayout zhuan;
    @BindView(R.id.attention)
    TextView attention;
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.wu)
    ImageView wu;
    @BindView(R.id.way_recy)
    RecyclerView wayAttention;
    @BindView(R.id.nested)
    NestedScrollView nested;
    @BindView(R.id.way_refresh)
    SmartRefreshLayout wayRefresh;
    @BindView(R.id.xingjian)
    TextView xingjian;
    @BindView(R.id.guanzhu)
    TextView guanzhu;
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.recyfile)
    RecyclerView recyfile;
    @BindView(R.id.add_image)
    ImageView addImage;
    @BindView(R.id.tv_more)
    TextView tv_more;
    private WayPresenter wayPresenter;
    /**
     * The area shown on this screen, taken from the "list" extra. Most requests and screens opened
     * from here use its id.
     */
    private CustomermeetBean.ResBean.ListBean zone;
    /**
     * The thread rows shown by invitationAdapter. The list is changed in place, and each change is
     * followed by notifyDataSetChanged.
     */
    private List<WayBean.ResBean.ListBean> listBeen;
    private WayAdapter invitationAdapter;
    /**
     * The next page number to request. The refresh listener sets it to 2 while it asks for page 1,
     * and the load-more listener asks for pageNo and then adds one, so after page 1 it already
     * names page 2.
     */
    int pageNo = 2;
    /**
     * True when the latest thread request was a load-more. In that case onFailed keeps the rows
     * already shown, and initDa's callback undoes the page increment when no board data comes
     * back.
     */
    private boolean loadingMore;
    private BottomPopupOption bottomPopupOption;
    private lModularPresenter lModularPresenter;
    private IOvermeetPresenter overmeetPresenter;
    private String user_id;
    /**
     * The rows currently shown by MyForumItemAdapter. The adapter is given this same list, so the
     * list is refilled in place and never replaced.
     */
    private List<FilelistBean.ResBean.ListBean> fileList = new ArrayList<>();
    /**
     * Every file with state "1" from the last file list result.
     */
    private List<FilelistBean.ResBean.ListBean> fileListAll = new ArrayList<>();
    /**
     * The first three files with state "1", which are shown again when the list is collapsed.
     */
    private List<FilelistBean.ResBean.ListBean> fileListSort = new ArrayList<>();
    boolean isManager = false;
    private  FilelistPresenter filelistPresenter;
    private UploadPresenter uploadPresenter;
    private AttentionPresenter attentionPresenter;
    /**
     * The request code passed to the file picker and checked in onActivityResult.
     */
    int REQUESTCODE_FROM_ACTIVITY = 1000;
    private DeletefilePresenter deletefilePresenter;
    private MyForumItemAdapter myForumItemAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_internat;
    }

    @Override
    public void initViews() {
        // zone is used in the very next line, so this screen needs a serializable area stored
        // under "list".
        zone = (CustomermeetBean.ResBean.ListBean) getIntent().getSerializableExtra("list");
        ImageUtils.showImage(this, zone.getIcon(), discussImage);
        backBtn.setVisibility(View.VISIBLE);
        search.setVisibility(View.VISIBLE);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        search.setImageResource(R.mipmap.nav_setup);
        searchIv.setVisibility(View.VISIBLE);
        searchIv.setImageResource(R.mipmap.add_right);
        headNameTv.setText("ITU专题区");
        // The statistics presenter is created only if it does not exist yet, and it is attached to
        // this activity in either case.
        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(this);
        lModularPresenter.loadModular(this, "论坛,ITU专题区（进入）");   //模块化统计接口
        if (zone != null) {
            discussName.setText(zone.getName());
            xian.setText("描述：" + zone.getDescrib());
        }
        user_id = SPUtils.get("User_id", "");
        // isManager goes to WayAdapter. It is true when the global meet auth is "1" or this area's
        // isAuth is "1" or "2". Like initData, this line treats a null isAuth as no area auth.
        if ((AppConstants.resBean != null && AppConstants.resBean.getIsMeetAuth().equals("1")) ||
                (zone.getIsAuth() != null && (zone.getIsAuth().equals("1") || zone.getIsAuth().equals("2")))) {
            isManager = true;
        }
        // listBeen is created before the adapter, so the adapter and this activity share the same
        // list.
        listBeen = new ArrayList<>();
        wayAttention.setLayoutManager(new LinearLayoutManager(this));
        // isManager is passed by value, so a later change to the field does not reach this
        // adapter.
        invitationAdapter = new WayAdapter(this, listBeen, "",  isManager);
        wayAttention.setAdapter(invitationAdapter);
        xingjian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(InternatActivity.this, "论坛,创建ITU专题区帖子（点击）");   //模块化统计接口
                }
                // The click handlers use the user_id copy read in initViews and again in onResume,
                // while the network calls read SPUtils again each time.
                if (!user_id.equals("")) {
                    if (zone != null) {
                        Intent intent1 = new Intent(InternatActivity.this, ForumDiscuzCreateActivity.class);
                        intent1.putExtra("forumname", zone.getName());
                        intent1.putExtra("forumid", zone.getId());
                        startActivity(intent1);
                    }
                } else {
                    Intent intent = new Intent(InternatActivity.this, TelnozoLoginActivity.class);
                    startActivity(intent);
                }
            }
        });

        searchIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(InternatActivity.this, "论坛,创建ITU专题区帖子（点击）");   //模块化统计接口
                }
                if (!user_id.equals("")) {
                    if (zone != null) {
                        Intent intent1 = new Intent(InternatActivity.this, ForumDiscuzCreateActivity.class);
                        intent1.putExtra("forumname", zone.getName());
                        intent1.putExtra("forumid", zone.getId());
                        startActivity(intent1);
                    }
                } else {
                    Intent intent = new Intent(InternatActivity.this, TelnozoLoginActivity.class);
                    startActivity(intent);
                }
            }
        });
        invitationAdapter.setOnClickListener(new WayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(InternatActivity.this, "论坛,ITU专题区帖子列表（点击）");   //模块化统计接口
                }
                // The bounds check skips taps on positions past the thread rows. The detail screen
                // receives the thread id and the itu flag.
                if (position < listBeen.size()) {
                    Intent intent = new Intent(InternatActivity.this, ForumDiscuzDetailActivity.class);
                    intent.putExtra("itu", true);
                    intent.putExtra("tid", listBeen.get(position).getId());
                    startActivity(intent);
                }
            }
        });

        invitationAdapter.setClickListener(new WayAdapter.OncloseClickListener() {
            @Override
            public void onItemLongClick(View v, int position) {
                attach(v,position);
            }
        });
        invitationAdapter.setOnopenClickListener(new WayAdapter.OnopenClickListener() {
            @Override
            public void onItemLongClick(View v, int position) {
                attach(v,position);
            }
        });
        wayRefresh.setEnableOverScrollBounce(true);
        wayRefresh.setEnableAutoLoadmore(false);
        // A refresh resets paging: load-more is enabled again, the no-more-data state is cleared,
        // page 1 is requested and pageNo is set to 2, the page after it.
        wayRefresh.setOnRefreshListener(new OnRefreshListener() {          //刷新
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // finishRefresh(4000, true) makes sure the header closes after 4000 ms if no
                // result has arrived. onSuccess and onFailed close it earlier when a result does
                // arrive.
                refreshlayout.finishRefresh(4000, true);
                wayRefresh.setEnableLoadmore(true);
                pageNo = 2;
                refreshlayout.resetNoMoreData();
                loadingMore = false;
                initDa(1);
            }
        });
        wayRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {          //加载
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Requests pageNo and then moves it to the next page. Example: right after a
                // refresh pageNo is 2, so this asks for page 2 and leaves pageNo at 3. If that
                // page comes back without board data, initDa's callback moves pageNo back to 2.
                refreshlayout.finishLoadmore(4000, true);
                loadingMore = true;
                initDa(pageNo);
                pageNo++;
            }
        });
        // guanzhu is the subscribe toggle in the sticky bar and does the same as attention. The
        // presenter is created on first use and attached again on each click.
        guanzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!user_id.equals("")) {
                    if (attentionPresenter == null) {
                        attentionPresenter = new AttentionPresenter();
                    }
                    attentionPresenter.attachView(InternatActivity.this);
                    attentionPresenter.loadAttention(InternatActivity.this, user_id, zone.getId());  //请求数据
                } else {
                    Intent intent = new Intent(InternatActivity.this, TelnozoLoginActivity.class);
                    startActivity(intent);
                }
            }
        });

        // The adapter receives fileList itself, so the clear-and-refill steps below change the
        // rows it shows.
        myForumItemAdapter = new MyForumItemAdapter(this, null, null, fileList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyfile.setLayoutManager(linearLayoutManager);
        recyfile.setAdapter(myForumItemAdapter);


        tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label text is the toggle state. "查看更多" expands the rows to fileListAll; any
                // other text collapses them to the first three in fileListSort.
                if ("查看更多".equals(tv_more.getText().toString())) {
                    fileList.clear();
                    fileList.addAll(fileListAll);
                    myForumItemAdapter.notifyDataSetChanged();
                    tv_more.setText("收起");
                    tv_more.setCompoundDrawablesWithIntrinsicBounds(0,0,R.mipmap.telnozo_zhcx_gd_top,0);
                } else {
                    fileList.clear();
                    fileList.addAll(fileListSort);
                    myForumItemAdapter.notifyDataSetChanged();
                    tv_more.setText("查看更多");
                    tv_more.setCompoundDrawablesWithIntrinsicBounds(0,0,R.mipmap.telnozo_zhcx_gd,0);
                }
            }
        });

        myForumItemAdapter.setOnClickListener(new MyForumItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(InternatActivity.this, "论坛,ITU专题区文件列表（点击）");   //模块化统计接口
                }
                // Rows with a null or empty url are ignored. Otherwise the file is downloaded
                // under its file name, and it is opened once the download finishes.
                if (fileList.get(position).getUrl() != null && !fileList.get(position).getUrl().equals("")) {
                    // A dialog is opened only when none is showing, so repeated taps do not stack
                    // loading dialogs.
                    if (loadingDialog == null || !loadingDialog.isShowing()) {
                        loadingDialog = DialogUtils.getInstance().showLoadingDialog(InternatActivity.this);
                    }
                    Download.getInstance().download(fileList.get(position).getUrl(), fileList.get(position).getFileName(), new Download.OnDownloadListener() {
                        @Override
                        public void onDownloadSuccess(String absolutePath) {
                            if (loadingDialog != null) {
                                DialogUtils.getInstance().hideLoadingDialog(loadingDialog);
                            }
                            File file = new File(absolutePath);
                            FileUt.openFile(file, InternatActivity.this);
                        }

                        @Override
                        public void onDownloading(int progress) {
                        }

                        @Override
                        public void onDownloadFailed() {
                            DialogUtils.getInstance().hideLoadingDialog(loadingDialog);
                            Toast.makeText(InternatActivity.this, "下载文件失败，请重新下载", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
        myForumItemAdapter.setOnClickLongListener(new MyForumItemAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View v, int position) {
                // Logs the long press, then asks for confirmation before deleting the file.
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(InternatActivity.this, "论坛,ITU专题区删除文件列表（点击）");   //模块化统计接口
                }
                // The file is taken from fileList when the dialog opens, so a later reload of
                // fileList does not change which file is deleted.
                final FilelistBean.ResBean.ListBean fileBean = fileList.get(position);
                // Only the confirm button inside this dialog sends the delete request. Its result
                // comes back in onforumfileSuccess, which triggers a refresh.
                final MaterialDialog fileDialog = DialogUtils.getInstance().showTextDialog(getContext(), "删除文件", "确定删除" + fileBean.getFileName() + "文件");
                fileDialog.findViewById(R.id.go_perfect_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (deletefilePresenter == null) {
                            deletefilePresenter = new DeletefilePresenter();
                        }
                        deletefilePresenter.attachView(InternatActivity.this);
                        deletefilePresenter.attDeleteforumfile(InternatActivity.this, fileBean.getId());
                        fileDialog.dismiss();
                    }
                });
            }
        });
    }

    /**
     * Both adapter long-press listeners end here, and isFollow chooses the request. In this screen
     * isFollow "1" means the thread is not yet a favorite, because initDa inverts isfavorite. So
     * "1" adds a favorite, "0" removes one, and any other value does nothing. The size check only
     * skips the case of an empty list.
     */
    private void attach(View v, int position) {
        if (listBeen.size() > 0) {
            WayBean.ResBean.ListBean listBean = listBeen.get(position);
            if (listBean.getIsFollow().equals("1")) {
                attach(listBean);
            } else if (listBean.getIsFollow().equals("0")) {
                unAttach(listBean);
            }
        }
    }

    /**
     * Adds the thread to the user's favorites, sending the formhash of the last thread page. On
     * "favorite_do_success" it sets isFollow to "0", adds one to followSum, keeps the returned
     * favid for a later removal and redraws the list. Any other reply shows the server's text.
     */
    private void attach(final WayBean.ResBean.ListBean bean) {
        Map<String, String> params = Extension.getDefaultParams(SPUtils.get("User_id", ""));
        params.put("id", bean.getId());
        params.put("formhash", formhash);
        showTelnozoLoadingDialog(getContext());
        HttpHelper.getInstance().discuzPost("https://forum.example:8082/api/mobile/index.php?version=1&module=favthread", params, new TypeToken<DiscuzSubscripeBean>() {
        }.getType())
                .compose(this.bindToLifecycle())
                .subscribe(new Action1<DiscuzBaseResp<DiscuzSubscripeBean>>() {
                    @Override
                    public void call(DiscuzBaseResp<DiscuzSubscripeBean> response) {
                        dismissTelnozoLoadingDialog();
                        if (response.getMessage() != null) {
                            String code = response.getMessage().getMessageval();
                            if ("favorite_do_success".equals(code)) {
                                bean.setIsFollow("0");
                                // Integer.valueOf needs followSum to be a decimal string. Example:
                                // "4" becomes "5".
                                bean.setFollowSum("" + (Integer.valueOf(bean.getFollowSum()) + 1));
                                bean.setFavid(response.getVariables().getFavid());
                                invitationAdapter.notifyDataSetChanged();
                            } else {
                                Extension.toast(getContext(), response.getMessage().getMessagestr());
                            }
                        }
                    }
                });
    }

    /**
     * Removes a favorite by its favid, which comes from attach or from the thread list. On
     * "do_success" isFollow goes back to "1", followSum drops by one (for example "5" becomes "4")
     * and favid is emptied.
     */
    private void unAttach(final WayBean.ResBean.ListBean bean) {
        Map<String, String> params = Extension.getDefaultParams(SPUtils.get("User_id", ""));
        params.put("favid", bean.getFavid());
        params.put("formhash", formhash);
        showTelnozoLoadingDialog(getContext());
        HttpHelper.getInstance().discuzPost("https://forum.example:8082/api/mobile/index.php?version=4&module=favthread&op=delete&deletesubmit=true", params, new TypeToken<DiscuzSubscripeBean>() {
        }.getType())
                .compose(this.bindToLifecycle())
                .subscribe(new Action1<DiscuzBaseResp<DiscuzSubscripeBean>>() {
                    @Override
                    public void call(DiscuzBaseResp<DiscuzSubscripeBean> response) {
                        dismissTelnozoLoadingDialog();
                        if (response.getMessage() != null) {
                            String code = response.getMessage().getMessageval();
                            if ("do_success".equals(code)) {
                                bean.setIsFollow("1");
                                bean.setFollowSum("" + (Integer.valueOf(bean.getFollowSum()) - 1));
                                bean.setFavid("");
                                invitationAdapter.notifyDataSetChanged();
                            } else {
                                Extension.toast(getContext(), response.getMessage().getMessagestr());
                            }
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // user_id is read again so that a login finished on the login screen is seen by the click
        // handlers. autoRefresh then runs the refresh listener, which reloads page 1 and the file
        // list.
        user_id = SPUtils.get("User_id", "");
        wayRefresh.autoRefresh();
    }

    /**
     * The form token sent with favorite requests. It is replaced by the formhash of each thread
     * page that loads.
     */
    private String formhash = "12345678";

    /**
     * Loads the file list and one thread page for pag_no. The file list is requested as a single
     * page of 10000000 rows, so it is reloaded on every refresh and every load-more. The thread
     * request asks for 20 threads a page. Its result becomes WayBean rows for onSuccess, or goes
     * to onFailed when the board data or the whole response is missing.
     */
    private void initDa(int pag_no) {
        if (filelistPresenter == null) {
            filelistPresenter = new FilelistPresenter();
        }
        filelistPresenter.attachView(this);
        filelistPresenter.attForumfilelist(this, zone.getId(), "0", 1, 10000000);  //请求数据
        Map<String, String> params = Extension.getDefaultParams(pag_no, 20);
        params.put("userId", SPUtils.get("User_id", ""));
        params.put("fid", zone.getId());
        // tpp and the divisor 20 in the page count below must agree, or total_page will not match
        // the pages the server returns.
        params.put("tpp", "20");
        params.put("page", "" + pag_no);
        HttpHelper.getInstance().discuzPost("https://forum.example:8082/api/mobile/index.php?version=4&module=forumdisplay", params, new TypeToken<DiscuzForumThreadBean>() {
        }.getType())
                .compose(this.bindToLifecycle())
                .subscribe(new Action1<DiscuzBaseResp<DiscuzForumThreadBean>>() {
                    @Override
                    public void call(DiscuzBaseResp<DiscuzForumThreadBean> response) {
                        DiscuzForumThreadBean forumBean = response.getVariables();
                        // A load-more that returns no board data moves pageNo back, so the same
                        // page is requested next time. Example: asking for page 3 moved pageNo to
                        // 4, and this moves it back to 3.
                        if (loadingMore && (forumBean == null || forumBean.getForum() == null)) {
                            pageNo--;
                        }
                        if (forumBean != null) {
                            if (forumBean.getForum() != null) {
                                WayBean wayBean = new WayBean();
                                WayBean.ResBean wayResBean = new WayBean.ResBean();
                                // The total page count comes from the board's thread count at 20
                                // threads a page (tpp), and parseInt requires it to be a plain
                                // integer string.
                                wayResBean.setTotal_page((Integer.parseInt(forumBean.getForum().getThreads()) + 19) / 20);
                                List<WayBean.ResBean.ListBean> list = new ArrayList<WayBean.ResBean.ListBean>();
                                if (forumBean.getForum_threadlist() != null) {
                                    for (ForumThreadListBean thread : forumBean.getForum_threadlist()) {
                                        WayBean.ResBean.ListBean bean = new WayBean.ResBean.ListBean();
                                        // isFollow is the inverse of isfavorite. A thread that is
                                        // not yet a favorite ("0") gets "1", which attach reads as
                                        // "add a favorite".
                                        bean.setIsFollow(thread.getIsfavorite().equals("0") ? "1" : "0");
                                        bean.setFavid(thread.getFavid());
                                        bean.setId(thread.getTid());
                                        bean.setRepostSum(thread.getReplies());
                                        bean.setCustomerPhoto(thread.getAvatar());
                                        bean.setCustomerId(thread.getAuthorid());
                                        bean.setCustomerName(thread.getAuthor());
                                        bean.setContent("");
                                        bean.setTitle(thread.getSubject());
                                        bean.setFollowSum(thread.getFavtimes());      //收藏数
                                        // The dateline field contains HTML "&nbsp;" entities,
                                        // which are turned into plain spaces for display.
                                        bean.setTimeStr(thread.getDateline().replaceAll("&nbsp;", " "));
                                        bean.setNickname(thread.getNickname());
                                        bean.setForumname(thread.getForumname());
                                        bean.setForumicon(thread.getForumicon());
                                        bean.setCredits(thread.getCredits());
                                        bean.setStars(thread.getStars());
                                        list.add(bean);
                                    }
                                }
                                wayResBean.setList(list);
                                // isSubcribe is set to "1" for every page, so onSuccess always
                                // shows the subscribe-prompt labels after a thread load.
                                wayResBean.setIsSubcribe("1");
                                wayBean.setRes(wayResBean);
                                // Later favorite requests use the form token of this page.
                                formhash = forumBean.getFormhash();
                                onSuccess(wayBean);
                            } else {
                                onFailed("没有内容");
                            }
                            hideLoadingDialog();
                        } else {
                            onFailed("网络异常");
                            hideLoadingDialog();
                        }
                    }
                });
    }

    /**
     * Handles a converted thread page. Both loading indicators are closed. Rows are cleared only
     * for a first-page result, which is when pageNo is 2. Load-more is switched off once pageNo
     * passes total_page. Example: with 3 pages, requesting page 3 leaves pageNo at 4, and since 4
     * > 3 no further load-more is offered.
     */
    @Override
    public void onSuccess(WayBean wayBean) {      //帖子
        wayRefresh.finishRefresh();
        wayRefresh.finishLoadmore();
        int total_page = wayBean.getRes().getTotal_page();
        if (pageNo == 2) {
            listBeen.clear();
        }
        if (pageNo > total_page) {      //判断是否是最后一页
            wayRefresh.setLoadmoreFinished(true);
        }
        List<WayBean.ResBean.ListBean> list = wayBean.getRes().getList();
        if (wayBean.getRes().getIsSubcribe().equals("1")) {
            attention.setText(" + 订阅版块");
            guanzhu.setText("添加订阅");
        } else {
            attention.setText("取消订阅");
            guanzhu.setText("取消订阅");
        }
        // Every successful page hides the empty image, even when the page adds no rows.
        wu.setVisibility(View.GONE);
        listBeen.addAll(list);
        invitationAdapter.notifyDataSetChanged();
    }

    @Override
    public void onlistSuccess(MeetlistBean meetlistBean) {

    }

    /**
     * Only the exact message "订阅成功" shows the unsubscribe labels. Any other message shows the
     * subscribe labels.
     */
    @Override
    public void onSuccess(AttentionBean attentionBean) {   //关注
        if (attentionBean.getMsg().equals("订阅成功")) {
            attention.setText("取消订阅");
            guanzhu.setText("取消订阅");
        } else {
            attention.setText(" + 订阅版块");
            guanzhu.setText("添加订阅");
        }
    }

    /**
     * Shows the message from the area-level result and closes the screen.
     */
    @Override
    public void onSuccess(MeetforumBean meetforumBean) {

        Toast.makeText(this, meetforumBean.getMsg(), Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onSuccess(FilelistBean filelistBean) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from this picker request that came back with RESULT_OK lead to uploads.
        // Each chosen path is uploaded in its own request, and every result shows a toast and
        // triggers a refresh.
        if (resultCode == RESULT_OK && requestCode == REQUESTCODE_FROM_ACTIVITY) {
            List<String> paths = data.getStringArrayListExtra("paths");
            if (uploadPresenter == null) {
                uploadPresenter = new UploadPresenter();
            }
            uploadPresenter.attachView(this);
            for (int i = 0; i < paths.size(); i++) {
                uploadPresenter.attFilemeet(this, paths.get(i), "0", zone.getId(), user_id, "1");  //请求数据
            }
        }
    }

    /**
     * 从本地选择要上传的文件
     */
    private void selectFileFromLocal() {
        // The picker returns its selection to onActivityResult under REQUESTCODE_FROM_ACTIVITY.
        // Only files with the listed document extensions are offered.
        new LFilePicker()
                .withActivity(InternatActivity.this)
                .withRequestCode(REQUESTCODE_FROM_ACTIVITY)
                .withStartPath("/storage/emulated/0")//指定初始显示路径
                .withIsGreater(true)
                .withTitle("选择文件")
                .withAddText("确定")
                .withNotFoundBooks("请先选择文件")
                .withBackgroundColor("#4990E2")
                .withFileFilter(new String[]{".pdf", ".docx", ".txt", ".doc", ".xls", ".xlsx"})
                .start();
    }

    /**
     * Rebuilds the three file lists from the result. Only entries with state "1" are kept: the
     * first three go to fileList and fileListSort, and all of them go to fileListAll. Example:
     * five such entries give 3 shown rows and a visible "查看更多" toggle, while three or fewer hide
     * the toggle. After a reload the list always starts collapsed.
     */
    @Override
    public void onForumfileSuccess(FilelistBean filelistBean) {        //论坛文件列表

        fileList.clear();
        fileListAll.clear();
        fileListSort.clear();
        List<FilelistBean.ResBean.ListBean> list = filelistBean.getRes().getList();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getState().equals("1")) {
                if (fileList.size() < 3) {
                    fileList.add(list.get(i));
                    fileListSort.add(list.get(i));
                }
                fileListAll.add(list.get(i));
            }
        }
        if (fileListAll.size()>3) {
            tv_more.setText("查看更多");
            tv_more.setCompoundDrawablesWithIntrinsicBounds(0,0,R.mipmap.telnozo_zhcx_gd,0);
            tv_more.setVisibility(View.VISIBLE);
        } else {
            tv_more.setVisibility(View.GONE);
        }
        myForumItemAdapter.notifyDataSetChanged();

    }

    @Override
    public void onSuccess(UploadBean uploadBean) {

    }

    @Override
    public void onFilemeetSuccess(UploadBean uploadBean) {
        Toast.makeText(this, uploadBean.getMsg(), Toast.LENGTH_SHORT).show();
        // A finished upload triggers a refresh, and initDa reloads the file list together with the
        // threads.
        wayRefresh.autoRefresh();
    }

    @Override
    public void onSuccess(DeletefileBean deletefileBean) {

    }

    @Override
    public void onforumfileSuccess(DeletefileBean deletefileBean) {


        Toast.makeText(this, deletefileBean.getMsg(), Toast.LENGTH_SHORT).show();
        // A finished delete triggers a refresh, so the file list is fetched again and no longer
        // shows the deleted file.
        wayRefresh.autoRefresh();
    }

    @Override
    public void onSuccess(SAgetBean result) {

    }

    /**
     * The message text selects the branch. listBeen is emptied on every failure unless a load-more
     * was the last thread request. "网络异常" and every other text except "没有文件" show the empty
     * image. "没有文件" clears only the file lists.
     */
    @Override
    public void onFailed(String msg) {
        // Both indicators are closed first, so a failed refresh or load-more does not leave a
        // spinner running.
        wayRefresh.finishRefresh();
        wayRefresh.finishLoadmore();
        if (!loadingMore) {
            listBeen.clear();
        }
        if (msg.equals("网络异常")) {
            wu.setVisibility(View.VISIBLE);
            wu.setImageResource(R.mipmap.wanl);
        } else if (!msg.equals("没有文件")) {
            wu.setVisibility(View.VISIBLE);
            wu.setImageResource(R.mipmap.wu);
        }
        if (msg.equals("没有文件")) {
            fileList.clear();
            fileListAll.clear();
            fileListSort.clear();
            myForumItemAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each presenter that exists is detached. Presenters that were never created are still
        // null and are skipped.
        if (wayPresenter != null) {
            wayPresenter.detachView();
        }
        if (lModularPresenter != null) {
            lModularPresenter.detachView();
        }
        if (deletefilePresenter != null) {
            deletefilePresenter.detachView();
        }
        if (filelistPresenter != null) {
            filelistPresenter.detachView();
        }
        if (overmeetPresenter != null) {
            overmeetPresenter.detachView();
        }
        if (uploadPresenter != null) {
            uploadPresenter.detachView();
        }
        if (attentionPresenter != null) {
            attentionPresenter.detachView();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The exit event is logged on every pause, while the entry event is logged only once, in
        // initViews.
        if (lModularPresenter != null) {
            lModularPresenter.loadModular(InternatActivity.this, "论坛,ITU专题区（退出）");   //模块化统计接口
        }
    }

    @Override
    public void initData() {
        // The popup is created on the first tap only. Its items and click listener are set again
        // on every tap.
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bottomPopupOption == null) {
                    bottomPopupOption = new BottomPopupOption(InternatActivity.this);
                }
                // Area auth "1" or "2" gives three items, handled as positions 0, 1 and 2 below.
                // Any other user gets only the score item, so any position opens scoring there.
                // Unlike isManager, this check ignores the global meet auth.
                if (zone.getIsAuth() != null && (zone.getIsAuth().equals("1") || zone.getIsAuth().equals("2"))) {
                    bottomPopupOption.setItemText("增加成员", "评分", "结束专题区");
                    bottomPopupOption.setColors(R.color.color);
                    bottomPopupOption.showPopupWindow();
                    bottomPopupOption.setItemClickListener(new BottomPopupOption.onPopupWindowItemClickListener() {
                        @Override
                        public void onItemClick(int position, String s) {
                            switch (position) {
                                case 0:
                                    if (lModularPresenter != null) {
                                        lModularPresenter.loadModular(InternatActivity.this, "论坛,添加ITU专题区人员（点击）");   //模块化统计接口
                                    }
                                    Intent intent = new Intent(InternatActivity.this, MemberActivity.class);
                                    intent.putExtra("name", "添加ITU专题区人员");
                                    intent.putExtra("id", zone.getId());
                                    intent.putExtra("meetName", zone.getName());
                                    startActivity(intent);
                                    break;
                                case 1:
                                    if (lModularPresenter != null) {
                                        lModularPresenter.loadModular(InternatActivity.this, "论坛,ITU专题区评分（点击）");   //模块化统计接口
                                    }
                                    Intent scoreintent = new Intent(InternatActivity.this, ScoreDianActivity.class);
                                    scoreintent.putExtra("name", "评分");
                                    scoreintent.putExtra("id", zone.getId());
                                    startActivity(scoreintent);
                                    break;
                                case 2:
                                    if (lModularPresenter != null) {
                                        lModularPresenter.loadModular(InternatActivity.this, "论坛,结束专题区（点击）");   //模块化统计接口
                                    }
                                    delMeetForm(zone.getId());
                                    break;
                            }
                            // The popup is closed after every chosen item's action.
                            bottomPopupOption.dismiss();
                        }
                    });
                } else {
                    bottomPopupOption.setItemText("评分");
                    bottomPopupOption.setColors(R.color.lan);
                    bottomPopupOption.showPopupWindow();
                    bottomPopupOption.setItemClickListener(new BottomPopupOption.onPopupWindowItemClickListener() {
                        @Override
                        public void onItemClick(int position, String s) {
                            Intent scoreintent = new Intent(InternatActivity.this, ScoreDianActivity.class);
                            scoreintent.putExtra("name", "评分");
                            scoreintent.putExtra("id", zone.getId());
                            startActivity(scoreintent);
                            bottomPopupOption.dismiss();
                        }
                    });
                }
            }
        });
        nested.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            // count records whether layout is showing, so visibility changes only when scrollY
            // crosses linear's height. Example: with linear 300 px tall, scrollY 310 shows the
            // layout once, 305 changes nothing and 290 hides it. A scrollY of exactly 300 leaves
            // it as it is.
            int count = 0;

            @Override
            public void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY > linear.getHeight() && count == 0) {
                    layout.setVisibility(View.VISIBLE);
                    // When the sticky bar appears, guanzhu copies the subscription state from
                    // attention.
                    if (attention.getText().toString().equals(" + 订阅版块")) {
                        guanzhu.setText(" + 订阅版块");
                    } else {
                        guanzhu.setText("取消订阅");
                    }
                    count = 1;
                } else if (scrollY < linear.getHeight() && count == 1) {
                    layout.setVisibility(View.GONE);
                    count = 0;
                }
            }
        });
    }

    /**
     * Asks the server to hide the area with fid id. "action_success" shows the server's text and
     * closes the screen, and any other code only shows the text. A reply with no message goes to
     * onFailed("网络异常").
     */
    private void delMeetForm(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("action", "hideForum");
        params.put("fid", id);
        showTelnozoLoadingDialog(getContext());
        HttpHelper.getInstance().discuzPost("https://forum.example:8082/api/mobile/index.php?version=4&module=forummoderator", params, new TypeToken<MeetforumBean.ResMetaBean>() {
        }.getType())
                .compose(InternatActivity.this.bindToLifecycle())
                .subscribe(new Action1<DiscuzBaseResp<MeetforumBean.ResMetaBean>>() {
                    @Override
                    public void call(DiscuzBaseResp<MeetforumBean.ResMetaBean> response) {
                        dismissTelnozoLoadingDialog();
                        if (response.getMessage() != null) {
                            String code = response.getMessage().getMessageval();
                            if ("action_success".equals(code)) {
                                Extension.toast(getContext(), response.getMessage().getMessagestr());
                                finish();
                            } else {
                                Extension.toast(getContext(), response.getMessage().getMessagestr());
                            }
                        } else {
                            onFailed("网络异常");
                        }
                    }
                });
    }

    /**
     * Bound by the generated ViewBinder. attention toggles the subscription after a login check,
     * and back_btn closes the screen.
     */
    @OnClick({R.id.back_btn, R.id.attention})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.attention:
                if (!user_id.equals("")) {
                    if (attentionPresenter == null) {
                        attentionPresenter = new AttentionPresenter();
                    }
                    attentionPresenter.attachView(InternatActivity.this);
                    attentionPresenter.loadAttention(InternatActivity.this, user_id, zone.getId());  //请求数据
                } else {
                    Intent intent = new Intent(InternatActivity.this, TelnozoLoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.back_btn:
                finish();
                break;
        }
    }

    /**
     * The overload bound to add_image. It logs the click and opens the file picker, whose result
     * arrives in onActivityResult.
     */
    @OnClick(R.id.add_image)
    public void onViewClicked() {
        if (lModularPresenter != null) {
            lModularPresenter.loadModular(InternatActivity.this, "论坛,增加ITU文件（点击）");   //模块化统计接口
        }
        selectFileFromLocal();
    }
}
