/*
 * Connects the opinion-detail screen's fields to views in its layout and routes clicks on the back
 * button and the submit-opinion image to the screen's onViewClicked. bind looks up each required
 * view by id, casts it into the target's field, and keeps the two clickable views in the unbinder
 * so their listeners can be removed later. After a single unbind call the target's view fields are
 * null.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.info;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class CRACOpinionInfoActivity$$ViewBinder<T extends CRACOpinionInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    CRACOpinionInfoActivity$$ViewBinder.InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with this description text when the id is missing, so a layout change
    // that drops any of these ids breaks binding at once instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.crac_back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = finder.castView(view, R.id.crac_back_btn, "field 'backBtn'");
    unbinder.backBtnView = view;
    // The debouncing listener ignores clicks that arrive while a previous one is still being
    // handled, so a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.crac_head_name_tv, "field 'headNameTv'");
    target.headNameTv = finder.castView(view, R.id.crac_head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.more_text, "field 'morentext'");
    target.morentext = finder.castView(view, R.id.more_text, "field 'morentext'");
    view = finder.findRequiredView(source, R.id.weview, "field 'web'");
    target.web = finder.castView(view, R.id.weview, "field 'web'");
    view = finder.findRequiredView(source, R.id.texr, "field 'texr'");
    target.texr = finder.castView(view, R.id.texr, "field 'texr'");
    view = finder.findRequiredView(source, R.id.sub_opinion, "field 'edit' and method 'onViewClicked'");
    target.edit = finder.castView(view, R.id.sub_opinion, "field 'edit'");
    unbinder.editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected CRACOpinionInfoActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new CRACOpinionInfoActivity$$ViewBinder.InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CRACOpinionInfoActivity> implements Unbinder {
    private T target;

    /**
     * Held only so unbind can detach the click listener; the bound views that get no listener need
     * no such reference.
     */
    View backBtnView;

    View editView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws because the first one cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      backBtnView.setOnClickListener(null);
      target.backBtn = null;
      target.headNameTv = null;
      target.morentext = null;
      target.web = null;
      target.texr = null;
      editView.setOnClickListener(null);
      target.edit = null;
    }
  }
}
