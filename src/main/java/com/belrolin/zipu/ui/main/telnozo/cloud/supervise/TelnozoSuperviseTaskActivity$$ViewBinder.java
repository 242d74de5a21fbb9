/*
 * Binds the form of TelnozoSuperviseTaskActivity. The three header views, the TextView
 * supervie_task_select_shebei, ten EditText inputs and four ImageViews are looked up in the
 * content view, cast and stored on the target. bind returns an InnerUnbinder made by
 * createUnbinder, whose unbind nulls the same eighteen fields once and throws if called again. A
 * field added to the activity needs a matching lookup pair here and a null assignment in
 * unbind(T).
 */
package com.belrolin.zipu.ui.main.telnozo.cloud.supervise;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class TelnozoSuperviseTaskActivity$$ViewBinder<T extends com.belrolin.zipu.ui.main.telnozo.cloud.supervise.TelnozoSuperviseTaskActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first and returned only after all fields are set. If any lookup
    // throws, the fields assigned before it stay assigned.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Every view uses the same two-step pattern: findRequiredView throws if the id is absent, and
    // castView throws if the view is not of the field's type. Each id must therefore be in
    // activity_telnozo_supervie_task with a matching widget class.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
    // backBtn is cast to ImageView, and right_text and titleTv to TextView, matching the
    // activity's field types.
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'right_text'");
    target.right_text = finder.castView(view, R.id.right_text, "field 'right_text'");
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.head_name_tv, "field 'titleTv'");
    // This field is cast to TextView, so any TextView in the layout, including a subclass,
    // satisfies the cast.
    view = finder.findRequiredView(source, R.id.supervie_task_select_shebei, "field 'supervie_task_select_shebei'");
    target.supervie_task_select_shebei = finder.castView(view, R.id.supervie_task_select_shebei, "field 'supervie_task_select_shebei'");
    // From here through supervie_task_dpdcx_dk each field is an EditText, so each layout widget
    // must be an EditText or a subclass of it.
    view = finder.findRequiredView(source, R.id.supervie_task_jsjnum, "field 'supervie_task_jsjnum'");
    target.supervie_task_jsjnum = finder.castView(view, R.id.supervie_task_jsjnum, "field 'supervie_task_jsjnum'");
    view = finder.findRequiredView(source, R.id.supervie_task_buchang, "field 'supervie_task_buchang'");
    target.supervie_task_buchang = finder.castView(view, R.id.supervie_task_buchang, "field 'supervie_task_buchang'");
    view = finder.findRequiredView(source, R.id.supervie_task_shuaijian, "field 'supervie_task_shuaijian'");
    target.supervie_task_shuaijian = finder.castView(view, R.id.supervie_task_shuaijian, "field 'supervie_task_shuaijian'");
    view = finder.findRequiredView(source, R.id.supervie_task_zzpl, "field 'supervie_task_zzpl'");
    target.supervie_task_zzpl = finder.castView(view, R.id.supervie_task_zzpl, "field 'supervie_task_zzpl'");
    view = finder.findRequiredView(source, R.id.supervie_task_daikuan, "field 'supervie_task_daikuan'");
    target.supervie_task_daikuan = finder.castView(view, R.id.supervie_task_daikuan, "field 'supervie_task_daikuan'");
    view = finder.findRequiredView(source, R.id.supervie_task_xhfx_pinlv, "field 'supervie_task_xhfx_pinlv'");
    target.supervie_task_xhfx_pinlv = finder.castView(view, R.id.supervie_task_xhfx_pinlv, "field 'supervie_task_xhfx_pinlv'");
    view = finder.findRequiredView(source, R.id.supervie_task_xhfx_tzys, "field 'supervie_task_xhfx_tzys'");
    target.supervie_task_xhfx_tzys = finder.castView(view, R.id.supervie_task_xhfx_tzys, "field 'supervie_task_xhfx_tzys'");
    view = finder.findRequiredView(source, R.id.supervie_task_xhfx_dk, "field 'supervie_task_xhfx_dk'");
    target.supervie_task_xhfx_dk = finder.castView(view, R.id.supervie_task_xhfx_dk, "field 'supervie_task_xhfx_dk'");
    view = finder.findRequiredView(source, R.id.supervie_task_dpdcx_pinlv, "field 'supervie_task_dpdcx_pinlv'");
    target.supervie_task_dpdcx_pinlv = finder.castView(view, R.id.supervie_task_dpdcx_pinlv, "field 'supervie_task_dpdcx_pinlv'");
    view = finder.findRequiredView(source, R.id.supervie_task_dpdcx_dk, "field 'supervie_task_dpdcx_dk'");
    target.supervie_task_dpdcx_dk = finder.castView(view, R.id.supervie_task_dpdcx_dk, "field 'supervie_task_dpdcx_dk'");
    // The last four lookups fill ImageView fields.
    view = finder.findRequiredView(source, R.id.supervie_task_img_pdsm, "field 'supervie_task_img_pdsm'");
    target.supervie_task_img_pdsm = finder.castView(view, R.id.supervie_task_img_pdsm, "field 'supervie_task_img_pdsm'");
    view = finder.findRequiredView(source, R.id.supervie_task_img_xhfx, "field 'supervie_task_img_xhfx'");
    target.supervie_task_img_xhfx = finder.castView(view, R.id.supervie_task_img_xhfx, "field 'supervie_task_img_xhfx'");
    view = finder.findRequiredView(source, R.id.supervie_task_img_xhjt, "field 'supervie_task_img_xhjt'");
    target.supervie_task_img_xhjt = finder.castView(view, R.id.supervie_task_img_xhjt, "field 'supervie_task_img_xhjt'");
    view = finder.findRequiredView(source, R.id.supervie_task_img_dpdcx, "field 'supervie_task_img_dpdcx'");
    target.supervie_task_img_dpdcx = finder.castView(view, R.id.supervie_task_img_dpdcx, "field 'supervie_task_img_dpdcx'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return an unbinder that also clears its own fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.belrolin.zipu.ui.main.telnozo.cloud.supervise.TelnozoSuperviseTaskActivity> implements Unbinder {
    /**
     * Set to null by unbind(), which marks the bindings as cleared.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a second unbind, which would otherwise pass null to unbind(T).
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The final unbind() runs the overridable unbind(T) first, and only then drops the target
      // reference.
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the eighteen fields set in bind, in the same order, so the activity holds no
     * views after unbinding.
     */
    protected void unbind(T target) {
      target.backBtn = null;
      target.right_text = null;
      target.titleTv = null;
      target.supervie_task_select_shebei = null;
      target.supervie_task_jsjnum = null;
      target.supervie_task_buchang = null;
      target.supervie_task_shuaijian = null;
      target.supervie_task_zzpl = null;
      target.supervie_task_daikuan = null;
      target.supervie_task_xhfx_pinlv = null;
      target.supervie_task_xhfx_tzys = null;
      target.supervie_task_xhfx_dk = null;
      target.supervie_task_dpdcx_pinlv = null;
      target.supervie_task_dpdcx_dk = null;
      target.supervie_task_img_pdsm = null;
      target.supervie_task_img_xhfx = null;
      target.supervie_task_img_xhjt = null;
      target.supervie_task_img_dpdcx = null;
    }
  }
}
