/*
 * Binds the manager-login screen's six view fields to views found by id in a source hierarchy, and
 * returns an unbinder that sets them back to null. bind looks up each id as a required view and
 * casts it to the field's declared type. The unbinder clears the same six fields once.
 */
package com.belrolin.zipu.ui.main.telnozo.crac;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class CRACManagerLoginActivity$$ViewBinder<T extends com.belrolin.zipu.ui.main.telnozo.crac.CRACManagerLoginActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first. A missing required id makes findRequiredView throw before the
    // unbinder is returned.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.crac_back_btn, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.crac_back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.crac_head_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.crac_head_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.more_text, "field 'morentext'");
    target.morentext = finder.castView(view, R.id.more_text, "field 'morentext'");
    view = finder.findRequiredView(source, R.id.manager_name, "field 'name'");
    target.name = finder.castView(view, R.id.manager_name, "field 'name'");
    // The target's password field is declared as a TextView, and castView casts the found view to
    // that declared type.
    view = finder.findRequiredView(source, R.id.manager_password, "field 'password'");
    target.password = finder.castView(view, R.id.manager_password, "field 'password'");
    view = finder.findRequiredView(source, R.id.crac_login, "field 'login'");
    target.login = finder.castView(view, R.id.crac_login, "field 'login'");
    return unbinder;
  }

  /**
   * This method is protected so that a subclass can supply its own InnerUnbinder with extra
   * cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.belrolin.zipu.ui.main.telnozo.crac.CRACManagerLoginActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Each unbinder can be used only once. A repeat call sees a null target and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the six fields assigned in bind. A subclass may override this method to clear
     * more.
     */
    protected void unbind(T target) {
      target.backBtn = null;
      target.titleTv = null;
      target.morentext = null;
      target.name = null;
      target.password = null;
      target.login = null;
    }
  }
}
