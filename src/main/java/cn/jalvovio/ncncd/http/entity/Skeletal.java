/*
 * Mutable value holder for one set of skeletal readings: seven floats, two boolean flags and two
 * ints, bone age and sample time. Getters and setters copy values straight through and derive
 * nothing. Unset fields read as 0 or false.
 */
package cn.jalvovio.ncncd.http.entity;

/**
 * 骨骼系统
 */
public class Skeletal {
	/**
	 * The two boolean flags use is-prefixed getters. The osteoporosis flag is not computed from
	 * boneDensity or fractureRisk, so it can contradict them if they are set separately.
	 */
	private boolean osteoporosis; // 骨质疏松
	private float calciumLost; // 钙流失
	private boolean hyperplasia; // 有无增生
	/**
	 * Cervical and lumbar calcification are independent floats with no range enforced.
	 */
	private float cervicalCalcification; // 颈椎钙化程度
	private float lumbarCalcification; // 腰椎钙化程度
	private float rheumatismCoefficient; // 风湿系数
	private float ultrasonicSpeed; // 超声传播速度
	/**
	 * Bone age is an int, so a fractional value loses its fraction when a caller casts it: 42.7
	 * becomes 42.
	 */
	private int boneAge; // 骨龄
	private float boneDensity; // 骨密度
	private float fractureRisk; // 骨折风险
	/**
	 * Sample time defaults to 0 and changes only through setSampleTime.
	 */
	private int sampleTime; // 采样时间

	public boolean isOsteoporosis() {
		return osteoporosis;
	}

	public void setOsteoporosis(boolean osteoporosis) {
		this.osteoporosis = osteoporosis;
	}

	public float getCalciumLost() {
		return calciumLost;
	}

	public void setCalciumLost(float calciumLost) {
		this.calciumLost = calciumLost;
	}

	public boolean isHyperplasia() {
		return hyperplasia;
	}

	public void setHyperplasia(boolean hyperplasia) {
		this.hyperplasia = hyperplasia;
	}

	public float getCervicalCalcification() {
		return cervicalCalcification;
	}

	public void setCervicalCalcification(float cervicalCalcification) {
		this.cervicalCalcification = cervicalCalcification;
	}

	public float getLumbarCalcification() {
		return lumbarCalcification;
	}

	public void setLumbarCalcification(float lumbarCalcification) {
		this.lumbarCalcification = lumbarCalcification;
	}

	public float getRheumatismCoefficient() {
		return rheumatismCoefficient;
	}

	public void setRheumatismCoefficient(float rheumatismCoefficient) {
		this.rheumatismCoefficient = rheumatismCoefficient;
	}

	public float getUltrasonicSpeed() {
		return ultrasonicSpeed;
	}

	public void setUltrasonicSpeed(float ultrasonicSpeed) {
		this.ultrasonicSpeed = ultrasonicSpeed;
	}

	public int getBoneAge() {
		return boneAge;
	}

	public void setBoneAge(int boneAge) {
		this.boneAge = boneAge;
	}

	public float getBoneDensity() {
		return boneDensity;
	}

	public void setBoneDensity(float boneDensity) {
		this.boneDensity = boneDensity;
	}

	public float getFractureRisk() {
		return fractureRisk;
	}

	public void setFractureRisk(float fractureRisk) {
		this.fractureRisk = fractureRisk;
	}

	public int getSampleTime() {
		return sampleTime;
	}

	public void setSampleTime(int sampleTime) {
		this.sampleTime = sampleTime;
	}
}
