/*
 * Connects every annotated view field of a CRACLawSearchActivity to its view in the layout and
 * clears them again later. bind looks each view up by id in the source through the ButterKnife
 * Finder, casts it to the field's type and stores it on the target, then returns an InnerUnbinder
 * holding that target. Calling unbind on that object nulls the same fields, and it can do so only
 * once.
 */
package com.belrolin.zipu.ui.main.telnozo.crac;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class CRACLawSearchActivity$$ViewBinder<T extends CRACLawSearchActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is built through an overridable factory so a subclass binder can return an
    // unbinder that also clears its own extra fields.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the source; the quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
    // castView casts to the type of the field being assigned, so an id bound to the wrong widget
    // kind fails here.
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.head_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText'");
    target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch'");
    target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'");
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime'");
    target.tvStartTime = finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime'");
    target.tvEndTime = finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
    view = finder.findRequiredView(source, R.id.tv_lx, "field 'tvLx'");
    target.tvLx = finder.castView(view, R.id.tv_lx, "field 'tvLx'");
    view = finder.findRequiredView(source, R.id.cb_gjfg, "field 'cb_gjfg'");
    target.cb_gjfg = finder.castView(view, R.id.cb_gjfg, "field 'cb_gjfg'");
    view = finder.findRequiredView(source, R.id.cb_dffg, "field 'cb_dffg'");
    target.cb_dffg = finder.castView(view, R.id.cb_dffg, "field 'cb_dffg'");
    view = finder.findRequiredView(source, R.id.ll_pvsyl, "field 'llPvsyl'");
    target.llPvsyl = finder.castView(view, R.id.ll_pvsyl, "field 'llPvsyl'");
    view = finder.findRequiredView(source, R.id.qipin, "field 'plxx'");
    target.plxx = finder.castView(view, R.id.qipin, "field 'plxx'");
    view = finder.findRequiredView(source, R.id.zhpin, "field 'plsx'");
    target.plsx = finder.castView(view, R.id.zhpin, "field 'plsx'");
    view = finder.findRequiredView(source, R.id.ll_last_5_layout, "field 'll_last_5_layout'");
    target.ll_last_5_layout = finder.castView(view, R.id.ll_last_5_layout, "field 'll_last_5_layout'");
    view = finder.findRequiredView(source, R.id.tv_more, "field 'tv_more'");
    target.tv_more = finder.castView(view, R.id.tv_more, "field 'tv_more'");
    return unbinder;
  }

  /**
   * Hook for subclasses; the default holds only the target passed to bind.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Keeps the bound activity until unbind, then forgets it.
   */
  protected static class InnerUnbinder<T extends CRACLawSearchActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first unbind, so a second call lands here and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference stops the unbinder from keeping the activity alive.
      target = null;
    }

    /**
     * Nulls exactly the fields that bind assigned, so the views can be collected once the activity
     * is gone.
     */
    protected void unbind(T target) {
      target.backBtn = null;
      target.titleTv = null;
      target.rightText = null;
      target.etName = null;
      target.tvSearch = null;
      target.tvStartTime = null;
      target.tvEndTime = null;
      target.tvLx = null;
      target.cb_gjfg = null;
      target.cb_dffg = null;
      target.llPvsyl = null;
      target.plxx = null;
      target.plsx = null;
      target.ll_last_5_layout = null;
      target.tv_more = null;
    }
  }
}
