/*
 * Shows a reminder with confirm and cancel buttons that the back key and outside taps cannot
 * close. The content text and button labels are set through setTitle, setPositiveButton and
 * setNegativeButton and applied once in initView, so they must be set before the first show.
 * Cancel reports false to the listener and dismisses. Confirm reports true and leaves the dialog
 * open for the listener to close.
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

/**
 * CRAC考试提醒弹窗
 */
public class DialogTestDialog extends Dialog implements View.OnClickListener{
    private Context mContext;
    private TextView titleTxt;//内容
    private TextView submitTxt;//确定按钮
    private TextView cancelTxt;//取消按钮
    private String positiveName;//确定按钮文字
    private String negativeName;//取消按钮文字
    private String title;//内容
    private EditText editTxt;

    private OnCloseListener listener;

    public DialogTestDialog(Context context) {
        super(context);
        mContext = context;
    }

    public DialogTestDialog(Context context, int dialogTheme) {
        super(context, dialogTheme);
        this.mContext = context;
    }

    /**
     * The only constructor that sets the listener. With any other constructor, cancel just
     * dismisses and confirm does nothing.
     */
    public DialogTestDialog(Context context, int dialogTheme, OnCloseListener listener) {
        super(context, dialogTheme);
        this.mContext = context;
        this.listener = listener;
    }

    protected DialogTestDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
    }

    public DialogTestDialog setTitle(String title){
        this.title = title;
        return this;
    }

    public DialogTestDialog setPositiveButton(String name){
        this.positiveName = name;
        return this;
    }

    public DialogTestDialog setNegativeButton(String name){
        this.negativeName = name;
        return this;
    }

    public DialogTestDialog setCanceledOnTouchOutsideUtil(boolean cancel){
        this.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public DialogTestDialog setCancelableUtil(boolean cancel){
        this.setCancelable(cancel);
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_crac_test);

        // These calls replace any values set earlier through the two Util helpers.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        initView();
    }

    private void initView() {
        submitTxt = (TextView)findViewById(R.id.info_sub);
        submitTxt.setOnClickListener(this);
        cancelTxt = (TextView)findViewById(R.id.info_cancel);
        cancelTxt.setOnClickListener(this);
        titleTxt = (TextView)findViewById(R.id.amend_info);

        // Each text is applied only when it is non-empty; otherwise the layout's text stays, and
        // neither button is hidden.
        if (!TextUtils.isEmpty(positiveName)){
            submitTxt.setText(positiveName);
        }
        if (!TextUtils.isEmpty(negativeName)){
            cancelTxt.setText(negativeName);
        }
        if (!TextUtils.isEmpty(title)){
            titleTxt.setText(title);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // The listener runs first, then the dialog is dismissed.
            case R.id.info_cancel:
                if (listener != null){
                    listener.onClick(DialogTestDialog.this,false);
                }
                this.dismiss();
                break;
            // Confirm does not dismiss the dialog; that is left to the listener.
            case R.id.info_sub:
                if (listener != null){
                    listener.onClick(DialogTestDialog.this,true);
                }
                break;

        }
    }

    // 拦截返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so it cannot close the dialog; any other key returns false without
        // calling the superclass.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return true;
        }
        return false;
    }


    /**
     * confirm is true for info_sub and false for info_cancel.
     */
    public interface OnCloseListener{
        void onClick(Dialog dialog, boolean confirm);
    }
}
