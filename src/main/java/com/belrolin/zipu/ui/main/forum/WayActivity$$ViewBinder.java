/*
 * Connects WayActivity's annotated fields to the views of its layout through ButterKnife. bind
 * looks up each required view by id in source, casts it into the matching field, and gives the
 * back button and the attention view a click listener that calls the activity's onViewClicked. It
 * returns an InnerUnbinder that keeps those two clickable views, so that unbind can remove their
 * listeners and null every bound field. Calling unbind a second time on the same unbinder throws.
 */
package com.belrolin.zipu.ui.main.forum;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

/**
 * Fills every bound field of a WayActivity and attaches its two click handlers, with the layout's
 * view ids as the keys.
 */
public class WayActivity$$ViewBinder<T extends WayActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created before any lookup, so the clickable views can be stored on it as they are found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is not in the layout. The description string names the
    // field and method in that error.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    // Kept here so unbind can take the listener off this exact view later.
    unbinder.backBtnView = view;
    // A DebouncingOnClickListener suppresses rapid repeat clicks before they reach doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same method, which tells the two views apart by their id.
        target.onViewClicked(p0);
      }
    });
    // The remaining lookups only assign fields and attach no listeners, so they need no entry on
    // the unbinder.
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.way_recy, "field 'wayAttention'");
    target.wayAttention = finder.castView(view, R.id.way_recy, "field 'wayAttention'");
    view = finder.findRequiredView(source, R.id.search_iv, "field 'searchIv'");
    target.searchIv = finder.castView(view, R.id.search_iv, "field 'searchIv'");
    view = finder.findRequiredView(source, R.id.discuss_image, "field 'discussImage'");
    target.discussImage = finder.castView(view, R.id.discuss_image, "field 'discussImage'");
    view = finder.findRequiredView(source, R.id.discuss_name, "field 'discussName'");
    target.discussName = finder.castView(view, R.id.discuss_name, "field 'discussName'");
    view = finder.findRequiredView(source, R.id.attention, "field 'attention' and method 'onViewClicked'");
    target.attention = finder.castView(view, R.id.attention, "field 'attention'");
    unbinder.attentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.way_refresh, "field 'wayRefresh'");
    target.wayRefresh = finder.castView(view, R.id.way_refresh, "field 'wayRefresh'");
    view = finder.findRequiredView(source, R.id.layout, "field 'layout'");
    target.layout = finder.castView(view, R.id.layout, "field 'layout'");
    view = finder.findRequiredView(source, R.id.guan, "field 'guan'");
    target.guan = finder.castView(view, R.id.guan, "field 'guan'");
    view = finder.findRequiredView(source, R.id.xian, "field 'xian'");
    target.xian = finder.castView(view, R.id.xian, "field 'xian'");
    view = finder.findRequiredView(source, R.id.zhuan, "field 'zhuan'");
    target.zhuan = finder.castView(view, R.id.zhuan, "field 'zhuan'");
    view = finder.findRequiredView(source, R.id.linear, "field 'linear'");
    target.linear = finder.castView(view, R.id.linear, "field 'linear'");
    view = finder.findRequiredView(source, R.id.nested, "field 'nested'");
    target.nested = finder.castView(view, R.id.nested, "field 'nested'");
    view = finder.findRequiredView(source, R.id.xingjian, "field 'xingjian'");
    target.xingjian = finder.castView(view, R.id.xingjian, "field 'xingjian'");
    view = finder.findRequiredView(source, R.id.search, "field 'search'");
    target.search = finder.castView(view, R.id.search, "field 'search'");
    view = finder.findRequiredView(source, R.id.header, "field 'header'");
    target.header = finder.castView(view, R.id.header, "field 'header'");
    view = finder.findRequiredView(source, R.id.wu, "field 'wu'");
    target.wu = finder.castView(view, R.id.wu, "field 'wu'");
    view = finder.findRequiredView(source, R.id.guanzhu, "field 'guanzhu'");
    target.guanzhu = finder.castView(view, R.id.guanzhu, "field 'guanzhu'");
    view = finder.findRequiredView(source, R.id.bz, "field 'bz'");
    target.bz = finder.castView(view, R.id.bz, "field 'bz'");
    return unbinder;
  }

  /**
   * An overridable hook, so a subclass binder can return its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the two views that got listeners, so that bindings can be undone once.
   */
  protected static class InnerUnbinder<T extends WayActivity> implements Unbinder {
    /**
     * Set to null after the first unbind, which marks the bindings as already cleared.
     */
    private T target;

    View backBtnView;

    View attentionView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call ends here with an IllegalStateException instead of clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Removes the listeners before nulling the fields, since each listener's anonymous class holds
     * the target and would keep it reachable from the views.
     */
    protected void unbind(T target) {
      backBtnView.setOnClickListener(null);
      target.backBtn = null;
      target.headNameTv = null;
      target.wayAttention = null;
      target.searchIv = null;
      target.discussImage = null;
      target.discussName = null;
      attentionView.setOnClickListener(null);
      target.attention = null;
      target.wayRefresh = null;
      target.layout = null;
      target.guan = null;
      target.xian = null;
      target.zhuan = null;
      target.linear = null;
      target.nested = null;
      target.xingjian = null;
      target.search = null;
      target.header = null;
      target.wu = null;
      target.guanzhu = null;
      target.bz = null;
    }
  }
}
