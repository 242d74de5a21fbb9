/*
 * Assigns the ten view fields of the search activity from the source by id and returns an unbinder
 * that clears them. bind finds each id with findRequiredView, so binding fails if the layout lacks
 * any one of them, then castView converts the view to the field's declared type. The returned
 * InnerUnbinder keeps the target until unbind nulls the same ten fields. It then drops its own
 * reference, so it works only once.
 */
package com.belrolin.zipu.ui.main.telnozo.home.activity.system;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class TelnozoSystemSearchActivity$$ViewBinder<T extends TelnozoSystemSearchActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before any lookup so the returned unbinder already holds the target that the
    // following assignments fill in.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.head_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText'");
    target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
    view = finder.findRequiredView(source, R.id.et_xtmc, "field 'etXtmc'");
    target.etXtmc = finder.castView(view, R.id.et_xtmc, "field 'etXtmc'");
    // The id et_start_pl binds to etPlxx and et_end_pl binds to etPlsx, so the start box supplies
    // the plxx extra and the end box the plsx extra.
    view = finder.findRequiredView(source, R.id.et_start_pl, "field 'etPlxx'");
    target.etPlxx = finder.castView(view, R.id.et_start_pl, "field 'etPlxx'");
    view = finder.findRequiredView(source, R.id.et_end_pl, "field 'etPlsx'");
    target.etPlsx = finder.castView(view, R.id.et_end_pl, "field 'etPlsx'");
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch'");
    target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'");
    // ll_last_5_layout is the container the activity empties and refills with preview rows, so it
    // must be a LinearLayout in the layout.
    view = finder.findRequiredView(source, R.id.ll_last_5_layout, "field 'll_last_5_layout'");
    target.ll_last_5_layout = finder.castView(view, R.id.ll_last_5_layout, "field 'll_last_5_layout'");
    view = finder.findRequiredView(source, R.id.tv_more, "field 'tv_more'");
    target.tv_more = finder.castView(view, R.id.tv_more, "field 'tv_more'");
    view = finder.findRequiredView(source, R.id.rl_wyxx, "field 'rl_wyxx'");
    target.rl_wyxx = finder.castView(view, R.id.rl_wyxx, "field 'rl_wyxx'");
    return unbinder;
  }

  /**
   * Protected hook, so a subclass binder can return its own InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends TelnozoSystemSearchActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds the target already cleared and throws instead of silently doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Must null exactly the ten fields bind set; a field bound above but skipped here keeps its
     * view referenced after unbind.
     */
    protected void unbind(T target) {
      target.backBtn = null;
      target.titleTv = null;
      target.rightText = null;
      target.etXtmc = null;
      target.etPlxx = null;
      target.etPlsx = null;
      target.tvSearch = null;
      target.ll_last_5_layout = null;
      target.tv_more = null;
      target.rl_wyxx = null;
    }
  }
}
