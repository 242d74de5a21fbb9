/*
 * Inflates a layout into a focusable popup window and shows it centred horizontally just above an
 * anchor view. The constructor measures the inflated layout once and keeps its width and height,
 * and show reuses them to place the popup. findById gives callers access to the layout's child
 * views so they can wire them before showing, and dissmis hides the window only while it is on
 * screen.
 */
package me.telnozo.chat.util;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class PopOptionUtil {
    private Context mContext;
    private PopupWindow popupWindow;
    private View popupView;
    private int popupWidth;
    private int popupHeight;
    public PopOptionUtil(Context context, int layoutResId){
        mContext = context;
        popupView = LayoutInflater.from(mContext).inflate(layoutResId,null);
        if(popupView == null){
            throw new RuntimeException("can't find layoutResId !!!");
        }
        popupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());   // 空白背景
        // Passing 0 for both specs means UNSPECIFIED, so the measured size is the layout's natural
        // content size; it is read once here and reused by every show call.
        popupView.measure(0, 0);
        popupWidth = popupView.getMeasuredWidth();    // 获取布局的宽
        popupHeight = popupView.getMeasuredHeight();  // 获取布局的高
        popupWindow.setOutsideTouchable(false);   // 外部不可触摸
    }

    /**
     * Throws instead of returning null, so a wrong id fails immediately rather than later at the
     * caller.
     */
    public View findById(int viewId){
        if(popupView == null){
            throw new RuntimeException("can't find layoutResId !!!");
        }
        View view = popupView.findViewById(viewId);
        if(view == null){
            throw  new RuntimeException("can't find view by viewId !!!");
        }
        return view;
    }

    /**
     * The x offset centres the popup over the anchor: for an anchor at x=100 and 200 wide, with a
     * popup 80 wide, x = 100 + 100 - 40 = 160. The y offset is the anchor's top minus the popup
     * height, so the popup's bottom edge sits on the anchor's top.
     */
    public void show(View view){
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // 主要左侧间距 = 文本框居左距离 + 文本框宽度的一半 - 弹出布局的宽度的一半
        // 设置显示的位置   此处设置为居中
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, location[0] + view.getWidth()/2 - popupWidth/2, location[1] - popupHeight);
    }
    public void dissmis(){
        if(popupWindow != null && popupWindow.isShowing()){
            popupWindow.dismiss();
        }
    }
}
