/*
 * Connects the register screen's eight annotated view fields to the views in its layout, and
 * clears them again later. bind looks up each view by id in the source, casts it to the field's
 * type and stores it on the target. It then returns an InnerUnbinder that holds the target, and
 * calling unbind on that sets the same eight fields back to null. A missing id makes the lookup
 * fail, and the quoted field name in each call is what that error reports.
 */
package com.belrolin.zipu.ui.main.telnozo.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class TelnozoRegisterActivity$$ViewBinder<T extends com.belrolin.zipu.ui.main.telnozo.login.TelnozoRegisterActivity> implements ViewBinder<T> {
    @Override
    public butterknife.Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder unbinder = createUnbinder(target);
        View view;
        // findRequiredView raises an error for an absent id instead of returning null, so none of
        // the assignments that follow ever stores a null view.
        view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
        target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
        view = finder.findRequiredView(source, R.id.head_name_tv, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.head_name_tv, "field 'titleTv'");
        view = finder.findRequiredView(source, R.id.tv_get_sms, "field 'tvGetSms'");
        target.tvGetSms = finder.castView(view, R.id.tv_get_sms, "field 'tvGetSms'");
        view = finder.findRequiredView(source, R.id.tv_register, "field 'tvRegister'");
        target.tvRegister = finder.castView(view, R.id.tv_register, "field 'tvRegister'");
        view = finder.findRequiredView(source, R.id.et_mobile, "field 'etMobile'");
        target.etMobile = finder.castView(view, R.id.et_mobile, "field 'etMobile'");
        view = finder.findRequiredView(source, R.id.et_sms, "field 'etSms'");
        target.etSms = finder.castView(view, R.id.et_sms, "field 'etSms'");
        view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
        target.etPassword = finder.castView(view, R.id.et_password, "field 'etPassword'");
        view = finder.findRequiredView(source, R.id.et_confirm_pwd, "field 'etConfirmPwd'");
        target.etConfirmPwd = finder.castView(view, R.id.et_confirm_pwd, "field 'etConfirmPwd'");
        return unbinder;
    }

    /**
     * This factory is kept separate and overridable, so a subclass can supply an unbinder that
     * clears more fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends com.belrolin.zipu.ui.main.telnozo.login.TelnozoRegisterActivity> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // The first unbind nulls the target, so a second call fails here instead of clearing
            // the fields twice.
            if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(this.target);
            this.target = null;
        }

        /**
         * This must clear exactly the fields that bind sets, so add a line here whenever a view
         * field is added to bind.
         */
        protected void unbind(T target) {
            target.backBtn = null;
            target.titleTv = null;
            target.tvGetSms = null;
            target.tvRegister = null;
            target.etMobile = null;
            target.etSms = null;
            target.etPassword = null;
            target.etConfirmPwd = null;
        }
    }
}
