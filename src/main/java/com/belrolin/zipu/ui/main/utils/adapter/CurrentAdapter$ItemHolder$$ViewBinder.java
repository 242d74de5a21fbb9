/*
 * Fills the three TextView fields of a CurrentAdapter.ItemHolder with views looked up by id in the
 * source, failing through findRequiredView when an id is missing, and returns an unbinder that
 * sets those fields back to null. bind must run before the holder reads its fields, and the
 * unbinder works only once.
 */
package com.belrolin.zipu.ui.main.utils.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class CurrentAdapter$ItemHolder$$ViewBinder<T extends CurrentAdapter.ItemHolder> implements ViewBinder<T> {
	@Override
	public Unbinder bind(Finder finder, T target, Object source) {
		InnerUnbinder<T> unbinder = createUnbinder(target);
		View view;
		view = finder.findRequiredView(source, R.id.sequence, "field 'sequence'");
		target.sequence = finder.castView(view, R.id.sequence, "field 'sequence'");
		view = finder.findRequiredView(source, R.id.frequency, "field 'frequency'");
		target.frequency = finder.castView(view, R.id.frequency, "field 'frequency'");
		view = finder.findRequiredView(source, R.id.field, "field 'field'");
		target.field = finder.castView(view, R.id.field, "field 'field'");
		return unbinder;
	}

	protected InnerUnbinder<T> createUnbinder(T target) {
		return new InnerUnbinder<T>(target);
	}

	protected static class InnerUnbinder<T extends CurrentAdapter.ItemHolder> implements Unbinder {
		private T target;

		protected InnerUnbinder(T target) {
			this.target = target;
		}

		@Override
		public final void unbind() {
			// target is nulled after the first unbind, so a second call throws instead of clearing
			// the fields again.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			unbind(target);
			target = null;
		}

		protected void unbind(T target) {
			target.sequence = null;
			target.frequency = null;
			target.field = null;
		}
	}
}
