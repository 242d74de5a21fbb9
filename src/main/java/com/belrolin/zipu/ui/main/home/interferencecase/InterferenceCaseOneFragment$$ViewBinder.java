/*
 * Wires the views of the interference-case screen into an InterferenceCaseOneFragment. bind looks
 * up each required view by id in source, stores it in the fragment's field, and routes its clicks
 * through a debouncing listener to the fragment's single onViewClicked handler. The returned
 * InnerUnbinder keeps every view that got a listener, so that unbind can later detach those
 * listeners and null the fragment's fields. bind must run before the fragment reads those fields,
 * and unbind may run only once per bind.
 */
package com.belrolin.zipu.ui.main.home.interferencecase;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class InterferenceCaseOneFragment$$ViewBinder<T extends InterferenceCaseOneFragment> implements ViewBinder<T> {

	@Override
	public Unbinder bind(Finder finder, final T target, Object source) {
		// Created through the protected createUnbinder so that a subclass can supply its own
		// InnerUnbinder.
		InnerUnbinder<T> unbinder = createUnbinder(target);
		View view;
		// findRequiredView throws with the description string when the id is absent from the
		// layout, so a layout without tv_one cannot bind silently.
		view = finder.findRequiredView(source, R.id.tv_one, "field 'tvOne' and method 'onViewClicked'");
		target.tvOne = finder.castView(view, R.id.tv_one, "field 'tvOne'");
		// Saved on the unbinder so that unbind can reach this same view to remove its listener.
		unbinder.tvOneView = view;
		// Each clickable view gets its own debouncing wrapper, but all of them call the same
		// target.onViewClicked, which tells them apart by view id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.tv_two, "field 'tvTwo' and method 'onViewClicked'");
		target.tvTwo = finder.castView(view, R.id.tv_two, "field 'tvTwo'");
		unbinder.tvTwoView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.tv_three, "field 'tvThree' and method 'onViewClicked'");
		target.tvThree = finder.castView(view, R.id.tv_three, "field 'tvThree'");
		unbinder.tvThreeView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.tv_four, "field 'tvFour' and method 'onViewClicked'");
		target.tvFour = finder.castView(view, R.id.tv_four, "field 'tvFour'");
		unbinder.tvFourView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// et_four is bound as a field only; it gets no click listener and so has no entry in the
		// unbinder.
		view = finder.findRequiredView(source, R.id.et_four, "field 'etFour'");
		target.etFour = finder.castView(view, R.id.et_four, "field 'etFour'");
		view = finder.findRequiredView(source, R.id.time_tv, "field 'timeTv' and method 'onViewClicked'");
		target.timeTv = finder.castView(view, R.id.time_tv, "field 'timeTv'");
		unbinder.timeTvView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.time_end_tv, "field 'timeEndTv' and method 'onViewClicked'");
		target.timeEndTv = finder.castView(view, R.id.time_end_tv, "field 'timeEndTv'");
		unbinder.timeEndTvView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.interference_source_tv, "field 'interferenceSourceTv' and method 'onViewClicked'");
		target.interferenceSourceTv = finder.castView(view, R.id.interference_source_tv, "field 'interferenceSourceTv'");
		unbinder.interferenceSourceTvView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.passageway_tv, "field 'passagewayTv' and method 'onViewClicked'");
		target.passagewayTv = finder.castView(view, R.id.passageway_tv, "field 'passagewayTv'");
		unbinder.passagewayTvView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.find_tv, "field 'findTv' and method 'onViewClicked'");
		target.findTv = finder.castView(view, R.id.find_tv, "field 'findTv'");
		unbinder.findTvView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// flag_iv is the reverse case: it only dispatches clicks and is never stored on the
		// fragment, so the unbinder holds the only reference to it here.
		view = finder.findRequiredView(source, R.id.flag_iv, "method 'onViewClicked'");
		unbinder.flagIvView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// The caller keeps this to release the bindings; if it is dropped, the listeners and
		// fields stay in place.
		return unbinder;
	}

	protected InnerUnbinder<T> createUnbinder(T target) {
		return new InnerUnbinder<>(target);
	}

	/**
	 * Holds the target plus one view per click listener; the ten View fields match the ten
	 * setOnClickListener calls in bind.
	 */
	protected static class InnerUnbinder<T extends InterferenceCaseOneFragment> implements Unbinder {
		private T target;

		View tvOneView;
		View tvTwoView;
		View tvThreeView;
		View tvFourView;
		View flagIvView;
		View timeTvView;
		View timeEndTvView;
		View interferenceSourceTvView;
		View passagewayTvView;
		View findTvView;

		protected InnerUnbinder(T target) {
			this.target = target;
		}

		@Override
		public final void unbind() {
			// A null target marks the bindings as already released, so a second unbind fails at
			// once instead of touching cleared fields.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			unbind(target);
			target = null;
		}

		/**
		 * Removes each listener before nulling the matching field, and also clears etFour, which
		 * has no listener; flag_iv only has its listener removed.
		 */
		protected void unbind(final T target) {
			tvOneView.setOnClickListener(null);
			target.tvOne = null;
			tvTwoView.setOnClickListener(null);
			target.tvTwo = null;
			tvThreeView.setOnClickListener(null);
			target.tvThree = null;
			tvFourView.setOnClickListener(null);
			target.tvFour = null;
			target.etFour = null;
			timeTvView.setOnClickListener(null);
			target.timeTv = null;
			timeEndTvView.setOnClickListener(null);
			target.timeEndTv = null;
			interferenceSourceTvView.setOnClickListener(null);
			target.interferenceSourceTv = null;
			passagewayTvView.setOnClickListener(null);
			target.passagewayTv = null;
			findTvView.setOnClickListener(null);
			target.findTv = null;
			flagIvView.setOnClickListener(null);
		}
	}
}
