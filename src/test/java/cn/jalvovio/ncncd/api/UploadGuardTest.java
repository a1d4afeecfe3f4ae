/*
 * Exercises the checks shared by the upload APIs, mostly through the heart-rate upload. No network
 * or an empty appKey stops the upload with a toast and no callback. A wrong secret yields a 403
 * onFailure, and a stopped stub yields onNetError. The three-argument user upload reports to a
 * callback set beforehand. Tests change static Configure fields and UserApi's stored callback, so
 * tearDown restores both.
 */
package cn.jalvovio.ncncd.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import cn.jalvovio.ncncd.Uploads;
import cn.jalvovio.ncncd.configure.Configure;
import cn.jalvovio.ncncd.http.entity.HeartRate;
import cn.jalvovio.ncncd.http.entity.User;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The guards and error paths that every upload API shares.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadGuardTest {

    private static final String PHONE = "13900139000";

    private Context context;
    /**
     * A fresh recorder per test, since JUnit builds a new instance for each test method.
     */
    private final Uploads.RecordingCallBack callBack = new Uploads.RecordingCallBack();

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        Configure.init(context);
        // Makes sure the shared stub is running, including after a test that stopped it.
        Uploads.stub();
    }

    @After
    public void tearDown() {
        // Re-reading the meta-data undoes a blanked appKey or a wrong appSecret set by a test.
        Configure.init(context);
        UserApi.setApiCallBack(null);
    }

    private void uploadHeartRate() {
        HeartRateApi.uploadHeartRate(context, PHONE, Collections.singletonList(new HeartRate()), callBack);
    }

    @Test
    public void offlineShowsAToastAndCallsNoCallback() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes NetWorkUtil.isNetworkConnected return false.
        shadowOf(manager).setActiveNetworkInfo(null);

        uploadHeartRate();
        // Idles once so that anything posted would have run before the event list is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("网络连接异常，请检查后重试", ShadowToast.getTextOfLatestToast());
        assertTrue(callBack.events.isEmpty());
    }

    @Test
    public void emptyAppKeyShowsAToastAndCallsNoCallback() {
        Configure.appKey = "";

        uploadHeartRate();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("请配置appKey", ShadowToast.getTextOfLatestToast());
        assertTrue(callBack.events.isEmpty());
    }

    @Test
    public void aRefusedSignReachesOnFailureWithStatusAndMessage() throws Exception {
        // Requests are signed with this wrong key, so the stub answers 403 and its message reaches
        // onFailure as errMsg.
        Configure.appSecret = "not-the-secret";

        uploadHeartRate();
        Uploads.await(callBack::finished);

        assertEquals(Arrays.asList("onStart", "onFailure 403 sign mismatch", "onFinish"), callBack.events);
    }

    @Test
    public void anUnreachableServerReachesOnNetErrorThenOnFinish() throws Exception {
        Uploads.stopStub();
        try {
            uploadHeartRate();
            Uploads.await(callBack::finished);
        } finally {
            // Restarts the stub even if the wait times out, so later tests still have a server.
            Uploads.stub();
        }

        assertEquals(Arrays.asList("onStart", "onNetError", "onFinish"), callBack.events);
    }

    @Test
    public void threeArgumentUserUploadReportsToTheCallbackSetBefore() throws Exception {
        UserApi.setApiCallBack(callBack);

        // No callback argument: results go to the one stored by setApiCallBack.
        UserApi.uploadUser(context, PHONE, new User());
        Uploads.await(callBack::finished);

        assertEquals(Arrays.asList("onStart", "onSuccess", "onFinish"), callBack.events);
    }
}
