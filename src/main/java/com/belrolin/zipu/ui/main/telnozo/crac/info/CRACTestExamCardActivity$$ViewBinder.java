/*
 * Fills each view field of a CRACTestExamCardActivity from its layout and returns an object that
 * can clear them again. bind looks up each view id in source, casts it to the field's declared
 * type and assigns it; the quoted field name is passed along so a lookup or cast failure can say
 * which field it was for. The returned InnerUnbinder keeps the activity until unbind runs, then
 * sets the same twenty fields back to null and drops its reference, so a second unbind is refused.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.info;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

/**
 * T is bounded by the activity type, so the same binder also serves subclasses of
 * CRACTestExamCardActivity, which inherit these package-level fields.
 */
public class CRACTestExamCardActivity$$ViewBinder<T extends com.belrolin.zipu.ui.main.telnozo.crac.info.CRACTestExamCardActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder only holds the target here; it does not depend on any of the lookups below.
    CRACTestExamCardActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from source instead of returning null, so every
    // field below is non-null once bind returns.
    view = finder.findRequiredView(source, R.id.crac_back_btn, "field 'backBtn'");
    // castView converts to the declared type of backBtn, an ImageView, so a layout that uses
    // another widget class for this id fails during binding rather than at first use.
    target.backBtn = finder.castView(view, R.id.crac_back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.crac_head_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.crac_head_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.more_text, "field 'morentext'");
    target.morentext = finder.castView(view, R.id.more_text, "field 'morentext'");
    view = finder.findRequiredView(source, R.id.exam_name, "field 'exam_name'");
    target.exam_name = finder.castView(view, R.id.exam_name, "field 'exam_name'");
    view = finder.findRequiredView(source, R.id.exam_sex, "field 'exam_sex'");
    target.exam_sex = finder.castView(view, R.id.exam_sex, "field 'exam_sex'");
    view = finder.findRequiredView(source, R.id.exam_card_type, "field 'exam_card_type'");
    target.exam_card_type = finder.castView(view, R.id.exam_card_type, "field 'exam_card_type'");
    view = finder.findRequiredView(source, R.id.exam_number, "field 'exam_number'");
    target.exam_number = finder.castView(view, R.id.exam_number, "field 'exam_number'");
    view = finder.findRequiredView(source, R.id.exam_type, "field 'exam_type'");
    target.exam_type = finder.castView(view, R.id.exam_type, "field 'exam_type'");
    view = finder.findRequiredView(source, R.id.exam_date, "field 'exam_date'");
    target.exam_date = finder.castView(view, R.id.exam_date, "field 'exam_date'");
    view = finder.findRequiredView(source, R.id.exam_place, "field 'exam_place'");
    target.exam_place = finder.castView(view, R.id.exam_place, "field 'exam_place'");
    view = finder.findRequiredView(source, R.id.exam_relayout, "field 'exam_relayout'");
    // exam_relayout and layout_examcard are RelativeLayouts and layout_img_layout a LinearLayout;
    // the cast follows each field's type, not the view's name.
    target.exam_relayout = finder.castView(view, R.id.exam_relayout, "field 'exam_relayout'");
    view = finder.findRequiredView(source, R.id.exam_save, "field 'exam_save'");
    target.exam_save = finder.castView(view, R.id.exam_save, "field 'exam_save'");
    view = finder.findRequiredView(source, R.id.exam_cancel, "field 'exam_cancel'");
    target.exam_cancel = finder.castView(view, R.id.exam_cancel, "field 'exam_cancel'");
    view = finder.findRequiredView(source, R.id.exam_er, "field 'exam_er'");
    target.exam_er = finder.castView(view, R.id.exam_er, "field 'exam_er'");
    view = finder.findRequiredView(source, R.id.exam_head, "field 'exam_head'");
    target.exam_head = finder.castView(view, R.id.exam_head, "field 'exam_head'");
    view = finder.findRequiredView(source, R.id.layout_examcard, "field 'layout_examcard'");
    target.layout_examcard = finder.castView(view, R.id.layout_examcard, "field 'layout_examcard'");
    view = finder.findRequiredView(source, R.id.layout_img_layout, "field 'layout_img_layout'");
    target.layout_img_layout = finder.castView(view, R.id.layout_img_layout, "field 'layout_img_layout'");
    view = finder.findRequiredView(source, R.id.test_img_show, "field 'test_img_show'");
    target.test_img_show = finder.castView(view, R.id.test_img_show, "field 'test_img_show'");
    view = finder.findRequiredView(source, R.id.text_test_msg, "field 'text_test_msg'");
    target.text_test_msg = finder.castView(view, R.id.text_test_msg, "field 'text_test_msg'");
    view = finder.findRequiredView(source, R.id.exam_test_number, "field 'exam_test_number'");
    target.exam_test_number = finder.castView(view, R.id.exam_test_number, "field 'exam_test_number'");
    // Each field assigned above has a matching null assignment in unbind(T); adding a binding
    // means adding its clearing line there too.
    return unbinder;
  }

  /**
   * Subclasses can override this to return their own InnerUnbinder subclass that also clears extra
   * fields by overriding unbind(T).
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.belrolin.zipu.ui.main.telnozo.crac.info.CRACTestExamCardActivity> implements Unbinder {
    /**
     * A non-null target means the bindings are live; null marks them as already cleared.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind twice reaches this check on the second call and throws rather than clearing
      // fields a second time.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference after clearing both arms the check above and stops this unbinder
      // from keeping the activity reachable.
      target = null;
    }

    /**
     * Only sets fields to null; the views themselves and the activity are left otherwise
     * untouched.
     */
    protected void unbind(T target) {
      target.backBtn = null;
      target.titleTv = null;
      target.morentext = null;
      target.exam_name = null;
      target.exam_sex = null;
      target.exam_card_type = null;
      target.exam_number = null;
      target.exam_type = null;
      target.exam_date = null;
      target.exam_place = null;
      target.exam_relayout = null;
      target.exam_save = null;
      target.exam_cancel = null;
      target.exam_er = null;
      target.exam_head = null;
      target.layout_examcard = null;
      target.layout_img_layout = null;
      target.test_img_show = null;
      target.text_test_msg = null;
      target.exam_test_number = null;
    }
  }
}
