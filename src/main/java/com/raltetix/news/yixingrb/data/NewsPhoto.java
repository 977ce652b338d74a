/*
 * Parcelable photo record that can travel in intents, holding an image source and a description.
 */
package com.raltetix.news.yixingrb.data;

import android.os.Parcel;
import android.os.Parcelable;

/** 新闻中的图片 */
public class NewsPhoto implements Parcelable {
	private String imageSrc;
	private String description;

	public void setImageSrc(String imageSrc) {
		this.imageSrc = imageSrc;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Override
	public int describeContents() {
		// No file descriptors are written, so this returns 0.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(imageSrc);
		dest.writeString(description);
	}

	public static final Creator<NewsPhoto> CREATOR = new Creator<NewsPhoto>() {
		@Override
		public NewsPhoto createFromParcel(Parcel source) {
			// Fields are read back in the order writeToParcel wrote them, imageSrc then
			// description. Adding a field means changing both methods together.
			NewsPhoto photo = new NewsPhoto();
			photo.imageSrc = source.readString();
			photo.description = source.readString();
			return photo;
		}

		@Override
		public NewsPhoto[] newArray(int size) {
			return new NewsPhoto[size];
		}
	};
}
