// Stands in for the Baidu Map SDK (com.baidu.mapapi.map): the map controller of a MapView. It draws nothing;
// it keeps the overlays, tile layers, info window, location layer and camera it is given, and answers camera
// changes and snapshots through the listeners, on the main thread after the call, as the SDK does; a camera
// change reports the map's status as it is when the listener is called.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

/**
 * Marker and map click listeners are kept but never called here, since nothing takes touches; the
 * SDK calls them when the map or a marker is tapped.
 */
public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Overlay> overlays = new ArrayList<>();
    private final List<TileOverlay> tileLayers = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private MapStatus mapStatus = new MapStatus(new LatLng(0, 0), 12f, 0f);
    private LatLngBounds statusLimits;
    private float maxZoom = Float.NaN;
    private float minZoom = Float.NaN;
    private int mapType = MAP_TYPE_NORMAL;
    private InfoWindow infoWindow;
    private boolean myLocationEnabled;
    private MyLocationData myLocationData;
    private MyLocationConfiguration myLocationConfiguration;
    private OnMapStatusChangeListener onMapStatusChangeListener;
    private OnMarkerClickListener onMarkerClickListener;
    private OnMapClickListener onMapClickListener;

    BaiduMap() {
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.newOverlay();
        overlay.map = this;
        overlays.add(overlay);
        return overlay;
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
    }

    public TileOverlay addTileLayer(TileOverlayOptions options) {
        TileOverlay tileOverlay = new TileOverlay(this, options);
        tileLayers.add(tileOverlay);
        return tileOverlay;
    }

    void removeTileLayer(TileOverlay tileOverlay) {
        tileLayers.remove(tileOverlay);
    }

    /** Removes every overlay and the info window; tile layers stay. */
    public void clear() {
        for (Overlay overlay : overlays) {
            overlay.map = null;
        }
        overlays.clear();
        infoWindow = null;
    }

    public void setMapStatus(MapStatusUpdate update) {
        changeStatus(update);
    }

    /**
     * Works just as setMapStatus here, so each update gives one onMapStatusChangeStart,
     * onMapStatusChange and onMapStatusChangeFinish call; in the SDK an animation calls
     * onMapStatusChange repeatedly while the camera moves.
     */
    public void animateMapStatus(MapStatusUpdate update) {
        changeStatus(update);
    }

    private void changeStatus(MapStatusUpdate update) {
        if (update == null) {
            return;
        }
        MapStatus to = update.status.over(mapStatus);
        float zoom = to.zoom;
        // Only levels set with setMaxAndMinZoomLevel bound the zoom here, so with none set any
        // value, such as 50, is kept; the SDK also holds the zoom within its own supported levels.
        if (!Float.isNaN(maxZoom)) {
            zoom = Math.max(minZoom, Math.min(maxZoom, zoom));
        }
        LatLng target = to.target;
        if (statusLimits != null) {
            target = new LatLng(
                    Math.max(statusLimits.southwest.latitude, Math.min(statusLimits.northeast.latitude, target.latitude)),
                    Math.max(statusLimits.southwest.longitude, Math.min(statusLimits.northeast.longitude, target.longitude)));
        }
        mapStatus = new MapStatus(target, zoom, to.overlook);
        handler.post(new Runnable() {
            @Override
            public void run() {
                OnMapStatusChangeListener listener = onMapStatusChangeListener;
                MapStatus now = mapStatus;
                if (listener != null) {
                    listener.onMapStatusChangeStart(now);
                    listener.onMapStatusChange(now);
                    listener.onMapStatusChangeFinish(now);
                }
            }
        });
    }

    public MapStatus getMapStatus() {
        return mapStatus;
    }

    public void setMapStatusLimits(LatLngBounds bounds) {
        statusLimits = bounds;
    }

    public void setMaxAndMinZoomLevel(float max, float min) {
        maxZoom = max;
        minZoom = min;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
    }

    public void setMyLocationConfigeration(MyLocationConfiguration configuration) {
        myLocationConfiguration = configuration;
    }

    public void showInfoWindow(InfoWindow infoWindow) {
        this.infoWindow = infoWindow;
    }

    public void hideInfoWindow() {
        infoWindow = null;
    }

    /** Hands back a blank bitmap the size of rect, since nothing is drawn. */
    public void snapshotScope(Rect rect, final SnapshotReadyCallback callback) {
        final Bitmap bitmap = Bitmap.createBitmap(Math.max(1, rect.width()), Math.max(1, rect.height()),
                Bitmap.Config.ARGB_8888);
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onSnapshotReady(bitmap);
            }
        });
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        onMapStatusChangeListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    void destroy() {
        handler.removeCallbacksAndMessages(null);
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        boolean onMapPoiClick(MapPoi poi);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap bitmap);
    }
}
