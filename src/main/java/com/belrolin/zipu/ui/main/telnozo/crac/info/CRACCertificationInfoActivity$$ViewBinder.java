/*
 * Butter Knife view binder that looks up eight required views in the source by resource id, casts
 * each to the type of its target field and assigns it. bind creates the unbinder first, through
 * the overridable createUnbinder hook, so that one object can later null those same eight fields.
 * The unbinder holds the activity until unbind is called once.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.info;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class CRACCertificationInfoActivity$$ViewBinder<T extends CRACCertificationInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted field description if the id is absent from the
    // layout; note that R.id.edit_broad feeds the field edit_call.
    view = finder.findRequiredView(source, R.id.crac_back_btn, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.crac_back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.crac_head_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.crac_head_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.more_text, "field 'moretext'");
    target.moretext = finder.castView(view, R.id.more_text, "field 'moretext'");
    view = finder.findRequiredView(source, R.id.edit_name, "field 'edit_name'");
    target.edit_name = finder.castView(view, R.id.edit_name, "field 'edit_name'");
    view = finder.findRequiredView(source, R.id.id_card, "field 'id_card'");
    target.id_card = finder.castView(view, R.id.id_card, "field 'id_card'");
    view = finder.findRequiredView(source, R.id.edit_broad, "field 'edit_call'");
    target.edit_call = finder.castView(view, R.id.edit_broad, "field 'edit_call'");
    view = finder.findRequiredView(source, R.id.edit_certificate, "field 'edit_certificate'");
    target.edit_certificate = finder.castView(view, R.id.edit_certificate, "field 'edit_certificate'");
    view = finder.findRequiredView(source, R.id.go_certificate, "field 'gocertificate'");
    target.gocertificate = finder.castView(view, R.id.go_certificate, "field 'gocertificate'");
    return unbinder;
  }

  /**
   * Overridable factory, so a subclass binder can supply its own unbinder that clears extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Keeps the bound activity only until unbind, and clears the fields bind assigned so the views
   * can be released.
   */
  protected static class InnerUnbinder<T extends CRACCertificationInfoActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws, because the target reference is nulled after the first unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls exactly the eight fields that bind assigned, in the same order; a subclass override
     * can clear more.
     */
    protected void unbind(T target) {
      target.backBtn = null;
      target.titleTv = null;
      target.moretext = null;
      target.edit_name = null;
      target.id_card = null;
      target.edit_call = null;
      target.edit_certificate = null;
      target.gocertificate = null;
    }
  }
}
