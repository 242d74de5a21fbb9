/*
 * Connects the views of one StationAdapter row to the fields of its ItemHolder and clears them
 * again. bind looks up each required view by id in source, casts it into the matching holder
 * field, and returns an InnerUnbinder that keeps the holder. Calling unbind on that object nulls
 * all seven view fields and drops the holder, so a second call throws IllegalStateException.
 */
package com.belrolin.zipu.ui.main.utils.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.belrolin.zipu.R;

public class StationAdapter$ItemHolder$$ViewBinder<T extends StationAdapter.ItemHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the row layout. The quoted field name is
    // used only to describe that failure.
    view = finder.findRequiredView(source, R.id.value_tv, "field 'valueTv'");
    target.valueTv = finder.castView(view, R.id.value_tv, "field 'valueTv'");
    view = finder.findRequiredView(source, R.id.value_two_tv, "field 'valueTwoTv'");
    target.valueTwoTv = finder.castView(view, R.id.value_two_tv, "field 'valueTwoTv'");
    view = finder.findRequiredView(source, R.id.value_three_tv, "field 'valueThreeTv'");
    target.valueThreeTv = finder.castView(view, R.id.value_three_tv, "field 'valueThreeTv'");
    view = finder.findRequiredView(source, R.id.guan, "field 'guan'");
    target.guan = finder.castView(view, R.id.guan, "field 'guan'");
    view = finder.findRequiredView(source, R.id.guix, "field 'guix'");
    target.guix = finder.castView(view, R.id.guix, "field 'guix'");
    view = finder.findRequiredView(source, R.id.swipe, "field 'swipe'");
    target.swipe = finder.castView(view, R.id.swipe, "field 'swipe'");
    view = finder.findRequiredView(source, R.id.viewTabView, "field 'frameLayout'");
    target.frameLayout = finder.castView(view, R.id.viewTabView, "field 'frameLayout'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return an unbinder that clears more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends StationAdapter.ItemHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing target marks the bindings as released; this is what makes a repeated unbind
      // throw.
      target = null;
    }

    protected void unbind(T target) {
      target.valueTv = null;
      target.valueTwoTv = null;
      target.valueThreeTv = null;
      target.guan = null;
      target.guix = null;
      target.swipe = null;
      target.frameLayout = null;
    }
  }
}
