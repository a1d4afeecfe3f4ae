/*
 * Holds protein, fat, vitamin and mineral values as floats with one int sample time. No units or
 * ranges are enforced, and a default-constructed object carries zeros for every field.
 */
package cn.jalvovio.ncncd.http.entity;

/**
 * 营养状态
 */
public class Nutritional {
	private float protein; // 蛋白质
	private float fat; // 脂肪
	private float vitamin; // 维生素
	private float mineral; // 矿物质
	private int sampleTime; // 采样时间

	public float getProtein() {
		return protein;
	}

	public void setProtein(float protein) {
		this.protein = protein;
	}

	public float getFat() {
		return fat;
	}

	public void setFat(float fat) {
		this.fat = fat;
	}

	public float getVitamin() {
		return vitamin;
	}

	public void setVitamin(float vitamin) {
		this.vitamin = vitamin;
	}

	public float getMineral() {
		return mineral;
	}

	public void setMineral(float mineral) {
		this.mineral = mineral;
	}

	public int getSampleTime() {
		return sampleTime;
	}

	public void setSampleTime(int sampleTime) {
		this.sampleTime = sampleTime;
	}
}
