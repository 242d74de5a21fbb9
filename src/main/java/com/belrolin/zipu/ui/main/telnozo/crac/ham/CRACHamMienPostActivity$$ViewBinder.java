/*
 * Wires the activity's views into its fields and click handler, and undoes that wiring later. bind
 * looks up each view by id through the finder, casts it to the field's type and stores it. For the
 * two clickable ids it also attaches a debouncing listener that forwards to onViewClicked. The
 * returned InnerUnbinder keeps those two views so unbind can detach their listeners and then null
 * the activity's fields, and it may run only once per bind.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.ham;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class CRACHamMienPostActivity$$ViewBinder<T extends CRACHamMienPostActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // Created before any lookup so that each clickable view can be recorded in it as soon as
        // it is found.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
        target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
        view = finder.findRequiredView(source, R.id.head_name_tv, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.head_name_tv, "field 'titleTv'");
        // right_text is both a field and a click target, so its view is also kept in the unbinder
        // for listener removal.
        view = finder.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onViewClicked'");
        target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
        unbinder.rightTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_forum_class, "field 'll_forum_class'");
        target.ll_forum_class = finder.castView(view, R.id.ll_forum_class, "field 'll_forum_class'");
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'recycler_view'");
        target.recycler_view = finder.castView(view, R.id.recycler_view, "field 'recycler_view'");
        view = finder.findRequiredView(source, R.id.rte_content, "field 'rte_content'");
        target.rte_content = finder.castView(view, R.id.rte_content, "field 'rte_content'");
        view = finder.findRequiredView(source, R.id.edit_theme, "field 'texttitle'");
        target.texttitle = finder.castView(view, R.id.edit_theme, "field 'texttitle'");
        view = finder.findRequiredView(source, R.id.suggest_submit, "field 'submit'");
        target.submit = finder.castView(view, R.id.suggest_submit, "field 'submit'");
        // tv_forum_class has no field on the activity; only a listener is attached, so the
        // unbinder's reference is the only handle for detaching it.
        view = finder.findRequiredView(source, R.id.tv_forum_class, "method 'onViewClicked'");
        unbinder.tvForumClassView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Holds the target until unbind; a null target marks the bindings as already cleared.
     */
    protected static class InnerUnbinder<T extends CRACHamMienPostActivity> implements Unbinder {
        private T target;

        View tvForumClassView;
        View rightTextView;


        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind fails here because the first one nulls target just below.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Overridable step that clears every bound field and detaches both click listeners
         * attached in bind.
         */
        protected void unbind(T target) {
            target.backBtn = null;
            target.titleTv = null;
            rightTextView.setOnClickListener(null);
            target.rightText = null;
            target.ll_forum_class = null;
            target.recycler_view = null;
            target.rte_content = null;
            target.texttitle = null;
            target.submit = null;
            tvForumClassView.setOnClickListener(null);
        }
    }
}
