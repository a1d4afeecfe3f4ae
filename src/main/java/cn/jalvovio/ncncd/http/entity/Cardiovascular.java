/*
 * Mutable value holder for one set of cardiovascular readings: twelve float measurements and an
 * int sample time. Each field has a bare getter and setter pair. No method checks, converts or
 * derives anything, so a getter always returns the last value set. Fields that were never set read
 * as Java's default of 0.
 */
package cn.jalvovio.ncncd.http.entity;

/**
 * 心血管系统
 */
public class Cardiovascular {
	/**
	 * Readings are float, so only about seven significant digits are kept; 5.123456789 is stored
	 * as roughly 5.123457.
	 */
	private float bloodLipid; // 血脂含量
	private float vascularElasticity; // 动弹率
	private float coronaryElasticity; // 冠状动脉弹性
	private float cerebralVascularElasticity; // 脑血管弹性
	private float brainSupplyBlood; // 脑供血
	private float myocardialOxygen; // 心肌供血供氧
	private float cholesterolCrystallization; // 胆固醇沉积率
	private float heartbeatOutput; // 每搏输出量
	private float minuteOutput; // 每分输出量
	private float myocardialBlood; // 心肌血供
	private float vascularResistance; // 血管阻力
	private float pulmonaryArterialPressure; // 肺动脉压
	/**
	 * The class fixes no unit for this int. A value of 0 may mean the field was never set or was
	 * set to zero, because nothing records which setters were called.
	 */
	private int sampleTime; // 采样时间

	public float getBloodLipid() {
		return bloodLipid;
	}

	/**
	 * Setters store any float as given, including negatives, NaN and infinity, with no range
	 * check.
	 */
	public void setBloodLipid(float bloodLipid) {
		this.bloodLipid = bloodLipid;
	}

	public float getVascularElasticity() {
		return vascularElasticity;
	}

	public void setVascularElasticity(float vascularElasticity) {
		this.vascularElasticity = vascularElasticity;
	}

	public float getCoronaryElasticity() {
		return coronaryElasticity;
	}

	public void setCoronaryElasticity(float coronaryElasticity) {
		this.coronaryElasticity = coronaryElasticity;
	}

	public float getCerebralVascularElasticity() {
		return cerebralVascularElasticity;
	}

	public void setCerebralVascularElasticity(float cerebralVascularElasticity) {
		this.cerebralVascularElasticity = cerebralVascularElasticity;
	}

	public float getBrainSupplyBlood() {
		return brainSupplyBlood;
	}

	public void setBrainSupplyBlood(float brainSupplyBlood) {
		this.brainSupplyBlood = brainSupplyBlood;
	}

	public float getMyocardialOxygen() {
		return myocardialOxygen;
	}

	public void setMyocardialOxygen(float myocardialOxygen) {
		this.myocardialOxygen = myocardialOxygen;
	}

	public float getCholesterolCrystallization() {
		return cholesterolCrystallization;
	}

	public void setCholesterolCrystallization(float cholesterolCrystallization) {
		this.cholesterolCrystallization = cholesterolCrystallization;
	}

	public float getHeartbeatOutput() {
		return heartbeatOutput;
	}

	public void setHeartbeatOutput(float heartbeatOutput) {
		this.heartbeatOutput = heartbeatOutput;
	}

	public float getMinuteOutput() {
		return minuteOutput;
	}

	/**
	 * Stored independently of heartbeatOutput, and no method computes one from the other. A caller
	 * that changes one must update the other itself if the two are meant to agree.
	 */
	public void setMinuteOutput(float minuteOutput) {
		this.minuteOutput = minuteOutput;
	}

	public float getMyocardialBlood() {
		return myocardialBlood;
	}

	public void setMyocardialBlood(float myocardialBlood) {
		this.myocardialBlood = myocardialBlood;
	}

	public float getVascularResistance() {
		return vascularResistance;
	}

	public void setVascularResistance(float vascularResistance) {
		this.vascularResistance = vascularResistance;
	}

	public float getPulmonaryArterialPressure() {
		return pulmonaryArterialPressure;
	}

	public void setPulmonaryArterialPressure(float pulmonaryArterialPressure) {
		this.pulmonaryArterialPressure = pulmonaryArterialPressure;
	}

	public int getSampleTime() {
		return sampleTime;
	}

	/**
	 * The setter takes an int. A caller holding a long must narrow it, and anything above
	 * Integer.MAX_VALUE (2147483647) wraps to a negative number.
	 */
	public void setSampleTime(int sampleTime) {
		this.sampleTime = sampleTime;
	}
}
