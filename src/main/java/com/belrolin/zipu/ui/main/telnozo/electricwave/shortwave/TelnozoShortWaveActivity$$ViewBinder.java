/*
 * Binds the five view fields of TelnozoShortWaveActivity to views found by id and returns an
 * unbinder that clears them again. bind looks each id up through the Finder, casts the view to the
 * field's type and stores it on the target. createUnbinder supplies the InnerUnbinder that later
 * nulls the same five fields, so bind runs first and unbind may run only once.
 */
package com.belrolin.zipu.ui.main.telnozo.electricwave.shortwave;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class TelnozoShortWaveActivity$$ViewBinder<T extends TelnozoShortWaveActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the source, and the quoted field
    // description names the field in that failure, so each lookup pairs one id with the field it
    // fills.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.head_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.tv_model_title, "field 'tv_model_title'");
    target.tv_model_title = finder.castView(view, R.id.tv_model_title, "field 'tv_model_title'");
    view = finder.findRequiredView(source, R.id.iv_telnozo_dmll_ywzc_qyfb, "field 'iv_telnozo_dmll_ywzc_qyfb'");
    target.iv_telnozo_dmll_ywzc_qyfb = finder.castView(view, R.id.iv_telnozo_dmll_ywzc_qyfb, "field 'iv_telnozo_dmll_ywzc_qyfb'");
    view = finder.findRequiredView(source, R.id.iv_telnozo_dmll_ywzc_hjts, "field 'iv_telnozo_dmll_ywzc_hjts'");
    target.iv_telnozo_dmll_ywzc_hjts = finder.castView(view, R.id.iv_telnozo_dmll_ywzc_hjts, "field 'iv_telnozo_dmll_ywzc_hjts'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends TelnozoShortWaveActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the unbound flag: the first call nulls it after clearing, so a second
      // call throws instead of clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Kept apart from the final unbind() so a subclass can extend the clearing, which has to cover
     * every field that bind set.
     */
    protected void unbind(T target) {
      target.backBtn = null;
      target.titleTv = null;
      target.tv_model_title = null;
      target.iv_telnozo_dmll_ywzc_qyfb = null;
      target.iv_telnozo_dmll_ywzc_hjts = null;
    }
  }
}
