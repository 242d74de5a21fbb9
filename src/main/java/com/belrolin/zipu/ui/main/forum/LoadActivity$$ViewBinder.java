/*
 * Fills every view field of a LoadActivity from the given source, then hands back an unbinder that
 * clears those fields again. Each field is looked up by its resource id with findRequiredView and
 * cast to the field's type with castView, so a missing id or a view of the wrong type fails at
 * bind time rather than later. bind and InnerUnbinder.unbind touch the same 19 fields. The
 * unbinder keeps the target until unbind is called once.
 */
package com.belrolin.zipu.ui.main.forum;

import android.support.v7.widget.RecyclerView;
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
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The type bound allows any LoadActivity subclass. Its view fields are package-visible, so this
 * binder in the same package can assign them directly.
 */
public class LoadActivity$$ViewBinder<T extends com.belrolin.zipu.ui.main.forum.LoadActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup and returned only after all 19 fields are set, so
    // a failing lookup means no unbinder is returned.
    InnerUnbinder<T> viewBinding = createUnbinder(target);
    View view1;
    // The last argument is only a description that the finder puts into its error message when the
    // view is absent or has the wrong type.
    view1 = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
    target.backBtn = (ImageView) finder.castView(view1, R.id.back_btn, "field 'backBtn'");
    view1 = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = (TextView) finder.castView(view1, R.id.head_name_tv, "field 'headNameTv'");
    view1 = finder.findRequiredView(source, R.id.search_iv, "field 'searchIv'");
    target.searchIv = (ImageView) finder.castView(view1, R.id.search_iv, "field 'searchIv'");
    view1 = finder.findRequiredView(source, R.id.right_text, "field 'rightText'");
    target.rightText = (TextView) finder.castView(view1, R.id.right_text, "field 'rightText'");
    view1 = finder.findRequiredView(source, R.id.pl_image, "field 'plImage'");
    target.plImage = (ImageView) finder.castView(view1, R.id.pl_image, "field 'plImage'");
    view1 = finder.findRequiredView(source, R.id.pl_name, "field 'plName'");
    target.plName = (TextView) finder.castView(view1, R.id.pl_name, "field 'plName'");
    // The id aa fills the field replyBar, and the description text uses the id name.
    view1 = finder.findRequiredView(source, R.id.aa, "field 'aa'");
    target.replyBar = (RelativeLayout) finder.castView(view1, R.id.aa, "field 'aa'");
    view1 = finder.findRequiredView(source, R.id.text_cont, "field 'textCont'");
    target.textCont = (TextView) finder.castView(view1, R.id.text_cont, "field 'textCont'");
    view1 = finder.findRequiredView(source, R.id.pl_tem, "field 'plTem'");
    target.plTem = (TextView) finder.castView(view1, R.id.pl_tem, "field 'plTem'");
    view1 = finder.findRequiredView(source, R.id.textview, "field 'textview'");
    target.textview = (TextView) finder.castView(view1, R.id.textview, "field 'textview'");
    view1 = finder.findRequiredView(source, R.id.imagee, "field 'imagee'");
    target.imagee = (ImageView) finder.castView(view1, R.id.imagee, "field 'imagee'");
    view1 = finder.findRequiredView(source, R.id.laint, "field 'laint'");
    target.laint = (LinearLayout) finder.castView(view1, R.id.laint, "field 'laint'");
    view1 = finder.findRequiredView(source, R.id.header, "field 'header'");
    target.header = (MaterialHeader) finder.castView(view1, R.id.header, "field 'header'");
    // The id wu fills the field emptyView.
    view1 = finder.findRequiredView(source, R.id.wu, "field 'wu'");
    target.emptyView = (ImageView) finder.castView(view1, R.id.wu, "field 'wu'");
    view1 = finder.findRequiredView(source, R.id.forum_loading, "field 'forumLoading'");
    target.forumLoading = (RecyclerView) finder.castView(view1, R.id.forum_loading, "field 'forumLoading'");
    view1 = finder.findRequiredView(source, R.id.loading_refresh, "field 'loadingRefresh'");
    target.loadingRefresh = (SmartRefreshLayout) finder.castView(view1, R.id.loading_refresh, "field 'loadingRefresh'");
    view1 = finder.findRequiredView(source, R.id.reply_edit, "field 'replyEdit'");
    target.replyEdit = (EditText) finder.castView(view1, R.id.reply_edit, "field 'replyEdit'");
    view1 = finder.findRequiredView(source, R.id.publish, "field 'publish'");
    target.publish = (TextView) finder.castView(view1, R.id.publish, "field 'publish'");
    view1 = finder.findRequiredView(source, R.id.lian, "field 'lian'");
    target.lian = (LinearLayout) finder.castView(view1, R.id.lian, "field 'lian'");
    return viewBinding;
  }

  /**
   * Subclasses can override this factory to return their own InnerUnbinder, for example one that
   * clears more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound target until the first unbind and then drops it, so the activity is not kept
   * alive through this object.
   */
  protected static class InnerUnbinder<T extends com.belrolin.zipu.ui.main.forum.LoadActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target already null and throws, so bindings can be cleared only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Sets each field that bind assigned back to null, matching bind field for field.
     */
    protected void unbind(T target) {
      target.backBtn = null;
      target.headNameTv = null;
      target.searchIv = null;
      target.rightText = null;
      target.plImage = null;
      target.plName = null;
      target.replyBar = null;
      target.textCont = null;
      target.plTem = null;
      target.textview = null;
      target.imagee = null;
      target.laint = null;
      target.header = null;
      target.emptyView = null;
      target.forumLoading = null;
      target.loadingRefresh = null;
      target.replyEdit = null;
      target.publish = null;
      target.lian = null;
    }
  }
}
