/*
 * Binds the three views of a ChinaAdapter row holder from its layout and returns an unbinder that
 * clears them again. bind looks up each id through the Finder, casts the view and stores it in the
 * holder's field. The returned InnerUnbinder keeps the holder until unbind sets the same three
 * fields to null.
 */
package com.belrolin.zipu.ui.main.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class ChinaAdapter$ItemHolder$$ViewBinder<T extends ChinaAdapter.ItemHolder> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.pdxh1, "field 'pdxh1'");
        target.pdxh1 = finder.castView(view, R.id.pdxh1, "field 'pdxh1'");
        view = finder.findRequiredView(source, R.id.pdxh2, "field 'pdxh2'");
        target.pdxh2 = finder.castView(view, R.id.pdxh2, "field 'pdxh2'");
        // The name1 field is filled from the R.id.linear view, which matches the @BindView on the
        // holder.
        view = finder.findRequiredView(source, R.id.linear, "field 'name1'");
        target.name1 = finder.castView(view, R.id.linear, "field 'name1'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }


    protected static class InnerUnbinder<T extends ChinaAdapter.ItemHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }


        @Override
        public final void unbind() {
            // A second unbind call finds target already null and throws, so each unbinder can be
            // used only once.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.pdxh1 = null;
            target.pdxh2 = null;
            target.name1 = null;
        }
    }
}
