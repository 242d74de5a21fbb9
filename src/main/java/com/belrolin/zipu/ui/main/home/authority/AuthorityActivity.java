/*
 * Lists articles of one category, with pull-to-refresh and paged loading, and opens an article's
 * content when its row is tapped. The intent's "text" extra sets both the title and the category
 * code sent to the server. Refresh and load-more call initDa, which asks IauthorityPresenter for a
 * page of 15. The reply comes back on the main thread through onSuccess or onFailed. Those
 * callbacks use pageIndex and loadingMore, set before the reply, to decide whether to clear the
 * list, stop paging or roll back the page count. A second presenter reports enter, leave and tap
 * events under labels built from the same text.
 */
package com.belrolin.zipu.ui.main.home.authority;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.home.adapter.AuthorityAdapter;
import com.belrolin.zipu.ui.main.home.bean.DynamicBean;
import com.belrolin.zipu.ui.main.telnozo.bean.dao.HomeDynamicBean;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class AuthorityActivity extends BaseActivity implements IauthorityContract.IDynamicCaseView, lModularContract.IModularView {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.authrity)
    RecyclerView authrity;
    @BindView(R.id.way_refresh)
    SmartRefreshLayout wayRefresh;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.guan)
    TextView guan;
    @BindView(R.id.search_iv)
    ImageView searchIv;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.header)
    MaterialHeader header;
    @BindView(R.id.image)
    ImageView image;
    private IauthorityPresenter presenter;
    private AuthorityAdapter authorityAdapter;
    lModularPresenter lModularPresenter;
    /**
     * The category name from the intent, used for the title and for every statistics label.
     */
    private String text;
    @Override
    public int getLayoutId() {
        return R.layout.activity_authority;
    }
    ArrayList<HomeDynamicBean> authoBeen = new ArrayList<>();
    /**
     * The next page to request when loading more. A refresh sets it to 2 after asking for page 1,
     * so a value of 2 in onSuccess marks a refresh reply.
     */
    int pageIndex = 0;
    /**
     * True while a load-more request is pending, so onFailed knows to undo the page increment.
     */
    private boolean loadingMore;
    /**
     * The server category code: 1, 0 or 2 for the three known names; any other name keeps 0.
     */
    int category = 0;
    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        headNameTv.setText("权威发布");
        text = getIntent().getStringExtra("text");
        // The name from the intent replaces the fixed title set just above.
        headNameTv.setText(text);
        if (lModularPresenter == null){
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(this);
    if(text.equals("工作资讯")){
        category = 1;
    }else if(text.equals("权威发布")){
        category = 0;
    }else if(text.equals("行业动态")){
        category = 2;
    }

        authorityAdapter = new AuthorityAdapter(authoBeen, null);
        authrity.setLayoutManager(new LinearLayoutManager(this));
        authrity.setAdapter(authorityAdapter);

        authorityAdapter.setOnClickListener(new AuthorityAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                //网络统计
                if (lModularPresenter != null){
                    lModularPresenter.loadModular(AuthorityActivity.this,"信息，"+ text + "列表（点击）");
                }
                Intent intent = new Intent(AuthorityActivity.this, ParticularsActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // position indexes authoBeen, the same list the adapter shows, so the tapped row's
                // content and title go to ParticularsActivity.
                intent.putExtra("list",authoBeen.get(position).getContent());
                intent.putExtra("name",authoBeen.get(position).getTitle());
                startActivity(intent);
            }
        });
        wayRefresh.autoRefresh();
        wayRefresh.setEnableOverScrollBounce(true);
        wayRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadingMore = false;
                initDa(1);
                wayRefresh.setEnableLoadmore(true);
                // Closes the header after 4000 ms if no reply comes first; onSuccess and onFailed
                // close it sooner.
                wayRefresh.finishRefresh(4000, true);
                pageIndex = 2;
                // Clears a no-more-data state left by earlier paging, so load-more works again
                // after a refresh.
                refreshlayout.resetNoMoreData();
            }
        });
        wayRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadingMore = true;
                initDa(pageIndex);
                wayRefresh.finishLoadmore(4000, true);
                // Incremented after the request, so the reply sees the number of the page after
                // the one it carries.
                pageIndex++;
            }
        });
    }
    private void initDa(int pageNo) {
        if (presenter == null) {
            presenter = new IauthorityPresenter();
        }
        presenter.attachView(this);
        presenter.loadDynamic(this, category + "", pageNo, 15);
    }
    @Override
    public void initData() {

    }

    @OnClick(R.id.back_btn)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onSuccess(DynamicBean dynamicBean) {
        wayRefresh.finishRefresh();
        wayRefresh.finishLoadmore();
        image.setVisibility(View.GONE);
        // pageIndex is 2 here only after a refresh, so the old rows are dropped before page 1 is
        // added.
        if (pageIndex == 2) {
            authoBeen.clear();
        }
        int total_page = dynamicBean.getRes().getTotal_page();
        // Example: with total_page 3, loading page 3 leaves pageIndex at 4. Since 4 > 3, load-more
        // is switched off. After page 2, pageIndex is 3 and paging goes on.
        if (pageIndex > total_page) {
            wayRefresh.setLoadmoreFinished(true);
        }
        List<HomeDynamicBean> list = dynamicBean.getRes().getList();
        authoBeen.addAll(list);
        authorityAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSuccess(SAgetBean result) {

    }

    @Override
    public void onFailed(String msg) {
        // Undoes the increment from onLoadmore, so the next load-more asks for the same page
        // again.
        if (loadingMore) {
            loadingMore = false;
            pageIndex--;
        }
        wayRefresh.finishRefresh();
        wayRefresh.finishLoadmore();
        // The presenter sends this exact text when the request itself fails, and then the image
        // keeps its current drawable. A server error message swaps in the meiyou picture instead.
        if (msg.equals("网络异常")) {
            image.setVisibility(View.VISIBLE);
        } else {
            image.setImageResource(R.mipmap.meiyou);
            image.setVisibility(View.VISIBLE);
        }
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (lModularPresenter != null){
            lModularPresenter.detachView();
        }

        // presenter exists only after the first initDa, hence the null check.
        if (presenter != null){
            presenter.detachView();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (lModularPresenter != null){
            lModularPresenter.loadModular(this,"信息，"+ text + "(进入)");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (lModularPresenter != null){
            lModularPresenter.loadModular(this,"信息，" + text + "（退出）");
        }
    }
}
