/*
 * Raw HTTP lifecycle callback for HttpSession.sendPost, which invokes every method on the main
 * looper.
 */
package cn.jalvovio.ncncd.http;

/**
 * 网络请求回调，全部在主线程调用
 */
public interface HttpCallBack {

    void onStart();

    void onSuccess(String content);

    void onFailure(int errorNo, String errMsg, Throwable error);

    void onNetError();

    void onFinish();
}
