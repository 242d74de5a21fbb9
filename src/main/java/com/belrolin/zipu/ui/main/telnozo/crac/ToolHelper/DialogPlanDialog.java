/*
 * Shows a modal dialog with a title and a single cancel button that the back key cannot close.
 * Chained setters store the title and cancel label before show, and initView applies them during
 * onCreate. Pressing cancel notifies the OnCloseListener with confirm false and dismisses.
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

public class DialogPlanDialog extends Dialog implements View.OnClickListener {

    private TextView submitTxt;
    private TextView cancelTxt;
    private TextView titleTxt;
    private EditText editTxt;

    private String title;
    private String negativeName;
    private String positiveName;

    private OnCloseListener listener;

    private Context mContext;

    public DialogPlanDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    public DialogPlanDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    public DialogPlanDialog(Context context, int themeResId, OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.listener = listener;
    }

    protected DialogPlanDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
    }


    /**
     * A String argument selects this overload over Dialog.setTitle(CharSequence), so the text goes
     * to the amend_info view rather than the window title.
     */
    public DialogPlanDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public DialogPlanDialog setPositiveButton(String name) {
        this.positiveName = name;
        return this;
    }

    public DialogPlanDialog setNegativeButton(String name) {
        this.negativeName = name;
        return this;
    }


    //设置点击外面是否消失
    public DialogPlanDialog setCanceledOnTouchOutsideUtil(boolean cancel) {
        this.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public DialogPlanDialog setCancelableUtil(boolean cancel) {
        this.setCancelable(cancel);
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_crac_plan);
        setCanceledOnTouchOutside(false);
        // These run on the first show and override earlier setCancelableUtil or
        // setCanceledOnTouchOutsideUtil calls.
        setCancelable(false);
        initView();
    }

    private void initView() {

        // Only the cancel view is looked up and wired, so it is the one control whose clicks reach
        // onClick.
        cancelTxt = (TextView) findViewById(R.id.info_cancel);
        cancelTxt.setOnClickListener(this);
        titleTxt = (TextView) findViewById(R.id.amend_info);

        if (!TextUtils.isEmpty(this.negativeName)) {
            cancelTxt.setText(negativeName);
        }

        if (!TextUtils.isEmpty(this.title)) {
            titleTxt.setText(this.title);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.info_cancel:
                // confirm is always false, since cancel is the only id handled.
                if (listener != null)
                    listener.onClick(this, false);
                this.dismiss();
                break;
        }
    }

    // 拦截返回键，其他按键不处理
    @Override
    public boolean onKeyDown (int keyCode, KeyEvent event) {
        // Returning true for KEYCODE_BACK keeps the dialog open. Other keys return false without
        // passing through Dialog's own onKeyDown. Together with setCancelable(false) in onCreate,
        // the dialog closes only through the cancel button or a dismiss call from code.
        if( keyCode == KeyEvent.KEYCODE_BACK ) {
            return true;
        }
        return false;
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
