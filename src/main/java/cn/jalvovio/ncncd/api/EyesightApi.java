/*
 * Uploads eyesight records to the server as a single signed POST. The shorter overload forwards to
 * the full one with no callback. The full method checks connectivity and Configure.appKey, then
 * serializes the list to JSON and signs the appKey, a seconds timestamp, the telephone and that
 * JSON through EncryptUtil. It places all of them in a CommonRequest and sends it via HttpSession,
 * relaying each HttpCallBack event to ApiCallBack when one is given.
 */
package cn.jalvovio.ncncd.api;

import android.content.Context;

import cn.jalvovio.ncncd.api.handle.ApiCallBack;
import cn.jalvovio.ncncd.configure.Configure;
import cn.jalvovio.ncncd.http.HttpCallBack;
import cn.jalvovio.ncncd.http.HttpConstant;
import cn.jalvovio.ncncd.http.HttpSession;
import cn.jalvovio.ncncd.http.entity.CommonRequest;
import cn.jalvovio.ncncd.http.entity.Eyesight;
import cn.jalvovio.ncncd.util.EncryptUtil;
import cn.jalvovio.ncncd.util.NetWorkUtil;
import cn.jalvovio.ncncd.util.ToastUtil;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * 上传 视力 数据
 *
 */
public class EyesightApi {

    private final static String TAG = "EyesightApi";

    /**
     * 上 传 视 力
     *
     * @param context      上下文
     * @param telephone    电话
     * @param eyesightList 视力列表
     */
    public static void uploadEyesight(Context context, String telephone,
                                      List<Eyesight> eyesightList) {
        // Passing null is allowed because every relay in the full method checks the callback
        // first.
        uploadEyesight(context, telephone, eyesightList, null);
    }

    /**
     * 上 传 视 力
     *
     * @param context     上下文
     * @param telephone   电话
     * @param eyesights   视力列表
     * @param apiCallBack 回调
     */
    public static void uploadEyesight(Context context, final String telephone,
                                      final List<Eyesight> eyesights, final ApiCallBack apiCallBack) {
        // On either failed check the method shows a toast and returns before sending, and no
        // callback method is called.
        if (!NetWorkUtil.isNetworkConnected(context)) {
            ToastUtil.show(context, "网络连接异常，请检查后重试");
            return;
        }
        if (Configure.appKey == null || Configure.appKey.isEmpty()) {
            ToastUtil.show(context, "请配置appKey");
            return;
        }

        final int timestamp = (int) (System.currentTimeMillis() / 1000);
        // The list is serialized once, so the signed data and the sent data are identical; an
        // empty list becomes "[]".
        String data = JSON.toJSONString(eyesights);
        String str = Configure.appKey + timestamp + telephone + data;
        // For appKey "k", timestamp 1700000000, telephone "t" and an empty list, createSign
        // receives "k1700000000t[]".
        String sign = EncryptUtil.createSign(context, str);
        CommonRequest request = new CommonRequest();
        request.setAppKey(Configure.appKey);
        request.setData(data);
        request.setTelephone(telephone);
        request.setSign(sign);
        request.setTimestamp(timestamp);

        HttpSession.sendPost(HttpConstant.PATH_DATA_UPLOAD_EYESIGHT, request, new HttpCallBack() {
            @Override
            public void onStart() {
                if (apiCallBack != null) {
                    apiCallBack.onStart();
                }
            }

            @Override
            public void onSuccess(String body) {
                if (apiCallBack != null) {
                    apiCallBack.onSuccess();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg, Throwable ex) {
                if (apiCallBack != null) {
                    // The Throwable is dropped; the caller sees only errorNo and strMsg.
                    apiCallBack.onFailure(errorNo, strMsg);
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
