/*
 * Attaches a floating shadow to a view through the CrazyShadow builder, using a 5dp radius
 * converted to pixels and a fixed base colour. Both public methods build exactly the same shadow
 * and return the handle produced by action.
 */
package com.belrolin.zipu.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.hitomi.cslibrary.CrazyShadow;

public class ShadeUtli {

    private static ShadeUtli instance;

    /**
     * Lazily creates the single shared instance on the first call; the instance holds no state of
     * its own.
     */
    public static ShadeUtli getInstance(){
        if (instance == null) {
            instance = new ShadeUtli();
        }
        return instance;
    }

    /**
     * 给视图添加底部阴影
     */
    public  CrazyShadow show(Context context, View enrollYin) {
        float scale=context.getResources().getDisplayMetrics().density;
        // Converts 5dp to pixels with rounding: density 2.0 gives 10.5, which the cast truncates
        // to 10, and density 1.5 gives 8.
        int radius=(int)(5*scale+0.5f);
        CrazyShadow drawCrazy = new CrazyShadow.Builder()
                .setContext(context)
                .setDirection(8)
                .setShadowRadius(radius)
                .setBaseShadowColor(Color.parseColor("#4990E2"))
                .setImpl("floating")
                .action(enrollYin);
        return drawCrazy;
    }

    /**
     * 给视图添加底部阴影
     */
    public  CrazyShadow showdrawCrazy(Context context, View enrollYin) {
        float scale=context.getResources().getDisplayMetrics().density;
        int radius=(int)(5*scale+0.5f);
        CrazyShadow drawCrazy = new CrazyShadow.Builder()
                .setContext(context)
                .setDirection(8)
                .setShadowRadius(radius)
                .setBaseShadowColor(Color.parseColor("#4990E2"))
                .setImpl("floating")
                .action(enrollYin);
        return drawCrazy;
    }

}
