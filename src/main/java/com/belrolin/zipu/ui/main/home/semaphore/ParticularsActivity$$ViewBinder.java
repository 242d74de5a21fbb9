/*
 * Connects ParticularsActivity's view fields and its click handler to the inflated layout, and
 * later releases them. bind looks up every required view by its R.id through the Finder and casts
 * it into the matching activity field. For the ten clickable frames it also installs a debouncing
 * listener that forwards to onViewClicked, and records the view in the InnerUnbinder. The returned
 * InnerUnbinder's unbind removes those ten listeners and nulls every field set here; a second
 * unbind call throws. An id absent from the layout, or a view of the wrong class, stops binding
 * with an error that quotes the field description string.
 */
package com.belrolin.zipu.ui.main.home.semaphore;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The type parameter lets one binder serve ParticularsActivity or any subclass of it, because
 * every field and onViewClicked are reached through T.
 */
public class ParticularsActivity$$ViewBinder<T extends ParticularsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so that each clickable view can be stored in it as
    // soon as its listener is set.
    ParticularsActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails rather than returning null when the id is missing from source; the
    // quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
    // castView converts the found View to the field's declared type, so a layout element of
    // another class fails here with the same description.
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.tzlb, "field 'tzlb'");
    target.tzlb = finder.castView(view, R.id.tzlb, "field 'tzlb'");
    view = finder.findRequiredView(source, R.id.xhdy, "field 'xhdy'");
    target.xhdy = finder.castView(view, R.id.xhdy, "field 'xhdy'");
    view = finder.findRequiredView(source, R.id.ywdm, "field 'ywdm'");
    target.ywdm = finder.castView(view, R.id.ywdm, "field 'ywdm'");
    view = finder.findRequiredView(source, R.id.plsx, "field 'plsx'");
    target.plsx = finder.castView(view, R.id.plsx, "field 'plsx'");
    view = finder.findRequiredView(source, R.id.plxx, "field 'plxx'");
    target.plxx = finder.castView(view, R.id.plxx, "field 'plxx'");
    view = finder.findRequiredView(source, R.id.zydk, "field 'zydk'");
    target.zydk = finder.castView(view, R.id.zydk, "field 'zydk'");
    view = finder.findRequiredView(source, R.id.jbtz, "field 'jbtz'");
    target.jbtz = finder.castView(view, R.id.jbtz, "field 'jbtz'");
    view = finder.findRequiredView(source, R.id.fa, "field 'fa'");
    target.fa = finder.castView(view, R.id.fa, "field 'fa'");
    // This description names both the field and the method because the view is used twice: it is
    // stored in faFrame and also wired to onViewClicked.
    view = finder.findRequiredView(source, R.id.fa_frame, "field 'faFrame' and method 'onViewClicked'");
    target.faFrame = finder.castView(view, R.id.fa_frame, "field 'faFrame'");
    // Kept so that unbind can later detach the listener from exactly this view.
    unbinder.faFrameView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the first one has been
    // handled, so a fast double tap is delivered once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten clickable frames forward to this one method, which tells them apart by
        // view.getId().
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
    view = finder.findRequiredView(source, R.id.system_fl, "field 'systemFl'");
    target.systemFl = finder.castView(view, R.id.system_fl, "field 'systemFl'");
    view = finder.findRequiredView(source, R.id.xia_fl, "field 'xiaFl' and method 'onViewClicked'");
    target.xiaFl = finder.castView(view, R.id.xia_fl, "field 'xiaFl'");
    unbinder.xiaFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shang_fl, "field 'shangFl' and method 'onViewClicked'");
    target.shangFl = finder.castView(view, R.id.shang_fl, "field 'shangFl'");
    unbinder.shangFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.system_rl, "field 'systemRl'");
    target.systemRl = finder.castView(view, R.id.system_rl, "field 'systemRl'");
    // The field gif is bound to the id iv_gif; the two names differ, so searching for one will not
    // find the other.
    view = finder.findRequiredView(source, R.id.iv_gif, "field 'gif'");
    target.gif = finder.castView(view, R.id.iv_gif, "field 'gif'");
    view = finder.findRequiredView(source, R.id.plhf, "field 'plhf'");
    target.plhf = finder.castView(view, R.id.plhf, "field 'plhf'");
    view = finder.findRequiredView(source, R.id.ppms, "field 'ppms'");
    target.ppms = finder.castView(view, R.id.ppms, "field 'ppms'");
    view = finder.findRequiredView(source, R.id.header, "field 'header'");
    target.header = finder.castView(view, R.id.header, "field 'header'");
    view = finder.findRequiredView(source, R.id.way_refresh, "field 'wayRefresh'");
    target.wayRefresh = finder.castView(view, R.id.way_refresh, "field 'wayRefresh'");
    view = finder.findRequiredView(source, R.id.frame, "field 'frame'");
    target.frame = finder.castView(view, R.id.frame, "field 'frame'");
    view = finder.findRequiredView(source, R.id.tv_xgfz, "field 'tv_xgfz'");
    target.tv_xgfz = finder.castView(view, R.id.tv_xgfz, "field 'tv_xgfz'");
    view = finder.findRequiredView(source, R.id.tv_fz_sq, "field 'tv_fz_sq'");
    target.tv_fz_sq = finder.castView(view, R.id.tv_fz_sq, "field 'tv_fz_sq'");
    // The caller must keep this unbinder in order to release the bindings later.
    return unbinder;
  }

  /**
   * A protected factory lets a subclass binder return its own InnerUnbinder subtype without
   * rewriting bind.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target and the ten views that received click listeners; it is the object that undoes
   * everything bind did.
   */
  protected static class InnerUnbinder<T extends ParticularsActivity> implements Unbinder {
    /**
     * Set to null after unbind, so the field also serves as the already-unbound flag.
     */
    private T target;

    /**
     * These view fields are written only by bind and read only by unbind, which uses them to
     * remove the listeners they were given.
     */
    View faFrameView;

    View faJiView;

    View numFrView;

    View numDianView;

    View numXinView;

    View numGanView;

    View numYanView;

    View numWaiView;

    View xiaFlView;

    View shangFlView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind is rejected with an exception rather than ignored.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Clears the fields while target is still set; nulling target first would pass null into the
      // overload.
      unbind(target);
      target = null;
    }

    /**
     * An overridable step that clears every field bind set, in the same order; each click view
     * loses its listener before the matching activity field is nulled.
     */
    protected void unbind(T target) {
      target.backBtn = null;
      target.headNameTv = null;
      target.tzlb = null;
      target.xhdy = null;
      target.ywdm = null;
      target.plsx = null;
      target.plxx = null;
      target.zydk = null;
      target.jbtz = null;
      target.fa = null;
      // Removing the listener drops the view's reference to the anonymous listener, which captures
      // the activity as target.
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
      target.systemFl = null;
      xiaFlView.setOnClickListener(null);
      target.xiaFl = null;
      shangFlView.setOnClickListener(null);
      target.shangFl = null;
      target.systemRl = null;
      target.gif = null;
      target.plhf = null;
      target.ppms = null;
      target.header = null;
      target.wayRefresh = null;
      target.frame = null;
      target.tv_xgfz = null;
      target.tv_fz_sq = null;
    }
  }
}
