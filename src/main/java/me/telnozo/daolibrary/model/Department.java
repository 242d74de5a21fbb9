/*
 * Holds a department's stored columns and, beside them, screen state for a selectable tree: member
 * and sub-item lists, a selected flag and two counters. AbstractExpandableItem adds the library's
 * expand state and its own sub-item list, which is separate from the userList and subList fields
 * declared here. Nothing in this class fills either pair or keeps them in sync.
 */
package me.telnozo.daolibrary.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

import me.telnozo.basiclib.interfaces.IDeparment;

/**
 * One department of the organisation tree. Its members and sub departments are its expandable
 * sub items; only the department's own columns are stored.
 */
public class Department extends AbstractExpandableItem<MultiItemEntity> implements MultiItemEntity, IDeparment {
    private Long id;
    private String departmentId;
    private String departmentName;
    //部门层级，"0"为顶级部门
    private String floorNum;
    /**
     * userNum is a String, not a count. The int totalNumber below is set on its own, and nothing
     * here derives one from the other.
     */
    private String userNum;

    //以下不入库
    private List<Contact> userList;
    private List<MultiItemEntity> subList;
    private boolean selected;
    /**
     * selectedNumber and totalNumber have plain setters with no check, so nothing keeps
     * selectedNumber at or below totalNumber or either one non-negative; callers own that rule.
     */
    private int selectedNumber;
    private int totalNumber;

    public Department() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getFloorNum() {
        return floorNum;
    }

    public void setFloorNum(String floorNum) {
        this.floorNum = floorNum;
    }

    public String getUserNum() {
        return userNum;
    }

    public void setUserNum(String userNum) {
        this.userNum = userNum;
    }

    public List<Contact> getUserList() {
        return userList;
    }

    public void setUserList(List<Contact> userList) {
        this.userList = userList;
    }

    public List<MultiItemEntity> getSubList() {
        return subList;
    }

    public void setSubList(List<MultiItemEntity> subList) {
        this.subList = subList;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getSelectedNumber() {
        return selectedNumber;
    }

    public void setSelectedNumber(int selectedNumber) {
        this.selectedNumber = selectedNumber;
    }

    public int getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
    }

    @Override
    public int getItemType() {
        // A fixed value that neither floorNum nor the expanded state changes.
        return 0;
    }
}
