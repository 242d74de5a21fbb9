/*
 * Binds the views of DetailedscoreActivity for ButterKnife: bind looks up each required view by
 * id, casts it into the matching field, and hooks the back button's click to onViewClicked. It
 * returns an InnerUnbinder that holds the target and the back button view. Calling unbind on it
 * removes the click listener and nulls every bound field, and it may be called only once.
 */
package com.belrolin.zipu.ui.main.forum.privilege;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class DetailedscoreActivity$$ViewBinder<T extends DetailedscoreActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // createUnbinder is a protected hook, so a subclass can return its own unbinder type while
    // bind still fills it.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string is used only in the error that findRequiredView raises when the id is
    // missing from the layout. The back button is the one view that is both a field and a click
    // target.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    // The view is kept here because unbind nulls target.backBtn and still needs the view to clear
    // its listener.
    unbinder.backBtnView = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.av, "field 'av'");
    target.av = finder.castView(view, R.id.av, "field 'av'");
    view = finder.findRequiredView(source, R.id.ava, "field 'ava'");
    target.ava = finder.castView(view, R.id.ava, "field 'ava'");
    view = finder.findRequiredView(source, R.id.bv, "field 'bv'");
    target.bv = finder.castView(view, R.id.bv, "field 'bv'");
    view = finder.findRequiredView(source, R.id.bvb, "field 'bvb'");
    target.bvb = finder.castView(view, R.id.bvb, "field 'bvb'");
    view = finder.findRequiredView(source, R.id.cv, "field 'cv'");
    target.cv = finder.castView(view, R.id.cv, "field 'cv'");
    view = finder.findRequiredView(source, R.id.cvc, "field 'cvc'");
    target.cvc = finder.castView(view, R.id.cvc, "field 'cvc'");
    view = finder.findRequiredView(source, R.id.dv, "field 'dv'");
    target.dv = finder.castView(view, R.id.dv, "field 'dv'");
    view = finder.findRequiredView(source, R.id.dvd, "field 'dvd'");
    target.dvd = finder.castView(view, R.id.dvd, "field 'dvd'");
    view = finder.findRequiredView(source, R.id.text_view, "field 'textView'");
    target.textView = finder.castView(view, R.id.text_view, "field 'textView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends DetailedscoreActivity> implements Unbinder {
    private T target;

    View backBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks bindings already cleared, so a second unbind throws instead of running
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // The listener is removed first, through the saved view, so the anonymous listener stops
      // holding the activity once the fields are cleared.
      backBtnView.setOnClickListener(null);
      target.backBtn = null;
      target.headNameTv = null;
      target.av = null;
      target.ava = null;
      target.bv = null;
      target.bvb = null;
      target.cv = null;
      target.cvc = null;
      target.dv = null;
      target.dvd = null;
      target.textView = null;
    }
  }
}
