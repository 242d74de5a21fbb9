/*
 * Connects SearchActivity's annotated fields to the header, search field, search button, history
 * label, clear button, history container and history list in its layout. bind looks up each view
 * by id and casts it into the matching field. No click listeners are installed here, since
 * SearchActivity wires its own. unbind nulls every field and then clears the target, so a second
 * call throws.
 */
package com.belrolin.zipu.ui.main.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class SearchActivity$$ViewBinder<T extends com.belrolin.zipu.ui.main.home.SearchActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    SearchActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is missing from the layout, and castView throws when the
    // view cannot be cast to the field's type; both put the given text in the message.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.seek_text, "field 'seekText'");
    target.seekText = finder.castView(view, R.id.seek_text, "field 'seekText'");
    view = finder.findRequiredView(source, R.id.seek, "field 'seek'");
    target.seek = finder.castView(view, R.id.seek, "field 'seek'");
    view = finder.findRequiredView(source, R.id.lishi, "field 'lishi'");
    target.lishi = finder.castView(view, R.id.lishi, "field 'lishi'");
    view = finder.findRequiredView(source, R.id.reg, "field 'reg'");
    target.reg = finder.castView(view, R.id.reg, "field 'reg'");
    view = finder.findRequiredView(source, R.id.li, "field 'li'");
    target.li = finder.castView(view, R.id.li, "field 'li'");
    view = finder.findRequiredView(source, R.id.history, "field 'history'");
    target.history = finder.castView(view, R.id.history, "field 'history'");
    return unbinder;
  }

  protected SearchActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new SearchActivity$$ViewBinder.InnerUnbinder<T>(target);
  }

  /**
   * Keeps no views because none were given listeners, so unbind only has fields to clear.
   */
  protected static class InnerUnbinder<T extends com.belrolin.zipu.ui.main.home.SearchActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.backBtn = null;
      target.headNameTv = null;
      target.seekText = null;
      target.seek = null;
      target.lishi = null;
      target.reg = null;
      target.li = null;
      target.history = null;
    }
  }
}
