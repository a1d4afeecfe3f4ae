/*
 * Uploads MaleReproductive records as a single signed POST to the male reproductive path.
 * Connectivity and a non-empty Configure.appKey are checked first; either failure shows a toast
 * and ends the call. The list is turned into JSON once, and that text is both signed, together
 * with appKey, timestamp and telephone, and placed in the CommonRequest. HttpSession's callbacks
 * are mirrored onto an optional ApiCallBack.
 */
package cn.jalvovio.ncncd.api;

import android.content.Context;

import cn.jalvovio.ncncd.api.handle.ApiCallBack;
import cn.jalvovio.ncncd.configure.Configure;
import cn.jalvovio.ncncd.http.HttpCallBack;
import cn.jalvovio.ncncd.http.HttpConstant;
import cn.jalvovio.ncncd.http.HttpSession;
import cn.jalvovio.ncncd.http.entity.CommonRequest;
import cn.jalvovio.ncncd.http.entity.MaleReproductive;
import cn.jalvovio.ncncd.util.EncryptUtil;
import cn.jalvovio.ncncd.util.NetWorkUtil;
import cn.jalvovio.ncncd.util.ToastUtil;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * 男性生殖
 */
public class MaleReproductiveApi {

    private static final String TAG = "MaleReproductiveApi";

    /**
     * No callback is passed, so success or failure is not reported to the caller.
     */
    public static void uploadMaleReproductive(Context context, String telephone, List<MaleReproductive> maleReproductiveList) {
        uploadMaleReproductive(context, telephone, maleReproductiveList, null);
    }

    public static void uploadMaleReproductive(final Context context, final String telephone, final List<MaleReproductive> maleReproductiveList, final ApiCallBack apiCallBack) {
        if (!NetWorkUtil.isNetworkConnected(context)) {
            ToastUtil.show(context, "网络连接异常，请检查后重试");
            return;
        }
        // A missing appKey stops the upload before serialization, and no ApiCallBack event is
        // raised.
        if (Configure.appKey == null || Configure.appKey.isEmpty()) {
            ToastUtil.show(context, "请配置appKey");
            return;
        }
        int timestamp = (int) (System.currentTimeMillis() / 1000);
        // An empty list serializes to "[]" and is still signed and sent.
        String jsonStr = JSON.toJSONString(maleReproductiveList);
        String originStr = Configure.appKey + timestamp + telephone + jsonStr;
        // The sign uses appKey, timestamp, telephone and JSON in that order; changing any of them,
        // or their order, changes the sign.
        String sign = EncryptUtil.createSign(context, originStr);
        CommonRequest commonRequest = new CommonRequest();
        commonRequest.setAppKey(Configure.appKey);
        commonRequest.setData(jsonStr);
        commonRequest.setTelephone(telephone);
        commonRequest.setSign(sign);
        commonRequest.setTimestamp(timestamp);
        HttpSession.sendPost(HttpConstant.PATH_DATA_UPLOAD_MALE_REPRODUCTIVE, commonRequest, new HttpCallBack() {
            @Override
            public void onStart() {
                if (apiCallBack != null) {
                    apiCallBack.onStart();
                }
            }

            // Success is reported without the response body.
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

            // Forwarded only when a callback was supplied, as with every other event here.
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
