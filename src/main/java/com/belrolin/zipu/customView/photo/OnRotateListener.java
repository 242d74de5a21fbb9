/*
 * Callback that receives a rotation angle and the pivot point it turns around.
 */
package com.belrolin.zipu.customView.photo;

interface OnRotateListener {
    void onRotate(float rotation, float pivotX, float pivotY);
}
