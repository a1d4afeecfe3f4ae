/*
 * Holds one body-temperature value as a float with its int sample time, serialized by getter
 * names.
 */
package cn.jalvovio.ncncd.http.entity;

/**
 * 体温
 */
public class Temperature {
	private float temperature; // 体温
	private int sampleTime; // 采样时间

	public float getTemperature() {
		return temperature;
	}

	public void setTemperature(float temperature) {
		this.temperature = temperature;
	}

	public int getSampleTime() {
		return sampleTime;
	}

	public void setSampleTime(int sampleTime) {
		this.sampleTime = sampleTime;
	}
}
