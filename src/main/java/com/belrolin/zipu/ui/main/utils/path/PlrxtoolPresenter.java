/*
 * Runs the Plrxtools lookup by id for an IPlrxtoolsView. attachView creates the model and the
 * subscription holder, loadPlrxtools shows the dialog and subscribes, and detachView cancels any
 * pending request. attachView therefore has to run before the other two.
 */
package com.belrolin.zipu.ui.main.utils.path;

import android.content.Context;

import com.belrolin.zipu.bean.PlrxtoolsBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class PlrxtoolPresenter implements PathContract.IPlrxtoolsPresenter {
    private PathContract.IPlrxtoolsView ilPathView;
    private PathContract.IPathModel iPathModel;
    private CompositeSubscription compositeSubscription;




    @Override
    public void detachView() {
        compositeSubscription.clear();
    }


    @Override
    public void attachView(PathContract.IPlrxtoolsView ilPathView) {
        this.ilPathView = ilPathView;
        iPathModel = new PathModle();
        compositeSubscription = new CompositeSubscription();
    }





    @Override

    public void loadPlrxtools(final Context context, String id) {
        ilPathView.showloadingDialog();
        compositeSubscription.add(iPathModel.toPlrxtools(new Subscriber<PlrxtoolsBean>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {

                        // Any transport or parse error is reported with the same fixed
                        // network-error text, whatever the actual cause.
                        ilPathView.onFailed("网络异常");
                        ilPathView.hideLoadingDialog();
                    }

                    @Override
                    public void onNext(PlrxtoolsBean pathBean) {

                        // Success here is the string code "001", unlike the integer code the path
                        // response uses. Any other code sends code_msg to onFailed, and the dialog
                        // is hidden either way.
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
