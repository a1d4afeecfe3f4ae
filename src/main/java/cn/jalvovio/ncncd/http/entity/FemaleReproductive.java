/*
 * Mutable value holder for three float coefficients and an int sample time. Each is exposed
 * through a getter and setter that copy the value straight through.
 */
package cn.jalvovio.ncncd.http.entity;

/**
 * 女性生殖系统
 */
public class FemaleReproductive {
	/**
	 * The coefficients have no bounds here. Setters store any value, including negative numbers or
	 * NaN, and callers must apply any range they rely on.
	 */
	private float endocrineImbalanceCoefficient; // 内分泌失调系数
	private float vaginitisCoefficient; // 阴道炎系数
	private float adnexitisCoefficient; // 附件炎系数
	private int sampleTime; // 采样时间

	public float getEndocrineImbalanceCoefficient() {
		return endocrineImbalanceCoefficient;
	}

	public void setEndocrineImbalanceCoefficient(float endocrineImbalanceCoefficient) {
		this.endocrineImbalanceCoefficient = endocrineImbalanceCoefficient;
	}

	public float getVaginitisCoefficient() {
		return vaginitisCoefficient;
	}

	public void setVaginitisCoefficient(float vaginitisCoefficient) {
		this.vaginitisCoefficient = vaginitisCoefficient;
	}

	public float getAdnexitisCoefficient() {
		return adnexitisCoefficient;
	}

	public void setAdnexitisCoefficient(float adnexitisCoefficient) {
		this.adnexitisCoefficient = adnexitisCoefficient;
	}

	public int getSampleTime() {
		return sampleTime;
	}

	public void setSampleTime(int sampleTime) {
		this.sampleTime = sampleTime;
	}
}
