/*
 * Shows a modal dialog from dialog_crac_myinfo with a title, an edit field and submit and cancel
 * buttons, and passes the result to an OnCloseListener. The chained setters only store strings,
 * which initView copies into the views during onCreate, so they have to run before the first show.
 * Submit hands over the field's text and leaves closing to the listener; cancel reports false and
 * closes itself.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.ToolHelper;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belrolin.zipu.R;

public class DialogMyinfoDialog extends Dialog implements View.OnClickListener {

    private TextView submitTxt;
    private TextView cancelTxt;
    private TextView titleTxt;
    private EditText editTxt;

    private String title;
    private String negativeName;
    private String positiveName;

    private OnCloseListener listener;

    private Context mContext;

    public DialogMyinfoDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    public DialogMyinfoDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    public DialogMyinfoDialog(Context context, int themeResId, OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.listener = listener;
    }

    protected DialogMyinfoDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
    }


    /**
     * Because the argument is a String, this overload wins over Dialog.setTitle(CharSequence), and
     * the text lands in the amend_info view, not the window title.
     */
    public DialogMyinfoDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public DialogMyinfoDialog setPositiveButton(String name) {
        this.positiveName = name;
        return this;
    }

    public DialogMyinfoDialog setNegativeButton(String name) {
        this.negativeName = name;
        return this;
    }


    //设置点击外面是否消失
    public DialogMyinfoDialog setCanceledOnTouchOutsideUtil(boolean cancel) {
        this.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public DialogMyinfoDialog setCancelableUtil(boolean cancel) {
        this.setCancelable(cancel);
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_crac_myinfo);
        // These run on the first show and replace any choice made earlier through
        // setCancelableUtil or setCanceledOnTouchOutsideUtil. Only calls made after showing stick.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        initView();
    }

    private void initView() {

        submitTxt = (TextView) findViewById(R.id.info_sub);
        submitTxt.setOnClickListener(this);
        cancelTxt = (TextView) findViewById(R.id.info_cancel);
        cancelTxt.setOnClickListener(this);
        titleTxt = (TextView) findViewById(R.id.amend_info);
        editTxt = (EditText) findViewById(R.id.edit_info);

        // Null or empty labels keep the layout's own texts, and the title follows the same rule.
        if (!TextUtils.isEmpty(this.positiveName)) {
            submitTxt.setText(positiveName);
        }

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
            // Submit leaves the dialog open and relies on the listener to dismiss it; without a
            // listener nothing happens. An untouched field reports "".
            case R.id.info_sub:
                if (listener != null)
                    listener.onClick(this, true, editTxt.getText().toString());
                break;
            // Cancel always dismisses, and when a listener exists it first receives false and "".
            case R.id.info_cancel:
                if (listener != null)
                    listener.onClick(this, false, "");
                this.dismiss();
                break;
        }
    }


    /**
     * confirm is true for submit, and text then holds the entered text.
     */
    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm, String text);
    }
}
