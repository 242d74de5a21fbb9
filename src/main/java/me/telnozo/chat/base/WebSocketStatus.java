package me.telnozo.chat.base;

/**
 * The type Web socket status.
 */
public enum WebSocketStatus {
    /**
     * Connect success web socket status.
     */
    CONNECT_SUCCESS,
    /**
     * Connect fail web socket status.
     */
    CONNECT_FAIL,
    /**
     * Connecting web socket status.
     */
    CONNECTING,
}
