/*
 * Uploads a list of Skeletal records for a phone number. It first checks connectivity and that
 * Configure.appKey is set, then serializes the list to JSON with fastjson. It signs appKey +
 * timestamp + telephone + JSON through EncryptUtil and posts a CommonRequest to the skeletal
 * upload path. Events from HttpSession are relayed to an optional ApiCallBack, so callers may pass
 * null when they need no notification.
 */
package cn.jalvovio.ncncd.api;

import android.content.Context;

import cn.jalvovio.ncncd.api.handle.ApiCallBack;
import cn.jalvovio.ncncd.configure.Configure;
import cn.jalvovio.ncncd.http.HttpCallBack;
import cn.jalvovio.ncncd.http.HttpConstant;
import cn.jalvovio.ncncd.http.HttpSession;
import cn.jalvovio.ncncd.http.entity.CommonRequest;
import cn.jalvovio.ncncd.http.entity.Skeletal;
import cn.jalvovio.ncncd.util.EncryptUtil;
import cn.jalvovio.ncncd.util.NetWorkUtil;
import cn.jalvovio.ncncd.util.ToastUtil;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * 上传骨骼数据
 */

public class SkeletalApi {

    private static final String TAG = "SkeletalApi";

    /**
     * Overload with no callback: the upload still runs, but the null checks drop every HttpSession
     * event.
     */
    public static void uploadSkeletal(Context context, String telephone, List<Skeletal> skeletalList) {
        uploadSkeletal(context, telephone, skeletalList, null);
    }
    
    /**
     * 上传骨骼数据
     *
     * @param context       上下文
     * @param telephone     绑定手机号
     * @param skeletalList  骨骼数据
     * @param apiCallBack   API回调方法
     */
    public static void uploadSkeletal(Context context, String telephone, List<Skeletal> skeletalList, final ApiCallBack apiCallBack) {
        // Both guards end the call after a toast without touching apiCallBack. A caller waiting
        // for onStart or onFinish therefore gets neither when offline, or when appKey is null or
        // empty.
        if (!NetWorkUtil.isNetworkConnected(context)) {
            ToastUtil.show(context, "网络连接异常，请检查后重试");
            return;
        }

        if (Configure.appKey == null || Configure.appKey.isEmpty()) {
            ToastUtil.show(context, "请配置appKey");
            return;
        }

        // Whole seconds since the epoch, truncated, so 12345678 ms becomes 12345. This one value
        // feeds both the signed text and the request, so the two always agree.
        int timestamp = (int) (System.currentTimeMillis() / 1000L);

        String data = JSON.toJSONString(skeletalList);

        // The order of the fields here is the signature input. With appKey "k", timestamp 12345,
        // telephone "138" and data "[]", the text is "k12345138[]". A null telephone is
        // concatenated as the text "null".
        String temp = (Configure.appKey + timestamp + telephone + data);

        String sign = EncryptUtil.createSign(context, temp);

        // The request carries exactly the appKey, data and timestamp that were signed, next to the
        // sign itself.
        CommonRequest commonRequest = new CommonRequest();
        commonRequest.setAppKey(Configure.appKey);
        commonRequest.setData(data);
        commonRequest.setTelephone(telephone);
        commonRequest.setSign(sign);
        commonRequest.setTimestamp(timestamp);

        HttpSession.sendPost(HttpConstant.PATH_DATA_UPLOAD_SKELETAL, commonRequest, new HttpCallBack() {
            @Override
            public void onStart() {
                if (apiCallBack != null)
                    apiCallBack.onStart();
            }

            @Override
            public void onSuccess(String content) {
                // The response body in content is not passed on, so the callback only learns that
                // the request succeeded.
                if (apiCallBack != null)
                    apiCallBack.onSuccess();
            }

            @Override
            public void onFailure(int errorNo, String errMsg, Throwable error) {
                // The Throwable is dropped; only the error number and message reach the caller.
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
