/*
 * Hashes a string's UTF-8 bytes with MD5 and returns the digest as 32 lowercase hex characters, or
 * "" when MD5 is unavailable.
 */
package com.velvavan.lsj.util;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {
    public static String md5(String str) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");

            messageDigest.update(str.getBytes(Charset.forName("UTF-8")));
            byte[] resultByteArray = messageDigest.digest();

            StringBuffer buf = new StringBuffer();

            for (int i = 0; i < resultByteArray.length; i++) {

                // Masking with 0xff turns the signed byte into 0..255, so byte -1 becomes 255,
                // written ff.
                int b = 0xff & resultByteArray[i];
                // toHexString drops leading zeros, so values below 0x10 get a 0 first; 0x0a
                // becomes 0a, keeping two digits per byte.
                if (b < 0x10) {
                    buf.append("0");
                }
                buf.append(Integer.toHexString(b));
            }
            return buf.toString();

        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }


}
