/*
 * Asks a yes/no question in a dialog that cannot be cancelled and reports the user's choice.
 * Setters store the title and button labels, which initView applies once when the dialog is first
 * shown. onCreate then disables cancelling by outside touch and by Back, replacing any earlier
 * setCancelableUtil values. Both buttons route to onClick, which tells them apart by view id.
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

public class DialogSelectDialog extends Dialog implements View.OnClickListener  {
    private Context mContext;
    private TextView titleTxt;
    private String title;
    private String positiveName;
    private String negativeName;
    private TextView submitTxt;
    private TextView cancelTxt;
    private OnCloseListener listener;

    private EditText editTxt;


    public DialogSelectDialog(Context context) {
        super(context);
        mContext = context;
    }

    public DialogSelectDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    public DialogSelectDialog(Context context, int themeResId, OnCloseListener listener) {
        super(context, themeResId);
        mContext = context;
        this.listener = listener;
    }

    protected DialogSelectDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
    }


    public DialogSelectDialog setTitle(String title){
        this.title = title;
        return this;
    }


    public DialogSelectDialog setPositiveButton(String name){
        this.positiveName = name;
        return this;
    }
    public DialogSelectDialog setNegativeButton(String name){
        this.negativeName = name;
        return this;
    }
    public DialogSelectDialog setCanceledOnTouchOutsideUtil(boolean set){
        this.setCanceledOnTouchOutside(set);
        return this;
    }

    public DialogSelectDialog setCancelableUtil(boolean set){
        this.setCancelable(set);
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_crac_select);

        // 按空白处不能取消
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // 初始化界面控件
        initView();
    }

    private void initView(){
        submitTxt = (TextView) findViewById(R.id.info_shi);
        submitTxt.setOnClickListener(this);
        cancelTxt = (TextView) findViewById(R.id.info_fou);
        cancelTxt.setOnClickListener(this);
        titleTxt = (TextView)findViewById(R.id.amend_info);
        editTxt = (EditText) findViewById(R.id.edit_info);


        // Each label replaces the layout's text only when it is non-empty, so a null or "" label
        // keeps the layout default.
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

    public interface OnCloseListener{
        /**
         * confirm is true for the submit button and false for the cancel button; answer is a fixed
         * string paired with that choice.
         */
        void onClick(Dialog dialog, boolean confirm ,String answer);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The cancel button reports false and then closes the dialog itself.
        if (id == R.id.info_fou) {
            if (listener != null) {
                listener.onClick(this, false, "否");
            }
            this.dismiss();
        } else if (id == R.id.info_shi) {
            if (listener != null) {
                listener.onClick(this, true, "是");
            }
        }
    }

}
