/*
 * Lets the user move interest labels between a chosen layout and an available layout, then saves
 * the chosen ones for the stored user id. initView splits a fixed set of ten labels into those
 * already chosen, passed in as a JSON string extra, and the rest. It draws each label as a
 * tappable text view. Tapping a label moves it to the other layout and updates list, which the
 * save button joins with commas and sends through AlterPresenter. A successful reply shows its
 * message, sets a result code and closes the screen, while a second presenter logs entry, exit and
 * taps.
 */
package com.belrolin.zipu.ui.main.my;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.customView.LabelLayout;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.forum.Bean.AttentionBean;
import com.belrolin.zipu.ui.main.my.Imy.AlterContract;
import com.belrolin.zipu.ui.main.my.Imy.AlterPresenter;
import com.belrolin.zipu.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class InterestActivity extends BaseActivity implements View.OnClickListener, AlterContract.IAlterView, lModularContract.IModularView {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.right_text)
    TextView rightText;
    /**
     * This is read from preferences in initViews, and when it is empty, save sends nothing.
     */
    private String user_id;
    /**
     * labelLayout shows the chosen labels, tagged "up", and labelLayoutall shows the remaining
     * ones, tagged "down".
     */
    private LabelLayout labelLayout, labelLayoutall;
    private ViewGroup.MarginLayoutParams lp;
    int labelCount = 0;
    /**
     * Holds the names of the chosen labels in the order they were chosen, and is the only source
     * of the saved string.
     */
    private ArrayList<String> list;
    private AlterPresenter alterPresenter;
    /**
     * One buffer is reused across saves, so it is emptied before each rebuild.
     */
    private StringBuffer buffer;
    private lModularPresenter lModularPresenter;

    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        headNameTv.setText("兴趣标签");
        rightText.setText("保存");
        // buffer and list must exist before initView runs, because initView adds the already
        // chosen labels to list.
        buffer = new StringBuffer();
        list = new ArrayList<>();
        user_id = SPUtils.get("User_id", "");
        initView();
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // rebuild the comma-separated label list on every save
                buffer.setLength(0);
                // Example: list [A, B, C] gives "A,B,C", and an empty list gives an empty string,
                // which is still sent.
                for (int i = 0; i < list.size(); i++) {
                    if (i == list.size() - 1) {
                        buffer.append(list.get(i));
                    } else {
                        buffer.append(list.get(i) + ",");
                    }
                }
                // The presenter is created on the first save and then reused, but attachView runs
                // again on every save.
                if (alterPresenter == null) {
                    alterPresenter = new AlterPresenter();
                }
                if (!user_id.equals("")) {
                    alterPresenter.attachView(InterestActivity.this);
                    // Only the last argument carries the labels, and the eight arguments before it
                    // are passed as empty strings.
                    alterPresenter.loadAlter(InterestActivity.this, user_id, "", "", "", "", "", "", "", buffer.toString());
                }

            }
        });
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView() {
        ArrayList<String> alllist = new ArrayList<>();
        alllist.add("法规政策");
        alllist.add("技术标准");
        alllist.add("频率划分");
        alllist.add("在用系统");
        alllist.add("典型信号");
        alllist.add("干扰案例");
        alllist.add("研究报告");
        alllist.add("海外情况");
        alllist.add("型号核准");
        alllist.add("电波环境");
        String labelsJson = this.getIntent().getStringExtra("list");
        ArrayList<String> arrayList = new ArrayList<>();
        ArrayList<String> mylabelArrayList = new ArrayList<>();
        // A null extra, an empty extra, or an array holding one empty string all mean no label is
        // chosen, so every fixed label goes to the available layout.
        if (labelsJson == null || "".equals(labelsJson) || "[\"\"]".equals(labelsJson)) {
            arrayList.addAll(alllist);
        } else {
            mylabelArrayList = gson.fromJson(labelsJson,new TypeToken<List<String>>() {}.getType());
            if (mylabelArrayList.size() > 0) {
                // Keeps each fixed label that has no exact string match in the chosen list and
                // preserves the fixed order. Example: chosen [技术标准] leaves the other nine fixed
                // labels in arrayList.
                for (int i = 0; i < alllist.size(); i++) {
                    boolean isAdd = true;
                    for (int j = 0; j < mylabelArrayList.size(); j++) {
                        if (mylabelArrayList.get(j).equals(alllist.get(i))) {
                            isAdd = false;
                            break;
                        }
                    }
                    if (isAdd) {
                        arrayList.add(alllist.get(i));
                    }
                }
            } else arrayList.addAll(alllist);
        }
        //边缘的宽和高
        lp = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        // This one params object is shared by every label view added, both here and in onClick,
        // and its margins are in pixels.
        lp.leftMargin = 5;
        lp.rightMargin = 5;
        lp.topMargin = 5;
        lp.bottomMargin = 5;
        labelLayout = (LabelLayout) findViewById(R.id.flow);
        labelLayoutall = (LabelLayout) findViewById(R.id.flow_all);
        // Every chosen name is shown and added to list, including names that are not in the fixed
        // set.
        if (mylabelArrayList.size() > 0) {
            for (String aLableName : mylabelArrayList) {
                list.add(aLableName);
                final TextView button = new TextView(this);
                button.setText(aLableName);
                button.setBackgroundResource(R.drawable.interest_text);
                button.setPadding(15, 15, 15, 15);
                // The tag records which layout holds the view, and onClick reads it to decide
                // which way to move the label.
                button.setTag("up");
                button.setTextSize(14);
                button.setTextColor(Color.parseColor("#1883dd"));
                labelLayout.addView(button, lp);
                button.setOnClickListener(this);
            }
        }
        for (String aLableName : arrayList) {
            final TextView button = new TextView(this);
            button.setText(aLableName);
            button.setBackgroundResource(R.drawable.interest_text);
            button.setTag("down");
            button.setTextSize(14);
            button.setTextColor(Color.parseColor("#1883dd"));
            button.setPadding(15, 15, 15, 15);
            labelLayoutall.addView(button, lp);
            button.setOnClickListener(this);

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both presenters may still be null here, for example when the user never saved, so each
        // is detached only if it was created.
        if (lModularPresenter != null) {
            lModularPresenter.detachView();
        }
        if (alterPresenter != null) {
            alterPresenter.detachView();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs page entry, and nothing is logged while the presenter has not yet been created by
        // initData.
        if (lModularPresenter != null) {
            lModularPresenter.loadModular(InterestActivity.this, "我的，兴趣标签(进入)");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (lModularPresenter != null) {
            lModularPresenter.loadModular(InterestActivity.this, "我的，兴趣标签（退出）");
        }

    }

    @Override
    public void initData() {
        if (lModularPresenter == null) {
            // The presenter is kept across calls, so a repeated initData attaches the same
            // instance again instead of replacing it.
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_interest;
    }

    @Override
    public void onClick(View v) {
        if (lModularPresenter != null) {
            lModularPresenter.loadModular(InterestActivity.this, "我的，兴趣标签保存(点击)");
        }
        // The tapped view is not moved between layouts. It is removed, and a new view with the
        // same text, the opposite tag and this same listener is added to the other layout.
        String str = ((TextView) v).getText().toString();
        if (v.getTag().equals("up")) {
            labelLayout.removeView(v);
            labelLayout.invalidate();
            TextView labelView = new TextView(this);
            labelView.setText(str);
            labelView.setTag("down");
            labelView.setPadding(15, 15, 15, 15);
            labelView.setTextSize(14);
            labelView.setTextColor(Color.parseColor("#1883dd"));
            labelView.setBackgroundResource(R.drawable.interest_text);
            labelView.setOnClickListener(this);
            // Removes the name from list so that the label is no longer part of the saved string.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).equals(str)) {
                    list.remove(i);
                }
            }
            // The label goes to the end of the available layout, not back to its place in the
            // fixed order.
            labelLayoutall.addView(labelView, lp);
            labelLayoutall.invalidate();
        } else if (v.getTag().equals("down")) {
            labelLayoutall.removeView(v);
            labelLayoutall.invalidate();
            TextView labelView = new TextView(this);
            labelView.setText(str);
            labelView.setTag("up");
            labelView.setPadding(15, 15, 15, 15);
            labelView.setTextSize(14);
            labelView.setTextColor(Color.parseColor("#1883dd"));
            labelView.setBackgroundResource(R.drawable.interest_text);
            labelView.setOnClickListener(this);
            // The name is appended at the end, so a newly chosen label is saved after the ones
            // chosen earlier.
            list.add(str);
            labelLayout.addView(labelView, lp);
            labelLayout.invalidate();
        }
    }
    /**
     * 显示加载提示框
     */
    @Override
    public void showloadingDialog() {

    }

    /**
     * 隐藏加载提示框
     */
    @Override
    public void hideLoadingDialog() {

    }

    /**
     * 修改用户信息成功返回
     */
    @Override
    public void onSuccess(AttentionBean attentionBean) {
        // The screen closes only on success, and on failure it stays open because onFailed does
        // nothing.
        Toast.makeText(this, attentionBean.getMsg(), Toast.LENGTH_SHORT).show();
        this.setResult(701);
        finish();
    }

    /**
     * Replies of this type are ignored on this screen.
     */
    @Override
    public void onSuccess(SAgetBean result) {

    }

    /**
     * 错误返回
     */
    @Override
    public void onFailed(String msg) {

    }
}
