/*
 * Checks a whole string against the mobile-number pattern; a null argument throws instead of
 * returning false.
 */
package cn.jalvovio.ncncd.util;

import java.util.regex.Pattern;

/**
 * 格式校验工具
 */
public class ValidatorUtils {

    // 大陆手机号：1 开头，第二位 3 到 9，共 11 位
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isMobile(String mobile) {
        return MOBILE.matcher(mobile).matches();
    }
}
