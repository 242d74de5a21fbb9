/*
 * Fills the mc, time, qcr and gj TextView fields of a MajorAdapter.ItemHolder from its row view
 * and returns an Unbinder that nulls them again. bind creates the unbinder first, then resolves
 * each resource id to a view and casts it into the matching field. unbind clears the same four
 * fields and may run only once per bind.
 */
package com.belrolin.zipu.ui.main.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class MajorAdapter$ItemHolder$$ViewBinder<T extends MajorAdapter.ItemHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the id is absent from the view, and the text names the field in
    // that error.
    view = finder.findRequiredView(source, R.id.mc, "field 'mc'");
    target.mc = finder.castView(view, R.id.mc, "field 'mc'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.qcr, "field 'qcr'");
    target.qcr = finder.castView(view, R.id.qcr, "field 'qcr'");
    view = finder.findRequiredView(source, R.id.gj, "field 'gj'");
    target.gj = finder.castView(view, R.id.gj, "field 'gj'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MajorAdapter.ItemHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mc = null;
      target.time = null;
      target.qcr = null;
      target.gj = null;
    }
  }
}
