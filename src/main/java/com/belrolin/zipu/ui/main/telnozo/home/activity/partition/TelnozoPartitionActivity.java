/*
 * Hosts a two-page ViewPager in which page 0 is a PartitionDivideDataFragment and page 1 a
 * PartitionFootnoteFragment; both are created in onCreate and served by PartitionAdapter from
 * fragmentList. The header's search icon opens TelnozoPartitionSearchActivity for a result under
 * request code 777. onActivityResult then switches to a page and passes the returned extras to
 * that page's fragment through its refresh method. The result code picks the page: 701 goes to
 * page 0 with five extras, and 702 goes to page 1 with two.
 */
package com.belrolin.zipu.ui.main.telnozo.home.activity.partition;

import android.content.Intent;
import android.os.Bundle;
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
import com.belrolin.zipu.ui.main.telnozo.home.fragment.partition.PartitionDivideDataFragment;
import com.belrolin.zipu.ui.main.telnozo.home.fragment.partition.PartitionFootnoteFragment;
import com.belrolin.zipu.utils.Extension;

import java.util.ArrayList;
import java.util.List;

/**
 * 联动-频率划分
 */
public class TelnozoPartitionActivity extends TelnozoBaseActivity {
	@BindView(R.id.view_pager)
	ViewPager viewPager;
	@BindView(R.id.back_btn)
	ImageView backBtn;
	@BindView(R.id.search_iv)
	ImageView searchIv;
	@BindView(R.id.search)
	ImageView tubiaoIv;
	@BindView(R.id.head_name_tv)
	TextView titleTv;
	private TelnozoPartitionActivity.PartitionAdapter adapter;
	private List<Fragment> fragmentList = new ArrayList<>();
	private PartitionDivideDataFragment partitionDivideDataFragment;
	private PartitionFootnoteFragment partitionFootnoteFragment;

	public String ywdm;
	public String plxx;
	public String plsx;
	public String zyyw;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_telnozo_partition);

		// Binding must follow setContentView, since the views are looked up in the inflated
		// layout, and handleActionBar on the next line uses them at once.
		ButterKnife.bind(this);
		handleActionBar(backBtn, titleTv, "频率划分", tubiaoIv, R.mipmap.telnozo_pinlv_tongji, searchIv, R.mipmap.telnozo_sousuo);

		updateModular("首页，频率划分(进入)");
		// This icon acts only on the divide-data fragment, and the page listener below hides it
		// whenever another page is selected.
		tubiaoIv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				partitionDivideDataFragment.showTubiao();
			}
		});
		searchIv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Extension.jumpForResult(getActivity(), TelnozoPartitionSearchActivity.class, 777);
			}
		});
		adapter = new PartitionAdapter(getSupportFragmentManager());
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int i, float v, int i1) {

			}

			@Override
			public void onPageSelected(int i) {
				// Page 0 is the divide-data page, so the icon shows only there; for example,
				// selecting page 1 sets it to GONE.
				tubiaoIv.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
			}

			@Override
			public void onPageScrollStateChanged(int i) {

			}
		});
		// The order of the adds fixes page positions: index 0 is divide data and index 1 is
		// footnotes, matching the indices used in onPageSelected and onActivityResult.
		partitionDivideDataFragment = new PartitionDivideDataFragment();
		fragmentList.add(partitionDivideDataFragment);
		partitionFootnoteFragment = new PartitionFootnoteFragment();
		fragmentList.add(partitionFootnoteFragment);
		// The adapter is attached only after the list is filled, so getCount already reports both
		// pages when the pager first asks.
		viewPager.setAdapter(adapter);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any other request code or result code is ignored; for 701 and 702 the page is switched
		// before refresh, so the refreshed page is the one shown.
		if (777 == requestCode) {
			if (701 == resultCode) {
				String version = data.getStringExtra("version");
				String ywdm = data.getStringExtra("ywdm");
				String plxx = data.getStringExtra("plxx");
				String plsx = data.getStringExtra("plsx");
				String zyyw = data.getStringExtra("zyyw");
				viewPager.setCurrentItem(0);
				partitionDivideDataFragment.refresh(ywdm, version, plxx, plsx, zyyw);
			} else if (702 == resultCode) {
				viewPager.setCurrentItem(1);
				String type = data.getStringExtra("type");
				String content = data.getStringExtra("content");
				partitionFootnoteFragment.refresh(type, content);
			}
		}
	}

	/**
	 * Pages come straight from fragmentList, so the list's order and size define the pager's
	 * pages.
	 */
	private class PartitionAdapter extends FragmentPagerAdapter {
		PartitionAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int i) {
			return fragmentList.get(i);
		}

		@Override
		public int getCount() {
			return fragmentList.size();
		}
	}
}
