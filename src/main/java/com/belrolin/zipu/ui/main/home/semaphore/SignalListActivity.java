/*
 * Shows a paged list of typical signals from one of four sources, chosen by which intent extras
 * the caller set. initViews reads the extras, builds the adapter over the matching list and
 * installs refresh and load-more listeners. Each listener calls the request method for that
 * source, and each request method attaches a lazily created presenter and asks for 15 items per
 * page. The presenter answers through one of the onSuccess overloads, which appends to the list
 * behind the adapter, or through onFailed. pageNumber and loadingMore are shared by the listeners
 * and these callbacks, so they depend on the listener finishing before its response arrives.
 */
package com.belrolin.zipu.ui.main.home.semaphore;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.bean.GlobalBean;
import com.belrolin.zipu.bean.GuanlianBean;
import com.belrolin.zipu.bean.SignalBean;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.home.Ihome.IGlobalPresenter;
import com.belrolin.zipu.ui.main.home.Imajor.ISignalPresenter;
import com.belrolin.zipu.ui.main.home.Imajor.ImajorContract;
import com.belrolin.zipu.ui.main.home.adapter.SignalistAdapter;
import com.belrolin.zipu.ui.main.home.laws.GuanlianPresenter;
import com.belrolin.zipu.ui.main.home.laws.PlfwlistPresenter;
import com.belrolin.zipu.ui.main.home.laws.lawsContract;
import com.belrolin.zipu.ui.main.home.model.ImodelContract;
import com.belrolin.zipu.utils.CaCheActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SignalListActivity extends BaseActivity implements ImajorContract.ISignalView,
        ImodelContract.IGlobalView, lawsContract.IGuanlianView,
        lawsContract.IPlfwlistView, lModularContract.IModularView {

    /**
     * Backing list for the default mode, used when none of plsx, text or xh was passed.
     */
    List<SignalBean.ResBean.ListBean> listbean = new ArrayList<>();
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.hot_recy)
    RecyclerView hotRecy;
    @BindView(R.id.way_refresh)
    SmartRefreshLayout wayRefresh;
    @BindView(R.id.image)
    ImageView image;
    private SignalistAdapter signalistAdapter;
    private ISignalPresenter iSignalPresenter;
    /**
     * Copied from intent extras in initViews. A null value means the caller did not pass that
     * extra, and the null checks on plsx, text and xh select the mode.
     */
    private String ywdm;
    private String zhi;
    private String qi;
    private String keyword1;
    private String plsx;
    private String plxx;
    private String xh;
    private lModularPresenter lModularPresenter;
    private String status;
    private String bbh;
    /**
     * One ahead of the page last requested, or back on it after a failed load-more. A refresh
     * requests page 1 and sets this to 2; a load-more requests this page and then increments it.
     * The response handlers read it after the listener has advanced it, which relies on the
     * response arriving after the listener returns.
     */
    int pageNumber;
    /**
     * True only while a load-more request is outstanding. onFailed uses it to decide whether to
     * roll pageNumber back.
     */
    private boolean loadingMore;
    /**
     * Backing list for the text-search mode, filled by onSuccess(GlobalBean).
     */
    List<GlobalBean.ResBean.ListBean.TypicalSignalListBean> typicalSignalListbean = new ArrayList<>();
    /**
     * Backing list shared by the plsx and xh modes, both filled by onSuccess(GuanlianBean).
     */
    List<GuanlianBean.ResBean.ListBean.TypicalSignalListBean> SignalList = new ArrayList<>();
    /**
     * Each presenter is created on the first request for its mode and detached in onDestroy if it
     * exists.
     */
    GuanlianPresenter guanlianPresenter;
    IGlobalPresenter globalPresenter;
    PlfwlistPresenter plfwlistPresenter;

    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        headNameTv.setText("典型信号");
        // The close text calls CaCheActivity.finishActivity, while the back button only finishes
        // this activity.
        final TextView text = findViewById(R.id.right_text);
        text.setText("关闭");
        text.setVisibility(View.VISIBLE);
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CaCheActivity.finishActivity();
            }
        });
        CaCheActivity.addActivity(this);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        Intent intent = getIntent();
        ywdm = intent.getStringExtra("ywdm");
        qi = intent.getStringExtra("qi");
        zhi = intent.getStringExtra("zhi");
        keyword1 = intent.getStringExtra("keyword");
        final String text1 = intent.getStringExtra("text");
        plsx = intent.getStringExtra("plsx");
        plxx = intent.getStringExtra("plxx");
        xh = intent.getStringExtra("xh");
        status = intent.getStringExtra("status");
        bbh = intent.getStringExtra("bbh");
        // The adapter is chosen by checking plsx first, then text, then xh. The refresh and
        // load-more listeners check text first, then plsx, then xh.
        if (plsx != null) {
            // SignalistAdapter takes three lists by position. Exactly one is non-null here, and it
            // must be the list that the matching onSuccess fills.
            signalistAdapter = new SignalistAdapter(null, null, SignalList);
            hotRecy.setLayoutManager(new LinearLayoutManager(this));
            hotRecy.setAdapter(signalistAdapter);
            signalistAdapter.setOnClickListener(new SignalistAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    if (lModularPresenter != null) {
                        lModularPresenter.loadModular(SignalListActivity.this, "信息，典型信号查询列表（点击）");
                    }
                    Intent intent = new Intent(SignalListActivity.this, ParticularsActivity.class);
                    // position indexes the same list the adapter was given, so the list and the
                    // adapter stay in step only while each change is followed by
                    // notifyDataSetChanged.
                    GuanlianBean.ResBean.ListBean.TypicalSignalListBean datalist = SignalList.get(position);
                    Gson gson = new Gson();
                    // The selected item is serialized with Gson and passed to ParticularsActivity.
                    // Each mode uses its own extra key: typical, typicalS or sig.
                    intent.putExtra("typical", gson.toJson(datalist));
                    startActivity(intent);
                }
            });
        } else {
            if (text1 != null) {
                signalistAdapter = new SignalistAdapter(null, typicalSignalListbean, null);
                hotRecy.setLayoutManager(new LinearLayoutManager(this));
                hotRecy.setAdapter(signalistAdapter);
                signalistAdapter.setOnClickListener(new SignalistAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        if (lModularPresenter != null) {
                            lModularPresenter.loadModular(SignalListActivity.this, "信息，典型信号查询列表（点击）");
                        }
                        Intent intent = new Intent(SignalListActivity.this, ParticularsActivity.class);
                        GlobalBean.ResBean.ListBean.TypicalSignalListBean datalist = typicalSignalListbean.get(position);
                        Gson gson = new Gson();
                        intent.putExtra("typicalS", gson.toJson(datalist));
                        // Like the xh and default modes, this adds xh from the item, status "3"
                        // and an empty bbh. The plsx mode passes only the serialized item.
                        intent.putExtra("xh", typicalSignalListbean.get(position).getXh());
                        intent.putExtra("status", "3");
                        intent.putExtra("bbh", "");
                        startActivity(intent);
                    }
                });
            } else {
                if (xh != null) {
                    signalistAdapter = new SignalistAdapter(null, null, SignalList);
                    hotRecy.setLayoutManager(new LinearLayoutManager(this));
                    hotRecy.setAdapter(signalistAdapter);
                    signalistAdapter.setOnClickListener(new SignalistAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View v, int position) {
                            if (lModularPresenter != null) {
                                lModularPresenter.loadModular(SignalListActivity.this, "信息，典型信号查询列表（点击）");
                            }
                            Intent intent = new Intent(SignalListActivity.this, ParticularsActivity.class);
                            GuanlianBean.ResBean.ListBean.TypicalSignalListBean datalist = SignalList.get(position);
                            Gson gson = new Gson();
                            intent.putExtra("typical", gson.toJson(datalist));
                            intent.putExtra("xh", SignalList.get(position).getXh());
                            intent.putExtra("status", "3");
                            intent.putExtra("bbh", "");
                            startActivity(intent);
                        }
                    });
                } else {
                    signalistAdapter = new SignalistAdapter(listbean, null, null);
                    hotRecy.setLayoutManager(new LinearLayoutManager(this));
                    hotRecy.setAdapter(signalistAdapter);
                    signalistAdapter.setOnClickListener(new SignalistAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View v, int position) {
                            if (lModularPresenter != null) {
                                lModularPresenter.loadModular(SignalListActivity.this, "信息，典型信号查询列表（点击）");
                            }
                            Intent intent = new Intent(SignalListActivity.this, ParticularsActivity.class);
                            SignalBean.ResBean.ListBean datalist = listbean.get(position);
                            Gson gson = new Gson();
                            intent.putExtra("sig", gson.toJson(datalist));
                            intent.putExtra("xh", listbean.get(position).getXh());
                            intent.putExtra("status", "3");
                            intent.putExtra("bbh", "");
                            startActivity(intent);
                        }
                    });
                }
            }
        }
        // Starts the first load, which comes through the refresh listener and requests page 1.
        wayRefresh.autoRefresh();
        wayRefresh.setEnableOverScrollBounce(true);
        // Paging happens only when the user pulls up, never automatically.
        wayRefresh.setEnableAutoLoadmore(false);
        wayRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Marks this request as a refresh, so a failure leaves pageNumber at 2.
                loadingMore = false;
                if (text1 != null) {
                    initDa("3", text1, 1);
                } else {
                    if (plsx != null) {
                        plsx("3", plsx, plxx, 1);
                    } else {
                        if (xh != null) {
                            keyw("3", keyword1, 1);
                        } else {
                            initDa(1);
                        }
                    }
                }
                // Load-more is turned back on and its no-more-data state is cleared, because a new
                // refresh may have more pages than the last result.
                wayRefresh.setEnableLoadmore(true);
                // the next load-more request fetches page 2
                pageNumber = 2;
                refreshlayout.resetNoMoreData();
            }
        });
        wayRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Requests the current pageNumber and then advances it. For example, after a
                // refresh sets it to 2, the first pull asks for page 2 and leaves it at 3.
                loadingMore = true;
                if (text1 != null) {
                    initDa("3", text1, pageNumber);
                } else {
                    if (plsx != null) {
                        plsx("3", plsx, plxx, pageNumber);
                    } else {
                        if (xh != null) {
                            keyw("3", keyword1, pageNumber);
                        } else {
                            initDa(pageNumber);
                        }
                    }
                }
                pageNumber++;
            }
        });
    }

    /**
     * Asks for one page of the plsx/plxx range query with the fixed type "3" and a page size of
     * 15.
     */
    private void plsx(String type, String plsx, String plxx, int pageNo) {
        if (plfwlistPresenter == null) {
            plfwlistPresenter = new PlfwlistPresenter();
        }
        plfwlistPresenter.attachView(this);
        plfwlistPresenter.loadPlfwlist(this, plsx, plxx, type, pageNo, 15);
    }

    /**
     * Asks for one page by keyword, also passing the bbh, status and xh extras from the intent.
     */
    private void keyw(String type, String keyword, int pageNo) {
        if (guanlianPresenter == null) {
            guanlianPresenter = new GuanlianPresenter();
        }
        guanlianPresenter.attachView(this);
        guanlianPresenter.loadGuanlian(this, keyword, type, pageNo, 15, bbh, status, xh);
    }

    /**
     * Asks for one page by the text extra. The result arrives in onSuccess(GlobalBean).
     */
    private void initDa(String type, String text, int pageNo) {
        if (globalPresenter == null) {
            globalPresenter = new IGlobalPresenter();
        }
        globalPresenter.attachView(this);
        globalPresenter.lalGlobal(this, type, text, pageNo, 15);
    }

    /**
     * Default source: passes zhi, qi, an empty string and ywdm to loadSignal. The result arrives
     * in onSuccess(SignalBean).
     */
    private void initDa(int pageNo) {
        if (iSignalPresenter == null) {
            iSignalPresenter = new ISignalPresenter();
        }
        iSignalPresenter.attachView(this);
        iSignalPresenter.loadSignal(this, zhi, qi, "", ywdm, pageNo, 15);
    }

    /**
     * Attaches the presenter used only to send labels through loadModular. The callers check it
     * for null before use.
     */
    @Override
    public void initData() {
        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_signal_list;
    }

    @Override
    public void showloadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }

    /**
     * Stops both loading indicators and hides the error image before adding the page of results.
     */
    @Override
    public void onSuccess(SignalBean signalBean) {
        wayRefresh.finishRefresh();
        wayRefresh.finishLoadmore();
        image.setVisibility(View.GONE);
        // pageNumber is 2 only when this response answers a refresh, so the list is replaced
        // rather than appended to. A load-more response arrives with pageNumber at 3 or more.
        if (pageNumber == 2) {
            listbean.clear();
        }
        int total_page = signalBean.getRes().getTotal_page();
        // pageNumber is already one past the page just received. With total_page 3, the response
        // to page 3 arrives with pageNumber at 4, and 4 > 3 ends load-more. With total_page 1, the
        // refresh itself ends it.
        if (pageNumber > total_page) {
            wayRefresh.setLoadmoreFinished(true);
        }


        List<SignalBean.ResBean.ListBean> list = signalBean.getRes().getList();
        listbean.addAll(list);
        signalistAdapter.notifyDataSetChanged();
    }

    /**
     * Handles the text mode. Entries whose type is not "3" are skipped.
     */
    @Override
    public void onSuccess(GlobalBean globalBean) {
        wayRefresh.finishRefresh();
        wayRefresh.finishLoadmore();
        image.setVisibility(View.GONE);
        if (pageNumber == 2) {
            typicalSignalListbean.clear();
        }

        List<GlobalBean.ResBean.ListBean> datas = globalBean.getRes().getList();
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getType().equals("3")) {
                List<GlobalBean.ResBean.ListBean.TypicalSignalListBean> typicalSignalList = datas.get(i).getTypicalSignalList();
                // Each entry of type "3" carries its own totalPage, which is checked against
                // pageNumber in the same way as total_page above.
                if (pageNumber > datas.get(i).getTotalPage()) {
                    wayRefresh.setLoadmoreFinished(true);
                }
                // A null signal list adds nothing, but the end-of-pages check above has already
                // run.
                if (typicalSignalList != null) {
                    typicalSignalListbean.addAll(typicalSignalList);
                    signalistAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Handles both the plsx and xh modes, because both fill SignalList.
     */
    @Override
    public void onSuccess(GuanlianBean homeimageBean) {
        wayRefresh.finishRefresh();
        wayRefresh.finishLoadmore();
        image.setVisibility(View.GONE);
        List<GuanlianBean.ResBean.ListBean> homeimage = homeimageBean.getRes().getList();
        // The same refresh test as the other handlers: pageNumber 2 means page 1 was just fetched.
        if (pageNumber == 2) {
            SignalList.clear();
        }
        for (int i = 0; i < homeimage.size(); i++) {
            if (homeimage.get(i).getType().equals("3")) {
                List<GuanlianBean.ResBean.ListBean.TypicalSignalListBean> typicalSignalList = homeimage.get(i).getTypicalSignalList();
                if (pageNumber > homeimage.get(i).getTotalPage()) {
                    wayRefresh.setLoadmoreFinished(true);
                }
                if (typicalSignalList != null) {
                    SignalList.addAll(typicalSignalList);
                    signalistAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * The SAgetBean result is ignored.
     */
    @Override
    public void onSuccess(SAgetBean result) {

    }

    /**
     * Called for a failure in any mode. The load-more increment is undone so that the next pull
     * asks for the same page again.
     */
    @Override
    public void onFailed(String msg) {
        if (loadingMore) {
            loadingMore = false;
            pageNumber--;
        }
        wayRefresh.finishRefresh();
        wayRefresh.finishLoadmore();
        image.setVisibility(View.VISIBLE);
        // The network-error message selects one image, and any other message selects the other.
        if (msg.equals("网络异常")) {
            image.setImageResource(R.mipmap.wanl);
        } else {
            image.setImageResource(R.mipmap.meiyou);
        }
    }


    /**
     * Passes an entry label to lModularPresenter each time the screen returns to the foreground,
     * and an exit label in onPause.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (lModularPresenter != null) {
            lModularPresenter.loadModular(this, "信息，典型信号查询结果（进入）");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (lModularPresenter != null) {
            lModularPresenter.loadModular(this, "信息，典型信号结果（退出）");
        }
    }

    /**
     * Detaches every presenter that was created, so late responses are not delivered to this
     * activity, and removes it from CaCheActivity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (lModularPresenter != null) {
            lModularPresenter.detachView();
        }
        if (iSignalPresenter != null) {
            iSignalPresenter.detachView();
        }
        if (globalPresenter != null) {
            globalPresenter.detachView();
        }
        if (guanlianPresenter != null) {
            guanlianPresenter.detachView();
        }
        if (plfwlistPresenter != null) {
            plfwlistPresenter.detachView();
        }
        CaCheActivity.finishSingleActivity(this);
    }
}
