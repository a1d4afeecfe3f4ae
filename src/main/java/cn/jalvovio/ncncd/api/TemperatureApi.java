/*
 * Sends a list of Temperature records for a phone number to the temperature upload path. The code
 * checks connectivity and Configure.appKey, showing a toast and stopping if either fails.
 * Otherwise it JSON-encodes the list, signs appKey + timestamp + telephone + JSON with
 * EncryptUtil, and fills a CommonRequest for HttpSession.sendPost. An anonymous HttpCallBack
 * forwards start, success, failure, network error and finish to the ApiCallBack whenever one is
 * supplied.
 */
package cn.jalvovio.ncncd.api;

import android.content.Context;

import cn.jalvovio.ncncd.api.handle.ApiCallBack;
import cn.jalvovio.ncncd.configure.Configure;
import cn.jalvovio.ncncd.http.HttpCallBack;
import cn.jalvovio.ncncd.http.HttpConstant;
import cn.jalvovio.ncncd.http.HttpSession;
import cn.jalvovio.ncncd.http.entity.CommonRequest;
import cn.jalvovio.ncncd.http.entity.Temperature;
import cn.jalvovio.ncncd.util.EncryptUtil;
import cn.jalvovio.ncncd.util.NetWorkUtil;
import cn.jalvovio.ncncd.util.ToastUtil;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * 温度
 */

public class TemperatureApi {

    private static final String TAG = "TemperatureApi";

    /**
     * Passing null as the callback means the upload runs silently as far as the caller is
     * concerned.
     */
    public static void uploadTemperature(Context context, String telephone, List<Temperature> temperatureList) {
        uploadTemperature(context, telephone, temperatureList, null);
    }

    /**
     * 上传温度
     *
     * @param context         上下文
     * @param telephone       绑定手机号
     * @param temperatureList 温度数据
     * @param apiCallBack     API回调方法
     */
    public static void uploadTemperature(Context context, String telephone, List<Temperature> temperatureList, final ApiCallBack apiCallBack) {
        // A failed guard returns before any callback, so the caller sees no start, finish or error
        // event, only a toast.
        if (!NetWorkUtil.isNetworkConnected(context)) {
            ToastUtil.show(context, "网络连接异常，请检查后重试");
            return;
        }

        if (Configure.appKey == null || Configure.appKey.isEmpty()) {
            ToastUtil.show(context, "请配置appKey");
            return;
        }

        // Truncating division: 3999 ms becomes 3 seconds. The same value is signed and sent.
        int timestamp = (int) (System.currentTimeMillis() / 1000L);

        // The serialized list becomes both part of the signature input and the request data, so
        // the two hold identical text.
        String data = JSON.toJSONString(temperatureList);

        // The values are joined in a fixed order with no separators: appKey "t", timestamp 3,
        // telephone "2" and data "[]" give "t32[]". A null telephone appears as the text "null".
        String temp = (Configure.appKey + timestamp + telephone + data);

        String sign = EncryptUtil.createSign(context, temp);

        CommonRequest commonRequest = new CommonRequest();
        commonRequest.setAppKey(Configure.appKey);
        commonRequest.setData(data);
        commonRequest.setTelephone(telephone);
        commonRequest.setSign(sign);
        commonRequest.setTimestamp(timestamp);

        // Each HttpCallBack method below checks apiCallBack for null separately, since the
        // two-argument overload passes null.
        HttpSession.sendPost(HttpConstant.PATH_DATA_UPLOAD_TEMPERATURE, commonRequest, new HttpCallBack() {
            @Override
            public void onStart() {
                if (apiCallBack != null)
                    apiCallBack.onStart();
            }

            @Override
            public void onSuccess(String content) {
                // The success content is thrown away rather than forwarded.
                if (apiCallBack != null)
                    apiCallBack.onSuccess();
            }

            @Override
            public void onFailure(int errorNo, String errMsg, Throwable error) {
                // The Throwable is dropped before the failure is reported.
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
