/*
 * Holds one heart-rate value with its sample time; the host example fills the time with whole
 * epoch seconds.
 */
package cn.jalvovio.ncncd.http.entity;

/**
 * 心率
 */
public class HeartRate {
	private float heartRate; // 心率
	private int sampleTime; // 采样时间

	public float getHeartRate() {
		return heartRate;
	}

	public void setHeartRate(float heartRate) {
		this.heartRate = heartRate;
	}

	public int getSampleTime() {
		return sampleTime;
	}

	public void setSampleTime(int sampleTime) {
		this.sampleTime = sampleTime;
	}
}
