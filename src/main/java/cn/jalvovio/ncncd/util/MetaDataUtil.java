package cn.jalvovio.ncncd.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class MetaDataUtil {
    public static String getAppKey(Context ctx) {
        return getMetaData(ctx, "NCNCD_APPKEY");
    }

    public static String getAppSecret(Context ctx) {
        return getMetaData(ctx, "NCNCD_APPSECRET");
    }

    public static String getHttpUrl(Context ctx) {
        return getMetaData(ctx, "NCNCD_HTTP_URL");
    }

    /**
     * Returns null when ctx is null, the package is not found, the manifest has no meta-data, or
     * the key is absent. A value that aapt stored as a number, such as 20190101, comes back as its
     * text.
     */
    public static String getMetaData(Context ctx, String key) {
        if (ctx == null) {
            return null;
        }
        String resultData = null;
        ApplicationInfo appInfo = null;
        try {
            // Without GET_META_DATA the returned metaData bundle is null.
            appInfo = ctx.getPackageManager().getApplicationInfo(ctx.getPackageName(),
                    PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // The manifest may declare no meta-data at all
        if (appInfo != null && appInfo.metaData != null) {
            Object value = appInfo.metaData.get(key);
            resultData = value == null ? null : String.valueOf(value);
        }
        return resultData;
    }
}
