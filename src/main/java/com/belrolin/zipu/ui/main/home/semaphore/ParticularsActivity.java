/*
 * Shows the detail page of one typical signal together with counts of material related to it.
 * initViews parses the signal from one of four JSON intent extras, fills the labels, and loads its
 * image or downloads its mp4. It then asks GuanlianPresenter for the related counts, which arrive
 * in onSuccess(GuanlianBean) and fill the count labels. Tapping a count frame opens the matching
 * list screen unless its label reads "0条". The down arrow expands a paged list that
 * IUsingsystemPresenter fills through SmartRefreshLayout; currentPage and loadingMore are shared
 * by the refresh listeners, onSuccess(UsingsystemBean) and onFailed.
 */
package com.belrolin.zipu.ui.main.home.semaphore;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.bean.GlobalBean;
import com.belrolin.zipu.bean.GuanlianBean;
import com.belrolin.zipu.bean.SignalBean;
import com.belrolin.zipu.bean.UsingsystemBean;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.home.ConditionActivity;
import com.belrolin.zipu.ui.main.home.Imajor.IUsingsystemPresenter;
import com.belrolin.zipu.ui.main.home.Imajor.ImajorContract;
import com.belrolin.zipu.ui.main.home.divide.DivideActivity;
import com.belrolin.zipu.ui.main.home.interferencecase.mvp.AnLiListActivity;
import com.belrolin.zipu.ui.main.home.laws.GuanlianPresenter;
import com.belrolin.zipu.ui.main.home.laws.lawsContract;
import com.belrolin.zipu.ui.main.home.model.ListActivity;
import com.belrolin.zipu.ui.main.home.study.StudylistActivity;
import com.belrolin.zipu.ui.main.home.system.SingsystemdetailsActivity;
import com.belrolin.zipu.ui.main.home.technical.TechnologyActivity;
import com.belrolin.zipu.utils.CaCheActivity;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.downlaod.DownInfo;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.downlaod.DownState;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.downlaod.HttpDownManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpDownOnNextListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.telnozo.basicres.utils.ImageLoadUtils;
import me.telnozo.daolibrary.util.GreenDaoManager;

/**
 * 信号详细列表界面
 */

public class ParticularsActivity extends BaseActivity implements lawsContract.IGuanlianView, ImajorContract.IUsingsystemView, lModularContract.IModularView {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.tzlb)
    TextView tzlb;
    @BindView(R.id.xhdy)
    TextView xhdy;
    @BindView(R.id.ywdm)
    TextView ywdm;
    @BindView(R.id.plsx)
    TextView plsx;
    @BindView(R.id.plxx)
    TextView plxx;
    @BindView(R.id.zydk)
    TextView zydk;
    @BindView(R.id.jbtz)
    TextView jbtz;
    /**
     * fa, jishu, numTv, dain, xin, gan, yan, wai and plhf are count labels written by
     * onSuccess(GuanlianBean); the click handlers compare several of them against "0条" before
     * navigating.
     */
    @BindView(R.id.fa)
    TextView fa;
    @BindView(R.id.fa_frame)
    FrameLayout faFrame;
    @BindView(R.id.jishu)
    TextView jishu;
    @BindView(R.id.fa_ji)
    FrameLayout faJi;
    @BindView(R.id.num_tv)
    TextView numTv;
    @BindView(R.id.num_fr)
    FrameLayout numFr;
    @BindView(R.id.dain)
    TextView dain;
    @BindView(R.id.num_dian)
    FrameLayout numDian;
    @BindView(R.id.xin)
    TextView xin;
    @BindView(R.id.num_xin)
    FrameLayout numXin;
    @BindView(R.id.gan)
    TextView gan;
    @BindView(R.id.num_gan)
    FrameLayout numGan;
    @BindView(R.id.yan)
    TextView yan;
    @BindView(R.id.num_yan)
    FrameLayout numYan;
    @BindView(R.id.wai)
    TextView wai;
    @BindView(R.id.num_wai)
    FrameLayout numWai;
    /**
     * systemFl, xiaFl and shangFl form the expand/collapse control; onViewClicked shows one arrow
     * frame and hides the other.
     */
    @BindView(R.id.system_fl)
    FrameLayout systemFl;
    @BindView(R.id.xia_fl)
    FrameLayout xiaFl;
    @BindView(R.id.shang_fl)
    FrameLayout shangFl;
    @BindView(R.id.system_rl)
    ListView systemRl;
    @BindView(R.id.iv_gif)
    ImageView gif;
    @BindView(R.id.plhf)
    TextView plhf;
    @BindView(R.id.ppms)
    TextView ppms;
    @BindView(R.id.header)
    MaterialHeader header;
    /**
     * Wraps the paged list systemRl; onSuccess(UsingsystemBean) makes it visible and the up arrow
     * hides it again.
     */
    @BindView(R.id.way_refresh)
    SmartRefreshLayout wayRefresh;
    /**
     * frame is shown by tapping tv_xgfz and hidden by tapping tv_fz_sq; each tap also flips
     * tv_xgfz's own visibility.
     */
    @BindView(R.id.frame)
    LinearLayout frame;
    @BindView(R.id.tv_xgfz)
    TextView tv_xgfz;
    @BindView(R.id.tv_fz_sq)
    TextView tv_fz_sq;

    /**
     * Created lazily in initViews only when null, then attached to this activity as their view.
     */
    GuanlianPresenter guanlianPresenter;
    IUsingsystemPresenter iUsingsystemPresenter;
    /**
     * The adapter over datas is created in every branch of initViews, so
     * onSuccess(UsingsystemBean) relies on initViews having run first.
     */
    private DispatchASystemdapter disAdapter;

    /**
     * A backing list shared with disAdapter; it is changed in place and the adapter is notified,
     * so the adapter always sees this same instance.
     */
    private List<UsingsystemBean.ResBean.ListBean> datas = new ArrayList<>();
    /**
     * The page a load-more will request next. It starts at 0, is set to 2 by each refresh (the
     * refresh itself asks for page 1) and rises by one with each load-more.
     */
    private int currentPage;
    /**
     * True after a load-more has been sent, so that onFailed knows it must roll currentPage back.
     */
    private boolean loadingMore;
    private String sig;
    private String type;
    /**
     * Taken from the intent and forwarded unchanged to loadGuanlian and to every related-list
     * screen.
     */
    private String xh, status, bbh;
    /**
     * The signal's own xh, read from the parsed bean rather than from the xh extra; initDa uses it
     * to key the paged list request.
     */
    String xxh;

    /**
     * Receives labels through loadModular from initData, from the click handlers and from onPause.
     */
    private lModularPresenter lModularPresenter;

    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        // right_text is not a bound field, so it is looked up directly here.
        TextView viewById = (TextView) findViewById(R.id.right_text);
        viewById.setText("关闭");
        viewById.setVisibility(View.VISIBLE);
        viewById.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The close button ends the activities registered with CaCheActivity, whereas the
                // back button below finishes only this one.
                CaCheActivity.finishActivity();
            }
        });
        // Registered so that the close action, and finishSingleActivity in onDestroy, can find
        // this activity.
        CaCheActivity.addActivity(this);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Intent intent = getIntent();
        sig = intent.getStringExtra("sig");
        // The type field is read from the extra key "tye", so callers must use that exact
        // spelling.
        type = intent.getStringExtra("tye");
        String typicalS = intent.getStringExtra("typicalS");
        String typical = intent.getStringExtra("typical");
        xh = intent.getStringExtra("xh");
        status = intent.getStringExtra("status");
        bbh = intent.getStringExtra("bbh");
        // Both presenters are attached before the branches run, and so before the request sent at
        // the end of this method.
        if (guanlianPresenter == null) {
            guanlianPresenter = new GuanlianPresenter();
        }
        guanlianPresenter.attachView(this);
        if (iUsingsystemPresenter == null) {
            iUsingsystemPresenter = new IUsingsystemPresenter();
        }
        iUsingsystemPresenter.attachView(this);
        // The extras are tried in a fixed order: typical, typicalS, tye, then sig. Only the first
        // non-null one is parsed, and every branch fills the same labels from its own bean type.
        if (typical != null) {
            // typical is decoded as a GuanlianBean signal entry, typicalS and tye as GlobalBean
            // entries, and sig as a SignalBean entry; all four branches read the same getters.
            GuanlianBean.ResBean.ListBean.TypicalSignalListBean typicalSignalListBean = gson.fromJson(typical, new TypeToken<GuanlianBean.ResBean.ListBean.TypicalSignalListBean>() {
            }.getType());
            headNameTv.setText("详情");
            tzlb.setText(typicalSignalListBean.getTzlb());
            xhdy.setText(typicalSignalListBean.getXhdy());
            initywdm(typicalSignalListBean.getYwdm());
            plsx.setText(typicalSignalListBean.getPlsx() + "MHz");
            plxx.setText(typicalSignalListBean.getPlxx() + "MHz");
            zydk.setText(typicalSignalListBean.getZydk());
            jbtz.setText(typicalSignalListBean.getJbtz());
            ppms.setText(typicalSignalListBean.getPpsl());
            // The adapter is attached to the still-empty datas; rows appear only after the list is
            // expanded and a page arrives.
            disAdapter = new DispatchASystemdapter(this, datas);
            systemRl.setAdapter(disAdapter);
            xxh = typicalSignalListBean.getXh();
            // A wjlj path ending in "mp4", in any letter case, goes through downloadFile and is
            // shown with loadVideo once saved; any other path is loaded as an image into gif, with
            // chat_blank_picture as the placeholder.
            if (typicalSignalListBean.getWjlj().toLowerCase().endsWith("mp4")) {
                downloadFile(typicalSignalListBean.getWjlj());
            } else {
                ImageLoadUtils.loadImage(this, gif, typicalSignalListBean.getWjlj(), R.drawable.chat_blank_picture);
            }
        } else if (typicalS != null) {
            GlobalBean.ResBean.ListBean.TypicalSignalListBean typicalSignalListBean = gson.fromJson(typicalS, new TypeToken<GlobalBean.ResBean.ListBean.TypicalSignalListBean>() {
            }.getType());
            headNameTv.setText("详情");
            tzlb.setText(typicalSignalListBean.getTzlb());
            xhdy.setText(typicalSignalListBean.getXhdy());
            initywdm(typicalSignalListBean.getYwdm());
            plsx.setText(typicalSignalListBean.getPlsx() + "MHz");
            plxx.setText(typicalSignalListBean.getPlxx() + "MHz");
            zydk.setText(typicalSignalListBean.getZydk());
            jbtz.setText(typicalSignalListBean.getJbtz());
            ppms.setText(typicalSignalListBean.getPpsl());
            disAdapter = new DispatchASystemdapter(this, datas);
            systemRl.setAdapter(disAdapter);
            xxh = typicalSignalListBean.getXh();
            if (typicalSignalListBean.getWjlj().toLowerCase().endsWith("mp4")) {
                downloadFile(typicalSignalListBean.getWjlj());
            } else {
                ImageLoadUtils.loadImage(this, gif, typicalSignalListBean.getWjlj(), R.drawable.chat_blank_picture);
            }
        } else if (type != null) {
            GlobalBean.ResBean.ListBean.TypicalSignalListBean typicalSignalListBean = gson.fromJson(type, new TypeToken<GlobalBean.ResBean.ListBean.TypicalSignalListBean>() {
            }.getType());
            headNameTv.setText("详情");
            tzlb.setText(typicalSignalListBean.getTzlb());
            xhdy.setText(typicalSignalListBean.getXhdy());
            initywdm(typicalSignalListBean.getYwdm());
            plsx.setText(typicalSignalListBean.getPlsx() + "MHz");
            plxx.setText(typicalSignalListBean.getPlxx() + "MHz");
            zydk.setText(typicalSignalListBean.getZydk());
            jbtz.setText(typicalSignalListBean.getJbtz());
            ppms.setText(typicalSignalListBean.getPpsl());
            disAdapter = new DispatchASystemdapter(this, datas);
            systemRl.setAdapter(disAdapter);
            xxh = typicalSignalListBean.getXh();
            if (typicalSignalListBean.getWjlj().toLowerCase().endsWith("mp4")) {
                downloadFile(typicalSignalListBean.getWjlj());
            } else {
                ImageLoadUtils.loadImage(this, gif, typicalSignalListBean.getWjlj(), R.drawable.chat_blank_picture);
            }
        } else {
            SignalBean.ResBean.ListBean listBean = gson.fromJson(sig, new TypeToken<SignalBean.ResBean.ListBean>() {
            }.getType());
            headNameTv.setText("详情");
            tzlb.setText(listBean.getTzlb());
            xhdy.setText(listBean.getXhdy());
            initywdm(listBean.getYwdm());
            plsx.setText(listBean.getPlsx() + "MHz");
            plxx.setText(listBean.getPlxx() + "MHz");
            zydk.setText(listBean.getZydk());
            jbtz.setText(listBean.getJbtz());
            ppms.setText(listBean.getPpsl());
            disAdapter = new DispatchASystemdapter(this, datas);
            systemRl.setAdapter(disAdapter);
            xxh = listBean.getXh();
            if (listBean.getWjlj().toLowerCase().endsWith("mp4")) {
                downloadFile(listBean.getWjlj());
            } else {
                ImageLoadUtils.loadImage(this, gif, listBean.getWjlj(), R.drawable.chat_blank_picture);
            }
        }
        // Runs after the branches so that tzlb already holds the parsed signal's tzlb, which is
        // sent as the search keyword together with bbh, status and xh.
        guanlianPresenter.loadGuanlian(this, tzlb.getText().toString(), "", 1, 1, bbh, status, xh);
    }

    //下载文件的方法
    void downloadFile(String url) {
        // Each call builds a new DownInfo in the START state, and its target file is named by the
        // current millisecond time, so repeated calls never share a file. For example, a call at
        // 1234567 ms writes to filesDir/encode/1234567.mp4.
        DownInfo downInfo = new DownInfo(url);
        downInfo.setState(DownState.START);
        String timestamp = String.valueOf(System.currentTimeMillis());
        String absolutePath = getFilesDir() + "/encode/" + timestamp + ".mp4";
        downInfo.setSavePath(new File(absolutePath).getAbsolutePath());
        downInfo.setListener(new HttpDownOnNextListener() {
            @Override
            public void onComplete() {
                // The saved path reaches gif only on completion; onError below does nothing, so
                // after a failed download gif keeps whatever it showed before.
                ImageLoadUtils.loadVideo(ParticularsActivity.this, gif, downInfo.getSavePath());
            }

            @Override
            public void onError(Throwable e) {

            }

        });
        HttpDownManager manager = HttpDownManager.getInstance();
        String token = null;
        // The stored server record's certificate is sent as the token only when that record has an
        // id; otherwise startDown receives null.
        if (GreenDaoManager.getInstance().getServer().getId() != null) {
            token = GreenDaoManager.getInstance().getServer().getCertificate();
        }
        manager.startDown(downInfo, token);
    }

    /**
     * Maps the service code to a label in ywdm. Only the exact, case-sensitive codes "B", "AM",
     * "M" and "F" set text; any other code leaves ywdm unchanged. The checks are separate ifs, but
     * the codes differ, so at most one of them matches.
     */
    private void initywdm(String ywd) {
        if (ywd.equals("B")) {
            ywdm.setText("广播");
        }
        if (ywd.equals("AM")) {
            ywdm.setText("航空移动");
        }
        if (ywd.equals("M")) {
            ywdm.setText("移动");
        }
        if (ywd.equals("F")) {
            ywdm.setText("固定");
        }
    }

    @Override
    public void onSuccess(UsingsystemBean usingsystemBean) {
        // Both the refresh and the load-more indicators are stopped, because either one may have
        // sent this request.
        wayRefresh.setVisibility(View.VISIBLE);
        wayRefresh.finishRefresh();
        wayRefresh.finishLoadmore();
        // A refresh asks for page 1 and then sets currentPage to 2, so its response replaces the
        // list; a load-more then asks for page 2 and moves currentPage to 3, so that response is
        // appended. This holds when the response is handled after the listener that sent it has
        // returned.
        if (currentPage == 2) {
            datas.clear();
        }
        int total_page = usingsystemBean.getRes().getTotal_page();
        // Example: with total_page 3, after page 3 is loaded currentPage is 4, and 4 > 3 turns
        // load-more off. With total_page 1, the refresh response already sees 2 > 1.
        if (currentPage > total_page) {
            wayRefresh.setLoadmoreFinished(true);
        }

        // The adapter reads datas directly, so it must be notified after every change to the list.
        datas.addAll(usingsystemBean.getRes().getList());
        disAdapter.notifyDataSetChanged();
    }

    @Override
    public void initData() {
        if (lModularPresenter == null) {
            lModularPresenter = new com.belrolin.zipu.ui.IModular.lModularPresenter();
        }
        lModularPresenter.attachView(this);
        // The click handlers pass this same label with "相关" appended, and onPause passes it with
        // "退出" appended.
        lModularPresenter.loadModular(ParticularsActivity.this, "信息，典型信号，详细");
        wayRefresh.setEnableOverScrollBounce(true);
        // With automatic load-more off, a page is fetched only when the user pulls up.
        wayRefresh.setEnableAutoLoadmore(false);//是否开启自动加载更多
        wayRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clearing loadingMore stops a failed refresh from decrementing currentPage.
                // finishRefresh(4000, true) closes the header after 4 seconds if onSuccess has not
                // closed it sooner.
                loadingMore = false;
                initDa(1);
                wayRefresh.finishRefresh(4000, true);
                wayRefresh.setEnableLoadmore(true);
                currentPage = 2;
                // Undoes an earlier setLoadmoreFinished(true), so a list that had reached its last
                // page can page again after a refresh.
                refreshlayout.resetNoMoreData();
            }
        });
        wayRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Requests currentPage and then advances it at once. onFailed subtracts one again,
                // so a failed request for page 3 leaves currentPage at 3 rather than 4.
                loadingMore = true;
                initDa(currentPage);
                wayRefresh.finishLoadmore(4000, true);
                currentPage++;
            }
        });

        tv_xgfz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_xgfz.setVisibility(View.GONE);
                frame.setVisibility(View.VISIBLE);
            }
        });
        tv_fz_sq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_xgfz.setVisibility(View.VISIBLE);
                frame.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Requests one page of 15 rows keyed by xxh, which initViews sets; initDa must therefore run
     * only after initViews.
     */
    private void initDa(int page) {
        iUsingsystemPresenter.loadUsingsystem(this, xxh, page, 15);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_particulars3;
    }

    @Override
    public void showloadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }

    /**
     * Each entry carries a type code from "0" to "8" and a sum, and the sum is shown with "条" on
     * the label for that code. For example, type "5" with sum "12" sets gan to "12条". An empty sum
     * or an unknown code leaves the label's previous text.
     */
    @Override
    public void onSuccess(GuanlianBean homeimageBean) {
        List<GuanlianBean.ResBean.ListBean> list = homeimageBean.getRes().getList();
        for (int i = 0; i < list.size(); i++) {
            String type = list.get(i).getType();
            if (type.equals("0")) {//法规
                if (!list.get(i).getSum().equals("")) {
                    fa.setText(list.get(i).getSum() + "条");
                }
            } else if (type.equals("1")) {//技术
                if (!list.get(i).getSum().equals("")) {
                    jishu.setText(list.get(i).getSum() + "条");
                }
            } else if (type.equals("2")) {
                if (!list.get(i).getSum().equals("")) {
                    numTv.setText(list.get(i).getSum() + "条");
                }
            } else if (type.equals("3")) {
                if (!list.get(i).getSum().equals("")) {
                    dain.setText(list.get(i).getSum() + "条");
                }
            } else if (type.equals("4")) {
                if (!list.get(i).getSum().equals("")) {
                    xin.setText(list.get(i).getSum() + "条");
                }
            } else if (type.equals("5")) {//干扰案例
                if (!list.get(i).getSum().equals("")) {
                    gan.setText(list.get(i).getSum() + "条");
                }
            } else if (type.equals("6")) {
                if (!list.get(i).getSum().equals("")) {
                    yan.setText(list.get(i).getSum() + "条");
                }
            } else if (type.equals("7")) {
                if (!list.get(i).getSum().equals("")) {
                    wai.setText(list.get(i).getSum() + "条");
                }
            } else if (type.equals("8")) {//频率划分
                if (!list.get(i).getSum().equals("")) {
                    plhf.setText(list.get(i).getSum() + "条");
                }
            }
        }
    }

    /**
     * Results of this type are received but not used on this page.
     */
    @Override
    public void onSuccess(SAgetBean result) {

    }

    /**
     * All three presenter views share this method. currentPage is rolled back only when a
     * load-more was pending, because load-more advanced it before sending; the message is always
     * toasted.
     */
    @Override
    public void onFailed(String msg) {
        if (loadingMore) {
            loadingMore = false;
            currentPage--;
        }
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * The ten ids listed match the ten frames given listeners by the binder. Each of the eight
     * count frames sends the "相关" label, stops with a toast if its count label reads exactly "0条",
     * and otherwise opens the related screen with the tzlb keyword plus xh, status and bbh.
     */
    @OnClick({R.id.fa_frame, R.id.fa_ji, R.id.num_fr, R.id.num_dian, R.id.num_xin, R.id.num_gan, R.id.num_yan, R.id.num_wai, R.id.xia_fl, R.id.shang_fl})
    public void onViewClicked(View view) {
        // The keyword is the tzlb text shown on screen, which initViews filled from the parsed
        // signal.
        String keywords = tzlb.getText().toString();
        switch (view.getId()) {
            case R.id.fa_frame://法规相关详情
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(ParticularsActivity.this, "信息，典型信号，详细，相关");
                }
                // The comparison uses the exact text "0条"; any other text, including a label never
                // filled by onSuccess(GuanlianBean), lets the click through.
                if (fa.getText().equals("0条")) {
                    Toast.makeText(this, "无相关内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The local Intent named fa hides the field fa from here to the end of this case;
                // jishu below works the same way.
                Intent fa = new Intent(this, ConditionActivity.class);
                fa.putExtra("keyword", keywords);
                fa.putExtra("xh", xh);
                fa.putExtra("status", status);
                fa.putExtra("bbh", bbh);
                startActivity(fa);
                break;
            case R.id.fa_ji://技术相关
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(ParticularsActivity.this, "信息，典型信号，详细，相关");
                }
                if (jishu.getText().equals("0条")) {
                    Toast.makeText(this, "无相关内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent jishu = new Intent(this, TechnologyActivity.class);
                jishu.putExtra("keyword", keywords);
                jishu.putExtra("xh", xh);
                jishu.putExtra("status", status);
                jishu.putExtra("bbh", bbh);
                startActivity(jishu);
                break;
            case R.id.num_fr:
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(ParticularsActivity.this, "信息，典型信号，详细，相关");
                }
                if (numTv.getText().equals("0条")) {
                    Toast.makeText(this, "无相关内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent numF = new Intent(this, SingsystemdetailsActivity.class);
                numF.putExtra("keyword", keywords);
                numF.putExtra("xh", xh);
                numF.putExtra("status", status);
                numF.putExtra("bbh", bbh);
                startActivity(numF);
                break;
            case R.id.num_dian:
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(ParticularsActivity.this, "信息，典型信号，详细，相关");
                }
                if (dain.getText().equals("0条")) {
                    Toast.makeText(this, "无相关内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent numD = new Intent(this, SignalListActivity.class);
                numD.putExtra("keyword", keywords);
                numD.putExtra("xh", xh);
                numD.putExtra("status", status);
                numD.putExtra("bbh", bbh);
                startActivity(numD);
                break;
            case R.id.num_xin:
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(ParticularsActivity.this, "信息，典型信号，详细，相关");
                }
                if (xin.getText().equals("0条")) {
                    Toast.makeText(this, "无相关内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent numX = new Intent(this, ListActivity.class);
                numX.putExtra("keyword", keywords);
                numX.putExtra("xh", xh);
                numX.putExtra("status", status);
                numX.putExtra("bbh", bbh);
                startActivity(numX);
                break;
            case R.id.num_gan://干扰案例
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(ParticularsActivity.this, "信息，典型信号，详细，相关");
                }
                if (gan.getText().equals("0条")) {
                    Toast.makeText(this, "无相关内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent numG = new Intent(this, AnLiListActivity.class);
                numG.putExtra("keyword", keywords);
                numG.putExtra("xh", xh);
                numG.putExtra("status", status);
                numG.putExtra("bbh", bbh);
                startActivity(numG);
                break;
            case R.id.num_yan:
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(ParticularsActivity.this, "信息，典型信号，详细，相关");
                }
                if (yan.getText().equals("0条")) {
                    Toast.makeText(this, "无相关内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent numy = new Intent(this, StudylistActivity.class);
                // StudylistActivity and DivideActivity receive the keyword under the key
                // "keywords", while the other screens receive it under "keyword".
                numy.putExtra("keywords", keywords);
                numy.putExtra("xh", xh);
                numy.putExtra("status", status);
                numy.putExtra("bbh", bbh);
                startActivity(numy);
                break;
            case R.id.num_wai://频率划分
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(ParticularsActivity.this, "信息，典型信号，详细，相关");
                }
                // This entry is gated by plhf, the label filled for type "8", not by wai.
                if (plhf.getText().equals("0条")) {
                    Toast.makeText(this, "无相关内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent numW = new Intent(this, DivideActivity.class);
                numW.putExtra("keywords", keywords);
                numW.putExtra("xh", xh);
                numW.putExtra("status", status);
                numW.putExtra("bbh", bbh);
                startActivity(numW);
                break;
            case R.id.xia_fl://向下箭头
                if (null != sig) {
                    GlobalBean.ResBean.ListBean.TypicalSignalListBean typicalSignalListBean = gson.fromJson(sig, new TypeToken<GlobalBean.ResBean.ListBean.TypicalSignalListBean>() {
                    }.getType());
                }
                // Expanding swaps the arrows and shows systemFl. autoRefresh then starts a refresh
                // that runs the OnRefreshListener from initData and fetches page 1; wayRefresh
                // itself becomes visible only when that page arrives.
                xiaFl.setVisibility(View.GONE);
                shangFl.setVisibility(View.VISIBLE);
                systemFl.setVisibility(View.VISIBLE);
                systemRl.setNestedScrollingEnabled(false);//控制滑动
                wayRefresh.autoRefresh();
                break;
            case R.id.shang_fl://向上箭头
                // Collapsing hides the list and empties datas; the next expand starts again from
                // page 1 through the refresh.
                shangFl.setVisibility(View.GONE);
                xiaFl.setVisibility(View.VISIBLE);
                systemFl.setVisibility(View.GONE);
                wayRefresh.setVisibility(View.GONE);
                datas.clear();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Each presenter is null-checked because initViews or initData may not have created it;
        // finishSingleActivity removes the entry that initViews added to CaCheActivity.
        super.onDestroy();
        if (guanlianPresenter != null) {
            guanlianPresenter.detachView();
        }
        if (iUsingsystemPresenter != null) {
            iUsingsystemPresenter.detachView();
        }
        if (lModularPresenter != null) {
            lModularPresenter.detachView();
        }
        CaCheActivity.finishSingleActivity(this);
    }

    @Override
    protected void onPause() {
        // Sends the "退出" label every time the page leaves the foreground, not only when it
        // finishes.
        super.onPause();
        if (lModularPresenter != null) {
            lModularPresenter.loadModular(ParticularsActivity.this, "信息，典型信号，详细，退出");
        }
    }
}
