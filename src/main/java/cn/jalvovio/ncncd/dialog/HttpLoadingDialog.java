/*
 * A dialog bound to the given activity whose whole content is an indeterminate ProgressBar.
 */
package cn.jalvovio.ncncd.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

/**
 * 网络请求加载框
 */
public class HttpLoadingDialog extends Dialog {

    public HttpLoadingDialog(Activity activity) {
        super(activity);
        setContentView(new ProgressBar(activity));
    }
}
