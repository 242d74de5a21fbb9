/*
 * Binds six views of a CRACHamMienActivity to its fields and clears them again later. bind looks
 * up each view by its id in the source, casts it to the field's type and stores it on the target,
 * then returns an unbinder that holds the target. Calling unbind on that unbinder sets the same
 * six fields back to null. It must be called only once per bind.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.ham;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class CRACHamMienActivity$$ViewBinder<T extends CRACHamMienActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the id is absent from the source. The quoted field name is used
    // only in that failure message.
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
    view = finder.findRequiredView(source, R.id.ham_mien_write, "field 'write'");
    target.write = finder.castView(view, R.id.ham_mien_write, "field 'write'");
    // The caller keeps this unbinder and calls unbind when the views should no longer be held.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound target until unbind; a subclass can override unbind(T) to clear extra fields.
   */
  protected static class InnerUnbinder<T extends CRACHamMienActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws instead of clearing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference makes any later unbind call hit the check above.
      target = null;
    }

    protected void unbind(T target) {
      target.backBtn = null;
      target.titleTv = null;
      target.morentext = null;
      target.swipeRefreshLayout = null;
      target.recyclerView = null;
      target.write = null;
    }
  }
}
