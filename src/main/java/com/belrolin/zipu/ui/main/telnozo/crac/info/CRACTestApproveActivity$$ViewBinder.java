/*
 * Binds six views of a CRACTestApproveActivity to its fields by resource id and returns an
 * Unbinder that later sets those fields back to null. bind looks up each view in source through
 * the Finder, casts it to the field's type and assigns it. The returned unbinder holds the target
 * until unbind is called, and that can happen only once.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.info;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class CRACTestApproveActivity$$ViewBinder<T extends CRACTestApproveActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder only stores the target, so creating it before the lookups costs nothing. If a
    // required view is missing, findRequiredView throws, and its last argument names the field in
    // that error.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.crac_back_btn, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.crac_back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.crac_head_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.crac_head_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.more_text, "field 'morentext'");
    target.morentext = finder.castView(view, R.id.more_text, "field 'morentext'");
    view = finder.findRequiredView(source, R.id.approve_text, "field 'approve_text'");
    target.approve_text = finder.castView(view, R.id.approve_text, "field 'approve_text'");
    view = finder.findRequiredView(source, R.id.approve_amend, "field 'approve_amend'");
    target.approve_amend = finder.castView(view, R.id.approve_amend, "field 'approve_amend'");
    view = finder.findRequiredView(source, R.id.approve_dwonload, "field 'approve_dwonload'");
    target.approve_dwonload = finder.castView(view, R.id.approve_dwonload, "field 'approve_dwonload'");
    return unbinder;
  }

  /**
   * This is a protected hook, so a subclass binder can return its own InnerUnbinder that clears
   * extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CRACTestApproveActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind sets target to null after clearing the fields, so a second call to unbind lands
      // here and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Subclasses can override this to clear more fields and then call super. The six fields
     * cleared here match the six assigned in bind.
     */
    protected void unbind(T target) {
      target.backBtn = null;
      target.titleTv = null;
      target.morentext = null;
      target.approve_text = null;
      target.approve_amend = null;
      target.approve_dwonload = null;
    }
  }
}
