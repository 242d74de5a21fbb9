/*
 * Lets the user edit a group's notice inside a GroupChatInfoActivity host, which supplies the
 * current notice and group id. When the view is built, the soft keyboard is forced open and the
 * field takes focus. The field is then prefilled with the existing notice. The finish menu action
 * sends the trimmed text through CommonApi, with this fragment as the listener. onNext leaves the
 * screen on code C10000. When the view is destroyed, the toolbar title is reset and the host
 * reloads its group data, so an edited notice shows on the info screen.
 */
package me.telnozo.chat.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import me.telnozo.basiclib.entity.ResponseData;
import me.telnozo.basicres.BaseFragment;
import me.telnozo.chat.R;
import me.telnozo.chat.activity.GroupChatInfoActivity;
import me.telnozo.daolibrary.CommonApi;

import timber.log.Timber;

/**
 * 功能：编辑群公告
 */
public class EditGroupNoticeFragment extends BaseFragment implements HttpOnNextListener {

    /*****************界面*****************/
    private EditText mEtNotice;

    /*****************api*****************/
    private CommonApi mUpdateGroupNoticeApi;

    /*****************其他*****************/
    private GroupChatInfoActivity mInfoActivity;

    @Override
    protected void initView(View v, Bundle savedInstanceState) {
        mEtNotice = (EditText) v.findViewById(R.id.et_notice);
        // The cast requires the host to be GroupChatInfoActivity; initData, onOptionsItemSelected,
        // onNext and onDestroyView all use mInfoActivity.
        mInfoActivity = (GroupChatInfoActivity) mActivity;
        // The keyboard is only forced open when the edit field is displayed.
        if(mEtNotice.getVisibility() != View.GONE) {
            forceOpenSoftKeyboard(mActivity);//强制打开软键盘
            mEtNotice.requestFocus();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.chat_fragment_group_edit_notice;
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
        // The host returns the "not set" placeholder when there is no notice, so that text is kept
        // out of the field; setSelection puts the cursor at the end, e.g. after the 12th character
        // of a 12-character notice.
        if (!getString(R.string.chat_not_set).equals(mInfoActivity.getGroupNotice())) {
            mEtNotice.setText(mInfoActivity.getGroupNotice());
            mEtNotice.setSelection(mEtNotice.getText().length());
        }
    }

    @Override
    protected void initToolbar(TextView tvTitle) {
        tvTitle.setText(R.string.common_group_chat_notice);

    }
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first drops items added by earlier screens, so only the finish action from this
        // menu remains.
        menu.clear();
        inflater.inflate(R.menu.chat_toolbar_group_finish, menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            mActivity.onBackPressed();
        } else if (item.getItemId() == R.id.action_group_finish) {
            // Input is trimmed before the check, so "   " counts as empty and shows the alert
            // instead of sending a request.
            if ("".equals(mEtNotice.getText().toString().trim())) {

                Toast.makeText(mActivity, R.string.chat_group_notice_alert, Toast.LENGTH_SHORT).show();
            } else {
                // The API object is created on the first submit and reused for later ones.
                if (mUpdateGroupNoticeApi == null) {
                    mUpdateGroupNoticeApi = new CommonApi(this, (GroupChatInfoActivity) getActivity());
                }
                mUpdateGroupNoticeApi.updateGroupNotice(mInfoActivity.getGroupId(), mEtNotice.getText().toString().trim());

            }
        }
        // Handled items still fall through, so the return value always comes from the superclass.
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mActivity.getToolbarTitle().setText(R.string.common_chat_info);
        mInfoActivity.loadGroupData();
    }

    /**
     * 强制开启键盘
     *
     * @param context    上下文
     */
    private void forceOpenSoftKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onNext(String resulte, String mothead) {
        Gson gson = new Gson();
        ResponseData responseData = gson.fromJson(resulte, ResponseData.class);
        String message = responseData.getMessage();
        String code = responseData.getCode();
        // Any code other than C10000 shows the server message and keeps the user on this screen to
        // retry.
        if (!"C10000".equals(code)) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        } else {
            mInfoActivity.onBackPressed();
        }

    }

    @Override
    public void onError(ApiException e, String mothead) {
        // Failures are only logged; the user sees no message.
        Timber.e("EditGroupNoticeFragment method "+mothead+" "+e.getMessage());
    }
}
