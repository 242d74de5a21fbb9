/*
 * A plain bean of profile columns with a getter and setter for each and no validation. birthday,
 * sex and the other profile fields are Strings kept exactly as set.
 */
package me.telnozo.daolibrary.model;

/**
 * The logged-in chat user, and the profile the server returns for a user.
 */
public class User {
    /**
     * Null until assigned. GreenDaoManager.getUser picks the row with the lowest id, so the order
     * in which ids are assigned decides which stored user counts as logged in.
     */
    private Long id;
    /**
     * userId is the chat identity, separate from the row key id; nothing here requires either one
     * to be set.
     */
    private String userId;
    private String username;
    private String avatar;
    private String mobile;
    private String birthday;
    private String departmentName;
    private String email;
    //工号
    private String empno;
    /**
     * Free text; no code or enum restricts its values.
     */
    private String sex;
    private String signature;

    public User() {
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

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmpno() {
        return empno;
    }

    public void setEmpno(String empno) {
        this.empno = empno;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
