// Stands in for CrazyShadow (com.hitomi.cslibrary): gives a view a coloured shadow of the given
// radius through the platform's elevation shadow (tinted where the platform allows), optionally on
// a rounded background of the given colour; hide() lifts it, remove() also restores the background.
package com.hitomi.cslibrary;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;

public class CrazyShadow {

    private final View view;
    private final Builder builder;
    private final Drawable originalBackground;
    private final float originalElevation;

    private CrazyShadow(Builder builder, View view) {
        this.builder = builder;
        this.view = view;
        this.originalBackground = view.getBackground();
        this.originalElevation = view.getElevation();
    }

    public void show() {
        if (builder.hasBackground) {
            GradientDrawable background = new GradientDrawable();
            background.setColor(builder.background);
            background.setCornerRadius(builder.corner);
            view.setBackground(background);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && builder.hasShadowColor) {
            view.setOutlineSpotShadowColor(builder.shadowColor);
            view.setOutlineAmbientShadowColor(builder.shadowColor);
        }
        view.setElevation(builder.shadowRadius);
    }

    public void hide() {
        view.setElevation(originalElevation);
    }

    public void remove() {
        view.setElevation(originalElevation);
        view.setBackground(originalBackground);
    }

    public static class Builder {
        private Context context;
        private int direction;
        private int shadowRadius;
        private int corner;
        private int shadowColor;
        private boolean hasShadowColor;
        private int background;
        private boolean hasBackground;
        private String impl;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        /** Which sides get the shadow; the elevation shadow falls where the light puts it. */
        public Builder setDirection(int direction) {
            this.direction = direction;
            return this;
        }

        public Builder setShadowRadius(int shadowRadius) {
            this.shadowRadius = shadowRadius;
            return this;
        }

        public Builder setCorner(int corner) {
            this.corner = corner;
            return this;
        }

        public Builder setBaseShadowColor(int color) {
            this.shadowColor = color;
            this.hasShadowColor = true;
            return this;
        }

        public Builder setBackground(int color) {
            this.background = color;
            this.hasBackground = true;
            return this;
        }

        /** The drawing mode ("floating" etc.); every mode uses the elevation shadow here. */
        public Builder setImpl(String impl) {
            this.impl = impl;
            return this;
        }

        public CrazyShadow action(View view) {
            return new CrazyShadow(this, view);
        }
    }
}
