/*
 * Binds eight view fields of the online survey activity to views found by resource id in the given
 * source, and returns an unbinder that later sets the same fields to null. In bind, each field is
 * handled the same way: findRequiredView looks up the id, then castView assigns the result to the
 * target's field. The quoted field name is used in the error message when a lookup or cast fails.
 * The returned unbinder keeps the target until unbind is called; a second call throws.
 */
package com.belrolin.zipu.ui.main.telnozo.crac;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class CRACOnlineSurveyActivity$$ViewBinder<T extends CRACOnlineSurveyActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created through a protected factory before any lookup, so a subclass can
    // supply its own unbinder type.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.crac_back_btn, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.crac_back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.crac_head_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.crac_head_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.more_text, "field 'morentext'");
    target.morentext = finder.castView(view, R.id.more_text, "field 'morentext'");
    view = finder.findRequiredView(source, R.id.survey1, "field 'survey1'");
    target.survey1 = finder.castView(view, R.id.survey1, "field 'survey1'");
    view = finder.findRequiredView(source, R.id.survey2, "field 'survey2'");
    target.survey2 = finder.castView(view, R.id.survey2, "field 'survey2'");
    view = finder.findRequiredView(source, R.id.survey3, "field 'survey3'");
    target.survey3 = finder.castView(view, R.id.survey3, "field 'survey3'");
    view = finder.findRequiredView(source, R.id.text_emphasis, "field 'text_emphasis'");
    target.text_emphasis = finder.castView(view, R.id.text_emphasis, "field 'text_emphasis'");
    view = finder.findRequiredView(source, R.id.layout_recommend, "field 'layoutrecommend'");
    target.layoutrecommend = finder.castView(view, R.id.layout_recommend, "field 'layoutrecommend'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return an InnerUnbinder subclass that also clears fields of
   * their own.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CRACOnlineSurveyActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means this unbinder has already run, so each bind can be undone only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the fields that bind assigned, so after unbinding the activity holds no
     * references to the views.
     */
    protected void unbind(T target) {
      target.backBtn = null;
      target.titleTv = null;
      target.morentext = null;
      target.survey1 = null;
      target.survey2 = null;
      target.survey3 = null;
      target.text_emphasis = null;
      target.layoutrecommend = null;
    }
  }
}
