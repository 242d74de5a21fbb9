/*
 * Presenter that submits five integer grades for one id: attachView sets up the model, view and
 * CompositeSubscription; loadGrade shows a loading dialog and calls toGrade with id and g1 to g5
 * in that order; detachView unsubscribes whatever is still running. loadGrade depends on
 * attachView having run first.
 */
package com.belrolin.zipu.ui.main.forum.Imy;

import android.content.Context;

import com.belrolin.zipu.ui.main.forum.Bean.GradeBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class GradePresenter  implements My_postsContract.IGradePresenter {
    private My_postsContract.IMy_postsModel mLoginModel;
    private My_postsContract.IGradeView mLoginView;
    private CompositeSubscription compositeSubscription;//管理Observable

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(My_postsContract.IGradeView view) {
        this.mLoginView = view;
        mLoginModel = new My_postsModle();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadGrade(Context context, String id,int g1,int g2,int g3,int g4,int g5) {
        // 发送网络请求之前显示加载框
        mLoginView.showloadingDialog();
        // The subscription is added to the composite so detachView can cancel it if the view goes
        // away mid-request.
        compositeSubscription.add(mLoginModel.toGrade(new Subscriber<GradeBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mLoginView.onFailed("网络异常");
                mLoginView.hideLoadingDialog();
            }

            @Override
            public void onNext(GradeBean my_focus) {
                // Only code 10000 counts as success; the dialog closes after either branch.
                if (my_focus.getCode() ==10000) {
                    mLoginView.onSuccess(my_focus);
                } else {

                    mLoginView.onFailed(my_focus.getMsg());

                }
                mLoginView.hideLoadingDialog();
            }
        },id,g1,g2,g3,g4,g5));
    }

}
