/*
 * Shows the user's groups in a list topped by a search row. Each onResume clears the list and asks
 * the server for the groups again. onNext decrypts and parses the reply, and loadDataSucceed
 * replaces the local GroupInfo table with it, adds the header and rows, and wires taps to open the
 * group's ChatActivity. The search row opens SearchActivity, and the toolbar create action opens
 * ChooseContactActivity in start-group mode.
 */
package me.telnozo.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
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
import me.telnozo.basicres.BaseActivity;
import me.telnozo.chat.R;
import me.telnozo.daolibrary.CommonApi;
import me.telnozo.daolibrary.greendao.GroupInfoDao;
import me.telnozo.daolibrary.model.GroupInfo;
import me.telnozo.daolibrary.util.GreenDaoManager;

import timber.log.Timber;

public class GroupListActivity extends BaseActivity implements HttpOnNextListener {

    private CommonApi mGetGroupListApi;
    private RecyclerView mRecyclerView;
    private RelativeLayout mLayout;
    private Context mContext = this;
    private View searchView;
    private GroupListAdapter adapter;
    private List<GroupInfo> groupInfos = new ArrayList<>();

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.chat_activity_common_list, R.string.common_group_list, 0);
    }

    @Override
    protected void initView() {
        mRecyclerView = findViewById(R.id.rv_common);
        // Inflated without attaching, so it can be added later as the adapter's header.
        searchView = getLayoutInflater().inflate(R.layout.common_chat_item_search_text,
                ((ViewGroup) mRecyclerView.getParent()), false);
        mLayout = searchView.findViewById(R.id.layout_default);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GroupListAdapter(R.layout.common_item_contact_username, groupInfos);
        initListener();
    }

    private void initListener() {
        mLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GroupListActivity.this, SearchActivity.class);
                // Sent as an int, unlike the string "type" extras used to open the chat screens.
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.chat_toolbar_create_group, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if (item.getItemId() == R.id.action_create) {
            Intent intent = new Intent(this, ChooseContactActivity.class);
            intent.putExtra("type", "CONTACT_START_GROUP");
            // Start-group mode never uses the target id for a request, so a fixed marker is
            // passed.
            intent.putExtra("targetId", "TARGET_NULL");
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    private void initData() {
        // Both lists are emptied before the new request so the reply's rows are not appended to
        // the previous load.
        groupInfos.clear();
        adapter.getData().clear();
        mRecyclerView.setAdapter(adapter);
        if (mGetGroupListApi == null) {
            mGetGroupListApi = new CommonApi(this, this);
        }
        mGetGroupListApi.getGroupList(GreenDaoManager.getInstance().getUser().getUserId());
    }

    public void loadDataSucceed(List<GroupInfo> groupList) {
        // After a previous load the search row still sits in a header container; it is detached
        // first so addHeaderView can add it again.
        if (searchView.getParent() != null) {
            ((ViewGroup) searchView.getParent()).removeAllViews();
        }
        adapter.addHeaderView(searchView);
        GroupInfoDao dao = GreenDaoManager.getInstance().getDaoSession().getGroupInfoDao();
        // The local group table is wiped and refilled so it mirrors exactly what the server
        // returned.
        dao.deleteAll();
        for (GroupInfo info : groupList) {
            dao.insert(info);
        }
        adapter.addData(groupList);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                GroupInfo groupInfo = (GroupInfo) adapter.getData().get(position);
                // Only the whole-row view registered in convert opens the chat; other child views
                // are ignored.
                if (view.getId() == R.id.view_hole) {
                    Intent intent = new Intent(mContext, ChatActivity.class);
                    intent.putExtra("targetId", groupInfo.getGroupId());
                    intent.putExtra("targetName", groupInfo.getGroupName());
                    intent.putExtra("type", "GROUP_CHAT");
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onNext(String resulte, String mothead) {
        // Same reply handling as ChooseContactActivity: any code but "C10000" shows the server
        // message, and the data is 3DES-decrypted with the first eight characters of the device
        // id.
        Gson gson = new Gson();
        ResponseData responseData = gson.fromJson(resulte, ResponseData.class);
        String msg = responseData.getMessage();
        String code = responseData.getCode();
        String result = "";
        if (!"C10000".equals(code)) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        } else {
            try {
                result = DES3.decode((String) responseData.getData(),
                        AppUtil.getDeviceId(this).substring(0, 8));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Every successful reply is read as a group list, since only one request is made. An
            // empty result parses to null and loads nothing.
            List<GroupInfo> groupInfoList = gson.fromJson(result,
                    new TypeToken<List<GroupInfo>>() {}.getType());
            if (groupInfoList != null) {
                loadDataSucceed(groupInfoList);
            }
        }
    }

    @Override
    public void onError(ApiException e, String mothead) {
        Timber.e(getPackageName() + "method " + mothead + " " + e.getMessage());
    }

    /**
     * Binds each row with the group name, or "未命名群组" when the name is empty, and the same generic
     * group avatar for every row.
     */
    private class GroupListAdapter extends BaseItemDraggableAdapter<GroupInfo, BaseViewHolder> {

        GroupListAdapter(int layoutResId, List<GroupInfo> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, GroupInfo item) {
            helper.setText(R.id.tv_name, "".equals(item.getGroupName())
                    ? "未命名群组" : item.getGroupName());
            item.getGroupAvatar();
            ImageView imageView = helper.getView(R.id.iv_head);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.group_avatar);
            // Registers the row container so clicks reach the listener set in loadDataSucceed.
            helper.addOnClickListener(R.id.view_hole);
        }
    }

}
