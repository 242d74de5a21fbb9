/*
 * Presents two search forms in a tabbed ViewPager, with tabs titled from pageTitle and a header
 * action that clears both forms. onCreate builds the two search fragments, stores them in
 * searchConditionFragment, attaches TelnozoPartitionSearchAdapter and links the TabLayout to the
 * pager. The adapter replaces each list entry with the fragment that the FragmentManager actually
 * hands back. Later reads of the list therefore refer to the instances the pager attached.
 */
package com.belrolin.zipu.ui.main.telnozo.home.activity.partition;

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
import com.belrolin.zipu.ui.main.telnozo.home.fragment.partition.PartitionDivideDataSearchFragment;
import com.belrolin.zipu.ui.main.telnozo.home.fragment.partition.PartitionFootnoteSearchFragment;

import java.util.ArrayList;
import java.util.List;

public class TelnozoPartitionSearchActivity extends TelnozoBaseActivity {
	@BindView(R.id.back_btn)
	ImageView backBtn;
	@BindView(R.id.head_name_tv)
	TextView titleTv;
	@BindView(R.id.right_text)
	TextView rightText;
	@BindView(R.id.view_pager)
	ViewPager viewPager;
	@BindView(R.id.tl)
	TabLayout tl;
	private TelnozoPartitionSearchAdapter adapter;
	/**
	 * Index 0 holds the divide-data search page and index 1 the footnote page, and the clear
	 * listener casts by these positions.
	 */
	private List<Fragment> searchConditionFragment = new ArrayList<>();
	/**
	 * Titles are indexed by page position, so this array needs one entry for each fragment in
	 * searchConditionFragment.
	 */
	private String[] pageTitle = {"划分数据查询", "脚注查询"};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_telnozo_partition_search);
		ButterKnife.bind(this);
		handleActionBar(backBtn, titleTv, "频率划分", rightText, "清空");

		updateModular("首页，频率划分-综合查询(进入)");
		// The clear listener reaches both fragments through the list, which holds the pager's live
		// pages. "清空" clears both tabs, whichever one is showing.
		final PartitionDivideDataSearchFragment partitionDivideDataSearchFragment = new PartitionDivideDataSearchFragment();
		final PartitionFootnoteSearchFragment partitionFootnoteSearchFragment = new PartitionFootnoteSearchFragment();
		rightText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				((PartitionDivideDataSearchFragment) searchConditionFragment.get(0)).clear();
				((PartitionFootnoteSearchFragment) searchConditionFragment.get(1)).clear();
			}
		});
		adapter = new TelnozoPartitionSearchAdapter(getSupportFragmentManager());
		searchConditionFragment.add(partitionDivideDataSearchFragment);
		searchConditionFragment.add(partitionFootnoteSearchFragment);
		viewPager.setAdapter(adapter);
		// The tabs take their count and labels from the adapter's getCount and getPageTitle.
		tl.setupWithViewPager(viewPager);
	}

	/**
	 * 联动 - 频率划分 - 查询界面 - adapter
	 */
	private class TelnozoPartitionSearchAdapter extends FragmentPagerAdapter {
		TelnozoPartitionSearchAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int i) {
			return searchConditionFragment.get(i);
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// super.instantiateItem may return a fragment the FragmentManager already holds for
			// this position, such as one restored after recreation, instead of calling getItem.
			// Writing it back keeps the list pointing at the instance that is shown.
			Fragment fragment = (Fragment) super.instantiateItem(container, position);
			searchConditionFragment.set(position, fragment);
			return fragment;
		}

		@Override
		public int getCount() {
			return searchConditionFragment.size();
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return pageTitle[position];
		}
	}
}
