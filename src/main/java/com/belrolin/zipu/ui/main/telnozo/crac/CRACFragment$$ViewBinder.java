/*
 * Looks up each annotated view of a CRACFragment by resource ID, casts it to the field's type and
 * stores it in the fragment, then returns an unbinder that later nulls those same fields. bind
 * asks the Finder for each view in turn. Each lookup carries a field description, such as "field
 * 'msg1'", which the Finder uses to name the field when an ID is missing. createUnbinder is the
 * point where a subclass can supply its own InnerUnbinder. The unbinder keeps the target until its
 * first unbind call, and any later call throws.
 */
package com.belrolin.zipu.ui.main.telnozo.crac;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;
import com.stx.xhb.xbanner.XBanner;

public class CRACFragment$$ViewBinder<T extends CRACFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made before any field is set and is returned unchanged at the end; it only
    // needs the target, not the views.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.crac_back_btn, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.crac_back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.crac_head_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.crac_head_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.crac_banner, "field 'CRACbanner'");
    target.CRACbanner = finder.castView(view, R.id.crac_banner, "field 'CRACbanner'");
    view = finder.findRequiredView(source, R.id.layout_msg1, "field 'msg1'");
    target.msg1 = finder.castView(view, R.id.layout_msg1, "field 'msg1'");
    view = finder.findRequiredView(source, R.id.layout_msg2, "field 'msg2'");
    target.msg2 = finder.castView(view, R.id.layout_msg2, "field 'msg2'");
    view = finder.findRequiredView(source, R.id.layout_msg3, "field 'msg3'");
    target.msg3 = finder.castView(view, R.id.layout_msg3, "field 'msg3'");
    view = finder.findRequiredView(source, R.id.layout_msg4, "field 'msg4'");
    target.msg4 = finder.castView(view, R.id.layout_msg4, "field 'msg4'");
    view = finder.findRequiredView(source, R.id.layout_msg5, "field 'msg5'");
    target.msg5 = finder.castView(view, R.id.layout_msg5, "field 'msg5'");
    view = finder.findRequiredView(source, R.id.business_support1, "field 'support1'");
    target.support1 = finder.castView(view, R.id.business_support1, "field 'support1'");
    view = finder.findRequiredView(source, R.id.business_support2, "field 'support2'");
    target.support2 = finder.castView(view, R.id.business_support2, "field 'support2'");
    view = finder.findRequiredView(source, R.id.business_support3, "field 'support3'");
    target.support3 = finder.castView(view, R.id.business_support3, "field 'support3'");
    view = finder.findRequiredView(source, R.id.HAM1, "field 'HAM1'");
    target.HAM1 = finder.castView(view, R.id.HAM1, "field 'HAM1'");
    view = finder.findRequiredView(source, R.id.HAM2, "field 'HAM2'");
    target.HAM2 = finder.castView(view, R.id.HAM2, "field 'HAM2'");
    view = finder.findRequiredView(source, R.id.HAM3, "field 'HAM3'");
    target.HAM3 = finder.castView(view, R.id.HAM3, "field 'HAM3'");
    view = finder.findRequiredView(source, R.id.layout_crac_us, "field 'us'");
    target.us = finder.castView(view, R.id.layout_crac_us, "field 'us'");
    view = finder.findRequiredView(source, R.id.layout_crac_onlin, "field 'onlin'");
    target.onlin = finder.castView(view, R.id.layout_crac_onlin, "field 'onlin'");
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can return its own InnerUnbinder subtype, whose unbind(T)
   * clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CRACFragment> implements Unbinder {
    /**
     * The only state of the unbinder; setting it to null after the first unbind is what marks the
     * bindings as cleared.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first call sets target to null, so a repeated call reaches this throw instead of
      // touching a fragment whose views were already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Kept separate from the final unbind() so the null check and the reset of target always run
     * around whatever clearing an override adds.
     */
    protected void unbind(T target) {
      target.backBtn = null;
      target.titleTv = null;
      target.CRACbanner = null;
      target.msg1 = null;
      target.msg2 = null;
      target.msg3 = null;
      target.msg4 = null;
      target.msg5 = null;
      target.support1 = null;
      target.support2 = null;
      target.support3 = null;
      target.HAM1 = null;
      target.HAM2 = null;
      target.HAM3 = null;
      target.us = null;
      target.onlin = null;
    }
  }
}
