/*
 * Mutable value holder for four float hormone readings and an int sample time. Each has a plain
 * getter and setter with no validation, and unset fields read as 0.
 */
package cn.jalvovio.ncncd.http.entity;

/**
 * 内分泌系统
 */
public class Endocrine {
	private float insulin; // 胰岛素
	private float thyroxine; // 甲状腺素
	private float adrenaline; // 肾上腺素
	private float pineal; // 松果体
	/**
	 * Sample time is stored separately from each reading, so it cannot tell which reading was last
	 * updated.
	 */
	private int sampleTime; // 采样时间

	public float getInsulin() {
		return insulin;
	}

	public void setInsulin(float insulin) {
		this.insulin = insulin;
	}

	public float getThyroxine() {
		return thyroxine;
	}

	public void setThyroxine(float thyroxine) {
		this.thyroxine = thyroxine;
	}

	public float getAdrenaline() {
		return adrenaline;
	}

	public void setAdrenaline(float adrenaline) {
		this.adrenaline = adrenaline;
	}

	public float getPineal() {
		return pineal;
	}

	public void setPineal(float pineal) {
		this.pineal = pineal;
	}

	public int getSampleTime() {
		return sampleTime;
	}

	public void setSampleTime(int sampleTime) {
		this.sampleTime = sampleTime;
	}
}
