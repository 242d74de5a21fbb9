/*
 * Edits the group chat name shown by GroupChatInfoActivity. The field is prefilled from the host,
 * and the keyboard opens when the view is created. The toolbar finish action sends the text
 * through updateGroupName: a C10000 reply goes back to the info screen, and any other code shows
 * the server message. Leaving the view restores the toolbar title and makes the host reload its
 * group data.
 */
package me.telnozo.chat.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import me.telnozo.basiclib.entity.ResponseData;
import me.telnozo.basicres.BaseFragment;
import me.telnozo.chat.R;
import me.telnozo.chat.activity.GroupChatInfoActivity;
import me.telnozo.chat.widget.ClearableEditText;
import me.telnozo.daolibrary.CommonApi;

import timber.log.Timber;

/**
 * The type Edit group name fragment.
 */
public class EditGroupNameFragment extends BaseFragment implements HttpOnNextListener {

    private ClearableEditText mEtName;
    private CommonApi mUpdateGroupNameApi;
    private GroupChatInfoActivity mInfoActivity;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mEtName = (ClearableEditText) view.findViewById(R.id.et_text);
        mInfoActivity = (GroupChatInfoActivity) mActivity;
        // Focus and the keyboard are requested only when the field is shown.
        if (mEtName.getVisibility() != View.GONE) {
            forceOpenSoftKeyboard(mActivity);
            mEtName.requestFocus();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.chat_fragment_edit_name;
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
        // When the host reports the placeholder text for an unnamed group, the field is left empty
        // rather than filled with that placeholder.
        if (!getString(R.string.chat_not_set_name).equals(mInfoActivity.getGroupName())) {
            mEtName.setText(mInfoActivity.getGroupName());
        }
        // Puts the cursor after any prefilled text, or at 0 when the field is empty.
        mEtName.setSelection(mEtName.getText().length());
    }

    @Override
    protected void initToolbar(TextView tvTitle) {
        tvTitle.setText(R.string.common_group_chat_name);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        inflater.inflate(R.menu.chat_toolbar_group_finish, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            mActivity.onBackPressed();
        } else if (item.getItemId() == R.id.action_group_finish) {
            // Only a completely empty field is refused; a name made of spaces is sent as typed.
            if ("".equals(mEtName.getText().toString())) {
                Toast.makeText(mActivity, "群聊名称不能为空", Toast.LENGTH_SHORT).show();
            } else {
                if (mUpdateGroupNameApi == null) {
                    // The API object is created on first use and reused for later submits.
                    mUpdateGroupNameApi = new CommonApi(this, (GroupChatInfoActivity) getActivity());
                }
                mUpdateGroupNameApi.updateGroupName(
                    mInfoActivity.getGroupId(), mEtName.getText().toString());
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mActivity.getToolbarTitle().setText(R.string.common_chat_info);
        // Reloading here lets the info screen pick up the new name whenever this view is
        // destroyed.
        mInfoActivity.loadGroupData();
    }

    /**
     * Force open soft keyboard.
     *
     * @param context the context
     */
    private void forceOpenSoftKeyboard(Context context) {
        // toggleSoftInput flips the keyboard's visibility rather than only showing it, so it opens
        // when currently hidden.
        int flags = InputMethodManager.HIDE_NOT_ALWAYS;
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
            .toggleSoftInput(InputMethodManager.SHOW_FORCED, flags);
    }

    @Override
    public void onNext(String result, String method) {
        Gson gson = new Gson();
        ResponseData responseData = gson.fromJson(result, ResponseData.class);
        String message = responseData.getMessage();
        String code = responseData.getCode();
        if (!"C10000".equals(code)) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        } else {
            // No payload is read on success; going back to the info screen is the whole success
            // path.
            mInfoActivity.onBackPressed();
        }
    }

    @Override
    public void onError(ApiException e, String method) {
        Timber.e("EditGroupNameFragment method " + method + " " + e.getMessage());
    }

}
