/*
 * Presenter that loads a paged NotelistBean list for an INotelistView through a lawsModle.
 * attachView must run before loadNotelist, which builds a Subscriber, adds it to the
 * CompositeSubscription and then hands it to toNotelist. detachView clears the composite,
 * unsubscribing that subscriber.
 */
package com.belrolin.zipu.ui.main.home.laws;

import android.content.Context;

import com.belrolin.zipu.ui.main.forum.Bean.NotelistBean;
import com.belrolin.zipu.ui.main.home.laws.lawsContract.INotelistPresenter;
import com.belrolin.zipu.ui.main.home.laws.lawsContract.INotelistView;
import com.belrolin.zipu.ui.main.home.laws.lawsContract.IShowimageModel;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class NotelistPresenter implements INotelistPresenter {
    private INotelistView view;
    private IShowimageModel model;
    private CompositeSubscription compositeSubscription;
    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(INotelistView view) {
        this.view = view;
        model = new lawsModle();
        compositeSubscription = new CompositeSubscription();
    }
    @Override
    public void loadNotelist(Context context, String jzh, String type,int page_no,int page_size) {

        // The dialog is hidden again in both onNext and onError, so every completed or failed
        // request closes it.
        view.showloadingDialog();

       Subscriber<NotelistBean> subscriber = new Subscriber<NotelistBean>() {

           @Override
           public void onCompleted() {

           }

           @Override
           public void onError(Throwable e) {
               view.onFailed("网络异常");
               view.hideLoadingDialog();
           }

           @Override
           public void onNext(NotelistBean notelistBean) {
               // Code 10000 delivers the bean to onSuccess; any other code passes the server
               // message to onFailed.
               if (notelistBean.getCode() == 10000) {
                   view.onSuccess(notelistBean);
               } else {
                   view.onFailed(notelistBean.getMsg());
               }
               view.hideLoadingDialog();
           }
       };
       // The Subscriber itself is tracked rather than the Subscription that toNotelist returns; a
       // Subscriber is a Subscription, so clearing the composite still unsubscribes it.
       compositeSubscription.add(subscriber);
       model.toNotelist(subscriber,jzh,type,page_no,page_size);

    }

}
