package com.belrolin.zipu.ui.main.telnozo.base;

import com.belrolin.zipu.base.BaseFragment;

/**
 * Empty subclass: telnozo fragments get BaseFragment behaviour through it.
 */
public class TelnozoBaseFragment extends BaseFragment {

}
