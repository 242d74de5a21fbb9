package com.belrolin.zipu.ui.IModular;

import android.content.Context;

import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class lAdduseripPresenter implements lModularContract.IAdduseripPresenter {
    private CompositeSubscription compositeSubscription;//订阅管理
    private lModularContract.IModularModel iInterferenceCaseModel;
    private lModularContract.IAdduseripView interferenceCaseView;
    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(lModularContract.IAdduseripView  psservicesView) {
        interferenceCaseView = psservicesView;
        iInterferenceCaseModel = new lModularModle();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadAdduserip(Context context,String type, String equipment,String ip, String user_id, String address) {
        interferenceCaseView.showloadingDialog();
        compositeSubscription.add(iInterferenceCaseModel.toAdduserip(new Subscriber<SAgetBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                interferenceCaseView.onFailed("网络异常");
                interferenceCaseView.hideLoadingDialog();
            }

            @Override
            public void onNext(SAgetBean pieChartBean) {
                if (pieChartBean.getCode() == 10000){
                    interferenceCaseView.onSuccess(pieChartBean);
                }else {
                    interferenceCaseView.onFailed(pieChartBean.getMsg());
                }
                interferenceCaseView.hideLoadingDialog();}
        },type,equipment,ip,user_id,address));
    }
}
