/*
 * Binds the five views of MoreTaskOneFragment from a layout source and clears them again on
 * unbind. bind looks up each id, casts the view to the field's type, stores it on the fragment and
 * returns an unbinder tied to that fragment. Unbinding nulls the same five fields and is allowed
 * only once.
 */
package com.belrolin.zipu.ui.main.utils.commanddispatch.moreTaskScheduling;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MoreTaskOneFragment$$ViewBinder<T extends MoreTaskOneFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is missing from the source, and the description names the
    // field that could not be filled.
    view = finder.findRequiredView(source, R.id.list, "field 'mList'");
    target.mList = finder.castView(view, R.id.list, "field 'mList'");
    view = finder.findRequiredView(source, R.id.num_position_tv, "field 'numPositionTv'");
    target.numPositionTv = finder.castView(view, R.id.num_position_tv, "field 'numPositionTv'");
    view = finder.findRequiredView(source, R.id.header, "field 'header'");
    target.header = finder.castView(view, R.id.header, "field 'header'");
    view = finder.findRequiredView(source, R.id.way_refresh, "field 'wayRefresh'");
    target.wayRefresh = finder.castView(view, R.id.way_refresh, "field 'wayRefresh'");
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MoreTaskOneFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because the first one has already set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * This method is protected, so a subclass unbinder can override it to clear more fields before
     * target is dropped.
     */
    protected void unbind(T target) {
      target.mList = null;
      target.numPositionTv = null;
      target.header = null;
      target.wayRefresh = null;
      target.image = null;
    }
  }
}
