/*
 * Wires the activity's widgets to its fields and later clears them again. bind looks up 29 view
 * IDs in the source through the ButterKnife Finder, casts each view to the type of its field and
 * assigns it to the target. It then returns an InnerUnbinder that holds the target. Calling unbind
 * on that object nulls the same 29 fields and drops the target, so a second call throws. bind must
 * run after the layout holding these IDs is inflated, because every lookup uses findRequiredView.
 */
package com.belrolin.zipu.ui.main.telnozo.crac;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class CRACMyInfoActivity$$ViewBinder<T extends com.belrolin.zipu.ui.main.telnozo.crac.CRACMyInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Built first through the overridable createUnbinder, so a subclass can supply its own
    // InnerUnbinder. It is handed back only after every lookup below has succeeded.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // One local is reused for every lookup; each view is held only until its cast result is stored
    // on the target.
    View view;
    // The third argument names the field, e.g. "field 'backBtn'". Finder puts it in the error it
    // raises when the ID is absent from the source or the view has the wrong type.
    view = finder.findRequiredView(source, R.id.crac_back_btn, "field 'backBtn'");
    // castView returns the type the assignment expects: an ImageView here and a TextView for most
    // of the fields below.
    target.backBtn = finder.castView(view, R.id.crac_back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.crac_head_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.crac_head_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.more_text, "field 'more'");
    target.more = finder.castView(view, R.id.more_text, "field 'more'");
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
    // This ID is cast to RelativeLayout to match the field layoutvalidity, unlike the TextView
    // rows around it.
    view = finder.findRequiredView(source, R.id.layout_validity, "field 'layoutvalidity'");
    target.layoutvalidity = finder.castView(view, R.id.layout_validity, "field 'layoutvalidity'");
    view = finder.findRequiredView(source, R.id.info_validity, "field 'validity'");
    target.validity = finder.castView(view, R.id.info_validity, "field 'validity'");
    // Cast to LinearLayout and looked up for every user. The activity only changes its visibility
    // later, so this ID must exist in the layout even when the block stays hidden.
    view = finder.findRequiredView(source, R.id.my_manager, "field 'managerlayout'");
    target.managerlayout = finder.castView(view, R.id.my_manager, "field 'managerlayout'");
    view = finder.findRequiredView(source, R.id.manager_city, "field 'manager_city'");
    target.manager_city = finder.castView(view, R.id.manager_city, "field 'manager_city'");
    view = finder.findRequiredView(source, R.id.manager_unit, "field 'manager_unit'");
    target.manager_unit = finder.castView(view, R.id.manager_unit, "field 'manager_unit'");
    view = finder.findRequiredView(source, R.id.manager_moblie, "field 'manager_moblie'");
    target.manager_moblie = finder.castView(view, R.id.manager_moblie, "field 'manager_moblie'");
    view = finder.findRequiredView(source, R.id.manager_tel, "field 'manager_tel'");
    target.manager_tel = finder.castView(view, R.id.manager_tel, "field 'manager_tel'");
    // Every field is now set, so the caller gets an unbinder covering all of them.
    return unbinder;
  }

  /**
   * This hook is the only place the unbinder is created; overriding it changes which InnerUnbinder
   * bind returns.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Keeps the one target whose fields bind filled. The reference is dropped on unbind, so the
   * unbinder becomes single-use.
   */
  protected static class InnerUnbinder<T extends com.belrolin.zipu.ui.main.telnozo.crac.CRACMyInfoActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a repeated call fails instead of touching the
      // fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The fields are cleared through the overridable unbind(T) before the reference is dropped,
      // so a subclass override still receives a live target.
      unbind(target);
      target = null;
    }

    /**
     * Must mirror the field list in bind one for one. A field bound there but missing here would
     * keep its view reference after unbind.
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
      target.layoutvalidity = null;
      target.validity = null;
      target.managerlayout = null;
      target.manager_city = null;
      target.manager_unit = null;
      target.manager_moblie = null;
      target.manager_tel = null;
    }
  }
}
