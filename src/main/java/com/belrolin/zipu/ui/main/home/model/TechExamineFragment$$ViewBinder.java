/*
 * Wires four views of a TechExamineFragment to its fields and later clears them. bind finds each
 * view by id in the given source, casts it to the field's type and stores it on the target, then
 * returns an InnerUnbinder that holds the target. That unbinder's unbind nulls the same four
 * fields and can run only once.
 */
package com.belrolin.zipu.ui.main.home.model;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class TechExamineFragment$$ViewBinder<T extends TechExamineFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup is required, so a missing id makes the finder throw with the quoted field
    // description in its message; the layout must contain all four ids.
    view = finder.findRequiredView(source, R.id.power, "field 'power'");
    target.power = finder.castView(view, R.id.power, "field 'power'");
    view = finder.findRequiredView(source, R.id.editText, "field 'editText'");
    target.editText = finder.castView(view, R.id.editText, "field 'editText'");
    view = finder.findRequiredView(source, R.id.qi, "field 'qi'");
    target.qi = finder.castView(view, R.id.qi, "field 'qi'");
    view = finder.findRequiredView(source, R.id.create_pred, "field 'createPred'");
    target.createPred = finder.castView(view, R.id.create_pred, "field 'createPred'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends TechExamineFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Because target is cleared after the first call, a second unbind fails here instead of
      // running twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.power = null;
      target.editText = null;
      target.qi = null;
      target.createPred = null;
    }
  }
}
