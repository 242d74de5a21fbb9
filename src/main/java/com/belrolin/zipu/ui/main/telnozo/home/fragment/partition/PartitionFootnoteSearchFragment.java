/*
 * Collects a footnote search query and hands it to DivActivity. The radio group sets both the
 * input hint and the type extra: rb_jzh sends "0", and any other state sends "1". clear resets the
 * form to the rb_jznr choice with an empty field.
 */
package com.belrolin.zipu.ui.main.telnozo.home.fragment.partition;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrolin.zipu.R;
import com.belrolin.zipu.ui.main.home.divide.DivActivity;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseFragment;

public class PartitionFootnoteSearchFragment extends TelnozoBaseFragment {

    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.rb_jzh)
    RadioButton rbJzh;
    @BindView(R.id.rb_jznr)
    RadioButton rbJznr;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    /**
     * Needs the views bound by onCreateView first. Once onActivityCreated has set the group
     * listener, checking rbJznr here also switches the hint whenever the selection changes.
     */
    public void clear() {
        rbJznr.setChecked(true);
        etContent.getText().clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_telnozo_partition_footnote_search, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                // i is the id of the newly checked button; any other id leaves the hint as it is.
                switch (i) {
                    case R.id.rb_jzh:
                        etContent.setHint("请输入脚注号");
                        break;
                    case R.id.rb_jznr:
                        etContent.setHint("请输入脚注内容");
                        break;
                    default:
                        break;
                }
            }
        });
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is sent exactly as typed, including when it is empty; it is neither
                // trimmed nor checked.
                final String content = etContent.getText().toString();
                if (rbJzh.isChecked()) {
                    Intent intent = new Intent(getActivity(), DivActivity.class);
                    intent.putExtra("text", content);
                    intent.putExtra("type", "0");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), DivActivity.class);
                    intent.putExtra("text", content);
                    intent.putExtra("type", "1");
                    startActivity(intent);
                }
            }
        });
    }
}
