/*
 * Sends digestive tract records to the server as one signed POST. The overload without a callback
 * delegates with null. The full version returns early when the device is offline or
 * Configure.appKey is unset. Otherwise it serializes the list with fastjson, signs appKey,
 * timestamp, telephone and the JSON via EncryptUtil, sets those fields on a CommonRequest and
 * posts it with HttpSession, relaying each event to the optional ApiCallBack.
 */
package cn.jalvovio.ncncd.api;

import android.content.Context;

import cn.jalvovio.ncncd.api.handle.ApiCallBack;
import cn.jalvovio.ncncd.configure.Configure;
import cn.jalvovio.ncncd.http.HttpCallBack;
import cn.jalvovio.ncncd.http.HttpConstant;
import cn.jalvovio.ncncd.http.HttpSession;
import cn.jalvovio.ncncd.http.entity.CommonRequest;
import cn.jalvovio.ncncd.http.entity.Digestive;
import cn.jalvovio.ncncd.util.EncryptUtil;
import cn.jalvovio.ncncd.util.NetWorkUtil;
import cn.jalvovio.ncncd.util.ToastUtil;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * 上 传 消 化 道 数 据
 *
 */
public class DigestiveApi {

    private final static String TAG = "DigestiveApi";

    /**
     * 上 传 消 化 道
     *
     * @param context    上下文
     * @param telephone  电话
     * @param digestives 消化道列表
     */
    public static void uploadDigestive(Context context, String telephone,
                                       List<Digestive> digestives) {
        uploadDigestive(context, telephone, digestives, null);
    }

    /**
     * 上 传 消 化 道
     *
     * @param context     上下文
     * @param telephone   电话
     * @param digestives  消化道列表
     * @param apiCallBack 回调
     */
    public static void uploadDigestive(Context context, final String telephone,
                                       final List<Digestive> digestives, final ApiCallBack apiCallBack) {
        // The connectivity check runs before the appKey check, so when both fail only the network
        // toast appears.
        if (!NetWorkUtil.isNetworkConnected(context)) {
            ToastUtil.show(context, "网络连接异常，请检查后重试");
            return;
        }
        if (Configure.appKey == null || Configure.appKey.isEmpty()) {
            ToastUtil.show(context, "请配置appKey");
            return;
        }

        final int timestamp = (int) (System.currentTimeMillis() / 1000);
        // The same JSON string feeds the signature and the request data; an empty list serializes
        // to "[]".
        String data = JSON.toJSONString(digestives);
        // The parts are joined with no separator in the order appKey, timestamp, telephone, data,
        // e.g. "k" + 1700000000 + "t" + "[]" gives "k1700000000t[]".
        String str = Configure.appKey + timestamp + telephone + data;
        String sign = EncryptUtil.createSign(context, str);
        CommonRequest request = new CommonRequest();
        request.setAppKey(Configure.appKey);
        request.setData(data);
        request.setTelephone(telephone);
        request.setSign(sign);
        request.setTimestamp(timestamp);

        HttpSession.sendPost(HttpConstant.PATH_DATA_UPLOAD_DIGESTIVE, request, new HttpCallBack() {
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
                // The exception is not passed on; only the error number and message reach the
                // caller.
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
                // This is forwarded, like the other events, only when a callback was supplied.
                if (apiCallBack != null) {
                    apiCallBack.onFinish();
                }
            }
        });
    }
}
