package com.velmevan.lovetaste.utils;

/**
 * 刷新类型
 */
public enum RefreshType {
	/**
	 * 下拉刷新
	 */
	Refresh,
	/**
	 * 上拉更多
	 */
	LoadMore;
}
