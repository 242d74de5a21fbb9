/*
 * Search screen for policy and regulation text with a saved search history. onCreateViewLazy
 * inflates the layout and wires the search icon, the keyboard search action and the clear icon. It
 * also attaches an lModularPresenter, which is passed a fixed label on entry and on each search;
 * this fragment leaves the presenter's view callbacks empty. onseek records the query, saves the
 * list with SPUtils under "history"/"Capacity" and opens ConsequenceActivity. On every start,
 * onFragmentStartLazy reloads the saved list and makes tapped history items open the same
 * activity.
 */
package com.belrolin.zipu.ui.main.home.laws;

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
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.Unbinder;

import com.belrolin.zipu.R;
import com.belrolin.zipu.base.LazyFragment;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.home.ConsequenceActivity;
import com.belrolin.zipu.ui.main.home.adapter.HistoryAdapter;
import com.belrolin.zipu.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class CapacityFragment extends LazyFragment  implements lModularContract.IModularView{

    @BindView(R.id.seek_text)
    EditText seekText;
    @BindView(R.id.seek)
    ImageView seek;
    @BindView(R.id.lishi)
    TextView lishi;
    @BindView(R.id.reg)
    ImageView reg;
    @BindView(R.id.history)
    RecyclerView history;
    @BindView(R.id.li)
    FrameLayout li;
    Unbinder unbinder;
    private HistoryAdapter historyAdapter;
    /**
     * Search history as query Strings, newest first; it is saved and restored as a whole through
     * SPUtils.
     */
    private ArrayList<Object> dataList = new ArrayList<>();
    private lModularPresenter lModularPresenter;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);

        setContentView(R.layout.fragment_capacity);

        // The clear icon hides the history area and overwrites the stored list with an empty one;
        // onFragmentStartLazy makes both views visible again on the next start.
        reg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                li.setVisibility(View.GONE);
                history.setVisibility(View.GONE);
                dataList.clear();
                SPUtils.setDataList("history",dataList,"Capacity");
            }
        });

        history.setLayoutManager(new GridLayoutManager(getActivity(),2));
        historyAdapter = new HistoryAdapter(dataList);
        history.setAdapter(historyAdapter);

        seek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onseek();
            }
        });

        seekText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false marks the action as not consumed, so the editor's default
                // handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    onseek();
                }
                return false;
            }
        });


        if (lModularPresenter == null){
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(this);
        lModularPresenter.loadModular(getActivity(),"信息，法规政策智能搜索（进入）");
    }

    public void onseek() {

        String Text = seekText.getText().toString().trim();
        if (!Text.equals("")) {
            // a counts the entries before a match, so it equals the list size only when the query
            // is not already present. With ["a","b"], the query "b" breaks at a=1 and nothing is
            // added, while "c" ends with a=2 and is inserted at index 0.
            int a = 0;

                if (dataList.size() != 0) {
                    for (int i = 0; i < dataList.size(); i++) {
                        String historyEntry = (String) dataList.get(i);
                        if (historyEntry.equals(Text)) {
                            break;
                        }
                        a++;
                    }
                    if (dataList.size() == a){
                        dataList.add(0, Text);
                    }
                } else {
                    dataList.add(0, Text);
                }



            if (lModularPresenter != null){
                lModularPresenter.loadModular(getActivity(),"信息，法规政策智能搜索查询（点击）");
            }

            // The list is saved before the new screen opens, so onFragmentStartLazy reads the
            // updated history when the fragment starts again.
            SPUtils.setDataList("history", dataList, "Capacity");

            Intent intent = new Intent(getActivity(), ConsequenceActivity.class);
            intent.putExtra("name", "法规政策");
            intent.putExtra("text", Text);
            // These extras match the history-item click below, so a typed search and a tapped
            // entry open ConsequenceActivity the same way.
            intent.putExtra("id", 1);
            startActivity(intent);
        } else {
            Toast.makeText(getActivity(), "请输入内容", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment destroyed before onCreateViewLazy created the
        // presenter.
        if (lModularPresenter != null){
            lModularPresenter.detachView();
        }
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

    @Override
    protected void onFragmentStartLazy() {
        super.onFragmentStartLazy();

        // The list is refilled in place from storage and then the adapter is notified; a null
        // result from storage leaves the list empty.
        dataList.clear();
        List<Object> dataList1 = SPUtils.getDataList("history", "Capacity");
        if (dataList1 != null) {
            dataList.addAll(dataList1);
        }
        historyAdapter.notifyDataSetChanged();
        li.setVisibility(View.VISIBLE);
        history.setVisibility(View.VISIBLE);

        // The listener is set again on each start and reads the tapped query from dataList by
        // position.
        historyAdapter.setOnClickListener(new HistoryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Intent intent = new Intent(getActivity(), ConsequenceActivity.class);
                intent.putExtra("name", "法规政策");
                intent.putExtra("text", dataList.get(position).toString());
                intent.putExtra("id", 1);
                startActivity(intent);
            }
        });

    }


}
