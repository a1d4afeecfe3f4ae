/*
 * Reports whether the device has an active, connected network, using ConnectivityManager.
 */
package cn.jalvovio.ncncd.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态工具
 */
public class NetWorkUtil {

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // No active network gives null, which counts as offline rather than throwing.
        return networkInfo != null && networkInfo.isConnected();
    }
}
