package com.velvavan.lsj.util;

import android.text.TextUtils;

import com.velvavan.lsj.Logger;

import java.nio.charset.Charset;
import java.util.regex.Pattern;

public class InputValidator {
    private static Pattern battleTagPattern;
    private static Pattern isPhoneNumber;

    /**
     * Spaces are stripped first, so "138 1234 5678" is checked as 11 digits. The whole string must
     * match.
     */
    public static boolean isPhoneNumber(String phoneNumber) {
        phoneNumber = phoneNumber.replaceAll(" ", "");
        if (isPhoneNumber == null)
            isPhoneNumber = Pattern.compile("1[3578][0-9]{9}");
        boolean match = isPhoneNumber.matcher(phoneNumber).matches();
        if (!match)
            Logger.log("%s verify phone num fail", phoneNumber);
        return match;
    }

    /**
     * Accepts 1 to 20 as measured by CommonUtils.getGbkLength.
     */
    public static boolean isNicknameValid(String nickname) {
        int length = CommonUtils.getGbkLength(nickname);
        boolean valid = length <= 20 && length > 0;
        if (!valid)
            Logger.log("%s verify nickname fail", nickname);
        return valid;
    }

    /**
     * The limits count GBK bytes, not characters. ASCII counts 1 and a Chinese character counts 2,
     * so three Chinese characters (6 bytes) pass.
     */
    public static boolean isLoginPasswordValid(final String password) {
        if (password.length()<=0) {
            Logger.log("%s verify login password fail", password);
            return false;
        }
        byte[] bytes = password.getBytes(Charset.forName("GBK"));
        boolean valid = bytes.length>=6 && bytes.length<=30;
        if (!valid)
            // the password itself is masked so it never reaches the log
            Logger.log("%s verify login password fail", "******");
        return valid;
    }

    /**
     * Ignores its argument and accepts anything, including null.
     */
    public static boolean isAlwaysValid(String text) {
        return true;
    }

    /**
     * Only the length is checked: exactly 6 characters of any kind.
     */
    public static boolean isSmsCodeValid(final String code) {
        boolean valid = code.length() == 6;
        if (!valid)
            Logger.log("%s verify sms code fail", code);
        return valid;
    }

    /**
     * boolean value: if the parameter is a valid battle tag
     * @param tag    the string name of a user
     * @return       matches or not
     */
    public static boolean isBattleTag(final String tag) {
        // Null or empty tags return false without compiling the pattern.
        boolean matches = false;
        if (!TextUtils.isEmpty(tag)) {
            if (battleTagPattern == null) {
                // match any char which is not a white space
                // before a #
                // and then a number of four digits
                battleTagPattern = Pattern.compile("\\S*#[0-9]{4}");
            }
            // matches() needs the whole string, so "Name#1234" and "#1234" pass but "Name#12345"
            // fails.
            matches = battleTagPattern.matcher(tag).matches();
        }
        return matches;
    }

}
