/*
 * Holds a user's sex code, birthday string, integer height and float weight, with no sample time;
 * nothing here checks the birthday format or the sex values.
 */
package cn.jalvovio.ncncd.http.entity;

/**
 * 用户
 */
public class User {
	private int sex; // 性别
	private String birthday; // 出生日期
	private int height; // 身高
	private float weight; // 体重

	public int getSex() {
		return sex;
	}

	public void setSex(int sex) {
		this.sex = sex;
	}

	public String getBirthday() {
		return birthday;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public float getWeight() {
		return weight;
	}

	public void setWeight(float weight) {
		this.weight = weight;
	}
}
