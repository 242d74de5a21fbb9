/*
 * Builds the ButterKnife binding for TelnozoForeignActivity. bind looks up each view in source,
 * casts it and stores it in the activity's fields, then returns an InnerUnbinder that holds the
 * activity. Calling unbind on it nulls those same fields, and it can be used only once.
 */
package com.belrolin.zipu.ui.main.telnozo.home.activity.foreign;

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
 * Binds the five view fields of TelnozoForeignActivity by resource id. findRequiredView fails if
 * the layout lacks any of these ids, so the layout and the fields must stay in step.
 */
public class TelnozoForeignActivity$$ViewBinder<T extends com.belrolin.zipu.ui.main.telnozo.home.activity.foreign.TelnozoForeignActivity>
		implements ViewBinder<T> {
	@Override
	public Unbinder bind(Finder finder, T target, Object source) {
		// The unbinder is created before any lookup; if a lookup throws, it is never returned to
		// the caller.
		InnerUnbinder<T> unbinder = createUnbinder(target);
		View view;
		// The quoted text only names the field in the exception message when the id is not found.
		view = finder.findRequiredView(source, R.id.tl, "field 'tl'");
		target.tl = finder.castView(view, R.id.tl, "field 'tl'");
		view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
		target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
		view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
		target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
		view = finder.findRequiredView(source, R.id.search, "field 'searchIv'");
		target.searchIv = finder.castView(view, R.id.search, "field 'searchIv'");
		view = finder.findRequiredView(source, R.id.head_name_tv, "field 'titleTv'");
		target.titleTv = finder.castView(view, R.id.head_name_tv, "field 'titleTv'");
		return unbinder;
	}

	/**
	 * This is a protected hook, so a subclass binder can return its own InnerUnbinder subclass.
	 */
	protected InnerUnbinder<T> createUnbinder(T target) {
		return new InnerUnbinder(target);
	}

	protected static class InnerUnbinder<T extends com.belrolin.zipu.ui.main.telnozo.home.activity.foreign.TelnozoForeignActivity>
			implements Unbinder {
		private T target;

		protected InnerUnbinder(T target) {
			this.target = target;
		}

		@Override
		public final void unbind() {
			// After the first unbind the target is null, so a second call throws instead of
			// clearing the fields again.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			unbind(target);
			target = null;
		}

		/**
		 * Clears exactly the five fields that bind assigned, so the activity keeps no references
		 * to its views.
		 */
		protected void unbind(T target) {
			target.tl = null;
			target.viewPager = null;
			target.backBtn = null;
			target.searchIv = null;
			target.titleTv = null;
		}
	}
}
