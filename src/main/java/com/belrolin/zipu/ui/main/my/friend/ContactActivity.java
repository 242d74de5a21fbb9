/*
 * Shows another user's profile, fetched by the id passed in the launching intent, and offers
 * chatting, deleting the friend or setting a remark name. initViews reads the intent extras and
 * the stored own user id, starts the profile load and hides actions that do not apply, while
 * initData sets up the tracking presenter and the avatar preview. Results come back through the
 * view-contract callbacks: onSuccess(MaterialBen) fills the fields and the tag grid, onRemarks
 * shows the new remark, and onappSuccess closes the screen. Presenters are created lazily,
 * attached before each request, and each one that exists is detached in onDestroy.
 */
package com.belrolin.zipu.ui.main.my.friend;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.bean.DeletefridendBean;
import com.belrolin.zipu.bean.MaterialBen;
import com.belrolin.zipu.bean.RemarksBen;
import com.belrolin.zipu.customView.BottomPopupOption;
import com.belrolin.zipu.customView.imagedialog.MyImageDialog;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.forum.Bean.ComplaintBean;
import com.belrolin.zipu.ui.main.forum.Imy.My_postsContract;
import com.belrolin.zipu.ui.main.my.adapter.XingAdapter;
import com.belrolin.zipu.ui.main.my.friendPresenter.FrienDeleterPresenter;
import com.belrolin.zipu.ui.main.my.friendPresenter.FriendaddContract;
import com.belrolin.zipu.ui.main.my.mesh.MaterialContract;
import com.belrolin.zipu.ui.main.my.mesh.MaterialPresenter;
import com.belrolin.zipu.utils.DialogUtils;
import com.belrolin.zipu.utils.ImageUtils;
import com.belrolin.zipu.utils.SPUtils;

import java.util.ArrayList;

import me.telnozo.basiclib.interfaces.Callback;
import me.telnozo.chat.activity.ChatActivity;
import me.telnozo.daolibrary.CommonApi;

import timber.log.Timber;

public class ContactActivity extends BaseActivity implements MaterialContract.ILoginView, My_postsContract.IComplaintView, FriendaddContract.IDeletefridendView, lModularContract.IModularView {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_image)
    ImageView headImage;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.zhen)
    TextView zhen;
    @BindView(R.id.real_name)
    TextView realName;
    @BindView(R.id.my_head)
    RelativeLayout myHead;
    @BindView(R.id.phone_text)
    TextView phoneText;
    @BindView(R.id.phone)
    FrameLayout phone;
    @BindView(R.id.industry_text)
    TextView industryText;
    @BindView(R.id.industry)
    FrameLayout industry;
    @BindView(R.id.unit_text)
    TextView unitText;
    @BindView(R.id.my_unit)
    FrameLayout myUnit;
    @BindView(R.id.post_text)
    TextView postText;
    @BindView(R.id.post)
    FrameLayout post;
    @BindView(R.id.my_textinterest)
    TextView myTextinterest;
    @BindView(R.id.labe)
    RecyclerView labe;
    /**
     * Own user id read from SPUtils, sent along with the profile, delete and remark requests.
     */
    private String user_id;
    /**
     * Id of the user whose profile is shown; it is also the chat target and the friend to delete
     * or rename.
     */
    private String id;
    MaterialPresenter presenter;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.right_text)
    TextView rightText;
    /**
     * Tag strings split from the profile's comma-separated label value and shown in the grid.
     */
    private ArrayList<String> list;
    @BindView(R.id.add)
    Button add;
    @BindView(R.id.mark)
    ImageView mark;
    /**
     * Only ever checked against null: when the launching intent carries this extra, the settings
     * and add actions are hidden.
     */
    private String ease;
    FrienDeleterPresenter deleterPresenter;
    private FrienDeleterPresenter remarksPresenter;
    /**
     * Remark typed in the dialog, kept here because onRemarks displays this text rather than
     * anything from the reply.
     */
    String Remarks;
    private String luiid;
    private lModularPresenter lModularPresenter;

    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        headNameTv.setText("详细资料");
        rightText.setText("设置");
        list = new ArrayList<>();
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        luiid = intent.getStringExtra("luiid");
        ease = intent.getStringExtra("ease");
        // Falls back to an empty string when no user id is stored.
        user_id = SPUtils.get("User_id", "");
        if (presenter == null) {
            presenter = new MaterialPresenter();
        }
        presenter.attachView(this);
        presenter.loadPersonage(this, id, user_id);
        // The settings action is hidden when the shown id matches the own id, or when the ease
        // extra is present.
        if (id.equals(user_id) || ease != null) {
            rightText.setVisibility(View.GONE);
        } else {
            rightText.setVisibility(View.VISIBLE);
        }
        // The add button is hidden only in the ease case, so it stays visible on one's own
        // profile.
        if (ease != null) {
            add.setVisibility(View.GONE);
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each presenter is created only on demand, so any of them may still be null here.
        if (lModularPresenter != null) {
            lModularPresenter.detachView();
        }
        if (remarksPresenter != null) {
            remarksPresenter.detachView();
        }
        if (deleterPresenter != null) {
            deleterPresenter.detachView();
        }
        if (presenter != null) {
            presenter.detachView();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The entry event is sent only once the tracking presenter exists, and onPause sends the
        // matching exit event under the same check.
        if (lModularPresenter != null) {
            lModularPresenter.loadModular(this,"我的，详细资料(进入)");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (lModularPresenter != null) {
            /**
             * 埋点调用
             */
            lModularPresenter.loadModular(this,"我的，详细资料(退出)");
        }
    }

    @Override
    public void initData() {
//        埋点
        if(lModularPresenter==null){
            lModularPresenter=new lModularPresenter();
        }
        lModularPresenter.attachView(this);


        /**
         * 头像预览
         */
        headImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //允许获得屏幕截图
                headImage.setDrawingCacheEnabled(true);
                // The drawing cache was just enabled so that getDrawingCache returns the rendered
                // avatar, which the dialog then shows as a bitmap.
                MyImageDialog myImageDialog = new MyImageDialog(ContactActivity.this, R.style.ImageloadingDialogStyle, 0, 0, headImage.getDrawingCache());
                myImageDialog.show();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contact;
    }

    @OnClick({R.id.back_btn, R.id.right_text, R.id.add})
    public void onViewClicked(View view) {
        // Reached through the bindings for back, settings and add. Back also gets its own listener
        // in initViews, and both paths finish the activity.
        switch (view.getId()) {
            case R.id.add:
                // The chat is opened with the shown user's id and the name currently on screen, so
                // the name is whatever the profile load has set by then.
                Intent intent = new Intent(ContactActivity.this, ChatActivity.class);
                intent.putExtra("targetId", id);
                intent.putExtra("targetName", name.getText().toString());
                intent.putExtra("type", "SINGLE_CHAT");
                startActivity(intent);
                break;
            case R.id.back_btn:
                finish();
                break;
            case R.id.right_text:
                //删除好友 或者 备注
                final BottomPopupOption bottomPopupOption = new BottomPopupOption(ContactActivity.this);
                bottomPopupOption.setItemText("删除好友", "设置备注");
                bottomPopupOption.setColors(R.color.color, R.color.lan);
                bottomPopupOption.showPopupWindow();

                bottomPopupOption.setItemClickListener(new BottomPopupOption.onPopupWindowItemClickListener() {
                    @Override
                    public void onItemClick(int postion, String text) {
                        // Position 0 is the first item text set above and position 1 the second.
                        switch (postion) {
                            case 0:
                                //删除好友
                                //埋点
                                if(lModularPresenter!=null){
                                    lModularPresenter.loadModular(ContactActivity.this,"我的，删除好友(点击)");
                                }
                                if (deleterPresenter == null) {
                                    deleterPresenter = new FrienDeleterPresenter();
                                }
                                deleterPresenter.attachView(ContactActivity.this);
                                // Deletion is sent twice: once through the presenter, and once
                                // through CommonApi, whose outcome is only logged.
                                deleterPresenter.loadDeletefridend(ContactActivity.this, user_id, id);

                                CommonApi commonApi = new CommonApi(ContactActivity.this);
                                commonApi.deleteUserFriend(id, new Callback() {
                                    @Override
                                    public void onSuccess(String s) {
                                        Timber.i("yyz telnozo 好友id " + id + " 删除好友成功~~~");
                                    }

                                    @Override
                                    public void onFailure(String s) {
                                        Timber.e("yyz telnozo 好友id " + id + " 删除好友失败~~~ error= " + s);
                                    }
                                });
                                break;
                            case 1:
                                /**
                                 *埋点
                                 */
                                if(lModularPresenter!=null){
                                    lModularPresenter.loadModular(ContactActivity.this,"我的，设置备注(点击)");
                                }
                                //备注
                                final MaterialDialog dialog = DialogUtils.getInstance().showsedEditDialog(ContactActivity.this, "设置备注", "请输入备注名", "");
                                final EditText editText = (EditText) dialog.findViewById(R.id.edit_view);
                                final TextView goPerfectTv = (TextView) dialog.findViewById(R.id.go_perfect_tv);
                                goPerfectTv.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The text is trimmed, so input made only of spaces counts
                                        // as empty. In that case only a toast is shown and the
                                        // dialog stays open for another try.
                                        String content = editText.getText().toString().trim();
                                        // Saved before the request so that onRemarks can display
                                        // it when the reply arrives.
                                        Remarks = content;
                                        if (!content.equals("")) {
                                            if (remarksPresenter == null) {
                                                remarksPresenter = new FrienDeleterPresenter();
                                            }
                                            remarksPresenter.attachView(ContactActivity.this);
                                            remarksPresenter.loadRemarks(ContactActivity.this, content, id, user_id);
                                            dialog.dismiss();
                                        } else {
                                            Toast.makeText(ContactActivity.this, "请输入内容", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                                break;
                        }
                        // Runs for either item, so the popup closes as soon as a choice is made,
                        // even while the remark dialog stays open.
                        bottomPopupOption.dismiss();
                    }
                });
                break;
        }
    }

    /**
     * None of the requests shows loading feedback; these contract methods are left empty.
     */
    @Override
    public void showloadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }


    @Override
    public void onSuccess(MaterialBen userInfoBean) {
        // Every field comes from getRes() of the reply.
        name.setText(userInfoBean.getRes().getName());
        ImageUtils.showImage(this, userInfoBean.getRes().getPhoto(), headImage);
        String remarks = userInfoBean.getRes().getRemarks();
        // A null or empty remark shows a fixed placeholder instead of a blank line.
        if (null == remarks || remarks.equals("")) {
            realName.setText("无");
        } else {
            realName.setText(remarks);
        }
        phoneText.setText(userInfoBean.getRes().getPhone());
        industryText.setText(userInfoBean.getRes().getIndustry());
        unitText.setText(userInfoBean.getRes().getCompany());
        postText.setText(userInfoBean.getRes().getPosition());
        String lable = userInfoBean.getRes().getLable();
        // Labels arrive as one comma-separated string. For example, "a,b,c" adds three entries to
        // list, while an empty string adds none.
        if (!lable.equals("")) {
            String[] strs = lable.split(",");
            for (int i = 0; i < strs.length; i++) {
                list.add(strs[i]);
            }
        }
        // A state of "2" selects the shiming image; any other value selects the zhuce image.
        if (userInfoBean.getRes().getState().equals("2")) {
            mark.setImageResource(R.mipmap.shiming);
        } else {
            mark.setImageResource(R.mipmap.zhuce);
        }
        // The grid holds four tags per row, so the three entries from "a,b,c" fit on one row and a
        // fifth tag would start a second row.
        GridLayoutManager gm = new GridLayoutManager(this, 4);
        labe.setLayoutManager(gm);
        XingAdapter xingAdapter = new XingAdapter(this, list);
        labe.setAdapter(xingAdapter);

    }

    /**
     * The remaining callbacks required by the implemented contracts are left empty, so those
     * results are ignored.
     */
    @Override
    public void onSuccess(ComplaintBean complaintBean) {

    }

    @Override
    public void onappSuccess(DeletefridendBean deletefridendBean) {
        // Shows the reply's message, then finishes the activity.
        Toast.makeText(this, deletefridendBean.getMsg(), Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onSuccess(DeletefridendBean deletefridendBean) {

    }

    @Override
    public void onRemarks(RemarksBen remarksBen) {
        // Shows the locally stored Remarks rather than anything from the reply, and hides the
        // keyboard left open by the dialog's edit field.
        realName.setText(Remarks);
        hideKeyboard();
        Toast.makeText(this, remarksBen.getMsg(), Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onSuccess(SAgetBean result) {

    }

    /**
     * Failures from any presenter end here and are ignored, so a failed profile load leaves the
     * fields as the layout defines them.
     */
    @Override
    public void onFailed(String msg) {

    }


}
