/*
 * Binds the six view fields of TelnozoStarGroundLinkActivity, the back button, the title and four
 * image buttons, to views found by id, and returns an InnerUnbinder that nulls the same six
 * fields. bind requires every id to be present in the source. unbind may be called once, after
 * which the unbinder holds no reference to the activity.
 */
package com.belrolin.zipu.ui.main.telnozo.electricwave.stargroundlink;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class TelnozoStarGroundLinkActivity$$ViewBinder<T extends TelnozoStarGroundLinkActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.head_name_tv, "field 'titleTv'");
    // Each castView targets the declared ImageView field type, so a layout that puts another view
    // class under one of these ids fails at bind time rather than at the first use of the field.
    view = finder.findRequiredView(source, R.id.iv_telnozo_xdll_ywzc_slfb, "field 'iv_telnozo_xdll_ywzc_slfb'");
    target.iv_telnozo_xdll_ywzc_slfb = finder.castView(view, R.id.iv_telnozo_xdll_ywzc_slfb, "field 'iv_telnozo_xdll_ywzc_slfb'");
    view = finder.findRequiredView(source, R.id.iv_telnozo_xdll_ywzc_zdgl, "field 'iv_telnozo_xdll_ywzc_zdgl'");
    target.iv_telnozo_xdll_ywzc_zdgl = finder.castView(view, R.id.iv_telnozo_xdll_ywzc_zdgl, "field 'iv_telnozo_xdll_ywzc_zdgl'");
    view = finder.findRequiredView(source, R.id.iv_telnozo_xdll_ywzc_ysfb, "field 'iv_telnozo_xdll_ywzc_ysfb'");
    target.iv_telnozo_xdll_ywzc_ysfb = finder.castView(view, R.id.iv_telnozo_xdll_ywzc_ysfb, "field 'iv_telnozo_xdll_ywzc_ysfb'");
    view = finder.findRequiredView(source, R.id.iv_telnozo_xdll_ywzc_sjyb, "field 'iv_telnozo_xdll_ywzc_sjyb'");
    target.iv_telnozo_xdll_ywzc_sjyb = finder.castView(view, R.id.iv_telnozo_xdll_ywzc_sjyb, "field 'iv_telnozo_xdll_ywzc_sjyb'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends TelnozoStarGroundLinkActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks a finished unbind, so a second call throws IllegalStateException
      // rather than clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Overridable hook for the clearing; it has to cover every field set in bind so that the
     * activity's views are not kept after unbinding.
     */
    protected void unbind(T target) {
      target.backBtn = null;
      target.titleTv = null;
      target.iv_telnozo_xdll_ywzc_slfb = null;
      target.iv_telnozo_xdll_ywzc_zdgl = null;
      target.iv_telnozo_xdll_ywzc_ysfb = null;
      target.iv_telnozo_xdll_ywzc_sjyb = null;
    }
  }
}
