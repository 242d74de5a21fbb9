package com.belrolin.zipu.customView.photo;

import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.belrolin.zipu.ui.main.telnozo.TelnozoPhotoActivity;

/**
 * Called from the page's script (as "imagelistener") when an image of the post is tapped; opens
 * that image full size.
 */
public class MJavascriptInterface {
    private final Context context;

    public MJavascriptInterface(Context context, String[] imageUrls) {
        this.context = context;
    }

    @JavascriptInterface
    public void openImage(String img) {
        Intent intent = new Intent(context, TelnozoPhotoActivity.class);
        intent.putExtra("_entity", img);
        context.startActivity(intent);
    }
}
