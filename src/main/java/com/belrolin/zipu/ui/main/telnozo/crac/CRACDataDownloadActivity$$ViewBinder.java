/*
 * Connects the activity's five view fields to views found by id in the given source, and returns
 * an unbinder that clears them again. bind fills each field through the Finder, looking each view
 * up as required and casting it to the field's type. The returned InnerUnbinder holds the target
 * until its unbind call sets those same fields back to null.
 */
package com.belrolin.zipu.ui.main.telnozo.crac;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class CRACDataDownloadActivity$$ViewBinder<T extends CRACDataDownloadActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made before any field is set. Because createUnbinder is protected, a
    // subclass can return its own InnerUnbinder subtype.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field, and Butter Knife puts it into the error it raises
    // when a required view is missing or has the wrong type.
    view = finder.findRequiredView(source, R.id.crac_back_btn, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.crac_back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.crac_head_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.crac_head_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.more_text, "field 'morentext'");
    target.morentext = finder.castView(view, R.id.more_text, "field 'morentext'");
    view = finder.findRequiredView(source, R.id.crac_refresh_layout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.crac_refresh_layout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.crac_recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.crac_recycler_view, "field 'recyclerView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CRACDataDownloadActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Clearing target below arms this check, so a second unbind fails loudly instead of silently
      // doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls exactly the five fields that bind set, so the activity stops holding those views.
     */
    protected void unbind(T target) {
      target.backBtn = null;
      target.titleTv = null;
      target.morentext = null;
      target.swipeRefreshLayout = null;
      target.recyclerView = null;
    }
  }
}
