package com.belrolin.zipu.ui.main.home.laws;

import android.content.Context;

import com.belrolin.zipu.ui.main.forum.Bean.NotelistBean;
import com.belrolin.zipu.ui.main.home.laws.lawsContract.INotelistPresenter;
import com.belrolin.zipu.ui.main.home.laws.lawsContract.INotelistView;
import com.belrolin.zipu.ui.main.home.laws.lawsContract.IShowimageModel;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter for the note list. Model and view are set only in attachView, so that must run before
 * loadNotelist.
 */
public class NotelistPresenter implements INotelistPresenter {
    private INotelistView interferenceCaseView;
    private IShowimageModel iInterferenceCaseModel;
    private CompositeSubscription compositeSubscription;
    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(INotelistView view) {
        this.interferenceCaseView = view;
        iInterferenceCaseModel = new lawsModle();
        compositeSubscription = new CompositeSubscription();
    }
    /**
     * The dialog is shown before the request and hidden on both the error and the result path.
     */
    @Override
    public void loadNotelist(Context context, String jzh, String type,int page_no,int page_size) {

        interferenceCaseView.showloadingDialog();

       Subscriber<NotelistBean> subscriber = new Subscriber<NotelistBean>() {

           @Override
           public void onCompleted() {

           }

           @Override
           public void onError(Throwable e) {
               interferenceCaseView.onFailed("网络异常");
               interferenceCaseView.hideLoadingDialog();
           }

           @Override
           public void onNext(NotelistBean pieChartBean) {
               // Only code 10000 is success. Any other code shows the server's msg, and a network
               // error shows a fixed text.
               if (pieChartBean.getCode() == 10000) {
                   interferenceCaseView.onSuccess(pieChartBean);
               } else {
                   interferenceCaseView.onFailed(pieChartBean.getMsg());
               }
               interferenceCaseView.hideLoadingDialog();
           }
       };
       compositeSubscription.add(subscriber);
       iInterferenceCaseModel.toNotelist(subscriber,jzh,type,page_no,page_size);

    }

}
