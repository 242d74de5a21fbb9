/*
 * Connects TelnozoSemaphoreSearchActivity's ten annotated view fields to views in its layout and
 * later clears them. bind looks up each required id in source, casts the view to the field's
 * declared type, assigns it to target and returns an InnerUnbinder for that target. Calling unbind
 * on the returned object nulls the same ten fields, and a second call is rejected. The layout must
 * already be set, or the first missing id stops binding.
 */
package com.belrolin.zipu.ui.main.telnozo.home.activity.semaphore;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class TelnozoSemaphoreSearchActivity$$ViewBinder<T extends TelnozoSemaphoreSearchActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Creating the unbinder through this overridable method lets a subclass of the binder return
    // an unbinder that clears additional fields.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup pairs an id with the field name, which ButterKnife places in its error message
    // when the view is absent or of the wrong type.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.head_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText'");
    target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
    view = finder.findRequiredView(source, R.id.tv_ywmc, "field 'tvYwmc'");
    target.tvYwmc = finder.castView(view, R.id.tv_ywmc, "field 'tvYwmc'");
    view = finder.findRequiredView(source, R.id.et_plsx, "field 'etPlsx'");
    target.etPlsx = finder.castView(view, R.id.et_plsx, "field 'etPlsx'");
    view = finder.findRequiredView(source, R.id.et_plxx, "field 'etPlxx'");
    target.etPlxx = finder.castView(view, R.id.et_plxx, "field 'etPlxx'");
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch'");
    target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'");
    // The quoted names keep the underscored field names exactly as declared in the activity.
    view = finder.findRequiredView(source, R.id.ll_last_5_layout, "field 'll_last_5_layout'");
    target.ll_last_5_layout = finder.castView(view, R.id.ll_last_5_layout, "field 'll_last_5_layout'");
    view = finder.findRequiredView(source, R.id.tv_more, "field 'tv_more'");
    target.tv_more = finder.castView(view, R.id.tv_more, "field 'tv_more'");
    view = finder.findRequiredView(source, R.id.rl_wyxh, "field 'rl_wyxh'");
    target.rl_wyxh = finder.castView(view, R.id.rl_wyxh, "field 'rl_wyxh'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target only until the first unbind, then drops the reference.
   */
  protected static class InnerUnbinder<T extends TelnozoSemaphoreSearchActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Since target becomes null after the first call, any repeated unbind throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Covers the same ten fields that bind assigns; a binding added there must also be cleared
     * here.
     */
    protected void unbind(T target) {
      target.backBtn = null;
      target.titleTv = null;
      target.rightText = null;
      target.tvYwmc = null;
      target.etPlsx = null;
      target.etPlxx = null;
      target.tvSearch = null;
      target.ll_last_5_layout = null;
      target.tv_more = null;
      target.rl_wyxh = null;
    }
  }
}
