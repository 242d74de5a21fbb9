package me.telnozo.basiclib.interfaces;

/**
 * The interface And permission call back.
 */
public interface AndPermissionCallBack {
    /**
     * 申请权限数组
     * @return the string [ ]
     */
    String[] applyPermissions();
    /**
     * 权限申请成功
     */
    void onPermissionGranted();

    /**
     * 权限申请失败
     */
    void onPermissionDenied();
}
