/*
 * Wires the settings activity's views and click handlers and returns an object that later undoes
 * that wiring. bind stores three views in the target's fields and routes six clickable views to
 * the target's single onViewClicked method. Each of those six views is also recorded on the
 * InnerUnbinder, so unbind can null the fields and clear every listener; unbind may run only once
 * per bind.
 */
package com.belrolin.zipu.ui.main.telnozo.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class TelnozoSettingActivity$$ViewBinder<T extends TelnozoSettingActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as its
    // listener is set.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is absent from the layout; the quoted text names the field
    // in that error.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.st_message, "field 'message'");
    target.message = finder.castView(view, R.id.st_message, "field 'message'");
    // All six clickable views call the same target method, and the activity tells them apart by
    // view id.
    view = finder.findRequiredView(source, R.id.tv_logout, "method 'onViewClicked'");
    // Kept so unbind can remove this view's listener later.
    unbinder.view2131756729 = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, which stops a
    // double tap from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_check_version, "method 'onViewClicked'");
    unbinder.view2131756726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_feedback, "method 'onViewClicked'");
    unbinder.view2131756725 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_reset_pwd, "method 'onViewClicked'");
    unbinder.view2131756724 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_text_size, "method 'onViewClicked'");
    unbinder.view2131756722 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_check_cancel, "method 'onViewClicked'");
    unbinder.view2131756728 = view;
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
   * Holds the target and every view given a listener, so the bindings made in bind can be
   * reversed.
   */
  protected static class InnerUnbinder<T extends TelnozoSettingActivity> implements Unbinder {
    private T target;

    View view2131756729;

    View view2131756726;

    View view2131756725;

    View view2131756724;

    View view2131756722;

    View view2131756728;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because target is set to null after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulling the fields drops the activity's hold on its views, and clearing the listeners drops
     * their hold on the target.
     */
    protected void unbind(T target) {
      target.backBtn = null;
      target.headNameTv = null;
      target.message = null;
      view2131756729.setOnClickListener(null);
      view2131756726.setOnClickListener(null);
      view2131756725.setOnClickListener(null);
      view2131756724.setOnClickListener(null);
      view2131756722.setOnClickListener(null);
      view2131756728.setOnClickListener(null);
    }
  }
}
