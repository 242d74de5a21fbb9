/*
 * Runs a search page: the user types text, picks a name or drafter search with two radio buttons,
 * and starts it with the search icon or the keyboard's search key. onseek records the text in a
 * history list, saves it through SPUtils under the history key and Technical tag, then opens
 * TechnologyActivity with the text and a type flag. Each time the fragment starts, the saved
 * history is reloaded into a two-column grid whose entries reopen the same search. The close icon
 * hides and erases that history. A presenter sends usage labels on entry and on each search.
 */
package com.belrolin.zipu.ui.main.home.technical;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.base.LazyFragment;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.home.adapter.HistoryAdapter;
import com.belrolin.zipu.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class TechnicalFragment extends LazyFragment implements lModularContract.IModularView {


    @BindView(R.id.seek)
    ImageView seek;
    @BindView(R.id.recy_view)
    RecyclerView recyView;
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.name)
    RadioButton name;
    @BindView(R.id.qi)
    RadioButton qi;
    @BindView(R.id.clos)
    ImageView clos;
    @BindView(R.id.lin)
    FrameLayout lin;
    private HistoryAdapter historyAdapter;
    /**
     * Shared by reference with HistoryAdapter and saved whole by SPUtils; onseek casts each
     * element to String, so only strings may be stored here.
     */
    private List<Object> dataList = new ArrayList<>();
    private lModularPresenter lModularPresenter;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_blank2);
        name.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only a check changes the hint; an uncheck does nothing, since the other button's
                // check sets its own hint.
                if (isChecked) {
                    edit.setHint("请输入名称查询");
                }
            }
        });
        qi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    edit.setHint("请输入起草人查询");

                }
            }
        });
        clos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lin.setVisibility(View.GONE);
                recyView.setVisibility(View.GONE);
                // Saving the emptied list keeps the history empty when onFragmentStartLazy reloads
                // it.
                dataList.clear();
                SPUtils.setDataList("history", dataList, "Technical");
            }
        });
        historyAdapter = new HistoryAdapter(dataList);
        recyView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyView.setAdapter(historyAdapter);

        seek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onseek();
            }
        });
        edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    onseek();
                }
                // Returns false so the editor's default action handling still runs after the
                // search.
                return false;
            }
        });
        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(TechnicalFragment.this);
        lModularPresenter.loadModular(getActivity(), "信息，技术标准智能搜索(进入)");

    }

    private void onseek() {
        // Trimmed, so input made only of spaces counts as empty and gets the toast below.
        String text = edit.getText().toString().trim();
        if (!text.equals("")) {
            // add the search text to the history only if it is not there yet
            if (dataList.size() != 0) {
                // Example: with history [a, b], the text b stops the loop at i = 1, so nothing is
                // added; the text c runs i up to 2, equal to the size, and is put first, giving
                // [c, a, b]. A repeated search is not moved to the front.
                int i;
                for (i = 0; i < dataList.size(); i++) {
                    String historyEntry = (String) dataList.get(i);
                    if (historyEntry.equals(text)) {
                        break;
                    }
                }
                if (i == dataList.size()) {
                    dataList.add(0,text);
                }
            } else {
                // An empty history skips the scan, and the text becomes its only entry.
                dataList.add(0,text);
            }
            SPUtils.setDataList("history", dataList, "Technical");

            Intent intent = new Intent(getActivity(), TechnologyActivity.class);
            intent.putExtra("mc", text);
            // type is 0 only when the name button is checked; a drafter search, or neither button
            // checked, sends 1.
            if (name.isChecked()) {
                intent.putExtra("type", "0");
            } else {
                intent.putExtra("type", "1");
            }
            startActivity(intent);
            if (lModularPresenter != null) {
                lModularPresenter.loadModular(getActivity(), "信息，技术标准智能搜索查询（点击）");
            }
        } else {
            Toast.makeText(getActivity(), "请输入内容", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onFragmentStartLazy() {
        super.onFragmentStartLazy();
        // The in-memory list is replaced by the saved one, not merged, and a null result leaves it
        // empty.
        dataList.clear();
        List<Object> list = SPUtils.getDataList("history", "Technical");
        if (list != null) {
            dataList.addAll(list);
        }
        historyAdapter.notifyDataSetChanged();
        // The history area is shown even when the list is empty.
        lin.setVisibility(View.VISIBLE);
        recyView.setVisibility(View.VISIBLE);
        // Set again on every start; position indexes dataList, which is the list the adapter
        // displays.
        historyAdapter.setOnClickListener(new HistoryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getActivity(), TechnologyActivity.class);
                intent.putExtra("mc", dataList.get(position).toString());
                if (name.isChecked()) {
                    intent.putExtra("type", "0");
                } else {
                    intent.putExtra("type", "1");
                }
                startActivity(intent);
            }
        });

    }

    /**
     * Presenter results and state callbacks are ignored here; the presenter is only used to send
     * labels.
     */
    @Override
    public void onSuccess(SAgetBean data) {

    }

    @Override
    public void onFailed(String str) {

    }

    @Override
    public void showloadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches only if a presenter was created in onCreateViewLazy.
        if (lModularPresenter != null) {
            lModularPresenter.detachView();
        }
    }
}
