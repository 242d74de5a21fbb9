/*
 * Binds the views of a CRACReadPdfActivity to its fields by looking each one up by resource id in
 * the given source and casting it to the field's type. It also attaches click listeners to nine of
 * those views, and each listener forwards the click to the activity's onViewClicked. bind returns
 * an InnerUnbinder that holds the target and every view that received a listener. Calling unbind
 * on it once removes those listeners and nulls all 24 bound fields. A second call throws.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.info;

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

public class CRACReadPdfActivity$$ViewBinder<T extends CRACReadPdfActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each clickable view can be recorded in it
    // as soon as its listener is attached.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // If the id is absent from the source, the quoted description names the field in the error
    // that findRequiredView raises, so binding stops at the first missing view.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
    // castView converts the plain View to the declared type of the field being assigned, here an
    // ImageView.
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.pdfView, "field 'pdfView'");
    target.pdfView = finder.castView(view, R.id.pdfView, "field 'pdfView'");
    view = finder.findRequiredView(source, R.id.fa, "field 'fa'");
    target.fa = finder.castView(view, R.id.fa, "field 'fa'");
    // The description mentions both the field and onViewClicked because this view is both stored
    // and used as a click source.
    view = finder.findRequiredView(source, R.id.fa_frame, "field 'faFrame' and method 'onViewClicked'");
    target.faFrame = finder.castView(view, R.id.fa_frame, "field 'faFrame'");
    // Keeping the view in the unbinder lets unbind remove its listener through this reference,
    // independent of the target's field.
    unbinder.view2131755849 = view;
    // ButterKnife's debouncing listener drops a click that arrives too soon after an earlier one,
    // so one rapid double tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same onViewClicked with the clicked view, and the activity
        // tells the sources apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.jishu, "field 'jishu'");
    target.jishu = finder.castView(view, R.id.jishu, "field 'jishu'");
    view = finder.findRequiredView(source, R.id.fa_ji, "field 'faJi' and method 'onViewClicked'");
    target.faJi = finder.castView(view, R.id.fa_ji, "field 'faJi'");
    unbinder.view2131755850 = view;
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
    unbinder.view2131755852 = view;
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
    unbinder.view2131755853 = view;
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
    unbinder.view2131755855 = view;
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
    unbinder.view2131755857 = view;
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
    unbinder.view2131755859 = view;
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
    unbinder.view2131755862 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.download_progress, "field 'mDownloadProgress'");
    target.mDownloadProgress = finder.castView(view, R.id.download_progress, "field 'mDownloadProgress'");
    // plhf is a TextView, yet like the frame layouts above it is stored and wired to
    // onViewClicked.
    view = finder.findRequiredView(source, R.id.plhf, "field 'plhf' and method 'onViewClicked'");
    target.plhf = finder.castView(view, R.id.plhf, "field 'plhf'");
    unbinder.view2131755863 = view;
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
    // The returned unbinder is the only handle for releasing these bindings later.
    return unbinder;
  }

  /**
   * An overridable hook for the unbinder; this default wraps the target in a plain InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound target until unbind and keeps one reference to each view that has a click
   * listener.
   */
  protected static class InnerUnbinder<T extends CRACReadPdfActivity> implements Unbinder {
    private T target;

    /**
     * Each of these fields holds one clickable view so its listener can be cleared. They are
     * filled only inside bind.
     */
    View view2131755849;

    View view2131755850;

    View view2131755852;

    View view2131755853;

    View view2131755855;

    View view2131755857;

    View view2131755859;

    View view2131755862;

    View view2131755863;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, so a repeated call is detected here and
      // rejected.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference means the unbinder no longer holds the activity, and it also arms
      // the check above.
      target = null;
    }

    /**
     * Clears each stored view's listener and nulls every field the bind method assigned, so the
     * views no longer reach back into the activity.
     */
    protected void unbind(T target) {
      target.backBtn = null;
      target.headNameTv = null;
      target.pdfView = null;
      target.fa = null;
      view2131755849.setOnClickListener(null);
      target.faFrame = null;
      target.jishu = null;
      view2131755850.setOnClickListener(null);
      target.faJi = null;
      target.numTv = null;
      view2131755852.setOnClickListener(null);
      target.numFr = null;
      target.dain = null;
      view2131755853.setOnClickListener(null);
      target.numDian = null;
      target.xin = null;
      view2131755855.setOnClickListener(null);
      target.numXin = null;
      target.gan = null;
      view2131755857.setOnClickListener(null);
      target.numGan = null;
      target.yan = null;
      view2131755859.setOnClickListener(null);
      target.numYan = null;
      target.wai = null;
      view2131755862.setOnClickListener(null);
      target.numWai = null;
      target.mDownloadProgress = null;
      view2131755863.setOnClickListener(null);
      target.plhf = null;
      target.frame = null;
      target.tv_xgfz = null;
      target.tv_fz_sq = null;
    }
  }
}
