/*
 * Connects DiscoverFragment's view fields to an inflated layout and later disconnects them. bind
 * looks up each id in source through ButterKnife's Finder, casts the view to the field's declared
 * type and assigns it straight into the target. It then returns an InnerUnbinder that holds the
 * target; calling unbind on that object sets the same fields back to null. bind has to run before
 * the fragment reads any of these fields, and each bind allows exactly one unbind.
 */
package com.belrolin.zipu.ui.main.forum;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;
import com.belrolin.zipu.customView.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The class sits in the fragment's package because the fragment declares its bound fields without
 * an access modifier, and this code assigns those fields directly.
 */
public class DiscoverFragment$$ViewBinder<T extends DiscoverFragment> implements ViewBinder<T> {
  @Override
  @SuppressWarnings({"unchecked", "UnusedReturnValue"})
  public Unbinder bind(Finder finder, T target, Object source) {
    // createUnbinder is a protected hook, so a subclass can return an unbinder that also clears
    // fields of its own.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // Every lookup here is required. If the layout lacks an id, findRequiredView fails and the
    // quoted description names the field in the error. If the view has the wrong type, castView
    // fails with the same description.
    view = finder.findRequiredView(source, R.id.forum_subscription, "field 'forumSubscription'");
    target.forumSubscription = finder.castView(view, R.id.forum_subscription, "field 'forumSubscription'");
    view = finder.findRequiredView(source, R.id.forum_attention_more, "field 'forumAttentionMore'");
    target.forumAttentionMore = finder.castView(view, R.id.forum_attention_more, "field 'forumAttentionMore'");
    view = finder.findRequiredView(source, R.id.forum_image, "field 'forumImage'");
    target.forumImage = finder.castView(view, R.id.forum_image, "field 'forumImage'");
    view = finder.findRequiredView(source, R.id.forum_biao, "field 'forumBiao'");
    target.forumBiao = finder.castView(view, R.id.forum_biao, "field 'forumBiao'");
    view = finder.findRequiredView(source, R.id.forum_title, "field 'forumTitle'");
    target.forumTitle = finder.castView(view, R.id.forum_title, "field 'forumTitle'");
    view = finder.findRequiredView(source, R.id.attention_examine, "field 'attentionExamine'");
    target.attentionExamine = finder.castView(view, R.id.attention_examine, "field 'attentionExamine'");
    view = finder.findRequiredView(source, R.id.forum_atten, "field 'forum_atten'");
    target.forum_atten = finder.castView(view, R.id.forum_atten, "field 'forum_atten'");
    view = finder.findRequiredView(source, R.id.forum_attention, "field 'forumAttention'");
    target.forumAttention = finder.castView(view, R.id.forum_attention, "field 'forumAttention'");
    view = finder.findRequiredView(source, R.id.forum_invitation_total, "field 'forumInvitationTotal'");
    target.forumInvitationTotal = finder.castView(view, R.id.forum_invitation_total, "field 'forumInvitationTotal'");
    view = finder.findRequiredView(source, R.id.aa, "field 'aa'");
    target.aa = finder.castView(view, R.id.aa, "field 'aa'");
    view = finder.findRequiredView(source, R.id.forum_text, "field 'forum_text'");
    target.forum_text = finder.castView(view, R.id.forum_text, "field 'forum_text'");
    view = finder.findRequiredView(source, R.id.forum_invitation, "field 'forumInvitation'");
    target.forumInvitation = finder.castView(view, R.id.forum_invitation, "field 'forumInvitation'");
    view = finder.findRequiredView(source, R.id.forum_discussion, "field 'forumDiscussion'");
    target.forumDiscussion = finder.castView(view, R.id.forum_discussion, "field 'forumDiscussion'");
    view = finder.findRequiredView(source, R.id.forum_special_more, "field 'forumSpecialMore'");
    target.forumSpecialMore = finder.castView(view, R.id.forum_special_more, "field 'forumSpecialMore'");
    view = finder.findRequiredView(source, R.id.special, "field 'special'");
    target.special = finder.castView(view, R.id.special, "field 'special'");
    view = finder.findRequiredView(source, R.id.forum_special, "field 'forumSpecial'");
    target.forumSpecial = finder.castView(view, R.id.forum_special, "field 'forumSpecial'");
    // The id and the field name differ here: the view with id way_refresh goes into the field
    // refresh.
    view = finder.findRequiredView(source, R.id.way_refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.way_refresh, "field 'refresh'");
    view = finder.findRequiredView(source, R.id.id_content, "field 'idContent'");
    target.idContent = finder.castView(view, R.id.id_content, "field 'idContent'");
    view = finder.findRequiredView(source, R.id.jian, "field 'jian'");
    target.jian = finder.castView(view, R.id.jian, "field 'jian'");
    view = finder.findRequiredView(source, R.id.attention_image, "field 'attentionImage'");
    target.attentionImage = finder.castView(view, R.id.attention_image, "field 'attentionImage'");
    view = finder.findRequiredView(source, R.id.guanzwl, "field 'guanzwl'");
    target.guanzwl = finder.castView(view, R.id.guanzwl, "field 'guanzwl'");
    view = finder.findRequiredView(source, R.id.tlqwl, "field 'tlqwl'");
    target.tlqwl = finder.castView(view, R.id.tlqwl, "field 'tlqwl'");
    view = finder.findRequiredView(source, R.id.ituwl, "field 'ituwl'");
    target.ituwl = finder.castView(view, R.id.ituwl, "field 'ituwl'");
    view = finder.findRequiredView(source, R.id.liver, "field 'liver'");
    target.liver = finder.castView(view, R.id.liver, "field 'liver'");
    view = finder.findRequiredView(source, R.id.itu, "field 'itu'");
    target.itu = finder.castView(view, R.id.itu, "field 'itu'");
    view = finder.findRequiredView(source, R.id.guan, "field 'guan'");
    target.guan = finder.castView(view, R.id.guan, "field 'guan'");
    view = finder.findRequiredView(source, R.id.my_post, "field 'my_post'");
    target.my_post = finder.castView(view, R.id.my_post, "field 'my_post'");
    // ituview is declared as a plain View, so the result is assigned without a castView call.
    view = finder.findRequiredView(source, R.id.ituview, "field 'ituview'");
    target.ituview = view;
    return unbinder;
  }

  /**
   * The returned unbinder keeps the target reference until its unbind runs.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  @SuppressWarnings("unchecked")
  protected static class InnerUnbinder<T extends DiscoverFragment> implements Unbinder {
    /**
     * target becomes null after the first unbind, and that null is the marker for bindings that
     * are already cleared.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * The method is final so the guard and the nulling cannot be skipped. A second call finds
     * target null and throws IllegalStateException.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the same 28 fields that bind assigned, so the fragment stops referencing the old
     * views. Subclasses override this method, not unbind(), to clear more fields.
     */
    protected void unbind(T target) {
      target.forumSubscription = null;
      target.forumAttentionMore = null;
      target.forumImage = null;
      target.forumBiao = null;
      target.forumTitle = null;
      target.attentionExamine = null;
      target.forum_atten = null;
      target.forumAttention = null;
      target.forumInvitationTotal = null;
      target.aa = null;
      target.forum_text = null;
      target.forumInvitation = null;
      target.forumDiscussion = null;
      target.forumSpecialMore = null;
      target.special = null;
      target.forumSpecial = null;
      target.refresh = null;
      target.idContent = null;
      target.jian = null;
      target.attentionImage = null;
      target.guanzwl = null;
      target.tlqwl = null;
      target.ituwl = null;
      target.liver = null;
      target.itu = null;
      target.guan = null;
      target.my_post = null;
      target.ituview = null;
    }
  }
}
