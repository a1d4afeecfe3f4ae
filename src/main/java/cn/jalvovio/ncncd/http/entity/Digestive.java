/*
 * Mutable value holder for one set of digestive readings: seven floats covering liver, protein
 * metabolism, stomach and small intestine, plus an int sample time. Getters return the fields
 * unchanged and setters overwrite them without any check. The object keeps no record of which
 * values were actually supplied.
 */
package cn.jalvovio.ncncd.http.entity;

/**
 * 消化系统
 */
public class Digestive {
	private float liverRed; // 肝红肿胀率
	private float liverFat; // 肝脏脂肪率
	private float proteinMetabolism; // 蛋白代谢
	/**
	 * Peristalsis and absorption for the stomach and the small intestine are four independent
	 * fields, and no method relates one to another.
	 */
	private float gastricPeristalsis; // 胃蠕动
	private float gastricAbsorption; // 胃吸收
	private float smallIntestinePeristalsis; // 小肠蠕动
	private float smallIntestineAbsorption; // 小肠吸收
	/**
	 * Stays 0 unless setSampleTime is called, which looks the same as an explicit 0.
	 */
	private int sampleTime; // 采样时间

	public float getLiverRed() {
		return liverRed;
	}

	public void setLiverRed(float liverRed) {
		this.liverRed = liverRed;
	}

	public float getLiverFat() {
		return liverFat;
	}

	public void setLiverFat(float liverFat) {
		this.liverFat = liverFat;
	}

	public float getProteinMetabolism() {
		return proteinMetabolism;
	}

	public void setProteinMetabolism(float proteinMetabolism) {
		this.proteinMetabolism = proteinMetabolism;
	}

	public float getGastricPeristalsis() {
		return gastricPeristalsis;
	}

	public void setGastricPeristalsis(float gastricPeristalsis) {
		this.gastricPeristalsis = gastricPeristalsis;
	}

	public float getGastricAbsorption() {
		return gastricAbsorption;
	}

	public void setGastricAbsorption(float gastricAbsorption) {
		this.gastricAbsorption = gastricAbsorption;
	}

	public float getSmallIntestinePeristalsis() {
		return smallIntestinePeristalsis;
	}

	public void setSmallIntestinePeristalsis(float smallIntestinePeristalsis) {
		this.smallIntestinePeristalsis = smallIntestinePeristalsis;
	}

	public float getSmallIntestineAbsorption() {
		return smallIntestineAbsorption;
	}

	public void setSmallIntestineAbsorption(float smallIntestineAbsorption) {
		this.smallIntestineAbsorption = smallIntestineAbsorption;
	}

	public int getSampleTime() {
		return sampleTime;
	}

	public void setSampleTime(int sampleTime) {
		this.sampleTime = sampleTime;
	}
}
