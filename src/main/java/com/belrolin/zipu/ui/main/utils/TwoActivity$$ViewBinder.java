/*
 * Connects TwoActivity's annotated fields and click handler to its layout for Butter Knife. bind
 * looks up each required view in source by id, casts it into the matching field of target, and
 * attaches debouncing click listeners to the back and calculation buttons, both of which call
 * onViewClicked. The returned InnerUnbinder keeps those two button views so that unbind can clear
 * their listeners and null the fields. Unbind may be called only once.
 */
package com.belrolin.zipu.ui.main.utils;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class TwoActivity$$ViewBinder<T extends TwoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so that each view with a listener can be stored on it as soon
    // as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description is what findRequiredView reports if the id is missing from source; it names
    // both the field and the click method that depend on this view.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    unbinder.backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.spinner, "field 'spinner'");
    target.spinner = finder.castView(view, R.id.spinner, "field 'spinner'");
    view = finder.findRequiredView(source, R.id.spinner_two, "field 'spinnerTwo'");
    target.spinnerTwo = finder.castView(view, R.id.spinner_two, "field 'spinnerTwo'");
    view = finder.findRequiredView(source, R.id.spinner_three, "field 'spinnerThree'");
    target.spinnerThree = finder.castView(view, R.id.spinner_three, "field 'spinnerThree'");
    view = finder.findRequiredView(source, R.id.spinner_four, "field 'spinnerFour'");
    target.spinnerFour = finder.castView(view, R.id.spinner_four, "field 'spinnerFour'");
    view = finder.findRequiredView(source, R.id.spinner_five, "field 'spinnerFive'");
    target.spinnerFive = finder.castView(view, R.id.spinner_five, "field 'spinnerFive'");
    view = finder.findRequiredView(source, R.id.spinner_six, "field 'spinnerSix'");
    target.spinnerSix = finder.castView(view, R.id.spinner_six, "field 'spinnerSix'");
    view = finder.findRequiredView(source, R.id.edit, "field 'editText'");
    target.editText = finder.castView(view, R.id.edit, "field 'editText'");
    // The calculation button has no field in target, so the view is kept only on the unbinder,
    // where its listener can be removed later.
    view = finder.findRequiredView(source, R.id.calculation_bu, "method 'onViewClicked'");
    unbinder.calculationBuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target until unbind; a null target marks the bindings as already cleared.
   */
  protected static class InnerUnbinder<T extends TwoActivity> implements Unbinder {
    private T target;

    View backBtnView;

    View calculationBuView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call fails here instead of touching views that were already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Removing the listeners drops the anonymous listeners' references to target, so the button
      // views no longer keep the activity reachable.
      backBtnView.setOnClickListener(null);
      target.backBtn = null;
      target.headNameTv = null;
      target.spinner = null;
      target.spinnerTwo = null;
      target.spinnerThree = null;
      target.spinnerFour = null;
      target.spinnerFive = null;
      target.spinnerSix = null;
      target.editText = null;
      calculationBuView.setOnClickListener(null);
    }
  }
}
