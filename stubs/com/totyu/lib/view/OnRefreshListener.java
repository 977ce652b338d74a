// Replacement for the totyu refresh callback interface.
package com.totyu.lib.view;

public interface OnRefreshListener {
	void onRefresh(boolean... args);
}
