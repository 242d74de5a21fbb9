/*
 * Search screen that shows a two-column grid of discovered equipment fetched through
 * ImodelPresenter, plus a grid of earlier search terms stored and read through SPUtils under the
 * "history" key. onCreateViewLazy creates both presenters, requests the first discovery page and
 * wires the listeners. onFragmentStartLazy reloads the history list each time the fragment starts
 * and shows its panel again. Typing a term, tapping a history entry or tapping a discovery item
 * all open ListActivity with the chosen text in the "sbmc" extra. The history adapter, the search
 * routine and the clear button all share dataList, and edits to that list are written back through
 * SPUtils.
 */
package com.belrolin.zipu.ui.main.home.model;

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
import com.belrolin.zipu.bean.DiscoverBean;
import com.belrolin.zipu.bean.EquipBean;
import com.belrolin.zipu.bean.SeachBean;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.home.adapter.HistoryAdapter;
import com.belrolin.zipu.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class ExamineFragment extends LazyFragment implements ImodelContract.ImodelView, lModularContract.IModularView {
    Unbinder unbinder;
    /**
     * Holds the discovery results for the faxian grid; onSuccess appends to this list, so items
     * from each response add to it rather than replace it.
     */
    List<DiscoverBean.ResBean.ZpDicEquipBean> zpDicEquipbean = new ArrayList<>();
    private Adapter history;

    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.seek)
    ImageView seek;
    @BindView(R.id.clos)
    ImageView clos;
    @BindView(R.id.lin)
    FrameLayout lin;
    @BindView(R.id.recy_view)
    RecyclerView recyView;
    @BindView(R.id.faxian)
    RecyclerView faxian;
    private HistoryAdapter historyAdapter;
    /**
     * Holds the search history for historyAdapter, newest entry first; entries are read back as
     * strings when clicked or compared.
     */
    private ArrayList<Object> dataList = new ArrayList<>();

    private ImodelPresenter imodelPresenter;
    private lModularPresenter lModularPresenter;


    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_examine);
        // The presenter is created only once, but attachView runs every time, binding the current
        // fragment and creating a fresh model and subscription set.
        if (imodelPresenter == null) {
            imodelPresenter = new ImodelPresenter();
        }
        imodelPresenter.attachView(this);
        // Requests page 1 with 6 items; the result arrives in onSuccess(DiscoverBean).
        imodelPresenter.toDiscover(getActivity(), 1, 6);
        //新增模块
        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(this);
        lModularPresenter.loadModular(getActivity(), "信息，型号核准智能搜索（结果）");
        // onSuccess fills zpDicEquipbean and then notifies this adapter, so the grid updates when
        // the response arrives.
        history = new Adapter(zpDicEquipbean);
        faxian.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        faxian.setAdapter(history);

        // The clear button hides the history panel and writes the emptied list back, so the next
        // onFragmentStartLazy loads no entries.
        clos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lin.setVisibility(View.GONE);
                recyView.setVisibility(View.GONE);
                dataList.clear();
                SPUtils.setDataList("history", dataList, "Examine");
            }
        });

        history.setOnClickListener(new Adapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(getActivity(), "信息，型号核准列表（点击）");
                }
                Intent intent = new Intent(getActivity(), ListActivity.class);
                // Passes the sbmc value of the zpDicEquipbean item at the clicked position.
                intent.putExtra("sbmc", zpDicEquipbean.get(position).getSbmc());
                startActivity(intent);


            }
        });

        historyAdapter = new HistoryAdapter(dataList);
        recyView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyView.setAdapter(historyAdapter);

        historyAdapter.setOnClickListener(new HistoryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {

                // Passes the history entry's own text as the search term.
                String s = dataList.get(position).toString();
                Intent intent = new Intent(getActivity(), ListActivity.class);
                intent.putExtra("sbmc", s);
                startActivity(intent);
            }
        });
        edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action starts a search; returning false leaves the
                // event unconsumed, so default handling still runs.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    onseek();
                }
                return false;
            }
        });
        seek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onseek();

            }
        });

    }

    /**
     * Flag set by onseek: 1 means the term is not yet in the history, 2 means an equal entry was
     * found.
     */
    int historyMatched = 1;

    /**
     * Trims the input, and an empty result only shows a toast. Otherwise the term goes to the
     * front of the history and is saved only when no equal entry exists, and ListActivity opens
     * either way. Example: with history ["a","b"], the input " b " trims to "b" and matches, so
     * the history stays ["a","b"] and the search still opens.
     */
    private void onseek() {
        String s = edit.getText().toString().trim();
        if (!s.equals("")) {
            historyMatched = 1;
            for (int i = 0; i < dataList.size(); i++) {
                String historyEntry = (String) dataList.get(i);
                if (historyEntry.equals(s)) {
                    historyMatched = 2;
                    break;
                }
            }
            if (historyMatched == 1) {
                dataList.add(0, s);
                SPUtils.setDataList("history", dataList, "Examine");
            }
            Intent intent = new Intent(getActivity(), ListActivity.class);
            intent.putExtra("sbmc", s);
            startActivity(intent);
        } else {
            Toast.makeText(getActivity(),"请输入内容",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onFragmentStartLazy() {
        super.onFragmentStartLazy();
        // The list is cleared first because the saved list is appended whole; without this,
        // entries would double on each restart.
        dataList.clear();
        List<Object> examine = SPUtils.getDataList("history", "Examine");
        // A null read leaves the history empty.
        if (examine != null) {
            dataList.addAll(examine);
        }

        historyAdapter.notifyDataSetChanged();
        // The panel is shown on every start, which undoes a hide from the clear button.
        lin.setVisibility(View.VISIBLE);
        recyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showloadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void onSuccess(DiscoverBean discoverBean) {
        // Only responses with code 10000 reach this method, because the presenter checks the code
        // before calling it.
        List<DiscoverBean.ResBean.ZpDicEquipBean> zpDicEquip = discoverBean.getRes().getZpDicEquip();
        zpDicEquipbean.addAll(zpDicEquip);
        history.notifyDataSetChanged();
    }

    @Override
    public void onTwoSuccess(EquipBean equipBean) {

    }

    @Override
    public void onTherSuccess(SeachBean seachBean) {

    }

    @Override
    public void onSuccess(SAgetBean result) {

    }

    @Override
    public void onFailed(String msg) {

    }
}
