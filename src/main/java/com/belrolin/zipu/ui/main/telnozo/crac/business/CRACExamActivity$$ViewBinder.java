/*
 * Binds the views of CRACExamActivity's layout to its fields and clears them again. bind looks up
 * eleven views by resource id and casts each one into the matching field. It returns an
 * InnerUnbinder that holds the activity until unbind nulls those same eleven fields.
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

public class CRACExamActivity$$ViewBinder<T extends CRACExamActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so it wraps the same target whose fields are filled below.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each pair of lines finds the view in source and then casts it to the field's declared type,
    // such as Chronometer for mChronometer.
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
    view = finder.findRequiredView(source, R.id.survey_next, "field 'surveynext'");
    target.surveynext = finder.castView(view, R.id.survey_next, "field 'surveynext'");
    view = finder.findRequiredView(source, R.id.test_img, "field 'test_img'");
    target.test_img = finder.castView(view, R.id.test_img, "field 'test_img'");
    return unbinder;
  }

  /**
   * Overridable hook, so a subclass binder can return its own InnerUnbinder that also clears extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound activity until unbind is called once.
   */
  protected static class InnerUnbinder<T extends CRACExamActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call finds target already null and throws instead of silently doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference after clearing is what makes the null check above detect repeat
      // calls.
      target = null;
    }

    /**
     * Nulls exactly the fields that bind assigned, so the activity no longer references its views.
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
      target.surveynext = null;
      target.test_img = null;
    }
  }
}
