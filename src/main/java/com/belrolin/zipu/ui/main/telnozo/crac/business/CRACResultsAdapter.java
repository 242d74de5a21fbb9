package com.belrolin.zipu.ui.main.telnozo.crac.business;

import android.content.Context;

import java.util.List;

/**
 * The results of a type-2 query (rows without a second value already removed), laid out like
 * CRACResultAdapter.
 */
public class CRACResultsAdapter extends CRACResultAdapter {
    public CRACResultsAdapter(Context context, List<List<String>> list) {
        super(context, list);
    }
}
