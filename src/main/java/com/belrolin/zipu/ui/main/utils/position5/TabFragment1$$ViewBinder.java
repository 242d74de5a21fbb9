/*
 * Butter Knife view binder for TabFragment1. bind looks up each required view in the source by
 * resource id, casts it to its field's type and stores it on the target fragment, then returns an
 * InnerUnbinder that holds that fragment. Calling unbind on the returned object sets the same
 * twelve fields back to null and drops its target reference, so it can be used only once. If a
 * view id is missing from the layout, findRequiredView fails during bind, and the fields after it
 * are never assigned.
 */
package com.belrolin.zipu.ui.main.utils.position5;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baidu.mapapi.map.TextureMapView;
import com.belrolin.zipu.R;

public class TabFragment1$$ViewBinder<T extends TabFragment1> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup but returned only after every field is assigned; a
    // subclass can override createUnbinder to supply its own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.spinner, "field 'spinner'");
    target.spinner = finder.castView(view, R.id.spinner, "field 'spinner'");
    view = finder.findRequiredView(source, R.id.two, "field 'two'");
    target.two = finder.castView(view, R.id.two, "field 'two'");
    view = finder.findRequiredView(source, R.id.one, "field 'one'");
    target.one = finder.castView(view, R.id.one, "field 'one'");
    view = finder.findRequiredView(source, R.id.therr, "field 'therr'");
    target.therr = finder.castView(view, R.id.therr, "field 'therr'");
    view = finder.findRequiredView(source, R.id.lintear, "field 'lintear'");
    target.lintear = finder.castView(view, R.id.lintear, "field 'lintear'");
    view = finder.findRequiredView(source, R.id.value, "field 'value'");
    target.value = finder.castView(view, R.id.value, "field 'value'");
    // The view with id mTexturemap is stored in the field mapView. The description string names
    // the field, not the id, so an error about a missing view reports the field name.
    view = finder.findRequiredView(source, R.id.mTexturemap, "field 'mapView'");
    target.mapView = finder.castView(view, R.id.mTexturemap, "field 'mapView'");
    view = finder.findRequiredView(source, R.id.teview, "field 'teview'");
    target.teview = finder.castView(view, R.id.teview, "field 'teview'");
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.ll_condition_bar, "field 'll_condition_bar'");
    target.ll_condition_bar = finder.castView(view, R.id.ll_condition_bar, "field 'll_condition_bar'");
    view = finder.findRequiredView(source, R.id.cv_condition_content, "field 'cv_condition_content'");
    target.cv_condition_content = finder.castView(view, R.id.cv_condition_content, "field 'cv_condition_content'");
    view = finder.findRequiredView(source, R.id.tv_hidden, "field 'tv_hidden'");
    target.tv_hidden = finder.castView(view, R.id.tv_hidden, "field 'tv_hidden'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Keeps the bound fragment until unbind runs; a null target doubles as the already-unbound flag.
   */
  protected static class InnerUnbinder<T extends TabFragment1> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A null target means unbind already ran, so a repeated call is rejected instead of silently
      // ignored.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared only after the fields are nulled, which lets this method succeed exactly once.
      target = null;
    }

    /**
     * Overridable hook that nulls the view fields only; it detaches no listeners and releases no
     * map resources.
     */
    protected void unbind(T target) {
      target.spinner = null;
      target.two = null;
      target.one = null;
      target.therr = null;
      target.lintear = null;
      target.value = null;
      target.mapView = null;
      target.teview = null;
      target.image = null;
      target.ll_condition_bar = null;
      target.cv_condition_content = null;
      target.tv_hidden = null;
    }
  }
}
