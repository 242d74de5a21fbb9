// Stands in for CameraLibrary (com.cjt2325.cameralibrary.util): the microphone probe. There is no microphone
// to try, so it answers 1, the state meaning recording is allowed.
package com.cjt2325.cameralibrary.util;

public class CheckPermission {

    public static int getRecordState() {
        return 1;
    }
}
