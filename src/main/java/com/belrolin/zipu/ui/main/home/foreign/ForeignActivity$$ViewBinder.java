/*
 * Binds ForeignActivity's header, input and button views into its annotated fields and routes
 * clicks on the back button and create_pred button to its onViewClicked. bind looks up each
 * required id, casts and assigns it, and for the two clickable views also stores the view in the
 * unbinder and sets a DebouncingOnClickListener, which drops a click that comes too soon after the
 * previous one. unbind removes those two listeners and nulls all eight fields.
 */
package com.belrolin.zipu.ui.main.home.foreign;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class ForeignActivity$$ViewBinder<T extends ForeignActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    // Kept in the unbinder so unbind can detach the listener from the exact view it was set on.
    unbinder.backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is forwarded, so onViewClicked tells the two buttons apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.edit, "field 'edit'");
    target.edit = finder.castView(view, R.id.edit, "field 'edit'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.power, "field 'power'");
    target.power = finder.castView(view, R.id.power, "field 'power'");
    view = finder.findRequiredView(source, R.id.qi, "field 'qi'");
    target.qi = finder.castView(view, R.id.qi, "field 'qi'");
    view = finder.findRequiredView(source, R.id.zhi, "field 'zhi'");
    target.zhi = finder.castView(view, R.id.zhi, "field 'zhi'");
    view = finder.findRequiredView(source, R.id.create_pred, "field 'createPred' and method 'onViewClicked'");
    target.createPred = finder.castView(view, R.id.create_pred, "field 'createPred'");
    unbinder.createPredView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ForeignActivity> implements Unbinder {
    private T target;

    View backBtnView;

    View createPredView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call fails here because the first one set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Clearing the listener drops the reference it holds back to the activity through the
      // captured target.
      backBtnView.setOnClickListener(null);
      target.backBtn = null;
      target.headNameTv = null;
      target.edit = null;
      target.name = null;
      target.power = null;
      target.qi = null;
      target.zhi = null;
      createPredView.setOnClickListener(null);
      target.createPred = null;
    }
  }
}
