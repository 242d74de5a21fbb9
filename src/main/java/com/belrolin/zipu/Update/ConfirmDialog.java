package com.belrolin.zipu.Update;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

/**
 * Yes/no question: the callback gets 1 for 确定 and 0 for 取消. A forced dialog has no 取消 and
 * cannot be dismissed otherwise.
 */
public class ConfirmDialog extends AlertDialog {

    public ConfirmDialog(Context context, boolean isForce, final Callback callback) {
        super(context);
        setCancelable(!isForce);
        setButton(BUTTON_POSITIVE, "确定", new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callback.callback(1);
            }
        });
        if (!isForce) {
            setButton(BUTTON_NEGATIVE, "取消", new OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    callback.callback(0);
                }
            });
        }
    }

    public ConfirmDialog setContent(String content) {
        setMessage(content);
        return this;
    }
}
