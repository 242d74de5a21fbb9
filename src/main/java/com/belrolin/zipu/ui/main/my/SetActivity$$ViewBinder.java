/*
 * Binds SetActivity's view fields to views found by id in source, and sends clicks on three of
 * them to the activity's onViewClicked. bind finds each id through the Finder and casts it into
 * the matching target field. For each clickable view it also stores the view on the InnerUnbinder,
 * so its listener can be removed later. The returned unbinder can be used only once: after the
 * first unbind the target reference is null and a second call throws.
 */
package com.belrolin.zipu.ui.main.my;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class SetActivity$$ViewBinder<T extends com.belrolin.zipu.ui.main.my.SetActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so each clickable view can be stored on it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is not in source, so every id below must exist in the
    // bound layout.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.search_iv, "field 'searchIv'");
    target.searchIv = finder.castView(view, R.id.search_iv, "field 'searchIv'");
    view = finder.findRequiredView(source, R.id.typeface_size, "field 'typefaceSize' and method 'onViewClicked'");
    target.typefaceSize = finder.castView(view, R.id.typeface_size, "field 'typefaceSize'");
    // Keeping the raw view here lets unbind remove the listener even though the target field is
    // set to null there.
    unbinder.typefaceSizeView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks. All three clickable views
    // call the same target.onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.word, "field 'word' and method 'onViewClicked'");
    target.word = finder.castView(view, R.id.word, "field 'word'");
    unbinder.wordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.reset, "field 'reset' and method 'onViewClicked'");
    target.reset = finder.castView(view, R.id.reset, "field 'reset'");
    unbinder.resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.swit, "field 'swit'");
    target.swit = finder.castView(view, R.id.swit, "field 'swit'");
    return unbinder;
  }

  /**
   * This factory can be overridden, so a subclass binder can supply its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.belrolin.zipu.ui.main.my.SetActivity> implements Unbinder {
    private T target;

    /**
     * Written by bind and read by unbind to remove the click listener.
     */
    View typefaceSizeView;

    View wordView;

    View resetView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a second unbind, since target is set to null below once the first one
      // finishes.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.backBtn = null;
      target.headNameTv = null;
      target.searchIv = null;
      // Each listener is removed along with its field, so the anonymous listener, which captures
      // target, no longer keeps the activity reachable from the view.
      typefaceSizeView.setOnClickListener(null);
      target.typefaceSize = null;
      wordView.setOnClickListener(null);
      target.word = null;
      resetView.setOnClickListener(null);
      target.reset = null;
      target.swit = null;
    }
  }
}
