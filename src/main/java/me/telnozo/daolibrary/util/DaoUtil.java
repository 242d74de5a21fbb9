package me.telnozo.daolibrary.util;

import java.util.ArrayList;
import java.util.List;

import me.telnozo.daolibrary.greendao.ContactDao;
import me.telnozo.daolibrary.greendao.DaoSession;
import me.telnozo.daolibrary.greendao.GroupInfoDao;
import me.telnozo.daolibrary.greendao.MessageDao;
import me.telnozo.daolibrary.greendao.RecentContactDao;
import me.telnozo.daolibrary.greendao.SearchContactDao;
import me.telnozo.daolibrary.greendao.SearchGroupDao;
import me.telnozo.daolibrary.greendao.UnreadNumberDao;
import me.telnozo.daolibrary.greendao.UserDao;
import me.telnozo.daolibrary.model.Contact;
import me.telnozo.daolibrary.model.GroupInfo;
import me.telnozo.daolibrary.model.Message;
import me.telnozo.daolibrary.model.RecentContact;
import me.telnozo.daolibrary.model.SearchContact;
import me.telnozo.daolibrary.model.SearchGroup;
import me.telnozo.daolibrary.model.UnreadNumber;
import me.telnozo.daolibrary.model.User;

import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * DaoUtil:数据库工具类，实现与数据库表的交互。
 */

public class DaoUtil {

    private static DaoSession sDaoSession = GreenDaoManager.getInstance().getDaoSession();

    /**
     * cacheSearchContactInfo:缓存搜索的好友信息.
     *
     * @param info
     */
    public static void cacheSearchContactInfo(SearchContact info) {
        SearchContact searchContact = getSearchContactFromCache(info.getMobile());
        if (searchContact != null) {
            info.setId(searchContact.getId());
        }
        SearchContactDao searchContactDao = sDaoSession.getSearchContactDao();
        searchContactDao.save(info);
    }

    /**
     * getSearchContactFromCache:获取搜索过的好友.
     *
     * @param mobile
     * @return SearchContact
     */
    private static SearchContact getSearchContactFromCache(String mobile) {
        SearchContactDao searchContactDao = sDaoSession.getSearchContactDao();
        Query<SearchContact> query = searchContactDao.queryBuilder()
                .where(SearchContactDao.Properties.Mobile.eq(mobile),
                        SearchContactDao.Properties.CurrentUserId.eq(GreenDaoManager.getInstance().getUser().getUserId())).orderDesc(SearchContactDao.Properties.Mobile).build();
        return query.unique();
    }

    /**
     * cacheGroupInfo:缓存群组信息.
     *
     * @param group
     */
    public static void cacheGroupInfo(SearchGroup group) {
        SearchGroup cachedGroup = getGroupFromCache(group.getGroupId());
        if (cachedGroup != null) {
            group.setId(cachedGroup.getId());
        }
        SearchGroupDao searchGroupDao = sDaoSession.getSearchGroupDao();
        searchGroupDao.save(group);
    }

    /**
     * getGroupFromCache:获取缓存的群组.
     *
     * @param groupId
     * @return SearchGroup
     */
    private static SearchGroup getGroupFromCache(String groupId) {
        SearchGroupDao searchGroupDao = sDaoSession.getSearchGroupDao();
        Query<SearchGroup> query = searchGroupDao.queryBuilder()
                .where(SearchGroupDao.Properties.GroupId.eq(groupId),
                        SearchGroupDao.Properties.CurrentUserId.eq(GreenDaoManager.getInstance().getUser().getUserId())).build();
        return query.unique();
    }

    public static List<Message> getContactSearchMessage(int start, int end, String key, String userId) {
        List<Message> list;
        MessageDao messageDao = sDaoSession.getMessageDao();
        QueryBuilder queryBuilder = messageDao.queryBuilder();
        if ("".equals(key)) {
            list = queryBuilder
                    .where(MessageDao.Properties.CurrentUserId.eq(GreenDaoManager.getInstance().getUser().getUserId()),
                            MessageDao.Properties.Msg_type.eq(1),
                            queryBuilder.or(MessageDao.Properties.ReceiverId.eq(userId),
                                    MessageDao.Properties.SenderId.eq(userId)),
                            MessageDao.Properties.Timestamp.between(start, end))
                    .orderDesc(MessageDao.Properties.Timestamp)
                    .list();
        } else {
            list = queryBuilder
                    .where(MessageDao.Properties.CurrentUserId.eq(GreenDaoManager.getInstance().getUser().getUserId()),
                            MessageDao.Properties.Msg_type.eq(1),
                            MessageDao.Properties.MessageType.eq("text"),
                            MessageDao.Properties.Is_burn_read.eq(0),
                            queryBuilder.or(MessageDao.Properties.ReceiverId.eq(userId),
                                    MessageDao.Properties.SenderId.eq(userId)),
                            MessageDao.Properties.Timestamp.between(start, end),
                            MessageDao.Properties.Content.like("%" + key + "%"))
                    .orderDesc(MessageDao.Properties.Timestamp)
                    .list();
            list.addAll(searchSpecialMessages(start, end, key, userId));
        }
        return list;
    }

    private static List<Message> searchSpecialMessages(int start, int end, String key, String userId) {
        List<Message> list = new ArrayList<>();
        MessageDao messageDao = sDaoSession.getMessageDao();
        QueryBuilder queryBuilder = messageDao.queryBuilder();
        queryBuilder
                .where(MessageDao.Properties.CurrentUserId.eq(GreenDaoManager.getInstance().getUser().getUserId()),
                        MessageDao.Properties.Msg_type.eq(1),
                        queryBuilder.or(MessageDao.Properties.ReceiverId.eq(userId),
                                MessageDao.Properties.SenderId.eq(userId)),
                        MessageDao.Properties.Timestamp.between(start, end))
                .orderDesc(MessageDao.Properties.Timestamp);
        if (key.contains("图片")) {
            list = queryBuilder.where(MessageDao.Properties.Is_burn_read.eq(0), MessageDao.Properties.MessageType.eq("img")).list();
        } else if (key.contains("语音")) {
            list = queryBuilder.where(MessageDao.Properties.Is_burn_read.eq(0), MessageDao.Properties.MessageType.eq("audio")).list();
        } else if (key.contains("视频")) {
            list = queryBuilder.where(MessageDao.Properties.Is_burn_read.eq(0), MessageDao.Properties.MessageType.eq("video")).list();
        } else if (key.contains("文件")) {
            list = queryBuilder.where(MessageDao.Properties.Is_burn_read.eq(0), MessageDao.Properties.MessageType.eq("file")).list();
        } else if (key.contains("阅后即焚")) {
            list = queryBuilder.where(MessageDao.Properties.Is_burn_read.eq(1)).list();
        } else if (key.contains("防拍照")) {
            list = queryBuilder.where(MessageDao.Properties.Is_burn_read.eq(2)).list();
        }
        return list;
    }

    public static List<Message> getGroupSearchMessage(int start, int end, String key, String groupId) {
        MessageDao messageDao = sDaoSession.getMessageDao();
        QueryBuilder queryBuilder = messageDao.queryBuilder();
        if ("".equals(key)) {
            return queryBuilder
                    .where(MessageDao.Properties.CurrentUserId.eq(GreenDaoManager.getInstance().getUser().getUserId()),
                            MessageDao.Properties.Msg_type.eq(2),
                            MessageDao.Properties.ReceiverId.eq(groupId),
                            MessageDao.Properties.Timestamp.between(start, end))
                    .orderDesc(MessageDao.Properties.Timestamp)
                    .list();
        } else {
            return queryBuilder
                    .where(MessageDao.Properties.CurrentUserId.eq(GreenDaoManager.getInstance().getUser().getUserId()),
                            MessageDao.Properties.Msg_type.eq(2),
                            MessageDao.Properties.ReceiverId.eq(groupId),
                            MessageDao.Properties.Timestamp.between(start, end),
                            MessageDao.Properties.Content.like("%" + key + "%"))
                    .orderDesc(MessageDao.Properties.Timestamp)
                    .list();
        }
    }

    public static Message getMessage(String log_number) {
        MessageDao messageDao = sDaoSession.getMessageDao();
        QueryBuilder builder = messageDao.queryBuilder();
        builder = builder.where(MessageDao.Properties.Log_number.eq(log_number));
        Query query = builder.build();
        return (Message) query.unique();
    }

    public static List<Message> loadCurrentUserContactMessage(String userId, int msgType, int limit) {
        MessageDao messageDao = sDaoSession.getMessageDao();
        QueryBuilder builder = messageDao.queryBuilder();
        if (msgType == 1) {
            builder = builder.where(MessageDao.Properties.CurrentUserId.eq(GreenDaoManager.getInstance().getUser().getUserId()),
                    MessageDao.Properties.Msg_type.eq(1),
                    builder.or(builder.and(MessageDao.Properties.ReceiverId.eq(userId),
                            MessageDao.Properties.SenderId.eq(GreenDaoManager.getInstance().getUser().getUserId())), builder
                            .and(MessageDao.Properties.SenderId.eq(userId),
                                    MessageDao.Properties.ReceiverId.eq(GreenDaoManager.getInstance().getUser().getUserId()))));
        } else if (msgType == 2) {
            builder = builder.where(MessageDao.Properties.CurrentUserId.eq(GreenDaoManager.getInstance().getUser().getUserId()),
                    MessageDao.Properties.Msg_type.eq(2),
                    MessageDao.Properties.ReceiverId.eq(userId));
        }
        builder.orderDesc(MessageDao.Properties.Timestamp);
        builder.offset(limit * 10).limit(10);
        return builder.list();
    }

    public static List<Message> loadCurrentUserContactMessage(String userId, int msgType, String timeStamp) {
        MessageDao messageDao = sDaoSession.getMessageDao();
        QueryBuilder builder = messageDao.queryBuilder();
        if (msgType == 1) {
            builder = builder.where(MessageDao.Properties.CurrentUserId.eq(GreenDaoManager.getInstance().getUser().getUserId()),
                    MessageDao.Properties.Msg_type.eq(1),
                    builder.or(builder.and(MessageDao.Properties.ReceiverId.eq(userId),
                            MessageDao.Properties.SenderId.eq(GreenDaoManager.getInstance().getUser().getUserId())), builder
                            .and(MessageDao.Properties.SenderId.eq(userId), MessageDao.Properties.ReceiverId
                                    .eq(GreenDaoManager.getInstance().getUser().getUserId()))),
                    MessageDao.Properties.Timestamp.ge(timeStamp));
        } else if (msgType == 2) {
            builder = builder.where(MessageDao.Properties.CurrentUserId.eq(GreenDaoManager.getInstance().getUser().getUserId()),
                    MessageDao.Properties.Msg_type.eq(2),
                    MessageDao.Properties.ReceiverId.eq(userId),
                    MessageDao.Properties.Timestamp.ge(timeStamp));
        }
        builder.orderDesc(MessageDao.Properties.Timestamp);
        return builder.list();
    }

    /**
     * loadCurrentUserContactMessage:根据用户Id(好友Id和群Id)获取当前用户在指定时间戳之前的消息.
     *
     * @param userId
     * @param msgType
     * @param timeStamp
     * @param limit
     * @return List<Message>
     */
    public static List<Message> loadCurrentUserContactMessage(String userId, int msgType, String timeStamp, int limit) {
        MessageDao messageDao = sDaoSession.getMessageDao();
        QueryBuilder builder = messageDao.queryBuilder();
        if (msgType == 1) {
            builder = builder.where(MessageDao.Properties.CurrentUserId.eq(GreenDaoManager.getInstance().getUser().getUserId()),
                    MessageDao.Properties.Msg_type.eq(1),
                    builder.or(builder.and(MessageDao.Properties.ReceiverId.eq(userId),
                            MessageDao.Properties.SenderId.eq(GreenDaoManager.getInstance().getUser().getUserId())), builder
                            .and(MessageDao.Properties.SenderId.eq(userId), MessageDao.Properties.ReceiverId
                                    .eq(GreenDaoManager.getInstance().getUser().getUserId()))),
                    MessageDao.Properties.Timestamp.lt(timeStamp));
        } else if (msgType == 2) {
            builder = builder.where(MessageDao.Properties.CurrentUserId.eq(GreenDaoManager.getInstance().getUser().getUserId()),
                    MessageDao.Properties.Msg_type.eq(2),
                    MessageDao.Properties.ReceiverId.eq(userId),
                    MessageDao.Properties.Timestamp.lt(timeStamp));
        }
        builder.orderDesc(MessageDao.Properties.Timestamp);
        return builder.list();
    }

    public static List<Message> loadRecentMessage() {
        RecentContactDao recentDao = sDaoSession.getRecentContactDao();
        String curUserId = GreenDaoManager.getInstance().getUser().getUserId();
        List<RecentContact> recentList = recentDao.queryBuilder()
                .where(RecentContactDao.Properties.CurrentUserId.eq(curUserId))
                .orderDesc(RecentContactDao.Properties.Timestamp)
                .build().list();
        MessageDao messageDao = sDaoSession.getMessageDao();
        List<Message> messageList = new ArrayList<>();
        for (RecentContact recentContact : recentList) {
            if (recentContact.getMsg_type() == 1) {
                Message message = messageDao.queryRawCreate("WHERE MSG_TYPE = 1\n AND (SENDER_ID = ? OR RECEIVER_ID = ?)\n AND CURRENT_USER_ID = ? ORDER BY TIMESTAMP DESC, LOG_NUMBER DESC  LIMIT 1",
                        recentContact.getContactId(), recentContact.getContactId(), curUserId).unique();
                if (message != null) {
                    messageList.add(message);
                }
            } else if (recentContact.getMsg_type() == 2) {
                Message message = messageDao.queryRawCreate("WHERE MSG_TYPE = 2 AND RECEIVER_ID = ? AND CURRENT_USER_ID = ? ORDER BY TIMESTAMP DESC, LOG_NUMBER DESC  LIMIT 1",
                        recentContact.getContactId(), curUserId).unique();
                if (message != null) {
                    messageList.add(message);
                }
            }
        }
        return messageList;
    }

    private static User getUserFromCache(String contactId) {
        UserDao userDao = GreenDaoManager.getInstance().getDaoSession().getUserDao();
        Query<User> query = userDao.queryBuilder()
                .where(UserDao.Properties.UserId.eq(contactId))
                .orderDesc(UserDao.Properties.UserId)
                .build();
        return query.unique();
    }

    /**
     * cacheUserInfo:缓存好友信息.
     *
     * @param user
     */
    public static void cacheUserInfo(User user) {
        User contact = getUserFromCache(user.getUserId());
        if (contact != null)
            user.setId(contact.getId());
        UserDao userDao = GreenDaoManager.getInstance().getDaoSession().getUserDao();
        userDao.save(user);
    }

    public static void deleteBurnMessage(String contactId, String log_number) {
        MessageDao messageDao = sDaoSession.getMessageDao();
        Message message = messageDao.queryBuilder().where(MessageDao.Properties.Log_number.eq(log_number)).build().unique();
        if (message != null) {
            messageDao.delete(message);
        }
        RecentContactDao recentContactDao = sDaoSession.getRecentContactDao();
        RecentContact recentContact = recentContactDao.queryBuilder()
                .where(RecentContactDao.Properties.CurrentUserId.eq(GreenDaoManager.getInstance().getUser().getUserId()),
                        RecentContactDao.Properties.ContactId.eq(contactId)).unique();
        Message lastRecent = loadRecentMessage(contactId, 1);
        if (recentContact != null) {
            if (lastRecent != null) {
                recentContact.setRecentMessage(lastRecent.getContent());
                recentContact.setIs_burn_read(lastRecent.getIsBurnRead());
                recentContact.setMessageType(lastRecent.getMessageType());
            } else {
                recentContact.setRecentMessage("");
                recentContact.setIs_burn_read(0);
                recentContact.setMessageType("notification");
            }
            recentContactDao.update(recentContact);
        }
    }

    public static void updateRecentContactMessage(String contactId, int msgType) {
        RecentContactDao recentContactDao = sDaoSession.getRecentContactDao();
        RecentContact recentContact = recentContactDao.queryBuilder()
                .where(RecentContactDao.Properties.CurrentUserId.eq(GreenDaoManager.getInstance().getUser().getUserId()),
                        RecentContactDao.Properties.Msg_type.eq(msgType),
                        RecentContactDao.Properties.ContactId.eq(contactId)).unique();
        Message lastRecent = loadRecentMessage(contactId, msgType);
        if (recentContact != null) {
            if (lastRecent != null) {
                recentContact.setRecentMessage(lastRecent.getContent());
                recentContact.setIs_burn_read(lastRecent.getIsBurnRead());
                recentContact.setMessageType(lastRecent.getMessageType());
            } else {
                recentContact.setRecentMessage("");
                recentContact.setIs_burn_read(0);
                recentContact.setMessageType("notification");
            }
            recentContactDao.update(recentContact);
        }
    }

    /**
     * loadSendMessage:加载待发送的消息.
     *
     * @param contactId
     * @param msg_type
     * @return List<Message>
     */
    public static List<Message> loadSendMessage(String contactId, int msg_type) {
        MessageDao messageDao = sDaoSession.getMessageDao();
        List<Message> sendMessages;
        if (msg_type == 1) {
            QueryBuilder builder = messageDao.queryBuilder();
            sendMessages = builder
                    .where(MessageDao.Properties.CurrentUserId.eq(GreenDaoManager.getInstance().getUser().getUserId()),
                            MessageDao.Properties.ReceiverId.eq(contactId),
                            MessageDao.Properties.Msg_type.eq(msg_type),
                            builder.or(MessageDao.Properties.SendState.eq(5),
                                    MessageDao.Properties.SendState.eq(7)))
                    .list();
        } else {
            sendMessages = new ArrayList<>();
        }
        return sendMessages;
    }

    public static Message loadRecentMessage(String contactId, int msg_type) {
        MessageDao messageDao = sDaoSession.getMessageDao();
        Message recentMsg;
        String curUserId = GreenDaoManager.getInstance().getUser().getUserId();
        if (msg_type == 1) {
            recentMsg = messageDao.queryRawCreate("WHERE MSG_TYPE = 1\n AND (SENDER_ID = ? OR RECEIVER_ID = ?)\n" +
                    " AND CURRENT_USER_ID = ? ORDER BY TIMESTAMP DESC, LOG_NUMBER DESC  LIMIT 1", contactId, contactId, curUserId).unique();
        } else {
            recentMsg = messageDao.queryRawCreate("WHERE MSG_TYPE = 2 AND RECEIVER_ID = ? AND CURRENT_USER_ID = ?" +
                    " ORDER BY TIMESTAMP DESC, LOG_NUMBER DESC  LIMIT 1", contactId, curUserId).unique();
        }
        return recentMsg;
    }

    public static Contact getContact(String userId) {
        ContactDao contactDao = sDaoSession.getContactDao();
        return contactDao.queryBuilder().where(ContactDao.Properties.UserId.eq(userId)).unique();
    }

    public static void saveContact(Contact contact) {
        ContactDao contactDao = sDaoSession.getContactDao();
        Contact storedContact = contactDao.queryBuilder().where(ContactDao.Properties.UserId.eq(contact.getUserId())).build().unique();
        if (storedContact != null) {
            contact.setId(storedContact.getId());
        }
        contactDao.save(contact);
    }

    public static GroupInfo getGroup(String groupId) {
        GroupInfoDao groupDao = sDaoSession.getGroupInfoDao();
        return groupDao.queryBuilder().where(GroupInfoDao.Properties.GroupId.eq(groupId)).unique();
    }

    public static void saveGroup(GroupInfo group) {
        GroupInfoDao groupDao = sDaoSession.getGroupInfoDao();
        GroupInfo storedGroup = groupDao.queryBuilder().where(GroupInfoDao.Properties.GroupId.eq(group.getGroupId())).build().unique();
        if (storedGroup != null) {
            group.setId(storedGroup.getId());
        }
        groupDao.save(group);
    }

    //存储用户信息
    public static void saveUser(User user) {
        UserDao userDao = GreenDaoManager.getInstance().getDaoSession().getUserDao();
        userDao.deleteAll();
        userDao.insert(user);
    }

    public static List<RecentContact> loadContacts() {
        RecentContactDao recentContactDao = sDaoSession.getRecentContactDao();
        GreenDaoManager.getInstance().getUser().getUserId();
        return recentContactDao.queryBuilder().list();
    }

    public static List<RecentContact> loadRecentContact() {
        RecentContactDao recentContactDao = sDaoSession.getRecentContactDao();
        String userId = GreenDaoManager.getInstance().getUser().getUserId();
        List<RecentContact> recentContacts = recentContactDao.queryBuilder().where(RecentContactDao.Properties.CurrentUserId.eq(userId),
                RecentContactDao.Properties.Msg_type.eq(1))
                .list();
        for (RecentContact recentContact : recentContacts) {
            if (recentContact.getMsg_type() == 1) {
                Contact contact = getContact(recentContact.getContactId());
                if (contact == null) {
                    recentContactDao.delete(recentContact);
                }
            } else if (recentContact.getMsg_type() == 2) {
                GroupInfo group = getGroup(recentContact.getContactId());
                if (group == null) {
                    recentContactDao.delete(recentContact);
                }
            }
        }
        List<RecentContact> listUp =
                recentContactDao.queryBuilder().where(RecentContactDao.Properties.CurrentUserId.eq(userId),
                        RecentContactDao.Properties.Timestamp.notEq(""),
                        RecentContactDao.Properties.IsUp.eq("1"),
                        RecentContactDao.Properties.Msg_type.eq(1))
                        .orderDesc(RecentContactDao.Properties.Timestamp)
                        .list();
        List<RecentContact> listUnup =
                recentContactDao.queryBuilder().where(RecentContactDao.Properties.CurrentUserId.eq(userId),
                        RecentContactDao.Properties.Timestamp.notEq(""),
                        RecentContactDao.Properties.IsUp.eq("0"),
                        RecentContactDao.Properties.Msg_type.eq(1))
                        .orderDesc(RecentContactDao.Properties.Timestamp)
                        .list();
        listUp.addAll(listUnup);
        return listUp;
    }

    private static List<RecentContact> loadRecentContactByUp(List<RecentContact> recentContacts) {
        List<RecentContact> list = new ArrayList<>();
        List<RecentContact> up = new ArrayList<>();
        for (RecentContact recentContact : recentContacts) {
            if ("1".equals(recentContact.getDisturbStatus())) {
                up.add(recentContact);
            } else {
                list.add(recentContact);
            }
        }
        up.addAll(list);
        return up;
    }

    /**
     * saveAndGetRecentContact:保存并获取联系人.
     *
     * @param recentContact
     * @return RecentContact
     */
    public static RecentContact saveAndGetRecentContact(RecentContact recentContact) {
        RecentContactDao recentContactDao = sDaoSession.getRecentContactDao();
        RecentContact result = recentContactDao.queryBuilder()
                .where(RecentContactDao.Properties.CurrentUserId.eq(GreenDaoManager.getInstance().getUser().getUserId()),
                        RecentContactDao.Properties.ContactId.eq(recentContact.getContactId()),
                        RecentContactDao.Properties.Msg_type.eq(recentContact.getMsg_type())).unique();
        if (result != null) {
            recentContact.setId(result.getId());
            recentContact.setDisturbStatus(result.getDisturbStatus());
            recentContact.setIsUp(result.getIsUp());
            if (result.getAt() == 1) {
                recentContact.setAt(1);
            }
            recentContactDao.save(recentContact);
        }
        return result;
    }

    /**
     * saveRecentContact:保存好友消息.
     *
     * @param recentContact
     */
    public static void saveRecentContact(RecentContact recentContact) {
        RecentContactDao recentContactDao = sDaoSession.getRecentContactDao();
        RecentContact result = recentContactDao.queryBuilder()
                .where(RecentContactDao.Properties.CurrentUserId.eq(GreenDaoManager.getInstance().getUser().getUserId()),
                        RecentContactDao.Properties.ContactId.eq(recentContact.getContactId()),
                        RecentContactDao.Properties.Msg_type.eq(recentContact.getMsg_type())).unique();
        if (result != null) {
            recentContact.setIsUp(result.getIsUp());
            recentContact.setDisturbStatus(result.getDisturbStatus());
            recentContact.setId(result.getId());
            if (recentContact.getAt() != 1) {
                if (result.getAt() == 1) {
                    recentContact.setAt(1);
                }
            }
        }
        recentContactDao.save(recentContact);
    }

    /**
     * getRecentContact:从数据库获取联系人(消息盒子联系人).
     *
     * @param contactId
     * @param msg_type
     * @return RecentContact
     */
    public static RecentContact getRecentContact(String contactId, int msg_type) {
        RecentContactDao recentContactDao = sDaoSession.getRecentContactDao();
        return recentContactDao.queryBuilder()
                .where(RecentContactDao.Properties.CurrentUserId.eq(GreenDaoManager.getInstance().getUser().getUserId()),
                        RecentContactDao.Properties.Msg_type.eq(msg_type),
                        RecentContactDao.Properties.ContactId.eq(contactId)).unique();
    }

    public static void saveRecentContact(String contactId, String notify, int reset, String recentTimeStamp, String message_type,
                                         int msgType) {
        RecentContactDao recentContactDao = sDaoSession.getRecentContactDao();
        String curUserId = GreenDaoManager.getInstance().getUser().getUserId();
        RecentContact recentContact = recentContactDao.queryBuilder()
                .where(RecentContactDao.Properties.CurrentUserId.eq(curUserId),
                        RecentContactDao.Properties.ContactId.eq(contactId),
                        RecentContactDao.Properties.Msg_type.eq(msgType)).unique();
        if (recentContact != null) {
            recentContact.setRecentMessage(notify);
            recentContact.setIs_burn_read(reset);
            recentContact.setTimestamp(recentTimeStamp);
            recentContact.setMessageType(message_type);
            recentContactDao.update(recentContact);
        } else {
            RecentContact result = new RecentContact(contactId,
                    recentTimeStamp, curUserId, msgType, notify,
                    reset, message_type, msgType == 1 ? contactId : "");
            recentContactDao.insert(result);
        }
    }

    public static void saveGroupRecentContact(String contactId, String notify, int reset, String recentTimeStamp, String message_type,
                                              int at) {
        RecentContactDao recentContactDao = sDaoSession.getRecentContactDao();
        String curUserId = GreenDaoManager.getInstance().getUser().getUserId();
        RecentContact recentContact = recentContactDao.queryBuilder()
                .where(RecentContactDao.Properties.CurrentUserId.eq(curUserId),
                        RecentContactDao.Properties.ContactId.eq(contactId),
                        RecentContactDao.Properties.Msg_type.eq(2)).unique();
        if (recentContact != null) {
            recentContact.setRecentMessage(notify);
            recentContact.setIs_burn_read(reset);
            recentContact.setTimestamp(recentTimeStamp);
            recentContact.setMessageType(message_type);
            if (at == 1) {
                recentContact.setAt(1);
            }
            recentContactDao.update(recentContact);
        } else {
            RecentContact result = new RecentContact(contactId,
                    recentTimeStamp, curUserId, 2, notify,
                    reset, message_type, "");
            if (at == 1) {
                result.setAt(1);
            }
            recentContactDao.insert(result);
        }
    }

    public static void deleteMessage(String contactId) {
        MessageDao messageDao = sDaoSession.getMessageDao();
        String curUserId = GreenDaoManager.getInstance().getUser().getUserId();
        List<Message> messages = messageDao.queryBuilder().where(MessageDao.Properties.SenderId.eq(curUserId),
                MessageDao.Properties.Msg_type.eq(1),
                MessageDao.Properties.ReceiverId.eq(contactId)).build().list();
        for (Message message : messages) {
            messageDao.delete(message);
        }
        List<Message> messages2 = messageDao.queryBuilder().where(MessageDao.Properties.ReceiverId.eq(curUserId),
                MessageDao.Properties.Msg_type.eq(1),
                MessageDao.Properties.SenderId.eq(contactId)).build().list();
        for (Message message : messages2) {
            messageDao.delete(message);
        }
    }

    public static void deleteGroupMessage(String contactId) {
        MessageDao messageDao = sDaoSession.getMessageDao();
        List<Message> messages = messageDao.queryBuilder().where(MessageDao.Properties.CurrentUserId.eq(
                GreenDaoManager.getInstance().getUser().getUserId()),
                MessageDao.Properties.Msg_type.eq(2),
                MessageDao.Properties.ReceiverId.eq(contactId)).list();
        for (Message message : messages) {
            messageDao.delete(message);
        }
    }

    public static void clearRecentContactMessage(String contactId, int msg_type) {
        RecentContactDao recentContactDao = sDaoSession.getRecentContactDao();
        RecentContact recentContact = recentContactDao.queryBuilder()
                .where(RecentContactDao.Properties.CurrentUserId.eq(GreenDaoManager.getInstance().getUser().getUserId()),
                        RecentContactDao.Properties.Msg_type.eq(msg_type),
                        RecentContactDao.Properties.ContactId.eq(contactId)).unique();
        if (recentContact != null) {
            recentContact.setRecentMessage("");
            recentContactDao.update(recentContact);
        }
    }

    public static void deleteRecentContact(String contactId, int msg_type) {
        RecentContactDao recentContactDao = sDaoSession.getRecentContactDao();
        RecentContact recentContact = recentContactDao.queryBuilder()
                .where(RecentContactDao.Properties.CurrentUserId.eq(GreenDaoManager.getInstance().getUser().getUserId()),
                        RecentContactDao.Properties.ContactId.eq(contactId),
                        RecentContactDao.Properties.Msg_type.eq(msg_type)).unique();
        if (recentContact != null) {
            recentContactDao.delete(recentContact);
        }
    }

    public static int getNumberOfUnread(String cur_userId) {
        int unreadNumber = 0;
        RecentContactDao recentDao = sDaoSession.getRecentContactDao();
        List<RecentContact> recentContacts = recentDao.queryBuilder()
                .where(RecentContactDao.Properties.CurrentUserId.eq(cur_userId),
                        RecentContactDao.Properties.DisturbStatus.eq(1),
                        RecentContactDao.Properties.Msg_type.eq(1),
                        RecentContactDao.Properties.Timestamp.notEq(""))
                .list();
        for (RecentContact recentContact : recentContacts) {
            unreadNumber = unreadNumber + getNumberOfUnreadByUserId(recentContact.getContactId(), String.valueOf(recentContact.getMsg_type()));
        }
        return unreadNumber;
    }

    public static int getNumberOfUnreadByUserId(String contactId, String msgType) {
        List<Message> unreadMessage;
        Query<Message> query = getMessageQuery(contactId, msgType);
        unreadMessage = query.list();
        return unreadMessage.size();
    }

    public static void setMessageAllRead(String contactId, int msgType) {
        MessageDao messageDao = sDaoSession.getMessageDao();
        Query<Message> query = getMessageQuery(contactId, String.valueOf(msgType));
        List<Message> unreadMessages = query.list();
        for (Message message : unreadMessages) {
            message.setIsRead(true);
            messageDao.update(message);
        }
        UnreadNumberDao unReadNumberDao = sDaoSession.getUnreadNumberDao();
        UnreadNumber unReadNumber = unReadNumberDao.queryBuilder()
                .where(UnreadNumberDao.Properties.CurrentUserId.eq(GreenDaoManager.getInstance().getUser().getUserId()),
                        UnreadNumberDao.Properties.TargetId.eq(contactId))
                .unique();
        if (unReadNumber != null) {
            unReadNumber.setCount("0");
            unReadNumberDao.update(unReadNumber);
        }
    }

    private static Query<Message> getMessageQuery(String contactId, String msgType) {
        MessageDao messageDao = sDaoSession.getMessageDao();
        QueryBuilder queryBuilder = messageDao.queryBuilder();
        Query<Message> query;
        if ("1".equals(msgType)) {
            query = queryBuilder
                    .where(MessageDao.Properties.CurrentUserId.eq(GreenDaoManager.getInstance().getUser().getUserId()),
                            MessageDao.Properties.IsRead.eq(0),
                            MessageDao.Properties.Msg_type.eq(1),
                            MessageDao.Properties.ReceiverId.eq(GreenDaoManager.getInstance().getUser().getUserId()),
                            MessageDao.Properties.SenderId.eq(contactId)).build();
        } else {
            query = queryBuilder
                    .where(MessageDao.Properties.CurrentUserId.eq(GreenDaoManager.getInstance().getUser().getUserId()),
                            MessageDao.Properties.IsRead.eq(0),
                            MessageDao.Properties.Msg_type.eq(2),
                            MessageDao.Properties.ReceiverId.eq(contactId)).build();
        }
        return query;
    }

    public static void saveSendMessage(Message message) {
        MessageDao messageDao = sDaoSession.getMessageDao();
        Message oldMessage = messageDao.load(message.getId());
        if (oldMessage != null) {
            message.setTimestamp(oldMessage.getTimestamp());
            message.setContent(oldMessage.getContent());
        }
        messageDao.update(message);
    }

    public static void saveUnReadNumber(String targetId, String count, String type) {
        UnreadNumber unReadNumber = new UnreadNumber(targetId, count, type, GreenDaoManager.getInstance().getUser().getUserId());
        UnreadNumberDao unReadNumberDao = sDaoSession.getUnreadNumberDao();
        UnreadNumber oUnReadNumber = unReadNumberDao.queryBuilder()
                .where(UnreadNumberDao.Properties.CurrentUserId.eq(GreenDaoManager.getInstance().getUser().getUserId()),
                        UnreadNumberDao.Properties.Type.eq(type),
                        UnreadNumberDao.Properties.TargetId.eq(targetId))
                .build()
                .unique();
        if (oUnReadNumber != null) {
            unReadNumber.setId(oUnReadNumber.getId());
            unReadNumber.setCount(oUnReadNumber.getCount());
        }
        unReadNumberDao.save(unReadNumber);
    }

    public static void deleteGroup(String groupId) {
        GroupInfoDao groupInfoDao = sDaoSession.getGroupInfoDao();
        GroupInfo groupInfo = groupInfoDao.queryBuilder().where(GroupInfoDao.Properties.GroupId.eq(groupId)).unique();
        if (groupInfo != null) {
            groupInfoDao.delete(groupInfo);
        }
    }

    public static List<SearchContact> getSearchContact() {
        SearchContactDao searchContactDao = sDaoSession.getSearchContactDao();
        return searchContactDao.queryBuilder()
                .where(SearchContactDao.Properties.CurrentUserId.eq(GreenDaoManager.getInstance().getUser().getUserId()))
                .list();
    }

    public static List<SearchGroup> getSearchGroup() {
        SearchGroupDao searchGroupDao = sDaoSession.getSearchGroupDao();
        return searchGroupDao.queryBuilder()
                .where(SearchGroupDao.Properties.CurrentUserId.eq(GreenDaoManager.getInstance().getUser().getUserId()))
                .list();
    }

    public static void synMessageState(String curUserId) {
        MessageDao messageDao = sDaoSession.getMessageDao();
        Query<Message> messageQuery = messageDao
                .queryBuilder()
                .where(MessageDao.Properties.CurrentUserId.eq(curUserId),
                        MessageDao.Properties.SenderId.eq(curUserId),
                        MessageDao.Properties.SendState.eq(3))
                .build();
        List<Message> messages = messageQuery.list();
        for (Message message : messages) {
            message.setSendState(4);
            messageDao.update(message);
        }
    }
}
