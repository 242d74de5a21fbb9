/*
 * Shows a modal agreement dialog with confirm and cancel buttons and three links, each of which
 * opens Main_xyActivity for one document type. The builder-style setters only store strings, and
 * initView applies them when onCreate runs, so they must be called before the dialog is first
 * shown. Button taps are reported to the OnCloseListener with confirm set to true or false; cancel
 * also dismisses, while confirm leaves closing to the listener. The back key, outside touches and
 * cancel are all disabled.
 */
package com.belrolin.zipu.ui.main.telnozo.login;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.ui.login.Main_xyActivity;

public class DialogLoginAgreementDialog extends Dialog implements
		android.view.View.OnClickListener {
	private String title, positiveName, negativeName;
	private TextView submitTxt;
	private TextView contentTxt;
	private TextView cancelTxt;
	private TextView titleTxt, glgfTxt, yhxyTxt, yszcTxt;
	private OnCloseListener listener;
	private EditText editTxt;
	private Context mContext;

	public DialogLoginAgreementDialog(Context context) {
		super(context);
		this.mContext = context;
	}

	public DialogLoginAgreementDialog(Context context, int themeResId) {
		super(context, themeResId);
		this.mContext = context;
	}

	/**
	 * Only this constructor sets the listener; with the others, the buttons still respond but no
	 * one is told which was pressed.
	 */
	public DialogLoginAgreementDialog(Context context, int themeResId,
                                      OnCloseListener listener) {
		super(context, themeResId);
		this.mContext = context;
		this.listener = listener;
	}

	protected DialogLoginAgreementDialog(Context context, boolean cancelable,
                                         DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
		this.mContext = context;
	}

	public DialogLoginAgreementDialog setTitle(String title) {
		this.title = title;
		return this;
	}

	public DialogLoginAgreementDialog setPositiveButton(String name) {
		this.positiveName = name;
		return this;
	}

	public DialogLoginAgreementDialog setNegativeButton(String name) {
		this.negativeName = name;
		return this;
	}

	/**
	 * onCreate sets cancel-on-outside-touch and cancelable to false on first show, so this helper
	 * and setCancelableUtil only have a lasting effect when called after the dialog has been
	 * shown.
	 */
	public DialogLoginAgreementDialog setCanceledOnTouchOutsideUtil(boolean set) {
		this.setCanceledOnTouchOutside(set);
		return this;
	}

	public DialogLoginAgreementDialog setCancelableUtil(boolean set) {
		this.setCancelable(set);
		return this;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.dialog_login_agreement);
		this.setCanceledOnTouchOutside(false);
		this.setCancelable(false);
		initView();
	}

	private void initView() {

		submitTxt = (TextView) findViewById(R.id.info_sub);
		submitTxt.setOnClickListener(this);

		cancelTxt = (TextView) findViewById(R.id.info_cancel);
		cancelTxt.setOnClickListener(this);

		titleTxt = (TextView) findViewById(R.id.agreement_title);
		contentTxt = (TextView) findViewById(R.id.agreement_cotent);
		glgfTxt = (TextView) findViewById(R.id.agreement_glgf);
		yhxyTxt = (TextView) findViewById(R.id.agreement_yhxy);
		yszcTxt = (TextView) findViewById(R.id.agreement_yszc);

		// A null or empty string keeps the text defined in the layout.
		if (!TextUtils.isEmpty(positiveName)) {
			submitTxt.setText(positiveName);
		}
		if (!TextUtils.isEmpty(negativeName)) {
			cancelTxt.setText(negativeName);
		}
		if (!TextUtils.isEmpty(title)) {
			titleTxt.setText(title);
		}

		glgfTxt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				jumpToProtocol("管理规范");
			}
		});
		yhxyTxt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				jumpToProtocol("使用协议");
			}
		});
		yszcTxt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				jumpToProtocol("隐私政策");
			}
		});
	}

	/**
	 * 跳转到条款内容页
	 * @param title 条款类型
	 */
	private void jumpToProtocol(String title) {
		// The label is sent as the "type" extra so Main_xyActivity can choose which text to show.
		// SINGLE_TOP reuses that activity if it is already on top instead of stacking another one.
		Intent intent = new Intent(getContext(), Main_xyActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		intent.putExtra("type", title);
		getContext().startActivity(intent);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// The listener runs before dismiss, so it still sees the dialog showing. Confirm does not
		// dismiss here, so the listener must close the dialog if it should go away.
		if (id == R.id.info_cancel) {
			if (listener != null) {
				listener.onClick(DialogLoginAgreementDialog.this, false);
			}
			dismiss();
		} else if (id == R.id.info_sub) {
			if (listener != null) {
				listener.onClick(DialogLoginAgreementDialog.this, true);
			}
		}
	}

	// 拦截返回键，对话框不能通过返回键关闭
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Consuming the back key here stops it from reaching the dialog's own close handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 接口回调
	 */
	public interface OnCloseListener {
		/**
		 * confirm is true for the confirm button and false for cancel.
		 */
		public void onClick(Dialog dialog, boolean confirm);
	}

}
