/*
 * Renders a company contact tree of departments and contacts in one row layout, and tracks which
 * users are chosen for the mode given by the type string. convert sends Department rows to
 * setDepartment and Contact rows to setContact, and each of those first resets the shared row look
 * and then applies the mode's selection rules. Selection state lives in the parallel lists userIds
 * and contacts and in each Department's selected and total counters; contact clicks and department
 * clicks both update them, then call notifyDataSetChanged so parent and child checkboxes match.
 * Modes other than CONTACT_NORMAL and CONTACT_FORWARD cast the context to ChooseContactActivity,
 * so the adapter must be built with that activity there.
 */
package me.telnozo.chat.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import me.telnozo.basiclib.interfaces.IDeparment;
import me.telnozo.basicres.utils.ImageLoadUtils;
import me.telnozo.chat.R;
import me.telnozo.chat.activity.ChooseContactActivity;
import me.telnozo.chat.activity.OthersInfoActivity;
import me.telnozo.chat.explosion.Utils;
import me.telnozo.daolibrary.model.Contact;
import me.telnozo.daolibrary.model.Department;
import me.telnozo.daolibrary.model.GroupUser;
import me.telnozo.daolibrary.util.GreenDaoManager;

/**
 * 联系人显示适配器
 */

public class ContactAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Kept in step with contacts: every add or remove below touches both lists together, and
     * userIds is also what the getters hand out.
     */
    private List<String> userIds = new ArrayList<>();               //用户id集合
    private List<Contact> contacts = new ArrayList<>();             //用户集合
    /**
     * Holds adapter positions as decimal strings (for example "3"), recorded at the moment a
     * department row is expanded.
     */
    private List<String> departmentIds = new ArrayList<>();         //已展开部门的位置集合
    /**
     * One of the CONTACT_* mode strings matched in setContact and setDepartment; an unmatched
     * value gets only the shared row UI and no selection behavior.
     */
    private String type;
    private Context mContext;

    public ContactAdapter(Context context, List<MultiItemEntity> data, String type) {
        super(data);
        this.mContext = context;
        this.type = type;
        // Only item type 0 is registered, so department and contact rows share this layout and the
        // bind code shows or hides views to tell them apart.
        addItemType(0, R.layout.chat_item_contact_base);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Any item implementing IDeparment is cast to Department and every other item to Contact,
        // so the data must hold only these two classes.
        if (item instanceof IDeparment) {
            Department department = (Department) item;
            setDepartment(helper, department);
        } else {
            final Contact contact = (Contact) item;
            setContact(helper, contact);
        }
    }

    /**
     * 联系人（最终层级）
     * 根据不同的类型显示不同的列表
     * @param helper 辅助类
     * @param item 联系人
     */
    private void setContact(BaseViewHolder helper, final Contact item) {
        RelativeLayout view = helper.getView(R.id.view_hole);
        ImageView selectImg = helper.getView(R.id.img_select);
        RelativeLayout selectView = helper.getView(R.id.rl_select);
        // The shared UI is applied before the mode branch because rows are recycled and it resets
        // padding, click listener and visibilities left by an earlier item.
        setContactUI(helper, item, view);
        switch (type) {
            case "CONTACT_NORMAL":
                setContactNormal(item, view, selectImg);
                break;
            case "CONTACT_FORWARD":
                setContactForward(helper, selectImg);
                break;
            case "CONTACT_CREATE_GROUP":
                setContactCreateGroup(item, selectView, selectImg);
                break;
            case "CONTACT_ADD":
                setContactAdd(item, selectView, selectImg);
                break;
            case "CONTACT_START_GROUP":
                setContactStartGroup(item, selectView, selectImg);
                break;
            case "CONTACT_REMOVE":
            // Both modes fall through to the same flat, checkbox-only behavior with no department
            // counters.
            case "CONTACT_START_MEETING":
                setContactRemove(item, selectView, selectImg);
                break;
        }

    }

    /**
     * 开始会议的联系人界面
     * @param item          完整通讯录中的联系人
     * @param selectView    选择的父布局
     * @param selectImg     选择的图片
     */
    private void setContactRemove(final Contact item, RelativeLayout selectView, final ImageView selectImg) {
        selectImg.setVisibility(View.VISIBLE);
        selectImg.setImageResource(item.isSelected() ? R.drawable.chat_chose1 : R.drawable.chat_chose);
        selectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggling here adds or removes only the id and contact; department selected
                // counts are not touched in this mode.
                item.setSelected(!item.isSelected());
                String userId = item.getUserId();
                if (item.isSelected()){
                    selectImg.setImageResource(R.drawable.chat_chose1);
                    userIds.add(userId);
                    contacts.add(item);
                } else {
                    selectImg.setImageResource(R.drawable.chat_chose);
                    userIds.remove(userId);
                    contacts.remove(item);
                }
            }
        });
    }

    /**
     * 联系人界面UI
     * @param helper    辅助类
     * @param item      联系人
     * @param view      父容器
     */
    private void setContactUI(BaseViewHolder helper, Contact item, RelativeLayout view) {
        // Remove and meeting lists are not indented; other modes indent by level, e.g. floorNum
        // "2" gives 2 × 15dp = 30dp. floorNum must parse as an integer or parseInt throws.
        if (!"CONTACT_REMOVE".equals(type) && !"CONTACT_START_MEETING".equals(type)){
            view.setPadding(Integer.parseInt(item.getFloorNum()) * Utils.dp2Px(15), 0, 0, 0);
        }
        view.setBackground(ContextCompat.getDrawable(mContext, R.drawable.common_bg_layout_selected_gray));
        // Clears a listener that a recycled row may still hold from a department bind;
        // CONTACT_NORMAL sets a new one afterwards.
        view.setOnClickListener(null);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = Utils.dp2Px(50);
        view.setLayoutParams(params);
        helper.setText(R.id.tv_name, item.getUsername())
        ;
        ImageView avatar = helper.getView(R.id.iv_head);
        avatar.setVisibility(View.VISIBLE);
        helper.getView(R.id.iv_department).setVisibility(View.GONE);
        helper.getView(R.id.img_open).setVisibility(View.GONE);
        helper.getView(R.id.tv_number).setVisibility(View.GONE);
        helper.getView(R.id.view).setVisibility(View.VISIBLE);
        ImageLoadUtils.showAvatar(mContext, item.getAvatar(), avatar);
    }

    /**
     * 创建群组界面
     * @param item          通讯录中的联系人
     * @param selectView    选择的父布局
     * @param selectImg     选择的图片
     */
    private void setContactCreateGroup(final Contact item, RelativeLayout selectView, ImageView selectImg) {
        selectImg.setVisibility(View.VISIBLE);
        // A contact already chosen and marked inGroup keeps the locked chose0 icon without
        // re-checking the ids.
        if (userIds.contains(item.getUserId()) && item.isInGroup()){            //判断是否已选择且不可编辑
            selectImg.setImageResource(R.drawable.chat_chose0);
        } else {
            // The intent must carry a targetId extra, since equals is called on it directly.
            String targetId = ((ChooseContactActivity) mContext).getIntent().getStringExtra("targetId");        //本聊天对象的id
            String owner = GreenDaoManager.getInstance().getUser().getUserId();  //本用户id
            //判断是否为当前聊天对象或者用户
            if (targetId.equals(item.getUserId()) || owner.equals(item.getUserId())){
                selectImg.setImageResource(R.drawable.chat_chose0);
                // Marking the chat partner and the logged-in user inGroup is what later makes
                // their rows unclickable and skipped by click handlers.
                item.setInGroup(true);
            } else {
                setState(selectView, item, selectImg);
            }
        }
        // This runs after setState so a contact just locked is disabled, while setState's listener
        // only exists for contacts it set to not inGroup.
        if (item.isInGroup()){
            selectView.setClickable(false);
        }
    }

    /**
     * 添加成员界面
     * @param item          通讯录中的联系人
     * @param selectView    选择的父布局
     * @param selectImg     选择的图片
     */
    private void setContactAdd(final Contact item, RelativeLayout selectView, final ImageView selectImg) {
        selectImg.setVisibility(View.VISIBLE);
        //用户id集合
        List<String> ownIds = new ArrayList<>();
        //群组成员
        List<GroupUser> groupUsers = ((ChooseContactActivity) mContext).getGroupUsers();
        for (GroupUser groupUser : groupUsers) {
            ownIds.add(groupUser.getUserId());
        }
        if (ownIds.contains(item.getUserId())){
            selectImg.setImageResource(R.drawable.chat_chose0);
            // Existing members become inGroup, and the click handler from setSelectOnClick then
            // ignores taps on them.
            item.setInGroup(true);
        } else {
            selectImg.setImageResource(item.isSelected() ? R.drawable.chat_chose1 : R.drawable.chat_chose);
        }
        setSelectOnClick(item, selectView, selectImg);
    }

    /**
     * 联系人转发界面
     * @param helper    辅助类
     * @param selectImg 选择状态
     */
    private void setContactForward(BaseViewHolder helper, ImageView selectImg) {
        selectImg.setVisibility(View.GONE);
        // Row taps go to the adapter's child-click listener, which must be set by the owner to act
        // on the forward target.
        helper.addOnClickListener(R.id.view_hole);
    }

    /**
     * 联系人界面
     * 点击跳转到个人信息界面
     * @param item   联系人
     * @param view   父容器
     * @param selectImg
     */
    private void setContactNormal(final Contact item, RelativeLayout view, ImageView selectImg) {
        selectImg.setVisibility(View.GONE);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, OthersInfoActivity.class);
                //传入用户id
                intent.putExtra("targetId", item.getUserId());
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * 转给群聊的界面
     * @param item          通讯录中的联系人
     * @param selectView    选择的父布局
     * @param selectImg     选择的图片
     */
    private void setContactStartGroup(Contact item, RelativeLayout selectView, ImageView selectImg) {
        selectImg.setVisibility(View.VISIBLE);
        // Unlike create-group mode, only the logged-in user is locked here; there is no chat
        // partner to exclude.
        if (userIds.contains(item.getUserId()) && item.isInGroup()){            //判断是否已选择且不可编辑
            selectImg.setImageResource(R.drawable.chat_chose0);
        } else {
            //本用户ID
            String owner = GreenDaoManager.getInstance().getUser().getUserId();
            // 是否为本联系人
            if (owner.equals(item.getUserId())){
                // 禁止点击
                selectImg.setImageResource(R.drawable.chat_chose0);
                item.setInGroup(true);
            } else {
                setState(selectView, item, selectImg);
            }
        }
        if (item.isInGroup()){
            selectView.setClickable(false);
        }
    }

/*-------------------------------------分割线-------------------------------------------*/

    /**
     * 设置部门层 （全)
     * @param helper    辅助类
     * @param item      部门集合
     */
    private void setDepartment(BaseViewHolder helper, Department item) {
        ImageView imgDepartment = helper.getView(R.id.iv_department);
        ImageView selectImg = helper.getView(R.id.img_select);
        RelativeLayout selectView = helper.getView(R.id.rl_select);
        setDepartmentUI(helper, item, imgDepartment, selectImg);
        // CONTACT_REMOVE and CONTACT_START_MEETING have no case, so department rows there keep the
        // icon set in setDepartmentUI and no select listener is added.
        switch (type) {
            case "CONTACT_NORMAL":
                selectImg.setVisibility(View.GONE);
                break;
            case "CONTACT_FORWARD":
                selectImg.setVisibility(View.GONE);
                break;
            case "CONTACT_CREATE_GROUP":
                setDepartmentCreateGroup(helper, item, selectView);
                break;
            case "CONTACT_ADD":
                setDepartmentAdd(helper, item, selectView);
                break;
            case "CONTACT_START_GROUP":
                setDepartmentStartGroup(helper, item, selectView);
                break;
        }

    }

    /**
     * 设置部门层UI
     * @param helper    辅助类
     * @param item      部门集合
     * @param imgDepartment 部门标识
     * @param selectImg 选择标识
     */
    private void setDepartmentUI(final BaseViewHolder helper, final Department item, ImageView imgDepartment, ImageView selectImg) {
        helper.getView(R.id.iv_head).setVisibility(View.GONE);
        helper.getView(R.id.img_open).setVisibility(View.VISIBLE);
        helper.getView(R.id.tv_number).setVisibility(View.VISIBLE);
        // The divider is shown for nested departments and hidden for top-level ones, whose
        // floorNum is "0".
        helper.getView(R.id.view).setVisibility(!"0".equals(item.getFloorNum()) ? View.VISIBLE : View.GONE);
        imgDepartment.setVisibility(View.VISIBLE);
        selectImg.setImageResource(item.isSelected() ? R.drawable.chat_chose1 : R.drawable.chat_chose);
        // 是父部门或子部门
        RelativeLayout layout = helper.getView(R.id.view_hole);
        // 每层缩进15dp
        int floorNum = Integer.parseInt(item.getFloorNum());
        // Same 15dp-per-level indent as contacts; e.g. floor 1 gives 15dp, and top-level rows are
        // 44dp high instead of 50dp.
        layout.setPadding(Utils.dp2Px(15) * floorNum, 0, 0, 0);
        layout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.common_bg_layout_selected_white));
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        // 部门高度
        params.height = floorNum == 0 ? Utils.dp2Px(44) : Utils.dp2Px(50);
        layout.setLayoutParams(params);
        imgDepartment.setImageResource(floorNum == 0 ? R.drawable.chat_department_main : R.drawable.chat_department_branch);
        // The member count label is left blank when userNum is the string "0".
        helper.setText(R.id.tv_name, item.getDepartmentName())
                .setText(R.id.tv_number, "0".equals(item.getUserNum()) ? "" : item.getUserNum())
                .setImageResource(R.id.img_open, item.isExpanded() ? R.drawable.chat_department_open : R.drawable.chat_department_close);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not bind time, because rows move as other
                // departments expand or collapse.
                int pos = helper.getAdapterPosition();
                if (item.isExpanded()){
                    // The false argument asks the base adapter not to animate; expand and collapse
                    // insert or remove this department's sub-items below it.
                    collapse(pos, false);
                    if (departmentIds.contains(String.valueOf(pos))){
                        departmentIds.remove(String.valueOf(pos));
                    }
                } else {
                    expand(pos, false);
                    if (!departmentIds.contains(String.valueOf(pos))){
                        departmentIds.add(String.valueOf(pos));
                    }
                }
                // A full refresh rebinds every row so indents, open or closed icons and checkbox
                // states match the new list.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * 设置创建群组父层部门界面
     * @param helper    辅助类
     * @param item      部门
     * @param selectView    部门勾选控件
     */
    private void setDepartmentCreateGroup(BaseViewHolder helper, Department item, final RelativeLayout selectView) {
        // The selectable total must be computed before the checkbox bind, which disables the box
        // when that total is 0.
        setCreateDepartmentNumber(item);
        setDepartment(helper, item, selectView);
    }

    /**
     * 设置创建群组父层部门数目
     * @param item
     */
    private void setCreateDepartmentNumber(Department item) {
        // The selectable total is all users minus the locked ones: in create-group mode the chat
        // partner and the logged-in user. For example, 5 users including yourself gives 4.
        item.setTotalNumber(item.getUserList().size());
        // isLocked depends on type, so when setState calls this in CONTACT_START_GROUP mode only
        // the logged-in user is subtracted, matching setDepartmentStartGroup.
        for (Contact contact : item.getUserList()) {
            if (isLocked(contact)){
                item.setTotalNumber(item.getTotalNumber() - 1);
            }
        }
    }

    /**
     * 设置添加成员父层
     * @param helper    辅助类
     * @param item      部门
     * @param selectView    选择框
     */
    private void setDepartmentAdd(final BaseViewHolder helper, final Department item, final RelativeLayout selectView) {
        // Total is recomputed on every bind so the parent checkbox reflects current group
        // membership.
        setAddDepartmentNumber(item);
        setDepartment(helper, item, selectView);
    }

    /**
     * 设置添加成员父层部门数目
     * @param item
     */
    private void setAddDepartmentNumber(Department item) {
        List<String> ownIds = new ArrayList<>();
        //群组成员
        List<GroupUser> groupUsers = ((ChooseContactActivity) mContext).getGroupUsers();
        for (GroupUser groupUser : groupUsers) {
            ownIds.add(groupUser.getUserId());
        }
        // 计算不在群组里的人数
        item.setTotalNumber(item.getUserList().size());
        //每部门下的人员
        for (Contact contact : item.getUserList()) {
            if (ownIds.contains(contact.getUserId())){
                item.setTotalNumber(item.getTotalNumber() - 1);
            }
        }
    }

    /**
     * 设置选择父级层级
     * @param helper
     * @param item
     * @param selectView
     */
    private void setDepartmentStartGroup(BaseViewHolder helper, Department item, final RelativeLayout selectView) {
        // Only the logged-in user is excluded here; e.g. 5 users including yourself gives 4.
        item.setTotalNumber(item.getUserList().size());
        for (Contact contact : item.getUserList()) {
            // The current user is fetched once per contact inside the loop; the result is the same
            // each time.
            String owner = GreenDaoManager.getInstance().getUser().getUserId();
            if (owner.equals(contact.getUserId())){
                item.setTotalNumber(item.getTotalNumber() - 1);
            }
        }
        setDepartment(helper, item, selectView);
    }

    /**
     * 设置部门选择框、点击事件、子级部门数目
     * @param helper    辅助类
     * @param item      设置部门数目
     * @param selectView 选择框
     */
    private void setDepartment(final BaseViewHolder helper, final Department item, final RelativeLayout selectView) {
        // 判断总人数是否为0
        if (item.getTotalNumber() == 0){
            // 父部门选择框变灰，且禁止点击
            helper.setImageResource(R.id.img_select, R.drawable.chat_chose0);
            selectView.setClickable(false);
        } else {
            selectView.setClickable(true);
        }
        helper.getView(R.id.img_select).setVisibility(View.VISIBLE);
        selectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggling the department drives all its children through setSelectState, and the
                // full refresh then redraws the child rows with their new icons.
                item.setSelected(!item.isSelected());
                helper.setImageResource(R.id.img_select, item.isSelected() ? R.drawable.chat_chose1 : R.drawable.chat_chose);
                setSelectState(item);
                notifyDataSetChanged();
            }
        });
        // setOnClickListener makes a view clickable again, so this second check is needed after
        // attaching the listener to keep an empty department disabled.
        if (item.getTotalNumber() == 0){
            selectView.setClickable(false);
        }
    }

    /**
     * 点击事件
     * @param item  部门联系人集合
     */
    private void setSelectState(Department item) {
        // 父部门是否被点击，将其子部门点击状态一致
        for (Contact contact : item.getUserList()) {
            // Locked contacts (self, chat partner or existing members depending on mode) keep
            // their state and are never added or removed here.
            if (isLocked(contact)) {
                continue;
            }
            contact.setSelected(item.isSelected());
            if (item.isSelected()){
                // The counter is set to the full selectable total rather than counted; if the list
                // is empty or every contact is locked it is never reached and keeps its old value.
                item.setSelectedNumber(item.getTotalNumber());
                // The duplicate check stops contacts already picked one by one from being added
                // twice; the logged-in user is excluded as well.
                if (!userIds.contains(contact.getUserId()) && !contact.getUserId().equals(GreenDaoManager.getInstance().getUser().getUserId())){
                    contacts.add(contact);
                    userIds.add(contact.getUserId());
                }
            } else {
                item.setSelectedNumber(0);
                // Only ids actually in the list are removed, so deselecting a department with
                // unpicked members does not disturb other departments' selections.
                if (userIds.contains(contact.getUserId())){
                    contacts.remove(contact);
                    userIds.remove(contact.getUserId());
                }
            }
        }
    }

    /**
     * 选择事件
     * @param item      联系人
     * @param selectView    父布局
     * @param selectImg     状态图标
     */
    private void setSelectOnClick(final Contact item, RelativeLayout selectView, final ImageView selectImg) {
        selectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Existing group members are marked inGroup in setContactAdd, so their taps do
                // nothing.
                if (!item.isInGroup()){
                    item.setSelected(!item.isSelected());
                    selectImg.setImageResource(item.isSelected() ? R.drawable.chat_chose1 : R.drawable.chat_chose);
                    // Every contact must belong to a department, since its counters are updated
                    // without a null check.
                    Department department = item.getDepartment();
                    if (item.isSelected()){
                        if (!userIds.contains(item.getUserId())){
                            userIds.add(item.getUserId());
                            contacts.add(item);
                            department.setSelectedNumber(department.getSelectedNumber() + 1);
                            // The total is refreshed before comparing; e.g. with a total of 4 and
                            // 3 already selected, picking the fourth makes 4 == 4 and the
                            // department becomes selected.
                            setAddDepartmentNumber(department);
                            department.setSelected(department.getTotalNumber() == department.getSelectedNumber());
                        }
                    } else {
                        if (userIds.contains(item.getUserId())){
                            userIds.remove(item.getUserId());
                            contacts.remove(item);
                            department.setSelectedNumber(department.getSelectedNumber() - 1);
                            // Any deselection clears the department's own selected flag, because
                            // the department is no longer fully picked.
                            department.setSelected(false);
                        }
                    }
                    // A full refresh is needed because the parent department row's checkbox may
                    // have changed as well.
                    notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 联系人状态设置
     * @param item      通讯录的联系人
     * @param selectView 父布局
     * @param selectImg 选择状态
     */
    private void setState(RelativeLayout selectView, final Contact item, final ImageView selectImg) {
        // Contacts that reach setState are selectable, so inGroup is cleared in case the recycled
        // item was marked earlier.
        item.setInGroup(false);
        selectImg.setImageResource(item.isSelected() ? R.drawable.chat_chose1 : R.drawable.chat_chose);
        selectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!item.isInGroup()){
                    item.setSelected(!item.isSelected());
                    String userId = item.getUserId();
                    Department department = item.getDepartment();
                    // 是否已选中
                    if (item.isSelected()){
                        // 设置选中图标
                        selectImg.setImageResource(R.drawable.chat_chose1);
                        if (!userIds.contains(userId)){
                            contacts.add(item);
                            userIds.add(userId);
                            department.setSelectedNumber(department.getSelectedNumber() + 1);
                        }
                        // Recompute the total before comparing, excluding the users locked in the
                        // current mode.
                        setCreateDepartmentNumber(department);
                        if (department.getSelectedNumber() == department.getTotalNumber()){
                            department.setSelected(true);
                            notifyDataSetChanged();
                        }
                    } else {
                        selectImg.setImageResource(R.drawable.chat_chose);
                        if (userIds.contains(userId)){
                            contacts.remove(item);
                            userIds.remove(userId);
                            department.setSelectedNumber(department.getSelectedNumber() - 1);
                        }
                        // Deselecting always clears the department flag and refreshes, so the
                        // parent checkbox loses its checked state.
                        department.setSelected(false);
                        notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * The logged-in user is locked in every mode; create-group mode also locks the chat partner
     * from the intent, and add mode also locks anyone already in the group.
     */
    private boolean isLocked(Contact contact) {
        String userId = contact.getUserId();
        if (userId.equals(GreenDaoManager.getInstance().getUser().getUserId())) {
            return true;
        }
        if ("CONTACT_CREATE_GROUP".equals(type)) {
            return userId.equals(((ChooseContactActivity) mContext).getIntent().getStringExtra("targetId"));
        }
        if ("CONTACT_ADD".equals(type)) {
            for (GroupUser groupUser : ((ChooseContactActivity) mContext).getGroupUsers()) {
                if (userId.equals(groupUser.getUserId())) {
                    return true;
                }
            }
        }
        return false;
    }

    public int getSize(){
        // The selected count plus one; e.g. 3 selected ids gives 4.
        return userIds.size() + 1;
    }

    /**
     * 选择的人员
     * @return  id
     */
    public String getUserIds() {
        // List.toString yields text like "[u1, u2]"; stripping the brackets and all spaces leaves
        // "u1,u2", and an empty list gives "".
        String id = userIds.toString();
        id = id.replaceAll(Pattern.quote("[") + "|" + Pattern.quote("]"), "").replaceAll(" ", "");
        return id;
    }

    /**
     * 选择的人员
     * @return  list
     */
    public List<String> getUserIdsList() {
        // The internal list itself is returned, so callers see later selections and any change
        // they make alters the adapter's state.
        return userIds;
    }

    /**
     * 选择的人员
     * @return  list
     */
    public List<Contact> getContactsList(){
        return contacts;
    }

    /**
     * 部门
     * @return  已展开部门的位置
     */
    public List<String> getDepartmentIds() {
        // Entries are positions as strings, as recorded when expanding.
        return departmentIds;
    }
}
