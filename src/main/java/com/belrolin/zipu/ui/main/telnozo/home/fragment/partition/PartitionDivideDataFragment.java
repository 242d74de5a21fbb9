/*
 * Shows one ChinaFragment page per version returned by the division request, in a ViewPager with a
 * TabLayout for the titles. onActivityCreated installs the adapter and issues the first request,
 * and refresh stores new filter values and issues it again. Each response rebuilds two parallel
 * lists: fragmentList holds the pages and tabIndicators holds the titles. The inner adapter reads
 * both lists directly, and notifyDataSetChanged then replaces every page. showTubiao forwards a
 * click to whichever page is currently visible.
 */
package com.belrolin.zipu.ui.main.telnozo.home.fragment.partition;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrolin.zipu.R;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.http.RequestUtil;
import com.belrolin.zipu.ui.main.forum.Bean.DivisionBean;
import com.belrolin.zipu.ui.main.home.divide.ChinaFragment;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseFragment;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.SPUtils;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Shows the partition data as tabs, one ChinaFragment per version.
 */
public class PartitionDivideDataFragment extends TelnozoBaseFragment {

    /**
     * Holds tab titles in the same order as fragmentList; both are cleared and refilled together,
     * so index i names page i.
     */
    private List<String> tabIndicators = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();
    private PartitionDivideDataAdapter adapter;

    /**
     * Filter values sent with the request. They stay null until refresh is called, so the first
     * request from onActivityCreated carries nulls.
     */
    private String ywdm, nfxz, plxx, plsx, zyyw;

    @BindView(R.id.view_pager)         ViewPager viewPager;
    @BindView(R.id.tl)                 TabLayout tabLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_telnozo_partition_divide_data, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The pages are child fragments, so the adapter is given getChildFragmentManager rather
        // than the activity's manager.
        adapter = new PartitionDivideDataAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        requestPlhfLb();
    }

    public void showTubiao() {
        // Does nothing while no pages exist. Otherwise the page at the pager's current index is
        // cast to ChinaFragment, which holds because every page added in requestPlhfLb is one.
        if (fragmentList.size() != 0) {
            ChinaFragment chinaFragment = (ChinaFragment) fragmentList.get(viewPager.getCurrentItem());
            if (chinaFragment != null) {
                chinaFragment.mOnClick(getContext());
            }
        }
    }

    public void refresh(String ywdm, String nfxz, String plxx, String plsx, String zyyw) {
        // Ignored while the fragment is detached, so values passed then are dropped rather than
        // stored for later.
        if (isAdded()) {
            this.ywdm = ywdm;
            this.plsx = plsx;
            this.plxx = plxx;
            this.zyyw = zyyw;
            this.nfxz = nfxz;
            requestPlhfLb();
        }
    }

    private void requestPlhfLb() {
        // The loading dialog is closed only in the subscriber, which the onErrorReturn step below
        // lets run for failures too.
        showTelnozoLoadingDialog(getActivity());
        HttpHelper.getInstance().toDivision(nfxz, SPUtils.get("User_id", ""), ywdm, plxx, plsx, zyyw)
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .compose(bindToLifecycle())
                  .onErrorReturn(new Func1<Throwable, DivisionBean>() {
                      @Override
                      public DivisionBean call(Throwable throwable) {
                          // Turns any request failure into an ordinary response: code 500 by
                          // default, or -1 when the cause is a SocketTimeoutException. The
                          // subscriber then handles errors through the same code check.
                          DivisionBean result = new DivisionBean();
                          result.setCode(500);
                          result.setMsg("服务器异常，请稍后重试");
                          if (throwable instanceof SocketTimeoutException) {
                              result.setCode(-1);
                              result.setMsg("请求超时，请稍后重试");
                          }
                          Timber.w("onErrorReturn " + throwable.toString());
                          return result;
                      }
                  })
                  .subscribe(new Action1<DivisionBean>() {
                      @Override
                      public void call(DivisionBean divisionBean) {
                          dismissTelnozoLoadingDialog();
                          // Old pages and titles are discarded before the code check, so a failed
                          // response also ends with an empty pager once notifyDataSetChanged runs.
                          fragmentList.clear();
                          tabIndicators.clear();
                          if (RequestUtil.ok(divisionBean.getCode())) {
                              List<DivisionBean.ResBean.ListBean> tabList = divisionBean.getRes().getList();
                              if (tabList != null) {
                                  getView().findViewById(R.id.empty_view).setVisibility(View.GONE);
                                  // An empty list shows the empty view and refreshes the adapter
                                  // before returning, which removes the previous pages.
                                  if (tabList.size() == 0) {
                                      getView().findViewById(R.id.empty_view).setVisibility(View.VISIBLE);
                                      adapter.notifyDataSetChanged();
                                      return;
                                  }
                                  Collections.sort(tabList, new Comparator<DivisionBean.ResBean.ListBean>() {
                                      @Override
                                      public int compare( DivisionBean.ResBean.ListBean o1,  DivisionBean.ResBean.ListBean o2) {
                                          // Sorts newest version first, reading bbh as an integer.
                                          // For example, bbh values 3, 10 and 7 give tabs in the
                                          // order 10, 7, 3, whereas a plain string comparison
                                          // would rank 7 above 10.
                                          return Integer.valueOf(o2.getBbh()).intValue() - Integer.valueOf(o1.getBbh()).intValue();
                                      }
                                  });
                                  for (DivisionBean.ResBean.ListBean bean : tabList) {
                                      ChinaFragment chinaFragment = new ChinaFragment();
                                      Bundle bundle = new Bundle();
                                      // Null plsx, plxx and nfxz are sent as empty strings, while
                                      // ywdm and zyyw go in as they are. nfxz travels under key
                                      // bbh, and the entry's own bbh travels under key id.
                                      bundle.putString("ywdm",ywdm);
                                      bundle.putString("plsx",plsx == null ? "" : plsx);
                                      bundle.putString("plxx",plxx == null ? "" : plxx);
                                      bundle.putString("zyyw",zyyw);
                                      bundle.putString("bbh",nfxz == null ? "" : nfxz);
                                      bundle.putString("id",bean.getBbh());
                                      bundle.putString("name",bean.getBbmc());
                                      bundle.putString("version","new");
                                      chinaFragment.setArguments(bundle);
                                      fragmentList.add(chinaFragment);
                                      tabIndicators.add(bean.getBbmc());
                                  }
                              } else {
                                  // A null list counts as no data and shows the empty view; the
                                  // pager is still refreshed after the branch.
                                  getView().findViewById(R.id.empty_view).setVisibility(View.VISIBLE);
                              }
                          }else {
                              Extension.toastFail(getContext());
                          }
                          adapter.notifyDataSetChanged();
                      }
                  });
    }

    private class PartitionDivideDataAdapter extends FragmentStatePagerAdapter {
        PartitionDivideDataAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Returns an empty title when no titles exist; otherwise it relies on tabIndicators
            // being as long as fragmentList.
            return tabIndicators.size() > 0 ? tabIndicators.get(position) : "";
        }

        @Override
        public int getItemPosition( @NonNull Object object) {
            // POSITION_NONE makes the pager treat every existing page as gone on each
            // notifyDataSetChanged. It therefore rebuilds all pages from the refilled fragmentList
            // instead of keeping stale ones.
            return POSITION_NONE;
        }
    }
}
