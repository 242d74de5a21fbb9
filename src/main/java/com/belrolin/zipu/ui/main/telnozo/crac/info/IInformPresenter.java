package com.belrolin.zipu.ui.main.telnozo.crac.info;

import android.content.Context;

import com.belrolin.zipu.ui.main.telnozo.crac.Bean.InformBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

/**
 * attachView must run before loadInform or detachView, because it creates the model and the
 * subscription set they use.
 */
public class IInformPresenter implements InfoContract.IInformPresenter{
    private InfoContract.IInformview interferenceCaseView;
    private InfoContract.IInformModel iInterferenceCaseModel;
    private CompositeSubscription compositeSubscription;
    @Override
    public void detachView() {
        // clear cancels pending requests but leaves the set usable for later adds.
        compositeSubscription.clear();
    }

    @Override
    public void attachView(InfoContract.IInformview view) {
        this.interferenceCaseView = view;
        iInterferenceCaseModel = new IInformModle();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadInform(Context context, String type, int page_no, int page_size) {
        interferenceCaseView.showloadingDialog();
        compositeSubscription.add(iInterferenceCaseModel.toInform(new Subscriber<InformBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                interferenceCaseView.onFailed("网络异常");
                interferenceCaseView.hideLoadingDialog();
            }

            @Override
            public void onNext(InformBean informBean) {
                // Only code 10000 counts as success. Any other code passes the server message to
                // onFailed, and the loading dialog is hidden either way.
                if (informBean.getCode() == 10000){
                    interferenceCaseView.onSuccess(informBean);
                }else{
                    interferenceCaseView.onFailed(informBean.getMsg());
                }
                interferenceCaseView.hideLoadingDialog();
            }
        },type,page_no,page_size));
    }
}
