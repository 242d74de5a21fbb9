/*
 * Binds the seven views of a PhoneActivity layout to that activity's fields and returns an
 * Unbinder that later clears them. bind looks up each view by id through the Finder, casts it to
 * the field's widget type and assigns it directly. The InnerUnbinder keeps the target only until
 * its first unbind call, so the bindings can be cleared once.
 */
package com.belrolin.zipu.ui.main.my;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class PhoneActivity$$ViewBinder<T extends com.belrolin.zipu.ui.main.my.PhoneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is built through the overridable createUnbinder before any lookup, so a
    // subclass can supply its own unbinder type.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted field description is what the library reports if this id is missing from the view
    // tree or the view has the wrong type.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
    target.backBtn = (ImageView) finder.castView(view, R.id.back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = (TextView) finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.register_number_et, "field 'registerNumberEt'");
    target.registerNumberEt = (EditText) finder.castView(view, R.id.register_number_et, "field 'registerNumberEt'");
    view = finder.findRequiredView(source, R.id.register_et, "field 'registerEt'");
    target.registerEt = (EditText) finder.castView(view, R.id.register_et, "field 'registerEt'");
    view = finder.findRequiredView(source, R.id.register_sms_tv, "field 'registerSmsTv'");
    target.registerSmsTv = (TextView) finder.castView(view, R.id.register_sms_tv, "field 'registerSmsTv'");
    view = finder.findRequiredView(source, R.id.password_register, "field 'passwordRegister'");
    target.passwordRegister = (EditText) finder.castView(view, R.id.password_register, "field 'passwordRegister'");
    view = finder.findRequiredView(source, R.id.register_password_bt, "field 'registerPasswordBt'");
    target.registerPasswordBt = (Button) finder.castView(view, R.id.register_password_bt, "field 'registerPasswordBt'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return an InnerUnbinder subclass that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.belrolin.zipu.ui.main.my.PhoneActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call throws instead of silently doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference stops the unbinder from holding the activity, and it arms the guard
      // above for any repeat call.
      target = null;
    }

    /**
     * Nulls the same seven fields that bind assigned.
     */
    protected void unbind(T target) {
      target.backBtn = null;
      target.headNameTv = null;
      target.registerNumberEt = null;
      target.registerEt = null;
      target.registerSmsTv = null;
      target.passwordRegister = null;
      target.registerPasswordBt = null;
    }
  }
}
