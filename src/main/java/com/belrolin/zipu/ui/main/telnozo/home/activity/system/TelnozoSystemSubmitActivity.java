/*
 * Lets a user enter a system name and one or more frequency rows, then posts them to the server as
 * a JSON list. The first row is made of the layout's own inputs. Ticking a row's check toggle
 * appends a new row, inflated into ll_cell. Unticking a row asks for confirmation before the rows
 * after it are removed. submitDataList mirrors the rows in display order and cellIndex tracks the
 * last row's index, so row views and list entries must be added and removed together. On submit
 * every row is validated, and only if all of them pass are the rows handed to submitData, which
 * closes the screen when the response succeeds.
 */
package com.belrolin.zipu.ui.main.telnozo.home.activity.system;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.bean.BaseBean;
import com.belrolin.zipu.customView.photo.StringUtils;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.http.RequestUtil;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseActivity;
import com.belrolin.zipu.utils.DialogUtils;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.SPUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

public class TelnozoSystemSubmitActivity extends TelnozoBaseActivity {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView titleTv;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.et_xtmc)
    EditText et_xtmc;
    @BindView(R.id.et_plsx)
    EditText et_plsx;
    @BindView(R.id.et_plxx)
    EditText et_plxx;
    @BindView(R.id.et_sydk)
    EditText et_sydk;
    @BindView(R.id.et_plzz)
    EditText et_plzz;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.tv_check)
    TextView tv_check;
    @BindView(R.id.ll_cell)
    LinearLayout ll_cell;
    /**
     * One entry per row in display order: entry 0 is the fixed first row, and appended rows follow
     * at their index.
     */
    private List<SubmitData> submitDataList = new ArrayList<>();
    /**
     * Index of the most recently added row. It is 0 when only the first row exists, handleCell
     * increments it, and each trailing-row removal decrements it.
     */
    private int cellIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_telnozo_system_submit);
        // Must run after setContentView so the views exist, and before the row setup below reads
        // the bound fields.
        ButterKnife.bind(this);
        handleActionBar(backBtn, titleTv,
                "我有信息",
                rightText,
                "提交");
        updateModular("首页，我有信息(进入)");
        // Wraps the layout's built-in inputs as row 0. The listeners close over this instance, so
        // a reset re-adds the same object.
        SubmitData submitData = new SubmitData();
        submitData.etPlsx = et_plsx;
        submitData.etPlxx = et_plxx;
        submitData.etSydk = et_sydk;
        submitData.etPlzz = et_plzz;
        submitData.etRemark = et_remark;
        submitData.tvCheck = tv_check;
        submitData.checked = false;
        submitData.index = cellIndex;
        submitDataList.add(submitData);
        tv_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state flips before the dialog so the icon reflects the click at once;
                // cancelling flips it back and restores the icon.
                submitData.checked = !submitData.checked;
                tv_check.setCompoundDrawablesWithIntrinsicBounds(submitData.checked ? R.drawable.fanz : R.drawable.fanwei, 0, 0, 0);
                if (!submitData.checked) {
                    final MaterialDialog dialog = DialogUtils.getInstance().showClearAlreadyInputDataDialog(getContext());
                    dialog.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            // Confirming removes every appended cell from submitDataList,
                            // keeping only the entry for the fixed first row at index 0.
                            ll_cell.removeAllViews();
                            submitDataList.clear();
                            submitDataList.add(submitData);
                            // Resetting to 0 means the next appended row gets index 1 again,
                            // matching its position in the freshly reset list.
                            cellIndex = 0;
                        }
                    });
                    dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            submitData.checked = !submitData.checked;
                            tv_check.setCompoundDrawablesWithIntrinsicBounds(submitData.checked ? R.drawable.fanz : R.drawable.fanwei, 0, 0, 0);
                        }
                    });
                } else {
                    //选中时追加一个新的cell
                    handleCell();
                }
            }
        });
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops before any validation when there are no rows to send.
                if (submitDataList.size() == 0) {
                    Extension.toast(getContext(), "请填写内容");
                    return;
                }
                if (StringUtils.checkEditText(getContext(), et_xtmc)) {
                    // Validation continues past a failing row, but any single failure leaves this
                    // false and blocks the whole submission.
                    boolean canSubmit = true;
                    List<Map<String, String>> list = new ArrayList<>();
                    for (SubmitData data : submitDataList) {
                        final EditText et_plsx = data.etPlsx;
                        final EditText et_plxx = data.etPlxx;
                        final EditText et_sydk = data.etSydk;
                        final EditText et_plzz = data.etPlzz;
                        final EditText et_remark = data.etRemark;
                        String plsx = et_plsx.getText().toString();
                        String plxx = et_plxx.getText().toString();
                        String sydk = et_sydk.getText().toString();
                        String plzz = et_plzz.getText().toString();
                        String remark = et_remark.getText().toString();
                        // Upper limit, lower limit and bandwidth are required; the centre value
                        // and the remark may be blank.
                        if (StringUtils.checkEditText(getContext(), et_plsx, et_plxx, et_sydk)) {
                            if (Extension.checkFrequency(getContext(), plsx, plxx)) {//判断频率上下限是否符合规则
                                if (checkMiddle(et_plsx, et_plxx, et_plzz)) {//判断频率中值是否符合规则
                                    Map<String, String> params = new HashMap<>();
                                    params.put("plsx", plsx);//频率上限
                                    params.put("plxx", plxx);//频率下限
                                    params.put("fpdk", sydk);//使用带宽
                                    params.put("plzz", plzz);//频率中值
                                    params.put("pdbh", "0");//频点编号，固定为0
                                    params.put("remark", remark);
                                    list.add(params);
                                } else {
                                    canSubmit = false;
                                }
                            } else {
                                canSubmit = false;
                            }
                        } else {
                            canSubmit = false;
                        }
                    }
                    if (canSubmit) {
                        // The rows are serialized as a JSON array with one object per row and sent
                        // as a single string parameter next to the system name.
                        submitData(et_xtmc.getText().toString(), gson.toJson(list));
                    }
                }
            }
        });
    }

    private void handleCell() {
        // Inflated with a null parent, so the view is attached only when addView runs at the end
        // of this method.
        final View cellView = LayoutInflater.from(getContext()).inflate(R.layout.layout_telnozo_system_submit_item, null);
        final TelnozoSystemSubmitActivity.SubmitData submitData = new TelnozoSystemSubmitActivity.SubmitData();
        // Incremented before assignment so the new row's index equals its position in
        // submitDataList. For example, the first row appended after row 0 gets index 1.
        cellIndex++;
        submitData.etPlsx = (EditText) cellView.findViewById(R.id.et_plsx);
        submitData.etPlxx = (EditText) cellView.findViewById(R.id.et_plxx);
        submitData.etSydk = (EditText) cellView.findViewById(R.id.et_sydk);
        submitData.etPlzz = (EditText) cellView.findViewById(R.id.et_plzz);
        submitData.etRemark = (EditText) cellView.findViewById(R.id.et_remark);
        submitData.tvCheck = (TextView) cellView.findViewById(R.id.cb_check);
        submitData.index = cellIndex;
        // Same toggle behaviour as row 0, but confirming removes only the rows after this one and
        // never this row itself.
        submitData.tvCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitData.checked = !submitData.checked;
                submitData.tvCheck.setCompoundDrawablesWithIntrinsicBounds(submitData.checked ? R.drawable.fanz : R.drawable.fanwei, 0, 0, 0);
                if (!submitData.checked) {
                    final MaterialDialog dialog = DialogUtils.getInstance().showClearAlreadyInputDataDialog(getContext());
                    dialog.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            // Removes size - 1 - index rows from the end. Example: rows 0 to 3
                            // give a size of 4; unticking row 1 loops for i = 1 and 2, removes
                            // rows 3 and 2, and leaves cellIndex at 1.
                            int size = submitDataList.size();
                            for (int i = submitData.index; i < size - 1; i++) {
                                //从末尾移除当前cell之后的cell
                                ll_cell.removeViewAt(ll_cell.getChildCount() - 1);
                                //移除数组数据
                                submitDataList.remove(submitDataList.size() - 1);
                                //view移除完，原索引也自减
                                cellIndex--;
                            }
                        }
                    });
                    dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            submitData.checked = !submitData.checked;
                            submitData.tvCheck.setCompoundDrawablesWithIntrinsicBounds(submitData.checked ? R.drawable.fanz : R.drawable.fanwei, 0, 0, 0);
                        }
                    });
                } else {
                    //选中时追加一个新的cell
                    handleCell();
                }
            }
        });
        // The list entry and its view are appended together so that trimming from the end of both
        // stays aligned; ll_cell holds only the appended rows, one position behind the list.
        submitDataList.add(submitData);
        ll_cell.addView(cellView);
    }

    /**
     * Holds one row. The EditText references are read at submit time, checked drives the toggle
     * icon, and index is the row's position used when trimming later rows.
     */
    class SubmitData implements Serializable {
        public boolean checked;
        public String plsx;
        public String plxx;
        public String sydk;
        public String plzz;
        public String pdbh;
        public String remark;
        public EditText etPlsx;
        public EditText etPlxx;
        public EditText etSydk;
        public EditText etPlzz;
        public EditText etRemark;
        public TextView tvCheck;
        public int index;//cell对应的编号
    }

    /**
     * 检查频率中值
     */
    private boolean checkMiddle(EditText et_plsx, EditText et_plxx, EditText et_plzz) {
        // A blank centre value passes. Otherwise all three values must parse as doubles, and the
        // centre must lie between the limits, endpoints included. Example: upper 100 and lower 90
        // accept a centre of 95 or 100, while 105 fails the upper check.
        double plsx;
        double plxx;
        double plzz;
        if (et_plzz.getText().toString().trim().isEmpty()) {
            return true;
        }
        try {
            plsx = Double.valueOf(et_plsx.getText().toString().trim());
            plxx = Double.valueOf(et_plxx.getText().toString().trim());
            plzz = Double.valueOf(et_plzz.getText().toString().trim());
        } catch (NumberFormatException e) {
            Extension.toast(getContext(), "频率格式不正确");
            return false;
        }
        if (plsx < plzz) {
            Extension.toast(getContext(), "频率中值必须小于频率上限");
            return false;
        } else if (plxx > plzz) {
            Extension.toast(getContext(), "频率中值必须大于频率下限");
            return false;
        }
        return true;
    }

    /**
     * 上传数据
     */
    private void submitData(String xtmc, String array) {
        // Starts from the default parameter map built for the stored user id, then adds the system
        // name and the serialized rows.
        Map<String, String> params = Extension.getDefaultParams(SPUtils.get("User_id", ""));
        params.put("xtmc", xtmc);
        params.put("array", array);
        showTelnozoLoadingDialog(getContext());
        // bindToLifecycle ties the subscription to the activity's lifecycle, so the callback is
        // not delivered after the screen is destroyed.
        HttpHelper.getInstance().post("/zhipu/app/zpDicUsingsystem/saveDicUsingSystemList", params, new TypeToken<BaseBean>() {
        }.getType()).compose(bindToLifecycle()).subscribe(new Action1<BaseResp<BaseBean>>() {
            @Override
            public void call(BaseResp<BaseBean> baseBeanBaseResp) {
                // The server message is shown whatever the outcome, but the screen closes only
                // when RequestUtil.ok accepts the response.
                dismissTelnozoLoadingDialog();
                Extension.toast(getContext(), baseBeanBaseResp.getMsg());
                if (RequestUtil.ok(baseBeanBaseResp)) {
                    finish();
                }
            }
        });
    }
}
