package com.belrolin.zipu.ui.main.telnozo.electricwave.bean;

import java.util.List;

/**
 * One entry of the electric-wave menus: a group (name, children, expand) or a child (name, the
 * activity it opens, and the type passed to it as "type"). clazz stays null for entries that open
 * nothing yet.
 */
public class MenuBean {

    private String name;
    private Class<?> clazz;
    private String type;
    private List<MenuBean> children;
    private boolean expand;

    public MenuBean() {
    }

    public MenuBean(String name) {
        this.name = name;
    }

    public MenuBean(String name, Class<?> clazz) {
        this.name = name;
        this.clazz = clazz;
    }

    public MenuBean(String name, Class<?> clazz, String type) {
        this.name = name;
        this.clazz = clazz;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Class<?> getClazz() {
        return clazz;
    }

    public void setClazz(Class<?> clazz) {
        this.clazz = clazz;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<MenuBean> getChildren() {
        return children;
    }

    public void setChildren(List<MenuBean> children) {
        this.children = children;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
