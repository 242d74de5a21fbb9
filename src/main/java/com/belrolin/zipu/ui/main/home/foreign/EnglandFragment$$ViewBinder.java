/*
 * Connects the three view fields of EnglandFragment to the views with ids hot_recy, way_refresh
 * and image, going through Finder, which fails when a required view is absent. It returns an
 * InnerUnbinder that later sets those fields back to null. bind has to run before the fragment
 * uses the fields.
 */
package com.belrolin.zipu.ui.main.home.foreign;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EnglandFragment$$ViewBinder<T extends EnglandFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.hot_recy, "field 'hotRecy'");
    target.hotRecy = finder.castView(view, R.id.hot_recy, "field 'hotRecy'");
    view = finder.findRequiredView(source, R.id.way_refresh, "field 'wayRefresh'");
    target.wayRefresh = finder.castView(view, R.id.way_refresh, "field 'wayRefresh'");
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends EnglandFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, so a second call on the same Unbinder throws
      // here instead of clearing the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.hotRecy = null;
      target.wayRefresh = null;
      target.image = null;
    }
  }
}
