/*
 * Connects a CategoryActivity to its layout: bind finds the back button, header title and category
 * list by resource id in the given source and stores them in the target's fields. The first two
 * also get a debounced click listener that forwards to onViewClicked. The returned unbinder holds
 * those two views, so unbind can remove their listeners and null all three fields, and it can do
 * so only once.
 */
package com.belrolin.zipu.ui.main.forum.post_message;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class CategoryActivity$$ViewBinder<T extends CategoryActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Required lookup; the text names the field and the method so that a missing view can be
    // reported.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    // Kept so that unbind can remove this listener without looking the view up again.
    unbinder.backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv' and method 'onViewClicked'");
    target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    unbinder.headNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list gets only a field and no listener, so the unbinder keeps no reference to it.
    view = finder.findRequiredView(source, R.id.category_recy, "field 'categoryRecy'");
    target.categoryRecy = finder.castView(view, R.id.category_recy, "field 'categoryRecy'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CategoryActivity> implements Unbinder {
    private T target;

    View backBtnView;

    View headNameView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first unbind, so a second call throws instead of touching
      // fields that are already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      backBtnView.setOnClickListener(null);
      target.backBtn = null;
      headNameView.setOnClickListener(null);
      target.headNameTv = null;
      target.categoryRecy = null;
    }
  }
}
