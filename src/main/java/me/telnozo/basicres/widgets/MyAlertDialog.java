/*
 * Shows a dialog with a title and a single confirm button, and forwards the button's click to a
 * listener set by the caller. The title is stored by the constructor and applied in onCreate once
 * the layout has been inflated.
 */
package me.telnozo.basicres.widgets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import me.telnozo.basicres.R;

public class MyAlertDialog extends Dialog {

    private String title;
    private TextView tvConfirm;
    /**
     * Read at click time, so it can be set before or after show; while it is null, the confirm
     * click does nothing.
     */
    private OnClickListener mClickListener;

    /**
     * 设置监听
     *
     * @param onclickListener 事件接口
     */
    public void setOnclickListener(OnClickListener onclickListener) {
        mClickListener = onclickListener;
    }

    public MyAlertDialog(Context context, String title) {
        super(context, R.style.Common_MyDialog);
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_dialog_disband_group);
        setCanceledOnTouchOutside(false);// 触摸对话框外不可发生消失
        // initView must run first because it assigns tvConfirm, which initEvent dereferences.
        initView();
        initEvent();
    }

    private void initEvent() {
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click does not dismiss the dialog, and back presses and outside touches are
                // disabled, so the listener has to close it.
                if (mClickListener != null) {
                    mClickListener.onConfirmClick();
                }
            }
        });
    }

    private void initView() {
        setCancelable(false);
        TextView titleTv = findViewById(R.id.title);
        tvConfirm = findViewById(R.id.tv_know);
        titleTv.setText(title);
    }

    /**
     * 监听接口
     */
    public interface OnClickListener {
        void onConfirmClick();
    }
}
