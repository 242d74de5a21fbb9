/*
 * Shows a group's members as a five-column grid inside GroupChatInfoActivity. initData asks
 * CommonApi for all members of the host's group. onNext checks the response code, DES3-decodes the
 * payload with the first eight characters of the device ID and parses it into GroupUser objects,
 * which loadDataSucceed binds to the adapter. Besides real members, the list holds marker entries
 * told apart by status: 1 draws an add tile and 2 a remove tile, and each opens
 * TelnozoChooseContactActivity for the same group.
 */
package me.telnozo.chat.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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

import java.util.ArrayList;
import java.util.List;

import me.telnozo.basiclib.encode.DES3;
import me.telnozo.basiclib.entity.ResponseData;
import me.telnozo.basiclib.utils.AppUtil;
import me.telnozo.basicres.BaseFragment;
import me.telnozo.basicres.utils.ImageLoadUtils;
import me.telnozo.chat.R;
import me.telnozo.chat.activity.GroupChatInfoActivity;
import me.telnozo.chat.activity.TelnozoChooseContactActivity;
import me.telnozo.daolibrary.CommonApi;
import me.telnozo.daolibrary.model.GroupUser;

import timber.log.Timber;

/**
 * The type All group user fragment.
 */
public class AllGroupUserFragment extends BaseFragment implements HttpOnNextListener {

    private RecyclerView mRvContact;
    private CommonApi mGetAllGroupMembersApi;
    private GroupChatInfoActivity mInfoActivity;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mRvContact = (RecyclerView) view.findViewById(R.id.rv_group_user);
        // The host is cached here because the fragment only works inside GroupChatInfoActivity;
        // initData and initToolbar read the group ID, member count and owner flag through it.
        mInfoActivity = (GroupChatInfoActivity) mActivity;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.chat_item_group_user;
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
        // The API object is created once and reused on later initData calls. Each call sends a new
        // member request for the current group ID, so initView must already have set
        // mInfoActivity.
        if (mGetAllGroupMembersApi == null) {
            mGetAllGroupMembersApi = new CommonApi(this, (GroupChatInfoActivity) getActivity());
        }
        mGetAllGroupMembersApi.getAllGroupMembers(mInfoActivity.getGroupId(), null);
    }

    @Override
    protected void initToolbar(TextView tvTitle) {
        tvTitle.setText(getString(R.string.chat_group_members, mInfoActivity.groupUserNumber));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Restores the host's shared toolbar title, which initToolbar replaced with the member
        // count.
        mActivity.getToolbarTitle().setText(R.string.common_chat_info);
    }

    /**
     * Load data succeed.
     *
     * @param list the list
     */
    public void loadDataSucceed(List<GroupUser> list) {
        // The adapter constructor appends the status-1 add marker to this same list, and the
        // remove marker is appended after it. An owner with 3 members sees 3 avatars, then add,
        // then remove; a non-owner gets only the add tile.
        AllGroupUserAdapter adapter = new AllGroupUserAdapter(
                R.layout.chat_item_group_contact1, list);
        if (mInfoActivity.isGroupOwner) {
            GroupUser remove = new GroupUser();
            remove.setStatus(2);
            list.add(remove);
        }
        mRvContact.setLayoutManager(new GridLayoutManager(mActivity, 5));
        mRvContact.setAdapter(adapter);
    }

    @Override
    public void onNext(String result, String method) {
        Gson gson = new Gson();
        ResponseData responseData = gson.fromJson(result, ResponseData.class);
        String message = responseData.getMessage();
        String code = responseData.getCode();
        // Any code other than C10000 shows the server's message, and nothing is loaded.
        if (!"C10000".equals(code)) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        } else {
            String data = "";
            try {
                // The key is the first 8 characters of the device ID. If decoding fails, the stack
                // trace is printed and the grid stays unfilled.
                data = DES3.decode((String) responseData.getData(),
                        AppUtil.getDeviceId(getActivity()).substring(0, 8));
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            List<GroupUser> userList = gson.fromJson(data, new TypeToken<List<GroupUser>>() {
            }.getType());
            loadDataSucceed(userList);
        }
    }

    @Override
    public void onError(ApiException e, String method) {
        Timber.e("AllGroupUserFragment method " + method + " " + e.getMessage());
    }

    private class AllGroupUserAdapter extends BaseItemDraggableAdapter<GroupUser, BaseViewHolder> {

        private ArrayList<String> mGroupUsers = new ArrayList<>();

        private AllGroupUserAdapter(int layoutResId, List<GroupUser> data) {
            super(layoutResId, data);
            mGroupUsers.clear();
            for (GroupUser user : data) {
                mGroupUsers.add(user.getUserId());
            }
            GroupUser add = new GroupUser();
            add.setStatus(1);
            data.add(add);
        }

        @Override
        protected void convert(BaseViewHolder helper, GroupUser item) {
            // Marker rows hide the name label and use the avatar view as a button. The intent's
            // type extra is CONTACT_ADD or CONTACT_REMOVE, and targetId is the current group.
            if (item.getStatus() == 1) {
                helper.getView(R.id.tv_name1).setVisibility(View.INVISIBLE);
                helper.setImageResource(R.id.img_head1, R.drawable.chat_add);
                helper.getView(R.id.img_head1).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(mActivity,
                                TelnozoChooseContactActivity.class);
                            intent.putExtra("type", "CONTACT_ADD");
                            intent.putExtra("targetId", mInfoActivity.getGroupId());
                            startActivity(intent);
                        }
                    });
            } else if (item.getStatus() == 2) {
                helper.getView(R.id.tv_name1).setVisibility(View.INVISIBLE);
                helper.setImageResource(R.id.img_head1, R.drawable.chat_remove);
                helper.getView(R.id.img_head1).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(mActivity,
                                TelnozoChooseContactActivity.class);
                            intent.putExtra("type", "CONTACT_REMOVE");
                            intent.putExtra("targetId", mInfoActivity.getGroupId());
                            startActivity(intent);
                        }
                    });
            } else {
                // Any status other than 1 or 2 is treated as a real member and drawn with its
                // avatar and username.
                ImageLoadUtils
                    .showAvatar(mContext, item.getAvatar(),
                        (ImageView) helper.getView(R.id.img_head1));
                helper.setText(R.id.tv_name1, item.getUsername());
            }
        }

    }
}
