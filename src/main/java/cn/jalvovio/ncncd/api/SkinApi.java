/*
 * Sends a list of Skin records for a phone number to the skin upload path. After checking the
 * network and Configure.appKey, it turns the list into JSON and builds a signature over appKey,
 * timestamp, telephone and that JSON. It then posts everything as a CommonRequest through
 * HttpSession. The HttpSession lifecycle events are forwarded one-to-one to an ApiCallBack when
 * one was given.
 */
package cn.jalvovio.ncncd.api;

import android.content.Context;

import cn.jalvovio.ncncd.api.handle.ApiCallBack;
import cn.jalvovio.ncncd.configure.Configure;
import cn.jalvovio.ncncd.http.HttpCallBack;
import cn.jalvovio.ncncd.http.HttpConstant;
import cn.jalvovio.ncncd.http.HttpSession;
import cn.jalvovio.ncncd.http.entity.CommonRequest;
import cn.jalvovio.ncncd.http.entity.Skin;
import cn.jalvovio.ncncd.util.EncryptUtil;
import cn.jalvovio.ncncd.util.NetWorkUtil;
import cn.jalvovio.ncncd.util.ToastUtil;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * 皮肤温度
 */

public class SkinApi {

    private static final String TAG = "SkinApi";

    /**
     * Delegates with a null callback, so the upload happens but nobody is notified of its progress
     * or outcome.
     */
    public static void uploadSkin(Context context, String telephone, List<Skin> skinList) {
        uploadSkin(context, telephone, skinList, null);
    }

    /**
     * 上传皮肤温度
     *
     * @param context     上下文
     * @param telephone   绑定手机号
     * @param skinList    皮肤数据
     * @param apiCallBack API回调方法
     */
    public static void uploadSkin(Context context, String telephone, List<Skin> skinList, final ApiCallBack apiCallBack) {
        // Returning here skips every callback method. Only the toast tells the user why nothing
        // was sent, whether the cause is no network or a null or empty appKey.
        if (!NetWorkUtil.isNetworkConnected(context)) {
            ToastUtil.show(context, "网络连接异常，请检查后重试");
            return;
        }

        if (Configure.appKey == null || Configure.appKey.isEmpty()) {
            ToastUtil.show(context, "请配置appKey");
            return;
        }

        // Seconds, not milliseconds: the division drops the remainder before the cast, so 98765 ms
        // gives 98.
        int timestamp = (int) (System.currentTimeMillis() / 1000L);

        String data = JSON.toJSONString(skinList);

        // The server side can only verify the sign if it joins the same four values in this same
        // order. With appKey "a", timestamp 98, telephone "1" and data "[]", this yields "a981[]".
        String temp = (Configure.appKey + timestamp + telephone + data);

        String sign = EncryptUtil.createSign(context, temp);

        CommonRequest commonRequest = new CommonRequest();
        commonRequest.setAppKey(Configure.appKey);
        commonRequest.setData(data);
        commonRequest.setTelephone(telephone);
        commonRequest.setSign(sign);
        // The timestamp set here is the one already inside the signed text; recomputing it at this
        // point could break the match.
        commonRequest.setTimestamp(timestamp);

        HttpSession.sendPost(HttpConstant.PATH_DATA_UPLOAD_SKIN, commonRequest, new HttpCallBack() {
            @Override
            public void onStart() {
                if (apiCallBack != null)
                    apiCallBack.onStart();
            }

            @Override
            public void onSuccess(String content) {
                // Success discards the returned content; callers receive no payload.
                if (apiCallBack != null)
                    apiCallBack.onSuccess();
            }

            @Override
            public void onFailure(int errorNo, String errMsg, Throwable error) {
                // The error Throwable is not forwarded, leaving only errorNo and errMsg.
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
