/*
 * Connects InstructdetailsActivity's view fields and click handler to its inflated layout, and
 * later disconnects them. bind looks up each required view by id in the source, casts it into the
 * matching activity field, and records the back, qr and hb views in an InnerUnbinder. For those
 * three views it also attaches a click listener that forwards to onViewClicked. The returned
 * InnerUnbinder reverses this: unbind clears those listeners, nulls every bound field, and may run
 * only once.
 */
package com.belrolin.zipu.ui.main.utils.conduct;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;
import com.belrolin.zipu.customView.CircleImageView;

public class InstructdetailsActivity$$ViewBinder<T extends InstructdetailsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so the three clickable views can be recorded on it as they are
    // bound; createUnbinder is the hook that chooses its class.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an error built from the description string when the id is
    // absent, so a layout missing any of these ids stops binding at that view.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    unbinder.view2131757622 = view;
    // The debouncing listener drops a click that follows another too closely, then passes the
    // clicked view to onViewClicked so the activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.instructd, "field 'instructd'");
    target.instructd = finder.castView(view, R.id.instructd, "field 'instructd'");
    view = finder.findRequiredView(source, R.id.instructd_name, "field 'instructdName'");
    target.instructdName = finder.castView(view, R.id.instructd_name, "field 'instructdName'");
    view = finder.findRequiredView(source, R.id.instructd_hui, "field 'instructdHui'");
    target.instructdHui = finder.castView(view, R.id.instructd_hui, "field 'instructdHui'");
    view = finder.findRequiredView(source, R.id.instructd_text, "field 'instructdText'");
    target.instructdText = finder.castView(view, R.id.instructd_text, "field 'instructdText'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    // qr and hb share the back view's handler; only the view passed in tells the three apart.
    view = finder.findRequiredView(source, R.id.qr, "field 'qr' and method 'onViewClicked'");
    target.qr = finder.castView(view, R.id.qr, "field 'qr'");
    unbinder.view2131756240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.hb, "field 'hb' and method 'onViewClicked'");
    target.hb = finder.castView(view, R.id.hb, "field 'hb'");
    unbinder.view2131756241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.person_rl, "field 'personRl'");
    target.personRl = finder.castView(view, R.id.person_rl, "field 'personRl'");
    view = finder.findRequiredView(source, R.id.hui, "field 'hui'");
    target.hui = finder.castView(view, R.id.hui, "field 'hui'");
    view = finder.findRequiredView(source, R.id.image_iv, "field 'imageIv'");
    target.imageIv = finder.castView(view, R.id.image_iv, "field 'imageIv'");
    // not_person_rl is not bound here; the activity looks that view up itself in initViews.
    view = finder.findRequiredView(source, R.id.image_vieo, "field 'image_vieo'");
    target.image_vieo = finder.castView(view, R.id.image_vieo, "field 'image_vieo'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target plus each view that got a listener, so unbind can detach those listeners
   * without looking the views up again.
   */
  protected static class InnerUnbinder<T extends InstructdetailsActivity> implements Unbinder {
    private T target;

    View view2131757622;

    View view2131756240;

    View view2131756241;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call throws instead of touching
      // released fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing target after the field reset is what makes the guard above fire on repeat calls.
      target = null;
    }

    /**
     * The stored views are used to drop listeners because the target's own fields are being nulled
     * in the same pass.
     */
    protected void unbind(T target) {
      view2131757622.setOnClickListener(null);
      target.backBtn = null;
      target.headNameTv = null;
      target.instructd = null;
      target.instructdName = null;
      target.instructdHui = null;
      target.instructdText = null;
      target.time = null;
      view2131756240.setOnClickListener(null);
      target.qr = null;
      view2131756241.setOnClickListener(null);
      target.hb = null;
      target.personRl = null;
      target.hui = null;
      target.imageIv = null;
      target.image_vieo = null;
    }
  }
}
