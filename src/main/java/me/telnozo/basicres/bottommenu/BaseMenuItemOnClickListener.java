/*
 * Wraps a menu row's click so the sheet closes first, then the subclass gets the clicked view and
 * the item. The fragment and the item are fixed when the listener is built.
 */
package me.telnozo.basicres.bottommenu;

import android.view.View;

/**
 * Click on a menu row: closes the menu, then hands the row to onClickMenuItem.
 */
public abstract class BaseMenuItemOnClickListener implements View.OnClickListener {
    private final BottomMenuFragment bottomMenuFragment;
    private final BottomMenuItem bottomMenuItem;

    public BaseMenuItemOnClickListener(BottomMenuFragment bottomMenuFragment, BottomMenuItem bottomMenuItem) {
        this.bottomMenuFragment = bottomMenuFragment;
        this.bottomMenuItem = bottomMenuItem;
    }

    @Override
    public void onClick(View v) {
        // Only a fragment that is still showing is dismissed; the callback below runs even when
        // the fragment is null or hidden.
        if (bottomMenuFragment != null && bottomMenuFragment.isVisible()) {
            bottomMenuFragment.dismiss();
        }
        onClickMenuItem(v, bottomMenuItem);
    }

    public abstract void onClickMenuItem(View v, BottomMenuItem bottomMenuItem);
}
