/*
 * Binds the two view fields of SuperviseOtherFragment by resource id and returns an unbinder that
 * sets those same fields back to null. bind creates the unbinder before any lookup, then finds
 * each required view and casts it to its field's type. unbind() may run only once: it clears both
 * fields and drops the target, so a repeat call throws IllegalStateException.
 */
package com.belrolin.zipu.ui.main.telnozo.cloud.supervise.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class SuperviseOtherFragment$$ViewBinder<T extends com.belrolin.zipu.ui.main.telnozo.cloud.supervise.fragment.SuperviseOtherFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipe_refresh_layout'");
    target.swipe_refresh_layout = finder.castView(view, R.id.swipe_refresh_layout, "field 'swipe_refresh_layout'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recycler_view'");
    target.recycler_view = finder.castView(view, R.id.recycler_view, "field 'recycler_view'");
    return unbinder;
  }

  /**
   * Left protected, so a subclass binder can supply an InnerUnbinder of its own that clears extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.belrolin.zipu.ui.main.telnozo.cloud.supervise.fragment.SuperviseOtherFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // With the target null, any later unbind() stops at the check above rather than clearing the
      // fields a second time.
      target = null;
    }

    protected void unbind(T target) {
      target.swipe_refresh_layout = null;
      target.recycler_view = null;
    }
  }
}
