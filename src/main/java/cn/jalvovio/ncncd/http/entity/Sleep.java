/*
 * Holds deep and light sleep durations as floats with an int sample time; no unit is fixed by this
 * class.
 */
package cn.jalvovio.ncncd.http.entity;

/**
 * 睡眠
 */
public class Sleep {
	private float deepSleep; // 深睡时长
	private float lightSleep; // 浅睡时长
	private int sampleTime; // 采样时间

	public float getDeepSleep() {
		return deepSleep;
	}

	public void setDeepSleep(float deepSleep) {
		this.deepSleep = deepSleep;
	}

	public float getLightSleep() {
		return lightSleep;
	}

	public void setLightSleep(float lightSleep) {
		this.lightSleep = lightSleep;
	}

	public int getSampleTime() {
		return sampleTime;
	}

	public void setSampleTime(int sampleTime) {
		this.sampleTime = sampleTime;
	}
}
