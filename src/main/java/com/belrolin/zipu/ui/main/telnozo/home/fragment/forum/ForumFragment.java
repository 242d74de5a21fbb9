/*
 * Hosts a two-tab forum screen: a TabLayout tied to a ViewPager whose pages are ForumFindFragment
 * and ForumMineFragment, titled from tabIndicators. onCreateView inflates and binds the views.
 * onActivityCreated then hides the search controls, sets the header text, sets two refresh flags
 * in SPUtils, rebuilds the page list and attaches the adapter. ForumAdapter reads
 * forumFragmentList and tabIndicators by the same position, so both must keep the same length and
 * order. requestForum posts the stored user id and, on a successful non-null result, opens the
 * thread-search screen with the returned customerForum.
 */
package com.belrolin.zipu.ui.main.telnozo.home.fragment.forum;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.http.RequestUtil;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseFragment;
import com.belrolin.zipu.ui.main.telnozo.home.activity.forum.ForumDiscuzSearchThreadActivity;
import com.belrolin.zipu.ui.main.telnozo.home.activity.forum.discuz.ForumDiscuzCreateActivity;
import com.belrolin.zipu.ui.main.telnozo.home.fragment.forum.discuz.ForumMineFragment;
import com.belrolin.zipu.ui.main.telnozo.login.TelnozoLoginActivity;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

public class ForumFragment extends TelnozoBaseFragment {

    @BindView(R.id.tl)
    TabLayout tl;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.search)
    ImageView add;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.head_name_tv)
    TextView head_name_tv;

    /**
     * The adapter hands out these same instances, so position 0 is the find page and position 1
     * the mine page.
     */
    private List<Fragment> forumFragmentList = new ArrayList<>();
    /**
     * Titles are matched to forumFragmentList by index.
     */
    private String[] tabIndicators = {"发现", "我的"};


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_telnozo_forum, null);
        // The bound fields must be set here, before onActivityCreated reads them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        add.setVisibility(View.GONE);
        rlSearch.setVisibility(View.GONE);
        head_name_tv.setText("论坛");
        SPUtils.put("_refresh_forum_", true);
        SPUtils.put("_refresh_sub_forum_", true);
        // Clearing first means a second run of onActivityCreated does not append another pair of
        // pages. A list of four pages would make getPageTitle index past the two-entry title
        // array.
        forumFragmentList.clear();
        forumFragmentList.add(new ForumFindFragment());
        forumFragmentList.add(new ForumMineFragment());

        // This is called before the adapter exists. TabLayout builds its tabs from the adapter
        // once setAdapter runs, through the listener it registers on the pager.
        tl.setupWithViewPager(viewPager);
        viewPager.setOffscreenPageLimit(2);//缓存数量与page数量一致
        // The child fragment manager nests the pages in this fragment's lifecycle.
        ForumAdapter forumAdapter = new ForumAdapter(getChildFragmentManager());
        viewPager.setAdapter(forumAdapter);

        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateModular("论坛，发帖（点击）");

                // An empty stored User_id is taken as not logged in. Only a user with an id goes
                // to the post-creation screen; everyone else is sent to login.
                if (!"".equals(SPUtils.get("User_id", ""))) {
                    Extension.jump(getActivity(), ForumDiscuzCreateActivity.class);
                } else {
                    Extension.jump(getActivity(), TelnozoLoginActivity.class);
                }
            }
        });


        //点击搜索
        rlSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * 查询搜索所用的论坛，成功后打开搜索页
     */
    private void requestForum() {
        String user_id = SPUtils.get("User_id", "");
        // The request carries only the default parameters built for the stored user id, which may
        // be empty.
        Map<String, String> map = Extension.getDefaultParams(user_id);
        HttpHelper.getInstance()
                .post("zhipu/app/getCustomerSearchForum", map,
                        new TypeToken<CustomerSearchForum>() {
                        }.getType()
                )
                .compose(bindToLifecycle())
                .subscribe(new Action1<BaseResp<CustomerSearchForum>>() {
                    @Override
                    public void call(BaseResp<CustomerSearchForum> resBeanBaseResp) {

                        // On a failed response or a null result nothing happens; the search screen
                        // opens only when both checks pass.
                        if (RequestUtil.ok(resBeanBaseResp) && resBeanBaseResp.getRes() != null) {
                            CustomerSearchForum bean = resBeanBaseResp.getRes();

                            updateModular("论坛，搜索（点击）");
                            Intent intent = new Intent(getActivity(), ForumDiscuzSearchThreadActivity.class);
                            intent.putExtra("customerForum", bean.getCustomerForum());
                            startActivity(intent);
                        }
                    }
                });
    }

    /**
     * Gson fills this from the response through the TypeToken, so the field name customerForum
     * must match the JSON key.
     */
    public static class CustomerSearchForum {

        private String customerForum;

        public String getCustomerForum() {
            return customerForum;
        }

        public void setCustomerForum(String customerForum) {
            this.customerForum = customerForum;
        }
    }


    /**
     * It is an inner, non-static class, so it reads the enclosing fragment's list and titles
     * directly.
     */
    class ForumAdapter extends FragmentPagerAdapter {

        public ForumAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when its manager holds no fragment for the
            // position, so these instances are used on first creation.
            return forumFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return forumFragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // A position beyond the two titles throws, so titles and pages must grow together.
            return tabIndicators[position];
        }
    }
}
