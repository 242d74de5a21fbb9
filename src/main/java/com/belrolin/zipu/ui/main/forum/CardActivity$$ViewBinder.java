/*
 * Binds the views of a CardActivity layout to the activity's fields and wires its click handlers.
 * Each view is looked up by resource id in source and cast to the field's declared type. The back
 * button, search icon and follow icon also get debounced click listeners that all call
 * target.onViewClicked. The returned InnerUnbinder keeps those three views so that unbind can
 * remove their listeners and then null every bound field. bind must come first, and unbind may run
 * only once.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;
import com.belrolin.zipu.customView.CircleImageView;
import com.belrolin.zipu.customView.MyWebView;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Generic over CardActivity and its subclasses, so one binder serves both. bind writes the
 * target's fields directly, so those fields must stay visible to this package and cannot be
 * private.
 */
public class CardActivity$$ViewBinder<T extends CardActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before any lookup so the clickable views found below can be recorded on it.
    // createUnbinder is the hook a subclass binder can override.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an error that quotes this description when source has no
    // back_btn, so a mismatched layout stops binding here instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    // castView converts to the field's declared type, inferred from the assignment; a view of
    // another class fails at this point with the field named.
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    // Kept on the unbinder so unbind can still reach the view and clear its listener after
    // target.backBtn has been set to null.
    unbinder.backBtnView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views get a lookup and a cast but no unbinder reference, because they have no
    // listener to remove.
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.search_iv, "field 'searchIv' and method 'onViewClicked'");
    target.searchIv = finder.castView(view, R.id.search_iv, "field 'searchIv'");
    unbinder.searchIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText'");
    target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
    view = finder.findRequiredView(source, R.id.header, "field 'header'");
    target.header = finder.castView(view, R.id.header, "field 'header'");
    view = finder.findRequiredView(source, R.id.card_title, "field 'cardTitle'");
    target.cardTitle = finder.castView(view, R.id.card_title, "field 'cardTitle'");
    view = finder.findRequiredView(source, R.id.ima, "field 'ima'");
    target.ima = finder.castView(view, R.id.ima, "field 'ima'");
    view = finder.findRequiredView(source, R.id.nam, "field 'nam'");
    target.nam = finder.castView(view, R.id.nam, "field 'nam'");
    view = finder.findRequiredView(source, R.id.card_customerPhoto, "field 'cardCustomerPhoto'");
    target.cardCustomerPhoto = finder.castView(view, R.id.card_customerPhoto, "field 'cardCustomerPhoto'");
    view = finder.findRequiredView(source, R.id.card_customerName, "field 'cardCustomerName'");
    target.cardCustomerName = finder.castView(view, R.id.card_customerName, "field 'cardCustomerName'");
    view = finder.findRequiredView(source, R.id.card_monad, "field 'cardMonad'");
    target.cardMonad = finder.castView(view, R.id.card_monad, "field 'cardMonad'");
    view = finder.findRequiredView(source, R.id.check, "field 'check'");
    target.check = finder.castView(view, R.id.check, "field 'check'");
    // Third and last view routed to onViewClicked; the activity switches on the view id to tell
    // back, search and follow apart.
    view = finder.findRequiredView(source, R.id.follow, "field 'follow' and method 'onViewClicked'");
    target.follow = finder.castView(view, R.id.follow, "field 'follow'");
    unbinder.followView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recy, "field 'recy'");
    target.recy = finder.castView(view, R.id.recy, "field 'recy'");
    view = finder.findRequiredView(source, R.id.pinglu, "field 'pinglu'");
    target.pinglu = finder.castView(view, R.id.pinglu, "field 'pinglu'");
    view = finder.findRequiredView(source, R.id.loading_refresh, "field 'loadingRefresh'");
    target.loadingRefresh = finder.castView(view, R.id.loading_refresh, "field 'loadingRefresh'");
    view = finder.findRequiredView(source, R.id.reply_edit, "field 'replyEdit'");
    target.replyEdit = finder.castView(view, R.id.reply_edit, "field 'replyEdit'");
    view = finder.findRequiredView(source, R.id.publish, "field 'publish'");
    target.publish = finder.castView(view, R.id.publish, "field 'publish'");
    view = finder.findRequiredView(source, R.id.lian, "field 'lian'");
    target.lian = finder.castView(view, R.id.lian, "field 'lian'");
    // The layout id and the field name differ here; the description string carries the field name,
    // so a lookup error points at the Java field.
    view = finder.findRequiredView(source, R.id.web, "field 'webView'");
    target.webView = finder.castView(view, R.id.web, "field 'webView'");
    view = finder.findRequiredView(source, R.id.fa, "field 'postfa'");
    target.postfa = finder.castView(view, R.id.fa, "field 'postfa'");
    view = finder.findRequiredView(source, R.id.card_followSum, "field 'cardFollowSum'");
    target.cardFollowSum = finder.castView(view, R.id.card_followSum, "field 'cardFollowSum'");
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
    // The caller must keep this object and call unbind once when the views go away.
    return unbinder;
  }

  /**
   * Returns a fresh unbinder holding the same target that bind fills.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target plus the three views that received listeners, which is all that unbinding
   * needs.
   */
  protected static class InnerUnbinder<T extends CardActivity> implements Unbinder {
    private T target;

    View backBtnView;

    View searchIvView;

    View followView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // After the first unbind the target is null, so a repeated call throws instead of touching
      // fields that are already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared only after the fields are reset, so the guard above trips on any later call.
      target = null;
    }

    /**
     * Removes each listener just before nulling its field, and nulls all 23 fields set by bind, so
     * the activity keeps no view references afterwards.
     */
    protected void unbind(T target) {
      backBtnView.setOnClickListener(null);
      target.backBtn = null;
      target.headNameTv = null;
      searchIvView.setOnClickListener(null);
      target.searchIv = null;
      target.rightText = null;
      target.header = null;
      target.cardTitle = null;
      target.ima = null;
      target.nam = null;
      target.cardCustomerPhoto = null;
      target.cardCustomerName = null;
      target.cardMonad = null;
      target.check = null;
      followView.setOnClickListener(null);
      target.follow = null;
      target.recy = null;
      target.pinglu = null;
      target.loadingRefresh = null;
      target.replyEdit = null;
      target.publish = null;
      target.lian = null;
      target.webView = null;
      target.postfa = null;
      target.cardFollowSum = null;
      target.text = null;
    }
  }
}
