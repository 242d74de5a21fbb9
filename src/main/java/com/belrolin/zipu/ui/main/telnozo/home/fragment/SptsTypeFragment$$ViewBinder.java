/*
 * Looks up the nine views of SptsTypeFragment's three-slot layout (a container, an icon and a
 * label for each of the left, middle and right slots). It assigns each view to the fragment's
 * matching field and returns an unbinder that sets all nine back to null.
 */
package com.belrolin.zipu.ui.main.telnozo.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

@SuppressWarnings("unchecked")
public class SptsTypeFragment$$ViewBinder<T extends SptsTypeFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view1;
    // Each lookup is required. A layout without one of these ids makes binding fail with the field
    // named in the message, before any later field is assigned.
    view1 = finder.findRequiredView(source, R.id.rl_left, "field 'rlLeft'");
    target.rlLeft = finder.castView(view1, R.id.rl_left, "field 'rlLeft'");
    view1 = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft'");
    target.ivLeft = finder.castView(view1, R.id.iv_left, "field 'ivLeft'");
    view1 = finder.findRequiredView(source, R.id.rl_middle, "field 'rlMiddle'");
    target.rlMiddle = finder.castView(view1, R.id.rl_middle, "field 'rlMiddle'");
    view1 = finder.findRequiredView(source, R.id.iv_middle, "field 'ivMiddle'");
    target.ivMiddle = finder.castView(view1, R.id.iv_middle, "field 'ivMiddle'");
    view1 = finder.findRequiredView(source, R.id.rl_right, "field 'rlRight'");
    target.rlRight = finder.castView(view1, R.id.rl_right, "field 'rlRight'");
    view1 = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight'");
    target.ivRight = finder.castView(view1, R.id.iv_right, "field 'ivRight'");
    view1 = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft'");
    target.tvLeft = finder.castView(view1, R.id.tv_left, "field 'tvLeft'");
    view1 = finder.findRequiredView(source, R.id.tv_middle, "field 'tvMiddle'");
    target.tvMiddle = finder.castView(view1, R.id.tv_middle, "field 'tvMiddle'");
    view1 = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = finder.castView(view1, R.id.tv_right, "field 'tvRight'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return an unbinder that also clears its own extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends SptsTypeFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first unbind clears target, so a second call reaches this guard and throws instead of
      // nulling fields on a fragment already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the same nine fields that bind assigned; any new binding needs a matching line here.
     */
    protected void unbind(T target) {
      target.rlLeft = null;
      target.ivLeft = null;
      target.rlMiddle = null;
      target.ivMiddle = null;
      target.rlRight = null;
      target.ivRight = null;
      target.tvLeft = null;
      target.tvMiddle = null;
      target.tvRight = null;
    }
  }
}
