/*
 * Adds a bar of extra input items to the chat fragment. initView wraps the R.id.ll_bottom
 * container in an ExtendMenu, and setUpView then calls registerExtendMenuItem so subclasses can
 * add items. Item clicks go through extendMenuItemClickListener, which forwards to
 * chatFragmentHelper only when that helper implements this class's wider interface; any other
 * helper gets no call. Registration needs the inputMenu that initView creates.
 */
package com.belrolin.zipu.activity.huan;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrolin.zipu.R;

/**
 * EaseChatFragment with an extend menu: subclasses add items (video, file, ...) in
 * registerExtendMenuItem, and a tap on one goes to the helper's onExtendMenuItemClick.
 */
public class UtlisEaseChatFragment extends EaseChatFragment {
    protected ExtendMenu inputMenu;
    /**
     * Default listener for subclasses to pass when registering items; the helper's boolean result
     * is discarded.
     */
    protected ExtendMenuItemClickListener extendMenuItemClickListener = new ExtendMenuItemClickListener() {
        @Override
        public void onClick(int itemId, View view) {
            if (chatFragmentHelper instanceof EaseChatFragmentHelper) {
                ((EaseChatFragmentHelper) chatFragmentHelper).onExtendMenuItemClick(itemId, view);
            }
        }
    };

    @Override
    protected void initView() {
        super.initView();
        // Needs getView() to be non-null, so this must run once the fragment's view exists.
        inputMenu = new ExtendMenu((ViewGroup) getView().findViewById(R.id.ll_bottom));
    }

    @Override
    protected void setUpView() {
        super.setUpView();
        registerExtendMenuItem();
    }

    /**
     * The base registers no items of its own.
     */
    protected void registerExtendMenuItem() {
    }

    /**
     * Adds the extend-menu callback to the base helper; only a helper of this type receives item
     * clicks.
     */
    public interface EaseChatFragmentHelper extends EaseChatFragment.EaseChatFragmentHelper {
        boolean onExtendMenuItemClick(int itemId, View view);
    }

    public interface ExtendMenuItemClickListener {
        void onClick(int itemId, View view);
    }

    /**
     * Adds each registered item to the input bar as a labelled icon.
     */
    public static class ExtendMenu {
        private final ViewGroup container;

        ExtendMenu(ViewGroup container) {
            this.container = container;
        }

        /**
         * Items are appended in call order, so registration order is display order; nothing
         * removes items, so registering the same item twice shows it twice.
         */
        public void registerExtendMenuItem(int nameRes, int drawableRes, final int itemId, final ExtendMenuItemClickListener listener) {
            TextView item = new TextView(container.getContext());
            // nameRes must be a string resource id. The text size 12 is in sp, while the padding
            // values below are raw pixels.
            item.setText(nameRes);
            item.setTextSize(12);
            item.setCompoundDrawablesWithIntrinsicBounds(0, drawableRes, 0, 0);
            item.setPadding(12, 8, 12, 8);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClick(itemId, v);
                }
            });
            container.addView(item);
        }
    }
}
