/*
 * Binds the views of ZhipuReadPDFActivity's layout into its fields and wires nine of them to the
 * activity's single click handler. It returns an unbinder that undoes both steps. bind looks up
 * each id in turn and fails fast if a view is absent or of the wrong type. For each clickable view
 * it also records the view in the InnerUnbinder, so the listener can be removed later. The caller
 * must call unbind once when it is done with the views; a second call throws.
 */
package com.belrolin.zipu.ui.main.home.authority;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.github.barteksc.pdfviewer.PDFView;
import com.belrolin.zipu.R;

/**
 * T lets a subclass of the activity reuse these bindings; the bound only requires the fields and
 * onViewClicked that ZhipuReadPDFActivity declares.
 */
public class ZhipuReadPDFActivity$$ViewBinder<T extends ZhipuReadPDFActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be stored in it as soon as its
    // listener is attached.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // One local is reused for every lookup, so each unbinder field must be assigned right after
    // its own find, before the next find overwrites view.
    View view;
    // findRequiredView throws when the id is not found in source, and the quoted text names the
    // field in that error; castView likewise fails when the view is not the field's declared type.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.pdfView, "field 'pdfView'");
    target.pdfView = finder.castView(view, R.id.pdfView, "field 'pdfView'");
    view = finder.findRequiredView(source, R.id.fa, "field 'fa'");
    target.fa = finder.castView(view, R.id.fa, "field 'fa'");
    // The description names both the field and the method because this one view serves both, so a
    // missing view breaks the field and the click handler together.
    view = finder.findRequiredView(source, R.id.fa_frame, "field 'faFrame' and method 'onViewClicked'");
    target.faFrame = finder.castView(view, R.id.fa_frame, "field 'faFrame'");
    // Keeping this reference lets unbind detach the listener even after target.faFrame has been
    // set to null.
    unbinder.faFrameView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession before forwarding one
    // to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to the same target method, which tells them apart by the
        // id of p0.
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
    view = finder.findRequiredView(source, R.id.download_progress, "field 'mDownloadProgress'");
    target.mDownloadProgress = finder.castView(view, R.id.download_progress, "field 'mDownloadProgress'");
    // plhf is a TextView rather than a FrameLayout like the other clickable views, but it gets the
    // same listener.
    view = finder.findRequiredView(source, R.id.plhf, "field 'plhf' and method 'onViewClicked'");
    target.plhf = finder.castView(view, R.id.plhf, "field 'plhf'");
    unbinder.plhfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.frame, "field 'frame'");
    target.frame = finder.castView(view, R.id.frame, "field 'frame'");
    view = finder.findRequiredView(source, R.id.tv_xgfz, "field 'tv_xgfz'");
    target.tv_xgfz = finder.castView(view, R.id.tv_xgfz, "field 'tv_xgfz'");
    view = finder.findRequiredView(source, R.id.tv_fz_sq, "field 'tv_fz_sq'");
    target.tv_fz_sq = finder.castView(view, R.id.tv_fz_sq, "field 'tv_fz_sq'");
    // The returned unbinder is the only handle for undoing these bindings; its unbind may be
    // called only once.
    return unbinder;
  }

  /**
   * A binder subclass can override this to return an InnerUnbinder subclass that clears extra
   * bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target plus every view that received a listener, so listeners can be detached
   * without relying on the target's fields still being set.
   */
  protected static class InnerUnbinder<T extends ZhipuReadPDFActivity> implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private T target;

    View faFrameView;

    View faJiView;

    View numFrView;

    View numDianView;

    View numXinView;

    View numGanView;

    View numYanView;

    View numWaiView;

    View plhfView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Clearing target after the protected overload runs makes unbind one-shot: a second call
      // finds null here and throws IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is removed before the matching field is nulled; the anonymous listeners
     * capture target, so detaching them stops views that outlive the activity from keeping it
     * reachable.
     */
    protected void unbind(T target) {
      target.backBtn = null;
      target.headNameTv = null;
      target.pdfView = null;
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
      target.mDownloadProgress = null;
      plhfView.setOnClickListener(null);
      target.plhf = null;
      target.frame = null;
      target.tv_xgfz = null;
      target.tv_fz_sq = null;
    }
  }
}
