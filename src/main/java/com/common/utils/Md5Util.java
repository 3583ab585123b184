/*
 * Returns the MD5 digest of the text's bytes, in the platform default charset, as 32 lowercase hex
 * characters. It returns null only if the MD5 algorithm is unavailable.
 */
package com.common.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {

    public static String md5(String text) {
        byte[] secretBytes = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(text.getBytes());
            secretBytes = md.digest();
            StringBuilder sbf = new StringBuilder("");
            for (byte secretByte : secretBytes) {
                int intValue = secretByte;
                // Turns the signed byte into the range 0 to 255. For example, -1 becomes 255 and
                // is written "ff", while 10 is padded below to "0a".
                if (intValue < 0) {
                    intValue += 256;
                }
                if (intValue < 16) {
                    sbf.append("0");
                }
                sbf.append(Integer.toHexString(intValue));
            }
            return sbf.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }
}
