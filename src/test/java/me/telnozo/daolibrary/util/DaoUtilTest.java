package me.telnozo.daolibrary.util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import me.telnozo.daolibrary.model.RecentContact;
import me.telnozo.daolibrary.model.User;

import static org.junit.Assert.assertEquals;

/**
 * The chat database: the logged-in user and a recent conversation go through DaoUtil into SQLite
 * and come back.
 */
@RunWith(RobolectricTestRunner.class)
public class DaoUtilTest {

    @Test
    public void savesUserAndRecentContact() {
        User user = new User();
        user.setUserId("u-1001");
        DaoUtil.saveUser(user);
        DaoUtil.saveRecentContact("c-42", "hello there", 0, "1700000000", "text", 1);
        // Forget the cached entities, so the reads below come from the database.
        GreenDaoManager.getInstance().getDaoSession().clear();

        assertEquals("u-1001", GreenDaoManager.getInstance().getUser().getUserId());
        RecentContact recent = DaoUtil.getRecentContact("c-42", 1);
        assertEquals("hello there", recent.getRecentMessage());
        assertEquals("u-1001", recent.getCurrentUserId());
    }
}
