/*
 * Fills the view fields of a DividereferFragment from a view tree and clears them again later.
 * bind looks up each of the nine required views by resource id in the source. It casts each view
 * to the field's declared type and stores it in the target. It then returns an InnerUnbinder that
 * remembers the target. Calling unbind on that object nulls the same nine fields so the fragment
 * no longer holds its views, and it may succeed only once.
 */
package com.belrolin.zipu.ui.main.home.divide;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class DividereferFragment$$ViewBinder<T extends DividereferFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup but is only handed back if every lookup and cast
    // succeeds. The string passed with each id names the field, for the error raised when that
    // view is missing or has the wrong type.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.power, "field 'power'");
    target.power = finder.castView(view, R.id.power, "field 'power'");
    view = finder.findRequiredView(source, R.id.qi, "field 'qi'");
    target.qi = finder.castView(view, R.id.qi, "field 'qi'");
    view = finder.findRequiredView(source, R.id.textView2, "field 'textView2'");
    target.textView2 = finder.castView(view, R.id.textView2, "field 'textView2'");
    view = finder.findRequiredView(source, R.id.zhu, "field 'zhu'");
    target.zhu = finder.castView(view, R.id.zhu, "field 'zhu'");
    view = finder.findRequiredView(source, R.id.need, "field 'need'");
    target.need = finder.castView(view, R.id.need, "field 'need'");
    view = finder.findRequiredView(source, R.id.excellent, "field 'excellent'");
    target.excellent = finder.castView(view, R.id.excellent, "field 'excellent'");
    view = finder.findRequiredView(source, R.id.create_pred, "field 'createPred'");
    target.createPred = finder.castView(view, R.id.create_pred, "field 'createPred'");
    view = finder.findRequiredView(source, R.id.textv, "field 'textv'");
    target.textv = finder.castView(view, R.id.textv, "field 'textv'");
    view = finder.findRequiredView(source, R.id.nfxz, "field 'nfxz'");
    target.nfxz = finder.castView(view, R.id.nfxz, "field 'nfxz'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends DividereferFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks an unbinder that has already run, so a second call throws instead of
      // quietly doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.power = null;
      target.qi = null;
      target.textView2 = null;
      target.zhu = null;
      target.need = null;
      target.excellent = null;
      target.createPred = null;
      target.textv = null;
      target.nfxz = null;
    }
  }
}
