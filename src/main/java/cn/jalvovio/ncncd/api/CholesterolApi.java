/*
 * Uploads cholesterol measurements as a single signed POST to the cholesterol upload path. The
 * shorter overload calls the full one with a null ApiCallBack. The full method validates network
 * state and the shared Configure.appKey, then builds the signature input from appKey, timestamp,
 * telephone and the JSON list. It wraps all five values in a CommonRequest and sends it through
 * HttpSession, and an anonymous HttpCallBack passes each outcome on to the caller if a callback
 * exists.
 */
package cn.jalvovio.ncncd.api;

import android.content.Context;

import cn.jalvovio.ncncd.api.handle.ApiCallBack;
import cn.jalvovio.ncncd.configure.Configure;
import cn.jalvovio.ncncd.http.HttpCallBack;
import cn.jalvovio.ncncd.http.HttpConstant;
import cn.jalvovio.ncncd.http.HttpSession;
import cn.jalvovio.ncncd.http.entity.Cholesterol;
import cn.jalvovio.ncncd.http.entity.CommonRequest;
import cn.jalvovio.ncncd.util.EncryptUtil;
import cn.jalvovio.ncncd.util.NetWorkUtil;
import cn.jalvovio.ncncd.util.ToastUtil;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * 上 传 胆 固 醇 数 据
 *
 */
public class CholesterolApi {

    private final static String TAG = "CholesterolApi";

    /**
     * 上传胆固醇
     *
     * @param context     上下文
     * @param telephone   电话
     * @param cholesterol 胆固醇
     */
    public static void uploadCholesterol(Context context, String telephone,
                                         List<Cholesterol> cholesterol) {
        uploadCholesterol(context, telephone, cholesterol, null);
    }

    /**
     * 上 传 胆 固 醇
     *
     * @param context     上下文
     * @param telephone   电话
     * @param cholesterol 胆固醇列表
     * @param apiCallBack 回调
     */
    public static void uploadCholesterol(Context context, final String telephone,
                                         final List<Cholesterol> cholesterol, final ApiCallBack apiCallBack) {
        // Failing either check ends the call after a toast, with no callback events and no request
        // sent.
        if (!NetWorkUtil.isNetworkConnected(context)) {
            ToastUtil.show(context, "网络连接异常，请检查后重试");
            return;
        }
        if (Configure.appKey == null || Configure.appKey.isEmpty()) {
            ToastUtil.show(context, "请配置appKey");
            return;
        }

        // The timestamp is in seconds and appears in both the signed string and the request, e.g.
        // 1700000000 for 1700000000123 ms.
        final int timestamp = (int) (System.currentTimeMillis() / 1000);
        String data = JSON.toJSONString(cholesterol);
        String str = Configure.appKey + timestamp + telephone + data;
        // With appKey "k", timestamp 1700000000, telephone "t" and an empty list, the string
        // passed to createSign is "k1700000000t[]".
        String sign = EncryptUtil.createSign(context, str);
        CommonRequest request = new CommonRequest();
        request.setAppKey(Configure.appKey);
        request.setData(data);
        request.setTelephone(telephone);
        request.setSign(sign);
        request.setTimestamp(timestamp);

        HttpSession.sendPost(HttpConstant.PATH_DATA_UPLOAD_CHOLESTEROL, request, new HttpCallBack() {
            @Override
            public void onStart() {
                if (apiCallBack != null) {
                    apiCallBack.onStart();
                }
            }

            @Override
            public void onSuccess(String body) {
                // The body string from the server is discarded; onSuccess takes no arguments.
                if (apiCallBack != null) {
                    apiCallBack.onSuccess();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg, Throwable ex) {
                if (apiCallBack != null) {
                    apiCallBack.onFailure(errorNo, strMsg);
                }
            }

            @Override
            public void onNetError() {
                // Connectivity failures during the request come through onNetError rather than
                // onFailure.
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
