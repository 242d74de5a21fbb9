/*
 * Copies thirteen views from a layout source into the matching fields of a CRACRecordExamActivity
 * and returns an Unbinder that later sets those same fields back to null. For each field, bind
 * looks up its id through the Finder, which fails when a required view is absent, and then casts
 * the view to the field's declared type. The quoted label names the field in that failure. The
 * InnerUnbinder holds the target until unbind is called, so bind comes first and unbind may
 * succeed only once.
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

public class CRACRecordExamActivity$$ViewBinder<T extends com.belrolin.zipu.ui.main.telnozo.crac.business.CRACRecordExamActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup, through the overridable createUnbinder, so a
    // subclass can supply its own unbinder for the same target.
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
    // From here the ids and field names differ (test_num to surveynum, test_content to
    // surveycontent, test_type to surveytype, layout_test_item to layout_item), so renaming either
    // side means changing the id, the field and the label string together.
    view = finder.findRequiredView(source, R.id.test_num, "field 'surveynum'");
    target.surveynum = finder.castView(view, R.id.test_num, "field 'surveynum'");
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
   * Subclasses can override this to return an InnerUnbinder subclass whose unbind(T) also clears
   * fields they bind.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.belrolin.zipu.ui.main.telnozo.crac.business.CRACRecordExamActivity> implements Unbinder {
    /**
     * Holds the activity between bind and unbind; null means the bindings were already cleared.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of doing nothing, because the first call left target null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the thirteen fields that bind sets; a field added to bind must also be nulled
     * here, or the activity keeps that view after unbinding.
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
      target.surveylast = null;
      target.surveynext = null;
      target.test_img = null;
    }
  }
}
