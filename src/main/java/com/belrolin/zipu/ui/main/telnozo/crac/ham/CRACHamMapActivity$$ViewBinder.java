/*
 * Connects each annotated view field of the map activity to its view in the layout, and later
 * releases those fields. bind looks up every required view by resource id through the Finder,
 * casts it to the field's type and assigns it, then returns an InnerUnbinder that holds the
 * activity. The text passed with each lookup names the field, so a missing or mistyped view fails
 * with a readable message. Calling unbind on the returned object sets the same fields back to null
 * and drops its reference to the activity. bind must therefore come first, and each binding can be
 * released once.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.ham;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class CRACHamMapActivity$$ViewBinder<T extends com.belrolin.zipu.ui.main.telnozo.crac.ham.CRACHamMapActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so that a subclass overriding createUnbinder can
    // supply its own type. It is returned only if every lookup below succeeds.
    CRACHamMapActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each pair finds the view by id, then castView converts it to the field's declared type.
    // findRequiredView fails rather than return null when the id is absent from source, so every
    // field is non-null once bind returns.
    view = finder.findRequiredView(source, R.id.crac_back_btn, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.crac_back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.crac_head_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.crac_head_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.more_text, "field 'morentext'");
    target.morentext = finder.castView(view, R.id.more_text, "field 'morentext'");
    view = finder.findRequiredView(source, R.id.map_screen, "field 'screen'");
    target.screen = finder.castView(view, R.id.map_screen, "field 'screen'");
    view = finder.findRequiredView(source, R.id.share_image, "field 'img'");
    target.img = finder.castView(view, R.id.share_image, "field 'img'");
    view = finder.findRequiredView(source, R.id.map_share_layout, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.map_share_layout, "field 'relativeLayout'");
    view = finder.findRequiredView(source, R.id.map_head, "field 'map_head'");
    target.map_head = finder.castView(view, R.id.map_head, "field 'map_head'");
    view = finder.findRequiredView(source, R.id.map_name, "field 'map_name'");
    target.map_name = finder.castView(view, R.id.map_name, "field 'map_name'");
    view = finder.findRequiredView(source, R.id.map_distance, "field 'map_distance'");
    target.map_distance = finder.castView(view, R.id.map_distance, "field 'map_distance'");
    view = finder.findRequiredView(source, R.id.map_sum, "field 'map_sum'");
    target.map_sum = finder.castView(view, R.id.map_sum, "field 'map_sum'");
    view = finder.findRequiredView(source, R.id.map_contury, "field 'map_contury'");
    target.map_contury = finder.castView(view, R.id.map_contury, "field 'map_contury'");
    view = finder.findRequiredView(source, R.id.map_city, "field 'map_city'");
    target.map_city = finder.castView(view, R.id.map_city, "field 'map_city'");
    view = finder.findRequiredView(source, R.id.pic_head, "field 'head'");
    target.head = finder.castView(view, R.id.pic_head, "field 'head'");
    view = finder.findRequiredView(source, R.id.share_name, "field 'name'");
    target.name = finder.castView(view, R.id.share_name, "field 'name'");
    view = finder.findRequiredView(source, R.id.crac_radio_group_share, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.crac_radio_group_share, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.share_save, "field 'save'");
    target.save = finder.castView(view, R.id.share_save, "field 'save'");
    view = finder.findRequiredView(source, R.id.share_wechat, "field 'wechat'");
    target.wechat = finder.castView(view, R.id.share_wechat, "field 'wechat'");
    view = finder.findRequiredView(source, R.id.share_friend, "field 'friend'");
    target.friend = finder.castView(view, R.id.share_friend, "field 'friend'");
    view = finder.findRequiredView(source, R.id.share_qfq, "field 'qq'");
    target.qq = finder.castView(view, R.id.share_qfq, "field 'qq'");
    view = finder.findRequiredView(source, R.id.share_cancel, "field 'cancel'");
    target.cancel = finder.castView(view, R.id.share_cancel, "field 'cancel'");
    view = finder.findRequiredView(source, R.id.mapkey, "field 'mapkey'");
    target.mapkey = finder.castView(view, R.id.mapkey, "field 'mapkey'");
    view = finder.findRequiredView(source, R.id.mapkey1, "field 'mapkey1'");
    target.mapkey1 = finder.castView(view, R.id.mapkey1, "field 'mapkey1'");
    view = finder.findRequiredView(source, R.id.utilsmap, "field 'utilsmap'");
    target.utilsmap = finder.castView(view, R.id.utilsmap, "field 'utilsmap'");
    return unbinder;
  }

  /**
   * This is the hook for subclasses; the default wraps target in a plain InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the bound activity until unbind runs; a null value doubles as the already-released flag.
   */
  protected static class InnerUnbinder<T extends com.belrolin.zipu.ui.main.telnozo.crac.ham.CRACHamMapActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target null and throws, so each binding can be released only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The fields are nulled before target is cleared, so if the overridable unbind(T) throws,
      // the reference remains and the check above still passes on a retry.
      unbind(target);
      target = null;
    }

    /**
     * This clears exactly the fields that bind assigned, in the same order. A field added to bind
     * needs a matching line here, or its view stays referenced after unbind.
     */
    protected void unbind(T target) {
      target.backBtn = null;
      target.titleTv = null;
      target.morentext = null;
      target.screen = null;
      target.img = null;
      target.relativeLayout = null;
      target.map_head = null;
      target.map_name = null;
      target.map_distance = null;
      target.map_sum = null;
      target.map_contury = null;
      target.map_city = null;
      target.head = null;
      target.name = null;
      target.radioGroup = null;
      target.save = null;
      target.wechat = null;
      target.friend = null;
      target.qq = null;
      target.cancel = null;
      target.mapkey = null;
      target.mapkey1 = null;
      target.utilsmap = null;
    }
  }
}
