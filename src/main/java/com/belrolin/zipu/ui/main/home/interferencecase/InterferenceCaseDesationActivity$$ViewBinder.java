/*
 * Connects each view id listed here to the matching field of InterferenceCaseDesationActivity,
 * following ButterKnife's ViewBinder contract. bind looks up every id in source, casts the view to
 * the field's type and assigns it. For eight frame layouts it also installs a debouncing click
 * listener that forwards to onViewClicked. The returned InnerUnbinder keeps those eight views so
 * that unbind can remove their listeners and null every field on the activity. unbind works once;
 * a second call throws.
 */
package com.belrolin.zipu.ui.main.home.interferencecase;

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

/**
 * T may be the activity or a subclass of it. The activity's bound fields are package-private, so
 * this binder has to sit in the same package to assign them.
 */
public class InterferenceCaseDesationActivity$$ViewBinder<T extends InterferenceCaseDesationActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it while it is
    // bound; unbind later needs those references to drop the listeners.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each pair finds the id in source, then casts the view to the field's declared type. If the
    // id is missing or the view has another type, the quoted description goes into the exception.
    // A layout edit that drops an id therefore fails here at bind time rather than later as a null
    // field.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.one_tv, "field 'oneTv'");
    target.oneTv = finder.castView(view, R.id.one_tv, "field 'oneTv'");
    view = finder.findRequiredView(source, R.id.two_tv, "field 'twoTv'");
    target.twoTv = finder.castView(view, R.id.two_tv, "field 'twoTv'");
    view = finder.findRequiredView(source, R.id.three_tv, "field 'threeTv'");
    target.threeTv = finder.castView(view, R.id.three_tv, "field 'threeTv'");
    view = finder.findRequiredView(source, R.id.four_tv, "field 'fourTv'");
    target.fourTv = finder.castView(view, R.id.four_tv, "field 'fourTv'");
    view = finder.findRequiredView(source, R.id.five_tv, "field 'fiveTv'");
    target.fiveTv = finder.castView(view, R.id.five_tv, "field 'fiveTv'");
    view = finder.findRequiredView(source, R.id.six_tv, "field 'sixTv'");
    target.sixTv = finder.castView(view, R.id.six_tv, "field 'sixTv'");
    view = finder.findRequiredView(source, R.id.service_tv, "field 'serviceTv'");
    target.serviceTv = finder.castView(view, R.id.service_tv, "field 'serviceTv'");
    view = finder.findRequiredView(source, R.id.fr_tv, "field 'frTv'");
    target.frTv = finder.castView(view, R.id.fr_tv, "field 'frTv'");
    // Three ids do not match their field names: ddd_tv fills srxxTv, xxx_tv fills grtdTv and
    // aaa_tv fills jjfsTv. Search by id when changing the layout.
    view = finder.findRequiredView(source, R.id.ddd_tv, "field 'srxxTv'");
    target.srxxTv = finder.castView(view, R.id.ddd_tv, "field 'srxxTv'");
    view = finder.findRequiredView(source, R.id.xxx_tv, "field 'grtdTv'");
    target.grtdTv = finder.castView(view, R.id.xxx_tv, "field 'grtdTv'");
    view = finder.findRequiredView(source, R.id.aaa_tv, "field 'jjfsTv'");
    target.jjfsTv = finder.castView(view, R.id.aaa_tv, "field 'jjfsTv'");
    view = finder.findRequiredView(source, R.id.xianxin, "field 'xianxin'");
    target.xianxin = finder.castView(view, R.id.xianxin, "field 'xianxin'");
    view = finder.findRequiredView(source, R.id.fa, "field 'fa'");
    target.fa = finder.castView(view, R.id.fa, "field 'fa'");
    // fa_frame is the first of eight views that are also click targets. For each one, the view is
    // stored on the unbinder and given a debouncing listener that drops repeat clicks arriving
    // before the pending one is handled. The listener then calls target.onViewClicked, which tells
    // the cards apart by view id.
    view = finder.findRequiredView(source, R.id.fa_frame, "field 'faFrame' and method 'onViewClicked'");
    target.faFrame = finder.castView(view, R.id.fa_frame, "field 'faFrame'");
    unbinder.faFrameView = view;
    // The anonymous listener reaches target through the final parameter, so the activity stays
    // reachable from this view until unbind clears the listener.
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
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.plhf, "field 'plhf'");
    target.plhf = finder.castView(view, R.id.plhf, "field 'plhf'");
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
    view = finder.findRequiredView(source, R.id.frame, "field 'frame'");
    target.frame = finder.castView(view, R.id.frame, "field 'frame'");
    view = finder.findRequiredView(source, R.id.tv_xgfz, "field 'tv_xgfz'");
    target.tv_xgfz = finder.castView(view, R.id.tv_xgfz, "field 'tv_xgfz'");
    view = finder.findRequiredView(source, R.id.tv_fz_sq, "field 'tv_fz_sq'");
    target.tv_fz_sq = finder.castView(view, R.id.tv_fz_sq, "field 'tv_fz_sq'");
    // The caller keeps this unbinder and calls unbind once, when the views are no longer used.
    return unbinder;
  }

  /**
   * This is an overridable hook: a subclass binder can return its own InnerUnbinder that also
   * clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target plus the eight clickable views. target becomes null after the first unbind,
   * which marks the bindings as cleared.
   */
  protected static class InnerUnbinder<T extends InterferenceCaseDesationActivity> implements Unbinder {
    private T target;

    /**
     * The views whose listeners must be removed on unbind. Nulling the activity's fields does not
     * detach a listener from a view that still exists, so the views are kept here.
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
      // A second unbind call fails fast instead of running the clearing steps again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every field that bind filled, in the same order, and clears each click listener before
     * nulling the matching field. Any new binding added to bind needs a matching line here.
     */
    protected void unbind(T target) {
      target.backBtn = null;
      target.headNameTv = null;
      target.oneTv = null;
      target.twoTv = null;
      target.threeTv = null;
      target.fourTv = null;
      target.fiveTv = null;
      target.sixTv = null;
      target.serviceTv = null;
      target.frTv = null;
      target.srxxTv = null;
      target.grtdTv = null;
      target.jjfsTv = null;
      target.xianxin = null;
      target.fa = null;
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
      target.name = null;
      target.plhf = null;
      target.text = null;
      target.frame = null;
      target.tv_xgfz = null;
      target.tv_fz_sq = null;
    }
  }
}
