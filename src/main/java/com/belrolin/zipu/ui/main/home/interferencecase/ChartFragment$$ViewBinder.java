/*
 * Binds four required views from a ChartFragment's layout into its package-visible fields and
 * returns an unbinder that sets those fields back to null. bind has to run before the fragment
 * reads the fields, and the unbinder works only once.
 */
package com.belrolin.zipu.ui.main.home.interferencecase;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;
import com.belrolin.zipu.customView.piechart.MagnificentChart;

public class ChartFragment$$ViewBinder<T extends ChartFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made before any lookup so it holds the same target whose fields are filled
    // below; subclasses can supply a different unbinder through createUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails, naming the given field, if source has no view with this id; castView
    // then converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.magnificentChart, "field 'magnificentChart'");
    target.magnificentChart = finder.castView(view, R.id.magnificentChart, "field 'magnificentChart'");
    view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.rl = finder.castView(view, R.id.rl, "field 'rl'");
    view = finder.findRequiredView(source, R.id.image_wl, "field 'imageWl'");
    target.imageWl = finder.castView(view, R.id.image_wl, "field 'imageWl'");
    view = finder.findRequiredView(source, R.id.webvew, "field 'webView'");
    target.webView = finder.castView(view, R.id.webvew, "field 'webView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ChartFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Nulling target after the fields are cleared makes unbind a one-shot call: a second call
      // reaches this check and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.magnificentChart = null;
      target.rl = null;
      target.imageWl = null;
      target.webView = null;
    }
  }
}
