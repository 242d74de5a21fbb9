/*
 * Saves one forum thread with a single nested reply under the HOME_FIND_LIST model, marks one
 * dynamic id as read, then reads both back through the same getInstance object. The checks show
 * that a nested reply comes back along with its thread and that a read mark applies only to the id
 * it was saved for.
 */
package com.belrolin.zipu.ui.main.telnozo.bean.dao.factory;

import com.belrolin.zipu.ui.main.telnozo.bean.ReadDynamicBean;
import com.belrolin.zipu.ui.main.telnozo.bean.dao.ForumReplyBean;
import com.belrolin.zipu.ui.main.telnozo.bean.dao.ForumThreadListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The offline cache: a thread list with its reply and a read mark are stored and read back.
 */
@RunWith(RobolectricTestRunner.class)
public class ZhiPuGreenDaoManagerTest {

    @Test
    public void cachesThreadListAndReadMarks() {
        ForumReplyBean reply = new ForumReplyBean();
        reply.setMessage("first reply");
        ForumThreadListBean thread = new ForumThreadListBean();
        thread.setTid("t-77");
        thread.setReply(Collections.singletonList(reply));
        ZhiPuGreenDaoManager manager = ZhiPuGreenDaoManager.getInstance();
        manager.saveForumDiscuzFindFragment(Collections.singletonList(thread), ZhiPuGreenDaoManager.ThreadModelEnum.HOME_FIND_LIST);
        manager.saveReadDynamicBean(new ReadDynamicBean("dyn-5"));

        List<ForumThreadListBean> cached = manager.loadForumDiscuzFindFragment(ZhiPuGreenDaoManager.ThreadModelEnum.HOME_FIND_LIST);
        assertEquals(1, cached.size());
        assertEquals("t-77", cached.get(0).getTid());
        // Reaching the message of the first reply proves the reply list was stored with the
        // thread, not only the thread's own fields such as tid.
        assertEquals("first reply", cached.get(0).getReply().get(0).getMessage());
        assertTrue(manager.isRead("dyn-5"));
        // An id that was never saved must read as unread, so isRead cannot answer true just
        // because some mark exists.
        assertFalse(manager.isRead("dyn-6"));
    }
}
