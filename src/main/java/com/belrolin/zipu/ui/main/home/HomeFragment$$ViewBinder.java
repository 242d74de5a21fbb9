/*
 * Wires HomeFragment to its layout. bind finds each required view by id in source, casts it to the
 * field's type and stores it on the target. It also attaches debounced click listeners to the
 * views that lead to onViewClicked, and records those seven views on an InnerUnbinder, which it
 * returns. Calling unbind on that object once nulls every field bind assigned and removes those
 * listeners; a second call throws IllegalStateException. bind and unbind(T) list the same 31
 * fields in the same order, so a field added to one half needs a matching entry in the other.
 */
package com.belrolin.zipu.ui.main.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.allure.lbanners.LMBanners;
import com.belrolin.zipu.R;
import com.belrolin.zipu.customView.text.UPMarqueeView;

/**
 * The type bound lets bind write the fragment's package-private view fields directly, both for
 * HomeFragment and for any subclass of it.
 */
public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder exists before any lookup, so each clickable view can be stored on it as
        // soon as it is found; createUnbinder is the hook a subclass can override to return its
        // own InnerUnbinder.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView throws when source has no view with this id, so every id here must be
        // present in the inflated layout; the quoted text names the field in that error.
        view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
        // castView turns the found View into the declared field type, ImageView for backBtn, so a
        // layout whose back_btn is another class fails here rather than at first use.
        target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
        view = finder.findRequiredView(source, R.id.guan, "field 'guan'");
        target.guan = finder.castView(view, R.id.guan, "field 'guan'");
        view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
        target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
        // The description names both the field and onViewClicked because this one view is stored
        // as a field and also serves as a click source.
        view = finder.findRequiredView(source, R.id.search_iv, "field 'searchIv' and method 'onViewClicked'");
        target.searchIv = finder.castView(view, R.id.search_iv, "field 'searchIv'");
        // The raw view is kept so that unbind can remove its listener through this reference,
        // apart from the fragment field it also nulls.
        unbinder.searchIvView = view;
        // DebouncingOnClickListener forwards a click to doClick and drops rapid repeat clicks, so
        // a double tap on the search icon opens one screen, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on, and onViewClicked(View) chooses the destination
                // from its id.
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.search, "field 'search'");
        target.search = finder.castView(view, R.id.search, "field 'search'");
        view = finder.findRequiredView(source, R.id.right_text, "field 'rightText'");
        target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
        // The view field is declared as a plain View, so the found object is stored without a
        // cast.
        view = finder.findRequiredView(source, R.id.view, "field 'view'");
        target.view = view;
        view = finder.findRequiredView(source, R.id.wei1, "field 'wei1'");
        target.wei1 = finder.castView(view, R.id.wei1, "field 'wei1'");
        view = finder.findRequiredView(source, R.id.shjian, "field 'shjian'");
        target.shjian = finder.castView(view, R.id.shjian, "field 'shjian'");
        view = finder.findRequiredView(source, R.id.wei, "field 'wei'");
        target.wei = finder.castView(view, R.id.wei, "field 'wei'");
        view = finder.findRequiredView(source, R.id.relat, "field 'relat'");
        target.relat = finder.castView(view, R.id.relat, "field 'relat'");
        view = finder.findRequiredView(source, R.id.my_love_rl, "field 'myLoveRl'");
        target.myLoveRl = finder.castView(view, R.id.my_love_rl, "field 'myLoveRl'");
        view = finder.findRequiredView(source, R.id.dynamic_rl, "field 'dynamicRl'");
        target.dynamicRl = finder.castView(view, R.id.dynamic_rl, "field 'dynamicRl'");
        view = finder.findRequiredView(source, R.id.frequency, "field 'frequency'");
        target.frequency = finder.castView(view, R.id.frequency, "field 'frequency'");
        // gz goes to the no-argument onViewClicked, a separate overload from the one the other six
        // clickable views reach.
        view = finder.findRequiredView(source, R.id.gz, "field 'gz' and method 'onViewClicked'");
        target.gz = finder.castView(view, R.id.gz, "field 'gz'");
        unbinder.gzView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is not passed on because the overload called here takes no parameter and
                // opens the same screen on every click.
                target.onViewClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.banners_two, "field 'bannersTwo'");
        target.bannersTwo = finder.castView(view, R.id.banners_two, "field 'bannersTwo'");
        view = finder.findRequiredView(source, R.id.station, "field 'station'");
        target.station = finder.castView(view, R.id.station, "field 'station'");
        view = finder.findRequiredView(source, R.id.situation, "field 'situation'");
        target.situation = finder.castView(view, R.id.situation, "field 'situation'");
        view = finder.findRequiredView(source, R.id.facility, "field 'facility'");
        target.facility = finder.castView(view, R.id.facility, "field 'facility'");
        view = finder.findRequiredView(source, R.id.assignment, "field 'assignment'");
        target.assignment = finder.castView(view, R.id.assignment, "field 'assignment'");
        view = finder.findRequiredView(source, R.id.landform, "field 'landform' and method 'onViewClicked'");
        target.landform = finder.castView(view, R.id.landform, "field 'landform'");
        unbinder.landformView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.scene, "field 'scene' and method 'onViewClicked'");
        target.scene = finder.castView(view, R.id.scene, "field 'scene'");
        unbinder.sceneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.weather, "field 'weather' and method 'onViewClicked'");
        target.weather = finder.castView(view, R.id.weather, "field 'weather'");
        unbinder.weatherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.condition, "field 'condition' and method 'onViewClicked'");
        target.condition = finder.castView(view, R.id.condition, "field 'condition'");
        unbinder.conditionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ocean, "field 'ocean' and method 'onViewClicked'");
        target.ocean = finder.castView(view, R.id.ocean, "field 'ocean'");
        unbinder.oceanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.radio, "field 'radio'");
        target.radio = finder.castView(view, R.id.radio, "field 'radio'");
        view = finder.findRequiredView(source, R.id.find_rl, "field 'findRl'");
        target.findRl = finder.castView(view, R.id.find_rl, "field 'findRl'");
        // The id and the field name differ here: the view with id upview1 fills upMarqueeView.
        view = finder.findRequiredView(source, R.id.upview1, "field 'upMarqueeView'");
        target.upMarqueeView = finder.castView(view, R.id.upview1, "field 'upMarqueeView'");
        view = finder.findRequiredView(source, R.id.banners, "field 'banners'");
        target.banners = finder.castView(view, R.id.banners, "field 'banners'");
        view = finder.findRequiredView(source, R.id.live, "field 'live'");
        target.live = finder.castView(view, R.id.live, "field 'live'");
        view = finder.findRequiredView(source, R.id.head, "field 'head'");
        target.head = finder.castView(view, R.id.head, "field 'head'");
        // Only the returned unbinder holds the seven listener views, so the caller has to keep it
        // to undo these bindings later.
        return unbinder;
    }

    /**
     * Protected so a binder for a subclass can return a wider InnerUnbinder; here it only wraps
     * the target.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Holds the target and the clickable views between bind and unbind; a null target means the
     * bindings have already been cleared.
     */
    protected static class InnerUnbinder<T extends HomeFragment> implements Unbinder {
        private T target;
        /**
         * These seven fields are set only by bind and read only by unbind(T), each paired with one
         * setOnClickListener(null) call there.
         */
        View searchIvView;
        View gzView;
        View landformView;
        View sceneView;
        View weatherView;
        View conditionView;
        View oceanView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second call finds target null and throws, so the cleanup below runs at most once
            // per bind.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            // Clearing the target after the cleanup arms the check above and stops this object
            // from keeping the fragment reachable.
            target = null;
        }

        /**
         * Nulls the fields in the order bind assigned them; for each clickable view it first
         * removes the listener through the stored view, so the views hold no callback into the
         * fragment.
         */
        protected void unbind(T target) {
            target.backBtn = null;
            target.guan = null;
            target.headNameTv = null;
            searchIvView.setOnClickListener(null);
            target.searchIv = null;
            target.search = null;
            target.rightText = null;
            target.view = null;
            target.wei1 = null;
            target.shjian = null;
            target.wei = null;
            target.relat = null;
            target.myLoveRl = null;
            target.dynamicRl = null;
            target.frequency = null;
            gzView.setOnClickListener(null);
            target.gz = null;
            target.bannersTwo = null;
            target.station = null;
            target.situation = null;
            target.facility = null;
            target.assignment = null;
            landformView.setOnClickListener(null);
            target.landform = null;
            sceneView.setOnClickListener(null);
            target.scene = null;
            weatherView.setOnClickListener(null);
            target.weather = null;
            conditionView.setOnClickListener(null);
            target.condition = null;
            oceanView.setOnClickListener(null);
            target.ocean = null;
            target.radio = null;
            target.findRl = null;
            target.upMarqueeView = null;
            target.banners = null;
            target.live = null;
            target.head = null;
        }
    }
}
