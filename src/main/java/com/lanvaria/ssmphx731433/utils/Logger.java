/*
 * Wraps android.util.Log so that each call is gated by the static isDebug flag; with isDebug
 * false, nothing is logged. The overloads take no tag (the fixed TAG), a Class whose name becomes
 * the tag, or an explicit tag string.
 */
package com.lanvaria.ssmphx731433.utils;

import android.util.Log;

public class Logger {
	private static final String TAG = "======";
	/**
	 * Public and mutable, so setting it to false at runtime silences each logging method here and
	 * makes showExceptionDebug return "".
	 */
	public static boolean isDebug = true;
	public static boolean isToast180111 = false;
	public static boolean isToast1801112055 = false;

	public static void i(String message) {
		if (isDebug)
			Log.i(TAG, message);
	}

	public static void d(String message) {
		if (isDebug)
			Log.d(TAG, message);
	}

	public static void e(String message) {
		if (isDebug)
			Log.e(TAG, message);
	}

	public static void v(String message) {
		if (isDebug)
			Log.v(TAG, message);
	}

	// 下面是传入自定义tag的函数
	public static void i(Class<?> cls, String message) {
		if (isDebug)
			Log.i(cls.getName(), message);
	}

	public static void d(Class<?> cls, String message) {
		if (isDebug)
			Log.d(cls.getName(), message);
	}

	public static void e(Class<?> cls, String message) {
		if (isDebug)
			Log.e(cls.getName(), message);
	}

	public static void v(Class<?> cls, String message) {
		if (isDebug)
			Log.v(cls.getName(), message);
	}

	public static void i(String tag, String message) {
		if (isDebug)
			Log.i(tag, message);
	}

	public static void d(String tag, String message) {
		if (isDebug)
			Log.d(tag, message);
	}

	public static void v(String tag, String message) {
		if (isDebug)
			Log.v(tag, message);
	}

	public static void w(String tag, String message, Exception exception) {
		if (isDebug)
			Log.w(tag, message, exception);
	}

	public static void w(String tag, String message) {
		if (isDebug)
			Log.w(tag, message);
	}

	public static void e(String tag, String message, Exception exception) {
		if (isDebug)
			Log.e(tag, message, exception);
	}

	public static void e(String tag, String message) {
		if (isDebug)
			Log.e(tag, message);
	}
	/**
	 * Returns getMessage(), which may itself be null for exceptions created without a message;
	 * only a null exception gives "".
	 */
	public static String showException(Exception e){
		if(e != null){
			return e.getMessage();
		}
		return "";
	}

	public static String showExceptionDebug(Exception e){
		if(isDebug){
			return showException(e);
		}
		return "";
	}


}
