/*
 * A plain holder of a member's stored columns plus three screen-only values: the linked
 * Department, inGroup and selected. Each value is read and written through a matching getter and
 * setter with no logic. Its constant item type lets a list adapter that keys on getItemType treat
 * Contact rows and Department rows alike.
 */
package me.telnozo.daolibrary.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One member of the organisation. It is also a row of the department tree, so it reports the
 * same item type as Department.
 */
public class Contact implements MultiItemEntity {
    /**
     * A wrapper Long rather than long, so a new Contact has a null id until one is assigned; the
     * three-argument constructor leaves it null as well.
     */
    private Long id;
    private String userId;
    private String username;
    private String avatar;
    private String mobile;
    /**
     * Only the id string is kept here. The Department object is linked separately through
     * setDepartment, and nothing in this class keeps the two in step.
     */
    private String departmentId;
    //部门层级
    private String floorNum;
    //是否免打扰
    private String isWarn;

    //所属部门，不入库
    private transient Department department;
    //已在群中
    private boolean inGroup;
    //已选中
    private boolean selected;

    public Contact() {
    }

    /**
     * Sets only the identity and display fields. mobile, departmentId, floorNum, isWarn and
     * department stay null, and both flags start false.
     */
    public Contact(String userId, String username, String avatar) {
        this.userId = userId;
        this.username = username;
        this.avatar = avatar;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public String getFloorNum() {
        return floorNum;
    }

    public void setFloorNum(String floorNum) {
        this.floorNum = floorNum;
    }

    public String getIsWarn() {
        return isWarn;
    }

    public void setIsWarn(String isWarn) {
        this.isWarn = isWarn;
    }

    public Department getDepartment() {
        return department;
    }

    public void setDepartment(Department department) {
        this.department = department;
    }

    public boolean isInGroup() {
        return inGroup;
    }

    public void setInGroup(boolean inGroup) {
        this.inGroup = inGroup;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int getItemType() {
        // Constant, so the item type never depends on which fields happen to be set.
        return 0;
    }
}
