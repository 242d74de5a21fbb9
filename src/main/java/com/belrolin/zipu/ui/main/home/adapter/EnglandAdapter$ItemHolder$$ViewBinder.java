/*
 * Fills the four TextView fields of an EnglandAdapter.ItemHolder from its row view and returns an
 * Unbinder that later sets them back to null. bind creates the unbinder first. It then looks up
 * each field's view by resource id and casts it into the holder field. unbind clears the same four
 * fields and may run only once per bind.
 */
package com.belrolin.zipu.ui.main.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class EnglandAdapter$ItemHolder$$ViewBinder<T extends EnglandAdapter.ItemHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the id is absent from the view, and the text names the field in
    // that error.
    view = finder.findRequiredView(source, R.id.text_item, "field 'textItem'");
    target.textItem = finder.castView(view, R.id.text_item, "field 'textItem'");
    view = finder.findRequiredView(source, R.id.qu, "field 'qu'");
    target.qu = finder.castView(view, R.id.qu, "field 'qu'");
    view = finder.findRequiredView(source, R.id.bob, "field 'bob'");
    target.bob = finder.castView(view, R.id.bob, "field 'bob'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends EnglandAdapter.ItemHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first unbind call nulls target, so any repeat call lands here and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.textItem = null;
      target.qu = null;
      target.bob = null;
      target.time = null;
    }
  }
}
