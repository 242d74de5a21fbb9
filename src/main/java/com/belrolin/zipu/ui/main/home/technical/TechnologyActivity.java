/*
 * Shows a paged list of technical standards and opens a tapped entry in ReadPdfActivity. initViews
 * reads the search terms from the launching intent and picks one of four modes: batch (plsx),
 * global search (text), related search (keyword) or the filtered default. Each mode has its own
 * list, MajorAdapter slot and presenter. The pull-to-refresh and load-more listeners send page
 * requests through the matching presenter, and the onSuccess and onFailed callbacks append the
 * reply, stop the spinners and track the last page. pageIndex and loadingMore are shared between
 * the listeners and those callbacks, and onDestroy detaches whichever presenters were created.
 */
package com.belrolin.zipu.ui.main.home.technical;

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
import com.belrolin.zipu.bean.ScienceBean;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.home.Ihome.IGlobalPresenter;
import com.belrolin.zipu.ui.main.home.Imajor.ImajorContract;
import com.belrolin.zipu.ui.main.home.Imajor.ImajorPresenter;
import com.belrolin.zipu.ui.main.home.ReadPdfActivity;
import com.belrolin.zipu.ui.main.home.adapter.MajorAdapter;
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
 * Implements five presenter view contracts, so each presenter calls back into the onSuccess
 * overload for its own bean type and into the shared onFailed.
 */
public class TechnologyActivity extends BaseActivity implements ImajorContract.IScienceView, ImodelContract.IGlobalView, lawsContract.IGuanlianView, lawsContract.IPlfwlistView, lModularContract.IModularView {


    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.hot_recy)
    RecyclerView hotRecy;
    @BindView(R.id.way_refresh)
    SmartRefreshLayout wayRefresh;
    /**
     * Next page to request on load-more. It is 0 until the first refresh sets it to 2 after asking
     * for page 1; after that each load-more requests this page and then adds one.
     */
    int pageIndex;
    /**
     * True while the latest request is a load-more, so onFailed knows to step pageIndex back; a
     * refresh clears it.
     */
    private boolean loadingMore;
    //刷选条件
    //标准名称
    private String name;
    //类型
    private String type;
    //领域名称
    private String mcc;
    private String fbdw;
    //类别
    private String lx;

    /**
     * sxsj1 and sxsj2 are passed as the two date filters, and only by the name search in
     * initDa(int).
     */
    private String sxsj1;
    private String sxsj2;
    /**
     * keyword comes from the "text" extra and selects global-search mode; keyword1 comes from the
     * "keyword" extra and selects related-search mode.
     */
    private String keyword, keyword1;
    /**
     * xh, status and bbh come from the intent and are used only by the related search in keyw.
     */
    private String xh;
    private String status;
    private String bbh;
    private MajorAdapter majorAdapter;
    /**
     * Each of the three lists backs one mode: listbean the filtered default, teachnicalListbean
     * global search, and listGuanlian both the batch and related-search modes.
     */
    List<ScienceBean.ResBean.ListBean> listbean = new ArrayList<>();
    List<GlobalBean.ResBean.ListBean.TeachnicalListBean> teachnicalListbean = new ArrayList<>();
    List<GuanlianBean.ResBean.ListBean.TeachnicalListBean> listGuanlian = new ArrayList<>();
    IGlobalPresenter globalPresenter;
    private ImajorPresenter imajorPresenter;
    /**
     * Only initDa(int) creates this presenter, so in the search and batch modes it stays null and
     * the click, enter and pause events are not sent.
     */
    private lModularPresenter lModularPresenter;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    GuanlianPresenter guanlianPresenter;
    /**
     * plsx also selects batch mode in initViews; plsx and plxx are both passed unchanged to
     * PlfwlistPresenter.
     */
    private String plsx;
    private String plxx;
    //全文批量下载
    PlfwlistPresenter plfwlistPresenter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_technology;
    }

    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        headNameTv.setText("技术标准");
        // right_text is not a bound field, so it is looked up here. Its "关闭" action calls
        // CaCheActivity.finishActivity rather than finish.
        TextView right_text = findViewById(R.id.right_text);
        right_text.setText("关闭");
        right_text.setVisibility(View.VISIBLE);
        right_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CaCheActivity.finishActivity();
            }
        });
        // Registered with CaCheActivity here; onDestroy makes the matching finishSingleActivity
        // call.
        CaCheActivity.addActivity(this);
        //获取上个页面传递过来的
        Intent intent = getIntent();
        name = intent.getStringExtra("name");
        type = intent.getStringExtra("type");
        // The area name arrives under the "mc" key. When it is present, initDa(int) searches by it
        // and drops the other filters.
        mcc = intent.getStringExtra("mc");
        lx = intent.getStringExtra("lx");
        fbdw = intent.getStringExtra("fbdw");
        sxsj1 = intent.getStringExtra("sxsj1");
        sxsj2 = intent.getStringExtra("sxsj2");
        //接收高级搜索传递过来的
        keyword = intent.getStringExtra("text");
        keyword1 = intent.getStringExtra("keyword");

        plsx = intent.getStringExtra("plsx");
        plxx = intent.getStringExtra("plxx");

        xh = intent.getStringExtra("xh");
        status = intent.getStringExtra("status");
        bbh = intent.getStringExtra("bbh");

        // The mode is picked by the first non-null extra, in the order plsx, keyword, keyword1;
        // with none set, the filtered default list is used. Each branch passes its list in a
        // different MajorAdapter constructor slot and leaves the other slots null.
        if (plsx != null) {
            majorAdapter = new MajorAdapter(null, null, null, null, listGuanlian, null);
            hotRecy.setLayoutManager(new LinearLayoutManager(this));
            hotRecy.setAdapter(majorAdapter);
            majorAdapter.setOnClickListener(new MajorAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {

                    if (lModularPresenter != null) {
                        lModularPresenter.loadModular(TechnologyActivity.this, "信息，技术标准列表（点击）");
                    }
                    String megaByte = listGuanlian.get(position).getMegaByte();
                    // When getAPNType is not WIFI and the size is above 5, the viewer opens only from
                    // go_perfect_tv in the dialog. Null and empty sizes are caught before parsing
                    // and open directly. For example, "12.5" asks first and "3" opens at once.
                    if (NetWorkUtils.getAPNType(TechnologyActivity.this) != NetWorkUtils.WIFI && megaByte != null && !megaByte.equals("") && Double.valueOf(megaByte) > 5) {
                        final MaterialDialog materialDialog = DialogUtils.getInstance().showWork(TechnologyActivity.this);
                        materialDialog.findViewById(R.id.go_perfect_tv).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                materialDialog.dismiss();
                                Intent intent = new Intent(TechnologyActivity.this, ReadPdfActivity.class);
                                // The item is looked up again by position when the dialog button
                                // is tapped, not when the dialog was shown.
                                intent.putExtra("pdf", listGuanlian.get(position).getWjlj());
                                //智搜编号
                                String mc = listGuanlian.get(position).getGjzbh();
                                intent.putExtra("name", listGuanlian.get(position).getMc());
                                intent.putExtra("keywords", mc);
                                intent.putExtra("type", "1");
                                startActivity(intent);
                            }
                        });
                    } else {
                        // Batch mode sends only pdf, name, keywords and type. The other three
                        // modes also send xh, status "1" and an empty bbh.
                        Intent intent = new Intent(TechnologyActivity.this, ReadPdfActivity.class);
                        intent.putExtra("pdf", listGuanlian.get(position).getWjlj());
                        //智搜编号
                        String mc = listGuanlian.get(position).getGjzbh();
                        intent.putExtra("name", listGuanlian.get(position).getMc());
                        intent.putExtra("keywords", mc);
                        intent.putExtra("type", "1");
                        startActivity(intent);
                    }
                }
            });

        } else if (keyword != null) {
            // Global-search mode: rows come from teachnicalListbean, which onSuccess(GlobalBean)
            // fills.
            majorAdapter = new MajorAdapter(null, null, teachnicalListbean, null, null, null);
            hotRecy.setLayoutManager(new LinearLayoutManager(this));
            hotRecy.setAdapter(majorAdapter);
            majorAdapter.setOnClickListener(new MajorAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    if (lModularPresenter != null) {
                        lModularPresenter.loadModular(TechnologyActivity.this, "信息技术标准列表（点击）");
                    }

                    // The size is read from the tapped row of teachnicalListbean, so position must
                    // index the same list the adapter shows.
                    String megaByte = teachnicalListbean.get(position).getMegaByte();
                    if (NetWorkUtils.getAPNType(TechnologyActivity.this) != NetWorkUtils.WIFI && megaByte != null && !megaByte.equals("") && Double.valueOf(megaByte) > 5) {
                        final MaterialDialog materialDialog = DialogUtils.getInstance().showWork(TechnologyActivity.this);
                        materialDialog.findViewById(R.id.go_perfect_tv).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                materialDialog.dismiss();
                                Intent intent = new Intent(TechnologyActivity.this, ReadPdfActivity.class);
                                intent.putExtra("pdf", teachnicalListbean.get(position).getWjlj());
                                //智搜编号
                                String mc = teachnicalListbean.get(position).getGjzbh();
                                intent.putExtra("name", teachnicalListbean.get(position).getMc());
                                intent.putExtra("keywords", mc);
                                intent.putExtra("type", "1");
                                intent.putExtra("xh", teachnicalListbean.get(position).getXh());
                                intent.putExtra("status", "1");
                                intent.putExtra("bbh", "");
                                startActivity(intent);
                            }
                        });
                    } else {
                        Intent intent = new Intent(TechnologyActivity.this, ReadPdfActivity.class);
                        intent.putExtra("pdf", teachnicalListbean.get(position).getWjlj());
                        //智搜编号
                        String mc = teachnicalListbean.get(position).getGjzbh();
                        intent.putExtra("name", teachnicalListbean.get(position).getMc());
                        intent.putExtra("keywords", mc);
                        intent.putExtra("type", "1");
                        intent.putExtra("xh", teachnicalListbean.get(position).getXh());
                        intent.putExtra("status", "1");
                        intent.putExtra("bbh", "");
                        startActivity(intent);
                    }
                }
            });
        } else if (keyword1 != null) {
            // Related-search mode shares listGuanlian and the adapter slot with batch mode, but
            // GuanlianPresenter fills it instead of PlfwlistPresenter.
            majorAdapter = new MajorAdapter(null, null, null, null, listGuanlian, null);
            hotRecy.setLayoutManager(new LinearLayoutManager(this));
            hotRecy.setAdapter(majorAdapter);
            majorAdapter.setOnClickListener(new MajorAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    if (lModularPresenter != null) {
                        lModularPresenter.loadModular(TechnologyActivity.this, "信息技术标准列表（点击）");
                    }
                    String megaByte = listGuanlian.get(position).getMegaByte();
                    if (NetWorkUtils.getAPNType(TechnologyActivity.this) != NetWorkUtils.WIFI && megaByte != null && !megaByte.equals("") && Double.valueOf(megaByte) > 5) {
                        final MaterialDialog materialDialog = DialogUtils.getInstance().showWork(TechnologyActivity.this);
                        materialDialog.findViewById(R.id.go_perfect_tv).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                materialDialog.dismiss();
                                Intent intent = new Intent(TechnologyActivity.this, ReadPdfActivity.class);
                                intent.putExtra("pdf", listGuanlian.get(position).getWjlj());
                                //智搜编号
                                String mc = listGuanlian.get(position).getGjzbh();
                                intent.putExtra("name", listGuanlian.get(position).getMc());
                                intent.putExtra("keywords", mc);
                                intent.putExtra("type", "1");
                                intent.putExtra("xh", listGuanlian.get(position).getXh());
                                intent.putExtra("status", "1");
                                intent.putExtra("bbh", "");
                                startActivity(intent);
                            }
                        });
                    } else {
                        Intent intent = new Intent(TechnologyActivity.this, ReadPdfActivity.class);
                        intent.putExtra("pdf", listGuanlian.get(position).getWjlj());
                        //智搜编号
                        String mc = listGuanlian.get(position).getGjzbh();
                        intent.putExtra("name", listGuanlian.get(position).getMc());
                        intent.putExtra("keywords", mc);
                        intent.putExtra("type", "1");
                        intent.putExtra("xh", listGuanlian.get(position).getXh());
                        intent.putExtra("status", "1");
                        intent.putExtra("bbh", "");
                        startActivity(intent);
                    }
                }
            });
        } else {
            // Default mode lists listbean, which onSuccess(ScienceBean) fills from the name or
            // area filters.
            majorAdapter = new MajorAdapter(listbean, null, null, null, null, null);
            hotRecy.setLayoutManager(new LinearLayoutManager(this));
            hotRecy.setAdapter(majorAdapter);
            majorAdapter.setOnClickListener(new MajorAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    if (lModularPresenter != null) {
                        lModularPresenter.loadModular(TechnologyActivity.this, "信息技术标准列表（点击）");
                    }

                    String megaByte = listbean.get(position).getMegaByte();
                    if (NetWorkUtils.getAPNType(TechnologyActivity.this) != NetWorkUtils.WIFI && megaByte != null && !megaByte.equals("") && Double.valueOf(megaByte) > 5) {
                        final MaterialDialog materialDialog = DialogUtils.getInstance().showWork(TechnologyActivity.this);
                        materialDialog.findViewById(R.id.go_perfect_tv).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                materialDialog.dismiss();
                                Intent intent = new Intent(TechnologyActivity.this, ReadPdfActivity.class);
                                intent.putExtra("pdf", listbean.get(position).getWjlj());
                                //智搜编号
                                String mc = listbean.get(position).getGjzbh();
                                intent.putExtra("name", listbean.get(position).getMc());
                                intent.putExtra("keywords", mc);
                                intent.putExtra("type", "1");
                                intent.putExtra("xh", listbean.get(position).getXh());
                                intent.putExtra("status", "1");
                                intent.putExtra("bbh", "");
                                startActivity(intent);
                            }
                        });
                    } else {
                        Intent intent = new Intent(TechnologyActivity.this, ReadPdfActivity.class);
                        intent.putExtra("pdf", listbean.get(position).getWjlj());
                        //智搜编号
                        String mc = listbean.get(position).getGjzbh();
                        intent.putExtra("name", listbean.get(position).getMc());
                        intent.putExtra("keywords", mc);
                        intent.putExtra("type", "1");
                        intent.putExtra("xh", listbean.get(position).getXh());
                        intent.putExtra("status", "1");
                        intent.putExtra("bbh", "");
                        startActivity(intent);
                    }
                }
            });
        }

        // autoRefresh triggers the refresh listener set below, so page 1 loads when the screen
        // opens without the user pulling.
        wayRefresh.autoRefresh();
        wayRefresh.setEnableOverScrollBounce(true);
        // Load-more runs only on an explicit pull-up, not when the list is scrolled to its end.
        wayRefresh.setEnableAutoLoadmore(false);
        wayRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Only teachnicalListbean is cleared here. The other lists are cleared in their
                // onSuccess when pageIndex is 2.
                teachnicalListbean.clear();
                majorAdapter.notifyDataSetChanged();
                // Closes the refresh header after 4000 ms if no reply has ended it sooner;
                // onSuccess and onFailed end it at once.
                wayRefresh.finishRefresh(4000, true);
                loadingMore = false;
                // Page 1 is requested from the presenter of the mode whose extra is set, checked
                // in the order keyword, plsx, keyword1.
                if (keyword != null) {
                    initDa("1", keyword, 1);
                } else if (plsx != null) {
                    plsx("1", plsx, plxx, 1);
                } else if (keyword1 != null) {
                    keyw("1", keyword1, 1);
                } else {
                    initDa(1);
                }
                wayRefresh.setEnableLoadmore(true);
                // Set after the request is sent, so a reply that arrives once this listener has
                // returned sees 2 and replaces the list rather than appending to it. The next
                // load-more then asks for page 2.
                pageIndex = 2;
                refreshlayout.resetNoMoreData();
            }
        });

        wayRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                wayRefresh.finishLoadmore(4000, true);
                // Marked before the request so that a failure can undo the increment below.
                loadingMore = true;
                if (keyword != null) {
                    initDa("1", keyword, pageIndex);
                } else if (plsx != null) {
                    plsx("1", plsx, plxx, pageIndex);
                } else if (keyword1 != null) {
                    keyw("1", keyword1, pageIndex);
                } else {
                    initDa(pageIndex);
                }
                // Advances after sending, so while page n is in flight pageIndex is n+1. Example:
                // a refresh followed by two load-mores requests pages 1, 2 and 3 and leaves
                // pageIndex at 4.
                pageIndex++;


            }
        });

    }

    //全文批量下载
    private void plsx(String type, String plsx, String plxx, int pageIndex) {
        // The presenter is created once and reused, but attachView runs on every call. Pages hold
        // 15 rows.
        if (plfwlistPresenter == null) {
            plfwlistPresenter = new PlfwlistPresenter();
        }
        plfwlistPresenter.attachView(this);
        plfwlistPresenter.loadPlfwlist(this, plsx, plxx, type, pageIndex, 15);


    }


    /**
     * Related search by keyword1, 15 rows a page, also passing the bbh, status and xh extras read
     * in initViews.
     */
    private void keyw(String type, String keyword1, int pageIndex) {
        if (guanlianPresenter == null) {
            guanlianPresenter = new GuanlianPresenter();
        }
        guanlianPresenter.attachView(this);
        guanlianPresenter.loadGuanlian(this, keyword1, type, pageIndex, 15, bbh, status, xh);


    }


    /**
     * Default-mode load, 10 rows a page. With an area name (mcc) it searches by that with empty
     * lx, fbdw and date filters; otherwise it searches by name with all filters. It also creates
     * lModularPresenter and logs entering the results, which happens on every refresh and
     * load-more.
     */
    private void initDa(int pageIndex) {
        if (imajorPresenter == null) {
            imajorPresenter = new ImajorPresenter();
        }
        imajorPresenter.attachView(this);
        if (mcc != null) {
            imajorPresenter.loadScience(this, mcc, type, pageIndex, 10, "", "", "", "");
        } else {
            imajorPresenter.loadScience(this, name, type, pageIndex, 10, lx, fbdw, sxsj1, sxsj2);
        }

        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(this);
        lModularPresenter.loadModular(this, "信息，技术标准结果（进入）");
    }

    /**
     * Global search for text, 15 rows a page; both listeners always pass "1" as type.
     */
    private void initDa(String type, String text, int pageIndex) {
        if (globalPresenter == null) {
            globalPresenter = new IGlobalPresenter();
        }
        globalPresenter.attachView(this);
        globalPresenter.lalGlobal(this, type, text, pageIndex, 15);
    }


    @Override
    public void initData() {
    }


    /**
     * Logs leaving the results, but only once default mode has created lModularPresenter.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (lModularPresenter != null) {
            lModularPresenter.loadModular(this, "信息，技术标准结果（退出）");
        }
    }

    @Override
    protected void onDestroy() {
        // Detaches each presenter that a load created; presenters that were never created are
        // still null and are skipped.
        super.onDestroy();
        if (lModularPresenter != null) {
            lModularPresenter.detachView();
        }
        if (globalPresenter != null) {
            globalPresenter.detachView();
        }
        if (imajorPresenter != null) {
            imajorPresenter.detachView();
        }
        if (guanlianPresenter != null) {
            guanlianPresenter.detachView();
        }
        if (plfwlistPresenter != null) {
            plfwlistPresenter.detachView();
        }
        CaCheActivity.finishSingleActivity(this);
    }

    @Override
    public void showloadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void onSuccess(ScienceBean scienceBean) {
        // Ends the refresh and load-more indicators, whichever is running, and hides the error
        // image left by an earlier failure.
        wayRefresh.finishRefresh();
        wayRefresh.finishLoadmore();
        image.setVisibility(View.GONE);
        // pageIndex is 2 right after a refresh, so the page-1 reply replaces the list instead of
        // appending to it.
        if (pageIndex == 2) {
            listbean.clear();
        }
        List<ScienceBean.ResBean.ListBean> list = scienceBean.getRes().getList();
        // pageIndex is one past the page just fetched. Example: with total_page 3, page 3 arrives
        // with pageIndex 4, and 4 > 3 stops load-more; page 2 arrives with pageIndex 3, which is
        // not over 3, so paging continues.
        if (pageIndex > scienceBean.getRes().getTotal_page()) {
            wayRefresh.setLoadmoreFinished(true);
        }
        listbean.addAll(list);
        majorAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSuccess(GlobalBean globalBean) {
        wayRefresh.finishRefresh();
        wayRefresh.finishLoadmore();
        image.setVisibility(View.GONE);
        List<GlobalBean.ResBean.ListBean> list = globalBean.getRes().getList();

        if (pageIndex == 2) {
            teachnicalListbean.clear();
        }
        // Only entries with type "1" are used. Each such entry is appended and can end paging by
        // its own totalPage, because the loop does not stop after the first match.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getType().equals("1")) {
                List<GlobalBean.ResBean.ListBean.TeachnicalListBean> teachnicalList = list.get(i).getTeachnicalList();
                if (pageIndex > list.get(i).getTotalPage()) {
                    wayRefresh.setLoadmoreFinished(true);
                }
                teachnicalListbean.addAll(teachnicalList);
                majorAdapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    public void onSuccess(GuanlianBean homeimageBean) {
        wayRefresh.finishRefresh();
        wayRefresh.finishLoadmore();
        image.setVisibility(View.GONE);


        if (pageIndex == 2) {
            listGuanlian.clear();
        }
        List<GuanlianBean.ResBean.ListBean> list = homeimageBean.getRes().getList();


        // Unlike the global reply, this loop stops at the first entry of type "1", so at most one
        // list is appended per reply.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getType().equals("1")) {
                List<GuanlianBean.ResBean.ListBean.TeachnicalListBean> teachnicalList = list.get(i).getTeachnicalList();

                if (pageIndex > list.get(i).getTotalPage()) {
                    wayRefresh.setLoadmoreFinished(true);
                }
                listGuanlian.addAll(teachnicalList);
                majorAdapter.notifyDataSetChanged();
                break;
            }

        }
    }

    @Override
    public void onSuccess(SAgetBean result) {

    }

    @Override
    public void onFailed(String msg) {
        // A failed load-more steps pageIndex back so the next pull-up retries the same page.
        // Example: page 3 fails with pageIndex 4, pageIndex drops to 3, and page 3 is requested
        // again.
        if (loadingMore) {
            loadingMore = false;
            pageIndex--;
        }
        wayRefresh.finishRefresh();
        wayRefresh.finishLoadmore();
        // The image is shown over the list on failure, and the next successful reply hides it
        // again.
        image.setVisibility(View.VISIBLE);
        // The network-error message shows the wanl image; any other failure message shows meiyou.
        if (msg.equals("网络异常")) {
            image.setImageResource(R.mipmap.wanl);
        } else {
            image.setImageResource(R.mipmap.meiyou);
        }
    }

    /**
     * The ViewBinder binds this through a debouncing listener; it only closes this screen.
     */
    @OnClick(R.id.back_btn)
    public void onViewClicked() {
        finish();
    }
}
