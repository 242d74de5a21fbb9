/*
 * Binds the views of ScoreDianActivity for ButterKnife: bind finds each required view by id and
 * casts it into the matching activity field. No click listeners are attached here, because the
 * activity wires its own in initViews and initData. The returned InnerUnbinder nulls every field
 * on its first unbind and throws on a second.
 */
package com.belrolin.zipu.ui.main.forum.privilege;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class ScoreDianActivity$$ViewBinder<T extends ScoreDianActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // createUnbinder is protected, so a subclass can supply a different unbinder while reusing
    // bind.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted field name appears only in the error that findRequiredView raises if the id is
    // missing from the layout.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.search, "field 'search'");
    target.search = finder.castView(view, R.id.search, "field 'search'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText'");
    target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
    view = finder.findRequiredView(source, R.id.image_one, "field 'imageOne'");
    target.imageOne = finder.castView(view, R.id.image_one, "field 'imageOne'");
    view = finder.findRequiredView(source, R.id.seek_one, "field 'seekOne'");
    target.seekOne = finder.castView(view, R.id.seek_one, "field 'seekOne'");
    view = finder.findRequiredView(source, R.id.text_one, "field 'textOne'");
    target.textOne = finder.castView(view, R.id.text_one, "field 'textOne'");
    view = finder.findRequiredView(source, R.id.imageb_two, "field 'imagebTwo'");
    target.imagebTwo = finder.castView(view, R.id.imageb_two, "field 'imagebTwo'");
    view = finder.findRequiredView(source, R.id.seek_two, "field 'seekTwo'");
    target.seekTwo = finder.castView(view, R.id.seek_two, "field 'seekTwo'");
    view = finder.findRequiredView(source, R.id.text_two, "field 'textTwo'");
    target.textTwo = finder.castView(view, R.id.text_two, "field 'textTwo'");
    view = finder.findRequiredView(source, R.id.que, "field 'que'");
    target.que = finder.castView(view, R.id.que, "field 'que'");
    // The unbinder is returned unused by this class; the caller keeps it to clear the fields
    // later.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends ScoreDianActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Nulling the target after the first call is what makes any later call throw.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only fields are cleared. The listeners the activity set on these views are left as they are.
     */
    protected void unbind(T target) {
      target.backBtn = null;
      target.headNameTv = null;
      target.search = null;
      target.rightText = null;
      target.imageOne = null;
      target.seekOne = null;
      target.textOne = null;
      target.imagebTwo = null;
      target.seekTwo = null;
      target.textTwo = null;
      target.que = null;
    }
  }
}
