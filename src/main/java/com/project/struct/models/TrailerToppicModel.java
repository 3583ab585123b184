/*
 * Pairs a poster picture string with a benefit point string, both set at construction and
 * changeable through setters.
 */
package com.project.struct.models;

public class TrailerToppicModel {
	private String benefitPoint;
	private String posterPic;

	/**
	 * The poster comes first here, the reverse of the field order, so both String arguments must
	 * be passed in this order.
	 */
	public TrailerToppicModel(String posterPic, String benefitPoint) {
		this.posterPic = posterPic;
		this.benefitPoint = benefitPoint;
	}

	public String getBenefitPoint() {
		return benefitPoint;
	}

	public String getPosterPic() {
		return posterPic;
	}

	public void setBenefitPoint(String benefitPoint) {
		this.benefitPoint = benefitPoint;
	}

	public void setPosterPic(String posterPic) {
		this.posterPic = posterPic;
	}
}
