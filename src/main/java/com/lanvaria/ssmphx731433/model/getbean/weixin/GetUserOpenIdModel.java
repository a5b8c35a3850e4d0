/*
 * Holds a reply that returns a WeChat openId and unionId together with a result and a message,
 * each string field read by Gson from the key named on it. Every accessor just reads or writes its
 * own field, and keys absent from the reply leave null.
 */
package com.lanvaria.ssmphx731433.model.getbean.weixin;

import com.google.gson.annotations.SerializedName;

public class GetUserOpenIdModel {

	/**
	 * Only text; no success value is fixed here, so callers compare it themselves and should allow
	 * for null.
	 */
	@SerializedName("result")
	private String result;

	/**
	 * Null when the reply has no "message" key; nothing here supplies a default.
	 */
	@SerializedName("message")
	private String message;

	/**
	 * 微信的openId
	 */
	@SerializedName("openedId")
	private String openedId;

	/**
	 * 标识
	 */
	@SerializedName("selfParameterId")
	private String selfParameterId;

	/**
	 * 传递的参数
	 */
	@SerializedName("selfParameterExtra")
	private String selfParameterExtra;

	/**
	 * 微信标识
	 */
	@SerializedName("unionId")
	private String unionId;

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getOpenedId() {
		return openedId;
	}

	public void setOpenedId(String openedId) {
		this.openedId = openedId;
	}

	public String getSelfParameterId() {
		return selfParameterId;
	}

	public void setSelfParameterId(String selfParameterId) {
		this.selfParameterId = selfParameterId;
	}

	public String getSelfParameterExtra() {
		return selfParameterExtra;
	}

	public void setSelfParameterExtra(String selfParameterExtra) {
		this.selfParameterExtra = selfParameterExtra;
	}

	public String getUnionId() {
		return unionId;
	}

	public void setUnionId(String unionId) {
		this.unionId = unionId;
	}
}
