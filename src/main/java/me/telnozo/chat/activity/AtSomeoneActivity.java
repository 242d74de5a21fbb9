/*
 * Lets the user pick one group member to mention, or all members at once, and hands the picks back
 * to the calling screen. The group id and the list of users already picked come from the launching
 * intent. The member request is sent from initData, and its reply arrives in onNext, which
 * decrypts and parses it. loadDataSucceed then builds the list with an "all members" row first. A
 * tap appends to the picked list and finishes with RESULT_OK, carrying the "targetName" and
 * "entity" extras.
 */
package me.telnozo.chat.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import me.telnozo.basiclib.encode.DES3;
import me.telnozo.basiclib.entity.ResponseData;
import me.telnozo.basiclib.utils.AppUtil;
import me.telnozo.basicres.BaseActivity;
import me.telnozo.basicres.utils.ImageLoadUtils;
import me.telnozo.chat.R;
import me.telnozo.daolibrary.CommonApi;
import me.telnozo.daolibrary.model.GroupUser;
import me.telnozo.daolibrary.util.GreenDaoManager;

import timber.log.Timber;

public class AtSomeoneActivity extends BaseActivity implements HttpOnNextListener{
    private RecyclerView mRecyclerView;
    private IndexBar mIndexBar;
    private LinearLayoutManager mManager;

    /**
     * Users picked earlier, from the "entity" extra; new picks are appended and the whole list is
     * sent back, so earlier picks are kept.
     */
    private List<GroupUser> atList;
    /**
     * Built once with this activity as both context and listener, so replies come back to onNext
     * and onError.
     */
    private CommonApi mGetAllGroupMembersApi;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.chat_activity_at_someone, R.string.chat_title_at,0);
    }

    @Override
    protected void initView() {
        mRecyclerView = findViewById(R.id.rv_content);
        TextView mTvSideBarHint = findViewById(R.id.tvSideBarHint);
        mIndexBar = findViewById(R.id.indexBar);
        mManager = new LinearLayoutManager(this);

        mIndexBar.setmPressedShowTextView(mTvSideBarHint)//设置HintTextView
                .setNeedRealIndex(false)//不需要真实的索引
                .setmLayoutManager(mManager);//设置RecyclerView的LayoutManager

        // The request is only sent once mManager exists, because loadDataSucceed attaches that
        // manager to the RecyclerView when the reply arrives.
        initData();
    }

    private void initData() {
        String groupId = getIntent().getStringExtra("targetId");
        atList = (List<GroupUser>) getIntent().getSerializableExtra("entity");

        if (mGetAllGroupMembersApi == null) {
            mGetAllGroupMembersApi = new CommonApi(this, this);
        }
        mGetAllGroupMembersApi.getAllGroupMembers(groupId,null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    public void loadDataSucceed(final List<GroupUser> list){
        // The copy is taken before the placeholder is inserted, so it holds only real members. For
        // example, 5 members from the server leave allMembers at 5 while list grows to 6.
        final List<GroupUser> allMembers = new ArrayList<>(list);
        // 首项为"所有成员"
        GroupUser topItem = new GroupUser();
        topItem.setTop(true);
        // Inserting into the passed list itself means the adapter, the decoration and the index
        // bar all share one list, with the placeholder at index 0.
        list.add(0,topItem);
        AtSomeoneAdapter adapter = new AtSomeoneAdapter(list);
        //使用indexbar
        final SuspensionDecoration decor = new SuspensionDecoration(this, list);
        // Converts 20dp of header height and 13sp of font size to pixels, with the int cast
        // dropping fractions. At a density and scale of 3.0 this gives 60px and 39px.
        int mTitleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        int mTitleFontSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, getResources().getDisplayMetrics());
        decor.setmTitleHeight(mTitleHeight).setTitleFontSize(mTitleFontSize).setColorTitleBg(ContextCompat.getColor(this, R.color.background));

        mRecyclerView.addItemDecoration(decor);
        mRecyclerView.setLayoutManager(mManager);
        mRecyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Timber.e("dev positon = "+position+" size = "+allMembers.size());
                // Row 0 is the "all members" row: every real member is appended, and targetName
                // becomes the localized "all members" text.
                if (position == 0){
                    Intent intent = new Intent();
                    atList.addAll(allMembers);
                    intent.putExtra("targetName",getString(R.string.chat_all_members));
                    intent.putExtra("entity", (Serializable) atList);
                    setResult(RESULT_OK,intent);
                    finish();
                }else {
                    GroupUser groupUser = (GroupUser) adapter.getItem(position);
                    if (groupUser != null){
                        // Picking the current user only shows a toast and keeps the screen open,
                        // with atList unchanged.
                        String me = GreenDaoManager.getInstance().getUser().getUserId();
                        if (!me.equals(groupUser.getUserId())){
                            atList.add(groupUser);
                            Intent intent = new Intent();
                            intent.putExtra("targetName",groupUser.getUsername());
                            intent.putExtra("entity", (Serializable) atList);
                            setResult(RESULT_OK,intent);
                            finish();
                        }else {
                            Toast.makeText(AtSomeoneActivity.this, "不能@自己", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });

        // The index bar and the decoration are fed the same list as the adapter, placeholder
        // included, so their positions line up with the rows.
        mIndexBar.setmSourceDatas(list).invalidate();
        decor.setmDatas(list);
    }

    @Override
    public void onNext(String resulte, String method) {
        Gson gson = new Gson();

        ResponseData responseData = gson.fromJson(resulte,ResponseData.class);
        String message = responseData.getMessage();
        String code = responseData.getCode();
        String data = "";
        // "C10000" is the only code treated as success; any other code shows the server's message
        // and loads nothing.
        if (!"C10000".equals(code)){
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }else {
            try{
                String json = (String) responseData.getData();

                // The payload is DES3-encrypted, keyed with the first 8 characters of the device
                // id. Any exception here, such as a device id shorter than 8 characters, is caught
                // and leaves data empty.
                data = DES3.decode(json, AppUtil.getDeviceId(this).substring(0, 8));
            }catch (Exception e){
                e.printStackTrace();
            }

            Type listType = new TypeToken<List<GroupUser>>(){}.getType();
            List<GroupUser> membersList = gson.fromJson(data,listType);
            // When parsing yields no list, the screen stays without rows.
            if (membersList == null) {
                return;
            }
            loadDataSucceed(membersList);

        }
    }

    @Override
    public void onError(ApiException e, String methods) {
        // Errors are only logged, so the list stays empty.
        Timber.e( "AtSomeoneActivity method "+methods+" "+e.getMessage());
    }

    /**
     * Draws each member row. Row 0 is drawn as the "all members" entry instead of from the
     * placeholder's own fields.
     */
    private class AtSomeoneAdapter extends BaseItemDraggableAdapter<GroupUser,BaseViewHolder> {

        AtSomeoneAdapter(List<GroupUser> data) {
            super(R.layout.chat_item_at_contact, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, GroupUser item) {
            // Checks the row position, not the item's top flag, to choose the group avatar and
            // fixed label.
            if (helper.getAdapterPosition() == 0){
                helper.setText(R.id.tv_name,R.string.chat_all_members);
                helper.setImageResource(R.id.iv_head,R.drawable.group_avatar);

            }else {
                helper.setText(R.id.tv_name, item.getUsername());
                ImageLoadUtils.showAvatar(AtSomeoneActivity.this, item.getAvatar(), (ImageView) helper.getView(R.id.iv_head));
            }
            // Registers the whole row as a child-click target, so taps reach onItemChildClick in
            // loadDataSucceed.
            helper.addOnClickListener(R.id.rl_hole);
        }
    }
}
