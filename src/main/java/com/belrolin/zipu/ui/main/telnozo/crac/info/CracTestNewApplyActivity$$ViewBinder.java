/*
 * Connects the activity's view fields to views in its layout and clears them again on unbind. bind
 * looks up each of ten ids through the Finder, casts the view to the field's type and stores it on
 * the target. It then returns an InnerUnbinder, which holds the target until unbind sets the same
 * ten fields back to null.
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

public class CracTestNewApplyActivity$$ViewBinder<T extends CracTestNewApplyActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created before any lookup but is only returned once every field has been
        // assigned.
        InnerUnbinder<T> unbinder = createUnbinder(target);
      View view;
    // In ButterKnife, findRequiredView throws if the id is absent from the layout, and the quoted
    // description names the field in that error; the activity's layout must contain every id used
    // here.
    view = finder.findRequiredView(source, R.id.crac_back_btn, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.crac_back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.crac_head_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.crac_head_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.more_text, "field 'morentext'");
    target.morentext = finder.castView(view, R.id.more_text, "field 'morentext'");
    view = finder.findRequiredView(source, R.id.test_start_time, "field 'starttime'");
    target.starttime = finder.castView(view, R.id.test_start_time, "field 'starttime'");
    view = finder.findRequiredView(source, R.id.test_end_time, "field 'endtime'");
    target.endtime = finder.castView(view, R.id.test_end_time, "field 'endtime'");
    view = finder.findRequiredView(source, R.id.test_type, "field 'testtype'");
    target.testtype = finder.castView(view, R.id.test_type, "field 'testtype'");
    view = finder.findRequiredView(source, R.id.test_provice, "field 'testprovice'");
    target.testprovice = finder.castView(view, R.id.test_provice, "field 'testprovice'");
    view = finder.findRequiredView(source, R.id.test_search, "field 'testsearch'");
    target.testsearch = finder.castView(view, R.id.test_search, "field 'testsearch'");
    view = finder.findRequiredView(source, R.id.layout_test_list, "field 'layouttest'");
    target.layouttest = finder.castView(view, R.id.layout_test_list, "field 'layouttest'");
    view = finder.findRequiredView(source, R.id.test_list_new, "field 'testlist'");
    target.testlist = finder.castView(view, R.id.test_list_new, "field 'testlist'");
      return unbinder;
  }

  /**
   * Because this method is protected, a subclass binder can override it to return its own
   * InnerUnbinder subclass that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.belrolin.zipu.ui.main.telnozo.crac.info.CracTestNewApplyActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first unbind, so a second call throws here instead of
      // clearing fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the fields that bind assigned; a field added to bind must also be nulled
     * here.
     */
    protected void unbind(T target) {
      target.backBtn = null;
      target.titleTv = null;
      target.morentext = null;
      target.starttime = null;
      target.endtime = null;
      target.testtype = null;
      target.testprovice = null;
      target.testsearch = null;
      target.layouttest = null;
      target.testlist = null;
    }
  }
}
