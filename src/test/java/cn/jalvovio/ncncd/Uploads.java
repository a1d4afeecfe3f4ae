/*
 * Test support shared across classes: one lazily started DataServerStub for the run, a loop that
 * drives the Robolectric main looper until a condition holds, and an ApiCallBack that records each
 * event as a string. Tests call stub() to get or restart the server, stopStub() to take it down,
 * and await() so posted callbacks can run.
 */
package cn.jalvovio.ncncd;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.jalvovio.ncncd.api.handle.ApiCallBack;

import dataserver.DataServerStub;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Test helper: the one stub of a run, on the manifest's port, and a callback that records events.
 */
public final class Uploads {

    /**
     * Null until stub() first runs, and again after stopStub().
     */
    private static DataServerStub stub;

    private Uploads() {
    }

    /**
     * Synchronized so two callers cannot start two stubs on the same port.
     */
    public static synchronized DataServerStub stub() throws IOException {
        if (stub == null) {
            stub = new DataServerStub(DataServerStub.DEFAULT_PORT);
            stub.start();
        }
        return stub;
    }

    public static synchronized void stopStub() {
        // Requires a running stub; clearing the field makes the next stub() start a fresh one.
        stub.stop();
        stub = null;
    }

    /** Runs the main looper until the condition holds, for ten seconds at most. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // Posted HttpSession callbacks run only when the looper is idled by hand; the short
            // sleep gives the worker thread time.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        // Checked once more after the loop, so a timeout fails the test instead of returning
        // silently.
        assertTrue("timed out", condition.getAsBoolean());
    }

    public static class RecordingCallBack implements ApiCallBack {
        /**
         * Events are kept in call order, and failures include status and message, for example
         * onFailure 403 sign mismatch.
         */
        public final List<String> events = new ArrayList<>();

        public boolean finished() {
            return events.contains("onFinish");
        }

        @Override
        public void onStart() {
            events.add("onStart");
        }

        @Override
        public void onSuccess() {
            events.add("onSuccess");
        }

        @Override
        public void onFailure(int errorNo, String errMsg) {
            events.add("onFailure " + errorNo + " " + errMsg);
        }

        @Override
        public void onNetError() {
            events.add("onNetError");
        }

        @Override
        public void onFinish() {
            events.add("onFinish");
        }
    }
}
