/*
 * Uploads a single User object for a phone number. It follows the same sequence as the list
 * uploads: network and appKey checks, JSON serialization, a sign over appKey + timestamp +
 * telephone + JSON, and a CommonRequest posted to the user upload path. Unlike the other
 * uploaders, it keeps a static ApiCallBack that setApiCallBack stores and the three-argument
 * uploadUser reads. The four-argument form takes its callback explicitly and ignores the stored
 * one.
 */
package cn.jalvovio.ncncd.api;

import android.content.Context;

import cn.jalvovio.ncncd.api.handle.ApiCallBack;
import cn.jalvovio.ncncd.configure.Configure;
import cn.jalvovio.ncncd.http.HttpCallBack;
import cn.jalvovio.ncncd.http.HttpConstant;
import cn.jalvovio.ncncd.http.HttpSession;
import cn.jalvovio.ncncd.http.entity.CommonRequest;
import cn.jalvovio.ncncd.http.entity.User;
import cn.jalvovio.ncncd.util.EncryptUtil;
import cn.jalvovio.ncncd.util.NetWorkUtil;
import cn.jalvovio.ncncd.util.ToastUtil;

import com.alibaba.fastjson.JSON;

/**
 * 上传用户数据
 */

public class UserApi {

    private static final String TAG = "UserApi";

    /**
     * Shared by all callers of the three-argument uploadUser and replaced by every setApiCallBack
     * call; it stays null until set.
     */
    private static ApiCallBack apiCallBack;

    /**
     * Must be called before the three-argument uploadUser for that call to receive events, since
     * the field is read at call time.
     */
    public static void setApiCallBack(ApiCallBack apiCallBack) {
        UserApi.apiCallBack = apiCallBack;
    }

    /**
     * Passes the current static callback value; a later setApiCallBack does not reach this
     * request, because the anonymous class captures the parameter.
     */
    public static void uploadUser(Context context, String telephone, User user) {
        uploadUser(context, telephone, user, apiCallBack);
    }

    /**
     * 上传用户数据
     *
     * @param context     上下文
     * @param telephone   绑定手机号
     * @param user        用户数据
     * @param apiCallBack API回调方法
     */
    public static void uploadUser(Context context, String telephone, User user, final ApiCallBack apiCallBack) {
        // Either early return skips all callback methods, including those of a callback set
        // through setApiCallBack.
        if (!NetWorkUtil.isNetworkConnected(context)) {
            ToastUtil.show(context, "网络连接异常，请检查后重试");
            return;
        }

        if (Configure.appKey == null || Configure.appKey.isEmpty()) {
            ToastUtil.show(context, "请配置appKey");
            return;
        }

        // Seconds since the epoch, truncated: 2500 ms becomes 2.
        int timestamp = (int) (System.currentTimeMillis() / 1000L);

        // Serializes one object rather than a list, so the data is a JSON object instead of an
        // array.
        String data = JSON.toJSONString(user);

        // The sign covers appKey, timestamp, telephone and data in this exact order, with no
        // separators.
        String temp = (Configure.appKey + timestamp + telephone + data);

        String sign = EncryptUtil.createSign(context, temp);

        CommonRequest commonRequest = new CommonRequest();
        commonRequest.setAppKey(Configure.appKey);
        commonRequest.setData(data);
        commonRequest.setTelephone(telephone);
        commonRequest.setSign(sign);
        commonRequest.setTimestamp(timestamp);

        HttpSession.sendPost(HttpConstant.PATH_DATA_UPLOAD_USER, commonRequest, new HttpCallBack() {
            @Override
            public void onStart() {
                if (apiCallBack != null)
                    apiCallBack.onStart();
            }

            @Override
            public void onSuccess(String content) {
                // The response content is not forwarded to the callback.
                if (apiCallBack != null)
                    apiCallBack.onSuccess();
            }

            @Override
            public void onFailure(int errorNo, String errMsg, Throwable error) {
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
