/*
 * A confirmation dialog with a reset button and a cancel button, whose labels and title can be
 * replaced before it is first shown. The chaining setters only store strings. onCreate inflates
 * the layout, and initView then copies each non-empty string onto its view, so setters called
 * after the first show do not change the labels. Both buttons report to the OnCloseListener passed
 * to the three-argument constructor, with true for reset and false for cancel.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.ToolHelper;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belrolin.zipu.R;

public class DialogPlanResetDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private TextView submitTxt;
    private EditText editTxt;
    private TextView cancelTxt;
    private TextView titleTxt;
    private String title;
    private String negativeName;
    private String positiveName;
    /**
     * Only the three-argument constructor sets this. With the other constructors it stays null, so
     * button taps report nothing.
     */
    private OnCloseListener listener;

    public DialogPlanResetDialog(Context context) {
        super(context);
        mContext = context;
    }

    public DialogPlanResetDialog(Context context, int theme) {
        super(context, theme);
        mContext = context;
    }

    public DialogPlanResetDialog(Context context, int theme, OnCloseListener listener) {
        super(context, theme);
        mContext = context;
        this.listener = listener;
    }

    protected DialogPlanResetDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
    }

    public DialogPlanResetDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public DialogPlanResetDialog setPositiveButton(String name) {
        this.positiveName = name;
        return this;
    }

    public DialogPlanResetDialog setNegativeButton(String name) {
        this.negativeName = name;
        return this;
    }

    public DialogPlanResetDialog setCanceledOnTouchOutsideUtil(boolean cancel) {
        setCanceledOnTouchOutside(cancel);
        return this;
    }

    public DialogPlanResetDialog setCancelableUtil(boolean cancel) {
        setCancelable(cancel);
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_crac_plan_reset);
        // This runs during the first show and turns off both outside-touch and general cancelling,
        // overriding any setCanceledOnTouchOutsideUtil or setCancelableUtil call made before show.
        // Calls to those made after show still take effect.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        initView();
    }

    private void initView() {
        submitTxt = (TextView) findViewById(R.id.info_reset);
        submitTxt.setOnClickListener(this);

        cancelTxt = (TextView) findViewById(R.id.info_cancel);
        cancelTxt.setOnClickListener(this);

        titleTxt = (TextView) findViewById(R.id.amend_info);
        // A null or empty label keeps the text defined in the layout.
        if (!TextUtils.isEmpty(negativeName)) {
            cancelTxt.setText(negativeName);
        }
        if (!TextUtils.isEmpty(positiveName)) {
            submitTxt.setText(positiveName);
        }
        if (!TextUtils.isEmpty(title)) {
            titleTxt.setText(title);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The reset path does not dismiss the dialog, so closing it after a confirm is left to
            // the listener, which receives the dialog instance for that purpose.
            case R.id.info_reset:
                if (listener != null) {
                    listener.onClick(this, true);
                }
                break;
            // Cancel reports false first and dismisses afterwards, so the listener still sees the
            // dialog showing while it runs.
            case R.id.info_cancel:
                if (listener != null) {
                    listener.onClick(this, false);
                }
                dismiss();
                break;

        }
    }

    /**
     * 设置键盘事件监听
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // BACK is consumed, so pressing it never closes the dialog. Any other key returns false
        // and is reported as not handled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The single callback for both buttons. The dialog argument is always this instance.
     */
    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
