/*
 * Checks that Configure.init loads appKey, appSecret and baseUrl from the test application's
 * manifest meta-data, and that HttpConstant's paths are built on that base URL. The second test
 * shows that a meta-data value stored as an int still comes out as a string.
 */
package cn.jalvovio.ncncd.configure;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import cn.jalvovio.ncncd.http.HttpConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfigureTest {

    @Test
    public void initReadsTheMetaDataAndThePathsUseItsBaseUrl() {
        Configure.init(RuntimeEnvironment.getApplication());

        assertEquals("ncncd-app-key", Configure.appKey);
        assertEquals("ncncd-app-secret", Configure.appSecret);
        assertEquals("http://127.0.0.1:8026", Configure.baseUrl);
        assertEquals("http://127.0.0.1:8026/api/data/upload/heartRate", HttpConstant.PATH_DATA_UPLOAD_HEART_RATE);
        assertEquals("http://127.0.0.1:8026/health/agreement/privacy", HttpConstant.PATH_DATA_HEALTH_AGREEMENT_PRIVACY);
    }

    @Test
    public void aNumericAppKeyIsReadAsItsDigits() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putInt("NCNCD_APPKEY", 20190101);

        Configure.init(app);

        // The int comes back as its decimal digits in a string, not as a number.
        assertEquals("20190101", Configure.appKey);
    }
}
