/*
 * Runs the tools lookup by id for an IToolsView. attachView creates a PathModle and a fresh
 * CompositeSubscription, loadTools shows the loading dialog and subscribes through the model, and
 * detachView cancels whatever request is still pending. attachView must run first, because the
 * other two use what it creates.
 */
package com.belrolin.zipu.ui.main.utils.path;

import android.content.Context;

import com.belrolin.zipu.bean.ToolsBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class ToolsPresenter implements PathContract.IToolsPresenter {
    private PathContract.IToolsView ilPathView;
    private PathContract.IPathModel iPathModel;
    private CompositeSubscription compositeSubscription;




    @Override
    public void detachView() {
        compositeSubscription.clear();
    }


    @Override
    public void attachView(PathContract.IToolsView ilPathView) {
        this.ilPathView = ilPathView;
        iPathModel = new PathModle();
        compositeSubscription = new CompositeSubscription();
    }



    /**
     * Tools
     */
    @Override

    public void loadTools(final Context context, String id) {
        ilPathView.showloadingDialog();
        compositeSubscription.add(iPathModel.toTools(new Subscriber<ToolsBean>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {

                        // Errors of any kind are reported with the same fixed network-error text,
                        // and the dialog is hidden so that it does not stay open.
                        ilPathView.onFailed("网络异常");
                        ilPathView.hideLoadingDialog();
                    }

                    @Override
                    public void onNext(ToolsBean pathBean) {

                        // Only the string code "001" means success; for any other code, the
                        // server's code_msg goes to onFailed.
                        if (pathBean.getCode().equals("001")) {
                            ilPathView.onSuccess(pathBean);
                        } else {
                            ilPathView.onFailed(pathBean.getCode_msg());
                        }
                        ilPathView.hideLoadingDialog();

                    }
                }, id)
        );
    }



}
