/*
 * Binds the views of the frequency-use confirmation screen into UFCommitActivity and removes those
 * bindings again. bind finds each required view by id and casts it into the matching activity
 * field. It also gives the next button a click handler that forwards to onViewClicked. The
 * returned InnerUnbinder keeps that button so unbind can clear its listener and then null every
 * bound field.
 */
package com.belrolin.zipu.ui.main.business;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class UFCommitActivity$$ViewBinder<T extends UFCommitActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.next_stup_btn, "field 'NextBtn' and method 'onViewClicked'");
    target.NextBtn = finder.castView(view, R.id.next_stup_btn, "field 'NextBtn'");
    unbinder.nextBtnView = view;
    // DebouncingOnClickListener filters out taps that come in quick succession, so a fast double
    // tap on next reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.Comm_data, "field 'CommDAta'");
    target.CommDAta = finder.castView(view, R.id.Comm_data, "field 'CommDAta'");
    view = finder.findRequiredView(source, R.id.RealName_Tv, "field 'RealName_Tv'");
    target.RealName_Tv = finder.castView(view, R.id.RealName_Tv, "field 'RealName_Tv'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends UFCommitActivity> implements Unbinder {
    private T target;

    /**
     * Kept only so unbind can remove the click listener; the other views need nothing beyond
     * having their fields nulled.
     */
    View nextBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Nulling target after the first call makes any second unbind fail here instead of touching
      // the activity again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      nextBtnView.setOnClickListener(null);
      target.NextBtn = null;
      target.headNameTv = null;
      target.backBtn = null;
      target.CommDAta = null;
      target.RealName_Tv = null;
    }
  }
}
