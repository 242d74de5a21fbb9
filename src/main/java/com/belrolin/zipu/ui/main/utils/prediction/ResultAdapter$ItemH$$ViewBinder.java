/*
 * Binds the views of a ResultAdapter.ItemH holder for ButterKnife. It looks each id up in the
 * source through the Finder and stores the view on the target's field of the same name. It casts
 * every view except xia to that field's type. The InnerUnbinder returned by bind later clears
 * exactly those fields.
 */
package com.belrolin.zipu.ui.main.utils.prediction;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class ResultAdapter$ItemH$$ViewBinder<T extends ResultAdapter.ItemH> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, T target, Object source) {
    // The unbinder is made first through the protected createUnbinder hook, so a subclass can
    // return its own InnerUnbinder subclass.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The last argument names the field, so a missing id or a failed cast reports which field
    // could not be bound.
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.yiu, "field 'yiu'");
    target.yiu = finder.castView(view, R.id.yiu, "field 'yiu'");
    view = finder.findRequiredView(source, R.id.a0, "field 'a0'");
    target.a0 = finder.castView(view, R.id.a0, "field 'a0'");
    view = finder.findRequiredView(source, R.id.a1, "field 'a1'");
    target.a1 = finder.castView(view, R.id.a1, "field 'a1'");
    view = finder.findRequiredView(source, R.id.a2, "field 'a2'");
    target.a2 = finder.castView(view, R.id.a2, "field 'a2'");
    view = finder.findRequiredView(source, R.id.a3, "field 'a3'");
    target.a3 = finder.castView(view, R.id.a3, "field 'a3'");
    view = finder.findRequiredView(source, R.id.a4, "field 'a4'");
    target.a4 = finder.castView(view, R.id.a4, "field 'a4'");
    view = finder.findRequiredView(source, R.id.a5, "field 'a5'");
    target.a5 = finder.castView(view, R.id.a5, "field 'a5'");
    view = finder.findRequiredView(source, R.id.a6, "field 'a6'");
    target.a6 = finder.castView(view, R.id.a6, "field 'a6'");
    view = finder.findRequiredView(source, R.id.a7, "field 'a7'");
    target.a7 = finder.castView(view, R.id.a7, "field 'a7'");
    view = finder.findRequiredView(source, R.id.a8, "field 'a8'");
    target.a8 = finder.castView(view, R.id.a8, "field 'a8'");
    view = finder.findRequiredView(source, R.id.a9, "field 'a9'");
    target.a9 = finder.castView(view, R.id.a9, "field 'a9'");
    view = finder.findRequiredView(source, R.id.a10, "field 'a10'");
    target.a10 = finder.castView(view, R.id.a10, "field 'a10'");
    view = finder.findRequiredView(source, R.id.a11, "field 'a11'");
    target.a11 = finder.castView(view, R.id.a11, "field 'a11'");
    view = finder.findRequiredView(source, R.id.yiu2, "field 'yiu2'");
    target.yiu2 = finder.castView(view, R.id.yiu2, "field 'yiu2'");
    // xia is declared as a plain View, so the found view is assigned directly with no castView.
    view = finder.findRequiredView(source, R.id.xia, "field 'xia'");
    target.xia = view;
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound target until unbind runs, then drops it.
   */
  protected static class InnerUnbinder<T extends ResultAdapter.ItemH> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is set to null after the first unbind, so a second call throws instead of
      // clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls the same sixteen fields that bind assigned, so no holder field keeps a view after
     * unbinding.
     */
    protected void unbind(T target) {
      target.time = null;
      target.yiu = null;
      target.a0 = null;
      target.a1 = null;
      target.a2 = null;
      target.a3 = null;
      target.a4 = null;
      target.a5 = null;
      target.a6 = null;
      target.a7 = null;
      target.a8 = null;
      target.a9 = null;
      target.a10 = null;
      target.a11 = null;
      target.yiu2 = null;
      target.xia = null;
    }
  }
}
