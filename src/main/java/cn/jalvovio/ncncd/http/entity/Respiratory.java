/*
 * Mutable value holder for two float breathing readings and an int sample time. Each has a getter
 * and setter that copy the value without checks.
 */
package cn.jalvovio.ncncd.http.entity;

/**
 * 呼吸系统
 */
public class Respiratory {
	private float capacity; // 肺活量
	private float airwayResistance; // 呼吸阻力
	private int sampleTime; // 采样时间

	public float getCapacity() {
		return capacity;
	}

	public void setCapacity(float capacity) {
		this.capacity = capacity;
	}

	public float getAirwayResistance() {
		return airwayResistance;
	}

	public void setAirwayResistance(float airwayResistance) {
		this.airwayResistance = airwayResistance;
	}

	public int getSampleTime() {
		return sampleTime;
	}

	public void setSampleTime(int sampleTime) {
		this.sampleTime = sampleTime;
	}
}
