/*
 * Lets the user search for other users by keyword, send a friend request by tapping a result, or
 * open contacts-based adding behind the READ_CONTACTS permission. initViews sets up the views, the
 * adapter over the shared list and the listeners. initData then uses that adapter, so initViews
 * must run first. A search goes through FriendPresenter to onSuccess(ReferBen) or onFailed, which
 * rewrite the list. A tapped result goes through FriendaddPresenter to onZpSuccess.
 * lModularPresenter logs screen entry, exit and clicks by label.
 */
package com.belrolin.zipu.ui.main.my.friend;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.bean.DelfridendBean;
import com.belrolin.zipu.bean.FridendapplyBean;
import com.belrolin.zipu.bean.ZpfriendBean;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.my.Ifriend.FriendContract;
import com.belrolin.zipu.ui.main.my.Ifriend.FriendPresenter;
import com.belrolin.zipu.ui.main.my.adapter.FriendAdapter;
import com.belrolin.zipu.ui.main.my.bean.ReferBen;
import com.belrolin.zipu.ui.main.my.friendPresenter.FriendaddContract;
import com.belrolin.zipu.ui.main.my.friendPresenter.FriendaddPresenter;
import com.belrolin.zipu.utils.DialogUtils;
import com.belrolin.zipu.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class AddActivity extends BaseActivity implements FriendContract.IFriendView, FriendaddContract.IFridendappView, lModularContract.IModularView {
    @BindView(R.id.search_add)
    EditText searchAdd;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.add_recy)
    RecyclerView addRecy;
    @BindView(R.id.sc)
    TextView sc;
    private FriendPresenter presenter;
    private FriendAdapter friendAdapter;
    /**
     * onSuccess and onFailed change this one list in place before calling notifyDataSetChanged,
     * and item clicks read it by adapter position.
     */
    private List<ReferBen.ResBean.ListBean> list;
    /**
     * Read once in initViews, with an empty default. It is sent as the requester id and used to
     * drop the user's own entry from search results.
     */
    private String user_id;
    private FriendaddPresenter Friendaddpresenter;//添加好友
    /**
     * Created in initData, so before that it is null and every call on it is guarded.
     */
    private com.belrolin.zipu.ui.IModular.lModularPresenter lModularPresenter;
    @Override
    public void initViews() {
        list = new ArrayList<>();
        backBtn.setVisibility(View.VISIBLE);
        headNameTv.setText("添加好友");

        rightText.setText("通讯录添加");
        user_id = SPUtils.get("User_id", "");
        friendAdapter = new FriendAdapter(AddActivity.this, list);
        addRecy.setLayoutManager(new LinearLayoutManager(AddActivity.this));
        addRecy.setAdapter(friendAdapter);
        //回车监听
        searchAdd.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search. Returning false leaves the
                // event unconsumed, so the editor's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    onseek();
                }
                return false;
            }
        });
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(AddActivity.this, "我的，通讯录添加(点击)");
                }
                //打开通讯录
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                    int contactsPermission = ContextCompat.checkSelfPermission(AddActivity.this, Manifest.permission.READ_CONTACTS);
                    if (contactsPermission != PackageManager.PERMISSION_GRANTED) {
                        //没有通讯录权限,申请权限
                        ActivityCompat.requestPermissions(AddActivity.this, new String[]{Manifest.permission.READ_CONTACTS}, READ_CONTACTS_REQUEST_CODE);
                    } else {
                        //有权限了打开通讯录
                        Intent intent = new Intent(AddActivity.this, ContactsActivity.class);
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(AddActivity.this, ContactsActivity.class);
                    startActivity(intent);
                }
            }
        });
        sc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(AddActivity.this, "我的，添加好友搜索(点击)");
                }
                onseek();
            }
        });
    }

    private void onseek() {
        // The keyword is trimmed, so input of only spaces counts as empty and shows the prompt
        // toast.
        String keyword = searchAdd.getText().toString().trim();
        if (!keyword.equals("")) {
            // The presenter is made on the first search and reused. attachView is still called on
            // every search.
            if (presenter == null) {
                presenter = new FriendPresenter();
            }
            presenter.attachView(this);
            presenter.loadFriend(this, user_id, keyword, 1, 10000);
        } else {
            Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Links the contacts permission request in initViews to its branch in
     * onRequestPermissionsResult.
     */
    private static final int READ_CONTACTS_REQUEST_CODE = 5;

    /**
     * 回调请求结果方法
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case READ_CONTACTS_REQUEST_CODE:
                // grantResults can be empty when the request is interrupted, so its length is
                // checked before index 0 is read.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(this, ContactsActivity.class);
                    startActivity(intent);
                } else {
                    //没有权限则弹框
                    int contactsPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS);
                    if (contactsPermission != PackageManager.PERMISSION_GRANTED) {
                        DialogUtils.getInstance().showquanxDialog(this, "通讯录");
                    }
                }
                break;
            default:
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (lModularPresenter != null) {
            lModularPresenter.detachView();
        }
        if (Friendaddpresenter != null) {
            Friendaddpresenter.detachView();
        }
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (lModularPresenter != null) {
            lModularPresenter.loadModular(this, "我的，添加好友(进入)");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (lModularPresenter != null) {
            lModularPresenter.loadModular(this, "我的，添加好友(退出)");
        }
    }

    @Override
    public void initData() {
        // Kept in a field so the click, onResume and onPause logging all share one presenter,
        // detached in onDestroy.
        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(this);
        friendAdapter.setOnClickListener(new FriendAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int i) {
                // A request is sent only when the result has a non-null isfriends value other than
                // "0". For example "1" sends one; "0" or null does nothing.
                if (list.get(i).getIsfriends() != null) {
                    if (!list.get(i).getIsfriends().equals("0")) {
                        if (lModularPresenter != null) {
                            lModularPresenter.loadModular(AddActivity.this, "我的，添加好友(点击)");
                        }
                        if (Friendaddpresenter == null) {
                            Friendaddpresenter = new FriendaddPresenter();
                        }
                        Friendaddpresenter.attachView(AddActivity.this);
                        // The tapped user's id goes with the current user's id. The reply arrives
                        // in onZpSuccess.
                        Friendaddpresenter.loadZpfriend(AddActivity.this, user_id, list.get(i).getId());
                    }
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add;
    }

    @Override
    public void showloadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void onSuccess(ReferBen referBen) {
        // Old results are cleared first so a new search fully replaces them. Entries whose id
        // equals user_id are skipped, so [A, self, B] shows as [A, B].
        list.clear();
        List<ReferBen.ResBean.ListBean> results = referBen.getRes().getList();
        for (int i = 0; i < results.size(); i++) {
            if (!results.get(i).getId().equals(user_id)) {
                list.add(results.get(i));
            }
        }
        friendAdapter.notifyDataSetChanged();
    }

    /**
     * Empty because this screen does not use this callback, but the implemented view interfaces
     * still need it.
     */
    @Override
    public void onSuccess(SAgetBean result) {

    }

    @Override
    public void onappSuccess(FridendapplyBean fridendapplyBean) {

    }

    @Override
    public void onDelSuccess(DelfridendBean delfridendBean) {

    }

    @Override
    public void onZpSuccess(ZpfriendBean zpfriendBean) {
        // The server message is compared as exact text; any other message is shown as a sent
        // request.
        if (zpfriendBean.getMsg().equals("对方已是好友")) {
            Toast.makeText(this, "已是好友", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "发送请求成功,等待对方验证", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailed(String msg) {
        // Only this one message gets a toast, but the list is cleared on every failure, so stale
        // results never stay after a failed search.
        if (msg.equals("没有找到用户")) {
            Toast.makeText(this, "没有找到用户", Toast.LENGTH_SHORT).show();
        }
        list.clear();
        friendAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSMSFailed(String readText) {
        Toast.makeText(this, readText, Toast.LENGTH_SHORT).show();
    }

    /**
     * Bound by the view binder's debounced back-button listener.
     */
    @OnClick(R.id.back_btn)
    public void onViewClicked() {
        finish();

    }
}
