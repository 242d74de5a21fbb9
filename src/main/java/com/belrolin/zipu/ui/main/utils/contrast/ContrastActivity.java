/*
 * Shows a fixed lookup table of frequency bands and wavelength bands as a three-column grid.
 * initViews builds six parallel 16-entry lists through information and fills the shared list that
 * ContrastAdapter displays. The spinner changes which of the six lists supplies the contents of
 * list, and tapping a cell fills six text views with the entries at that index from all six lists.
 * A collapsible detail card toggles with a bar, and a presenter receives a label for this screen
 * on resume and on pause. The six lists must keep the same length and order, because one index
 * reads all of them.
 */
package com.belrolin.zipu.ui.main.utils.contrast;

import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.utils.adapter.ContrastAdapter;

import java.util.ArrayList;

public class ContrastActivity extends BaseActivity implements lModularContract.IModularView {

    /**
     * Passed unchanged to the ContrastAdapter constructor; nothing here modifies it.
     */
    int positi=0;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.contrastspinner)
    Spinner contrastspinner;
    @BindView(R.id.contrast)
    RecyclerView contrast;
    @BindView(R.id.band)
    TextView band;
    @BindView(R.id.band_name)
    TextView bandName;
    @BindView(R.id.band_scope)
    TextView bandScope;
    @BindView(R.id.symbol)
    TextView symbol;
    @BindView(R.id.symbol_name)
    TextView symbolName;
    @BindView(R.id.symbol_scope)
    TextView symbolScope;
    /**
     * list is the single object handed to the adapter. The spinner clears and refills it rather
     * than replacing it, so notifyDataSetChanged picks up the new contents.
     */
    private ArrayList<String> list;
    /**
     * The six lists below are parallel: index i in each describes the same band, and each holds 16
     * entries.
     */
    private ArrayList<String> bandlist;
    private ArrayList<String> namelist;
    private ArrayList<String> scopelist;
    private ArrayList<String> symbollist;
    private ArrayList<String> symbolName1;
    private ArrayList<String> symbolScope1;
    private ContrastAdapter adapter;
    private lModularPresenter lModularPresenter;

    @BindView(R.id.ll_condition_bar)
    LinearLayout ll_condition_bar;
    @BindView(R.id.cv_condition_content)
    CardView cv_condition_content;
    @BindView(R.id.tv_hidden)
    TextView tv_hidden;

    private String [] mItems;

    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        headNameTv.setText( "频段代码对照表");
        // Created only if absent, then attached; onDestroy detaches it again.
        if (lModularPresenter==null){
            lModularPresenter=new lModularPresenter();
        }
        lModularPresenter.attachView(this);

        // list must exist before information() runs, because that method appends the band symbols
        // to it.
        list = new ArrayList<>();
        information();

        // The spinner labels come from a string-array resource. onItemSelected compares them with
        // literal strings, so the resource labels and those literals must match exactly.
        mItems = getResources().getStringArray(R.array.contrastspinner);
        ArrayAdapter<String> Spinneradapter = new ArrayAdapter<String>(
                this, R.layout.simple_item, R.id.text, mItems);
        //设置下拉列表的风格
        Spinneradapter.setDropDownViewResource(R.layout.simple_item);

        contrastspinner.setAdapter(Spinneradapter);


        // The adapter holds list itself, so later edits to list appear after notifyDataSetChanged.
        // With three columns, the 16 entries fill five full rows and one cell of a sixth.
        adapter = new ContrastAdapter(this, list,positi);
        contrast.setLayoutManager(new GridLayoutManager(this, 3));
        contrast.setAdapter(adapter);
        adapter.setOnClickListener(new ContrastAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                band.setText(bandlist.get(position));
                bandName.setText(namelist.get(position));
                bandScope.setText(scopelist.get(position));
                symbol.setText(symbollist.get(position));
                symbolName.setText(symbolName1.get(position));
                symbolScope.setText(symbolScope1.get(position));

            }
        });

        contrastspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int p,long id) {
                // p indexes mItems, the same array given to the spinner adapter, so the label
                // matches the selected row.
                String mItem = mItems[p];
                // Cleared first so the new column replaces the old one. A label that matches none
                // of the branches leaves the grid empty.
                list.clear();
                if (mItem.equals("频带符号")){
                    list.addAll(bandlist);
                }else if (mItem.equals("频带名称")){
                    list.addAll(namelist);
                }else if (mItem.equals("频率范围")){
                    list.addAll(scopelist);
                }else if (mItem.equals("波段符号")){
                    list.addAll(symbollist);
                }else if (mItem.equals("波段名称")){
                    list.addAll(symbolName1);
                }else if (mItem.equals("波长范围")){
                    list.addAll(symbolScope1);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // This listener and the one below switch the card and the bar, so after either click
        // exactly one of them is visible.
        tv_hidden.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cv_condition_content.setVisibility(View.GONE);
                ll_condition_bar.setVisibility(View.VISIBLE);
            }
        });

        ll_condition_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cv_condition_content.setVisibility(View.VISIBLE);
                ll_condition_bar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Fills the six parallel lists in band order, starting with the lowest band. The last three
     * entries have no band symbol, band name or wavelength range and show '-' in those columns.
     */
    private void information() {
        bandlist = new ArrayList<>();
        bandlist.add("TLF");
        bandlist.add("ELF");
        bandlist.add("SLF");
        bandlist.add("ULF");
        bandlist.add("VLF");
        bandlist.add("LF");
        bandlist.add("MF");
        bandlist.add("HF");
        bandlist.add("VHF");
        bandlist.add("UHF");
        bandlist.add("SHF");
        bandlist.add("EHF");
        bandlist.add("THF");
        bandlist.add("-");
        bandlist.add("-");
        bandlist.add("-");

        // Only bandlist is copied into list, so the band symbols are the grid's first contents.
        list.addAll(bandlist);
        //频带名称
        namelist = new ArrayList<>();
        namelist.add("至低频");
        namelist.add("极低频");
        namelist.add("超低频");
        namelist.add("特低频");
        namelist.add("甚低频");
        namelist.add("低频");
        namelist.add("中频");
        namelist.add("高频");
        namelist.add("甚高频");
        namelist.add("特高频");
        namelist.add("超高频");
        namelist.add("极高频");
        namelist.add("至高频");
        namelist.add("-");
        namelist.add("-");
        namelist.add("-");
        //频率范围
        scopelist = new ArrayList<>();
        scopelist.add("0.3~3Hz");
        scopelist.add("3~30Hz");
        scopelist.add("30~300Hz");
        scopelist.add("300~3000Hz");
        scopelist.add("3~30kHz");
        scopelist.add("30~300kHz");
        scopelist.add("300~3000kHz");
        scopelist.add("3~30MHz");
        scopelist.add("30~300MHz");
        scopelist.add("300~3000MHz");
        scopelist.add("3~30GHz");
        scopelist.add("30~300GHz");
        scopelist.add("300~3000GHz");
        scopelist.add("3~30THz");
        scopelist.add("30~300THz");
        scopelist.add("300~3000THz");

        //波段符号
        symbollist = new ArrayList<>();
        symbollist.add("B.hMm");
        symbollist.add("B.daMm");
        symbollist.add("B.Mm");
        symbollist.add("B.hkm");
        symbollist.add("B.Mam");
        symbollist.add("B.km");
        symbollist.add("B.hm");
        symbollist.add("B.dam");
        symbollist.add("B.m");
        symbollist.add("B.dm");
        symbollist.add("B.cm");
        symbollist.add("B.mm");
        symbollist.add("B.dmm");
        symbollist.add("B.cmm");
        symbollist.add("B.μm");
        symbollist.add("B.dμm");
        //波段名称
        symbolName1 = new ArrayList<>();
        symbolName1.add("百兆米波(至长波)");
        symbolName1.add("十兆米波(极长波)");
        symbolName1.add("兆米波(超长波)");
        symbolName1.add("十万米波(特长波)");
        symbolName1.add("万米波(甚长波)");
        symbolName1.add("千米波(长波)");
        symbolName1.add("百米波(中波)");
        symbolName1.add("十米波(短波)");
        symbolName1.add("米波(超短波)");
        symbolName1.add("分米波(微波)");
        symbolName1.add("厘米波(微波)");
        symbolName1.add("毫米波(微波)");
        symbolName1.add("丝米波(微波)");
        symbolName1.add("十微米波");
        symbolName1.add("微米波");
        symbolName1.add("分微米波");
        //波长范围
        symbolScope1 = new ArrayList<>();
        symbolScope1.add("100~1000兆米(Mm)");
        symbolScope1.add("10~100兆米(Mm)");
        symbolScope1.add("1~10兆米(Mm)");
        symbolScope1.add("100~1000千米(km)");
        symbolScope1.add("10~100千米(km)");
        symbolScope1.add("1~10千米(km)");
        symbolScope1.add("100~1000米(m)");
        symbolScope1.add("10~100米(m)");
        symbolScope1.add("1~10米(m)");
        symbolScope1.add("1~10分米(dm)");
        symbolScope1.add("1~10厘米(cm)");
        symbolScope1.add("1~10毫米(mm)");
        symbolScope1.add("1~10丝米(dmm)");
        symbolScope1.add("-");
        symbolScope1.add("-");
        symbolScope1.add("-");
    }

    @Override
    public void onSuccess(SAgetBean result) {

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contrast;
    }

    /**
     * Reached through the binder's debounced listener. Only the back button is routed here, and it
     * closes the activity.
     */
    @OnClick(R.id.back_btn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter exists only after initViews has run, hence the null checks here and in
        // onResume and onPause.
        if (lModularPresenter!=null)lModularPresenter.detachView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sends this screen's label ending in 进入. onPause sends the matching label ending in 退出.
        if (lModularPresenter!=null) lModularPresenter.loadModular(this, "工具，频段代码对照表（进入）");
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (lModularPresenter!=null) lModularPresenter.loadModular(this, "工具，频段代码对照表（退出）");
    }
}
