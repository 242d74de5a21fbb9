/*
 * Shows a command group's task screen: it reads the task id, group id, name and permission type
 * from the launching Intent and displays the group's notice text. Taps are routed to the notice,
 * file and equipment screens, or to ending the task. A NoticePresenter is attached in onResume,
 * which then requests the notice; the presenter answers through onSuccess(NoticeBean), or through
 * ontakeSuccess after the task is ended. The type string decides permissions: a value containing
 * "1" allows ending the task and opening equipment, and a value containing "2" allows opening
 * equipment only.
 */
package com.belrolin.zipu.ui.main.utils.commanddispatch;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.bean.AuthBean;
import com.belrolin.zipu.bean.TaskdeBean;
import com.belrolin.zipu.ui.main.utils.Bean.GetmembersBean;
import com.belrolin.zipu.ui.main.utils.Bean.NoticeBean;
import com.belrolin.zipu.ui.main.utils.Iconduct.NoticePresenter;
import com.belrolin.zipu.ui.main.utils.Iconduct.TaskContract;
import com.belrolin.zipu.ui.main.utils.commanddispatch.file.FileActivity;
import com.belrolin.zipu.ui.main.utils.commanddispatch.notice.NoticeActivity;
import com.belrolin.zipu.ui.main.utils.conduct.TaskActivity;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.SPUtils;

public class CommandAndDispatchActivity extends BaseActivity implements TaskContract.INoticeView, TaskContract.IGetmembersView {

    @BindView(R.id.back_btn)
    ImageView backBtn;

    @BindView(R.id.head_name_tv)
    TextView headNameTv;


    @BindView(R.id.search_iv)
    ImageView searchIv;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.right_text)
    TextView rightText;

    @BindView(R.id.command_name)
    TextView commandName;
    @BindView(R.id.more)
    FrameLayout more;
    @BindView(R.id.notice)
    TextView notice;
    @BindView(R.id.comm_notin)
    FrameLayout commNotin;
    @BindView(R.id.file)
    FrameLayout file;
    @BindView(R.id.zhuan)
    FrameLayout zhuan;
    @BindView(R.id.butt_jie)
    Button buttJie;
    /**
     * The task id from the Intent, passed on to every screen launched from here and to the
     * presenter calls.
     */
    private String id;
    /**
     * The permission string from the Intent. It is tested with contains, so a value such as "12"
     * passes both the "1" and the "2" checks.
     */
    private String type;

    private NoticePresenter noticePresenter;
    private String user_id;
    private String groupId;
    private String name;

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter is created lazily and reused across pauses, while attachView runs again on
        // every resume.
        if (noticePresenter == null) {
            noticePresenter = new NoticePresenter();
        }
        noticePresenter.attachView(this);
        // The notice is requested on each resume, so its text is refreshed whenever the screen
        // returns to the foreground; the request uses the user_id and id filled in by initData.
        noticePresenter.attNotice(this, user_id, id);


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_command;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

        backBtn.setVisibility(View.VISIBLE);
        headNameTv.setText("任务设置");

        searchIv.setImageResource(R.mipmap.nav_setup);
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        groupId = intent.getStringExtra("groupId");
        name = intent.getStringExtra("name");
        type = intent.getStringExtra("type");

        if (name != null) {
            // Every occurrence of the group suffix is removed from the passed name before display;
            // a missing name leaves the label unchanged.
            commandName.setText(name.replaceAll("指令群", ""));
        }
        // The logged-in user id comes from shared preferences and defaults to an empty string when
        // none is stored.
        user_id = SPUtils.get("User_id", "");

        buttJie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a type containing "1" may end the task. The request goes through
                // noticePresenter, which exists once onResume has run, and its reply arrives in
                // ontakeSuccess.
                if (type.contains("1")) {
                    noticePresenter.attTaskde(CommandAndDispatchActivity.this, id);
                } else {
                    Extension.toast(getContext(), "没有权限结束任务");
                }

            }
        });
        zhuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Types containing "1" or "2" both open EquipmentActivity with the task id; the
                // two branches launch the same screen.
                if (type.contains("1") ) {

                    Intent intent1 = new Intent(CommandAndDispatchActivity.this, EquipmentActivity.class);
                    intent1.putExtra("id", id);
                    startActivity(intent1);
                } else if (type.contains("2")) {
                    Intent intent1 = new Intent(CommandAndDispatchActivity.this, EquipmentActivity.class);
                    intent1.putExtra("id", id);
                    startActivity(intent1);
                } else {
                    Extension.toast(getContext(), "没有权限进入装备管理");
                }

            }
        });


    }


    @Override
    public void showloadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }

    @OnClick({R.id.back_btn, R.id.file, R.id.comm_notin})
    public void onViewClicked(View view) {
        // One handler serves the three views bound with click listeners and branches on the
        // clicked view's id.
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;

            case R.id.comm_notin:
                Intent intent2 = new Intent(this, NoticeActivity.class);
                intent2.putExtra("type", type);
                intent2.putExtra("id", id);
                startActivity(intent2);
                break;
            case R.id.file:
                Intent intent = new Intent(this, FileActivity.class);
                intent.putExtra("id", id);
                // FileActivity is opened with empty name and fjname extras, so only the task id
                // carries data.
                intent.putExtra("name", "");
                intent.putExtra("fjname", "");
                startActivity(intent);
                break;

        }
    }

    @Override
    public void onSuccess(NoticeBean noticeBean) {
        // A null or empty notice content falls back to placeholder text, so the field is never
        // left blank after a reply.
        if (noticeBean.getRes().getNoticeContent() != null && !noticeBean.getRes().getNoticeContent().equals("")) {
            notice.setText(noticeBean.getRes().getNoticeContent());
        } else {
            notice.setText("暂无内容");
        }
    }

    @Override
    public void onSuccess(GetmembersBean getmembersBean) {

    }


    @Override
    public void onFailed(String msg) {

    }

    @Override
    public void onAutSuccess(AuthBean authBean) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (noticePresenter != null)
            noticePresenter.detachView();
        if (noticePresenter != null)
            noticePresenter.detachView();
    }

    @Override
    public void ontakeSuccess(TaskdeBean bean) {
        // This runs after the end-task request succeeds: it shows the server's message, relabels
        // the button as ended and greys it out.
        Extension.toast(getContext(), bean.getMsg());
        buttJie.setText("任务已结束");
        buttJie.setBackgroundColor(getResources().getColor(R.color.list_divider_line));
        // TaskActivity exposes its instance through a static field. That screen is finished and
        // the reference cleared so it does not stay in the back stack, and then this screen closes
        // too.
        if (TaskActivity.activity != null) {
            TaskActivity.activity.finish();
            TaskActivity.activity = null;
        }
        finish();

    }
}
