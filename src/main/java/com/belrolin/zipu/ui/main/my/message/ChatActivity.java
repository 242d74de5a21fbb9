/*
 * Shows the message screen: a back button, a friend-request entry, a system-notice entry and a
 * third entry that only shows a toast. The counts in the starting Intent extras "sum" and "notice"
 * fill two labels. The friend-request label can be refreshed from the result of the screen opened
 * with request code 1. initData creates and attaches a presenter. It receives loadModular calls on
 * resume, on pause and on the two entry clicks, and is detached in onDestroy. Each of these calls
 * is skipped while the presenter is null.
 */
package com.belrolin.zipu.ui.main.my.message;

import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.my.notice.SystemnoticeActivity;
import com.belrolin.zipu.utils.Extension;

public class ChatActivity extends BaseActivity implements lModularContract.IModularView{
	@BindView(R.id.back_btn)
	ImageView backBtn;
	@BindView(R.id.head_name_tv)
	TextView headNameTv;
	@BindView(R.id.haoyou)
	FrameLayout haoyou;
	@BindView(R.id.xiaosum)
	TextView xiaosum;
	@BindView(R.id.notice)
	FrameLayout notice;
	@BindView(R.id.notice_text)
	TextView noticeText;
	@BindView(R.id.guo)
	FrameLayout guo;
	/**
	 * Stays null until initData runs, so every use checks it first.
	 */
	private lModularPresenter lModularPresenter;


	@Override
	public int getLayoutId() {
		return R.layout.activity_message2;
	}

	@Override
	public void initViews() {
		backBtn.setVisibility(View.VISIBLE);
		headNameTv.setText("消息");
		// Missing extras default to 0, which leaves the labels at their layout text. sum is shown
		// for any nonzero value, but notice only when positive. For example, sum=3 puts "3" before
		// the request suffix.
		int sum = getIntent().getIntExtra("sum",0);
		int notice = getIntent().getIntExtra("notice",0);
		if (sum!=0){
			xiaosum.setText(sum+"条好友申请");
		}
		if (notice>0){
			noticeText.setText(notice+"条未读消息");
		}
		backBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		haoyou.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (lModularPresenter != null) {
					lModularPresenter.loadModular(ChatActivity.this, "我的，好友申请(点击)");
				}
				Intent intent = new Intent(ChatActivity.this,NewFriendsMsgActivity.class);
				// Request code 1 ties this launch to the check in onActivityResult.
				startActivityForResult(intent,1);
			}
		});
		this.notice.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (lModularPresenter != null) {
					lModularPresenter.loadModular(ChatActivity.this, "我的，系统消息(点击)");
				}
				// The label is reset before the notice list opens, so the notices count as read
				// once the entry is tapped.
				noticeText.setText("暂无新消息");
				Intent intent = new Intent(ChatActivity.this,SystemnoticeActivity.class);
				startActivity(intent);
			}
		});
		guo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Extension.toast(getContext(),"共享云平台暂时尚未开放");
			}
		});
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only result code 1 for request 1 updates the label. The count comes back as a String
		// extra named "sum", and when it is missing the old text stays.
		if (requestCode == 1 && resultCode == 1){
			String password = data.getStringExtra("sum");
			if (password!=null){
				xiaosum.setText(password+"条好友申请");
			}

		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.deta, menu);
		return true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Detaching stops the presenter from referring to this destroyed activity.
		if (lModularPresenter != null)
			lModularPresenter.detachView();
	}


	@Override
	protected void onResume() {
		super.onResume();
		if (lModularPresenter != null) {
			// Runs on every resume, so coming back from a child screen reports entry again.
			// onPause reports each exit the same way.
			lModularPresenter.loadModular(this, "我的，消息(进入)");
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (lModularPresenter != null) {
			lModularPresenter.loadModular(this, "我的，消息（退出）");
		}
	}

	@Override
	public void onSuccess(SAgetBean bean) {

	}

	@Override
	public void initData() {
		// Reuses an existing presenter, so repeated initData calls attach the same instance rather
		// than creating another.
		if (lModularPresenter == null) {
			lModularPresenter = new lModularPresenter();
		}
		lModularPresenter.attachView(this);
	}



}
