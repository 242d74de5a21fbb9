/*
 * Binds the notice screen's views to the activity's fields by id and wires the back button to its
 * click handler. It returns an unbinder that later clears those fields. bind looks up each
 * required view in source and casts it into the matching field on target. It keeps the back-button
 * view in the unbinder so its listener can be removed. The unbinder works once: it nulls the
 * fields and drops the listener, and a second call throws.
 */
package com.belrolin.zipu.ui.main.my.notice;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SystemnoticeActivity$$ViewBinder<T extends SystemnoticeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the inflated layout, so every id bound
    // here must exist there; the description string names the field and the method in that error.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    unbinder.view2131757622 = view;
    // A debouncing listener ignores rapid repeat taps, so one quick double tap calls
    // onViewClicked, and so finish, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.ige_wl, "field 'igeWl'");
    target.igeWl = finder.castView(view, R.id.ige_wl, "field 'igeWl'");
    view = finder.findRequiredView(source, R.id.hot_recy, "field 'hotRecy'");
    target.hotRecy = finder.castView(view, R.id.hot_recy, "field 'hotRecy'");
    view = finder.findRequiredView(source, R.id.way_refresh, "field 'wayRefresh'");
    target.wayRefresh = finder.castView(view, R.id.way_refresh, "field 'wayRefresh'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SystemnoticeActivity> implements Unbinder {
    private T target;

    /**
     * Holds the back-button view so unbind can clear its click listener after the field itself is
     * nulled.
     */
    View view2131757622;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target becomes null after the first unbind, so a second call throws instead of touching
      // fields that were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      view2131757622.setOnClickListener(null);
      target.backBtn = null;
      target.headNameTv = null;
      target.igeWl = null;
      target.hotRecy = null;
      target.wayRefresh = null;
    }
  }
}
