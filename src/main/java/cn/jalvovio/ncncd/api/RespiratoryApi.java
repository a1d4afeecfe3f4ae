/*
 * Uploads a list of Respiratory records in one signed POST to the respiratory path. After the
 * network and appKey guards, it serializes the list to JSON and signs appKey, timestamp, telephone
 * and JSON concatenated in that order. It then sends those values with the sign in a CommonRequest
 * through HttpSession. An anonymous HttpCallBack relays every lifecycle event to the optional
 * ApiCallBack, without the raw response or error object.
 */
package cn.jalvovio.ncncd.api;

import android.content.Context;

import cn.jalvovio.ncncd.api.handle.ApiCallBack;
import cn.jalvovio.ncncd.configure.Configure;
import cn.jalvovio.ncncd.http.HttpCallBack;
import cn.jalvovio.ncncd.http.HttpConstant;
import cn.jalvovio.ncncd.http.HttpSession;
import cn.jalvovio.ncncd.http.entity.CommonRequest;
import cn.jalvovio.ncncd.http.entity.Respiratory;
import cn.jalvovio.ncncd.util.EncryptUtil;
import cn.jalvovio.ncncd.util.NetWorkUtil;
import cn.jalvovio.ncncd.util.ToastUtil;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * 呼吸
 */
public class RespiratoryApi {

    private static final String TAG = "RespiratoryApi";

    /**
     * Overload that uploads without reporting any result back.
     */
    public static void uploadRespiratory(Context context, String telephone, List<Respiratory> respiratoryList) {
        uploadRespiratory(context, telephone, respiratoryList, null);
    }

    public static void uploadRespiratory(final Context context, final String telephone, final List<Respiratory> respiratoryList, final ApiCallBack apiCallBack) {
        if (!NetWorkUtil.isNetworkConnected(context)) {
            ToastUtil.show(context, "网络连接异常，请检查后重试");
            return;
        }
        // A null or empty appKey ends the call with a toast, and the callback gets no events.
        if (Configure.appKey == null || Configure.appKey.isEmpty()) {
            ToastUtil.show(context, "请配置appKey");
            return;
        }
        int timestamp = (int) (System.currentTimeMillis() / 1000);
        // This JSON text is used both in the sign and as the request data.
        String jsonStr = JSON.toJSONString(respiratoryList);
        String originStr = Configure.appKey + timestamp + telephone + jsonStr;
        // The signed text joins appKey, timestamp, telephone and JSON directly, so "r" +
        // 1700000001 + "137" + "[]" becomes "r1700000001137[]".
        String sign = EncryptUtil.createSign(context, originStr);
        CommonRequest commonRequest = new CommonRequest();
        commonRequest.setAppKey(Configure.appKey);
        commonRequest.setData(jsonStr);
        commonRequest.setTelephone(telephone);
        commonRequest.setSign(sign);
        commonRequest.setTimestamp(timestamp);
        HttpSession.sendPost(HttpConstant.PATH_DATA_UPLOAD_RESPIRATORY, commonRequest, new HttpCallBack() {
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

            // Only statusCode and content reach the caller; the error object is dropped.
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

            // Forwarded only when apiCallBack is not null, like the other events.
            @Override
            public void onFinish() {
                if (apiCallBack != null) {
                    apiCallBack.onFinish();
                }
            }
        });
    }
}
