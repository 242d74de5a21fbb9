/*
 * Shows three device-list fragments in a ViewPager linked to a TabLayout, and passes a newly added
 * device on to them. onCreate builds the fragments, hands them to TelnozoDeviceCollocationAdapter
 * and links the tabs. When the add screen returns result code 701 for request 777,
 * onActivityResult passes the returned name and ip to each fragment's refresh and switches to the
 * first tab. Whenever the pager instantiates a page, the adapter updates fragmentList and the
 * three fragment fields, so refresh reaches the instances the pager is showing.
 */
package com.belrolin.zipu.ui.main.telnozo.cloud.device;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrolin.zipu.R;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseActivity;
import com.belrolin.zipu.ui.main.telnozo.cloud.device.fragment.DeviceAllFragment;
import com.belrolin.zipu.ui.main.telnozo.cloud.device.fragment.DeviceTroubleFragment;
import com.belrolin.zipu.ui.main.telnozo.cloud.device.fragment.DeviceUseFragment;
import com.belrolin.zipu.utils.Extension;

import java.util.ArrayList;
import java.util.List;

/**
 * Device hosting screen: three tabs of device lists, plus a header action that opens
 * TelnozoDeviceAddActivity for a result.
 */
public class TelnozoDeviceCollocationActivity extends TelnozoBaseActivity {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.right_text)
    TextView right_text;
    @BindView(R.id.head_name_tv)
    TextView titleTv;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tl)
    TabLayout tl;
    /**
     * TelnozoDeviceCollocationAdapter适配器
     */
    private TelnozoDeviceCollocationAdapter adapter;
    /**
     *     三个tableLayout对应的Fragment数组
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     *         三个tableLayout对应的Fragment
     */
    private DeviceAllFragment deviceAllFragment;
    private DeviceUseFragment deviceUseFragment;
    private DeviceTroubleFragment deviceTroubleFragment;
    /**
     *         三个tableLayout对应的Fragment的标题数组
     */
    private String[] pageTitle = {"全部","使用中","故障"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_telnozo_device_collocation);
        ButterKnife.bind(this);
        handleActionBar(backBtn, titleTv, "设备托管", right_text, "添加设备");


        /**
         *
         * 点击新增设备
         */
        right_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 777 must match the check in onActivityResult, or the new device is
                // never passed to the lists.
                Extension.jumpForResult(getActivity(), TelnozoDeviceAddActivity.class, 777);
            }
        });

        /**
         * 初始化三个Fragment
         */
        deviceAllFragment = new DeviceAllFragment();
        // The order in which the fragments are added decides the tab order, and it must match
        // pageTitle position by position.
        deviceUseFragment = new DeviceUseFragment();
        deviceTroubleFragment = new DeviceTroubleFragment();
        fragmentList.add(deviceAllFragment);
        fragmentList.add(deviceUseFragment);
        fragmentList.add(deviceTroubleFragment);


        //设置适配器,给ViewPager
        adapter = new TelnozoDeviceCollocationAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // With only three pages, a limit of 3 keeps every page's view alive while the user
        // switches tabs.
        viewPager.setOffscreenPageLimit(3);

        /**
         * 将ViewPager和TabLayout关联起来
         */
        tl.setupWithViewPager(viewPager);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both codes must match; a result other than 701, such as a cancelled add, changes
        // nothing.
        if (777==requestCode && 701==resultCode){
            String deviceName=data.getStringExtra("deviceName");
            String ip=data.getStringExtra("ip");

            if (deviceAllFragment!=null){
                deviceAllFragment.refresh(deviceName,ip);


            }

            if (deviceUseFragment!=null){
                deviceUseFragment.refresh(deviceName,ip);

            }

            if (deviceTroubleFragment!=null){
                deviceTroubleFragment.refresh(deviceName,ip);

            }

            // After all three lists have the new device, the pager shows the first tab.
            viewPager.setCurrentItem(0);
        }


    }

    /**
     *     设备托管的适配器内部类
     */
    class TelnozoDeviceCollocationAdapter extends FragmentPagerAdapter {
        public TelnozoDeviceCollocationAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // After recreation the manager may hand back restored fragments; track those instances.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            // Keeping the list and the fields in step means getItem and onActivityResult both use
            // the instance the fragment manager actually holds.
            fragmentList.set(position, fragment);
            if (fragment instanceof DeviceAllFragment) {
                deviceAllFragment = (DeviceAllFragment) fragment;
            } else if (fragment instanceof DeviceUseFragment) {
                deviceUseFragment = (DeviceUseFragment) fragment;
            } else if (fragment instanceof DeviceTroubleFragment) {
                deviceTroubleFragment = (DeviceTroubleFragment) fragment;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // This is three, the same as the length of pageTitle, which getPageTitle indexes
            // without a bounds check.
            return fragmentList.size();
        }

        //重写这个方法，将设置每个Tab的标题
        @Override
        public CharSequence getPageTitle(int position) {
            return pageTitle[position];
        }
    }

}
