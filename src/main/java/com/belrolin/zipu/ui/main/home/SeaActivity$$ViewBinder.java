/*
 * Connects SeaActivity's annotated fields to views in its layout and routes clicks on the back
 * button and the three sea entries to onViewClicked. bind looks up each required view by id and
 * casts it into the target field. For clickable views it also installs a debouncing listener and
 * keeps the view in the returned unbinder. Calling unbind removes those listeners and nulls the
 * fields, and a second call throws.
 */
package com.belrolin.zipu.ui.main.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class SeaActivity$$ViewBinder<T extends com.belrolin.zipu.ui.main.home.SeaActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so each clickable view can be stored in it as that view is
    // bound.
    SeaActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws an exception carrying this text, which names the field and method,
    // when the id is absent from the layout.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    unbinder.backBtnView = view;
    // Butter Knife's debouncing listener ignores further clicks until the main thread has handled
    // the current one, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The header text gets no listener, so no view is kept for it in the unbinder.
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.sea1, "field 'sea1' and method 'onViewClicked'");
    target.sea1 = finder.castView(view, R.id.sea1, "field 'sea1'");
    unbinder.sea1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sea2, "field 'sea2' and method 'onViewClicked'");
    target.sea2 = finder.castView(view, R.id.sea2, "field 'sea2'");
    unbinder.sea2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sea3, "field 'sea3' and method 'onViewClicked'");
    target.sea3 = finder.castView(view, R.id.sea3, "field 'sea3'");
    unbinder.sea3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected SeaActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new SeaActivity$$ViewBinder.InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and each view given a listener, because unbind needs those views to clear
   * their listeners.
   */
  protected static class InnerUnbinder<T extends com.belrolin.zipu.ui.main.home.SeaActivity> implements Unbinder {
    private T target;

    View backBtnView;

    View sea1View;

    View sea2View;

    View sea3View;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag: it is nulled after the first unbind, so a second call
      // throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      backBtnView.setOnClickListener(null);
      target.backBtn = null;
      target.headNameTv = null;
      sea1View.setOnClickListener(null);
      target.sea1 = null;
      sea2View.setOnClickListener(null);
      target.sea2 = null;
      sea3View.setOnClickListener(null);
      target.sea3 = null;
    }
  }
}
