/*
 * Shows a map for managing the equipment items that belong to the id passed in the launching
 * intent. initViews asks the presenter for the item list and starts location to center the map.
 * Each list result clears the map and draws one marker per item, and add and update results
 * trigger a fresh list request. Panning updates mapCenter and the weizhi coordinate label, and
 * tapping an info window opens an edit dialog that can update, delete or arm move mode. addMode
 * and moveMode decide whether a qudin tap creates a new item at mapCenter or moves the selected
 * one there.
 */
package com.belrolin.zipu.ui.main.utils.commanddispatch;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.ui.main.utils.Bean.AddequipmentBean;
import com.belrolin.zipu.ui.main.utils.Bean.EquipmentlistBean;
import com.belrolin.zipu.ui.main.utils.Iequipment.EquipmentContract;
import com.belrolin.zipu.ui.main.utils.Iequipment.EquipmentPresenter;
import com.belrolin.zipu.utils.DialogUtils;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.SPUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

/**
 * 装备管理
 */

public class EquipmentActivity extends BaseActivity implements EquipmentContract.IEquipmentView {
    /**
     * Filled by EquipmentActivity$$ViewBinder's bind, which sets every one of these or fails; its
     * unbinder sets them back to null.
     */
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.map)
    MapView mapView;

    @BindView(R.id.weizhi)
    TextView weizhi;
    @BindView(R.id.qudin)
    TextView qudin;
    @BindView(R.id.zenjia)
    LinearLayout zenjia;
    @BindView(R.id.mapkey)
    ImageView mapkey;

    /**
     * Screen state: mapCenter is the latest map center, null until the map first reports a move.
     * info and tmarkerclic are the selected equipment item and its marker. addMode is add mode
     * and moveMode is move mode.
     */
    private BaiduMap mBaiduMap;
    private LocationClient mLocClient;
    private double mCurrentLat;
    private double mCurrentLon;
    /**
     * Ensures only the first location fix animates the map to that point at zoom 18.
     */
    boolean isFirstLoc = true;
    public MyLocationListenner myListener = new MyLocationListenner();
    private LatLng mapCenter;
    /**
     * id comes from the launching intent and is sent with list, add and update requests; it is
     * null if the extra is absent.
     */
    private String id;
    private EquipmentPresenter equipmentPresenter;
    /**
     * Read once from stored preferences in initViews, falling back to an empty string, and sent as
     * the user on add and update.
     */
    private String user_id;
    /**
     * Id of the selected item; the delete action reads it and skips the confirm dialog when it is
     * null or empty.
     */
    private String equipmentid;
    private Marker tmarkerclic;
    private EquipmentlistBean.ResBean.ListBean info;
    /**
     * Only options() sets and removes this, so it holds at most one marker, separate from the
     * per-item markers addOverlay creates.
     */
    private Marker marker;
    private boolean moveMode=false;


    @Override
    public int getLayoutId() {
        return R.layout.activity_equipment;
    }

    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        headNameTv.setText("装备管理");
        rightText.setText("增加装备");
        id = getIntent().getStringExtra("id");
        user_id = SPUtils.get("User_id", "");
        // The null check keeps a presenter that already exists; attachView comes before the first
        // list request, and onDestroy detaches it.
        if (equipmentPresenter == null) {
            equipmentPresenter = new EquipmentPresenter();
        }
        equipmentPresenter.attachView(this);
        equipmentPresenter.attEquipmentlist(this, id);
        mapView.showZoomControls(false);
        mBaiduMap = mapView.getMap();
        mBaiduMap.setMyLocationEnabled(true);
        // 定位初始化
        mLocClient = new LocationClient(this);
        mLocClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        option.setCoorType("bd09ll");
        int span = 5000;
        option.setScanSpan(span);// 定位请求间隔，单位ms
        option.setIsNeedAddress(true);
        option.setAddrType("all");//返回的定位结果包含地址信息
        option.setEnableSimulateGps(true);
        mLocClient.setLocOption(option);
        mLocClient.start();
    }

    @Override
    public void onEquipmentlistSuccess(EquipmentlistBean equipmentlistBean) {
        // clear() removes every overlay, including old item markers and any options() marker,
        // before redrawing from the new list; an empty list leaves the map blank.
        mBaiduMap.clear();
        List<EquipmentlistBean.ResBean.ListBean> list = equipmentlistBean.getRes().getList();
        for (int i = 0; i < list.size(); i++) {
            // Coordinates arrive as strings; Double.valueOf throws on a null or non-numeric one,
            // which stops drawing the remaining items.
            addOverlay(Double.valueOf(list.get(i).getLatitude()),
                    Double.valueOf(list.get(i).getLongitude()), list.get(i));
        }
    }

    @Override
    public void onAddequipmentSuccess(AddequipmentBean addequipmentBean) {
        // The new item shows only after the reloaded list returns, since markers are drawn solely
        // from list results.
        equipmentPresenter.attEquipmentlist(this, id);
    }

    @Override
    public void onUpdateequipmentSuccess(AddequipmentBean addequipmentBean) {
        equipmentPresenter.attEquipmentlist(this, id);
    }

    /**
     * No reload here: initdelet already removed the marker locally when the delete was confirmed.
     */
    @Override
    public void onDeleteequipmentSuccess(AddequipmentBean addequipmentBean) {

    }

    @Override
    public void onFailed(String msg) {

    }

    @Override
    public void showloadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void initData() {
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mode is read from the button's own label, so the texts set here, in initViews
                // and in qudin's handler must stay identical to this literal.
                if (rightText.getText().toString().equals("增加装备")) {
                    rightText.setText("取消添加");
                    zenjia.setVisibility(View.VISIBLE);
                    addMode = true;
                    // mapkey stays hidden until mapCenter exists, that is until the map has moved
                    // once; onMapStatusChange shows it on the next move.
                    if (mapCenter != null) {
                        mapkey.setVisibility(View.VISIBLE);
                    }
                } else {
                    mapkey.setVisibility(View.GONE);
                    addMode = false;
                    rightText.setText("增加装备");
                    zenjia.setVisibility(View.GONE);
                }
            }
        });
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {
                LatLng latLng = mBaiduMap.getMapStatus().target;
                // Overwritten on every move, so qudin and both dialogs read the latest center at
                // the moment they are tapped.
                mapCenter = latLng;
                double longitude = latLng.longitude;
                double latitude = latLng.latitude;
                // Keeps at most four decimals with no trailing zeros, and Locale.US forces a dot
                // separator on any device locale; e.g. 116.403874 formats as 116.4039 and 39.9 as
                // 39.9.
                DecimalFormat df = new DecimalFormat("#.####", DecimalFormatSymbols.getInstance(Locale.US));
                String format = df.format(latitude);//格式化数字
                String format1 = df.format(longitude);//格式化数字

                // The minus sign becomes a hemisphere letter: -33.8688 gives S33.8688, and
                // 151.2093 gives E151.2093.
                if (format.contains("-")) {
                    String replace = format.replace("-", "");
                    format  = "S" + replace;
                } else {
                    format = "N" + format;
                }

                if (format1.contains("-")) {
                    String replace = format1.replace("-", "");
                    format1  = "W" + replace;
                } else {
                    format1 = "E" + format1;
                }

                // A zero latitude or longitude leaves the previous label text, which also skips
                // points exactly on the equator or prime meridian.
                if (latitude != 0 && longitude != 0) {
                    weizhi.setText(format + "," + format1);
                }
                // Either mode reveals mapkey once the map moves; only qudin and the add toggle
                // hide it again.
                if (addMode) {
                    mapkey.setVisibility(View.VISIBLE);
                }
                if (moveMode) {
                    mapkey.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {

            }
        });
        qudin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In move mode the selected marker is removed at once and the update sends the
                // item's existing title and description with the new center; the marker reappears
                // when the update result reloads the list.
                if (moveMode && mapCenter != null) {
                    if (tmarkerclic != null) {
                        tmarkerclic.remove();
                    }
                    if (info != null) {
                        equipmentPresenter.attUpdateequipment(EquipmentActivity.this, info.getId(),
                                user_id, info.getDescribe(), mapCenter.latitude + "",
                                mapCenter.longitude + "", id, info.getTitle());
                    }
                }
                mapkey.setVisibility(View.GONE);
                // The add dialog reads mapCenter when its own confirm is tapped, so panning while
                // it is open changes the saved position. Only the name is required; the
                // description may be empty.
                if (addMode) {
                    final MaterialDialog materialDialog = DialogUtils.getInstance().showAddequipment(EquipmentActivity.this);
                    final EditText equipbiao=(EditText) materialDialog.findViewById(R.id.equipbiao);
                    final EditText equipmiao=(EditText) materialDialog.findViewById(R.id.equipmiao);
                    materialDialog.findViewById(R.id.go_perfect_tv).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 增加
                            String miao = equipmiao.getText().toString().trim();
                            String biao = equipbiao.getText().toString().trim();
                            //调取接口
                            if (!biao.equals("") && mapCenter != null) {
                                hideKeyboard();
                                equipmentPresenter.attAddequipment(EquipmentActivity.this,
                                        user_id, miao, mapCenter.latitude+"", mapCenter.longitude+"", id, biao);
                                materialDialog.dismiss();
                            }else {
                                if (biao.equals("")) {
                                    Extension.toast(getContext(),"请输入装备名称");
                                }
                            }
                        }
                    });
                }
                // Both modes are cleared as soon as the add dialog opens, not when it is
                // confirmed; its confirm handler does not read addMode, so it still adds.
                addMode = false;
                moveMode = false;
                rightText.setText("增加装备");
                zenjia.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Keeps a single marker at latLng by removing the previous one before adding the new one.
     */
    private void options(LatLng latLng) {
        if (marker != null) {
            marker.remove();
        }
        //构建Marker图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.ease_icon_marka);
//构建MarkerOption，用于在地图上添加Marker
        OverlayOptions option = new MarkerOptions()
                .position(latLng)
                .icon(bitmap);
//在地图上添加Marker，并显示
        marker = (Marker) mBaiduMap.addOverlay(option);
    }

    /**
     * Stores the item in the marker's extras so the click handler can get it back. Each call also
     * points tmarkerclic, info, equipmentid and the label at this item, so after a list load they
     * refer to the last item.
     */
    private void addOverlay(double mCurrentLat, double mCurrentLon, EquipmentlistBean.ResBean.ListBean list) {

        //构建Marker图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.mipmap.taizhan2);
//构建MarkerOption，用于在地图上添加Marker
        LatLng point = new LatLng(mCurrentLat, mCurrentLon);
        OverlayOptions option = new MarkerOptions()
                .position(point)
                .icon(bitmap).zIndex(9).draggable(true);

//在地图上添加Marker，并显示
        Marker marker = (Marker) mBaiduMap.addOverlay(option);
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("info", list);
        marker.setExtraInfo(mBundle);
        tmarkerclic = marker;
        info = list;
        equipmentid = list.getId();
        intmak(list.getTitle(),list.getLatitude(), list.getLongitude());

// 点击后进行的操作
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {

            @Override
            public boolean onMarkerClick(Marker marker) {
                tmarkerclic = marker;
                Bundle bundle = marker.getExtraInfo();
                try {
                    // A marker with no extras, such as the options() marker, gives a null bundle;
                    // the catch swallows the error, leaving tmarkerclic changed but info and
                    // equipmentid unchanged.
                    info = (EquipmentlistBean.ResBean.ListBean) bundle.getSerializable("info");
                    equipmentid = info.getId();
                    intmak(info.getTitle(),info.getLatitude(), info.getLongitude());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returning false reports the click as not consumed.
                return false;
            }
        });
    }

    /**
     * Deletes only after this dialog's confirm; the marker is removed immediately without waiting
     * for the server result, and the list is not reloaded.
     */
    private void initdelet(final String equipmentid) {
        final MaterialDialog materialDialog = DialogUtils.getInstance().showDelet(this, "是否确定删除此装备");
        final TextView goPerfectTv = (TextView) materialDialog.findViewById(R.id.go_perfect_tv);
        goPerfectTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                equipmentPresenter.attDeleteequipment(EquipmentActivity.this, equipmentid);
                if (tmarkerclic != null) {
                    tmarkerclic.remove();
                }
                materialDialog.dismiss();
            }
        });
    }

    /**
     * Parses the coordinates with Double.valueOf, so a non-numeric value throws; the title is
     * rendered as a grey TextView bitmap, and the -37 y offset shifts the window from the marker
     * point. The window uses listener, so tapping it opens the edit dialog for whatever item info
     * holds at that moment.
     */
    public void intmak(String title,String latitude, String longitude) {
        LatLng latLng = new LatLng(Double.valueOf(latitude), Double.valueOf(longitude));

        TextView tv = new TextView(this);
        tv.setBackgroundResource(R.drawable.map);
        tv.setPadding(12, 5, 12, 5);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.parseColor("#999999"));
        tv.setText(title);
        BitmapDescriptor bitmap2 = BitmapDescriptorFactory.fromView(tv);

        InfoWindow mInfoWindow1 = new InfoWindow(bitmap2, latLng, -37, listener);
//显示InfoWindow
        mBaiduMap.showInfoWindow(mInfoWindow1);

    }

    boolean addMode = false;
    /**
     * Acts on info and equipmentid as they are when tapped; intmak always runs right after both
     * are set, so they normally match the shown window.
     */
    InfoWindow.OnInfoWindowClickListener listener = new InfoWindow.OnInfoWindowClickListener() {
        public void onInfoWindowClick() {
            mBaiduMap.hideInfoWindow();
            final MaterialDialog materialDialog = DialogUtils.getInstance().showequipment(EquipmentActivity.this);
            final EditText equipbiao=(EditText) materialDialog.findViewById(R.id.equipbiao);
            final EditText equipmiao=(EditText) materialDialog.findViewById(R.id.equipmiao);
            if (info != null) {
                equipbiao.setText(info.getTitle());
                equipmiao.setText(info.getDescribe());
                // Moves each cursor to the end of the prefilled text; a null title or description
                // would throw here.
                equipbiao.setSelection(info.getTitle().length());
                equipmiao.setSelection(info.getDescribe().length());
            }

            final TextView modifyTv = (TextView) materialDialog.findViewById(R.id.modify);
            materialDialog.findViewById(R.id.go_perfect_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 确认
                    String  miao = equipmiao.getText().toString();
                    String  biao = equipbiao.getText().toString();


                    // Unlike the add dialog, update requires a description as well as a name, plus
                    // non-null mapCenter and info; it sends the item's stored coordinates, so this
                    // path never moves the item.
                    if (!miao.equals("") && !biao.equals("") && mapCenter != null && info != null) {
                        //更新
                        equipmentPresenter.attUpdateequipment(EquipmentActivity.this, info.getId(),
                                user_id, miao, info.getLatitude() + "", info.getLongitude() + "", id, biao);
                        materialDialog.dismiss();
                    }else {
                        // Both messages show when both fields are empty; with both filled but no
                        // mapCenter or info, nothing is shown and the dialog stays open.
                        if (miao.equals("")) {
                            Extension.toast(getContext(),"请输入装备描述");
                        }
                        if (biao.equals("")) {
                            Extension.toast(getContext(),"请输入装备名称");
                        }
                    }
                }
            });
            // cancel_tv acts as delete here: the edit dialog closes first, then a separate confirm
            // dialog opens for the selected id.
            materialDialog.findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 删除装备
                    materialDialog.dismiss();
                    if (equipmentid != null && !equipmentid.equals("")) {
                        initdelet(equipmentid);
                    }
                }
            });
            // Only arms move mode; the new position is chosen by panning and sent when qudin is
            // tapped.
            modifyTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mapCenter != null) {
                        mapkey.setVisibility(View.VISIBLE);
                    }
                    materialDialog.dismiss();
                    zenjia.setVisibility(View.VISIBLE);
                    moveMode = true;
                }
            });
        }
    };

    /**
     * The MapView is forwarded each lifecycle step: onResume passes to the map after super,
     * onPause before it.
     */
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }


    @Override
    protected void onPause() {
        mapView.onPause();
        super.onPause();
    }

    protected void onStop() {
        super.onStop();
        // Location is started only in initViews, so after a stop no further fixes arrive while
        // this activity lives.
        mLocClient.stop();
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        // Nulling mapView makes the location listener's guard drop fixes that arrive after
        // destruction.
        mapView = null;
        super.onDestroy();
        if (equipmentPresenter != null) {
            equipmentPresenter.detachView();
        }
    }

    public class MyLocationListenner implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // map view 销毁后不在处理新接收的位置
            if (location == null || mapView == null)
                return;
            mCurrentLat = location.getLatitude();
            mCurrentLon = location.getLongitude();
            if (isFirstLoc) {
                isFirstLoc = false;
                LatLng ll = new LatLng(location.getLatitude(),
                        location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(18.0f);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory
                        .newMapStatus(builder.build()));
            }
            // The client stops after each delivered fix, so despite the 5000 ms span only one fix
            // is handled per start.
            mLocClient.stop();
        }
    }

}
