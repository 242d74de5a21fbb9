/*
 * Lets the user enter a name, choose between two search types and pick a date range, then opens
 * TelnozoStudyActivity with those filters as extras. onCreate wires the clear, date-picker and
 * search listeners and then loads a preview of five reports with empty filters. The preview
 * callback replaces the rows in ll_last_5_layout with one inflated item per report, each with a
 * click listener from setOnClickListener. It reveals tv_more only when at least one report came
 * back.
 */
package com.belrolin.zipu.ui.main.telnozo.home.activity.study;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.example.liangmutian.mypicker.DatePickerDialog;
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
 * Search form plus a preview of the five newest reports. Searching starts TelnozoStudyActivity
 * with content, type, startTime and endTime extras.
 */
public class TelnozoStudySearchActivity extends TelnozoBaseActivity {

	@BindView(R.id.back_btn)
	ImageView backBtn;
	@BindView(R.id.head_name_tv)
	TextView titleTv;
	@BindView(R.id.right_text)
	TextView rightText;
	@BindView(R.id.et_name)
	EditText etName;
	@BindView(R.id.rb_mc)
	RadioButton rbMc;
	@BindView(R.id.tv_search)
	TextView tvSearch;
	@BindView(R.id.tv_start_time)
	TextView tvStartTime;
	@BindView(R.id.tv_end_time)
	TextView tvEndTime;
	@BindView(R.id.ll_last_5_layout)
	LinearLayout ll_last_5_layout;
	@BindView(R.id.tv_more)
	TextView tv_more;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_telnozo_study_search);
		ButterKnife.bind(this);
		// rightText serves as the clear action beside the title.
		handleActionBar(backBtn, titleTv, "研究报告", rightText, "清空");
		updateModular("首页，研究报告-综合查询(进入)");
		rightText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Clearing returns the form to its start state: rbMc checked, an empty name and
				// empty dates.
				rbMc.setChecked(true);
				etName.getText().clear();
				tvStartTime.setText("");
				tvEndTime.setText("");
			}
		});
		tvStartTime.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The picked date is written into the field as text; cancelling leaves the old
				// text in place.
				DatePickerDialog dialog = Extension.showDatePickerDialog(getContext(), new DatePickerDialog.OnDateSelectedListener() {
					@Override
					public void onDateSelected(int[] date) {
						tvStartTime.setText(Extension.onDateSelectedString(date));
					}

					@Override
					public void onCancel() {

					}
				});
				dialog.show();
			}
		});
		tvEndTime.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				DatePickerDialog dialog = Extension.showDatePickerDialog(getContext(), new DatePickerDialog.OnDateSelectedListener() {
					@Override
					public void onDateSelected(int[] date) {
						tvEndTime.setText(Extension.onDateSelectedString(date));
					}

					@Override
					public void onCancel() {

					}
				});
				dialog.show();
			}
		});
		tvSearch.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(getContext(), TelnozoStudyActivity.class);
				intent.putExtra("content", etName.getText().toString());
				// type is "0" when rbMc is checked and "1" otherwise; TelnozoStudyActivity sends
				// it unchanged as the type parameter.
				intent.putExtra("type", rbMc.isChecked() ? "0" : "1");
				String startTime = tvStartTime.getText().toString();
				String endTime = tvEndTime.getText().toString();
				// When errorStartTimeAndEndTime reports a problem with the pair, nothing is
				// started; the dates are added only after this check passes.
				if (Extension.errorStartTimeAndEndTime(getContext(), startTime, endTime)) {
					return;
				}
				intent.putExtra("startTime", startTime);
				intent.putExtra("endTime", endTime);
				startActivity(intent);
			}
		});
		requestData();
	}

	private void requestData() {
		// First page of five reports with every filter empty.
		Map<String, String> params = Extension.getDefaultParams(1, 5 );

		params.put("beginSj", "");
		params.put("endSj", "");
		params.put("type", "");
		params.put("mc", "");
		params.put("user_id", SPUtils.get("User_id", ""));
		HttpHelper.getInstance()
				.post("zhipu/app/zpDicResearchReport/getResearchReportList", params,
						new TypeToken<GetresearchBean.ResBean>() {
						}.getType())
				.compose(this.<BaseResp<GetresearchBean.ResBean>>bindToLifecycle())
				.subscribe(new Action1<BaseResp<GetresearchBean.ResBean>>() {
					@Override
					public void call(BaseResp<GetresearchBean.ResBean> resBeanBaseResp) {
						// Old rows are removed first, so a repeat response replaces the preview
						// instead of adding to it. A null or empty result leaves the layout empty
						// and tv_more as it was.
						ll_last_5_layout.removeAllViews();
						if (resBeanBaseResp != null && resBeanBaseResp.getRes() != null && resBeanBaseResp.getRes().getList() != null &&
								resBeanBaseResp.getRes().getList().size() > 0) {
							GetresearchBean.ResBean.ListBean data;
							for (int i = 0; i < resBeanBaseResp.getRes().getList().size(); i++) {
								data = resBeanBaseResp.getRes().getList().get(i);
								// Inflated without a parent, each row reuses the list screen's
								// item layout and is filled with the same labels and fields as
								// that screen's adapter.
								View view = LayoutInflater.from(getContext()).inflate(R.layout.item_telnozo_home_technical, null);
								((TextView) view.findViewById(R.id.tv_title)).setText(data.getMc());
								((TextView) view.findViewById(R.id.tv_technical_qcr_)).setText("作者：");
								((TextView) view.findViewById(R.id.tv_technical_pzdw_)).setText("来源：");
								((TextView) view.findViewById(R.id.tv_laws_type)).setText("时间：");
								((TextView) view.findViewById(R.id.tv_technical_qcr)).setText(data.getZz());
								((TextView) view.findViewById(R.id.tv_technical_pzdw)).setText(data.getDw());
								((TextView) view.findViewById(R.id.tv_technical_time)).setText(DateUtil.getDateToString(data.getSj(), "yyyy-MM-dd"));

								// Each row gets its own listener bound to that row's report.
								setOnClickListener(view, data);


								ll_last_5_layout.addView(view);
							}
							// tv_more becomes visible only on this path, when at least one report
							// was returned.
							tv_more.setVisibility(View.VISIBLE);
							tv_more.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									// Passes this request's params map (page 1, size 5, empty
									// filters) to Extension.jump for TelnozoStudyActivity.
									Extension.jump(getActivity(), TelnozoStudyActivity.class, params);
								}
							});
						}
					}
				});
	}

	/**
	 * Opens a report the same way TelnozoStudyActivity does, including the large-file prompt. Keep
	 * the two in step.
	 */
	private void setOnClickListener(View view, final GetresearchBean.ResBean.ListBean bean){
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String megaByte = bean.getMegaByte();
				// The prompt appears only when getAPNType is not 1 and megaByte parses above 5.
				// For example "8" prompts first and "4.9" opens directly; after a prompt, the
				// reader opens only from go_perfect_tv.
				if (NetWorkUtils.getAPNType(getContext())!=1 && megaByte!=null && !megaByte.equals("") && Double.valueOf(megaByte)>5){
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
					// Extras match the dialog path and TelnozoStudyActivity's item click, so
					// ReadPdfActivity receives the same keys from both screens.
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
	}
}
