/*
 * Presenter contract: binds one IView subtype through attachView and releases it through
 * detachView.
 */
package com.belrolin.zipu.baseMVP;

public interface IPresenter<T extends IView> {
    void attachView(T view);

    void detachView();
}
