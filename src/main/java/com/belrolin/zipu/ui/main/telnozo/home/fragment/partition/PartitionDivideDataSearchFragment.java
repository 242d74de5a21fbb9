/*
 * Collects search criteria for partition data and hands them back to the hosting activity. Tapping
 * the version or category label fetches a list from the server and shows it in a list dialog.
 * Picking a version fills its label; picking a category fills its label, the tip text and the code
 * kept in ywdm. Tapping search checks the version and the frequency range, then packs the version,
 * category code, frequency bounds and a flag from the two checkboxes into an Intent. It sets that
 * Intent as the activity result with code 701 and finishes the activity. clear resets the form
 * without touching the checkboxes.
 */
package com.belrolin.zipu.ui.main.telnozo.home.fragment.partition;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.belrolin.zipu.R;
import com.belrolin.zipu.bean.DicversionBean;
import com.belrolin.zipu.bean.FoolBean;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.http.RequestUtil;
import com.belrolin.zipu.ui.main.home.interferencecase.auxiliaryAnalysis.AddressMores;
import com.belrolin.zipu.ui.main.home.interferencecase.auxiliaryAnalysis.AuxiliaryAnalysisAdapter;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseFragment;
import com.belrolin.zipu.utils.DialogUtils;
import com.belrolin.zipu.utils.Extension;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Search form for partition data: version, business category and frequency range.
 */
public class PartitionDivideDataSearchFragment extends TelnozoBaseFragment {

    /**
     * Category code of the last picked entry. It is null until a category is picked or clear runs,
     * and it is sent as is with the search result.
     */
    String ywdm;

    @BindView(R.id.rb_zyyw)
    CheckBox rbZyyw;
    @BindView(R.id.rb_cyyw)
    CheckBox rbCyyw;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_lb)
    TextView tvLb;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.et_start_pl)
    EditText etPlxx;
    @BindView(R.id.et_end_pl)
    EditText etPlsx;
    @BindView(R.id.tv_search)
    TextView tvSearch;


    /**
     * Acts only while attached, since the views it touches are bound in onCreateView; the two
     * checkboxes keep their state.
     */
    public void clear() {
        if (isAdded()) {
            tvVersion.setText("");
            tvLb.setText("");
            ywdm = "";
            etPlxx.getText().clear();
            etPlsx.getText().clear();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_telnozo_partition_divide_data_search, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     *  取业务类别
     */
    private void requestYwLb() {
        HttpHelper.getInstance().toFool()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .onErrorReturn(new Func1<Throwable, FoolBean>() {
                    @Override
                    public FoolBean call(Throwable throwable) {
                        // Any failure becomes a response with code 500, or -1 for a
                        // SocketTimeoutException. The subscriber's code check then handles it and
                        // shows its message in the else branch.
                        FoolBean result = new FoolBean();
                        result.setCode(500);
                        result.setMsg("服务器异常，请稍后重试");
                        if (throwable instanceof SocketTimeoutException) {
                            result.setCode(-1);
                            result.setMsg("请求超时，请稍后重试");
                        }
                        Timber.w("onErrorReturn " + throwable.toString());
                        return result;
                    }
                })
                .subscribe(new Action1<FoolBean>() {
                    @Override
                    public void call(FoolBean foolBean) {
                        if (RequestUtil.ok(foolBean.getCode())) {
                            List<FoolBean.ResBean.ListBean> list = foolBean.getRes().getList();
                            // Entries are copied into the item type that AuxiliaryAnalysisAdapter
                            // displays: dm holds the shown name, dmh the category code and wd the
                            // description used for the tip.
                            List<AddressMores.ResBean.ListBean> datas = new ArrayList<>();
                            for (int i = 0;i<list.size(); i++) {
                                AddressMores.ResBean.ListBean listBean = new AddressMores.ResBean.ListBean();
                                listBean.setDm(list.get(i).getYwmc());
                                listBean.setDmh(list.get(i).getYwdm());
                                listBean.setWd(list.get(i).getYwdy());
                                datas.add(listBean);
                            }
                            MaterialDialog materialDialog = DialogUtils.getInstance().showRecyclerViewDialog(getContext());
                            // The dialog from DialogUtils is searched for a RecyclerView at id rl
                            // and a title view at id title_tv. Both results are used without a
                            // null check, so the dialog layout must contain them.
                            RecyclerView recyclerView = (RecyclerView) materialDialog.findViewById(R.id.rl);
                            ((TextView) materialDialog.findViewById(R.id.title_tv)).setText("选择类别");
                            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                            AuxiliaryAnalysisAdapter adapter = new AuxiliaryAnalysisAdapter(datas, null);
                            recyclerView.setAdapter(adapter);
                            adapter.setOnClickListener(new AuxiliaryAnalysisAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View v, int position) {
                                    // datas is read by position, so the adapter's position must
                                    // index the same list it was built from.
                                    tvLb.setText(datas.get(position).getDm());
                                    tvTip.setText("业务类别说明："+datas.get(position).getWd());
                                    // This is the only place ywdm gets a value other than the
                                    // empty string that clear sets.
                                    ywdm = datas.get(position).getDmh();
                                    materialDialog.dismiss();
                                }
                            });
                        } else {
                            // On a failed code, the server's message or the substitute message
                            // from onErrorReturn is shown, and no dialog opens.
                            Extension.toast(getContext(), foolBean.getMsg());
                        }
                    }
                });
    }

    /**
     *  取版本号
     */
    private void requestVersion() {
        HttpHelper.getInstance().toDicversion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .onErrorReturn(new Func1<Throwable, DicversionBean>() {
                    @Override
                    public DicversionBean call(Throwable throwable) {
                        DicversionBean result = new DicversionBean();
                        result.setCode(500);
                        result.setMsg("服务器异常，请稍后重试");
                        if (throwable instanceof SocketTimeoutException) {
                            result.setCode(-1);
                            result.setMsg("请求超时，请稍后重试");
                        }
                        Timber.w("onErrorReturn " + throwable.toString());
                        return result;
                    }
                })
                .subscribe(new Action1<DicversionBean>() {
                    @Override
                    public void call(DicversionBean dicversionBean) {
                        if (RequestUtil.ok(dicversionBean.getCode())) {
                            List<DicversionBean.ResBean.ListBean> list = dicversionBean.getRes().getList();
                            // Only the version date bbrq is shown. dmh and wd are set empty
                            // because a version pick fills nothing beyond the label.
                            List<AddressMores.ResBean.ListBean> datas = new ArrayList<>();
                            for (int i = 0;i<list.size(); i++) {
                                AddressMores.ResBean.ListBean listBean = new AddressMores.ResBean.ListBean();
                                listBean.setDm(list.get(i).getBbrq());
                                listBean.setDmh("");
                                listBean.setWd("");
                                datas.add(listBean);
                            }
                            MaterialDialog materialDialog = DialogUtils.getInstance().showRecyclerViewDialog(getContext());
                            RecyclerView recyclerView = (RecyclerView) materialDialog.findViewById(R.id.rl);
                            ((TextView) materialDialog.findViewById(R.id.title_tv)).setText("选择版本");
                            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                            AuxiliaryAnalysisAdapter adapter = new AuxiliaryAnalysisAdapter(datas, null);
                            recyclerView.setAdapter(adapter);
                            adapter.setOnClickListener(new AuxiliaryAnalysisAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View v, int position) {
                                    // The label text itself is what the search later sends as
                                    // version, so picking an entry is the only way to pass the
                                    // emptiness check.
                                    tvVersion.setText(datas.get(position).getDm());
                                    materialDialog.dismiss();
                                }
                            });
                            materialDialog.show();
                        } else {
                            Extension.toast(getContext(), dicversionBean.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Listeners are attached here, after onCreateView has bound the views. Each tap issues a
        // fresh request, so the lists are never cached.
        tvVersion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestVersion();
            }
        });
        tvLb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestYwLb();
            }
        });
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String version = tvVersion.getText().toString();
                // An empty label means no version was picked; a toast asks for one and nothing is
                // returned to the activity.
                if ("".equals(version)) {
                    Extension.toast(getContext(), "请选择版本");
                    return;
                }
                String plxx = etPlxx.getText().toString();
                String plsx = etPlsx.getText().toString();
                // errorFrequency receives the upper bound first and the lower bound second; a true
                // result aborts the search.
                if(Extension.errorFrequency(getContext(),plsx,plxx)){
                   return;
                }
                boolean zyyw = rbZyyw.isChecked();
                boolean cyyw = rbCyyw.isChecked();

                Intent data = new Intent();
                data.putExtra("version", version);
                data.putExtra("ywdm", ywdm);
                data.putExtra("plxx", plxx);
                data.putExtra("plsx", plsx);
                // Checkbox state maps to the zyyw flag: only rbZyyw checked gives Y, only rbCyyw
                // checked gives N, and both or neither give an empty string.
                String zy = "";
                if (zyyw && cyyw) {
                    zy = "";
                } else if (zyyw) {
                    zy = "Y";
                } else if (cyyw) {
                    zy = "N";
                }
                data.putExtra("zyyw", zy);
                // Result code 701 is what the caller must check for. The activity is finished
                // right after, so this fragment's view goes with it.
                getActivity().setResult(701, data);
                getActivity().finish();
            }
        });
    }

}
