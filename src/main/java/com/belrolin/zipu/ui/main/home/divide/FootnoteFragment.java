/*
 * Runs a footnote search screen. The user types text, picks exact or fuzzy mode with two radio
 * buttons, and starts a search from the search icon or the keyboard's search action. Each search
 * adds new text to a history list stored through SPUtils under the history key and the Footnote
 * name. It then opens MessageFoolActivity in exact mode or DivActivity otherwise. The history is
 * reloaded each time the fragment starts and shown in a two-column grid whose items repeat a
 * search in the current mode, while the clear icon empties both the list and the stored copy.
 */
package com.belrolin.zipu.ui.main.home.divide;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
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

public class FootnoteFragment extends LazyFragment implements lModularContract.IModularView {

    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.seek)
    ImageView seek;
    @BindView(R.id.precise)
    RadioButton precise;
    @BindView(R.id.dim)
    RadioButton dim;
    @BindView(R.id.recy_view)
    RecyclerView recyView;
    @BindView(R.id.reg)
    ImageView reg;
    @BindView(R.id.li)
    FrameLayout li;
    /**
     * Passed to historyAdapter and afterwards only changed in place, never replaced.
     */
    private ArrayList<Object> dataList = new ArrayList<>();
    private HistoryAdapter historyAdapter;
    private lModularPresenter lModularPresenter;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_footnote);
//        获取模块点击次数
        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(this);
        //清除历史记录
        reg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing hides the grid and its frame and saves the empty list, so the history
                // is still empty after the next reload.
                li.setVisibility(View.GONE);
                recyView.setVisibility(View.GONE);
                dataList.clear();
                //存取历史记录
                SPUtils.setDataList("history", dataList, "Footnote");
            }
        });
        recyView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        historyAdapter = new HistoryAdapter(dataList);
        recyView.setAdapter(historyAdapter);
        //查询
        precise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The radio buttons only change the hint here; the mode itself is read from
                // precise when a search runs.
                edit.setHint("请输入脚注号");
            }
        });
        dim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edit.setHint("请输入脚注内容");
            }
        });
        seek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onseek();
            }
        });
        edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    onseek();
                }
                // Returning false leaves the action unconsumed after the search has run.
                return false;
            }
        });
    }

    private void onseek() {
        int i1 = 0;
        String text = edit.getText().toString().trim();
        // Blank input only shows a toast; nothing is stored, opened or reported.
        if (text.equals("")) {
            Toast.makeText(getActivity(), "请输入内容", Toast.LENGTH_SHORT).show();
        } else {
            //获取存在的本地数据，循环遍历存储（去重）
            if (dataList.size() != 0) {
                // i1 counts entries until a match, so it reaches the list size only when the text
                // is new, and new text is put first. Example: with [a, b], searching b stops at i1
                // = 1 and adds nothing, while searching c gives i1 = 2 and the list becomes [c, a,
                // b]. A repeated search keeps its old position. Each entry must be a String, or
                // the cast throws.
                for (int i = 0; i < dataList.size(); i++) {
                    String historyEntry = (String) dataList.get(i);
                    if (historyEntry.equals(text)) {
                        break;
                    }
                    i1++;
                }
                if (i1 == dataList.size()) {
                    dataList.add(0, text);
                }
            } else {
                dataList.add(0, text);
            }
            //存取历史记录
            SPUtils.setDataList("history", dataList, "Footnote");
            //精确
            if (precise.isChecked()) {
                //跳转并传值
                Intent intent = new Intent(getActivity(), MessageFoolActivity.class);
                // Exact mode sends type 0 to MessageFoolActivity. Any other state, including
                // neither button checked, goes to DivActivity with type 1.
                intent.putExtra("text", text);
                intent.putExtra("type", "0");
                startActivity(intent);
            } else {
                //跳转并传值
                Intent intent = new Intent(getActivity(), DivActivity.class);
                intent.putExtra("text", text);
                //脚注内容（1）
                intent.putExtra("type", "1");
                startActivity(intent);
            }
            if (lModularPresenter != null) {
                //获取模块点击次数
                lModularPresenter.loadModular(getActivity(), "信息，频率划分脚注查询查询（点击）");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (lModularPresenter != null) {
            lModularPresenter.detachView();
        }
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        // Entry and exit are reported from the lazy resume and pause callbacks, not from view
        // creation.
        if (lModularPresenter != null) {
            lModularPresenter.loadModular(getActivity(), "信息，频率划分的脚注查询（进入）");
        }
    }

    @Override
    protected void onPauseLazy() {
        super.onPauseLazy();
        if (lModularPresenter != null) {
            lModularPresenter.loadModular(getActivity(), "信息，频率划分脚注查询（退出）");
        }
    }

    @Override
    protected void onFragmentStartLazy() {
        super.onFragmentStartLazy();
        //获取存在的本地数据实时更新
        dataList.clear();
        // Refilled from storage on each start, so entries saved by onseek appear; a null result
        // leaves the list empty.
        List<Object> list = SPUtils.getDataList("history", "Footnote");
        if (list != null) {
            dataList.addAll(list);
        }
        // Relies on onCreateViewLazy having run first, since that is where historyAdapter is
        // created.
        historyAdapter.notifyDataSetChanged();
        // The grid is only made visible here; with an empty list its current visibility is left as
        // it is.
        if (!dataList.isEmpty()) {
            li.setVisibility(View.VISIBLE);
            recyView.setVisibility(View.VISIBLE);
        }
        // History taps use the mode selected now, not the mode the entry was first searched with.
        // Unlike onseek, they neither change the history nor report a click.
        historyAdapter.setOnClickListener(new HistoryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                if (precise.isChecked()) {
                    //跳转并传值#脚注详情(精确）(小注）
                    Intent intent = new Intent(getActivity(), MessageFoolActivity.class);
                    intent.putExtra("text", dataList.get(position).toString());
                    //精确
                    intent.putExtra("type", "0");
                    startActivity(intent);
                } else {
                    //跳转并传值#脚注详情 (模糊)
                    Intent intent = new Intent(getActivity(), DivActivity.class);
                    intent.putExtra("text", dataList.get(position).toString());
                    //模糊
                    intent.putExtra("type", "1");
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void showloadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void onSuccess(SAgetBean result) {
    }

    @Override
    public void onFailed(String msg) {

    }
}
