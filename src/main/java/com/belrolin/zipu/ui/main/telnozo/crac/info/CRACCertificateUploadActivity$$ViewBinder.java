/*
 * Connects the upload screen's views to the activity at runtime. bind looks up each required view
 * by id and casts it into the matching activity field. For the back button, the right-hand text
 * and the submit button, it also attaches a debouncing click listener that forwards to
 * onViewClicked. Those three views are recorded on an inner unbinder, whose unbind clears their
 * listeners and nulls every bound field; it works once, and a second call throws.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.info;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class CRACCertificateUploadActivity$$ViewBinder<T extends CRACCertificateUploadActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so that each clickable view can be recorded on it
    // as soon as it is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field and the method, so the error raised for a missing
    // view says which binding needed it.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    unbinder.backBtnView = view;
    // A debouncing listener suppresses rapid repeated clicks, so one burst of taps on the back
    // button reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onViewClicked'");
    target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
    unbinder.rightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sfz, "field 'sfz'");
    target.sfz = finder.castView(view, R.id.sfz, "field 'sfz'");
    view = finder.findRequiredView(source, R.id.crac_upload_sub, "field 'sub' and method 'onViewClicked'");
    target.sub = finder.castView(view, R.id.crac_upload_sub, "field 'sub'");
    unbinder.subView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_erro, "field 'erro'");
    target.erro = finder.castView(view, R.id.text_erro, "field 'erro'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CRACCertificateUploadActivity> implements Unbinder {
    private T target;

    View backBtnView;

    View rightTextView;

    View subView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first call, which makes unbind single-use: a second call
      // finds null here and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only the three views that were given listeners are stored, so only they need their listener
     * cleared; the other fields are simply nulled.
     */
    protected void unbind(T target) {
      backBtnView.setOnClickListener(null);
      target.backBtn = null;
      target.headNameTv = null;
      rightTextView.setOnClickListener(null);
      target.rightText = null;
      target.sfz = null;
      subView.setOnClickListener(null);
      target.sub = null;
      target.erro = null;
    }
  }
}
