/*
 * Gives access to one greenDAO DAO for each of six entity types, all sharing one database. The
 * constructor copies each DAO's config from the supplied map and sets up its identity scope with
 * the requested type. It then builds each DAO against that config and this session, and registers
 * it under its entity class. clear() empties every identity scope, and the getters return the DAOs
 * built once in the constructor.
 */
package com.belrolin.zipu.ui.main.telnozo.bean.dao.greendao;

import com.belrolin.zipu.ui.main.telnozo.bean.ReadDynamicBean;
import com.belrolin.zipu.ui.main.telnozo.bean.dao.ForumModelBean;
import com.belrolin.zipu.ui.main.telnozo.bean.dao.ForumReplyBean;
import com.belrolin.zipu.ui.main.telnozo.bean.dao.ForumThreadListBean;
import com.belrolin.zipu.ui.main.telnozo.bean.dao.HomeBannerBean;
import com.belrolin.zipu.ui.main.telnozo.bean.dao.HomeDynamicBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    /**
     * One config per DAO, each a clone owned by this session; clear() later empties the identity
     * scope each one holds.
     */
    private final DaoConfig forumModelBeanDaoConfig;
    private final DaoConfig forumReplyBeanDaoConfig;
    private final DaoConfig forumThreadListBeanDaoConfig;
    private final DaoConfig homeBannerBeanDaoConfig;
    private final DaoConfig homeDynamicBeanDaoConfig;
    private final DaoConfig readDynamicBeanDaoConfig;

    /**
     * DAOs created once in the constructor and kept for the session's lifetime; the getters return
     * these same instances.
     */
    private final ForumModelBeanDao forumModelBeanDao;
    private final ForumReplyBeanDao forumReplyBeanDao;
    private final ForumThreadListBeanDao forumThreadListBeanDao;
    private final HomeBannerBeanDao homeBannerBeanDao;
    private final HomeDynamicBeanDao homeDynamicBeanDao;
    private final ReadDynamicBeanDao readDynamicBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        // The base session keeps the database handle that the DAOs registered below will use.
        super(db);

        // The map must hold an entry for every DAO class, since a missing one makes get return
        // null and clone throw. Cloning keeps the identity scope set up on the next line on this
        // session's copy rather than on the shared map entry.
        forumModelBeanDaoConfig = daoConfigMap.get(ForumModelBeanDao.class).clone();
        forumModelBeanDaoConfig.initIdentityScope(type);

        forumReplyBeanDaoConfig = daoConfigMap.get(ForumReplyBeanDao.class).clone();
        forumReplyBeanDaoConfig.initIdentityScope(type);

        forumThreadListBeanDaoConfig = daoConfigMap.get(ForumThreadListBeanDao.class).clone();
        forumThreadListBeanDaoConfig.initIdentityScope(type);

        homeBannerBeanDaoConfig = daoConfigMap.get(HomeBannerBeanDao.class).clone();
        homeBannerBeanDaoConfig.initIdentityScope(type);

        homeDynamicBeanDaoConfig = daoConfigMap.get(HomeDynamicBeanDao.class).clone();
        homeDynamicBeanDaoConfig.initIdentityScope(type);

        readDynamicBeanDaoConfig = daoConfigMap.get(ReadDynamicBeanDao.class).clone();
        readDynamicBeanDaoConfig.initIdentityScope(type);

        // All configs are prepared above before any DAO is built, because greenDAO's AbstractDao
        // reads the identity scope from its config when it is constructed.
        forumModelBeanDao = new ForumModelBeanDao(forumModelBeanDaoConfig, this);
        forumReplyBeanDao = new ForumReplyBeanDao(forumReplyBeanDaoConfig, this);
        forumThreadListBeanDao = new ForumThreadListBeanDao(forumThreadListBeanDaoConfig, this);
        homeBannerBeanDao = new HomeBannerBeanDao(homeBannerBeanDaoConfig, this);
        homeDynamicBeanDao = new HomeDynamicBeanDao(homeDynamicBeanDaoConfig, this);
        readDynamicBeanDao = new ReadDynamicBeanDao(readDynamicBeanDaoConfig, this);

        // Registering each DAO under its entity class lets the base session's generic insert, load
        // and query methods find the right DAO for an object.
        registerDao(ForumModelBean.class, forumModelBeanDao);
        registerDao(ForumReplyBean.class, forumReplyBeanDao);
        registerDao(ForumThreadListBean.class, forumThreadListBeanDao);
        registerDao(HomeBannerBean.class, homeBannerBeanDao);
        registerDao(HomeDynamicBean.class, homeDynamicBeanDao);
        registerDao(ReadDynamicBean.class, readDynamicBeanDao);
    }
    
    /**
     * Drops every cached entity in all six identity scopes so later loads read rows from the
     * database again; no database rows are changed.
     */
    public void clear() {
        forumModelBeanDaoConfig.clearIdentityScope();
        forumReplyBeanDaoConfig.clearIdentityScope();
        forumThreadListBeanDaoConfig.clearIdentityScope();
        homeBannerBeanDaoConfig.clearIdentityScope();
        homeDynamicBeanDaoConfig.clearIdentityScope();
        readDynamicBeanDaoConfig.clearIdentityScope();
    }

    public ForumModelBeanDao getForumModelBeanDao() {
        return forumModelBeanDao;
    }

    public ForumReplyBeanDao getForumReplyBeanDao() {
        return forumReplyBeanDao;
    }

    public ForumThreadListBeanDao getForumThreadListBeanDao() {
        return forumThreadListBeanDao;
    }

    public HomeBannerBeanDao getHomeBannerBeanDao() {
        return homeBannerBeanDao;
    }

    public HomeDynamicBeanDao getHomeDynamicBeanDao() {
        return homeDynamicBeanDao;
    }

    public ReadDynamicBeanDao getReadDynamicBeanDao() {
        return readDynamicBeanDao;
    }
}
