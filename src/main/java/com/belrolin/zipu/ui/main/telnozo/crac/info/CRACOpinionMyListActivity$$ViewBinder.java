/*
 * Connects the my-opinions list screen's five fields to views found by id in its layout; no click
 * handlers are bound here. The unbinder holds the target until unbind nulls every field and then
 * forgets it, so a second unbind call throws.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.info;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class CRACOpinionMyListActivity$$ViewBinder<T extends CRACOpinionMyListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    CRACOpinionMyListActivity$$ViewBinder.InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // Each lookup requires the id to exist in the inflated layout, and the description string is
    // what the failure message names.
    view = finder.findRequiredView(source, R.id.crac_back_btn, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.crac_back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.crac_head_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.crac_head_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.more_text, "field 'more_text'");
    target.more_text = finder.castView(view, R.id.more_text, "field 'more_text'");
    view = finder.findRequiredView(source, R.id.opinion_name, "field 'texttitle'");
    target.texttitle = finder.castView(view, R.id.opinion_name, "field 'texttitle'");
    view = finder.findRequiredView(source, R.id.layout_opinion_list, "field 'opinionlist'");
    target.opinionlist = finder.castView(view, R.id.layout_opinion_list, "field 'opinionlist'");
    return unbinder;
  }

  protected CRACOpinionMyListActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new CRACOpinionMyListActivity$$ViewBinder.InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CRACOpinionMyListActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only fields are cleared, because bind attached no listeners that would need removing.
     */
    protected void unbind(T target) {
      target.backBtn = null;
      target.titleTv = null;
      target.more_text = null;
      target.texttitle = null;
      target.opinionlist = null;
    }
  }
}
