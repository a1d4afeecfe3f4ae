/*
 * Plain JUnit checks, without Robolectric, of the phone-number pattern and of the signature
 * against a fixed expected hex string.
 */
package cn.jalvovio.ncncd.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.jalvovio.ncncd.configure.Configure;

import org.junit.Test;

public class UtilTest {

    @Test
    public void isMobileTakesElevenDigitMainlandNumbersOnly() {
        assertTrue(ValidatorUtils.isMobile("13800138000"));
        assertTrue(ValidatorUtils.isMobile("19912345678"));
        // Rejected because the second digit 2 is outside 3 to 9; the next lines fail on the first
        // digit, on 10 and 12 digits, and on a letter.
        assertFalse(ValidatorUtils.isMobile("12800138000"));
        assertFalse(ValidatorUtils.isMobile("23800138000"));
        assertFalse(ValidatorUtils.isMobile("1380013800"));
        assertFalse(ValidatorUtils.isMobile("138001380001"));
        assertFalse(ValidatorUtils.isMobile("1380013800a"));
    }

    @Test
    public void createSignIsTheLowercaseHexHmacSha256KeyedWithTheAppSecret() {
        String secret = Configure.appSecret;
        // appSecret is static and shared, so the test swaps in its own key and restores the old
        // one in finally.
        Configure.appSecret = "key";
        try {
            // A null context is accepted because createSign never reads it.
            assertEquals("f7bc83f430538424b13298e6aa6fb143ef4d59a14946175997479dbc2d1a3cd8",
                    EncryptUtil.createSign(null, "The quick brown fox jumps over the lazy dog"));
        } finally {
            Configure.appSecret = secret;
        }
    }
}
