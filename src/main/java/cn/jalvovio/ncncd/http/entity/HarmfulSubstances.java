/*
 * Mutable value holder for six float exposure readings and an int sample time. Each is reachable
 * only through a plain getter and setter, with no checks and no derived values.
 */
package cn.jalvovio.ncncd.http.entity;

/**
 * 有害物质
 */
public class HarmfulSubstances {
	/**
	 * Kept apart from pb, mercury and arsenic and not computed from them, so it can disagree with
	 * those three if they are set independently.
	 */
	private float heavyMetal; // 重金属
	private float pb; // Pb
	private float mercury; // Hg
	private float arsenic; // As
	/**
	 * The radiation and pesticide readings are independent floats that default to 0 until set.
	 */
	private float electronicRadiation; // 电子辐射检测
	private float pesticideResidues; // 农药残留检测
	private int sampleTime; // 采样时间

	public float getHeavyMetal() {
		return heavyMetal;
	}

	public void setHeavyMetal(float heavyMetal) {
		this.heavyMetal = heavyMetal;
	}

	public float getPb() {
		return pb;
	}

	public void setPb(float pb) {
		this.pb = pb;
	}

	public float getMercury() {
		return mercury;
	}

	public void setMercury(float mercury) {
		this.mercury = mercury;
	}

	public float getArsenic() {
		return arsenic;
	}

	public void setArsenic(float arsenic) {
		this.arsenic = arsenic;
	}

	public float getElectronicRadiation() {
		return electronicRadiation;
	}

	public void setElectronicRadiation(float electronicRadiation) {
		this.electronicRadiation = electronicRadiation;
	}

	public float getPesticideResidues() {
		return pesticideResidues;
	}

	public void setPesticideResidues(float pesticideResidues) {
		this.pesticideResidues = pesticideResidues;
	}

	public int getSampleTime() {
		return sampleTime;
	}

	public void setSampleTime(int sampleTime) {
		this.sampleTime = sampleTime;
	}
}
