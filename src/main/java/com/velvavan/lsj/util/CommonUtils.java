/*
 * Stateless helpers for masking account names and mapping numeric ids to avatar drawables and job
 * name strings. They also compare dates in the default time zone, count GBK bytes, create photo
 * file URIs, and turn [bracketed] text into colored spans through SpanBuilder. formatAccountName
 * picks one of the two maskers by whether "@" is present.
 */
package com.velvavan.lsj.util;

import android.net.Uri;
import android.os.Environment;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.velvavan.lsj.LSJApplication;
import com.velvavan.lsj.Logger;
import com.velvavan.lsj.R;

import java.io.File;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CommonUtils {

    public static String maskEmail(String email) {
        if (TextUtils.isEmpty(email))
            return "";
        String[] strings = email.split("@");
        if (strings.length == 2) {
            String name = strings[0].length() > 4 ? strings[0].substring(0, strings[0].length() - 4) : strings[0].substring(0, 1);
            email = name + "****@" + strings[1];
        }
        return email;
    }

    /**
     * Null or empty input gives "". Only an 11-character value is masked, keeping the first three
     * and last four characters, so 12345678901 becomes 123****8901. Any other length is returned
     * as is.
     */
    public static String maskPhone(String phone) {
        if (TextUtils.isEmpty(phone))
            return "";
        if (phone.length() == 11) {
            phone = phone.subSequence(0, 3) + "****" + phone.subSequence(7, 11);
        }

        return phone;
    }

    /**
     * Masks an account name: an e-mail as maskEmail, anything else as maskPhone.
     */
    public static String formatAccountName(String accountName) {
        return TextUtils.isEmpty(accountName) || !accountName.contains("@") ? maskPhone(accountName) : maskEmail(accountName);
    }

    /**
     * Ids 0 through 8 pick ic_avatar_0 through ic_avatar_8. Any other id, including a negative
     * one, falls to the default and gets ic_avatar_0.
     */
    public static int getAvatarResId(int id) {
        int resId;
        switch (id) {
            case 0:
            default:
                resId = R.drawable.ic_avatar_0;
                break;
            case 1:
                resId = R.drawable.ic_avatar_1;
                break;
            case 2:
                resId = R.drawable.ic_avatar_2;
                break;
            case 3:
                resId = R.drawable.ic_avatar_3;
                break;
            case 4:
                resId = R.drawable.ic_avatar_4;
                break;
            case 5:
                resId = R.drawable.ic_avatar_5;
                break;
            case 6:
                resId = R.drawable.ic_avatar_6;
                break;
            case 7:
                resId = R.drawable.ic_avatar_7;
                break;
            case 8:
                resId = R.drawable.ic_avatar_8;
                break;
        }
        return resId;
    }

    /**
     * Maps ids 0 through 8 to fixed name strings; out-of-range ids share case 0's value.
     */
    public static String getJobName(int id) {
        String jobName = "";
        switch (id) {
            case 0:
            default:
                jobName = "deluyi";
                break;
            case 1:
                jobName = "fashi";
                break;
            case 2:
                jobName = "lieren";
                break;
            case 3:
                jobName = "mushi";
                break;
            case 4:
                jobName = "qianxingzhe";
                break;
            case 5:
                jobName = "saman";
                break;
            case 6:
                jobName = "shengqishi";
                break;
            case 7:
                jobName = "shushi";
                break;
            case 8:
                jobName = "zhanshi";
                break;
        }
        return jobName;
    }

    /**
     * A fresh SimpleDateFormat on each call keeps calls independent, since the class is not
     * thread-safe. An invalid pattern throws IllegalArgumentException.
     */
    public static String formatDate(Date date, String pattern) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.CHINA);
        return simpleDateFormat.format(date);
    }

    /**
     * Null or empty input gives 0. Otherwise this counts bytes in the GBK encoding, where ASCII
     * takes one byte and Chinese characters two, so "ab" gives 2.
     */
    public static int getGbkLength(String source) {
        if (TextUtils.isEmpty(source))
            return 0;
        return source.getBytes(Charset.forName("GBK")).length;
    }

    public static Uri createPhotoUri() {
        // The file name is the current epoch milliseconds plus .jpg, in the app's external
        // Pictures directory. The file itself is not created here.
        File file = new File(LSJApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES), new Date().getTime() + ".jpg");
        Logger.log("create uri for take pic and file path is %s", file.getAbsolutePath());
        return Uri.fromFile(file);
    }

    /**
     * Both times are read in the default time zone; equal year and day-of-year mean the same
     * calendar day.
     */
    public static boolean isSameDay(long timeMillis1, long timeMillis2) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis1);

        Calendar targetCalendar = Calendar.getInstance();
        targetCalendar.setTimeInMillis(timeMillis2);

        return calendar.get(Calendar.YEAR) == targetCalendar.get(Calendar.YEAR) &&
                calendar.get(Calendar.DAY_OF_YEAR) == targetCalendar.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * One Calendar is reused, so the first time's year and month are saved before it is moved to
     * the second time.
     */
    public static boolean isSameMonth(long timeMillis1, long timeMillis2) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis1);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);

        calendar.setTimeInMillis(timeMillis2);

        return calendar.get(Calendar.YEAR) == year &&
                calendar.get(Calendar.MONTH) == month;
    }

    public static boolean isTomorrow(long timeMillis) {
        // A time is tomorrow when the same instant 24 hours earlier falls within today's
        // date as DateUtils.isToday sees it.
        return DateUtils.isToday(timeMillis - 24 * 60 * 60 * 1000);
    }

    /**
     * True only for times after 23:59:59 of the current local day.
     */
    public static boolean isAfterToday(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);

        return timeMillis > calendar.getTimeInMillis();
    }


    /**
     * Shows the text inside each [...] pair in the given color and the rest as is.
     */
    public static SpannableStringBuilder parseColorTags(String source, int color) {
        SpanBuilder builder = new SpanBuilder();
        if (TextUtils.isEmpty(source)) {
            return builder.build();
        }
        // Each pass appends the text before the next [ plainly and the bracket content colored,
        // then continues after the ]. For example, a[b]c gives plain a, then colored b, then plain
        // c after the loop.
        while (source.contains("[")) {
            String left = source.substring(0, source.indexOf("[", 0));
            builder.append(left);
            int begin = source.indexOf("[", 0) + 1;
            // An unclosed [ ends parsing, and the rest, bracket included, is appended plainly, so
            // x[y comes out as x[y uncolored.
            if (source.indexOf("]", begin) < 0) {
                builder.append(source.substring(begin - 1));
                return builder.build();
            }

            String colorText = source.substring(begin, source.indexOf("]", begin));
            source = source.substring(source.indexOf("]", begin) + 1);

            builder.appendColored(colorText, color);
        }
        builder.append(source);
        return builder.build();
    }
}
