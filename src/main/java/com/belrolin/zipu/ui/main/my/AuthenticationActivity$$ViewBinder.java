/*
 * Wires AuthenticationActivity's nine view fields (header, member button, shadowed card, status
 * button, name and number text, avatar and status icon) to the views with matching ids in the
 * source, and returns an unbinder that clears them. bind finds each id with findRequiredView,
 * which fails on a missing view, and then casts it to the field's type. A layout that lacks any of
 * these ids therefore fails when bind runs, not later.
 */
package com.belrolin.zipu.ui.main.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;
import com.belrolin.zipu.customView.image.RoundCornerImageView;

/**
 * <p>身份认证</p>
 */
public class AuthenticationActivity$$ViewBinder<T extends AuthenticationActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.apply_member, "field 'applyMember'");
    target.applyMember = finder.castView(view, R.id.apply_member, "field 'applyMember'");
    view = finder.findRequiredView(source, R.id.yin, "field 'yin'");
    target.yin = finder.castView(view, R.id.yin, "field 'yin'");
    view = finder.findRequiredView(source, R.id.shanchuan, "field 'shanchuan'");
    target.shanchuan = finder.castView(view, R.id.shanchuan, "field 'shanchuan'");
    view = finder.findRequiredView(source, R.id.text_view, "field 'textView'");
    target.textView = finder.castView(view, R.id.text_view, "field 'textView'");
    view = finder.findRequiredView(source, R.id.hao, "field 'hao'");
    target.hao = finder.castView(view, R.id.hao, "field 'hao'");
    view = finder.findRequiredView(source, R.id.imageview, "field 'imageview'");
    target.imageview = finder.castView(view, R.id.imageview, "field 'imageview'");
    view = finder.findRequiredView(source, R.id.shi, "field 'shi'");
    target.shi = finder.castView(view, R.id.shi, "field 'shi'");
    return unbinder;
  }

  /**
   * This method is protected, so a subclass can return its own unbinder, for example one whose
   * unbind(T) also clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the activity only until unbind; clearing target makes a second unbind throw instead of
   * touching the fields again.
   */
  protected static class InnerUnbinder<T extends AuthenticationActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {

      // Every field that bind set is nulled here, so the activity no longer references those
      // views.
      target.backBtn = null;
      target.headNameTv = null;
      target.applyMember = null;
      target.yin = null;
      target.shanchuan = null;
      target.textView = null;
      target.hao = null;
      target.imageview = null;
      target.shi = null;
    }
  }
}
