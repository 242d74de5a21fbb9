/*
 * Binds the views and click handlers that ParticularsActivity declares through ButterKnife
 * annotations. bind looks up each ID in the source, casts the view and stores it in the matching
 * package-visible field of the target. Eight of the frames also get a debouncing listener that
 * forwards to target.onViewClicked. Those eight views are recorded on an InnerUnbinder. Its unbind
 * removes their listeners and nulls every bound field, and it can be called only once.
 */
package com.belrolin.zipu.ui.main.home.divide;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

/**
 * T is bounded by ParticularsActivity and this class sits in the same package, so the assignments
 * below can write the activity's package-private fields directly.
 */
public class ParticularsActivity$$ViewBinder<T extends ParticularsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each click-bound view can be recorded on
    // it as soon as it is found. createUnbinder is protected so a subclass can supply its own
    // InnerUnbinder subclass.
    ParticularsActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted description if the ID is absent from the source, so a
    // layout missing any of these IDs stops binding at that lookup. castView fails the same way if
    // the view has the wrong type. The single local view is reused for every lookup.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.ban, "field 'ban'");
    target.ban = finder.castView(view, R.id.ban, "field 'ban'");
    view = finder.findRequiredView(source, R.id.xia, "field 'xia'");
    target.xia = finder.castView(view, R.id.xia, "field 'xia'");
    view = finder.findRequiredView(source, R.id.shan, "field 'shan'");
    target.shan = finder.castView(view, R.id.shan, "field 'shan'");
    view = finder.findRequiredView(source, R.id.ye, "field 'ye'");
    target.ye = finder.castView(view, R.id.ye, "field 'ye'");
    view = finder.findRequiredView(source, R.id.zhu, "field 'zhu'");
    target.zhu = finder.castView(view, R.id.zhu, "field 'zhu'");
    view = finder.findRequiredView(source, R.id.jiao, "field 'jiao'");
    target.jiao = finder.castView(view, R.id.jiao, "field 'jiao'");
    view = finder.findRequiredView(source, R.id.recy, "field 'recy'");
    target.recy = finder.castView(view, R.id.recy, "field 'recy'");
    view = finder.findRequiredView(source, R.id.fa, "field 'fa'");
    target.fa = finder.castView(view, R.id.fa, "field 'fa'");
    // The description names both the field and the method because this view also gets a click
    // binding. The view is stored on the unbinder before its listener is set, so unbind can later
    // detach it.
    view = finder.findRequiredView(source, R.id.fa_frame, "field 'faFrame' and method 'onViewClicked'");
    target.faFrame = finder.castView(view, R.id.fa_frame, "field 'faFrame'");
    unbinder.faFrameView = view;
    // All eight clickable frames route into the same onViewClicked, which dispatches on the view
    // ID. The debouncing listener ignores taps that arrive before it re-enables itself, so a quick
    // double tap does not start the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.jishu, "field 'jishu'");
    target.jishu = finder.castView(view, R.id.jishu, "field 'jishu'");
    view = finder.findRequiredView(source, R.id.fa_ji, "field 'faJi' and method 'onViewClicked'");
    target.faJi = finder.castView(view, R.id.fa_ji, "field 'faJi'");
    unbinder.faJiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.num_tv, "field 'numTv'");
    target.numTv = finder.castView(view, R.id.num_tv, "field 'numTv'");
    view = finder.findRequiredView(source, R.id.num_fr, "field 'numFr' and method 'onViewClicked'");
    target.numFr = finder.castView(view, R.id.num_fr, "field 'numFr'");
    unbinder.numFrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dain, "field 'dain'");
    target.dain = finder.castView(view, R.id.dain, "field 'dain'");
    view = finder.findRequiredView(source, R.id.num_dian, "field 'numDian' and method 'onViewClicked'");
    target.numDian = finder.castView(view, R.id.num_dian, "field 'numDian'");
    unbinder.numDianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.xin, "field 'xin'");
    target.xin = finder.castView(view, R.id.xin, "field 'xin'");
    view = finder.findRequiredView(source, R.id.num_xin, "field 'numXin' and method 'onViewClicked'");
    target.numXin = finder.castView(view, R.id.num_xin, "field 'numXin'");
    unbinder.numXinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.gan, "field 'gan'");
    target.gan = finder.castView(view, R.id.gan, "field 'gan'");
    view = finder.findRequiredView(source, R.id.num_gan, "field 'numGan' and method 'onViewClicked'");
    target.numGan = finder.castView(view, R.id.num_gan, "field 'numGan'");
    unbinder.numGanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.yan, "field 'yan'");
    target.yan = finder.castView(view, R.id.yan, "field 'yan'");
    view = finder.findRequiredView(source, R.id.num_yan, "field 'numYan' and method 'onViewClicked'");
    target.numYan = finder.castView(view, R.id.num_yan, "field 'numYan'");
    unbinder.numYanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wai, "field 'wai'");
    target.wai = finder.castView(view, R.id.wai, "field 'wai'");
    view = finder.findRequiredView(source, R.id.num_wai, "field 'numWai' and method 'onViewClicked'");
    target.numWai = finder.castView(view, R.id.num_wai, "field 'numWai'");
    unbinder.numWaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last two lookups have no click handler, so the unbinder keeps no reference to them and
    // clearing the target fields is enough to release them.
    view = finder.findRequiredView(source, R.id.sytj, "field 'sytjtext'");
    target.sytjtext = finder.castView(view, R.id.sytj, "field 'sytjtext'");
    view = finder.findRequiredView(source, R.id.sytj_frame, "field 'sytjFrame'");
    target.sytjFrame = finder.castView(view, R.id.sytj_frame, "field 'sytjFrame'");
    // The returned unbinder is the only handle for undoing these bindings; the caller keeps it and
    // calls unbind once.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and only the eight views that carry listeners, since those listeners must be
   * removed from the view itself rather than through a field.
   */
  protected static class InnerUnbinder<T extends ParticularsActivity> implements Unbinder {
    private T target;

    /**
     * These fields are package-private so that bind in the outer class can fill them without
     * setters.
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

    /**
     * Marked final so the single-use guard cannot be skipped. Because target is nulled after the
     * first call, a second call throws instead of hitting a null target inside unbind(T).
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * For each click-bound view, its listener is cleared through the stored view before the target
     * field is nulled. Protected so that a subclass can extend the cleanup.
     */
    protected void unbind(T target) {
      target.backBtn = null;
      target.headNameTv = null;
      target.ban = null;
      target.xia = null;
      target.shan = null;
      target.ye = null;
      target.zhu = null;
      target.jiao = null;
      target.recy = null;
      target.fa = null;
      // The anonymous listener captures target, so leaving it on the view would keep the activity
      // reachable for as long as the view lives.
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
      target.sytjtext = null;
      target.sytjFrame = null;
    }
  }
}
