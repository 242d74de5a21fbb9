/*
 * Binds CapacityFragment's six @BindView fields to their views for ButterKnife and later unbinds
 * them. bind looks up each id in the source, casts the view into the matching field and returns an
 * InnerUnbinder that holds the fragment. unbind sets the same six fields to null. The ids and
 * fields here must match the annotations in CapacityFragment.
 */
package com.belrolin.zipu.ui.main.home.laws;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class CapacityFragment$$ViewBinder<T extends CapacityFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.seek_text, "field 'seekText'");
    target.seekText = finder.castView(view, R.id.seek_text, "field 'seekText'");
    view = finder.findRequiredView(source, R.id.seek, "field 'seek'");
    target.seek = finder.castView(view, R.id.seek, "field 'seek'");
    view = finder.findRequiredView(source, R.id.lishi, "field 'lishi'");
    target.lishi = finder.castView(view, R.id.lishi, "field 'lishi'");
    view = finder.findRequiredView(source, R.id.reg, "field 'reg'");
    target.reg = finder.castView(view, R.id.reg, "field 'reg'");
    view = finder.findRequiredView(source, R.id.history, "field 'history'");
    target.history = finder.castView(view, R.id.history, "field 'history'");
    view = finder.findRequiredView(source, R.id.li, "field 'li'");
    target.li = finder.castView(view, R.id.li, "field 'li'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends CapacityFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // An unbinder can be used only once: target is set to null after the first call, so a second
      // call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * This step is separate and protected so that a subclass can clear extra fields as well as
     * these.
     */
    protected void unbind(T target) {
      target.seekText = null;
      target.seek = null;
      target.lishi = null;
      target.reg = null;
      target.history = null;
      target.li = null;
    }
  }
}
