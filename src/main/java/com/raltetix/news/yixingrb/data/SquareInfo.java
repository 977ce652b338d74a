/*
 * Saved classified-info entry that is both an ORMLite row keyed by Idx and a Parcelable. Being
 * Parcelable lets InfoDetailActivity receive a list of them through an intent. The parcel carries
 * all four columns in a fixed order.
 */
package com.raltetix.news.yixingrb.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/** 收藏的分类信息 */
@DatabaseTable
public class SquareInfo implements Parcelable {
	/**
	 * Idx is a String primary key supplied with the data, which is why FavoriteInfoDao uses String
	 * as its id type.
	 */
	@DatabaseField(id = true)
	private String Idx;
	@DatabaseField
	private String Title;
	@DatabaseField
	private String Detail;
	@DatabaseField
	private String Image;

	/**
	 * Package-private no-argument constructor used by ORMLite and by CREATOR.
	 */
	SquareInfo() {
	}

	public String getIdx() {
		return Idx;
	}

	public String getTitle() {
		return Title;
	}

	public String getDetail() {
		return Detail;
	}

	public String getImage() {
		return Image;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(Idx);
		dest.writeString(Title);
		dest.writeString(Detail);
		dest.writeString(Image);
	}

	public static final Creator<SquareInfo> CREATOR = new Creator<SquareInfo>() {
		@Override
		public SquareInfo createFromParcel(Parcel source) {
			// Reads Idx, Title, Detail and Image in exactly the order writeToParcel writes them. A
			// mismatch would shift values between fields.
			SquareInfo info = new SquareInfo();
			info.Idx = source.readString();
			info.Title = source.readString();
			info.Detail = source.readString();
			info.Image = source.readString();
			return info;
		}

		@Override
		public SquareInfo[] newArray(int size) {
			return new SquareInfo[size];
		}
	};
}
