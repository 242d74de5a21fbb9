package me.telnozo.basiclib.interfaces;

/**
 * The interface Object Callback Listener
 *
 */
public interface ObjectCallback {
    /**
     * On success.
     * @param object the object
     */
    void onSuccess(Object object);

    /**
     * On failure.
     * @param reason the reason
     */
    void onFailure(String reason);
}
