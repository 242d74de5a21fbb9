/*
 * Connects FrequentActivity's annotated fields to the views in its layout and routes clicks on
 * eight frames to a single handler. bind() looks up each view by id, checks its type and assigns
 * it to the matching field. For each clickable frame it also records the view on an InnerUnbinder
 * and attaches a click listener. unbind() on the returned object reverses this: it detaches those
 * listeners and nulls every field. It may be called only once per bind.
 */
package com.belrolin.zipu.ui.main.home.model;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

import lecho.lib.hellocharts.view.ColumnChartView;

/**
 * T is bounded by FrequentActivity, so the binder also accepts subclasses, which inherit all the
 * fields it writes.
 */
public class FrequentActivity$$ViewBinder<T extends FrequentActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be recorded on it as
    // soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is missing from source. The quoted description only names
    // the field in that error message.
    view = finder.findRequiredView(source, R.id.ho, "field 'ho'");
    // castView checks that the found view is a TextView and fails with the same field description
    // if it is not.
    target.ho = finder.<TextView>castView(view, R.id.ho, "field 'ho'");
    view = finder.findRequiredView(source, R.id.ming, "field 'ming'");
    target.ming = finder.<TextView>castView(view, R.id.ming, "field 'ming'");
    view = finder.findRequiredView(source, R.id.xing, "field 'xing'");
    target.xing = finder.<TextView>castView(view, R.id.xing, "field 'xing'");
    view = finder.findRequiredView(source, R.id.chang, "field 'chang'");
    target.chang = finder.<TextView>castView(view, R.id.chang, "field 'chang'");
    view = finder.findRequiredView(source, R.id.fanw, "field 'fanw'");
    target.fanw = finder.<TextView>castView(view, R.id.fanw, "field 'fanw'");
    view = finder.findRequiredView(source, R.id.fashe, "field 'fashe'");
    target.fashe = finder.<TextView>castView(view, R.id.fashe, "field 'fashe'");
    view = finder.findRequiredView(source, R.id.kuan, "field 'kuan'");
    target.kuan = finder.<TextView>castView(view, R.id.kuan, "field 'kuan'");
    view = finder.findRequiredView(source, R.id.zha, "field 'zha'");
    target.zha = finder.<TextView>castView(view, R.id.zha, "field 'zha'");
    view = finder.findRequiredView(source, R.id.daima, "field 'daima'");
    target.daima = finder.<TextView>castView(view, R.id.daima, "field 'daima'");
    view = finder.findRequiredView(source, R.id.riqi, "field 'riqi'");
    target.riqi = finder.<TextView>castView(view, R.id.riqi, "field 'riqi'");
    view = finder.findRequiredView(source, R.id.nian, "field 'nian'");
    target.nian = finder.<TextView>castView(view, R.id.nian, "field 'nian'");
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
    target.backBtn = finder.<ImageView>castView(view, R.id.back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = finder.<TextView>castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.chart, "field 'chart'");
    target.chart = finder.<ColumnChartView>castView(view, R.id.chart, "field 'chart'");
    // The field names here must match FrequentActivity's field names exactly, because the binder
    // assigns them directly.
    view = finder.findRequiredView(source, R.id.a, "field 'a'");
    target.a = finder.<TextView>castView(view, R.id.a, "field 'a'");
    view = finder.findRequiredView(source, R.id.r, "field 'r'");
    target.r = finder.<TextView>castView(view, R.id.r, "field 'r'");
    view = finder.findRequiredView(source, R.id.rac, "field 'rac'");
    target.rac = finder.<TextView>castView(view, R.id.rac, "field 'rac'");
    view = finder.findRequiredView(source, R.id.fa, "field 'fa'");
    target.fa = finder.<TextView>castView(view, R.id.fa, "field 'fa'");
    // This description also names onViewClicked, because the lookup serves both the field and the
    // click binding below.
    view = finder.findRequiredView(source, R.id.fa_frame, "field 'faFrame' and method 'onViewClicked'");
    target.faFrame = finder.<FrameLayout>castView(view, R.id.fa_frame, "field 'faFrame'");
    // The view is kept separately because unbind nulls target.faFrame but still needs this
    // reference to remove the listener.
    unbinder.faFrameView = view;
    // DebouncingOnClickListener suppresses repeated taps that arrive in quick succession, so
    // onViewClicked is not re-entered by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight frames forward to the same method, which switches on the clicked view's id to
        // pick a destination.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.jishu, "field 'jishu'");
    target.jishu = finder.<TextView>castView(view, R.id.jishu, "field 'jishu'");
    view = finder.findRequiredView(source, R.id.fa_ji, "field 'faJi' and method 'onViewClicked'");
    target.faJi = finder.<FrameLayout>castView(view, R.id.fa_ji, "field 'faJi'");
    unbinder.faJiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.num_tv, "field 'numTv'");
    target.numTv = finder.<TextView>castView(view, R.id.num_tv, "field 'numTv'");
    // Same field-plus-listener pattern as faFrame. The saved numFrView lets unbind clear this
    // listener later.
    view = finder.findRequiredView(source, R.id.num_fr, "field 'numFr' and method 'onViewClicked'");
    target.numFr = finder.<FrameLayout>castView(view, R.id.num_fr, "field 'numFr'");
    unbinder.numFrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dain, "field 'dain'");
    target.dain = finder.<TextView>castView(view, R.id.dain, "field 'dain'");
    view = finder.findRequiredView(source, R.id.num_dian, "field 'numDian' and method 'onViewClicked'");
    target.numDian = finder.<FrameLayout>castView(view, R.id.num_dian, "field 'numDian'");
    unbinder.numDianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.xin, "field 'xin'");
    target.xin = finder.<TextView>castView(view, R.id.xin, "field 'xin'");
    view = finder.findRequiredView(source, R.id.num_xin, "field 'numXin' and method 'onViewClicked'");
    target.numXin = finder.<FrameLayout>castView(view, R.id.num_xin, "field 'numXin'");
    unbinder.numXinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.gan, "field 'gan'");
    target.gan = finder.<TextView>castView(view, R.id.gan, "field 'gan'");
    view = finder.findRequiredView(source, R.id.num_gan, "field 'numGan' and method 'onViewClicked'");
    target.numGan = finder.<FrameLayout>castView(view, R.id.num_gan, "field 'numGan'");
    unbinder.numGanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.yan, "field 'yan'");
    target.yan = finder.<TextView>castView(view, R.id.yan, "field 'yan'");
    view = finder.findRequiredView(source, R.id.num_yan, "field 'numYan' and method 'onViewClicked'");
    target.numYan = finder.<FrameLayout>castView(view, R.id.num_yan, "field 'numYan'");
    unbinder.numYanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wai, "field 'wai'");
    target.wai = finder.<TextView>castView(view, R.id.wai, "field 'wai'");
    view = finder.findRequiredView(source, R.id.num_wai, "field 'numWai' and method 'onViewClicked'");
    target.numWai = finder.<FrameLayout>castView(view, R.id.num_wai, "field 'numWai'");
    unbinder.numWaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views are bound as fields only, with no click handling, so the unbinder
    // stores nothing for them.
    view = finder.findRequiredView(source, R.id.plhf, "field 'plhf'");
    target.plhf = finder.<TextView>castView(view, R.id.plhf, "field 'plhf'");
    view = finder.findRequiredView(source, R.id.frame, "field 'frame'");
    target.frame = finder.<LinearLayout>castView(view, R.id.frame, "field 'frame'");
    view = finder.findRequiredView(source, R.id.tv_xgfz, "field 'tv_xgfz'");
    target.tv_xgfz = finder.<TextView>castView(view, R.id.tv_xgfz, "field 'tv_xgfz'");
    view = finder.findRequiredView(source, R.id.tv_fz_sq, "field 'tv_fz_sq'");
    target.tv_fz_sq = finder.<TextView>castView(view, R.id.tv_fz_sq, "field 'tv_fz_sq'");
    // The caller must keep this Unbinder. It holds the only references used to clear the click
    // listeners.
    return unbinder;
  }

  /**
   * A protected hook so a subclass can supply an InnerUnbinder subclass that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound activity plus the eight views that got click listeners, so it can undo exactly
   * what bind() set up.
   */
  protected static class InnerUnbinder<T extends FrequentActivity> implements Unbinder {
    /**
     * Non-null from construction until the first unbind(). Null is the marker that the bindings
     * are already cleared.
     */
    private T target;

    /**
     * Package-private so bind() can assign it directly right after the lookup.
     */
    View faFrameView;

    View faJiView;

    View numFrView;

    View numDianView;

    View numXinView;

    View numGanView;

    View numYanView;

    View numWaiView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind() fails fast here instead of calling methods on views that are no longer
      // tracked.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Clearing runs first and target is nulled last, so a subclass override of unbind(T) still
      // receives a live target.
      unbind(target);
      target = null;
    }

    /**
     * Each field nulled here must correspond to an assignment in bind(). A new binding needs a
     * matching line in both places.
     */
    protected void unbind(T target) {
      target.ho = null;
      target.ming = null;
      target.xing = null;
      target.chang = null;
      target.fanw = null;
      target.fashe = null;
      target.kuan = null;
      target.zha = null;
      target.daima = null;
      target.riqi = null;
      target.nian = null;
      target.backBtn = null;
      target.headNameTv = null;
      target.chart = null;
      target.a = null;
      target.r = null;
      target.rac = null;
      target.fa = null;
      // The listener is removed through the saved view, since the field holding the same view is
      // nulled on the next line.
      faFrameView.setOnClickListener(null);
      target.faFrame = null;
      target.jishu = null;
      faJiView.setOnClickListener(null);
      target.faJi = null;
      target.numTv = null;
      numFrView.setOnClickListener(null);
      target.numFr = null;
      target.dain = null;
      numDianView.setOnClickListener(null);
      target.numDian = null;
      target.xin = null;
      numXinView.setOnClickListener(null);
      target.numXin = null;
      target.gan = null;
      numGanView.setOnClickListener(null);
      target.numGan = null;
      target.yan = null;
      numYanView.setOnClickListener(null);
      target.numYan = null;
      target.wai = null;
      numWaiView.setOnClickListener(null);
      target.numWai = null;
      target.plhf = null;
      target.frame = null;
      target.tv_xgfz = null;
      // Field references are dropped so the views are no longer reachable through the activity
      // after unbinding.
      target.tv_fz_sq = null;
    }
  }
}
