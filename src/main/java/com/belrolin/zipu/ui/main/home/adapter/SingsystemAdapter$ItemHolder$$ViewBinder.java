/*
 * Fills the text, pil and kuan fields of a SingsystemAdapter.ItemHolder with the views of the same
 * ids found under source. It returns an Unbinder that sets all three back to null. The unbinder is
 * created before the lookups, and each view is found and then cast to its field's type. The
 * description string names the field in the error raised if a view is missing.
 */
package com.belrolin.zipu.ui.main.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class SingsystemAdapter$ItemHolder$$ViewBinder<T extends SingsystemAdapter.ItemHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
    view = finder.findRequiredView(source, R.id.pil, "field 'pil'");
    target.pil = finder.castView(view, R.id.pil, "field 'pil'");
    view = finder.findRequiredView(source, R.id.kuan, "field 'kuan'");
    target.kuan = finder.castView(view, R.id.kuan, "field 'kuan'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SingsystemAdapter.ItemHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a second unbind, since target is set to null after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.text = null;
      target.pil = null;
      target.kuan = null;
    }
  }
}
