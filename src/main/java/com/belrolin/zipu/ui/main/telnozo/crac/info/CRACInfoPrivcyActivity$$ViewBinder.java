/*
 * Binds the ten views of CRACInfoPrivcyActivity by resource id and clears them again. bind looks
 * up each required view in source, casts it to the field's declared type, stores it on the target,
 * and then returns an InnerUnbinder that holds that target. Calling unbind on it nulls every bound
 * field and drops its reference to the target, so a second unbind throws IllegalStateException.
 * createUnbinder chooses the unbinder, so a subclass can return its own InnerUnbinder that
 * overrides unbind(T).
 */
package com.belrolin.zipu.ui.main.telnozo.crac.info;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class CRACInfoPrivcyActivity$$ViewBinder<T extends com.belrolin.zipu.ui.main.telnozo.crac.info.CRACInfoPrivcyActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup but is returned only if every lookup below
    // succeeds; a missing or wrongly typed view raises an error instead.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each pair finds the view by id in source and casts it; the quoted text only labels the field
    // in the error raised when the view is absent or has the wrong class.
    view = finder.findRequiredView(source, R.id.crac_back_btn, "field 'backBtn'");
    target.backBtn = (ImageView) finder.castView(view, R.id.crac_back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.crac_head_name_tv, "field 'titleTv'");
    target.titleTv = (TextView) finder.castView(view, R.id.crac_head_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.more_text, "field 'more'");
    target.more = (TextView) finder.castView(view, R.id.more_text, "field 'more'");
    view = finder.findRequiredView(source, R.id.privcy_address, "field 'address'");
    target.address = (ImageView) finder.castView(view, R.id.privcy_address, "field 'address'");
    view = finder.findRequiredView(source, R.id.privcy_mail, "field 'mail'");
    target.mail = (ImageView) finder.castView(view, R.id.privcy_mail, "field 'mail'");
    view = finder.findRequiredView(source, R.id.privcy_tel, "field 'tel'");
    target.tel = (ImageView) finder.castView(view, R.id.privcy_tel, "field 'tel'");
    view = finder.findRequiredView(source, R.id.privcy_email, "field 'email'");
    target.email = (ImageView) finder.castView(view, R.id.privcy_email, "field 'email'");
    view = finder.findRequiredView(source, R.id.privcy_qq, "field 'qq'");
    target.qq = (ImageView) finder.castView(view, R.id.privcy_qq, "field 'qq'");
    view = finder.findRequiredView(source, R.id.privcy_remark, "field 'remark'");
    target.remark = (ImageView) finder.castView(view, R.id.privcy_remark, "field 'remark'");
    view = finder.findRequiredView(source, R.id.privcy_homecall, "field 'homecall'");
    target.homecall = (ImageView) finder.castView(view, R.id.privcy_homecall, "field 'homecall'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.belrolin.zipu.ui.main.telnozo.crac.info.CRACInfoPrivcyActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag: it is non-null until the first unbind, so a repeated
      // call fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the fields bind set, so the activity stops holding the views; a subclass
     * overriding this together with createUnbinder can clear more.
     */
    protected void unbind(T target) {
      target.backBtn = null;
      target.titleTv = null;
      target.more = null;
      target.address = null;
      target.mail = null;
      target.tel = null;
      target.email = null;
      target.qq = null;
      target.remark = null;
      target.homecall = null;
    }
  }
}
