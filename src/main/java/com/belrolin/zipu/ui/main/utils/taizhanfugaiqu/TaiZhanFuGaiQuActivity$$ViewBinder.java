/*
 * Connects a TaiZhanFuGaiQuActivity to its layout: bind looks up each view by resource id, stores
 * it in the matching activity field, and wires the four clickable views to onViewClicked. The
 * returned InnerUnbinder keeps those four views so that unbind can detach their listeners and then
 * null every field bind set. bind must run before the fields are used, and the unbinder can be
 * unbound only once.
 */
package com.belrolin.zipu.ui.main.utils.taizhanfugaiqu;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baidu.mapapi.map.MapView;
import com.belrolin.zipu.R;

public class TaiZhanFuGaiQuActivity$$ViewBinder<T extends TaiZhanFuGaiQuActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // createUnbinder is a protected hook, so a subclass can supply its own InnerUnbinder; the
    // click views are stored in it as they are bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted description in its message when the id is absent, so
    // every view here must exist in the layout; the text names both the field and the click method
    // tied to this id.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    // Kept on the unbinder only for views that get a listener, so that unbind can clear that
    // listener.
    unbinder.backBtnView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so a double tap calls onViewClicked once; the clicked view is passed on so the
    // activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.send, "field 'send'");
    target.send = finder.castView(view, R.id.send, "field 'send'");
    view = finder.findRequiredView(source, R.id.power, "field 'power'");
    target.power = finder.castView(view, R.id.power, "field 'power'");
    view = finder.findRequiredView(source, R.id.job, "field 'job'");
    target.job = finder.castView(view, R.id.job, "field 'job'");
    view = finder.findRequiredView(source, R.id.mast, "field 'mast'");
    target.mast = finder.castView(view, R.id.mast, "field 'mast'");
    view = finder.findRequiredView(source, R.id.gain, "field 'gain'");
    target.gain = finder.castView(view, R.id.gain, "field 'gain'");
    view = finder.findRequiredView(source, R.id.altitude, "field 'altitude'");
    target.altitude = finder.castView(view, R.id.altitude, "field 'altitude'");
    view = finder.findRequiredView(source, R.id.show_fl, "field 'showFl' and method 'onViewClicked'");
    target.showFl = finder.castView(view, R.id.show_fl, "field 'showFl'");
    unbinder.showFlView = view;
    // Same forwarding as backBtn: all four click views share onViewClicked, which tells them apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.show_ll, "field 'showLL'");
    target.showLL = finder.castView(view, R.id.show_ll, "field 'showLL'");
    view = finder.findRequiredView(source, R.id.gone_fl, "field 'goneFl' and method 'onViewClicked'");
    target.goneFl = finder.castView(view, R.id.gone_fl, "field 'goneFl'");
    unbinder.goneFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.utilsmap, "field 'utilsmap'");
    target.utilsmap = finder.castView(view, R.id.utilsmap, "field 'utilsmap'");
    view = finder.findRequiredView(source, R.id.create, "field 'create' and method 'onViewClicked'");
    target.create = finder.castView(view, R.id.create, "field 'create'");
    unbinder.createView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.jiesho, "field 'jiesho'");
    target.jiesho = finder.castView(view, R.id.jiesho, "field 'jiesho'");
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText'");
    target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
    // The field name differs from the id: R.id.mapkey is stored in key.
    view = finder.findRequiredView(source, R.id.mapkey, "field 'key'");
    target.key = finder.castView(view, R.id.mapkey, "field 'key'");
    view = finder.findRequiredView(source, R.id.cv_condition_content, "field 'cv_condition_content'");
    target.cv_condition_content = finder.castView(view, R.id.cv_condition_content, "field 'cv_condition_content'");
    view = finder.findRequiredView(source, R.id.tv_hidden, "field 'tv_hidden'");
    target.tv_hidden = finder.castView(view, R.id.tv_hidden, "field 'tv_hidden'");
    view = finder.findRequiredView(source, R.id.iv_tools, "field 'ivTools'");
    target.ivTools = finder.castView(view, R.id.iv_tools, "field 'ivTools'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target and the four click views from bind until unbind.
   */
  protected static class InnerUnbinder<T extends TaiZhanFuGaiQuActivity> implements Unbinder {
    private T target;

    View backBtnView;

    View showFlView;

    View goneFlView;

    View createView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call throws instead of touching
      // fields that are already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are cleared before their fields are nulled, in binding order; the stored views are
     * non-null because bind sets all four before it returns.
     */
    protected void unbind(T target) {
      backBtnView.setOnClickListener(null);
      target.backBtn = null;
      target.headNameTv = null;
      target.send = null;
      target.power = null;
      target.job = null;
      target.mast = null;
      target.gain = null;
      target.altitude = null;
      showFlView.setOnClickListener(null);
      target.showFl = null;
      target.showLL = null;
      goneFlView.setOnClickListener(null);
      target.goneFl = null;
      target.utilsmap = null;
      createView.setOnClickListener(null);
      target.create = null;
      target.jiesho = null;
      target.image = null;
      target.rightText = null;
      target.key = null;
      target.cv_condition_content = null;
      target.tv_hidden = null;
      target.ivTools = null;
    }
  }
}
