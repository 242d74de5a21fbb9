/*
 * Shows a modal two-button dialog with the dialog_qx_dialog layout and reports taps through its
 * OnCloseListener. Cancel reports false and then dismisses; confirm reports true and leaves
 * closing to the listener. onCreate disables the back key, outside touches and cancel.
 */
package com.belrolin.zipu.ui.main.telnozo.login;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belrolin.zipu.R;

public class DialogfirstQXDialog extends Dialog implements
		android.view.View.OnClickListener {
	private String title, positiveName, negativeName;
	private TextView submitTxt;
	private TextView contentTxt;
	private TextView cancelTxt;
	private TextView titleTxt, glgfTxt, yhxyTxt, yszcTxt;
	private OnCloseListener listener;
	private EditText editTxt;
	private Context mContext;

	public DialogfirstQXDialog(Context context) {
		super(context);
		this.mContext = context;
	}

	public DialogfirstQXDialog(Context context, int themeResId) {
		super(context, themeResId);
		this.mContext = context;
	}

	/**
	 * Only this constructor sets the listener; without it, button taps are not reported.
	 */
	public DialogfirstQXDialog(Context context, int themeResId,
			OnCloseListener listener) {
		super(context, themeResId);
		this.mContext = context;
		this.listener = listener;
	}

	protected DialogfirstQXDialog(Context context, boolean cancelable,
			DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
		this.mContext = context;
	}

	public DialogfirstQXDialog setTitle(String title) {
		this.title = title;
		return this;
	}

	public DialogfirstQXDialog setPositiveButton(String name) {
		this.positiveName = name;
		return this;
	}

	public DialogfirstQXDialog setNegativeButton(String name) {
		this.negativeName = name;
		return this;
	}

	/**
	 * onCreate resets both cancel flags to false on first show, so calling this or
	 * setCancelableUtil before the dialog is shown has no lasting effect.
	 */
	public DialogfirstQXDialog setCanceledOnTouchOutsideUtil(boolean set) {
		this.setCanceledOnTouchOutside(set);
		return this;
	}

	public DialogfirstQXDialog setCancelableUtil(boolean set) {
		this.setCancelable(set);
		return this;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.dialog_qx_dialog);
		this.setCanceledOnTouchOutside(false);
		this.setCancelable(false);
		initView();
	}

	private void initView() {

		submitTxt = (TextView) findViewById(R.id.info_sub);
		submitTxt.setOnClickListener(this);

		cancelTxt = (TextView) findViewById(R.id.info_cancel);
		cancelTxt.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// The listener runs before dismiss, so it still sees the dialog showing.
		if (id == R.id.info_cancel) {
			if (listener != null) {
				listener.onClick(DialogfirstQXDialog.this, false);
			}
			dismiss();
		} else if (id == R.id.info_sub) {
			if (listener != null) {
				listener.onClick(DialogfirstQXDialog.this, true);
			}
		}
	}

	// 拦截返回键，对话框不能通过返回键关闭
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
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
		public void onClick(Dialog dialog, boolean confirm);
	}

}
