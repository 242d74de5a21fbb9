/*
 * Builds dialogs with a transparent theme whose content is the dialog_view RelativeLayout taken
 * from an inflated layout. That view is stretched to MATCH_PARENT both ways, and touches outside
 * the dialog do not close it. The single-argument constructor uses the common_progress layout,
 * while the two-argument one takes any layout id that contains dialog_view.
 */
package me.telnozo.basicres.widgets;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import me.telnozo.basicres.R;

public class MyCustomDialog extends Dialog {

    public MyCustomDialog(@NonNull Context context) {
        super(context, R.style.Common_Transparent_Dialog);
        createLoadingDialog(context);
    }

    private void createLoadingDialog(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with a null root, so the layout params of the XML root are dropped; the
        // explicit LayoutParams passed to setContentView set the size instead.
        View v = inflater.inflate(R.layout.common_progress, null);
        RelativeLayout layout1 = v.findViewById(R.id.dialog_view);
        setCanceledOnTouchOutside(false);// 触摸对话框外不可发生消失
        setContentView(layout1,
                new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public MyCustomDialog(@NonNull Context context, int resLayout) {
        super(context, R.style.Common_Transparent_Dialog);
        View v = LayoutInflater.from(context).inflate(resLayout, null);
        // The given layout must contain a view with id dialog_view that is a RelativeLayout, or
        // the cast to RelativeLayout fails.
        @SuppressLint("CutPasteId") RelativeLayout layout = v.findViewById(R.id.dialog_view);
        setCanceledOnTouchOutside(false);
        setContentView(layout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public MyCustomDialog(@NonNull Context context, int themeResId, int resLayout) {
        super(context, themeResId);
    }
}
