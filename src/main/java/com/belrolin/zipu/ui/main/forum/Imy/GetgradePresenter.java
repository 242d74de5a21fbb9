/*
 * Presenter that requests grade data for one id: attachView prepares the model, view and
 * CompositeSubscription; loadgetGrade shows a loading dialog and subscribes through togetGrade;
 * detachView cancels anything still pending. For each delivered response the view gets exactly one
 * of onSuccess or onFailed.
 */
package com.belrolin.zipu.ui.main.forum.Imy;

import android.content.Context;

import com.belrolin.zipu.ui.main.forum.Bean.GetgradeBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class GetgradePresenter  implements My_postsContract.IgetGradePresenter {
    private My_postsContract.IMy_postsModel mLoginModel;
    private My_postsContract.IgetGradeView mLoginView;
    private CompositeSubscription compositeSubscription;//管理Observable

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(My_postsContract.IgetGradeView view) {
        this.mLoginView = view;
        mLoginModel = new My_postsModle();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadgetGrade(Context context, String id) {
        // 发送网络请求之前显示加载框
        mLoginView.showloadingDialog();
        compositeSubscription.add(mLoginModel.togetGrade(new Subscriber<GetgradeBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Errors from the request, such as a failed connection, map to a fixed
                // network-error message before the dialog is closed.
                mLoginView.onFailed("网络异常");
                mLoginView.hideLoadingDialog();
            }

            @Override
            public void onNext(GetgradeBean my_focus) {
                // Response code 10000 selects onSuccess; for anything else the server's msg text
                // is shown.
                if (my_focus.getCode() ==10000) {
                    mLoginView.onSuccess(my_focus);
                } else {

                    mLoginView.onFailed(my_focus.getMsg());

                }
                mLoginView.hideLoadingDialog();
            }
        },id));
    }

}
