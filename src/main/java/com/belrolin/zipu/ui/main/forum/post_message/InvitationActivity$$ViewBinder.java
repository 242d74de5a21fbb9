/*
 * Binds InvitationActivity's views to its fields and click handler, and later undoes that binding.
 * bind looks up each required view in the given source through the Finder and casts it into the
 * matching field on the target. The five clickable views also get a debouncing listener that
 * forwards to target.onViewClicked. Those five views are kept on the InnerUnbinder that bind
 * returns, so unbind can clear their listeners and null all nine bound fields.
 */
package com.belrolin.zipu.ui.main.forum.post_message;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;
import com.belrolin.zipu.customView.RichTextEditor;

public class InvitationActivity$$ViewBinder<T extends com.belrolin.zipu.ui.main.forum.post_message.InvitationActivity> implements ViewBinder<T> {
  /**
   * Every id here is looked up as required, so each must exist in the layout the source holds. The
   * quoted descriptions only name the field and method for the error raised when a view is
   * missing.
   */
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so that each clickable view can be stored on it as soon as
    // that view is bound.
    InvitationActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    unbinder.backBtnView = view;
    // Clicks pass through ButterKnife's DebouncingOnClickListener, which collapses rapid repeat
    // clicks. They then reach the shared onViewClicked, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // headNameTv, bulk, html and webView get no click handler, so their views are not kept on the
    // unbinder and unbind only nulls their fields.
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.richEditor, "field 'richEditor' and method 'onViewClicked'");
    target.richEditor = finder.castView(view, R.id.richEditor, "field 'richEditor'");
    unbinder.richEditorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn1_image, "field 'btn1Image' and method 'onViewClicked'");
    target.btn1Image = finder.castView(view, R.id.btn1_image, "field 'btn1Image'");
    unbinder.btn1ImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onViewClicked'");
    target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
    unbinder.rightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bulk, "field 'bulk'");
    target.bulk = finder.castView(view, R.id.bulk, "field 'bulk'");
    view = finder.findRequiredView(source, R.id.html, "field 'html'");
    target.html = finder.castView(view, R.id.html, "field 'html'");
    view = finder.findRequiredView(source, R.id.webvew, "field 'webView'");
    target.webView = finder.castView(view, R.id.webvew, "field 'webView'");
    view = finder.findRequiredView(source, R.id.tv_forum_class, "field 'tvForumClass' and method 'onViewClicked'");
    target.tvForumClass = finder.castView(view, R.id.tv_forum_class, "field 'tvForumClass'");
    unbinder.tvForumClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * The unbinder comes from a protected factory, so a subclass binder can return its own
   * InnerUnbinder subtype.
   */
  protected InvitationActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new InvitationActivity$$ViewBinder.InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the five views that received listeners, until unbind releases them.
   */
  protected static class InnerUnbinder<T extends com.belrolin.zipu.ui.main.forum.post_message.InvitationActivity> implements Unbinder {
    /**
     * Set to null by unbind; a null target is how a repeated unbind is detected.
     */
    private T target;

    View backBtnView;

    View richEditorView;

    View btn1ImageView;

    View rightTextView;

    View tvForumClassView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws rather than touching the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each stored view is dereferenced here, so this relies on bind having completed. Listeners
     * are removed before the matching fields are nulled.
     */
    protected void unbind(T target) {
      backBtnView.setOnClickListener(null);
      target.backBtn = null;

      target.headNameTv = null;

      richEditorView.setOnClickListener(null);
      target.richEditor = null;

      btn1ImageView.setOnClickListener(null);
      target.btn1Image = null;

      rightTextView.setOnClickListener(null);
      target.rightText = null;

      target.bulk = null;
      target.html = null;
      target.webView = null;

      tvForumClassView.setOnClickListener(null);
      target.tvForumClass = null;
    }
  }
}
