/*
 * Holds a reply carrying WeChat identifiers: a result string, a message, the openedId and unionId,
 * and two selfParameter values, each read by Gson from the JSON key named on its field. The class
 * extends nothing, and each accessor reads or writes one field as it is, so any key missing from
 * the reply leaves that field null.
 */
package com.lanvaria.ssmphx731433.model.getbean.weixin;

import com.google.gson.annotations.SerializedName;

public class BindWxAndUserIdModel {

	/**
	 * Raw text; no value is interpreted here, so deciding whether the call succeeded is up to the
	 * caller.
	 */
	@SerializedName("result")
	private String result;

	/**
	 * 消息
	 */
	@SerializedName("message")
	private String message;

	/**
	 * The JSON key is "openedId", so renaming the field is harmless, but changing the annotation
	 * value stops this value being read.
	 */
	@SerializedName("openedId")
	private String openedId;

	@SerializedName("selfParameterId")
	private String selfParameterId;

	@SerializedName("selfParameterExtra")
	private String selfParameterExtra;

	/**
	 * 微信中的unionId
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
