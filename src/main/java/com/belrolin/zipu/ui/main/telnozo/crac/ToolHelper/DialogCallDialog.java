/*
 * Builds a modal dialog with a title, a text field and two buttons, and reports the pressed button
 * to an OnCloseListener. Callers chain setTitle, setPositiveButton and setNegativeButton before
 * show, because initView reads the labels only once, during onCreate. onClick then tells the
 * listener whether submit or cancel was pressed and passes the typed text for submit.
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

public class DialogCallDialog extends Dialog implements View.OnClickListener {

    private TextView submitTxt;
    private TextView cancelTxt;
    private TextView titleTxt;
    private EditText editTxt;

    private String title;
    private String negativeName;
    private String positiveName;

    private OnCloseListener listener;

    private Context mContext;

    public DialogCallDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    public DialogCallDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    public DialogCallDialog(Context context, int themeResId, OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.listener = listener;
    }

    protected DialogCallDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
    }


    /**
     * A String argument makes Java pick this overload over Dialog.setTitle(CharSequence), so the
     * text goes to the layout's title view rather than the window title.
     */
    public DialogCallDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public DialogCallDialog setPositiveButton(String name) {
        this.positiveName = name;
        return this;
    }

    public DialogCallDialog setNegativeButton(String name) {
        this.negativeName = name;
        return this;
    }


    //设置点击外面是否消失
    public DialogCallDialog setCanceledOnTouchOutsideUtil(boolean cancel) {
        this.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public DialogCallDialog setCancelableUtil(boolean cancel) {
        this.setCancelable(cancel);
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_crac_call);
        // onCreate runs on the first show, so these two calls override whatever setCancelableUtil
        // or setCanceledOnTouchOutsideUtil set before it. To change them, call those setters after
        // showing.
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

        // A null or empty label leaves the text from dialog_crac_call in place, and the same holds
        // for the title below.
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
            // Submit does not dismiss, so the listener has to close the dialog; with no listener
            // the press does nothing. The reported text may be empty.
            case R.id.info_sub:
                if (listener != null)
                    listener.onClick(this, true, editTxt.getText().toString());
                break;
            // Cancel dismisses even without a listener and reports false with an empty string.
            case R.id.info_cancel:
                if (listener != null)
                    listener.onClick(this, false, "");
                this.dismiss();
                break;
        }
    }


    /**
     * confirm is true only for the submit button, and then text holds the typed text.
     */
    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm, String text);
    }
}
