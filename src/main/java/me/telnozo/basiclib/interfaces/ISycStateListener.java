package me.telnozo.basiclib.interfaces;

/**
 * The interface ISycStateListener.
 *
 */
public interface ISycStateListener {
    /**
     * 退出登录
     */
    void logout();

    /**
     * 清理资源
     */
    void clearFiles();

    /**
     * 清除消息记录
     */
    void clearMessages();

    /**
     * 修改密码
     */
    void updatePassword();

    /**
     * 预览头像
     */
    void previewAvatar();
}
