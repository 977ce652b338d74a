/*
 * Response holding a single int TimeStamp, read through its getter.
 */
package com.raltetix.news.yixingrb.newparam;

public class UpdateDateJson {
	private int TimeStamp;

	public int getTimeStamp() {
		return TimeStamp;
	}
}
