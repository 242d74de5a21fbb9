/*
 * Lets the user edit a notice text and submit it to AddnoticePresenter, together with an id from
 * the launching intent and a user id read from SPUtils. initViews sets up the header, the status
 * bar image and the two ids, and initData attaches a watcher that shows the character count
 * against 3500. Confirm in the header rejects blank input, then opens a dialog whose confirm
 * button checks the 3500 limit, attaches the presenter and sends the request. onSuccess shows the
 * returned message and closes the screen, while onFailed only shows the message. The presenter is
 * created on the first confirm and detached in onDestroy.
 */
package com.belrolin.zipu.ui.main.utils.commanddispatch.notice;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.ui.main.utils.Bean.AddnoticeBean;
import com.belrolin.zipu.ui.main.utils.Iconduct.AddnoticePresenter;
import com.belrolin.zipu.ui.main.utils.Iconduct.TaskContract;
import com.belrolin.zipu.utils.DialogUtils;
import com.belrolin.zipu.utils.SPUtils;
import com.belrolin.zipu.utils.StatusBarCompatUtils;

public class UpdateNoticeActivity extends BaseActivity implements TaskContract.IaddnoticeView {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.notice_updata)
    EditText noticeUpdata;
    @BindView(R.id.text)
    TextView text;
    private AddnoticePresenter addnoticePresenter;

    /**
     * Read from the intent extra "id" and passed unchanged to the presenter; getStringExtra gives
     * null if the launcher did not supply it.
     */
    private String id;
    /**
     * Read once in initViews from SPUtils under the key User_id and sent with every request.
     */
    private String user_id;
    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        headNameTv.setText("公告");
        rightText.setVisibility(View.VISIBLE);
        rightText.setText("确定");
        initWindow();
        id = getIntent().getStringExtra("id");
        user_id = SPUtils.get("User_id", "");
    }

    @Override
    public void initData() {
        noticeUpdata.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // This only updates the label (e.g. "12/3500") after each edit. It does not limit
                // input; the only length check happens on confirm.
                String str = noticeUpdata.getText().toString();
                int length = str.length();
                text.setText(length + "/3500");


            }
        });
    }

    /**
     * Makes the status bar translucent so the content draws beneath it. It then adds an ImageView
     * exactly as tall as the status bar at the top of the decor view, which gives the bar a
     * picture background. Each call adds one more image, so it should run once per activity.
     */
    private void initWindow() {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        ViewGroup decorViewGroup = (ViewGroup) window.getDecorView();
        ImageView view = new ImageView(window.getContext());
        int statusBarHeight = StatusBarCompatUtils.getStatusBarHeight(window.getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
        params.gravity = Gravity.TOP;
        view.setLayoutParams(params);
        view.setBackgroundResource(R.mipmap.top);
        decorViewGroup.addView(view);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_updata_notice;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and connects onViewClicked to the back and confirm views
        // through the binder class.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back_btn, R.id.right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.right_text:
                // trim() makes text of only spaces or line breaks count as empty, so for example "
                // " shows the toast and no dialog opens.
                if (noticeUpdata.getText().toString().trim().equals("")) {
                    Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The dialog layout must contain go_perfect_tv and cancel_tv, because both views
                // are looked up and given listeners right away.
                final MaterialDialog noticeDialog = DialogUtils.getInstance().showNotieDialog(this);
                // 提示
                View goPerfectTv = noticeDialog.findViewById(R.id.go_perfect_tv);
                goPerfectTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The text is not trimmed here, so surrounding spaces count toward the
                        // limit and are sent. For example, 3499 letters plus two spaces is 3501
                        // characters and is rejected.
                        String content = noticeUpdata.getText().toString();
                        if (content.length() <= 3500) {
                            if (addnoticePresenter == null) {
                                addnoticePresenter = new AddnoticePresenter();
                            }
                            // attachView runs on every confirm, so the view is always set before
                            // attaddnotice; the result comes back through onSuccess or onFailed.
                            addnoticePresenter.attachView(UpdateNoticeActivity.this);
                            addnoticePresenter.attaddnotice(UpdateNoticeActivity.this, id, content, user_id);

                        } else {
                            Toast.makeText(UpdateNoticeActivity.this, "内容最多3500字", Toast.LENGTH_SHORT).show();
                        }
                        // The dialog closes in both branches, so after a too-long text the user
                        // must edit and tap the header confirm again.
                        noticeDialog.dismiss();
                    }
                });
                View cancelTv = noticeDialog.findViewById(R.id.cancel_tv);
                cancelTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        noticeDialog.dismiss();
                    }
                });
                break;
        }
    }

    @Override
    public void showloadingDialog() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check is needed because the presenter exists only once a confirm has been tapped.
        if (addnoticePresenter != null) {
            addnoticePresenter.detachView();
        }
    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void onSuccess(AddnoticeBean addnoticeBean) {
        // The screen closes only on success.
        Toast.makeText(this, addnoticeBean.getMsg(), Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onFailed(String msg) {
        // On failure the screen stays open with the text kept, so the user can confirm again.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
