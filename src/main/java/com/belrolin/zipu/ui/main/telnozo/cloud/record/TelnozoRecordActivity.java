/*
 * Shows operation records in three tabs: all, in use and other. onCreate builds one fragment per
 * tab into fragmentList, and the inner adapter serves that list to the ViewPager, whose tabs take
 * their labels from pageTitle at the same position. The search icon gets a click listener that
 * opens the device search screen with request code 777, then is hidden. onActivityResult handles
 * that code with result 701 by passing the returned device name and ip to each fragment's refresh
 * and returning to the first tab.
 */
package com.belrolin.zipu.ui.main.telnozo.cloud.record;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrolin.zipu.R;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseActivity;
import com.belrolin.zipu.ui.main.telnozo.cloud.device.TelnozoDeviceCollocationSearchActivity;
import com.belrolin.zipu.ui.main.telnozo.cloud.record.fragment.RecordAllFragment;
import com.belrolin.zipu.ui.main.telnozo.cloud.record.fragment.RecordOtherFragment;
import com.belrolin.zipu.ui.main.telnozo.cloud.record.fragment.RecordUserFragment;
import com.belrolin.zipu.utils.Extension;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 操作记录
 */
public class TelnozoRecordActivity extends TelnozoBaseActivity {


    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView titleTv;
    @BindView(R.id.search)
    ImageView searchIv;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tl)
    TabLayout tl;
    private TelnozoDeviceCollocationAdapter adapter;

    /**
     * 全部
     */
    private RecordAllFragment recordAllFragment;
    //使用中
    private RecordUserFragment recordUserFragment;
    //其他
    private RecordOtherFragment recordOtherFragment;

    //fragment集合
    private List<Fragment> fragmentList = new ArrayList<>();

    /**
     * The order and count must match fragmentList, since getPageTitle indexes this array by
     * adapter position; a fourth fragment without a fourth title would throw
     * ArrayIndexOutOfBoundsException.
     */
    private String[] pageTitle = {"全部", "使用中", "其他"};

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_telnozo_record);
        ButterKnife.bind(this);
        handleActionBar(backBtn, titleTv, "操作记录", searchIv, R.mipmap.telnozo_sousuo);
        searchIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Extension.jumpForResult(getActivity(), TelnozoDeviceCollocationSearchActivity.class, 777);
            }
        });
        searchIv.setVisibility(View.GONE);
        recordAllFragment = new RecordAllFragment();
        recordUserFragment = new RecordUserFragment();
        recordOtherFragment = new RecordOtherFragment();

        // The add order fixes the tab order, so position 0 is the all-records page that
        // onActivityResult selects after a search.
        fragmentList.add(recordAllFragment);
        fragmentList.add(recordUserFragment);
        fragmentList.add(recordOtherFragment);
        adapter = new TelnozoDeviceCollocationAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // With a limit of 3 and only three pages, every page stays alive once created, so
        // switching tabs does not destroy any fragment's view.
        viewPager.setOffscreenPageLimit(3);
        tl.setupWithViewPager(viewPager);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 777 with result 701 is handled. The branch reads data without a null check,
        // so that result must come with an Intent.
        if (777 == requestCode && 701 == resultCode) {
            String deviceName = data.getStringExtra("deviceName");
            String ip = data.getStringExtra("ip");
            // For RecordAllFragment and RecordOtherFragment, refresh acts only once the fragment
            // is added, so a page that is not attached skips the reload.
            if (recordAllFragment != null) {
                recordAllFragment.refresh(deviceName, ip);
            }
            if (recordUserFragment != null) {
                recordUserFragment.refresh(deviceName, ip);
            }
            if (recordOtherFragment != null) {
                recordOtherFragment.refresh(deviceName, ip);
            }
            viewPager.setCurrentItem(0);
        }
    }


    class TelnozoDeviceCollocationAdapter extends FragmentPagerAdapter {
        public TelnozoDeviceCollocationAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // getItem returns the pre-built instances, so the pager shows the same fragment
            // objects that onActivityResult refreshes.
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        //Tablayout的文字
        @Override
        public CharSequence getPageTitle(int position) {
            return pageTitle[position];
        }
    }
}
