/*
 * Loads a paged list for a user and task through an InstructModle and reports the outcome to an
 * attached view. attachView must run before the other methods, because it sets the view, the model
 * and the subscription set, and all of these start null. Each request's subscription is kept so
 * detachView can cancel any request still pending.
 */
package com.belrolin.zipu.ui.main.utils.Iinstruct;

import android.content.Context;

import com.belrolin.zipu.ui.main.utils.Bean.MyStudioBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class MyStudioPresenter implements InstructContract.IMyStudioPresenter {

    private InstructContract.IInstructModel iParmeterModel;
    private InstructContract.IMyStudioView iParmeterView;


    /**
     * Collects the subscription of each request started here, so detachView can cancel them
     * together; it is null until attachView runs.
     */
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(InstructContract.IMyStudioView iParmeterView) {
        this.iParmeterView = iParmeterView;
        this.iParmeterModel = new InstructModle();

        this.compositeSubscription = new CompositeSubscription();
    }



    @Override
    public void attMyStudio(Context context, String user_id,String taskid,int page_no,int page_size) {
        iParmeterView.showloadingDialog();
        compositeSubscription.add(iParmeterModel.toMyStudio(new Subscriber<MyStudioBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                iParmeterView.onFailed("网络异常");
                iParmeterView.hideLoadingDialog();

            }

            @Override
            public void onNext(MyStudioBean parmeter) {

                // Only code 10000 counts as success; any other code, for example 500, sends the
                // server's message to onFailed. The dialog is hidden after either branch.
                if (parmeter.getCode()==10000){

                    iParmeterView.onSuccess(parmeter);
                }else {

                    iParmeterView.onFailed(parmeter.getMsg());
                }
                iParmeterView.hideLoadingDialog();

            }

        }
        , user_id,taskid,page_no,page_size));

    }
}
