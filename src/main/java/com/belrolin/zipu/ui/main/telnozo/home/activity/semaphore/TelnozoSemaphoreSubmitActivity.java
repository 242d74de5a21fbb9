/*
 * Shows a form and posts its entries to a save endpoint, closing when the server accepts them.
 * onCreate binds the views, sets the header with rightText as the submit trigger, and wires two
 * click handlers. Tapping imageView fetches a category list and shows it in a dialog, and picking
 * an entry writes its ywmc value into et_tzlb. Tapping submit reads all seven fields and, if
 * et_zydk and the plsx/plxx pair pass their checks, hands them to submitData, which maps the
 * business name to a code and posts everything with the default user parameters.
 */
package com.belrolin.zipu.ui.main.telnozo.home.activity.semaphore;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.bean.BaseBean;
import com.belrolin.zipu.bean.FoolBean;
import com.belrolin.zipu.customView.photo.StringUtils;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.http.RequestUtil;
import com.belrolin.zipu.ui.main.home.interferencecase.auxiliaryAnalysis.AddressMores;
import com.belrolin.zipu.ui.main.home.interferencecase.auxiliaryAnalysis.AuxiliaryAnalysisAdapter;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseActivity;
import com.belrolin.zipu.utils.DialogUtils;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.SPUtils;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * 设置提交 （我有信号）
 */
public class TelnozoSemaphoreSubmitActivity extends TelnozoBaseActivity {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView titleTv;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.et_tzlb)
    EditText et_tzlb;
    @BindView(R.id.et_xhdy)
    EditText et_xhdy;
    @BindView(R.id.et_ywmc)
    EditText et_ywmc;
    @BindView(R.id.et_plsx)
    EditText et_plsx;
    @BindView(R.id.et_plxx)
    EditText et_plxx;
    @BindView(R.id.et_zydk)
    EditText et_zydk;
    @BindView(R.id.et_jbtz)
    EditText et_jbtz;
    @BindView(R.id.iv_)
    ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_telnozo_semaphore_submit);
        ButterKnife.bind(this);
        handleActionBar(backBtn,titleTv,"我有信号",rightText,"提交");
        updateModular("首页，我有信号(进入)");
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fields are read at click time, so edits made after opening are included; ywmc is
                // later passed as submitData's ywdm argument, where it is mapped to a code.
                String tzlb = et_tzlb.getText().toString();
                String xhdy = et_xhdy.getText().toString();
                String plsx = et_plsx.getText().toString();
                String plxx = et_plxx.getText().toString();
                String zydk = et_zydk.getText().toString();
                String jbtz = et_jbtz.getText().toString();
                String ywmc = et_ywmc.getText().toString();
                // Both checks must pass before anything is sent, and && skips the frequency check
                // when et_zydk fails its check.
                if (StringUtils.checkEditText(getContext(), et_zydk) && Extension.checkFrequency(getContext(), plsx, plxx)) {
                    submitData(tzlb, xhdy, ywmc, plsx, plxx, zydk, jbtz);
                }
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request runs on the io scheduler and results arrive on the main thread, so
                // the callback can safely build the dialog and update views.
                HttpHelper.getInstance()
                        .toFool()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        //绑定声明周期，当Activity不可见时中断请求
                        .compose(bindToLifecycle())
                        //请求异常时返回默认值
                        .onErrorReturn(new Func1<Throwable, FoolBean>() {
                            @Override
                            public FoolBean call(Throwable throwable) {
                                // Errors become a FoolBean instead of reaching the subscriber, so
                                // failures go through the same code check and toast as a
                                // server-side rejection.
                                FoolBean result = new FoolBean();
                                result.setCode(500);
                                result.setMsg("服务器异常，请稍后重试");
                                // A timeout overrides the default; for example, a
                                // SocketTimeoutException yields code -1, while any other throwable
                                // keeps 500.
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
                                    // Each entry is copied into the adapter's item type: ywmc goes
                                    // to dm, which is what a click later copies into et_tzlb, ywdm
                                    // goes to dmh, and ywdy goes to wd.
                                    final List<FoolBean.ResBean.ListBean> list = foolBean.getRes().getList();
                                    final List<AddressMores.ResBean.ListBean> datas = new ArrayList<>();
                                    for (int i = 0; i < list.size(); i++) {
                                        AddressMores.ResBean.ListBean listBean = new AddressMores.ResBean.ListBean();
                                        listBean.setDm(list.get(i).getYwmc());
                                        listBean.setDmh(list.get(i).getYwdm());
                                        listBean.setWd(list.get(i).getYwdy());
                                        datas.add(listBean);
                                    }
                                    // The dialog's layout must contain the rl and title_tv ids,
                                    // because both lookups are used without a null check.
                                    final MaterialDialog materialDialog = DialogUtils.getInstance().showRecyclerViewDialog(getContext());
                                    RecyclerView recyclerView = (RecyclerView) materialDialog.findViewById(R.id.rl);
                                    TextView title_tv = (TextView) materialDialog.findViewById(R.id.title_tv);
                                    title_tv.setText("选择类别");
                                    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                                    AuxiliaryAnalysisAdapter adapter = new AuxiliaryAnalysisAdapter(datas, null);
                                    recyclerView.setAdapter(adapter);
                                    adapter.setOnClickListener(new AuxiliaryAnalysisAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(View view, int position) {
                                            // position indexes datas, the same list the adapter
                                            // was built from, so the chosen row and the copied
                                            // text stay aligned.
                                            et_tzlb.setText(datas.get(position).getDm());
                                            materialDialog.dismiss();
                                        }
                                    });

                                } else {
                                    // The message shown is either the server's or the fallback
                                    // text set in onErrorReturn.
                                    Extension.toast(getContext(), foolBean.getMsg());
                                }
                            }
                        });
            }
        });
    }

    /**
     * Maps the business-name text to a code sent as "ywdm". For example, "航空移动" becomes "AM".
     * Matching is exact, so any other text, including empty or padded input, leaves ywdmCode as ""
     * and the request is still sent.
     */
    private void submitData(String tzlb, String xhdy, String ywdm, String plsx, String plxx, String zydk, String jbtz) {
        String ywdmCode = "";
        if (ywdm.equals("广播")) {
            ywdmCode = "B";
        }
        if (ywdm.equals("航空移动")) {
            ywdmCode = "AM";
        }
        if (ywdm.equals("移动")) {
            ywdmCode = "M";
        }
        if (ywdm.equals("固定")) {
            ywdmCode = "F";
        }
        // The defaults are built from the stored User_id, which is an empty string if none is
        // saved. Form values are then added on top, and each put overwrites any default that has
        // the same key.
        Map<String, String> param = Extension.getDefaultParams(SPUtils.get("User_id", ""));
        param.put("tzlb", tzlb);
        param.put("xhdy", xhdy);
        // The mapped code is sent, not the text the user typed, so unrecognised text goes out as
        // "".
        param.put("ywdm", ywdmCode);
        param.put("plxx", plxx);
        param.put("plsx", plsx);
        param.put("zydk", zydk);
        param.put("jbtz", jbtz);
        // The loading dialog is shown before the post and is dismissed in the response callback.
        showTelnozoLoadingDialog(getContext());
        HttpHelper.getInstance().post("zhipu/app/zpDicTypicalSignal/saveDicTypicalSignal", param,
                new TypeToken<BaseBean>() {
                }.getType())
                .compose(this.<BaseResp<BaseBean>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<BaseBean>>() {
                    @Override
                    public void call(BaseResp<BaseBean> baseBeanBaseResp) {
                        // The dialog closes and the message is shown for every response, but the
                        // activity finishes only when RequestUtil.ok accepts it, so a rejected
                        // submit keeps the form filled for another try.
                        dismissTelnozoLoadingDialog();
                        Extension.toast(getContext(),baseBeanBaseResp.getMsg());
                        if(RequestUtil.ok(baseBeanBaseResp)){
                            finish();
                        }
                    }
                });
    }

}
