/*
 * Holds four device counts as Integer wrappers, with plain getters and setters and no logic;
 * unlike the two models above it, this class has no @SerializedName annotations.
 */
package com.lanvaria.ssmphx731433.model.getbean.appnew;

import com.lanvaria.ssmphx731433.model.BaseModel;

public class IotCameraDeviceAppControlleriotCountNew_Model extends BaseModel {


    /**
     * Integer rather than int, so each count can be null as well as zero; unboxing a null count,
     * as in int n = getIotCameraDeviceCount(), throws NullPointerException, so callers should
     * check for null first.
     */
    private Integer iotSwitchDeviceCount;
    private Integer iotTemperatureHumidityDeviceCount;
    private Integer iotCameraDeviceCount;
    private Integer iotFireEquipmentCount;

    public Integer getIotSwitchDeviceCount() {
        return iotSwitchDeviceCount;
    }

    public void setIotSwitchDeviceCount(Integer iotSwitchDeviceCount) {
        this.iotSwitchDeviceCount = iotSwitchDeviceCount;
    }

    public Integer getIotTemperatureHumidityDeviceCount() {
        return iotTemperatureHumidityDeviceCount;
    }

    public void setIotTemperatureHumidityDeviceCount(Integer iotTemperatureHumidityDeviceCount) {
        this.iotTemperatureHumidityDeviceCount = iotTemperatureHumidityDeviceCount;
    }

    public Integer getIotCameraDeviceCount() {
        return iotCameraDeviceCount;
    }

    public void setIotCameraDeviceCount(Integer iotCameraDeviceCount) {
        this.iotCameraDeviceCount = iotCameraDeviceCount;
    }

    public Integer getIotFireEquipmentCount() {
        return iotFireEquipmentCount;
    }

    public void setIotFireEquipmentCount(Integer iotFireEquipmentCount) {
        this.iotFireEquipmentCount = iotFireEquipmentCount;
    }
}
