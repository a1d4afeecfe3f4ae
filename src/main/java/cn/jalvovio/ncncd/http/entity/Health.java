/*
 * Combines heart rate, blood oxygen and both blood-pressure values into one record with a single
 * sample time, so one object stands for several readings taken together. Every field is a
 * primitive, so an object built with new Health() carries zeros, which is what UploadApiTest
 * sends.
 */
package cn.jalvovio.ncncd.http.entity;

/**
 * 健康数据
 */
public class Health {
	private float heartRate; // 心率
	private float bloodOxygen; // 血氧
	private float systolicPressure; // 收缩压
	private float diastolicPressure; // 舒张压
	private int sampleTime; // 采样时间

	public float getHeartRate() {
		return heartRate;
	}

	public void setHeartRate(float heartRate) {
		this.heartRate = heartRate;
	}

	public float getBloodOxygen() {
		return bloodOxygen;
	}

	public void setBloodOxygen(float bloodOxygen) {
		this.bloodOxygen = bloodOxygen;
	}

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
