/*
 * Plain data holder for a blood-oxygen value with its sample time, serialized field by field
 * through its getters.
 */
package cn.jalvovio.ncncd.http.entity;

/**
 * 血氧
 */
public class BloodOxygen {
	private float bloodOxygen; // 血氧
	private int sampleTime; // 采样时间

	public float getBloodOxygen() {
		return bloodOxygen;
	}

	public void setBloodOxygen(float bloodOxygen) {
		this.bloodOxygen = bloodOxygen;
	}

	public int getSampleTime() {
		return sampleTime;
	}

	public void setSampleTime(int sampleTime) {
		this.sampleTime = sampleTime;
	}
}
