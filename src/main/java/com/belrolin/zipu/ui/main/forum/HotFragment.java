/*
 * Shows the forum's hot posts in a RecyclerView with pull-to-refresh and load-more paging, and
 * applies the presenters' replies to the rows. Page requests go through initDa to HotPresenter at
 * fifteen posts a page; onSuccess(HotBean) masks sensitive words and appends, clearing first when
 * the request was page 1. Opening a post records openedPosition, and on resume PostPresenter
 * reloads that post, with the reply handled in onSuccess(PostBen). Follow taps record
 * followPosition, and PoPresenter answers in onSucce or onFail. Entry, exit and clicks are logged
 * through lModularPresenter.
 */
package com.belrolin.zipu.ui.main.forum;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.belrolin.zipu.R;
import com.belrolin.zipu.base.LazyFragment;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.forum.Bean.AttentionBean;
import com.belrolin.zipu.ui.main.forum.Bean.HotBean;
import com.belrolin.zipu.ui.main.forum.Bean.PostBen;
import com.belrolin.zipu.ui.main.forum.Imy.HotContract;
import com.belrolin.zipu.ui.main.forum.Imy.HotPresenter;
import com.belrolin.zipu.ui.main.forum.Iport.PoPresenter;
import com.belrolin.zipu.ui.main.forum.Iport.TakeContract;
import com.belrolin.zipu.ui.main.forum.Iway.PostPresenter;
import com.belrolin.zipu.ui.main.forum.adapter.HotAdapter;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.SPUtils;
import com.belrolin.zipu.utils.SensitiveWordsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 热门碎片
 */

public class HotFragment extends LazyFragment implements HotContract.ILoginView,TakeContract.IpoView,
        lModularContract.IModularView, TakeContract.IPostView{
    /**
     * Package-private so HotFragment$$ViewBinder can assign these fields directly.
     */
    @BindView(R.id.hot_recy)
    RecyclerView hotRecy;
    Unbinder unbinder;
    @BindView(R.id.way_refresh)
    SmartRefreshLayout wayRefresh;
    @BindView(R.id.ige_wl)
    ImageView igeWl;
    Unbinder unbinder1;
    Unbinder unbinder2;
    private HotAdapter wayAdapter;
    /**
     * The same instance is handed to HotAdapter, so it is only changed in place and never
     * reassigned after onCreateViewLazy.
     */
    private List<HotBean.ResBean.ListBean> beanList;
    private HotPresenter hotPresenter;
    private String user_id;
    /**
     * Next page for load-more to request; each refresh path asks for page 1 and sets it to 2.
     */
    int pageIndex=0;
    /**
     * True while a load-more request is pending, so onFailed knows to roll pageIndex back.
     */
    private boolean loadingMore;
    private PoPresenter postpresenter;
    private int followPosition;
    private lModularPresenter lModularPresenter;
    private PostPresenter presenter;
    /**
     * -1 means no post is open; otherwise it is the beanList index of the post last opened.
     */
    public int openedPosition = -1;


    public HotFragment() {
        // Required empty public constructor
    }

    /**
     * The flag goes into the arguments Bundle under intent_boolean_lazyLoad, which Android keeps
     * across fragment recreation.
     */
    public static HotFragment newInstance(boolean isLazyLoad) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("intent_boolean_lazyLoad", isLazyLoad);
        HotFragment fragment = new HotFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        // openedPosition is -1 unless an item was opened from the list; on return the opened post's counts
        // are reloaded so the row reflects likes made in CardActivity.
        if (openedPosition!=-1){//点赞，返回该点赞数量
            if (presenter == null) {
                presenter = new PostPresenter();
            }
            presenter.attachView(this);
            // The reply arrives in onSuccess(PostBen), which writes the counts back at
            // openedPosition and resets it to -1.
            presenter.loadPostBen(getActivity(), user_id,beanList.get(openedPosition).getId());
        }
    }

    /**
     * Public refresh entry that takes no RefreshLayout; it logs entry, then reloads page 1 only in
     * the case below.
     */
    public void onRefresh() {
        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(this);
        lModularPresenter.loadModular(getActivity(), "论坛,热门（进入）");

        // The test amounts to size <= 16: with 15 rows loaded page 1 is reloaded, but with 30 rows
        // nothing is requested.
        if (beanList!=null&&((beanList.size()<16)||(beanList.size()==16))){//最后一页刷新
            // Null means the views are not bound, so no request is made.
            if (wayRefresh == null) {
                return;
            }
            loadingMore = false;
            initDa(1);
            // With 2 here, the next load-more asks for page 2 and onSuccess clears the old rows
            // before adding.
            pageIndex=1+1;
        }

    }

    /**
     * Each presenter is created lazily, so any of them may still be null here.
     */
    public void onStopViwe() {
        if (hotPresenter != null) {
            hotPresenter.detachView();
        }
        if (postpresenter != null) {
            postpresenter.detachView();
        }
        if (lModularPresenter != null) {
            lModularPresenter.detachView();
        }
        if (presenter != null) {
            presenter.detachView();
        }

    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_hot);

        beanList = new ArrayList<>();
        // Falls back to an empty string when no id is saved; the value is passed unchanged to
        // every request.
        user_id = SPUtils.get("User_id", "");

        /*  设置适配器*/
        hotRecy.setLayoutManager(new LinearLayoutManager(getContext()));
        wayAdapter= new HotAdapter(getContext(), beanList);
        hotRecy.setAdapter(wayAdapter);

       /*  刷新*/
        wayRefresh.autoRefresh();
        wayRefresh.setEnableOverScrollBounce(true);//是否启用越界回弹
        // Load-more then runs only on an explicit pull-up, not on reaching the end of the list.
        wayRefresh.setEnableAutoLoadmore(false);
        wayRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                loadingMore = false;
                initDa(1);
                // Caps the spinner at 3 seconds; onSuccess and onFailed end it as soon as a reply
                // comes.
                wayRefresh.finishRefresh(3000, true);
                // Re-enabling load-more and resetNoMoreData undo setLoadmoreFinished(true) left by
                // an earlier last page.
                wayRefresh.setEnableLoadmore(true);
                pageIndex = 1+1;
                refreshlayout.resetNoMoreData();
            }
        });
        //上拉加载
        wayRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadingMore = true;
                initDa(pageIndex);
                wayRefresh.finishLoadmore(3000, true);
                // Incremented before the reply, so after asking for page 2 pageIndex is already 3
                // when onSuccess runs.
                pageIndex++;
            }
        });

        wayAdapter.setOnClickListener(new HotAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View inteview, int po) {
                openedPosition = po;
                // Logs only if onRefresh has already created the presenter.
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(getActivity(), "论坛，热门列表（点击）");
                }
                // The extras give CardActivity the post's forum id, id, follow flag, author name
                // and photo, and forum icon and name.
                Intent intent = new Intent(getActivity(), CardActivity.class);
                //方法是一个重载的方法，包含两个参数，第一个参数是将要传递数据的key，第二个要传递的对象，支持所有常用类型数据的传递，比如：String，int，List，对象等等。
                intent.putExtra("luiid", beanList.get(po).getForumId());
                intent.putExtra("id", beanList.get(po).getId());
                intent.putExtra("shi",beanList.get(po).getIsFollow());
                intent.putExtra("name", beanList.get(po).getCustomerName());
                intent.putExtra("image", beanList.get(po).getCustomerPhoto());
                intent.putExtra("img", beanList.get(po).getForumIcon());
                intent.putExtra("nam", beanList.get(po).getForumName());
                startActivity(intent);
            }
        });
        wayAdapter.setClickListener(new HotAdapter.OncloseClickListener() {
            @Override
            public void onItemLongClick(View vie, int po) {
                // Kept apart from openedPosition so a follow result never updates the row awaiting like
                // counts.
                followPosition = po;
                // One PoPresenter serves both follow listeners; the reply reaches onSucce or
                // onFail.
                if (postpresenter == null) {
                    postpresenter = new PoPresenter();
                }
                //并爱关联
                postpresenter.attachView(HotFragment.this);
                //进行关注/取消、
                postpresenter.toPost(getActivity(), user_id,beanList.get(po).getId());
            }
        });
        /*设置监听事件*/
        wayAdapter.setOnopenClickListener(new HotAdapter.OnopenClickListener() {
            @Override
            public void onItemLongClick(View vie, int po) {
                // Does the same as the OncloseClickListener handler above, so a change to one must
                // be mirrored in the other to keep both buttons alike.
                followPosition = po;
                if (postpresenter == null) {
                    postpresenter = new PoPresenter();
                }
                //并爱关联
                postpresenter.attachView(HotFragment.this);
                //进行关注/取消、
                postpresenter.toPost(getActivity(), user_id,beanList.get(po).getId());

            }
        });
    }

    /* 首页*/
    private void initDa(int index) {
        // index is the page number, 1 for a refresh; the page size is fixed at 15.
        if (hotPresenter == null) {
            hotPresenter = new HotPresenter();
        }
        //并爱关联
        hotPresenter.attachView(this);
        //开始取网络数据
        hotPresenter.loadHotWay(getContext(), user_id, index, 15);

    }

    @Override
    protected void onPauseLazy() {
        super.onPauseLazy();
        if (lModularPresenter != null) {
            // Logs leaving the hot list, but only once onRefresh has created the presenter.
            lModularPresenter.loadModular(getActivity(), "论坛，热门（退出）");
        }
    }

    @Override
    public void showloadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {
    }

    @Override
    public void onSuccess(HotBean hotBean) {
        // Any reply ends both spinners and clears the load-more flag.
        loadingMore = false;
        wayRefresh.finishRefresh();
        wayRefresh.finishLoadmore();
        // Hides the error image that onFailed may have shown.
        igeWl.setVisibility(View.GONE);
        hotRecy.setVisibility(View.VISIBLE);
        // pageIndex is 2 only right after a page-1 request, so that reply replaces the list
        // instead of extending it.
        if (pageIndex == 1+1) {
            beanList.clear();
        }
        int totalPage = hotBean.getRes().getTotal_page();//总页数
        // pageIndex is one past the page just loaded: with total_page 2, loading page 2 leaves 3 >
        // 2, so load-more is switched off.
        if (pageIndex > totalPage) {//上拉加载时 最后一页了
            wayRefresh.setLoadmoreFinished(true);
        }
        List<HotBean.ResBean.ListBean> posts = hotBean.getRes().getList();
        // Each title and content has sensitive words replaced by *** through the bean's setters
        // before it is shown.
        for (int i=0;i<posts.size();i++){
            HotBean.ResBean.ListBean bean = posts.get(i);
            //标题
            String s1 = bean.getTitle().toString();
            String Title1 = SensitiveWordsUtils.replaceSensitiveWord(s1,"***",1);
            bean.setTitle(Title1);
            //内容
            String s2 = bean.getContent().toString();
            String s = SensitiveWordsUtils.replaceSensitiveWord(s2,"***",1);
            bean.setContent(s);
            posts.set(i,bean);
        }
        // Rows are appended in server order after any kept rows, then the whole list is redrawn.
        beanList.addAll(posts);
        wayAdapter.notifyDataSetChanged();

    }

    @Override
    public void onSMSFailed(String errorString) {

    }

    @Override
    public void onSuccess(SAgetBean result) {

    }

    @Override//点赞
    public void onSuccess(PostBen postBen) {
        // Writes the reloaded repost count, follow count and follow flag into the opened row, then
        // clears openedPosition so the next resume skips the reload.
        HotBean.ResBean.ListBean listBean = beanList.get(openedPosition);
        listBean.setRepostSum(postBen.getRes().getRepostSum());
        listBean.setIsFollow(postBen.getRes().getIsFollow());
        listBean.setFollowSum(postBen.getRes().getFollowSum());
        beanList.set(openedPosition,listBean);
        openedPosition = -1;
        wayAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFailed(String errorString) {
        // A failed load-more undoes the increment: if page 3 fails, pageIndex goes from 4 back to
        // 3 so the next pull retries it.
        if (loadingMore) {
            loadingMore = false;
            pageIndex--;
        }
        // The open post no longer exists on the server, so its row at openedPosition is dropped.
        if (errorString.equals("已删除")) {
            int i = openedPosition;
            beanList.remove(i);
            openedPosition = -1;
            wayAdapter.notifyDataSetChanged();

        }else {
            // Any other failure swaps the list for the error image and stops both spinners.
            igeWl.setVisibility(View.VISIBLE);
            hotRecy.setVisibility(View.GONE);
            wayRefresh.finishRefresh();
            wayRefresh.finishLoadmore();
        }

    }

    @Override//关注
    public void onSucce(AttentionBean attentionBean) {
        // The reply text picks the branch: 取消关注 means the follow was removed.
        Extension.toast(getContext(), attentionBean.getMsg());
        HotBean.ResBean.ListBean listBean = beanList.get(followPosition);
        if (attentionBean.getMsg().equals("取消关注")) {
            // Here isFollow "1" marks not followed, and the count string is parsed as a Double, so
            // "12" becomes 12.0, then 11.
            listBean.setIsFollow("1");
            String follo = listBean.getFollowSum();
            Double integer = Double.valueOf(follo);
             double fol = (integer - 1);
            int i = (int) fol;
            listBean.setFollowSum(String.valueOf(i));
            // Redraws only the tapped row rather than the whole list.
            wayAdapter.notifyItemChanged(followPosition);
        } else {
            // "0" marks followed, and the count rises by one, for example "7" to "8".
            listBean.setIsFollow("0");
            String follo = listBean.getFollowSum();

            Double integer = Double.valueOf(follo);
            double fol = (integer + 1);
            int i = (int) fol;
            listBean.setFollowSum(String.valueOf(i));
            wayAdapter.notifyItemChanged(followPosition);
        }
    }

    @Override
    public void onFail(String errorString) {
        // A follow failure only stops the spinners and leaves the row unchanged.
        wayRefresh.finishRefresh();
        wayRefresh.finishLoadmore();
    }

}
