/*
 * Binds the activity's view fields to their layout ids, wires two debounced click listeners to
 * onViewClicked, and returns an unbinder that later clears all of it. bind looks up each required
 * view through the Finder, casts it to the field's type and stores it on the target. The two views
 * that carry listeners are also kept on the InnerUnbinder so that unbind can detach those
 * listeners. Unbinding works once only: it nulls its target, so a second call throws
 * IllegalStateException.
 */
package com.belrolin.zipu.ui.main.utils.palQuery;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baidu.mapapi.map.MapView;
import com.belrolin.zipu.R;

public class PalmQueryOneActivity$$ViewBinder<T extends com.belrolin.zipu.ui.main.utils.palQuery.PalmQueryOneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each listener-carrying view can be
    // recorded on it as soon as it is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    // back_btn is both a field and a click target, so its raw view is also kept in backBtnView for
    // removing the listener later.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    unbinder.backBtnView = view;
    // ButterKnife's DebouncingOnClickListener collapses rapid repeated clicks into one doClick, so
    // a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.guan, "field 'guan'");
    target.guan = finder.castView(view, R.id.guan, "field 'guan'");
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.search_iv, "field 'searchIv'");
    target.searchIv = finder.castView(view, R.id.search_iv, "field 'searchIv'");
    view = finder.findRequiredView(source, R.id.search, "field 'search'");
    target.search = finder.castView(view, R.id.search, "field 'search'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText'");
    target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
    view = finder.findRequiredView(source, R.id.search_et, "field 'searchEt'");
    target.searchEt = finder.castView(view, R.id.search_et, "field 'searchEt'");
    view = finder.findRequiredView(source, R.id.weizhi, "field 'weizhi'");
    target.weizhi = finder.castView(view, R.id.weizhi, "field 'weizhi'");
    view = finder.findRequiredView(source, R.id.map, "field 'map'");
    target.map = finder.castView(view, R.id.map, "field 'map'");
    // dialog_tv follows the same pattern and routes to the same onViewClicked, which tells the two
    // views apart by id.
    view = finder.findRequiredView(source, R.id.dialog_tv, "field 'dialogTv' and method 'onViewClicked'");
    target.dialogTv = finder.castView(view, R.id.dialog_tv, "field 'dialogTv'");
    unbinder.dialogTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    return unbinder;
  }

  /**
   * A protected factory hook: overriding it lets a subclass binder return its own InnerUnbinder
   * subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound activity and the two views whose click listeners must be detached on unbind.
   */
  protected static class InnerUnbinder<T extends com.belrolin.zipu.ui.main.utils.palQuery.PalmQueryOneActivity> implements Unbinder {
    private T target;

    View backBtnView;

    View dialogTvView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks bindings as already cleared, so unbind is not idempotent.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears every field that bind assigned and removes both click listeners, so the views no
     * longer hold the activity through the anonymous listeners.
     */
    protected void unbind(T target) {
      target.view = null;
      backBtnView.setOnClickListener(null);
      target.backBtn = null;
      target.guan = null;
      target.headNameTv = null;
      target.searchIv = null;
      target.search = null;
      target.rightText = null;
      target.searchEt = null;
      target.weizhi = null;
      target.map = null;
      dialogTvView.setOnClickListener(null);
      target.dialogTv = null;
      target.recyclerview = null;
    }
  }
}
