/*
 * Binds the five view fields of CRACOpinionParticularActivity to its layout and returns an
 * unbinder that clears them. bind finds each required id in source, casts the view to the field's
 * type and stores it on the target. The returned InnerUnbinder later sets the same five fields
 * back to null, and it can do this only once.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.info;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class CRACOpinionParticularActivity$$ViewBinder<T extends CRACOpinionParticularActivity> implements ViewBinder<T> {
  /**
   * The quoted field names go into the error that findRequiredView or castView raises when an id
   * is not in the layout or its view has another type. Any fields assigned before that point stay
   * set.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.crac_back_btn, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.crac_back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.crac_head_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.crac_head_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.more_text, "field 'morentext'");
    target.morentext = finder.castView(view, R.id.more_text, "field 'morentext'");
    view = finder.findRequiredView(source, R.id.opinion_name, "field 'texttitle'");
    target.texttitle = finder.castView(view, R.id.opinion_name, "field 'texttitle'");
    view = finder.findRequiredView(source, R.id.weview, "field 'web'");
    target.web = finder.castView(view, R.id.weview, "field 'web'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CRACOpinionParticularActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A null target means unbind has already run, so a second call fails loudly here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the fields that bind assigned, which drops this binding's references to the
     * layout's views.
     */
    protected void unbind(T target) {
      target.backBtn = null;
      target.titleTv = null;
      target.morentext = null;
      target.texttitle = null;
      target.web = null;
    }
  }
}
