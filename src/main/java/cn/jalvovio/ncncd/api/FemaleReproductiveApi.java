/*
 * Sends a list of FemaleReproductive records to the server as one signed POST. It checks
 * connectivity and Configure.appKey, turns the list into a JSON string, and signs appKey, a
 * seconds timestamp, telephone and that JSON together. It then packs everything into a
 * CommonRequest for HttpSession. Each HttpCallBack event is passed on to an optional ApiCallBack,
 * which never sees the raw response or the error object.
 */
package cn.jalvovio.ncncd.api;

import android.content.Context;

import cn.jalvovio.ncncd.api.handle.ApiCallBack;
import cn.jalvovio.ncncd.configure.Configure;
import cn.jalvovio.ncncd.http.HttpCallBack;
import cn.jalvovio.ncncd.http.HttpConstant;
import cn.jalvovio.ncncd.http.HttpSession;
import cn.jalvovio.ncncd.http.entity.CommonRequest;
import cn.jalvovio.ncncd.http.entity.FemaleReproductive;
import cn.jalvovio.ncncd.util.EncryptUtil;
import cn.jalvovio.ncncd.util.NetWorkUtil;
import cn.jalvovio.ncncd.util.ToastUtil;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * 女性生殖
 */
public class FemaleReproductiveApi {

    private static final String TAG = "FemaleReproductiveApi";

    /**
     * Passes a null callback, so the caller gets no notice of how the upload ends.
     */
    public static void uploadFemaleReproductive(Context context, String telephone, List<FemaleReproductive> femaleReproductiveList) {
        uploadFemaleReproductive(context, telephone, femaleReproductiveList, null);
    }

    public static void uploadFemaleReproductive(final Context context, final String telephone, final List<FemaleReproductive> femaleReproductiveList, final ApiCallBack apiCallBack) {
        // Both guards return before any request exists, so apiCallBack then gets none of its
        // events, not even onStart or onFinish.
        if (!NetWorkUtil.isNetworkConnected(context)) {
            ToastUtil.show(context, "网络连接异常，请检查后重试");
            return;
        }
        if (Configure.appKey == null || Configure.appKey.isEmpty()) {
            ToastUtil.show(context, "请配置appKey");
            return;
        }
        // Whole seconds, truncated: 1,700,000,123,456 ms becomes 1,700,000,123, and that same
        // value is both signed and sent.
        int timestamp = (int) (System.currentTimeMillis() / 1000);
        String jsonStr = JSON.toJSONString(femaleReproductiveList);
        // Joined with no separators: appKey "k", timestamp 1700000000, telephone "138" and JSON
        // "[]" give "k1700000000138[]". A null telephone becomes the text "null".
        String originStr = Configure.appKey + timestamp + telephone + jsonStr;
        String sign = EncryptUtil.createSign(context, originStr);
        CommonRequest commonRequest = new CommonRequest();
        commonRequest.setAppKey(Configure.appKey);
        commonRequest.setData(jsonStr);
        commonRequest.setTelephone(telephone);
        commonRequest.setSign(sign);
        commonRequest.setTimestamp(timestamp);
        HttpSession.sendPost(HttpConstant.PATH_DATA_UPLOAD_FEMALE_REPRODUCTIVE, commonRequest, new HttpCallBack() {
            @Override
            public void onStart() {
                if (apiCallBack != null) {
                    apiCallBack.onStart();
                }
            }

            // The response body is dropped; the caller only learns that the call succeeded.
            @Override
            public void onSuccess(String result) {
                if (apiCallBack != null) {
                    apiCallBack.onSuccess();
                }
            }

            // The Throwable is not passed on, so only the status code and content reach the
            // caller.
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
