/*
 * Shows one instruction by its id: the sender's photo and name, content shown as text, image,
 * voice, file or video, its time, whether it asks for a receipt, the reply list, and two
 * horizontal recipient lists split by confirmation state. initViews reads the id and
 * sendCustomerid extras and the stored User_id, then attaches a presenter per request. Each
 * presenter answers through one of the overloaded onSuccess methods, picked by bean type, or
 * through onFailed. Tags on qr and instructdHui, and instructdHui's label text, carry state from
 * these callbacks to the click handler. Confirming, reporting and leaving each send a request
 * whose answer refreshes the lists or closes the screen.
 */
package com.belrolin.zipu.ui.main.utils.conduct;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.hyphenate.easeui.App;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.customView.CircleImageView;
import com.belrolin.zipu.ui.main.telnozo.TelnozoDocDisplayActivity;
import com.belrolin.zipu.ui.main.telnozo.bean.MyInstructBean;
import com.belrolin.zipu.ui.main.utils.Bean.ConfirmBean;
import com.belrolin.zipu.ui.main.utils.Bean.DetailslistBean;
import com.belrolin.zipu.ui.main.utils.Bean.InstructdetailsBean;
import com.belrolin.zipu.ui.main.utils.Bean.ReceiptBean;
import com.belrolin.zipu.ui.main.utils.Bean.ReplylistBean;
import com.belrolin.zipu.ui.main.utils.Iinstruct.IMyinstructPresenter;
import com.belrolin.zipu.ui.main.utils.Iinstruct.IReplylistPresenter;
import com.belrolin.zipu.ui.main.utils.Iinstruct.InstructContract;
import com.belrolin.zipu.ui.main.utils.Iinstruct.InstructdetailsPresenter;
import com.belrolin.zipu.ui.main.utils.Iinstruct.ReceiptPresenter;
import com.belrolin.zipu.ui.main.utils.Iposition.DetailslistPresenter;
import com.belrolin.zipu.ui.main.utils.Iposition.IconfirmPresenter;
import com.belrolin.zipu.ui.main.utils.Iposition.IpositionContract;
import com.belrolin.zipu.ui.main.utils.adapter.InstructAdapter;
import com.belrolin.zipu.ui.main.utils.commanddispatch.selectPerson.PersAdapter;
import com.belrolin.zipu.utils.DateUtil;
import com.belrolin.zipu.utils.DialogUtils;
import com.belrolin.zipu.utils.ImageUtils;
import com.belrolin.zipu.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

import me.telnozo.basiclib.others.MusicPlayer;
import me.telnozo.basicres.utils.ImageLoadUtils;

public class InstructdetailsActivity extends BaseActivity implements InstructContract.IInstructdetailsView, InstructContract.IReceiptView, InstructContract.IReplylistView, IpositionContract.IConfirmView, IpositionContract.IDetailslistView, InstructContract.IMyInstructView {
@BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.instructd)
    CircleImageView instructd;
    @BindView(R.id.instructd_name)
    TextView instructdName;
    @BindView(R.id.instructd_hui)
    TextView instructdHui;
    @BindView(R.id.instructd_text)
    TextView instructdText;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.qr)
    Button qr;
    @BindView(R.id.hb)
    Button hb;
    @BindView(R.id.person_rl)
    RecyclerView personRl;
    /**
     * Not annotated for binding, so it stays null until initViews finds it by id.
     */
    RecyclerView notPersoanRl;
    @BindView(R.id.hui)
    RecyclerView hui;
    @BindView(R.id.image_iv)
    ImageView imageIv;
    @BindView(R.id.image_vieo)
    ImageView image_vieo;
    /**
     * Presenters are created lazily and reused; onDestroy detaches each one that exists.
     */
    private InstructdetailsPresenter instructdetailsPresenter;
    private String user_id;
    private String id;
    /**
     * Backing list owned by instructAdapter; onSuccess(ReplylistBean) refills it in place so the
     * adapter keeps seeing the same object.
     */
    List<ReplylistBean.ResBean.ListBean> list = new ArrayList<>();
    private InstructAdapter instructAdapter;
    private MaterialDialog materialDialog;
    private ReceiptPresenter receiptPresenter;
    private IReplylistPresenter replylistPresenter;
    private IconfirmPresenter iconfirmPresenter;
    private PersAdapter personAdapter;
    /**
     * arrayList holds recipients whose isconfirm is not "0" (shown in personRl), arrayListTwo
     * those whose isconfirm is "0" (shown in notPersoanRl); onSuccess(DetailslistBean) rebuilds
     * both.
     */
    private ArrayList<DetailslistBean.ResBean.ListBean> arrayList;
    private ArrayList<DetailslistBean.ResBean.ListBean> arrayListTwo;
    private DetailslistPresenter detailslistPresenter;
    private PersAdapter personAdapterTwo;
    private String sendCustomerid;
    private IMyinstructPresenter myinstructPresenter;
    private MusicPlayer mMusicPlayer;

    @Override
    public void initViews() {
        notPersoanRl = findViewById(R.id.not_person_rl);
        Intent intent = getIntent();
        backBtn.setVisibility(View.VISIBLE);
        // user_id and the two extras must be read before the presenters below, which send them.
        user_id = SPUtils.get("User_id", "");
        id = intent.getStringExtra("id");
        sendCustomerid = intent.getStringExtra("sendCustomerid");
        instructAdapter = new InstructAdapter(this, list);
        hui.setLayoutManager(new LinearLayoutManager(this));
        hui.setAdapter(instructAdapter);
        // Default state is an empty, visible text view with both image views hidden; a content
        // type outside "0" to "4" leaves it as is.
        imageIv.setVisibility(View.GONE);
        instructdText.setVisibility(View.VISIBLE);
        image_vieo.setVisibility(View.GONE);
        instructdText.setText("");
        mMusicPlayer = new MusicPlayer();
        arrayList = new ArrayList<>();
        arrayListTwo = new ArrayList<>();
        // The second argument picks the adapter's mode: 0 for the confirmed list, 1 for the
        // unconfirmed one.
        personAdapter = new PersAdapter(arrayList, 0);
        personAdapterTwo = new PersAdapter(arrayListTwo, 1);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        personRl.setLayoutManager(linearLayoutManager);
        LinearLayoutManager linearLayoutManagers = new LinearLayoutManager(this);
        linearLayoutManagers.setOrientation(LinearLayoutManager.HORIZONTAL);
        notPersoanRl.setLayoutManager(linearLayoutManagers);
        personRl.setAdapter(personAdapter);
        notPersoanRl.setAdapter(personAdapterTwo);
        if (instructdetailsPresenter == null) {
            instructdetailsPresenter = new InstructdetailsPresenter();
        }
        instructdetailsPresenter.attachView(this);
        // Requests the instruction itself; the answer arrives in onSuccess(InstructdetailsBean).
        instructdetailsPresenter.attMyInstruct(this, id);
        initDa();
        if (detailslistPresenter == null) {
            detailslistPresenter = new DetailslistPresenter();
        }
        detailslistPresenter.attachView(this);
        // Page 1 with size 1000 asks for the recipient rows in a single page.
        detailslistPresenter.attDetailslist(this, id, 1, 1000);
    }

    /**
     * Requests the reply list as page 1 with size 100000, so all replies come in one page, and
     * records a module visit through updateModular. onSuccess(ReceiptBean) reruns it so a newly
     * sent report shows.
     */
    private void initDa() {
        if (replylistPresenter == null) {
            replylistPresenter = new IReplylistPresenter();
        }
        replylistPresenter.attachView(this);
        replylistPresenter.attReplylist(this, user_id, id, 1, 100000);
        updateModular("工具，指令详情(进入)");
    }

    @Override
    public void initData() {
        headNameTv.setText("指令详情");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_instructdetails;
    }

    @Override
    public void showloadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }


    @Override
    protected void onPause() {
        super.onPause();
        // Pauses voice playback started from the content view when the screen leaves the
        // foreground.
        if (mMusicPlayer != null) {
            mMusicPlayer.pause();
        }
    }


    @Override
    public void onSuccess(InstructdetailsBean instructdetailsBean) {
        ImageUtils.showImage(this, instructdetailsBean.getRes().getSendCustomerPhoto(), instructd);
        instructdName.setText(instructdetailsBean.getRes().getSendCustomerName());
        final String content = instructdetailsBean.getRes().getContent();
        switch (instructdetailsBean.getRes().getType()) {
            case "0":
                instructdText.setVisibility(View.VISIBLE);
                imageIv.setVisibility(View.GONE);
                image_vieo.setVisibility(View.GONE);
                instructdText.setText(content);
                break;
            case "1":
                instructdText.setVisibility(View.GONE);
                imageIv.setVisibility(View.VISIBLE);
                image_vieo.setVisibility(View.GONE);
                ImageLoadUtils.loadImage(getActivity(), imageIv, content, R.drawable.load_error);
                break;
            case "2":
                instructdText.setVisibility(View.GONE);
                imageIv.setVisibility(View.GONE);
                image_vieo.setVisibility(View.VISIBLE);
                image_vieo.setImageResource(R.drawable.ic_cheat_voice);
                image_vieo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMusicPlayer.playUrl(content);
                    }
                });
                break;
            case "3":
                instructdText.setVisibility(View.GONE);
                imageIv.setVisibility(View.GONE);
                image_vieo.setVisibility(View.VISIBLE);
                image_vieo.setImageResource(R.drawable.chat_file);
                image_vieo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), TelnozoDocDisplayActivity.class);
                        intent.putExtra("url", content);
                        // The title is the text after the last slash: "files/plan.pdf" gives
                        // "plan.pdf"; with no slash lastIndexOf returns -1, so start index 0 keeps
                        // the whole string.
                        String substring = content.substring(content.lastIndexOf("/") + 1);
                        intent.putExtra("title", substring);
                        intent.putExtra("TAG", "");
                        startActivity(intent);
                    }
                });
                break;
            case "4":
                instructdText.setVisibility(View.GONE);
                imageIv.setVisibility(View.VISIBLE);
                image_vieo.setVisibility(View.VISIBLE);
                ImageLoadUtils.loadVideo(getActivity(), imageIv, content);
                break;

        }
        // getTime is formatted as "yyyy-MM-dd HH:mm" and shown once the content and button state
        // are set.
        String dateToString = DateUtil.getDateToString(instructdetailsBean.getRes().getTime(), "yyyy-MM-dd HH:mm");
        // isconfirm "1" marks a receipt instruction, and the label text set here is what the hb
        // click compares against, so both strings must match. When the current user is the sender,
        // qr's tag becomes "0" and its click does nothing; otherwise "1" lets the qr click send a
        // confirmation.
        if ("1".equals(instructdetailsBean.getRes().getIsconfirm())) {
            instructdHui.setText("【回执指令】");
            instructdHui.setTag("1");
            if (sendCustomerid.equals(user_id)) {
                qr.setBackgroundResource(R.drawable.button);
                qr.setTag("0");
            } else {
                qr.setTag("1");
            }
        } else {
            // For an ordinary instruction hb is restyled and tagged, but the hb click checks only
            // the label text, which here blocks reporting.
            instructdHui.setText("【普通指令】");
            hb.setBackgroundResource(R.drawable.button);
            instructdHui.setTag("0");
            if (sendCustomerid.equals(user_id)) {
                qr.setBackgroundResource(R.drawable.button);
                hb.setBackgroundResource(R.drawable.button);
                qr.setTag("0");
                hb.setTag("0");
            } else {
                qr.setTag("1");
                hb.setTag("0");
            }

        }
        time.setText(dateToString);
    }

    @Override
    public void onSuccess(ReceiptBean receiptBean) {
        // materialDialog is assigned only when the report dialog opens, the one path that sends a
        // receipt.
        materialDialog.dismiss();
        initDa();
        Toast.makeText(this, receiptBean.getMsg(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(ReplylistBean replylistBean) {
        // Clearing before adding means an empty or null list in the response shows no replies
        // rather than stale ones.
        list.clear();
        List<ReplylistBean.ResBean.ListBean> lis = replylistBean.getRes().getList();
        if (lis != null && lis.size() != 0) {
            list.addAll(lis);
        }
        instructAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSuccess(ConfirmBean confirmBean) {
        arrayListTwo.clear();
        arrayList.clear();
        qr.setBackgroundResource(R.drawable.button);
        qr.setTag("0");
        instructdHui.setTag("0");
        detailslistPresenter.attDetailslist(this, id, 1, 1000);
    }

    @Override
    public void onSuccess(DetailslistBean detailslistBean) {
        // Partitions the rows by isconfirm: "0" goes to the unconfirmed list, any other value to
        // the confirmed one. Example: rows A("0"), B("1") and C(null) give unconfirmed [A] and
        // confirmed [B, C].
        arrayListTwo.clear();
        arrayList.clear();
        List<DetailslistBean.ResBean.ListBean> list = detailslistBean.getRes().getList();
        if (list != null && list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                if ("0".equals(list.get(i).getIsconfirm())) {
                    arrayListTwo.add(list.get(i));

                } else {
                    // Finding the current user among the confirmed rows restyles qr and sets
                    // instructdHui's tag; qr's own tag is left as it was.
                    if (list.get(i).getCustomerId().equals(user_id)) {
                        qr.setBackgroundResource(R.drawable.button);
                        instructdHui.setTag("0");
                    }
                    arrayList.add(list.get(i));
                }
            }
        }
        // Both adapters are notified, also when the response has no rows.
        personAdapter.notifyDataSetChanged();
        personAdapterTwo.notifyDataSetChanged();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A presenter may never have been created, hence the null check before each detach.
        if (myinstructPresenter != null) {
            myinstructPresenter.detachView();
        }
        if (replylistPresenter != null) {
            replylistPresenter.detachView();
        }
        if (instructdetailsPresenter != null) {
            instructdetailsPresenter.detachView();
        }
        if (detailslistPresenter != null) {
            detailslistPresenter.detachView();
        }
        if (receiptPresenter != null) {
            receiptPresenter.detachView();
        }
        if (iconfirmPresenter != null) {
            iconfirmPresenter.detachView();
        }
    }


    @Override
    public void onSuccess(MyInstructBean myInstructBean) {
        // The response list is read but nothing is done with it; a successful answer only closes
        // the screen.
        myInstructBean.getRes().getList();
        finish();
    }

    @Override
    public void onFailed(String msg) {
        // The message "10000" closes the screen; any other failure text is shown as a toast.
        if (msg.equals("10000")) {
            finish();
        } else {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({R.id.back_btn, R.id.qr, R.id.hb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Leaving goes through a request with App.takeid. The screen closes in
            // onSuccess(MyInstructBean) or on failure "10000"; any other failure leaves it open
            // with a toast.
            case R.id.back_btn:
                if (myinstructPresenter == null) {
                    myinstructPresenter = new IMyinstructPresenter();
                }
                myinstructPresenter.attachView(this);
                myinstructPresenter.attMyInstruct(this, user_id, App.takeid);
                break;
            case R.id.qr:
                // The tag is null until a detail or confirm response sets it, and a null tag also
                // makes the click do nothing.
                String tag = (String) qr.getTag();
                if (tag != null) {
                    // "0" marks that confirming is not available for this user
                    if (!tag.equals("0")) {
                        if (iconfirmPresenter == null) {
                            iconfirmPresenter = new IconfirmPresenter();
                        }
                        iconfirmPresenter.attachView(this);
                        // The reply arrives in onSuccess(ConfirmBean), which retags qr so
                        // confirmation is sent only once.
                        iconfirmPresenter.attConfirm(this, user_id, id, "1");
                    }
                }
                break;
            case R.id.hb:
                // Reporting is allowed only when the label holds the receipt text set in
                // onSuccess(InstructdetailsBean).
                String s = instructdHui.getText().toString();
                if (s.equals("【回执指令】")) {
                    materialDialog = DialogUtils.getInstance().showInstructdDialog(this, "汇报", "输入汇报内容");
                    final EditText edit_view = (EditText) materialDialog.findViewById(R.id.edit_view);
                    // go_perfect_tv submits the report; blank or whitespace-only input is refused
                    // with a toast and nothing is sent.
                    materialDialog.findViewById(R.id.go_perfect_tv).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            hideKeyboard();

                            String s = edit_view.getText().toString().trim();
                            if (s.equals("")) {
                                Toast.makeText(InstructdetailsActivity.this, "请输入内容", Toast.LENGTH_SHORT).show();
                            } else {
                                if (receiptPresenter == null) {
                                    receiptPresenter = new ReceiptPresenter();
                                }
                                receiptPresenter.attachView(InstructdetailsActivity.this);
                                // Sends the trimmed text with the instruction id;
                                // onSuccess(ReceiptBean) then dismisses this dialog and reloads
                                // the replies.
                                receiptPresenter.attReceipt(InstructdetailsActivity.this, user_id, s, id, user_id);
                            }

                        }
                    });
                    // cancel_tv hides the keyboard and closes the dialog without sending anything.
                    materialDialog.findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            hideKeyboard();

                            materialDialog.dismiss();
                        }
                    });

                } else {
                    Toast.makeText(this, "不是回执指令", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
