/*
 * Binds nine views from the activity's layout into the matching fields of a CRACSimulateActivity,
 * looking each one up by its resource id. bind returns an InnerUnbinder that later sets the same
 * fields back to null. Unbinding works once only: after it, the unbinder drops its target, and a
 * second call throws IllegalStateException.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.business;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;
import com.belrolin.zipu.customView.CircleImageView;

public class CRACSimulateActivity$$ViewBinder<T extends CRACSimulateActivity> implements ViewBinder<T> {
  /**
   * Each view is found with findRequiredView, which fails naming the quoted field if the id is
   * absent from source. castView then converts it to the field's declared type, so a layout widget
   * of the wrong class fails here too.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.crac_back_btn, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.crac_back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.crac_head_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.crac_head_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.more_text, "field 'morentext'");
    target.morentext = finder.castView(view, R.id.more_text, "field 'morentext'");
    view = finder.findRequiredView(source, R.id.simulate_plan, "field 'plan'");
    target.plan = finder.castView(view, R.id.simulate_plan, "field 'plan'");
    view = finder.findRequiredView(source, R.id.simulate_try, "field 'mtry'");
    target.mtry = finder.castView(view, R.id.simulate_try, "field 'mtry'");
    view = finder.findRequiredView(source, R.id.simulate_start, "field 'start'");
    target.start = finder.castView(view, R.id.simulate_start, "field 'start'");
    view = finder.findRequiredView(source, R.id.hello_img, "field 'img'");
    target.img = finder.castView(view, R.id.hello_img, "field 'img'");
    view = finder.findRequiredView(source, R.id.hello_name, "field 'name'");
    target.name = finder.castView(view, R.id.hello_name, "field 'name'");
    view = finder.findRequiredView(source, R.id.fragment_content, "field 'fragmentcontent'");
    target.fragmentcontent = finder.castView(view, R.id.fragment_content, "field 'fragmentcontent'");
    return unbinder;
  }

  /**
   * A subclass binder can override this hook to return its own InnerUnbinder subclass that clears
   * extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CRACSimulateActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Clearing target after resetting the fields is what makes a repeated unbind throw instead of
     * running twice.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Resets exactly the nine fields that bind assigned, so the activity no longer holds
     * references to the views once unbound.
     */
    protected void unbind(T target) {
      target.backBtn = null;
      target.titleTv = null;
      target.morentext = null;
      target.plan = null;
      target.mtry = null;
      target.start = null;
      target.img = null;
      target.name = null;
      target.fragmentcontent = null;
    }
  }
}
