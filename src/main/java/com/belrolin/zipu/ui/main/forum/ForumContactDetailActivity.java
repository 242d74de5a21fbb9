/*
 * Shows a forum contact's profile, looked up by the "mobile" intent extra, and offers one
 * follow-up action picked by the server's isFriend value. initViews reads the extras and decides
 * whether the moderator menu is shown. initData fetches the profile, fills the text views and
 * stores contactId, which the chat and friend-request actions then use. A manager viewing someone
 * else can open a bottom popup whose single item sends a posting ban for that mobile number to the
 * forum API. Each request is composed with bindToLifecycle, which ties its subscription to this
 * activity, and the ban and friend requests report their outcome with a toast.
 */
package com.belrolin.zipu.ui.main.forum;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.bean.LoginBean;
import com.belrolin.zipu.customView.BottomPopupOption;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.forum.Bean.ContactBean;
import com.belrolin.zipu.ui.main.forum.Bean.ShutUpBean;
import com.belrolin.zipu.ui.main.telnozo.base.DiscuzBaseResp;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseActivity;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;

import me.telnozo.basicres.utils.ImageLoadUtils;
import me.telnozo.chat.activity.ChatActivity;

import rx.functions.Action1;

public class ForumContactDetailActivity extends TelnozoBaseActivity {
    private TextView industry;
    private TextView company;
    private TextView interest;
    private TextView position;
    private TextView name;
    private TextView realName;
    private ImageView head;
    private Button add;
    /**
     * The contact's phone number from the intent; it is the lookup key in initData and the
     * username in shutUp.
     */
    private String mobile;
    private String userId;
    private String contactId;
    /**
     * True only for a manager viewing another user; it gates both the menu icon and click().
     */
    private boolean isShow;
    private BottomPopupOption bottomPopupOption;

    @Override
    public int getLayoutId() {
        return R.layout.activity_forum_contact_detail;
    }

    @Override
    public void initViews() {
        ImageView backBtn = (ImageView) findViewById(R.id.back_btn);
        TextView titleTv = (TextView) findViewById(R.id.head_name_tv);
        handleActionBar(backBtn, titleTv, "详细资料");
        ImageView searchIv = (ImageView) findViewById(R.id.search_iv);
        // The search icon is reused as the moderator menu button.
        searchIv.setImageResource(R.mipmap.inco);

        add = (Button) findViewById(R.id.add);
        name = (TextView) findViewById(R.id.name);
        head = (ImageView) findViewById(R.id.head_image);
        industry = (TextView) findViewById(R.id.tv_industry);
        company = (TextView) findViewById(R.id.tv_company);
        interest = (TextView) findViewById(R.id.tv_interest);
        position = (TextView) findViewById(R.id.tv_position);
        realName = (TextView) findViewById(R.id.real_name);
        mobile = getIntent().getStringExtra("mobile");
        // The cached login record is read here, but getLoginName is called only when the isManager
        // extra is true, because && stops early otherwise.
        LoginBean.ResBean bean = (LoginBean.ResBean) SPUtils.get("_user_", null);

        // Comparing the login name with mobile hides the menu when the profile shown is the
        // logged-in user's own.
        isShow = getIntent().getBooleanExtra("isManager", false) && !bean.getLoginName().equals(mobile);
        searchIv.setVisibility(isShow ? View.VISIBLE : View.GONE);
        searchIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click();
            }
        });
    }

    private void click() {
        // Rechecked here, so the popup opens only when isShow is true.
        if (isShow) {
            // A new popup is built on every tap, and the field keeps the latest one so its item
            // listener can dismiss it.
            bottomPopupOption = new BottomPopupOption(this);
            bottomPopupOption.setItemText("禁言");
            bottomPopupOption.setColors(R.color.color);
            bottomPopupOption.showPopupWindow();
            bottomPopupOption.setItemClickListener(new BottomPopupOption.onPopupWindowItemClickListener() {
                @Override
                public void onItemClick(int position, String text) {

                    // Only the 禁言 item triggers a ban, and any selection dismisses the popup.
                    if ("禁言".equals(text)) {
                        shutUp();
                    }
                    bottomPopupOption.dismiss();
                }
            });
        }
    }

    private void shutUp() {
        Map<String, String> params = new HashMap<>();
        // The ban targets the contact by username set to the mobile number, with bannew set to
        // post.
        params.put("action", "banSpeak");
        params.put("bannew", "post");
        params.put("username", mobile);
        HttpHelper.getInstance().discuzPost("https://forum.example:8082/api/mobile/index.php?version=4&module=forummoderator", params,
                new TypeToken<ShutUpBean>() {
                }.getType())
                .compose(this.<DiscuzBaseResp<ShutUpBean>>bindToLifecycle())
                .subscribe(new Action1<DiscuzBaseResp<ShutUpBean>>() {
                    @Override
                    public void call(DiscuzBaseResp<ShutUpBean> baseResp) {
                        // Success is detected only by a messageval of action_success; any other
                        // value shows the server's messagestr.
                        if ("action_success".equals(baseResp.getMessage().getMessageval())) {
                            Toast.makeText(ForumContactDetailActivity.this, "操作成功", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(ForumContactDetailActivity.this, baseResp.getMessage().getMessagestr(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    public void initData() {
        userId = SPUtils.get("User_id", "");
        // Extension.getDefaultParams supplies the base parameters for userId, and friendPhone
        // picks the contact to look up.
        Map<String, String> params = Extension.getDefaultParams(userId);
        params.put("friendPhone", mobile);
        HttpHelper.getInstance().post("zhipu/app/getCustomerDetailsByMobile", params,
                new TypeToken<ContactBean>() {
                }.getType())
                .compose(this.<BaseResp<ContactBean>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<ContactBean>>() {
                    @Override
                    public void call(BaseResp<ContactBean> bean) {
                        // Code 10000 means success. For any other code the views keep their layout
                        // defaults, add gets no listener and contactId stays unset.
                        ContactBean contact = bean.getRes();
                        if (bean.getCode() == 10000) {
                            name.setText(contact.getName());
                            String isFriend = contact.getIsFriend();
                            contactId = contact.getId();
                            ImageLoadUtils.showAvatar(ForumContactDetailActivity.this, contact.getPhoto(), head);
                            industry.setText(contact.getIndustry());
                            company.setText(contact.getCompany());
                            // ASCII commas in the label become full-width ones, so "a,b" shows as
                            // "a，b".
                            String lable = contact.getLable().replace(",", "，");
                            interest.setText(lable);
                            position.setText(contact.getPosition());
                            String reallyname = contact.getReallyname();
                            // An empty reallyname shows 未实名; anything else, null included, shows
                            // 已实名.
                            realName.setText("".equals(reallyname) ? "未实名" : "已实名");

                            // isFriend "0" offers chat, "1" offers a friend request and "2" hides
                            // the button. Any other value leaves add as the layout defines it.
                            if ("0".equals(isFriend)) {
                                add.setVisibility(View.VISIBLE);
                                add.setText("发送消息");
                                add.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        jumpToChat();
                                    }
                                });
                            } else if ("1".equals(isFriend)) {
                                add.setVisibility(View.VISIBLE);
                                add.setText("添加好友");
                                add.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        addFriend();
                                    }
                                });
                            } else if ("2".equals(isFriend)) {
                                add.setVisibility(View.GONE);
                            }
                        }
                    }
                });


    }

    private void jumpToChat() {
        Intent intent = new Intent(ForumContactDetailActivity.this, ChatActivity.class);
        // contactId is filled by initData, and this handler is attached only there, so it is set
        // before any tap.
        intent.putExtra("targetId", contactId);
        // The chat title reuses the name already shown, trimmed.
        intent.putExtra("targetName", name.getText().toString().trim());
        intent.putExtra("type", "SINGLE_CHAT");
        startActivity(intent);
    }

    private void addFriend() {
        Map<String, String> params = Extension.getDefaultParams(userId);
        // userId serves both as the default-params owner and as customerId, and contactId is the
        // friend being asked.
        params.put("customerId", userId);
        params.put("friendId", contactId);
        HttpHelper.getInstance().post("zhipu/app/zpFriendApply/addFriendApply", params,
                new TypeToken<ContactBean>() {
                }.getType())
                .compose(this.<BaseResp<ContactBean>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<ContactBean>>() {
                    @Override
                    public void call(BaseResp<ContactBean> bean) {
                        // Only code 10000 shows a toast; other results give no feedback.
                        if (bean.getCode() == 10000)
                            Toast.makeText(ForumContactDetailActivity.this, "发送请求成功,等待对方验证", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
