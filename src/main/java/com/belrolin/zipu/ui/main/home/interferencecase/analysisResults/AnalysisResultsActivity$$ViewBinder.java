/*
 * Wires the views of AnalysisResultsActivity's layout into the activity's fields and routes their
 * clicks to its onViewClicked, then undoes that wiring on request. bind looks up each view by id
 * in the given source, casts it into the matching field, and returns an InnerUnbinder that keeps
 * every view that got a click listener. Calling unbind on that object nulls the same fields and
 * clears those listeners, so it must follow bind and may run only once.
 */
package com.belrolin.zipu.ui.main.home.interferencecase.analysisResults;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;
import com.belrolin.zipu.customView.piechart.MagnificentChart;

// Generated code from Butter Knife. Do not modify!
public class AnalysisResultsActivity$$ViewBinder<T extends AnalysisResultsActivity> implements ViewBinder<T> {

  /**
   * Every lookup uses findRequiredView, so a layout missing any of these ids fails here, with the
   * quoted field or method name in the error, rather than leaving a null field behind.
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    unbinder.backBtnView = view;
    // The listener passes the tapped view through, so the single onViewClicked tells the six
    // clickable views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.value_tv, "field 'valueTv'");
    target.valueTv = finder.castView(view, R.id.value_tv, "field 'valueTv'");
    view = finder.findRequiredView(source, R.id.magnificentChart, "field 'magnificentChart'");
    target.magnificentChart = finder.castView(view, R.id.magnificentChart, "field 'magnificentChart'");
    view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.rl = finder.castView(view, R.id.rl, "field 'rl'");
    view = finder.findRequiredView(source, R.id.num_tv, "field 'numTv'");
    target.numTv = finder.castView(view, R.id.num_tv, "field 'numTv'");
    view = finder.findRequiredView(source, R.id.num_two_tv, "field 'numTwoTv'");
    target.numTwoTv = finder.castView(view, R.id.num_two_tv, "field 'numTwoTv'");
    view = finder.findRequiredView(source, R.id.frame, "field 'frame'");
    target.frame = finder.castView(view, R.id.frame, "field 'frame'");
    view = finder.findRequiredView(source, R.id.guo, "field 'guo' and method 'onViewClicked'");
    target.guo = finder.castView(view, R.id.guo, "field 'guo'");
    unbinder.guoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four fl_ views get click handling but no field in the activity, so only the unbinder
    // holds a reference to them, which it needs to clear their listeners later.
    view = finder.findRequiredView(source, R.id.fl_one, "method 'onViewClicked'");
    unbinder.flOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_two, "method 'onViewClicked'");
    unbinder.flTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_three, "method 'onViewClicked'");
    unbinder.flThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_four, "method 'onViewClicked'");
    unbinder.flFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Kept as a separate factory so a subclass of this binder can supply its own InnerUnbinder
   * subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the activity plus each view that got a listener; the display-only views need no entry
   * here because unbinding only nulls their fields.
   */
  protected static class InnerUnbinder<T extends AnalysisResultsActivity> implements Unbinder {
    /**
     * Set to null after the first unbind, which is how a second call is detected.
     */
    private T target;

    View backBtnView;

    View guoView;

    View flOneView;

    View flTwoView;

    View flThreeView;

    View flFourView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws IllegalStateException instead of touching fields that were already
      // cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears listeners and fields in the same order bind set them; afterwards every bound field of
     * the activity reads null, so nothing may use those views after unbinding.
     */
    protected void unbind(T target) {
      backBtnView.setOnClickListener(null);
      target.backBtn = null;
      target.headNameTv = null;
      target.valueTv = null;
      target.magnificentChart = null;
      target.rl = null;
      target.numTv = null;
      target.numTwoTv = null;
      target.frame = null;
      guoView.setOnClickListener(null);
      target.guo = null;
      flOneView.setOnClickListener(null);
      flTwoView.setOnClickListener(null);
      flThreeView.setOnClickListener(null);
      flFourView.setOnClickListener(null);
    }
  }
}
