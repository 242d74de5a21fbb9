/*
 * Fills the four view fields of AuthorityAdapter.ItemHolder (text, time, thumbnail, unit) from the
 * row view by id, and resets them to null on unbind. The Unbinder is created before any lookup and
 * keeps the holder until its first unbind.
 */
package com.belrolin.zipu.ui.main.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class AuthorityAdapter$ItemHolder$$ViewBinder<T extends AuthorityAdapter.ItemHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.text, "field 'text'");
        target.text = finder.castView(view, R.id.text, "field 'text'");
        view = finder.findRequiredView(source, R.id.time, "field 'time'");
        target.time = finder.castView(view, R.id.time, "field 'time'");
        view = finder.findRequiredView(source, R.id.thumbnail, "field 'thumbnail'");
        // thumbnail is cast to its field's ImageView type and the other three to TextView, so a
        // layout that swaps widget kinds fails here.
        target.thumbnail = finder.castView(view, R.id.thumbnail, "field 'thumbnail'");
        view = finder.findRequiredView(source, R.id.unit, "field 'unit'");
        target.unit = finder.castView(view, R.id.unit, "field 'unit'");
        return unbinder;
    }

    /**
     * Subclasses can override this hook to return their own InnerUnbinder that nulls extra fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends AuthorityAdapter.ItemHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            // Dropping the reference stops the Unbinder from keeping the holder alive and marks it
            // as used.
            target = null;
        }

        protected void unbind(T target) {
            target.text = null;
            target.time = null;
            target.thumbnail = null;
            target.unit = null;
        }
    }
}
