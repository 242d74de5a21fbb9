/*
 * Binds each view of a TermActivity layout into the activity's fields by resource id through
 * ButterKnife's Finder, and routes taps on the back button and the cha button to the activity's
 * onViewClicked. bind fills all the fields and returns an InnerUnbinder that keeps the two views
 * given click listeners. Calling unbind on it clears every bound field, removes both listeners,
 * and drops the target, so a second unbind call throws. The unbinder is created before any
 * listener is set so those views can be stored on it as they are bound.
 */
package com.belrolin.zipu.ui.main.utils.term;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TermActivity$$ViewBinder<T extends TermActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so the views that get click listeners can be recorded on it while binding
    // proceeds.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // vieww takes the raw View with no cast; findRequiredView fails with the quoted description if
    // the id is missing from the layout being bound.
    view = finder.findRequiredView(source, R.id.view, "field 'vieww'");
    target.vieww = view;
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    // Stored separately because unbind must still reach this view to remove its listener after the
    // target's field has been nulled.
    unbinder.backBtnView = view;
    // DebouncingOnClickListener suppresses rapid repeated taps, so a burst of taps reaches
    // onViewClicked once rather than several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.guan, "field 'guan'");
    target.guan = finder.castView(view, R.id.guan, "field 'guan'");
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.search_iv, "field 'searchIv'");
    target.searchIv = finder.castView(view, R.id.search_iv, "field 'searchIv'");
    view = finder.findRequiredView(source, R.id.search, "field 'search'");
    target.search = finder.castView(view, R.id.search, "field 'search'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText'");
    target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
    view = finder.findRequiredView(source, R.id.seek, "field 'seek'");
    target.seek = finder.castView(view, R.id.seek, "field 'seek'");
    // Same pattern as the back button: the field, the stored view and the listener all come from
    // the one lookup.
    view = finder.findRequiredView(source, R.id.cha, "field 'cha' and method 'onViewClicked'");
    target.cha = finder.castView(view, R.id.cha, "field 'cha'");
    unbinder.chaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.header, "field 'header'");
    target.header = finder.castView(view, R.id.header, "field 'header'");
    view = finder.findRequiredView(source, R.id.termrecycler, "field 'termrecycler'");
    target.termrecycler = finder.castView(view, R.id.termrecycler, "field 'termrecycler'");
    view = finder.findRequiredView(source, R.id.way_refresh, "field 'wayRefresh'");
    target.wayRefresh = finder.castView(view, R.id.way_refresh, "field 'wayRefresh'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.english, "field 'english'");
    target.english = finder.castView(view, R.id.english, "field 'english'");
    // The field named view holds R.id.viewtext, while R.id.view was bound to vieww above; the
    // names and ids cross over.
    view = finder.findRequiredView(source, R.id.viewtext, "field 'view'");
    target.view = finder.castView(view, R.id.viewtext, "field 'view'");
    view = finder.findRequiredView(source, R.id.hide, "field 'hide'");
    target.hide = finder.castView(view, R.id.hide, "field 'hide'");
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.crdview, "field 'crdview'");
    target.crdview = finder.castView(view, R.id.crdview, "field 'crdview'");
    return unbinder;
  }

  /**
   * Overridable factory, so a subclass binder can return its own InnerUnbinder subclass without
   * rewriting bind.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Keeps the target until unbind and the two views whose click listeners must be detached then.
   */
  protected static class InnerUnbinder<T extends TermActivity> implements Unbinder {
    private T target;

    View backBtnView;

    View chaView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind has already run; the second call throws instead of touching
      // cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Nulling the target after the work is what arms the check above for any later call.
      target = null;
    }

    /**
     * Overridable so a subclass can clear extra bindings; it receives the target because the field
     * is about to be nulled.
     */
    protected void unbind(T target) {
      target.vieww = null;
      // Listeners are removed through the stored views, not the fields, since the fields are
      // cleared in this same pass.
      backBtnView.setOnClickListener(null);
      target.backBtn = null;
      target.guan = null;
      target.headNameTv = null;
      target.searchIv = null;
      target.search = null;
      target.rightText = null;
      target.seek = null;
      chaView.setOnClickListener(null);
      target.cha = null;
      target.header = null;
      target.termrecycler = null;
      target.wayRefresh = null;
      target.name = null;
      target.english = null;
      target.view = null;
      target.hide = null;
      target.image = null;
      target.crdview = null;
    }
  }
}
