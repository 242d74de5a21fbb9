/*
 * Shows a paged, pull-to-refresh list of research reports and opens a tapped report in
 * ReadPdfActivity. initViews reads the search parameters from the launching intent and picks one
 * of four query modes by which extras are present: plsx, keyword, xh, or the default date range.
 * The chosen mode fixes both the list the adapter shows and which presenter each refresh or
 * load-more calls. Results come back through the onSuccess overloads, which append to that list
 * and end paging once pageIndex passes the reported total page count. onFailed rolls back a failed
 * load-more and shows an error image.
 */
package com.belrolin.zipu.ui.main.home.study;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.bean.GetresearchBean;
import com.belrolin.zipu.bean.GlobalBean;
import com.belrolin.zipu.bean.GuanlianBean;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.home.Ihome.IGlobalPresenter;
import com.belrolin.zipu.ui.main.home.ReadPdfActivity;
import com.belrolin.zipu.ui.main.home.laws.GuanlianPresenter;
import com.belrolin.zipu.ui.main.home.laws.PlfwlistPresenter;
import com.belrolin.zipu.ui.main.home.laws.lawsContract;
import com.belrolin.zipu.ui.main.home.model.ImodelContract;
import com.belrolin.zipu.utils.CaCheActivity;
import com.belrolin.zipu.utils.DialogUtils;
import com.belrolin.zipu.utils.NetWorkUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements five view contracts so that every presenter used here calls back into this same
 * screen. The SAgetBean callback does nothing.
 */
public class StudylistActivity extends BaseActivity implements ImodelContract.IGetresearchView, ImodelContract.IGlobalView, lawsContract.IGuanlianView,lawsContract.IPlfwlistView,lModularContract.IModularView {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.hot_recy)
    RecyclerView hotRecy;
    @BindView(R.id.way_refresh)
    SmartRefreshLayout wayRefresh;
    /**
     * Created on first use in the date-range mode and attached again before every request.
     */
    private IstudyPresenter presenter;
    /**
     * beginSj, endSj, mc and type come from the intent in initViews and are passed unchanged to
     * IstudyPresenter in the date-range mode.
     */
    private String beginSj;
    private String endSj;
    private String mc;
    private String type;
    private StudyAdapter majorAdapter;
    /**
     * Backing list for the date-range mode. onSuccess(GetresearchBean) clears it when the reply to
     * a refresh arrives and appends to it otherwise.
     */
    List<GetresearchBean.ResBean.ListBean> listbean = new ArrayList<>();
    /**
     * Backing list for the keyword mode. The refresh listener empties it itself, because
     * onSuccess(GlobalBean) only ever appends.
     */
    List<GlobalBean.ResBean.ListBean.ResearchReportListBean> researchReportListbean = new ArrayList<>();
    IGlobalPresenter globalPresenter;
    // next page to request; set to 2 after a refresh
    int pageIndex;
    /**
     * True from a load-more pull until a refresh resets it. onFailed reads it to decide whether to
     * roll pageIndex back.
     */
    private boolean loadingMore;
    /**
     * A non-null keyword selects the keyword mode. keyword1, read from the "keywords" extra, is
     * used only by the xh mode.
     */
    private String keyword;
    private String keyword1;
    GuanlianPresenter guanlianPresenter;
    /**
     * Backing list for both the plsx and xh modes. Only onSuccess(GuanlianBean) fills it.
     */
    List<GuanlianBean.ResBean.ListBean.ResearchReportListBean> research = new ArrayList<>();
    /**
     * status, xh and bbh are forwarded to loadGuanlian. A non-null xh also selects that mode when
     * neither plsx nor keyword is present.
     */
    private String status;
    private String xh;
    private String bbh;
    /**
     * A non-null plsx selects the range mode ahead of every other mode. Both plsx and plxx go to
     * loadPlfwlist.
     */
    private String plsx;
    private String plxx;
    PlfwlistPresenter plfwlistPresenter;

    @Override
    public void initViews() {

        backBtn.setVisibility(View.VISIBLE);
        // The header's right text closes through CaCheActivity.finishActivity, while the back
        // button below finishes only this activity.
        TextView rightText = findViewById(R.id.right_text);
        rightText.setText("关闭");
        rightText.setVisibility(View.VISIBLE);
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CaCheActivity.finishActivity();
            }
        });

        // Registers this screen with CaCheActivity. onDestroy calls finishSingleActivity for it.
        CaCheActivity.addActivity(this);

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        headNameTv.setText("研究报告");
        // Absent extras read as null, and the null checks below rely on that to pick the mode.
        Intent intent = getIntent();
        mc = intent.getStringExtra("mc");
        beginSj = intent.getStringExtra("beginSj");
        endSj = intent.getStringExtra("endSj");
        type = intent.getStringExtra("type");
        keyword = intent.getStringExtra("keyword");
        keyword1 = intent.getStringExtra("keywords");
        plsx = intent.getStringExtra("plsx");
        plxx = intent.getStringExtra("plxx");
        xh = intent.getStringExtra("xh");
        status = intent.getStringExtra("status");
        bbh = intent.getStringExtra("bbh");

        // Modes are tested in this order, so an intent carrying both plsx and keyword runs the
        // range query. The refresh and load-more listeners repeat the same test, which keeps each
        // request matched to the list the adapter shows.
        if (plsx!=null){
            // StudyAdapter takes the three lists in this position order, and only the list for
            // this mode is non-null.
            majorAdapter = new StudyAdapter(null,null,research);
            hotRecy.setLayoutManager(new LinearLayoutManager(this));
            hotRecy.setAdapter(majorAdapter);
            majorAdapter.setOnClickListener(new StudyAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(final View v,final int position) {
                    // lModularPresenter is created in initData, so a click is logged only once
                    // that has run.
                    if (lModularPresenter!=null) {
                        lModularPresenter.loadModular(StudylistActivity.this, "信息，研究报告列表（点击）");
                    }
                    String megaByte = research.get(position).getMegaByte();
                    // Off WiFi, a report whose size parses above 5 asks for confirmation first.
                    // For example, "7.5" shows the dialog and the reader opens only when its
                    // go_perfect_tv button is tapped. "3", an empty or null size, or any size on
                    // WiFi opens the reader at once.
                    if (NetWorkUtils.getAPNType(StudylistActivity.this) != NetWorkUtils.WIFI && megaByte != null && !megaByte.equals("") && Double.valueOf(megaByte) > 5) {
                        final MaterialDialog materialDialog = DialogUtils.getInstance().showWork(StudylistActivity.this);
                        materialDialog.findViewById(R.id.go_perfect_tv).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                materialDialog.dismiss();
                                // Both branches send the same extras: file path, name, keywords
                                // and xh from the tapped item, type and status fixed at "6", and
                                // an empty bbh. SINGLE_TOP reuses a reader already at the top of
                                // the stack.
                                Intent i = new Intent(StudylistActivity.this, ReadPdfActivity.class);
                                i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                i.putExtra("pdf", research.get(position).getWjlj());
                                i.putExtra("name", research.get(position).getMc());
                                i.putExtra("keywords", research.get(position).getGjz());
                                i.putExtra("type", "6");
                                i.putExtra("xh", research.get(position).getXh());
                                i.putExtra("status", "6");
                                i.putExtra("bbh", "");
                                startActivity(i);
                            }
                        });
                    } else {
                        Intent i = new Intent(StudylistActivity.this, ReadPdfActivity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        i.putExtra("pdf", research.get(position).getWjlj());
                        i.putExtra("name", research.get(position).getMc());
                        i.putExtra("keywords", research.get(position).getGjz());
                        i.putExtra("type", "6");
                        i.putExtra("xh", research.get(position).getXh());
                        i.putExtra("status", "6");
                        i.putExtra("bbh", "");
                        startActivity(i);
                    }
                }
            });
        }else if (keyword !=null) {
            // Keyword mode shows researchReportListbean, which onSuccess(GlobalBean) fills. Its
            // click handling matches the range mode.
            majorAdapter = new StudyAdapter(null, researchReportListbean,null);
            hotRecy.setLayoutManager(new LinearLayoutManager(this));
            hotRecy.setAdapter(majorAdapter);
            majorAdapter.setOnClickListener(new StudyAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(final View v, final int position) {
                    if (lModularPresenter!=null) {
                        lModularPresenter.loadModular(StudylistActivity.this, "信息，研究报告列表（点击）");
                    }
                    String megaByte = researchReportListbean.get(position).getMegaByte();
                    if (NetWorkUtils.getAPNType(StudylistActivity.this) != NetWorkUtils.WIFI && megaByte != null && !megaByte.equals("") && Double.valueOf(megaByte) > 5) {
                        final MaterialDialog materialDialog = DialogUtils.getInstance().showWork(StudylistActivity.this);
                        materialDialog.findViewById(R.id.go_perfect_tv).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                materialDialog.dismiss();
                                Intent i = new Intent(StudylistActivity.this, ReadPdfActivity.class);
                                i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                i.putExtra("pdf", researchReportListbean.get(position).getWjlj());
                                i.putExtra("name", researchReportListbean.get(position).getMc());
                                i.putExtra("keywords", researchReportListbean.get(position).getGjz());
                                i.putExtra("type", "6");
                                i.putExtra("xh", researchReportListbean.get(position).getXh());
                                i.putExtra("status", "6");
                                i.putExtra("bbh", "");
                                startActivity(i);
                            }
                        });
                    } else {
                        Intent i = new Intent(StudylistActivity.this, ReadPdfActivity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        i.putExtra("pdf", researchReportListbean.get(position).getWjlj());
                        i.putExtra("name", researchReportListbean.get(position).getMc());
                        i.putExtra("keywords", researchReportListbean.get(position).getGjz());
                        i.putExtra("type", "6");
                        i.putExtra("xh", researchReportListbean.get(position).getXh());
                        i.putExtra("status", "6");
                        i.putExtra("bbh", "");
                        startActivity(i);
                    }
                }
            });
        }else if (xh != null){
            // The xh mode shares the research list and the click handling with the range mode, but
            // it loads through keyw.
            majorAdapter = new StudyAdapter(null,null,research);
            hotRecy.setLayoutManager(new LinearLayoutManager(this));
            hotRecy.setAdapter(majorAdapter);
            majorAdapter.setOnClickListener(new StudyAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(final View v,final int position) {
                    if (lModularPresenter!=null) {
                        lModularPresenter.loadModular(StudylistActivity.this, "信息，研究报告列表（点击）");
                    }
                    String megaByte = research.get(position).getMegaByte();
                    if (NetWorkUtils.getAPNType(StudylistActivity.this) != NetWorkUtils.WIFI && megaByte != null && !megaByte.equals("") && Double.valueOf(megaByte) > 5) {
                        final MaterialDialog materialDialog = DialogUtils.getInstance().showWork(StudylistActivity.this);
                        materialDialog.findViewById(R.id.go_perfect_tv).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                materialDialog.dismiss();
                                Intent i = new Intent(StudylistActivity.this, ReadPdfActivity.class);
                                i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                i.putExtra("pdf", research.get(position).getWjlj());
                                i.putExtra("name", research.get(position).getMc());
                                i.putExtra("keywords", research.get(position).getGjz());
                                i.putExtra("type", "6");
                                i.putExtra("xh", research.get(position).getXh());
                                i.putExtra("status", "6");
                                i.putExtra("bbh", "");
                                startActivity(i);
                            }
                        });
                    } else {
                        Intent i = new Intent(StudylistActivity.this, ReadPdfActivity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        i.putExtra("pdf", research.get(position).getWjlj());
                        i.putExtra("name", research.get(position).getMc());
                        i.putExtra("keywords", research.get(position).getGjz());
                        i.putExtra("type", "6");
                        i.putExtra("xh", research.get(position).getXh());
                        i.putExtra("status", "6");
                        i.putExtra("bbh", "");
                        startActivity(i);
                    }
                }
            });
        }else {
            // The default date-range mode shows listbean, which onSuccess(GetresearchBean) fills.
            majorAdapter = new StudyAdapter(listbean,null,null);
            hotRecy.setLayoutManager(new LinearLayoutManager(this));
            hotRecy.setAdapter(majorAdapter);
            majorAdapter.setOnClickListener(new StudyAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(final View v,final int position) {
                    if (lModularPresenter!=null) {
                        lModularPresenter.loadModular(StudylistActivity.this, "信息，研究报告列表（点击）");
                    }
                    String megaByte = listbean.get(position).getMegaByte();
                    if (NetWorkUtils.getAPNType(StudylistActivity.this) != NetWorkUtils.WIFI && megaByte != null && !megaByte.equals("") && Double.valueOf(megaByte) > 5) {
                        final MaterialDialog materialDialog = DialogUtils.getInstance().showWork(StudylistActivity.this);
                        materialDialog.findViewById(R.id.go_perfect_tv).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                materialDialog.dismiss();
                                Intent i = new Intent(StudylistActivity.this, ReadPdfActivity.class);
                                i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                i.putExtra("pdf", listbean.get(position).getWjlj());
                                i.putExtra("name", listbean.get(position).getMc());
                                i.putExtra("keywords", listbean.get(position).getGjz());
                                i.putExtra("type", "6");
                                i.putExtra("xh", listbean.get(position).getXh());
                                i.putExtra("status", "6");
                                i.putExtra("bbh", "");
                                startActivity(i);
                            }
                        });
                    } else {
                        Intent i = new Intent(StudylistActivity.this, ReadPdfActivity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        i.putExtra("pdf", listbean.get(position).getWjlj());
                        i.putExtra("name", listbean.get(position).getMc());
                        i.putExtra("keywords", listbean.get(position).getGjz());
                        i.putExtra("type", "6");
                        i.putExtra("xh", listbean.get(position).getXh());
                        i.putExtra("status", "6");
                        i.putExtra("bbh", "");
                        startActivity(i);
                    }
                }
            });
        }
        // Triggers a refresh, which the listener below turns into the request for page 1.
        wayRefresh.autoRefresh();
        wayRefresh.setEnableOverScrollBounce(true);
        // Load-more runs only when the user pulls up, not automatically at the end of the list.
        wayRefresh.setEnableAutoLoadmore(false);
        wayRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Only the keyword-mode list is emptied here. The other two lists are replaced
                // when page 1 arrives, because their onSuccess handlers clear them while pageIndex
                // is 2.
                researchReportListbean.clear();
                majorAdapter.notifyDataSetChanged();
                loadingMore = false;
                if (plsx!=null){
                    // Every mode asks for page 1 on refresh.
                    plsx("6",plsx,plxx,1);
                }else if (keyword!=null){
                    initDa("6",keyword,1);
                } else if (xh != null) {
                    keyw("6",keyword1,1);
                } else{
                    initDa(1);
                }
                // The success handlers compare their total page count against pageIndex as it
                // stands when the reply is handled. Once pageIndex is 2, a reply reporting 1 total
                // page ends paging, since 2 > 1.
                wayRefresh.setEnableLoadmore(true);
                pageIndex = 2;
                // Clears any no-more-data state left by the previous pass. setEnableLoadmore above
                // allows pulling up again.
                refreshlayout.resetNoMoreData();
            }
        });
        wayRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadingMore = true;
                if (plsx!=null){
                    plsx("6",plsx,plxx,pageIndex);
                }else if (keyword!=null){
                    initDa("6",keyword,pageIndex);
                }else if (xh != null) {
                    keyw("6",keyword1,pageIndex);
                } else{
                    initDa(pageIndex);
                }
                // Advanced right after sending, so it names the page after the one in flight.
                // Requesting page 3 leaves it at 4, and a reply reporting 3 total pages then ends
                // paging because 4 > 3.
                pageIndex++;
            }
        });

    }


    /**
     * Range-filter query. The type is passed after the two bounds, with 15 per
     * page. Each presenter here is created once and re-attached on every request.
     */
    private void plsx(String type, String plsx, String plxx, int page) {
        // Presenters are created lazily, so only the modes actually used have one to detach in
        // onDestroy.
        if (plfwlistPresenter ==null){
            plfwlistPresenter = new PlfwlistPresenter();
        }
        plfwlistPresenter.attachView(this);
        plfwlistPresenter.loadPlfwlist(this,plsx,plxx,type, page,15);
    }



    /**
     * loadGuanlian receives keywords first, then type,
     * followed by the intent's "bbh", "status" and "xh".
     */
    private void keyw(String type, String keywords, int page) {
        if (guanlianPresenter ==null){
            guanlianPresenter = new GuanlianPresenter();
        }
        guanlianPresenter.attachView(this);
        guanlianPresenter.loadGuanlian(this,keywords,type, page,15,bbh,status,xh);
    }


    /**
     * Keyword-mode request: asks IGlobalPresenter for results matching keyword, with type "6" and
     * 15 per page. The reply arrives in onSuccess(GlobalBean).
     */
    private void initDa(String type,String keyword, int i) {
        if (globalPresenter ==null){
            globalPresenter = new IGlobalPresenter();
        }
        globalPresenter.attachView(this);
        globalPresenter.lalGlobal(this,type,keyword, i,15);
    }

    /**
     * Date-range-mode request that passes beginSj, endSj, mc and type from the intent, 15 per
     * page. The reply arrives in onSuccess(GetresearchBean).
     */
    private void initDa(int i) {
        if (presenter ==null){
            presenter = new IstudyPresenter();
        }
        presenter.attachView(this);
        presenter.toGetresearch(this,beginSj,endSj,mc,type, i,15);
    }

    @Override
    public void initData() {
        // Creates the presenter that records the enter, exit and click events. The null checks in
        // onResume, onPause and the item clicks cover calls made before this has run.
        if (lModularPresenter==null) {
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_studylist;
    }

    /**
     * The loading callbacks are left empty, so progress shows only through the refresh layout's
     * own indicator.
     */
    @Override
    public void showloadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void onSuccess(GetresearchBean getresearchBean) {
        // Both finish calls run whichever gesture started the request, so that gesture's spinner
        // stops either way.
        wayRefresh.finishRefresh();
        wayRefresh.finishLoadmore();
        image.setVisibility(View.GONE);
        // With pageIndex at 2, this reply answers a refresh, so its page replaces the list. Later
        // pages append.
        if (pageIndex == 2) {
            listbean.clear();
        }
        // Using the rule described at the refresh listener: if page 2 was requested, pageIndex is
        // now 3, and a total of 2 pages marks loading as finished.
        int total_page = getresearchBean.getRes().getTotal_page();
        if (pageIndex > total_page) {
            wayRefresh.setLoadmoreFinished(true);
        }
        List<GetresearchBean.ResBean.ListBean> list = getresearchBean.getRes().getList();
        listbean.addAll(list);
        majorAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSuccess(SAgetBean result) {

    }



    /**
     * onFailed shows this image, and every success handler hides it again.
     */
    @BindView(R.id.image)
    ImageView image;

    @Override
    public void onFailed(String msg) {
        // A load-more that asked for page 3 left pageIndex at 4. Stepping back to 3 makes the next
        // pull request page 3 again. A failed refresh leaves pageIndex at 2.
        if (loadingMore) {
            loadingMore = false;
            pageIndex--;
        }
        wayRefresh.finishRefresh();
        wayRefresh.finishLoadmore();
        image.setVisibility(View.VISIBLE);
        // Only the exact message "网络异常" picks the wanl image. Every other message shows meiyou.
        if (msg.equals("网络异常")) {
            image.setImageResource(R.mipmap.wanl);
        } else {
            image.setImageResource(R.mipmap.meiyou);
        }
    }

    @Override
    public void onSuccess(GlobalBean globalBean) {
        wayRefresh.finishRefresh();
        wayRefresh.finishLoadmore();
        image.setVisibility(View.GONE);
        // Only entries of type "6" are read. Their totalPage can end paging and their items are
        // appended without clearing, since the refresh listener has already emptied this list.
        List<GlobalBean.ResBean.ListBean> list = globalBean.getRes().getList();
        for (int i = 0;i<list.size();i++){
            if (list.get(i).getType().equals("6")){
                List<GlobalBean.ResBean.ListBean.ResearchReportListBean> researchReportList = list.get(i).getResearchReportList();
                if (pageIndex>list.get(i).getTotalPage()) {
                    wayRefresh.setLoadmoreFinished(true);
                }
                if (researchReportList!=null){
                    researchReportListbean.addAll(researchReportList);
                    majorAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onSuccess(GuanlianBean homeimageBean) {
        wayRefresh.finishRefresh();
        wayRefresh.finishLoadmore();
        image.setVisibility(View.GONE);
        // The reply to a refresh replaces the shared plsx and xh list. Later pages append to it.
        if (pageIndex == 2) {
            research.clear();
        }
        List<GuanlianBean.ResBean.ListBean> list = homeimageBean.getRes().getList();
        for (int i = 0;i<list.size();i++){
            if (list.get(i).getType().equals("6")){
                List<GuanlianBean.ResBean.ListBean.ResearchReportListBean> researchReportList = list.get(i).getResearchReportList();
                // The same end-of-paging test as in the other handlers, taken from the type "6"
                // entry's own totalPage.
                if (pageIndex>list.get(i).getTotalPage()) {
                    wayRefresh.setLoadmoreFinished(true);
                }
                if (researchReportList!=null){
                    research.addAll(researchReportList);
                    majorAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    private lModularPresenter lModularPresenter;


    @Override
    protected void onResume() {
        super.onResume();
        // Enter and exit events bracket each period in which the screen is in the foreground.
        if (lModularPresenter!=null) {
            lModularPresenter.loadModular(this, "信息，研究报告结果（进入）");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (lModularPresenter!=null) {
            lModularPresenter.loadModular(this, "信息，研究报告结果（退出）");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches each presenter that was created. Presenters for modes never used stay null and
        // are skipped.
        if (lModularPresenter!=null) {
            lModularPresenter.detachView();
        }
        if (presenter!=null){
            presenter.detachView();
        }
        if (globalPresenter!=null){
            globalPresenter.detachView();
        }
        if (guanlianPresenter!=null){
            guanlianPresenter.detachView();
        }
        if (plfwlistPresenter!=null){
            plfwlistPresenter.detachView();

        }
        // Removes this screen from CaCheActivity, matching the addActivity call in initViews.
        CaCheActivity.finishSingleActivity(this);
    }
}
