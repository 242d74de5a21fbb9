/*
 * Binds the conversion screen's layout views to fields of a ConversionActivity and wires two of
 * them to its click handler, using ButterKnife's Finder to look each view up by resource id. The
 * bind method first creates an InnerUnbinder, then fills the target's fields one by one. It
 * records the two views that get click listeners in that unbinder and returns it. Calling unbind
 * on the returned object later clears those listeners and nulls every bound field, so the call
 * order is always bind first and unbind at most once afterwards.
 */
package com.belrolin.zipu.ui.main.utils.conversion;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

/**
 * Generic over T so the binder also accepts subclasses of ConversionActivity; the bound fields
 * must be non-private members of the activity because they are assigned directly here.
 */
public class ConversionActivity$$ViewBinder<T extends ConversionActivity> implements ViewBinder<T> {
  /**
   * Looks up every view by id in source, casts it to the field's declared type and stores it on
   * target. If any id is absent, findRequiredView throws and bind stops partway; fields assigned
   * before that point stay set, and no unbinder is returned.
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so the listener-carrying views can be stored in it
    // as they are found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted description is only used in the exception message if the view is missing, so it
    // names both the field and the handler that depend on this id.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    // Kept so unbind can remove this listener later; the field alone is not enough because unbind
    // nulls it on the target.
    unbinder.backBtnView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous click's
    // re-enable has run on the main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, each pair of lines binds a field only; none of these views gets a listener, so
    // none is recorded in the unbinder.
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    // The field rightText is filled from the rightt_text id, while the click listener further down
    // is attached to the separate right_text id; the two lookups do not share a view.
    view = finder.findRequiredView(source, R.id.rightt_text, "field 'rightText'");
    target.rightText = finder.castView(view, R.id.rightt_text, "field 'rightText'");
    view = finder.findRequiredView(source, R.id.volt, "field 'volt'");
    target.volt = finder.castView(view, R.id.volt, "field 'volt'");
    view = finder.findRequiredView(source, R.id.abbr, "field 'abbr'");
    target.abbr = finder.castView(view, R.id.abbr, "field 'abbr'");
    view = finder.findRequiredView(source, R.id.millivolt, "field 'millivolt'");
    target.millivolt = finder.castView(view, R.id.millivolt, "field 'millivolt'");
    view = finder.findRequiredView(source, R.id.damp, "field 'damp'");
    target.damp = finder.castView(view, R.id.damp, "field 'damp'");
    view = finder.findRequiredView(source, R.id.microvolt, "field 'microvolt'");
    target.microvolt = finder.castView(view, R.id.microvolt, "field 'microvolt'");
    view = finder.findRequiredView(source, R.id.dbuv, "field 'dbuv'");
    target.dbuv = finder.castView(view, R.id.dbuv, "field 'dbuv'");
    view = finder.findRequiredView(source, R.id.watt, "field 'watt'");
    target.watt = finder.castView(view, R.id.watt, "field 'watt'");
    view = finder.findRequiredView(source, R.id.dbw, "field 'dbw'");
    target.dbw = finder.castView(view, R.id.dbw, "field 'dbw'");
    view = finder.findRequiredView(source, R.id.mw, "field 'mw'");
    target.mw = finder.castView(view, R.id.mw, "field 'mw'");
    view = finder.findRequiredView(source, R.id.dbm, "field 'dbm'");
    target.dbm = finder.castView(view, R.id.dbm, "field 'dbm'");
    view = finder.findRequiredView(source, R.id.uw, "field 'uw'");
    target.uw = finder.castView(view, R.id.uw, "field 'uw'");
    view = finder.findRequiredView(source, R.id.dbuw, "field 'dbuw'");
    target.dbuw = finder.castView(view, R.id.dbuw, "field 'dbuw'");
    view = finder.findRequiredView(source, R.id.imag, "field 'imag'");
    target.imag = finder.castView(view, R.id.imag, "field 'imag'");
    view = finder.findRequiredView(source, R.id.lefttext, "field 'lefttext'");
    target.lefttext = finder.castView(view, R.id.lefttext, "field 'lefttext'");
    view = finder.findRequiredView(source, R.id.righttext, "field 'righttext'");
    target.righttext = finder.castView(view, R.id.righttext, "field 'righttext'");
    view = finder.findRequiredView(source, R.id.layout_left, "field 'layout_left'");
    target.layout_left = finder.castView(view, R.id.layout_left, "field 'layout_left'");
    view = finder.findRequiredView(source, R.id.layout_right, "field 'layout_right'");
    target.layout_right = finder.castView(view, R.id.layout_right, "field 'layout_right'");
    view = finder.findRequiredView(source, R.id.rightt_text1, "field 'rightt_text1'");
    target.rightt_text1 = finder.castView(view, R.id.rightt_text1, "field 'rightt_text1'");
    view = finder.findRequiredView(source, R.id.imagright, "field 'imagright'");
    target.imagright = finder.castView(view, R.id.imagright, "field 'imagright'");
    // The flux groups follow one pattern: a base id plus numbered ids 1 to 6, each cast to
    // whatever type the matching target field declares.
    view = finder.findRequiredView(source, R.id.flux_frequency, "field 'flux_frequency'");
    target.flux_frequency = finder.castView(view, R.id.flux_frequency, "field 'flux_frequency'");
    view = finder.findRequiredView(source, R.id.flux_imag, "field 'flux_imag'");
    target.flux_imag = finder.castView(view, R.id.flux_imag, "field 'flux_imag'");
    view = finder.findRequiredView(source, R.id.flux_field_intensity, "field 'flux_field_intensity'");
    target.flux_field_intensity = finder.castView(view, R.id.flux_field_intensity, "field 'flux_field_intensity'");
    view = finder.findRequiredView(source, R.id.flux_field_intensity1, "field 'flux_field_intensity1'");
    target.flux_field_intensity1 = finder.castView(view, R.id.flux_field_intensity1, "field 'flux_field_intensity1'");
    view = finder.findRequiredView(source, R.id.flux_field_intensity2, "field 'flux_field_intensity2'");
    target.flux_field_intensity2 = finder.castView(view, R.id.flux_field_intensity2, "field 'flux_field_intensity2'");
    view = finder.findRequiredView(source, R.id.flux_field_intensity3, "field 'flux_field_intensity3'");
    target.flux_field_intensity3 = finder.castView(view, R.id.flux_field_intensity3, "field 'flux_field_intensity3'");
    view = finder.findRequiredView(source, R.id.flux_field_intensity4, "field 'flux_field_intensity4'");
    target.flux_field_intensity4 = finder.castView(view, R.id.flux_field_intensity4, "field 'flux_field_intensity4'");
    view = finder.findRequiredView(source, R.id.flux_field_intensity5, "field 'flux_field_intensity5'");
    target.flux_field_intensity5 = finder.castView(view, R.id.flux_field_intensity5, "field 'flux_field_intensity5'");
    view = finder.findRequiredView(source, R.id.flux_field_intensity6, "field 'flux_field_intensity6'");
    target.flux_field_intensity6 = finder.castView(view, R.id.flux_field_intensity6, "field 'flux_field_intensity6'");
    view = finder.findRequiredView(source, R.id.flux_density, "field 'flux_density'");
    target.flux_density = finder.castView(view, R.id.flux_density, "field 'flux_density'");
    view = finder.findRequiredView(source, R.id.flux_density1, "field 'flux_density1'");
    target.flux_density1 = finder.castView(view, R.id.flux_density1, "field 'flux_density1'");
    view = finder.findRequiredView(source, R.id.flux_density2, "field 'flux_density2'");
    target.flux_density2 = finder.castView(view, R.id.flux_density2, "field 'flux_density2'");
    view = finder.findRequiredView(source, R.id.flux_density3, "field 'flux_density3'");
    target.flux_density3 = finder.castView(view, R.id.flux_density3, "field 'flux_density3'");
    view = finder.findRequiredView(source, R.id.flux_density4, "field 'flux_density4'");
    target.flux_density4 = finder.castView(view, R.id.flux_density4, "field 'flux_density4'");
    view = finder.findRequiredView(source, R.id.flux_density5, "field 'flux_density5'");
    target.flux_density5 = finder.castView(view, R.id.flux_density5, "field 'flux_density5'");
    view = finder.findRequiredView(source, R.id.flux_density6, "field 'flux_density6'");
    target.flux_density6 = finder.castView(view, R.id.flux_density6, "field 'flux_density6'");
    view = finder.findRequiredView(source, R.id.flux_power, "field 'flux_power'");
    target.flux_power = finder.castView(view, R.id.flux_power, "field 'flux_power'");
    view = finder.findRequiredView(source, R.id.flux_power1, "field 'flux_power1'");
    target.flux_power1 = finder.castView(view, R.id.flux_power1, "field 'flux_power1'");
    view = finder.findRequiredView(source, R.id.flux_power2, "field 'flux_power2'");
    target.flux_power2 = finder.castView(view, R.id.flux_power2, "field 'flux_power2'");
    view = finder.findRequiredView(source, R.id.flux_power3, "field 'flux_power3'");
    target.flux_power3 = finder.castView(view, R.id.flux_power3, "field 'flux_power3'");
    view = finder.findRequiredView(source, R.id.flux_power4, "field 'flux_power4'");
    target.flux_power4 = finder.castView(view, R.id.flux_power4, "field 'flux_power4'");
    view = finder.findRequiredView(source, R.id.flux_power5, "field 'flux_power5'");
    target.flux_power5 = finder.castView(view, R.id.flux_power5, "field 'flux_power5'");
    view = finder.findRequiredView(source, R.id.flux_power6, "field 'flux_power6'");
    target.flux_power6 = finder.castView(view, R.id.flux_power6, "field 'flux_power6'");
    // This lookup binds no field, only the handler, so the view is reachable afterwards solely
    // through the unbinder.
    view = finder.findRequiredView(source, R.id.right_text, "method 'onViewClicked'");
    unbinder.rightTextButtonView = view;
    // Shares the same onViewClicked as the back button; the handler tells the two apart through
    // the View argument passed to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The caller must keep this object to release the bindings; nothing else holds the two
    // listener views.
    return unbinder;
  }

  /**
   * Protected factory hook so a binder for a subclass can return its own InnerUnbinder that clears
   * extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound target and the two views that carry listeners, and undoes the work of bind.
   */
  protected static class InnerUnbinder<T extends ConversionActivity> implements Unbinder {
    /**
     * Non-null from construction until the first unbind; the null value marks the bindings as
     * already released.
     */
    private T target;

    /**
     * Set by bind; unbind dereferences it without a check, so this unbinder is only valid when it
     * comes from a completed bind.
     */
    View backBtnView;

    View rightTextButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so subclasses cannot skip the already-cleared guard; they override the protected
     * unbind(T) instead.
     */
    @Override
    public final void unbind() {
      // A second call finds target null and fails here instead of calling into an activity that is
      // already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Nulling target after the per-field cleanup lets the guard above catch repeated calls, and
      // it drops this object's reference to the activity.
      target = null;
    }

    /**
     * Removes the back button's listener first, then nulls every field that bind assigned, and
     * finally removes the second listener. Clearing the listeners stops the views' anonymous
     * handlers from keeping a reference to the target.
     */
    protected void unbind(T target) {
      backBtnView.setOnClickListener(null);
      target.backBtn = null;
      target.headNameTv = null;
      target.rightText = null;
      target.volt = null;
      target.abbr = null;
      target.millivolt = null;
      target.damp = null;
      target.microvolt = null;
      target.dbuv = null;
      target.watt = null;
      target.dbw = null;
      target.mw = null;
      target.dbm = null;
      target.uw = null;
      target.dbuw = null;
      target.imag = null;
      target.lefttext = null;
      target.righttext = null;
      target.layout_left = null;
      target.layout_right = null;
      target.rightt_text1 = null;
      target.imagright = null;
      target.flux_frequency = null;
      target.flux_imag = null;
      target.flux_field_intensity = null;
      target.flux_field_intensity1 = null;
      target.flux_field_intensity2 = null;
      target.flux_field_intensity3 = null;
      target.flux_field_intensity4 = null;
      target.flux_field_intensity5 = null;
      target.flux_field_intensity6 = null;
      target.flux_density = null;
      target.flux_density1 = null;
      target.flux_density2 = null;
      target.flux_density3 = null;
      target.flux_density4 = null;
      target.flux_density5 = null;
      target.flux_density6 = null;
      target.flux_power = null;
      target.flux_power1 = null;
      target.flux_power2 = null;
      target.flux_power3 = null;
      target.flux_power4 = null;
      target.flux_power5 = null;
      target.flux_power6 = null;

      // This view has no field on the target, so its listener can only be cleared through the
      // reference stored during bind.
      rightTextButtonView.setOnClickListener(null);
    }
  }
}
