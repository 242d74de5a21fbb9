/*
 * Turns a start and end coordinate into Baidu map arc options by computing a third point that
 * bends the straight line into a curve. Callers set the endpoints, colour and width through a
 * constructor or the setters, then call toBmapOverlayOptions. That call works out the midpoint
 * again from the current endpoints each time, so a setter change shows up on the next call.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.ToolHelper;

import android.support.annotation.NonNull;

import com.baidu.mapapi.map.ArcOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;

public class CRACArcOverlay {

    private LatLng start;
    private LatLng end;

    /**
     * Default stroke width, which the three-argument constructor keeps.
     */
    private int arcWidth = 4;

    public CRACArcOverlay(@NonNull LatLng start, @NonNull LatLng end, int color) {
        this.start = start;
        this.end = end;
        this.color = color;
    }

    private int color;

    public CRACArcOverlay(@NonNull LatLng start, @NonNull LatLng end, int color, int width) {
        this.start = start;
        this.end = end;
        this.color = color;
        this.arcWidth = width;
    }

    /**
     * Passes three points: start, the computed midpoint and end. The midpoint decides how far the
     * arc bows and to which side.
     */
    public OverlayOptions toBmapOverlayOptions() {
        return new ArcOptions()
                .color(this.color)
                .width(this.arcWidth)
                .points(this.start, getMidPoint(), this.end);
    }

    /**
     * 根据起终点获取弧线中间点
     *
     * @return 弧线中间点
     */
    private LatLng getMidPoint() {
        double midLog, midlat;
        double distance; // 两点之间的距离
        double arcX; // 中间点相对起点的经度偏移量
        double arcY; // 中间点相对起点的纬度偏移量
        double arcPi; // 两点连线的角度（弧度）

        double startPlog, endPlog, startplat, endplat;
        startPlog = start.longitude;
        endPlog = end.longitude;
        // Adds 360 to a negative start longitude when the end lies more than 180 degrees east, so
        // the arc takes the short way across the antimeridian. For example, start -170 and end 170
        // become start 190, a gap of -20 instead of 340. Only this local copy moves; ArcOptions
        // still gets the endpoints as given.
        if (endPlog > startPlog) {
            if (endPlog - startPlog > 180) {
                if (startPlog < 0) {
                    startPlog = startPlog + 360;
                }
            }
        }
        // Mirror case of the check above: start 170 and end -170 turn end into 190.
        if (startPlog > endPlog) {
            if (startPlog - endPlog > 180) {
                if (endPlog < 0) {
                    endPlog = endPlog + 360;
                }
            }
        }
        startplat = start.latitude;
        endplat = end.latitude;

        // Equal latitudes are checked first, so identical endpoints land here with distance 0 and
        // the midpoint falls on the start.
        if (endplat == startplat) {
            arcPi = 0;
            distance = endPlog - startPlog;
        } else if (endPlog == startPlog) {
            arcPi = Math.PI / 2;
            distance = endplat - startplat;
        } else {
            // atan folds the angle into -90..90 degrees. Dividing by its sine leaves distance
            // signed, so the offset still points from start toward end.
            arcPi = Math.atan((endplat - startplat) / (endPlog - startPlog));
            distance = (endplat - startplat) / Math.sin(arcPi);
        }

        // 偏转36度，使中间点偏离两点连线形成弧形
        arcPi = arcPi + 0.6283185307179586;
        // Degrees are treated as flat plane coordinates, and the midpoint lies at half the
        // distance along the rotated direction. For example, start (0,0) and end (0,10) give arcPi
        // 0 and distance 10, so the longitude offset is 5·cos36° ≈ 4.05 and the latitude offset is
        // 5·sin36° ≈ 2.94.
        arcX = distance / 2 * Math.cos(arcPi);
        arcY = distance / 2 * Math.sin(arcPi);

        midLog = startPlog + arcX;
        midlat = startplat + arcY;

        return new LatLng(midlat, midLog);
    }

    public LatLng getStart() {
        return start;
    }

    public void setStart(LatLng start) {
        this.start = start;
    }

    public LatLng getEnd() {
        return end;
    }

    public void setEnd(LatLng end) {
        this.end = end;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getArcWidth() {
        return arcWidth;
    }

    public void setArcWidth(int arcWidth) {
        this.arcWidth = arcWidth;
    }
}
