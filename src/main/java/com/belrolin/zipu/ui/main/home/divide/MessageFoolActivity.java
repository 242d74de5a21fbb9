/*
 * Shows one footnote entry for the frequency allocation screens. It reads the "type" and "text"
 * extras from the launching Intent, asks NotelistPresenter for the note list and renders the first
 * entry's number and content, or swaps to an image when loading fails. The note request starts in
 * initViews, while the lModularPresenter is attached in initData and reports entry and exit labels
 * from onResume and onPause. The activity joins the CaCheActivity group so the right-hand close
 * button can finish the whole group, and in onDestroy it detaches both presenters and leaves the
 * group.
 */
package com.belrolin.zipu.ui.main.home.divide;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.forum.Bean.NotelistBean;
import com.belrolin.zipu.ui.main.home.laws.NotelistPresenter;
import com.belrolin.zipu.ui.main.home.laws.lawsContract;
import com.belrolin.zipu.utils.CaCheActivity;

/**
 * 信息    频率划分脚注信息
 */
public class MessageFoolActivity extends BaseActivity implements lawsContract.INotelistView, lModularContract.IModularView {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.lint)
    LinearLayout lint;
    NotelistPresenter notelistPresenter;
    private lModularPresenter lModularPresenter;
    private String type,text1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message3;
    }

    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        TextView viewById = (TextView) findViewById(R.id.right_text);
        viewById.setText("关闭");
        viewById.setVisibility(View.VISIBLE);
        viewById.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CaCheActivity.finishActivity();//结束该工作区所有的Activity
            }
        });
        CaCheActivity.addActivity(this);//部分Activity结束工作区--将该Activity加入到工作区
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        headNameTv.setText("脚注信息");
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        text1 = intent.getStringExtra("text");
        // The presenter is created only once, so a repeated initViews reuses it and just
        // reattaches this view.
        if (notelistPresenter == null){
            notelistPresenter = new NotelistPresenter();
        }
        notelistPresenter.attachView(this);
        // Passes the Intent's text and type along with the fixed arguments 1 and 130. Either extra
        // is null if the launcher did not put it. The answer comes back through
        // onSuccess(NotelistBean) or onFailed.
        notelistPresenter.loadNotelist(this, text1, type, 1, 130);
    }

    @Override
    public void initData() {
        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(this);
    }

    /**
     * Only the first entry of the result list is shown, so the list is expected to hold at least
     * one item. The placeholder image is hidden and the content block made visible.
     */
    @Override
    public void onSuccess(NotelistBean homeimageBean) {
        image.setVisibility(View.GONE);
        lint.setVisibility(View.VISIBLE);
        tv_title.setText("注脚号："+homeimageBean.getRes().getList().get(0).getJzh());
        text.setText(homeimageBean.getRes().getList().get(0).getJznr());
    }

    /**
     * The lModularPresenter's success result is not used on this screen.
     */
    @Override
    public void onSuccess(SAgetBean result) {

    }

    /**
     * Hides the content block and shows the image instead. An exact match on the network-error
     * message picks one image, and any other message picks the other.
     */
    @Override
    public void onFailed(String msg) {
        image.setVisibility(View.VISIBLE);
        lint.setVisibility(View.GONE);
        if (msg.equals("网络异常")){
          image.setImageResource(R.mipmap.wanl);
        }else {
            image.setImageResource(R.mipmap.meiyou);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both presenters are detached, and the activity is then dropped from the CaCheActivity
        // group so the close button no longer finishes it.
        if (lModularPresenter != null) {
            lModularPresenter.detachView();
        }
        if (notelistPresenter != null) {
            notelistPresenter.detachView();
        }
        CaCheActivity.finishSingleActivity(this);
    }
    @Override
    protected void onResume() {
        super.onResume();
        if (lModularPresenter != null) {
            // The entry label is sent on every onResume. The matching exit label is sent on every
            // onPause.
            lModularPresenter.loadModular(this,"信息，频率划分脚注信息（进入）");
        }
    }
    /**
     * The presenter is created in initData, so this check only skips the exit label when that
     * never ran.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (lModularPresenter != null) {
            lModularPresenter.loadModular(this, "信息，频率划分脚注信息（退出）");
        }
    }
}
