// Replacement for the totyu file helper: cache file name of a downloaded URL.
package com.totyu.lib.util;

public class FileUtils {
	public static String getFileFullNameByUrl(String url) {
		if (url == null) return null;
		int i = url.indexOf('#');
		if (i >= 0) url = url.substring(0, i);
		i = url.indexOf('?');
		if (i >= 0) url = url.substring(0, i);
		return url.substring(url.lastIndexOf('/') + 1);
	}
}
