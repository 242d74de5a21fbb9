/*
 * Shows a paged list of law documents found by one of four kinds of search and opens the chosen
 * one in ReadPdfActivity. initViews reads the search parameters from the launching Intent and
 * picks a mode by checking plsx, then text, then xh, falling back on the id extra. The mode fixes
 * which backing list the SeekAdapter shows and which presenter fetches pages. initData connects
 * pull-to-refresh and load-more to that presenter, and pageIndex tracks the next page. Replies
 * come back through the onSuccess and onFailed callbacks, which replace or append rows, end the
 * refresh animations and show an error image on failure.
 */
package com.belrolin.zipu.ui.main.home;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.bean.GlobalBean;
import com.belrolin.zipu.bean.GuanlianBean;
import com.belrolin.zipu.ui.main.forum.Bean.ByparamBean;
import com.belrolin.zipu.ui.main.home.Ihome.IGlobalPresenter;
import com.belrolin.zipu.ui.main.home.adapter.SeekAdapter;
import com.belrolin.zipu.ui.main.home.bean.LawsbymcBean;
import com.belrolin.zipu.ui.main.home.laws.BaymelPresenter;
import com.belrolin.zipu.ui.main.home.laws.GuanlianPresenter;
import com.belrolin.zipu.ui.main.home.laws.PlfwlistPresenter;
import com.belrolin.zipu.ui.main.home.laws.lawsContract;
import com.belrolin.zipu.ui.main.home.model.ImodelContract;
import com.belrolin.zipu.utils.CaCheActivity;
import com.belrolin.zipu.utils.DialogUtils;
import com.belrolin.zipu.utils.NetWorkUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 检索结果
 */
public class ConditionActivity extends BaseActivity implements lawsContract.IByparamView, ImodelContract.IGlobalView ,lawsContract.IGuanlianView, lawsContract.IPlfwlistView {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.conseq)
    RecyclerView conseq;
    /**
     * Created in initViews with one non-null list argument that matches the chosen mode. The
     * refresh listener and the success callbacks call notifyDataSetChanged on it after they change
     * that list.
     */
    private SeekAdapter seekAdapter;
    @BindView(R.id.way_refresh)
    SmartRefreshLayout wayRefresh;
    /**
     * Rows for the plsx mode and the fall-back mode. onSuccess(ByparamBean) and
     * onSuccess(GuanlianBean) convert their results into this row type and add them here.
     */
    List<LawsbymcBean.ResBean.ListBean> listben = new ArrayList<>();
    /**
     * Next page for load-more. onRefresh asks for page 1 and sets this to 2, each load-more asks
     * for pageIndex and then increments it, and onFailed steps it back after a failed load-more.
     * The success callbacks treat a value of 2 as a reply to a refresh and clear the list first.
     */
    int pageIndex = 0;
    /**
     * True while the latest request came from load-more, so onFailed knows whether to roll
     * pageIndex back.
     */
    private boolean loadingMore;
    @BindView(R.id.image)
    ImageView image;
    IGlobalPresenter globalPresenter;
    /**
     * Rows for the text mode, appended by onSuccess(GlobalBean).
     */
    List<GlobalBean.ResBean.ListBean.LawListBean> lawListbean = new ArrayList<>();
    GuanlianPresenter guanlianPresenter;
    /**
     * Rows for the xh mode. They are emptied at the start of each refresh and filled by
     * onSuccess(GuanlianBean).
     */
    List<GuanlianBean.ResBean.ListBean.LawListBean> guanlist = new ArrayList<>();
    private PlfwlistPresenter plfwlistPresenter;
    @BindView(R.id.header)
    MaterialHeader header;
    private BaymelPresenter baymelPresenter;
    /**
     * The search parameters below are copied from the launching Intent in initViews and passed
     * unchanged to the presenters on every refresh and load-more.
     */
    private String len;
    private String name;
    /**
     * Defaults to 0 when the extra is absent, and initseek only sends a request for id 1.
     */
    private int id;
    private String qip;
    private String zhp;
    private String qit;
    private String zht;
    private String nee;
    private String keyword;
    private String keyword1;
    private String plsx;
    private String plxx;
    private String xh;
    private String status;
    private String bbh;

    /**
     * Sets up the title bar, copies the Intent extras into fields, and builds the adapter and item
     * click handler for the single mode those extras select. initData's listeners use seekAdapter,
     * so the adapter must exist before the first refresh runs.
     */
    @Override
    public void initViews() {
        headNameTv.setText("法规政策");
        backBtn.setVisibility(View.VISIBLE);
        TextView right_text = ((TextView) findViewById(R.id.right_text));
        right_text.setText("关闭");
        right_text.setVisibility(View.VISIBLE);
        // The right-hand close text calls CaCheActivity.finishActivity(), while the back button
        // below only finishes this activity.
        right_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CaCheActivity.finishActivity();
            }
        });
        // Pairs with the CaCheActivity.finishSingleActivity call in onDestroy.
        CaCheActivity.addActivity(this);
        // Replaces the debounced listener attached by the view binder; both end in finish().
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Intent intent = getIntent();
        name = intent.getStringExtra("name");
        len = intent.getStringExtra("len");
        id = intent.getIntExtra("id", 0);
        qip = intent.getStringExtra("qip");
        zhp = intent.getStringExtra("zhp");
        qit = intent.getStringExtra("qit");
        zht = intent.getStringExtra("zht");
        nee = intent.getStringExtra("nee");
        // The extra named "text" goes into keyword and the extra named "keyword" goes into
        // keyword1. keyword selects the text mode, while keyword1 is only sent as the query in the
        // xh mode.
        keyword = intent.getStringExtra("text");
        keyword1 = intent.getStringExtra("keyword");

        plsx=intent.getStringExtra("plsx");
        plxx=intent.getStringExtra("plxx");
        xh=intent.getStringExtra("xh");
        status=intent.getStringExtra("status");
        bbh = intent.getStringExtra("bbh");
        // Only one branch runs. plsx wins over text, and text wins over xh. If none of them is
        // set, the last branch uses the id-based search in initseek.
        if (plsx!=null){
            // The plsx mode shows listben.
            seekAdapter = new SeekAdapter(listben, null,null);
            conseq.setLayoutManager(new LinearLayoutManager(this));
            conseq.setAdapter(seekAdapter);
            seekAdapter.setOnClickListener(new SeekAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, final int position) {
                        // Example: on mobile data, a megaByte of "7.5" parses to 7.5, which is
                        // more than 5.0, so the dialog comes first. A value of "3", null or an
                        // empty string opens the reader directly, and so does any size on WiFi. A
                        // non-numeric string makes Double.valueOf throw NumberFormatException.
                        String megaByte = listben.get(position).getMegaByte();
                        // large files on a non-wifi connection ask for confirmation first
                        if (NetWorkUtils.getAPNType(ConditionActivity.this) != NetWorkUtils.WIFI && megaByte != null && !megaByte.equals("") && Double.valueOf(megaByte) > 5.0) {
                            // Only the dialog's go_perfect_tv view gets a listener here. It
                            // dismisses the dialog and then opens the reader with the same extras
                            // as the direct path.
                            final MaterialDialog materialDialog = DialogUtils.getInstance().showWork(ConditionActivity.this);
                            View viewById = materialDialog.findViewById(R.id.go_perfect_tv);
                            viewById.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    materialDialog.dismiss();
                                    Intent intent = new Intent(ConditionActivity.this, ReadPdfActivity.class);
                                    // FLAG_ACTIVITY_SINGLE_TOP reuses a ReadPdfActivity that is
                                    // already at the top of the task instead of stacking a second
                                    // one.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    // The reader gets getWjlj under "pdf", getMc under "name",
                                    // getGjzbh under "keywords", the row's xh, and "0" for both
                                    // status and type. This mode sends no "bbh" extra.
                                    intent.putExtra("pdf", listben.get(position).getWjlj());
                                    String keywords = listben.get(position).getGjzbh();
                                    intent.putExtra("name", listben.get(position).getMc());
                                    intent.putExtra("xh",  listben.get(position).getXh());
                                    intent.putExtra("status","0");
                                    intent.putExtra("keywords", keywords);
                                    intent.putExtra("type","0");
                                    startActivity(intent);
                                }
                            });
                        }else {
                            Intent intent = new Intent(ConditionActivity.this, ReadPdfActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            intent.putExtra("pdf", listben.get(position).getWjlj());
                            String keywords = listben.get(position).getGjzbh();
                            intent.putExtra("xh",  listben.get(position).getXh());
                            intent.putExtra("status","0");
                            intent.putExtra("name", listben.get(position).getMc());
                            intent.putExtra("keywords", keywords);
                            intent.putExtra("type","0");
                            startActivity(intent);
                        }
                    }
            });
        }else if (keyword!=null){
            // The text mode shows lawListbean. Its item handler works like the plsx one but also
            // passes an empty "bbh" extra.
            seekAdapter = new SeekAdapter(null, lawListbean,null);
            conseq.setLayoutManager(new LinearLayoutManager(this));
            conseq.setAdapter(seekAdapter);
            seekAdapter.setOnClickListener(new SeekAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, final int position) {
                    String megaByte = lawListbean.get(position).getMegaByte();
                    // Same size rule as the plsx mode: more than 5.0 megaByte on a non-WiFi
                    // connection asks for confirmation first.
                    if (NetWorkUtils.getAPNType(ConditionActivity.this) != NetWorkUtils.WIFI && megaByte != null && !megaByte.equals("") && Double.valueOf(megaByte) > 5.0) {
                        final MaterialDialog materialDialog = DialogUtils.getInstance().showWork(ConditionActivity.this);
                        View viewById = materialDialog.findViewById(R.id.go_perfect_tv);
                        viewById.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                materialDialog.dismiss();
                                Intent intent = new Intent(ConditionActivity.this, ReadPdfActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                intent.putExtra("pdf", lawListbean.get(position).getWjlj());
                                String keywords = lawListbean.get(position).getGjzbh();
                                intent.putExtra("name", lawListbean.get(position).getMc());
                                intent.putExtra("keywords", keywords);
                                intent.putExtra("type","0");
                                intent.putExtra("xh",lawListbean.get(position).getXh());
                                intent.putExtra("status","0");
                                intent.putExtra("bbh", "");
                                startActivity(intent);
                            }
                        });
                    }else {
                        Intent intent = new Intent(ConditionActivity.this, ReadPdfActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.putExtra("pdf", lawListbean.get(position).getWjlj());
                        String keywords = lawListbean.get(position).getGjzbh();
                        intent.putExtra("name", lawListbean.get(position).getMc());
                        intent.putExtra("keywords", keywords);
                        intent.putExtra("type","0");
                        intent.putExtra("xh",lawListbean.get(position).getXh());
                        intent.putExtra("status","0");
                        intent.putExtra("bbh", "");
                        startActivity(intent);
                    }
                }
            });
        }else if (xh!=null){
            // The xh mode shows guanlist. onSuccess(GuanlianBean) also copies the same rows into
            // listben, but this adapter reads only guanlist.
            seekAdapter = new SeekAdapter(null, null,guanlist);
            conseq.setLayoutManager(new LinearLayoutManager(this));
            conseq.setAdapter(seekAdapter);
            seekAdapter.setOnClickListener(new SeekAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, final int position) {
                            String megaByte = guanlist.get(position).getMegaByte();
                            if (NetWorkUtils.getAPNType(ConditionActivity.this) != NetWorkUtils.WIFI&& megaByte != null && !megaByte.equals("") && Double.valueOf(megaByte) > 5.0){

                                final MaterialDialog materialDialog = DialogUtils.getInstance().showWork(ConditionActivity.this);
                                View viewById = materialDialog.findViewById(R.id.go_perfect_tv);
                                viewById.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        materialDialog.dismiss();
                                        Intent intent = new Intent(ConditionActivity.this, ReadPdfActivity.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                        intent.putExtra("pdf", guanlist.get(position).getWjlj());
                                        intent.putExtra("name", guanlist.get(position).getMc());
                                        String keywords = guanlist.get(position).getGjzbh();
                                        intent.putExtra("keywords", keywords);
                                        intent.putExtra("type","0");
                                        intent.putExtra("xh", guanlist.get(position).getXh());
                                        intent.putExtra("status", "0");
                                        intent.putExtra("bbh", "");
                                        startActivity(intent);
                                    }
                                });
                            }else {
                                Intent intent = new Intent(ConditionActivity.this, ReadPdfActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                intent.putExtra("pdf", guanlist.get(position).getWjlj());
                                intent.putExtra("name", guanlist.get(position).getMc());
                                String keywords = guanlist.get(position).getGjzbh();
                                intent.putExtra("keywords", keywords);
                                intent.putExtra("type","0");
                                intent.putExtra("xh", guanlist.get(position).getXh());
                                intent.putExtra("status", "0");
                                intent.putExtra("bbh", "");
                                startActivity(intent);
                            }
                }
            });
        }else {
            // The fall-back mode shares listben with the plsx mode. Its rows come from the
            // initseek request.
            seekAdapter = new SeekAdapter(listben, null,null);
            conseq.setLayoutManager(new LinearLayoutManager(this));
            conseq.setAdapter(seekAdapter);
            seekAdapter.setOnClickListener(new SeekAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, final int position) {
                            String megaByte = listben.get(position).getMegaByte();
                            if (NetWorkUtils.getAPNType(ConditionActivity.this) != NetWorkUtils.WIFI && megaByte != null && !megaByte.equals("") && Double.valueOf(megaByte) > 5.0) {
                               final MaterialDialog materialDialog = DialogUtils.getInstance().showWork(ConditionActivity.this);
                                View viewById = materialDialog.findViewById(R.id.go_perfect_tv);
                                viewById.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        materialDialog.dismiss();
                                        Intent intent = new Intent(ConditionActivity.this, ReadPdfActivity.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                        intent.putExtra("pdf", listben.get(position).getWjlj());
                                        String keywords = listben.get(position).getGjzbh();
                                        intent.putExtra("name", listben.get(position).getMc());
                                        intent.putExtra("keywords", keywords);
                                        intent.putExtra("type","0");
                                        intent.putExtra("xh", listben.get(position).getXh());
                                        intent.putExtra("status","0");
                                        intent.putExtra("bbh", "");
                                        startActivity(intent);
                                    }
                                });
                            }else {
                                Intent intent = new Intent(ConditionActivity.this, ReadPdfActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                intent.putExtra("pdf", listben.get(position).getWjlj());
                                String keywords = listben.get(position).getGjzbh();
                                intent.putExtra("name", listben.get(position).getMc());
                                intent.putExtra("keywords", keywords);
                                intent.putExtra("type","0");
                                intent.putExtra("xh", listben.get(position).getXh());
                                intent.putExtra("status","0");
                               intent.putExtra("bbh", "");
                                startActivity(intent);
                            }
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Presenters are created only when their mode first loads a page, so only those used here
        // exist. Each existing one is detached from this activity.
        if (plfwlistPresenter != null)
            plfwlistPresenter.detachView();
        if (guanlianPresenter != null) {
            guanlianPresenter.detachView();
        }
        if (globalPresenter != null) {
            globalPresenter.detachView();
        }
        if (baymelPresenter != null) {
            baymelPresenter.detachView();
        }
        CaCheActivity.finishSingleActivity(this);
    }

    /**
     * Starts the first load and attaches the refresh and load-more handlers. Every page request
     * asks for 15 rows.
     */
    @Override
    public void initData() {
        // autoRefresh starts a refresh, and the onRefresh listener registered below makes the
        // page-1 request.
        wayRefresh.autoRefresh();
        wayRefresh.setEnableOverScrollBounce(true);
        // Load-more runs only when the user pulls up at the end of the list, not automatically
        // when the end is reached.
        wayRefresh.setEnableAutoLoadmore(false);
        wayRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Only guanlist is emptied here. The other lists are cleared by their success
                // callbacks when pageIndex is 2.
                guanlist.clear();
                seekAdapter.notifyDataSetChanged();
                // finishRefresh(4000, true) ends the refresh animation after at most 4000 ms even
                // if no reply arrives; the callbacks end it sooner.
                refreshlayout.finishRefresh(4000, true);
                // A refresh is not a load-more, so if it fails, onFailed leaves pageIndex alone.
                loadingMore = false;
                // The check order here is plsx, text, xh. It has to pick the same mode as
                // initViews, so that the list the adapter shows is the one that gets filled.
                if (plsx != null) {
                    loadPlfwlistPage("0",plsx,plxx,1);
                } else   if (keyword != null) {
                    initDa("0", keyword, 1);

                } else   if (xh != null) {
                    loadGuanlianPage("0", keyword1, 1);
                } else{
                    initseek(1,id, len,qip,zhp,nee,qit,zht);
                }
                wayRefresh.setEnableLoadmore(true);
                // Trace: a refresh asks for page 1 and sets pageIndex to 2. The first load-more
                // asks for page 2 and leaves 3, the next asks for 3, and so on.
                pageIndex = 2;
                // Clears the no-more-data state that an earlier last page may have set through
                // setLoadmoreFinished.
                refreshlayout.resetNoMoreData();
            }
        });
        wayRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Same 4000 ms limit on the load-more animation as on refresh.
                refreshlayout.finishLoadmore(4000, true);
                // Set before the request so that onFailed can undo the increment below if this
                // page fails.
                loadingMore = true;
                if (plsx!= null) {
                    loadPlfwlistPage("0",plsx,plxx,pageIndex);
                } else if (keyword != null) {
                    initDa("0", keyword, pageIndex);

                } else if(xh != null) {
                    loadGuanlianPage("0", keyword1, pageIndex);
                } else  {
                    initseek(pageIndex,id, len,qip,zhp,nee,qit,zht);
                }
                // Incremented right after the request is issued. After a failure, onFailed
                // decrements it so that the same page is requested again.
                pageIndex++;
            }

        });
    }

    /**
     * Requests one page for the plsx mode with plsx and plxx as criteria and type "0". The
     * presenter is made once and reused, and this activity is attached as its view before each
     * request.
     */
    private void loadPlfwlistPage(String type,String sy, String lx,int page) {
        if (plfwlistPresenter == null) {
            plfwlistPresenter = new PlfwlistPresenter();
        }
        plfwlistPresenter.attachView(this);
        plfwlistPresenter.loadPlfwlist(this,sy,lx,type,page,15);
    }

    /**
     * Requests one page for the xh mode, sending keyword1 together with the bbh, status and xh
     * extras. It uses the same create-once, attach-each-time pattern.
     */
    private void loadGuanlianPage(String type, String keyword1, int pageIndex) {
        if (guanlianPresenter == null) {
            guanlianPresenter = new GuanlianPresenter();
        }
        guanlianPresenter.attachView(this);
        guanlianPresenter.loadGuanlian(this,keyword1,type,pageIndex,15,bbh,status,xh);
    }

    /**
     * Requests one page for the text mode, using the value of the extra named "text" as the query.
     */
    private void initDa(String type, String keyword, int pageIndex) {
        if (globalPresenter == null) {
            globalPresenter = new IGlobalPresenter();
        }
        globalPresenter.attachView(this);
        globalPresenter.lalGlobal(this, type, keyword, pageIndex, 15);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_consequence;
    }

    /**
     * Only id 1 leads to a request, made with the parameters copied from the Intent. For any other
     * id, including 0 when the extra is missing, nothing is sent: the list stays empty and the
     * animations end only at their 4000 ms limit.
     */
    private void initseek(int pageIndex, int id, String len,String qip,String zhp,String nee,String qit,String zht) {
        switch (id){
            case 1:
                if (baymelPresenter == null) {
                    baymelPresenter = new BaymelPresenter();
                }
                baymelPresenter.attachView(this);
                baymelPresenter.loadByparam(this, len,qip,zhp,nee,qit,zht, pageIndex, 15);
                break;
        }

    }

    @Override
    public void showloadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }

    @OnClick(R.id.back_btn)
    public void onViewClicked() {
        finish();
    }

    /**
     * Converts each returned row into a LawsbymcBean row with the same mc, wjlj, gjzbh, sssj1, xh
     * and megaByte values, so listben holds a single row type for the adapter.
     */
    @Override
    public void onSuccess(ByparamBean homeimageBean) {
        // Ends both animations, because this one callback answers both refresh and load-more
        // requests.
        wayRefresh.finishRefresh();
        wayRefresh.finishLoadmore();

        // Hides the error image that an earlier failure may have shown.
        image.setVisibility(View.GONE);
        // pageIndex is 2 right after a refresh, so this reply is treated as page 1 and replaces
        // the old rows instead of being appended to them.
        if (pageIndex == 2) {
            listben.clear();
        }
        // Example: with total_page 1, a refresh leaves pageIndex at 2, and 2 > 1 marks loading as
        // finished. With total_page 3, this condition is met only after pageIndex has gone past 3.
        if (pageIndex > homeimageBean.getRes().getTotal_page()) {
            wayRefresh.setLoadmoreFinished(true);
        }
        List<ByparamBean.ResBean.ListBean> list = homeimageBean.getRes().getList();
        for (int j = 0; j < list.size(); j++) {
            LawsbymcBean.ResBean.ListBean listBean = new LawsbymcBean.ResBean.ListBean();
            listBean.setMc(list.get(j).getMc());
            listBean.setWjlj(list.get(j).getWjlj());
            listBean.setGjzbh(list.get(j).getGjzbh());
            listBean.setSssj1(list.get(j).getSssj1());
            listBean.setXh(list.get(j).getXh());
            listBean.setMegaByte(list.get(j).getMegaByte());
            listben.add(listBean);
        }
        seekAdapter.notifyDataSetChanged();
    }

    /**
     * Uses only the result groups whose type is "0". Each such group's lawList is appended to
     * lawListbean, and its totalPage decides whether loading more is finished.
     */
    @Override
    public void onSuccess(GlobalBean globalBean) {
        wayRefresh.finishRefresh();
        wayRefresh.finishLoadmore();
        // As in the callback above, a reply to a refresh replaces the rows.
        if (pageIndex == 2) {
            lawListbean.clear();
        }
        image.setVisibility(View.GONE);
        List<GlobalBean.ResBean.ListBean> list = globalBean.getRes().getList();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getType().equals("0")) {
                List<GlobalBean.ResBean.ListBean.LawListBean> lawList = list.get(i).getLawList();
                // Uses the same end check as above, but with this group's totalPage.
                if (pageIndex > list.get(i).getTotalPage()) {
                    wayRefresh.setLoadmoreFinished(true);
                }
                lawListbean.addAll(lawList);
                seekAdapter.notifyDataSetChanged();
            }

        }
    }
    //关联
    @Override
    public void onSuccess(GuanlianBean homeimageBean) {
        // Handles a page for the xh mode and writes every row to two lists.
        wayRefresh.finishRefresh();
        wayRefresh.finishLoadmore();

        image.setVisibility(View.GONE);
        // On a reply to a refresh, both lists are emptied, because each group's rows are added to
        // both.
        if (pageIndex == 2) {
            listben.clear();
            guanlist.clear();
        }
        List<GuanlianBean.ResBean.ListBean> list = homeimageBean.getRes().getList();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getType().equals("0")) {
                List<GuanlianBean.ResBean.ListBean.LawListBean> lawList = list.get(i).getLawList();
                if (pageIndex > list.get(i).getTotalPage()) {
                    wayRefresh.setLoadmoreFinished(true);
                }
                // guanlist takes the rows as they are, while listben gets converted LawsbymcBean
                // copies built field by field below.
                guanlist.addAll(lawList);
                for (int j = 0; j < lawList.size(); j++) {
                    LawsbymcBean.ResBean.ListBean listBean = new LawsbymcBean.ResBean.ListBean();
                    listBean.setMc(lawList.get(j).getMc());
                    listBean.setWjlj(lawList.get(j).getWjlj());
                    listBean.setGjzbh(lawList.get(j).getGjzbh());
                    listBean.setSssj1(lawList.get(j).getSssj1());
                    listBean.setXh(lawList.get(j).getXh());
                    listBean.setMegaByte(lawList.get(j).getMegaByte());
                    listben.add(listBean);
                }
            }

        }
        // Notified once after all groups. The global callback notifies once for each matching
        // group instead.
        seekAdapter.notifyDataSetChanged();
    }



    /**
     * Handles a failed request of any mode: rolls back a failed load-more, ends the animations and
     * shows the error image.
     */
    @Override
    public void onFailed(String msg) {
        // Example: a load-more for page 3 leaves pageIndex at 4, and on failure it goes back to 3,
        // so the next pull asks for page 3 again. A failed refresh skips this because loadingMore
        // is false then.
        if (loadingMore) {
            loadingMore = false;
            pageIndex--;
        }
        wayRefresh.finishRefresh();
        wayRefresh.finishLoadmore();

        // The error image stays visible until a later success hides it.
        image.setVisibility(View.VISIBLE);
        // The network-error message selects the wanl image, and any other message selects meiyou.
        if (msg.equals("网络异常")) {
            image.setImageResource(R.mipmap.wanl);
        }else {
            image.setImageResource(R.mipmap.meiyou);
        }
    }

}
