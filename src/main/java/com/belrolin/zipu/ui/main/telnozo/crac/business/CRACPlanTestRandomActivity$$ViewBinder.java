/*
 * Connects the activity's twelve view fields to views in its layout and later detaches them. bind
 * looks up each id in the source, casts the view to the field's declared type and stores it on the
 * target. It then returns an unbinder that holds the target, and calling unbind on that unbinder
 * sets the same twelve fields back to null.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.business;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings("unchecked")
public class CRACPlanTestRandomActivity$$ViewBinder<T extends com.belrolin.zipu.ui.main.telnozo.crac.business.CRACPlanTestRandomActivity> implements ViewBinder<T> {
  /**
   * The unbinder is created before any lookup. Every lookup is required, so a missing id stops
   * binding partway and leaves the fields assigned before it set. The quoted description names the
   * field for the error report.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.crac_back_btn, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.crac_back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.crac_head_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.crac_head_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.more_text, "field 'more_text'");
    target.more_text = finder.castView(view, R.id.more_text, "field 'more_text'");
    view = finder.findRequiredView(source, R.id.exam_sum, "field 'examsum'");
    target.examsum = finder.castView(view, R.id.exam_sum, "field 'examsum'");
    view = finder.findRequiredView(source, R.id.exam_time, "field 'examtime'");
    target.examtime = finder.castView(view, R.id.exam_time, "field 'examtime'");
    view = finder.findRequiredView(source, R.id.survey_sum, "field 'surveysum'");
    target.surveysum = finder.castView(view, R.id.survey_sum, "field 'surveysum'");
    view = finder.findRequiredView(source, R.id.test_num, "field 'surveynum'");
    target.surveynum = finder.castView(view, R.id.test_num, "field 'surveynum'");
    view = finder.findRequiredView(source, R.id.test_content, "field 'surveycontent'");
    target.surveycontent = finder.castView(view, R.id.test_content, "field 'surveycontent'");
    view = finder.findRequiredView(source, R.id.test_type, "field 'surveytype'");
    target.surveytype = finder.castView(view, R.id.test_type, "field 'surveytype'");
    view = finder.findRequiredView(source, R.id.layout_test_item, "field 'layout_item'");
    target.layout_item = finder.castView(view, R.id.layout_test_item, "field 'layout_item'");
    view = finder.findRequiredView(source, R.id.survey_next, "field 'surveynext'");
    target.surveynext = finder.castView(view, R.id.survey_next, "field 'surveynext'");
    view = finder.findRequiredView(source, R.id.test_img, "field 'test_img'");
    target.test_img = finder.castView(view, R.id.test_img, "field 'test_img'");
    return unbinder;
  }

  /**
   * This is an overridable hook, so a subclass binder can return its own unbinder that clears
   * extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound target only until the first unbind, and the null target then marks the
   * bindings as already cleared.
   */
  protected static class InnerUnbinder<T extends com.belrolin.zipu.ui.main.telnozo.crac.business.CRACPlanTestRandomActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws instead of clearing the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears every field that bind set, in the same order, so the activity stops referencing its
     * views.
     */
    protected void unbind(T target) {
      target.backBtn = null;
      target.titleTv = null;
      target.more_text = null;
      target.examsum = null;
      target.examtime = null;
      target.surveysum = null;
      target.surveynum = null;
      target.surveycontent = null;
      target.surveytype = null;
      target.layout_item = null;
      target.surveynext = null;
      target.test_img = null;
    }
  }
}
