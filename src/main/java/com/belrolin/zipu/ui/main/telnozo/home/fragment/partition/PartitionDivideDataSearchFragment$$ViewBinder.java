/*
 * Binds the eight form widgets of a PartitionDivideDataSearchFragment to views found by id through
 * ButterKnife. These are the version and category labels, the tip text, the two frequency inputs,
 * the two checkboxes and the search button. bind returns an unbinder that clears the same eight
 * fields. bind has to complete before the fragment touches any of them, and the unbinder can be
 * used once.
 */
package com.belrolin.zipu.ui.main.telnozo.home.fragment.partition;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class PartitionDivideDataSearchFragment$$ViewBinder<T extends PartitionDivideDataSearchFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each findRequiredView fails with an error naming the field when its id is missing. castView
    // then assigns the view to the field's declared type, so et_start_pl and et_end_pl must be
    // EditTexts and rb_zyyw and rb_cyyw must be CheckBoxes.
    view = finder.findRequiredView(source, R.id.tv_version, "field 'tvVersion'");
    target.tvVersion = finder.castView(view, R.id.tv_version, "field 'tvVersion'");
    view = finder.findRequiredView(source, R.id.tv_lb, "field 'tvLb'");
    target.tvLb = finder.castView(view, R.id.tv_lb, "field 'tvLb'");
    view = finder.findRequiredView(source, R.id.tv_tip, "field 'tvTip'");
    target.tvTip = finder.castView(view, R.id.tv_tip, "field 'tvTip'");
    view = finder.findRequiredView(source, R.id.et_start_pl, "field 'etPlxx'");
    target.etPlxx = finder.castView(view, R.id.et_start_pl, "field 'etPlxx'");
    view = finder.findRequiredView(source, R.id.et_end_pl, "field 'etPlsx'");
    target.etPlsx = finder.castView(view, R.id.et_end_pl, "field 'etPlsx'");
    view = finder.findRequiredView(source, R.id.rb_zyyw, "field 'rbZyyw'");
    target.rbZyyw = finder.castView(view, R.id.rb_zyyw, "field 'rbZyyw'");
    view = finder.findRequiredView(source, R.id.rb_cyyw, "field 'rbCyyw'");
    target.rbCyyw = finder.castView(view, R.id.rb_cyyw, "field 'rbCyyw'");
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch'");
    target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'");
    return unbinder;
  }

  /**
   * Overridable hook so a subclass binder can supply an unbinder that also clears its own fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PartitionDivideDataSearchFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a second unbind: target is set to null right after the fields are cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Must list the same fields that bind assigns; a field missing here would keep its view
     * referenced after unbind.
     */
    protected void unbind(T target) {
      target.tvVersion = null;
      target.tvLb = null;
      target.tvTip = null;
      target.etPlxx = null;
      target.etPlsx = null;
      target.rbZyyw = null;
      target.rbCyyw = null;
      target.tvSearch = null;
    }
  }
}
