/*
 * Shows a lazily created forum screen with two tabbed pages, discover and hot, plus a search
 * button and a post button. onCreateViewLazy builds the header, pager, tabs, click handlers and
 * tab shadow, and attaches the module presenter. onFragmentStartLazy refreshes the discover page,
 * shows the shadow and, while the category list is empty, asks DiscoverPresenter to load it.
 * onSuccess(FoyumBean) fills that list, which the post button sends as JSON to CategoryActivity.
 * onFragmentStopLazy hides the shadow, stops both pages and detaches both presenters;
 * DiscoverPresenter is attached again on each start.
 */
package com.belrolin.zipu.ui.main.forum;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.hitomi.cslibrary.CrazyShadow;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.LazyFragment;
import com.belrolin.zipu.bean.FoyumBean;
import com.belrolin.zipu.customView.TabLayoutView;
import com.belrolin.zipu.systemConstant.AppConstants;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.telnozo.login.TelnozoLoginActivity;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.forum.Iport.DiscoverContract;
import com.belrolin.zipu.ui.main.forum.Iport.DiscoverPresenter;
import com.belrolin.zipu.ui.main.forum.adapter.ForumAdapter;
import com.belrolin.zipu.ui.main.forum.post_message.CategoryActivity;
import com.belrolin.zipu.utils.SPUtils;
import com.belrolin.zipu.utils.ShadeUtli;

import java.util.ArrayList;
import java.util.List;

public class ForumFragment extends LazyFragment implements DiscoverContract.ILoginView, lModularContract.IModularView {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.forum_taab)
    TabLayout forumTab;
    @BindView(R.id.vieww)
    View view;
    /** forum_pager */
    static ViewPager forumPager;
    @BindView(R.id.search)
    ImageView search;
    Unbinder unbinder;
    /** 全局usreid */
    private String user_id;
    /** 发布信息传递参数需要 */
    private List<FoyumBean.ResBean.ListBean> beanList;
    /** 标签标题列表 */
    private ArrayList<String> titles;
    /** 发现 fragment */
    private DiscoverFragment discoverFragment;
    /** 热门 fragment */
    private HotFragment hotFragment;
    /** 标签栏阴影 */
    CrazyShadow shadow;
    /** 论坛 Presenter */
    DiscoverPresenter discoverPresenter;
    private Gson gson;
    @BindView(R.id.search_iv)
    ImageView searchIv;
    private lModularPresenter lModularPresenter;

    /**
     * The flag is stored under the key intent_boolean_lazyLoad in the arguments bundle; this class
     * itself never reads it back.
     */
    public static ForumFragment newInstance(boolean isLazyLoad) {
        Bundle args = new Bundle();
        args.putBoolean("intent_boolean_lazyLoad", isLazyLoad);
        ForumFragment fragment = new ForumFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_forum);
      // Read here and again on each post tap, so a login that happens after the view is created
      // is seen.
      user_id = SPUtils.get("User_id", "");
     headNameTv.setText("论坛");
      searchIv.setVisibility(View.VISIBLE);

        searchIv.setImageResource(R.mipmap.add_right);
        // The pager is looked up by hand rather than bound, and kept in the static field so the
        // static pager() can reach it.
        forumPager = (ViewPager) findViewById(R.id.forum_pager);
        search.setVisibility(View.VISIBLE);
        search.setImageResource(R.mipmap.nav_search);
      //论坛 数据集合
      beanList =new ArrayList<>();
        titles = new ArrayList<>();
        titles.add("发现");
        titles.add("热门");
        //页面 fragment 集合
        ArrayList<Fragment> fragments = new ArrayList<>();
        discoverFragment = new DiscoverFragment();
        hotFragment = new HotFragment();
        //加入集合
        fragments.add(discoverFragment);
        fragments.add(hotFragment);
        // Search opens ForumSearchActivity whether or not a user is logged in; only posting checks
        // the login.
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              if(lModularPresenter!=null){
                lModularPresenter.loadModular(getActivity(),"论坛，搜索（点击）");
              }
                Intent intent = new Intent(getActivity(),ForumSearchActivity.class);
                startActivity(intent);
            }
        });
        //new一个适配器，加载数据，加载标题
        forumPager.setAdapter(new ForumAdapter(getChildFragmentManager(), titles, fragments));
        // Must run after setAdapter, so the tabs are built from the adapter holding the
        // titles.
        forumTab.setTabMode(TabLayout.MODE_FIXED);
        forumTab.setupWithViewPager(forumPager);
        forumPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            //监测如果是热门的话就进行数据刷新
            @Override
            public void onPageSelected(int position) {
                // Index 1 is hotFragment because of the order the pages were added to fragments.
                if (position == 1&&hotFragment!=null) {
                      hotFragment.onRefresh();
                }
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        TabLayoutView.getInstance().setIndicator(forumTab,50,50);

        //用于把分类列表转成 json
        gson = new Gson();
        //判断 presenter 是否已创建
        if(lModularPresenter==null){
          lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(this);
        if(lModularPresenter!=null){
          lModularPresenter.loadModular(getActivity(),"论坛，首页（进入）");
        }
        searchIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(lModularPresenter!=null){
                  lModularPresenter.loadModular(getActivity(),"论坛，发帖（点击）");
                }
                user_id = SPUtils.get("User_id", "");
                // An empty id, the default passed to SPUtils.get, means no user is stored, so the
                // login screen opens instead.
                if (!user_id.equals("")) {
                    //已登录，跳转发帖
                    Intent intent = new Intent(getContext(), CategoryActivity.class);
                    // CategoryActivity receives the categories as a JSON string under the extra
                    // "list"; it is started only once beanList holds at least one entry.
                    if (beanList.size() > 0 && gson != null) {
                        //分类列表转 json 传给发帖页
                        String categories = gson.toJson(beanList);
                        intent.putExtra("list", categories);
                        startActivity(intent);
                    }
                }else{
                    //跳转到登陆页面
                    Intent intent = new Intent(getContext(),TelnozoLoginActivity.class);
                    startActivity(intent);
                }
            }
        });
        // The shadow is created once per created view. It is shown and hidden on start and
        // stop.
        if(shadow==null){
            shadow = ShadeUtli.getInstance().showdrawCrazy(getActivity(),forumTab);
        }
    }

    @Override
    protected void onFragmentStartLazy() {
        super.onFragmentStartLazy();
        // This is null until onCreateViewLazy has built the pages.
        if(discoverFragment!=null){
            discoverFragment.onRefresh();
        }
        AppConstants.TOP = 2;
        //显示阴影
        if(shadow!=null){
            shadow.show();
        }
        //加载论坛分类
        if(discoverPresenter==null){
            discoverPresenter = new DiscoverPresenter();
        }
        discoverPresenter.attachView(this);
        // The load runs only while the list is empty. A successful load is not repeated on later
        // starts. onFailed leaves the list as it was, so a failed load is retried on the next
        // start.
        if(beanList==null||beanList.size()<=0){
            discoverPresenter.loadForum(getActivity());
        }
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
    }

    @Override
    protected void onFragmentStopLazy() {
        super.onFragmentStopLazy();
        //隐藏阴影
        if(shadow!=null){
            shadow.hide();
        }
        //停止发现和热门页面
        if(discoverFragment!=null){
            // Both pages are told to stop so they do no work while the forum screen is not
            // started.
            discoverFragment.onStopViwe();
        }
        if(hotFragment!=null){
            hotFragment.onStopViwe();
        }
        //解绑 presenter
        if(lModularPresenter!=null){
          // The module presenter is attached only in onCreateViewLazy, so after this it stays
          // detached until the view is created again. onPauseLazy still calls loadModular on it.
          lModularPresenter.detachView();
        }
        if(discoverPresenter!=null){
            discoverPresenter.detachView();
        }
    }

    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        // Clearing the static pager turns pager() into a no-op once the view is gone. Clearing the
        // shadow lets the next created view build its own.
        forumPager = null;
        shadow = null;
    }
    @Override
    protected void onPauseLazy() {
      super.onPauseLazy();
      // On pause, the exit label is reported, matching the entry label sent when the view is
      // created.
      if(lModularPresenter!=null){
        lModularPresenter.loadModular(getActivity(),"论坛，首页（退出）");
      }
    }

    /** 切换到下一页 */
    public static void pager() {
        // ViewPager clamps the index to its last page. On page 1 (hot), 1+1=2 is clamped back to
        // 1, so the call has no effect on the last tab.
        if (forumPager != null) {
            forumPager.setCurrentItem(forumPager.getCurrentItem()+1, true);
        }
    }


    /**
     * No loading indicator is shown while the categories load.
     */
    @Override
    public void showloadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void onSuccess(FoyumBean foyumBean) {
        //保存分类列表
        beanList.clear();
        // The list is replaced rather than appended to, so repeated successful loads do not
        // duplicate categories.
        List<FoyumBean.ResBean.ListBean> list = foyumBean.getRes().getList();
        beanList.addAll(list);
    }

    @Override
    public void onSuccess(SAgetBean result) {

    }

    @Override
    public void onFailed(String msg) {

    }
}
