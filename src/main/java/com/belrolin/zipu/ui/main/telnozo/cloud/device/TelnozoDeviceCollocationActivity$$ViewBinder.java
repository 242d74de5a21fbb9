package com.belrolin.zipu.ui.main.telnozo.cloud.device;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

/**
 * Binds the header views, pager and tab layout. Each lookup fails immediately, naming the field,
 * when the id is missing or the view is of another type.
 */
public class TelnozoDeviceCollocationActivity$$ViewBinder<T extends com.belrolin.zipu.ui.main.telnozo.cloud.device.TelnozoDeviceCollocationActivity>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target,
                         Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
        target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
        view = finder.findRequiredView(source, R.id.right_text, "field 'right_text'");
        target.right_text = finder.castView(view, R.id.right_text, "field 'right_text'");
        view = finder.findRequiredView(source, R.id.head_name_tv, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.head_name_tv, "field 'titleTv'");
        view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
        view = finder.findRequiredView(source, R.id.tl, "field 'tl'");
        target.tl = finder.castView(view, R.id.tl, "field 'tl'");
        return unbinder;
    }

    /**
     * Creates the unbinder for target view.
     *
     * @param target Target view for unbinding.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Simple unbinder that holds all the targets corresponding to a particular view. It clears the
     * targets with {@link #unbind()}.
     *
     * @param <T> Class from where we take the annotations to create views and actions.
     */
    protected static class InnerUnbinder<T extends com.belrolin.zipu.ui.main.telnozo.cloud.device.TelnozoDeviceCollocationActivity> implements
            Unbinder {
        private T target;

        /**
         * Creates unbinder for given target view.
         *
         * @param target Target view for unbinding.
         */
        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * Clears all view bindings..
         */
        @Override
        public final void unbind() {
            // A local copy lets the check and the clearing use one reference. A second unbind
            // throws.
            T target = this.target;
            if (target == null)
                throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            // Set to null only after every field has been cleared.
            this.target = null;
        }

        /**
         * Override this method to unbind all desired views.
         */
        protected void unbind(T target) {
            // Keep in step with bind(). Every field assigned there is cleared here so the views
            // are not held after unbind.
            target.backBtn = null;
            target.right_text = null;
            target.titleTv = null;
            target.viewPager = null;
            target.tl = null;
        }
    }
}
