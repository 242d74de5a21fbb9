/*
 * Checks password input, hashes it and sends it through PasswordModle, then turns the result into
 * calls on the attached view. netUpdatePassword serves the reset-by-SMS flow and netUpdate the
 * change-with-old-password flow. Each reports its first failed check through
 * onUpdatePasswordFailed and returns without sending a request. attachView must run before either
 * network call or detachView, because it creates the model and the CompositeSubscription they use.
 */
package com.belrolin.zipu.ui.password;

import android.content.Context;

import com.belrolin.zipu.bean.FindBean;
import com.belrolin.zipu.bean.UpdateBean;
import com.belrolin.zipu.utils.MD5;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class PasswordPresenter implements PasswordContract.IUpdatePasswordPresenter {

    private PasswordContract.IUpdatePasswordModel mIUpdatePasswordModel;
    private PasswordContract.IUpdatePasswordView mIUpdatePasswordView;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        // clear unsubscribes every pending request but leaves the composite usable for later
        // requests. The view reference is kept.
        compositeSubscription.clear();
    }

    @Override
    public void attachView(PasswordContract.IUpdatePasswordView view) {
        this.mIUpdatePasswordView = view;
        mIUpdatePasswordModel = new PasswordModle();
        // Each attach replaces the model and the composite, so detachView only cancels requests
        // added after the latest attach.
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void netUpdatePassword(Context context, String s, String code, String password, String two) {
        if (s == null || s.isEmpty()) {
            mIUpdatePasswordView.onUpdatePasswordFailed("手机号必须输入");
            return;
        } else if (s.length() != 11) {
            mIUpdatePasswordView.onUpdatePasswordFailed("手机号格式不正确");
            return;
        }
        if (code == null || code.isEmpty()) {
            mIUpdatePasswordView.onUpdatePasswordFailed("验证码必须入");
            return;
        }
        if (password == null || password.isEmpty() || two == null || two.isEmpty()) {
            mIUpdatePasswordView.onUpdatePasswordFailed("密码必须输入");
            return;
        } else if (!password.equals(two)) {
            mIUpdatePasswordView.onUpdatePasswordFailed("密码不一致");
            return;
        }
        final String md5password = MD5.md5(password);
        // The loading dialog is shown only after every check passes, so an early return leaves
        // nothing to hide. Both onError and onNext hide it.
        mIUpdatePasswordView.showloadingDialog();
        Subscriber<FindBean> subscriber = new Subscriber<FindBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                StringBuffer sb = new StringBuffer();
                Writer writer = new StringWriter();
                PrintWriter printWriter = new PrintWriter(writer);
                e.printStackTrace(printWriter);
                Throwable cause = e.getCause();
                while (cause != null) {
                    cause.printStackTrace(printWriter);
                    cause = cause.getCause();
                }
                printWriter.flush();
                printWriter.close();
                String result = writer.toString();
                sb.append(result);
                // The user sees the same network message whatever kind of error occurred.
                mIUpdatePasswordView.onUpdatePasswordFailed("网络异常,请稍后重试");
                mIUpdatePasswordView.hideLoadingDialog();
            }

            @Override
            public void onNext(FindBean findBean) {
                // A server code of 10000 counts as success. Any other code forwards the server's
                // message as a failure.
                if (10000 == findBean.getCode()) {
                    mIUpdatePasswordView.onUpdatePasswordSuccess(findBean);
                } else {
                    mIUpdatePasswordView.onUpdatePasswordFailed(findBean.getMsg());
                }
                mIUpdatePasswordView.hideLoadingDialog();
            }
        };
        compositeSubscription.add(mIUpdatePasswordModel.toUpdatePassword(subscriber, s, code, md5password, password));
    }

    @Override
    public void netUpdate(Context context, String password, String newpasswor, String oldpassword) {
        // The first argument is checked as the old password, and the last two must match as the
        // new password and its confirmation.
        if (password == null || password.isEmpty()) {
            mIUpdatePasswordView.onUpdatePasswordFailed("请输入旧密码");
            return;
        }
        if (newpasswor == null || newpasswor.isEmpty() || oldpassword == null || oldpassword.isEmpty()) {
            mIUpdatePasswordView.onUpdatePasswordFailed("请输入新密码");
            return;
        } else if (!newpasswor.equals(oldpassword)) {
            mIUpdatePasswordView.onUpdatePasswordFailed("密码不一致");
            return;
        }

        // Both the old and the new password are hashed with MD5.md5 before sending.
        final String md5password = MD5.md5(password);
        final String newpassw = MD5.md5(newpasswor);
        mIUpdatePasswordView.showloadingDialog();
        Subscriber<UpdateBean> subscriber = new Subscriber<UpdateBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mIUpdatePasswordView.onUpdatePasswordFailed("网络异常");
                mIUpdatePasswordView.hideLoadingDialog();
            }

            @Override
            public void onNext(UpdateBean updateBean) {
                // The same 10000 rule applies here. Success goes to onUpdateSuccess, while
                // failures share onUpdatePasswordFailed with the reset flow.
                if (10000 == updateBean.getCode()) {
                    mIUpdatePasswordView.onUpdateSuccess(updateBean);
                } else {
                    mIUpdatePasswordView.onUpdatePasswordFailed(updateBean.getMsg());
                }
                mIUpdatePasswordView.hideLoadingDialog();
            }
        };
        compositeSubscription.add(mIUpdatePasswordModel.toUpdate(subscriber, md5password, newpassw, newpasswor));
    }
}
