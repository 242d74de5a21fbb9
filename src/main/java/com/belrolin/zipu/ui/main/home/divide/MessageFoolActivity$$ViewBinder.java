/*
 * Binds six views of MessageFoolActivity by resource id through the ButterKnife Finder and returns
 * an unbinder that later clears them. bind looks up each required view in the source, casts it to
 * the field's declared type and stores it on the target. The returned InnerUnbinder keeps the
 * target until unbind nulls the same six fields.
 */
package com.belrolin.zipu.ui.main.home.divide;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class MessageFoolActivity$$ViewBinder<T extends com.belrolin.zipu.ui.main.home.divide.MessageFoolActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws instead of returning null when the id is absent, using the field
    // description in its message; castView then casts to the type of the field being assigned.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.lint, "field 'lint'");
    target.lint = finder.castView(view, R.id.lint, "field 'lint'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.belrolin.zipu.ui.main.home.divide.MessageFoolActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // After the first call the target is nulled, so a second unbind throws and each binding can
      // be cleared only once.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(this.target);
      this.target = null;
    }

    /**
     * Overridable hook that clears exactly the six fields bind assigned, so the activity holds no
     * view references afterwards.
     */
    protected void unbind(T target) {
      target.backBtn = null;
      target.headNameTv = null;
      target.text = null;
      target.tv_title = null;
      target.image = null;
      target.lint = null;
    }
  }
}
