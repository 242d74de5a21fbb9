/*
 * Binds each view field of a GreatActivity to its layout view, wires three click handlers, and
 * returns an unbinder that undoes both. bind looks up every view through the Finder, casts it to
 * the field's type and assigns it on the target. For back_btn, show_fl and gone_fl it also records
 * the view on the InnerUnbinder and installs a debouncing listener that forwards to onViewClicked.
 * InnerUnbinder.unbind later removes those three listeners and nulls every bound field, and a
 * second call throws because its target is already cleared.
 */
package com.belrolin.zipu.ui.main.utils.great;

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

public class GreatActivity$$ViewBinder<T extends GreatActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each click-bound view can be recorded on it as
    // soon as it is found; createUnbinder is the protected hook through which a subclass binder
    // can supply its own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws, quoting the description string, when the layout has no view with
    // this id, so the activity's layout must contain every id bound in this method.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = (ImageView) finder.castView(view, R.id.back_btn, "field 'backBtn'");
    // Kept so unbind can detach the listener later, because the matching target field is nulled
    // during unbind.
    unbinder.backBtnView = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = (TextView) finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.greatsend, "field 'send'");
    target.send = (EditText) finder.castView(view, R.id.greatsend, "field 'send'");
    view = finder.findRequiredView(source, R.id.greatadopt, "field 'adopt'");
    target.adopt = (EditText) finder.castView(view, R.id.greatadopt, "field 'adopt'");
    view = finder.findRequiredView(source, R.id.greatmap, "field 'mapView'");
    target.mapView = (MapView) finder.castView(view, R.id.greatmap, "field 'mapView'");
    view = finder.findRequiredView(source, R.id.greatjob, "field 'greatjob'");
    target.greatjob = (EditText) finder.castView(view, R.id.greatjob, "field 'greatjob'");
    view = finder.findRequiredView(source, R.id.great, "field 'great'");
    target.great = (EditText) finder.castView(view, R.id.great, "field 'great'");
    view = finder.findRequiredView(source, R.id.distance, "field 'distance'");
    target.distance = (TextView) finder.castView(view, R.id.distance, "field 'distance'");
    view = finder.findRequiredView(source, R.id.issue, "field 'issue'");
    target.issue = (TextView) finder.castView(view, R.id.issue, "field 'issue'");
    view = finder.findRequiredView(source, R.id.collect, "field 'collect'");
    target.collect = (TextView) finder.castView(view, R.id.collect, "field 'collect'");
    view = finder.findRequiredView(source, R.id.issuebend, "field 'issuebend'");
    target.issuebend = (TextView) finder.castView(view, R.id.issuebend, "field 'issuebend'");
    view = finder.findRequiredView(source, R.id.collectbend, "field 'collectbend'");
    target.collectbend = (TextView) finder.castView(view, R.id.collectbend, "field 'collectbend'");
    view = finder.findRequiredView(source, R.id.ing, "field 'ing'");
    target.ing = (LinearLayout) finder.castView(view, R.id.ing, "field 'ing'");
    // show_fl follows the same steps as back_btn: the view is stored for unbind and routed to the
    // shared onViewClicked.
    view = finder.findRequiredView(source, R.id.show_fl, "field 'showFl' and method 'onViewClicked'");
    target.showFl = (FrameLayout) finder.castView(view, R.id.show_fl, "field 'showFl'");
    unbinder.showFlView = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.show_ll, "field 'showLL'");
    target.showLL = (LinearLayout) finder.castView(view, R.id.show_ll, "field 'showLL'");
    // gone_fl is the third and last click-bound view, which is why InnerUnbinder holds exactly
    // three view references.
    view = finder.findRequiredView(source, R.id.gone_fl, "field 'goneFl' and method 'onViewClicked'");
    target.goneFl = (FrameLayout) finder.castView(view, R.id.gone_fl, "field 'goneFl'");
    unbinder.goneFlView = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.one_tv, "field 'oneTv'");
    // castView fails with an exception if the view under this id is not the declared type, for
    // example if one_tv stopped being a Button in the layout.
    target.oneTv = (Button) finder.castView(view, R.id.one_tv, "field 'oneTv'");
    view = finder.findRequiredView(source, R.id.two_tv, "field 'twoTv'");
    target.twoTv = (Button) finder.castView(view, R.id.two_tv, "field 'twoTv'");
    view = finder.findRequiredView(source, R.id.mapkey, "field 'mapkey'");
    target.mapkey = (ImageView) finder.castView(view, R.id.mapkey, "field 'mapkey'");
    view = finder.findRequiredView(source, R.id.iv_tools, "field 'ivTools'");
    target.ivTools = (ImageView) finder.castView(view, R.id.iv_tools, "field 'ivTools'");
    view = finder.findRequiredView(source, R.id.cv_condition_content, "field 'cv_condition_content'");
    target.cv_condition_content = (CardView) finder.castView(view, R.id.cv_condition_content, "field 'cv_condition_content'");
    view = finder.findRequiredView(source, R.id.tv_hidden, "field 'tv_hidden'");
    target.tv_hidden = (TextView) finder.castView(view, R.id.tv_hidden, "field 'tv_hidden'");
    // The caller keeps this unbinder and must call unbind once to release the views and listeners.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Static, so it holds no reference to a binder instance, only to the target and the three views
   * that received listeners; it is protected so subclass binders can extend it.
   */
  protected static class InnerUnbinder<T extends GreatActivity> implements Unbinder {
    /**
     * Doubles as the bound/unbound flag: it is non-null from construction until the first unbind.
     */
    private T target;

    View backBtnView;

    View showFlView;

    View goneFlView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind after the bindings were cleared is rejected with an exception rather than
      // silently repeated.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Fields are cleared through the overridable unbind(T) before the target reference is
      // dropped, so afterwards this unbinder no longer keeps the activity reachable.
      unbind(target);
      target = null;
    }

    /**
     * Clears listeners and fields in the order they were bound; the listeners are removed through
     * the stored views because each matching target field is nulled right after.
     */
    protected void unbind(T target) {
      backBtnView.setOnClickListener(null);
      target.backBtn = null;
      target.headNameTv = null;
      target.send = null;
      target.adopt = null;
      target.mapView = null;
      target.greatjob = null;
      target.great = null;
      target.distance = null;
      target.issue = null;
      target.collect = null;
      target.issuebend = null;
      target.collectbend = null;
      target.ing = null;
      showFlView.setOnClickListener(null);
      target.showFl = null;
      target.showLL = null;
      goneFlView.setOnClickListener(null);
      target.goneFl = null;
      target.oneTv = null;
      target.twoTv = null;
      target.mapkey = null;
      target.ivTools = null;
      target.cv_condition_content = null;
      target.tv_hidden = null;
    }
  }
}
