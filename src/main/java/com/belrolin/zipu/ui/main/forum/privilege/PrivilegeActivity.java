/*
 * Screen for editing one account's permissions on two fronts: a pair of switches stored through
 * HttpHelper.toSetmoderator, and a two-column grid of forums whose moderator flag is toggled by
 * posting to the forum's moderator endpoint. initViews reads user_id from SPUtils and id and
 * mobile from the launching Intent, installs the grid adapter, then calls requestData, which loads
 * the forum list (keyed by mobile) and the switch states (keyed by id). A tap on either switch
 * sends both switch states together, then reloads the states from the server. A tap on a forum
 * cell posts add or delete for that forum and, on success, flips the cell's flag and rebinds the
 * grid. The checkbox handlers in click and the save handler in rightClick work from the shared
 * bean, the chec fields and setmoderPresenter.
 */
package com.belrolin.zipu.ui.main.forum.privilege;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.bean.ModeratorBean;
import com.belrolin.zipu.bean.SetmoderatorBean;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.forum.Bean.ForumPermissionBean;
import com.belrolin.zipu.ui.main.telnozo.base.DiscuzBaseResp;
import com.belrolin.zipu.ui.main.utils.Iposition.IModeratorPresenter;
import com.belrolin.zipu.ui.main.utils.commanddispatch.file.SetmoderPresenter;
import com.belrolin.zipu.utils.SPUtils;

import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class PrivilegeActivity extends BaseActivity {
    /**
     * The generated PrivilegeActivity$$ViewBinder writes these fields directly from another class
     * in the same package, so they cannot be private.
     */
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.right_text)
    TextView rightText;

    @BindView(R.id.check1)
    CheckBox check1;
    @BindView(R.id.check2)
    CheckBox check2;
    @BindView(R.id.check3)
    CheckBox check3;
    @BindView(R.id.check4)
    CheckBox check4;
    @BindView(R.id.check5)
    CheckBox check5;
    @BindView(R.id.check6)
    CheckBox check6;
    @BindView(R.id.check7)
    CheckBox check7;
    @BindView(R.id.check8)
    CheckBox check8;
    @BindView(R.id.check11)
    CheckBox check11;
    @BindView(R.id.prive_switch)
    Switch priveSwitch;
    @BindView(R.id.prive_switch2)
    Switch priveSwitch2;
    /**
     * Value of the "id" Intent extra. toModerator uses it to load the switch states, and it is the
     * second argument of toSetmoderator and attSetmoderator.
     */
    private String id;
    /**
     * "1"/"0" flags filled by rightClick: chec1 to chec8 and chec11 mirror the checkboxes of the
     * same number, chec9 mirrors priveSwitch and chec10 mirrors priveSwitch2.
     */
    String chec1,chec2,chec3,chec4,chec5,chec6,chec7,chec8,chec9,chec10,chec11;
    IModeratorPresenter iModeratorPresenter;
    private SetmoderPresenter setmoderPresenter;
    /**
     * Logged-in user read from SPUtils under "User_id", with an empty string when nothing is
     * stored. It is sent first in every set-moderator call.
     */
    private String user_id;
    /**
     * Source of the per-category counts that the click handlers compare against the limit of five.
     */
    private ModeratorBean bean;

    @Override
    public void initViews() {

        backBtn.setVisibility(View.VISIBLE);

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        headNameTv.setText("权限");

        rightText.setVisibility(View.GONE);

        // An empty default still goes to the server as user_id; nothing here rejects it.
        user_id = SPUtils.get("User_id", "");

        // Both extras are null when the Intent lacks them. A null mobile is then put as the
        // "username" value of every forum request.
        id = getIntent().getStringExtra("id");
        mobile = getIntent().getStringExtra("mobile");

        // The adapter must exist before requestData runs, because the forum-list callback calls
        // adapter.replaceData.
        adapter = new ForumPermissionAdapter();
        // Forum cells are laid out two per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(adapter);

        // Listeners are attached after the requests start. Because they are click listeners, the
        // setChecked calls made when the switch states arrive do not trigger them.
        requestData();
        initListener();
    }

    private void initListener() {
        // An OnClickListener fires only on user taps, not on setChecked. Because of this,
        // requestModerator can update the switches without sending a new update back.
        priveSwitch2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchClick();
            }
        });
        priveSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchClick();
            }
        });
    }

    /**
     * Sends the current state of both switches in one request, whichever was tapped. A Switch
     * toggles before its click listener runs, so isChecked already holds the new value. Example:
     * turning priveSwitch on while priveSwitch2 is off sends "1" and "0" as the eleventh and
     * twelfth arguments. The remaining arguments are empty strings.
     */
    private void switchClick() {
        HttpHelper.getInstance()
                .toSetmoderator(user_id, id, "", "", "", "","","","","", priveSwitch.isChecked() ? "1" : "0", priveSwitch2.isChecked() ? "1" : "0",
                        "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle())
                .onErrorReturn(new Func1<Throwable, SetmoderatorBean>() {
                    // Turns any failure into a normal item so the subscriber still runs. A timeout
                    // gives code -1 with a timeout message; every other error gives code 500 with
                    // a server-error message.
                    @Override
                    public SetmoderatorBean call(Throwable throwable) {
                        SetmoderatorBean result = new SetmoderatorBean();
                        result.setCode(500);
                        result.setMsg("服务器异常，请稍后重试");
                        if (throwable instanceof SocketTimeoutException) {
                            result.setCode(-1);
                            result.setMsg("请求超时，请稍后重试");
                        }
                        // The error is only logged, and the user sees no message.
                        Timber.w("onErrorReturn " + throwable.toString());
                        return result;
                    }
                })
                .subscribe(new Action1<SetmoderatorBean>() {
                    @Override
                    public void call(SetmoderatorBean setmoderatorBean) {
                        // The result code is not checked. Reloading from the server after every
                        // attempt makes the switches show the stored values, so a failed update
                        // leaves them as they were saved rather than as they were tapped.
                        requestModerator();
                    }
                });
    }

    /**
     * Phone number from the "mobile" Intent extra. It is sent as "username" in every forum
     * moderator request.
     */
    private String mobile;

    /**
     * Starts two independent requests. Their responses can arrive in either order, and each one
     * updates a separate part of the screen.
     */
    private void requestData() {
        requestForumModerator();
        requestModerator();
    }

    private ForumPermissionAdapter adapter;

    /**
     * Posts action "moderatorList" for the user named by mobile. On success the whole grid is
     * replaced with the returned list; otherwise the server's message string is shown as a toast.
     */
    private void requestForumModerator() {
        Map<String, String> params = new HashMap<>();
        params.put("action", "moderatorList");
        params.put("username", mobile);

        HttpHelper.getInstance()
                .discuzPost("https://forum.example:8082/api/mobile/index.php?version=4&module=forummoderator",
                        params, new TypeToken<ForumPermissionBean>() {
                        }.getType())
                .compose(this.<DiscuzBaseResp<ForumPermissionBean>>bindToLifecycle())
                .subscribe(new Action1<DiscuzBaseResp<ForumPermissionBean>>() {
                    @Override
                    public void call(DiscuzBaseResp<ForumPermissionBean> baseResp) {
                        // Comparing from the literal side means a null messageval counts as
                        // failure instead of throwing.
                        if ("action_success".equals(baseResp.getMessage().getMessageval())) {
                            // replaceData swaps in the full list, so repeating the request does
                            // not duplicate cells.
                            adapter.replaceData(baseResp.getVariables().getModeratorList());
                        } else {
                            Toast.makeText(PrivilegeActivity.this, baseResp.getMessage().getMessagestr(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @BindView(R.id.rv_content)
    RecyclerView recyclerView;

    /**
     * One cell per forum, showing the forum name. The background and the action of a tap both
     * depend on whether the item's ismoderate flag is "1".
     */
    private class ForumPermissionAdapter extends BaseQuickAdapter<ForumPermissionBean.ModeratorListBean, BaseViewHolder> {

        ForumPermissionAdapter() {
            // The adapter starts with no data until requestForumModerator supplies it.
            super(R.layout.item_forum_permission, null);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final ForumPermissionBean.ModeratorListBean item) {
            helper.setText(R.id.tv_forum_name, item.getForumname());
            // Only the exact string "1" counts as moderator; null or any other value counts as not
            // a moderator. The flag is captured when the cell is bound, which is why each success
            // path calls notifyDataSetChanged: the rebind creates a listener with the new state,
            // and without it a second tap would repeat the same action.
            final boolean isModerator = "1".equals(item.getIsmoderate());
            helper.getView(R.id.tv_forum_name).setBackgroundResource(
                    isModerator ? R.drawable.button_blue : R.drawable.button_fis);
            helper.getView(R.id.tv_forum_name).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap inverts the current state: a moderator cell posts a removal, any
                    // other cell posts an addition.
                    if (isModerator) {
                        removePermission(helper, item);
                    } else {
                        addPermission(helper, item);
                    }
                }

                // Posts action "add" with the forum's fid and the mobile username. Only after
                // "action_success" does it set the blue background, mark the item "1" and rebind.
                // Otherwise the cell is unchanged and the server message is shown.
                private void addPermission(final BaseViewHolder helper, final ForumPermissionBean.ModeratorListBean item) {
                    Map<String, String> params = new HashMap<>();
                    params.put("action", "add");
                    params.put("fid", item.getFid());
                    params.put("username", mobile);

                    HttpHelper.getInstance()
                            .discuzPost("https://forum.example:8082/api/mobile/index.php?version=4&module=forummoderator",
                                    params, new TypeToken<ForumPermissionBean>() {
                                    }.getType())
                            .compose(PrivilegeActivity.this.<DiscuzBaseResp<ForumPermissionBean>>bindToLifecycle())
                            .subscribe(new Action1<DiscuzBaseResp<ForumPermissionBean>>() {
                                @Override
                                public void call(DiscuzBaseResp<ForumPermissionBean> baseResp) {
                                    if ("action_success".equals(baseResp.getMessage().getMessageval())) {
                                        helper.getView(R.id.tv_forum_name).setBackgroundResource(R.drawable.button_blue);
                                        item.setIsmoderate("1");
                                        notifyDataSetChanged();
                                    } else {
                                        Toast.makeText(PrivilegeActivity.this, baseResp.getMessage().getMessagestr(), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                }

                // Mirror of addPermission with action "delete". On success the cell becomes the
                // non-moderator background, the item is marked "0" and the grid is rebound.
                private void removePermission(final BaseViewHolder helper, final ForumPermissionBean.ModeratorListBean item) {
                    Map<String, String> params = new HashMap<>();
                    params.put("action", "delete");
                    params.put("fid", item.getFid());
                    params.put("username", mobile);

                    HttpHelper.getInstance()
                            .discuzPost("https://forum.example:8082/api/mobile/index.php?version=4&module=forummoderator",
                                    params, new TypeToken<ForumPermissionBean>() {
                                    }.getType())
                            .compose(PrivilegeActivity.this.<DiscuzBaseResp<ForumPermissionBean>>bindToLifecycle())
                            .subscribe(new Action1<DiscuzBaseResp<ForumPermissionBean>>() {
                                @Override
                                public void call(DiscuzBaseResp<ForumPermissionBean> baseResp) {
                                    if ("action_success".equals(baseResp.getMessage().getMessageval())) {
                                        helper.getView(R.id.tv_forum_name).setBackgroundResource(R.drawable.button_fis);
                                        item.setIsmoderate("0");
                                        notifyDataSetChanged();
                                    } else {
                                        Toast.makeText(PrivilegeActivity.this, baseResp.getMessage().getMessagestr(), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                }
            });
        }
    }

    /**
     * Loads the stored switch states for id and applies them to the two switches. Failures are
     * mapped to a fallback item in the same way as in switchClick.
     */
    private void requestModerator() {
        HttpHelper.getInstance()
                .toModerator(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle())
                .onErrorReturn(new Func1<Throwable, ModeratorBean>() {
                    @Override
                    public ModeratorBean call(Throwable throwable) {
                        ModeratorBean result = new ModeratorBean();
                        result.setCode(500);
                        result.setMsg("服务器异常，请稍后重试");
                        if (throwable instanceof SocketTimeoutException) {
                            result.setCode(-1);
                            result.setMsg("请求超时，请稍后重试");
                        }
                        Timber.w("onErrorReturn " + throwable.toString());
                        return result;
                    }
                })
                .subscribe(new Action1<ModeratorBean>() {
                    @Override
                    public void call(ModeratorBean moderatorBean) {
                        // A response without a res leaves both switches as they are.
                        if (moderatorBean.getRes() == null) {
                            return;
                        }
                        String isCommandAuth = moderatorBean.getRes().getIsCommandAuth();
                        String isMeetAuth = moderatorBean.getRes().getIsMeetAuth();
                        // The mapping is crossed compared with the names: priveSwitch follows
                        // isMeetAuth and priveSwitch2 follows isCommandAuth. This matches the
                        // argument order in switchClick, where priveSwitch's value comes first.
                        // Only "1" checks a switch.
                        priveSwitch.setChecked("1".equals(isMeetAuth));
                        priveSwitch2.setChecked("1".equals(isCommandAuth));
                    }
                });
    }

    /**
     * Caps each checkbox category at five. When a box becomes checked, the matching count from
     * bean.getRes() is read: check1 uses ZhSum, then JccrSum, PpjcSum, PpghSum, DmywSum, KjywSum,
     * ZdbzSum, WgwjSum, and check11 uses ItuSum. A count of "5" or more reverts the box, greys its
     * text and shows a toast. Example: "4" keeps the box checked with white text, while "5"
     * reverts it. A null count always allows the check. A non-numeric count makes Integer.valueOf
     * throw NumberFormatException. The handlers need bean and its res to be non-null when a box is
     * checked.
     */
    private void click() {
        check1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (check1.isChecked()) {
                    // By the time this listener runs, the CheckBox has already toggled, so
                    // isChecked is the state the user just chose.
                    if (bean.getRes().getZhSum() != null && Integer.valueOf(bean.getRes().getZhSum()) >= 5) {
                        check1.setChecked(false);
                        check1.setTextColor(getResources().getColor(R.color.text_11));
                        Toast.makeText(PrivilegeActivity.this, "版主最多设置五个", Toast.LENGTH_SHORT).show();
                    } else {
                        check1.setChecked(true);
                        check1.setTextColor(getResources().getColor(R.color.white));
                    }
                } else {
                    // Unchecking is never limited; it only restores the grey text.
                    check1.setChecked(false);
                    check1.setTextColor(getResources().getColor(R.color.text_11));
                }
            }
        });
        check2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (check2.isChecked()) {
                    if (bean.getRes().getJccrSum() != null && Integer.valueOf(bean.getRes().getJccrSum()) >= 5) {
                        check2.setChecked(false);
                        check2.setTextColor(getResources().getColor(R.color.text_11));
                        Toast.makeText(PrivilegeActivity.this, "版主最多设置五个", Toast.LENGTH_SHORT).show();
                    } else {
                        check2.setChecked(true);
                        check2.setTextColor(getResources().getColor(R.color.white));
                    }
                } else {
                    check2.setChecked(false);
                    check2.setTextColor(getResources().getColor(R.color.text_11));
                }
            }
        });
        check3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (check3.isChecked()) {
                    if (bean.getRes().getPpjcSum() != null && Integer.valueOf(bean.getRes().getPpjcSum()) >= 5) {
                        check3.setChecked(false);
                        check3.setTextColor(getResources().getColor(R.color.text_11));
                        Toast.makeText(PrivilegeActivity.this, "版主最多设置五个", Toast.LENGTH_SHORT).show();
                    } else {
                        check3.setChecked(true);
                        check3.setTextColor(getResources().getColor(R.color.white));
                    }
                } else {
                    check3.setChecked(false);
                    check3.setTextColor(getResources().getColor(R.color.text_11));
                }
            }
        });
        check4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (check4.isChecked()) {
                    if (bean.getRes().getPpghSum() != null && Integer.valueOf(bean.getRes().getPpghSum()) >= 5) {
                        check4.setChecked(false);
                        check4.setTextColor(getResources().getColor(R.color.text_11));
                        Toast.makeText(PrivilegeActivity.this, "版主最多设置五个", Toast.LENGTH_SHORT).show();
                    } else {
                        check4.setChecked(true);
                        check4.setTextColor(getResources().getColor(R.color.white));
                    }
                } else {
                    check4.setChecked(false);
                    check4.setTextColor(getResources().getColor(R.color.text_11));
                }
            }
        });
        check5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (check5.isChecked()) {
                    if (bean.getRes().getDmywSum() != null && Integer.valueOf(bean.getRes().getDmywSum()) >= 5) {
                        check5.setChecked(false);
                        check5.setTextColor(getResources().getColor(R.color.text_11));
                        Toast.makeText(PrivilegeActivity.this, "版主最多设置五个", Toast.LENGTH_SHORT).show();
                    } else {
                        check5.setChecked(true);
                        check5.setTextColor(getResources().getColor(R.color.white));
                    }
                } else {
                    check5.setChecked(false);
                    check5.setTextColor(getResources().getColor(R.color.text_11));
                }
            }
        });
        check6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (check6.isChecked()) {
                    if (bean.getRes().getKjywSum() != null && Integer.valueOf(bean.getRes().getKjywSum()) >= 5) {
                        check6.setChecked(false);
                        check6.setTextColor(getResources().getColor(R.color.text_11));
                        Toast.makeText(PrivilegeActivity.this, "版主最多设置五个", Toast.LENGTH_SHORT).show();
                    } else {
                        check6.setChecked(true);
                        check6.setTextColor(getResources().getColor(R.color.white));
                    }
                } else {
                    check6.setChecked(false);
                    check6.setTextColor(getResources().getColor(R.color.text_11));
                }
            }
        });
        check7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (check7.isChecked()) {
                    if (bean.getRes().getZdbzSum() != null && Integer.valueOf(bean.getRes().getZdbzSum()) >= 5) {
                        check7.setChecked(false);
                        check7.setTextColor(getResources().getColor(R.color.text_11));
                        Toast.makeText(PrivilegeActivity.this, "版主最多设置五个", Toast.LENGTH_SHORT).show();
                    } else {
                        check7.setChecked(true);
                        check7.setTextColor(getResources().getColor(R.color.white));
                    }
                } else {
                    check7.setChecked(false);
                    check7.setTextColor(getResources().getColor(R.color.text_11));
                }
            }
        });
        check8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (check8.isChecked()) {
                    if (bean.getRes().getWgwjSum() != null && Integer.valueOf(bean.getRes().getWgwjSum()) >= 5) {
                        check8.setChecked(false);
                        check8.setTextColor(getResources().getColor(R.color.text_11));
                        Toast.makeText(PrivilegeActivity.this, "版主最多设置五个", Toast.LENGTH_SHORT).show();
                    } else {
                        check8.setChecked(true);
                        check8.setTextColor(getResources().getColor(R.color.white));
                    }
                } else {
                    check8.setChecked(false);
                    check8.setTextColor(getResources().getColor(R.color.text_11));
                }
            }
        });
        check11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (check11.isChecked()) {
                    if (bean.getRes().getItuSum() != null && Integer.valueOf(bean.getRes().getItuSum()) >= 5) {
                        check11.setChecked(false);
                        check11.setTextColor(getResources().getColor(R.color.text_11));
                        Toast.makeText(PrivilegeActivity.this, "版主最多设置五个", Toast.LENGTH_SHORT).show();
                    } else {
                        check11.setChecked(true);
                        check11.setTextColor(getResources().getColor(R.color.white));
                    }
                } else {
                    check11.setChecked(false);
                    check11.setTextColor(getResources().getColor(R.color.text_11));
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initData() {

    }

    /**
     * On a tap of rightText, every checkbox and both switches are converted to "1"/"0" and the
     * result is passed to attSetmoderator. In the argument order, chec2 to chec8 come first, then
     * chec1, then the switch flags chec9 and chec10, and finally chec11.
     */
    private void rightClick() {
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (check1.isChecked()) {
                    chec1 = "1";
                } else {
                    chec1 = "0";
                }
                if (check2.isChecked()) {
                    chec2 = "1";
                } else {
                    chec2 = "0";
                }
                if (check3.isChecked()) {
                    chec3 = "1";
                } else {
                    chec3 = "0";
                }
                if (check4.isChecked()) {
                    chec4 = "1";
                } else {
                    chec4 = "0";
                }
                if (check5.isChecked()) {
                    chec5 = "1";
                } else {
                    chec5 = "0";
                }
                if (check6.isChecked()) {
                    chec6 = "1";
                } else {
                    chec6 = "0";
                }
                if (check7.isChecked()) {
                    chec7 = "1";
                } else {
                    chec7 = "0";
                }
                if (check8.isChecked()) {
                    chec8 = "1";
                } else {
                    chec8 = "0";
                }
                if (priveSwitch.isChecked()) {
                    chec9 = "1";
                } else {
                    chec9 = "0";
                }
                if (priveSwitch2.isChecked()) {
                    chec10 = "1";
                } else {
                    chec10 = "0";
                }

                if (check11.isChecked()) {
                    chec11 = "1";
                } else {
                    chec11 = "0";
                }
                // When no presenter is set, the tap only refreshes the chec fields and nothing is
                // sent.
                if (setmoderPresenter != null) {
                    setmoderPresenter.attSetmoderator(PrivilegeActivity.this, user_id, id, chec2, chec3, chec4, chec5, chec6, chec7, chec8, chec1, chec9, chec10, chec11);
                }

            }
        });

    }

    /**
     * This layout must contain every id the view binder looks up, because each lookup is required
     * and fails when the id is missing.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_privilege;
    }
}
