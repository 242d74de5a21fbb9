/*
 * Binds the ten view fields of CRACManagementActivity from a view source and clears them again.
 * bind looks up each required view by its resource id, casts it to the field's type and assigns it
 * to the target. It then returns an InnerUnbinder that holds the target until unbind nulls those
 * same fields.
 */
package com.belrolin.zipu.ui.main.telnozo.crac;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class CRACManagementActivity$$ViewBinder<T extends CRACManagementActivity> implements ViewBinder<T> {
  /**
   * Each pair of calls finds the required view in source, then casts it to the field type. The
   * quoted description names the field in the error ButterKnife raises when the id is absent or
   * the view has another type.
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.crac_back_btn, "field 'backBtn'");
    target.backBtn = (ImageView) finder.castView(view, R.id.crac_back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.crac_head_name_tv, "field 'titleTv'");
    target.titleTv = (TextView) finder.castView(view, R.id.crac_head_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.more_text, "field 'morentext'");
    target.morentext = (TextView) finder.castView(view, R.id.more_text, "field 'morentext'");
    view = finder.findRequiredView(source, R.id.province_tv, "field 'provinceTv'");
    target.provinceTv = (TextView) finder.castView(view, R.id.province_tv, "field 'provinceTv'");
    view = finder.findRequiredView(source, R.id.city_tv, "field 'cityTv'");
    target.cityTv = (TextView) finder.castView(view, R.id.city_tv, "field 'cityTv'");
    view = finder.findRequiredView(source, R.id.area_tv, "field 'areaTv'");
    target.areaTv = (TextView) finder.castView(view, R.id.area_tv, "field 'areaTv'");
    view = finder.findRequiredView(source, R.id.manager_layout, "field 'layout_manager'");
    target.layout_manager = (LinearLayout) finder.castView(view, R.id.manager_layout, "field 'layout_manager'");
    view = finder.findRequiredView(source, R.id.nodate, "field 'nodate'");
    target.nodate = (TextView) finder.castView(view, R.id.nodate, "field 'nodate'");
    view = finder.findRequiredView(source, R.id.crac_refresh_layout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.crac_refresh_layout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.crac_recycler_view, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.crac_recycler_view, "field 'recyclerView'");
    return unbinder;
  }

  /**
   * This is a protected hook, so a subclass binder can return its own InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Keeps the bound activity only until unbind, so the binder itself stops referencing it
   * afterwards.
   */
  protected static class InnerUnbinder<T extends CRACManagementActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, so any second call fails here instead of
      // clearing fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the ten fields that bind assigned, so the activity keeps no view references
     * once unbound.
     */
    protected void unbind(T target) {
      target.backBtn = null;
      target.titleTv = null;
      target.morentext = null;
      target.provinceTv = null;
      target.cityTv = null;
      target.areaTv = null;
      target.layout_manager = null;
      target.nodate = null;
      target.swipeRefreshLayout = null;
      target.recyclerView = null;
    }
  }
}
