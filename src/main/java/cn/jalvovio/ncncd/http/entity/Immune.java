/*
 * Mutable value holder for six float immune indices and an int sample time. Each field is read and
 * written only through its getter and setter, which do nothing beyond copying the value.
 */
package cn.jalvovio.ncncd.http.entity;

/**
 * 免疫系统
 */
public class Immune {
	/**
	 * Each index is accepted as is. Because no other code in the class touches the fields, any
	 * range check would have to go into the matching setter.
	 */
	private float lymphIndex; // 淋巴指数
	private float spleenIndex; // 脾脏指数
	private float immunoglobulinIndex; // 免疫球蛋白指数
	private float tonsilImmuneIndex; // 扁桃腺免疫指数
	private float digestiveImmuneIndex; // 消化道免疫指数
	private float respiratoryImmuneIndex; // 呼吸道免疫指数
	/**
	 * The int sample time defaults to 0 and is never updated automatically when an index changes.
	 */
	private int sampleTime; // 采样时间

	public float getLymphIndex() {
		return lymphIndex;
	}

	public void setLymphIndex(float lymphIndex) {
		this.lymphIndex = lymphIndex;
	}

	public float getSpleenIndex() {
		return spleenIndex;
	}

	public void setSpleenIndex(float spleenIndex) {
		this.spleenIndex = spleenIndex;
	}

	public float getImmunoglobulinIndex() {
		return immunoglobulinIndex;
	}

	public void setImmunoglobulinIndex(float immunoglobulinIndex) {
		this.immunoglobulinIndex = immunoglobulinIndex;
	}

	public float getTonsilImmuneIndex() {
		return tonsilImmuneIndex;
	}

	public void setTonsilImmuneIndex(float tonsilImmuneIndex) {
		this.tonsilImmuneIndex = tonsilImmuneIndex;
	}

	public float getDigestiveImmuneIndex() {
		return digestiveImmuneIndex;
	}

	public void setDigestiveImmuneIndex(float digestiveImmuneIndex) {
		this.digestiveImmuneIndex = digestiveImmuneIndex;
	}

	public float getRespiratoryImmuneIndex() {
		return respiratoryImmuneIndex;
	}

	public void setRespiratoryImmuneIndex(float respiratoryImmuneIndex) {
		this.respiratoryImmuneIndex = respiratoryImmuneIndex;
	}

	public int getSampleTime() {
		return sampleTime;
	}

	public void setSampleTime(int sampleTime) {
		this.sampleTime = sampleTime;
	}
}
