/*
 * Shows a paged, pull-to-refresh list of research reports and opens the chosen one in
 * ReadPdfActivity. onCreate binds the views, wires the search, refresh, load-more and item-click
 * listeners, reads the filter extras into fields and fires the first request. requestData posts
 * those filters with the current startIndex and a page size of 20. Its callback hands the result
 * to Extension.handleCollection, whose return value becomes the next startIndex. Refresh resets
 * startIndex to 1 while load-more reuses it, so both listeners share that one counter.
 */
package com.belrolin.zipu.ui.main.telnozo.home.activity.study;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.bean.GetresearchBean;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.home.ReadPdfActivity;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseActivity;
import com.belrolin.zipu.utils.DateUtil;
import com.belrolin.zipu.utils.DialogUtils;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.NetWorkUtils;
import com.belrolin.zipu.utils.SPUtils;

import java.util.Map;

import rx.functions.Action1;

/**
 * Lists research reports 20 per page. The filters come from the extras that
 * TelnozoStudySearchActivity puts on the launching intent.
 */
public class TelnozoStudyActivity extends TelnozoBaseActivity {
	@BindView(R.id.back_btn)
	ImageView backBtn;
	@BindView(R.id.head_name_tv)
	TextView titleTv;
	@BindView(R.id.search)
	ImageView searchIv;
	@BindView(R.id.swipe_refresh_layout)
	SwipeRefreshLayout swipeRefreshLayout;
	@BindView(R.id.recycler_view)
	RecyclerView recyclerView;
	private TelnozoStudyAdapter adapter;
	/**
	 * Page index for the next request: starts at 1, is set back to 1 on refresh and is replaced by
	 * handleCollection's result after each response.
	 */
	private int startIndex = 1;
	/**
	 * Name filter; it becomes null when the launching intent has no content extra, which
	 * requestData turns into an empty string.
	 */
	private String mc = "";
	private String type;
	private String startTime;
	private String endTime;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_telnozo_study);
		ButterKnife.bind(this);
		handleActionBar(backBtn, titleTv, "研究报告");
		updateModular("首页，研究报告(进入)");
		searchIv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Opens the search form for a result under request code 777.
				Extension.jumpForResult(getActivity(), TelnozoStudySearchActivity.class,777);
			}
		});
		adapter = new TelnozoStudyAdapter();
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		recyclerView.setAdapter(adapter);
		swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// Resetting first makes the refresh fetch page 1 instead of continuing from the
				// last loaded page.
				startIndex = 1;
				requestData();
			}
		});
		adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
			@Override
			public void onLoadMoreRequested() {
				requestData();
			}
		}, recyclerView);
		adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapte, View view, int position) {
				GetresearchBean.ResBean.ListBean bean = adapter.getItem(position);
				String megaByte = bean.getMegaByte();
				// The confirmation dialog appears only when getAPNType is not 1 and the item's
				// megaByte parses above 5. For example "12.5" prompts first, while "3", "" or null
				// open the reader at once.
				if (NetWorkUtils.getAPNType(getContext())!=1 && megaByte!=null && !megaByte.equals("") && Double.valueOf(megaByte)>5){
					// The reader starts only after go_perfect_tv in the dialog is tapped, and that
					// tap also dismisses the dialog.
					final MaterialDialog materialDialog = DialogUtils.getInstance().showWork(getContext());
					materialDialog.findViewById(R.id.go_perfect_tv).setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							materialDialog.dismiss();
							Intent intent = new Intent(getContext(), ReadPdfActivity.class);
							intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
							intent.putExtra("pdf", bean.getWjlj());
							intent.putExtra("name", bean.getMc());
							intent.putExtra("keywords", bean.getGjz());
							intent.putExtra("type", "6");
							intent.putExtra("xh", bean.getXh());
							intent.putExtra("status","6");
							intent.putExtra("bbh", "");
							startActivity(intent);
						}
					});
				}else {
					// Same extras as the dialog path: the item's file path, name, keywords and xh,
					// fixed type and status "6", and an empty bbh.
					Intent intent = new Intent(getContext(), ReadPdfActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
					intent.putExtra("pdf", bean.getWjlj());
					intent.putExtra("name", bean.getMc());
					intent.putExtra("keywords", bean.getGjz());
					intent.putExtra("type", "6");
					intent.putExtra("xh", bean.getXh());
					intent.putExtra("status","6");
					intent.putExtra("bbh", "");
					startActivity(intent);
				}



			}
		});
		// Shows the spinner for the first load; the response callback turns it off.
		swipeRefreshLayout.setRefreshing(true);
		// The filters must be in the fields before requestData runs, because it reads them.
		Intent data = getIntent();
		mc = data.getStringExtra("content");
		type = data.getStringExtra("type");
		startTime = data.getStringExtra("startTime");
		endTime = data.getStringExtra("endTime");
		requestData();
	}

	private void requestData() {
		// Page size 20 with startIndex as the page; the map returned by getDefaultParams then
		// receives the filters below.
		Map<String, String> params = Extension.getDefaultParams(startIndex, 20);

		// startTime, endTime and type go in exactly as read from the intent, without the null
		// handling that mc gets.
		params.put("beginSj", startTime);
		params.put("endSj", endTime);
		params.put("type", type);
		// Null becomes an empty string and surrounding spaces are trimmed, so "  grid " is sent as
		// "grid".
		params.put("mc", mc == null ? "" : mc.trim());
		params.put("user_id", SPUtils.get("User_id", ""));

		// bindToLifecycle ends the subscription with the activity's lifecycle, so the callback is
		// not delivered after that point.
		HttpHelper.getInstance()
				.post("zhipu/app/zpDicResearchReport/getResearchReportList", params,
						new TypeToken<GetresearchBean.ResBean>() {
						}.getType())
				.compose(this.<BaseResp<GetresearchBean.ResBean>>bindToLifecycle())
				.subscribe(new Action1<BaseResp<GetresearchBean.ResBean>>() {
					@Override
					public void call(BaseResp<GetresearchBean.ResBean> resBeanBaseResp) {
						// When getRes is null, handleCollection gets a null list and 0 pages, so
						// an empty response does not throw here.
						swipeRefreshLayout.setRefreshing(false);
						startIndex = Extension.handleCollection(resBeanBaseResp,
								resBeanBaseResp.getRes() == null ? null : resBeanBaseResp.getRes().getList(),
								getContext(),
								resBeanBaseResp.getRes() != null ? resBeanBaseResp.getRes().getTotal_page() : 0,
								startIndex, adapter);
					}
				});
	}

	/**
	 * Binds each report to the item layout: title, author and source labels with their values, and
	 * getSj formatted as yyyy-MM-dd.
	 */
	private class TelnozoStudyAdapter extends BaseQuickAdapter<GetresearchBean.ResBean.ListBean, BaseViewHolder> {

		TelnozoStudyAdapter() {
			super(R.layout.item_telnozo_home_technical);
		}

		@Override
		protected void convert(BaseViewHolder helper, GetresearchBean.ResBean.ListBean item) {
			helper.setText(R.id.tv_title, item.getMc());
			helper.setText(R.id.tv_technical_qcr_, "作者：");
			helper.setText(R.id.tv_technical_pzdw_, "来源：");
			helper.setText(R.id.tv_laws_type, "时间：");
			helper.setText(R.id.tv_technical_qcr, item.getZz());
			helper.setText(R.id.tv_technical_pzdw, item.getDw());
			helper.setText(R.id.tv_technical_time, DateUtil.getDateToString(item.getSj(), "yyyy-MM-dd"));
		}
	}
}
