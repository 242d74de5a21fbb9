/*
 * Binds the views of ResultActivity for ButterKnife: a back button, a title, two search icons, a
 * right-hand text, a line chart, two RecyclerViews and a NestedScrollView. bind looks each view up
 * by id in source, casts it into the target's field, and wires the back button to onViewClicked
 * through a debouncing listener. The returned InnerUnbinder holds the target and the back button
 * view. Its unbind removes that listener and nulls every bound field, and it refuses a second
 * call.
 */
package com.belrolin.zipu.ui.main.utils.prediction;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

import lecho.lib.hellocharts.view.LineChartView;

public class ResultActivity$$ViewBinder<T extends com.belrolin.zipu.ui.main.utils.prediction.ResultActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description names both the field and the method because this one view feeds the backBtn
    // field and the click handler.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    unbinder.backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.search_iv, "field 'searchIv'");
    target.searchIv = finder.castView(view, R.id.search_iv, "field 'searchIv'");
    view = finder.findRequiredView(source, R.id.search, "field 'search'");
    target.search = finder.castView(view, R.id.search, "field 'search'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText'");
    target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
    // The id is chart but the field is chartView; the description names the field so that a failed
    // lookup or cast points at the right member.
    view = finder.findRequiredView(source, R.id.chart, "field 'chartView'");
    target.chartView = finder.castView(view, R.id.chart, "field 'chartView'");
    view = finder.findRequiredView(source, R.id.reycler, "field 'reycler'");
    target.reycler = finder.castView(view, R.id.reycler, "field 'reycler'");
    view = finder.findRequiredView(source, R.id.nosted, "field 'nosted'");
    target.nosted = finder.castView(view, R.id.nosted, "field 'nosted'");
    view = finder.findRequiredView(source, R.id.reycl, "field 'reycl'");
    target.reycl = finder.castView(view, R.id.reycl, "field 'reycl'");
    return unbinder;
  }

  /**
   * Subclasses can override this hook to return their own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.belrolin.zipu.ui.main.utils.prediction.ResultActivity> implements Unbinder {
    private T target;

    /**
     * Kept so that unbind can reach the view whose click listener bind installed.
     */
    View backBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, so a repeated call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears each of the nine fields bind assigned, after first removing the only listener it set.
     */
    protected void unbind(T target) {
      backBtnView.setOnClickListener(null);
      target.backBtn = null;
      target.headNameTv = null;
      target.searchIv = null;
      target.search = null;
      target.rightText = null;
      target.chartView = null;
      target.reycler = null;
      target.nosted = null;
      target.reycl = null;
    }
  }
}
