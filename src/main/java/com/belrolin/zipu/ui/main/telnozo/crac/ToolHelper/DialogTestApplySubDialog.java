/*
 * Shows a prompt with confirm and cancel buttons that the back key and outside taps cannot close.
 * The texts come from the full constructor or the setters, are kept in title, one and two, and are
 * applied once in initView when the dialog is created. Cancel reports false and dismisses the
 * dialog. Confirm reports true but leaves the dialog open, so closing it is up to the listener.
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
 * CRAC报考提示弹窗
 */
public class DialogTestApplySubDialog extends Dialog implements View.OnClickListener{
    private Context mContext;
    private TextView titleTxt;//内容
    private TextView submitTxt;//确定按钮
    private TextView cancelTxt;//取消按钮
    private String positiveName;//确定按钮文字
    private String negativeName;//取消按钮文字
    private String title;//内容
    private EditText editTxt;
    /**
     * These are the labels initView actually shows. setPositiveButton and setNegativeButton write
     * them along with positiveName and negativeName.
     */
    private String one,two;//确定、取消按钮文字

    private OnCloseListener listener;

    public DialogTestApplySubDialog(Context context) {
        super(context);
        mContext = context;
    }

    public DialogTestApplySubDialog(Context context, int dialogTheme) {
        super(context, dialogTheme);
        this.mContext = context;
    }

    /**
     * The only constructor that sets the listener and the button labels. The other constructors
     * leave the listener null, so cancel only dismisses and confirm does nothing.
     */
    public DialogTestApplySubDialog(Context context, int dialogTheme, String title,String one , String two,OnCloseListener listener) {
        super(context, dialogTheme);
        this.mContext = context;
        this.title = title;
        this.one = one;
        this.two = two;
        this.listener = listener;
    }

    protected DialogTestApplySubDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
    }

    public DialogTestApplySubDialog setTitle(String title){
        this.title = title;
        return this;
    }

    public DialogTestApplySubDialog setPositiveButton(String name){
        this.positiveName = name;
        this.one = name;
        return this;
    }

    public DialogTestApplySubDialog setNegativeButton(String name){
        this.negativeName = name;
        this.two = name;
        return this;
    }

    public DialogTestApplySubDialog setCanceledOnTouchOutsideUtil(boolean cancel){
        this.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public DialogTestApplySubDialog setCancelableUtil(boolean cancel){
        this.setCancelable(cancel);
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_crac_test_sub);

        // These calls replace any values set earlier through the two Util helpers.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        initView();
    }

    private void initView() {
        submitTxt = (TextView)findViewById(R.id.dialog_sub);
        submitTxt.setOnClickListener(this);
        cancelTxt = (TextView)findViewById(R.id.dialog_cancel);
        cancelTxt.setOnClickListener(this);
        titleTxt = (TextView)findViewById(R.id.dialog_test_content);

        // An empty or null confirm label removes the confirm button (GONE, so it takes no space),
        // leaving only cancel. An empty cancel label keeps the layout's text.
        if (!TextUtils.isEmpty(one)){
            submitTxt.setText(one);
        }else{
            submitTxt.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(two)){
            cancelTxt.setText(two);
        }
        if (!TextUtils.isEmpty(title)){
            titleTxt.setText(title);
        }
    }


    @Override
    public void onClick(View v) {
        // Dispatches on the id of the clicked view; only the two button ids are handled.
        switch (v.getId()) {
            case R.id.dialog_cancel:
                if (listener != null){
                    // The listener is called before dismiss, so it sees the dialog while it is
                    // still showing.
                    listener.onClick(DialogTestApplySubDialog.this,false);
                }
                this.dismiss();
                break;
            // No dismiss here, so the dialog stays up after a confirm until someone closes it.
            case R.id.dialog_sub:
                if (listener != null){
                    listener.onClick(DialogTestApplySubDialog.this,true);
                }
                break;

        }
    }

    // 拦截返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true for the back key consumes it, so the dialog stays open. Every other key
        // returns false without reaching the superclass, which reports it as unhandled.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return true;
        }
        return false;
    }


    /**
     * confirm is true for the submit button and false for the cancel button.
     */
    public interface OnCloseListener{
        void onClick(Dialog dialog, boolean confirm);
    }
}
