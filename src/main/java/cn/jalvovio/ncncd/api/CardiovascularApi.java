/*
 * Posts cardiovascular records to the server in one request signed with the configured appKey. The
 * no-callback overload forwards null as the callback to the full method. That method stops early
 * if the device is offline or Configure.appKey is null or empty. Otherwise it turns the list into
 * JSON, computes a sign over appKey, a seconds timestamp, telephone and that JSON, and sends a
 * CommonRequest through HttpSession, mapping its five callback events one to one onto ApiCallBack.
 */
package cn.jalvovio.ncncd.api;

import android.content.Context;

import cn.jalvovio.ncncd.api.handle.ApiCallBack;
import cn.jalvovio.ncncd.configure.Configure;
import cn.jalvovio.ncncd.http.HttpCallBack;
import cn.jalvovio.ncncd.http.HttpConstant;
import cn.jalvovio.ncncd.http.HttpSession;
import cn.jalvovio.ncncd.http.entity.Cardiovascular;
import cn.jalvovio.ncncd.http.entity.CommonRequest;
import cn.jalvovio.ncncd.util.EncryptUtil;
import cn.jalvovio.ncncd.util.NetWorkUtil;
import cn.jalvovio.ncncd.util.ToastUtil;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * 上 传 心脑血管 数 据
 *
 */
public class CardiovascularApi {

    private final static String TAG = "CardiovascularApi";

    /**
     * 上传心脑血管
     *
     * @param context        上下文
     * @param telephone      电话
     * @param cardiovascular 心脑血管
     */
    public static void uploadCardiovascular(
            Context context, String telephone, List<Cardiovascular> cardiovascular) {
        uploadCardiovascular(context, telephone, cardiovascular, null);
    }

    /**
     * 上传心脑血管
     *
     * @param context        上下文
     * @param telephone      电话
     * @param cardiovascular 心脑血管
     * @param apiCallBack    回调
     */
    public static void uploadCardiovascular(Context context, final String telephone,
                                            final List<Cardiovascular> cardiovascular, final ApiCallBack apiCallBack) {
        if (!NetWorkUtil.isNetworkConnected(context)) {
            ToastUtil.show(context, "网络连接异常，请检查后重试");
            return;
        }
        // The appKey is read from shared static configuration, so it must be set before the first
        // upload; an empty string counts as missing.
        if (Configure.appKey == null || Configure.appKey.isEmpty()) {
            ToastUtil.show(context, "请配置appKey");
            return;
        }

        // Dividing by 1000 before the int cast keeps seconds: 1700000000999 ms yields 1700000000.
        final int timestamp = (int) (System.currentTimeMillis() / 1000);
        String data = JSON.toJSONString(cardiovascular);
        // The appKey comes first, then timestamp, telephone and data; a null telephone is
        // concatenated as the text "null" rather than raising an error.
        String str = Configure.appKey + timestamp + telephone + data;
        String sign = EncryptUtil.createSign(context, str);
        CommonRequest request = new CommonRequest();
        request.setAppKey(Configure.appKey);
        request.setData(data);
        request.setTelephone(telephone);
        request.setSign(sign);
        request.setTimestamp(timestamp);

        HttpSession.sendPost(HttpConstant.PATH_DATA_UPLOAD_CARDIOVASCULAR, request, new HttpCallBack() {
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
                // The Throwable from HttpCallBack is not forwarded; ApiCallBack.onFailure takes
                // only the code and message.
                if (apiCallBack != null) {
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
