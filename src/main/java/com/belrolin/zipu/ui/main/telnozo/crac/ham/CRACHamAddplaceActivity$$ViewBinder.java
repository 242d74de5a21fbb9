/*
 * Binds the nine widget fields of the place-adding activity to views in its layout, and later
 * clears them. bind looks up each view id in source through the Finder, casts the view to the
 * field's declared type and stores it on the target. It then returns an InnerUnbinder that holds
 * the same target, and calling unbind on it sets those nine fields back to null.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.ham;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baidu.mapapi.map.MapView;
import com.belrolin.zipu.R;

public class CRACHamAddplaceActivity$$ViewBinder<T extends CRACHamAddplaceActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first and keeps this target, so the fields it later clears are the
    // ones filled below.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup is required: an id missing from source makes binding fail at that point, and the
    // quoted field description names which one.
    view = finder.findRequiredView(source, R.id.crac_back_btn, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.crac_back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.crac_head_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.crac_head_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.more_text, "field 'morentext'");
    target.morentext = finder.castView(view, R.id.more_text, "field 'morentext'");
    view = finder.findRequiredView(source, R.id.utilsmap, "field 'utilsmap'");
    target.utilsmap = finder.castView(view, R.id.utilsmap, "field 'utilsmap'");
    view = finder.findRequiredView(source, R.id.mapkey, "field 'mapkey'");
    target.mapkey = finder.castView(view, R.id.mapkey, "field 'mapkey'");
    view = finder.findRequiredView(source, R.id.edit_place, "field 'editplace'");
    target.editplace = finder.castView(view, R.id.edit_place, "field 'editplace'");
    view = finder.findRequiredView(source, R.id.send, "field 'send'");
    target.send = finder.castView(view, R.id.send, "field 'send'");
    view = finder.findRequiredView(source, R.id.one_tv, "field 'setBtn'");
    target.setBtn = finder.castView(view, R.id.one_tv, "field 'setBtn'");
    view = finder.findRequiredView(source, R.id.create_pred, "field 'finish'");
    target.finish = finder.castView(view, R.id.create_pred, "field 'finish'");
    return unbinder;
  }

  /**
   * Kept as a separate protected method so a subclass can return its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CRACHamAddplaceActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // After the first unbind the target is null, so a second call throws instead of clearing
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the fields set in bind; when a view field is added or removed, both lists
     * must change together.
     */
    protected void unbind(T target) {
      target.backBtn = null;
      target.titleTv = null;
      target.morentext = null;
      target.utilsmap = null;
      target.mapkey = null;
      target.editplace = null;
      target.send = null;
      target.setBtn = null;
      target.finish = null;
    }
  }
}
