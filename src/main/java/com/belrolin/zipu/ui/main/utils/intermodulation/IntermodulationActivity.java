/*
 * Runs an intermodulation calculator screen: the user adds frequencies to a list, picks third
 * and/or fifth order, and asks for a calculation whose results fill a second list. Typed
 * frequencies are kept as text in frequencylist and shown by the jia adapter. count() turns them,
 * the chosen orders and the pairs loaded in onResume into a JSON request that analyzePresenter
 * sends, and the answer comes back through onSuccess(AnalyBean) or onFailed. lModularPresenter is
 * only told labelled events for clicks, entering and leaving. initViews and initData must both
 * have run before clicks arrive, because the count path calls analyzePresenter without a null
 * check.
 */
package com.belrolin.zipu.ui.main.utils.intermodulation;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.home.divide.DivideActivity;
import com.belrolin.zipu.ui.main.utils.Bean.AnalyBean;
import com.belrolin.zipu.ui.main.utils.Bean.AnalyzeBean;
import com.belrolin.zipu.ui.main.utils.Iport.AnalyzePresenter;
import com.belrolin.zipu.ui.main.utils.Iport.UtilsContract;
import com.belrolin.zipu.ui.main.utils.adapter.IntermodAdapter;
import com.belrolin.zipu.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class IntermodulationActivity extends BaseActivity implements UtilsContract.IAnalyzeView, lModularContract.IModularView {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.guan)
    TextView guan;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.search_iv)
    ImageView searchIv;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.broad_edit)
    EditText broadEdit;
    @BindView(R.id.frequency)
    Button frequency;
    @BindView(R.id.decline)
    CheckBox decline;
    @BindView(R.id.mistake)
    CheckBox mistake;
    @BindView(R.id.linear_one)
    LinearLayout linearOne;
    @BindView(R.id.jia)
    RecyclerView jia;
    @BindView(R.id.count)
    Button count;
    @BindView(R.id.linear_twe)
    CardView linearTwe;
    @BindView(R.id.result_recy)
    RecyclerView resultRecy;
    /**
     * Adapter of the jia list, built over frequencylist; the add and delete paths change that list
     * and then call notifyDataSetChanged.
     */
    private IntermodAdapter adapter;
    private ArrayList<String> frequencylist;
    private AnalyzePresenter analyzePresenter;
    /**
     * One two-number entry per pair read in onResume, sent as gxplList with every calculation.
     */
    private List<List<Double>> lList;
    private lModularPresenter lModularPresenter;


    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        headNameTv.setText("互调计算");
        rightText.setVisibility(View.VISIBLE);
        rightText.setText("设置");
        frequencylist = new ArrayList<>();
        lList = new ArrayList<>();
        adapter = new IntermodAdapter(this, frequencylist,frequencylist,0);


        jia.setLayoutManager(new LinearLayoutManager(this));
        jia.setAdapter(adapter);
        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(this);

        adapter.setOnClickListener(new IntermodAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(IntermodulationActivity.this,"工具，互调计算删除(点击)");
                }
                // position comes from the clicked row. jia is hidden once the list is empty, and
                // the frequency path shows it again on the next add.
                frequencylist.remove(position);
                adapter.notifyDataSetChanged();
                if (frequencylist.size() == 0) {
                    jia.setVisibility(View.GONE);
                }
            }
        });

        decline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(IntermodulationActivity.this,"工具，互调计算三阶互调(点击)");
                }
                // Keeps at least one order selected. The click has already toggled the box, so if
                // both are now unchecked the clicked box is set back. For example, with only third
                // order on, tapping it leaves both off, so it is re-checked and the toast appears.
                if (!decline.isChecked()) {
                    if (!mistake.isChecked()) {
                        decline.setChecked(true);
                        Toast.makeText(IntermodulationActivity.this, "互调阶数至少选一个", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        mistake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(IntermodulationActivity.this,"工具，互调计算五阶互调(点击)");
                }
                // Same rule as the third-order box, mirrored: an unchecked fifth-order box is
                // restored only when third order is off too.
                if (!decline.isChecked()) {
                    if (!mistake.isChecked()) {
                        mistake.setChecked(true);
                        Toast.makeText(IntermodulationActivity.this, "互调阶数至少选一个", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        if (analyzePresenter == null) {
            analyzePresenter = new AnalyzePresenter();
        }
        analyzePresenter.attachView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_intermodulation;
    }


    @OnClick({R.id.back_btn, R.id.right_text, R.id.frequency, R.id.count})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.right_text:
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(IntermodulationActivity.this,"工具，互调计算设置(点击)");
                }
                Intent intent = new Intent(this, MutualsSetActivity.class);
                startActivity(intent);
                break;
            case R.id.frequency:
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(IntermodulationActivity.this,"工具，互调计算增加频率(点击)");
                }
                // The input is trimmed, so whitespace alone counts as empty. It is stored as text;
                // the list and count() parse it to Double, so text that is no number is refused.
                String s = broadEdit.getText().toString().trim();
                if (s.equals("")) {
                    Toast.makeText(IntermodulationActivity.this, "请输入频率", Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        // Parsed only as a check and the result dropped: text like 12a is refused,
                        // while 1e3 is accepted and later read as 1000.0.
                        Double.valueOf(s);
                    } catch (NumberFormatException e) {
                        Toast.makeText(IntermodulationActivity.this, "请输入正确的频率", Toast.LENGTH_SHORT).show();
                        // break leaves the switch with the text still in the field, so the user
                        // can correct it; nothing is added.
                        break;
                    }
                    broadEdit.setText("");
                    jia.setVisibility(View.VISIBLE);
                    // There is no duplicate check, so adding the same value twice gives two rows
                    // and two entries in the request.
                    frequencylist.add(s);
                    adapter.notifyDataSetChanged();
                    hideKeyboard();
                }
                break;
            case R.id.count:
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(IntermodulationActivity.this,"工具，互调计算计算(点击)");
                }
                // Needs at least two frequencies; with one or none the request is never built.
                if (frequencylist.size() > 1) {
                    analyzePresenter.attAnalyze(this, count());
                    hideKeyboard();
                } else {
                    Toast.makeText(IntermodulationActivity.this, "请添加至少2个频率", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the soft keyboard only when the input method is active and a focused view with a
        // window token exists, so a call with nothing focused does nothing.
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * 当前计算
     */
    private String count() {
        // Orders to compute: 3 when the third-order box is on and 5 when the fifth is on, so both
        // on gives [3, 5].
        List<Integer> jsjsList = new ArrayList<>();
        List<Double> srplList = new ArrayList<>();

        if (decline.isChecked()) {
            jsjsList.add(3);
        }
        if (mistake.isChecked()) {
            jsjsList.add(5);
        }

        for (int i = 0; i < frequencylist.size(); i++) {
            // Every entry passed the Double.valueOf check when it was added, so parsing here does
            // not fail. For example, text 900 and 1800 become 900.0 and 1800.0.
            srplList.add(Double.valueOf(frequencylist.get(i)));

        }

        AnalyzeBean analyzeBean = new AnalyzeBean();
        analyzeBean.setJsjsList(jsjsList);
        analyzeBean.setGxplList(lList);
        analyzeBean.setSrplList(srplList);
        Gson gson = new Gson();
        // The JSON field names are those of AnalyzeBean as Gson serialises it; the string goes
        // straight to attAnalyze.
        return gson.toJson(analyzeBean);
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (lModularPresenter != null) {
            lModularPresenter.loadModular(this,"工具，互调计算(进入)");
        }
        // Read every time the screen resumes, which includes coming back from MutualsSetActivity
        // opened by right_text.
        List<String> dataList = SPUtils.getDataList("riselist", "riselist");
        List<String> data = SPUtils.getDataList("deathlist", "deathlist");
        // Cleared first so repeated resumes rebuild lList instead of appending duplicates.
        lList.clear();
        if (dataList != null) {
            // Entries are paired by index, riselist value first and deathlist value second.
            // deathlist must hold at least as many items as riselist, and both must parse as
            // numbers. A missing riselist leaves lList empty.
            for (int i = 0; i < dataList.size(); i++) {
                ArrayList<Double> list = new ArrayList<>();
                list.add(Double.valueOf(dataList.get(i)));
                list.add(Double.valueOf(data.get(i)));
                lList.add(list);
            }
        }
    }

    @Override
    public void showloadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches both presenters that initViews and initData attached; each is checked for null
        // in case it was never created.
        if (null != lModularPresenter) {
            lModularPresenter.detachView();
        }

        if (null != analyzePresenter) {
            analyzePresenter.detachView();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Logs leaving the screen, matching the entry event sent from onResume.
        if (lModularPresenter != null) {
            lModularPresenter.loadModular(IntermodulationActivity.this,"工具，互调计算（退出）");
        }
    }

    @Override
    public void onSuccess(AnalyBean analyBean) {
        // The results card appears only after the first successful answer.
        linearTwe.setVisibility(View.VISIBLE);
        List<List<String>> resultList = analyBean.getRet().getResultList();
        ArrayList<String> list = new ArrayList<>();
        ArrayList<String> list1 = new ArrayList<>();
        // Each result row must have at least two items; item 0 and item 1 go into two parallel
        // lists of the same length.
        for(int i =0;i<resultList.size();i++){
            list.add(resultList.get(i).get(0));
            list1.add(resultList.get(i).get(1));
        }
        // A new adapter is set on every answer, replacing the previous results.
        IntermodAdapter adapter = new IntermodAdapter(this, list, list1,0);
        resultRecy.setLayoutManager(new LinearLayoutManager(this));
        resultRecy.setAdapter(adapter);
        adapter.setOnClickListener(new IntermodAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Intent intent = new Intent(IntermodulationActivity.this, DivideActivity.class);
                // Opens DivideActivity with the clicked row's first item under the key intermodu.
                intent.putExtra("intermodu",list.get(position));
                startActivity(intent);
            }
        });

    }

    @Override
    public void onSuccess(SAgetBean result) {

    }

    @Override
    public void onFailed(String errorMsg) {
        // A failure only shows the presenter's message; the input list and any earlier results
        // stay as they were.
        Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
    }
}
