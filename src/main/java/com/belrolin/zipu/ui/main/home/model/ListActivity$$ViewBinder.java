/*
 * Binds ListActivity's five views by id into the activity's fields and routes back_btn clicks to
 * onViewClicked. bind returns an InnerUnbinder, which later clears the same fields. bind must run
 * before the activity reads those fields. The unbinder keeps the back button view so it can remove
 * the click listener it was given.
 */
package com.belrolin.zipu.ui.main.home.model;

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

public class ListActivity$$ViewBinder<T extends ListActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView looks the id up in source. The quoted text names the field and method in
    // the error raised when the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    unbinder.backBtnView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick reaches the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.hot_recy, "field 'hotRecy'");
    target.hotRecy = finder.castView(view, R.id.hot_recy, "field 'hotRecy'");
    view = finder.findRequiredView(source, R.id.way_refresh, "field 'wayRefresh'");
    target.wayRefresh = finder.castView(view, R.id.way_refresh, "field 'wayRefresh'");
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can supply its own unbinder while reusing bind.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ListActivity> implements Unbinder {
    private T target;

    /**
     * Kept because the click listener was set on this view, and unbind must detach it before the
     * field is nulled.
     */
    View backBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final and single-use: target is nulled after the first call, so a second call throws instead
     * of clearing twice.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      backBtnView.setOnClickListener(null);
      target.backBtn = null;
      target.headNameTv = null;
      target.hotRecy = null;
      target.wayRefresh = null;
      target.image = null;
    }
  }
}
