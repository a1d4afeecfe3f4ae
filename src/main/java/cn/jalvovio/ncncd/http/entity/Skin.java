/*
 * Mutable value holder for four float skin indices and an int sample time. Each has a plain getter
 * and setter with no validation, and unset fields read as 0.
 */
package cn.jalvovio.ncncd.http.entity;

/**
 * 皮肤系统
 */
public class Skin {
	/**
	 * The indices are independent of one another. Setting one never changes another, and nothing
	 * checks whether they add up to any total.
	 */
	private float collagenIndex; // 胶原指数
	private float oilIndex; // 油脂指数
	private float moistureIndex; // 湿度指数
	private float keratinIndex; // 角质指数
	private int sampleTime; // 采样时间

	public float getCollagenIndex() {
		return collagenIndex;
	}

	public void setCollagenIndex(float collagenIndex) {
		this.collagenIndex = collagenIndex;
	}

	public float getOilIndex() {
		return oilIndex;
	}

	public void setOilIndex(float oilIndex) {
		this.oilIndex = oilIndex;
	}

	public float getMoistureIndex() {
		return moistureIndex;
	}

	public void setMoistureIndex(float moistureIndex) {
		this.moistureIndex = moistureIndex;
	}

	public float getKeratinIndex() {
		return keratinIndex;
	}

	public void setKeratinIndex(float keratinIndex) {
		this.keratinIndex = keratinIndex;
	}

	public int getSampleTime() {
		return sampleTime;
	}

	public void setSampleTime(int sampleTime) {
		this.sampleTime = sampleTime;
	}
}
