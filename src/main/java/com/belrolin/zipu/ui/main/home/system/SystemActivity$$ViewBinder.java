/*
 * Binds the views of a SystemActivity to its fields and routes clicks on both the back button and
 * the create_pred button to onViewClicked(View). bind looks up each view by id through the Finder,
 * casts it and assigns it to the target. The two clickable views are also stored on the unbinder
 * so their listeners can be cleared. Unbinding works only once; the target is dropped after the
 * first call.
 */
package com.belrolin.zipu.ui.main.home.system;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class SystemActivity$$ViewBinder<T extends com.belrolin.zipu.ui.main.home.system.SystemActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the layout; the description string names
    // the field and method for the error.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    unbinder.view2131757622 = view;
    // Both listeners pass the clicked view on, because the activity's single handler switches on
    // view.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = (TextView) finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.create_pred, "field 'createPred' and method 'onViewClicked'");
    target.createPred = finder.castView(view, R.id.create_pred, "field 'createPred'");
    unbinder.view2131755723 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = (TextView) finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.power, "field 'power'");
    // The power, qi and zhi fields are EditTexts; SystemActivity reads their text as the search
    // inputs.
    target.power = (EditText) finder.castView(view, R.id.power, "field 'power'");
    view = finder.findRequiredView(source, R.id.qi, "field 'qi'");
    target.qi = (EditText) finder.castView(view, R.id.qi, "field 'qi'");
    view = finder.findRequiredView(source, R.id.zhi, "field 'zhi'");
    target.zhi = (EditText) finder.castView(view, R.id.zhi, "field 'zhi'");
    return unbinder;
  }

  /**
   * Protected so that a subclass can return its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.belrolin.zipu.ui.main.home.system.SystemActivity> implements Unbinder {
    /**
     * Holds the create_pred view, and the next field holds the back button, so unbind can clear
     * both listeners without another lookup.
     */
    View view2131755723;

    View view2131757622;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Throws on a second unbind, since target was set to null after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Listeners are removed before the fields are nulled, so a pending click cannot reach a
      // half-cleared activity.
      view2131757622.setOnClickListener(null);
      target.backBtn = null;
      target.headNameTv = null;
      view2131755723.setOnClickListener(null);
      target.createPred = null;
      target.name = null;
      target.power = null;
      target.qi = null;
      target.zhi = null;
    }
  }
}
