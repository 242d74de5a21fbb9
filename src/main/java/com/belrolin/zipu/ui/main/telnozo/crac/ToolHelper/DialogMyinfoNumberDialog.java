/*
 * Presents a modal dialog inflated from dialog_crac_myinfo_number with a title, an edit field and
 * two buttons, and reports to an OnCloseListener. Labels and title are kept in fields by the
 * chained setters and written into the views by initView inside onCreate, so they take effect only
 * if set before show. Pressing submit delivers the field's current text without closing; pressing
 * cancel delivers false and closes.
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

public class DialogMyinfoNumberDialog extends Dialog implements View.OnClickListener {

    private TextView submitTxt;
    private TextView cancelTxt;
    private TextView titleTxt;
    private EditText editTxt;

    private String title;
    private String negativeName;
    private String positiveName;

    private OnCloseListener listener;

    private Context mContext;

    public DialogMyinfoNumberDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    public DialogMyinfoNumberDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    public DialogMyinfoNumberDialog(Context context, int themeResId, OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.listener = listener;
    }

    protected DialogMyinfoNumberDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
    }


    /**
     * Java resolves a String argument to this overload instead of Dialog.setTitle(CharSequence),
     * so only the amend_info view shows the title.
     */
    public DialogMyinfoNumberDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public DialogMyinfoNumberDialog setPositiveButton(String name) {
        this.positiveName = name;
        return this;
    }

    public DialogMyinfoNumberDialog setNegativeButton(String name) {
        this.negativeName = name;
        return this;
    }


    //设置点击外面是否消失
    public DialogMyinfoNumberDialog setCanceledOnTouchOutsideUtil(boolean cancel) {
        this.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public DialogMyinfoNumberDialog setCancelableUtil(boolean cancel) {
        this.setCancelable(cancel);
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_crac_myinfo_number);
        // onCreate happens at the first show, so these lines replace any earlier setCancelableUtil
        // or setCanceledOnTouchOutsideUtil setting. Calling those setters after show is what
        // changes the behaviour.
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

        // Null or empty strings keep whatever text the layout defines; the title check below works
        // the same way.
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
            // The dialog stays open after submit until the listener dismisses it, and with no
            // listener set the press has no effect. The text may be empty.
            case R.id.info_sub:
                if (listener != null)
                    listener.onClick(this, true, editTxt.getText().toString());
                break;
            // Cancel closes the dialog whether or not a listener is set, and a set listener
            // receives false with an empty string.
            case R.id.info_cancel:
                if (listener != null)
                    listener.onClick(this, false, "");
                this.dismiss();
                break;
        }
    }


    /**
     * confirm is true only for submit, and text carries the field's text then.
     */
    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm, String text);
    }
}
