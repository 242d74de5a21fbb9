/*
 * Binds the views of a SingsystemdetailsActivity to its fields and wires its back button,
 * returning an Unbinder that later reverses the work. bind looks up each view by id through the
 * Finder, casts it to the field's type and assigns it to the target. The back button view is also
 * stored on the unbinder, so its click listener can be removed later without another lookup.
 * Unbinding works only once, because the unbinder drops its target after the first call.
 */
package com.belrolin.zipu.ui.main.home.system;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SingsystemdetailsActivity$$ViewBinder<T extends com.belrolin.zipu.ui.main.home.system.SingsystemdetailsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the inflated layout; the description
    // string names the field and method for that error.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    unbinder.view2131757622 = view;
    // The handler is forwarded without the clicked View because the activity's onViewClicked takes
    // no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = (TextView) finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.recy, "field 'recy'");
    target.recy = (RecyclerView) finder.castView(view, R.id.recy, "field 'recy'");
    view = finder.findRequiredView(source, R.id.way_refresh, "field 'wayRefresh'");
    target.wayRefresh = (SmartRefreshLayout) finder.castView(view, R.id.way_refresh, "field 'wayRefresh'");
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = (ImageView) finder.castView(view, R.id.image, "field 'image'");
    return unbinder;
  }

  /**
   * Kept as a separate protected method so a subclass can supply its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.belrolin.zipu.ui.main.home.system.SingsystemdetailsActivity> implements Unbinder {
    /**
     * Holds the back button view so unbind can clear its listener.
     */
    View view2131757622;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call lands here, since target was set to null after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // The listener is cleared before the fields are nulled, so a late click can no longer reach
      // the activity.
      view2131757622.setOnClickListener(null);
      target.backBtn = null;
      target.headNameTv = null;
      target.recy = null;
      target.wayRefresh = null;
      target.image = null;
    }
  }
}
