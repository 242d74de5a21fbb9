/*
 * Fragment that shows, for one of five station types chosen by the "id" argument, a spinner of
 * interference sources and draws each source's protection distance as circles on a Baidu map.
 * onCreateViewLazy fills a label-to-kilometre map for the tab, copies it into the parallel lists
 * keylist and keys, starts location updates, and wires the map-move and spinner listeners. The
 * first location fix centres the map, sets mCenterLatLng and draws row 0. After that, a spinner
 * choice redraws the circles at mCenterLatLng and picks a zoom from the distance, and each
 * finished map move redraws them at the new centre. Tabs 0, 1 and 4 draw one circle from the
 * shared radius banjin, while tabs 2 and 3 split "a/b/c" or "a/b" strings into the gradeDistance
 * fields and draw one circle per part.
 */
package com.belrolin.zipu.ui.main.utils.position5;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.DotOptions;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.LazyFragment;
import com.belrolin.zipu.ui.main.home.ReadPdfActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Expects getInstance to have set "id" to a value from 0 to 4. With any other id the spinner stays
 * empty, selections do nothing, and map moves reach the default case, which draws one circle of
 * radius banjin while it is still 0.
 */
public class TabFragment1 extends LazyFragment {
    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.two)
    TextView two;
    @BindView(R.id.one)
    TextView one;
    @BindView(R.id.therr)
    TextView therr;
    @BindView(R.id.lintear)
    LinearLayout lintear;
    @BindView(R.id.value)
    TextView value;
    @BindView(R.id.mTexturemap)
    TextureMapView mapView;
    @BindView(R.id.teview)
    TextView teview;
    @BindView(R.id.image)
    ImageView image;
    Unbinder unbinder;
    @BindView(R.id.ll_condition_bar)
    LinearLayout ll_condition_bar;
    @BindView(R.id.cv_condition_content)
    CardView cv_condition_content;
    @BindView(R.id.tv_hidden)
    TextView tv_hidden;
    /**
     * Map controller taken from mapView in onCreateViewLazy; every overlay and camera change in
     * this class goes through it.
     */
    BaiduMap mBaiduMap;
    /**
     * Created in setLocalhost and stopped in onDestroyViewLazy, so setLocalhost must have run
     * before the view is destroyed.
     */
    LocationClient mLocClient;
    // 定位相关
    public MyLocationListenner myListener = new MyLocationListenner();
    private MyLocationData locData;
    /**
     * Stays true until the first location fix is handled, and the listener acts only while it is
     * true. onCreateViewLazy sets it back to true, so a rebuilt view recentres on its next fix.
     */
    boolean isFirstLoc = true;

    /**
     * Centre for every circle drawn. It is null until the first fix or the first map move, and
     * spinner selections are ignored while it is null.
     */
    private LatLng mCenterLatLng;
    /**
     * Station type read from the "id" argument; it is -1 only before onCreateViewLazy runs.
     */
    private int tabId = -1;
    private DotOptions dotOptions;
    /**
     * keys and keylist are filled in one loop over the same map, so a position i in the spinner,
     * in keylist and in keys always refers to the same row.
     */
    private ArrayList<String> keys;//存放距离值
    private ArrayList<String> keylist;//存放key
    /**
     * gradeDistance1 to gradeDistance3 keep the last chosen per-grade distances (km strings) for tabs 2 and 3, so a map
     * move can redraw the same circles. Each is "0" until a row is chosen.
     */
    private String gradeDistance1 = "0";
    private String gradeDistance2 = "0";
    private String gradeDistance3 = "0";
    /**
     * Tells the first location fix to draw row 0 for the current tab; the listener clears it
     * before drawing.
     */
    boolean firstRowPending = true;
    /**
     * A fresh builder is assigned on every selection and on the first fix, so no earlier target or
     * zoom carries over.
     */
    MapStatus.Builder builder;
    //设置半径
    private int banjin = 0;

    public TabFragment1() {

    }

    /**
     * Passes the station type through the arguments bundle, where it survives fragment recreation;
     * onCreateViewLazy reads it back with getInt("id").
     */
    public static TabFragment1 getInstance(int id) {

        TabFragment1 fragment1 = new TabFragment1();
        Bundle bundles = new Bundle();
        bundles.putInt("id", id);
        fragment1.setArguments(bundles);
        return fragment1;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_one);
        //设置半透明背景
        lintear.getBackground().setAlpha(80);
        // Reset for each new view so the next fix recentres the map and draws the first row again.
        isFirstLoc = true;
        // getArguments() must be non-null here, so the fragment has to be created through
        // getInstance.
        tabId = getArguments().getInt("id");
        //去除缩放
        mapView.showZoomControls(false);

        mBaiduMap = mapView.getMap();
        // Turns off the tilt gesture; setLocalhost also animates overlook to 0, so the map stays
        // flat.
        mBaiduMap.getUiSettings().setOverlookingGesturesEnabled(false);
        //收起条件面板
        tv_hidden.setOnClickListener(new View.OnClickListener() {
            // The two click listeners swap visibility between the condition card and the collapsed
            // bar: each click shows one and hides the other.
            @Override
            public void onClick(View view) {
                //隐藏卡片
                cv_condition_content.setVisibility(View.GONE);
                //展开图盒
                ll_condition_bar.setVisibility(View.VISIBLE);

            }
        });
        // 展开条件面板
        ll_condition_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //显示卡片
                cv_condition_content.setVisibility(View.VISIBLE);
                //隐藏图盒
                ll_condition_bar.setVisibility(View.GONE);
            }
        });


        // LinkedHashMap keeps insertion order, so the spinner lists rows in the order they are put
        // below, and row 0 is the first entry put.
        Map<String, String> map = new LinkedHashMap<>();
        map.clear();
        //根据页面传入的不同的值加载不同的数据 从而达到功能的重用
        switch (tabId) {
            // Tabs 0, 1 and 4 store one distance in km per source. Tab 2 stores three grades as
            // "a/b/c" and tab 3 two bands as "a/b"; the selection and location code split these on
            // "/".
            case 0://超短波动中通电台
                firstRowPending = true;
                map.put("调频广播1KW以上", "10");
                map.put("调频广播1KW以下", "6");
                map.put("电器化铁路", "0.3");
                map.put("二级以上公路", "0.3");
                map.put("高压输电线100KV", "0.2");
                map.put("高压输电线250~330KV", "0.25");
                map.put("高压输电线500KV", "0.3");
                map.put("工业科技医疗设备", "0.8");
                value.setText("说明: 提供对VHF/UHF频段航空无线电通信台站与周边电磁环境的防护距离。");
                teview.setText(" 【依据】 GJBz20093-92VHFUHF航空无线电通信台站电磁环境要求");
                break;
            case 1://导航台
                firstRowPending = true;
                map.put("3m以上的建筑物及公路", "0.05");
                map.put("铁路、架空低压电力线、通信线缆、110kV以下架空高压输电线", "0.15");
                map.put("110kV以上高压架空线路", "0.5");
                map.put("山丘、堤坝", "0.3");
                value.setText("说明: 提供航空无线电导航台中的无方向信标台对电磁干扰源之间的防护距离。其余超短波定向台、航向信标台、下滑信标台、指点信标台、方位台、仰角台、全向信标台、测距仪台、塔康导航台、分米波进程导航台、分米波航向测距信标台、分米波下滑信标台、精密进场雷达站的防护距离请参阅【依据】。");
                teview.setText(" 【依据】 GB6364-2013航空无线电导航台（站）电磁环境要求");
                break;
            case 2://短波无线电收信台对测向台
                firstRowPending = true;
                map.put("500kV高压架空线路", "2/1.1/0.7");
                map.put("220-330高压架空线路", "1.6/0.8/0.6");
                map.put("110kV高压架空线路", "1.0/0.6/0.5");
                map.put("高速及一级公路", "1.0/0.7/0.5");
                map.put("二级公路", "0.8/0.5/0.3");
                map.put("一般工业科学医疗设备", "3/1.4/0.7");
                map.put("多台大功率设备", "5/3.5/1.5");
                // Tabs 2 and 3 show several distance labels at once, so two, one and therr are
                // made visible here for tab 2, only two and one for tab 3, and the image is moved
                // down.
                image.setPadding(0, 15, 0, 0);
                two.setVisibility(View.VISIBLE);
                one.setVisibility(View.VISIBLE);
                therr.setVisibility(View.VISIBLE);
                value.setText("说明: 提供短波无线电收信台对电磁干扰源之间的防护距离。");
                teview.setText(" 【依据】 GB13614-2012短波无线电收信台(站)及测向台(站)电磁环境要求");
                break;
            case 3://收信台对接收台
                firstRowPending = true;
                map.put("500kV高压架空输电线路", "1.6/1");
                map.put("220-330kV高压架空输电线路", "1.2/0.8");
                map.put("110kV高压架空输电线路", "1/0.7");
                map.put("500kV高压变电站", "3/1.2");
                map.put("220-330kV高压变电站", "1.6/0.8");
                map.put("110kV高压变电站", "1.4/0.7");
                map.put("电气化铁路", "0.8/0.7");
                map.put("非电气化铁路", "0.6/0.5");
                map.put("高速、一级汽车公路", "1.0/0.7");
                map.put("二级公路", "0.8/0.7");
                map.put("高频热合机", "1.2/1.2");
                map.put("100kW以下高频炉", "0.5/0.5");
                map.put("10kW以下工业电焊", "0.5/0.5");
                map.put("1kW以下超高频理疗机", "1.0/1.0");
                map.put("1kW以下农用电力设备", "0.5/0.5");

                image.setPadding(0, 15, 0, 0);
                two.setVisibility(View.VISIBLE);
                one.setVisibility(View.VISIBLE);
                value.setText("说明: 提供工作在80-3000MHz频段内的对空情报雷达站和其他无线电业务之间的防护距离。");
                teview.setText(" 【依据】 GB13618-92对空情报雷达站电磁环境保护要求");
                break;
            case 4://短波无线电测向台对电磁干扰源之间
                firstRowPending = true;
                map.put("500kV高压架空送电线", "2");
                map.put("220-330高压架空送电线", "1.6");
                map.put("110kV高压架空送电线", "1");
                map.put("220-380V架空配电线", "0.5");
                map.put("架空通信/广播线路", "0.6");
                map.put("非电气化铁道", "0.5");
                map.put("电气化铁道", "1.2");
                map.put("一般工业科学医疗设备", "3");
                map.put("多台大功率设备", "5");
                map.put("高速、一级公路", "1");
                map.put("二级公路", "0.8");
                map.put("三级公路", "0.5");
                map.put("小型农用电力机械设备", "0.5");
                map.put("不高于2m金属导线栅栏", "0.4");
                map.put("3m以下金属屋顶平房", "0.5");
                map.put("3m以下非金属屋顶平房", "0.3");
                map.put("10m以下金属屋顶楼房", "0.9");
                map.put("10m以下非金属屋顶楼房", "0.6");
                map.put("高大金属建筑物", "1.8");
                map.put("5m宽水渠", "0.5");
                map.put("小片树林", "0.5");
                map.put("小村庄", "1");
                map.put("城市", "5");
                map.put("池塘", "1");
                map.put("河流", "1");
                map.put("湖泊", "2");
                map.put("海岸", "5");
                value.setText("说明: 提供短波无线电测向台对电磁干扰源之间的防护距离。");
                teview.setText(" 【依据】 GB13614-2012短波无线电收信台(站)及测向台(站)电磁环境要求");
                break;
        }
        // Opens the reference document for the current tab, so the extras chosen by tabId must
        // match the text shown in teview for that tab. Tabs 2 and 4 pass the same pdf, name and xh
        // values.
        teview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ReadPdfActivity.class);
                //根据页面打开对应的标准文档
                switch (tabId) {
                    case 0:
                        intent.putExtra("pdf", "https://standards.example:443/file/standard/106.pdf");
                        intent.putExtra("name", "GJBz20093-92VHFUHF航空无线电通信台站电磁环境要求");
                        intent.putExtra("keywords", "VHFUHF,航空无线电,通信,台站,电磁环境,要求");
                        intent.putExtra("xh", "106");
                        intent.putExtra("status", "1");
                        intent.putExtra("bbh", "");
                        break;
                    case 1:
                        intent.putExtra("pdf", "https://standards.example:443/file/standard/7.pdf");
                        intent.putExtra("name", "GB6364-2013航空无线电导航台（站）电磁环境要求");
                        intent.putExtra("keywords", "航空,无线电,导航台（站）,电磁环境,要求");
                        intent.putExtra("xh", "7");
                        intent.putExtra("status", "1");
                        intent.putExtra("bbh", "");

                        break;
                    case 2:
                        intent.putExtra("pdf", "https://standards.example:443/file/standard/3.pdf");
                        intent.putExtra("name", "GB13614-2012短波无线电收信台(站)及测向台(站)电磁环境要求");
                        intent.putExtra("keywords", "短波,无线电,收信台(站),测向台(站),电磁环境,要求");
                        intent.putExtra("xh", "3");
                        intent.putExtra("status", "1");
                        intent.putExtra("bbh", "");
                        break;
                    case 3:
                        intent.putExtra("pdf", "https://standards.example:443/file/standard/4.pdf");
                        intent.putExtra("name", "GB13618-92对空情报雷达站电磁环境保护要求");
                        intent.putExtra("keywords", "对空,情报,雷达站,电磁环境,保护,要求");
                        intent.putExtra("xh", "4");
                        intent.putExtra("status", "1");
                        intent.putExtra("bbh", "");
                        break;
                    case 4:
                        intent.putExtra("pdf", "https://standards.example:443/file/standard/3.pdf");
                        intent.putExtra("name", "GB13614-2012短波无线电收信台(站)及测向台(站)电磁环境要求");
                        intent.putExtra("keywords", "短波,无线电,收信台(站),及测向台(站),电磁环境,要求");
                        intent.putExtra("xh", "3");
                        intent.putExtra("status", "1");
                        intent.putExtra("bbh", "");
                        break;
                }
                // Added for every tab. For a tabId outside 0 to 4 this is the only extra set
                // before the activity starts.
                intent.putExtra("type", "1");
                startActivity(intent);
            }
        });
        keys = new ArrayList<>();
        keylist = new ArrayList<>();//新建一个集合用来存放key
        // If the map is empty because tabId is outside 0 to 4, both lists stay empty and the
        // spinner has no rows.
        for (Map.Entry<String, String> item : map.entrySet()) {
            keys.add(item.getValue().toString());  //遍历并把距离值存入集合中
            keylist.add(item.getKey().toString());  //spinner中显示的是key
        }
        // Must come after keys is filled, because the listener's first-row step reads keys.get(0)
        // as soon as a fix arrives.
        setLocalhost();

        // Keeps the circles following the map centre. The start and finish callbacks both store
        // the centre, but only the finish callback redraws.
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            /**
             * 地图状态改变开始时的回调
             * @param mapStatus 地图状态改变开始时的地图状态
             */
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {
                // 在用户操作期间，地图状态发生了改变，需要设置覆盖物的位置为地图的中心点
                mCenterLatLng = mapStatus.target;
            }

            /**
             * 地图状态改变开始时的回调
             * @param mapStatus 地图状态改变开始时的地图状态
             */
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int reason) {

            }

            /**
             * 地图状态变化中的回调
             * @param mapStatus 地图状态改变中的地图状态
             */
            @Override
            public void onMapStatusChange(MapStatus mapStatus) {

            }

            /**
             * 地图状态改变结束时的回调
             * @param mapStatus 地图状态改变结束后的地图状态
             */
            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                // 在用户操作期间，地图状态发生了改变结束，需要设置覆盖物的位置为地图的中心点
                mCenterLatLng = mapStatus.target;
                float zoom = mBaiduMap.getMapStatus().zoom;
                // Tabs 0, 1 and 4 redraw through updateMapState, which clears the map itself. Tabs
                // 2 and 3 clear first because the per-grade draw methods only add overlays.
                switch (tabId) {
                    case 0://超段波动中通电台
                        updateMapState(mCenterLatLng);
                        break;
                    case 1://导航台
                        updateMapState(mCenterLatLng);
                        break;
                    case 2://短波无限电收信台
                        mBaiduMap.clear();

                        // Example for tab 2 after row "2/1.1/0.7": circles of 2000, 1100 and 700 m
                        // are redrawn around the new centre.
                        updateMapState1(mCenterLatLng, gradeDistance1);
                        updateMapState3(mCenterLatLng, gradeDistance2);
                        updateMapState4(mCenterLatLng, gradeDistance3);
                        break;
                    case 3://收信台
                        mBaiduMap.clear();
                        // Before any row has been drawn, the grade fields are still "0", so a move
                        // draws zero-radius circles and the labels read 0.0km.
                        updateMapState1(mCenterLatLng, gradeDistance1);
                        updateMapState3(mCenterLatLng, gradeDistance2);
                        break;
                    case 4:
                        //收信在同一个中心点
                        updateMapState(mCenterLatLng);
                        break;
                    // Reached only when tabId is outside 0 to 4, where banjin is still 0.
                    default:
                        updateMapState(mCenterLatLng);
                        break;

                }
            }
        });

        //给spinner添加数据
        ArrayAdapter<String> adapter1 = new ArrayAdapter<>(getActivity(),
                R.layout.myspinner, keylist);
        //设置下拉列表的风格
        adapter1.setDropDownViewResource(R.layout.myspinner);
        //将adapter1添加到spinner中
        spinner.setAdapter(adapter1);
        //spinner的点击事件
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Redraws the circles for row i and zooms to fit them. Nothing happens until
            // mCenterLatLng is set by a fix or a map move, so a selection callback that arrives
            // earlier is dropped, and row 0 is drawn by the location listener instead.
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (mCenterLatLng != null) {
                    switch (tabId) {
                        case 0://超段波动中通电台
                            // Example: row "10" sets banjin to 10000 m and, because 10 is over 5,
                            // zooms to 12; row "0.3" sets 300 m and zooms to 16.
                            builder = new MapStatus.Builder();
                            //点击之后重新设置半径
                            banjin = (int) (Double.parseDouble(keys.get(i)) * 1000);
                            //刷新地图
                            updateMapState(mCenterLatLng);
                            //设置距离
                            Float aFloat = Float.valueOf(keys.get(i));
                            // Single-distance tabs show only the two label and hide one and therr.
                            two.setVisibility(View.VISIBLE);
                            //设置字体显示的距离
                            two.setText(keys.get(i) + "km");
                            one.setVisibility(View.GONE);
                            therr.setVisibility(View.GONE);
                            //根据半径设置缩放比例
                            if (aFloat > 5) {
                                builder.target(mCenterLatLng).zoom(12.0f).target(mCenterLatLng);
                                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                            } else {
                                builder.target(mCenterLatLng).zoom(16.0f);
                                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                            }
                            break;
                        case 1://导航台

                            // The four tab 1 rows get the labels 50m, 150m, 0.5km and 300m by
                            // position, not from keys, so reordering the tab 1 entries needs the
                            // same change here.
                            builder = new MapStatus.Builder();
                            //点击之后重新设置半径
                            banjin = (int) (Double.parseDouble(keys.get(i)) * 1000);
                            two.setVisibility(View.VISIBLE);
                            switch (i) {
                                case 0:
                                    two.setText("50m");
                                    break;
                                case 1:
                                    two.setText("150m");
                                    break;
                                case 2:
                                    two.setText("0.5km");
                                    break;
                                case 3:
                                    two.setText("300m");
                                    break;
                            }
                            one.setVisibility(View.GONE);
                            therr.setVisibility(View.GONE);
                            //刷新地图
                            updateMapState(mCenterLatLng);
                            //根据半径设置缩放比例
                            if (Double.valueOf(keys.get(i)) > 0.4) {
                                // Zoom steps: a distance over 0.4 km gives 16 and one over 0.05
                                // gives 15. The 0.05 km row is not over 0.05, so it gets 25.
                                builder.target(mCenterLatLng).zoom(16.0f);
                            } else if (Double.valueOf(keys.get(i)) > 0.05) {
                                builder.target(mCenterLatLng).zoom(15.0f);
                            } else {
                                builder.target(mCenterLatLng).zoom(25.0f);
                            }

                            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                            break;
                        case 2://短波无限电收信台

                            // Row "2/1.1/0.7" yields the grades "2", "1.1" and "0.7". An entry
                            // with fewer than three parts would throw
                            // ArrayIndexOutOfBoundsException here, so every tab 2 value must keep
                            // three.
                            String[] split = keys.get(i).split("/");
                            gradeDistance1 = split[0];
                            gradeDistance2 = split[1];
                            gradeDistance3 = split[2];
                            // These calls only add circles and set the labels two, one and therr;
                            // they do not clear earlier overlays.
                            updateMapState1(mCenterLatLng, gradeDistance1);
                            updateMapState3(mCenterLatLng, gradeDistance2);
                            updateMapState4(mCenterLatLng, gradeDistance3);
                            //根据半径设置缩放比例
                            builder = new MapStatus.Builder();
                            // Zoom follows the first grade only. "2" is neither below 1 nor above
                            // 3, so the final branch sets 14; "5" gives 13 and "0.8" gives 16.
                            if (Double.parseDouble(gradeDistance1) > 1 && Double.parseDouble(gradeDistance1) < 2) {
                                builder.target(mCenterLatLng).zoom(15.0f);
                            }
                            if (Double.parseDouble(gradeDistance1) < 1) {
                                builder.target(mCenterLatLng).zoom(16.0f);
                            } else if (Double.parseDouble(gradeDistance1) > 3) {
                                builder.target(mCenterLatLng).zoom(13.0f);
                            } else {
                                builder.target(mCenterLatLng).zoom(14.0f);
                            }
                            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                            break;
                        case 3://收信台
                            // Tab 3 rows carry two bands, so only two circles are drawn and therr
                            // is hidden.
                            String[] split1 = keys.get(i).split("/");
                            gradeDistance1 = split1[0];
                            gradeDistance2 = split1[1];
                            //刷新地图
                            updateMapState1(mCenterLatLng, gradeDistance1);
                            updateMapState3(mCenterLatLng, gradeDistance2);
                            therr.setVisibility(View.GONE);
                            //根据半径设置缩放比例
                            builder = new MapStatus.Builder();
                            if (Double.parseDouble(gradeDistance1) > 1 && Double.parseDouble(gradeDistance1) < 2) {
                                builder.target(mCenterLatLng).zoom(15.0f);
                            }
                            // Zoom follows the first band: "0.8" gives 16, and any value of 1 or
                            // more, such as "1.6" or "3", gives 14.
                            if (Double.parseDouble(gradeDistance1) < 1) {
                                builder.target(mCenterLatLng).zoom(16.0f);
                            } else {
                                builder.target(mCenterLatLng).zoom(14.0f);
                            }
                            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                            break;
                        case 4://短波无限电（测向台）对电磁干扰之间

                            // Same single-circle flow as tab 0, with the tab 2 zoom steps: "5"
                            // gives banjin 5000 and zoom 13, and "0.5" gives 500 and zoom 16.
                            builder = new MapStatus.Builder();
                            //点击之后重新设置半径
                            banjin = (int) (Double.parseDouble(keys.get(i)) * 1000);
                            two.setVisibility(View.VISIBLE);
                            //设置字体显示的距离
                            if (keylist.get(i).equals("小片树林")) {
                                // Only this row is shown in metres. Every other row, including the
                                // other 0.5 km rows, is shown as its keys value plus "km".
                                two.setText("500m");
                            } else {
                                two.setText(keys.get(i) + "km");
                            }
                            one.setVisibility(View.GONE);
                            therr.setVisibility(View.GONE);
                            //刷新地图
                            updateMapState(mCenterLatLng);


                            //根据半径设置缩放比例
                            if (Double.parseDouble(keys.get(i)) > 1 && Double.parseDouble(keys.get(i)) < 2) {
                                builder.target(mCenterLatLng).zoom(15.0f);
                            }
                            if (Double.parseDouble(keys.get(i)) < 1) {
                                builder.target(mCenterLatLng).zoom(16.0f);
                            } else if (Double.parseDouble(keys.get(i)) > 3) {
                                builder.target(mCenterLatLng).zoom(13.0f);
                            } else {
                                builder.target(mCenterLatLng).zoom(14.0f);
                            }
                            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                            break;
                    }

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    /**
     * 更新地图状态显示面板
     *
     * @param latLng
     */
    private void updateMapState(LatLng latLng) {
        // Clears every overlay, including circles drawn by the per-grade methods, then draws one
        // circle of banjin metres around latLng, so callers must set banjin first.
        mBaiduMap.clear();
        if (!isFirstLoc) {
            //获取缩放大小,并略微缩小
            float zoom = mBaiduMap.getMapStatus().zoom;
            int level = Math.round(zoom) - 3;

        }

        //以当前半径画圆
        OverlayOptions ooCircle = new CircleOptions().fillColor(0x384D73B3)
                .center(latLng).stroke(new Stroke(3, 0x784D73B3)).radius(banjin);
        mBaiduMap.addOverlay(ooCircle);
    }

    //短波无限电收信台
    private void updateMapState1(LatLng latLng, String one) {
        // Turns a km string into whole metres by truncation, so "1.1" becomes 1100. The label two
        // shows the parsed double, so "2" appears as 2.0km. A non-numeric string throws
        // NumberFormatException, and the circle is added without clearing the map.
        double v = Double.parseDouble(one);
        int value;
        if (v >= 1) {
            value = (int) (v * 1000);
        } else {
            value = (int) (v * 1000);
        }
        // Tab 3 labels its bands by frequency range, and the other tabs label theirs by grade.
        if (tabId == 3) {
            two.setText("80-300MHz（" + v + "km）");
        } else {
            two.setText("一级台（" + v + "km）");
        }

        if (!isFirstLoc) {
            //获取缩放大小,并略微缩小
            float zoom = mBaiduMap.getMapStatus().zoom;
            int level = Math.round(zoom) - 3;
        }
        OverlayOptions ooCircle = new CircleOptions().fillColor(0x384D73B3)
                .center(latLng).stroke(new Stroke(3, 0x784D73B3)).radius(value);
        mBaiduMap.addOverlay(ooCircle);
    }

    //短波无限电收信台
    private void updateMapState3(LatLng latLng, String three) {
        // Same conversion as updateMapState1, applied to the second part, with the label written
        // to one.
        double v = Double.parseDouble(three);
        int value;
        if (v >= 1) {
            value = (int) (v * 1000);
        } else {
            value = (int) (v * 1000);
        }
        if (tabId == 3) {
            one.setText("300-3000MHz（" + v + "km）");
        } else {
            one.setText("二级台（" + v + "km）");
        }
        if (!isFirstLoc) {
            //获取缩放大小,并略微缩小
            float zoom = mBaiduMap.getMapStatus().zoom;
            int level = Math.round(zoom) - 3;
        }
        OverlayOptions ooCircle = new CircleOptions().fillColor(0x384D73B3)
                .center(latLng).stroke(new Stroke(3, 0x784D73B3)).radius(value);
        mBaiduMap.addOverlay(ooCircle);
    }

    //短波无限电收信台
    private void updateMapState4(LatLng latLng, String three) {
        // Third-part circle, whose label goes to therr with no tab check; every call comes from a
        // tab 2 branch.
        double v = Double.parseDouble(three);
        int value;
        if (v >= 1) {
            value = (int) (v * 1000);
        } else {
            value = (int) (v * 1000);
        }
        therr.setText("三级台（" + v + "km）");
        if (!isFirstLoc) {
            //获取缩放大小,并略微缩小
            float zoom = mBaiduMap.getMapStatus().zoom;
            int level = Math.round(zoom) - 3;
        }

        OverlayOptions ooCircle = new CircleOptions().fillColor(0x384D73B3)
                .center(latLng).stroke(new Stroke(3, 0x784D73B3)).radius(value);
        mBaiduMap.addOverlay(ooCircle);
    }

    /**
     * Turns on the my-location layer and starts the location client with myListener, which does
     * its work on the first fix only. Must run after mBaiduMap is assigned.
     */
    private void setLocalhost() {

        //设置为可定位模式
        mBaiduMap.setMyLocationEnabled(true);

        // 定位初始化
        mLocClient = new LocationClient(getActivity());
        //注册监听函数
        mLocClient.registerLocationListener(myListener);

        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        // Asks for a fix every 1000 ms, so the listener keeps being called after the first fix and
        // relies on isFirstLoc to ignore the rest.
        option.setScanSpan(1000);
        option.setIsNeedAddress(true);
        // 返回全部地址信息
        option.setAddrType("all");
        option.setEnableSimulateGps(true);//是否使用仿真gps
        mLocClient.setLocOption(option);
        mLocClient.start();

        //设置地图俯视角为0
        MapStatus.Builder builder = new MapStatus.Builder();
        // A local builder, separate from the field builder, used only to set overlook to 0.
        builder.overlook(0);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * The map view is sent the host's pause and resume through these two hooks.
     */
    @Override
    protected void onPauseLazy() {
        super.onPauseLazy();
        mapView.onPause();

    }

    @Override
    protected void onResumeLazy() {
        mapView.onResume();
        super.onResumeLazy();
        mapView.setVisibility(View.VISIBLE);

    }

    @Override
    protected void onFragmentStopLazy() {
        super.onFragmentStopLazy();
    }

    /**
     * Location delivery is stopped before the map is destroyed. mapView is then nulled so that any
     * fix still arriving is dropped by the listener's null check.
     */
    @Override
    protected void onDestroyViewLazy() {
        mLocClient.unRegisterLocationListener(myListener);
        mLocClient.stop();
        mBaiduMap.setMyLocationEnabled(false);
        mapView.onDestroy();
        mapView = null;
        super.onDestroyViewLazy();
    }

    /**
     * 定位SDK监听函数
     */
    public class MyLocationListenner implements BDLocationListener {

        /**
         * Only the first fix for each view does work. It centres the map at zoom 16, stores the
         * centre for later selections and map moves, and, if firstRowPending is set, draws row 0
         * the way onItemSelected does.
         */
        @Override
        public void onReceiveLocation(BDLocation location) {
            // map view 销毁后不在处理新接收的位置
            if (location == null || mapView == null) {
                // Skips null fixes, and any fix that arrives after onDestroyViewLazy has nulled
                // mapView.
                return;
            }
            if (isFirstLoc) {
                // Cleared first, so every later periodic fix skips this block.
                isFirstLoc = false;
                //  *动画方式的移动(更新）

                LatLng point = new LatLng(location.getLatitude(), location.getLongitude());
                // Once this is set, spinner selections take effect; they are ignored while it is
                // null.
                mCenterLatLng = point;
                //地图状态构造器
                MapStatus.Builder builder = new MapStatus.Builder();
                //  目标位置，目标位置可以是坐标,注意地图状态中的目标位置与地图中地图正中心并非是同一点，还是要看地图的缩放比例
                builder.target(point).zoom(16);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                //进入加载第一项
                if (firstRowPending) {
                    // Cleared before drawing, so the first row is drawn at most once per view.
                    firstRowPending = false;
                    switch (tabId) {
                        case 0://超段波动中通电台
                            // Tab 0 row 0 is "10", which gives banjin 10000, the label "10km" and
                            // zoom 12.
                            builder = new MapStatus.Builder();
                            //设置半径
                            banjin = (int) (Double.parseDouble(keys.get(0)) * 1000);
                            //刷新地图
                            updateMapState(point);
                            //设置距离
                            Float aFloat = Float.valueOf(keys.get(0));
                            two.setVisibility(View.VISIBLE);
                            //设置字体显示的距离
                            two.setText(keys.get(0) + "km");
                            one.setVisibility(View.GONE);
                            therr.setVisibility(View.GONE);
                            //根据半径设置缩放比例
                            if (aFloat > 5) {
                                builder.target(point).zoom(12.0f);
                                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                            } else {
                                builder.target(point).zoom(16.0f);
                                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                            }
                            break;
                        case 1://导航台

                            // Tab 1 row 0 is "0.05": banjin 50, the label "50m", and because 0.05
                            // is not over 0.05 the zoom is 25.
                            builder = new MapStatus.Builder();
                            //设置半径
                            banjin = (int) (Double.parseDouble(keys.get(0)) * 1000);
                            two.setVisibility(View.VISIBLE);
                            two.setText("50m");
                            one.setVisibility(View.GONE);
                            therr.setVisibility(View.GONE);
                            //刷新地图
                            updateMapState(point);
                            //根据半径设置缩放比例
                            if (Double.valueOf(keys.get(0)) > 0.4) {
                                builder.target(point).zoom(16.0f);
                            } else if (Double.valueOf(keys.get(0)) > 0.05) {
                                builder.target(point).zoom(15.0f);
                            } else {
                                builder.target(point).zoom(25.0f);
                            }

                            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                            break;
                        case 2://短波无限电收信台

                            // Tab 2 row 0 "2/1.1/0.7" draws circles of 2000, 1100 and 700 m and
                            // zooms to 14.
                            String[] split = keys.get(0).split("/");
                            gradeDistance1 = split[0];
                            gradeDistance2 = split[1];
                            gradeDistance3 = split[2];
                            updateMapState1(point, gradeDistance1);
                            updateMapState3(point, gradeDistance2);
                            updateMapState4(point, gradeDistance3);
                            //根据半径设置缩放比例
                            builder = new MapStatus.Builder();
                            if (Double.parseDouble(gradeDistance1) > 1 && Double.parseDouble(gradeDistance1) < 2) {
                                builder.target(point).zoom(15.0f);
                            }
                            if (Double.parseDouble(gradeDistance1) < 1) {
                                builder.target(point).zoom(16.0f);
                            } else if (Double.parseDouble(gradeDistance1) > 3) {
                                builder.target(point).zoom(13.0f);
                            } else {
                                builder.target(point).zoom(14.0f);
                            }
                            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                            break;
                        case 3://收信台
                            // Tab 3 row 0 "1.6/1" draws circles of 1600 and 1000 m; 1.6 is not
                            // below 1, so the zoom ends at 14.
                            String[] split1 = keys.get(0).split("/");
                            gradeDistance1 = split1[0];
                            gradeDistance2 = split1[1];
                            //刷新地图
                            updateMapState1(point, gradeDistance1);
                            updateMapState3(point, gradeDistance2);
                            therr.setVisibility(View.GONE);
                            //根据半径设置缩放比例
                            builder = new MapStatus.Builder();
                            if (Double.parseDouble(gradeDistance1) > 1 && Double.parseDouble(gradeDistance1) < 2) {
                                builder.target(point).zoom(15.0f);
                            }
                            if (Double.parseDouble(gradeDistance1) < 1) {
                                builder.target(point).zoom(16.0f);
                            } else {
                                builder.target(point).zoom(14.0f);
                            }
                            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                            break;
                        case 4://短波无限电（测向台）对电磁干扰之间
                            // Tab 4 row 0 "2" gives banjin 2000, the label "2km" and, being
                            // neither below 1 nor above 3, zoom 14.
                            builder = new MapStatus.Builder();
                            //设置半径
                            banjin = (int) (Double.parseDouble(keys.get(0)) * 1000);
                            two.setVisibility(View.VISIBLE);
                            //设置字体显示的距离
                            two.setText(keys.get(0) + "km");
                            one.setVisibility(View.GONE);
                            therr.setVisibility(View.GONE);
                            //刷新地图
                            updateMapState(point);
                            //根据半径设置缩放比例
                            if (Double.parseDouble(keys.get(0)) > 1 && Double.parseDouble(keys.get(0)) < 2) {
                                builder.target(point).zoom(15.0f);
                            }
                            if (Double.parseDouble(keys.get(0)) < 1) {
                                builder.target(point).zoom(16.0f);
                            } else if (Double.parseDouble(keys.get(0)) > 3) {
                                builder.target(point).zoom(13.0f);
                            } else {
                                builder.target(point).zoom(14.0f);
                            }
                            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                            break;
                    }

                }

            }
        }

    }
}
