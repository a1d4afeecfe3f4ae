/*
 * Holds a step count as an int, plus distance and calorie values as floats, with an int sample
 * time; nothing checks their ranges.
 */
package cn.jalvovio.ncncd.http.entity;

/**
 * 运动
 */
public class Sport {
	private int step; // 步数
	private float distance; // 距离
	private float calorie; // 卡路里
	private int sampleTime; // 采样时间

	public int getStep() {
		return step;
	}

	public void setStep(int step) {
		this.step = step;
	}

	public float getDistance() {
		return distance;
	}

	public void setDistance(float distance) {
		this.distance = distance;
	}

	public float getCalorie() {
		return calorie;
	}

	public void setCalorie(float calorie) {
		this.calorie = calorie;
	}

	public int getSampleTime() {
		return sampleTime;
	}

	public void setSampleTime(int sampleTime) {
		this.sampleTime = sampleTime;
	}
}
