/*
 * Defines the server endpoint URLs that the app's HTTP calls use. Each upload path is the
 * configured base URL plus "/api/data/upload/" and a data-type name. The two agreement pages are
 * built on the base URL without the "/api/" part. All values are fixed once, when the class is
 * first initialized.
 */
package cn.jalvovio.ncncd.http;

import cn.jalvovio.ncncd.configure.Configure;

public class HttpConstant {

    /**
     * Takes the value of Configure.baseUrl when this class is initialized; if baseUrl is "X",
     * BASE_PATH is "X/api/". BASE_PATH is not final, but reassigning it later does not change the
     * constants below, because their strings were already joined during initialization.
     */
    public static String BASE_PATH = Configure.baseUrl + "/api/";          // 基础路径

    /**
     * Each upload constant adds one segment to BASE_PATH, so a base URL of "X" gives
     * "X/api/data/upload/bloodSugar" here.
     */
    public static final String PATH_DATA_UPLOAD_BLOOD_SUGAR = BASE_PATH + "data/upload/bloodSugar"; // 血糖接口

    public static final String PATH_DATA_UPLOAD_BLOOD_PRESSURE = BASE_PATH + "data/upload/bloodPressure"; // 血压接口

    public static final String PATH_DATA_UPLOAD_HEALTH = BASE_PATH + "data/upload/health"; // 健康数据接口

    public static final String PATH_DATA_UPLOAD_SPORT = BASE_PATH + "data/upload/sport"; // 运动接口

    public static final String PATH_DATA_UPLOAD_SLEEP = BASE_PATH + "data/upload/sleep"; // 睡眠接口

    public static final String PATH_DATA_UPLOAD_BLOOD_OXYGEN = BASE_PATH + "data/upload/bloodOxygen"; // 血氧接口

    public static final String PATH_DATA_UPLOAD_HEART_RATE = BASE_PATH + "data/upload/heartRate"; // 心率接口

    public static final String PATH_DATA_UPLOAD_TEMPERATURE = BASE_PATH + "data/upload/temperature"; // 体温接口

    public static final String PATH_DATA_UPLOAD_USER = BASE_PATH + "data/upload/user"; // 用户接口

    public static final String PATH_DATA_UPLOAD_EYESIGHT = BASE_PATH + "data/upload/eyesight"; // 视力接口

    public static final String PATH_DATA_UPLOAD_CHOLESTEROL = BASE_PATH + "data/upload/cholesterol"; // 胆固醇接口

    public static final String PATH_DATA_UPLOAD_ENDOCRINE = BASE_PATH + "data/upload/endocrine"; // 内分泌系统接口

    public static final String PATH_DATA_UPLOAD_CARDIOVASCULAR = BASE_PATH + "data/upload/cardiovascular"; // 心血管系统接口

    public static final String PATH_DATA_UPLOAD_DIGESTIVE = BASE_PATH + "data/upload/digestive"; // 消化系统接口

    public static final String PATH_DATA_UPLOAD_RESPIRATORY = BASE_PATH + "data/upload/respiratory"; // 呼吸系统接口

    public static final String PATH_DATA_UPLOAD_SKELETAL = BASE_PATH + "data/upload/skeletal"; // 骨骼系统接口

    public static final String PATH_DATA_UPLOAD_IMMUNE = BASE_PATH + "data/upload/immune"; // 免疫系统接口

    public static final String PATH_DATA_UPLOAD_MALE_REPRODUCTIVE = BASE_PATH + "data/upload/maleReproductive"; // 男性生殖系统接口

    public static final String PATH_DATA_UPLOAD_FEMALE_REPRODUCTIVE = BASE_PATH + "data/upload/femaleReproductive"; // 女性生殖系统接口

    public static final String PATH_DATA_UPLOAD_NUTRITIONAL = BASE_PATH + "data/upload/nutritional"; // 营养状态接口

    public static final String PATH_DATA_UPLOAD_HARMFUL_SUBSTANCES = BASE_PATH + "data/upload/harmfulSubstances"; // 有毒有害物质接口

    public static final String PATH_DATA_UPLOAD_SKIN = BASE_PATH + "data/upload/skin"; // 皮肤接口

    /**
     * These two pages skip the "/api/" prefix, so a base URL of "X" gives
     * "X/health/agreement/regist". The registration screen opens them in a web view rather than
     * calling them as data endpoints.
     */
    public static final String PATH_DATA_HEALTH_AGREEMENT_REGIST = Configure.baseUrl + "/health/agreement/regist"; // 用户注册协议

    public static final String PATH_DATA_HEALTH_AGREEMENT_PRIVACY = Configure.baseUrl + "/health/agreement/privacy"; // 隐私保护协议

}
