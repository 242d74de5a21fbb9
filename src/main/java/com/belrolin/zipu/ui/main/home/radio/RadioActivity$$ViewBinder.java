/*
 * Wires the back button, title text and five electricity buttons of a RadioActivity to its fields,
 * and routes clicks on the six buttons to its onViewClicked. bind finds each required view by id
 * and casts it to the field's type. For each clickable view it records the view in the unbinder
 * and installs a debouncing click listener. The returned unbinder later removes those listeners
 * and nulls every field, once only.
 */
package com.belrolin.zipu.ui.main.home.radio;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class RadioActivity$$ViewBinder<T extends RadioActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description names both the field and the method, so a missing back_btn id fails with a
    // message covering both bindings.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    // The raw view is kept in the unbinder so its listener can be removed from the view itself
    // without reading the target field back.
    unbinder.backBtnView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the main thread has
    // handled the previous one, then calls doClick. Each of these listeners passes the clicked
    // view on, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title view has no click binding, so it gets no saved view and no listener to clear.
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.electricity1, "field 'electricity1' and method 'onViewClicked'");
    target.electricity1 = finder.castView(view, R.id.electricity1, "field 'electricity1'");
    unbinder.electricity1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.electricity2, "field 'electricity2' and method 'onViewClicked'");
    target.electricity2 = finder.castView(view, R.id.electricity2, "field 'electricity2'");
    unbinder.electricity2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.electricity3, "field 'electricity3' and method 'onViewClicked'");
    target.electricity3 = finder.castView(view, R.id.electricity3, "field 'electricity3'");
    unbinder.electricity3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.electricity4, "field 'electricity4' and method 'onViewClicked'");
    target.electricity4 = finder.castView(view, R.id.electricity4, "field 'electricity4'");
    unbinder.electricity4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.electricity5, "field 'electricity5' and method 'onViewClicked'");
    target.electricity5 = finder.castView(view, R.id.electricity5, "field 'electricity5'");
    unbinder.electricity5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Subclasses can override this to return an extended unbinder that clears more bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends RadioActivity> implements Unbinder {
    private T target;

    View backBtnView;

    View electricity1View;

    View electricity2View;

    View electricity3View;

    View electricity4View;

    View electricity5View;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Nulling target after the first pass makes a repeated unbind throw instead of touching the
      // views twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Each listener is removed before its field is nulled, so the views no longer call back into
      // a released activity.
      backBtnView.setOnClickListener(null);
      target.backBtn = null;
      target.headNameTv = null;
      electricity1View.setOnClickListener(null);
      target.electricity1 = null;
      electricity2View.setOnClickListener(null);
      target.electricity2 = null;
      electricity3View.setOnClickListener(null);
      target.electricity3 = null;
      electricity4View.setOnClickListener(null);
      target.electricity4 = null;
      electricity5View.setOnClickListener(null);
      target.electricity5 = null;
    }
  }
}
