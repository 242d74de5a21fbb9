/*
 * Binds the layout's views to AnLiListActivity's fields and routes back-button clicks to
 * onViewClicked. bind looks up each id in the source, failing if a required view is absent, casts
 * it into the target field, and returns an unbinder. The unbinder keeps the back button view so
 * that its listener can later be removed. It may be used once: it clears that listener and nulls
 * every bound field.
 */
package com.belrolin.zipu.ui.main.home.interferencecase.mvp;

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

public class AnLiListActivity$$ViewBinder<T extends AnLiListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    // Only the back button needs a stored reference, because it is the only view given a listener.
    unbinder.view2131757622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.rl = finder.castView(view, R.id.rl, "field 'rl'");
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.way_refresh, "field 'wayRefresh'");
    target.wayRefresh = finder.castView(view, R.id.way_refresh, "field 'wayRefresh'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends AnLiListActivity> implements Unbinder {
    private T target;

    View view2131757622;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Clearing target after the first call makes a second unbind throw rather than touch the
      // fields of a released activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // The click listener is removed before the fields are nulled, so a late click cannot reach
      // onViewClicked on an unbound activity.
      view2131757622.setOnClickListener(null);
      target.backBtn = null;
      target.headNameTv = null;
      target.rl = null;
      target.image = null;
      target.wayRefresh = null;
    }
  }
}
