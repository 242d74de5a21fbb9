package com.belrolin.zipu.ui.main.telnozo.crac;

import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseActivity;

/**
 * Base of the amateur-radio (CRAC) screens: the telnozo base, whose onCreate template most of
 * them skip by setting their layout themselves.
 */
public abstract class CRACBaseActivity extends TelnozoBaseActivity {
}
