/*
 * Connects the search activity's twelve view fields to the views in its layout. For each field,
 * bind looks up a required view ID in the source, casts it to the field's type and assigns it. It
 * then returns an unbinder that holds the target and sets those same fields back to null. Calling
 * unbind a second time is rejected.
 */
package com.belrolin.zipu.ui.main.telnozo.home.activity.technical;

import android.view.View;

import butterknife.Unbinder;

import com.belrolin.zipu.R;

/**
 * Implements the library's ViewBinder contract for the search activity or any subclass of it, so T
 * fixes which target type the fields are written into.
 */
public class TelnozoTechnicalSearchActivity$$ViewBinder<T extends com.belrolin.zipu.ui.main.telnozo.home.activity.technical.TelnozoTechnicalSearchActivity> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup and cast is given a description naming the field, so a missing view or a wrong
    // type can be reported against that field. Each view is assigned to the target as soon as it
    // is found.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.head_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText'");
    target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_qcr, "field 'etQcr'");
    target.etQcr = finder.castView(view, R.id.et_qcr, "field 'etQcr'");
    view = finder.findRequiredView(source, R.id.tv_lb, "field 'tvLb'");
    target.tvLb = finder.castView(view, R.id.tv_lb, "field 'tvLb'");
    view = finder.findRequiredView(source, R.id.tv_fbdw, "field 'tvFbdw'");
    target.tvFbdw = finder.castView(view, R.id.tv_fbdw, "field 'tvFbdw'");
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tv_start_time'");
    target.tv_start_time = finder.castView(view, R.id.tv_start_time, "field 'tv_start_time'");
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tv_end_time'");
    target.tv_end_time = finder.castView(view, R.id.tv_end_time, "field 'tv_end_time'");
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch'");
    target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'");
    view = finder.findRequiredView(source, R.id.ll_last_5_layout, "field 'll_last_5_layout'");
    target.ll_last_5_layout = finder.castView(view, R.id.ll_last_5_layout, "field 'll_last_5_layout'");
    view = finder.findRequiredView(source, R.id.tv_more, "field 'tv_more'");
    target.tv_more = finder.castView(view, R.id.tv_more, "field 'tv_more'");
    return unbinder;
  }

  /**
   * A subclass binder can override this to return an InnerUnbinder subclass that also clears its
   * own fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.belrolin.zipu.ui.main.telnozo.home.activity.technical.TelnozoTechnicalSearchActivity> implements Unbinder {
    /**
     * This is non-null until the first unbind; after that it is null, and that null marks the
     * bindings as cleared.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind throws instead of silently doing nothing, because target was nulled by the
      // first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * This must clear exactly the fields that bind assigns. When a field is added to bind, it has
     * to be nulled here too.
     */
    protected void unbind(T target) {
      target.backBtn = null;
      target.titleTv = null;
      target.rightText = null;
      target.etName = null;
      target.etQcr = null;
      target.tvLb = null;
      target.tvFbdw = null;
      target.tv_start_time = null;
      target.tv_end_time = null;
      target.tvSearch = null;
      target.ll_last_5_layout = null;
      target.tv_more = null;
    }
  }
}
