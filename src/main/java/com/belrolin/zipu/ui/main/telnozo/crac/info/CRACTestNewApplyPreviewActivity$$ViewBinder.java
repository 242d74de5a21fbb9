/*
 * Connects the preview activity's fields to the views of its inflated layout and later disconnects
 * them. bind looks up each of the 35 views by resource id, casts it to the field's declared type
 * and stores it on the target. It then returns an InnerUnbinder that holds the target until unbind
 * is called. unbind sets the same 35 fields to null and can run only once per bind.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.info;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

/**
 * The type bound T is the preview activity, so bind and unbind can write its package-visible view
 * fields directly. Every field it touches must be declared there with the same name and a
 * compatible view type.
 */
public class CRACTestNewApplyPreviewActivity$$ViewBinder<T extends CRACTestNewApplyPreviewActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup and only returned at the end, so a failed lookup
    // part-way leaves no unbinder with the caller.
    InnerUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    // Each field takes two steps. findRequiredView fails if the id is absent and names the quoted
    // field in the error. castView then converts the view to the field's type, so a layout view of
    // the wrong class also fails with the same description.
    view = finder.findRequiredView(source, R.id.crac_back_btn, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.crac_back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.crac_head_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.crac_head_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.more_text, "field 'morentext'");
    target.morentext = finder.castView(view, R.id.more_text, "field 'morentext'");
    view = finder.findRequiredView(source, R.id.show_organizer, "field 'show_organizer'");
    target.show_organizer = finder.castView(view, R.id.show_organizer, "field 'show_organizer'");
    view = finder.findRequiredView(source, R.id.show_time, "field 'show_time'");
    target.show_time = finder.castView(view, R.id.show_time, "field 'show_time'");
    view = finder.findRequiredView(source, R.id.show_type, "field 'show_type'");
    target.show_type = finder.castView(view, R.id.show_type, "field 'show_type'");
    view = finder.findRequiredView(source, R.id.show_place, "field 'show_place'");
    target.show_place = finder.castView(view, R.id.show_place, "field 'show_place'");
    view = finder.findRequiredView(source, R.id.show_name, "field 'show_name'");
    target.show_name = finder.castView(view, R.id.show_name, "field 'show_name'");
    view = finder.findRequiredView(source, R.id.show_sex, "field 'show_sex'");
    target.show_sex = finder.castView(view, R.id.show_sex, "field 'show_sex'");
    view = finder.findRequiredView(source, R.id.show_tel, "field 'show_tel'");
    target.show_tel = finder.castView(view, R.id.show_tel, "field 'show_tel'");
    view = finder.findRequiredView(source, R.id.show_brith, "field 'show_brith'");
    target.show_brith = finder.castView(view, R.id.show_brith, "field 'show_brith'");
    view = finder.findRequiredView(source, R.id.show_card_type, "field 'show_card_type'");
    target.show_card_type = finder.castView(view, R.id.show_card_type, "field 'show_card_type'");
    view = finder.findRequiredView(source, R.id.show_call, "field 'show_call'");
    target.show_call = finder.castView(view, R.id.show_call, "field 'show_call'");
    view = finder.findRequiredView(source, R.id.show_card_number, "field 'show_card_number'");
    target.show_card_number = finder.castView(view, R.id.show_card_number, "field 'show_card_number'");
    view = finder.findRequiredView(source, R.id.show_QQ, "field 'show_QQ'");
    target.show_QQ = finder.castView(view, R.id.show_QQ, "field 'show_QQ'");
    view = finder.findRequiredView(source, R.id.show_email, "field 'show_email'");
    target.show_email = finder.castView(view, R.id.show_email, "field 'show_email'");
    view = finder.findRequiredView(source, R.id.show_post, "field 'show_post'");
    target.show_post = finder.castView(view, R.id.show_post, "field 'show_post'");
    view = finder.findRequiredView(source, R.id.show_adrress, "field 'show_adrress'");
    target.show_adrress = finder.castView(view, R.id.show_adrress, "field 'show_adrress'");
    view = finder.findRequiredView(source, R.id.show_beizhu, "field 'show_beizhu'");
    target.show_beizhu = finder.castView(view, R.id.show_beizhu, "field 'show_beizhu'");
    view = finder.findRequiredView(source, R.id.show_supplement, "field 'show_supplement'");
    target.show_supplement = finder.castView(view, R.id.show_supplement, "field 'show_supplement'");
    view = finder.findRequiredView(source, R.id.show_submit, "field 'show_submit'");
    target.show_submit = finder.castView(view, R.id.show_submit, "field 'show_submit'");
    view = finder.findRequiredView(source, R.id.show_head_img, "field 'show_head_img'");
    target.show_head_img = finder.castView(view, R.id.show_head_img, "field 'show_head_img'");
    view = finder.findRequiredView(source, R.id.show_id_card_a, "field 'show_id_card_a'");
    target.show_id_card_a = finder.castView(view, R.id.show_id_card_a, "field 'show_id_card_a'");
    view = finder.findRequiredView(source, R.id.show_id_card_b, "field 'show_id_card_b'");
    target.show_id_card_b = finder.castView(view, R.id.show_id_card_b, "field 'show_id_card_b'");
    view = finder.findRequiredView(source, R.id.show_certificate, "field 'show_certificate'");
    target.show_certificate = finder.castView(view, R.id.show_certificate, "field 'show_certificate'");
    view = finder.findRequiredView(source, R.id.show_certificate_text, "field 'show_certificate_text'");
    target.show_certificate_text = finder.castView(view, R.id.show_certificate_text, "field 'show_certificate_text'");
    // The field name and the resource id differ here. The id constant decides which view is found,
    // and the quoted field name is used only in error text.
    view = finder.findRequiredView(source, R.id.test_id_card_station, "field 'station_card'");
    target.station_card = finder.castView(view, R.id.test_id_card_station, "field 'station_card'");
    view = finder.findRequiredView(source, R.id.test_layout_station, "field 'station_card_layout'");
    target.station_card_layout = finder.castView(view, R.id.test_layout_station, "field 'station_card_layout'");
    view = finder.findRequiredView(source, R.id.layout_countries, "field 'layout_countries'");
    target.layout_countries = finder.castView(view, R.id.layout_countries, "field 'layout_countries'");
    view = finder.findRequiredView(source, R.id.show_countries, "field 'show_countries'");
    target.show_countries = finder.castView(view, R.id.show_countries, "field 'show_countries'");
    view = finder.findRequiredView(source, R.id.show_supplement1, "field 'show_supplement1'");
    target.show_supplement1 = finder.castView(view, R.id.show_supplement1, "field 'show_supplement1'");
    view = finder.findRequiredView(source, R.id.show_supplement2, "field 'show_supplement2'");
    target.show_supplement2 = finder.castView(view, R.id.show_supplement2, "field 'show_supplement2'");
    view = finder.findRequiredView(source, R.id.show_supplement3, "field 'show_supplement3'");
    target.show_supplement3 = finder.castView(view, R.id.show_supplement3, "field 'show_supplement3'");
    view = finder.findRequiredView(source, R.id.show_supplement4, "field 'show_supplement4'");
    target.show_supplement4 = finder.castView(view, R.id.show_supplement4, "field 'show_supplement4'");
    view = finder.findRequiredView(source, R.id.show_supplement5, "field 'show_supplement5'");
    target.show_supplement5 = finder.castView(view, R.id.show_supplement5, "field 'show_supplement5'");
    // The returned object is the only handle for releasing these references, so the caller must
    // keep it if it wants to clear them later.
    return viewBinding;
  }

  /**
   * Factory hook kept separate from bind so a subclass can supply its own InnerUnbinder subclass,
   * for example one whose unbind(T) clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound activity until release and performs the clearing. It is static, so it keeps no
   * reference to the binder that created it.
   */
  protected static class InnerUnbinder<T extends CRACTestNewApplyPreviewActivity> implements Unbinder {
    /**
     * A non-null value means the bindings are live, and null means they were already released.
     * unbind relies on this to refuse a second call.
     */
    private T target;
    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call, or a call after a subclass has cleared target, throws instead of silently
      // doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Field clearing is delegated to the overridable method, so subclasses can extend it while
      // the once-only check stays final.
      unbind(target);
      // Dropping the reference last means the unbinder no longer keeps the activity reachable, and
      // it marks the bindings as released.
      target = null;
    }

    /**
     * Nulls every field that bind set, in the same order, so the activity keeps no view references
     * after release. Any field later added to bind must also be cleared here.
     */
    protected void unbind(T target) {
      target.backBtn = null;
      target.titleTv = null;
      target.morentext = null;
      target.show_organizer = null;
      target.show_time = null;
      target.show_type = null;
      target.show_place = null;
      target.show_name = null;
      target.show_sex = null;
      target.show_tel = null;
      target.show_brith = null;
      target.show_card_type = null;
      target.show_call = null;
      target.show_card_number = null;
      target.show_QQ = null;
      target.show_email = null;
      target.show_post = null;
      target.show_adrress = null;
      target.show_beizhu = null;
      target.show_supplement = null;
      target.show_submit = null;
      target.show_head_img = null;
      target.show_id_card_a = null;
      target.show_id_card_b = null;
      target.show_certificate = null;
      target.show_certificate_text = null;
      target.station_card = null;
      target.station_card_layout = null;
      target.layout_countries = null;
      target.show_countries = null;
      target.show_supplement1 = null;
      target.show_supplement2 = null;
      target.show_supplement3 = null;
      target.show_supplement4 = null;
      target.show_supplement5 = null;
    }
  }
}
