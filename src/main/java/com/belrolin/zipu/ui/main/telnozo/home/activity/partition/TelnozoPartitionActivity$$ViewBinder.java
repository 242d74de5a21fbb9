/*
 * Wires TelnozoPartitionActivity's view fields from an inflated source and clears them again
 * later. bind looks up each id in turn, casts the view to the field's type and stores it on the
 * target. It then returns an InnerUnbinder holding the same target, and calling unbind on that
 * object nulls all five fields.
 */
package com.belrolin.zipu.ui.main.telnozo.home.activity.partition;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

/**
 * Binds the five views of TelnozoPartitionActivity by id. Each is required, so a layout lacking
 * any of these ids fails at bind time.
 */
public class TelnozoPartitionActivity$$ViewBinder<T extends TelnozoPartitionActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made first, through the overridable createUnbinder, so a subclass binder can
    // return its own InnerUnbinder subtype.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.search_iv, "field 'searchIv'");
    target.searchIv = finder.castView(view, R.id.search_iv, "field 'searchIv'");
    view = finder.findRequiredView(source, R.id.search, "field 'tubiaoIv'");
    target.tubiaoIv = finder.castView(view, R.id.search, "field 'tubiaoIv'");
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.head_name_tv, "field 'titleTv'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends TelnozoPartitionActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws instead of silently doing nothing, because the target
      // reference is dropped after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls exactly the fields that bind set, so the activity no longer holds its views; being
     * protected, it can be overridden to clear more.
     */
    protected void unbind(T target) {
      target.viewPager = null;
      target.backBtn = null;
      target.searchIv = null;
      target.tubiaoIv = null;
      target.titleTv = null;
    }
  }
}
