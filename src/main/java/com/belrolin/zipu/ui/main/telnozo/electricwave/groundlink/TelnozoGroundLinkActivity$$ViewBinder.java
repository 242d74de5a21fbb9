/*
 * Fills the ground-link activity's back button, title text and two image-button fields from the
 * source, then returns an unbinder that nulls the same four fields. bind looks up each id with
 * findRequiredView and converts it with castView to the field's declared type. The quoted field
 * name describes the failure if either step fails. createUnbinder builds the InnerUnbinder, which
 * holds the target until its single allowed unbind call.
 */
package com.belrolin.zipu.ui.main.telnozo.electricwave.groundlink;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class TelnozoGroundLinkActivity$$ViewBinder<T extends com.belrolin.zipu.ui.main.telnozo.electricwave.groundlink.TelnozoGroundLinkActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.head_name_tv, "field 'titleTv'");
    // The two image fields are bound the same way as the header views, so their ids must exist in
    // whichever layout the activity sets.
    view = finder.findRequiredView(source, R.id.iv_telnozo_dmll_ywzc_qyfb, "field 'iv_telnozo_dmll_ywzc_qyfb'");
    target.iv_telnozo_dmll_ywzc_qyfb = finder.castView(view, R.id.iv_telnozo_dmll_ywzc_qyfb, "field 'iv_telnozo_dmll_ywzc_qyfb'");
    view = finder.findRequiredView(source, R.id.iv_telnozo_dmll_ywzc_hjts, "field 'iv_telnozo_dmll_ywzc_hjts'");
    target.iv_telnozo_dmll_ywzc_hjts = finder.castView(view, R.id.iv_telnozo_dmll_ywzc_hjts, "field 'iv_telnozo_dmll_ywzc_hjts'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own InnerUnbinder subclass that clears extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.belrolin.zipu.ui.main.telnozo.electricwave.groundlink.TelnozoGroundLinkActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Since target is nulled after the first pass, a second unbind fails here with
      // IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the four fields set in bind, so the activity holds no view references after
     * unbinding.
     */
    protected void unbind(T target) {
      target.backBtn = null;
      target.titleTv = null;
      target.iv_telnozo_dmll_ywzc_qyfb = null;
      target.iv_telnozo_dmll_ywzc_hjts = null;
    }
  }
}
