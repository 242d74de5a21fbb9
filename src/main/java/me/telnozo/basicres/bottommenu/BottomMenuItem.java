package me.telnozo.basicres.bottommenu;

/**
 * One row of the BottomMenuFragment. Style "ALERT" is a grey, not clickable caption; "STRESS" a
 * red action; anything else a plain action.
 */
public class BottomMenuItem {
    private String text;
    private String style;
    private BaseMenuItemOnClickListener baseMenuItemOnClickListener;

    public BottomMenuItem setText(String text) {
        this.text = text;
        return this;
    }

    public BottomMenuItem setStyle(String style) {
        this.style = style;
        return this;
    }

    public void setBaseMenuItemOnClickListener(BaseMenuItemOnClickListener listener) {
        this.baseMenuItemOnClickListener = listener;
    }

    String getText() {
        return text;
    }

    String getStyle() {
        return style;
    }

    BaseMenuItemOnClickListener getBaseMenuItemOnClickListener() {
        return baseMenuItemOnClickListener;
    }
}
