/*
 * Runs the Ywfgtools lookup by id for an IYwfgtoolsView, with the same attach, load and detach
 * order as the other tool presenters, and attachView is again required first. Its error handling
 * differs: it also shows the raw error message in a toast.
 */
package com.belrolin.zipu.ui.main.utils.path;

import android.content.Context;
import android.widget.Toast;

import com.belrolin.zipu.bean.YwfgtoolsBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class YwfgtoolsPresenter implements PathContract.IYwfgtoolsPresenter {
    private PathContract.IYwfgtoolsView ilPathView;
    private PathContract.IPathModel iPathModel;
    private CompositeSubscription compositeSubscription;




    @Override
    public void detachView() {
        compositeSubscription.clear();
    }


    @Override
    public void attachView(PathContract.IYwfgtoolsView ilPathView) {
        this.ilPathView = ilPathView;
        iPathModel = new PathModle();
        compositeSubscription = new CompositeSubscription();
    }






    @Override

    public void loadYwfgtools(final Context context, String id) {
        ilPathView.showloadingDialog();
        compositeSubscription.add(iPathModel.toYwfgtools(new Subscriber<YwfgtoolsBean>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The toast uses the context passed to loadYwfgtools, which the anonymous
                        // subscriber holds until the request ends. It runs on the main thread
                        // because PathModle delivers results there.
                        Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();

                        ilPathView.onFailed("网络异常");
                        ilPathView.hideLoadingDialog();
                    }

                    @Override
                    public void onNext(YwfgtoolsBean pathBean) {

                        // A string code of "001" counts as success, other codes report code_msg,
                        // and the dialog closes in both branches.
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
