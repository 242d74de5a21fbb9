/*
 * Lets the group owner pick a new owner from the member list and submit the change. initView
 * starts the member request, and onNext decodes each response and routes it by method path:
 * /chat/selectGroupAllUser fills the list, and /chat/updateGroupUserId ends the flow. Tapping a
 * row makes it the only selected GroupUser and stores its ID in selectId. The toolbar finish
 * action asks for confirmation in a dialog before calling updateGroupOwner with that ID. On
 * success the host reloads its group data and goes back.
 */
package me.telnozo.chat.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.List;

import me.telnozo.basiclib.encode.DES3;
import me.telnozo.basiclib.entity.ResponseData;
import me.telnozo.basiclib.utils.AppUtil;
import me.telnozo.basicres.BaseFragment;
import me.telnozo.basicres.utils.ImageLoadUtils;
import me.telnozo.basicres.widgets.MyCustomDialog;
import me.telnozo.chat.R;
import me.telnozo.chat.activity.GroupChatInfoActivity;
import me.telnozo.daolibrary.CommonApi;
import me.telnozo.daolibrary.model.GroupUser;
import me.telnozo.daolibrary.util.GreenDaoManager;

import timber.log.Timber;

/**
 * The type Change group owner fragment.
 */
public class ChangeGroupOwnerFragment extends BaseFragment implements HttpOnNextListener {

    private RecyclerView mRvContact;
    private CommonApi mGetAllGroupMembersApi;
    private CommonApi mUpdateGroupOwnerApi;
    private ChangeGroupOwnerAdapter adapter;
    private GroupChatInfoActivity mInfoActivity;
    private MyCustomDialog dialog;
    /**
     * Holds the picked member's ID; the empty string means no choice yet and blocks the finish
     * action. It is reset in both initView and onDestroyView, so a reopened screen never reuses an
     * old pick.
     */
    private String selectId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.common_fragment_contact;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mRvContact = (RecyclerView) view.findViewById(R.id.rv_contact);
        selectId = "";
        mInfoActivity = (GroupChatInfoActivity) mActivity;
        if (mGetAllGroupMembersApi == null) {
            mGetAllGroupMembersApi = new CommonApi(this, mInfoActivity);
        }
        // The request is sent from initView rather than initData, so it fires whenever initView
        // runs.
        mGetAllGroupMembersApi.getAllGroupMembers(mInfoActivity.getGroupId(), null);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Replaces any menu items contributed by the host with this screen's single finish action.
        menu.clear();
        inflater.inflate(R.menu.chat_toolbar_group_finish, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            mActivity.onBackPressed();
        } else if (item.getItemId() == R.id.action_group_finish) {
            if (!"".equals(selectId)) {
                // The dialog is built once and reused. Its button listeners are set again on every
                // show, replacing those from the previous one.
                if (null == dialog) {
                    dialog = new MyCustomDialog(mActivity, R.layout.common_dialog_layout);
                }
                TextView tv_title = (TextView) dialog.findViewById(R.id.tv_title);
                TextView tv_content = (TextView) dialog.findViewById(R.id.tv_content);
                tv_title.setText(R.string.common_warning);
                tv_content.setText(R.string.common_change_group);
                dialog.show();
                dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirming does not dismiss the dialog. updateSucceed dismisses it on
                        // success and onNext dismisses it on a failing code, so the warning stays
                        // up while the request is pending.
                        if (mUpdateGroupOwnerApi == null) {
                            mUpdateGroupOwnerApi = new CommonApi(ChangeGroupOwnerFragment.this,
                                (GroupChatInfoActivity) getActivity());
                        }
                        mUpdateGroupOwnerApi.updateGroupOwner(
                            mInfoActivity.getGroupId(), selectId);
                    }
                });
            } else {
                Toast.makeText(mInfoActivity, "还未选择新群主", Toast.LENGTH_SHORT).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initToolbar(TextView tvTitle) {
        tvTitle.setText(R.string.common_choose_new_owner);
    }

    /**
     * Update succeed.
     *
     * @param msg the msg
     */
    public void updateSucceed(String msg) {
        // dialog is non-null here because updateGroupOwner is only called from the dialog's
        // confirm button.
        dialog.dismiss();
        Toast.makeText(mInfoActivity, msg, Toast.LENGTH_SHORT).show();
        // The host reloads its group data before going back, so the info screen reflects the new
        // owner.
        mInfoActivity.loadGroupData();
        mInfoActivity.onBackPressed();
    }

    /**
     * Load data succeed.
     *
     * @param data the data
     */
    public void loadDataSucceed(String data) {
        Gson gson = new Gson();
        List<GroupUser> list = gson.fromJson(data, new TypeToken<List<GroupUser>>() {
        }.getType());
        // Every member is listed, the current user included; the click handler, not the list,
        // keeps that user from being chosen.
        adapter = new ChangeGroupOwnerAdapter(R.layout.common_item_contact_username, list);
        mRvContact.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvContact.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mActivity.getToolbarTitle().setText(R.string.common_chat_info);
        selectId = "";
    }

    @Override
    public void onNext(String result, String method) {
        Gson gson = new Gson();
        ResponseData responseData = gson.fromJson(result, ResponseData.class);
        String message = responseData.getMessage();
        String code = responseData.getCode();
        // A failing code closes any pending confirmation dialog as well as showing the server
        // message.
        if (!"C10000".equals(code)) {
            if (dialog != null) {
                dialog.dismiss();
            }
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        } else {
            String data = "";
            try {
                // The key is the first 8 characters of the device ID. A decode failure aborts only
                // the member-list call. For the owner update, the switch still runs with data left
                // empty, because updateSucceed needs only the message.
                data = DES3.decode((String) responseData.getData(),
                        AppUtil.getDeviceId(getActivity()).substring(0, 8));
            } catch (Exception e) {
                e.printStackTrace();
                if ("/chat/selectGroupAllUser".equals(method)) {
                    Timber.e(e, "ChangeGroupOwnerFragment method " + method + " decode failed");
                    return;
                }
            }
            switch (method) {
                case "/chat/selectGroupAllUser":
                    loadDataSucceed(data);
                    break;
                case "/chat/updateGroupUserId":
                    updateSucceed(message);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onError(ApiException e, String method) {
        Timber.e("ChangeGroupOwnerFragment method " + method + " " + e.getMessage());
    }

    private class ChangeGroupOwnerAdapter extends BaseItemDraggableAdapter<GroupUser,
        BaseViewHolder> {

        private ChangeGroupOwnerAdapter(int layoutResId, List<GroupUser> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final GroupUser item) {
            final View hole = helper.getView(R.id.view_hole);
            final View change = helper.getView(R.id.iv_change);
            // Rows are recycled, so the check mark's visibility is set from the item's selected
            // flag on every bind rather than kept from a previous row.
            if (item.isSelected()) {
                change.setVisibility(View.VISIBLE);
            } else {
                change.setVisibility(View.GONE);
            }
            helper.setText(R.id.tv_name, item.getUsername());
            ImageLoadUtils
                .showAvatar(mContext, item.getAvatar(), (ImageView) helper.getView(R.id.iv_head));
            helper.addOnClickListener(R.id.view_hole);
            hole.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The logged-in user from GreenDaoManager can't be chosen. For anyone else,
                    // every row is cleared and this one flagged, then notifyDataSetChanged rebinds
                    // all rows so exactly one check mark shows.
                    if (!GreenDaoManager.getInstance().getUser().getUserId()
                        .equals(item.getUserId())) {
                        for (GroupUser gu : getData()) {
                            gu.setSelected(false);
                        }
                        item.setSelected(true);
                        change.setVisibility(View.VISIBLE);
                        selectId = item.getUserId();
                        adapter.notifyDataSetChanged();
                    } else {
                        Toast.makeText(mContext, "不可选择当前群主", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

    }
}
