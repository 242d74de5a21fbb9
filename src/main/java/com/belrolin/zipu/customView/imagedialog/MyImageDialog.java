/*
 * The constructor stores the offsets and a private copy of the bitmap. onCreate builds the content
 * from them, an ImageView as wide as the window, and then sets the window attributes. Touching
 * outside the window cancels the dialog, as does a tap on the image.
 */
package com.belrolin.zipu.customView.imagedialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

/**
 * Shows a bitmap (an avatar) large, at the given window offset; a tap closes it.
 */
public class MyImageDialog extends Dialog {
    /**
     * Window x and y offsets, applied in onCreate; the window manager reads them relative to the
     * window's gravity.
     */
    private final int posX;
    private final int posY;
    private final Bitmap bitmap;

    public MyImageDialog(Context context, int theme, int posX, int posY, Bitmap bitmap) {
        super(context, theme);
        this.posX = posX;
        this.posY = posY;
        // A copy, since the caller's drawing cache may be recycled while the dialog shows.
        this.bitmap = bitmap == null ? null : bitmap.copy(bitmap.getConfig() == null ? Bitmap.Config.ARGB_8888 : bitmap.getConfig(), false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(getContext());
        // Lets the view's height follow the bitmap's aspect ratio under the wrap_content height
        // set below.
        imageView.setAdjustViewBounds(true);
        imageView.setImageBitmap(bitmap);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = getWindow();
        // Without a window, the offsets and width are skipped and the dialog keeps its theme's
        // placement.
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.x = posX;
            params.y = posY;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
        setCanceledOnTouchOutside(true);
    }
}
