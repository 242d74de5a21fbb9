/*
 * Looks up each view the info screen needs in the given source and stores it in the matching field
 * of the target activity, then returns an unbinder that later sets those fields back to null.
 * findRequiredView does each lookup, and castView converts the found view to the field's type.
 * InnerUnbinder holds the target only until unbind runs, then drops its reference.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.pinpuguanli;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class CRACPGInfoActivity$$ViewBinder<T extends CRACPGInfoActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup and returned once all seven fields are set;
    // createUnbinder is protected so a subclass can supply its own unbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.crac_back_btn, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.crac_back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.crac_head_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.crac_head_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.more_text, "field 'more'");
    target.more = finder.castView(view, R.id.more_text, "field 'more'");
    view = finder.findRequiredView(source, R.id.info_card, "field 'card'");
    target.card = finder.castView(view, R.id.info_card, "field 'card'");
    view = finder.findRequiredView(source, R.id.info_name, "field 'name'");
    target.name = finder.castView(view, R.id.info_name, "field 'name'");
    view = finder.findRequiredView(source, R.id.crac_refresh_layout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.crac_refresh_layout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.crac_recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.crac_recycler_view, "field 'recyclerView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CRACPGInfoActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * A second call finds target null and throws, so each unbinder clears its bindings only once.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Must null the same seven fields that bind sets, so a new binding needs a matching line here.
     */
    protected void unbind(T target) {
      target.backBtn = null;
      target.titleTv = null;
      target.more = null;
      target.card = null;
      target.name = null;
      target.swipeRefreshLayout = null;
      target.recyclerView = null;
    }
  }
}
