/*
 * Holds a reply with the same six string keys as the other WeChat models in this package: result,
 * message, openedId, selfParameterId, selfParameterExtra and unionId. Gson fills each one from the
 * key on its @SerializedName. Nothing here checks validity: result is plain text that callers must
 * compare themselves, and each getter returns null when the reply omits its key.
 */
package com.lanvaria.ssmphx731433.model.getbean.weixin;

import com.google.gson.annotations.SerializedName;

public class CheckUserIsValidModel {
	@SerializedName("result")
	private String result;

	/**
	 * 返回message
	 */
	@SerializedName("message")
	private String message;

	/**
	 * Read from the key "openedId"; changing this annotation value stops the openId being filled
	 * in.
	 */
	@SerializedName("openedId")
	private String openedId;

	@SerializedName("selfParameterId")
	private String selfParameterId;

	@SerializedName("selfParameterExtra")
	private String selfParameterExtra;

	/**
	 * 微信id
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
