/*
 * Posts a batch of HeartRate entries to the heart-rate upload path. It checks the network and
 * appKey first, then builds the payload and a signature input. The payload is the list as JSON;
 * the signature input is appKey, then seconds since the epoch, then telephone, then that JSON.
 * These travel in a CommonRequest via HttpSession. The anonymous HttpCallBack only relays start,
 * success, failure, network error and finish to the optional ApiCallBack.
 */
package cn.jalvovio.ncncd.api;

import android.content.Context;

import cn.jalvovio.ncncd.api.handle.ApiCallBack;
import cn.jalvovio.ncncd.configure.Configure;
import cn.jalvovio.ncncd.http.HttpCallBack;
import cn.jalvovio.ncncd.http.HttpConstant;
import cn.jalvovio.ncncd.http.HttpSession;
import cn.jalvovio.ncncd.http.entity.CommonRequest;
import cn.jalvovio.ncncd.http.entity.HeartRate;
import cn.jalvovio.ncncd.util.EncryptUtil;
import cn.jalvovio.ncncd.util.NetWorkUtil;
import cn.jalvovio.ncncd.util.ToastUtil;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * 心率
 */
public class HeartRateApi {

    private static final String TAG = "HeartRateApi";

    /**
     * Convenience overload that sends without any ApiCallBack.
     */
    public static void uploadHeartRate(Context context, String telephone, List<HeartRate> heartRateList) {
        uploadHeartRate(context, telephone, heartRateList, null);
    }

    public static void uploadHeartRate(final Context context, final String telephone, final List<HeartRate> heartRateList, final ApiCallBack apiCallBack) {
        // When the network check fails, the method shows a toast and returns, and no HttpCallBack
        // or ApiCallBack event fires.
        if (!NetWorkUtil.isNetworkConnected(context)) {
            ToastUtil.show(context, "网络连接异常，请检查后重试");
            return;
        }
        if (Configure.appKey == null || Configure.appKey.isEmpty()) {
            ToastUtil.show(context, "请配置appKey");
            return;
        }
        // Milliseconds divided by 1000 and cast to int, e.g. 1,699,999,999,999 ms gives
        // 1,699,999,999.
        int timestamp = (int) (System.currentTimeMillis() / 1000);
        String jsonStr = JSON.toJSONString(heartRateList);
        // For appKey "a", timestamp 1699999999, telephone "139" and JSON "[{}]", the signed text
        // is "a1699999999139[{}]".
        String originStr = Configure.appKey + timestamp + telephone + jsonStr;
        String sign = EncryptUtil.createSign(context, originStr);
        CommonRequest commonRequest = new CommonRequest();
        commonRequest.setAppKey(Configure.appKey);
        commonRequest.setData(jsonStr);
        commonRequest.setTelephone(telephone);
        commonRequest.setSign(sign);
        commonRequest.setTimestamp(timestamp);
        HttpSession.sendPost(HttpConstant.PATH_DATA_UPLOAD_HEART_RATE, commonRequest, new HttpCallBack() {
            @Override
            public void onStart() {
                if (apiCallBack != null) {
                    apiCallBack.onStart();
                }
            }

            @Override
            public void onSuccess(String result) {
                if (apiCallBack != null) {
                    apiCallBack.onSuccess();
                }
            }

            // The error Throwable goes no further; apiCallBack gets statusCode and content only.
            @Override
            public void onFailure(int statusCode, String content, Throwable error) {
                if (apiCallBack != null) {
                    apiCallBack.onFailure(statusCode, content);
                }
            }

            // Relayed so a caller can tell a connection problem apart from a server failure.
            @Override
            public void onNetError() {
                if (apiCallBack != null) {
                    apiCallBack.onNetError();
                }
            }

            @Override
            public void onFinish() {
                if (apiCallBack != null) {
                    apiCallBack.onFinish();
                }
            }
        });
    }
}
