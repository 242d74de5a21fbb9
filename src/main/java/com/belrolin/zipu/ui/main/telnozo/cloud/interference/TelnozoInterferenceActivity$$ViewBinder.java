/*
 * Connects six views from the activity layout to the activity's fields, and returns an Unbinder
 * that clears them again. bind looks up each id with findRequiredView, which fails when the id is
 * absent, and castView then checks the declared field type. unbind may run only once, because a
 * second call finds target null and throws.
 */
package com.belrolin.zipu.ui.main.telnozo.cloud.interference;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baidu.mapapi.map.MapView;
import com.belrolin.zipu.R;

public class TelnozoInterferenceActivity$$ViewBinder<T extends com.belrolin.zipu.ui.main.telnozo.cloud.interference.TelnozoInterferenceActivity> implements ViewBinder<T> {
	@Override
	public Unbinder bind(final Finder finder, final T target, Object source) {
		// The unbinder is created before any lookup, so it holds the same target that the fields
		// are assigned on; a subclass can supply its own through createUnbinder.
		InnerUnbinder<T> unbinder = createUnbinder(target);
		View view;
		view = (View) finder.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
		target.backBtn = (ImageView) finder.castView(view, R.id.back_btn, "field 'backBtn'");
		view = (View) finder.findRequiredView(source, R.id.search, "field 'searchIv'");
		target.searchIv = (ImageView) finder.castView(view, R.id.search, "field 'searchIv'");
		view = (View) finder.findRequiredView(source, R.id.head_name_tv, "field 'titleTv'");
		target.titleTv = (TextView) finder.castView(view, R.id.head_name_tv, "field 'titleTv'");
		view = (View) finder.findRequiredView(source, R.id.mapkey, "field 'mapkey'");
		target.mapkey = (ImageView) finder.castView(view, R.id.mapkey, "field 'mapkey'");
		view = (View) finder.findRequiredView(source, R.id.mapkey1, "field 'mapkey1'");
		target.mapkey1 = (ImageView) finder.castView(view, R.id.mapkey1, "field 'mapkey1'");
		view = (View) finder.findRequiredView(source, R.id.utilsmap, "field 'utilsmap'");
		target.utilsmap = (MapView) finder.castView(view, R.id.utilsmap, "field 'utilsmap'");
		return unbinder;
	}

	protected InnerUnbinder<T> createUnbinder(T target) {
		return new InnerUnbinder<T>(target);
	}

	protected static class InnerUnbinder<T extends com.belrolin.zipu.ui.main.telnozo.cloud.interference.TelnozoInterferenceActivity> implements Unbinder {
		private T target;

		protected InnerUnbinder(T target) {
			this.target = target;
		}

		@Override
		public final void unbind() {
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			unbind(target);
			target = null;
		}

		/**
		 * Nulls the same six fields that bind assigned, releasing the view references; any field
		 * added to bind must also be cleared here.
		 */
		protected void unbind(T target) {
			target.backBtn = null;
			target.searchIv = null;
			target.titleTv = null;
			target.mapkey = null;
			target.mapkey1 = null;
			target.utilsmap = null;
		}
	}
}
