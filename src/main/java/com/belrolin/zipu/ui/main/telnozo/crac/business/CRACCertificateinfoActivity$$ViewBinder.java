/*
 * Connects the activity's view fields to the views in its layout, and later clears those fields.
 * bind looks up each view by resource id in source through the Finder, casts it to the field's
 * type and assigns it to target. It then returns an InnerUnbinder that holds the same target. That
 * unbinder's unbind sets every one of those fields back to null and drops its own reference, so it
 * works only once per bind. A subclass can supply its own unbinder by overriding createUnbinder.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.business;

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
 * The type parameter lets one binder serve the activity and any subclass of it, because every
 * field it writes is declared on CRACCertificateinfoActivity.
 */
public class CRACCertificateinfoActivity$$ViewBinder<T extends CRACCertificateinfoActivity> implements ViewBinder<T> {
  /**
   * Each findRequiredView call throws if the id is missing from the inflated layout, and castView
   * throws if the view is not of the field's type. The quoted field description goes into that
   * exception's message. Binding stops at the first failure, so fields later in the list stay
   * unassigned.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so it captures target, but it is returned only
    // after all 39 fields are assigned.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // One local is reused for every lookup; it only carries each found view to the cast on the
    // following line.
    View view;
    // backBtn and titleTv are the header views the activity passes to handleActionBar right after
    // binding.
    view = finder.findRequiredView(source, R.id.crac_back_btn, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.crac_back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.crac_head_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.crac_head_name_tv, "field 'titleTv'");
    // more is the view the activity later gives a click listener that opens the help popup.
    view = finder.findRequiredView(source, R.id.more_text, "field 'more'");
    target.more = finder.castView(view, R.id.more_text, "field 'more'");
    // The info_* ids fill the detail list, and field names do not always match their ids:
    // info_date binds burdate, info_call_sign binds callnumber and info_postal binds posttal.
    // Match fields by id, not by name.
    view = finder.findRequiredView(source, R.id.info_card, "field 'card'");
    target.card = finder.castView(view, R.id.info_card, "field 'card'");
    view = finder.findRequiredView(source, R.id.info_name, "field 'name'");
    target.name = finder.castView(view, R.id.info_name, "field 'name'");
    view = finder.findRequiredView(source, R.id.info_sex, "field 'sex'");
    target.sex = finder.castView(view, R.id.info_sex, "field 'sex'");
    view = finder.findRequiredView(source, R.id.info_date, "field 'burdate'");
    target.burdate = finder.castView(view, R.id.info_date, "field 'burdate'");
    view = finder.findRequiredView(source, R.id.info_call_sign, "field 'callnumber'");
    target.callnumber = finder.castView(view, R.id.info_call_sign, "field 'callnumber'");
    view = finder.findRequiredView(source, R.id.info_type, "field 'type'");
    target.type = finder.castView(view, R.id.info_type, "field 'type'");
    view = finder.findRequiredView(source, R.id.info_pass_date, "field 'passdate'");
    target.passdate = finder.castView(view, R.id.info_pass_date, "field 'passdate'");
    view = finder.findRequiredView(source, R.id.info_pass_city, "field 'passcity'");
    target.passcity = finder.castView(view, R.id.info_pass_city, "field 'passcity'");
    view = finder.findRequiredView(source, R.id.info_pass_card, "field 'passcard'");
    target.passcard = finder.castView(view, R.id.info_pass_card, "field 'passcard'");
    view = finder.findRequiredView(source, R.id.info_pass_card_city, "field 'passcardcity'");
    target.passcardcity = finder.castView(view, R.id.info_pass_card_city, "field 'passcardcity'");
    view = finder.findRequiredView(source, R.id.info_certificate, "field 'certificate'");
    target.certificate = finder.castView(view, R.id.info_certificate, "field 'certificate'");
    view = finder.findRequiredView(source, R.id.info_address, "field 'address'");
    target.address = finder.castView(view, R.id.info_address, "field 'address'");
    view = finder.findRequiredView(source, R.id.info_address_city, "field 'addresscity'");
    target.addresscity = finder.castView(view, R.id.info_address_city, "field 'addresscity'");
    view = finder.findRequiredView(source, R.id.info_address_home, "field 'addresshome'");
    target.addresshome = finder.castView(view, R.id.info_address_home, "field 'addresshome'");
    view = finder.findRequiredView(source, R.id.info_postal, "field 'posttal'");
    target.posttal = finder.castView(view, R.id.info_postal, "field 'posttal'");
    view = finder.findRequiredView(source, R.id.info_tel, "field 'tel'");
    target.tel = finder.castView(view, R.id.info_tel, "field 'tel'");
    view = finder.findRequiredView(source, R.id.info_emall, "field 'emall'");
    target.emall = finder.castView(view, R.id.info_emall, "field 'emall'");
    view = finder.findRequiredView(source, R.id.info_qq, "field 'qq'");
    target.qq = finder.castView(view, R.id.info_qq, "field 'qq'");
    view = finder.findRequiredView(source, R.id.info_beizhu, "field 'beizhu'");
    target.beizhu = finder.castView(view, R.id.info_beizhu, "field 'beizhu'");
    // The layout_cer_* rows are RelativeLayouts, so castView fails if the layout declares one of
    // these ids as another view type.
    view = finder.findRequiredView(source, R.id.layout_cer_province, "field 'layout_province'");
    target.layout_province = finder.castView(view, R.id.layout_cer_province, "field 'layout_province'");
    view = finder.findRequiredView(source, R.id.layout_cer_city, "field 'layout_city'");
    target.layout_city = finder.castView(view, R.id.layout_cer_city, "field 'layout_city'");
    view = finder.findRequiredView(source, R.id.layout_cer_home, "field 'layout_home'");
    target.layout_home = finder.castView(view, R.id.layout_cer_home, "field 'layout_home'");
    view = finder.findRequiredView(source, R.id.layout_cer_postal, "field 'layout_postal'");
    target.layout_postal = finder.castView(view, R.id.layout_cer_postal, "field 'layout_postal'");
    view = finder.findRequiredView(source, R.id.layout_cer_tel, "field 'layout_tel'");
    target.layout_tel = finder.castView(view, R.id.layout_cer_tel, "field 'layout_tel'");
    view = finder.findRequiredView(source, R.id.layout_cer_emall, "field 'layout_emall'");
    target.layout_emall = finder.castView(view, R.id.layout_cer_emall, "field 'layout_emall'");
    view = finder.findRequiredView(source, R.id.layout_cer_qq, "field 'layout_qq'");
    target.layout_qq = finder.castView(view, R.id.layout_cer_qq, "field 'layout_qq'");
    view = finder.findRequiredView(source, R.id.layout_cer_beizhu, "field 'layout_beizhu'");
    target.layout_beizhu = finder.castView(view, R.id.layout_cer_beizhu, "field 'layout_beizhu'");
    // This is the only LinearLayout in the set; the activity toggles its visibility to show or
    // hide the photo row.
    view = finder.findRequiredView(source, R.id.layout_img_dlshow, "field 'layout_img_dlshow'");
    target.layout_img_dlshow = finder.castView(view, R.id.layout_img_dlshow, "field 'layout_img_dlshow'");
    // The certificate_* and img_certificate* ids make up the certificate card shown above the
    // detail list.
    view = finder.findRequiredView(source, R.id.certificate_name, "field 'mMyCardName'");
    target.mMyCardName = finder.castView(view, R.id.certificate_name, "field 'mMyCardName'");
    view = finder.findRequiredView(source, R.id.certificate_idcard, "field 'mMyCardid'");
    target.mMyCardid = finder.castView(view, R.id.certificate_idcard, "field 'mMyCardid'");
    view = finder.findRequiredView(source, R.id.certificate_number_img, "field 'mMyCardNumber'");
    target.mMyCardNumber = finder.castView(view, R.id.certificate_number_img, "field 'mMyCardNumber'");
    view = finder.findRequiredView(source, R.id.certificate_power, "field 'mMyCardType'");
    target.mMyCardType = finder.castView(view, R.id.certificate_power, "field 'mMyCardType'");
    view = finder.findRequiredView(source, R.id.certificate_date, "field 'mMyCardDate'");
    target.mMyCardDate = finder.castView(view, R.id.certificate_date, "field 'mMyCardDate'");
    view = finder.findRequiredView(source, R.id.certificate_city, "field 'mMyCardCity'");
    target.mMyCardCity = finder.castView(view, R.id.certificate_city, "field 'mMyCardCity'");
    view = finder.findRequiredView(source, R.id.img_certificate_pic, "field 'mMyCardPic'");
    target.mMyCardPic = finder.castView(view, R.id.img_certificate_pic, "field 'mMyCardPic'");
    view = finder.findRequiredView(source, R.id.img_certificate, "field 'mMyCardbg'");
    target.mMyCardbg = finder.castView(view, R.id.img_certificate, "field 'mMyCardbg'");
    // At this point every field is non-null, and the caller keeps this object in order to clear
    // them later.
    return unbinder;
  }

  /**
   * Subclass binders can return their own InnerUnbinder subclass here, which clears extra fields
   * by overriding unbind(T) and calling super.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound activity only between bind and unbind, so clearing can happen exactly once.
   */
  protected static class InnerUnbinder<T extends CRACCertificateinfoActivity> implements Unbinder {
    /**
     * Non-null until the first unbind, so it doubles as the flag that the bindings are still live.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second call throws instead of silently writing to a target this object no longer holds.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference after the fields are cleared means the unbinder no longer keeps the
      // activity reachable.
      target = null;
    }

    /**
     * Nulls every field that bind assigns, in the same order. Add a matching line here whenever a
     * field is added to bind.
     */
    protected void unbind(T target) {
      target.backBtn = null;
      target.titleTv = null;
      target.more = null;
      target.card = null;
      target.name = null;
      target.sex = null;
      target.burdate = null;
      target.callnumber = null;
      target.type = null;
      target.passdate = null;
      target.passcity = null;
      target.passcard = null;
      target.passcardcity = null;
      target.certificate = null;
      target.address = null;
      target.addresscity = null;
      target.addresshome = null;
      target.posttal = null;
      target.tel = null;
      target.emall = null;
      target.qq = null;
      target.beizhu = null;
      target.layout_province = null;
      target.layout_city = null;
      target.layout_home = null;
      target.layout_postal = null;
      target.layout_tel = null;
      target.layout_emall = null;
      target.layout_qq = null;
      target.layout_beizhu = null;
      target.layout_img_dlshow = null;
      target.mMyCardName = null;
      target.mMyCardid = null;
      target.mMyCardNumber = null;
      target.mMyCardType = null;
      target.mMyCardDate = null;
      target.mMyCardCity = null;
      target.mMyCardPic = null;
      target.mMyCardbg = null;
    }
  }
}
