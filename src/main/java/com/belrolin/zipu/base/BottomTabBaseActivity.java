/*
 * Abstract activity that shows subclass fragments in a ViewPager driven by a bottom tab bar.
 * Subclasses supply the fragments and tab views and may add a center view. initViews wires the two
 * so that a tab tap switches page without animation and a swipe moves the tab highlight. The tab
 * at position 3 opens only when a User_id is stored; otherwise the highlight returns to the
 * current page and the login screen starts.
 */
package com.belrolin.zipu.base;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.belrolin.zipu.R;
import com.belrolin.zipu.customView.BottomTabView;
import com.belrolin.zipu.ui.main.telnozo.login.TelnozoLoginActivity;
import com.belrolin.zipu.utils.SPUtils;

import java.lang.reflect.Field;
import java.util.List;

public abstract class BottomTabBaseActivity extends BaseActivity {

    private ViewPager mViewPager;
    private BottomTabView bottomTabView;
    private FragmentPagerAdapter mAdapter;

    private OnItemSelectListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bottom_tab_base;
    }

    @Override
    public void initViews() {
        setContentView(getLayoutId());

        bottomTabView = findViewById(R.id.bottom_tab_view);
        mViewPager = (ViewPager) findViewById(R.id.viewPager);
        // Keeps up to four pages on each side of the current one alive, so switching among up to
        // five tabs does not recreate their fragments.
        mViewPager.setOffscreenPageLimit(4);

        // With a center view the bar is built by the two-argument setTabItemViews, and the default
        // null builds it from the tab views alone.
        if (getCenterView() == null) {
            bottomTabView.setTabItemViews(getTabViews());
        } else {
            bottomTabView.setTabItemViews(getTabViews(), getCenterView());
        }


        // getFragments() is called on every getItem and getCount, so it must return the same list
        // each time, in the same order as the tab views, because a tab position is used directly
        // as the page index.
        mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return getFragments().get(position);
            }

            @Override
            public int getCount() {
                return getFragments().size();
            }
        };
        mViewPager.setAdapter(mAdapter);
        bottomTabView.setOnTabItemSelectListener(new BottomTabView.OnTabItemSelectListener() {
            @Override
            public void onTabItemSelect(final int position) {

                // Position 3 needs a logged-in user. With a non-empty stored User_id the page
                // switches; with none, the bar is reset to the current page and the login activity
                // starts.
                if (position == 3) {
                    if (!SPUtils.get("User_id", "").equals("")) {
                        mViewPager.setCurrentItem(position, false);
                    } else {
                        bottomTabView.updatePosition(mViewPager.getCurrentItem());
                        Intent intent = new Intent(BottomTabBaseActivity.this, TelnozoLoginActivity.class);
                        startActivity(intent);


                    }
                } else {
                    mViewPager.setCurrentItem(position, false);
                }

                // Also reached for blocked taps, so the listener receives position 3 even when the
                // page did not change.
                if (listener != null) {
                    listener.onItemSelectClick(position);
                }
            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Keeps the tab highlight in step with swipes and programmatic page changes, not just
            // taps.
            @Override
            public void onPageSelected(int position) {
                //换一下按钮即可
                bottomTabView.updatePosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        new BottomTabView.TabItemView(this);
    }

    protected View getCenterView() {
        return null;
    }

    protected abstract List<Fragment> getFragments();

    protected abstract List<BottomTabView.TabItemView> getTabViews();


    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    public interface OnItemSelectListener {
        void onItemSelectClick(int position);
    }


    /**
     * Writes mCurItem by reflection before refreshing the adapter and moving to position. Any
     * reflection exception is only printed, and the refresh and page change still run.
     */
    public void setPosition(int position) {
        try {
            Field field = mViewPager.getClass().getField("mCurItem");
            field.setAccessible(true);
            field.setInt(mViewPager, position);
        } catch (Exception e) {
            e.printStackTrace();
        }

        mAdapter.notifyDataSetChanged();
        mViewPager.setCurrentItem(position);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
