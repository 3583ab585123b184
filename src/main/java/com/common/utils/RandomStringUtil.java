/*
 * Returns a random string of letters and digits of the given length, one character per draw. A
 * length of zero or less gives an empty string.
 */
package com.common.utils;

import java.util.Random;

public class RandomStringUtil {
    /**
     * 功能：生成随机的指定长度的字符串
     * @param length 字符串的长度
     * @return 返回随机字符串
     */
    public static String randomAlphanumeric(int length) {
        StringBuilder str = new StringBuilder();
        Random random = new Random();
        for (int i = 0; i < length; i++) {
            int number = random.nextInt(62);// 0-61的随机数
            // For example, 36 becomes 97 ('a') and 61 becomes 122 ('z'); 10 becomes 65 ('A') in
            // the branch below.
            if (number > 35) {
                number = number + 61;// 36-61为小写字母a-z
                str.append((char) number);
            } else if (number > 9) {
                number = number + 55;// 10-35为大写字母A-Z
                str.append((char) number);
            } else {
                str.append(number);// 0-9为数字
            }
        }
        return str.toString();
    }
}
