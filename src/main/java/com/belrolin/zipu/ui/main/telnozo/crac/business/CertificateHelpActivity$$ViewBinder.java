/*
 * Binds three views of a CertificateHelpActivity to its fields and clears them again. bind looks
 * up each required view by id, casts it to the field's type, stores it on the target, and returns
 * an unbinder that holds the target. Calling unbind on that object nulls the same three fields. A
 * second call throws IllegalStateException, because the held target is already null by then.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.business;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class CertificateHelpActivity$$ViewBinder<T extends CertificateHelpActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.crac_back_btn, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.crac_back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.crac_head_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.crac_head_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.help_wel, "field 'titleTv1'");
    target.titleTv1 = finder.castView(view, R.id.help_wel, "field 'titleTv1'");
    return unbinder;
  }

  /**
   * This is protected, so a subclass binder can return its own InnerUnbinder that clears more
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CertificateHelpActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // The target is dropped after its fields are cleared, which is what makes a repeated unbind
      // fail fast.
      target = null;
    }

    /**
     * This must null exactly the fields that bind assigns, so keep the two lists in step when
     * adding a view.
     */
    protected void unbind(T target) {
      target.backBtn = null;
      target.titleTv = null;
      target.titleTv1 = null;
    }
  }
}
