/*
 * These are int indexes for switching fragments. Several names share a value: the track,
 * track-other and plan indexes are all 1, and both ME indexes are 2, so which fragment a value
 * picks depends on the screen mode.
 */
package com.brivenix.logistics.util;

public class ConstantValues {


	/**
	 * Fragment切换--主页
	 */
	public static final int HOME_FRAGMENT_INDEX = 0;
	/**
	 * Fragment切换--轨迹
	 */
	public static final int TRACK_FRAGMENT_INDEX = 1;
	/**
	 * Fragment切换--我-注意此标识只能代表有运单模式的，没有运单标识不一样
	 */
	public static final int ME_FRAGMENT_INDEX = 2;


	/**
	 * Fragment切换--我-注意此标识只能代表没有运单模式的，有运单标识不一样
	 */
	public static final int ME_FRAGMENT_INDEX_OTHER = 2;
	/**
	 * Fragment切换--轨迹-注意此标识只能代表没有运单模式的，有运单标识不一样
	 */
	public static final int TRACK_FRAGMENT_INDEX_OTHER = 1;

	/**
	 * Fragment切换--运单
	 */
	public static final int TRACK_PLAN_INDEX = 1;
}
