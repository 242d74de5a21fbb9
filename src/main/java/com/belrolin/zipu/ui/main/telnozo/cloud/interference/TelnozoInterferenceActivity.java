/*
 * Shows a map screen that fetches the user's communication records once at creation and marks both
 * endpoints of each record on the map. onCreate binds the views, takes the BaiduMap from the
 * MapView and starts reqdate. The lifecycle callbacks forward to the MapView, which the map SDK
 * needs in order to resume, pause and release its rendering. one and two are overwritten for each
 * record, so after the request they hold the last record's pair, which drawLines and getMidPoint
 * read to draw a curved arc. The handler, createViewBitmap and fileIsExists support saving images
 * to the gallery.
 */
package com.belrolin.zipu.ui.main.telnozo.cloud.interference;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.map.ArcOptions;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.bean.LoginBean;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACCommunication;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACCommunicationBean;
import com.belrolin.zipu.ui.main.telnozo.crac.ToolHelper.CRACPicLayout;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.SPUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

/**
 * 描述：干扰查处
 */

public class TelnozoInterferenceActivity extends TelnozoBaseActivity {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.search)
    ImageView searchIv;
    @BindView(R.id.head_name_tv)
    TextView titleTv;
    @BindView(R.id.mapkey)
    ImageView mapkey;
    @BindView(R.id.mapkey1)
    ImageView mapkey1;
    @BindView(R.id.utilsmap)
    MapView utilsmap;
    private BaiduMap map;
    List<CRACCommunication> list ;
    private LatLng one;
    private LatLng two;
    private CRACPicLayout mSourceLayout;
    private ArrayList<LatLng> points ;
    private Polyline polyline;
    Bitmap sharebitmap;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_telnozo_interference);
        ButterKnife.bind(this);
        handleActionBar(backBtn, titleTv, "干扰查处");
        // map must be set before reqdate runs, because the response callback adds overlays and
        // moves the camera through it.
        map = utilsmap.getMap();
        points = new ArrayList<>();
        reqdate();
    }

    @Override
    protected void onResume() {
        super.onResume();
        utilsmap.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        utilsmap.onPause();
    }

    @Override
    protected void onDestroy() {
        // The MapView is destroyed before the superclass teardown, while the activity is still
        // alive.
        utilsmap.onDestroy();
        super.onDestroy();
    }

    private void reqdate(){
        // A logged-in user must be stored under this key; its id is the only parameter added
        // beyond the defaults built from 1 and 20.
        final LoginBean.ResBean user = SPUtils.get("_user_", null);
        Map<String, String> params = Extension.getDefaultParams(1, 20);
        params.put("customerId", user.getId());
        // The response is parsed as CRACCommunicationBean.ResBean and bound to this activity's
        // lifecycle, so the subscription is dropped when the matching lifecycle event arrives.
        HttpHelper.getInstance()
                .post("https://cloud-service.example:9528/CRAC/app/myComm/cracCommunication/getMyCommList", params, new TypeToken<CRACCommunicationBean.ResBean>() {
                }.getType())
                .compose(TelnozoInterferenceActivity.this.bindToLifecycle())
                .subscribe(new Action1<BaseResp<CRACCommunicationBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<CRACCommunicationBean.ResBean> resBeanBaseResp) {
                        // A null response, a null result, a null list or an empty list leaves the
                        // map untouched.
                        if (resBeanBaseResp == null || resBeanBaseResp.getRes() == null || resBeanBaseResp.getRes().getList() == null || resBeanBaseResp.getRes().getList().size() == 0) {

                        } else {
                            list =resBeanBaseResp.getRes().getList();
                            for (int j = 0; j <list.size() ; j++) {
                                String groundLongPosition = list.get(j).getmyLocationX();
                                String groundLongPosition1 = list.get(j).getotherLocationX();
                                // Hemisphere letters become signs in place: "N30.5,E120.1" gives
                                // "30.5,120.1", and "S12.3,W45.6" gives "-12.3,-45.6". The minus
                                // sign yields a negative number only when the letter comes before
                                // the digits.
                                String Location = groundLongPosition.replace("N", "");
                                String Location1 = Location.replace("S", "-");
                                String Location2 = Location1.replace("W", "-");
                                String Location3 = Location2.replace("E", "");

                                String Location4 = groundLongPosition1.replace("N", "");
                                String Location5 = Location4.replace("S", "-");
                                String Location6 = Location5.replace("W", "-");
                                String Location7 = Location6.replace("E", "");

                                // Each string is read as latitude, then longitude, separated by
                                // one comma; a missing part or non-numeric text makes the index
                                // access or parseDouble throw inside the callback.
                                String[] sourcearray = Location3.split(",");
                                String[] targetarray = Location7.split(",");

                                double sourlat = Double.parseDouble(sourcearray[0]);
                                double sourlon = Double.parseDouble(sourcearray[1]);

                                double tarlat = Double.parseDouble(targetarray[0]);
                                double tarlon = Double.parseDouble(targetarray[1]);

                                one = new LatLng(sourlat, sourlon);
                                two = new LatLng(tarlat, tarlon);
                                if (one != null) {
                                    // The camera is animated to each record's source point in
                                    // turn, so it ends centred on the last record's source.
                                    MapStatus.Builder builder = new MapStatus.Builder();
                                    builder.target(one);
                                    map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                                    mapkey.setImageResource(R.mipmap.crac_ham_map_me);
                                }
                                // Source and target use the same icon, so the two ends of a record
                                // look alike on the map.
                                BitmapDescriptor sourceIcon = BitmapDescriptorFactory.fromResource(R.mipmap.cloud_interference_unusual_2x);
                                OverlayOptions sourceMarker = new MarkerOptions().position(one).icon(sourceIcon);

                                map.addOverlay(sourceMarker);

                                BitmapDescriptor targetIcon = BitmapDescriptorFactory.fromResource(R.mipmap.cloud_interference_unusual_2x);
                                OverlayOptions targetMarker = new MarkerOptions().position(two).icon(targetIcon);
                                map.addOverlay(targetMarker);
                            }



                        }
                    }
                });
    }

    Handler handler =new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // msg.obj must be a String file path; the text after the last slash becomes the
            // gallery title, so "/sdcard/a/b.png" gives "b.png".
            String path=(String) msg.obj;
            String[] split = path.split("/");
            String s = split[split.length - 1];
            try {
                MediaStore.Images.Media.
                        insertImage(getApplicationContext().getContentResolver(),
                                path, s, null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            // The scan broadcast asks the media scanner to index the path so gallery apps can see
            // it; the toast is shown even when insertImage threw, since the catch only prints the
            // trace.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.parse("file://" + path)));
            Toast.makeText(TelnozoInterferenceActivity.this, "保存图片成功", Toast.LENGTH_SHORT).show();
        }
    };



    /**
     * 画线段
     */
    public void drawLines() {
        // Draws a red, partly transparent arc of width 5 through one, the computed mid point and
        // two; reqdate must already have set one and two.
        OverlayOptions ooArc = new ArcOptions()
                .width(5).color(0xaaff0000)
                .points(one, getMidPoint(), two);
        map.addOverlay(ooArc);
    }

    // 根据两点算取图形的中心点
    private LatLng getMidPoint() {
        // Longitude is treated as x and latitude as y.
        double x0 = one.longitude;
        double x1 = two.longitude;
        double y0 = one.latitude;
        double y1 = two.latitude;

        // When the points straddle the antimeridian, the negative longitude is shifted by 360 so
        // both lie on one side: x0 = -170 and x1 = 170 give x0 = 190, a gap of 20 instead of 340.
        if (x1 > x0 && (x1 - x0) > 180 && x0 < 0) {
            x0 += 360;
        }
        if (x0 > x1 && (x0 - x1) > 180 && x1 < 0) {
            x1 += 360;
        }
        double offsetCorrectionRadian = 0.0;
        double offsetCorrectionZoom = 0.0;
        if (y1 == y0) {
            offsetCorrectionZoom = x1 - x0;
            offsetCorrectionRadian = 0;
        } else if (x1 == x0) {
            offsetCorrectionZoom = y1 - y0;
            offsetCorrectionRadian = Math.PI / 2;
        } else {
            // offsetCorrectionRadian is the angle of the line and offsetCorrectionZoom its length
            // (dy divided by the sine of the angle); horizontal and vertical lines are handled
            // first to avoid dividing by zero.
            double k = (y1 - y0) / (x1 - x0);
            offsetCorrectionRadian = Math.atan(k);
            offsetCorrectionZoom = (y1 - y0) / Math.sin(offsetCorrectionRadian);
        }
        // The control point lies a third of the line's length away, turned 36 degrees (2π/10) off
        // the line. From (lat 0, lon 0) to (lat 3, lon 3), a length of 4.243 becomes 1.414 at an
        // angle of 1.414 rad, giving (lat 1.397, lon 0.221).
        offsetCorrectionZoom = offsetCorrectionZoom / 3;
        double offsetX = offsetCorrectionZoom * Math.cos(offsetCorrectionRadian + 2 * Math.PI / 10);
        double offsetY = offsetCorrectionZoom * Math.sin(offsetCorrectionRadian + 2 * Math.PI / 10);
        // LatLng takes latitude first, so y comes before x; the longitude starts from the possibly
        // shifted x0 and can lie beyond 180.
        return new LatLng(y0 + offsetY, x0 + offsetX);
    }

    /**
     * 获取VIew控件bitmap，通过控件获取
     * @param v
     * @return
     */
    public Bitmap createViewBitmap(View v) {
        // The bitmap matches the view's current size, so the view must already be laid out; a zero
        // width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(),
                v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // draw renders the view and its children onto the bitmap in ARGB_8888, which uses four
        // bytes per pixel.
        v.draw(canvas);
        return bitmap;
    }
    /**
     * Returns false both when the path does not exist and when creating the File or the check
     * throws, such as for a null path.
     */
    public static boolean fileIsExists(String allPath){
        try{
            File f=new File(allPath);
            if(!f.exists()){
                return false;
            }
        }catch (Exception e) {
            return false;
        }
        return true;
    }
}
