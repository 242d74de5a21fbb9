/*
 * Holds one menu button's icon and padding. After SectorMenuButton binds an ImageView, setIcon
 * also updates that view at once, so the icon can change while the menu is shown.
 */
package me.telnozo.chat.widget.button;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

/**
 * One icon button of a SectorMenuButton.
 */
public class ButtonData {
    private Drawable icon;
    /**
     * Kept in dp; SectorMenuButton converts it with the screen density when it builds the view.
     */
    private int iconPaddingDp;
    private ImageView view;

    /**
     * @param iconResId     the icon
     * @param iconPaddingDp padding around the icon, in dp
     */
    public static ButtonData buildIconButton(Context context, int iconResId, int iconPaddingDp) {
        ButtonData data = new ButtonData();
        data.icon = ContextCompat.getDrawable(context, iconResId);
        data.iconPaddingDp = iconPaddingDp;
        return data;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
        if (view != null) {
            view.setImageDrawable(icon);
        }
    }

    Drawable getIcon() {
        return icon;
    }

    int getIconPaddingDp() {
        return iconPaddingDp;
    }

    void bind(ImageView view) {
        this.view = view;
        view.setImageDrawable(icon);
    }
}
