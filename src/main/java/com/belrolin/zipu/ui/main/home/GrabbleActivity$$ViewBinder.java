/*
 * Links GrabbleActivity's view fields to the views in its layout, wires their clicks, and can
 * later undo those links. bind looks up each required view by resource id in the source, casts it
 * to the field's declared type and assigns it on the target. The back button and nine "more" text
 * views also get a DebouncingOnClickListener that forwards to target.onViewClicked, and these ten
 * views are recorded in an InnerUnbinder. That unbinder is returned to the caller; its unbind
 * removes the listeners and nulls every bound field once, and a second call throws.
 */
package com.belrolin.zipu.ui.main.home;

import android.support.v7.widget.RecyclerView;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import lecho.lib.hellocharts.view.PieChartView;

/**
 * The type bound lets the same binder serve GrabbleActivity or any subclass, because every field
 * it writes is declared on GrabbleActivity and reached through T.
 */
public class GrabbleActivity$$ViewBinder<T extends com.belrolin.zipu.ui.main.home.GrabbleActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each clickable view can be stored in it as
    // soon as its listener is attached. Going through the protected createUnbinder lets a subclass
    // supply its own unbinder type.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws instead of returning null when the id is absent from the source. The
    // description string names the field and handler so the error message says which binding
    // failed.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    // castView checks the found view against the target type and throws with the same description
    // on a mismatch. A failure here or in the lookup leaves earlier fields already assigned and
    // later ones unset.
    target.backBtn = (ImageView) finder.castView(view, R.id.back_btn, "field 'backBtn'");
    // Only views that receive a listener are kept on the unbinder, because unbind needs them only
    // to clear that listener. Plain field bindings need just the field nulled.
    unbinder.backBtnView = view;
    // DebouncingOnClickListener ignores a further click that arrives before the first one has been
    // handled. Without it, a quick double tap could run onViewClicked twice and start two
    // activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view routes to the one onViewClicked, which tells the cases apart by
        // view.getId(). A new clickable id therefore needs a matching case there.
        target.onViewClicked(p0);
      }
    });
    // The title view has no click handler, so it gets a field assignment but no unbinder slot.
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = (TextView) finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.fggen, "field 'fggen' and method 'onViewClicked'");
    target.fggen = (TextView) finder.castView(view, R.id.fggen, "field 'fggen'");
    unbinder.fggenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fagui, "field 'fagui'");
    // Each category pairs a clickable header TextView with its RecyclerView list. Only the header
    // is stored on the unbinder.
    target.fagui = (RecyclerView) finder.castView(view, R.id.fagui, "field 'fagui'");
    view = finder.findRequiredView(source, R.id.jishugen, "field 'jishugen' and method 'onViewClicked'");
    target.jishugen = (TextView) finder.castView(view, R.id.jishugen, "field 'jishugen'");
    unbinder.jishugenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.jishu, "field 'jishu'");
    target.jishu = (RecyclerView) finder.castView(view, R.id.jishu, "field 'jishu'");
    view = finder.findRequiredView(source, R.id.pinlugen, "field 'pinlugen' and method 'onViewClicked'");
    target.pinlugen = (TextView) finder.castView(view, R.id.pinlugen, "field 'pinlugen'");
    unbinder.pinlugenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pinli, "field 'pinli'");
    target.pinli = (RecyclerView) finder.castView(view, R.id.pinli, "field 'pinli'");
    view = finder.findRequiredView(source, R.id.zaiyugen, "field 'zaiyugen' and method 'onViewClicked'");
    target.zaiyugen = (TextView) finder.castView(view, R.id.zaiyugen, "field 'zaiyugen'");
    unbinder.zaiyugenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.zaiyu, "field 'zaiyu'");
    target.zaiyu = (RecyclerView) finder.castView(view, R.id.zaiyu, "field 'zaiyu'");
    view = finder.findRequiredView(source, R.id.dianxinggen, "field 'dianxinggen' and method 'onViewClicked'");
    target.dianxinggen = (TextView) finder.castView(view, R.id.dianxinggen, "field 'dianxinggen'");
    unbinder.dianxinggenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dianxing, "field 'dianxing'");
    target.dianxing = (RecyclerView) finder.castView(view, R.id.dianxing, "field 'dianxing'");
    view = finder.findRequiredView(source, R.id.yanjiugen, "field 'yanjiugen' and method 'onViewClicked'");
    target.yanjiugen = (TextView) finder.castView(view, R.id.yanjiugen, "field 'yanjiugen'");
    unbinder.yanjiugenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.yaanjiu, "field 'yaanjiu'");
    target.yaanjiu = (RecyclerView) finder.castView(view, R.id.yaanjiu, "field 'yaanjiu'");
    view = finder.findRequiredView(source, R.id.wanjungen, "field 'wanjungen' and method 'onViewClicked'");
    target.wanjungen = (TextView) finder.castView(view, R.id.wanjungen, "field 'wanjungen'");
    unbinder.wanjungenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wanjun, "field 'wanjun'");
    target.wanjun = (RecyclerView) finder.castView(view, R.id.wanjun, "field 'wanjun'");
    view = finder.findRequiredView(source, R.id.wanjungen1, "field 'wanjungen1' and method 'onViewClicked'");
    target.wanjungen1 = (TextView) finder.castView(view, R.id.wanjungen1, "field 'wanjungen1'");
    unbinder.wanjungen1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wanjun1, "field 'wanjun1'");
    target.wanjun1 = (RecyclerView) finder.castView(view, R.id.wanjun1, "field 'wanjun1'");
    view = finder.findRequiredView(source, R.id.xinhaogen, "field 'xinhaogen' and method 'onViewClicked'");
    target.xinhaogen = (TextView) finder.castView(view, R.id.xinhaogen, "field 'xinhaogen'");
    unbinder.xinhaogenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.xinhao, "field 'xinhao'");
    target.xinhao = (RecyclerView) finder.castView(view, R.id.xinhao, "field 'xinhao'");
    // From here to the end of bind, the refresh layout, the nine section frames, the chart, its
    // legend row, the chart container and the placeholder image are bound as plain fields without
    // listeners.
    view = finder.findRequiredView(source, R.id.way_refresh, "field 'wayRefresh'");
    target.wayRefresh = (SmartRefreshLayout) finder.castView(view, R.id.way_refresh, "field 'wayRefresh'");
    view = finder.findRequiredView(source, R.id.frage_fa, "field 'frageFa'");
    target.frageFa = (FrameLayout) finder.castView(view, R.id.frage_fa, "field 'frageFa'");
    view = finder.findRequiredView(source, R.id.frage_ji, "field 'frageJi'");
    target.frageJi = (FrameLayout) finder.castView(view, R.id.frage_ji, "field 'frageJi'");
    view = finder.findRequiredView(source, R.id.frage_zai, "field 'frageZai'");
    target.frageZai = (FrameLayout) finder.castView(view, R.id.frage_zai, "field 'frageZai'");
    view = finder.findRequiredView(source, R.id.frage_dian, "field 'frageDian'");
    target.frageDian = (FrameLayout) finder.castView(view, R.id.frage_dian, "field 'frageDian'");
    view = finder.findRequiredView(source, R.id.frage_gan, "field 'frageGan'");
    target.frageGan = (FrameLayout) finder.castView(view, R.id.frage_gan, "field 'frageGan'");
    view = finder.findRequiredView(source, R.id.frage_yan, "field 'frageYan'");
    target.frageYan = (FrameLayout) finder.castView(view, R.id.frage_yan, "field 'frageYan'");
    view = finder.findRequiredView(source, R.id.frage_wan, "field 'frageWan'");
    target.frageWan = (FrameLayout) finder.castView(view, R.id.frage_wan, "field 'frageWan'");
    view = finder.findRequiredView(source, R.id.frage_wan1, "field 'frageWan1'");
    target.frageWan1 = (FrameLayout) finder.castView(view, R.id.frage_wan1, "field 'frageWan1'");
    view = finder.findRequiredView(source, R.id.frage_xing, "field 'frageXing'");
    target.frageXing = (FrameLayout) finder.castView(view, R.id.frage_xing, "field 'frageXing'");
    view = finder.findRequiredView(source, R.id.chart, "field 'chart'");
    target.chart = (PieChartView) finder.castView(view, R.id.chart, "field 'chart'");
    view = finder.findRequiredView(source, R.id.chart_liner, "field 'chartLiner'");
    target.chartLiner = (LinearLayout) finder.castView(view, R.id.chart_liner, "field 'chartLiner'");
    view = finder.findRequiredView(source, R.id.xian, "field 'xian'");
    target.xian = (FrameLayout) finder.castView(view, R.id.xian, "field 'xian'");
    view = finder.findRequiredView(source, R.id.wu, "field 'wu'");
    target.wu = (ImageView) finder.castView(view, R.id.wu, "field 'wu'");
    // The caller must keep this unbinder to release the listeners later. Once bind has returned
    // normally, all ten recorded views are non-null.
    return unbinder;
  }

  /**
   * Hook for subclasses; the default wraps the target in a fresh InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound target and the ten clicked views between bind and unbind. The view fields are
   * package-visible so that bind, in the enclosing class, can fill them directly.
   */
  protected static class InnerUnbinder<T extends com.belrolin.zipu.ui.main.home.GrabbleActivity> implements Unbinder {
    /**
     * A null target marks the bindings as already cleared, which is the state unbind checks.
     */
    private T target;

    View backBtnView;

    View fggenView;

    View jishugenView;

    View pinlugenView;

    View zaiyugenView;

    View dianxinggenView;

    View yanjiugenView;

    View wanjungenView;

    View wanjungen1View;

    View xinhaogenView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call fails loudly rather than silently nulling fields on an activity that
      // may have been bound again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Fields are cleared through the protected overload first. The reference is dropped
      // afterwards, so that overload still receives a live target.
      unbind(target);
      target = null;
    }

    /**
     * Follows the bind order: for each clickable view it removes the listener, then nulls the
     * matching field, then nulls the plain fields. It dereferences every recorded view without a
     * null check, so it depends on bind having completed.
     */
    protected void unbind(T target) {
      // Removing the listener drops the anonymous DebouncingOnClickListener, which holds the
      // target. The view then no longer keeps the activity reachable.
      backBtnView.setOnClickListener(null);
      target.backBtn = null;
      target.headNameTv = null;
      fggenView.setOnClickListener(null);
      target.fggen = null;
      target.fagui = null;
      jishugenView.setOnClickListener(null);
      target.jishugen = null;
      target.jishu = null;
      pinlugenView.setOnClickListener(null);
      target.pinlugen = null;
      target.pinli = null;
      zaiyugenView.setOnClickListener(null);
      target.zaiyugen = null;
      target.zaiyu = null;
      dianxinggenView.setOnClickListener(null);
      target.dianxinggen = null;
      target.dianxing = null;
      yanjiugenView.setOnClickListener(null);
      target.yanjiugen = null;
      target.yaanjiu = null;
      wanjungenView.setOnClickListener(null);
      target.wanjungen = null;
      target.wanjun = null;
      wanjungen1View.setOnClickListener(null);
      target.wanjungen1 = null;
      target.wanjun1 = null;
      xinhaogenView.setOnClickListener(null);
      target.xinhaogen = null;
      target.xinhao = null;
      target.wayRefresh = null;
      target.frageFa = null;
      target.frageJi = null;
      target.frageZai = null;
      target.frageDian = null;
      target.frageGan = null;
      target.frageYan = null;
      target.frageWan = null;
      target.frageWan1 = null;
      target.frageXing = null;
      target.chart = null;
      target.chartLiner = null;
      target.xian = null;
      target.wu = null;
    }
  }
}
