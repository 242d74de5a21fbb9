/*
 * Builds a query form for frequency-division data. The user picks a category and a version from
 * lists loaded by presenters, types a lower and an upper frequency, and the create button opens
 * DivideActivity with these values as extras. Tapping power asks FoolPresenter for the category
 * list, and tapping nfxz asks DicversionPresenter for the version list. Each answer arrives in one
 * of the onSuccess overloads, which shows a pick-list dialog and writes the choice back into the
 * form. The fragment attaches itself to each presenter before a request and detaches any that
 * exist in onDestroy, while lModularPresenter is sent a label string on entry and on each
 * create-button click.
 */
package com.belrolin.zipu.ui.main.home.divide;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.LazyFragment;
import com.belrolin.zipu.bean.DicversionBean;
import com.belrolin.zipu.bean.FoolBean;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.home.interferencecase.auxiliaryAnalysis.AddressMores;
import com.belrolin.zipu.ui.main.home.interferencecase.auxiliaryAnalysis.AuxiliaryAnalysisAdapter;
import com.belrolin.zipu.ui.main.home.laws.DicversionPresenter;
import com.belrolin.zipu.ui.main.home.laws.FoolPresenter;
import com.belrolin.zipu.ui.main.home.laws.lawsContract;
import com.belrolin.zipu.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public class DividereferFragment extends LazyFragment implements lawsContract.IFoolView, lModularContract.IModularView, lawsContract.IDicversionView {
    @BindView(R.id.power)
    EditText power;
    @BindView(R.id.qi)
    EditText qi;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.zhu)
    EditText zhu;
    @BindView(R.id.need)
    CheckBox need;
    @BindView(R.id.excellent)
    CheckBox excellent;
    @BindView(R.id.create_pred)
    Button createPred;
    @BindView(R.id.textv)
    TextView textv;
    Unbinder unbinder;
    private FoolPresenter foolPresenter;
    /**
     * Code of the category last picked in the category dialog. Tapping power resets it to an empty
     * string, and it is sent as the ywdm extra. It stays null until the first tap or pick, so the
     * extra can be null.
     */
    String ywdm;
    private lModularPresenter lModularPresenter;
    /**
     * Recomputed on each create-button click: true only when both frequency fields parse and the
     * lower value is greater than the upper one.
     */
    Boolean dateOneBigger = false;
    private DicversionPresenter presenter;
    @BindView(R.id.nfxz)
    EditText nfxz;
    Unbinder unbinder1;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_dividerefer);
//        获取模块点击次数
        if (lModularPresenter == null) {
            // The presenter is created once and reused; the fragment attaches to it on every view
            // creation.
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(this);
        lModularPresenter.loadModular(getActivity(), "信息，频率划分中划分数据查询（进入）");
        // Clears the previous category name, its description and ywdm before asking for a new
        // list, so if no row is then picked, no stale code is sent.
        power.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                power.setText("");
                textv.setText("");
                ywdm = "";
                if (foolPresenter == null) {
                    foolPresenter = new FoolPresenter();
                }
                // Results of loadFool come back through onSuccess(FoolBean) or onFailed.
                foolPresenter.attachView(DividereferFragment.this);
                foolPresenter.loadFool(getActivity());
            }
        });
        nfxz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nfxz.setText("");
                if (presenter == null) {
                    presenter = new DicversionPresenter();
                }
                presenter.attachView(DividereferFragment.this);
                presenter.loadDicversion(getActivity());
            }
        });
        createPred.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String lowerText = qi.getText().toString().trim();
                String upperText = zhu.getText().toString().trim();
                String version = nfxz.getText().toString().trim();
                Double lowerBound;
                Double upperBound;
                // Bounds are compared only when both fields are filled. If either is empty, the
                // check is skipped and the query can go ahead. Example: qi 100 and zhu 50 set
                // dateOneBigger to true and block the query, while qi 100 with zhu empty passes.
                if (!lowerText.equals("") && !upperText.equals("")) {
                    try {
                        lowerBound = Double.valueOf(lowerText);
                        upperBound = Double.valueOf(upperText);
                    } catch (NumberFormatException e) {
                        // Text that does not parse, such as 1a2, shows a toast, records the click,
                        // and ends the handler before any query.
                        Toast.makeText(getActivity(), "请输入正确的频率", Toast.LENGTH_SHORT).show();
                        if (lModularPresenter != null) {
                            lModularPresenter.loadModular(getActivity(), "信息，频率划分划分数据查询（点击）");
                        }
                        return;
                    }
                    if (lowerBound > upperBound) {
                        dateOneBigger = true;
                    } else {
                        dateOneBigger = false;
                    }
                } else {
                    dateOneBigger = false;
                }
                // Checks run in order: reversed bounds first, then a missing version.
                // DivideActivity is started only when both checks pass.
                if (dateOneBigger) {
                    Toast.makeText(getActivity(), "频率下限不能大于频率上限", Toast.LENGTH_SHORT).show();
                } else if (version.equals("")) {
                    Toast.makeText(getActivity(), "请选择版本", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(getActivity(), DivideActivity.class);
                    intent.putExtra("ywdm", ywdm);
                    intent.putExtra("plxx", qi.getText().toString());
                    intent.putExtra("plsx", zhu.getText().toString());
                    intent.putExtra("nfxz", version);
                    // Only need checked sends Y and only excellent checked sends N. Both checked
                    // or neither checked send an empty string.
                    if (need.isChecked() && excellent.isChecked()) {
                        intent.putExtra("zyyw", "");
                    } else if (need.isChecked()) {
                        intent.putExtra("zyyw", "Y");
                    } else if (excellent.isChecked()) {
                        intent.putExtra("zyyw", "N");
                    } else {
                        intent.putExtra("zyyw", "");
                    }
                    startActivity(intent);
                }
                // Runs for every click that gets past parsing, whether or not a query was started.
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(getActivity(), "信息，频率划分划分数据查询（点击）");
                }
            }
        });
    }

    @Override
    public void showloadingDialog() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each presenter is detached only if it was created; the category and version presenters
        // exist only after their first tap.
        if (presenter != null) {
            presenter.detachView();
        }
        if (foolPresenter != null) {
            foolPresenter.detachView();
        }
        if (lModularPresenter != null) {
            lModularPresenter.detachView();
        }
    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void onSuccess(FoolBean homeimageBean) {
        // Copies each entry into the list-item type the dialog adapter takes: getYwmc into dm,
        // getYwdm into dmh and getYwdy into wd.
        final List<FoolBean.ResBean.ListBean> list = homeimageBean.getRes().getList();
        final List<AddressMores.ResBean.ListBean> datas = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            AddressMores.ResBean.ListBean listBean = new AddressMores.ResBean.ListBean();
            listBean.setDm(list.get(i).getYwmc());
            listBean.setDmh(list.get(i).getYwdm());
            listBean.setWd(list.get(i).getYwdy());
            datas.add(listBean);
        }
        // A new dialog is built for each response; datas and the dialog are final so the item
        // listener can read the chosen row and close the dialog.
        final MaterialDialog materialDialog = DialogUtils.getInstance().showRecyclerViewDialog(getContext());
        final RecyclerView recyclerView = (RecyclerView) materialDialog.findViewById(R.id.rl);
        TextView title_tv = (TextView) materialDialog.findViewById(R.id.title_tv);
        title_tv.setText("选择类别");
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        AuxiliaryAnalysisAdapter adapter = new AuxiliaryAnalysisAdapter(datas, null);
        recyclerView.setAdapter(adapter);
        adapter.setOnClickListener(new AuxiliaryAnalysisAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Picking a row shows the name in power and the description in textv after a fixed
                // label. It also stores the code in ywdm for the next query.
                power.setText(datas.get(position).getDm());
                textv.setText("业务类别说明：" + datas.get(position).getWd());
                ywdm = datas.get(position).getDmh();
                materialDialog.dismiss();
            }
        });
    }

    @Override
    public void onSuccess(SAgetBean result) {
    }


    @Override
    public void onSuccess(DicversionBean homeimageBean) {
        // Only getBbrq from each entry is kept, as the shown text; dmh and wd stay empty because
        // the version pick uses only that text.
        final List<DicversionBean.ResBean.ListBean> list = homeimageBean.getRes().getList();
        final List<AddressMores.ResBean.ListBean> datas = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            AddressMores.ResBean.ListBean listBean = new AddressMores.ResBean.ListBean();
            listBean.setDm(list.get(i).getBbrq());
            listBean.setDmh("");
            listBean.setWd("");
            datas.add(listBean);
        }
        final MaterialDialog materialDialog = DialogUtils.getInstance().showRecyclerViewDialog(getContext());
        final RecyclerView recyclerView = (RecyclerView) materialDialog.findViewById(R.id.rl);
        TextView title_tv = (TextView) materialDialog.findViewById(R.id.title_tv);
        title_tv.setText("选择版本");
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        AuxiliaryAnalysisAdapter adapter = new AuxiliaryAnalysisAdapter(datas, null);
        recyclerView.setAdapter(adapter);
        adapter.setOnClickListener(new AuxiliaryAnalysisAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The picked text fills nfxz, which the create button requires to be non-empty.
                nfxz.setText(datas.get(position).getDm());
                materialDialog.dismiss();
            }
        });
    }

    /**
     * Shows the failure message passed in as a short toast.
     */
    @Override
    public void onFailed(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }
}
