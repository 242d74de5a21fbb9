package com.belrolin.zipu.base;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.afollestad.materialdialogs.MaterialDialog;

import butterknife.ButterKnife;

/**
 * Fragment for ViewPager pages that builds its view only when the page is first shown:
 * onCreateViewLazy runs then (until then the page holds an empty frame), and the Start/Resume and
 * Pause/Stop pairs follow both the host's lifecycle and the page becoming shown or hidden.
 */
public class LazyFragment extends BaseFragment {

    protected MaterialDialog loadingDialog;

    private boolean isInit = false;
    private Bundle savedInstanceState;
    /**
     * The empty frame of a page not shown yet; its content goes in here once it is.
     */
    private FrameLayout layout;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        this.savedInstanceState = savedInstanceState;
        if (getUserVisibleHint()) {
            isInit = true;
            onCreateViewLazy(savedInstanceState);
        } else {
            layout = new FrameLayout(getContext());
            setContentView(layout);
        }
    }

    /**
     * The page's own content (not the empty frame) gets its @BindView fields bound here.
     */
    @Override
    public void setContentView(View view) {
        if (layout != null && view != layout) {
            layout.removeAllViews();
            layout.addView(view);
        }
        super.setContentView(view);
        if (view != layout) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getContentView() == null) {
            return;
        }
        if (isVisibleToUser && !isInit) {
            isInit = true;
            onCreateViewLazy(savedInstanceState);
        }
        if (isInit) {
            if (isVisibleToUser) {
                onFragmentStartLazy();
                onResumeLazy();
            } else {
                onPauseLazy();
                onFragmentStopLazy();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (isInit && getUserVisibleHint()) {
            onFragmentStartLazy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isInit && getUserVisibleHint()) {
            onResumeLazy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isInit && getUserVisibleHint()) {
            onPauseLazy();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (isInit && getUserVisibleHint()) {
            onFragmentStopLazy();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (isInit) {
            onDestroyViewLazy();
        }
        isInit = false;
        layout = null;
    }

    protected void onCreateViewLazy(Bundle savedInstanceState) {
    }

    protected void onFragmentStartLazy() {
    }

    protected void onResumeLazy() {
    }

    protected void onPauseLazy() {
    }

    protected void onFragmentStopLazy() {
    }

    protected void onDestroyViewLazy() {
    }
}
