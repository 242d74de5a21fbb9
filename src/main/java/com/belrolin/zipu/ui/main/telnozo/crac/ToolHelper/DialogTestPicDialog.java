package com.belrolin.zipu.ui.main.telnozo.crac.ToolHelper;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.belrolin.zipu.R;

/**
 * CRAC报考照片操作弹窗: confirm picks the photo again, cancel removes it.
 */
public class DialogTestPicDialog extends Dialog implements View.OnClickListener {
    private TextView titleTxt;//内容
    private TextView submitTxt;//确定按钮
    private TextView cancelTxt;//取消按钮
    private String title;//内容
    private OnCloseListener listener;

    public DialogTestPicDialog(Context context, int dialogTheme, OnCloseListener listener) {
        super(context, dialogTheme);
        this.listener = listener;
    }

    public DialogTestPicDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public DialogTestPicDialog setCanceledOnTouchOutsideUtil(boolean cancel) {
        this.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public DialogTestPicDialog setCancelableUtil(boolean cancel) {
        this.setCancelable(cancel);
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_crac_test_sub);
        submitTxt = (TextView) findViewById(R.id.dialog_sub);
        submitTxt.setOnClickListener(this);
        submitTxt.setText("重新选择");
        cancelTxt = (TextView) findViewById(R.id.dialog_cancel);
        cancelTxt.setOnClickListener(this);
        cancelTxt.setText("删除");
        titleTxt = (TextView) findViewById(R.id.dialog_test_content);
        if (!TextUtils.isEmpty(title)) {
            titleTxt.setText(title);
        }
    }

    /**
     * Both buttons only report to the listener, which dismisses the dialog.
     */
    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onClick(this, v.getId() == R.id.dialog_sub);
        }
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
