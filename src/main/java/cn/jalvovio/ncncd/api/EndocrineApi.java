/*
 * Uploads endocrine records in one signed POST request. Callers that need no result use the short
 * overload, which passes a null callback. The full method exits with a toast if there is no
 * connection or Configure.appKey is null or empty. Otherwise it converts the list to JSON, has
 * EncryptUtil sign the appKey, timestamp, telephone and JSON, fills a CommonRequest and hands it
 * to HttpSession with a callback that forwards each event.
 */
package cn.jalvovio.ncncd.api;

import android.content.Context;

import cn.jalvovio.ncncd.api.handle.ApiCallBack;
import cn.jalvovio.ncncd.configure.Configure;
import cn.jalvovio.ncncd.http.HttpCallBack;
import cn.jalvovio.ncncd.http.HttpConstant;
import cn.jalvovio.ncncd.http.HttpSession;
import cn.jalvovio.ncncd.http.entity.CommonRequest;
import cn.jalvovio.ncncd.http.entity.Endocrine;
import cn.jalvovio.ncncd.util.EncryptUtil;
import cn.jalvovio.ncncd.util.NetWorkUtil;
import cn.jalvovio.ncncd.util.ToastUtil;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 *
 *  上传内分泌
 *
 */
public class EndocrineApi {

    private final static String TAG = "EndocrineApi";

    /**
     * 上 传 内 分 泌
     *
     * @param context      上下文
     * @param telephone    电话
     * @param endocrine 内分泌
     */
    public static void uploadEndocrine(Context context, String telephone,
                                    List<Endocrine> endocrine) {
        uploadEndocrine(context, telephone, endocrine, null);
    }

    /**
     * 上传内分泌
     *
     * @param context      上下文
     * @param telephone    电话
     * @param endocrine 内分泌
     * @param apiCallBack  回调
     */
    public static void uploadEndocrine(Context context, final String telephone,
                                   final  List<Endocrine>  endocrine, final ApiCallBack apiCallBack) {
        if (!NetWorkUtil.isNetworkConnected(context)) {
            ToastUtil.show(context, "网络连接异常，请检查后重试");
            return;
        }
        // Configure.appKey is static shared state read at call time, so changing it affects only
        // later uploads; an empty key is treated the same as null.
        if (Configure.appKey == null || Configure.appKey.isEmpty()) {
            ToastUtil.show(context, "请配置appKey");
            return;
        }

        // This is seconds, not milliseconds: 1700000000123 ms becomes 1700000000 before the int
        // cast.
        final int timestamp = (int) (System.currentTimeMillis() / 1000);
        String data = JSON.toJSONString(endocrine);
        // The sign input is the four values concatenated without separators; a null telephone
        // becomes the text "null" in it.
        String str = Configure.appKey + timestamp + telephone + data;
        String sign = EncryptUtil.createSign(context, str);
        CommonRequest request = new CommonRequest();
        request.setAppKey(Configure.appKey);
        request.setData(data);
        request.setTelephone(telephone);
        request.setSign(sign);
        request.setTimestamp(timestamp);

        HttpSession.sendPost(HttpConstant.PATH_DATA_UPLOAD_ENDOCRINE, request, new HttpCallBack() {
            @Override
            public void onStart() {
                if (apiCallBack != null) {
                    apiCallBack.onStart();
                }
            }

            @Override
            public void onSuccess(String body) {
                if (apiCallBack != null) {
                    // Success carries no payload; the response body is dropped here.
                    apiCallBack.onSuccess();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg, Throwable ex) {
                if (apiCallBack != null) {
                    // ApiCallBack gets the code and message but not the Throwable.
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
