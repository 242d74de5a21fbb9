// Stands in for LQREmojiLibrary (com.lqr.emoji): told which emoji (or sticker) was picked.
package com.lqr.emoji;

public interface IEmotionSelectedListener {
    void onEmojiSelected(String key);

    void onStickerSelected(String categoryName, String stickerName, String stickerBitmapPath);
}
