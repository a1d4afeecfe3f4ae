/*
 * Holds app-wide settings in public static fields. Calling init replaces all three with values
 * from MetaDataUtil for the given Context. Code that reads them before init runs sees the
 * defaults.
 */
package cn.jalvovio.ncncd.configure;

import android.content.Context;

import cn.jalvovio.ncncd.util.MetaDataUtil;

public class Configure {
	public static String appKey = "";
	public static String appSecret = "";
	public static String baseUrl = "http://203.0.113.10:8026";
	public static void init(Context context) {
		appKey = MetaDataUtil.getAppKey(context);
		appSecret = MetaDataUtil.getAppSecret(context);
		baseUrl = MetaDataUtil.getHttpUrl(context);
	}
}
