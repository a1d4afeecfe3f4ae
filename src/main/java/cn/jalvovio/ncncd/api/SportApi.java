/*
 * Uploads a list of Sport records for a phone number. It first guards on network connectivity and
 * a non-empty Configure.appKey, then produces the JSON body. From appKey, second-resolution
 * timestamp, telephone and that body it derives a sign with EncryptUtil. A CommonRequest carrying
 * all five values goes to the sport upload path via HttpSession, and each HttpSession event is
 * handed to the ApiCallBack if it is not null.
 */
package cn.jalvovio.ncncd.api;

import android.content.Context;

import cn.jalvovio.ncncd.api.handle.ApiCallBack;
import cn.jalvovio.ncncd.configure.Configure;
import cn.jalvovio.ncncd.http.HttpCallBack;
import cn.jalvovio.ncncd.http.HttpConstant;
import cn.jalvovio.ncncd.http.HttpSession;
import cn.jalvovio.ncncd.http.entity.CommonRequest;
import cn.jalvovio.ncncd.http.entity.Sport;
import cn.jalvovio.ncncd.util.EncryptUtil;
import cn.jalvovio.ncncd.util.NetWorkUtil;
import cn.jalvovio.ncncd.util.ToastUtil;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * 运动
 */

public class SportApi {

    private static final String TAG = "SportApi";

    /**
     * Callback-free overload; the request still goes out, and its outcome is unobserved.
     */
    public static void uploadSport(Context context, String telephone, List<Sport> sportList) {
        uploadSport(context, telephone, sportList, null);
    }

    /**
     * 上传运动数据
     *
     * @param context     上下文
     * @param telephone   绑定手机号
     * @param sportList   运动数据
     * @param apiCallBack API回调方法
     */
    public static void uploadSport(Context context, String telephone, List<Sport> sportList, final ApiCallBack apiCallBack) {
        // When either guard trips, no ApiCallBack method runs at all, not even onFinish, so
        // callers should not rely on onFinish to clear a busy state after a failed guard.
        if (!NetWorkUtil.isNetworkConnected(context)) {
            ToastUtil.show(context, "网络连接异常，请检查后重试");
            return;
        }

        if (Configure.appKey == null || Configure.appKey.isEmpty()) {
            ToastUtil.show(context, "请配置appKey");
            return;
        }

        // Milliseconds are divided by 1000 before the cast: 7001 ms becomes 7.
        int timestamp = (int) (System.currentTimeMillis() / 1000L);

        String data = JSON.toJSONString(sportList);

        // This concatenation order is the signing contract. For appKey "s", timestamp 7, telephone
        // "5" and data "[]", it gives "s75[]".
        String temp = (Configure.appKey + timestamp + telephone + data);

        String sign = EncryptUtil.createSign(context, temp);

        // Each field set below mirrors a part of the signed text, except the sign itself.
        CommonRequest commonRequest = new CommonRequest();
        commonRequest.setAppKey(Configure.appKey);
        commonRequest.setData(data);
        commonRequest.setTelephone(telephone);
        commonRequest.setSign(sign);
        commonRequest.setTimestamp(timestamp);

        HttpSession.sendPost(HttpConstant.PATH_DATA_UPLOAD_SPORT, commonRequest, new HttpCallBack() {
            @Override
            public void onStart() {
                if (apiCallBack != null)
                    apiCallBack.onStart();
            }

            @Override
            public void onSuccess(String content) {
                // The content returned by HttpSession is not delivered to the callback.
                if (apiCallBack != null)
                    apiCallBack.onSuccess();
            }

            @Override
            public void onFailure(int errorNo, String errMsg, Throwable error) {
                // The Throwable argument is not passed on, only errorNo and errMsg.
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
