/*
 * Inflates the fragment_choice layout and looks up the TextViews for the test type and content;
 * nothing is written to them here.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.belrolin.zipu.R;
import com.trello.rxlifecycle.components.RxFragment;

public class ChoiceFragment extends RxFragment {

    private ListView mListview;

    private TextView mTestType;

    private TextView mTestContent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View choiceLayout = inflater.inflate(R.layout.fragment_choice, container, false);
        // The returned arguments bundle is not stored or read.
        getArguments();
        initViews(choiceLayout);
        return choiceLayout;
    }

    /**
     * Must run after inflation because it searches the freshly created layout; a missing id leaves
     * the field null.
     */
    private void initViews(View view) {
        mTestType = (TextView) view.findViewById(R.id.test_type);
        mTestContent = (TextView) view.findViewById(R.id.test_content);
    }


}
