/*
 * Binds the five text views of a StudyAdapter.ItemHolder by id and clears them on unbind. Every id
 * is looked up with findRequiredView, so each one must exist in the row view, and the returned
 * InnerUnbinder can be used only once.
 */
package com.belrolin.zipu.ui.main.home.study;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class StudyAdapter$ItemHolder$$ViewBinder<T extends StudyAdapter.ItemHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.mc, "field 'mc'");
    target.mc = finder.castView(view, R.id.mc, "field 'mc'");
    view = finder.findRequiredView(source, R.id.qcr, "field 'qcr'");
    target.qcr = finder.castView(view, R.id.qcr, "field 'qcr'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.gj, "field 'gj'");
    target.gj = finder.castView(view, R.id.gj, "field 'gj'");
    view = finder.findRequiredView(source, R.id.gjg, "field 'gjg'");
    target.gjg = finder.castView(view, R.id.gjg, "field 'gjg'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends StudyAdapter.ItemHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, since target is nulled after the first call clears the fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the same five fields that bind set.
     */
    protected void unbind(T target) {
      target.mc = null;
      target.qcr = null;
      target.time = null;
      target.gj = null;
      target.gjg = null;
    }
  }
}
