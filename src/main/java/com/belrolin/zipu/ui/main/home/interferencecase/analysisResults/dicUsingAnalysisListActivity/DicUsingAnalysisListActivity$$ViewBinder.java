/*
 * Assigns every view field of DicUsingAnalysisListActivity from the views found by id in source,
 * casting each one to its field's type, and gives the back button a debounced click listener that
 * calls target.onViewClicked. bind returns an InnerUnbinder that keeps the target and the
 * back-button view. A single unbind call nulls every bound field and removes that listener, and
 * any later call throws IllegalStateException. If an id is missing from source, findRequiredView
 * fails at that field, and the fields after it are never set.
 */
package com.belrolin.zipu.ui.main.home.interferencecase.analysisResults.dicUsingAnalysisListActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

/**
 * Implements ButterKnife's ViewBinder for the activity or any subtype of it, so bind can assign
 * the package-visible fields declared on the activity.
 */
public class DicUsingAnalysisListActivity$$ViewBinder<T extends DicUsingAnalysisListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that the back-button view can be stored on it while binding
    // is still in progress.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each pair first looks the id up in source, and the string names the field in the error
    // raised when the view is absent. castView then converts the view to the declared type, such
    // as TextView for ta or LinearLayout for tvOne.
    view = finder.findRequiredView(source, R.id.ta, "field 'ta'");
    target.ta = finder.castView(view, R.id.ta, "field 'ta'");
    view = finder.findRequiredView(source, R.id.tb, "field 'tb'");
    target.tb = finder.castView(view, R.id.tb, "field 'tb'");
    view = finder.findRequiredView(source, R.id.tc, "field 'tc'");
    target.tc = finder.castView(view, R.id.tc, "field 'tc'");
    view = finder.findRequiredView(source, R.id.td, "field 'td'");
    target.td = finder.castView(view, R.id.td, "field 'td'");
    view = finder.findRequiredView(source, R.id.te, "field 'te'");
    target.te = finder.castView(view, R.id.te, "field 'te'");
    view = finder.findRequiredView(source, R.id.tf, "field 'tf'");
    target.tf = finder.castView(view, R.id.tf, "field 'tf'");
    view = finder.findRequiredView(source, R.id.tg, "field 'tg'");
    target.tg = finder.castView(view, R.id.tg, "field 'tg'");
    // The description names both the field and the click method because this one view serves both
    // bindings.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    // The view is kept on the unbinder because unbind has to remove the listener from it after
    // target.backBtn has already been cleared.
    unbinder.backBtnView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click has been
    // handled, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.value_tv, "field 'valueTv'");
    target.valueTv = finder.castView(view, R.id.value_tv, "field 'valueTv'");
    view = finder.findRequiredView(source, R.id.flag_tv, "field 'flagTv'");
    target.flagTv = finder.castView(view, R.id.flag_tv, "field 'flagTv'");
    view = finder.findRequiredView(source, R.id.tv_one, "field 'tvOne'");
    target.tvOne = finder.castView(view, R.id.tv_one, "field 'tvOne'");
    view = finder.findRequiredView(source, R.id.frequencya, "field 'frequencya'");
    target.frequencya = finder.castView(view, R.id.frequencya, "field 'frequencya'");
    view = finder.findRequiredView(source, R.id.tv_two, "field 'tvTwo'");
    target.tvTwo = finder.castView(view, R.id.tv_two, "field 'tvTwo'");
    view = finder.findRequiredView(source, R.id.frequencyb, "field 'frequencyb'");
    target.frequencyb = finder.castView(view, R.id.frequencyb, "field 'frequencyb'");
    view = finder.findRequiredView(source, R.id.tv_there, "field 'tvThere'");
    target.tvThere = finder.castView(view, R.id.tv_there, "field 'tvThere'");
    view = finder.findRequiredView(source, R.id.frequencyc, "field 'frequencyc'");
    target.frequencyc = finder.castView(view, R.id.frequencyc, "field 'frequencyc'");
    view = finder.findRequiredView(source, R.id.tv_four, "field 'tvFour'");
    target.tvFour = finder.castView(view, R.id.tv_four, "field 'tvFour'");
    view = finder.findRequiredView(source, R.id.frequencyd, "field 'frequencyd'");
    target.frequencyd = finder.castView(view, R.id.frequencyd, "field 'frequencyd'");
    view = finder.findRequiredView(source, R.id.tv_five, "field 'tvFive'");
    target.tvFive = finder.castView(view, R.id.tv_five, "field 'tvFive'");
    view = finder.findRequiredView(source, R.id.frequencye, "field 'frequencye'");
    target.frequencye = finder.castView(view, R.id.frequencye, "field 'frequencye'");
    view = finder.findRequiredView(source, R.id.tv_six, "field 'tvSix'");
    target.tvSix = finder.castView(view, R.id.tv_six, "field 'tvSix'");
    view = finder.findRequiredView(source, R.id.frequencf, "field 'frequencf'");
    target.frequencf = finder.castView(view, R.id.frequencf, "field 'frequencf'");
    view = finder.findRequiredView(source, R.id.tv_seven, "field 'tvSeven'");
    target.tvSeven = finder.castView(view, R.id.tv_seven, "field 'tvSeven'");
    view = finder.findRequiredView(source, R.id.frequencyg, "field 'frequencyg'");
    target.frequencyg = finder.castView(view, R.id.frequencyg, "field 'frequencyg'");
    // The caller must keep this unbinder and call unbind when the views go away, or the activity's
    // fields keep referencing them.
    return unbinder;
  }

  /**
   * This is a protected factory, so a subclass of this binder can return its own InnerUnbinder
   * subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends DicUsingAnalysisListActivity> implements Unbinder {
    /**
     * A null target marks the bindings as already cleared, and unbind checks it.
     */
    private T target;

    View backBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The check makes unbind one-shot: the first call clears the fields, and any repeat call
      // throws instead of touching the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * The listener is removed through the saved backBtnView rather than through target.backBtn, so
     * the order of the lines that clear fields does not matter.
     */
    protected void unbind(T target) {
      target.ta = null;
      target.tb = null;
      target.tc = null;
      target.td = null;
      target.te = null;
      target.tf = null;
      target.tg = null;
      backBtnView.setOnClickListener(null);
      target.backBtn = null;
      target.headNameTv = null;
      target.valueTv = null;
      target.flagTv = null;
      target.tvOne = null;
      target.frequencya = null;
      target.tvTwo = null;
      target.frequencyb = null;
      target.tvThere = null;
      target.frequencyc = null;
      target.tvFour = null;
      target.frequencyd = null;
      target.tvFive = null;
      target.frequencye = null;
      target.tvSix = null;
      target.frequencf = null;
      target.tvSeven = null;
      target.frequencyg = null;
    }
  }
}
