/*
 * Fills the fragment's swipe-refresh layout and recycler view fields by finding each required view
 * by id in the source and casting it. It then returns an unbinder that sets both fields back to
 * null.
 */
package com.belrolin.zipu.ui.main.telnozo.cloud.device.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class DeviceUseFragment$$ViewBinder<T extends DeviceUseFragment> implements ViewBinder<T> {
    /** Creates a new unbinder instance for {@code target}. */
    protected InnerUnbinder<T> createUnbinder(T target) {
      return new InnerUnbinder<T>(target);
    }

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
      InnerUnbinder<T> unbinder = createUnbinder(target);
      View view;
      // A missing id fails here, with the field name in the message, rather than leaving the field
      // null.
      view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipe_refresh_layout'");
      target.swipe_refresh_layout = finder.castView(view, R.id.swipe_refresh_layout, "field 'swipe_refresh_layout'");
      view = finder.findRequiredView(source, R.id.recycler_view, "field 'recycler_view'");
      target.recycler_view = finder.castView(view, R.id.recycler_view, "field 'recycler_view'");
      return unbinder;
    }

    protected static class InnerUnbinder<T extends DeviceUseFragment> implements Unbinder {
      private T target;

      protected InnerUnbinder(T target) {
        this.target = target;
      }

      @Override public final void unbind() {
        // The target is set to null after the fields are cleared, so this guard makes a second
        // unbind fail instead of touching a released fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        unbind(target);
        target = null;
      }

      protected void unbind(T target) {
        target.swipe_refresh_layout = null;
        target.recycler_view = null;
      }
    }
  }
