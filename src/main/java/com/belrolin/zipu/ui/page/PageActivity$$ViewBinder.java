/*
 * Binds the banners view of a PageActivity from its layout and returns an unbinder that later
 * clears that field. Binding must happen before the activity touches banners. The returned
 * unbinder may be used only once.
 */
package com.belrolin.zipu.ui.page;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.allure.lbanners.LMBanners;
import com.belrolin.zipu.R;

public class PageActivity$$ViewBinder<T extends PageActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string is the text used in the error if the layout has no view with this id.
    view = finder.findRequiredView(source, R.id.banners, "field 'banners'");
    target.banners = finder.castView(view, R.id.banners, "field 'banners'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PageActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws, so each unbinder clears its bindings
      // exactly once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the target after clearing means the unbinder no longer references the activity.
      this.target = null;
    }

    protected void unbind(T target) {
      target.banners = null;
    }
  }
}
