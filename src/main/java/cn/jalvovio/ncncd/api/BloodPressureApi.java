/*
 * Uploads a batch of blood pressure readings in a single signed POST to the blood pressure upload
 * path. Calls without a callback go through the full overload with null. It refuses to send when
 * NetWorkUtil reports no connection or Configure.appKey is unset. Otherwise it builds a
 * CommonRequest whose sign covers appKey, timestamp, telephone and the JSON of the list, and
 * relays each HttpSession event to the caller's ApiCallBack if one was given.
 */
package cn.jalvovio.ncncd.api;

import android.content.Context;

import cn.jalvovio.ncncd.api.handle.ApiCallBack;
import cn.jalvovio.ncncd.configure.Configure;
import cn.jalvovio.ncncd.http.HttpCallBack;
import cn.jalvovio.ncncd.http.HttpConstant;
import cn.jalvovio.ncncd.http.HttpSession;
import cn.jalvovio.ncncd.http.entity.BloodPressure;
import cn.jalvovio.ncncd.http.entity.CommonRequest;
import cn.jalvovio.ncncd.util.EncryptUtil;
import cn.jalvovio.ncncd.util.NetWorkUtil;
import cn.jalvovio.ncncd.util.ToastUtil;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 *
 *  上 传 血 压 接 口
 *
 */
public class BloodPressureApi {
    private final static  String TAG="BloodPressureApi";
    /**
     * 上 传 血 压
     * @param context 上下文
     * @param telephone 手机号码
     * @param bloodPressureList 血压列表
     */
    public static  void uploadBloodPressure(Context context, String telephone,
                                          List<BloodPressure> bloodPressureList){
        uploadBloodPressure(context, telephone,bloodPressureList,null);
    }



    /**
     * 上 传 血 压
     * @param context 上下文
     * @param telephone 手机号码
     * @param bloodPressureList 血压列表
     * @param apiCallBack 回调
     */
    public static  void uploadBloodPressure(Context context, final  String telephone,
                                          final List<BloodPressure> bloodPressureList, final  ApiCallBack apiCallBack){
        // These early exits only show a toast; onStart and onFinish never fire, so code that
        // relies on onFinish gets no call.
        if (!NetWorkUtil.isNetworkConnected(context)){
            ToastUtil.show(context,"网络连接异常，请检查后重试");
            return;
        }
        if (Configure.appKey==null||Configure.appKey.isEmpty()){
            ToastUtil.show(context,"请配置appKey");
            return;
        }

        final int timestamp=(int)(System.currentTimeMillis()/1000);
        // The list is serialized once, and this exact string is used both in the signature input
        // and as the request data, so the two cannot differ; an empty list gives "[]".
        String data= JSON.toJSONString(bloodPressureList);
        String str=Configure.appKey+timestamp+telephone+data;
        String sign=EncryptUtil.createSign(context,str);
        CommonRequest request=new CommonRequest();
        request.setAppKey(Configure.appKey);
        request.setData(data);
        request.setTelephone(telephone);
        request.setSign(sign);
        request.setTimestamp(timestamp);

        HttpSession.sendPost(HttpConstant.PATH_DATA_UPLOAD_BLOOD_PRESSURE, request, new HttpCallBack() {
            @Override
            public void onStart() {
                if (apiCallBack!=null){
                    apiCallBack.onStart();
                }
            }

            @Override
            public void onSuccess(String body) {
                // The response body is ignored; success carries no data back to the caller.
                if (apiCallBack!=null){
                    apiCallBack.onSuccess();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg, Throwable ex) {
                if (apiCallBack!=null){
                    apiCallBack.onFailure(errorNo,strMsg);
                }
            }

            // Network errors have their own callback, separate from onFailure.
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
