/*
 * Read-only photo entry holding an image source and its alt or title text.
 */
package com.raltetix.news.yixingrb.data;

public class GetWebNewsPhotoResult {
	private String ImageSrc;
	private String ImageAltOrTitle;

	public String getImageSrc() {
		return ImageSrc;
	}

	public String getImageAltOrTitle() {
		return ImageAltOrTitle;
	}
}
