/*
 * Binds the score screen's radar chart, back button and title text from the layout into the
 * activity's fields, and sends back-button clicks to the activity's onViewClicked. bind returns an
 * InnerUnbinder that keeps the back button view, so unbind can later remove that click listener
 * and null the three fields. An unbinder can be cleared only once.
 */
package com.belrolin.zipu.ui.main.forum.score;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

import rorbin.q.radarview.RadarView;

public class ScorefigureActivity$$ViewBinder<T extends ScorefigureActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so the back button view can be stored on it as soon as that
    // view is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.radarView, "field 'mRadarView'");
    target.mRadarView = finder.castView(view, R.id.radarView, "field 'mRadarView'");
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    unbinder.backBtnView = view;
    // The debouncing listener filters rapid repeated taps before doClick runs, so one burst of
    // taps closes the screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ScorefigureActivity> implements Unbinder {
    private T target;

    View backBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means this unbinder has already been cleared, so a second unbind throws
      // instead of touching released views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mRadarView = null;
      // Uses the view kept at bind time, so the listener is removed even if the activity has since
      // reassigned backBtn.
      backBtnView.setOnClickListener(null);
      target.backBtn = null;
      target.headNameTv = null;
    }
  }
}
