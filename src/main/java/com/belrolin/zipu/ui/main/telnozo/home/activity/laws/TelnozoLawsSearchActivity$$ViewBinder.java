/*
 * Binds fifteen views from the TelnozoLawsSearchActivity layout to that activity's fields, and
 * later clears them. bind looks up each view by id in source, casts it to the field's type and
 * stores it on target. It then returns an InnerUnbinder that holds the target. Calling unbind on
 * that object sets the same fields back to null and drops its own reference, so it works once per
 * bind.
 */
package com.belrolin.zipu.ui.main.telnozo.home.activity.laws;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class TelnozoLawsSearchActivity$$ViewBinder<T extends TelnozoLawsSearchActivity> implements ViewBinder<T> {
  /**
   * Every view is fetched with findRequiredView, so one missing id aborts the whole bind before
   * any later field is set. The quoted field name is used only for the failure message.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.head_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText'");
    target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch'");
    target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'");
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime'");
    target.tvStartTime = finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime'");
    target.tvEndTime = finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
    view = finder.findRequiredView(source, R.id.tv_lx, "field 'tvLx'");
    target.tvLx = finder.castView(view, R.id.tv_lx, "field 'tvLx'");
    view = finder.findRequiredView(source, R.id.cb_gjfg, "field 'cb_gjfg'");
    target.cb_gjfg = finder.castView(view, R.id.cb_gjfg, "field 'cb_gjfg'");
    view = finder.findRequiredView(source, R.id.cb_dffg, "field 'cb_dffg'");
    target.cb_dffg = finder.castView(view, R.id.cb_dffg, "field 'cb_dffg'");
    view = finder.findRequiredView(source, R.id.ll_pvsyl, "field 'llPvsyl'");
    target.llPvsyl = finder.castView(view, R.id.ll_pvsyl, "field 'llPvsyl'");
    // The layout ids here differ from the field names, with qipin going to plxx and zhpin to plsx,
    // so renaming either side means editing both strings and the R.id reference.
    view = finder.findRequiredView(source, R.id.qipin, "field 'plxx'");
    target.plxx = finder.castView(view, R.id.qipin, "field 'plxx'");
    view = finder.findRequiredView(source, R.id.zhpin, "field 'plsx'");
    target.plsx = finder.castView(view, R.id.zhpin, "field 'plsx'");
    view = finder.findRequiredView(source, R.id.ll_last_5_layout, "field 'll_last_5_layout'");
    target.ll_last_5_layout = finder.castView(view, R.id.ll_last_5_layout, "field 'll_last_5_layout'");
    view = finder.findRequiredView(source, R.id.tv_more, "field 'tv_more'");
    target.tv_more = finder.castView(view, R.id.tv_more, "field 'tv_more'");
    return unbinder;
  }

  /**
   * The unbinder is created through this protected hook, so a subclass binder can return its own
   * InnerUnbinder subtype that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * The target is kept only until the first unbind, and its null state is what marks the bindings
   * as already cleared.
   */
  protected static class InnerUnbinder<T extends TelnozoLawsSearchActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind call throws here, because the target was nulled by the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * The fields are nulled in the same set that bind filled. A field added to bind must also be
     * cleared here, or the activity's view references stay alive after unbind.
     */
    protected void unbind(T target) {
      target.backBtn = null;
      target.titleTv = null;
      target.rightText = null;
      target.etName = null;
      target.tvSearch = null;
      target.tvStartTime = null;
      target.tvEndTime = null;
      target.tvLx = null;
      target.cb_gjfg = null;
      target.cb_dffg = null;
      target.llPvsyl = null;
      target.plxx = null;
      target.plsx = null;
      target.ll_last_5_layout = null;
      target.tv_more = null;
    }
  }
}
