/*
 * Checks that the password rating counts the kinds of characters mixed in: none or one kind rates
 * 弱, two kinds rate 中, and three kinds rate 强.
 */
package com.belrolin.zipu.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PasswordUtilsTest {

    @Test
    public void ratesPasswordsByTheKindsOfCharactersTheyMix() {
        PasswordUtils utils = PasswordUtils.getInstance();
        assertEquals("弱", utils.passwordStrong(""));
        assertEquals("弱", utils.passwordStrong("123456"));
        assertEquals("弱", utils.passwordStrong("abcdef"));
        assertEquals("中", utils.passwordStrong("abc123"));
        assertEquals("中", utils.passwordStrong("12!@"));
        // Three characters of three different kinds already rate strongest, so length plays no
        // part in these cases.
        assertEquals("强", utils.passwordStrong("a1!"));
    }
}
