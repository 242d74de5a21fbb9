/*
 * Connects PasswordResetActivity to its layout. bind looks up each required view by id in the
 * given source, casts it into the activity's matching field, and hooks the back and
 * update-password views to onViewClicked through debouncing listeners. The returned InnerUnbinder
 * keeps those two clickable views so that unbind can detach their listeners and null every field
 * again. bind must run after the layout exists, and unbind may run only once per bind.
 */
package com.belrolin.zipu.ui.password;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class PasswordResetActivity$$ViewBinder<T extends PasswordResetActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws with this description string if the id is absent from the source, so
    // the layout must contain back_btn for binding to succeed.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    unbinder.backView = view;
    // DebouncingOnClickListener filters rapid repeat taps, so a quick double tap reaches
    // onViewClicked once. The anonymous class captures target until its listener is removed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headName'");
    target.headName = finder.castView(view, R.id.head_name_tv, "field 'headName'");
    view = finder.findRequiredView(source, R.id.password_et, "field 'passwordEt'");
    target.passwordEt = finder.castView(view, R.id.password_et, "field 'passwordEt'");
    view = finder.findRequiredView(source, R.id.password_two_et, "field 'passwordTwoEt'");
    target.passwordTwoEt = finder.castView(view, R.id.password_two_et, "field 'passwordTwoEt'");
    view = finder.findRequiredView(source, R.id.passwordType, "field 'passwordType'");
    target.passwordType = finder.castView(view, R.id.passwordType, "field 'passwordType'");
    view = finder.findRequiredView(source, R.id.phone_number_et, "field 'phoneNumberEt'");
    target.phoneNumberEt = finder.castView(view, R.id.phone_number_et, "field 'phoneNumberEt'");
    view = finder.findRequiredView(source, R.id.code_et, "field 'codeEt'");
    target.codeEt = finder.castView(view, R.id.code_et, "field 'codeEt'");
    view = finder.findRequiredView(source, R.id.send_sms_tv, "field 'sendSmsTv'");
    target.sendSmsTv = finder.castView(view, R.id.send_sms_tv, "field 'sendSmsTv'");
    // The update button has no field in the activity, so it is kept only on the unbinder, where it
    // is needed to remove its listener later.
    view = finder.findRequiredView(source, R.id.update_password_bt, "method 'onViewClicked'");
    unbinder.updatePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound activity until unbind. A null target afterwards marks the bindings as cleared.
   */
  protected static class InnerUnbinder<T extends PasswordResetActivity> implements Unbinder {
    private T target;

    View updatePasswordView;
    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call fails here because the first call sets target to null below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      backView.setOnClickListener(null);
      target.backBtn = null;
      target.headName = null;
      target.passwordEt = null;
      target.passwordTwoEt = null;
      target.passwordType = null;
      target.phoneNumberEt = null;
      target.codeEt = null;
      target.sendSmsTv = null;

      // Clearing the listener drops the anonymous listener's captured reference to the activity,
      // just as for the back view above.
      updatePasswordView.setOnClickListener(null);
    }
  }
}
