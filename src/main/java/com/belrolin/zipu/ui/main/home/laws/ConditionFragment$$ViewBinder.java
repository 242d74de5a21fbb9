/*
 * Binds the ten widget fields of a ConditionFragment to views found by id, and clears them again
 * later. bind looks up each id in the source through the Finder, casts the view to the field's
 * type and assigns it. It then returns an InnerUnbinder that holds the target. Calling unbind on
 * that object nulls the same ten fields and drops the target, so it works only once.
 */
package com.belrolin.zipu.ui.main.home.laws;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class ConditionFragment$$ViewBinder<T extends com.belrolin.zipu.ui.main.home.laws.ConditionFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup. createUnbinder is protected, so a subclass can
    // return its own InnerUnbinder that clears further fields.
    ConditionFragment$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws an exception naming the quoted field when the id is absent from the
    // source, so every one of these views must exist in the inflated layout. castView likewise
    // throws when the view is not of the field's type.
    view = finder.findRequiredView(source, R.id.power, "field 'power'");
    target.power = (EditText) finder.castView(view, R.id.power, "field 'power'");
    view = finder.findRequiredView(source, R.id.sort, "field 'sort'");
    target.sort = (LinearLayout) finder.castView(view, R.id.sort, "field 'sort'");
    view = finder.findRequiredView(source, R.id.textView2, "field 'textView2'");
    target.textView2 = (TextView) finder.castView(view, R.id.textView2, "field 'textView2'");
    view = finder.findRequiredView(source, R.id.need, "field 'need'");
    target.need = (RadioButton) finder.castView(view, R.id.need, "field 'need'");
    view = finder.findRequiredView(source, R.id.excellent, "field 'excellent'");
    target.excellent = (RadioButton) finder.castView(view, R.id.excellent, "field 'excellent'");
    view = finder.findRequiredView(source, R.id.create_pred, "field 'createPred'");
    target.createPred = (Button) finder.castView(view, R.id.create_pred, "field 'createPred'");
    view = finder.findRequiredView(source, R.id.qipin, "field 'qipin'");
    target.qipin = (EditText) finder.castView(view, R.id.qipin, "field 'qipin'");
    view = finder.findRequiredView(source, R.id.zhpin, "field 'zhpin'");
    target.zhpin = (EditText) finder.castView(view, R.id.zhpin, "field 'zhpin'");
    view = finder.findRequiredView(source, R.id.qitime, "field 'qitime'");
    target.qitime = (EditText) finder.castView(view, R.id.qitime, "field 'qitime'");
    view = finder.findRequiredView(source, R.id.zhtime, "field 'zhtime'");
    target.zhtime = (EditText) finder.castView(view, R.id.zhtime, "field 'zhtime'");
    return unbinder;
  }

  protected ConditionFragment$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new ConditionFragment$$ViewBinder.InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.belrolin.zipu.ui.main.home.laws.ConditionFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target already null and throws instead of clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Must clear exactly the fields that bind assigns, so adding a bound view means adding a line
     * both here and in bind.
     */
    protected void unbind(T target) {
      target.power = null;
      target.sort = null;
      target.textView2 = null;
      target.need = null;
      target.excellent = null;
      target.createPred = null;
      target.qipin = null;
      target.zhpin = null;
      target.qitime = null;
      target.zhtime = null;
    }
  }
}
