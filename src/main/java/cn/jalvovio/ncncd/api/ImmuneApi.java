/*
 * Sends a list of Immune records to the server in one signed request. The call is cut short with a
 * toast when there is no network or no appKey. Otherwise the list becomes a JSON string that is
 * both signed, with appKey, timestamp and telephone, and carried as data in a CommonRequest.
 * HttpSession posts it, and the HttpCallBack adapter forwards each event to the optional
 * ApiCallBack.
 */
package cn.jalvovio.ncncd.api;

import android.content.Context;

import cn.jalvovio.ncncd.api.handle.ApiCallBack;
import cn.jalvovio.ncncd.configure.Configure;
import cn.jalvovio.ncncd.http.HttpCallBack;
import cn.jalvovio.ncncd.http.HttpConstant;
import cn.jalvovio.ncncd.http.HttpSession;
import cn.jalvovio.ncncd.http.entity.CommonRequest;
import cn.jalvovio.ncncd.http.entity.Immune;
import cn.jalvovio.ncncd.util.EncryptUtil;
import cn.jalvovio.ncncd.util.NetWorkUtil;
import cn.jalvovio.ncncd.util.ToastUtil;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * Immune
 */
public class ImmuneApi {

    private static final String TAG = "ImmuneApi";

    /**
     * Same upload with a null callback, so the caller hears nothing back.
     */
    public static void uploadImmune(Context context, String telephone, List<Immune> immuneList) {
        uploadImmune(context, telephone, immuneList, null);
    }

    public static void uploadImmune(final Context context, final String telephone, final List<Immune> immuneList, final ApiCallBack apiCallBack) {
        // Both guards exit before sending; in that case the callback receives no events at all.
        if (!NetWorkUtil.isNetworkConnected(context)) {
            ToastUtil.show(context, "网络连接异常，请检查后重试");
            return;
        }
        if (Configure.appKey == null || Configure.appKey.isEmpty()) {
            ToastUtil.show(context, "请配置appKey");
            return;
        }
        // Seconds rather than milliseconds, so 1,700,000,500,000 ms is sent as 1,700,000,500.
        int timestamp = (int) (System.currentTimeMillis() / 1000);
        String jsonStr = JSON.toJSONString(immuneList);
        // The sign covers appKey, timestamp, telephone and JSON joined without separators; a null
        // telephone is signed as "null".
        String originStr = Configure.appKey + timestamp + telephone + jsonStr;
        String sign = EncryptUtil.createSign(context, originStr);
        // The request carries the same appKey, JSON, telephone and timestamp that went into the
        // sign, alongside the sign itself.
        CommonRequest commonRequest = new CommonRequest();
        commonRequest.setAppKey(Configure.appKey);
        commonRequest.setData(jsonStr);
        commonRequest.setTelephone(telephone);
        commonRequest.setSign(sign);
        commonRequest.setTimestamp(timestamp);
        HttpSession.sendPost(HttpConstant.PATH_DATA_UPLOAD_IMMUNE, commonRequest, new HttpCallBack() {
            @Override
            public void onStart() {
                if (apiCallBack != null) {
                    apiCallBack.onStart();
                }
            }

            // The server's response text is not inspected or handed on.
            @Override
            public void onSuccess(String result) {
                if (apiCallBack != null) {
                    apiCallBack.onSuccess();
                }
            }

            // Only statusCode and content are forwarded; the Throwable is dropped.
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
