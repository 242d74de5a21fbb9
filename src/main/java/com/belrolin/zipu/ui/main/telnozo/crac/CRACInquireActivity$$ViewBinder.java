/*
 * Binds the nine views of the information-query screen to the target activity's fields. These are
 * the back button, the title, the overflow text, the tab radio group, its four radio buttons and
 * the frame that holds the tab fragments. Each view is looked up by resource id in the given
 * source and cast to its field's type. bind returns an unbinder that keeps the target, and that
 * unbinder later nulls all nine fields.
 */
package com.belrolin.zipu.ui.main.telnozo.crac;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class CRACInquireActivity$$ViewBinder<T extends com.belrolin.zipu.ui.main.telnozo.crac.CRACInquireActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first and holds the target until unbind is called.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.crac_back_btn, "field 'backBtn'");
    target.backBtn = (ImageView) finder.castView(view, R.id.crac_back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.crac_head_name_tv, "field 'titleTv'");
    target.titleTv = (TextView) finder.castView(view, R.id.crac_head_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.more_text, "field 'morentext'");
    target.morentext = (TextView) finder.castView(view, R.id.more_text, "field 'morentext'");
    // The group and its four buttons are bound as separate fields. The activity listens on the
    // group and reads the checked id, not the individual buttons.
    view = finder.findRequiredView(source, R.id.crac_radio_group, "field 'radioGroup'");
    target.radioGroup = (RadioGroup) finder.castView(view, R.id.crac_radio_group, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.inquire_certificate, "field 'certificate'");
    target.certificate = (RadioButton) finder.castView(view, R.id.inquire_certificate, "field 'certificate'");
    view = finder.findRequiredView(source, R.id.inquire_frequency, "field 'frequency'");
    target.frequency = (RadioButton) finder.castView(view, R.id.inquire_frequency, "field 'frequency'");
    view = finder.findRequiredView(source, R.id.inquire_relaystation, "field 'relaystation'");
    target.relaystation = (RadioButton) finder.castView(view, R.id.inquire_relaystation, "field 'relaystation'");
    view = finder.findRequiredView(source, R.id.inquire_srrc, "field 'srrc'");
    target.srrc = (RadioButton) finder.castView(view, R.id.inquire_srrc, "field 'srrc'");
    // This is the container the activity swaps tab fragments into by the id R.id.fragment_content.
    view = finder.findRequiredView(source, R.id.fragment_content, "field 'fragmentcontent'");
    target.fragmentcontent = (FrameLayout) finder.castView(view, R.id.fragment_content, "field 'fragmentcontent'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.belrolin.zipu.ui.main.telnozo.crac.CRACInquireActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Nulls exactly the nine fields set in bind. A new binding needs a matching line here, or the
     * activity keeps a view reference after unbind.
     */
    protected void unbind(T target) {
      target.backBtn = null;
      target.titleTv = null;
      target.morentext = null;
      target.radioGroup = null;
      target.certificate = null;
      target.frequency = null;
      target.relaystation = null;
      target.srrc = null;
      target.fragmentcontent = null;
    }
  }
}
