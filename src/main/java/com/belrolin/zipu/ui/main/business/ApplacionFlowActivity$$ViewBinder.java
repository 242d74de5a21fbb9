/*
 * Binds ApplacionFlowActivity's header title and back button from a view source into its fields,
 * and returns an Unbinder that later clears them. bind looks up each id as a required view and
 * casts it to the field's type. The InnerUnbinder made by createUnbinder keeps the activity until
 * unbind runs.
 */
package com.belrolin.zipu.ui.main.business;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class ApplacionFlowActivity$$ViewBinder<T extends ApplacionFlowActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ApplacionFlowActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is set to null after the first unbind, so a second call throws instead of
      // clearing the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.headNameTv = null;
      target.backBtn = null;
    }
  }
}
