/*
 * Shows a paged list of footnote query results for the text and type passed in the Intent.
 * Pull-to-refresh requests page 1 and load-more requests the next page through NotelistPresenter.
 * Its onSuccess replaces or appends rows in the shared listbean that DivActAdapter displays, and
 * onFailed rolls the page counter back and shows an error image. Tapping a row opens
 * MessageFoolActivity for that row's jzh, and lModularPresenter is sent entry, click and exit
 * labels as the user moves through the screen.
 */
package com.belrolin.zipu.ui.main.home.divide;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.forum.Bean.NotelistBean;
import com.belrolin.zipu.ui.main.home.adapter.DivActAdapter;
import com.belrolin.zipu.ui.main.home.laws.NotelistPresenter;
import com.belrolin.zipu.ui.main.home.laws.lawsContract;
import com.belrolin.zipu.utils.CaCheActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：脚注查询
 */


public class DivActivity extends BaseActivity implements lawsContract.INotelistView, lModularContract.IModularView{


    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.conseq)
    RecyclerView conseq;
    @BindView(R.id.way_refresh)
    SmartRefreshLayout wayRefresh;
    @BindView(R.id.image)
    ImageView image;


    private DivActAdapter divActAdapter;
    /**
     * Handed to DivActAdapter by reference, so rows are changed in place here and then announced
     * with notifyDataSetChanged.
     */
    List<NotelistBean.ResBean.ListBean> listbean=new ArrayList<>();
    private String type;
    private String text;
    private lModularPresenter lModularPresenter;

    @Override
    public void initViews() {
        Intent intent = getIntent();
        TextView right_text = (TextView) findViewById(R.id.right_text);
        right_text.setText("关闭");
        right_text.setVisibility(View.VISIBLE);
        right_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CaCheActivity.finishActivity();
            }
        });
        // Registers this activity with CaCheActivity, and onDestroy pairs it with
        // finishSingleActivity.
        CaCheActivity.addActivity(this);
        type = intent.getStringExtra("type");
        text = intent.getStringExtra("text");
        headNameTv.setText("脚注查询");
        backBtn.setVisibility(View.VISIBLE);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        divActAdapter = new DivActAdapter(listbean);
        conseq.setLayoutManager(new LinearLayoutManager(this));
        conseq.setAdapter(divActAdapter);
        divActAdapter.setOnClickListener(new DivActAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // lModularPresenter is only created in initData, so the click label is sent only
                // once it exists.
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(DivActivity.this, "信息，频率划分脚注查询列表（点击）");
                }
                Intent intent1 = new Intent(DivActivity.this, MessageFoolActivity.class);
                // The row's jzh is sent as both text and title, with type fixed to "0".
                intent1.putExtra("text",listbean.get(pos).getJzh());
                intent1.putExtra("title",listbean.get(pos).getJzh());
                intent1.putExtra("type","0");
                startActivity(intent1);
            }
        });
    }

    /**
     * page holds the next page to request, not the last one loaded: after a refresh it is 2, and
     * each load-more requests page and then increments it.
     */
    int page ;
    private boolean loadingMore;
    NotelistPresenter notelistPresenter;
    @Override
    public void initData() {
        wayRefresh.autoRefresh();

        wayRefresh.setEnableOverScrollBounce(true);
        wayRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The 4000 ms delay only caps how long the header stays open; onSuccess and
                // onFailed close it as soon as the response arrives.
                refreshlayout.finishRefresh(4000,true);
                loadingMore = false;
                initseek(1,text,type);
                wayRefresh.setEnableLoadmore(true);
                // page is set to 2 right after the page-1 request, so onSuccess sees 2 for a
                // refresh result.
                page=2;
                refreshlayout.resetNoMoreData();
            }
        });
        wayRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadmore(4000,true);
                loadingMore = true;
                initseek(page,text,type);
                page++ ;
            }
        });

        if (lModularPresenter == null){
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(this);
        lModularPresenter.loadModular(this,"信息，频率划分脚注查询结果（进入）");
    }
    private void initseek(int page,String text,String type) {
        if (notelistPresenter == null){
            notelistPresenter = new NotelistPresenter();
        }
        notelistPresenter.attachView(this);
        notelistPresenter.loadNotelist(this,text,type,page,15);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_div;
    }

    @Override
    public void onSuccess(NotelistBean homeimageBean) {
        wayRefresh.finishRefresh();
        wayRefresh.finishLoadmore();
        // A page value of 2 marks the response to a refresh of page 1, so the old rows are dropped
        // before the new ones are appended.
        if (page == 2){
            listbean.clear();
        }
        image.setVisibility(View.GONE);

        // Example: after a refresh page is 2, and with total_page 1 the test 2 > 1 turns load-more
        // off. After loading page 2 of 2, page is 3, and 3 > 2 does the same.
        if (page>homeimageBean.getRes().getTotal_page()){
            wayRefresh.setLoadmoreFinished(true);
        }
        List<NotelistBean.ResBean.ListBean> list = homeimageBean.getRes().getList();
        listbean.addAll(list);
        divActAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSuccess(SAgetBean result) {

    }

    @Override
    public void onFailed(String msg) {
        // A failed load-more undoes its increment, so the next pull asks for the same page again;
        // a failed refresh leaves page at 2.
        if (loadingMore) {
            loadingMore = false;
            page--;
        }
        wayRefresh.finishRefresh();
        wayRefresh.finishLoadmore();
        image.setVisibility(View.VISIBLE);
        // The exact network-error message gets one image, and any other message gets the other.
        if (msg.equals("网络异常")){
            image.setImageResource(R.mipmap.wanl);
        }else{
            image.setImageResource(R.mipmap.meiyou);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (lModularPresenter != null){
            lModularPresenter.detachView();
        }
        if (notelistPresenter != null){
            notelistPresenter.detachView();
        }
        CaCheActivity.finishSingleActivity(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Sends the exit label on every pause, so opening MessageFoolActivity also counts as an
        // exit.
        if (lModularPresenter != null){
            lModularPresenter.loadModular(this,"信息，频率划分脚注查询（退出）");
        }
    }
}
