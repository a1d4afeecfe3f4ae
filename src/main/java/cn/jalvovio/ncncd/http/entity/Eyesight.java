/*
 * Holds left and right eye values as floats with an int sample time; both eyes travel together in
 * one object, and no range is checked here.
 */
package cn.jalvovio.ncncd.http.entity;

/**
 * 视力
 */
public class Eyesight {
	private float leftEyesight; // 左眼视力
	private float rightEyesight; // 右眼视力
	private int sampleTime; // 采样时间

	public float getLeftEyesight() {
		return leftEyesight;
	}

	public void setLeftEyesight(float leftEyesight) {
		this.leftEyesight = leftEyesight;
	}

	public float getRightEyesight() {
		return rightEyesight;
	}

	public void setRightEyesight(float rightEyesight) {
		this.rightEyesight = rightEyesight;
	}

	public int getSampleTime() {
		return sampleTime;
	}

	public void setSampleTime(int sampleTime) {
		this.sampleTime = sampleTime;
	}
}
