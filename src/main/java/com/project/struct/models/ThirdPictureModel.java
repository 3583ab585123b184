/*
 * Wraps a single picture string and makes it Parcelable. writeToParcel writes pic and the Parcel
 * constructor reads it back, so a null pic survives the round trip as null. Any new field must be
 * written and read in the same order in both places.
 */
package com.project.struct.models;

import android.os.Parcel;
import android.os.Parcelable;

public class ThirdPictureModel implements Parcelable {

	public ThirdPictureModel() {
		super();
	}
	private String pic;

	public String getPic() {
		return pic;
	}

	public void setPic(String pic) {
		this.pic = pic;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(pic);
	}

	protected ThirdPictureModel(Parcel in) {
		pic = in.readString();
	}

	public static final Parcelable.Creator<ThirdPictureModel> CREATOR = new Parcelable.Creator<ThirdPictureModel>() {
		@Override
		public ThirdPictureModel createFromParcel(Parcel source) {
			return new ThirdPictureModel(source);
		}

		@Override
		public ThirdPictureModel[] newArray(int size) {
			return new ThirdPictureModel[size];
		}
	};
	
}
