/*
 * Binds six views of MyAttentionOneFragment to its fields by id, from the station label to the
 * list container, and its Unbinder clears them again. Each lookup goes through
 * Finder.findRequiredView, which fails with the given field description when the layout lacks the
 * id. castView then converts the view to the field's type. No listeners are attached here, so
 * unbinding only has to null the fields.
 */
package com.belrolin.zipu.ui.main.utils.myAttention;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baidu.mapapi.map.MapView;
import com.belrolin.zipu.R;

public class MyAttentionOneFragment$$ViewBinder<T extends MyAttentionOneFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.station, "field 'station'");
    target.station = finder.castView(view, R.id.station, "field 'station'");
    // The map view's id is mTexturemap while the field is mapView; the description string names
    // the field so a lookup failure points at it.
    view = finder.findRequiredView(source, R.id.mTexturemap, "field 'mapView'");
    target.mapView = finder.castView(view, R.id.mTexturemap, "field 'mapView'");
    view = finder.findRequiredView(source, R.id.gone_fl, "field 'goneFl'");
    target.goneFl = finder.castView(view, R.id.gone_fl, "field 'goneFl'");
    view = finder.findRequiredView(source, R.id.show_fl, "field 'showFl'");
    target.showFl = finder.castView(view, R.id.show_fl, "field 'showFl'");
    view = finder.findRequiredView(source, R.id.frameatt, "field 'frameatt'");
    target.frameatt = finder.castView(view, R.id.frameatt, "field 'frameatt'");
    view = finder.findRequiredView(source, R.id.show_ll, "field 'showLl'");
    target.showLl = finder.castView(view, R.id.show_ll, "field 'showLl'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MyAttentionOneFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call throws rather than running
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clearing the fields drops the fragment's references to the views; the MapView itself is
     * destroyed by the fragment in onDestroyViewLazy, not here.
     */
    protected void unbind(T target) {
      target.station = null;
      target.mapView = null;
      target.goneFl = null;
      target.showFl = null;
      target.frameatt = null;
      target.showLl = null;
    }
  }
}
