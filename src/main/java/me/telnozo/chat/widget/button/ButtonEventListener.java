/*
 * Callback interface that reports a clicked button's index, plus collapse, expand and
 * return-to-default events.
 */
package me.telnozo.chat.widget.button;

public interface ButtonEventListener {

    // 按钮被点击
    void onButtonClicked(int buttonIndex);

    // 收起
    void onCollapse();

    // 展开
    void onExpand();

    // 恢复为默认状态
    void onDefault();
}
