/*
 * Shows an About screen with a title, a back button, a list of name/value entries fetched through
 * IAboutmessagePresenter, and four fixed rows that open rule or agreement pages. initViews builds
 * the adapter around one shared list field, so the click handlers, the adapter and onSuccess all
 * read or fill the same entries. initData attaches lModularPresenter, which onResume and onPause
 * use to send entry and exit labels. onDestroy detaches both presenters.
 */
package com.belrolin.zipu.ui.main.my;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.bean.AboutmessageBean;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.login.Main_xyActivity;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.my.Imy.AlterContract;
import com.belrolin.zipu.ui.main.my.Imy.IAboutmessagePresenter;
import com.belrolin.zipu.ui.main.my.adapter.AboutMessageAdapter;
import com.belrolin.zipu.ui.main.telnozo.login.TelnozoGLGFActivity;
import com.belrolin.zipu.utils.Extension;

import java.util.ArrayList;
import java.util.List;

/**
 * 关于我们
 */
public class AboutActivity extends BaseActivity implements AlterContract.IAboutmessageView, lModularContract.IModularView {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.recy)
    RecyclerView recy;
    private AboutMessageAdapter aboutMessageAdapter;
    private IAboutmessagePresenter iAboutmessagePresenter;
    /**
     * Backing list for the adapter; positions passed to the click listeners index into it, and it
     * stays empty until onSuccess fills it.
     */
    private List<AboutmessageBean.ResBean.ListBean> list;
    private lModularPresenter lModularPresenter;

    @Override
    public void initViews() {
        headNameTv.setText("关于我们");
        backBtn.setVisibility(View.VISIBLE);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        list = new ArrayList<>();
        aboutMessageAdapter = new AboutMessageAdapter(list);
        // A tap acts only on an entry whose name is exactly "电话": it dials that entry's value as a
        // tel: URI, and taps on any other entry do nothing.
        aboutMessageAdapter.setOnClickListener(new AboutMessageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                AboutmessageBean.ResBean.ListBean listBean = list.get(position);
                if (listBean.getName().equals("电话")) {
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    Uri data = Uri.parse("tel:" + listBean.getValue());
                    intent.setData(data);
                    startActivity(intent);
                }
            }
        });
        aboutMessageAdapter.setOnClickLongListener(new AboutMessageAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View v, int position) {
                // A long press on any entry copies its value to the clipboard as plain text with
                // an empty label, then confirms with a toast.
                AboutmessageBean.ResBean.ListBean listBean = list.get(position);
                ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("", listBean.getValue());
                cmb.setPrimaryClip(mClipData);
                Extension.toast(getContext(), "已复制到剪切板");
            }
        });
        recy.setLayoutManager(new LinearLayoutManager(AboutActivity.this));
        recy.setAdapter(aboutMessageAdapter);
        // The presenter is created only if absent and is attached to this view before the load is
        // requested.
        if (iAboutmessagePresenter == null) {
            iAboutmessagePresenter = new IAboutmessagePresenter();
        }
        iAboutmessagePresenter.attachView(this);
        iAboutmessagePresenter.loadAboutmessage(this);
        // Each fixed row passes a "type" extra naming the page to show, and
        // FLAG_ACTIVITY_SINGLE_TOP reuses the target if it is already on top instead of stacking a
        // copy. The first row opens TelnozoGLGFActivity; the other three open Main_xyActivity with
        // different types.
        findViewById(R.id.guanl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), TelnozoGLGFActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("type", "管理规范");
                startActivity(intent);
            }
        });
        findViewById(R.id.guan_yu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), Main_xyActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("type", "使用协议");
                startActivity(intent);
            }
        });
        findViewById(R.id.guan_ys).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), Main_xyActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("type", "隐私政策");
                startActivity(intent);
            }
        });
        findViewById(R.id.guan_ba).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), Main_xyActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("type", "备案查询");
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {
        // lModularPresenter exists only after this runs, which is why onResume, onPause and
        // onDestroy check it for null.
        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(this);
    }
    @Override
    protected void onResume() {
        super.onResume();
        if (lModularPresenter != null) {
            // Entry and exit labels are sent on each resume and pause, so coming back from a page
            // opened here sends another entry label.
            lModularPresenter.loadModular(this, "我的，关于我们（进入）");
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        if (lModularPresenter != null) {
            lModularPresenter.loadModular(this, "我的，关于我们（退出）");
        }
    }
    @Override
    protected void onDestroy() {
        // Both presenters are detached here so they stop referring to this activity once it is
        // destroyed.
        super.onDestroy();
        if (lModularPresenter != null) {
            lModularPresenter.detachView();
        }
        if (iAboutmessagePresenter != null) {
            iAboutmessagePresenter.detachView();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void onSuccess(SAgetBean result) {

    }

    @Override
    public void onSuccess(AboutmessageBean aboutmessageBean) {
        // The fetched entries are appended to the shared list rather than swapped in, so the
        // adapter and click handlers see them; notifyDataSetChanged then redraws every row.
        List<AboutmessageBean.ResBean.ListBean> listBeen = aboutmessageBean.getRes().getList();
        list.addAll(listBeen);
        aboutMessageAdapter.notifyDataSetChanged();
    }
}
