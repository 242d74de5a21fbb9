/*
 * Binds the search-result screen's back button, title, result list, refresh layout and status
 * image into ConsequenceActivity, and sends back-button clicks to its onViewClicked. The returned
 * InnerUnbinder keeps the back button view, so unbind can detach its listener and null all five
 * fields. Calling unbind a second time throws IllegalStateException.
 */
package com.belrolin.zipu.ui.main.home;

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

public class ConsequenceActivity$$ViewBinder<T extends ConsequenceActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is missing and puts the quoted description in its error,
    // so a layout without back_btn fails at bind time and not on a later click.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    // Kept for unbind, which clears the listener on this exact view.
    unbinder.backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    // The list, refresh layout and status image are bound without listeners, so unbind only has to
    // null them.
    view = finder.findRequiredView(source, R.id.conseq, "field 'conseq'");
    target.conseq = finder.castView(view, R.id.conseq, "field 'conseq'");
    view = finder.findRequiredView(source, R.id.way_refresh, "field 'wayRefresh'");
    target.wayRefresh = finder.castView(view, R.id.way_refresh, "field 'wayRefresh'");
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ConsequenceActivity> implements Unbinder {
    private T target;

    View backBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared after unbind(target), so the unbinder no longer refers to the activity and a
      // repeat call hits the check above.
      target = null;
    }

    protected void unbind(T target) {
      backBtnView.setOnClickListener(null);
      target.backBtn = null;
      target.headNameTv = null;
      target.conseq = null;
      target.wayRefresh = null;
      target.image = null;
    }
  }
}
