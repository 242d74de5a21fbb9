/*
 * Abstract frame layout for photo views that save their image to a file and report the outcome
 * through SaveImageResultListener. Subclasses also implement activity lifecycle hooks. The
 * framework does not deliver these to a view, so the hosting screen has to forward
 * onActivityResult, onResume, onPause and onDestroy itself.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.ToolHelper;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * the base class of common photo frame layout
 */
public abstract class CRACPicLayout extends FrameLayout {

    public CRACPicLayout(Context context) {
        super(context);
    }

    public CRACPicLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CRACPicLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * saveImageToFile reports its outcome by calling onSuccess, or onFailed with a message.
     */
    public interface SaveImageResultListener {
        void onSuccess();

        void onFailed(String msg);
    }


    /**
     * 保存图片
     *
     * @param fileDir 图片文件路径
     */
    public abstract void saveImageToFile(String fileDir, SaveImageResultListener listener);

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    public abstract void onResume();

    public abstract void onPause();

    public abstract void onDestroy();

}
