/*
 * A task chat screen that sends instructions to a group, reloads the group's instruction list, and
 * opens and closes a live broadcast for that group. initView reads the user id and the fragment
 * arguments, requests the auth status, builds the range dialog and loads the list. A typed message
 * goes through hindMessage to the range dialog, then to initDa and InstructPresenter, whose
 * success reloads the list through requestInstruct. The chat-details action leads to a permission
 * check in startLive, then attStudio, then LiveAnchorActivity, and an RxBus "LIVE_CLOSE" event
 * deletes that room. The status set by onAutSuccess is sent with both instructions and rooms, and
 * onDestroyView detaches every presenter and drops the RxBus subscription.
 */
package com.belrolin.zipu.ui.main.utils.conduct;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.Switch;

import com.afollestad.materialdialogs.MaterialDialog;
import com.belrolin.zipu.Notification;
import com.belrolin.zipu.R;
import com.belrolin.zipu.activity.CreateLiveRoomActivity;
import com.belrolin.zipu.activity.huan.EaseChatFragment;
import com.belrolin.zipu.bean.AuthBean;
import com.belrolin.zipu.bean.TaskdeBean;
import com.belrolin.zipu.ui.main.telnozo.bean.MyInstructBean;
import com.belrolin.zipu.ui.main.utils.Bean.NoticeBean;
import com.belrolin.zipu.ui.main.utils.Bean.StudioBean;
import com.belrolin.zipu.ui.main.utils.Iconduct.NoticePresenter;
import com.belrolin.zipu.ui.main.utils.Iconduct.TaskContract;
import com.belrolin.zipu.ui.main.utils.Iinstruct.IMyinstructPresenter;
import com.belrolin.zipu.ui.main.utils.Iinstruct.InstructContract;
import com.belrolin.zipu.ui.main.utils.Iinstruct.InstructPresenter;
import com.belrolin.zipu.ui.main.utils.Iinstruct.StudioPresenter;
import com.belrolin.zipu.ui.main.utils.commanddispatch.Bean.InstructBean;
import com.belrolin.zipu.utils.DialogUtils;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.SPUtils;

import me.telnozo.basiclib.helper.AndPermissionHelper;
import me.telnozo.basiclib.interfaces.AndPermissionCallBack;
import me.telnozo.basiclib.rxbus.RxBus;
import me.telnozo.chat.live.LiveAnchorActivity;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class UtilsChatFragment extends EaseChatFragment implements InstructContract.InstructView, TaskContract.INoticeView, InstructContract.IMyInstructView, InstructContract.IStudioView {
    private InstructPresenter presenter;
    private String user_id;
    private String groupId;
    private String takeid;
    private AlertDialog builder;
    private RadioButton entire;
    private RadioButton xiayao;
    private Switch utils_switch;
    /**
     * Auth value from onAutSuccess; null until that reply arrives, and sent as is by initDa and
     * startLive.
     */
    private String status;
    private Button confirm;
    private NoticePresenter noticePresenter;
    private IMyinstructPresenter myinstructPresenter;
    private StudioPresenter studioPresenter;
    /**
     * Id of the live room created by this fragment, kept so a "LIVE_CLOSE" event can delete it.
     */
    private String mLiveId;
    private Subscription mSubscription;
    private CompositeSubscription mCompositeSubscription;
    private String reallyname;
    /**
     * Send range read from the dialog: "0" when entire is checked, "1" when xiayao is checked; if
     * neither is checked it keeps its last value.
     */
    private String state = "0";
    /**
     * Taken from the arguments and checked in onEnterToChatDetails for the digits 1 to 4.
     */
    private String type;

    //回调接口：发送指令前弹出范围选择对话框
    EaseChatFragment.hindMessage hindMessage = new EaseChatFragment.hindMessage() {
        @Override
        public void sendMessage(String content, String type) {

            // The dialog and its buttons come from initView, so this callback works only after
            // initView has run.
            builder.show();
            // The listener is replaced on every send, so confirm always submits the latest content
            // and type.
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (entire.isChecked()) {
                        //全员
                        state = "0";
                    }
                    if (xiayao.isChecked()) {
                        state = "1";
                    }
                    // initDa dismisses the dialog, so one confirm sends one instruction.
                    initDa(content, type);
                }
            });
        }
    };


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        rxBusObservers();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mSubscription == null || mSubscription.isUnsubscribed()) {
            rxBusObservers();
        }
        // After onDestroyView the composite is null, and addSubscription builds a new one.
        addSubscription(mSubscription);
    }

    /**
     * 注册Rxbus观察者 监听通知推送
     */
    private void rxBusObservers() {
        // This is created in onAttach, or again in onStart after the view was destroyed, and added
        // to the composite in onStart. Repeated adds of the
        // same subscription are ignored, because CompositeSubscription keeps a set.
        mSubscription = RxBus.getInstance().toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    // The same subscription is re-added on completion or error; nothing
                    // re-subscribes here.
                    @Override
                    public void onCompleted() {
                        addSubscription(mSubscription);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        addSubscription(mSubscription);
                    }

                    @Override
                    public void onNext(Object event) {
                        // Only String events are handled; any other event type is ignored.
                        if (event instanceof String) {

                            String eventVal = (String) event;
                            if ("LIVE_CLOSE".equals(eventVal)) {
                                // The presenter may not exist yet if no live was started from this
                                // fragment, so it is created and attached here.
                                if (studioPresenter == null) {
                                    studioPresenter = new StudioPresenter();
                                    studioPresenter.attachView(UtilsChatFragment.this);
                                }
                                // A delete request is sent only when onSuccess(StudioBean) has
                                // stored an id; getLiveData still runs either way.
                                if (mLiveId != null) {
                                    studioPresenter.attDeletelive(getActivity(), mLiveId);
                                }
                                getLiveData();
                            } else if ("MY_INSTRUCT".equals(eventVal)) {
                                Timber.i("dbg 收到通知刷新指令");
                                requestInstruct();
                            } else if ("UI_REFRESH".equals(eventVal)) {
                                getLiveData();
                            }
                        }
                    }
                });
    }

    /**
     * Creates the composite lazily, so it also works after onDestroyView has set it to null.
     */
    public void addSubscription(Subscription s) {
        if (this.mCompositeSubscription == null) {
            this.mCompositeSubscription = new CompositeSubscription();
        }
        this.mCompositeSubscription.add(s);
    }


    @Override
    protected void initView() {
        super.initView();
        // Falls back to an empty string when no user id is stored.
        user_id = SPUtils.get("User_id", "");
        // The arguments must be set and carry the keys userId, takeid and type; if getArguments
        // returns null, the next line throws.
        Bundle mArgs = getArguments();
        // The "userId" argument serves as the group id, used both for instructions and as the live
        // stream path suffix.
        groupId = mArgs.getString("userId");
        takeid = mArgs.getString("takeid");
        type = mArgs.getString("type");
        if (noticePresenter == null) {
            noticePresenter = new NoticePresenter();
        }
        noticePresenter.attachView(this);
        // The reply reaches onAutSuccess and fills status.
        noticePresenter.toAuth(getActivity(), takeid, user_id);
        reallyname = SPUtils.get("reallyname", "");

        // The range dialog is built once and reused; its radio buttons, switch and confirm button
        // are read later by hindMessage and initDa.
        builder = new AlertDialog.Builder(getContext()).create();
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.utilsdialog, null);
        builder.setView(inflate);
        entire = (RadioButton) inflate.findViewById(R.id.entire);
        xiayao = (RadioButton) inflate.findViewById(R.id.xiayao);
        utils_switch = (Switch) inflate.findViewById(R.id.utils_switch);
        confirm = (Button) inflate.findViewById(R.id.confirm);
        Button off = (Button) inflate.findViewById(R.id.off);
        off.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });
        setHindMessage(hindMessage);
        requestInstruct();
    }

    /**
     * 请求数据
     */
    private void requestInstruct() {
        // The presenter is reused but attached again on each call, because onDestroyView detaches
        // it; the result comes back in onSuccess(MyInstructBean).
        if (myinstructPresenter == null) {
            myinstructPresenter = new IMyinstructPresenter();
        }
        myinstructPresenter.attachView(this);
        myinstructPresenter.attMyInstruct(getActivity(), user_id, takeid);
    }

    private void initDa(String content, String type) {
        if (presenter == null) {
            presenter = new InstructPresenter();
        }
        presenter.attachView(this);
        // The message id is the current time in milliseconds, so two sends in the same millisecond
        // would share an id.
        String msgid = String.valueOf(System.currentTimeMillis());
        // The switch sets the fourth argument: checked sends "1", unchecked sends "0"; the range
        // state is passed as well.
        if (utils_switch.isChecked()) {
            presenter.attInstruct(getActivity(), content, user_id, "1", groupId, takeid, state, type, msgid, state, status);
        } else {
            presenter.attInstruct(getActivity(), content, user_id, "0", groupId, takeid, state, type, msgid, state, status);
        }
        builder.dismiss();
        mEditText.setText("");
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Each check guards the chained calls, because the manager or the focused view may be
        // missing.
        if (imm != null && imm.isActive()) {
            if (getActivity().getCurrentFocus() != null) {
                if (getActivity().getCurrentFocus().getWindowToken() != null) {
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
        mEditText.clearFocus();
        // An empty list would give position -1, so scrolling to the last item happens only when
        // items exist.
        if (mAdapter.getItemCount() != 0) {
            mRecyclerView.smoothScrollToPosition(mAdapter.getItemCount() - 1);
        }

    }


    @Override
    protected void setUpView() {
        super.setUpView();
        // The chat-details action opens a second range dialog, used to start a live room instead
        // of sending an instruction.
        setChatFragmentListener(new EaseChatFragmentHelper() {
            @Override
            public void onEnterToChatDetails() {
                final MaterialDialog materialDialog1;
                materialDialog1 = DialogUtils.getInstance().showVivdDialog(getActivity(), "选择通知人员");
                final RadioButton quan = (RadioButton) materialDialog1.findViewById(R.id.quan);
                final RadioButton xia = (RadioButton) materialDialog1.findViewById(R.id.xia);
                RadioButton shan = (RadioButton) materialDialog1.findViewById(R.id.shan);
                // All three choices are hidden first; quan and xia return only when type holds any
                // digit 1 to 4, e.g. type "23" shows both, while shan is never made visible by
                // this code.
                quan.setVisibility(View.GONE);
                xia.setVisibility(View.GONE);
                shan.setVisibility(View.GONE);
                // type must not be null, or contains throws.
                if (type.contains("1") || type.contains("2") || type.contains("3") || type.contains("4")) {
                    xia.setVisibility(View.VISIBLE);
                    quan.setVisibility(View.VISIBLE);
                }
                materialDialog1.findViewById(R.id.go_perfect_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), CreateLiveRoomActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        // Range codes are "0" for quan, "1" for xia and "2" for shan; with none
                        // checked a toast is shown, and the dialog stays open because of the early
                        // return.
                        if (quan.isChecked()) {
                            startLive("0", status);
                            materialDialog1.dismiss();
                        } else if (xia.isChecked()) {
                            startLive("1", status);
                            materialDialog1.dismiss();
                        } else if (shan.isChecked()) {
                            startLive("2", status);
                            materialDialog1.dismiss();
                        } else {
                            Extension.toast(getContext(), "请选择指挥范围");
                            return;
                        }


                    }
                });

            }
        });

    }

    /**
     * Asks for microphone and camera access; only when both are granted is a room created, with
     * the stream URL built from groupId. The reply arrives in onSuccess(StudioBean).
     */
    public void startLive(final String range, final String status) {
        AndPermissionHelper.getInstance().configAndPermission(getActivity(), new AndPermissionCallBack() {
            @Override
            public String[] applyPermissions() {
                return new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};
            }

            @Override
            public void onPermissionGranted() {
                if (studioPresenter == null) {
                    studioPresenter = new StudioPresenter();
                }
                // Attached again each time because onDestroyView may have detached it.
                studioPresenter.attachView(UtilsChatFragment.this);
                studioPresenter.attStudio(getActivity(), takeid, "rtmp://203.0.113.10/zhipu/" + groupId, "", range, status, user_id);

            }

            @Override
            public void onPermissionDenied() {
                Extension.toast(getContext(), "请开启相应权限");
            }
        });
    }

    @Override
    public void showloadingDialog() {
    }

    @Override
    public void hideLoadingDialog() {
    }

    @Override
    public void onSuccess(InstructBean instructBean) {
        instructBean.getRes().getType();
        // 指令发送成功后刷新指令列表
        requestInstruct();

    }

    @Override
    public void onSuccess(StudioBean studioBean) {
        // Storing the id lets a later "LIVE_CLOSE" event delete this same room.
        mLiveId = studioBean.getRes().getId();
        Intent intent = new Intent(getActivity(), LiveAnchorActivity.class);
        // This URL must match the one passed to attStudio in startLive, since both are built from
        // groupId.
        intent.putExtra("LIVE_URL", "rtmp://203.0.113.10/zhipu/" + groupId);
        intent.putExtra("groupId", groupId);
        startActivity(intent);
    }

    @Override
    public void ondeletSuccess(StudioBean studioBean) {
        Extension.toast(getContext(), "删除直播间成功");
    }

    @Override
    public void onSuccess(NoticeBean noticeBean) {

    }

    @Override
    public void onAutSuccess(AuthBean authBean) {
        // Until this runs, status is null in every instruction or room request.
        status = authBean.getRes().getAuth();
    }

    @Override
    public void onSuccess(MyInstructBean myInstructBean) {
        Notification.getInstance().Time(getActivity(), user_id, takeid, "0");
        // The whole list is replaced with the server's list and then scrolled to the newest item;
        // a count of 0 skips the scroll.
        mAdapter.replaceData(myInstructBean.getRes().getList());
        mAdapter.notifyDataSetChanged();

        int count = mAdapter.getData().size();
        if (count > 0)
            mRecyclerView.smoothScrollToPosition(count - 1);

    }

    @Override
    public void onFailed(String msg) {
        // This one handler receives the failures of every attached view interface, so the message
        // alone does not say which request failed.
        Timber.tag("dbg").e("onFailed: 创建直播间/获取直播间列表/删除直播间 失败 " + msg);
    }

    @Override
    public void ontakeSuccess(TaskdeBean bean) {

    }

    /**
     * 关闭view
     */
    @Override
    public void onDestroyView() {
        // Presenters are detached before their replies can touch a destroyed view; each one is
        // null-checked because it is created only on first use.
        super.onDestroyView();
        if (null != noticePresenter) {
            noticePresenter.detachView();
        }
        if (null != presenter) {
            presenter.detachView();
        }
        if (null != studioPresenter) {
            studioPresenter.detachView();
        }
        if (null != myinstructPresenter) {
            myinstructPresenter.detachView();
        }
        if (mCompositeSubscription != null) {
            // An unsubscribed CompositeSubscription also unsubscribes anything added to it later,
            // so it is dropped and rebuilt by addSubscription.
            mCompositeSubscription.unsubscribe();
            mCompositeSubscription = null;
        }
    }

}
