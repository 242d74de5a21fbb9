/*
 * Shows keyword search results grouped into nine categories, each with a colored legend chip, a
 * pie slice, a short list and a "more" link. initViews reads the "keyword" extra, attaches the
 * usage-reporting lModularPresenter and builds one adapter per category over the shared bean
 * lists, with row clicks that open detail or PDF screens. initData starts a refresh whose listener
 * calls initDa, and IGlobalPresenter answers through onSuccess or onFailed. onSuccess refills the
 * lists, rebuilds the chips and the pie chart, and shows or hides each section. Chip taps go
 * through openCategoryList and header taps through onViewClicked; both open a full category list
 * screen carrying the keyword.
 */
package com.belrolin.zipu.ui.main.home;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.bean.GlobalBean;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.home.Ihome.IGlobalPresenter;
import com.belrolin.zipu.ui.main.home.adapter.CaseAdapter;
import com.belrolin.zipu.ui.main.home.adapter.EnglandAdapter;
import com.belrolin.zipu.ui.main.home.adapter.MajorAdapter;
import com.belrolin.zipu.ui.main.home.adapter.SeekAdapter;
import com.belrolin.zipu.ui.main.home.adapter.SignalistAdapter;
import com.belrolin.zipu.ui.main.home.adapter.SingsystemAdapter;
import com.belrolin.zipu.ui.main.home.foreign.ConditionWaActivity;
import com.belrolin.zipu.ui.main.home.interferencecase.InterferenceCaseDesationActivity;
import com.belrolin.zipu.ui.main.home.interferencecase.mvp.AnLiListActivity;
import com.belrolin.zipu.ui.main.home.model.FrequentActivity;
import com.belrolin.zipu.ui.main.home.model.ImodelContract;
import com.belrolin.zipu.ui.main.home.model.ListActivity;
import com.belrolin.zipu.ui.main.home.semaphore.ParticularsActivity;
import com.belrolin.zipu.ui.main.home.semaphore.SignalListActivity;
import com.belrolin.zipu.ui.main.home.study.StudyAdapter;
import com.belrolin.zipu.ui.main.home.study.StudylistActivity;
import com.belrolin.zipu.ui.main.home.system.SingsystemdetailsActivity;
import com.belrolin.zipu.ui.main.home.technical.TechnologyActivity;
import com.belrolin.zipu.utils.CaCheActivity;
import com.belrolin.zipu.utils.DialogUtils;
import com.belrolin.zipu.utils.ImageUtils;
import com.belrolin.zipu.utils.NetWorkUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.listener.PieChartOnValueSelectListener;
import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.SliceValue;
import lecho.lib.hellocharts.view.PieChartView;

/**
 * Acts as the view for both presenters in use here. The GlobalBean success and onFailed drive the
 * screen, while the SAgetBean success callback is left empty, so that result has no effect on the
 * display.
 */
public class GrabbleActivity extends BaseActivity implements ImodelContract.IGlobalView, lModularContract.IModularView {

    /**
     * These fields are assigned by GrabbleActivity$$ViewBinder through the activity reference,
     * which is why they cannot be private. The header/list/frame triples per category must match
     * ids in activity_grabble.
     */
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.fggen)
    TextView fggen;
    @BindView(R.id.fagui)
    RecyclerView fagui;
    @BindView(R.id.jishugen)
    TextView jishugen;
    @BindView(R.id.jishu)
    RecyclerView jishu;
    @BindView(R.id.pinlugen)
    TextView pinlugen;
    @BindView(R.id.pinli)
    RecyclerView pinli;
    @BindView(R.id.zaiyugen)
    TextView zaiyugen;
    @BindView(R.id.zaiyu)
    RecyclerView zaiyu;
    @BindView(R.id.dianxinggen)
    TextView dianxinggen;
    @BindView(R.id.dianxing)
    RecyclerView dianxing;
    @BindView(R.id.yanjiugen)
    TextView yanjiugen;
    @BindView(R.id.yaanjiu)
    RecyclerView yaanjiu;
    @BindView(R.id.wanjungen)
    TextView wanjungen;
    @BindView(R.id.wanjun)
    RecyclerView wanjun;
    @BindView(R.id.wanjungen1)
    TextView wanjungen1;
    @BindView(R.id.wanjun1)
    RecyclerView wanjun1;
    @BindView(R.id.xinhaogen)
    TextView xinhaogen;
    @BindView(R.id.xinhao)
    RecyclerView xinhao;
    @BindView(R.id.way_refresh)
    SmartRefreshLayout wayRefresh;
    @BindView(R.id.frage_fa)
    FrameLayout frageFa;
    @BindView(R.id.frage_ji)
    FrameLayout frageJi;
    @BindView(R.id.frage_zai)
    FrameLayout frageZai;
    @BindView(R.id.frage_dian)
    FrameLayout frageDian;
    @BindView(R.id.frage_gan)
    FrameLayout frageGan;
    @BindView(R.id.frage_yan)
    FrameLayout frageYan;
    @BindView(R.id.frage_wan)
    FrameLayout frageWan;
    @BindView(R.id.frage_wan1)
    FrameLayout frageWan1;
    @BindView(R.id.frage_xing)
    FrameLayout frageXing;
    @BindView(R.id.chart)
    PieChartView chart;
    @BindView(R.id.chart_liner)
    LinearLayout chartLiner;
    @BindView(R.id.xian)
    FrameLayout xian;
    @BindView(R.id.wu)
    ImageView wu;


    /**
     * Read once from the launching intent in initViews. It is passed unchanged to every search
     * request and every category list screen; if the extra is missing it is null throughout.
     */
    private String keyword;

    /**
     * Receives a context and a fixed text label at entry, at exit and at most click points. It is
     * created lazily and checked for null before each use.
     */
    lModularPresenter lModularPresenter;
    private IGlobalPresenter globalPresenter;
    private SeekAdapter seekAdapter;
    private MajorAdapter majorAdapter;
    private SingsystemAdapter singsystemAdapter;
    private SignalistAdapter signalistAdapter;
    private MajorAdapter adapter;
    private CaseAdapter caseAdapter;
    private StudyAdapter studyAdapter;
    private EnglandAdapter englandAdapter;
    private DynamicAdapter dynamicAdapter;
    /**
     * Held as a field because the pie touch listener created in onSuccess writes center text into
     * it. Each success replaces it with a new instance.
     */
    private PieChartData data;
    //下拉刷新后置为2，下次加载成功时先清空旧数据
    int refreshMode = 0;
    /**
     * onSuccess appends into these lists and then notifies the matching adapter. The row click
     * handlers read item data from the same lists by adapter position, so their order must match
     * what each list shows.
     */
    List<GlobalBean.ResBean.ListBean.LawListBean> lawListbean = new ArrayList<>();
    List<GlobalBean.ResBean.ListBean.TeachnicalListBean> teachnicalListbean = new ArrayList<>();
    List<GlobalBean.ResBean.ListBean.UsingListBean> usingListbean = new ArrayList<>();
    List<GlobalBean.ResBean.ListBean.TypicalSignalListBean> typicalSignalListbean = new ArrayList<>();
    List<GlobalBean.ResBean.ListBean.EquipListBean> equipListbean = new ArrayList<>();
    List<GlobalBean.ResBean.ListBean.CaseListBean> caseListbean = new ArrayList<>();
    List<GlobalBean.ResBean.ListBean.ResearchReportListBean> researchReportListbean = new ArrayList<>();
    List<GlobalBean.ResBean.ListBean.ForeignListBean> foreignListbean = new ArrayList<>();
    List<GlobalBean.ResBean.ListBean.DynamicList> dynamicListbean = new ArrayList<>();

    /**
     * One flag per category, set only when the response carries that category with a null list.
     * onSuccess reads them together to choose between the results area and the placeholder.
     */
    boolean lawEmpty = false, teachnicalEmpty = false, usingEmpty = false, typicalSignalEmpty = false, equipEmpty = false,
    caseEmpty = false,researchReportEmpty = false,foreignEmpty = false,dynamicEmpty = false;

    @Override
    public void initViews() {
        // The back button shown here is handled by onViewClicked, which finishes this activity.
        // The close text below goes through CaCheActivity instead.
        backBtn.setVisibility(View.VISIBLE);
        headNameTv.setText("搜索");
        // right_text is not one of the bound fields and is looked up directly. If the layout lacks
        // that id, findViewById returns null and the setText call throws.
        final TextView viewById = (TextView) findViewById(R.id.right_text);
        viewById.setText("关闭");
        viewById.setVisibility(View.VISIBLE);
        viewById.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delegates to the CaCheActivity registry, the same registry this activity joins
                // just below and leaves again in onDestroy.
                CaCheActivity.finishActivity();
            }
        });
        CaCheActivity.addActivity(this);
        keyword = getIntent().getStringExtra("keyword");
        // The presenter is reused if one already exists, but attachView is called on every
        // initViews run. The entry event is reported right after.
        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(this);
        lModularPresenter.loadModular(GrabbleActivity.this, "信息，搜索结果（进入）");

        //法律法规
        seekAdapter = new SeekAdapter(null, lawListbean, null);
        fagui.setLayoutManager(new LinearLayoutManager(this));
        fagui.setAdapter(seekAdapter);
        seekAdapter.setOnClickListener(new SeekAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, final int position) {
                if (lModularPresenter != null)
                    lModularPresenter.loadModular(GrabbleActivity.this, "信息，搜索结果列表（点击）");
                // The size text is compared as megabytes against a threshold of 5 on the next
                // line.
                String megaByte = lawListbean.get(position).getMegaByte();
                // The confirmation dialog appears only off Wi-Fi with a non-empty size above 5.
                // For example, "12.5" on mobile data shows the dialog, while "3", an empty string,
                // or any size on Wi-Fi opens the reader at once. A non-numeric size makes
                // Double.valueOf throw NumberFormatException.
                if (NetWorkUtils.getAPNType(GrabbleActivity.this) != NetWorkUtils.WIFI && megaByte != null && !megaByte.equals("") && Double.valueOf(megaByte) > 5) {
                    // Only the go_perfect_tv view inside the dialog leads on to the reader.
                    // Closing the dialog any other way opens nothing.
                    final MaterialDialog materialDialog = DialogUtils.getInstance().showWork(GrabbleActivity.this);
                    materialDialog.findViewById(R.id.go_perfect_tv).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            materialDialog.dismiss();
                            // Same extras as the direct branch below. status "0" and type "7"
                            // distinguish the law category when ReadPdfActivity opens; bbh is
                            // always empty here.
                            Intent intent = new Intent(GrabbleActivity.this, ReadPdfActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            intent.putExtra("pdf", lawListbean.get(position).getWjlj());
                            intent.putExtra("name", lawListbean.get(position).getMc());
                            intent.putExtra("keywords", lawListbean.get(position).getGjzbh());
                            intent.putExtra("type", "7");
                            intent.putExtra("xh", lawListbean.get(position).getXh());
                            intent.putExtra("status", "0");
                            intent.putExtra("bbh", "");
                            startActivity(intent);
                        }
                    });
                } else {
                    Intent intent = new Intent(GrabbleActivity.this, ReadPdfActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("pdf", lawListbean.get(position).getWjlj());
                    intent.putExtra("name", lawListbean.get(position).getMc());
                    intent.putExtra("keywords", lawListbean.get(position).getGjzbh());
                    intent.putExtra("type", "7");
                    intent.putExtra("xh", lawListbean.get(position).getXh());
                    intent.putExtra("status", "0");
                    intent.putExtra("bbh", "");
                    startActivity(intent);
                }

            }
        });
         //技术标准
        majorAdapter = new MajorAdapter(null,null,teachnicalListbean,null,null, null);
        jishu.setLayoutManager(new LinearLayoutManager(this));
        jishu.setAdapter(majorAdapter);
        majorAdapter.setOnClickListener(new MajorAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, final int position) {
                if (lModularPresenter != null)
                    lModularPresenter.loadModular(GrabbleActivity.this, "信息，搜索结果列表（点击）");
                // Uses the same off-Wi-Fi, over-5 rule as the law list; only the status extra
                // differs, "1" instead of "0".
                String megaByte = teachnicalListbean.get(position).getMegaByte();
                if (NetWorkUtils.getAPNType(GrabbleActivity.this) != NetWorkUtils.WIFI && megaByte != null && !megaByte.equals("") && Double.valueOf(megaByte) > 5) {
                    final MaterialDialog materialDialog = DialogUtils.getInstance().showWork(GrabbleActivity.this);
                    materialDialog.findViewById(R.id.go_perfect_tv).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            materialDialog.dismiss();
                            Intent intent = new Intent(GrabbleActivity.this, ReadPdfActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            intent.putExtra("pdf", teachnicalListbean.get(position).getWjlj());
                            intent.putExtra("name", teachnicalListbean.get(position).getMc());
                            intent.putExtra("keywords", teachnicalListbean.get(position).getGjzbh());
                            intent.putExtra("type", "7");
                            intent.putExtra("xh", teachnicalListbean.get(position).getXh());
                            intent.putExtra("status", "1");
                            intent.putExtra("bbh", "");
                            startActivity(intent);
                        }
                    });
                } else {
                    Intent intent = new Intent(GrabbleActivity.this, ReadPdfActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("pdf", teachnicalListbean.get(position).getWjlj());
                    intent.putExtra("name", teachnicalListbean.get(position).getMc());
                    intent.putExtra("keywords", teachnicalListbean.get(position).getGjzbh());
                    intent.putExtra("type", "7");
                    intent.putExtra("xh", teachnicalListbean.get(position).getXh());
                    intent.putExtra("status", "1");
                    intent.putExtra("bbh", "");
                    startActivity(intent);
                }
            }
        });

        //在用系统
        singsystemAdapter = new SingsystemAdapter(null,usingListbean,null);
        zaiyu.setLayoutManager(new LinearLayoutManager(this));
        zaiyu.setAdapter(singsystemAdapter);
        singsystemAdapter.setOnClickListener(new SingsystemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {

            }
        });

        //典型信号
        signalistAdapter = new SignalistAdapter(null,typicalSignalListbean,null);
        dianxing.setLayoutManager(new LinearLayoutManager(this));
        dianxing.setAdapter(signalistAdapter);
        signalistAdapter.setOnClickListener(new SignalistAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                if (lModularPresenter != null)
                    lModularPresenter.loadModular(GrabbleActivity.this, "信息，搜索结果列表（点击）");
                // The whole signal bean travels as a Gson JSON string under the "tye" key, so
                // ParticularsActivity must parse that same shape. The xh and status "3" extras are
                // sent beside it.
                Intent intent = new Intent(GrabbleActivity.this ,ParticularsActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                GlobalBean.ResBean.ListBean.TypicalSignalListBean typicalSignalListBean = typicalSignalListbean.get(position);
                Gson gson=new Gson();
                intent.putExtra("tye",gson.toJson(typicalSignalListBean));
                intent.putExtra("xh", typicalSignalListbean.get(position).getXh());
                intent.putExtra("status", "3");
                intent.putExtra("bbh", "");
                startActivity(intent);

            }
        });

        //型号核准
        adapter = new MajorAdapter(null,null,null,equipListbean,null, null);
        xinhao.setLayoutManager(new LinearLayoutManager(this));
        xinhao.setAdapter(adapter);
        adapter.setOnClickListener(new MajorAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                if (lModularPresenter != null)
                    lModularPresenter.loadModular(GrabbleActivity.this, "信息，搜索结果列表（点击）");
                Intent intent = new Intent(GrabbleActivity.this ,FrequentActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // The equipment bean is sent as JSON under "ss". Here xh carries getHzzh rather
                // than getXh, and status is "4".
                GlobalBean.ResBean.ListBean.EquipListBean equipListBean = GrabbleActivity.this.equipListbean.get(position);
                Gson gson=new Gson();
                intent.putExtra("ss",gson.toJson(equipListBean));
                intent.putExtra("xh", equipListbean.get(position).getHzzh());
                intent.putExtra("status", "4");
                intent.putExtra("bbh", "");
                startActivity(intent);
            }
        });

        //干扰案例
        caseAdapter = new CaseAdapter(caseListbean);
        pinli.setLayoutManager(new LinearLayoutManager(this));
        pinli.setAdapter(caseAdapter);
        caseAdapter.setOnClickListener(new CaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                if (lModularPresenter != null)
                    lModularPresenter.loadModular(GrabbleActivity.this, "信息，搜索结果列表（点击）");
                Intent intent = new Intent(GrabbleActivity.this , InterferenceCaseDesationActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // The case bean itself is put as an extra. For this putExtra call to compile,
                // CaseListBean must be Serializable or Parcelable; status "5" marks the case
                // category.
                intent.putExtra("de", caseListbean.get(position));
                intent.putExtra("xh", caseListbean.get(position).getXh());
                intent.putExtra("status", "5");
                intent.putExtra("bbh", "");
                startActivity(intent);
            }
        });

        //研究报告
        studyAdapter = new StudyAdapter(null,researchReportListbean,null);
        yaanjiu.setLayoutManager(new LinearLayoutManager(this));
        yaanjiu.setAdapter(studyAdapter);
        studyAdapter.setOnClickListener(new com.belrolin.zipu.ui.main.home.study.StudyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, final int position) {
                if (lModularPresenter != null)
                    lModularPresenter.loadModular(GrabbleActivity.this, "信息，搜索结果列表（点击）");
                // Same size rule as the law list. Unlike the law and technical lists, research
                // reports send getGjz as keywords, type "0" and status "6".
                String megaByte = researchReportListbean.get(position).getMegaByte();
                if (NetWorkUtils.getAPNType(GrabbleActivity.this) != NetWorkUtils.WIFI && megaByte != null && !megaByte.equals("") && Double.valueOf(megaByte) > 5) {
                    final MaterialDialog materialDialog = DialogUtils.getInstance().showWork(GrabbleActivity.this);
                    materialDialog.findViewById(R.id.go_perfect_tv).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            materialDialog.dismiss();
                            Intent intent = new Intent(GrabbleActivity.this, ReadPdfActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            intent.putExtra("pdf", researchReportListbean.get(position).getWjlj());
                            intent.putExtra("name", researchReportListbean.get(position).getMc());
                            intent.putExtra("keywords", researchReportListbean.get(position).getGjz());
                            intent.putExtra("type", "0");
                            intent.putExtra("xh", researchReportListbean.get(position).getXh());
                            intent.putExtra("status", "6");
                            intent.putExtra("bbh", "");
                            startActivity(intent);
                        }
                    });
                } else {
                    Intent intent = new Intent(GrabbleActivity.this, ReadPdfActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("pdf", researchReportListbean.get(position).getWjlj());
                    intent.putExtra("name", researchReportListbean.get(position).getMc());
                    intent.putExtra("keywords", researchReportListbean.get(position).getGjz());
                    intent.putExtra("type", "0");
                    intent.putExtra("xh", researchReportListbean.get(position).getXh());
                    intent.putExtra("status", "6");
                    intent.putExtra("bbh", "");
                    startActivity(intent);
                }
            }
        });

        //海外情况
        englandAdapter = new EnglandAdapter(null,foreignListbean,null);
        wanjun.setLayoutManager(new LinearLayoutManager(this));
        wanjun.setAdapter(englandAdapter);
        englandAdapter.setOnClickListener(new EnglandAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, final int position) {
                if (lModularPresenter != null)
                    lModularPresenter.loadModular(GrabbleActivity.this, "信息，搜索结果列表（点击）");
                // Foreign items map differently: pdf comes from getFilelocation, keywords from
                // getTitleincn, and xh from getTypes. No "name" extra is sent, and status is "7".
                String megaByte = foreignListbean.get(position).getMegaByte();
                if (NetWorkUtils.getAPNType(GrabbleActivity.this) != NetWorkUtils.WIFI && megaByte != null && !megaByte.equals("") && Double.valueOf(megaByte) > 5) {
                    final MaterialDialog materialDialog = DialogUtils.getInstance().showWork(GrabbleActivity.this);
                    materialDialog.findViewById(R.id.go_perfect_tv).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            materialDialog.dismiss();
                            Intent intent = new Intent(GrabbleActivity.this, ReadPdfActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            intent.putExtra("pdf", foreignListbean.get(position).getFilelocation());
                            intent.putExtra("keywords", foreignListbean.get(position).getTitleincn());
                            intent.putExtra("type", "7");
                            intent.putExtra("xh", foreignListbean.get(position).getTypes());
                            intent.putExtra("status", "7");
                            intent.putExtra("bbh", "");
                            startActivity(intent);
                        }
                    });
                } else {
                    Intent intent = new Intent(GrabbleActivity.this, ReadPdfActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("pdf", foreignListbean.get(position).getFilelocation());
                    intent.putExtra("keywords", foreignListbean.get(position).getTitleincn());
                    intent.putExtra("type", "7");
                    intent.putExtra("xh", foreignListbean.get(position).getTypes());
                    intent.putExtra("status", "7");
                    intent.putExtra("bbh", "");
                    startActivity(intent);
                }
            }
        });


        //动态
        dynamicAdapter = new DynamicAdapter(dynamicListbean);
        wanjun1.setLayoutManager(new LinearLayoutManager(this));
        wanjun1.setAdapter(dynamicAdapter);

    }

    /**
     * BaseQuickAdapter subclass that inflates item_telnozo_fragment_home for each row and fills it
     * in convert. It is an inner class so it can use the activity as context and start activities
     * from it.
     */
    private class DynamicAdapter extends BaseQuickAdapter<GlobalBean.ResBean.ListBean.DynamicList, BaseViewHolder> {

        DynamicAdapter(@Nullable List<GlobalBean.ResBean.ListBean.DynamicList> data) {
            super(R.layout.item_telnozo_fragment_home, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final GlobalBean.ResBean.ListBean.DynamicList item) {
            // Loads the thumbnail into iv_photo, with telnozo_morentu as the fallback drawable.
            ImageUtils.showImage(GrabbleActivity.this.getContext(),
                    item.getThumbnail(),
                    (ImageView) helper.getView(R.id.iv_photo),
                    R.drawable.telnozo_morentu);
            helper.setText(R.id.tv_title, item.getTitle());
            helper.setText(R.id.tv_publish_com, item.getUnit());
            // Keeps only the first 10 characters of the update text. For example, a 19-character
            // value becomes its first 10 characters, while null, empty or anything shorter than 10
            // shows as blank.
            String fbsj = item.getUpdateDate();
            if (fbsj != null && !"".equals(fbsj) && fbsj.length() >= 10) {
                fbsj = fbsj.substring(0, 10);
            } else {
                fbsj = "";
            }
            helper.setText(R.id.tv_publish_time, fbsj);
            // The listener is set again on every bind, replacing the one left on a recycled row.
            // Capturing the final item makes each row open its own content.
            helper.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Fully qualified because the ParticularsActivity imported at the top is a
                    // different class from the semaphore package. This one receives the item
                    // content under "list" and the title under "name".
                    Intent intent = new Intent(GrabbleActivity.this.getActivity(), com.belrolin.zipu.ui.main.home.authority.ParticularsActivity.class);
                    intent.putExtra("list", item.getContent());
                    intent.putExtra("name", item.getTitle());
                    GrabbleActivity.this.startActivity(intent);
                }
            });
        }
    }

    @Override
    public void initData() {
        wayRefresh.autoRefresh();   //第一次进入触发自动刷新
        // The listener registered below is what actually issues the search. autoRefresh only puts
        // the layout into its refreshing state, which leads to onRefresh.
        wayRefresh.setEnableOverScrollBounce(true);
        wayRefresh.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Each refresh sends an empty type, the stored keyword, 1 and 3. The same values
                // are sent every time, so a pull repeats the identical query.
                initDa("", keyword, 1);
                // refreshMode is set to 2 after initDa returns and is never set back, so every
                // success after the first pull clears the lists before refilling. A response
                // delivered synchronously inside initDa would still see the previous mode.
                refreshMode = 2;
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Both presenters are detached, and this activity is removed from the CaCheActivity
        // registry it joined in initViews.
        super.onDestroy();
        if (lModularPresenter != null) {
            lModularPresenter.detachView();
        }
        if (globalPresenter != null) {
            globalPresenter.detachView();
        }
        CaCheActivity.finishSingleActivity(this);
    }

    @Override
    protected void onPause() {
        // Runs on every pause, not only when leaving for good. Opening a detail screen from here
        // also reports the exit label, and returning does not report entry again, since that
        // happens only in initViews.
        super.onPause();
        if (lModularPresenter != null)
            lModularPresenter.loadModular(GrabbleActivity.this, "信息，搜索结果（退出）");
    }

    /**
     * The presenter is created on the first refresh and reused afterwards, but it is attached on
     * every call. Results come back through onSuccess or onFailed.
     */
    private void initDa(String type, String keyword, int i) {
        if (globalPresenter == null) {
            globalPresenter = new IGlobalPresenter();
        }
        globalPresenter.attachView(this);
        globalPresenter.lalGlobal(this, type, keyword, i, 3);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_grabble;
    }


    /**
     * Header "more" links and the back button share this handler. The category order matches
     * openCategoryList: fggen is 0, jishugen 1, zaiyugen 2, dianxinggen 3, xinhaogen 4, pinlugen
     * 5, yanjiugen 6, wanjungen 7 and wanjungen1 8, so a change to one mapping needs the same
     * change in the other.
     */
    @OnClick({R.id.fggen, R.id.zaiyugen, R.id.dianxinggen, R.id.xinhaogen, R.id.jishugen, R.id.pinlugen, R.id.yanjiugen, R.id.wanjungen, R.id.wanjungen1,R.id.back_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fggen:
                if (lModularPresenter != null)
                    lModularPresenter.loadModular(GrabbleActivity.this, "信息，搜索结果更多（点击）");
                Intent intent1 = new Intent(this, ConditionActivity.class);
                intent1.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // Most list screens take the keyword under "text". StudylistActivity and
                // ConditionWaActivity read it under "keyword", so the key must follow the target
                // screen.
                intent1.putExtra("text", keyword);
                startActivity(intent1);
                break;
            case R.id.jishugen:
                if (lModularPresenter != null)
                    lModularPresenter.loadModular(GrabbleActivity.this, "信息，搜索结果更多（点击）");
                Intent intent = new Intent(this, TechnologyActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("text", keyword);
                startActivity(intent);
                break;
            case R.id.zaiyugen:
                if (lModularPresenter != null)
                    lModularPresenter.loadModular(GrabbleActivity.this, "信息，搜索结果更多（点击）");
                Intent intent2 = new Intent(this, SingsystemdetailsActivity.class);
                intent2.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent2.putExtra("text", keyword);
                startActivity(intent2);
                break;
            case R.id.dianxinggen:
                if (lModularPresenter != null)
                    lModularPresenter.loadModular(GrabbleActivity.this, "信息，搜索结果更多（点击）");
                Intent intent3 = new Intent(this, SignalListActivity.class);
                intent3.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent3.putExtra("text", keyword);
                startActivity(intent3);
                break;
            case R.id.xinhaogen:
                if (lModularPresenter != null)
                    lModularPresenter.loadModular(GrabbleActivity.this, "信息，搜索结果更多（点击）");
                Intent intent4 = new Intent(this, ListActivity.class);
                intent4.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent4.putExtra("text", keyword);
                startActivity(intent4);
                break;
            // This case and wanjungen1 open their screens without reporting a click label, unlike
            // the other header links.
            case R.id.pinlugen:

                Intent intent8 = new Intent(this, AnLiListActivity.class);
                intent8.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent8.putExtra("text", keyword);
                startActivity(intent8);
                break;
            case R.id.yanjiugen:
                if (lModularPresenter != null)
                    lModularPresenter.loadModular(GrabbleActivity.this, "信息，搜索结果更多（点击）");
                Intent intent5 = new Intent(this, StudylistActivity.class);
                intent5.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent5.putExtra("keyword", keyword);
                startActivity(intent5);
                break;
            case R.id.wanjungen:
                if (lModularPresenter != null)
                    lModularPresenter.loadModular(GrabbleActivity.this, "信息，搜索结果更多（点击）");
                Intent intent6 = new Intent(this, ConditionWaActivity.class);
                intent6.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent6.putExtra("keyword", keyword);
                startActivity(intent6);
                break;
            case R.id.wanjungen1:
              Intent intent7 = new Intent(this, DynamicResultActivity.class);
                intent7.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent7.putExtra("text", keyword);
                startActivity(intent7);
                break;
            case R.id.back_btn:
                // The back button finishes only this activity. The close text in the header
                // instead goes through CaCheActivity.finishActivity.
                finish();
                break;
        }
    }

    @Override
    public void showloadingDialog() {
    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void onSuccess(GlobalBean globalBean) {
        // The refresh indicator is stopped before any list work, so it ends even if the code below
        // throws.
        wayRefresh.finishRefresh();
        chart.setVisibility(View.VISIBLE);
        xian.setVisibility(View.VISIBLE);
        chartLiner.setVisibility(View.VISIBLE);
        // Chips are rebuilt from each response, so the old ones are removed first to stop them
        // piling up across refreshes.
        chartLiner.removeAllViews();
        lawEmpty = teachnicalEmpty = usingEmpty = typicalSignalEmpty = equipEmpty = caseEmpty = researchReportEmpty = foreignEmpty = dynamicEmpty = false;
        // On the initial load refreshMode is 0, so items are appended to the still-empty lists.
        // Once a pull has happened, every success replaces the lists.
        if (refreshMode == 2) {
                    lawListbean.clear();
            teachnicalListbean.clear();
              usingListbean.clear();
              typicalSignalListbean.clear();
              equipListbean.clear();
              caseListbean.clear();
              researchReportListbean.clear();
              foreignListbean.clear();
              dynamicListbean.clear();

        }
        List<SliceValue> values = new ArrayList<>();
        // Assumes getRes() and getList() are non-null; either being null throws
        // NullPointerException here. An empty list leaves the chart with no slices and all flags
        // false.
        List<GlobalBean.ResBean.ListBean> list = globalBean.getRes().getList();
        // Each entry is one category picked by its type string "0" to "8". A chip TextView is
        // built for every entry, but for any other type it is never added or shown.
        for (int i = 0; i < list.size(); i++) {
            String type = list.get(i).getType();
            int count = list.get(i).getCount();
            final TextView textView = new TextView(this);
            textView.setPadding(5, 5, 5, 5);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.parseColor("#ffffff"));
            // The border drawable set here applies only until a category branch calls
            // setBackgroundColor, which replaces the background with a plain color.
            textView.setBackgroundResource(R.drawable.text_view_border);
            if ("0".equals(type)) {
                List<GlobalBean.ResBean.ListBean.LawListBean> lawList = list.get(i).getLawList();
                if (lawList != null) {
                    // Fewer than 3 items hides the "more" link; for example, 2 laws hide it, while
                    // 3 or more leave it as it was. No line on this screen sets these links
                    // visible again, so a hidden link stays hidden through later refreshes.
                    if (lawList.size() < 3)
                        fggen.setVisibility(View.GONE);
                    textView.setBackgroundColor(Color.parseColor("#ff0000"));
                    // The chip id equals the category code, and openCategoryList switches on the same numbers
                    // 0 to 8, so both must be kept in step.
                    textView.setId(0);
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openCategoryList(0);
                        }
                    });
                    textView.setText("法规政策 " + count);
                    textView.setTextSize(13);
                    // The slice uses the server's count rather than the list size. For example, a
                    // count of 40 with 3 listed items still gives a slice of 40 beside the others.
                    SliceValue sliceValue = new SliceValue(count, Color.parseColor("#ff0000"));
                    values.add(sliceValue);
                    chartLiner.addView(textView);
                    // Frames and lists are only ever made visible here. A later response without
                    // this category leaves the section shown, with its list cleared if refreshMode
                    // is 2.
                    frageFa.setVisibility(View.VISIBLE);
                    fagui.setVisibility(View.VISIBLE);
                    lawListbean.addAll(lawList);
                    seekAdapter.notifyDataSetChanged();
                } else {
                    // Only a null list sets the flag. A non-null empty list still gets a chip, a
                    // slice and a visible section, with its "more" link hidden.
                    lawEmpty = true ;
                }
            } else if ("1".equals(type)) {
                List<GlobalBean.ResBean.ListBean.TeachnicalListBean> teachnicalList = list.get(i).getTeachnicalList();
                if (teachnicalList != null) {
                    if (teachnicalList.size() < 3)
                        jishugen.setVisibility(View.GONE);
                    frageJi.setVisibility(View.VISIBLE);
                    jishu.setVisibility(View.VISIBLE);
                    textView.setBackgroundColor(Color.parseColor("#007eff"));
                    textView.setText("技术标准 " + count);
                    textView.setId(1);
                    textView.setTextSize(13);
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openCategoryList(1);
                        }
                    });
                    SliceValue sliceValue = new SliceValue(count, Color.parseColor("#007eff"));
                    values.add(sliceValue);
                    chartLiner.addView(textView);
                    teachnicalListbean.addAll(teachnicalList);
                    majorAdapter.notifyDataSetChanged();
                } else {
                    teachnicalEmpty = true ;
                }
            } else if ("2".equals(type)) {
                List<GlobalBean.ResBean.ListBean.UsingListBean> usingList = list.get(i).getUsingList();
                if (usingList != null) {
                    if (usingList.size() < 3)
                        zaiyugen.setVisibility(View.GONE);
                    textView.setBackgroundColor(Color.parseColor("#ff6c00"));
                    textView.setText("在用系统 " + count);
                    textView.setId(2);
                    textView.setTextSize(13);
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openCategoryList(2);
                        }
                    });
                    // Chips and slices are both added in response order, so the legend row and the
                    // pie arcs list the categories in the same sequence.
                    chartLiner.addView(textView);
                    SliceValue sliceValue = new SliceValue(count, Color.parseColor("#ff6c00"));
                    values.add(sliceValue);
                    frageZai.setVisibility(View.VISIBLE);
                    zaiyu.setVisibility(View.VISIBLE);
                    usingListbean.addAll(usingList);
                    singsystemAdapter.notifyDataSetChanged();
                } else {
                    usingEmpty = true ;
                }
            } else if ("3".equals(type)) {
                List<GlobalBean.ResBean.ListBean.TypicalSignalListBean> typicalSignalList = list.get(i).getTypicalSignalList();
                if (typicalSignalList != null) {
                    if (typicalSignalList.size() < 3)
                        dianxinggen.setVisibility(View.GONE);
                    textView.setBackgroundColor(Color.parseColor("#00baff"));
                    textView.setText("典型信号 " + count);
                    textView.setId(3);
                    textView.setTextSize(13);
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openCategoryList(3);
                        }
                    });
                    chartLiner.addView(textView);
                    SliceValue sliceValue = new SliceValue(count, Color.parseColor("#00baff"));
                    values.add(sliceValue);
                    frageDian.setVisibility(View.VISIBLE);
                    dianxing.setVisibility(View.VISIBLE);
                    typicalSignalListbean.addAll(typicalSignalList);
                    signalistAdapter.notifyDataSetChanged();
                } else {
                    typicalSignalEmpty = true ;
                }
            } else if ("4".equals(type)) {
                List<GlobalBean.ResBean.ListBean.EquipListBean> equipList = list.get(i).getEquipList();
                if (equipList != null) {
                    if (equipList.size() < 3)
                        xinhaogen.setVisibility(View.GONE);
                    textView.setBackgroundColor(Color.parseColor("#36d903"));
                    textView.setText("型号核准 " + count);
                    textView.setId(4);
                    textView.setTextSize(13);
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openCategoryList(4);
                        }
                    });
                    chartLiner.addView(textView);
                    SliceValue sliceValue = new SliceValue(count, Color.parseColor("#36d903"));
                    values.add(sliceValue);
                    xinhao.setVisibility(View.VISIBLE);
                    frageXing.setVisibility(View.VISIBLE);
                    equipListbean.addAll(equipList);
                    adapter.notifyDataSetChanged();
                } else {
                    equipEmpty = true ;
                }
            } else if ("5".equals(type)) {
                List<GlobalBean.ResBean.ListBean.CaseListBean> caseList = list.get(i).getCaseList();
                if (caseList != null) {
                    if (caseList.size() < 3)
                        pinlugen.setVisibility(View.GONE);
                    textView.setBackgroundColor(Color.parseColor("#c600ff"));
                    textView.setText("干扰案例 " + count);
                    SliceValue sliceValue = new SliceValue(count, Color.parseColor("#c600ff"));
                    values.add(sliceValue);
                    textView.setId(5);
                    textView.setTextSize(13);
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openCategoryList(5);
                        }
                    });
                    chartLiner.addView(textView);
                    pinli.setVisibility(View.VISIBLE);
                    frageGan.setVisibility(View.VISIBLE);
                    caseListbean.addAll(caseList);
                    caseAdapter.notifyDataSetChanged();
                } else {
                    caseEmpty = true ;
                }
            } else if ("6".equals(type)) {
                List<GlobalBean.ResBean.ListBean.ResearchReportListBean> researchReportList = list.get(i).getResearchReportList();
                if (researchReportList != null) {
                    if (researchReportList.size() < 3)
                        yanjiugen.setVisibility(View.GONE);
                    textView.setBackgroundColor(Color.parseColor("#00f9d9"));
                    // Unlike the other labels, this one has no space between the text and the
                    // count.
                    textView.setText("研究报告" + count);
                    SliceValue sliceValue = new SliceValue(count, Color.parseColor("#00f9d9"));
                    values.add(sliceValue);
                    textView.setId(6);
                    textView.setTextSize(13);
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openCategoryList(6);
                        }
                    });
                    chartLiner.addView(textView);
                    yaanjiu.setVisibility(View.VISIBLE);
                    frageYan.setVisibility(View.VISIBLE);
                    researchReportListbean.addAll(researchReportList);
                    studyAdapter.notifyDataSetChanged();
                } else {
                    researchReportEmpty = true ;
                }
            } else if ("7".equals(type)) {
                List<GlobalBean.ResBean.ListBean.ForeignListBean> foreignList = list.get(i).getForeignList();
                if (foreignList != null) {
                    if (foreignList.size() < 3)
                        wanjungen.setVisibility(View.GONE);
                    textView.setBackgroundColor(Color.parseColor("#ffb400"));
                    textView.setText("海外情况 " + count);
                    textView.setId(7);
                    textView.setTextSize(13);
                    // The chip is added before its listener is set here; the listener still
                    // applies because it is attached to the same view object.
                    chartLiner.addView(textView);
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openCategoryList(7);
                        }
                    });
                    SliceValue sliceValue = new SliceValue(count, Color.parseColor("#ffb400"));
                    values.add(sliceValue);
                    wanjun.setVisibility(View.VISIBLE);
                    frageWan.setVisibility(View.VISIBLE);
                    foreignListbean.addAll(foreignList);
                    englandAdapter.notifyDataSetChanged();
                } else {
                    foreignEmpty = true ;
                }
            } else if ("8".equals(type)) {
                List<GlobalBean.ResBean.ListBean.DynamicList> dynamicLists = list.get(i).getDynamicList();
                if (dynamicLists != null) {
                    if (dynamicLists.size() < 3)
                        wanjungen1.setVisibility(View.GONE);
                    textView.setBackgroundColor(Color.parseColor("#5CC9CB"));
                    textView.setText("频谱动态 " + count);
                    textView.setId(8);
                    textView.setTextSize(13);
                    chartLiner.addView(textView);
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openCategoryList(8);
                        }
                    });
                    SliceValue sliceValue = new SliceValue(count, Color.parseColor("#5CC9CB"));
                    values.add(sliceValue);
                    wanjun1.setVisibility(View.VISIBLE);
                    frageWan1.setVisibility(View.VISIBLE);
                    dynamicListbean.addAll(dynamicLists);
                    dynamicAdapter.notifyDataSetChanged();
                } else {
                    dynamicEmpty = true ;
                }
            }
        }
        // The placeholder wu replaces the chart area only when all nine categories came back with
        // a null list. These flags are cleared at the start of each load, so they reflect only
        // the current response.
        if(lawEmpty&&teachnicalEmpty&&usingEmpty&&typicalSignalEmpty&&equipEmpty&&caseEmpty&&researchReportEmpty&&foreignEmpty&&dynamicEmpty){
            xian.setVisibility(View.GONE);
            wu.setVisibility(View.VISIBLE);
        }else {
            xian.setVisibility(View.VISIBLE);
            wu.setVisibility(View.GONE);
        }
        // Slice sizes are proportional to the counts collected above. For example, counts 10 and
        // 30 give arcs of a quarter and three quarters. An empty values list yields a chart with
        // no slices.
        data = new PieChartData(values);
        data.setHasLabels(false);
        chart.setViewportCalculationEnabled(true);
        data.setHasLabelsOnlyForSelected(false);
        data.setHasLabelsOutside(false);
        // The center circle is where the selected slice's value is written by the touch listener
        // below.
        data.setHasCenterCircle(true);
        chart.setPieChartData(data);
        chart.setOnValueTouchListener(new PieChartOnValueSelectListener() {
            @Override
            public void onValueSelected(int arcIndex, SliceValue value) {
                // Writes the touched slice's value as a whole number, truncated by the int cast.
                // For example, 12.0 shows as "12" and 12.7 would also show as "12"; deselecting
                // leaves the last text in place.
                data.setCenterText1("" + (int) value.getValue());
                data.setCenterText1Color(GrabbleActivity.this.getResources().getColor(R.color.text_11));
            }

            @Override
            public void onValueDeselected() {
            }
        });
    }
    /**
     * Records a click label, then maps a chip id to its category list screen, using the same
     * mapping and extra keys as onViewClicked. An id outside 0 to 8 records the label and opens
     * nothing.
     */
    public void openCategoryList(int id){
        if (lModularPresenter != null)
            lModularPresenter.loadModular(GrabbleActivity.this, "信息，搜索结果（点击）");
        switch (id){
            case 0:
                Intent intent1 = new Intent(this, ConditionActivity.class);
                intent1.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent1.putExtra("text", keyword);
                startActivity(intent1);
                break;
            case 1:
                Intent intent = new Intent(this, TechnologyActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("text", keyword);
                startActivity(intent);
                break;
            case 2:
                Intent intent2 = new Intent(this, SingsystemdetailsActivity.class);
                intent2.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent2.putExtra("text", keyword);
                startActivity(intent2);
                break;
            case 3:
                Intent intent3 = new Intent(this, SignalListActivity.class);
                intent3.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent3.putExtra("text", keyword);
                startActivity(intent3);
                break;
            case 4:
                Intent intent4 = new Intent(this, ListActivity.class);
                intent4.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent4.putExtra("text", keyword);
                startActivity(intent4);
                break;
            case 5:
                Intent intent8 = new Intent(this, AnLiListActivity.class);
                intent8.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent8.putExtra("text", keyword);
                startActivity(intent8);
                break;
            case 6:
                Intent intent5 = new Intent(this, StudylistActivity.class);
                intent5.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent5.putExtra("keyword", keyword);
                startActivity(intent5);
                break;
            case 7:
                Intent intent6 = new Intent(this, ConditionWaActivity.class);
                intent6.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent6.putExtra("keyword", keyword);
                startActivity(intent6);
                break;
            case 8:
                Intent intent7 = new Intent(this, DynamicResultActivity.class);
                intent7.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent7.putExtra("text", keyword);
                startActivity(intent7);
                break;
        }
    }

    @Override
    public void onSuccess(SAgetBean result) {

    }

    @Override
    public void onFailed(String msg) {
        // Stops the refresh indicator and shows the message, but leaves the chart, chips and lists
        // from the last success untouched.
        wayRefresh.finishRefresh();
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        // The placeholder image is replaced here, and onSuccess only toggles wu's visibility. The
        // replaced image therefore stays in use whenever the placeholder is shown afterwards.
        wu.setVisibility(View.VISIBLE);
        wu.setImageResource(R.mipmap.wanl);
    }
}
