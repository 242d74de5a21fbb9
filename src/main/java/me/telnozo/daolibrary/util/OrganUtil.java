/*
 * Turns a JSON array of departments into a tree of Department objects for an expandable list, and
 * can store such a tree through greenDAO. Each department's contacts are parsed from its userList
 * text with Gson and its children from subList by recursion, and both are added as sub-items as
 * well as kept in the department's own lists. initOrganList is strict, reading keys with get* and
 * skipping a department whose JSON fails; initDepartmentList is lenient, reading with opt* and
 * dropping departments whose userNum is "0".
 */
package me.telnozo.daolibrary.util;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import me.telnozo.daolibrary.greendao.ContactDao;
import me.telnozo.daolibrary.greendao.DepartmentDao;
import me.telnozo.daolibrary.model.Contact;
import me.telnozo.daolibrary.model.Department;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrganUtil {

    /**
     * Returns an empty list for a null or empty array; a JSONException while reading one element,
     * such as a missing departmentName key, drops only that element and the loop goes on.
     */
    public static List<MultiItemEntity> initOrganList(JSONArray arr) {
        List<MultiItemEntity> list = new ArrayList<>();
        if (arr != null && arr.length() > 0) {
            for (int i = 0; i < arr.length(); i++) {
                try {
                    //代表一个部门Department的Bean，所有成员已初始化
                    Department bean = initOrgan(arr.getJSONObject(i));
                    list.add(bean);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return list;
    }

    /**
     * Keeps only departments whose userNum is not exactly "0": for userNum values "5", "0" and ""
     * (missing key) the result holds the first and the third.
     */
    public static List<MultiItemEntity> initDepartmentList(JSONArray arr){
        List<MultiItemEntity> list = new ArrayList<>();
        if (arr != null && arr.length() > 0){
            for (int i = 0;i < arr.length();i++){
                Department bean = initDepartment(arr.optJSONObject(i));
                if (bean != null){
                    if (!"0".equals(bean.getUserNum())){
                        list.add(bean);
                    }
                }
            }
        }
        return list;
    }

    /**
     * The text must be a JSON array of contact objects; Gson maps each entry onto a Contact.
     */
    private static List<Contact> getContactBeanList(String json) {
        Gson gson = new Gson();
        List<Contact> list = gson.fromJson(json, new TypeToken<List<Contact>>() {}.getType());
        return list;
    }

    /**
     * 形成部门树
     *
     * @param object 部门json对象
     * @return 部门实体
     */
    private static Department initOrgan(JSONObject object) throws JSONException {
        // Every key read here with getString or getJSONArray must exist, or the JSONException
        // reaches initOrganList, which then skips this department.
        Department parent = new Department();
        parent.setDepartmentId(object.getString("departmentId"));
        parent.setDepartmentName(object.getString("departmentName"));
        parent.setFloorNum(object.getString("floorNum"));
        parent.setUserNum(object.getString("userNum"));

        String userList = object.getString("userList");
        if ("".equals(userList)) {
            parent.setUserList(new ArrayList<>());
        } else {
            List<Contact> contactList = getContactBeanList(userList);
            parent.setUserList(contactList);
            //因为是给RecyclerView使用，以下所使用的方法为只有设置了部门与成员的所属才能正确实现折叠
            for (MultiItemEntity contact : contactList) {
                parent.addSubItem(contact);
            }
        }

        String subList = object.getString("subList");
        if ("".equals(subList)) {
            parent.setSubList(new ArrayList<>());
        } else {
            // subList is read again as an array, so a non-empty value that is not a JSON array
            // throws and drops this department.
            JSONArray arr = object.getJSONArray("subList");
            List<MultiItemEntity> departmentList = initOrganList(arr);
            //这里已经是设置过SubList的Department
            parent.setSubList(departmentList);
            //因为是给RecyclerView使用，以下所使用的方法为只有设置了部门与成员的所属才能正确实现折叠
            for (MultiItemEntity department : departmentList) {
                //设置子部门
                parent.addSubItem(department);
            }
        }
        return parent;
    }

    /**
     * @describe 形成部门树
     */
    private static Department initDepartment(JSONObject object) {
        Department parent = new Department();
        // optString returns "" for a missing key, so an absent userList or subList counts as empty
        // instead of failing.
        parent.setDepartmentId(object.optString("departmentId"));
        parent.setDepartmentName(object.optString("departmentName"));
        parent.setFloorNum(object.optString("floorNum"));
        parent.setUserNum(object.optString("userNum"));

        String userList = object.optString("userList");
        if ("".equals(userList)) {
            parent.setUserList(new ArrayList<>());
        } else {
            List<Contact> contactList = getContactBeanList(userList);
            parent.setUserList(contactList);
            //因为是给RecyclerView使用，以下所使用的方法为只有设置了部门与成员的所属才能正确实现折叠
            for (MultiItemEntity contact : contactList) {
                parent.addSubItem(contact);
            }
        }

        String subList = object.optString("subList");
        if ("".equals(subList)) {
            parent.setSubList(new ArrayList<>());
        } else {
            JSONArray arr = object.optJSONArray("subList");
            // initDepartmentList has already dropped children whose userNum is "0"; the loop below
            // applies the same test, so the sub-items and subList hold the same children.
            List<MultiItemEntity> departmentList = initDepartmentList(arr);
                List<MultiItemEntity> list = new ArrayList<>();
                for (MultiItemEntity department:departmentList) {
                    if (!"0".equals(((Department) department).getUserNum())){
                        list.add(department);
                        parent.addSubItem(department);
                    }
                }
            //这里已经是设置过SubList的Department
            parent.setSubList(list);
        }
        return parent;
    }

    /**
     * The list must hold only Department objects, as both builders produce; each department is
     * inserted before its contacts and its children, depth-first.
     */
    public static void saveContact(List<MultiItemEntity> departments, ContactDao contactDao, DepartmentDao departmentDao) {
        for (MultiItemEntity entity : departments) {
            Department department = ((Department) entity);
            departmentDao.insert(department);
            for (Contact contact : department.getUserList()) {
                // Replaces any departmentId the contact's JSON carried with the owning
                // department's id, linking contact rows to department rows.
                contact.setDepartmentId(department.getDepartmentId());
                contactDao.insert(contact);
            }
            // Recursion ends at departments whose subList is empty; both builders call setSubList
            // on every department they create.
            saveContact(((Department) entity).getSubList(), contactDao, departmentDao);
        }
    }

}
