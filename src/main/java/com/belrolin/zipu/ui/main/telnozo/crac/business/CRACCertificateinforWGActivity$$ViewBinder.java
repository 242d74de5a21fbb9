/*
 * Binds every annotated view field of CRACCertificateinforWGActivity by finding each layout id in
 * the given source and casting the view to the field's type, then returns an unbinder that later
 * nulls those same fields. The layout that holds all these ids must already be in place when bind
 * runs, because every lookup is required and a missing id fails with the quoted field label in its
 * message. The unbinder keeps only the target, clears the fields once, then drops the reference,
 * so a second unbind throws.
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

/**
 * T is bounded by the activity type, so the same binder serves that activity or any subclass of
 * it.
 */
public class CRACCertificateinforWGActivity$$ViewBinder<T extends CRACCertificateinforWGActivity> implements ViewBinder<T> {
  /**
   * finder supplies the lookup strategy for source, and target is the object whose package-visible
   * fields get assigned.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made before any lookup, but it is only returned once every field has been
    // set, so a failed lookup returns nothing.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each pair finds the view by id and fails at once if it is absent, then casts it to the
    // field's declared type; the quoted string only labels the failure message.
    view = finder.findRequiredView(source, R.id.crac_back_btn, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.crac_back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.crac_head_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.crac_head_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.more_text, "field 'more'");
    target.more = finder.castView(view, R.id.more_text, "field 'more'");
    view = finder.findRequiredView(source, R.id.wginfo_passportNumber, "field 'wginfo_passportNumber'");
    target.wginfo_passportNumber = finder.castView(view, R.id.wginfo_passportNumber, "field 'wginfo_passportNumber'");
    view = finder.findRequiredView(source, R.id.wginfo_name, "field 'wginfo_name'");
    target.wginfo_name = finder.castView(view, R.id.wginfo_name, "field 'wginfo_name'");
    view = finder.findRequiredView(source, R.id.wginfo_sex, "field 'wginfo_sex'");
    target.wginfo_sex = finder.castView(view, R.id.wginfo_sex, "field 'wginfo_sex'");
    view = finder.findRequiredView(source, R.id.wginfo_dob, "field 'wginfo_dob'");
    target.wginfo_dob = finder.castView(view, R.id.wginfo_dob, "field 'wginfo_dob'");
    view = finder.findRequiredView(source, R.id.wginfo_homeCall, "field 'wginfo_homeCall'");
    target.wginfo_homeCall = finder.castView(view, R.id.wginfo_homeCall, "field 'wginfo_homeCall'");
    view = finder.findRequiredView(source, R.id.wginfo_issueDate, "field 'wginfo_issueDate'");
    target.wginfo_issueDate = finder.castView(view, R.id.wginfo_issueDate, "field 'wginfo_issueDate'");
    view = finder.findRequiredView(source, R.id.wginfo_certificateNo, "field 'wginfo_certificateNo'");
    target.wginfo_certificateNo = finder.castView(view, R.id.wginfo_certificateNo, "field 'wginfo_certificateNo'");
    view = finder.findRequiredView(source, R.id.wginfo_origin, "field 'wginfo_origin'");
    target.wginfo_origin = finder.castView(view, R.id.wginfo_origin, "field 'wginfo_origin'");
    view = finder.findRequiredView(source, R.id.wginfo_validThrough, "field 'wginfo_validThrough'");
    target.wginfo_validThrough = finder.castView(view, R.id.wginfo_validThrough, "field 'wginfo_validThrough'");
    view = finder.findRequiredView(source, R.id.wginfo_emall, "field 'wginfo_emall'");
    target.wginfo_emall = finder.castView(view, R.id.wginfo_emall, "field 'wginfo_emall'");
    view = finder.findRequiredView(source, R.id.wginfo_no, "field 'wginfo_no'");
    target.wginfo_no = finder.castView(view, R.id.wginfo_no, "field 'wginfo_no'");
    view = finder.findRequiredView(source, R.id.wginfo_remarks, "field 'wginfo_remarks'");
    target.wginfo_remarks = finder.castView(view, R.id.wginfo_remarks, "field 'wginfo_remarks'");
    view = finder.findRequiredView(source, R.id.wginfo_addr, "field 'wginfo_addr'");
    target.wginfo_addr = finder.castView(view, R.id.wginfo_addr, "field 'wginfo_addr'");
    view = finder.findRequiredView(source, R.id.wginfo_type, "field 'wginfo_type'");
    target.wginfo_type = finder.castView(view, R.id.wginfo_type, "field 'wginfo_type'");
    // layout_img_wgshow is the only LinearLayout here; the activity toggles its visibility after
    // binding.
    view = finder.findRequiredView(source, R.id.layout_img_wgshow, "field 'layout_img_wgshow'");
    target.layout_img_wgshow = finder.castView(view, R.id.layout_img_wgshow, "field 'layout_img_wgshow'");
    view = finder.findRequiredView(source, R.id.certificate_name_wg, "field 'mMyCardName'");
    target.mMyCardName = finder.castView(view, R.id.certificate_name_wg, "field 'mMyCardName'");
    view = finder.findRequiredView(source, R.id.certificate_idcard_wg, "field 'mMyCardid'");
    target.mMyCardid = finder.castView(view, R.id.certificate_idcard_wg, "field 'mMyCardid'");
    view = finder.findRequiredView(source, R.id.certificate_number_img_wg, "field 'mMyCardNumber'");
    target.mMyCardNumber = finder.castView(view, R.id.certificate_number_img_wg, "field 'mMyCardNumber'");
    view = finder.findRequiredView(source, R.id.certificate_power_wg, "field 'mMyCardType'");
    target.mMyCardType = finder.castView(view, R.id.certificate_power_wg, "field 'mMyCardType'");
    view = finder.findRequiredView(source, R.id.certificate_date_wg, "field 'mMyCardDate'");
    target.mMyCardDate = finder.castView(view, R.id.certificate_date_wg, "field 'mMyCardDate'");
    view = finder.findRequiredView(source, R.id.certificate_city_wg, "field 'mMyCardCity'");
    target.mMyCardCity = finder.castView(view, R.id.certificate_city_wg, "field 'mMyCardCity'");
    // Both image fields are cast to ImageView, so a different view type under either id fails the
    // cast with its label.
    view = finder.findRequiredView(source, R.id.img_certificate_pic_wg, "field 'mMyCardPic'");
    target.mMyCardPic = finder.castView(view, R.id.img_certificate_pic_wg, "field 'mMyCardPic'");
    view = finder.findRequiredView(source, R.id.img_certificate_wg, "field 'mMyCardbg'");
    target.mMyCardbg = finder.castView(view, R.id.img_certificate_wg, "field 'mMyCardbg'");
    view = finder.findRequiredView(source, R.id.certificate_call_wg, "field 'certificate_call'");
    target.certificate_call = finder.castView(view, R.id.certificate_call_wg, "field 'certificate_call'");
    view = finder.findRequiredView(source, R.id.certificate_validThrough_wg, "field 'certificate_validThrough'");
    target.certificate_validThrough = finder.castView(view, R.id.certificate_validThrough_wg, "field 'certificate_validThrough'");
    // All 28 fields are set by this point, matching the 28 that the unbinder clears.
    return unbinder;
  }

  /**
   * Being protected and non-final, this is the hook a subclass binder can override to return its
   * own InnerUnbinder that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the bound target so unbind clears exactly the fields that bind assigned.
   */
  protected static class InnerUnbinder<T extends CRACCertificateinforWGActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final, so the once-only check and the dropping of the reference always run; subclasses
     * extend unbind(T) instead.
     */
    @Override public final void unbind() {
      // A null target means unbind already ran, so a repeat call throws instead of silently doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference after clearing lets the activity be collected even while this
      // unbinder object is still referenced.
      target = null;
    }

    /**
     * After this runs, any use of these fields in the activity gives a NullPointerException, so no
     * code may touch the views once unbinding is done.
     */
    protected void unbind(T target) {
      target.backBtn = null;
      target.titleTv = null;
      target.more = null;
      target.wginfo_passportNumber = null;
      target.wginfo_name = null;
      target.wginfo_sex = null;
      target.wginfo_dob = null;
      target.wginfo_homeCall = null;
      target.wginfo_issueDate = null;
      target.wginfo_certificateNo = null;
      target.wginfo_origin = null;
      target.wginfo_validThrough = null;
      target.wginfo_emall = null;
      target.wginfo_no = null;
      target.wginfo_remarks = null;
      target.wginfo_addr = null;
      target.wginfo_type = null;
      target.layout_img_wgshow = null;
      target.mMyCardName = null;
      target.mMyCardid = null;
      target.mMyCardNumber = null;
      target.mMyCardType = null;
      target.mMyCardDate = null;
      target.mMyCardCity = null;
      target.mMyCardPic = null;
      target.mMyCardbg = null;
      target.certificate_call = null;
      target.certificate_validThrough = null;
    }
  }
}
