/*
 * Shows a Baidu map centred on the device's last known location and lists legal records near
 * whatever point the map settles on. initData sets up the list, the map and a dot overlay, centres
 * the map through navigateTo, and then registers a map-status listener. Each time a pan or zoom
 * finishes, the listener sends the map centre and the number in the search box to ILegalPresenter,
 * whose callbacks update the list, the loading dialog or a toast. The activity owns listbean and
 * shares it with the adapter, so results are written into that list in place. The MapView receives
 * the activity's resume, pause and destroy events.
 */
package com.belrolin.zipu.ui.main.utils.palQuery;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.DotOptions;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.bean.LegalBean;
import com.belrolin.zipu.ui.main.home.Imajor.ILegalPresenter;
import com.belrolin.zipu.ui.main.home.Imajor.ImajorContract;
import com.belrolin.zipu.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public class PalmQueryOneActivity extends BaseActivity implements ImajorContract.ILegalView {


    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.weizhi)
    TextView weizhi;
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.search_iv)
    ImageView searchIv;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.guan)
    TextView guan;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.map)
    MapView map;
    @BindView(R.id.dialog_tv)
    TextView dialogTv;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private PalmQueryOneAdapter palmQueryOneAdapter;
    /**
     * Created lazily by the map listener, so it stays null until the first map movement finishes;
     * onDestroy checks for that.
     */
    private ILegalPresenter iLegalPresenter;
    /**
     * Shared with navigateTo: initData sets its colour and radius, and navigateTo sets only its
     * centre.
     */
    private DotOptions dotOptions;

    @Override
    public void initViews() {

    }

    /**
     * Assigned in initData from the MapView; navigateTo and the map listener both depend on it
     * being set first.
     */
    private BaiduMap baidmap;
    boolean ifFrist = true;
    String string = "";


    @Override
    public void initData() {
        backBtn.setVisibility(View.VISIBLE);
        String title = getIntent().getStringExtra("title");
        headNameTv.setText(title);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        // The adapter receives the same listbean instance that onSuccess refills, which is why the
        // list is mutated rather than replaced.
        palmQueryOneAdapter = new PalmQueryOneAdapter(listbean, null);
        recyclerview.setAdapter(palmQueryOneAdapter);
        baidmap = map.getMap();
        //隐藏缩放控件
        map.showZoomControls(false);
        // 开启定位图层
        baidmap.setMyLocationEnabled(true);
        //画圆对象
        dotOptions = new DotOptions();

        //必须设置，设置颜色值.
        dotOptions.color(0xFFFAA755);
        //必须设置,设置半径 像素.
        dotOptions.radius(90);

        // Only enabled providers are listed (getProviders(true)), and GPS is preferred over the
        // network provider.
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = locationManager.getProviders(true);
        String locationProvider;
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            locationProvider = LocationManager.GPS_PROVIDER;
        } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            locationProvider = LocationManager.NETWORK_PROVIDER;
        } else {
            // With no usable provider the method returns before the map listener is registered, so
            // moving the map then triggers no queries.
            Toast.makeText(this, "当前不能提供位置信息", Toast.LENGTH_LONG).show();
            return;
        }
        // The cached fix can be null, for example when no provider has located the device yet; the
        // map then keeps its default view and gets no dot.
        Location location = locationManager.getLastKnownLocation(locationProvider);
        if (location != null) {
            navigateTo(location);
        }
        //地图状态改变的监听
        baidmap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            //手势操作地图，设置地图状态等操作导致地图状态开始改变
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeStart(MapStatus status, int reason) {

            }

            //地图状态变化中
            @Override
            public void onMapStatusChange(MapStatus mapStatus) {

            }

            //地图状态改变结束
            @Override
            public void onMapStatusChangeFinish(MapStatus status) {
                //获取经纬度
                LatLng llText = baidmap.getMapStatus().target;
                double x = llText.longitude;//经度
                double y = llText.latitude;//纬度
                String searchText = searchEt.getText().toString();
                if (iLegalPresenter == null) {
                    iLegalPresenter = new ILegalPresenter();
                }
                // attachView runs on every finished map movement, not only when the presenter is
                // first created.
                iLegalPresenter.attachView(PalmQueryOneActivity.this);
                // The query runs only when the search box holds a decimal integer; empty or
                // non-numeric text is skipped.
                int num;
                try {
                    num = Integer.parseInt(searchText);
                } catch (NumberFormatException e) {
                    return;
                }
                // Latitude goes before longitude, both as strings; for example, a centre at
                // longitude 116.4 and latitude 39.9 with "5" typed in the box calls
                // loadLegal(this, 5, "39.9", "116.4", "0").
                iLegalPresenter.loadLegal(PalmQueryOneActivity.this, num, y + "", x + "", "0");
            }
        });
    }

    /**
     * Must stay the same instance for the activity's lifetime, because the adapter holds this
     * reference.
     */
    List<LegalBean.ResBean.ListBean> listbean = new ArrayList<>();

    /**
     * 显示当前定位
     */
    private void navigateTo(Location location) {
        // Zoom level 18 frames the fix closely, at street level.
        LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
        MapStatus mMapStatus = new MapStatus.Builder().target(ll).zoom(18f).build();
        //定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        //改变地图状态
        baidmap.setMapStatus(mMapStatusUpdate);
        ifFrist = false;
        //画圆对象
        dotOptions.center(new LatLng(location.getLatitude(), location.getLongitude()));
        //添加到百度地图.
        baidmap.addOverlay(dotOptions);
    }

    @Override
    public void showloadingDialog() {
        // A new dialog is shown only when none is currently showing, so overlapping requests do
        // not stack dialogs.
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            loadingDialog = DialogUtils.getInstance().showLoadingDialog(this);
        }
    }

    @Override
    public void hideLoadingDialog() {
        DialogUtils.getInstance().hideLoadingDialog(loadingDialog);
    }

    @Override
    public void onSuccess(LegalBean legalBean) {
        // Results replace those of the previous map centre.
        List<LegalBean.ResBean.ListBean> list = legalBean.getRes().getList();
        // Clearing before adding makes each response replace the list for the previous map centre
        // rather than extend it.
        listbean.clear();
        listbean.addAll(list);
        // The adapter is told the whole data set changed, since any number of rows may have been
        // removed or added.
        palmQueryOneAdapter.notifyDataSetChanged();
    }

    /**
     * Adds a small 25-pixel dot at each received location, with a fresh DotOptions every time, so
     * the dots accumulate.
     */
    public class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // 画圆圈
            DotOptions dotOptions = new DotOptions();
            dotOptions.center(new LatLng(location.getLatitude(), location.getLongitude()));
            dotOptions.color(0xFFFAA755);
            dotOptions.radius(25);
            baidmap.addOverlay(dotOptions);
        }
    }

    @Override
    public void onFailed(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onResume() {
        // The MapView is forwarded every lifecycle event it needs; leaving one out can keep the
        // map rendering or leak its resources.
        map.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        map.onPause();
        super.onPause();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_palm_query_one;
    }

    @Override
    protected void onDestroy() {
        map.onDestroy();
        super.onDestroy();
        // The presenter exists only if the map has finished moving at least once; detaching it
        // stops late callbacks from reaching the destroyed activity.
        if (iLegalPresenter != null) {
            iLegalPresenter.detachView();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Both views are routed here, and the switch separates them by view id.
     */
    @OnClick({R.id.back_btn, R.id.dialog_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_tv: {
                // Both buttons in the dialog only dismiss it; neither starts any other action.
                final MaterialDialog materialDialog = DialogUtils.getInstance().showDialog(this);
                materialDialog.findViewById(R.id.go_perfect_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        materialDialog.dismiss();
                    }
                });
                materialDialog.findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        materialDialog.dismiss();
                    }
                });
                break;
            }
            case R.id.back_btn:
                finish();
                break;
        }
    }
}
