/*
 * Runs the path lookup for an ILPathView. loadPath shows the loading dialog, asks PathModle for
 * the request and keeps its subscription, then turns the response into a success or failure call
 * on the view. attachView must come before loadPath or detachView, because it creates the model
 * and the subscription holder.
 */
package com.belrolin.zipu.ui.main.utils.path;

import android.content.Context;

import com.belrolin.zipu.ui.main.utils.Bean.PathBean;

import java.util.HashMap;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class PathPresenter implements PathContract.IPathPresenter {
    private PathContract.ILPathView ilPathView;
    private PathContract.IPathModel iPathModel;
    private CompositeSubscription compositeSubscription;




    @Override
    public void detachView() {
        // clear unsubscribes pending requests so no callback reaches the view afterward, and the
        // holder stays usable for later loads.
        compositeSubscription.clear();
    }


    @Override
    public void attachView(PathContract.ILPathView ilPathView) {
        this.ilPathView = ilPathView;
        iPathModel = new PathModle();
        compositeSubscription = new CompositeSubscription();
    }



    @Override

    public void loadPath(final Context context, HashMap<String, String> lmap) {
        ilPathView.showloadingDialog();
        compositeSubscription.add(iPathModel.toPath(new Subscriber<PathBean>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {

                        ilPathView.onFailed("网络异常");
                        ilPathView.hideLoadingDialog();
                    }

                    @Override
                    public void onNext(PathBean pathBean) {
                        // Only an integer code of 1 counts as success; any other code passes the
                        // server's code_msg to onFailed. The dialog is hidden in both cases, just
                        // as onError hides it.
                        if (pathBean.getCode() == 1) {
                            ilPathView.onSuccess(pathBean);

                        } else {
                            ilPathView.onFailed(pathBean.getCode_msg());
                        }
                        ilPathView.hideLoadingDialog();

                    }
                },lmap)
        );
    }



}
