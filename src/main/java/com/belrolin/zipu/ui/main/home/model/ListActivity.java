/*
 * Shows a paged, pull-to-refresh list of approval records and opens FrequentActivity for a tapped
 * row. initViews reads the intent extras, and the first non-null of plsx, xh and the "text" extra
 * picks the presenter, the backing list and the adapter slot. With none of them set, it searches
 * by the hzdm, hzzh, hzrq, chan and sbmc extras. The refresh and load-more listeners send that
 * same branch's request with a page number. The matching success callback replaces or appends rows
 * and uses pageIndex to decide when load-more stops. onFailed rolls paging back and shows a
 * placeholder image, and onDestroy detaches every presenter that was created.
 */
package com.belrolin.zipu.ui.main.home.model;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.bean.DiscoverBean;
import com.belrolin.zipu.bean.EquipBean;
import com.belrolin.zipu.bean.GlobalBean;
import com.belrolin.zipu.bean.GuanlianBean;
import com.belrolin.zipu.bean.SeachBean;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.home.Ihome.IGlobalPresenter;
import com.belrolin.zipu.ui.main.home.adapter.MajorAdapter;
import com.belrolin.zipu.ui.main.home.laws.GuanlianPresenter;
import com.belrolin.zipu.ui.main.home.laws.PlfwlistPresenter;
import com.belrolin.zipu.ui.main.home.laws.lawsContract;
import com.belrolin.zipu.utils.CaCheActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements five view contracts so one screen can take callbacks from each presenter it may
 * create. onSuccess is overloaded by bean type, and the overload that runs depends on which
 * presenter replied.
 */
public class ListActivity extends BaseActivity implements ImodelContract.ImodelView, ImodelContract.IGlobalView,lawsContract.IGuanlianView, lawsContract.IPlfwlistView, lModularContract.IModularView {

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
    private MajorAdapter majorAdapter;
    /**
     * Only one of these three lists is used per screen, chosen in initViews. Each is handed to
     * MajorAdapter and refilled in place, followed by notifyDataSetChanged.
     */
    List<SeachBean.ResBean.ZpDicEquipBean> zpDicEquip = new ArrayList<>();
    List<GlobalBean.ResBean.ListBean.EquipListBean> equipListbean = new ArrayList<>();
    List<GuanlianBean.ResBean.ListBean.EquipListBean> equip = new ArrayList<>();
    private String hzrq;
    private String hzzh;
    private String hzdm;
    private String chan;
    /**
     * Next page a load-more will request. A refresh sets it to 2, and the success handlers treat
     * the value 2 as "replace the list" rather than "append".
     */
    int pageIndex;
    /**
     * Tells onFailed whether the failed request was a load-more, so it knows whether to undo the
     * pageIndex increment.
     */
    private boolean loadingMore;
    private ImodelPresenter imodelPresenter;
    IGlobalPresenter globalPresenter;
    GuanlianPresenter guanlianPresenter;
    private String sbmc;
    PlfwlistPresenter plfwlistPresenter;
    private String keyword1;
    private String xh;
    private String status;
    private String plxx;
    private String plsx;
    private String bbh;

    @Override
    public int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    public void initViews() {
        // The right-hand text button calls CaCheActivity.finishActivity, while back_btn only calls
        // finish on this screen.
        TextView viewById = (TextView) findViewById(R.id.right_text);
        viewById.setText("关闭");
        viewById.setVisibility(View.VISIBLE);
        viewById.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CaCheActivity.finishActivity();
            }
        });
        // Registered here and removed in onDestroy through CaCheActivity.finishSingleActivity.
        CaCheActivity.addActivity(this);
        backBtn.setVisibility(View.VISIBLE);
        headNameTv.setText("型号核准");
        Intent intent = getIntent();
        sbmc = intent.getStringExtra("sbmc");
        hzrq = intent.getStringExtra("hzrq");
        hzzh = intent.getStringExtra("hzzh");
        hzdm = intent.getStringExtra("hzdm");
        chan = intent.getStringExtra("chan");
        // Local but captured by both listeners below. The xh branch instead sends keyword1, read
        // from the "keyword" extra.
        String keyword = intent.getStringExtra("text");
        keyword1 = intent.getStringExtra("keyword");
        plsx = intent.getStringExtra("plsx");
        plxx = intent.getStringExtra("plxx");
        xh = intent.getStringExtra("xh");
        status = intent.getStringExtra("status");
        bbh = intent.getStringExtra("bbh");
        // The same presenter sends the entry label here, the click label from each row listener
        // and the exit label from onPause.
        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(this);
        lModularPresenter.loadModular(this, "信息，型号核准条件查询结果（进入）");
        // Branch priority is plsx, then xh, then the "text" extra, then the default search. The
        // refresh and load-more listeners test the same priority, so each reply fills the list
        // this adapter was built with.
        if(plsx!=null){
            // This list sits in the sixth adapter slot, and both the plsx and xh branches use it.
            majorAdapter = new MajorAdapter(null, null, null, null, null,equip);
            hotRecy.setLayoutManager(new LinearLayoutManager(this));
            hotRecy.setAdapter(majorAdapter);
            majorAdapter.setOnClickListener(new MajorAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    if (lModularPresenter != null) {
                        lModularPresenter.loadModular(ListActivity.this, "信息，型号核准条件查询列表（点击）");
                    }
                    Intent intent = new Intent(ListActivity.this, FrequentActivity.class);
                    // The clicked position indexes equip directly, so the adapter's rows must keep
                    // the list's order.
                    GuanlianBean.ResBean.ListBean.EquipListBean equipListBean = equip.get(position);
                    Gson gson=new Gson();
                    // This branch forwards only the row JSON under "kews", with no xh, status or
                    // bbh extras, unlike the other three.
                    intent.putExtra("kews",gson.toJson(equipListBean));
                    startActivity(intent);
                }
            });
        }else if(xh!=null){
            majorAdapter = new MajorAdapter(null, null, null, null, null,equip);
            hotRecy.setLayoutManager(new LinearLayoutManager(this));
            hotRecy.setAdapter(majorAdapter);
            majorAdapter.setOnClickListener(new MajorAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    if (lModularPresenter != null) {
                        lModularPresenter.loadModular(ListActivity.this, "信息，型号核准条件查询列表（点击）");
                    }
                    Intent intent = new Intent(ListActivity.this, FrequentActivity.class);
                    GuanlianBean.ResBean.ListBean.EquipListBean equipListBean = equip.get(position);
                    Gson gson=new Gson();
                    intent.putExtra("kews",gson.toJson(equipListBean));
                    // Here xh comes from the row's own getXh, whereas the keyword and default
                    // branches forward the row's hzzh under "xh".
                    intent.putExtra("xh",equip.get(position).getXh());
                    intent.putExtra("status","4");
                    intent.putExtra("bbh","");
                    startActivity(intent);
                }
            });
        }else if (keyword != null) {
            // The keyword branch uses the fourth adapter slot and sends the row JSON under "kew".
            majorAdapter = new MajorAdapter(null,null, null, equipListbean, null,null);
            hotRecy.setLayoutManager(new LinearLayoutManager(this));
            hotRecy.setAdapter(majorAdapter);
            majorAdapter.setOnClickListener(new MajorAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    if (lModularPresenter != null) {
                        lModularPresenter.loadModular(ListActivity.this, "信息，型号核准条件查询列表（点击）");
                    }
                    Intent intent = new Intent(ListActivity.this, FrequentActivity.class);
                    GlobalBean.ResBean.ListBean.EquipListBean equipListBean = equipListbean.get(position);
                    Gson gson=new Gson();
                    intent.putExtra("kew",gson.toJson(equipListBean));
                    intent.putExtra("xh",equipListbean.get(position).getHzzh());
                    intent.putExtra("status","4");
                    intent.putExtra("bbh","");
                    startActivity(intent);
                }
            });
        } else {
            // The default search fills the second adapter slot and sends its row JSON under "s".
            majorAdapter = new MajorAdapter(null, zpDicEquip, null, null,null,null);
            hotRecy.setLayoutManager(new LinearLayoutManager(this));
            hotRecy.setAdapter(majorAdapter);
            majorAdapter.setOnClickListener(new MajorAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    if (lModularPresenter != null) {
                        lModularPresenter.loadModular(ListActivity.this, "信息，型号核准条件查询列表（点击）");
                    }
                    Intent intent = new Intent(ListActivity.this, FrequentActivity.class);
                    SeachBean.ResBean.ZpDicEquipBean zpDicEquipBean = zpDicEquip.get(position);
                    Gson gson=new Gson();
                    intent.putExtra("s",gson.toJson(zpDicEquipBean));
                    intent.putExtra("xh",zpDicEquip.get(position).getHzzh());
                    intent.putExtra("status","4");
                    intent.putExtra("bbh","");
                    startActivity(intent);
                }
            });
        }
        // Starts the first load without user action. Auto load-more is off, so further pages
        // arrive only when the user pulls up.
        wayRefresh.autoRefresh();
        wayRefresh.setEnableOverScrollBounce(true);
        wayRefresh.setEnableAutoLoadmore(false);
        wayRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Caps the spinner at 3000 ms even if no reply comes. The success and failure
                // handlers call finishRefresh() earlier when a reply arrives.
                wayRefresh.finishRefresh(3000,true);
                loadingMore = false;
                if (plsx == null && xh == null && keyword != null) {
                    // A refresh always asks for page 1, whichever branch runs.
                    initDa("4", keyword, 1);
                } else if(plsx!=null){
                    plsx("4",plsx,plxx,1);
                }else if(xh!=null) {
                    keyw("4", keyword1, 1);
                }else {
                    initDa(1);
                }
                // Re-enables load-more and clears the no-more state, because a reply that reached
                // the last page may have turned both off.
                wayRefresh.setEnableLoadmore(true);
                // Set after the request call. A reply handled while the value is 2 clears the list
                // before adding page 1.
                pageIndex = 2;
                refreshlayout.resetNoMoreData();
            }
        });
        wayRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Flagged before the request so onFailed can tell a failed load-more from a failed
                // refresh.
                wayRefresh.finishLoadmore(3000,true);
                loadingMore = true;
                if (plsx == null && xh == null && keyword != null) {
                    initDa("4", keyword, pageIndex);
                } else if(plsx!=null){
                    plsx("4",plsx,plxx,pageIndex);
                }else if(xh!=null) {
                    keyw("4", keyword1, pageIndex);
                }else {
                    initDa(pageIndex);
                }

                // Raised after the request, so pageIndex is one past the last page asked for;
                // onFailed lowers it again when this load-more fails.
                pageIndex++;
            }
        });
    }

    /**
     * Creates the presenter once and attaches this view on every call. The call sends plsx, plxx,
     * the type, the page and a page size of 15.
     */
    private void plsx(String type, String plsx, String plxx, int i) {
        if (plfwlistPresenter == null) {
            plfwlistPresenter = new PlfwlistPresenter();
        }
        plfwlistPresenter.attachView(this);
        plfwlistPresenter.loadPlfwlist(this, plsx, plxx,type, i, 15);
    }

    /**
     * Besides the keyword, type, page and size 15, it sends the bbh, status and xh extras read in
     * initViews.
     */
    private void keyw(String type, String keyword, int i) {
        if(guanlianPresenter==null){
            guanlianPresenter=new GuanlianPresenter();
        }
        guanlianPresenter.attachView(this);
        guanlianPresenter.loadGuanlian(this,keyword,type,i,15,bbh,status,xh);
    }

    @Override
    public void initData() {

    }

    /**
     * Bound to back_btn through the view binder. It closes only this screen.
     */
    @OnClick(R.id.back_btn)
    public void onViewClicked() {
        finish();
    }

    /**
     * The keyword search overload, used by the "text" branch.
     */
    private void initDa(String type, String keyword, int i) {
        if (globalPresenter == null) {
            globalPresenter = new IGlobalPresenter();
        }
        globalPresenter.attachView(this);
        globalPresenter.lalGlobal(this, type, keyword, i, 15);
    }

    /**
     * The default search overload, which fills its query from the intent extras read in initViews.
     */
    private void initDa(int i) {
        if (imodelPresenter == null) {
            imodelPresenter = new ImodelPresenter();
        }
        imodelPresenter.attachView(this);
        imodelPresenter.toSeach(this, hzdm, hzzh, hzrq, chan,"", sbmc, i, 15);
    }

    @Override
    public void showloadingDialog() {
    }

    @Override
    public void hideLoadingDialog() {
    }

    @Override
    public void onSuccess(DiscoverBean discoverBean) {
    }

    @Override
    public void onTwoSuccess(EquipBean equipBean) {
    }

    /**
     * Handles the default search reply. For example, with total_page 3: after a refresh pageIndex
     * is 2, so more is allowed. Loading page 2 leaves pageIndex at 3, and 3 is not greater than 3,
     * so more is still allowed. Loading page 3 raises pageIndex to 4, which exceeds 3 and turns
     * load-more off. With total_page 1, the refresh reply alone turns it off.
     */
    @Override
    public void onTherSuccess(SeachBean seachBean) {
        wayRefresh.finishRefresh();
        wayRefresh.finishLoadmore();
        image.setVisibility(View.GONE);
        if (pageIndex == 2) {
            zpDicEquip.clear();
        }
        int total_page = seachBean.getRes().getTotal_page();
        if (pageIndex > total_page) {
            wayRefresh.setLoadmoreFinished(true);
        }
        List<SeachBean.ResBean.ZpDicEquipBean> zpDicEqui = seachBean.getRes().getZpDicEquip();
        zpDicEquip.addAll(zpDicEqui);
        majorAdapter.notifyDataSetChanged();
    }

    /**
     * Only entries whose type is "4" are read, matching the type sent in the request. The stop
     * check uses each entry's own total page count, and it runs even when that entry's equipList
     * is null.
     */
    @Override
    public void onSuccess(GlobalBean globalBean) {
        wayRefresh.finishRefresh();
        wayRefresh.finishLoadmore();
        image.setVisibility(View.GONE);
        if (pageIndex == 2) {
            equipListbean.clear();
        }
        List<GlobalBean.ResBean.ListBean> list = globalBean.getRes().getList();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getType().equals("4")) {
                List<GlobalBean.ResBean.ListBean.EquipListBean> equipList = list.get(i).getEquipList();
                if (pageIndex > list.get(i).getTotalPage()) {
                    wayRefresh.setLoadmoreFinished(true);
                }
                if (equipList != null) {
                    equipListbean.addAll(equipList);
                    majorAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * The only handler that fills equip, which is the list both the plsx and xh branches display.
     * It applies the same type "4" filter and page check as the GlobalBean handler.
     */
    @Override
    public void onSuccess(GuanlianBean homeimageBean) {
        wayRefresh.finishRefresh();
        wayRefresh.finishLoadmore();
        image.setVisibility(View.GONE);
        if (pageIndex == 2) {
            equip.clear();
        }
        List<GuanlianBean.ResBean.ListBean> list = homeimageBean.getRes().getList();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getType().equals("4")) {
                List<GuanlianBean.ResBean.ListBean.EquipListBean> equipList = list.get(i).getEquipList();
                if (pageIndex > list.get(i).getTotalPage()) {
                    wayRefresh.setLoadmoreFinished(true);
                }
                if (equipList != null) {
                    equip.addAll(equipList);
                    majorAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onSuccess(SAgetBean result) {

    }

    /**
     * Example: load-more requests page 3 and pageIndex becomes 4. If that request fails, pageIndex
     * drops back to 3, so the next pull asks for page 3 again. A failed refresh leaves pageIndex
     * at 2.
     */
    @Override
    public void onFailed(String msg) {
        if (loadingMore) {
            loadingMore = false;
            pageIndex--;
        }
        wayRefresh.finishRefresh();
        wayRefresh.finishLoadmore();
        // On failure the placeholder image covers the list, and every success handler hides it
        // again. The message "网络异常" selects telnozo_kzt_wwl, and any other message selects
        // telnozo_kzt_wnr.
        image.setVisibility(View.VISIBLE);
        if (msg.equals("网络异常")) {
            image.setImageResource(R.mipmap.telnozo_kzt_wwl);
        } else {
            image.setImageResource(R.mipmap.telnozo_kzt_wnr);
        }
    }

    /**
     * Sends the exit label on every pause, including when FrequentActivity opens on top, not only
     * when this screen closes.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (lModularPresenter != null) {
            lModularPresenter.loadModular(ListActivity.this, "信息，型号核准条件查询结果（退出）");
        }
    }

    /**
     * The field shares its type's name. initViews creates the instance, and the null checks
     * elsewhere guard against use before that.
     */
    private lModularPresenter lModularPresenter;

    /**
     * Detaches only the presenters that the chosen branch actually created, then removes this
     * screen from CaCheActivity's registry.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (lModularPresenter != null) {
            lModularPresenter.detachView();
        }
        if (imodelPresenter != null) {
            imodelPresenter.detachView();
        }
        if (globalPresenter != null) {
            globalPresenter.detachView();
        }
        if (guanlianPresenter != null) {
            guanlianPresenter.detachView();
        }
        if(plfwlistPresenter!=null){
            plfwlistPresenter.detachView();
        }
        CaCheActivity.finishSingleActivity(this);
    }
}
