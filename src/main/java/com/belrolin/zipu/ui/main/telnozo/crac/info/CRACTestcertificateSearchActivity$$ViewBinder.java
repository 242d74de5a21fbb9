/*
 * Binds nine views of the certificate-search screen to the activity's fields and clears them
 * again. bind looks up each required view by resource id through the Finder, casts it to the
 * field's declared type and stores it on the target. It then returns an InnerUnbinder holding that
 * target, whose unbind nulls the same nine fields. createUnbinder is the single point where that
 * unbinder is built.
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

public class CRACTestcertificateSearchActivity$$ViewBinder<T extends CRACTestcertificateSearchActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field in the error ButterKnife reports when the id is
    // missing from the inflated layout, so a layout change surfaces here rather than later as a
    // null field.
    view = finder.findRequiredView(source, R.id.crac_back_btn, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.crac_back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.crac_head_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.crac_head_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.more_text, "field 'morentext'");
    target.morentext = finder.castView(view, R.id.more_text, "field 'morentext'");
    view = finder.findRequiredView(source, R.id.certificate_text, "field 'certificate_text'");
    target.certificate_text = finder.castView(view, R.id.certificate_text, "field 'certificate_text'");
    // The field name and the view id differ. The activity uses this view as its close control.
    view = finder.findRequiredView(source, R.id.certificate_finish, "field 'certificate_back'");
    target.certificate_back = finder.castView(view, R.id.certificate_finish, "field 'certificate_back'");
    view = finder.findRequiredView(source, R.id.cer_date, "field 'cer_date'");
    target.cer_date = finder.castView(view, R.id.cer_date, "field 'cer_date'");
    view = finder.findRequiredView(source, R.id.cer_address, "field 'cer_address'");
    target.cer_address = finder.castView(view, R.id.cer_address, "field 'cer_address'");
    view = finder.findRequiredView(source, R.id.cer_condition, "field 'cer_condition'");
    target.cer_condition = finder.castView(view, R.id.cer_condition, "field 'cer_condition'");
    view = finder.findRequiredView(source, R.id.certificate_layout, "field 'certificate_layout'");
    target.certificate_layout = finder.castView(view, R.id.certificate_layout, "field 'certificate_layout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CRACTestcertificateSearchActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Makes unbinding one-shot: the target is dropped after the first call, so a second call
      // fails here instead of touching a released activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the fields bind assigned. A field added to bind must also be nulled here, or
     * the view stays referenced after unbinding.
     */
    protected void unbind(T target) {
      target.backBtn = null;
      target.titleTv = null;
      target.morentext = null;
      target.certificate_text = null;
      target.certificate_back = null;
      target.cer_date = null;
      target.cer_address = null;
      target.cer_condition = null;
      target.certificate_layout = null;
    }
  }
}
