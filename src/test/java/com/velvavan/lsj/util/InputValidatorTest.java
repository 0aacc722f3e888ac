/*
 * Pins InputValidator's rules with examples. Phone numbers may contain spaces, and the prefix is
 * checked along with the count of eleven digits. Nickname and password lengths are counted in GBK
 * bytes. SMS codes must be six digits, and a BattleTag takes four digits after "#" but not five.
 */
package com.velvavan.lsj.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InputValidatorTest {

    @Test
    public void phoneNumbersAreElevenDigitsFromTheKnownRanges() {
        // The spaced form typed into the field is accepted. A 128 prefix fails, and so does a
        // twelfth digit.
        assertTrue(InputValidator.isPhoneNumber("138 1234 5678"));
        assertFalse(InputValidator.isPhoneNumber("12812345678"));
        assertFalse(InputValidator.isPhoneNumber("138123456789"));
    }

    @Test
    public void nicknamesAndPasswordsAreMeasuredInGbkBytes() {
        // In GBK each Chinese character takes two bytes, so ten characters (20 bytes) pass and
        // eleven (22) fail. An empty nickname fails too.
        assertTrue(InputValidator.isNicknameValid("十个汉字的名字可以的"));
        assertFalse(InputValidator.isNicknameValid("十一个汉字的名字太长了"));
        assertFalse(InputValidator.isNicknameValid(""));
        // Three Chinese characters (6 bytes) pass while five ASCII letters (5 bytes) fail.
        // Thirty-one digits fail as too long.
        assertTrue(InputValidator.isLoginPasswordValid("三个字"));
        assertFalse(InputValidator.isLoginPasswordValid("abcde"));
        assertFalse(InputValidator.isLoginPasswordValid("0123456789012345678901234567890"));
    }

    @Test
    public void smsCodesAndBattleTags() {
        assertTrue(InputValidator.isSmsCodeValid("123456"));
        assertFalse(InputValidator.isSmsCodeValid("12345"));
        assertTrue(InputValidator.isBattleTag("Name#1234"));
        assertFalse(InputValidator.isBattleTag("Name#12345"));
        assertFalse(InputValidator.isBattleTag(""));
    }
}
