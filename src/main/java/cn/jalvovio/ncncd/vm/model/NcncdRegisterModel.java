/*
 * Uploads a user's profile, built from the given values into a User, together with a phone number
 * through UserApi.uploadUser. This happens only when MetaDataUtil returns an app key for the
 * Activity.
 */
package cn.jalvovio.ncncd.vm.model;

import android.app.Activity;

import cn.jalvovio.ncncd.api.UserApi;
import cn.jalvovio.ncncd.dialog.HttpLoadingDialog;
import cn.jalvovio.ncncd.http.entity.User;
import cn.jalvovio.ncncd.util.MetaDataUtil;
import cn.jalvovio.ncncd.util.ToastUtil;

public class NcncdRegisterModel {
    protected HttpLoadingDialog httpLoadingDialog;

    private Activity context;
    private static final String TAG = "NcncdRegisterModel";

    public NcncdRegisterModel(Activity context) {
        this.context = context;
        // The loading dialog is built once per model, on the same Activity that is passed in.
        httpLoadingDialog = new HttpLoadingDialog(context);
    }

    /**
     * 上传用户信息，未配置appKey时只提示并返回
     * @param telephone 手机号
     * @param sex 性别
     * @param birthday 出生日期
     * @param height 身高
     * @param weight 体重
     */
    public void uploadUserData(String telephone,int sex, String birthday, int height, float weight) {
        String appKey = MetaDataUtil.getAppKey(context);
        // A null key and an empty key both count as missing: the user gets a toast and nothing is
        // uploaded.
        if (appKey == null || appKey.isEmpty()) {
            ToastUtil.show(context,"请配置appKey");
            return;
        }
        User user = new User();
        user.setSex(sex);
        user.setBirthday(birthday);
        user.setHeight(height);
        user.setWeight(weight);
        // The phone number is passed to the upload call on its own and is not set on the User.
        UserApi.uploadUser(context, telephone, user);
    }
}
