/*
 * Uploads a list of HarmfulSubstances records as one signed POST. The method rejects the call
 * early when the device is offline or appKey is unset, showing a toast instead. Otherwise it
 * serializes the list once and signs the concatenation of appKey, timestamp, telephone and JSON.
 * It sends the same strings in a CommonRequest through HttpSession. Lifecycle events from
 * HttpCallBack go straight to an ApiCallBack when one was given.
 */
package cn.jalvovio.ncncd.api;

import android.content.Context;

import cn.jalvovio.ncncd.api.handle.ApiCallBack;
import cn.jalvovio.ncncd.configure.Configure;
import cn.jalvovio.ncncd.http.HttpCallBack;
import cn.jalvovio.ncncd.http.HttpConstant;
import cn.jalvovio.ncncd.http.HttpSession;
import cn.jalvovio.ncncd.http.entity.CommonRequest;
import cn.jalvovio.ncncd.http.entity.HarmfulSubstances;
import cn.jalvovio.ncncd.util.EncryptUtil;
import cn.jalvovio.ncncd.util.NetWorkUtil;
import cn.jalvovio.ncncd.util.ToastUtil;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * 有害物质接触
 */
public class HarmfulSubstancesApi {

    private static final String TAG = "HarmfulSubstancesApi";

    /**
     * Same upload with no callback, so the result is never reported.
     */
    public static void uploadHarmfulSubstances(Context context, String telephone, List<HarmfulSubstances> harmfulSubstancesList) {
        uploadHarmfulSubstances(context, telephone, harmfulSubstancesList, null);
    }

    public static void uploadHarmfulSubstances(final Context context, final String telephone, final List<HarmfulSubstances> harmfulSubstancesList, final ApiCallBack apiCallBack) {
        if (!NetWorkUtil.isNetworkConnected(context)) {
            ToastUtil.show(context, "网络连接异常，请检查后重试");
            return;
        }
        // A null or empty appKey stops the call here with a toast and no callback, because the key
        // is needed both for the sign and for the request body.
        if (Configure.appKey == null || Configure.appKey.isEmpty()) {
            ToastUtil.show(context, "请配置appKey");
            return;
        }
        int timestamp = (int) (System.currentTimeMillis() / 1000);
        // The same jsonStr is used for the sign and as the request data, so both describe the same
        // bytes; an empty list gives "[]".
        String jsonStr = JSON.toJSONString(harmfulSubstancesList);
        String originStr = Configure.appKey + timestamp + telephone + jsonStr;
        // The sign is computed over appKey, seconds timestamp, telephone and JSON in this order;
        // reordering or changing any part gives a different sign.
        String sign = EncryptUtil.createSign(context, originStr);
        CommonRequest commonRequest = new CommonRequest();
        commonRequest.setAppKey(Configure.appKey);
        commonRequest.setData(jsonStr);
        commonRequest.setTelephone(telephone);
        commonRequest.setSign(sign);
        commonRequest.setTimestamp(timestamp);
        HttpSession.sendPost(HttpConstant.PATH_DATA_UPLOAD_HARMFUL_SUBSTANCES, commonRequest, new HttpCallBack() {
            @Override
            public void onStart() {
                if (apiCallBack != null) {
                    apiCallBack.onStart();
                }
            }

            // The result string is discarded; only a bare success reaches apiCallBack.
            @Override
            public void onSuccess(String result) {
                if (apiCallBack != null) {
                    apiCallBack.onSuccess();
                }
            }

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

            // Forwarded like every other event only when apiCallBack is not null.
            @Override
            public void onFinish() {
                if (apiCallBack != null) {
                    apiCallBack.onFinish();
                }
            }
        });
    }
}
