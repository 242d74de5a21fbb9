/*
 * Binds ContrastActivity's annotated fields to views in its layout with ButterKnife, and later
 * undoes that binding. bind looks up each required id in source, casts the view into the matching
 * field, and gives the back button a debounced click listener that calls onViewClicked. The
 * InnerUnbinder it returns keeps that button, so unbind can remove the listener and null every
 * field. bind needs the layout to already contain these views, and unbind may run only once.
 */
package com.belrolin.zipu.ui.main.utils.contrast;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class ContrastActivity$$ViewBinder<T extends com.belrolin.zipu.ui.main.utils.contrast.ContrastActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails at bind time if the layout lacks this id, so every id looked up below
    // must exist in the activity's layout. This view is stored in a field and also gets the click
    // handler.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    // Kept in the unbinder so the listener can still be removed from this exact view after
    // target.backBtn has been nulled.
    unbinder.view2131757622 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap on back normally
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.contrastspinner, "field 'contrastspinner'");
    target.contrastspinner = finder.castView(view, R.id.contrastspinner, "field 'contrastspinner'");
    view = finder.findRequiredView(source, R.id.contrast, "field 'contrast'");
    target.contrast = finder.castView(view, R.id.contrast, "field 'contrast'");
    view = finder.findRequiredView(source, R.id.band, "field 'band'");
    target.band = finder.castView(view, R.id.band, "field 'band'");
    view = finder.findRequiredView(source, R.id.band_name, "field 'bandName'");
    target.bandName = finder.castView(view, R.id.band_name, "field 'bandName'");
    view = finder.findRequiredView(source, R.id.band_scope, "field 'bandScope'");
    target.bandScope = finder.castView(view, R.id.band_scope, "field 'bandScope'");
    view = finder.findRequiredView(source, R.id.symbol, "field 'symbol'");
    target.symbol = finder.castView(view, R.id.symbol, "field 'symbol'");
    view = finder.findRequiredView(source, R.id.symbol_name, "field 'symbolName'");
    target.symbolName = finder.castView(view, R.id.symbol_name, "field 'symbolName'");
    view = finder.findRequiredView(source, R.id.symbol_scope, "field 'symbolScope'");
    target.symbolScope = finder.castView(view, R.id.symbol_scope, "field 'symbolScope'");
    view = finder.findRequiredView(source, R.id.ll_condition_bar, "field 'll_condition_bar'");
    target.ll_condition_bar = finder.castView(view, R.id.ll_condition_bar, "field 'll_condition_bar'");
    view = finder.findRequiredView(source, R.id.cv_condition_content, "field 'cv_condition_content'");
    target.cv_condition_content = finder.castView(view, R.id.cv_condition_content, "field 'cv_condition_content'");
    view = finder.findRequiredView(source, R.id.tv_hidden, "field 'tv_hidden'");
    target.tv_hidden = finder.castView(view, R.id.tv_hidden, "field 'tv_hidden'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the one view that has a listener. Nulling target after the first unbind
   * marks the bindings as cleared.
   */
  protected static class InnerUnbinder<T extends com.belrolin.zipu.ui.main.utils.contrast.ContrastActivity> implements Unbinder {
    private T target;

    View view2131757622;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws here rather than working on a target whose fields are already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * The listener is removed first because the anonymous click callback captures the activity, so
     * the view would otherwise keep a reference to it.
     */
    protected void unbind(T target) {
      view2131757622.setOnClickListener(null);
      target.backBtn = null;
      target.headNameTv = null;
      target.contrastspinner = null;
      target.contrast = null;
      target.band = null;
      target.bandName = null;
      target.bandScope = null;
      target.symbol = null;
      target.symbolName = null;
      target.symbolScope = null;
      target.ll_condition_bar = null;
      target.cv_condition_content = null;
      target.tv_hidden = null;
    }
  }
}
