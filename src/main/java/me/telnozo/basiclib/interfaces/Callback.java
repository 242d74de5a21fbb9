package me.telnozo.basiclib.interfaces;

/**
 * Name: Callback
 */
public interface Callback {
    /**
     * On success.
     *
     * @param object the object
     */
    void onSuccess(String object);

    /**
     * On failure.
     *
     * @param reason the reason
     */
    void onFailure(String reason);
}
