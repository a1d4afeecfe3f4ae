/*
 * Holds one blood-pressure reading, systolic and diastolic as floats, plus an int sample time;
 * nothing validates them, so any pair of values is kept as set.
 */
package cn.jalvovio.ncncd.http.entity;

/**
 * 血压
 */
public class BloodPressure {
	private float systolicPressure; // 收缩压
	private float diastolicPressure; // 舒张压
	private int sampleTime; // 采样时间

	public float getSystolicPressure() {
		return systolicPressure;
	}

	public void setSystolicPressure(float systolicPressure) {
		this.systolicPressure = systolicPressure;
	}

	public float getDiastolicPressure() {
		return diastolicPressure;
	}

	public void setDiastolicPressure(float diastolicPressure) {
		this.diastolicPressure = diastolicPressure;
	}

	public int getSampleTime() {
		return sampleTime;
	}

	public void setSampleTime(int sampleTime) {
		this.sampleTime = sampleTime;
	}
}
