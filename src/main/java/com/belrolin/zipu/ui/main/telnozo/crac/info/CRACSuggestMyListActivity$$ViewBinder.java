/*
 * Copies five views from the source into the activity's fields by id, casting each one, and
 * returns an InnerUnbinder that holds the activity. Its unbind() nulls those five fields and may
 * be called once; later calls throw. Subclasses may override createUnbinder or unbind(T) to change
 * the cleanup.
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

public class CRACSuggestMyListActivity$$ViewBinder<T extends CRACSuggestMyListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is not in the source, naming the quoted field in its
    // message, so a missing view stops binding here.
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

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CRACSuggestMyListActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, because the reference is cleared right after the
      // fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing the reference keeps this unbinder from holding the activity alive.
      target = null;
    }

    protected void unbind(T target) {
      target.backBtn = null;
      target.titleTv = null;
      target.more_text = null;
      target.texttitle = null;
      target.opinionlist = null;
    }
  }
}
