/*
 * Posts a request as JSON from a background thread and reports back on the main thread. sendPost
 * serializes the request at once, posts onStart to a main-looper Handler, then gives the network
 * work to a shared thread pool. The worker posts one outcome (onSuccess, onFailure or onNetError)
 * and then onFinish. All callbacks go through the same Handler, so they run on the main thread in
 * the order they were posted.
 */
package cn.jalvovio.ncncd.http;

import android.os.Handler;
import android.os.Looper;

import cn.jalvovio.ncncd.http.entity.CommonRequest;

import com.alibaba.fastjson.JSON;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 网络请求：在后台线程发送，在主线程回调
 */
public class HttpSession {

    /**
     * Used for both connect and read, in milliseconds; a timeout surfaces as an IOException and so
     * as onNetError.
     */
    private static final int TIMEOUT = 15000;

    /**
     * A cached pool reuses idle threads and adds new ones, so concurrent uploads do not wait on
     * each other.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    /**
     * Posts the request as JSON. The callback hears onStart, then onSuccess (2xx), onFailure
     * (any other status) or onNetError (no answer), then onFinish.
     */
    public static void sendPost(final String url, CommonRequest request, final HttpCallBack callBack) {
        final Handler handler = new Handler(Looper.getMainLooper());
        // Serialized on the caller's thread, so later changes to the request do not alter what is
        // sent.
        final byte[] body = JSON.toJSONString(request).getBytes(StandardCharsets.UTF_8);
        handler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onStart();
            }
        });
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                int status;
                String content;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setConnectTimeout(TIMEOUT);
                    connection.setReadTimeout(TIMEOUT);
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
                    OutputStream out = connection.getOutputStream();
                    out.write(body);
                    out.close();
                    status = connection.getResponseCode();
                    // getInputStream throws for statuses of 400 and up, so their body is read from
                    // the error stream.
                    content = read(status < 400 ? connection.getInputStream() : connection.getErrorStream());
                    connection.disconnect();
                } catch (IOException e) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onNetError();
                            callBack.onFinish();
                        }
                    });
                    return;
                }
                final int statusCode = status;
                final String result = content;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Only 2xx is success; a 3xx or 4xx goes to onFailure with the body and a
                        // null Throwable.
                        if (statusCode >= 200 && statusCode < 300) {
                            callBack.onSuccess(result);
                        } else {
                            callBack.onFailure(statusCode, result, null);
                        }
                        callBack.onFinish();
                    }
                });
            }
        });
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) {
            // getErrorStream can return null when there is no body.
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int length;
        while ((length = in.read(buffer)) != -1) {
            out.write(buffer, 0, length);
        }
        in.close();
        // Decoded once at the end, so a multibyte character split across two reads stays whole.
        return out.toString("UTF-8");
    }
}
