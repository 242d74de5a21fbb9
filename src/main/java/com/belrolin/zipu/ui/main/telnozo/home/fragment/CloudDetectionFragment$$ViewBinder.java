/*
 * Looks up the fragment's eight annotated views by id in the inflated layout, assigns them to its
 * fields, and returns an unbinder that later clears those same fields. bind must run before the
 * fields are used, and unbind may be called once per bind.
 */
package com.belrolin.zipu.ui.main.telnozo.home.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class CloudDetectionFragment$$ViewBinder<T extends CloudDetectionFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup, but if a required view is missing,
    // findRequiredView throws and no unbinder is returned.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted description names the field in the exception raised when the id is absent from
    // source or the view has the wrong type.
    view = finder.findRequiredView(source, R.id.tv_sbgz, "field 'tv_sbgz'");
    target.tv_sbgz = finder.castView(view, R.id.tv_sbgz, "field 'tv_sbgz'");
    view = finder.findRequiredView(source, R.id.tv_ycxh, "field 'tv_ycxh'");
    target.tv_ycxh = finder.castView(view, R.id.tv_ycxh, "field 'tv_ycxh'");
    view = finder.findRequiredView(source, R.id.tv_sjjg, "field 'tv_sjjg'");
    target.tv_sjjg = finder.castView(view, R.id.tv_sjjg, "field 'tv_sjjg'");
    view = finder.findRequiredView(source, R.id.sum_sbgz, "field 'sum_sbgz'");
    target.sum_sbgz = finder.castView(view, R.id.sum_sbgz, "field 'sum_sbgz'");
    view = finder.findRequiredView(source, R.id.sum_ycxh, "field 'sum_ycxh'");
    target.sum_ycxh = finder.castView(view, R.id.sum_ycxh, "field 'sum_ycxh'");
    view = finder.findRequiredView(source, R.id.sum_sjjg, "field 'sum_sjjg'");
    target.sum_sjjg = finder.castView(view, R.id.sum_sjjg, "field 'sum_sjjg'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recycler_view'");
    target.recycler_view = finder.castView(view, R.id.recycler_view, "field 'recycler_view'");
    view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipe_refresh_layout'");
    target.swipe_refresh_layout = finder.castView(view, R.id.swipe_refresh_layout, "field 'swipe_refresh_layout'");
    return unbinder;
  }

  /**
   * Overridable, so a subclass binder can return its own InnerUnbinder that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CloudDetectionFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Because target is set to null after the fields are cleared, a second unbind throws instead
      // of silently clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tv_sbgz = null;
      target.tv_ycxh = null;
      target.tv_sjjg = null;
      target.sum_sbgz = null;
      target.sum_ycxh = null;
      target.sum_sjjg = null;
      target.recycler_view = null;
      target.swipe_refresh_layout = null;
    }
  }
}
