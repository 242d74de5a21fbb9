/*
 * Shows the signed-in user's contact records on a Baidu map and lets the user share a screenshot
 * of it. onCreate binds the views, takes the BaiduMap from the MapView, then calls reqdate,
 * setmenu and setclick in turn. reqdate posts one request built from Extension.getDefaultParams(1,
 * 20) plus the customer id; for each record it gets back, it adds two markers, two labels and an
 * arc between them. The menu's share item calls setpic, which snapshots the visible frame into
 * sharebitmap and opens the share panel, and the radio handlers from setclick then save or share
 * that bitmap. The fields one, two and points hold the current record's endpoints and are
 * overwritten on every loop pass.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.ham;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.map.ArcOptions;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.TextOptions;
import com.baidu.mapapi.map.Tile;
import com.baidu.mapapi.map.TileOverlay;
import com.baidu.mapapi.map.TileOverlayOptions;
import com.baidu.mapapi.map.TileProvider;
import com.baidu.mapapi.map.UrlTileProvider;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.bean.LoginBean;
import com.belrolin.zipu.customView.CircleImageView;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACCommunication;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACCommunicationBean;
import com.belrolin.zipu.ui.main.telnozo.crac.CRACBaseActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.CRACHelpActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.ToolHelper.CRACPicLayout;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.ImageUtils;
import com.belrolin.zipu.utils.SPUtils;
import com.belrolin.zipu.utils.ShareUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

/**
 * Ham地图
 */

public class CRACHamMapActivity extends CRACBaseActivity {
    @BindView(R.id.crac_back_btn)
    ImageView backBtn;
    @BindView(R.id.crac_head_name_tv)
    TextView titleTv;
    @BindView(R.id.more_text)
    TextView morentext;
    @BindView(R.id.map_screen)
    TextView screen;
    @BindView(R.id.share_image)
    ImageView img;

    @BindView(R.id.map_share_layout)
    RelativeLayout relativeLayout;

    @BindView(R.id.map_head)
    CircleImageView map_head;
    @BindView(R.id.map_name)
    TextView map_name;
    @BindView(R.id.map_distance)
    TextView map_distance;
    @BindView(R.id.map_sum)
    TextView map_sum;
    @BindView(R.id.map_contury)
    TextView map_contury;
    @BindView(R.id.map_city)
    TextView map_city;

    @BindView(R.id.pic_head)
    CircleImageView head;
    @BindView(R.id.share_name)
    TextView name;

    @BindView(R.id.crac_radio_group_share)
    RadioGroup radioGroup;
    @BindView(R.id.share_save)
    RadioButton save;
    @BindView(R.id.share_wechat)
    RadioButton wechat;
    @BindView(R.id.share_friend)
    RadioButton friend;
    @BindView(R.id.share_qfq)
    RadioButton qq;
    @BindView(R.id.share_cancel)
    TextView cancel;
    @BindView(R.id.mapkey)
    ImageView mapkey;
    @BindView(R.id.mapkey1)
    ImageView mapkey1;
    @BindView(R.id.utilsmap)
    MapView utilsmap;


    /**
     * Holds the records from the last non-empty response; each such response replaces the list
     * rather than appending to it.
     */
    List<CRACCommunication> list;
    /**
     * Taken from utilsmap in onCreate; every overlay, status change and snapshot goes through it.
     */
    private BaiduMap map;
    /**
     * Assigned only in setpic's snapshot callback and read by the save and share handlers, so it
     * holds the most recent snapshot.
     */
    Bitmap sharebitmap;

    /**
     * 20971520 bytes is 20 × 1024 × 1024, that is 20 MiB of tile cache, passed to setMaxTileTmp.
     */
    private static final int TILE_TMP = 20971520;//瓦片缓存大小
    /**
     * This zoom range is used both by the tile provider and by the map's zoom limits in
     * onlineTile.
     */
    private static final int MIN_LEVEL = 3;
    private static final int MAX_LEVEL = 21;
    /**
     * one and two are the current record's own and other endpoints. drawLines and getMidPoint read
     * them, so both must be set before either method is called.
     */
    private LatLng one;
    private LatLng two;
    /**
     * Cleared and refilled with the two endpoints for each record; the arc is drawn from one and
     * two directly, not from this list.
     */
    private ArrayList<LatLng> points;
    MapStatusUpdate mMapStatusUpdate;
    private TileOverlay tileOverlay;
    /**
     * A URL template whose {x}, {y} and {z} placeholders are filled in for each tile that the
     * UrlTileProvider below requests.
     */
    private final String onlineUrl = "http://api0.map.bdimg.com/customimage/tile?&x={x}&y={y}&z={z}&udt=20150601&customid=light";
    Tile offlineTile;
    private boolean mapLoaded = false;
    private Polyline  polyline;
    private CRACPicLayout mSourceLayout;

    /**
     * Order matters here. ButterKnife.bind must run before handleActionBar and getMap use the
     * bound views, and points must exist before reqdate's callback fills it.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crac_ham_map);
        ButterKnife.bind(this);
        handleActionBar(backBtn, titleTv, "我的通联•地图显示");
        map = utilsmap.getMap();
        points = new ArrayList<>();
        reqdate();
        setmenu();
        setclick();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView must be told about each lifecycle change; here and in onPause the call
        // follows the superclass call.
        utilsmap.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        utilsmap.onPause();
    }

    @Override
    protected void onDestroy() {
        // The map view is destroyed before the activity's own teardown runs.
        utilsmap.onDestroy();
        super.onDestroy();
    }

    /**
     * Replaces any earlier tile layer with one fetched from onlineUrl. It then limits zoom to
     * levels 3 to 21 and limits panning to latitudes between -80 and 80 across all longitudes.
     */
    private void onlineTile(){
        //为确保图标显示，先添加正常的底图，再添加瓦片图层
        map.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // Removing the old overlay first keeps repeated calls from stacking tile layers on top of
        // each other.
        if (tileOverlay != null && map != null ) {
            tileOverlay.removeTileOverlay();
        }

        //新建一个自定义瓦片图层
        TileProvider tileProvider = new UrlTileProvider() {
            @Override
            public String getTileUrl() {
                return onlineUrl;
            }

            @Override
            public int getMinDisLevel() {
                return MIN_LEVEL;
            }

            @Override
            public int getMaxDisLevel() {
                return MAX_LEVEL;
            }
        };
        TileOverlayOptions options = new TileOverlayOptions();

        // These two corners give a box spanning ±80° of latitude. The same box bounds both the
        // tile layer and the map-status limits below.
        LatLng ne = new LatLng(80, 180);
        LatLng sw = new LatLng(-80, -180);

        // setMaxTileTmp caps the tile cache at TILE_TMP, and setPositionFromBounds confines the
        // tiles to the ±80° box.
        tileOverlay = map.addTileLayer(options.tileProvider(tileProvider).setMaxTileTmp(TILE_TMP)
                .setPositionFromBounds(new LatLngBounds.Builder().include(ne).include(sw).build()));

        if (mapLoaded) {
            map.setMaxAndMinZoomLevel(MAX_LEVEL, MIN_LEVEL);
            LatLngBounds bounds = new LatLngBounds.Builder().include(ne).include(sw).build();
            map.setMapStatusLimits(bounds);

            map.setMapStatus(mMapStatusUpdate);
        } else {
            map.setMaxAndMinZoomLevel(MAX_LEVEL, MIN_LEVEL);
            LatLngBounds bounds = new LatLngBounds.Builder().include(ne).include(sw).build();
            map.setMapStatusLimits(bounds);

            map.setMapStatus(mMapStatusUpdate);
        }
    }
    private void setclick() {
        // Cancel only hides the panel; sharebitmap keeps the last snapshot until setpic replaces
        // it.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                relativeLayout.setVisibility(View.GONE);

            }
        });
        // Every choice hides the share panel afterwards. The listener fires only when the checked
        // button changes, so setpic clears the check each time it shows the panel, letting the
        // same option run again; the unchecked button and -1 that clearCheck reports are no
        // choice. setpic assigns sharebitmap in that same callback.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                if (i == -1 || !((RadioButton) radioGroup.findViewById(i)).isChecked()) {
                    return;
                }
                //获取被选中的Radio的ID
                switch (i) {
                    case R.id.share_save:
                        savebitmap(sharebitmap);
                        break;
                    case R.id.share_wechat:
                        ShareUtil.shareWxImage("我的通联记录", sharebitmap);
                        break;
                    case R.id.share_friend:
                        ShareUtil.shareWxfriendImage("我的通联记录", sharebitmap);
                        break;
                    case R.id.share_qfq:
                        ShareUtil.shareQQImage("我的通联记录", sharebitmap);
                        break;
                }
                relativeLayout.setVisibility(View.GONE);
            }
        });
    }

    private void setmenu() {
        // A fresh PopupMenu, anchored to the tapped view, is built and inflated on every tap.
        morentext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(CRACHamMapActivity.this, v);

                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.crac_ham_map, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.map_share:
                                setpic();
                                break;
                            case R.id.map_help:
                                Intent intent = new Intent(getActivity(), CRACHelpActivity.class);
                                intent.putExtra("type", "3_3_8");
                                startActivity(intent);
                                break;
                        }
                        // Returning false leaves the click reported as unhandled to the popup; the
                        // chosen action has already run either way.
                        return false;
                    }
                });
                popup.show();
            }
        });
    }

    private void reqdate() {
        // If SPUtils.get yields null here, user.getId() throws and no request is sent.
        LoginBean.ResBean user = SPUtils.get("_user_", null);
        Map<String, String> params = Extension.getDefaultParams(1, 20);
        params.put("customerId", user.getId());

        // The response is deserialised through a TypeToken for CRACCommunicationBean.ResBean. The
        // subscription is tied to this activity's lifecycle through bindToLifecycle.
        HttpHelper.getInstance()
                .post("https://api.example:9528/CRAC/app/myComm/cracCommunication/getMyCommList", params, new TypeToken<CRACCommunicationBean.ResBean>() {
                }.getType())
                .compose(bindToLifecycle())
                .subscribe(new Action1<BaseResp<CRACCommunicationBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<CRACCommunicationBean.ResBean> resBeanBaseResp) {
                        // A null response, a null body, or a null or empty list leaves the map and
                        // the summary text untouched.
                        if (resBeanBaseResp != null && resBeanBaseResp.getRes() != null && resBeanBaseResp.getRes().getList() != null && resBeanBaseResp.getRes().getList().size() != 0) {
                            list = resBeanBaseResp.getRes().getList();
                            LoginBean.ResBean user = SPUtils.get("_user_", null);
                            ImageUtils.showImage(getContext(),  user != null ? user.getPhoto() : "" , map_head, R.drawable.defineuser);
                            map_name.setText(user.getName());
                            map_distance.setText("里程 " + resBeanBaseResp.getRes().getinfo().getdistance()+"公里");
                            map_sum.setText("次数 " + resBeanBaseResp.getRes().getinfo().getcount()+"次");
                            map_contury.setText("国家/地区 " + resBeanBaseResp.getRes().getinfo().getcountriesNo()+"个");
                            map_city.setText("城市 " + resBeanBaseResp.getRes().getinfo().getcountriesNo()+"个");

                            // Each record adds two markers, two labels and an arc, and none of
                            // them is ever removed, so overlays accumulate. The camera is animated
                            // to each record in turn and ends centred on the last record's own
                            // position.
                            for (int i = 0; i < list.size(); i++) {
                                String myLocationX = list.get(i).getmyLocationX();
                                String myLocationY = list.get(i).getmyLocationY();
                                String otherLocationX = list.get(i).getotherLocationX();
                                String otherLocationY = list.get(i).getotherLocationY();
                                double myLatitude;
                                double myLongitude;
                                double otherLatitude ;
                                double otherLongitude ;
                                // Two coordinate formats are accepted, and the choice rests only
                                // on whether myLocationX contains a comma. In the comma form, X
                                // holds "lat,lon" with hemisphere letters: "N39.9,E116.4" becomes
                                // 39.9 and 116.4, while "S33.8,W151.2" becomes -33.8 and -151.2,
                                // and the Y fields are ignored. Otherwise X is the latitude and Y
                                // the longitude, as plain numbers. A value that fails to parse
                                // throws NumberFormatException and stops the remaining records.
                                if (myLocationX.indexOf(",") != -1) {
                                    String ness1 = myLocationX.replace("N", "");
                                    ness1 = ness1.replace("S", "-");
                                    ness1 = ness1.replace("W", "-");
                                    ness1 = ness1.replace("E", "");

                                    String ness2 = otherLocationX.replace("N", "");
                                    ness2 = ness2.replace("S", "-");
                                    ness2 = ness2.replace("W", "-");
                                    ness2 = ness2.replace("E", "");

                                    myLocationX = ness1;
                                    otherLocationX = ness2;
                                    String[] AS = myLocationX.split(",");
                                    String[] AE = otherLocationX.split(",");
                                    myLatitude = Double.parseDouble(AS[0]);
                                    myLongitude = Double.parseDouble(AS[1]);
                                    otherLatitude = Double.parseDouble(AE[0]);
                                    otherLongitude = Double.parseDouble(AE[1]);
                                } else {
                                    myLatitude = Double.parseDouble(myLocationX);
                                    myLongitude = Double.parseDouble(myLocationY);
                                    otherLatitude = Double.parseDouble(otherLocationX);
                                    otherLongitude = Double.parseDouble(otherLocationY);
                                }
                                // LatLng takes latitude first, then longitude.
                                one = new LatLng(myLatitude, myLongitude);
                                two = new LatLng(otherLatitude, otherLongitude);

                                // one is freshly constructed just above, so this branch runs for
                                // every record and recentres the map on its own endpoint.
                                if (one != null) {
                                    MapStatus.Builder builder = new MapStatus.Builder();
                                    builder.target(one);
                                    map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                                    mapkey.setImageResource(R.mipmap.crac_ham_map_me);
                                }
                                //标记我的地址名称位置
                                BitmapDescriptor bitmapDescriptorme = BitmapDescriptorFactory
                                        .fromResource(R.mipmap.crac_ham_map_me);
                                //构建MarkerOption，用于在地图上添加Marker
                                OverlayOptions optionme = new MarkerOptions()
                                        .position(one)
                                        .icon(bitmapDescriptorme);
                                //在地图上添加Marker，并显示
                                map.addOverlay(optionme);



                                // Places a label with my call sign at the same point as my marker.
                                // Concatenating with "" turns a null call sign into the text
                                // "null".
                                OverlayOptions textme = new TextOptions()
                                        .bgColor(Color.parseColor("#579eff"))
                                        .fontSize(28)
                                        .fontColor(Color.parseColor("#ffffff"))
                                        .text(list.get(i).getmyCallSign() + "")
                                        .position(one);
                                map.addOverlay(textme);

                                //标记友人地址名称位置
                                BitmapDescriptor bitmapDescriptorfride = BitmapDescriptorFactory
                                        .fromResource(R.mipmap.crac_ham_map_fride);
                                //构建MarkerOption，用于在地图上添加Marker
                                OverlayOptions option = new MarkerOptions()
                                        .position(two)
                                        .icon(bitmapDescriptorfride);
                                //在地图上添加Marker，并显示
                                map.addOverlay(option);

                                // Places a matching label with the other station's call sign at
                                // the other marker.
                                OverlayOptions text = new TextOptions()
                                        .bgColor(Color.parseColor("#579eff"))
                                        .fontSize(28)
                                        .fontColor(Color.parseColor("#ffffff"))
                                        .text(list.get(i).getcallSign() + "")
                                        .position(two);
                                map.addOverlay(text);

                                // Both points were constructed just above, so points always ends
                                // up holding exactly this record's pair.
                                if (two != null && one != null) {
                                    points.clear();
                                    points.add(one);
                                    points.add(two);
                                }
                                // Draws this record's arc from the one and two that were just set.
                                drawLines();
                            }
                        }
                    }
                });
    }

    /**
     * Adds a three-point arc from one, through the control point from getMidPoint, to two. The arc
     * has width 2 and the colour 0xAAFF0000, which is red with alpha 0xAA.
     */
    public void drawLines() {
        OverlayOptions ooPolylineArc = new ArcOptions()
                .width(2).color(0xAAFF0000).points(one, getMidPoint(), two);
        map.addOverlay(ooPolylineArc);
    }
    //计算两点间弧线的中间控制点
    private LatLng getMidPoint(){
        // Works in plain degrees, with longitude as x and latitude as y. The two shifts below make
        // a pair that straddles the ±180° meridian take the short way. For example, going from 170
        // to -170 turns toX into 190, so the span is 20° rather than -340°.
        double fromX = one.longitude;
        double toX = two.longitude;
        double fromY = one.latitude;
        double toY = two.latitude;
        if(  toX > fromX &&  toX - fromX >180 && fromX < 0 ){
            fromX += 360;
        }
        if(  fromX > toX  && fromX - toX > 180 && toX < 0 ){
            toX += 360;
        }
        double piAB;
        double distanceAB;

        // piAB is the chord's direction and distanceAB its signed length. When the latitudes are
        // equal, sin(piAB) would be zero in the general formula, so that case uses the x
        // difference directly.
        if(  toY == fromY  ){
            piAB = 0;
            distanceAB  = toX - fromX ;
        } else if(  toX == fromX  ){
            piAB = Math.PI/2;
            distanceAB  = toY - fromY;
        } else {
            piAB = Math.atan( (toY - fromY)  /(toX - fromX));
            distanceAB = (toY - fromY )/Math.sin(piAB);
        }
        // The control point sits a third of the way along the chord, turned 36° (PI/5)
        // counter-clockwise from the direction of travel, so every arc bows to the left of the
        // path from one to two. For one = (0,0) and two = (lat 30, lon 40): piAB = atan(0.75) ≈
        // 0.644, distanceAB = 50 and disCenter ≈ 16.67. This gives x ≈ 4.91 and y ≈ 15.93.
        double piAOB = Math.PI/5;
        double disCenter = distanceAB / 3;
        double midPointX = Math.cos(piAB + piAOB ) * disCenter + fromX;
        double midPointY =  Math.sin(piAB + piAOB) * disCenter + fromY;
        // y, the latitude, goes first because LatLng takes latitude before longitude.
        return new LatLng(midPointY,midPointX);
    }
    /**
     * Snapshots the map area that matches the window's visible frame. The callback then shows the
     * share panel with that image, the user's photo and the user's name.
     */
    private void setpic() {
        final String PHOTO_DATE_FORMAT = Environment.getExternalStorageDirectory().getAbsolutePath()
                + new Date().getTime() + ".png";
        Rect rect = new Rect();

        // The visible display frame is the part of the window not covered by system decorations
        // such as the status bar, so the snapshot area leaves that region out.
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        map.snapshotScope(rect, new BaiduMap.SnapshotReadyCallback() {
            @Override
            public void onSnapshotReady(Bitmap bitmap) {
                radioGroup.clearCheck();
                relativeLayout.setVisibility(View.VISIBLE);
                sharebitmap = bitmap;
                img.setImageBitmap(bitmap);
                LoginBean.ResBean user = SPUtils.get("_user_", null);
                ImageUtils.showImage(getContext(), user != null ? user.getPhoto() : "" , head, R.drawable.defineuser);
                name.setText(user.getName());
            }
        });

    }
    /**
     * Writes a PNG under DCIM/Camera, named by the current time in milliseconds, then asks the
     * media scanner to index it so galleries list it. The quality value 100 has no effect on
     * lossless PNG. On IOException the stack trace is printed and a failure toast appears.
     */
    private void savebitmap(Bitmap bitmap) {
        String filePth = Environment.getExternalStorageDirectory().getPath();
        File file = new File(filePth + "/DCIM/Camera/" + new Date().getTime() + ".png");
        try {
            // createNewFile returns false without throwing if the name already exists, and the
            // stream below then overwrites that file. If the DCIM/Camera folder is missing, it
            // throws IOException, which lands in the catch.
            file.createNewFile();
            FileOutputStream fOut = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            // The stream is closed before the scan broadcast so that the scanner sees the complete
            // file.
            fOut.close();
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(file);
            intent.setData(uri);
            sendBroadcast(intent);
            Toast.makeText(CRACHamMapActivity.this, "保存图片成功", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(CRACHamMapActivity.this, "保存图片失败", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Created while the activity is being constructed, so it handles messages on the main thread.
     * It receives the saved file's path from saveMyBitmap as msg.obj.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String picFile = (String) msg.obj;
            // The last path segment becomes the gallery title; for example,
            // ".../DCIM/Camera/123.png" gives "123.png".
            String[] picFiles = picFile.split("/");
            String fileName = picFiles[picFiles.length - 1];
            try {
                // insertImage adds the file to the MediaStore. A FileNotFoundException is only
                // logged, and the scan broadcast and success toast still follow.
                MediaStore.Images.Media.insertImage(getApplicationContext().getContentResolver(), picFile, fileName, null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + picFile)));
            Toast.makeText(CRACHamMapActivity.this, "保存图片成功", Toast.LENGTH_SHORT).show();

        }
    };
    /**
     * Performs the same write as savebitmap but on a new thread. It hands the path to handler,
     * which does the media registration and shows the toast on the main thread.
     */
    public void saveMyBitmap(final Bitmap bitmap) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String filePth = Environment.getExternalStorageDirectory().getPath();
                File file = new File(filePth + "/DCIM/Camera/" + new Date().getTime() + ".png");
                try {
                    file.createNewFile();
                    FileOutputStream fOut = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                    Message msg = Message.obtain();
                    msg.obj = file.getPath();
                    handler.sendMessage(msg);
                    fOut.flush();
                    fOut.close();
                } catch (IOException e) {
                    // On failure the error is only logged, and handler gets no message if the file
                    // creation or the stream opening throws.
                    e.printStackTrace();
                }
            }
        }).start();
    }
    /**
     * Renders v at its current laid-out size into a new ARGB_8888 bitmap. A view that has not been
     * laid out has width or height 0, and createBitmap rejects such a size with
     * IllegalArgumentException.
     */
    public Bitmap createViewBitmap(View v) {
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(),
                v.getHeight(),Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;
    }

    /**
     * Returns true only when the path exists. A null path or any exception thrown during the
     * check, such as a SecurityException, counts as absent.
     */
    public static boolean fileIsExists(String allPath)    {
        try{
            File f=new File(allPath);
            if(!f.exists()){
                return false;
            }

        }
        catch (Exception e) {
            return false;
        }
        return true;
    }
}
