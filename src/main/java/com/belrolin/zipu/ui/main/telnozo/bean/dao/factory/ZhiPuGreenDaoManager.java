/*
 * Keeps the last loaded subscribed forum sections, home banners and thread lists in a local
 * greenDAO database, and records which dynamic items were read. One lazily made instance owns a
 * single DaoSession, and every method goes through it. Saving a list first removes the stored rows
 * for that list, then inserts the new ones. Thread lists are stored per ThreadModelEnum name, with
 * each thread's replies linked by the thread's generated row id.
 */
package com.belrolin.zipu.ui.main.telnozo.bean.dao.factory;

import com.belrolin.zipu.MyApplication;
import com.belrolin.zipu.ui.main.telnozo.bean.ReadDynamicBean;
import com.belrolin.zipu.ui.main.telnozo.bean.dao.ForumModelBean;
import com.belrolin.zipu.ui.main.telnozo.bean.dao.ForumReplyBean;
import com.belrolin.zipu.ui.main.telnozo.bean.dao.ForumThreadListBean;
import com.belrolin.zipu.ui.main.telnozo.bean.dao.HomeBannerBean;
import com.belrolin.zipu.ui.main.telnozo.bean.dao.greendao.DaoMaster;
import com.belrolin.zipu.ui.main.telnozo.bean.dao.greendao.DaoSession;
import com.belrolin.zipu.ui.main.telnozo.bean.dao.greendao.ForumModelBeanDao;
import com.belrolin.zipu.ui.main.telnozo.bean.dao.greendao.ForumReplyBeanDao;
import com.belrolin.zipu.ui.main.telnozo.bean.dao.greendao.ForumThreadListBeanDao;
import com.belrolin.zipu.ui.main.telnozo.bean.dao.greendao.HomeBannerBeanDao;
import com.belrolin.zipu.ui.main.telnozo.bean.dao.greendao.ReadDynamicBeanDao;

import java.util.List;

/**
 * 离线缓存：保存最近一次从网络取到的列表，断网时读出；另记录已读的动态。
 * Each save replaces what was stored before for that list.
 */
public class ZhiPuGreenDaoManager {

    /**
     * The thread lists that are cached, each under its own name.
     */
    public enum ThreadModelEnum {
        //首页发现
        HOME_FIND_LIST
    }

    private static final String DB_NAME = "zhipu_cache.db";
    private static ZhiPuGreenDaoManager sInstance;
    private final DaoSession mDaoSession;

    private ZhiPuGreenDaoManager() {
        // DevOpenHelper drops and recreates every table when the schema version rises, so a
        // version change empties this cache.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(MyApplication.getInstance(), DB_NAME);
        mDaoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    /**
     * Synchronized so two threads calling at once can't both see null and open the database twice.
     */
    public static synchronized ZhiPuGreenDaoManager getInstance() {
        if (sInstance == null) {
            sInstance = new ZhiPuGreenDaoManager();
        }
        return sInstance;
    }

    //我的订阅版块
    public void saveForumModelBean(List<ForumModelBean> list) {
        ForumModelBeanDao dao = mDaoSession.getForumModelBeanDao();
        // The table has no key, so it is emptied whole rather than updated row by row; an empty
        // list leaves it empty.
        dao.deleteAll();
        dao.insertInTx(list);
    }

    public List<ForumModelBean> loadForumModelBean() {
        return mDaoSession.getForumModelBeanDao().loadAll();
    }

    //首页轮播图
    public void saveHomeBannerBean(List<HomeBannerBean> list) {
        HomeBannerBeanDao dao = mDaoSession.getHomeBannerBeanDao();
        dao.deleteAll();
        dao.insertInTx(list);
    }

    public List<HomeBannerBean> loadHomeBannerBean() {
        return mDaoSession.getHomeBannerBeanDao().loadAll();
    }

    //帖子列表，连同每个帖子下显示的回复
    public void saveForumDiscuzFindFragment(final List<ForumThreadListBean> list, final ThreadModelEnum model) {
        // The deletes and inserts run in one transaction, so the old list is never left half
        // removed or the new one half written.
        mDaoSession.runInTx(new Runnable() {
            @Override
            public void run() {
                ForumThreadListBeanDao threadDao = mDaoSession.getForumThreadListBeanDao();
                ForumReplyBeanDao replyDao = mDaoSession.getForumReplyBeanDao();
                // Old replies are found through the ids of the old threads, so they must be
                // deleted before those threads are.
                List<ForumThreadListBean> old = threadDao.queryBuilder()
                        .where(ForumThreadListBeanDao.Properties.ModelType.eq(model.name())).list();
                for (ForumThreadListBean thread : old) {
                    replyDao.queryBuilder().where(ForumReplyBeanDao.Properties.ThreadId.eq(thread.getId()))
                            .buildDelete().executeDeleteWithoutDetachingEntities();
                }
                threadDao.deleteInTx(old);
                for (ForumThreadListBean thread : list) {
                    // Tags each thread with its list name, which the delete above and
                    // loadForumDiscuzFindFragment filter on.
                    thread.setModelType(model.name());
                    // insert writes the generated _id back into the thread, so getId() below
                    // already holds the row id the replies are linked to.
                    threadDao.insert(thread);
                    if (thread.getReply() != null) {
                        for (ForumReplyBean reply : thread.getReply()) {
                            reply.setThreadId(thread.getId());
                        }
                        replyDao.insertInTx(thread.getReply());
                    }
                }
            }
        });
    }

    public List<ForumThreadListBean> loadForumDiscuzFindFragment(ThreadModelEnum model) {
        // Ordering by the autoincrement id returns threads in saved order, e.g. a list A, B, C
        // stored as ids 4, 5, 6 comes back as A, B, C.
        List<ForumThreadListBean> list = mDaoSession.getForumThreadListBeanDao().queryBuilder()
                .where(ForumThreadListBeanDao.Properties.ModelType.eq(model.name()))
                .orderAsc(ForumThreadListBeanDao.Properties.Id).list();
        // One reply query per thread; a thread saved with a null reply list comes back with an
        // empty list.
        for (ForumThreadListBean thread : list) {
            thread.setReply(mDaoSession.getForumReplyBeanDao().queryBuilder()
                    .where(ForumReplyBeanDao.Properties.ThreadId.eq(thread.getId())).list());
        }
        return list;
    }

    //已读的动态
    public void saveReadDynamicBean(ReadDynamicBean bean) {
        // Checks first so the same read id is stored only once when calls come one after another.
        if (!isRead(bean.getReadId())) {
            mDaoSession.getReadDynamicBeanDao().insert(bean);
        }
    }

    public boolean isRead(String id) {
        return mDaoSession.getReadDynamicBeanDao().queryBuilder()
                .where(ReadDynamicBeanDao.Properties.ReadId.eq(id)).count() > 0;
    }
}
