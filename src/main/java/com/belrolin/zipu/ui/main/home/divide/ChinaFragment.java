/*
 * Shows frequency-division records as groups of consecutive items sharing a plxx value, with a
 * section sidebar for jumping between groups, and opens a statistics dialog on demand.
 * onCreateViewLazy reads the fragment arguments into fields, binds ChinaAdapter to the shared
 * lists and starts one of three loads. The presenters answer through the onSuccess overloads,
 * which refill lists or listBeanList in place and rebuild the sidebar labels. Clicks through
 * DivideActivity's listener or mOnClick request statistics that onDicfredividetuSuccess renders in
 * a dialog. Resume and pause log entry and exit through lModularPresenter, and onDestroy detaches
 * each presenter that was created.
 */
package com.belrolin.zipu.ui.main.home.divide;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.LazyFragment;
import com.belrolin.zipu.bean.DicfredividetuBean;
import com.belrolin.zipu.bean.GuanlianBean;
import com.belrolin.zipu.bean.UsingsystemdetailsBean;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.forum.Bean.FredivideBean;
import com.belrolin.zipu.ui.main.home.adapter.ChinaAdapter;
import com.belrolin.zipu.ui.main.home.adapter.ChinabingAdapter;
import com.belrolin.zipu.ui.main.home.laws.FredividePresenter;
import com.belrolin.zipu.ui.main.home.laws.GuanlianPresenter;
import com.belrolin.zipu.ui.main.home.laws.lawsContract;
import com.belrolin.zipu.utils.DialogUtils;
import com.belrolin.zipu.utils.SPUtils;
import com.belrolin.zipu.view.EasyImageSection;
import com.belrolin.zipu.view.EasyRecyclerViewSidebar;
import com.belrolin.zipu.view.EasySection;

import java.util.ArrayList;
import java.util.List;

public class ChinaFragment extends LazyFragment implements lawsContract.IFredivideView, EasyRecyclerViewSidebar.OnTouchSectionListener, lawsContract.IGuanlianView, lModularContract.IModularView {


    @BindView(R.id.recy_view)
    RecyclerView recyView;
    @BindView(R.id.section_sidebar)
    EasyRecyclerViewSidebar sectionSidebar;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.iv_zt)
    ImageView iv_zt;
    @BindView(R.id.tv_zt_tip)
    TextView tv_zt_tip;
    private ChinaAdapter chinaAdapter;

    /**
     * Groups from FredivideBean results, each a run of items with the same plxx; this same list
     * object is handed to ChinaAdapter, so onSuccess clears and refills it rather than replacing
     * it.
     */
    ArrayList<List<FredivideBean.ResBean.ListBean>> lists = new ArrayList();
    /**
     * Groups built the same way from GuanlianBean results; onTouchLetterSection searches this list
     * instead of lists whenever xh is non-null.
     */
    ArrayList<List<GuanlianBean.ResBean.ListBean.FreqdivideListBean>> listBeanList = new ArrayList();
    private FredividePresenter presenter;
    private Context context;
    private String id;
    private String ywdm;
    private String zyyw;
    private String plsx;
    private String plxx;
    private String keyword1;
    private String xh;
    private String status;
    private String bbh;
    private String name;
    private String intermodu;
    private lModularPresenter lModularPresenter;
    /**
     * Starts as "new", but onCreateViewLazy and onResumeLazy overwrite it with the "version"
     * argument, which is null when that key is absent.
     */
    private String version = "new";
    /**
     * Tip text from the layout, saved before any failure rewrites it so onFailed can put it back.
     */
    private CharSequence defaultTip;
    GuanlianPresenter guanlianPresenter;
    private DivideActivity.OnItemClickListener statisticsListener;
    Unbinder unbinder2;

    public ChinaFragment() {
        // Required empty public constructor
    }

    /**
     * Sidebar-building cursors reset by each onSuccess: nextSectionIndex is the next group index
     * to sample and sectionCount the next free label slot, starting at 1 because slot 0 holds a
     * placeholder.
     */
    int nextSectionIndex = 0;
    int sectionCount = 0;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_china);
        defaultTip = tv_zt_tip.getText();
        // Arguments must be set before this fragment is shown; the fields below are read from them
        // and are null for any absent key.
        Bundle arguments = getArguments();
        String id = arguments.getString("id");
        // An empty or missing id leaves the previous value in place, which is null on first
        // creation.
        if (id != null && !"".equals(id)) {
            this.id = id;
        }
        context = getContext();
        ywdm = arguments.getString("ywdm");
        plsx = arguments.getString("plsx");
        plxx = arguments.getString("plxx");
        zyyw = arguments.getString("zyyw");
        keyword1 = arguments.getString("keyword1");
        xh = arguments.getString("xh");
        name = arguments.getString("name");
        status = arguments.getString("status");
        bbh = arguments.getString("bbh");
        intermodu = arguments.getString("intermodu");
        version = arguments.getString("version");
        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(this);
        // usingsystemdetailsBeen is already initialised here because field initialisers run before
        // this method, even though it is declared further down.
        chinaAdapter = new ChinaAdapter(lists, listBeanList, usingsystemdetailsBeen);
        //设置RecyclerView的布局
        recyView.setLayoutManager(new LinearLayoutManager(getActivity()));
        //配置适配器
        recyView.setAdapter(chinaAdapter);
        //加载浮动view
        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
        View floatView = layoutInflater.inflate(R.layout.section, null);
        sectionSidebar.setFloatView(floatView);
        //设置点击事件
        sectionSidebar.setOnTouchSectionListener(this);
        // Load choice: with both search keys set it runs the association search; otherwise a
        // non-null intermodu is sent in both bound positions; otherwise the plxx and plsx
        // arguments are sent.
        if (xh != null && keyword1 != null) {
            if (guanlianPresenter == null) {
                guanlianPresenter = new GuanlianPresenter();
            }
            guanlianPresenter.attachView(this);
            // The "8" here is the same type value that onSuccess(GuanlianBean) keeps from the
            // response.
            guanlianPresenter.loadGuanlian(getActivity(), keyword1, "8", 1,
                    10000000, id, status, xh);
        } else if (intermodu != null) {
            if (presenter == null) {
                presenter = new FredividePresenter();
            }
            //关联presenter
            presenter.attachView(this);
            // The user id comes from SPUtils, with an empty string when none is stored.
            presenter.loadFredivide(getActivity(), id, ywdm, intermodu, intermodu, zyyw, 1, 200, SPUtils.get("User_id", ""), version);
        } else {
            if (presenter == null) {
                presenter = new FredividePresenter();
            }
            //关联presenter
            presenter.attachView(this);
            presenter.loadFredivide(getActivity(), id, ywdm, plxx, plsx, zyyw, 1, 200, SPUtils.get("User_id", ""), version);
        }

    }

    /**
     * Logs the entry event, then refreshes the fields from the arguments but does not reload
     * anything.
     */
    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        // Relies on lModularPresenter having been created by onCreateViewLazy or onPauseLazy; it
        // is not created here.
        lModularPresenter.loadModular(getActivity(), "信息，频率划分结果（进入）");
        Bundle arguments = getArguments();
        // An empty id keeps the current one, as in onCreateViewLazy; the refreshed fields are read
        // by later clicks and by onDicfredividetuSuccess.
        String id = arguments.getString("id");
        if (id != null && !"".equals(id)) {
            this.id = id;
        }
        context = getContext();
        ywdm = arguments.getString("ywdm");
        plsx = arguments.getString("plsx");
        plxx = arguments.getString("plxx");
        zyyw = arguments.getString("zyyw");
        keyword1 = arguments.getString("keyword1");
        xh = arguments.getString("xh");
        name = arguments.getString("name");
        status = arguments.getString("status");
        bbh = arguments.getString("bbh");
        intermodu = arguments.getString("intermodu");
        version = arguments.getString("version");
    }

    @Override
    protected void onFragmentStartLazy() {
        super.onFragmentStartLazy();
        // A plain DivideActivity instance is created only to call setOnClickListener on it.
        DivideActivity divideActivity = new DivideActivity();
        divideActivity.setOnClickListener(new DivideActivity.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (presenter == null) {
                    presenter = new FredividePresenter();
                }
                //关联presenter
                presenter.attachView(ChinaFragment.this);
                // Without search keys, a non-empty intermodu replaces both plsx and plxx, so the
                // dialog header shows intermodu at both ends of the band; either search key being
                // non-null selects loadSerachtu instead, while onCreateViewLazy requires both for
                // its search.
                if (xh == null && keyword1 == null) {
                    if (intermodu != null && !intermodu.equals("")) {
                        plsx = intermodu;
                        plxx = intermodu;
                        presenter.loadDicfredividetu(getActivity(), id, intermodu, intermodu, "", "", version);
                    } else {
                        presenter.loadDicfredividetu(getActivity(), id, plsx, plxx, ywdm, zyyw, version);
                    }

                } else {
                    presenter.loadSerachtu(getActivity(), keyword1, status, "8", xh, id);
                }
            }
        });
        // Captured after registration so onDestroy clears DivideActivity.listener only if it still
        // holds this value, leaving one set by another instance untouched.
        statisticsListener = DivideActivity.listener;
    }

    /**
     * Same request logic as the DivideActivity click handler, but it first stores the given
     * context, which onDicfredividetuSuccess prefers for the dialog, and re-reads the arguments;
     * id is taken even when empty, and version is not re-read.
     */
    public void mOnClick(Context context) {
        this.context = context;
        Bundle arguments = getArguments();
        id = arguments.getString("id");
        ywdm = arguments.getString("ywdm");
        plsx = arguments.getString("plsx");
        plxx = arguments.getString("plxx");
        zyyw = arguments.getString("zyyw");
        keyword1 = arguments.getString("keyword1");
        xh = arguments.getString("xh");
        name = arguments.getString("name");
        status = arguments.getString("status");
        bbh = arguments.getString("bbh");
        intermodu = arguments.getString("intermodu");
        if (presenter == null) {
            presenter = new FredividePresenter();
        }
        //关联presenter
        presenter.attachView(ChinaFragment.this);
        if (xh == null && keyword1 == null) {
            if (intermodu != null && !intermodu.equals("")) {
                plsx = intermodu;
                plxx = intermodu;
                presenter.loadDicfredividetu(getActivity(), id, intermodu, intermodu, "", "", version);
            } else {
                presenter.loadDicfredividetu(getActivity(), id, plsx, plxx, ywdm, zyyw, version);
            }

        } else {
            presenter.loadSerachtu(getActivity(), keyword1, status, "8", xh, id);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        //解绑Presenter
        if (lModularPresenter != null) {
            // Each presenter is detached only if it was created, since which ones exist depends on
            // the load path and callbacks that ran.
            lModularPresenter.detachView();
        }
        if (presenter != null) {
            presenter.detachView();
        }
        if (guanlianPresenter != null) {
            guanlianPresenter.detachView();
        }
        // The static listener must not keep this fragment after it is gone.
        if (DivideActivity.listener == statisticsListener) {
            DivideActivity.listener = null;
        }
    }
    /**
     * Logs the exit event; the matching entry event is sent in onResumeLazy.
     */
    @Override
    protected void onPauseLazy() {
        super.onPauseLazy();
        // Creates and attaches the presenter itself, so the exit event is logged even when
        // lModularPresenter does not exist yet.
        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(this);
        lModularPresenter.loadModular(getActivity(), "信息，频率划分结果（退出）");

    }
    @Override
    public void showloadingDialog() {
        showTelnozoLoadingDialog(getContext());
    }

    @Override
    public void hideLoadingDialog() {
        dismissTelnozoLoadingDialog();
    }
    /**
     * Appended to by onUsingsystemSuccess and never cleared in this class; it is the third list
     * passed to ChinaAdapter.
     */
    ArrayList<UsingsystemdetailsBean> usingsystemdetailsBeen = new ArrayList<>();

    @Override
    public void onUsingsystemSuccess(UsingsystemdetailsBean aNew) {
        // This list was passed to ChinaAdapter at creation and is appended to in place before the
        // adapter is notified.
        usingsystemdetailsBeen.add(aNew);
        chinaAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSuccess(FredivideBean homeimageBean) {
        ll_empty.setVisibility(View.GONE);
        // A non-empty intermodu switches to filtered mode: only groups containing an item whose
        // plxx to plsx range covers intermodu are kept.
        if (intermodu != null && !intermodu.equals("")) {
            // The list and both counters are reset so a repeated response does not append to the
            // previous one.
            lists.clear();
            nextSectionIndex = 0;
            sectionCount = 1;
            ArrayList<List<FredivideBean.ResBean.ListBean>> li = new ArrayList();
            List<FredivideBean.ResBean.ListBean> list = homeimageBean.getRes().getList();
            // The response list must hold at least one item, as get(0) seeds the first group.
            String plxx = list.get(0).getPlxx();
            List<FredivideBean.ResBean.ListBean> listbean = new ArrayList();
            // Only consecutive items merge: plxx values A, A, B, A give three groups [A, A], [B],
            // [A].
            for (int i = 0; i < list.size(); i++) {
                if (plxx.equals(list.get(i).getPlxx())) {
                    listbean.add(list.get(i));
                } else {
                    li.add(listbean);
                    listbean = new ArrayList();
                    listbean.add(list.get(i));
                    plxx = list.get(i).getPlxx();
                }
            }
            li.add(listbean);
            for (int i = 0; i < li.size(); i++) {
                List<FredivideBean.ResBean.ListBean> listBeen = li.get(i);
                for (int j = 0; j < listBeen.size(); j++) {
                    // Items whose bounds or intermodu do not parse as numbers are skipped; if
                    // intermodu itself does not parse, every item fails and lists stays empty.
                    try {
                        String plxx1 = listBeen.get(j).getPlxx();
                        String plsx = listBeen.get(j).getPlsx();
                        double lowerBound = Double.parseDouble(plxx1);
                        double upperBound = Double.parseDouble(plsx);
                        double intermoduValue = Double.parseDouble(intermodu);
                        // Inclusive on both ends: with plxx "30", plsx "88" and intermodu "88" the
                        // group is kept; break adds each group at most once.
                        if (lowerBound <= intermoduValue && upperBound >= intermoduValue) {
                            lists.add(li.get(i));
                            break;
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }

            }

            chinaAdapter.notifyDataSetChanged();
            // Labels for the sidebar: with more than 30 groups it samples 28 of them plus the last
            // one, otherwise it lists every group.
            String[] pl = new String[30];
            pl[0] = " ";
            if (lists.size() > 30) {
                for (int i = 0; i < lists.size(); i++) {
                    // With 60 groups, step is 2: slots 1 to 28 get groups 0, 2, ..., 54, and once
                    // sectionCount reaches 29 the final group 59 fills slot 29, so all 30 slots
                    // are set.
                    int step = lists.size() / 29;
                    List<FredivideBean.ResBean.ListBean> listf = lists.get(i);
                    if (sectionCount != 29 ) {
                        if (i == nextSectionIndex) {
                            pl[sectionCount] = listf.get(0).getPlxx();
                            nextSectionIndex += step;
                            sectionCount += 1;

                        }
                    } else {
                        if (i == lists.size() - 1) {
                            pl[sectionCount] = listf.get(0).getPlxx();
                        }
                    }
                }

                sectionSidebar.setSections(pl);
            } else {
                // With 30 or fewer groups the array has one slot per group after the placeholder,
                // e.g. 3 groups give [" ", plxx0, plxx1, plxx2]; with zero groups only the
                // placeholder remains.
                String[] pll = new String[lists.size() + 1];
                pll[0] = " ";
                for (int i = 0; i < lists.size(); i++) {
                    List<FredivideBean.ResBean.ListBean> listf = lists.get(i);
                    pll[sectionCount] = listf.get(0).getPlxx();
                    sectionCount += 1;
                }
                sectionSidebar.setSections(pll);
            }
        } else {
            // Unfiltered mode: every group from the response goes straight into lists, using the
            // same grouping and sidebar sampling as above.
            lists.clear();
            nextSectionIndex = 0;
            sectionCount = 1;
            List<FredivideBean.ResBean.ListBean> list = homeimageBean.getRes().getList();
            String plxx = list.get(0).getPlxx();
            List<FredivideBean.ResBean.ListBean> listbean = new ArrayList();
            for (int i = 0; i < list.size(); i++) {
                if (plxx.equals(list.get(i).getPlxx())) {
                    listbean.add(list.get(i));
                } else {
                    lists.add(listbean);
                    listbean = new ArrayList();
                    listbean.add(list.get(i));
                    plxx = list.get(i).getPlxx();
                }
            }
            lists.add(listbean);
            chinaAdapter.notifyDataSetChanged();
            String[] pl = new String[30];
            pl[0] = " ";
            if (lists.size() > 30) {
                for (int i = 0; i < lists.size(); i++) {
                    int step = lists.size() / 29;
                    List<FredivideBean.ResBean.ListBean> listf = lists.get(i);
                    if (sectionCount != 29 ) {
                        if (i == nextSectionIndex) {
                            pl[sectionCount] = listf.get(0).getPlxx();
                            nextSectionIndex += step;
                            sectionCount += 1;

                        }
                    } else {
                        if (i == lists.size() - 1) {
                            pl[sectionCount] = listf.get(0).getPlxx();
                        }
                    }
                }

                sectionSidebar.setSections(pl);
            } else {
                String[] pll = new String[lists.size() + 1];
                pll[0] = " ";
                for (int i = 0; i < lists.size(); i++) {
                    List<FredivideBean.ResBean.ListBean> listf = lists.get(i);
                    pll[sectionCount] = listf.get(0).getPlxx();
                    sectionCount += 1;
                }
                sectionSidebar.setSections(pll);
            }
        }
    }

    @Override
    public void onDicfredividetuSuccess(DicfredividetuBean bean) {
        List<DicfredividetuBean.ResBean.ListBean> list = bean.getRes().getList();
        // Uses the context stored by mOnClick when present, otherwise the fragment's own.
        MaterialDialog showequipment = DialogUtils.getInstance().showStatistical(context == null ? getContext() : context);
        TextView viewById1 = (TextView) showequipment.findViewById(R.id.name);
        TextView pd = (TextView) showequipment.findViewById(R.id.pd);
        // zyyw "N" hides the v1 and tv_1 pair and "Y" the v2 and tv_2 pair; any other value,
        // including null, shows both.
        if ("N".equals(zyyw)) {
            showequipment.findViewById(R.id.v1).setVisibility(View.GONE);
            showequipment.findViewById(R.id.tv_1).setVisibility(View.GONE);
        } else if ("Y".equals(zyyw)) {
            showequipment.findViewById(R.id.v2).setVisibility(View.GONE);
            showequipment.findViewById(R.id.tv_2).setVisibility(View.GONE);
        }
        if (name != null) {
            viewById1.setText(name);
        }
        // Header text depends on which bounds are non-empty: both give plxx to plsx, e.g. plxx
        // "30" and plsx "88" give 30MHz ~ 88MHz; one alone gives an open-ended band; neither gives
        // the full band.
        if (plsx != null && !plsx.equals("") && plxx != null && !plxx.equals("")) {
            pd.setText("统计频段：" + plxx + "MHz ~ " + plsx + "MHz");
        } else if (plsx != null && !plsx.equals("")) {
            pd.setText("统计频段：" + plsx + "MHz 以上");
        } else if (plxx != null && !plxx.equals("")) {
            pd.setText("统计频段：" + plxx + "MHz 以下");
        } else {
            pd.setText("统计频段：全频段");
        }
        RecyclerView viewById = (RecyclerView) showequipment.findViewById(R.id.recy_view);
        // With a null list the dialog is still shown, only without an adapter on its RecyclerView.
        if (list != null) {
            // maxVal is the largest parseable nsum or sum across all items, starting from 0, so
            // negative or unparseable values never raise it; e.g. nsum "5", sum "12" and nsum "x"
            // give 12.
            double maxVal = 0;
            for (DicfredividetuBean.ResBean.ListBean listBean : list) {
                try {
                    if (Double.parseDouble(listBean.getNsum()) > maxVal) {
                        maxVal = Double.parseDouble(listBean.getNsum());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (Double.parseDouble(listBean.getSum()) > maxVal) {
                        maxVal = Double.parseDouble(listBean.getSum());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            ChinabingAdapter chinabingAdapter = new ChinabingAdapter(list, maxVal, zyyw);
            //设置RecyclerView的布局
            viewById.setLayoutManager(new LinearLayoutManager(context == null ? getContext() : context));
            //配置适配器
            viewById.setAdapter(chinabingAdapter);
            // Tapping any row just dismisses the dialog.
            chinabingAdapter.setOnClickListener(new ChinabingAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    showequipment.dismiss();
                }
            });

        }
        showequipment.show();
    }

    @Override
    public void onSuccess(SAgetBean result) {

    }

    @Override
    public void onFailed(String msg) {
        ll_empty.setVisibility(View.VISIBLE);
        // Only this exact message switches to the network image and text; other failures restore the
        // layout's tip text. msg must be non-null.
        if (msg.equals("网络异常")) {
            iv_zt.setImageResource(R.mipmap.telnozo_kzt_wwl);
            tv_zt_tip.setText("网络异常");
        } else {
            iv_zt.setImageResource(R.mipmap.telnozo_kzt_wnr);
            tv_zt_tip.setText(defaultTip);
        }
    }

    @Override
    public void onTouchImageSection(int i, EasyImageSection easyImageSection) {

    }

    /**
     * Scrolls to the first group whose leading plxx equals the touched label; a label with no
     * matching group leaves the list where it is.
     */
    @Override
    public void onTouchLetterSection(int i, EasySection letterSection) {
        ll_empty.setVisibility(View.GONE);
        // xh decides which list is searched: lists without it, listBeanList with it.
        if (xh == null) {
            for (int j = 0; j < lists.size(); j++) {
                List<FredivideBean.ResBean.ListBean> listBeen = lists.get(j);
                String plxx = listBeen.get(0).getPlxx();
                if (plxx.equals(letterSection.letter)) {
                    recyView.scrollToPosition(j);
                    break;
                }
            }
        } else {
            for (int j = 0; j < listBeanList.size(); j++) {
                List<GuanlianBean.ResBean.ListBean.FreqdivideListBean> freqdivideListBeen = listBeanList.get(j);
                String plxx = freqdivideListBeen.get(0).getPlxx();
                if (plxx.equals(letterSection.letter)) {
                    recyView.scrollToPosition(j);
                    break;
                }
            }
        }
    }

    @Override
    public void onSuccess(GuanlianBean homeimageBean) {
        ll_empty.setVisibility(View.GONE);
        // listBeanList is cleared once per response, but each type "8" item appends its own
        // groups, so several such items accumulate and the sidebar is rebuilt each time from the
        // running total.
        listBeanList.clear();
        nextSectionIndex = 0;
        sectionCount = 1;
        List<GuanlianBean.ResBean.ListBean> beanList = homeimageBean.getRes().getList();
        for (int j = 0; j < beanList.size(); j++) {
            if (beanList.get(j).getType().equals("8")) {
                nextSectionIndex = 0;
                sectionCount = 1;
                List<GuanlianBean.ResBean.ListBean.FreqdivideListBean> list = beanList.get(j).getFreqdivideList();
                // Each type "8" item must carry a non-empty list, as get(0) seeds the first group.
                String plxx = list.get(0).getPlxx();
                List<GuanlianBean.ResBean.ListBean.FreqdivideListBean> listbean = new ArrayList();
                for (int i = 0; i < list.size(); i++) {
                    if (plxx.equals(list.get(i).getPlxx())) {
                        listbean.add(list.get(i));
                    } else {
                        listBeanList.add(listbean);
                        listbean = new ArrayList();
                        listbean.add(list.get(i));
                        plxx = list.get(i).getPlxx();
                    }
                }
                listBeanList.add(listbean);
                chinaAdapter.notifyDataSetChanged();
                String[] pl = new String[30];
                pl[0] = " ";
                if (listBeanList.size() > 30) {
                    for (int i = 0; i < listBeanList.size(); i++) {
                        int step = listBeanList.size() / 29;
                        List<GuanlianBean.ResBean.ListBean.FreqdivideListBean> listf = listBeanList.get(i);
                        if (sectionCount != 29) {
                            if (i == nextSectionIndex) {
                                pl[sectionCount] = listf.get(0).getPlxx();
                                nextSectionIndex += step;
                                sectionCount += 1;

                            }
                        } else {
                            if (i == listBeanList.size() - 1) {
                                pl[sectionCount] = listf.get(0).getPlxx();
                            }
                        }
                    }
                    sectionSidebar.setSections(pl);
                } else {
                    String[] pll = new String[listBeanList.size() + 1];
                    pll[0] = "";
                    for (int i = 0; i < listBeanList.size(); i++) {
                        List<GuanlianBean.ResBean.ListBean.FreqdivideListBean> listf = listBeanList.get(i);
                        pll[sectionCount] = listf.get(0).getPlxx();
                        sectionCount += 1;
                    }
                    sectionSidebar.setSections(pll);
                }
            }
        }
        // For a search, plxx and plsx are set from the first item of the first group and the last
        // item of the last group, giving the band shown by onDicfredividetuSuccess; this needs at
        // least one group.
        if (xh != null) {
            plxx = listBeanList.get(0).get(0).getPlxx();
            List<GuanlianBean.ResBean.ListBean.FreqdivideListBean> freqdivideListBeen = listBeanList.get(listBeanList.size() - 1);
            plsx = freqdivideListBeen.get(freqdivideListBeen.size() - 1).getPlsx();
        }
    }
}
