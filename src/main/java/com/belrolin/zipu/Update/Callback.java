/*
 * One-method listener interface; implementers receive a single int through callback.
 */
package com.belrolin.zipu.Update;

public interface Callback {
    void callback(int val);
}
