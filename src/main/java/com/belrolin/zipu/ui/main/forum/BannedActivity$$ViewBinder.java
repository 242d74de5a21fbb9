/*
 * Binds the eight views that BannedActivity declares with @BindView and returns an unbinder that
 * clears them again. For each view, bind looks up the id in the source with findRequiredView and
 * casts it to the field's type with castView before assigning it to the activity. InnerUnbinder
 * keeps the activity until unbind is called; the first call nulls every bound field, and any later
 * call throws.
 */
package com.belrolin.zipu.ui.main.forum;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BannedActivity$$ViewBinder<T extends BannedActivity> implements  ViewBinder<T> {


    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);

        View view;
        // The quoted field description is what the Finder reports if the id cannot be found or the
        // view cannot be cast, so it must match the field it is assigned to.
        view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
        target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");

        view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
        target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");

        view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
        target.recycler = finder.castView(view, R.id.recycler, "field 'recycler'");

        view = finder.findRequiredView(source, R.id.image, "field 'image'");
        target.image = finder.castView(view, R.id.image, "field 'image'");

        view = finder.findRequiredView(source, R.id.beannd_name, "field 'beanndName'");
        target.beanndName = finder.castView(view, R.id.beannd_name, "field 'beanndName'");

        view = finder.findRequiredView(source, R.id.beannd, "field 'beannd'");
        target.beannd = finder.castView(view, R.id.beannd, "field 'beannd'");

        view = finder.findRequiredView(source, R.id.wu, "field 'wu'");
        target.wu = finder.castView(view, R.id.wu, "field 'wu'");

        view = finder.findRequiredView(source, R.id.way_refresh, "field 'wayRefresh'");
        target.wayRefresh = finder.castView(view, R.id.way_refresh, "field 'wayRefresh'");

        return unbinder;
    }

    /**
     * Overridable factory for the unbinder, letting a subclass return its own InnerUnbinder that
     * clears extra fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends BannedActivity> implements Unbinder {
        /**
         * Non-null until the first unbind; the null value afterwards is what marks the bindings as
         * cleared.
         */
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Makes unbind one-shot: a second call finds target null and fails instead of silently
            // doing nothing.
            if(target == null){
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbind(target);
            // Dropped only after the fields are cleared, so the unbinder no longer holds a
            // reference to the activity.
            target = null;
        }

        /**
         * Nulls the same eight fields that bind assigns; a field added to bind needs a matching
         * line here.
         */
        protected void unbind(T target) {
            target.backBtn = null;
            target.headNameTv = null;
            target.recycler = null;
            target.image = null;
            target.beanndName = null;
            target.beannd = null;
            target.wu = null;
            target.wayRefresh = null;
        }
    }
}
