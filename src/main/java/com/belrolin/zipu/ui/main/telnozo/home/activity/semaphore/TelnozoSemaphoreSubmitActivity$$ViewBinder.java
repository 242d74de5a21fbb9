/*
 * Binds the activity's eleven view fields to views found by id in a source, and clears them again
 * through the returned unbinder. bind looks up each required view, casts it to the field's type
 * and stores it on the target. The unbinder keeps the target until unbind sets every field to null
 * and then drops its own reference, so a second unbind call throws.
 */
package com.belrolin.zipu.ui.main.telnozo.home.activity.semaphore;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class TelnozoSemaphoreSubmitActivity$$ViewBinder<T extends TelnozoSemaphoreSubmitActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so that a subclass overriding createUnbinder can
    // supply its own, and it is returned only after every field is set.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup is paired with a cast to the field's declared type, and the quoted field name
    // labels the error ButterKnife raises if the id is missing or the view has another type.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.head_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText'");
    target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
    view = finder.findRequiredView(source, R.id.et_tzlb, "field 'et_tzlb'");
    target.et_tzlb = finder.castView(view, R.id.et_tzlb, "field 'et_tzlb'");
    view = finder.findRequiredView(source, R.id.et_xhdy, "field 'et_xhdy'");
    target.et_xhdy = finder.castView(view, R.id.et_xhdy, "field 'et_xhdy'");
    view = finder.findRequiredView(source, R.id.et_ywmc, "field 'et_ywmc'");
    target.et_ywmc = finder.castView(view, R.id.et_ywmc, "field 'et_ywmc'");
    view = finder.findRequiredView(source, R.id.et_plsx, "field 'et_plsx'");
    target.et_plsx = finder.castView(view, R.id.et_plsx, "field 'et_plsx'");
    view = finder.findRequiredView(source, R.id.et_plxx, "field 'et_plxx'");
    target.et_plxx = finder.castView(view, R.id.et_plxx, "field 'et_plxx'");
    view = finder.findRequiredView(source, R.id.et_zydk, "field 'et_zydk'");
    target.et_zydk = finder.castView(view, R.id.et_zydk, "field 'et_zydk'");
    view = finder.findRequiredView(source, R.id.et_jbtz, "field 'et_jbtz'");
    target.et_jbtz = finder.castView(view, R.id.et_jbtz, "field 'et_jbtz'");
    view = finder.findRequiredView(source, R.id.iv_, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.iv_, "field 'imageView'");
    return unbinder;
  }

  /**
   * This protected hook lets a subclass return an InnerUnbinder subclass that also clears fields
   * it adds.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends TelnozoSemaphoreSubmitActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first unbind, so this guard makes a repeated call fail
      // instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * This must clear exactly the fields bind sets; a field added to bind but not here would still
     * be referenced after unbind.
     */
    protected void unbind(T target) {
      target.backBtn = null;
      target.titleTv = null;
      target.rightText = null;
      target.et_tzlb = null;
      target.et_xhdy = null;
      target.et_ywmc = null;
      target.et_plsx = null;
      target.et_plxx = null;
      target.et_zydk = null;
      target.et_jbtz = null;
      target.imageView = null;
    }
  }
}
