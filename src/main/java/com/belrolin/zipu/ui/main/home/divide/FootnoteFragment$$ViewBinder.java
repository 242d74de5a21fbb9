/*
 * Fills the seven view fields of a FootnoteFragment from the given source and clears them again on
 * unbind. Each required view is looked up by id, cast to its field's type and stored in the
 * target. bind returns an InnerUnbinder holding the target, whose unbind nulls the same fields and
 * then drops the target.
 */
package com.belrolin.zipu.ui.main.home.divide;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class FootnoteFragment$$ViewBinder<T extends FootnoteFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.edit, "field 'edit'");
    target.edit = finder.castView(view, R.id.edit, "field 'edit'");
    view = finder.findRequiredView(source, R.id.seek, "field 'seek'");
    target.seek = finder.castView(view, R.id.seek, "field 'seek'");
    view = finder.findRequiredView(source, R.id.precise, "field 'precise'");
    target.precise = finder.castView(view, R.id.precise, "field 'precise'");
    view = finder.findRequiredView(source, R.id.dim, "field 'dim'");
    target.dim = finder.castView(view, R.id.dim, "field 'dim'");
    view = finder.findRequiredView(source, R.id.recy_view, "field 'recyView'");
    target.recyView = finder.castView(view, R.id.recy_view, "field 'recyView'");
    view = finder.findRequiredView(source, R.id.reg, "field 'reg'");
    target.reg = finder.castView(view, R.id.reg, "field 'reg'");
    view = finder.findRequiredView(source, R.id.li, "field 'li'");
    target.li = finder.castView(view, R.id.li, "field 'li'");
    return unbinder;
  }

  /**
   * Overridable, so a subclass of this binder can return its own InnerUnbinder subclass that
   * clears further fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends FootnoteFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice throws, because the target reference is dropped after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulling the fields lets the fragment outlive its views without keeping them reachable.
     */
    protected void unbind(T target) {
      target.edit = null;
      target.seek = null;
      target.precise = null;
      target.dim = null;
      target.recyView = null;
      target.reg = null;
      target.li = null;
    }
  }
}
