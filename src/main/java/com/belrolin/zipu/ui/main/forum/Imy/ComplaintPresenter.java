/*
 * Presenter for submitting a complaint: attachView creates a My_postsModle and stores the view and
 * a new CompositeSubscription. loadComplaint shows the loading dialog, forwards the five strings
 * to toComplaint, and adds the returned subscription so detachView can cancel it. attachView has
 * to come first, because loadComplaint uses all three fields.
 */
package com.belrolin.zipu.ui.main.forum.Imy;

import android.content.Context;

import com.belrolin.zipu.ui.main.forum.Bean.ComplaintBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class ComplaintPresenter  implements My_postsContract.IComplaintPresenter {
    private My_postsContract.IMy_postsModel mLoginModel;
    private My_postsContract.IComplaintView mLoginView;
    private CompositeSubscription compositeSubscription;//管理Observable

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(My_postsContract.IComplaintView view) {
        this.mLoginView = view;
        mLoginModel = new My_postsModle();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadComplaint(Context context, String user_id,String complaint,String complantreason,String forumid,String type) {
        // 发送网络请求之前显示加载框
        mLoginView.showloadingDialog();
        compositeSubscription.add(mLoginModel.toComplaint(new Subscriber<ComplaintBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // On a transport error the view gets a fixed network-error text instead of a
                // server message, and then the dialog is closed.
                mLoginView.onFailed("网络异常");
                mLoginView.hideLoadingDialog();
            }

            @Override
            public void onNext(ComplaintBean complaintBean) {
                // Code 10000 is the only value treated as success; for any other code the message
                // carried in the response is shown.
                if (complaintBean.getCode() == 10000) {
                    mLoginView.onSuccess(complaintBean);
                } else {

                    mLoginView.onFailed(complaintBean.getMsg());

                }
                mLoginView.hideLoadingDialog();
            }
        }, user_id,complaint,complantreason,forumid,type));
    }

}
