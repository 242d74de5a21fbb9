/*
 * Shows a paged list of documents with pull-to-refresh and load-more, and opens a tapped row in
 * ReadPdfActivity. onCreateViewLazy reads the fragment arguments, and which of plsx, xh and key is
 * non-null decides two things: which of three lists the adapter binds, and which of four request
 * methods the refresh and load-more listeners call. Each request method creates its presenter on
 * first use, attaches this fragment and passes a page number with the constant 15. Results come
 * back through the onSuccess overloads, which clear or append to the matching list, and through
 * onFailed, which can step the page back. The page field is shared by the listeners and these
 * callbacks, and onDestroy detaches each presenter that was created.
 */
package com.belrolin.zipu.ui.main.home.foreign;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.LazyFragment;
import com.belrolin.zipu.bean.ForegnBean;
import com.belrolin.zipu.bean.GlobalBean;
import com.belrolin.zipu.bean.GuanlianBean;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.home.Ihome.IGlobalPresenter;
import com.belrolin.zipu.ui.main.home.ReadPdfActivity;
import com.belrolin.zipu.ui.main.home.adapter.EnglandAdapter;
import com.belrolin.zipu.ui.main.home.laws.GuanlianPresenter;
import com.belrolin.zipu.ui.main.home.laws.PlfwlistPresenter;
import com.belrolin.zipu.ui.main.home.laws.lawsContract;
import com.belrolin.zipu.ui.main.home.model.ImodelContract;
import com.belrolin.zipu.ui.main.home.system.SingsystemContract;
import com.belrolin.zipu.utils.DialogUtils;
import com.belrolin.zipu.utils.NetWorkUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 外国情况
 */

public class EnglandFragment extends LazyFragment implements SingsystemContract.IForegnView, ImodelContract.IGlobalView, lawsContract.IGuanlianView, lawsContract.IPlfwlistView, lModularContract.IModularView {


    /**
     * Butter Knife fills these three views through EnglandFragment$$ViewBinder, and they stay null
     * until that binder's bind has run; onCreateViewLazy uses them right after setContentView.
     */
    @BindView(R.id.hot_recy)
    RecyclerView hotRecy;
    @BindView(R.id.way_refresh)
    SmartRefreshLayout wayRefresh;
    @BindView(R.id.image)
    ImageView image;

    Unbinder unbinder1;
    /**
     * Filter values from the arguments bundle; of the request methods, only initDa(int) sends id,
     * title, puborg, begainTimes and endTimes on to its presenter.
     */
    private String id;
    private String title;
    private String puborg;
    private String begainTimes;
    private String endTimes;
    /**
     * Rows for the default mode; onSuccess(ForegnBean) appends to it, and that mode's click
     * handler reads it by adapter position.
     */
    List<ForegnBean.ResBean.ListBean> listbean = new ArrayList<>();
    /**
     * Next page for load-more to request. onRefresh sets it to 2 after asking for page 1,
     * onLoadmore raises it by one after each request, and onFailed lowers it again when a
     * load-more fails.
     */
    int page;
    /**
     * True when the latest request came from load-more, so onFailed knows whether the page
     * increment has to be undone.
     */
    private boolean loadingMore;
    private EnglandAdapter seekAdapter;
    private ForeignlistPresenter foreignlistPresenter;
    IGlobalPresenter globalPresenter;
    PlfwlistPresenter plfwlistPresenter;
    private String key;
    /**
     * Rows for key mode; onSuccess(GlobalBean) appends to it.
     */
    List<GlobalBean.ResBean.ListBean.ForeignListBean> foreignListbean = new ArrayList<>();
    private String keywords;
    private String plsx;
    private String plxx;
    private String xh;
    GuanlianPresenter guanlianPresenter;
    private String status;
    private String bbh;
    /**
     * Rows read by both the plsx and xh modes; onSuccess(GuanlianBean) appends to it.
     */
    List<GuanlianBean.ResBean.ListBean.ForeignListBean> foreignList = new ArrayList<>();
    private lModularPresenter lModularPresenter;


    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_england);
        // Whoever creates this fragment has to set arguments; without them getArguments returns
        // null and the first getString call throws NullPointerException.
        Bundle bundle = getArguments();
        id = bundle.getString("id");
        title = bundle.getString("title");
        puborg = bundle.getString("puborg");
        begainTimes = bundle.getString("begainTimes");
        endTimes = bundle.getString("endTimes");
        key = bundle.getString("key");
        keywords = bundle.getString("keywords");
        plsx = bundle.getString("plsx");
        plxx = bundle.getString("plxx");
        xh = bundle.getString("xh");
        status = bundle.getString("status");
        bbh = bundle.getString("bbh");
        // Reuses an existing presenter, so another onCreateViewLazy call attaches the same
        // instance again rather than creating a second one.
        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(this);


        // The mode is the first non-null of plsx, xh and key, checked in that order. Each branch
        // passes exactly one non-null list to EnglandAdapter, and that is the same list its click
        // handler indexes by position.
        if (plsx != null) {
            seekAdapter = new EnglandAdapter(null, null, foreignList);
            hotRecy.setLayoutManager(new LinearLayoutManager(getActivity()));
            hotRecy.setAdapter(seekAdapter);
            // On a tap, reports the tap through lModularPresenter with a fixed label, then opens
            // the row's file in ReadPdfActivity, either at once or only after the user confirms in
            // a dialog.
            seekAdapter.setOnClickListener(new EnglandAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, final int position) {
                    if (lModularPresenter != null) {
                        lModularPresenter.loadModular(getActivity(), "信息，外国情况列表（点击）");
                    }
                    // megaByte is the row's size as text. A non-empty value that is not a number
                    // reaches Double.valueOf below and throws NumberFormatException.
                    String megaByte = foreignList.get(position).getMegaByte();
                    // Only when getAPNType is not WIFI and a size is present can a confirmation be
                    // needed. Otherwise the file opens at once.
                    if (NetWorkUtils.getAPNType(getActivity()) != NetWorkUtils.WIFI && megaByte != null && !megaByte.equals("")) {
                        // Sizes above 5 wait for confirmation. "12.5" parses to 12.5 and shows the
                        // dialog, while "5" or "3.2" goes to the else branch and opens directly.
                        if (Double.valueOf(megaByte) > 5) {
                            // Only the go_perfect_tv view inside this dialog is wired here, so
                            // nothing in this handler opens the file unless that view is clicked.
                            final MaterialDialog materialDialog = DialogUtils.getInstance().showWork(getActivity());

                            materialDialog.findViewById(R.id.go_perfect_tv).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // position is final so this click, which can come long after
                                    // the tap, still reads the same index of foreignList.
                                    materialDialog.dismiss();
                                    Intent intent = new Intent(getActivity(), ReadPdfActivity.class);
                                    // With FLAG_ACTIVITY_SINGLE_TOP, if ReadPdfActivity is already
                                    // at the top of the task, the intent goes to that instance
                                    // instead of starting a new one.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    intent.putExtra("pdf", foreignList.get(position).getFilelocation());
                                    String mc = foreignList.get(position).getTitleincn();
                                    String title = foreignList.get(position).getTitle();
                                    String keywords = foreignList.get(position).getKeywords();
                                    // The keywords extra joins title, titleincn and keywords with
                                    // commas. Title "A", titleincn "B" and keywords "C" give
                                    // "A,B,C"; null or empty keywords give "A,B".
                                    if (keywords != null && !keywords.equals("")) {
                                        intent.putExtra("keywords", title + "," + mc + "," + keywords);
                                    } else {
                                        intent.putExtra("keywords", title + "," + mc);
                                    }
                                    intent.putExtra("name", foreignList.get(position).getTitleincn());
                                    // type is "7", the same value the refresh and load-more
                                    // listeners pass to keyw, plsx and initDa(String, String,
                                    // int).
                                    intent.putExtra("type", "7");
                                    startActivity(intent);
                                }
                            });

                        } else {
                            // A size of 5 or less opens at once with the same extras as the
                            // confirmed path.
                            Intent intent = new Intent(getActivity(), ReadPdfActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            intent.putExtra("pdf", foreignList.get(position).getFilelocation());
                            String mc = foreignList.get(position).getTitleincn();
                            String title = foreignList.get(position).getTitle();
                            String keywords = foreignList.get(position).getKeywords();
                            if (keywords != null && !keywords.equals("")) {
                                intent.putExtra("keywords", title + "," + mc + "," + keywords);
                            } else {
                                intent.putExtra("keywords", title + "," + mc);
                            }
                            intent.putExtra("name", foreignList.get(position).getTitleincn());
                            intent.putExtra("type", "7");
                            startActivity(intent);
                        }
                    } else {
                        // Reached on WIFI, or when megaByte is null or empty, so no size check is
                        // made and the file opens directly.
                        Intent intent = new Intent(getActivity(), ReadPdfActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.putExtra("pdf", foreignList.get(position).getFilelocation());
                        String mc = foreignList.get(position).getTitleincn();
                        String title = foreignList.get(position).getTitle();
                        String keywords = foreignList.get(position).getKeywords();
                        if (keywords != null && !keywords.equals("")) {
                            intent.putExtra("keywords", title + "," + mc + "," + keywords);
                        } else {
                            intent.putExtra("keywords", title + "," + mc);
                        }
                        intent.putExtra("name", foreignList.get(position).getTitleincn());
                        intent.putExtra("type", "7");
                        startActivity(intent);
                    }
                }
            });
        } else if (xh != null) {
            seekAdapter = new EnglandAdapter(null, null, foreignList);
            hotRecy.setLayoutManager(new LinearLayoutManager(getActivity()));
            hotRecy.setAdapter(seekAdapter);
            seekAdapter.setOnClickListener(new EnglandAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, final int position) {

                    if (lModularPresenter != null) {
                        lModularPresenter.loadModular(getActivity(), "信息，外国情况列表（点击）");
                    }
                    String megaByte = foreignList.get(position).getMegaByte();
                    // Same size check as the plsx branch: off WIFI, a non-empty size above 5 asks
                    // first.
                    if (NetWorkUtils.getAPNType(getActivity()) != NetWorkUtils.WIFI && megaByte != null && !megaByte.equals("")) {
                        if (Double.valueOf(megaByte) > 5) {
                            final MaterialDialog materialDialog = DialogUtils.getInstance().showWork(getActivity());
                            materialDialog.findViewById(R.id.go_perfect_tv).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    materialDialog.dismiss();
                                    Intent intent = new Intent(getActivity(), ReadPdfActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    intent.putExtra("pdf", foreignList.get(position).getFilelocation());
                                    String mc = foreignList.get(position).getTitleincn();
                                    String title = foreignList.get(position).getTitle();
                                    String keywords = foreignList.get(position).getKeywords();
                                    if (keywords != null && !keywords.equals("")) {
                                        intent.putExtra("keywords", title + "," + mc + "," + keywords);
                                    } else {
                                        intent.putExtra("keywords", title + "," + mc);
                                    }
                                    intent.putExtra("name", foreignList.get(position).getTitleincn());
                                    intent.putExtra("type", "7");
                                    startActivity(intent);
                                }
                            });

                        } else {
                            Intent intent = new Intent(getActivity(), ReadPdfActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            intent.putExtra("pdf", foreignList.get(position).getFilelocation());
                            String mc = foreignList.get(position).getTitleincn();
                            String title = foreignList.get(position).getTitle();
                            String keywords = foreignList.get(position).getKeywords();
                            if (keywords != null && !keywords.equals("")) {
                                intent.putExtra("keywords", title + "," + mc + "," + keywords);
                            } else {
                                intent.putExtra("keywords", title + "," + mc);
                            }
                            intent.putExtra("name", foreignList.get(position).getTitleincn());
                            intent.putExtra("type", "7");
                            startActivity(intent);
                        }
                    } else {
                        Intent intent = new Intent(getActivity(), ReadPdfActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.putExtra("pdf", foreignList.get(position).getFilelocation());
                        String mc = foreignList.get(position).getTitleincn();
                        String title = foreignList.get(position).getTitle();
                        String keywords = foreignList.get(position).getKeywords();
                        if (keywords != null && !keywords.equals("")) {
                            intent.putExtra("keywords", title + "," + mc + "," + keywords);
                        } else {
                            intent.putExtra("keywords", title + "," + mc);
                        }
                        intent.putExtra("name", foreignList.get(position).getTitleincn());
                        intent.putExtra("type", "7");
                        startActivity(intent);
                    }
                }
            });

        } else if (key != null) {

            // Key mode binds foreignListbean. Its intents carry more than the other modes: xh
            // taken from the row's getTypes, status "7", an empty bbh, and name set to the row's
            // titleincn.
            seekAdapter = new EnglandAdapter(null, foreignListbean, null);
            hotRecy.setLayoutManager(new LinearLayoutManager(getActivity()));
            hotRecy.setAdapter(seekAdapter);
            seekAdapter.setOnClickListener(new EnglandAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, final int position) {
                    if (lModularPresenter != null) {
                        lModularPresenter.loadModular(getActivity(), "信息，外国情况列表（点击）");
                    }
                    // Reads from foreignListbean, the list this branch gave the adapter, so the
                    // position lines up with the row shown.
                    String megaByte = foreignListbean.get(position).getMegaByte();
                    if (NetWorkUtils.getAPNType(getActivity()) != NetWorkUtils.WIFI && megaByte != null && !megaByte.equals("")) {
                        if (Double.valueOf(megaByte) > 5) {
                            final MaterialDialog materialDialog = DialogUtils.getInstance().showWork(getActivity());
                            materialDialog.findViewById(R.id.go_perfect_tv).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    materialDialog.dismiss();
                                    Intent intent = new Intent(getActivity(), ReadPdfActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    intent.putExtra("pdf", foreignListbean.get(position).getFilelocation());
                                    String mc = foreignListbean.get(position).getTitleincn();
                                    String title = foreignListbean.get(position).getTitle();
                                    String keywords = foreignListbean.get(position).getKeywords();
                                    if (keywords != null && !keywords.equals("")) {
                                        intent.putExtra("keywords", title + "," + mc + "," + keywords);
                                    } else {
                                        intent.putExtra("keywords", title + "," + mc);
                                    }
                                    intent.putExtra("type", "7");
                                    // The xh extra here comes from the row, not from the
                                    // fragment's own xh field, which is null in this mode because
                                    // the xh branch above was not taken.
                                    intent.putExtra("xh", foreignListbean.get(position).getTypes());
                                    intent.putExtra("status", "7");
                                    intent.putExtra("bbh", "");
                                    intent.putExtra("name", mc);
                                    startActivity(intent);
                                }
                            });
                        } else {
                            Intent intent = new Intent(getActivity(), ReadPdfActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            intent.putExtra("pdf", foreignListbean.get(position).getFilelocation());
                            String mc = foreignListbean.get(position).getTitleincn();
                            String title = foreignListbean.get(position).getTitle();
                            String keywords = foreignListbean.get(position).getKeywords();
                            if (keywords != null && !keywords.equals("")) {
                                intent.putExtra("keywords", title + "," + mc + "," + keywords);
                            } else {
                                intent.putExtra("keywords", title + "," + mc);
                            }
                            intent.putExtra("type", "7");
                            intent.putExtra("xh", foreignListbean.get(position).getTypes());
                            intent.putExtra("status", "7");
                            intent.putExtra("bbh", "");
                            intent.putExtra("name", mc);
                            startActivity(intent);
                        }
                    } else {
                        Intent intent = new Intent(getActivity(), ReadPdfActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.putExtra("pdf", foreignListbean.get(position).getFilelocation());
                        String mc = foreignListbean.get(position).getTitleincn();
                        String title = foreignListbean.get(position).getTitle();
                        String keywords = foreignListbean.get(position).getKeywords();
                        if (keywords != null && !keywords.equals("")) {
                            intent.putExtra("keywords", title + "," + mc + "," + keywords);
                        } else {
                            intent.putExtra("keywords", title + "," + mc);
                        }
                        intent.putExtra("type", "7");
                        intent.putExtra("xh", foreignListbean.get(position).getTypes());
                        intent.putExtra("status", "7");
                        intent.putExtra("bbh", "");
                        intent.putExtra("name", mc);
                        startActivity(intent);

                    }

                }
            });
        } else {
            // Default mode when plsx, xh and key are all null. It binds listbean, which
            // initDa(int) fills using the five filter values from the bundle.
            seekAdapter = new EnglandAdapter(listbean, null, null);
            hotRecy.setLayoutManager(new LinearLayoutManager(getActivity()));
            hotRecy.setAdapter(seekAdapter);
            seekAdapter.setOnClickListener(new EnglandAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, final int position) {
                    if (lModularPresenter != null) {
                        lModularPresenter.loadModular(getActivity(), "信息，外国情况列表（点击）");
                    }
                    // Same size rule as the other modes, applied to listbean rows. These intents
                    // carry only pdf, keywords, type and name.
                    String megaByte = listbean.get(position).getMegaByte();
                    if (NetWorkUtils.getAPNType(getActivity()) != NetWorkUtils.WIFI && megaByte != null && !megaByte.equals("")) {
                        if (Double.valueOf(megaByte) > 5) {
                            final MaterialDialog materialDialog = DialogUtils.getInstance().showWork(getActivity());
                            materialDialog.findViewById(R.id.go_perfect_tv).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    materialDialog.dismiss();
                                    Intent intent = new Intent(getActivity(), ReadPdfActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    intent.putExtra("pdf", listbean.get(position).getFilelocation());
                                    String mc = listbean.get(position).getTitleincn();
                                    String title = listbean.get(position).getTitle();
                                    String keywords = listbean.get(position).getKeywords();
                                    if (keywords != null && !keywords.equals("")) {
                                        intent.putExtra("keywords", title + "," + mc + "," + keywords);
                                    } else {
                                        intent.putExtra("keywords", title + "," + mc);
                                    }
                                    intent.putExtra("type", "7");
                                    intent.putExtra("name", mc);
                                    startActivity(intent);
                                }
                            });
                        } else {
                            Intent intent = new Intent(getActivity(), ReadPdfActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            intent.putExtra("pdf", listbean.get(position).getFilelocation());
                            String mc = listbean.get(position).getTitleincn();
                            String title = listbean.get(position).getTitle();
                            String keywords = listbean.get(position).getKeywords();
                            if (keywords != null && !keywords.equals("")) {
                                intent.putExtra("keywords", title + "," + mc + "," + keywords);
                            } else {
                                intent.putExtra("keywords", title + "," + mc);
                            }
                            intent.putExtra("type", "7");
                            intent.putExtra("name", mc);
                            startActivity(intent);
                        }
                    } else {
                        Intent intent = new Intent(getActivity(), ReadPdfActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.putExtra("pdf", listbean.get(position).getFilelocation());
                        String mc = listbean.get(position).getTitleincn();
                        String title = listbean.get(position).getTitle();
                        String keywords = listbean.get(position).getKeywords();
                        if (keywords != null && !keywords.equals("")) {
                            intent.putExtra("keywords", title + "," + mc + "," + keywords);
                        } else {
                            intent.putExtra("keywords", title + "," + mc);
                        }
                        intent.putExtra("type", "7");
                        intent.putExtra("name", mc);
                        startActivity(intent);
                    }
                }
            });
        }
        // Starts a refresh, so the first page loads without a pull gesture from the user.
        wayRefresh.autoRefresh();
        wayRefresh.setEnableOverScrollBounce(true);
        // With auto load-more off, load-more runs only when the user pulls up at the end of the
        // list, not when scrolling merely reaches the bottom.
        wayRefresh.setEnableAutoLoadmore(false);
        wayRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Schedules the refresh indicator to close after 4000 ms even if no answer comes;
                // onSuccess and onFailed close it sooner.
                wayRefresh.finishRefresh(4000, true);
                // Clearing loadingMore means that if this refresh fails, onFailed leaves page as
                // it is.
                loadingMore = false;
                // Here the checks run key first, then plsx, then xh, and otherwise fall back to
                // the filter-based request; each call asks for page 1.
                if (key != null) {
                    initDa("7", key, 1);
                } else if (plsx != null) {
                    plsx("7", plsx, plxx, 1);
                } else if (xh != null) {
                    // xh mode searches by keywords through keyw, which also sends the bbh, status
                    // and xh fields.
                    keyw("7", keywords, 1);
                } else {
                    initDa(1);
                }

                // Re-enables load-more and, on the next line, clears any no-more-data state left
                // by the last page of an earlier listing, so paging starts over.
                wayRefresh.setEnableLoadmore(true);
                // Page 1 was just requested, so the next load-more asks for 2. The onSuccess
                // handlers also read page == 2 as the sign of a fresh first page and clear the old
                // rows.
                page = 2;
                refreshlayout.resetNoMoreData();
            }
        });
        wayRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Closes the load-more indicator after 4000 ms at the latest, as the refresh
                // listener does for refresh.
                wayRefresh.finishLoadmore(4000, true);
                // Set so that onFailed undoes the page++ below if this request fails.
                loadingMore = true;
                if (key != null) {
                    initDa("7", key, page);
                } else if (plsx != null) {
                    // In plsx mode each load-more requests the next page, as the other modes do.
                    plsx("7", plsx, plxx, page);
                } else if (xh != null) {
                    keyw("7", keywords, page);
                } else {
                    initDa(page);
                }
                // Raised after the request. With page at 2 the call asks for page 2 and page
                // becomes 3, which is the value the onSuccess handlers then compare with the total
                // page count.
                page++;
            }
        });

    }

    /**
     * Requests page pageNo of a keyword search and also sends the fields bbh, status and xh. The
     * presenter is created once and attached again on every call.
     */
    private void keyw(String type, String keywords, int pageNo) {
        if (guanlianPresenter == null) {
            guanlianPresenter = new GuanlianPresenter();
        }
        guanlianPresenter.attachView(this);
        guanlianPresenter.loadGuanlian(getActivity(), keywords, type, pageNo, 15, bbh, status, xh);
    }


    /**
     * Requests page pageNo for the given plsx and plxx pair. The constant 15 is passed in the same
     * argument position the other request methods use.
     */
    private void plsx(String type, String plsx, String plxx, int pageNo) {
        if (plfwlistPresenter == null) {
            plfwlistPresenter = new PlfwlistPresenter();
        }
        plfwlistPresenter.attachView(this);
        plfwlistPresenter.loadPlfwlist(getActivity(), plsx, plxx, type, pageNo, 15);
    }

    /**
     * Requests page pageNo of a search by key for the given type. This fragment handles GlobalBean
     * results in onSuccess(GlobalBean).
     */
    private void initDa(String type, String key, int pageNo) {
        if (globalPresenter == null) {
            globalPresenter = new IGlobalPresenter();
        }
        globalPresenter.attachView(this);
        globalPresenter.lalGlobal(getActivity(), type, key, pageNo, 15);
    }

    /**
     * Requests a page of the default list using all five filter values from the bundle. It passes
     * getContext, where the other request methods pass getActivity.
     */
    private void initDa(int pageNo) {
        if (foreignlistPresenter == null) {
            foreignlistPresenter = new ForeignlistPresenter();
        }
        foreignlistPresenter.attachView(this);
        foreignlistPresenter.loadForegn(getContext(), id, title, puborg, begainTimes, endTimes, pageNo, 15);
    }

    /**
     * Presenters are created only when first needed, so each null check skips one that was never
     * used, and each presenter that exists is detached.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (foreignlistPresenter != null) {
            foreignlistPresenter.detachView();
        }
        if (globalPresenter != null) {
            globalPresenter.detachView();
        }
        if (plfwlistPresenter != null) {
            plfwlistPresenter.detachView();
        }
        if (guanlianPresenter != null) {
            guanlianPresenter.detachView();
        }
        if (lModularPresenter != null) {
            lModularPresenter.detachView();
        }
    }


    @Override
    public void showloadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }

    /**
     * Closes both indicators and hides the error image. On a fresh first page (page == 2) it drops
     * the old rows before appending the new ones.
     */
    @Override
    public void onSuccess(ForegnBean foregnBean) {
        wayRefresh.finishRefresh();
        wayRefresh.finishLoadmore();
        image.setVisibility(View.GONE);
        if (page == 2) {
            listbean.clear();
        }
        // Ends load-more once page passes the total. With total_page 3, the answer to page 3
        // arrives with page at 4, and 4 > 3, so further pulls stop. With total_page 1, the first
        // refresh already ends it, since page is 2.
        int total_page = foregnBean.getRes().getTotal_page();
        if (page <= total_page) {
        } else {
            wayRefresh.setLoadmoreFinished(true);
        }
        List<ForegnBean.ResBean.ListBean> list = foregnBean.getRes().getList();

        listbean.addAll(list);
        // Only listbean changed, but the whole adapter is redrawn.
        seekAdapter.notifyDataSetChanged();
    }

    /**
     * The response groups results by type. Only groups whose type is "7" feed foreignListbean, and
     * each such group's totalPage decides whether load-more ends, using the same page rule as
     * onSuccess(ForegnBean).
     */
    @Override
    public void onSuccess(GlobalBean globalBean) {
        wayRefresh.finishRefresh();
        wayRefresh.finishLoadmore();
        image.setVisibility(View.GONE);
        if (page == 2) {
            foreignListbean.clear();
        }
        List<GlobalBean.ResBean.ListBean> list = globalBean.getRes().getList();

        for (int i = 0; i < list.size(); i++) {
            // getType is called for every group, so a group whose type is null makes equals throw
            // NullPointerException.
            if (list.get(i).getType().equals("7")) {
                List<GlobalBean.ResBean.ListBean.ForeignListBean> foreignList = list.get(i).getForeignList();
                if (page <= list.get(i).getTotalPage()) {
                } else {
                    wayRefresh.setLoadmoreFinished(true);
                }
                foreignListbean.addAll(foreignList);
                seekAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Results of this type are not used by this fragment.
     */
    @Override
    public void onSuccess(SAgetBean result) {

    }

    /**
     * A failed load-more steps page back. After asking for page 3, page is 4; it goes back to 3,
     * so the next pull asks for 3 again. A failed refresh leaves page at 2.
     */
    @Override
    public void onFailed(String msg) {
        if (loadingMore) {
            loadingMore = false;
            page--;
        }
        wayRefresh.finishRefresh();
        wayRefresh.finishLoadmore();
        // The image takes the place of the list after a failure. msg has to be non-null because
        // equals is called on it: a match with the literal shows the wanl image, and any other
        // message shows meiyou.
        image.setVisibility(View.VISIBLE);
        if (msg.equals("网络异常")) {
            image.setImageResource(R.mipmap.wanl);
        } else {
            image.setImageResource(R.mipmap.meiyou);
        }

    }

    /**
     * Feeds foreignList, the list that the plsx and xh modes show, keeping only groups whose type
     * is "7" and applying the same page-count rule to decide when load-more ends.
     */
    @Override
    public void onSuccess(GuanlianBean homeimageBean) {
        wayRefresh.finishRefresh();
        wayRefresh.finishLoadmore();
        // Clears only on a fresh first page, so load-more answers append after the rows already
        // shown.
        if (page == 2) {
            foreignList.clear();
        }
        List<GuanlianBean.ResBean.ListBean> list = homeimageBean.getRes().getList();
        image.setVisibility(View.GONE);
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getType().equals("7")) {
                List<GuanlianBean.ResBean.ListBean.ForeignListBean> foreignLis = list.get(i).getForeignList();
                if (page <= list.get(i).getTotalPage()) {
                } else {
                    wayRefresh.setLoadmoreFinished(true);
                }
                foreignList.addAll(foreignLis);
                seekAdapter.notifyDataSetChanged();

            }
        }
    }
}
