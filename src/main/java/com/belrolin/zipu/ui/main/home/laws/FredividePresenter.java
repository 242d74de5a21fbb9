/*
 * Presenter that drives an IFredivideView through four network requests made by a lawsModle.
 * attachView must run first, because every load method uses the view, the model and the
 * CompositeSubscription it sets up; detachView clears that composite so pending requests are
 * unsubscribed. Each load method passes its arguments in order to the matching IShowimageModel
 * call with an anonymous Subscriber and adds the returned Subscription to the composite. A
 * response code of 10000 goes to a success callback on the view. Other codes and errors reach
 * onFailed in some methods and get no view callback in others, and the loading dialog is hidden on
 * every onNext and onError path.
 */
package com.belrolin.zipu.ui.main.home.laws;

import android.content.Context;

import com.belrolin.zipu.bean.DicfredividetuBean;
import com.belrolin.zipu.bean.UsingsystemdetailsBean;
import com.belrolin.zipu.ui.main.forum.Bean.FredivideBean;
import com.belrolin.zipu.ui.main.home.laws.lawsContract.IFredividePresenter;
import com.belrolin.zipu.ui.main.home.laws.lawsContract.IFredivideView;
import com.belrolin.zipu.ui.main.home.laws.lawsContract.IShowimageModel;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class FredividePresenter  implements IFredividePresenter {
    private IFredivideView view;
    private IShowimageModel model;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        // clear() unsubscribes every tracked request but keeps the composite usable, so later load
        // calls can still add to it without another attachView.
        compositeSubscription.clear();
    }

    @Override
    public void attachView(IFredivideView view) {
        this.view = view;
        model = new lawsModle();
        compositeSubscription = new CompositeSubscription();

    }

    @Override
    public void loadFredivide(Context context, String bbh, String ywdm, String plxx,String plsx, String zyyw, int page_no,int page_size, String user_id, String version) {
        // Only this load method opens the loading dialog; the other three only hide it.
        view.showloadingDialog();
        compositeSubscription.add(model.toFredivide(new Subscriber<FredivideBean>() {
            @Override
            public void onCompleted() { }

            @Override
            public void onError(Throwable e) {
                // Any throwable, whatever its cause, becomes the same fixed network-error message.
                view.onFailed("网络异常");
                view.hideLoadingDialog();
            }

            @Override
            public void onNext(FredivideBean fredivideBean) {
                // 10000 is the only code treated as success; any other code shows the server's own
                // message through onFailed.
                if (fredivideBean.getCode() == 10000) {
                    view.onSuccess(fredivideBean);
                } else {
                    view.onFailed(fredivideBean.getMsg());
                }
                view.hideLoadingDialog();
            }
        }, bbh, ywdm,plxx, plsx, zyyw, page_no,page_size, user_id, version));
    }
    @Override
    public void loadDicfredividetu(Context context, String bbh, String plsx, String plxx, String ywdm, String zyyw,String version) {
        compositeSubscription.add(model.toDicfredividetu(new Subscriber<DicfredividetuBean>() {
            @Override
            public void onCompleted() { }

            @Override
            public void onError(Throwable e) {
                // A failure here only closes the dialog; the view gets no onFailed call.
                view.hideLoadingDialog();
            }

            @Override
            public void onNext(DicfredividetuBean dicfredividetuBean) {
                // A code other than 10000 gives the view no callback; only the dialog is hidden.
                if (dicfredividetuBean.getCode() == 10000) {
                    view.onDicfredividetuSuccess(dicfredividetuBean);
                }
                view.hideLoadingDialog();
            }
        }, bbh,plsx,plxx, ywdm, zyyw, version));
    }
    @Override
    public void loadUsingsystemdetails(Context context, String xh) {
        compositeSubscription.add(model.toUsingsystemdetails(new Subscriber<UsingsystemdetailsBean>() {
            @Override
            public void onCompleted() { }

            @Override
            public void onError(Throwable e) {
                view.onFailed("网络异常");
                view.hideLoadingDialog();
            }

            @Override
            public void onNext(UsingsystemdetailsBean usingsystemdetailsBean) {
                // Same rule as loadFredivide: code 10000 means success, anything else reports the
                // server message.
                if (usingsystemdetailsBean.getCode() == 10000) {
                    view.onUsingsystemSuccess(usingsystemdetailsBean);
                } else {
                    view.onFailed(usingsystemdetailsBean.getMsg());
                }
                view.hideLoadingDialog();
            }
        }, xh));
    }

    @Override
    public void loadSerachtu(Context context,String keyword, String status,String type,String xh,String bbh) {
        compositeSubscription.add(model.toSerachtu(new Subscriber<DicfredividetuBean>() {
            @Override
            public void onCompleted() { }

            @Override
            public void onError(Throwable e) {
                view.onFailed("网络异常");
                view.hideLoadingDialog();
            }

            @Override
            public void onNext(DicfredividetuBean dicfredividetuBean) {
                // Search results reuse onDicfredividetuSuccess, so the view cannot tell them from
                // loadDicfredividetu results by the callback alone.
                if (dicfredividetuBean.getCode() == 10000) {
                    view.onDicfredividetuSuccess(dicfredividetuBean);
                }
                view.hideLoadingDialog();
            }
        }, keyword,status, type, xh, bbh));
    }
}
