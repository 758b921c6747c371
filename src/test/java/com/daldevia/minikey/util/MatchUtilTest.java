/*
 * Checks MatchUtil's phone and password validators at the length boundaries, on wrong characters,
 * on empty text and on null. Each of these must return false rather than throw.
 */
package com.daldevia.minikey.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The phone and password rules of login, registration and the other forms. */
@RunWith(RobolectricTestRunner.class)
public class MatchUtilTest {

    @Test
    public void phoneIsElevenDigitsOfAMobileNumber() {
        assertTrue(MatchUtil.isMobileNO("13812345678"));
        assertTrue(MatchUtil.isMobileNO("19900001111"));
        // A leading 1 is not enough: 138 and 199 pass while 128 fails, so the second digit is
        // restricted as well.
        assertFalse(MatchUtil.isMobileNO("12812345678"));
        assertFalse(MatchUtil.isMobileNO("1381234567"));
        assertFalse(MatchUtil.isMobileNO("138123456789"));
        assertFalse(MatchUtil.isMobileNO("1381234567a"));
        assertFalse(MatchUtil.isMobileNO(""));
        assertFalse(MatchUtil.isMobileNO(null));
    }

    @Test
    public void passwordIsSixToEighteenLettersOrDigits() {
        assertTrue(MatchUtil.isPWD("abc123"));
        assertTrue(MatchUtil.isPWD("ABCdef123456789012"));
        assertFalse(MatchUtil.isPWD("abc12"));
        // Eighteen characters pass and nineteen fail, just as five fail at the low end; a space or
        // Chinese characters fall outside the allowed set.
        assertFalse(MatchUtil.isPWD("ABCdef1234567890123"));
        assertFalse(MatchUtil.isPWD("abc 123"));
        assertFalse(MatchUtil.isPWD("密码123456"));
        assertFalse(MatchUtil.isPWD(""));
        assertFalse(MatchUtil.isPWD(null));
    }
}
