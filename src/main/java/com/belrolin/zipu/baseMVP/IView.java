/*
 * View contract that a presenter drives to show or hide a loading dialog.
 */
package com.belrolin.zipu.baseMVP;

public interface IView {
    //取消或显示加载对话框
    void showloadingDialog();

    void hideLoadingDialog();
}
