/*
 * Binds RegisterActivity's fields to its layout. bind fetches each required view by id from the
 * source, casts it into the activity's field, and routes clicks on the back, send-code and
 * register views to onViewClicked through debouncing listeners. InnerUnbinder records those three
 * clickable views so unbind can strip their listeners and null the fields. Its target is null
 * afterwards, which marks the bindings as spent.
 */
package com.belrolin.zipu.ui.register;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A missing id makes findRequiredView throw with this description, so every listed view must
    // exist in the bound layout.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    unbinder.backView = view;
    // Debouncing drops rapid repeated taps, so one burst of taps issues a single send-code or
    // register request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.register_number_et, "field 'registerNumberEt'");
    target.registerNumberEt = finder.castView(view, R.id.register_number_et, "field 'registerNumberEt'");
    view = finder.findRequiredView(source, R.id.register_et, "field 'registerEt'");
    target.registerEt = finder.castView(view, R.id.register_et, "field 'registerEt'");
    // The send-code view is both a click target and a field. RegisterActivity changes the field's
    // text and clickability during the resend countdown.
    view = finder.findRequiredView(source, R.id.register_sms_tv, "field 'registerSmsTv' and method 'onViewClicked'");
    target.registerSmsTv = finder.castView(view, R.id.register_sms_tv, "field 'registerSmsTv'");
    unbinder.registerSmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.password_register, "field 'passwordRegister'");
    target.passwordRegister = finder.castView(view, R.id.password_register, "field 'passwordRegister'");
    view = finder.findRequiredView(source, R.id.password_two_register, "field 'passwordTwoRegister'");
    target.passwordTwoRegister = finder.castView(view, R.id.password_two_register, "field 'passwordTwoRegister'");
    view = finder.findRequiredView(source, R.id.register_password_bt, "field 'registerPasswordBt' and method 'onViewClicked'");
    target.registerPasswordBt = finder.castView(view, R.id.register_password_bt, "field 'registerPasswordBt'");
    unbinder.registerPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // codeFl is bound but gets no listener, so the unbinder keeps no view for it.
    view = finder.findRequiredView(source, R.id.code_fl, "field 'codeFl'");
    target.codeFl = finder.castView(view, R.id.code_fl, "field 'codeFl'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * One instance is created per bind call, and its view fields are filled inside bind before
   * unbind can run.
   */
  protected static class InnerUnbinder<T extends RegisterActivity> implements Unbinder {
    private T target;

    View registerSmsView;
    View registerPasswordView;
    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind twice fails here because the first call leaves target null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      backView.setOnClickListener(null);
      target.backBtn = null;
      target.headNameTv = null;
      target.registerNumberEt = null;
      target.registerEt = null;
      // Each listener is removed before the matching field is nulled, so the views no longer hold
      // the captured activity.
      registerSmsView.setOnClickListener(null);
      target.registerSmsTv = null;
      target.passwordRegister = null;
      target.passwordTwoRegister = null;
      registerPasswordView.setOnClickListener(null);
      target.registerPasswordBt = null;
      target.codeFl = null;
    }
  }
}
