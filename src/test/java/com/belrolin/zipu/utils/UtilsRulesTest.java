/*
 * Pins the pure rules that shared helpers keep: MD5 digests as lowercase hex, ID-card numbers in
 * both lengths, date text and epoch conversions, and sensitive-word masking. None of these tests
 * needs Android, so they run as plain JUnit, but sensitive-word matching keeps its word set in
 * static state across calls.
 */
package com.belrolin.zipu.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Arrays;
import java.util.HashSet;

/**
 * The rules the login, certificate, list and forum screens rest on.
 */
public class UtilsRulesTest {

    @Test
    public void md5GivesLowercaseHexOfTheText() {
        // The digest is 32 lowercase hex characters, so stored and compared hashes must use the
        // same case.
        assertEquals("e10adc3949ba59abbe56e057f20f883e", MD5.md5("123456"));
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", MD5.md5(""));
    }

    @Test
    public void idCardChecksLengthProvinceBirthDateAndCheckCharacter() throws Exception {
        assertTrue(IDCard.IDCardValidate("11010519491231002X"));
        assertTrue(IDCard.IDCardValidate("440301199003071230"));
        // The 15-digit form is accepted alongside the 18-digit one.
        assertTrue(IDCard.IDCardValidate("110105491231002"));
        // Only an uppercase X passes as the check character, and a wrong check digit, an unknown
        // province prefix or an impossible date such as February 30 each fail.
        assertFalse(IDCard.IDCardValidate("11010519491231002x"));
        assertFalse(IDCard.IDCardValidate("440301199003071231"));
        assertFalse(IDCard.IDCardValidate("990301199003071230"));
        assertFalse(IDCard.IDCardValidate("440301199002301230"));
        assertFalse(IDCard.IDCardValidate("4403011990030712"));
    }

    @Test
    public void dateUtilConvertsAndComparesDates() {
        long time = DateUtil.getStringToDate("2020-03-15 08:30", "yyyy-MM-dd HH:mm");
        assertEquals("2020-03-15 08:30", DateUtil.getDateToString(time, "yyyy-MM-dd HH:mm"));
        assertEquals("2020-03-15", DateUtil.getDateToString(String.valueOf(time), "yyyy-MM-dd"));
        // Text that fails to parse comes back as 0, not as an exception.
        assertEquals(0, DateUtil.getStringToDate("not a date", "yyyy-MM-dd"));
        // Dates compare by value, so missing zero padding doesn't matter and equal dates count as
        // not bigger.
        assertTrue(DateUtil.isDateOneBigger("2020-3-5", "2020-03-04"));
        assertFalse(DateUtil.isDateOneBigger("2020-03-04", "2020-3-5"));
        assertFalse(DateUtil.isDateOneBigger("2020-03-05", "2020-3-5"));
    }

    @Test
    public void sensitiveWordsAreReplacedByShortestOrLongestMatch() {
        // This plain text holds none of the words and runs before init, so it comes back
        // unchanged.
        assertEquals("text", SensitiveWordsUtils.replaceSensitiveWord("text", "***", 1));
        SensitiveWordsUtils.init(new HashSet<>(Arrays.asList("坏", "坏人", "骗子")));
        // Mode 1 stops at the shortest word: 坏 matches before 坏人, so only 坏 is masked and 人 stays.
        assertEquals("他是***人，不是***", SensitiveWordsUtils.replaceSensitiveWord("他是坏人，不是骗子", "***", 1));
        // Mode 2 takes the longest word, so all of 坏人 becomes one *** and not one per character.
        assertEquals("他是***，不是***", SensitiveWordsUtils.replaceSensitiveWord("他是坏人，不是骗子", "***", 2));
        assertEquals("好人", SensitiveWordsUtils.replaceSensitiveWord("好人", "***", 2));
    }
}
