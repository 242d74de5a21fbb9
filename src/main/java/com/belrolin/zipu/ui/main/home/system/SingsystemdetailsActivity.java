/*
 * Shows a paged list of systems in a pull-to-refresh RecyclerView, choosing one of four search
 * modes from the extras of the launching Intent. initViews reads the extras, installs refresh and
 * load-more listeners and picks the adapter and backing list for the mode. Each listener calls the
 * matching request method with a page number, and the results arrive in one of the onSuccess
 * overloads or in onFailed. Those callbacks share pageIndex and loadingMore with the listeners.
 * pageIndex equal to 2 means a fresh first page, so the list is cleared, and onFailed rolls back a
 * failed load-more. Resume and pause each pass a fixed label to lModularPresenter.
 */
package com.belrolin.zipu.ui.main.home.system;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.bean.GlobalBean;
import com.belrolin.zipu.bean.GuanlianBean;
import com.belrolin.zipu.bean.SingsystemBean;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.home.Ihome.IGlobalPresenter;
import com.belrolin.zipu.ui.main.home.adapter.SingsystemAdapter;
import com.belrolin.zipu.ui.main.home.laws.GuanlianPresenter;
import com.belrolin.zipu.ui.main.home.laws.PlfwlistPresenter;
import com.belrolin.zipu.ui.main.home.laws.lawsContract;
import com.belrolin.zipu.ui.main.home.model.ImodelContract;
import com.belrolin.zipu.utils.CaCheActivity;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

/**
 * Implements several view contracts so that the global, Guanlian and Plfwlist presenters can all
 * call back into this one screen.
 */
public class SingsystemdetailsActivity extends BaseActivity implements SingsystemContract.ISingsystemView, ImodelContract.IGlobalView, lawsContract.IGuanlianView, lawsContract.IPlfwlistView, lModularContract.IModularView{
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.way_refresh)
    SmartRefreshLayout wayRefresh;
    @BindView(R.id.image)
    ImageView image;
    private SingsystemPresenter presenter;
    /**
     * Backing list for the default mode; the adapter built in initViews holds this same list, so
     * it is refilled in place rather than replaced.
     */
    List<SingsystemBean.ResBean.ListBean> listbean = new ArrayList<>();
    /**
     * The next page to request on load-more. A refresh sets it to 2 after asking for page 1, and
     * each load-more increments it after sending its request.
     */
    int pageIndex;
    /**
     * Set true only while a load-more request is in flight, so onFailed knows whether to undo the
     * pageIndex increment.
     */
    private boolean loadingMore;
    private String xtmc;
    private String plxx;
    private String plsx;
    private SingsystemAdapter adapter;
    private String keyword;
    /**
     * Backing list for keyword mode; the list below serves both plsx1 mode and xh mode.
     */
    List<GlobalBean.ResBean.ListBean.UsingListBean> usingListbean = new ArrayList<>();
    List<GuanlianBean.ResBean.ListBean.UsingListBean> usingListBeanList = new ArrayList<>();
    private String plxx1;
    private String plsx1;
    private String keyword1;
    IGlobalPresenter globalPresenter;
    GuanlianPresenter guanlianPresenter;
    PlfwlistPresenter plfwlistPresenter;
    private String xh;
    private String status;
    private String bbh;
    private lModularPresenter lModularPresenter;

    @Override
    public void initViews() {  backBtn.setVisibility(View.VISIBLE);
        headNameTv.setText("在用系统");
        TextView ok = (TextView)findViewById(R.id.right_text);
        ok.setText("关闭");
        ok.setVisibility(View.VISIBLE);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CaCheActivity.finishActivity();
            }
        });
        CaCheActivity.addActivity(this);
        // A missing extra gives null; which extras are non-null decides the mode in the listeners
        // and in the adapter choice below.
        Intent intent = getIntent();
        xtmc = intent.getStringExtra("xtmc");
        plxx = intent.getStringExtra("plxx");
        plsx = intent.getStringExtra("plsx");
        keyword = intent.getStringExtra("text");
        keyword1 = intent.getStringExtra("keyword");
        plsx1 = intent.getStringExtra("plsx1");
        plxx1 = intent.getStringExtra("plxx1");
        xh = intent.getStringExtra("xh");
        status = intent.getStringExtra("status");
        bbh = intent.getStringExtra("bbh");

        // autoRefresh fires the refresh listener, which loads page 1; the listener is registered a
        // few lines below, yet the initial load still runs through it.
        wayRefresh.autoRefresh();
        wayRefresh.setEnableOverScrollBounce(true);//是否启用越界回弹
        wayRefresh.setEnableAutoLoadmore(false);
        wayRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The 4000 ms delay caps how long the spinner stays if no response arrives; the
                // success and failure callbacks close it earlier.
                refreshlayout.finishRefresh(4000, true);
                loadingMore = false;
                // Mode priority here is keyword, then plsx1, then xh, then the default
                // xtmc/plxx/plsx query. The load-more listener uses the same order.
                if (keyword != null) {
                    initDa("2",keyword,1);
                } else if(plsx1 !=null){
                    searchPlfwlist("2", plsx1, plxx1, 1);
                }else if(xh != null){
                    searchGuanlian("2", keyword1,1);
                }else{
                    initDa(1);//第一次进入的时候调用
                }
                // Resets any earlier no-more-data state so that paging can start again after a
                // refresh.
                wayRefresh.setEnableLoadmore(true);
                // This runs right after the request is sent, so a response handled later sees
                // pageIndex == 2 and clears the old list before appending page 1.
                pageIndex = 2;
                refreshlayout.resetNoMoreData();
            }
        });
        wayRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadmore(4000, true);
                loadingMore = true;
                if (keyword != null) {
                    initDa("2",keyword,pageIndex);
                } else if(plsx1 !=null){
                    searchPlfwlist("2", plsx1, plxx1, pageIndex);
                }else if(xh != null){
                    searchGuanlian("2",keyword1, pageIndex);
                }else{
                    initDa(pageIndex);
                }
                // Example: after a refresh pageIndex is 2, load-more asks for page 2 and pageIndex
                // becomes 3. If total_page is 2, the response sees 3 > 2 and stops further
                // load-more.
                pageIndex = pageIndex + 1;
            }
        });
        // Adapter order here is plsx1, then keyword, then xh, then default. Each branch passes
        // only the list that its callback fills and null for the others.
        if (plsx1!= null) {
            adapter = new SingsystemAdapter(null, null, usingListBeanList);
            recy.setLayoutManager(new LinearLayoutManager(this));
            recy.setAdapter(adapter);
        }  else if (keyword != null) {
         adapter = new SingsystemAdapter(null, usingListbean, null);
           recy.setLayoutManager(new LinearLayoutManager(this));
          recy.setAdapter(adapter);
       }else if(xh !=null){
            adapter = new SingsystemAdapter(null, null, usingListBeanList);
            recy.setLayoutManager(new LinearLayoutManager(this));
            recy.setAdapter(adapter);
        }else {
            adapter = new SingsystemAdapter(listbean, null,null);
            recy.setLayoutManager(new LinearLayoutManager(this));
            recy.setAdapter(adapter);

        }
    }

    /**
     * Passes the literal "2" given by the callers as the first argument. Results come back through
     * onSuccess(GuanlianBean) and onFailed, with 15 items per page.
     */
    private void searchPlfwlist(String keyword,String plsx,String plxx, int pageNum) {
        if (plfwlistPresenter == null) {
            plfwlistPresenter = new PlfwlistPresenter();
        }
        // attachView runs on every call, not just on creation, so the presenter always points at
        // this activity before it loads.
        plfwlistPresenter.attachView(this);
        plfwlistPresenter.loadPlfwlist(SingsystemdetailsActivity.this, plsx,plxx,keyword,pageNum,15);
    }

    private void searchGuanlian(String type,String keyword,int pageNum) {
        if (guanlianPresenter == null) {
            guanlianPresenter = new GuanlianPresenter();
        }
        guanlianPresenter.attachView(this);
        // Besides the keyword and type, the bbh, status and xh extras read in initViews are sent
        // as they are, null or not.
        guanlianPresenter.loadGuanlian(SingsystemdetailsActivity.this, keyword,type, pageNum, 15,bbh,status,xh);
    }

    private void initDa(String type,String keyword,int pageNum) {
        if (globalPresenter == null) {
            globalPresenter = new IGlobalPresenter();
        }
        globalPresenter.attachView(this);
        // Results arrive in onSuccess(GlobalBean) with 15 items per page.
        globalPresenter.lalGlobal(SingsystemdetailsActivity.this,type,keyword, pageNum, 15);
    }

    /**
     * Default mode: posts the xtmc, plxx and plsx extras, the stored user id and the default
     * paging params for page p with 15 rows. It handles the reply inline instead of through a
     * presenter.
     */
    private void initDa(int p) {
        Map<String, String> params = Extension.getDefaultParams(p, 15);
        params.put("xtmc", xtmc);
        params.put("plsx", plsx);
        params.put("plxx", plxx);
        params.put("user_id", SPUtils.get("User_id",""));
        HttpHelper.getInstance()
                .post("zhipu/app/zpDicUsingsystem/getUsingsystemList", params, new TypeToken<SingsystemBean.ResBean>() {
                }.getType())
                .compose(this.<BaseResp<SingsystemBean.ResBean>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<SingsystemBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<SingsystemBean.ResBean> resBeanBaseResp) {
                        wayRefresh.finishRefresh();
                        wayRefresh.finishLoadmore();
                        image.setVisibility(View.GONE);
                        // pageIndex is 2 only after a refresh, so this clears stale rows exactly
                        // once per refresh.
                        if (pageIndex == 2) {
                            listbean.clear();
                        }
                        int total_page = resBeanBaseResp.getRes().getTotal_page();
                        // Example: total_page 1 gives pageIndex 2 > 1 after the first page, so
                        // load-more is turned off at once.
                        if (pageIndex > total_page) {
                            wayRefresh.setLoadmoreFinished(true);//将不会再次触发加载更多事件
                        }
                        List<SingsystemBean.ResBean.ListBean> list = resBeanBaseResp.getRes().getList();
                        listbean.addAll(list);
                        adapter.notifyDataSetChanged();

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // String.valueOf turns a null message into the text "null", so onFailed
                        // always gets a non-null string from this path.
                        onFailed(String.valueOf(throwable.getMessage()));
                    }
                });
    }


    @Override
    public void initData() {
        // Created lazily and kept for the activity's lifetime; onResume, onPause and onDestroy
        // each check it for null.
        if(lModularPresenter ==null){
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_singsystemdetails;
    }

    @Override
    public void showloadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void onSuccess(SingsystemBean singsystemBean) {
        // Same page handling as the inline default-mode reply, but it works on a SingsystemBean.
        wayRefresh.finishRefresh();
        wayRefresh.finishLoadmore();
        image.setVisibility(View.GONE);
        if (pageIndex == 2) {
            listbean.clear();
        }
        int total_page = singsystemBean.getRes().getTotal_page();
        if (pageIndex > total_page) {
            wayRefresh.setLoadmoreFinished(true);//将不会再次触发加载更多事件
        }
        List<SingsystemBean.ResBean.ListBean> list = singsystemBean.getRes().getList();
        listbean.addAll(list);
        adapter.notifyDataSetChanged();
    }
    @Override
    public void onSuccess(GlobalBean globalBean) {
        wayRefresh.finishRefresh();
        wayRefresh.finishLoadmore();
        image.setVisibility(View.GONE);
        // The clear uses the keyword-mode list that the keyword-mode adapter holds.
        if (pageIndex == 2) {
            usingListbean.clear();
        }
        List<GlobalBean.ResBean.ListBean> list1 = globalBean.getRes().getList();
        for(int i = 0;i <list1.size();i++){
            // Only entries whose type is "2" are used; each contributes its usingList and its own
            // total page count.
            if(list1.get(i).getType().equals("2")){
                List<GlobalBean.ResBean.ListBean.UsingListBean> usingList = list1.get(i).getUsingList();
                // Example: an entry with totalPage 3 stops load-more once pageIndex reaches 4,
                // after pages 1 to 3 have been requested.
                if (pageIndex > list1.get(i).getTotalPage()) {
                    wayRefresh.setLoadmoreFinished(true);//将不会再次触发加载更多事件
                }
                usingListbean.addAll(usingList);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @OnClick(R.id.back_btn)
    public void onViewClicked() {
         finish();
    }
    @Override
    public void onSuccess(GuanlianBean homeimageBean) {
        wayRefresh.finishRefresh();
        wayRefresh.finishLoadmore();
        // Clears the list shared by the plsx1 and xh modes, which both feed this callback.
        if (pageIndex == 2) {
            usingListBeanList.clear();
        }
        List<GuanlianBean.ResBean.ListBean> list = homeimageBean.getRes().getList();
        image.setVisibility(View.GONE);
        for(int i = 0;i <list.size();i++){
            if(list.get(i).getType().equals("2")){
                List<GuanlianBean.ResBean.ListBean.UsingListBean> usingList = list.get(i).getUsingList();
                if (pageIndex > list.get(i).getTotalPage()) {
                    wayRefresh.setLoadmoreFinished(true);//将不会再次触发加载更多事件
                }
                usingListBeanList.addAll(usingList);
                adapter.notifyDataSetChanged();
            }
        }
    }
    @Override
    public void onSuccess(SAgetBean result) {

    }
    @Override
    public void onFailed(String msg) {
        // Undoes the increment made in onLoadmore, so a retry asks for the same page. A failed
        // refresh leaves pageIndex at 2.
        if (loadingMore) {
            loadingMore = false;
            pageIndex--;
        }
        wayRefresh.finishRefresh();
        wayRefresh.finishLoadmore();
        image.setVisibility(View.VISIBLE);
        // The image shows one picture for the exact message "网络异常" and another for any other
        // failure message.
        if (msg.equals("网络异常")) {
            image.setImageResource(R.mipmap.wanl);
        } else {
            image.setImageResource(R.mipmap.meiyou);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter is created in initData, so this check covers a resume that comes before
        // initData has run.
        if(lModularPresenter!= null){
            lModularPresenter.loadModular(this,"信息，在用系统结果（进入）");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(lModularPresenter!= null){
            lModularPresenter.loadModular(this,"信息，在用系统结果（退出）");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
         if(lModularPresenter !=null){
             lModularPresenter.detachView();
         }
        if (presenter != null) {
            presenter = new SingsystemPresenter();
        }
        if(globalPresenter!= null){
            globalPresenter.detachView();
        }
        if(guanlianPresenter != null){
            guanlianPresenter.detachView();
        }
        if(plfwlistPresenter!= null){
            plfwlistPresenter.detachView();
        }
        // Matches the CaCheActivity.addActivity(this) call made in initViews.
        CaCheActivity.finishSingleActivity(this);
    }
}
