/*
 * Converts between JSON text, org.json objects and Java objects using two Gson instances and
 * org.json lookups. The toBean overloads walk zero, one or two keys with JSONObject and then hand
 * the remaining text to Gson. toInteger and the toString overloads read a value by key and return
 * a fallback (0 or "") when parsing fails. The JSONObject helpers return null, -1 or a
 * caller-given default for a missing key. JsonObjectBuilder collects pairs into one JSONObject,
 * skipping null values, and hands out that same object from build.
 */
package com.lanvaria.ssmphx731433.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Json工具类,使用第三方Gson来解析json <br/>
 */
public class JsonUtil {

    /**
     * Its date pattern applies only to objectToJson; the toBean methods read through the plain
     * gson below.
     */
    public static Gson gsonObj = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
    public static final Gson gson = new Gson();

    public static String objectToJson(Object obj) {
        return gsonObj.toJson(obj);
    }

    /**
     * 俩个key key1,key2
     */
    public static <T> T toBean(String str, String key1,String key2, Type type) {
        // The value under key1 is read as a string and parsed again as a JSON object, and then the
        // value under key2 goes to Gson. A missing key1 or key2, or text that is not an object,
        // raises JSONException and yields null; exceptions thrown by Gson itself are not caught
        // and reach the caller.
        try {
        	JSONObject j = new JSONObject(str);
        	str = j.getString(key1);
        	JSONObject o = new JSONObject(str);
            return gson.fromJson(o.getString(key2), type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * 单个key
     */
    public static <T> T toBean(String str, String key, Type type) {
        try {
            // optString gives "" for a missing key, and Gson turns empty input into null, so a
            // missing key also returns null rather than throwing.
            String value = new JSONObject(str).optString(key);
            return gson.fromJson(value, type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 无key
     */
    public static <T> T toBean(String data, Type type) {
        return gson.fromJson(data, type);
    }

    /**
     * Example: {"n":"12"} and {"n":12} both give "12" from optString and return 12, while
     * {"n":12.5} gives "12.5", which Integer.valueOf rejects, so the result is 0.
     */
    public static Integer toInteger(String str, String key) {
        try {
            // A missing key gives "", and Integer.valueOf("") throws NumberFormatException.
            // 0 comes back when str is not a JSON object or the value is not a number.
            String value = new JSONObject(str).optString(key);
            return Integer.valueOf(value);
        } catch (JSONException | NumberFormatException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Returns "" both for a missing key and for unparseable str, so the caller cannot tell the two
     * apart; non-string values come back as their text, e.g. 5 becomes "5".
     */
    public static String toString(String str, String key) {
        try {
            JSONObject o = new JSONObject(str);
            return o.optString(key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }
    
    public static String toString(String str, String key1,String key2) {
    	try {
    		JSONObject o = new JSONObject(str);
    		// If key1 is missing, optString yields "" and new JSONObject("") throws, so the method
    		// returns "" as it does for any other parse failure.
    		o = new JSONObject(o.optString(key1));
    		return o.optString(key2);
    	} catch (JSONException e) {
    		e.printStackTrace();
    	}
    	return "";
    }

	public static String getStringValue(JSONObject jsonObject, String key) throws JSONException {
		if (jsonObject != null && jsonObject.has(key)) {
			return jsonObject.getString(key);
		}
		return null;
	}
	
	/**
	 * -1 is the sentinel for a null object or an absent key, so a stored -1 looks the same as a
	 * missing one; a present value that getInt cannot convert throws JSONException.
	 */
	public static int getIntValue(JSONObject jsonObject, String key) throws JSONException {
		if (jsonObject != null && jsonObject.has(key)) {
			return jsonObject.getInt(key);
		}
		return -1;
	}

	/**
	 * val is the fallback: it comes back unchanged when the object is null, the key is absent, or
	 * optString reports no value.
	 */
	public static String getString(JSONObject jsonObject, String key, String val) throws JSONException {
		if (jsonObject == null) {
			return val;
		} else if(jsonObject.has(key)) {
			String value = jsonObject.optString(key, null);
			if(value != null) {
				val =  value;
			}
		}
		return val;
	}

	/**
	 * Stricter than hasKey2: besides has(key), it requires optString to produce a non-null string.
	 */
	public static boolean hasKey(JSONObject jsonObject, String key) throws JSONException {
		if (jsonObject == null) {
			return false;
		} else if(jsonObject.has(key)) {
			String value = jsonObject.optString(key, null);
			if(value != null) {
				return true;
			}
		}
		return false;
	}

	public static boolean hasKey2(JSONObject jsonObject, String key) throws JSONException {
		if (jsonObject == null) {
			return false;
		} else if(jsonObject.has(key)) {
			return true;
		}else return false;
	}

	/**
	 * Each value of the nested object is stored as its optString text, so numbers and nested
	 * objects become strings; a null object or absent key gives null, not an empty map.
	 */
	public static Map<String, String> getMap(JSONObject jsonObject, String key) {
		if (jsonObject == null) return null;
		if (!jsonObject.has(key)) return null;
		JSONObject json = jsonObject.optJSONObject(key);
		Iterator<String> ite = json.keys();
		Map<String, String> map = new HashMap<String, String>();
		while (ite.hasNext()) {
			String current = ite.next();
			map.put(current, json.optString(current));
		}
		return map;
	}

	/**
	 * Unlike getMap, this converts the object itself, using each value's toString; it has no null
	 * check, so the caller must pass a non-null object.
	 */
	public static Map<String,String> toMap(JSONObject jsonObject) throws JSONException {
		HashMap<String,String> result = new HashMap<>();
		Iterator<String> iterator = jsonObject.keys();
		while (iterator.hasNext()) {
			String key = iterator.next();
			result.put(key, jsonObject.get(key) == null ? null : jsonObject.get(key).toString());
		}
		return result;
	}

	/**
	 * Each put returns the builder for chaining; a null value leaves the key out entirely, and a
	 * JSONException from put is swallowed the same way.
	 */
	public static class JsonObjectBuilder {

		JSONObject jObject  ;

		public JsonObjectBuilder(){
			jObject = new JSONObject();
		}

		/**
		 * The only overload that also skips a null key.
		 */
		public JsonObjectBuilder put(String key, String value) {
			if(value == null || key == null)
				return this;
			try {
				jObject.put(key,value);
			} catch (JSONException e) {
				return this;
			}
			return this;
		}

		public JsonObjectBuilder put(String key, Integer value) {
			if(value == null)
				return this;
			try {
				jObject.put(key,value);
			} catch (JSONException e) {
				return this;
			}
			return this;
		}

		public JsonObjectBuilder put(String key, Boolean value) {
			if(value == null)
				return this;
			try {
				jObject.put(key,value);
			} catch (JSONException e) {
				return this;
			}
			return this;
		}

		public JsonObjectBuilder put(String key, Long value) {
			if(value == null)
				return this;
			try {
				jObject.put(key,value);
			} catch (JSONException e) {
				return this;
			}
			return this;
		}

		public JsonObjectBuilder put(String key,JSONArray jsonArray){
			if(jsonArray == null)
				return this;
			try {
				jObject.put(key,jsonArray);
			} catch (JSONException e) {
				return this;
			}
			return this;
		}

		/**
		 * Returns the builder's own JSONObject, not a copy, so later put calls change the object
		 * already handed out.
		 */
		public JSONObject build(){
			return jObject;
		}
	}
	
}
