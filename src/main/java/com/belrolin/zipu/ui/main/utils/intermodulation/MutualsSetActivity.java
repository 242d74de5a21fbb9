/*
 * Lets the user build a list of frequency ranges for the intermodulation tool, entered either as
 * lower and upper bounds or as a center frequency and bandwidth. The ranges live in two parallel
 * string lists that an IntermodAdapter shows. initData fills the lists from SPUtils and relies on
 * initViews having created them first, and onPause writes them back. Opening, leaving and each
 * click report a label to the presenter through loadModular, and onDestroy detaches it.
 */
package com.belrolin.zipu.ui.main.utils.intermodulation;

import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.utils.adapter.IntermodAdapter;
import com.belrolin.zipu.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置
 */

public class MutualsSetActivity extends BaseActivity implements lModularContract.IModularView {


    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.decline)
    RadioButton decline;
    @BindView(R.id.mistake)
    RadioButton mistake;
    @BindView(R.id.one)
    TextView one;
    @BindView(R.id.twe)
    TextView twe;
    @BindView(R.id.count)
    Button count;
    @BindView(R.id.add)
    CardView add;
    @BindView(R.id.mutuals_recy)
    RecyclerView mutualsRecy;
    @BindView(R.id.editone)
    EditText editone;
    @BindView(R.id.edit_two)
    EditText editTwo;
    /**
     * riselist holds each range's lower edge and deathlist the upper edge at the same index, both
     * formatted to two decimals; the two must stay equal in length because display and deletion
     * use one shared position.
     */
    private ArrayList<String> riselist;
    private ArrayList<String> deathlist;
    private IntermodAdapter adapter;
    private lModularPresenter lModularPresenter;


    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        headNameTv.setText("设置");
        riselist = new ArrayList<>();
        deathlist = new ArrayList<>();
        // The presenter is created only if absent, then bound to this view so loadModular calls
        // can reach it.
        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(this);
        /**
         * 键盘输入设置
         */
        editone.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        editTwo.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        // The listener runs on both checking and unchecking, so a label is reported either way,
        // while the field captions change only for the newly checked mode.
        decline.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (lModularPresenter != null) {
                    //工具，互调计算起止频率（点击）
                    lModularPresenter.loadModular(MutualsSetActivity.this, "工具，互调计算起止频率（点击)");
                }
                if (isChecked) {
                    one.setText("频率下限：");
                    twe.setText("频率上限：");
                }
            }
        });

        mistake.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (lModularPresenter != null) {
                    //工具，互调计算中心频率（点击）
                    lModularPresenter.loadModular(MutualsSetActivity.this, "工具，互调计算中心频率（点击)");
                }
                if (isChecked) {
                    one.setText("中心频率：");
                    twe.setText("带宽：");
                }
            }
        });
    }

    @Override
    public void initData() {
        // The saved lists are restored, and the card holding the list is shown only when at least
        // one saved entry exists.
        List<String> dataList = SPUtils.getDataList("riselist", "riselist");
        List<String> data = SPUtils.getDataList("deathlist", "deathlist");
        if (dataList != null) {
            riselist.addAll(dataList);
            deathlist.addAll(data);
            if (dataList.size() > 0 || data.size() > 0) {
                add.setVisibility(View.VISIBLE);
            }
        }
        // The adapter reads the same list objects, so later additions and removals only need a
        // notify call to show up.
        adapter = new IntermodAdapter(this, riselist, deathlist, 1);
        mutualsRecy.setLayoutManager(new LinearLayoutManager(this));
        mutualsRecy.setAdapter(adapter);

        adapter.setOnClickListener(new IntermodAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int positio) {
                if (lModularPresenter != null) {
                    //工具，互调计算设置删除（点击）
                    lModularPresenter.loadModular(MutualsSetActivity.this, "工具，互调计算设置删除(点击)");
                }
                // The same index is removed from both lists to keep each lower/upper pair aligned,
                // and the card is hidden once no range is left.
                riselist.remove(positio);
                deathlist.remove(positio);
                adapter.notifyDataSetChanged();
                if (riselist.size() == 0) {
                    add.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mutuals_set;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (lModularPresenter != null) {
            //工具，互调计算设置（进入）
            lModularPresenter.loadModular(MutualsSetActivity.this, "工具，互调计算设置(进入)");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saving in onPause persists additions and deletions whenever the screen leaves the
        // foreground, not only when it is destroyed.
        SPUtils.setDataList("riselist", riselist, "riselist");
        SPUtils.setDataList("deathlist", deathlist, "deathlist");
        if (lModularPresenter != null) {
            //工具，互调计算设置（退出）
            lModularPresenter.loadModular(MutualsSetActivity.this, "工具，互调计算设置（退出）");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (lModularPresenter != null) {
            lModularPresenter.detachView();
        }
    }


    @OnClick({R.id.count, R.id.back_btn})
    public void onViewClicked(View view) {
        // Only the back and count ids are handled, matching the two views that the binder gives
        // listeners.
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;

            case R.id.count:
                if (lModularPresenter != null) {
                    //工具，互调计算设置增加频率(点击）
                    lModularPresenter.loadModular(MutualsSetActivity.this, "工具，互调计算设置增加频率(点击)");
                }
                // Inputs are trimmed, so text that is only spaces counts as empty and gets the
                // missing-value prompt below.
                String one = editone.getText().toString().trim();
                String Two = editTwo.getText().toString().trim();
                // Empty fields are skipped here so that malformed text alone triggers the format
                // toast, and the break then leaves without adding anything or notifying the
                // adapter.
                try {
                    if (!one.equals("")) {
                        Double.valueOf(one);
                    }
                    if (!Two.equals("")) {
                        Double.valueOf(Two);
                    }
                } catch (NumberFormatException e) {
                    Toast.makeText(this, "请输入正确的频率", Toast.LENGTH_SHORT).show();
                    break;
                }
                if (decline.isChecked()) {
                    if (one.equals("")) {
                        Toast.makeText(this, "请输入频率下限", Toast.LENGTH_SHORT).show();
                    } else if (Two.equals("")) {
                        Toast.makeText(this, "请输入频率上限", Toast.LENGTH_SHORT).show();
                    } else {
                        Double lower = Double.valueOf(one);
                        Double upper = Double.valueOf(Two);
                        // Equal bounds pass this check and form a zero-width range.
                        if (lower > upper) {
                            Toast.makeText(this, "频率下限不能大于频率上限", Toast.LENGTH_SHORT).show();
                        } else {
                            editone.setText("");
                            editTwo.setText("");
                            add.setVisibility(View.VISIBLE);
                            // For example, 88.5 and 108 are stored as "88.50" and "108.00";
                            // String.format uses the default locale, which decides the decimal
                            // separator.
                            riselist.add(String.format("%.2f", lower));
                            deathlist.add(String.format("%.2f", upper));
                            hideKeyboard();

                        }
                    }
                }
                if (mistake.isChecked()) {
                    if (one.equals("")) {
                        Toast.makeText(this, "请输入中心频率", Toast.LENGTH_SHORT).show();
                    } else if (Two.equals("")) {
                        Toast.makeText(this, "请输入带宽", Toast.LENGTH_SHORT).show();
                    } else {
                        add.setVisibility(View.VISIBLE);
                        Double center = Double.valueOf(one);
                        Double bandwidth = Double.valueOf(Two);
                        // The center is split evenly: center 100 with bandwidth 10 gives low 95.00
                        // and high 105.00.
                        Double low = center - (bandwidth / 2);
                        riselist.add("" + String.format("%.2f", low));
                        Double high = center + (bandwidth / 2);
                        deathlist.add("" + String.format("%.2f", high));
                        hideKeyboard();

                    }
                }
                // Notify runs even when validation failed or neither mode is checked, which simply
                // redraws the unchanged list.
                adapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onSuccess(SAgetBean result) {

    }
}
