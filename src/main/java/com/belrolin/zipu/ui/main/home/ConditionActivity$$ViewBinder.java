/*
 * Binds ConditionActivity's views and later clears them again. bind looks up six required views by
 * id in source and casts each one into the matching field of target. It also puts a debounced
 * click handler on the back button that calls onViewClicked. It returns an InnerUnbinder that
 * holds the target and the back button view. The first unbind call nulls every bound field and
 * removes that listener; any later call throws.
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
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ConditionActivity$$ViewBinder<T extends ConditionActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so the back button view can be stored in it as soon as it is
    // found, because unbind needs that view to remove the listener.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    unbinder.backBtnView = view;
    // DebouncingOnClickListener filters repeated clicks that arrive in quick succession before it
    // calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.conseq, "field 'conseq'");
    target.conseq = finder.castView(view, R.id.conseq, "field 'conseq'");
    view = finder.findRequiredView(source, R.id.way_refresh, "field 'wayRefresh'");
    target.wayRefresh = finder.castView(view, R.id.way_refresh, "field 'wayRefresh'");
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.header, "field 'header'");
    target.header = finder.castView(view, R.id.header, "field 'header'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ConditionActivity> implements Unbinder {
    private T target;

    /**
     * Kept apart from target.backBtn, which unbind nulls, because the listener still has to be
     * removed from this view.
     */
    View backBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Setting target to null below makes this check fire on any second call, so unbinding
      // happens only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      backBtnView.setOnClickListener(null);
      target.backBtn = null;
      target.headNameTv = null;
      target.conseq = null;
      target.wayRefresh = null;
      target.image = null;
      target.header = null;
    }
  }
}
