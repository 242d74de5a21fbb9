/*
 * Connects a OneActivity to the views of its inflated layout. bind looks up each required view id
 * in the given source through the Finder, casts it to the field's type and stores it in the
 * matching field of the target. It also wires the back and calculate buttons to the target's
 * single onViewClicked method. It returns an InnerUnbinder that keeps those two button views, so
 * unbind can later remove their listeners and null every field bind filled. unbind must follow
 * bind and may run only once.
 */
package com.belrolin.zipu.ui.main.utils;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

@SuppressWarnings("ALL")
public class OneActivity$$ViewBinder<T extends OneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so it can receive each button view as soon as that view is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted text names the
    // field and method in that error. A layout missing any of these ids stops binding at that
    // point.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    // castView converts the found View to the field's declared type, here ImageView, and reports a
    // mismatch using the given description.
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    // Kept on the unbinder so unbind can clear this listener even after the target's fields are
    // nulled.
    unbinder.backBtnView = view;
    // The debouncing listener drops clicks that arrive while an earlier click is still pending. It
    // then forwards the view to onViewClicked, which tells the two buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.guan, "field 'guan'");
    target.guan = finder.castView(view, R.id.guan, "field 'guan'");
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.search_iv, "field 'searchIv'");
    target.searchIv = finder.castView(view, R.id.search_iv, "field 'searchIv'");
    view = finder.findRequiredView(source, R.id.search, "field 'search'");
    target.search = finder.castView(view, R.id.search, "field 'search'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText'");
    target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
    view = finder.findRequiredView(source, R.id.edit, "field 'editText'");
    target.editText = finder.castView(view, R.id.edit, "field 'editText'");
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
    view = finder.findRequiredView(source, R.id.textView6, "field 'textView6'");
    target.textView6 = finder.castView(view, R.id.textView6, "field 'textView6'");
    view = finder.findRequiredView(source, R.id.calculation_bu, "field 'calculationBu' and method 'onViewClicked'");
    target.calculationBu = finder.castView(view, R.id.calculation_bu, "field 'calculationBu'");
    // Same pattern as the back button: both buttons' clicks reach the same onViewClicked method.
    unbinder.calculationBuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.value_tv, "field 'valueTv'");
    target.valueTv = finder.castView(view, R.id.value_tv, "field 'valueTv'");
    return unbinder;
  }

  /**
   * A separate factory so a subclass binder can return its own InnerUnbinder subclass that clears
   * extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends OneActivity> implements Unbinder {
    /**
     * Set to null by the first unbind; that null is what makes a second unbind call throw.
     */
    private T target;

    View backBtnView;

    View calculationBuView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears both click listeners as well as the field references, because each listener captures
     * the target, so a view left with one would keep calling into the activity.
     */
    protected void unbind(T target) {
      target.view = null;
      backBtnView.setOnClickListener(null);
      target.backBtn = null;
      target.guan = null;
      target.headNameTv = null;
      target.searchIv = null;
      target.search = null;
      target.rightText = null;
      target.editText = null;
      target.spinner = null;
      target.spinnerTwo = null;
      target.spinnerThree = null;
      target.spinnerFour = null;
      target.spinnerFive = null;
      target.spinnerSix = null;
      target.textView6 = null;
      calculationBuView.setOnClickListener(null);
      target.calculationBu = null;
      target.valueTv = null;
    }
  }
}
