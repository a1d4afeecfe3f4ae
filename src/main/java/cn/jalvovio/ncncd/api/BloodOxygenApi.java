/*
 * Sends a list of blood oxygen records to the server as one signed POST. The three-argument
 * overload delegates with a null callback. The full method checks connectivity and the configured
 * appKey, serializes the list to JSON, and signs appKey, timestamp, telephone and the JSON through
 * EncryptUtil. It then fills a CommonRequest and passes it to HttpSession, whose HttpCallBack
 * events are relayed to the optional ApiCallBack.
 */
package cn.jalvovio.ncncd.api;

import android.content.Context;

import cn.jalvovio.ncncd.api.handle.ApiCallBack;
import cn.jalvovio.ncncd.configure.Configure;
import cn.jalvovio.ncncd.http.HttpCallBack;
import cn.jalvovio.ncncd.http.HttpConstant;
import cn.jalvovio.ncncd.http.HttpSession;
import cn.jalvovio.ncncd.http.entity.BloodOxygen;
import cn.jalvovio.ncncd.http.entity.CommonRequest;
import cn.jalvovio.ncncd.util.EncryptUtil;
import cn.jalvovio.ncncd.util.NetWorkUtil;
import cn.jalvovio.ncncd.util.ToastUtil;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 *
 * 血 氧 接 口
 *
 */
public class BloodOxygenApi {

    private final static  String TAG="BloodOxygenApi";

    /**
     * 上 传 血 氧
     * @param context 上下文
     * @param telephone 手机号码
     * @param bloodOxygenList 血氧列表
     */
    public static  void uploadBloodOxygen(Context context, String telephone,
                                         List<BloodOxygen> bloodOxygenList){
        // A null callback is accepted because each relay below checks for null before forwarding.
        uploadBloodOxygen(context, telephone,bloodOxygenList,null);
    }



    /**
     * 上 传 血 氧
     * @param context 上下文
     * @param telephone 手机号码
     * @param bloodOxygenList 血氧列表
     * @param apiCallBack 回调
     */
    public static  void uploadBloodOxygen(Context context, final  String telephone,
                                         final List<BloodOxygen> bloodOxygenList, final  ApiCallBack apiCallBack){
        // Both guards show a toast and return before any request exists, so the callback receives
        // no event at all in these cases.
        if (!NetWorkUtil.isNetworkConnected(context)){
            ToastUtil.show(context,"网络连接异常，请检查后重试");
            return;
        }
        if (Configure.appKey==null||Configure.appKey.isEmpty()){
            ToastUtil.show(context,"请配置appKey");
            return;
        }

        // This is whole seconds since the epoch, e.g. 1700000000123 ms becomes 1700000000; the
        // same value is both signed and sent.
        final int timestamp=(int)(System.currentTimeMillis()/1000);
        String data= JSON.toJSONString(bloodOxygenList);
        // The order of the parts fixes the signature: appKey "k", timestamp 1700000000, telephone
        // "t" and an empty list give "k1700000000t[]".
        String str=Configure.appKey+timestamp+telephone+data;
        String sign=EncryptUtil.createSign(context,str);
        CommonRequest request=new CommonRequest();
        request.setAppKey(Configure.appKey);
        request.setData(data);
        request.setTelephone(telephone);
        request.setSign(sign);
        request.setTimestamp(timestamp);

        HttpSession.sendPost(HttpConstant.PATH_DATA_UPLOAD_BLOOD_OXYGEN, request, new HttpCallBack() {
            @Override
            public void onStart() {
                if (apiCallBack!=null){
                    apiCallBack.onStart();
                }
            }

            @Override
            public void onSuccess(String body) {
                if (apiCallBack!=null){
                    apiCallBack.onSuccess();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg, Throwable ex) {
                // Only the error number and message are passed on; the Throwable is dropped.
                if (apiCallBack!=null){
                    apiCallBack.onFailure(errorNo,strMsg);
                }
            }

            @Override
            public void onNetError() {
                if (apiCallBack!=null){
                    apiCallBack.onNetError();
                }
            }

            @Override
            public void onFinish() {
                if (apiCallBack!=null){
                    apiCallBack.onFinish();
                }
            }
        });
    }


}
