/*
 * Write-only request body with a numeric TypeValue plus string index, user, token and device key
 * fields; PraiseParam and ShareParam extend it.
 */
package com.raltetix.news.yixingrb.newparam;

public class CollectJsonParam {
	private long TypeValue;
	private String TypeIndex;
	private String UserIdx;
	private String Token;
	private String DeviceKey;

	public void setTypeValue(long typeValue) {
		TypeValue = typeValue;
	}

	public void setTypeIndex(String typeIndex) {
		TypeIndex = typeIndex;
	}

	public void setUserIdx(String userIdx) {
		UserIdx = userIdx;
	}

	public void setToken(String token) {
		Token = token;
	}

	public void setDeviceKey(String deviceKey) {
		DeviceKey = deviceKey;
	}
}
