/*
 * Envelope that HttpSession.sendPost serializes with fastjson into the POST body: app key, phone
 * number, a data string, a sign and an int timestamp. Setters do no checking, and fields left
 * unset stay null or zero.
 */
package cn.jalvovio.ncncd.http.entity;

/**
 * 公共请求
 */
public class CommonRequest {
	private String appKey; // 应用标识
	private String data; // 数据
	private String telephone; // 手机号码
	private String sign; // 签名
	private int timestamp; // 时间戳

	public String getAppKey() {
		return appKey;
	}

	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}

	public String getTelephone() {
		return telephone;
	}

	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}

	public String getSign() {
		return sign;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	public int getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(int timestamp) {
		this.timestamp = timestamp;
	}
}
