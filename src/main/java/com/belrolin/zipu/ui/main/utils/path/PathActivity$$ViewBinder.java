/*
 * Looks up each required view of a PathActivity layout through the Finder, casts it into the
 * matching activity field, and gives four of those views debounced click listeners that all
 * forward to onViewClicked. bind returns an InnerUnbinder that remembers the four clickable views.
 * Its unbind works only once: it removes those listeners and nulls every bound field, and a second
 * call throws IllegalStateException.
 */
package com.belrolin.zipu.ui.main.utils.path;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baidu.mapapi.map.MapView;
import com.belrolin.zipu.R;

/**
 * T is bounded by PathActivity, so the same bindings also apply to a subclass of the activity.
 */
public class PathActivity$$ViewBinder<T extends PathActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be stored on it as soon as
    // that view is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails at once when the id is missing from source, so no bound field is ever
    // left null after a successful bind.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    unbinder.backBtnView = view;
    // DebouncingOnClickListener ignores a click that arrives too soon after the previous one, so a
    // rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a listener are only assigned to the activity and are not kept by the unbinder.
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.send, "field 'send'");
    target.send = finder.castView(view, R.id.send, "field 'send'");
    view = finder.findRequiredView(source, R.id.adopt, "field 'adopt'");
    target.adopt = finder.castView(view, R.id.adopt, "field 'adopt'");
    view = finder.findRequiredView(source, R.id.utilsmap, "field 'utilsmap'");
    target.utilsmap = finder.castView(view, R.id.utilsmap, "field 'utilsmap'");
    view = finder.findRequiredView(source, R.id.power, "field 'power'");
    target.power = finder.castView(view, R.id.power, "field 'power'");
    view = finder.findRequiredView(source, R.id.mast, "field 'mast'");
    target.mast = finder.castView(view, R.id.mast, "field 'mast'");
    view = finder.findRequiredView(source, R.id.job, "field 'job'");
    target.job = finder.castView(view, R.id.job, "field 'job'");
    view = finder.findRequiredView(source, R.id.calculate, "field 'calculate' and method 'onViewClicked'");
    target.calculate = finder.castView(view, R.id.calculate, "field 'calculate'");
    unbinder.calculateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // show_fl and gone_fl share onViewClicked with calculate and back_btn, which tells them apart
    // by view id.
    view = finder.findRequiredView(source, R.id.show_fl, "field 'showFl' and method 'onViewClicked'");
    target.showFl = finder.castView(view, R.id.show_fl, "field 'showFl'");
    unbinder.showFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.show_ll, "field 'showLL'");
    target.showLL = finder.castView(view, R.id.show_ll, "field 'showLL'");
    view = finder.findRequiredView(source, R.id.gone_fl, "field 'goneFl' and method 'onViewClicked'");
    target.goneFl = finder.castView(view, R.id.gone_fl, "field 'goneFl'");
    unbinder.goneFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.one_tv, "field 'oneTv'");
    target.oneTv = finder.castView(view, R.id.one_tv, "field 'oneTv'");
    view = finder.findRequiredView(source, R.id.two_tv, "field 'twoTv'");
    target.twoTv = finder.castView(view, R.id.two_tv, "field 'twoTv'");
    view = finder.findRequiredView(source, R.id.mapkey, "field 'mapkey'");
    target.mapkey = finder.castView(view, R.id.mapkey, "field 'mapkey'");
    view = finder.findRequiredView(source, R.id.cv_condition_content, "field 'cv_condition_content'");
    target.cv_condition_content = finder.castView(view, R.id.cv_condition_content, "field 'cv_condition_content'");
    view = finder.findRequiredView(source, R.id.tv_hidden, "field 'tv_hidden'");
    target.tv_hidden = finder.castView(view, R.id.tv_hidden, "field 'tv_hidden'");
    view = finder.findRequiredView(source, R.id.iv_tools, "field 'ivTools'");
    target.ivTools = finder.castView(view, R.id.iv_tools, "field 'ivTools'");
    // The caller keeps this unbinder and must call unbind once to release the views.
    return unbinder;
  }

  /**
   * Protected factory, so a subclass binder can return its own InnerUnbinder with extra views.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Keeps the target and the four views that got listeners, because unbind must detach those
   * listeners as well as null the fields.
   */
  protected static class InnerUnbinder<T extends PathActivity> implements Unbinder {
    private T target;

    /**
     * Set during bind only for views that received a click listener.
     */
    View backBtnView;

    View calculateView;

    View showFlView;

    View goneFlView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final, so the once-only guard around unbind(target) always runs; target is nulled afterwards
     * so a repeat call fails.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is removed from the stored view before the matching activity field is nulled.
     */
    protected void unbind(T target) {
      backBtnView.setOnClickListener(null);
      target.backBtn = null;
      target.headNameTv = null;
      target.send = null;
      target.adopt = null;
      target.utilsmap = null;
      target.power = null;
      target.mast = null;
      target.job = null;
      calculateView.setOnClickListener(null);
      target.calculate = null;
      showFlView.setOnClickListener(null);
      target.showFl = null;
      target.showLL = null;
      goneFlView.setOnClickListener(null);
      target.goneFl = null;
      target.oneTv = null;
      target.twoTv = null;
      target.mapkey = null;
      target.cv_condition_content = null;
      target.tv_hidden = null;
      target.ivTools = null;
    }
  }
}
