/*
 * Posts a list of Nutritional records to the nutritional upload path as one signed request. It
 * refuses to run offline or without an appKey, showing a toast and returning. Otherwise it
 * serializes the list, builds a sign from appKey, a seconds timestamp, telephone and the JSON, and
 * sends all of them in a CommonRequest. Callback events from HttpSession reach the caller only
 * through an optional ApiCallBack.
 */
package cn.jalvovio.ncncd.api;

import android.content.Context;

import cn.jalvovio.ncncd.api.handle.ApiCallBack;
import cn.jalvovio.ncncd.configure.Configure;
import cn.jalvovio.ncncd.http.HttpCallBack;
import cn.jalvovio.ncncd.http.HttpConstant;
import cn.jalvovio.ncncd.http.HttpSession;
import cn.jalvovio.ncncd.http.entity.CommonRequest;
import cn.jalvovio.ncncd.http.entity.Nutritional;
import cn.jalvovio.ncncd.util.EncryptUtil;
import cn.jalvovio.ncncd.util.NetWorkUtil;
import cn.jalvovio.ncncd.util.ToastUtil;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * 营养
 */
public class NutritionalApi {

    private static final String TAG = "NutritionalApi";

    /**
     * Sends the list with a null callback, so no outcome is reported.
     */
    public static void uploadNutritional(Context context, String telephone, List<Nutritional> nutritionalList) {
        uploadNutritional(context, telephone, nutritionalList, null);
    }

    public static void uploadNutritional(final Context context, final String telephone, final List<Nutritional> nutritionalList, final ApiCallBack apiCallBack) {
        // This early return happens before the HTTP layer runs, so no onStart or onFinish follows
        // it.
        if (!NetWorkUtil.isNetworkConnected(context)) {
            ToastUtil.show(context, "网络连接异常，请检查后重试");
            return;
        }
        if (Configure.appKey == null || Configure.appKey.isEmpty()) {
            ToastUtil.show(context, "请配置appKey");
            return;
        }
        // Truncated to whole seconds: 1,700,000,000,999 ms gives 1,700,000,000.
        int timestamp = (int) (System.currentTimeMillis() / 1000);
        String jsonStr = JSON.toJSONString(nutritionalList);
        // Example: appKey "x", timestamp 1700000000, telephone "150", JSON "[]" yields
        // "x1700000000150[]" as the text to sign.
        String originStr = Configure.appKey + timestamp + telephone + jsonStr;
        String sign = EncryptUtil.createSign(context, originStr);
        CommonRequest commonRequest = new CommonRequest();
        commonRequest.setAppKey(Configure.appKey);
        commonRequest.setData(jsonStr);
        commonRequest.setTelephone(telephone);
        commonRequest.setSign(sign);
        commonRequest.setTimestamp(timestamp);
        HttpSession.sendPost(HttpConstant.PATH_DATA_UPLOAD_NUTRITIONAL, commonRequest, new HttpCallBack() {
            @Override
            public void onStart() {
                if (apiCallBack != null) {
                    apiCallBack.onStart();
                }
            }

            // Only the fact of success is passed on; the response string is ignored.
            @Override
            public void onSuccess(String result) {
                if (apiCallBack != null) {
                    apiCallBack.onSuccess();
                }
            }

            // The Throwable argument is not forwarded to apiCallBack.
            @Override
            public void onFailure(int statusCode, String content, Throwable error) {
                if (apiCallBack != null) {
                    apiCallBack.onFailure(statusCode, content);
                }
            }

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
