/*
 * Uploads a list of health records for a telephone number. Both public overloads delegate to
 * uploadBaseHealth. It checks the network and app key, serializes the list to JSON, signs it and
 * posts a CommonRequest. Each HTTP callback is forwarded to the optional ApiCallBack only when one
 * was given.
 */
package cn.jalvovio.ncncd.api;

import android.content.Context;

import cn.jalvovio.ncncd.api.handle.ApiCallBack;
import cn.jalvovio.ncncd.configure.Configure;
import cn.jalvovio.ncncd.http.HttpCallBack;
import cn.jalvovio.ncncd.http.HttpConstant;
import cn.jalvovio.ncncd.http.HttpSession;
import cn.jalvovio.ncncd.http.entity.CommonRequest;
import cn.jalvovio.ncncd.http.entity.Health;
import cn.jalvovio.ncncd.util.EncryptUtil;
import cn.jalvovio.ncncd.util.NetWorkUtil;
import cn.jalvovio.ncncd.util.ToastUtil;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 *  健康信息上传
 */

public class HealthApi {

	private static final String TAG = "HealthApi";

	//上传健康数据
	public static void uploadHealth(final Context context, final String telephone, final List<Health> healthList) {
		// Passes a null callback, so the outcome is not reported to the caller.
		uploadBaseHealth(context, telephone, healthList, null);
	}

	//上传健康数据
	public static void uploadHealth(final Context context, final String telephone, final List<Health> healthList, ApiCallBack apiCallBack) {
		uploadBaseHealth(context, telephone, healthList, apiCallBack);
	}

	public static void uploadBaseHealth(final Context context, final String telephone, final List<Health> healthList, final ApiCallBack apiCallBack) {
		// These early returns only show a toast and never call apiCallBack, so the caller gets no
		// onStart or onFinish.
		if (!NetWorkUtil.isNetworkConnected(context)) {
			ToastUtil.show(context, "网络连接异常，请检查后重试");
			return;
		}
		if (Configure.appKey == null || Configure.appKey.isEmpty()) {
			ToastUtil.show(context, "请配置appKey");
			return;
		}
		// Whole seconds cut to int, e.g. 1700000000123 ms becomes 1700000000.
		int timestamp = (int) (System.currentTimeMillis() / 1000);
		String dataJson = JSON.toJSONString(healthList);
		// Concatenates appKey, timestamp, telephone and JSON in that order; the same dataJson is
		// reused below, so the signed and sent data are identical.
		String sign_source = Configure.appKey + timestamp + telephone + dataJson;
		String sign = EncryptUtil.createSign(context, sign_source);

		CommonRequest commonRequest = new CommonRequest();
		commonRequest.setAppKey(Configure.appKey);
		commonRequest.setData(dataJson);
		commonRequest.setTelephone(telephone);
		commonRequest.setSign(sign);
		commonRequest.setTimestamp(timestamp);
		HttpSession.sendPost(HttpConstant.PATH_DATA_UPLOAD_HEALTH, commonRequest, new HttpCallBack() {
			@Override
			public void onStart() {
				if (null != apiCallBack) {
					apiCallBack.onStart();
				}
			}

			@Override
			public void onSuccess(String result) {
				// The response body in result is dropped; only success is signalled.
				if (null != apiCallBack) {
					apiCallBack.onSuccess();
				}
			}

			@Override
			public void onFailure(int errno, String strMsg, Throwable error) {
				// The Throwable is not passed on, only the code and message.
				if (null != apiCallBack) {
					apiCallBack.onFailure(errno, strMsg);
				}
			}

			@Override
			public void onNetError() {
				if (null != apiCallBack) {
					apiCallBack.onNetError();
				}
			}

			@Override
			public void onFinish() {
				if (null != apiCallBack) {
					apiCallBack.onFinish();
				}
			}
		});
	}
}
