/*
 * Connects a ModelActivity to its views: bind looks up each required view in the source, casts it
 * and stores it in the matching field. Back button clicks go through a debouncing listener to
 * onViewClicked. The returned unbinder keeps the back button view, so unbind can remove that
 * listener and set every bound field back to null.
 */
package com.belrolin.zipu.ui.main.home.addModular;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class ModelActivity$$ViewBinder<T extends ModelActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // The description string names the field and the method that need this view, and it is
        // used in the error raised when the view is missing.
        view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
        unbinder.backBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
        target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
        view = finder.findRequiredView(source, R.id.my_like_rl, "field 'myLikeRl'");
        target.myLikeRl = finder.castView(view, R.id.my_like_rl, "field 'myLikeRl'");
        view = finder.findRequiredView(source, R.id.palmtop_query_rl, "field 'palmtopQueryRl'");
        target.palmtopQueryRl = finder.castView(view, R.id.palmtop_query_rl, "field 'palmtopQueryRl'");
        view = finder.findRequiredView(source, R.id.basic_utils_rl, "field 'basicUtilsRl'");
        target.basicUtilsRl = finder.castView(view, R.id.basic_utils_rl, "field 'basicUtilsRl'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends ModelActivity> implements Unbinder {
        private T target;
        /**
         * Held so unbind can remove the click listener from the view itself, without going through
         * the target's fields.
         */
        View backBtnView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second call throws, because target is set to null only after the fields have been
            // cleared on the first call.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            this.target = null;
        }

        /**
         * Clears the listener first and then every field bind assigned, so the activity no longer
         * refers to these views.
         */
        protected void unbind(T target) {
            backBtnView.setOnClickListener(null);
            target.backBtn = null;
            target.headNameTv = null;
            target.myLikeRl = null;
            target.palmtopQueryRl = null;
            target.basicUtilsRl = null;
        }
    }
}
