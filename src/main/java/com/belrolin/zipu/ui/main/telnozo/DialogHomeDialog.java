/*
 * A modal dialog with confirm and cancel buttons and two agreement links. Chainable setters store
 * the title and button labels, and initView applies them when the dialog is created, so they must
 * be set before it is first shown. Cancel reports false to the listener and dismisses. Confirm
 * reports true but leaves dismissing to the listener. The agreement links open Main_xyActivity
 * with a type extra. Touching outside, the back key and cancelling are all disabled.
 */
package com.belrolin.zipu.ui.main.telnozo;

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

public class DialogHomeDialog extends Dialog implements View.OnClickListener {
    private TextView submitTxt;
    private TextView cancelTxt;
    private TextView agreement1;
    private TextView agreement2;
    private TextView titleTxt;
    private Context mContext;
    private String title;
    private String positiveName;
    private String negativeName;
    private EditText editTxt;
    /**
     * Only the three-argument constructor sets this. With a null listener the buttons act only
     * locally, and confirm then does nothing.
     */
    private OnCloseListener listener;

    public DialogHomeDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    public DialogHomeDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    public DialogHomeDialog(Context context, int themeResId, OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.listener = listener;
    }

    protected DialogHomeDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
    }

    /**
     * Stored here and read only in initView. Values set after the dialog was created do not reach
     * the views.
     */
    public DialogHomeDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public DialogHomeDialog setPositiveButton(String name) {
        this.positiveName = name;
        return this;
    }

    public DialogHomeDialog setNegativeButton(String name) {
        this.negativeName = name;
        return this;
    }

    /**
     * onCreate forces both cancel flags to false. A value passed here before the first show is
     * overwritten; one passed after show remains in effect.
     */
    public DialogHomeDialog setCanceledOnTouchOutsideUtil(boolean set) {
        setCanceledOnTouchOutside(set);
        return this;
    }

    public DialogHomeDialog setCancelableUtil(boolean set) {
        setCancelable(set);
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_telnozo_home);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        initView();
    }

    private void initView() {
        submitTxt = findViewById(R.id.dialog_home_sub);
        submitTxt.setOnClickListener(this);
        cancelTxt = findViewById(R.id.dialog_home_cancel);
        cancelTxt.setOnClickListener(this);
        agreement1 = findViewById(R.id.dialog_home_agreement1);
        agreement1.setOnClickListener(this);
        agreement2 = findViewById(R.id.dialog_home_agreement2);
        agreement2.setOnClickListener(this);
        titleTxt = findViewById(R.id.dialog_home_title);

        // A null or empty label keeps the text defined in the layout.
        if (!TextUtils.isEmpty(positiveName)) {
            submitTxt.setText(positiveName);
        }

        if (!TextUtils.isEmpty(negativeName)) {
            cancelTxt.setText(negativeName);
        }

        if (!TextUtils.isEmpty(title)) {
            titleTxt.setText(title);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //取消
            case R.id.dialog_home_cancel:
                // The listener runs before dismiss, so it sees the dialog still showing.
                if (listener != null) {
                    listener.onClick(this, false);
                }
                this.dismiss();
                break;
            //确定
            case R.id.dialog_home_sub:
                // Confirm does not dismiss. The listener must call dismiss on the passed dialog if
                // it should close.
                if (listener != null) {
                    listener.onClick(this, true);
                }
                break;
            case R.id.dialog_home_agreement1:
                // Both links start the same activity and differ only in the type extra, which
                // selects the document it shows.
                Intent intent = new Intent(getContext(), Main_xyActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("type", "使用协议");
                getContext().startActivity(intent);
                break;
            case R.id.dialog_home_agreement2:
                Intent intent2 = new Intent(getContext(), Main_xyActivity.class);
                intent2.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent2.putExtra("type", "管理规范");
                getContext().startActivity(intent2);
                break;
        }
    }

    // Consume the back key so the dialog cannot be closed with it
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Keys other than back return false without calling the superclass handler.
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

    /**
     * confirm is true for the submit button and false for cancel.
     */
    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
