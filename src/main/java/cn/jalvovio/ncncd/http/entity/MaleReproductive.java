/*
 * Mutable value holder for one set of male reproductive readings: five floats, one boolean flag
 * and an int sample time. All access goes through plain getters and setters without validation.
 * Unset numbers read as 0 and the unset flag reads as false.
 */
package cn.jalvovio.ncncd.http.entity;

/**
 * 男生殖系统
 */
public class MaleReproductive {
	private float testosterone; // 睾丸素
	private float erectileConductivity; // 阴茎海绵体传导
	private float gonadotropin; // 性腺激素
	private float prostateHyperplasia; // 前列腺肥大
	/**
	 * Because this field is a boolean, its getter follows the JavaBeans form isProstatitis rather
	 * than getProstatitis. Code that finds accessors only by the get prefix will miss it.
	 */
	private boolean prostatitis; // 前列腺炎
	/**
	 * The calcification value is stored apart from the prostatitis flag, and no setter ties them.
	 * A value here is kept even when the flag is false.
	 */
	private float prostatitisCalcification; // 前列腺钙化程度
	private int sampleTime; // 采样时间

	public float getTestosterone() {
		return testosterone;
	}

	public void setTestosterone(float testosterone) {
		this.testosterone = testosterone;
	}

	public float getErectileConductivity() {
		return erectileConductivity;
	}

	public void setErectileConductivity(float erectileConductivity) {
		this.erectileConductivity = erectileConductivity;
	}

	public float getGonadotropin() {
		return gonadotropin;
	}

	public void setGonadotropin(float gonadotropin) {
		this.gonadotropin = gonadotropin;
	}

	public float getProstateHyperplasia() {
		return prostateHyperplasia;
	}

	public void setProstateHyperplasia(float prostateHyperplasia) {
		this.prostateHyperplasia = prostateHyperplasia;
	}

	public boolean isProstatitis() {
		return prostatitis;
	}

	public void setProstatitis(boolean prostatitis) {
		this.prostatitis = prostatitis;
	}

	public float getProstatitisCalcification() {
		return prostatitisCalcification;
	}

	public void setProstatitisCalcification(float prostatitisCalcification) {
		this.prostatitisCalcification = prostatitisCalcification;
	}

	public int getSampleTime() {
		return sampleTime;
	}

	public void setSampleTime(int sampleTime) {
		this.sampleTime = sampleTime;
	}
}
