package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import cn.jalvovio.ncncd.api.HeartRateApi;
import cn.jalvovio.ncncd.api.handle.ApiCallBack;
import cn.jalvovio.ncncd.configure.Configure;
import cn.jalvovio.ncncd.http.entity.HeartRate;
import cn.jalvovio.ncncd.vm.NcncdRegisterActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The SDK's one example: what a host app does, run under Robolectric against the data server
 * (start the stand-in in stubs/ first, see README.md).
 */
@RunWith(RobolectricTestRunner.class)
public class HostAppExample {

    private boolean finished;

    @Test
    public void run() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();

        // 1. Before anything else: read NCNCD_APPKEY, NCNCD_APPSECRET and NCNCD_HTTP_URL.
        Configure.init(app);

        // 2. Upload two heart-rate readings.
        HeartRate first = new HeartRate();
        first.setHeartRate(72);
        first.setSampleTime((int) (System.currentTimeMillis() / 1000));
        HeartRate second = new HeartRate();
        second.setHeartRate(75);
        second.setSampleTime(first.getSampleTime() + 60);
        HeartRateApi.uploadHeartRate(app, "13800138000", Arrays.asList(first, second), new ApiCallBack() {
            @Override
            public void onStart() {
                System.out.println("onStart");
            }

            @Override
            public void onSuccess() {
                System.out.println("onSuccess");
            }

            @Override
            public void onFailure(int errorNo, String errMsg) {
                System.out.println("onFailure " + errorNo + " " + errMsg);
            }

            @Override
            public void onNetError() {
                System.out.println("onNetError");
            }

            @Override
            public void onFinish() {
                System.out.println("onFinish");
                finished = true;
            }
        });
        // A real app's main looper runs by itself; under Robolectric it is run by hand.
        long end = System.currentTimeMillis() + 20000;
        while (!finished && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        // 3. Open the registration screen.
        NcncdRegisterActivity activity = Robolectric.buildActivity(NcncdRegisterActivity.class).setup().get();
        System.out.println("NcncdRegisterActivity opened: " + activity.getTitle());
    }
}
