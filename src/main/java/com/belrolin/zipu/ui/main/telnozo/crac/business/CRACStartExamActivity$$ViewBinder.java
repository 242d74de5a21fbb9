/*
 * Finds each of the twelve views that CRACStartExamActivity's layout must contain and stores them
 * in the activity's matching fields. It returns an unbinder that later nulls those same fields.
 * bind runs a find-then-cast pair for each view, and createUnbinder supplies the InnerUnbinder,
 * which holds the target until unbind is first called.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.business;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

// Generated code from Butter Knife. Do not modify!
public class CRACStartExamActivity$$ViewBinder<T extends CRACStartExamActivity> implements ViewBinder<T> {
  /**
   * findRequiredView locates each view, so a missing id fails during binding instead of leaving a
   * null field, and the description string names the field in that failure. castView then converts
   * the view to the field's declared type.
   */
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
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
    view = finder.findRequiredView(source, R.id.exam_time, "field 'mChronometer'");
    target.mChronometer = finder.castView(view, R.id.exam_time, "field 'mChronometer'");
    view = finder.findRequiredView(source, R.id.survey_sum, "field 'surveysum'");
    target.surveysum = finder.castView(view, R.id.survey_sum, "field 'surveysum'");
    view = finder.findRequiredView(source, R.id.test_content, "field 'surveycontent'");
    target.surveycontent = finder.castView(view, R.id.test_content, "field 'surveycontent'");
    view = finder.findRequiredView(source, R.id.test_type, "field 'surveytype'");
    target.surveytype = finder.castView(view, R.id.test_type, "field 'surveytype'");
    view = finder.findRequiredView(source, R.id.layout_test_item, "field 'layout_item'");
    target.layout_item = finder.castView(view, R.id.layout_test_item, "field 'layout_item'");
    view = finder.findRequiredView(source, R.id.survey_last, "field 'surveylast'");
    target.surveylast = finder.castView(view, R.id.survey_last, "field 'surveylast'");
    view = finder.findRequiredView(source, R.id.survey_next, "field 'surveynext'");
    target.surveynext = finder.castView(view, R.id.survey_next, "field 'surveynext'");
    view = finder.findRequiredView(source, R.id.test_img, "field 'test_img'");
    target.test_img = finder.castView(view, R.id.test_img, "field 'test_img'");
    return unbinder;
  }

  /**
   * This is a protected factory, so a subclass can return its own InnerUnbinder subtype without
   * changing bind.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound activity so that its view fields can be cleared. Setting target to null after
   * the first unbind marks the bindings as cleared.
   */
  protected static class InnerUnbinder<T extends CRACStartExamActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws instead of doing nothing, because target was nulled by the
      // first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the same twelve fields that bind assigned, so the activity no longer refers to the
     * views.
     */
    protected void unbind(T target) {
      target.backBtn = null;
      target.titleTv = null;
      target.more_text = null;
      target.examsum = null;
      target.mChronometer = null;
      target.surveysum = null;
      target.surveycontent = null;
      target.surveytype = null;
      target.layout_item = null;
      target.surveylast = null;
      target.surveynext = null;
      target.test_img = null;
    }
  }
}
