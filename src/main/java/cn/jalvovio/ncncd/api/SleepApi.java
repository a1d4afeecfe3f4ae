/*
 * Posts a list of Sleep records, bound to a phone number, to the sleep upload path. It refuses to
 * send when the device is offline or Configure.appKey is missing, showing a toast instead.
 * Otherwise it serializes the list to JSON and signs appKey, seconds timestamp, telephone and JSON
 * through EncryptUtil. It sends the CommonRequest via HttpSession and mirrors each HttpSession
 * event onto the optional ApiCallBack.
 */
package cn.jalvovio.ncncd.api;

import android.content.Context;

import cn.jalvovio.ncncd.api.handle.ApiCallBack;
import cn.jalvovio.ncncd.configure.Configure;
import cn.jalvovio.ncncd.http.HttpCallBack;
import cn.jalvovio.ncncd.http.HttpConstant;
import cn.jalvovio.ncncd.http.HttpSession;
import cn.jalvovio.ncncd.http.entity.CommonRequest;
import cn.jalvovio.ncncd.http.entity.Sleep;
import cn.jalvovio.ncncd.util.EncryptUtil;
import cn.jalvovio.ncncd.util.NetWorkUtil;
import cn.jalvovio.ncncd.util.ToastUtil;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * 睡眠
 */

public class SleepApi {

    private static final String TAG = "SleepApi";

    /**
     * Same upload without notifications; every event is ignored because the callback is null.
     */
    public static void uploadSleep(Context context, String telephone, List<Sleep> sleepList) {
        uploadSleep(context, telephone, sleepList, null);
    }

    /**
     * 上传睡眠数据
     *
     * @param context     上下文
     * @param telephone   绑定手机号
     * @param sleepList    睡眠数据
     * @param apiCallBack API回调方法
     */
    public static void uploadSleep(Context context, String telephone, List<Sleep> sleepList, final ApiCallBack apiCallBack) {
        // On either failed precondition the method exits before any callback fires, so onStart,
        // onFinish and onNetError are all skipped.
        if (!NetWorkUtil.isNetworkConnected(context)) {
            ToastUtil.show(context, "网络连接异常，请检查后重试");
            return;
        }

        if (Configure.appKey == null || Configure.appKey.isEmpty()) {
            ToastUtil.show(context, "请配置appKey");
            return;
        }

        // Truncated to whole seconds, for example 5000999 ms becomes 5000. The signature and the
        // request reuse this single value.
        int timestamp = (int) (System.currentTimeMillis() / 1000L);

        // The JSON built here is used twice, once inside the signed text and once as the request
        // data, so both hold identical text.
        String data = JSON.toJSONString(sleepList);

        // The signature input is appKey, timestamp, telephone and data, in that order. For "x",
        // 5000, "9" and "[]" it is "x50009[]". A null telephone contributes the text "null".
        String temp = (Configure.appKey + timestamp + telephone + data);

        String sign = EncryptUtil.createSign(context, temp);

        CommonRequest commonRequest = new CommonRequest();
        commonRequest.setAppKey(Configure.appKey);
        commonRequest.setData(data);
        commonRequest.setTelephone(telephone);
        commonRequest.setSign(sign);
        commonRequest.setTimestamp(timestamp);

        HttpSession.sendPost(HttpConstant.PATH_DATA_UPLOAD_SLEEP, commonRequest, new HttpCallBack() {
            @Override
            public void onStart() {
                if (apiCallBack != null)
                    apiCallBack.onStart();
            }

            @Override
            public void onSuccess(String content) {
                // Content from the server is discarded here.
                if (apiCallBack != null)
                    apiCallBack.onSuccess();
            }

            @Override
            public void onFailure(int errorNo, String errMsg, Throwable error) {
                // Only the numeric error and message survive; the Throwable is dropped.
                if (apiCallBack != null)
                    apiCallBack.onFailure(errorNo, errMsg);
            }

            @Override
            public void onNetError() {
                if (apiCallBack != null)
                    apiCallBack.onNetError();
            }

            @Override
            public void onFinish() {
                if (apiCallBack != null)
                    apiCallBack.onFinish();
            }
        });
    }

}
