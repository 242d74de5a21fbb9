/*
 * Describes one home-screen tile: a title, a drawable id, the activity class it opens, a type
 * string, and visible, enable and isSpts flags. Each constructor fills a different subset of
 * these. getHomeSpts1Entities builds a fixed list of tiles for a group number.
 */
package com.belrolin.zipu.ui.main.telnozo.bean;

import com.belrolin.zipu.R;
import com.belrolin.zipu.ui.main.home.WebViewActivity;

import java.io.Serializable;
import java.util.ArrayList;

public class HomeSptsEntity implements Serializable {

    /**
     * Starts true, while enable stays false unless a constructor or setEnable sets it; no
     * constructor sets visible.
     */
    private boolean visible = true;

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    private boolean enable;

    private String title;
    private Integer drawableId;
    /**
     * A raw Class object; Class is serializable, so a tile still serializes with it set.
     */
    private Class clazz;
    private boolean isSpts;
    private String type;

    public HomeSptsEntity() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * Sets type but leaves enable and isSpts false. The two boolean constructors leave type null.
     */
    public HomeSptsEntity(String title, Integer drawableId, Class clazz, String type) {
        this.title = title;
        this.drawableId = drawableId;
        this.clazz = clazz;
        this.type = type;
    }

    public HomeSptsEntity(String title, Integer drawableId, Class clazz, boolean enable) {
        this.title = title;
        this.drawableId = drawableId;
        this.clazz = clazz;
        this.enable = enable;
    }

    /**
     * The only way to set isSpts, as it has no setter.
     */
    public HomeSptsEntity(String title, Integer drawableId, Class clazz, boolean enable, boolean isSpts) {
        this.title = title;
        this.drawableId = drawableId;
        this.clazz = clazz;
        this.enable = enable;
        this.isSpts = isSpts;
    }

    public boolean isSpts() {
        return isSpts;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getDrawableId() {
        return drawableId;
    }

    public void setDrawableId(Integer drawableId) {
        this.drawableId = drawableId;
    }

    public Class getClazz() {
        return clazz;
    }

    public void setClazz(Class clazz) {
        this.clazz = clazz;
    }

    public static ArrayList<HomeSptsEntity> getHomeSptsEntities(Integer leftMiddleRight) {
        ArrayList<HomeSptsEntity> entities = new ArrayList<>();
        return entities;
    }

    public static ArrayList<HomeSptsEntity> getHomeSpts1Entities(Integer leftMiddleRight) {
        ArrayList<HomeSptsEntity> entities = new ArrayList<>();
        // The Integer argument is unboxed, so null throws NullPointerException. The value 1 gives
        // three tiles and 2 gives two; all are enabled, marked isSpts and open WebViewActivity.
        // Any other number leaves the list empty.
        switch (leftMiddleRight) {
            case 1:
                entities.add(new HomeSptsEntity("地形地貌", R.drawable.zp2022_home_dxdm, WebViewActivity.class,true,true));
                entities.add(new HomeSptsEntity("地面气象", R.drawable.zp2022_home_dmqx, WebViewActivity.class,true,true));
                entities.add(new HomeSptsEntity("空间天气", R.drawable.zp2022_home_kjtq, WebViewActivity.class,true,true));

                break;
            case 2:
                entities.add(new HomeSptsEntity("地震情况", R.drawable.zp2022_home_dzqk, WebViewActivity.class,true,true));
                entities.add(new HomeSptsEntity("海洋情况", R.drawable.zp2022_home_hyqk, WebViewActivity.class,true,true));
                break;
            default:
        }

        return entities;
    }
}
