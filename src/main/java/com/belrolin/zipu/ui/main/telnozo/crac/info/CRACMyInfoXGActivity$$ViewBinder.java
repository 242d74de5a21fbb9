/*
 * Binds each view of a CRACMyInfoXGActivity to its layout view and later clears them. bind looks
 * up each required view by resource id in source, casts it to the type of the target field and
 * stores it there, then returns an InnerUnbinder that holds the target. Calling unbind on that
 * object nulls every field that bind filled and drops the target, so it works once per bind; a
 * second call throws IllegalStateException.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.info;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

/**
 * Generic over T so the same binder serves subclasses of the activity; the fields are assigned
 * directly, so they must be visible from this package.
 */
public class CRACMyInfoXGActivity$$ViewBinder<T extends com.belrolin.zipu.ui.main.telnozo.crac.info.CRACMyInfoXGActivity> implements ViewBinder<T> {
  /**
   * Factory hook so a subclass of this binder can return its own InnerUnbinder subclass that
   * clears extra fields; bind calls it before any lookup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * The unbinder is created first but returned only after every field is set; findRequiredView
   * throws when an id is absent from source, so a failed lookup stops bind and no unbinder reaches
   * the caller. The string passed with each id names the field, in the form field 'name', for that
   * error message.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);

    // One scratch variable reused for every lookup; its value is needed only between a find and
    // the cast that follows it.
    View view;
    // Every id listed here must exist in the inflated layout, otherwise bind stops at the first
    // missing one and all later fields stay unset.
    view = finder.findRequiredView(source, R.id.crac_back_btn, "field 'backBtn'");
    // castView takes its result type from the field being assigned, so a layout view of another
    // class fails here, again naming the field in the message.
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
    // The returned unbinder is the caller's only handle for clearing these fields later.
    return unbinder;
  }

  /**
   * Holds the activity between bind and unbind; a null target marks the bindings as already
   * cleared.
   */
  protected static class InnerUnbinder<T extends com.belrolin.zipu.ui.main.telnozo.crac.info.CRACMyInfoXGActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so the once-only guard cannot be bypassed; subclasses override unbind(T) instead.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference after the fields are nulled releases the activity and arms the
      // guard above for any later call.
      target = null;
    }

    /**
     * Must null the same fields that bind assigned; a field added to bind but not here keeps its
     * view after unbind.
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
    }
  }
}
