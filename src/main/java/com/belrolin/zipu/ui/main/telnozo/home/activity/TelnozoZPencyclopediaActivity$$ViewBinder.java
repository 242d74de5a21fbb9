/*
 * Binds eight view fields of TelnozoZPencyclopediaActivity to views looked up by id in a source,
 * and clears them again. bind finds each required view through the Finder, casts it to the field's
 * type and assigns it, then returns an InnerUnbinder holding the target. Calling unbind on that
 * object nulls the same eight fields, and it works only once.
 */
package com.belrolin.zipu.ui.main.telnozo.home.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class TelnozoZPencyclopediaActivity$$ViewBinder<T extends com.belrolin.zipu.ui.main.telnozo.home.activity.TelnozoZPencyclopediaActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // createUnbinder is protected, so a subclass can return its own InnerUnbinder subclass with
    // extra cleanup.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // Each lookup is required: the Finder reports an error naming the quoted field description
    // when the id is absent, and castView does the same when the view has the wrong type.
    view = finder.findRequiredView(source, R.id.crac_back_btn, "field 'backBtn'");
    target.backBtn = (ImageView) finder.castView(view, R.id.crac_back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.crac_head_name_tv, "field 'titleTv'");
    target.titleTv = (TextView) finder.castView(view, R.id.crac_head_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.more_text, "field 'morentext'");
    target.morentext = (TextView) finder.castView(view, R.id.more_text, "field 'morentext'");
    view = finder.findRequiredView(source, R.id.crac_refresh_layout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.crac_refresh_layout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.crac_recycler_view, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.crac_recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.no_content, "field 'no_content'");
    target.no_content = (TextView) finder.castView(view, R.id.no_content, "field 'no_content'");
    view = finder.findRequiredView(source, R.id.img_search, "field 'imgsearch'");
    target.imgsearch = (ImageView) finder.castView(view, R.id.img_search, "field 'imgsearch'");
    view = finder.findRequiredView(source, R.id.zpbk_search, "field 'editsearch'");
    target.editsearch = (EditText) finder.castView(view, R.id.zpbk_search, "field 'editsearch'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.belrolin.zipu.ui.main.telnozo.home.activity.TelnozoZPencyclopediaActivity> implements Unbinder {
    /**
     * Set to null after the first unbind, which is how a repeated unbind is detected.
     */
    private T target;

    /**
     * Create a new Unbinder instance that will null @Bind fields of the target when
     * {@link #unbind()} is called on it.
     * @param target
     * Target Activity for which this will unbind fields.
     */
    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target null because the previous call cleared it.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference lets the activity be collected even if the unbinder object is still
      // held.
      target = null;
    }

    /**
     * Must clear exactly the fields bind assigns, so any field added to bind needs a matching line
     * here.
     */
    protected void unbind(T target) {
      target.backBtn = null;
      target.titleTv = null;
      target.morentext = null;
      target.swipeRefreshLayout = null;
      target.recyclerView = null;
      target.no_content = null;
      target.imgsearch = null;
      target.editsearch = null;
    }
  }
}
