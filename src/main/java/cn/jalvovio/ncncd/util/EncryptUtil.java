/*
 * Computes the request signature: HMAC-SHA256 of the UTF-8 source, keyed with the UTF-8 bytes of
 * Configure.appSecret and rendered as lowercase hex.
 */
package cn.jalvovio.ncncd.util;

import android.content.Context;

import cn.jalvovio.ncncd.configure.Configure;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 签名工具
 */
public class EncryptUtil {

    private static final String ALGORITHM = "HmacSHA256";

    /**
     * 生成签名：以 Configure.appSecret 为密钥的 HMAC-SHA256，小写十六进制
     *
     * @param context 上下文
     * @param source  签名原文
     */
    public static String createSign(Context context, String source) {
        // The context argument is not read; Configure.appSecret must be set and non-null before
        // this call.
        try {
            Mac mac = Mac.getInstance(ALGORITHM);
            mac.init(new SecretKeySpec(Configure.appSecret.getBytes(StandardCharsets.UTF_8), ALGORITHM));
            byte[] digest = mac.doFinal(source.getBytes(StandardCharsets.UTF_8));
            StringBuilder sign = new StringBuilder();
            for (byte b : digest) {
                // %02x prints each signed byte as its unsigned value, so -1 becomes ff and the 32
                // digest bytes always give 64 characters.
                sign.append(String.format("%02x", b));
            }
            return sign.toString();
        } catch (GeneralSecurityException e) {
            // Checked crypto failures are rethrown unchecked, so callers handle no checked
            // exception.
            throw new IllegalStateException(e);
        }
    }
}
