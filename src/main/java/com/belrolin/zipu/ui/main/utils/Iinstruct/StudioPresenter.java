/*
 * Sends two kinds of request through an InstructModle: attStudio submits task, room, title, range,
 * status and user fields, and attDeletelive sends a single id. Both share one view, one model and
 * one subscription set, all set up by attachView, which must run before either request or
 * detachView. The two flows differ only in the success callback: ondeletSuccess for deletion and
 * onSuccess otherwise, while failures from both go to the same onFailed.
 */
package com.belrolin.zipu.ui.main.utils.Iinstruct;

import android.content.Context;

import com.belrolin.zipu.ui.main.utils.Bean.StudioBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class StudioPresenter implements InstructContract.IStudioPresenter {

    private InstructContract.IInstructModel iParmeterModel;
    private InstructContract.IStudioView iParmeterView;


    /**
     * Holds subscriptions from both request kinds, so one detachView cancels a pending save and a
     * pending delete alike.
     */
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(InstructContract.IStudioView iParmeterView) {
        this.iParmeterView = iParmeterView;
        this.iParmeterModel = new InstructModle();

        this.compositeSubscription = new CompositeSubscription();
    }



    @Override
    public void attStudio(Context context, String taskid,String roomid,String title,
                          String range,String status,String userid) {
        iParmeterView.showloadingDialog();
        compositeSubscription.add(iParmeterModel.toStudio(new Subscriber<StudioBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                iParmeterView.onFailed("网络异常");
                iParmeterView.hideLoadingDialog();

            }

            @Override
            public void onNext(StudioBean parmeter) {

                // Code 10000 means success here; any other value, say 40001, shows getMsg()
                // instead.
                if (parmeter.getCode()==10000){

                    iParmeterView.onSuccess(parmeter);
                }else {

                    iParmeterView.onFailed(parmeter.getMsg());
                }
                iParmeterView.hideLoadingDialog();

            }

        }
        , taskid,roomid,title,range,status,userid));

    }

    @Override
    public void attDeletelive(Context context, String id) {
        iParmeterView.showloadingDialog();
        compositeSubscription.add(iParmeterModel.toDeletelive(new Subscriber<StudioBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Unlike the error path in attStudio, this one prints the stack trace before the
                // fixed failure message is shown.
                e.printStackTrace();
                iParmeterView.onFailed("网络异常");
                iParmeterView.hideLoadingDialog();

            }

            @Override
            public void onNext(StudioBean parmeter) {

                if (parmeter.getCode()==10000){

                    iParmeterView.ondeletSuccess(parmeter);
                }else {

                    iParmeterView.onFailed(parmeter.getMsg());
                }
                iParmeterView.hideLoadingDialog();

            }

        }
                , id));
    }
}
