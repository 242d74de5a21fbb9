/*
 * Binds a HotFragment's three views to its fields and clears them again. bind looks up each view
 * by id through the Finder, casts it to the field's type and assigns it. It then returns an
 * InnerUnbinder that holds the fragment; its unbind nulls the same three fields and works only
 * once.
 */
package com.belrolin.zipu.ui.main.forum;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HotFragment$$ViewBinder<T extends com.belrolin.zipu.ui.main.forum.HotFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is absent; the quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.hot_recy, "field 'hotRecy'");
    target.hotRecy = finder.castView(view, R.id.hot_recy, "field 'hotRecy'");
    view = finder.findRequiredView(source, R.id.way_refresh, "field 'wayRefresh'");
    target.wayRefresh = finder.castView(view, R.id.way_refresh, "field 'wayRefresh'");
    view = finder.findRequiredView(source, R.id.ige_wl, "field 'igeWl'");
    target.igeWl = finder.castView(view, R.id.ige_wl, "field 'igeWl'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return an InnerUnbinder subclass whose unbind clears more
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.belrolin.zipu.ui.main.forum.HotFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first call nulls target, so a second call throws instead of touching the fragment
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.hotRecy = null;
      target.wayRefresh = null;
      target.igeWl = null;
    }
  }
}
