/*
 * Binds the password-reset screen's views to the activity's fields by id and routes back-button
 * taps to onViewClicked. It hands back an unbinder that undoes all of this. bind fills eight
 * fields in turn: the header, the three password inputs, the forgot link, the submit button and
 * the strength label. Only the back button gets a listener, so only that view is kept in the
 * unbinder. Calling unbind once nulls every field and removes the listener, and a second call
 * throws IllegalStateException.
 */
package com.belrolin.zipu.ui.main.my.password;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class ResetActivity$$ViewBinder<T extends ResetActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is missing from the layout, and its message uses the
    // field and method names given here.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    unbinder.view2131757622 = view;
    // Debouncing drops taps that follow too closely, so the back action runs once per quick burst
    // of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on because onViewClicked switches on its id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.password_jiu, "field 'passwordJiu'");
    target.passwordJiu = finder.castView(view, R.id.password_jiu, "field 'passwordJiu'");
    view = finder.findRequiredView(source, R.id.password_et, "field 'passwordEt'");
    target.passwordEt = finder.castView(view, R.id.password_et, "field 'passwordEt'");
    view = finder.findRequiredView(source, R.id.password_two_et, "field 'passwordTwoEt'");
    target.passwordTwoEt = finder.castView(view, R.id.password_two_et, "field 'passwordTwoEt'");
    view = finder.findRequiredView(source, R.id.wanji, "field 'wanji'");
    target.wanji = finder.castView(view, R.id.wanji, "field 'wanji'");
    view = finder.findRequiredView(source, R.id.update_password_bt, "field 'updatePasswordBt'");
    target.updatePasswordBt = finder.castView(view, R.id.update_password_bt, "field 'updatePasswordBt'");
    view = finder.findRequiredView(source, R.id.passwordType, "field 'passwordType'");
    target.passwordType = finder.castView(view, R.id.passwordType, "field 'passwordType'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ResetActivity> implements Unbinder {
    private T target;

    /**
     * Keeps a reference to the back-button view so its click listener can be detached during
     * unbind.
     */
    View view2131757622;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Once unbind has run, target is null, so repeat calls fail fast rather than clearing fields
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      view2131757622.setOnClickListener(null);
      target.backBtn = null;
      target.headNameTv = null;
      target.passwordJiu = null;
      target.passwordEt = null;
      target.passwordTwoEt = null;
      target.wanji = null;
      target.updatePasswordBt = null;
      target.passwordType = null;
    }
  }
}
