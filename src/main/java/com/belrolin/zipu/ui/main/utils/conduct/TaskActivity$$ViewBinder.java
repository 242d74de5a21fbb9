/*
 * Binds twelve view fields of a TaskActivity to views in its inflated layout, and clears them
 * again later. bind looks up each required id through the Finder, casts the view to the field's
 * type and assigns it, then returns an InnerUnbinder that holds the target. Calling unbind on that
 * object sets the same twelve fields to null, once. The string passed with each lookup names the
 * field so that a missing or mistyped view can be described.
 */
package com.belrolin.zipu.ui.main.utils.conduct;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baidu.mapapi.map.MapView;
import com.belrolin.zipu.R;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TaskActivity$$ViewBinder<T extends TaskActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // createUnbinder is protected, so a subclass can supply an InnerUnbinder subtype that also
    // clears its own fields.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each pair finds the view and fails if the id is absent. castView then converts it to the
    // declared field type, so a view of another class fails here instead of being assigned.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.search_iv, "field 'searchIv'");
    target.searchIv = finder.castView(view, R.id.search_iv, "field 'searchIv'");
    view = finder.findRequiredView(source, R.id.mTexturemap, "field 'mTexturemap'");
    target.mTexturemap = finder.castView(view, R.id.mTexturemap, "field 'mTexturemap'");
    view = finder.findRequiredView(source, R.id.jian_sheet, "field 'jianSheet'");
    target.jianSheet = finder.castView(view, R.id.jian_sheet, "field 'jianSheet'");
    view = finder.findRequiredView(source, R.id.sheet, "field 'sheet'");
    target.sheet = finder.castView(view, R.id.sheet, "field 'sheet'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.bottom_sheet, "field 'bottomSheet'");
    target.bottomSheet = finder.castView(view, R.id.bottom_sheet, "field 'bottomSheet'");
    view = finder.findRequiredView(source, R.id.search, "field 'search'");
    target.search = finder.castView(view, R.id.search, "field 'search'");
    view = finder.findRequiredView(source, R.id.drame, "field 'drame'");
    target.drame = finder.castView(view, R.id.drame, "field 'drame'");
    view = finder.findRequiredView(source, R.id.header, "field 'header'");
    target.header = finder.castView(view, R.id.header, "field 'header'");
    // The view with id quan is stored in the field named textView, so the id and the field name
    // differ here.
    view = finder.findRequiredView(source, R.id.quan, "field 'textView'");
    target.textView = finder.castView(view, R.id.quan, "field 'textView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Keeps the target only until unbind, then drops its reference to it.
   */
  protected static class InnerUnbinder<T extends TaskActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target null and throws, so each unbinder can be used only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the fields that bind assigned, so any field added to bind must also be set to
     * null here.
     */
    protected void unbind(T target) {
      target.backBtn = null;
      target.headNameTv = null;
      target.searchIv = null;
      target.mTexturemap = null;
      target.jianSheet = null;
      target.sheet = null;
      target.refreshLayout = null;
      target.bottomSheet = null;
      target.search = null;
      target.drame = null;
      target.header = null;
      target.textView = null;
    }
  }
}
