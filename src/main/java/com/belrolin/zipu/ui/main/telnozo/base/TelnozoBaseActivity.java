package com.belrolin.zipu.ui.main.telnozo.base;

import com.belrolin.zipu.base.BaseActivity;

/**
 * Base of the telnozo screens. Most of them set their layout in onCreate after super.onCreate,
 * so the BaseActivity template methods default to no layout and nothing to do.
 */
public abstract class TelnozoBaseActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
    }
}
