/*
 * Binds the time, dikeyu, jia, gao and xian views of a ResultAdapter.ItemHolder by id through the
 * Finder. The returned InnerUnbinder nulls those five fields once and throws if it is asked to
 * unbind again.
 */
package com.belrolin.zipu.ui.main.utils.prediction;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class ResultAdapter$ItemHolder$$ViewBinder<T extends ResultAdapter.ItemHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.dikeyu, "field 'dikeyu'");
    target.dikeyu = finder.castView(view, R.id.dikeyu, "field 'dikeyu'");
    view = finder.findRequiredView(source, R.id.jia, "field 'jia'");
    target.jia = finder.castView(view, R.id.jia, "field 'jia'");
    view = finder.findRequiredView(source, R.id.gao, "field 'gao'");
    target.gao = finder.castView(view, R.id.gao, "field 'gao'");
    // xian is declared as a plain View, so it needs no cast.
    view = finder.findRequiredView(source, R.id.xian, "field 'xian'");
    target.xian = view;
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ResultAdapter.ItemHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A repeated unbind finds the target already null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.time = null;
      target.dikeyu = null;
      target.jia = null;
      target.gao = null;
      target.xian = null;
    }
  }
}
