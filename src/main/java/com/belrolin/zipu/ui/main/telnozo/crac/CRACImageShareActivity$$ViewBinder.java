/*
 * Android view binding for CRACImageShareActivity: bind finds each of the 19 required views by id,
 * casts it to the declared field type, and assigns it to the activity field of the same name. No
 * click listeners are attached here, so the unbinder only nulls the fields. The activity wires its
 * listeners in its own setclick.
 */
package com.belrolin.zipu.ui.main.telnozo.crac;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;
import com.belrolin.zipu.customView.CircleImageView;

public class CRACImageShareActivity$$ViewBinder<T extends CRACImageShareActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup, but it is returned only if every required view is
    // found.
    CRACImageShareActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each description string appears only in the error thrown when that id is absent from the
    // inflated layout.
    view = finder.findRequiredView(source, R.id.crac_back_btn, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.crac_back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.crac_head_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.crac_head_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.more_text, "field 'morentext'");
    target.morentext = finder.castView(view, R.id.more_text, "field 'morentext'");
    view = finder.findRequiredView(source, R.id.pic_head, "field 'head'");
    target.head = finder.castView(view, R.id.pic_head, "field 'head'");
    view = finder.findRequiredView(source, R.id.share_name, "field 'share_name'");
    target.share_name = finder.castView(view, R.id.share_name, "field 'share_name'");
    view = finder.findRequiredView(source, R.id.hero_num, "field 'hero_num'");
    target.hero_num = finder.castView(view, R.id.hero_num, "field 'hero_num'");
    view = finder.findRequiredView(source, R.id.hero_type, "field 'hero_type'");
    target.hero_type = finder.castView(view, R.id.hero_type, "field 'hero_type'");
    view = finder.findRequiredView(source, R.id.hero_pass, "field 'hero_pass'");
    target.hero_pass = finder.castView(view, R.id.hero_pass, "field 'hero_pass'");
    view = finder.findRequiredView(source, R.id.hero_best, "field 'hero_best'");
    target.hero_best = finder.castView(view, R.id.hero_best, "field 'hero_best'");
    view = finder.findRequiredView(source, R.id.hero_fast, "field 'hero_fast'");
    target.hero_fast = finder.castView(view, R.id.hero_fast, "field 'hero_fast'");
    view = finder.findRequiredView(source, R.id.hero_mean, "field 'hero_mean'");
    target.hero_mean = finder.castView(view, R.id.hero_mean, "field 'hero_mean'");
    view = finder.findRequiredView(source, R.id.hero_raking, "field 'hero_raking'");
    target.hero_raking = finder.castView(view, R.id.hero_raking, "field 'hero_raking'");
    // The radio group is bound as a field only; its check listener is attached by the activity
    // after binding.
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
    // share_layout is the view later rendered into the shared bitmap, so it must be present in the
    // layout.
    view = finder.findRequiredView(source, R.id.share_img_layout, "field 'share_layout'");
    target.share_layout = finder.castView(view, R.id.share_img_layout, "field 'share_layout'");
    return unbinder;
  }

  /**
   * Kept as a separate method so a subclass binder can supply its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Owns the reference to the bound activity until unbind; it holds no view references, because
   * none had listeners attached.
   */
  protected static class InnerUnbinder<T extends CRACImageShareActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call throws instead of running twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Resets every field that bind assigned, in the same order, so a view is not reachable through
     * the activity after unbind.
     */
    protected void unbind(T target) {
      target.backBtn = null;
      target.titleTv = null;
      target.morentext = null;
      target.head = null;
      target.share_name = null;
      target.hero_num = null;
      target.hero_type = null;
      target.hero_pass = null;
      target.hero_best = null;
      target.hero_fast = null;
      target.hero_mean = null;
      target.hero_raking = null;
      target.radioGroup = null;
      target.save = null;
      target.wechat = null;
      target.friend = null;
      target.qq = null;
      target.cancel = null;
      target.share_layout = null;
    }
  }
}
