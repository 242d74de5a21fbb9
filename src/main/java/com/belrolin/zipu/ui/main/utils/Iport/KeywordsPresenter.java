/*
 * Sends a keyword string with a page number and page size to the UtilsModle's toKeywords and hands
 * the KeywordsBean result to an attached view. attachView must run first to set the view, model
 * and subscription set. detachView clears the set, which cancels a pending page request.
 */
package com.belrolin.zipu.ui.main.utils.Iport;

import android.content.Context;

import com.belrolin.zipu.ui.main.utils.Bean.KeywordsBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class KeywordsPresenter implements UtilsContract.IKeywordsPresenter {

    private UtilsContract.IParmeterModel iParmeterModel;
    private UtilsContract.IKeywordsView iParmeterView;


    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(UtilsContract.IKeywordsView iParmeterView) {
        this.iParmeterView = iParmeterView;
        this.iParmeterModel = new UtilsModle();

        this.compositeSubscription = new CompositeSubscription();
    }



    @Override
    public void attKeywords(Context context, String keywords, final int page_no, int page_size) {
        iParmeterView.showloadingDialog();
        // Page values reach the model as given; a caller loading page 2 with size 20 passes 2 and
        // 20 straight through, with no checks here.
        compositeSubscription.add(iParmeterModel.toKeywords(new Subscriber<KeywordsBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                iParmeterView.onFailed("网络异常");
                iParmeterView.hideLoadingDialog();

            }

            @Override
            public void onNext(KeywordsBean parmeter) {

                // Code 10000 delivers the bean; any other code shows getMsg().
                if (parmeter.getCode()==10000){

                    iParmeterView.onSuccess(parmeter);
                }else {

                    iParmeterView.onFailed(parmeter.getMsg());
                }
                iParmeterView.hideLoadingDialog();

            }

        }
        ,keywords,page_no,page_size));

    }
}
