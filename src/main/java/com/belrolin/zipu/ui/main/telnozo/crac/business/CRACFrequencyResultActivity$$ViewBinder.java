/*
 * Binds the result activity's nine view fields to views found by resource id, and returns an
 * unbinder that later clears those same fields. bind looks up and casts each view through the
 * Finder. The returned InnerUnbinder keeps the target until unbind is called, which may happen
 * only once.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.business;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;
import com.belrolin.zipu.ui.main.telnozo.crac.ToolHelper.CRACListView;

public class CRACFrequencyResultActivity$$ViewBinder<T extends CRACFrequencyResultActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup and holds the same target whose fields are filled
    // below; a subclass can override createUnbinder to supply its own.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each field takes a lookup-then-cast pair: findRequiredView fails instead of returning null
    // when the id is absent, and the quoted field name goes into that error; castView then
    // converts to the field's declared type.
    view = finder.findRequiredView(source, R.id.crac_back_btn, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.crac_back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.crac_head_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.crac_head_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.more_text, "field 'morentext'");
    target.morentext = finder.castView(view, R.id.more_text, "field 'morentext'");
    view = finder.findRequiredView(source, R.id.send, "field 'send'");
    target.send = finder.castView(view, R.id.send, "field 'send'");
    view = finder.findRequiredView(source, R.id.adopt, "field 'adopt'");
    target.adopt = finder.castView(view, R.id.adopt, "field 'adopt'");
    view = finder.findRequiredView(source, R.id.cracresult_list, "field 'resultlist'");
    target.resultlist = finder.castView(view, R.id.cracresult_list, "field 'resultlist'");
    view = finder.findRequiredView(source, R.id.cracresult_list_s, "field 'resultlists'");
    target.resultlists = finder.castView(view, R.id.cracresult_list_s, "field 'resultlists'");
    view = finder.findRequiredView(source, R.id.result_layout1, "field 'layout1'");
    target.layout1 = finder.castView(view, R.id.result_layout1, "field 'layout1'");
    view = finder.findRequiredView(source, R.id.result_layout2, "field 'layout2'");
    target.layout2 = finder.castView(view, R.id.result_layout2, "field 'layout2'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CRACFrequencyResultActivity> implements Unbinder {
    /**
     * Kept until unbind runs; null afterwards marks the bindings as cleared.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call finds target null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Must null the same nine fields that bind assigns, so each new binding also needs a line
     * here.
     */
    protected void unbind(T target) {
      target.backBtn = null;
      target.titleTv = null;
      target.morentext = null;
      target.send = null;
      target.adopt = null;
      target.resultlist = null;
      target.resultlists = null;
      target.layout1 = null;
      target.layout2 = null;
    }
  }
}
