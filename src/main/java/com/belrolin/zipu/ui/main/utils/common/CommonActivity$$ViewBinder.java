/*
 * Binds the seven views of CommonActivity from the source into its fields. Clicks on the back
 * button and on the title go to onViewClicked through debouncing listeners. The returned unbinder
 * holds those two clickable views. Its unbind removes their listeners and nulls every bound field,
 * and it throws IllegalStateException if called again after target has been cleared.
 */
package com.belrolin.zipu.ui.main.utils.common;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class CommonActivity$$ViewBinder<T extends com.belrolin.zipu.ui.main.utils.common.CommonActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before any lookup so each clickable view can be saved on it as soon as it is found;
    // a missing required view makes findRequiredView fail before bind returns.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    unbinder.backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title gets a click handler as well; onViewClicked has a case for its id, but that case
    // does nothing.
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv' and method 'onViewClicked'");
    target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    unbinder.headNameTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.rl = finder.castView(view, R.id.rl, "field 'rl'");
    view = finder.findRequiredView(source, R.id.value_one_tv, "field 'valueOneTv'");
    target.valueOneTv = finder.castView(view, R.id.value_one_tv, "field 'valueOneTv'");
    view = finder.findRequiredView(source, R.id.value_two_tv, "field 'valueTwoTv'");
    target.valueTwoTv = finder.castView(view, R.id.value_two_tv, "field 'valueTwoTv'");
    view = finder.findRequiredView(source, R.id.value_three_tv, "field 'valueThreeTv'");
    target.valueThreeTv = finder.castView(view, R.id.value_three_tv, "field 'valueThreeTv'");
    view = finder.findRequiredView(source, R.id.value_four_tv, "field 'valueFourTv'");
    target.valueFourTv = finder.castView(view, R.id.value_four_tv, "field 'valueFourTv'");
    return unbinder;
  }

  /**
   * Protected so a subclass can supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.belrolin.zipu.ui.main.utils.common.CommonActivity> implements Unbinder {
    private T target;

    View backBtnView;

    View headNameTvView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing target makes a later unbind call fail the null check above instead of touching
      // the views again.
      target = null;
    }

    /**
     * Listeners are removed from the views kept on the unbinder before each field set in bind is
     * nulled, so the activity no longer holds any of its views.
     */
    protected void unbind(T target) {
      backBtnView.setOnClickListener(null);
      target.backBtn = null;
      headNameTvView.setOnClickListener(null);
      target.headNameTv = null;
      target.rl = null;
      target.valueOneTv = null;
      target.valueTwoTv = null;
      target.valueThreeTv = null;
      target.valueFourTv = null;
    }
  }
}
