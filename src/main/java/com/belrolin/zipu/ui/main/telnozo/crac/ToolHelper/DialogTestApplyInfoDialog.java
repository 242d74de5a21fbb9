/*
 * Shows a single image in a dialog that the back key and outside taps cannot close. setTitle
 * stores the image address rather than a title. initView loads that address into dialog_img
 * through ImageUtils when the dialog is first created, so setTitle has to be called before the
 * first show.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.ToolHelper;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.utils.ImageUtils;

/**
 * 显示图片的弹窗
 */
public class DialogTestApplyInfoDialog  extends Dialog implements View.OnClickListener{
    private Context mContext;
    private TextView submitTxt;//确定按钮
    private String positiveName;//确定按钮文字
    private String negativeName;//取消按钮文字
    private String imageUrl;//图片地址
    private ImageView dialogimg;

    private OnCloseListener listener;

    public DialogTestApplyInfoDialog(Context context) {
        super(context);
        mContext = context;
    }

    public DialogTestApplyInfoDialog(Context context, int dialogTheme) {
        super(context, dialogTheme);
        this.mContext = context;
    }

    public DialogTestApplyInfoDialog(Context context, int dialogTheme, OnCloseListener listener) {
        super(context, dialogTheme);
        this.mContext = context;
        this.listener = listener;
    }

    protected DialogTestApplyInfoDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
    }

    /**
     * The argument is stored as imageUrl; it is loaded as an image and never shown as text.
     */
    public DialogTestApplyInfoDialog setTitle(String title){
        this.imageUrl = title;
        return this;
    }

    public DialogTestApplyInfoDialog setPositiveButton(String name){
        this.positiveName = name;
        return this;
    }

    public DialogTestApplyInfoDialog setNegativeButton(String name){
        this.negativeName = name;
        return this;
    }

    public DialogTestApplyInfoDialog setCanceledOnTouchOutsideUtil(boolean cancel){
        this.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public DialogTestApplyInfoDialog setCancelableUtil(boolean cancel){
        this.setCancelable(cancel);
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_crac_testinfo);

        // These two calls replace any values set earlier through setCanceledOnTouchOutsideUtil or
        // setCancelableUtil.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        initView();
    }

    private void initView() {
      // findViewById works here because onCreate set the content view just before calling
      // initView.
      dialogimg = (ImageView)findViewById(R.id.dialog_img);
        // A null or empty address skips loading, so the ImageView keeps whatever the layout
        // defines.
        if (!TextUtils.isEmpty(imageUrl)){
            ImageUtils.showImagetest(getContext(), imageUrl != null ? imageUrl : "", dialogimg, 0);
        }


    }

    @Override
    public void onClick(View v) {
        v.getId();
    }



    /**
     * Callback with the dialog, a confirm flag and a name string.
     */
    public interface OnCloseListener{
        void onClick(Dialog dialog, boolean confirm, String name);
    }
}
