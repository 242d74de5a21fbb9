/*
 * Connects the amend screen's fields to the views of its inflated layout, and later disconnects
 * them. bind looks up each of the 24 view ids in the source, casts each view to its field's
 * declared type and stores it on the target. It then returns an InnerUnbinder holding that target.
 * Calling unbind on that object nulls the same 24 fields and drops the reference, so bind must
 * come first and unbind may run only once per binding.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.ham;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

/**
 * Writes the target's fields directly, so those fields must stay visible to this package; making
 * one private would stop this class compiling.
 */
public class CRACHamAmendActivity$$ViewBinder<T extends CRACHamAmendActivity> implements ViewBinder<T> {
  /**
   * The unbinder is created before any lookup. If a required view is missing or has the wrong
   * type, a Finder call throws and no unbinder is returned, but fields assigned before that point
   * stay set.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each pair first requires the view by id and then casts it to the field's type. The quoted
    // field name is used only in the error message if either step fails.
    view = finder.findRequiredView(source, R.id.crac_back_btn, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.crac_back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.crac_head_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.crac_head_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.more_text, "field 'morentext'");
    target.morentext = finder.castView(view, R.id.more_text, "field 'morentext'");
    view = finder.findRequiredView(source, R.id.add_date_time, "field 'mlocalDatetime'");
    target.mlocalDatetime = finder.castView(view, R.id.add_date_time, "field 'mlocalDatetime'");
    view = finder.findRequiredView(source, R.id.add_date, "field 'mlocalDate'");
    target.mlocalDate = finder.castView(view, R.id.add_date, "field 'mlocalDate'");
    view = finder.findRequiredView(source, R.id.add_time, "field 'mlocalTime'");
    target.mlocalTime = finder.castView(view, R.id.add_time, "field 'mlocalTime'");
    view = finder.findRequiredView(source, R.id.add_time_city, "field 'mtimeZone'");
    target.mtimeZone = finder.castView(view, R.id.add_time_city, "field 'mtimeZone'");
    view = finder.findRequiredView(source, R.id.add_utc, "field 'mutc'");
    target.mutc = finder.castView(view, R.id.add_utc, "field 'mutc'");
    view = finder.findRequiredView(source, R.id.add_myweizhi, "field 'mmyLocation'");
    target.mmyLocation = finder.castView(view, R.id.add_myweizhi, "field 'mmyLocation'");
    view = finder.findRequiredView(source, R.id.add_frequency, "field 'mmyEquipment'");
    target.mmyEquipment = finder.castView(view, R.id.add_frequency, "field 'mmyEquipment'");
    view = finder.findRequiredView(source, R.id.add_mytianxian, "field 'mmyAntenna'");
    target.mmyAntenna = finder.castView(view, R.id.add_mytianxian, "field 'mmyAntenna'");
    view = finder.findRequiredView(source, R.id.add_mycall, "field 'mcallSign'");
    target.mcallSign = finder.castView(view, R.id.add_mycall, "field 'mcallSign'");
    view = finder.findRequiredView(source, R.id.add_tonglian, "field 'mfrequency'");
    target.mfrequency = finder.castView(view, R.id.add_tonglian, "field 'mfrequency'");
    view = finder.findRequiredView(source, R.id.add_moshi, "field 'mmodel'");
    target.mmodel = finder.castView(view, R.id.add_moshi, "field 'mmodel'");
    view = finder.findRequiredView(source, R.id.add_mypingjia, "field 'mmyRst'");
    target.mmyRst = finder.castView(view, R.id.add_mypingjia, "field 'mmyRst'");
    view = finder.findRequiredView(source, R.id.add_pingjia, "field 'motherRst'");
    target.motherRst = finder.castView(view, R.id.add_pingjia, "field 'motherRst'");
    view = finder.findRequiredView(source, R.id.add_mygonglv, "field 'mmyPower'");
    target.mmyPower = finder.castView(view, R.id.add_mygonglv, "field 'mmyPower'");
    view = finder.findRequiredView(source, R.id.add_gonglv, "field 'motherPower'");
    target.motherPower = finder.castView(view, R.id.add_gonglv, "field 'motherPower'");
    view = finder.findRequiredView(source, R.id.add_weizhi, "field 'motherLocation'");
    target.motherLocation = finder.castView(view, R.id.add_weizhi, "field 'motherLocation'");
    view = finder.findRequiredView(source, R.id.add_shebei, "field 'motherEquipment'");
    target.motherEquipment = finder.castView(view, R.id.add_shebei, "field 'motherEquipment'");
    view = finder.findRequiredView(source, R.id.add_tianxian, "field 'motherAntenna'");
    target.motherAntenna = finder.castView(view, R.id.add_tianxian, "field 'motherAntenna'");
    view = finder.findRequiredView(source, R.id.add_zhaiyao, "field 'mremark'");
    target.mremark = finder.castView(view, R.id.add_zhaiyao, "field 'mremark'");
    view = finder.findRequiredView(source, R.id.add_qsl, "field 'mqslCard'");
    target.mqslCard = finder.castView(view, R.id.add_qsl, "field 'mqslCard'");
    view = finder.findRequiredView(source, R.id.sub_amend, "field 'sub'");
    target.sub = finder.castView(view, R.id.sub_amend, "field 'sub'");
    // Returned so the caller can later clear every binding in one call.
    return unbinder;
  }

  /**
   * Hook that a subclass of this binder can override to supply its own unbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound activity until unbind. It is static, so it keeps no hidden reference to the
   * binder.
   */
  protected static class InnerUnbinder<T extends CRACHamAmendActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final, so the guard cannot be bypassed: a second unbind finds target null and throws instead
     * of touching the activity again.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference releases the activity and marks this binding as spent.
      target = null;
    }

    /**
     * Clears exactly the fields that bind set, so the activity no longer holds its views. A
     * subclass that overrides this should call it so that these fields are cleared too.
     */
    protected void unbind(T target) {
      target.backBtn = null;
      target.titleTv = null;
      target.morentext = null;
      target.mlocalDatetime = null;
      target.mlocalDate = null;
      target.mlocalTime = null;
      target.mtimeZone = null;
      target.mutc = null;
      target.mmyLocation = null;
      target.mmyEquipment = null;
      target.mmyAntenna = null;
      target.mcallSign = null;
      target.mfrequency = null;
      target.mmodel = null;
      target.mmyRst = null;
      target.motherRst = null;
      target.mmyPower = null;
      target.motherPower = null;
      target.motherLocation = null;
      target.motherEquipment = null;
      target.motherAntenna = null;
      target.mremark = null;
      target.mqslCard = null;
      target.sub = null;
    }
  }
}
