/*
 * Lists interference cases from one of four sources, chosen by which intent extras are present:
 * plsx selects the plfw list query, text the global search, xh the Guanlian query, and none of
 * them the paged request built from the serialized canshu PageBean. Each source fills its own
 * list, and that list is the one handed to the adapter. Pull-to-refresh and load more reissue the
 * same query with the page field. Response handlers clear the lists when page is 2, the value a
 * refresh leaves, and stop load more once page passes the reported total. Presenters are created
 * lazily and detached in onDestroy.
 */
package com.belrolin.zipu.ui.main.home.interferencecase.mvp;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.bean.GlobalBean;
import com.belrolin.zipu.bean.GuanlianBean;
import com.belrolin.zipu.bean.NewPieChartBean;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.home.Ihome.IGlobalPresenter;
import com.belrolin.zipu.ui.main.home.interferencecase.InterferenceCaseDesationActivity;
import com.belrolin.zipu.ui.main.home.interferencecase.InterferenceCaseOneAdapter;
import com.belrolin.zipu.ui.main.home.interferencecase.auxiliaryAnalysis.AddressMores;
import com.belrolin.zipu.ui.main.home.interferencecase.myCase.bean.InterferenceSource;
import com.belrolin.zipu.ui.main.home.interferencecase.myCase.bean.SystemBean;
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

public class AnLiListActivity extends BaseActivity implements
        InterferenceCaseContract.IInterferenceCaseView,
        InterferenceCaseOneAdapter.OnItemClickListener,
        lawsContract.IGuanlianView,
        ImodelContract.IGlobalView,
        lModularContract.IModularView,
        lawsContract.IPlfwlistView
{
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.rl)
    RecyclerView rl;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.way_refresh)
    SmartRefreshLayout wayRefresh;
    private PageBean pageBean;
    private InterferenceCaseOneAdapter adapter;
    private InterferenceCaseContract.IInterferenceCasePresenter iInterferenceCasePresenter;
    /**
     * Next page to request. A refresh asks for page 1 and then sets this to 2. Each load more
     * requests the current value and then increments it, so a handler sees one more than the page
     * it received.
     */
    private int page=1;
    /**
     * Items for the PageBean source; onItemClick reads positions from this list.
     */
    private ArrayList<DicCaseList.ResBean.ListBean> datas=new ArrayList<>();
    /**
     * Items shown for the plsx and xh sources; onSuccess(GuanlianBean) appends to it.
     */
    List<GuanlianBean.ResBean.ListBean.CaseListBean> grayList=new ArrayList<>();
    /**
     * Items for the text (global search) source; onSuccess(GlobalBean) appends to it.
     */
    List<GlobalBean.ResBean.ListBean.CaseListBean> caseList=new ArrayList<>();
    /**
     * Intent extras. keyword is sent only by the xh source and plxx only by plsx, while bbh,
     * status and xh are forwarded to the Guanlian query.
     */
    private String keyword;
    PlfwlistPresenter plfwlistPresenter;
    private String plsx;
    private String plxx;
    private String text;
    private String xh;
    private String status;
    private String bbh;
    GuanlianPresenter guanlianPresenter;
    IGlobalPresenter globalPresenter;
    private lModularPresenter lModularPresenter;

    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        headNameTv.setText("干扰案例");
        // Created here once; every later use checks it for null first.
        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(this);
    }

    @Override
    public void initData() {
        //统一关闭
        TextView right_text= (TextView) findViewById(R.id.right_text);
        right_text.setText("关闭");
        right_text.setVisibility(View.VISIBLE);
        right_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CaCheActivity.finishActivity();
            }
        });
        // Registers this screen with CaCheActivity, whose finishActivity() the 关闭 header button
        // calls.
        CaCheActivity.addActivity(this);

        Intent intent = getIntent();
        keyword = intent.getStringExtra("keyword");
        text = intent.getStringExtra("text");
        plsx = intent.getStringExtra("plsx");
        plxx = intent.getStringExtra("plxx");
        xh = intent.getStringExtra("xh");
        status = intent.getStringExtra("status");
        bbh = intent.getStringExtra("bbh");
        // Only the fallback source reads pageBean. getNetWork dereferences it, so a launch without
        // plsx, text or xh needs the canshu extra.
        pageBean = (PageBean) getIntent().getSerializableExtra("canshu");
        // Sources are checked in the order plsx, then text, then xh, then the PageBean request.
        if (plsx!=null){
            rl.setLayoutManager(new LinearLayoutManager(this));
            if (adapter==null){
                // Passing grayList in the third slot ties the adapter to the list that
                // onSuccess(GuanlianBean) appends to.
                adapter = new InterferenceCaseOneAdapter(null, null, grayList,null);
            }
            rl.setAdapter(adapter);
            plsx("5",plsx,plxx,page);
            adapter.setOnClickListener(new InterferenceCaseOneAdapter.OnItemClickListener() {

                @Override
                public void onItemClick(View v, int position) {
                    if(lModularPresenter != null) {
                        lModularPresenter.loadModular(AnLiListActivity.this, "信息，干扰案例列表（点击）");
                    }
                    Intent intent = new Intent(AnLiListActivity.this, InterferenceCaseDesationActivity.class);
                    // position indexes grayList, the list this branch's adapter was given; the
                    // detail screen receives the bean under detai.
                    intent.putExtra("detai", grayList.get(position));
                    intent.putExtra("xh", grayList.get(position).getXh());
                    intent.putExtra("status", "5");
                    intent.putExtra("bbh", "");
                    startActivity(intent);
                }
            });

        }else if (text!=null){
            rl.setLayoutManager(new LinearLayoutManager(this));
            if (adapter==null){
                adapter = new InterferenceCaseOneAdapter(null, null, null,caseList);
            }
            rl.setAdapter(adapter);
            initDa("5",text,page);
            adapter.setOnClickListener(new InterferenceCaseOneAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    if(lModularPresenter != null) {
                        lModularPresenter.loadModular(AnLiListActivity.this, "信息，干扰案例列表（点击）");
                    }
                    Intent intent = new Intent(AnLiListActivity.this, InterferenceCaseDesationActivity.class);
                    GlobalBean.ResBean.ListBean.CaseListBean details = caseList.get(position);
                    // Global-search beans are sent under the key de, whereas the Guanlian branches
                    // use detai and onItemClick uses details.
                    intent.putExtra("de", details);
                    intent.putExtra("xh", caseList.get(position).getXh());
                    intent.putExtra("status", "5");
                    intent.putExtra("bbh", "");
                    startActivity(intent);
                }
            });

        }else if (xh!=null){
            rl.setLayoutManager(new LinearLayoutManager(this));
            if (adapter==null){
                adapter = new InterferenceCaseOneAdapter(null, null, grayList, null);
            }
            rl.setAdapter(adapter);
            // keyw builds its request from the keyword, bbh, status and xh fields and the page
            // field, not from its first and third arguments.
            keyw("5",keyword,page);
            adapter.setOnClickListener(new InterferenceCaseOneAdapter.OnItemClickListener() {

                @Override
                public void onItemClick(View v, int position) {
                    if(lModularPresenter != null) {
                        lModularPresenter.loadModular(AnLiListActivity.this, "信息，干扰案例列表（点击）");
                    }
                    Intent intent = new Intent(AnLiListActivity.this, InterferenceCaseDesationActivity.class);
                    intent.putExtra("detai", grayList.get(position));
                    intent.putExtra("xh", grayList.get(position).getXh());
                    intent.putExtra("status", "5");
                    intent.putExtra("bbh", "");
                    startActivity(intent);
                }
            });

        }else {
            rl.setLayoutManager(new LinearLayoutManager(this));
            if (adapter==null){
                adapter = new InterferenceCaseOneAdapter(datas,null,null,null);
            }
            rl.setAdapter(adapter);
            // This branch sets no click listener; onSuccess(DicCaseList) installs the activity
            // itself as listener once data arrives.
            if (iInterferenceCasePresenter==null){
                iInterferenceCasePresenter=new InterferenceCasePresenter();
            }
            iInterferenceCasePresenter.attachView(this);
            getNetWork();
        }


        wayRefresh.autoRefresh();//第一次进入触发自动刷新
        wayRefresh.setEnableOverScrollBounce(true);//是否启用越界回弹
        wayRefresh.setEnableAutoLoadmore(false);//是否启用列表惯性滑动到底部时自动加载更多
        wayRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                // A refresh requests page 1 and then sets page to 2. Handlers treat page==2 as a
                // refresh and clear the old items before appending the fresh first page.
                page=1;
                if (xh!=null){
                    keyw("",keyword,page);
                }else if (plsx!=null){
                    plsx("5",plsx,plxx,page);
                }else if (text!=null){
                    initDa("5",text,page);
                }else {
                    getNetWork();
                }
                page=2;
                // Closes the header after 4000 ms at the latest; the response handlers call
                // finishRefresh() themselves when a reply comes.
                wayRefresh.finishRefresh(4000,true);
                wayRefresh.setEnableLoadmore(true);//是否启用上拉加载功能
                // Clears a no-more-data state left by an earlier setLoadmoreFinished(true), so
                // load more works again after a refresh.
                refreshlayout.resetNoMoreData();
            }
        });
        wayRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if (xh!=null){
                    keyw("",keyword,page);
                }else if (plsx!=null){
                    plsx("5",plsx,plxx,page);
                }else if (text!=null){
                    initDa("5",text,page);
                }else {
                    getNetWork();
                }
                // Example: after a refresh page is 2, so the first load more requests page 2 and
                // leaves page at 3. If that request fails, onFailed steps page back to 2.
                page++;
                wayRefresh.finishLoadmore(4000,true);
            }
        });

    }

    private void plsx(String type, String keyword, String plxx, int page) {
        if (plfwlistPresenter == null) {
            plfwlistPresenter = new PlfwlistPresenter();
        }
        plfwlistPresenter.attachView(this);
        // 15 is the page size, the same one that initDa and keyw send.
        plfwlistPresenter.loadPlfwlist(this, keyword,plxx, type, page, 15);
    }

    //全局搜索
    private void initDa(String type, String text, int page) {
        if (globalPresenter == null) {
            globalPresenter = new IGlobalPresenter();
        }
        globalPresenter.attachView(this);
        globalPresenter.lalGlobal(this, type, text, page, 15);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_anli_list;
    }

    @OnClick(R.id.back_btn)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onSuccess(DicCaseList dicCaseList) {
        wayRefresh.finishRefresh();
        wayRefresh.finishLoadmore();
        // Example: with total_page 3, the load more for page 3 leaves page at 4, so its response
        // sees 4>3 and turns further load more off.
        int total_page = dicCaseList.getRes().getTotal_page();
        if (page>total_page){
            wayRefresh.setLoadmoreFinished(true);
        }
        image.setVisibility(View.GONE);
        // All three lists are cleared, so a refresh replaces the shown items rather than extending
        // them.
        if (page==2){
            datas.clear();
            grayList.clear();
            caseList.clear();
        }
        datas.addAll(dicCaseList.getRes().getList());
        adapter.notifyDataSetChanged();

        // Replaces any earlier listener with this activity, whose onItemClick indexes datas.
        adapter.setOnClickListener(AnLiListActivity.this);
    }

    @Override
    public void onTwoSuccess(PieChartBean pieChartBean) {
        wayRefresh.finishRefresh();
        wayRefresh.finishLoadmore();
    }

    @Override
    public void onSuccess(GuanlianBean homeimageBean) {
        //判断返回的Type值
        image.setVisibility(View.GONE);
        wayRefresh.finishRefresh();
        wayRefresh.finishLoadmore();
        if(page==2){
            datas.clear();
            grayList.clear();
            caseList.clear();
        }
        List<GuanlianBean.ResBean.ListBean> list = homeimageBean.getRes().getList();
        // Only entries of type 5 contribute. Their totalPage decides the end of data, and their
        // cases go to grayList, because the local caseList hides the field of the same name.
        for (int i = 0; i < list.size(); i++) {
            if(list.get(i).getType().equals("5")){
                if (page>list.get(i).getTotalPage()){
                    wayRefresh.setLoadmoreFinished(true);
                }
                List<GuanlianBean.ResBean.ListBean.CaseListBean> caseList = list.get(i).getCaseList();
                grayList.addAll(caseList);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onSuccess(GlobalBean globalBean) {
        wayRefresh.finishRefresh();
        wayRefresh.finishLoadmore();
        image.setVisibility(View.GONE);
        if(page==2){
            datas.clear();
            grayList.clear();
            caseList.clear();
        }
        List<GlobalBean.ResBean.ListBean> list = globalBean.getRes().getList();
        for (int i = 0; i < list.size(); i++) {
            if(list.get(i).getType().equals("5")){
                if (page>list.get(i).getTotalPage()){
                    wayRefresh.setLoadmoreFinished(true);
                }
                List<GlobalBean.ResBean.ListBean.CaseListBean> caseLis = list.get(i).getCaseList();
                // A type-5 entry may carry no case list; it is skipped so that addAll is never
                // given null.
                if(caseLis != null){
                    caseList.addAll(caseLis);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onSuccess(SAgetBean result) {

    }


    @Override
    public void onFailed(String msg) {
        wayRefresh.finishRefresh();
        wayRefresh.finishLoadmore();
        // Above 2 the failed request was a load more, so the same page is asked for again next time.
        if (page>2){
            page--;
        }
        // The placeholder image takes the list's place: wanl for the 网络异常 message and meiyou for
        // any other message.
        image.setVisibility(View.VISIBLE);
        if (msg.equals("网络异常")) {
            image.setImageResource(R.mipmap.wanl);
        } else {
            image.setImageResource(R.mipmap.meiyou);
        }
    }
    @Override
    public void onpieSuccess(NewPieChartBean bean) {

    }

    @Override
    public void onAddressSuccess(AddressMores addressMores) {

    }

    @Override
    public void onGetInterferenceSourceSuccess(InterferenceSource interferenceSource) {

    }

    @Override
    public void onGetSystemsSuccess(SystemBean systemBean) {

    }

    @Override
    public void onItemClick(View v, int position) {
        Intent intent = new Intent(this, InterferenceCaseDesationActivity.class);
        // position indexes datas, so this listener matches only the PageBean source's adapter.
        intent.putExtra("details",datas.get(position));
        intent.putExtra("xh",datas.get(position).getXh());
        intent.putExtra("status","5");
        intent.putExtra("bbh","");
        startActivity(intent);

    }
    @Override
    protected void onResume() {
        super.onResume();
        // Sends the enter label on every resume, so returning from the detail screen sends it
        // again, while onPause sends the exit label.
        if(lModularPresenter != null) {
            lModularPresenter.loadModular(this, "信息，干扰案例结果（进入）");
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        //信息，干扰案例结果（退出）
        if(lModularPresenter != null) {
            lModularPresenter.loadModular(this, "信息，干扰案例结果（退出）");
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each presenter is created only when its source or feature is used, so any of them may
        // still be null here.
        if (lModularPresenter!=null){
            lModularPresenter.detachView();
        }
        if (iInterferenceCasePresenter!=null){
            iInterferenceCasePresenter.detachView();
        }
        if (globalPresenter!=null){
            globalPresenter.detachView();
        }
        if (plfwlistPresenter!=null){
            plfwlistPresenter.detachView();
        }
        if (guanlianPresenter!=null){
            guanlianPresenter.detachView();
        }

    }

    private void getNetWork() {
        // Writes the current page into the shared PageBean before each request, so refresh and
        // load more reuse the same request object.
        pageBean.getReq().setPage_no(page);
        iInterferenceCasePresenter.loadInterferenceCase(this,pageBean);
    }
    private void keyw(String etContent, String keyword, int i) {
        if (guanlianPresenter == null) {
            guanlianPresenter = new GuanlianPresenter();
        }
        guanlianPresenter.attachView(this);
        guanlianPresenter.loadGuanlian(this, keyword, "5", page, 15, bbh, status,xh);
    }

}
