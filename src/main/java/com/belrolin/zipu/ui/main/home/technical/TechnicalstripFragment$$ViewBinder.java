/*
 * Binds the six annotated view fields of the fragment by looking each id up in the source and
 * casting it to the field's widget type, then returns an unbinder that clears the same fields. The
 * fields are only usable once bind has run, and the returned unbinder may be used once: a second
 * unbind call throws.
 */
package com.belrolin.zipu.ui.main.home.technical;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class TechnicalstripFragment$$ViewBinder<T extends com.belrolin.zipu.ui.main.home.technical.TechnicalstripFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each field takes two steps, a lookup by id and then a cast to the field's type; the quoted
    // string names the field in any error message.
    view = (View) finder.findRequiredView(source, R.id.power, "field 'power'");
    target.power = (EditText) finder.castView(view, R.id.power, "field 'power'");
    view = (View) finder.findRequiredView(source, R.id.editText, "field 'editText'");
    target.editText = (EditText) finder.castView(view, R.id.editText, "field 'editText'");
    view = (View) finder.findRequiredView(source, R.id.qi, "field 'qi'");
    target.qi = (EditText) finder.castView(view, R.id.qi, "field 'qi'");
    view = (View) finder.findRequiredView(source, R.id.zhi, "field 'zhi'");
    target.zhi = (EditText) finder.castView(view, R.id.zhi, "field 'zhi'");
    view = (View) finder.findRequiredView(source, R.id.create_pred, "field 'createPred'");
    target.createPred = (Button) finder.castView(view, R.id.create_pred, "field 'createPred'");
    view = (View) finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = (ImageView) finder.castView(view, R.id.image, "field 'image'");
    return unbinder;
  }

  /**
   * A subclass of this binder can override this to return a subclass of InnerUnbinder that also
   * clears its own fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.belrolin.zipu.ui.main.home.technical.TechnicalstripFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Setting target to null after the first unbind makes any later call land here instead of
      // clearing the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every field that bind assigned, so the fragment keeps no reference to the released
     * views.
     */
    protected void unbind(T target) {
      target.power = null;
      target.editText = null;
      target.qi = null;
      target.zhi = null;
      target.createPred = null;
      target.image = null;
    }
  }
}
