package me.telnozo.basiclib.interfaces;

/**
 * The interface ISycBadgeListener.
 *
 */
public interface ISycBadgeListener {
    void sycBadgeItem();
}
