/*
 * Shows the organisation contact tree below a search header and a group-list header, and mirrors
 * it into the local greenDAO Contact and Department tables. Each onResume sends a department
 * request keyed by the logged-in user's mobile number. onNext decodes the reply, and
 * loadDataSucceed turns the JSON array into MultiItemEntity rows via OrganUtil, replaces the
 * stored contacts and departments, and rebuilds the adapter. The search header opens
 * SearchActivity with type 0, and the group header opens GroupListActivity.
 */
package me.telnozo.chat.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.List;

import me.telnozo.basiclib.encode.DES3;
import me.telnozo.basiclib.entity.ResponseData;
import me.telnozo.basiclib.utils.AppUtil;
import me.telnozo.basicres.BaseFragment;
import me.telnozo.chat.R;
import me.telnozo.chat.activity.GroupListActivity;
import me.telnozo.chat.activity.SearchActivity;
import me.telnozo.chat.adapter.ContactAdapter;
import me.telnozo.daolibrary.CommonApi;
import me.telnozo.daolibrary.greendao.ContactDao;
import me.telnozo.daolibrary.greendao.DaoSession;
import me.telnozo.daolibrary.greendao.DepartmentDao;
import me.telnozo.daolibrary.util.GreenDaoManager;
import me.telnozo.daolibrary.util.OrganUtil;

import org.json.JSONArray;
import org.json.JSONException;

import timber.log.Timber;

/**
 * The type Contact fragment.
 */
public class ContactFragment extends BaseFragment implements HttpOnNextListener {

    private RecyclerView mRecyclerView;
    private ContactAdapter myAdapter;
    private RelativeLayout mLayout;
    private View searchView;
    private View groupView;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mRecyclerView = (RecyclerView) view.findViewById(R.id.rv_contact);
        // Both headers are inflated against the list's parent only for layout parameters, since
        // attach is false; they are added to the adapter once data arrives.
        searchView = getLayoutInflater().inflate(R.layout.common_chat_item_search_text,
                (ViewGroup) mRecyclerView.getParent(), false);
        groupView = getLayoutInflater().inflate(R.layout.chat_item_contact_group,
                (ViewGroup) mRecyclerView.getParent(), false);
        mLayout = (RelativeLayout) searchView.findViewById(R.id.layout_default);
        // The adapter starts empty; rows are filled only after a successful response.
        myAdapter = new ContactAdapter(getActivity(), new ArrayList<MultiItemEntity>(), "CONTACT_NORMAL");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_fragment_contact;
    }

    @Override
    protected void initListener() {
        groupView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), GroupListActivity.class);
                startActivity(intent);
            }
        });
        mLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the tree after returning from other screens, at the
        // cost of one network request each time.
        loadData();
    }

    private void loadData() {
        mRecyclerView.setAdapter(myAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        String mobile = GreenDaoManager.getInstance().getUser().getMobile();
        CommonApi mGetDepartmentApi = new CommonApi(this, (RxAppCompatActivity) getActivity());
        // The cache is turned off, so every resume fetches fresh data rather than a stored reply.
        mGetDepartmentApi.setCache(false);
        mGetDepartmentApi.getDepartment(mobile, true);
    }

    @Override
    protected void initToolbar(TextView tvTitle) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties the list the adapter holds when the view goes away.
        myAdapter.getData().clear();
    }


    private void loadDataSucceed(String data) {
        List<MultiItemEntity> result = null;
        try {
            // Unparseable JSON returns before anything is deleted, so the stored contacts survive
            // a bad response.
            result = OrganUtil.initOrganList(new JSONArray(data));
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        DaoSession daoSession = GreenDaoManager.getInstance().getDaoSession();
        ContactDao contactDao = daoSession.getContactDao();
        DepartmentDao departmentDao = daoSession.getDepartmentDao();
        // Both tables are emptied before saving, so the database holds only the latest response
        // instead of a merge with older rows.
        contactDao.deleteAll();
        departmentDao.deleteAll();
        OrganUtil.saveContact(result, contactDao, departmentDao);
        // On a repeat load the search header is still attached from the previous one, and a view
        // that already has a parent can't be added again.
        if (searchView.getParent() != null) {//头部view已有父布局时先移除，才能再次添加
            ((ViewGroup) searchView.getParent()).removeAllViews();
        }
        myAdapter.addHeaderView(searchView);
        myAdapter.addHeaderView(groupView);
        myAdapter.getData().clear();
        myAdapter.addData(result);
        // Each department ID string is parsed as an int and passed to the adapter's expand. A
        // non-numeric ID would throw NumberFormatException.
        for (String id : myAdapter.getDepartmentIds()) {
            myAdapter.expand(Integer.parseInt(id));
        }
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
            String data = "";
            try {
                // The key is the first 8 characters of the device ID. A decode failure returns
                // early and leaves the current list and the stored tables unchanged.
                data = DES3.decode((String) responseData.getData(),
                    AppUtil.getDeviceId(getActivity()).substring(0, 8));
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            loadDataSucceed(data);
        }
    }

    @Override
    public void onError(ApiException e, String method) {
        Timber.e("ContactFragment method " + method + " " + e.getMessage());
    }

}
