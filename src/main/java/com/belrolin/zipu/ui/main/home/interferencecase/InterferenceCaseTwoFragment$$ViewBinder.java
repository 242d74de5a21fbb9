/*
 * Butter Knife binder for InterferenceCaseTwoFragment. bind looks up nine views in the source by
 * id, casts each one to its field type and assigns it to the fragment, then returns an
 * InnerUnbinder that holds the fragment. Calling unbind on that object nulls the same nine fields,
 * and it may be called only once.
 */
package com.belrolin.zipu.ui.main.home.interferencecase;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class InterferenceCaseTwoFragment$$ViewBinder<T extends InterferenceCaseTwoFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created before any lookup, but it is returned only after all nine views
        // have bound.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails with an error quoting the field description when the id is
        // missing, so the layout must contain every id listed here.
        view = finder.findRequiredView(source, R.id.one_et, "field 'oneEt'");
        // castView casts to the declared field type, which is EditText, TextView or Spinner.
        target.oneEt = finder.castView(view, R.id.one_et, "field 'oneEt'");
        view = finder.findRequiredView(source, R.id.two_et, "field 'twoEt'");
        target.twoEt = finder.castView(view, R.id.two_et, "field 'twoEt'");
        view = finder.findRequiredView(source, R.id.time_tv, "field 'timeTv'");
        target.timeTv = finder.castView(view, R.id.time_tv, "field 'timeTv'");
        view = finder.findRequiredView(source, R.id.time_end_tv, "field 'timeEndTv'");
        target.timeEndTv = finder.castView(view, R.id.time_end_tv, "field 'timeEndTv'");
        view = finder.findRequiredView(source, R.id.grlx, "field 'grlx'");
        target.grlx = finder.castView(view, R.id.grlx, "field 'grlx'");
        view = finder.findRequiredView(source, R.id.grlx_one, "field 'grlxOne'");
        target.grlxOne = finder.castView(view, R.id.grlx_one, "field 'grlxOne'");
        view = finder.findRequiredView(source, R.id.grtd, "field 'grtd'");
        target.grtd = finder.castView(view, R.id.grtd, "field 'grtd'");
        view = finder.findRequiredView(source, R.id.grtd_one, "field 'grtdOne'");
        target.grtdOne = finder.castView(view, R.id.grtd_one, "field 'grtdOne'");
        view = finder.findRequiredView(source, R.id.find_cx, "field 'findCx'");
        target.findCx = finder.castView(view, R.id.find_cx, "field 'findCx'");
        return unbinder;
    }

    /**
     * A protected hook, so a subclass binder can return its own InnerUnbinder.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends InterferenceCaseTwoFragment> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Clearing target afterwards makes a second call throw instead of nulling the fields
            // again.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Nulls exactly the fields that bind assigned, so each new binding needs a matching line
         * here.
         */
        protected void unbind(T target) {
            target.oneEt = null;
            target.twoEt = null;
            target.timeTv = null;
            target.timeEndTv = null;
            target.grlx = null;
            target.grlxOne = null;
            target.grtd = null;
            target.grtdOne = null;
            target.findCx = null;
        }
    }
}
