/*
 * Mutable value holder for one lipid panel: five float readings and an int sample time, each with
 * a bare getter and setter. Nothing is validated or derived, and fields never set read as 0.
 */
package cn.jalvovio.ncncd.http.entity;

/**
 * 胆固醇
 */
public class Cholesterol {
	private float uric; // 尿酸
	/**
	 * Stored as given and not summed from the high and low density fields, so the three values can
	 * disagree if a caller sets them separately.
	 */
	private float totalCholesterol; // 总胆固醇
	private float triglycerides; // 甘油三酯
	private float highDensityProtein; // 高密度脂蛋白
	private float lowDensityProtein; // 低密度脂蛋白
	private int sampleTime; // 采样时间

	public float getUric() {
		return uric;
	}

	public void setUric(float uric) {
		this.uric = uric;
	}

	public float getTotalCholesterol() {
		return totalCholesterol;
	}

	public void setTotalCholesterol(float totalCholesterol) {
		this.totalCholesterol = totalCholesterol;
	}

	public float getTriglycerides() {
		return triglycerides;
	}

	public void setTriglycerides(float triglycerides) {
		this.triglycerides = triglycerides;
	}

	public float getHighDensityProtein() {
		return highDensityProtein;
	}

	public void setHighDensityProtein(float highDensityProtein) {
		this.highDensityProtein = highDensityProtein;
	}

	public float getLowDensityProtein() {
		return lowDensityProtein;
	}

	public void setLowDensityProtein(float lowDensityProtein) {
		this.lowDensityProtein = lowDensityProtein;
	}

	public int getSampleTime() {
		return sampleTime;
	}

	public void setSampleTime(int sampleTime) {
		this.sampleTime = sampleTime;
	}
}
