/*
 * Upload-lifecycle callback supplied by the caller; the tests expect onStart, one outcome, then
 * onFinish.
 */
package cn.jalvovio.ncncd.api.handle;

/**
 * API回调，由调用方传入
 */
public interface ApiCallBack {

    void onStart();

    void onSuccess();

    void onFailure(int errorNo, String errMsg);

    void onNetError();

    void onFinish();
}
