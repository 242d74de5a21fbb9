/*
 * Binds the six view fields of CRACStartRecordActivity to views found by resource id and clears
 * them again. bind fetches each required view, casts it to its field's type and stores it, then
 * returns an InnerUnbinder that remembers the activity; calling its unbind nulls the same six
 * fields, and it can do so only once.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.business;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;
import com.belrolin.zipu.customView.CircleImageView;

public class CRACStartRecordActivity$$ViewBinder<T extends CRACStartRecordActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView needs the id to be present in source, and castView needs the view to match
    // the field's type; the quoted field name identifies the binding that failed in either case.
    view = finder.findRequiredView(source, R.id.crac_back_btn, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.crac_back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.crac_head_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.crac_head_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.more_text, "field 'morentext'");
    target.morentext = finder.castView(view, R.id.more_text, "field 'morentext'");
    view = finder.findRequiredView(source, R.id.heroes_world, "field 'heroes'");
    target.heroes = finder.castView(view, R.id.heroes_world, "field 'heroes'");
    view = finder.findRequiredView(source, R.id.pic_head, "field 'headpic'");
    target.headpic = finder.castView(view, R.id.pic_head, "field 'headpic'");
    view = finder.findRequiredView(source, R.id.try_test_list, "field 'listView'");
    target.listView = finder.castView(view, R.id.try_test_list, "field 'listView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CRACStartRecordActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after clearing, so a second unbind finds it null and throws instead
      // of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears every field that bind assigned, so the activity keeps no view references after
     * unbinding; it is called by unbind() while target is still set.
     */
    protected void unbind(T target) {
      target.backBtn = null;
      target.titleTv = null;
      target.morentext = null;
      target.heroes = null;
      target.headpic = null;
      target.listView = null;
    }
  }
}
