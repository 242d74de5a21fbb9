/*
 * Binds seven views of a CRACTestApplyActivity into its fields and returns an unbinder that sets
 * the same fields back to null. bind finds each required id through the Finder and casts it to the
 * field's type. createUnbinder supplies the Unbinder that holds the target. That unbinder works
 * once: a second unbind call throws, because the first call clears its target reference.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.info;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;
import com.belrolin.zipu.ui.main.telnozo.crac.ToolHelper.CRACListView;

public class CRACTestApplyActivity$$ViewBinder<T extends CRACTestApplyActivity> implements ViewBinder<T> {
  /**
   * Each lookup and cast passes a quoted field description, so a failure can name the field whose
   * id was not found or had the wrong type.
   */
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.crac_back_btn, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.crac_back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.crac_head_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.crac_head_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.more_text, "field 'morentext'");
    target.morentext = finder.castView(view, R.id.more_text, "field 'morentext'");
    view = finder.findRequiredView(source, R.id.test_sign, "field 'testsign'");
    target.testsign = finder.castView(view, R.id.test_sign, "field 'testsign'");
    view = finder.findRequiredView(source, R.id.new_test, "field 'newtest'");
    target.newtest = finder.castView(view, R.id.new_test, "field 'newtest'");
    view = finder.findRequiredView(source, R.id.layout_test_list, "field 'layouttest'");
    target.layouttest = finder.castView(view, R.id.layout_test_list, "field 'layouttest'");
    view = finder.findRequiredView(source, R.id.test_list_new, "field 'testlist'");
    target.testlist = finder.castView(view, R.id.test_list_new, "field 'testlist'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own InnerUnbinder subclass that also clears
   * further fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CRACTestApplyActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a second unbind, since the target reference is cleared after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference releases the activity and marks this unbinder as used.
      target = null;
    }

    /**
     * Nulls exactly the seven fields that bind assigns, so any field added to bind must also be
     * cleared here.
     */
    protected void unbind(T target) {
      target.backBtn = null;
      target.titleTv = null;
      target.morentext = null;
      target.testsign = null;
      target.newtest = null;
      target.layouttest = null;
      target.testlist = null;
    }
  }
}
