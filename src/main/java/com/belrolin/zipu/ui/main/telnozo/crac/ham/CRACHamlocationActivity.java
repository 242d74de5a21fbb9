/*
 * Shows the user's saved locations both as a list and as name-labelled markers on a Baidu map, and
 * lets the user add, delete, view or pick one. onCreate binds the views and reads the "add" extra
 * into key, then requestData posts the stored user's id and rebuilds the adapter and every map
 * overlay from the returned list. A row's delete button calls deleteplace, which refetches on code
 * 10000; the add button opens CRACHamAddplaceActivity, and onActivityResult refetches on
 * RESULT_OK. Tapping a row returns its raw coordinates as the result when key is "add", and
 * otherwise recentres the map on it. The map view is forwarded the resume, pause and destroy
 * calls.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.ham;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.TextOptions;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.bean.LoginBean;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACBean;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACHamLocation;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACHamLocationBean;
import com.belrolin.zipu.ui.main.telnozo.crac.CRACBaseActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.CRACHelpActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.ToolHelper.CRACListView;
import com.belrolin.zipu.utils.SPUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

/**
 * 常用列表activity
 *
 */

public class CRACHamlocationActivity extends CRACBaseActivity {


    /**
     * Assigned by the generated binder during ButterKnife.bind in onCreate; the fields are
     * package-visible so that binder can write them.
     */
    @BindView(R.id.crac_back_btn)
    ImageView backBtn;
    @BindView(R.id.crac_head_name_tv)
    TextView titleTv;
    @BindView(R.id.more_text)
    TextView morentext;

    @BindView(R.id.location_list)
    CRACListView locationlist;
    @BindView(R.id.utilsmap)
    MapView utilsmap;

    @BindView(R.id.mapkey)
    ImageView mapkey;
    @BindView(R.id.add_place)
    ImageView addview;
    /**
     * Replaced in onCreate by the "add" extra, which may be null; only the exact value "add"
     * switches row taps to pick-and-return mode, and "add".equals(key) handles null.
     */
    String key = "";

    /**
     * Request code for the add-place screen; onActivityResult matches on it to refetch.
     */
    private static final int ADD_PLACE_CODE = 0;
    private LocationAdapter mLocationAdapter;
    /**
     * The latest server list; the adapter holds this same reference, and both row positions and
     * delete tags index into it.
     */
    List<CRACHamLocation> list;
    private BaiduMap map;
    /**
     * Set to the point centred by the last refetch loop and by the last row tap respectively.
     */
    private LatLng one;
    private LatLng two;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ham_location);
        // Binding must come before handleActionBar and getMap, because both read the bound fields.
        ButterKnife.bind(this);
        handleActionBar(backBtn, titleTv, "常用位置");
        key = getIntent().getStringExtra("add");
        map = utilsmap.getMap();
        requestData();
        setclick();
        setmenu();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView gets the activity's lifecycle calls forwarded so its rendering follows the
        // screen's state.
        utilsmap.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        utilsmap.onPause();
    }

    @Override
    protected void onDestroy() {
        // The map view is destroyed before super.onDestroy, the reverse of the order used in
        // onResume and onPause.
        utilsmap.onDestroy();
        super.onDestroy();
    }

    /**
     * Attaches a popup to the overflow text; its help item opens CRACHelpActivity with type
     * "3_3_2".
     */
    private void setmenu() {
        morentext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(CRACHamlocationActivity.this, v);
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.crac_help, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.help:
                                Intent intent = new Intent(getActivity(), CRACHelpActivity.class);
                                intent.putExtra("type", "3_3_2");
                                startActivity(intent);
                                break;
                        }
                        return false;
                    }
                });
                popup.show();
            }
        });
    }

    /**
     * Loads the saved locations for the user cached under "_user_" and rebuilds the list, adapter
     * and map overlays from scratch; it runs again after each add and delete.
     */
    private void requestData() {
        LoginBean.ResBean user = SPUtils.get("_user_", null);
        Map<String, String> params = new HashMap<>();
        params.put("customerId", user.getId());
        // The TypeToken names the payload type HttpHelper parses into, and bindToLifecycle ends
        // the subscription with the activity's lifecycle.
        HttpHelper.getInstance().post("https://api.example:9528/CRAC/app/myComm/cracPosition/getMyPositionList", params, new TypeToken<CRACHamLocationBean.ResBean>() {
        }.getType())
                .compose(bindToLifecycle())
                .subscribe(new Action1<BaseResp<CRACHamLocationBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<CRACHamLocationBean.ResBean> resBeanBaseResp) {
                        // A missing or empty list counts as no data: the list is hidden and the
                        // map cleared, so deleting the last item leaves an empty screen.
                        if (resBeanBaseResp != null && resBeanBaseResp.getRes() != null && resBeanBaseResp.getRes().getList() != null && resBeanBaseResp.getRes().getList().size() != 0) {
                            list = resBeanBaseResp.getRes().getList();
                            locationlist.setVisibility(View.VISIBLE);
                            mLocationAdapter = new LocationAdapter(CRACHamlocationActivity.this, list, mOnDeleteClicl);
                            locationlist.setAdapter(mLocationAdapter);
                            // Clearing first keeps a refetch from stacking duplicate markers and
                            // labels.
                            map.clear();
                            for (int i = 0; i < list.size(); i++) {
                                String senx = list.get(i).getcoordinateX();
                                String seny = list.get(i).getcoordinateY();
                                double latitude;
                                double longitude;
                                // Two coordinate formats: one X string holding "lat,lon" with
                                // hemisphere letters, or decimal X and Y strings. For example,
                                // "S33.9,W151.2" becomes "-33.9,-151.2", giving latitude -33.9 and
                                // longitude -151.2.
                                if (senx.indexOf(",") != -1) {
                                    String[] senArray = senx.replace("N", "").replace("S", "-").replace("W", "-").replace("E", "").split(",");
                                    latitude = Double.parseDouble(senArray[0]);
                                    longitude = Double.parseDouble(senArray[1]);
                                } else {
                                    latitude = Double.parseDouble(senx);
                                    longitude = Double.parseDouble(seny);
                                }
                                // Each pass animates the camera to its point, so the camera
                                // settles on the last entry in the list.
                                one = new LatLng(latitude, longitude);
                                if (one != null) {
                                    MapStatus.Builder builder = new MapStatus.Builder();
                                    builder.target(one);
                                    map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                                    mapkey.setImageResource(R.mipmap.crac_ham_map_me);
                                }
                                // Each location gets a marker plus a text label showing its name
                                // at the same point.
                                BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.crac_ham_map_me);
                                //构建MarkerOption，用于在地图上添加Marker
                                OverlayOptions option = new MarkerOptions().position(one).icon(bitmap);
                                //在地图上添加Marker，并显示
                                map.addOverlay(option);
                                OverlayOptions text = new TextOptions()
                                        .bgColor(Color.parseColor("#579eff"))
                                        .fontSize(18)
                                        .fontColor(Color.parseColor("#ffffff"))
                                        .text(list.get(i).getname())
                                        .position(one);
                                map.addOverlay(text);
                            }

                        } else {
                            locationlist.setVisibility(View.GONE);
                            map.clear();
                        }

                    }
                });
    }

    private void deleteplace(String positionId) {
        Map<String, String> params = new HashMap<>();
        params.put("positionId", positionId);

        HttpHelper.getInstance().post("https://api.example:9528/CRAC/app/myComm/cracPosition/deletePosition", params, new TypeToken<CRACBean>() {
        }.getType())
                .compose(bindToLifecycle())
                .subscribe(new Action1<BaseResp<CRACBean>>() {
                    @Override
                    public void call(BaseResp<CRACBean> resBeanBaseResp) {
                        // Only result code 10000 triggers a refetch; any other code leaves the
                        // list unchanged.
                        if (resBeanBaseResp.getCode() == 10000) {
                            requestData();
                        }
                    }
                });
    }

    /**
     * Row positions index list directly, which matches because the adapter was built from that
     * same list.
     */
    private void setclick() {
        addview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(CRACHamlocationActivity.this, CRACHamAddplaceActivity.class);
                startActivityForResult(intent, ADD_PLACE_CODE);
            }
        });
        locationlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // In pick mode the raw coordinate strings go back to the caller unparsed and the
                // screen closes.
                if ("add".equals(key)) {
                    String loactionx = list.get(position).getcoordinateX();
                    String loactiony = list.get(position).getcoordinateY();
                    Intent intent = new Intent();
                    intent.putExtra("loactionx", loactionx);
                    intent.putExtra("loactiony", loactiony);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // Same coordinate parsing as requestData; only the camera moves, and the
                    // overlays stay unchanged.
                    String senx = list.get(position).getcoordinateX();
                    String seny = list.get(position).getcoordinateY();
                    double latitude;
                    double longitude;
                    if (senx.indexOf(",") != -1) {
                        String[] senArray = senx.replace("N", "").replace("S", "-").replace("W", "-").replace("E", "").split(",");
                        latitude = Double.parseDouble(senArray[0]);
                        longitude = Double.parseDouble(senArray[1]);
                    } else {
                        latitude = Double.parseDouble(senx);
                        longitude = Double.parseDouble(seny);
                    }
                    two = new LatLng(latitude, longitude);
                    if (two != null) {
                        MapStatus.Builder builder = new MapStatus.Builder();
                        builder.target(two);
                        map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                    }

                }

            }
        });
    }

    /**
     * One listener is shared by every row's delete button. findViewById returns the clicked button
     * itself because its id matches, and its tag holds the row position set in getView.
     */
    private View.OnClickListener mOnDeleteClicl = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            TextView textView = (TextView) view.findViewById(R.id.location_delete);
            int Id = (int) textView.getTag();
            deleteplace(list.get(Id).getpositionId());
        }
    };
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other request code is ignored, so only a successful add triggers a refetch.
        switch (requestCode) {
            case ADD_PLACE_CODE:
                if (resultCode == RESULT_OK) {
                    requestData();
                }
                break;
        }
    }

    /**
     * Adapter over the activity's list instance; each row shows a 1-based number, the location
     * name and a delete button.
     */
    public class LocationAdapter extends BaseAdapter {
        private Context mContext;
        private List<CRACHamLocation> mlist;
        private String defaultClassId;
        private View.OnClickListener mClick;

        public LocationAdapter(Context context, List<CRACHamLocation> list, View.OnClickListener Click) {
            mContext = context;
            mlist = list;
            mClick = Click;
        }

        @Override
        public int getCount() {
            return mlist.size();
        }

        @Override
        public Object getItem(int position) {
            return mlist.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Rows are recycled through ViewHolder: the delete listener is attached once when a row is
         * inflated, but the position tag is reset on every bind because a recycled row may show
         * another item.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_crac_ham_location_item, parent, false);
                holder = new ViewHolder();
                holder.number = (TextView) convertView.findViewById(R.id.location_number);
                holder.title = (TextView) convertView.findViewById(R.id.location_site);
                holder.delete = (TextView) convertView.findViewById(R.id.location_delete);
                holder.delete.setOnClickListener(mClick);
                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();

            }
            // A 1-based index; for example, position 0 shows "1".
            holder.number.setText("" + (position + 1));
            holder.title.setText(mlist.get(position).getname());
            holder.delete.setTag(position);
            return convertView;
        }


        private class ViewHolder {
            TextView number;
            TextView title;
            TextView delete;
        }

    }


}
