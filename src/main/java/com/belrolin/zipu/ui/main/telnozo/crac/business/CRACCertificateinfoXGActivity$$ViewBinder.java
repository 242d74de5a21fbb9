/*
 * Wires the views of the certificate detail activity to its fields and later releases them. bind
 * looks up each view by resource id in source, casts it to the field's declared type and assigns
 * it to target, then returns an InnerUnbinder made by createUnbinder. That unbinder keeps the
 * target until unbind is called, which nulls every field bind filled and drops the target, so bind
 * must run first and unbind may run once per bind. The two field lists mirror each other, so
 * adding or removing a bound view means editing both.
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
 * T is generic so a subclass of the activity can be bound with the same code; because target's
 * fields are assigned directly from this class, they must not be private for it to compile.
 */
public class CRACCertificateinfoXGActivity$$ViewBinder<T extends CRACCertificateinfoXGActivity> implements ViewBinder<T> {
  /**
   * Every lookup is required, so a layout missing any of these ids makes bind fail at the first
   * missing one and leaves the fields after it unassigned.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // Created before any lookup so it already holds target; if a lookup throws, this unbinder
    // never reaches the caller.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The third argument only describes the field in the error raised when the view is absent, so
    // it should keep naming the field being filled.
    view = finder.findRequiredView(source, R.id.crac_back_btn, "field 'backBtn'");
    // castView casts to the type inferred from the assignment, here ImageView; if the layout puts
    // a different widget class under this id, binding fails on this line rather than at first use.
    target.backBtn = finder.castView(view, R.id.crac_back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.crac_head_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.crac_head_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.more_text, "field 'more'");
    target.more = finder.castView(view, R.id.more_text, "field 'more'");
    view = finder.findRequiredView(source, R.id.xginfo_idCard, "field 'xginfo_idCard'");
    target.xginfo_idCard = finder.castView(view, R.id.xginfo_idCard, "field 'xginfo_idCard'");
    view = finder.findRequiredView(source, R.id.xginfo_travelDocument, "field 'xginfo_travelDocument'");
    target.xginfo_travelDocument = finder.castView(view, R.id.xginfo_travelDocument, "field 'xginfo_travelDocument'");
    view = finder.findRequiredView(source, R.id.xginfo_name, "field 'xginfo_name'");
    target.xginfo_name = finder.castView(view, R.id.xginfo_name, "field 'xginfo_name'");
    view = finder.findRequiredView(source, R.id.xginfo_sex, "field 'xginfo_sex'");
    target.xginfo_sex = finder.castView(view, R.id.xginfo_sex, "field 'xginfo_sex'");
    view = finder.findRequiredView(source, R.id.xginfo_birthday, "field 'xginfo_birthday'");
    target.xginfo_birthday = finder.castView(view, R.id.xginfo_birthday, "field 'xginfo_birthday'");
    view = finder.findRequiredView(source, R.id.xginfo_homeCall, "field 'xginfo_homeCall'");
    target.xginfo_homeCall = finder.castView(view, R.id.xginfo_homeCall, "field 'xginfo_homeCall'");
    view = finder.findRequiredView(source, R.id.xginfo_type, "field 'xginfo_type'");
    target.xginfo_type = finder.castView(view, R.id.xginfo_type, "field 'xginfo_type'");
    view = finder.findRequiredView(source, R.id.xginfo_applicationDate, "field 'xginfo_applicationDate'");
    target.xginfo_applicationDate = finder.castView(view, R.id.xginfo_applicationDate, "field 'xginfo_applicationDate'");
    view = finder.findRequiredView(source, R.id.xginfo_issueDate, "field 'xginfo_issueDate'");
    target.xginfo_issueDate = finder.castView(view, R.id.xginfo_issueDate, "field 'xginfo_issueDate'");
    view = finder.findRequiredView(source, R.id.xginfo_addr, "field 'xginfo_addr'");
    target.xginfo_addr = finder.castView(view, R.id.xginfo_addr, "field 'xginfo_addr'");
    view = finder.findRequiredView(source, R.id.xginfo_certNo, "field 'xginfo_certNo'");
    target.xginfo_certNo = finder.castView(view, R.id.xginfo_certNo, "field 'xginfo_certNo'");
    view = finder.findRequiredView(source, R.id.xginfo_certValidityDate, "field 'xginfo_certValidityDate'");
    target.xginfo_certValidityDate = finder.castView(view, R.id.xginfo_certValidityDate, "field 'xginfo_certValidityDate'");
    view = finder.findRequiredView(source, R.id.xginfo_hkMailAddr, "field 'xginfo_hkMailAddr'");
    target.xginfo_hkMailAddr = finder.castView(view, R.id.xginfo_hkMailAddr, "field 'xginfo_hkMailAddr'");
    view = finder.findRequiredView(source, R.id.xginfo_hkPhone, "field 'xginfo_hkPhone'");
    target.xginfo_hkPhone = finder.castView(view, R.id.xginfo_hkPhone, "field 'xginfo_hkPhone'");
    view = finder.findRequiredView(source, R.id.xginfo_hkFax, "field 'xginfo_hkFax'");
    target.xginfo_hkFax = finder.castView(view, R.id.xginfo_hkFax, "field 'xginfo_hkFax'");
    view = finder.findRequiredView(source, R.id.xginfo_hkEmail, "field 'xginfo_hkEmail'");
    target.xginfo_hkEmail = finder.castView(view, R.id.xginfo_hkEmail, "field 'xginfo_hkEmail'");
    view = finder.findRequiredView(source, R.id.xginfo_radioNum, "field 'xginfo_radioNum'");
    target.xginfo_radioNum = finder.castView(view, R.id.xginfo_radioNum, "field 'xginfo_radioNum'");
    view = finder.findRequiredView(source, R.id.xginfo_radioValidityDate, "field 'xginfo_radioValidityDate'");
    target.xginfo_radioValidityDate = finder.castView(view, R.id.xginfo_radioValidityDate, "field 'xginfo_radioValidityDate'");
    view = finder.findRequiredView(source, R.id.xginfo_isInPrc, "field 'xginfo_isInPrc'");
    target.xginfo_isInPrc = finder.castView(view, R.id.xginfo_isInPrc, "field 'xginfo_isInPrc'");
    view = finder.findRequiredView(source, R.id.xginfo_prcAddr, "field 'xginfo_prcAddr'");
    target.xginfo_prcAddr = finder.castView(view, R.id.xginfo_prcAddr, "field 'xginfo_prcAddr'");
    view = finder.findRequiredView(source, R.id.xginfo_prcPhone, "field 'xginfo_prcPhone'");
    target.xginfo_prcPhone = finder.castView(view, R.id.xginfo_prcPhone, "field 'xginfo_prcPhone'");
    view = finder.findRequiredView(source, R.id.xginfo_prcFax, "field 'xginfo_prcFax'");
    target.xginfo_prcFax = finder.castView(view, R.id.xginfo_prcFax, "field 'xginfo_prcFax'");
    view = finder.findRequiredView(source, R.id.xginfo_prcEmail, "field 'xginfo_prcEmail'");
    target.xginfo_prcEmail = finder.castView(view, R.id.xginfo_prcEmail, "field 'xginfo_prcEmail'");
    view = finder.findRequiredView(source, R.id.xginfo_prcTmpAddr, "field 'xginfo_prcTmpAddr'");
    target.xginfo_prcTmpAddr = finder.castView(view, R.id.xginfo_prcTmpAddr, "field 'xginfo_prcTmpAddr'");
    view = finder.findRequiredView(source, R.id.xginfo_postalAddr, "field 'xginfo_postalAddr'");
    target.xginfo_postalAddr = finder.castView(view, R.id.xginfo_postalAddr, "field 'xginfo_postalAddr'");
    view = finder.findRequiredView(source, R.id.xginfo_other, "field 'xginfo_other'");
    target.xginfo_other = finder.castView(view, R.id.xginfo_other, "field 'xginfo_other'");
    // The only LinearLayout binding; the activity shows or hides this container as a whole.
    view = finder.findRequiredView(source, R.id.layout_img_xgshow, "field 'layout_img_xgshow'");
    target.layout_img_xgshow = finder.castView(view, R.id.layout_img_xgshow, "field 'layout_img_xgshow'");
    view = finder.findRequiredView(source, R.id.certificate_name_xg, "field 'certificate_name_xg'");
    target.certificate_name_xg = finder.castView(view, R.id.certificate_name_xg, "field 'certificate_name_xg'");
    view = finder.findRequiredView(source, R.id.certificate_idcard_xg, "field 'certificate_idcard_xg'");
    target.certificate_idcard_xg = finder.castView(view, R.id.certificate_idcard_xg, "field 'certificate_idcard_xg'");
    view = finder.findRequiredView(source, R.id.certificate_number_img_xg, "field 'certificate_number_img_xg'");
    target.certificate_number_img_xg = finder.castView(view, R.id.certificate_number_img_xg, "field 'certificate_number_img_xg'");
    view = finder.findRequiredView(source, R.id.certificate_power_xg, "field 'certificate_power_xg'");
    target.certificate_power_xg = finder.castView(view, R.id.certificate_power_xg, "field 'certificate_power_xg'");
    view = finder.findRequiredView(source, R.id.certificate_date_xg, "field 'certificate_date_xg'");
    target.certificate_date_xg = finder.castView(view, R.id.certificate_date_xg, "field 'certificate_date_xg'");
    view = finder.findRequiredView(source, R.id.certificate_city_xg, "field 'certificate_city_xg'");
    target.certificate_city_xg = finder.castView(view, R.id.certificate_city_xg, "field 'certificate_city_xg'");
    // The two ImageView bindings at the end: the activity sets a background on the first and loads
    // a picture into the second.
    view = finder.findRequiredView(source, R.id.img_certificate_xg, "field 'img_certificate_xg'");
    target.img_certificate_xg = finder.castView(view, R.id.img_certificate_xg, "field 'img_certificate_xg'");
    view = finder.findRequiredView(source, R.id.img_certificate_pic_xg, "field 'img_certificate_pic_xg'");
    target.img_certificate_pic_xg = finder.castView(view, R.id.img_certificate_pic_xg, "field 'img_certificate_pic_xg'");
    view = finder.findRequiredView(source, R.id.certificate_certValidityDate_xg, "field 'certificate_certValidityDate_xg'");
    target.certificate_certValidityDate_xg = finder.castView(view, R.id.certificate_certValidityDate_xg, "field 'certificate_certValidityDate_xg'");
    // The caller must keep this object to release the views later; the binder itself keeps no
    // reference to it.
    return unbinder;
  }

  /**
   * Factory hook: a subclass binder can override it to return an InnerUnbinder subclass that
   * clears extra fields, while bind stays unchanged.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Static, so it holds no reference to the enclosing binder; its only link to the activity is
   * target.
   */
  protected static class InnerUnbinder<T extends CRACCertificateinfoXGActivity> implements Unbinder {
    /**
     * Non-null from construction until the first unbind call; null marks the bindings as already
     * released.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final, so subclasses can't skip the null check or the clearing of target; they extend
     * cleanup by overriding unbind(T) instead.
     */
    @Override public final void unbind() {
      // A second call fails fast instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Fields are nulled before target is dropped, because the overload needs the reference to
      // reach them.
      unbind(target);
      // Dropping the reference means this unbinder no longer keeps the activity reachable, even if
      // the unbinder itself is still held.
      target = null;
    }

    /**
     * Nulls each field in the same order bind assigned them, so the activity stops referring to
     * its views through these fields.
     */
    protected void unbind(T target) {
      target.backBtn = null;
      target.titleTv = null;
      target.more = null;
      target.xginfo_idCard = null;
      target.xginfo_travelDocument = null;
      target.xginfo_name = null;
      target.xginfo_sex = null;
      target.xginfo_birthday = null;
      target.xginfo_homeCall = null;
      target.xginfo_type = null;
      target.xginfo_applicationDate = null;
      target.xginfo_issueDate = null;
      target.xginfo_addr = null;
      target.xginfo_certNo = null;
      target.xginfo_certValidityDate = null;
      target.xginfo_hkMailAddr = null;
      target.xginfo_hkPhone = null;
      target.xginfo_hkFax = null;
      target.xginfo_hkEmail = null;
      target.xginfo_radioNum = null;
      target.xginfo_radioValidityDate = null;
      target.xginfo_isInPrc = null;
      target.xginfo_prcAddr = null;
      target.xginfo_prcPhone = null;
      target.xginfo_prcFax = null;
      target.xginfo_prcEmail = null;
      target.xginfo_prcTmpAddr = null;
      target.xginfo_postalAddr = null;
      target.xginfo_other = null;
      target.layout_img_xgshow = null;
      target.certificate_name_xg = null;
      target.certificate_idcard_xg = null;
      target.certificate_number_img_xg = null;
      target.certificate_power_xg = null;
      target.certificate_date_xg = null;
      target.certificate_city_xg = null;
      target.img_certificate_xg = null;
      target.img_certificate_pic_xg = null;
      // Matches the last assignment in bind; a new binding added there needs its null assignment
      // here too.
      target.certificate_certValidityDate_xg = null;
    }
  }
}
