/*
 * Lets the user type a search term and keeps a de-duplicated history of past terms in SPUtils
 * under the key "history" in "Search". The chosen term is passed to GrabbleActivity as "keyword".
 * initViews wires the header, the close and back buttons, the clear-history button, the two-column
 * history grid and the keyboard and button search triggers. onResume reloads the history from
 * storage and sets the tap handler for history items. initViews registers the activity with
 * CaCheActivity and onDestroy calls finishSingleActivity on it, while lModularPresenter receives
 * fixed labels on entry, on each search and on pause.
 */
package com.belrolin.zipu.ui.main.home;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.home.adapter.HistoryAdapter;
import com.belrolin.zipu.utils.CaCheActivity;
import com.belrolin.zipu.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity implements lModularContract.IModularView {


    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.seek_text)
    EditText seekText;
    @BindView(R.id.seek)
    ImageView seek;
    @BindView(R.id.lishi)
    TextView lishi;
    @BindView(R.id.reg)
    ImageView reg;
    @BindView(R.id.li)
    FrameLayout li;
    @BindView(R.id.history)
    RecyclerView history;
    private ArrayList<Object> dataList = new ArrayList<>();
    private HistoryAdapter historyAdapter;
    lModularPresenter lModularPresenter;

    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        headNameTv.setText("搜索");
        TextView rightTextView = (TextView) this.findViewById(R.id.right_text);
        rightTextView.setText("关闭");
        rightTextView.setVisibility(View.VISIBLE);
        // The right-hand close text calls CaCheActivity.finishActivity rather than finish, while
        // the back button only finishes this screen.
        rightTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CaCheActivity.finishActivity();
            }
        });
        CaCheActivity.addActivity(this);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(this);
        lModularPresenter.loadModular(this, "信息，搜索（进入）");

        reg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing hides the history area and overwrites the stored list with the now
                // empty dataList; onResume makes the area visible again.
                li.setVisibility(View.GONE);
                history.setVisibility(View.GONE);
                dataList.clear();
                SPUtils.setDataList("history", dataList, "Search");
            }
        });

        //历史搜索的集合
        dataList.clear();
        List<Object> dataList1 = SPUtils.getDataList("history", "Search");
        if (dataList1 != null) {
            dataList.add(dataList1);
        }
        historyAdapter = new HistoryAdapter(dataList);
        // History terms are laid out two per row.
        history.setLayoutManager(new GridLayoutManager(this, 2));
        history.setAdapter(historyAdapter);

        seekText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                //判断是否是搜索键
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    onseek();
                }
                // Returning false leaves the editor action unconsumed, so the keyboard's default
                // handling still runs after onseek.
                return false;
            }
        });


        seek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onseek();
            }
        });
    }

    private void onseek() {

        String s = seekText.getText().toString().trim();
        // Input is trimmed first, so text made only of spaces counts as empty and shows a toast
        // instead of searching.
        if (!"".equals(s)) {
            if (lModularPresenter != null) {
                lModularPresenter.loadModular(this, "信息，搜索查询（点击）");
            }
            if (dataList.size() == 0) {
                dataList.add(0, s);

            } else {
                // c counts the entries checked before a match and reaches dataList.size() only
                // when no entry equals s. With history ["a","b"], searching "b" stops at c = 1 and
                // adds nothing, while searching "c" runs c up to 2 and inserts "c" at index 0,
                // giving ["c","a","b"]. A repeated term keeps its old position.
                int c = 0;
                for (int j = 0; j < dataList.size(); j++) {
                    String historyEntry = (String) dataList.get(j);
                    if (historyEntry.equals(s)) {
                        break;
                    }
                    c++;

                }
                if (c == dataList.size()) {
                    dataList.add(0, s);
                }

            }
            // The history is saved before leaving, so the next onResume reads back the added term.
            SPUtils.setDataList("history", dataList, "Search");
            Intent intent = new Intent(this, GrabbleActivity.class);
            // The keyword is the field's untrimmed text, while the history stores the trimmed s.
            intent.putExtra("keyword", seekText.getText().toString());
            startActivity(intent);
        } else {
            Toast.makeText(SearchActivity.this, "请输入内容", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume replaces whatever dataList held with the stored terms, one term per entry.
        dataList.clear();
        List<Object> dataList1 = SPUtils.getDataList("history", "Search");
        if (dataList1 != null) {
            dataList.addAll(dataList1);
        }
        historyAdapter.notifyDataSetChanged();
        li.setVisibility(View.VISIBLE);
        history.setVisibility(View.VISIBLE);
        // The listener is set again on every resume, and position indexes dataList, the list the
        // adapter was created with.
        historyAdapter.setOnClickListener(new HistoryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Intent intent = new Intent(SearchActivity.this, GrabbleActivity.class);
                intent.putExtra("keyword", dataList.get(position).toString());
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void onSuccess(SAgetBean result) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (lModularPresenter != null) {
            lModularPresenter.loadModular(this, "信息，搜索（退出）");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (lModularPresenter != null) {
            lModularPresenter.detachView();
        }
        CaCheActivity.finishSingleActivity(this);
    }
}
