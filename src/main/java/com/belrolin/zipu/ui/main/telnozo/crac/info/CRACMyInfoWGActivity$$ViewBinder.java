/*
 * Binds the activity's seventeen view fields and later clears them. bind creates an InnerUnbinder
 * for the target first, then for each field looks up a view by resource id in source through the
 * Finder, casts it to the field's declared type and assigns it. The returned unbinder keeps the
 * target until unbind nulls the same seventeen fields, so bind and the unbinder's field list must
 * change together.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.info;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class CRACMyInfoWGActivity$$ViewBinder<T extends com.belrolin.zipu.ui.main.telnozo.crac.info.CRACMyInfoWGActivity> implements ViewBinder<T> {
  /**
   * Each findRequiredView call throws if the id is absent from source; the quoted text names the
   * field in that error. Fields assigned before a failing lookup stay set on the target.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // One local is reused for every lookup: each found view is cast and stored on the target
    // before the next lookup overwrites it.
    View view;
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
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own InnerUnbinder subclass; bind calls it before
   * any lookup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound activity so that one later unbind call can clear its view references.
   */
  protected static class InnerUnbinder<T extends com.belrolin.zipu.ui.main.telnozo.crac.info.CRACMyInfoWGActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final, so the one-shot guard cannot be bypassed. The target is set to null only after the
     * fields are cleared, so a second call finds null and throws IllegalStateException.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls exactly the fields that bind assigns, in the same order, so the activity keeps no view
     * references afterwards. Adding a binding in bind without a matching line here leaves that
     * field set.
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
    }
  }
}
