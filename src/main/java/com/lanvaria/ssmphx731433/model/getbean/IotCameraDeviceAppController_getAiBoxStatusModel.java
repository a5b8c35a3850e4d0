package com.lanvaria.ssmphx731433.model.getbean;

import com.lanvaria.ssmphx731433.model.BaseModel;

/**
 * Answer of iotCameraDeviceAppController/getAiBoxStatus: the AI box's status.
 */
public class IotCameraDeviceAppController_getAiBoxStatusModel extends BaseModel {

    private String status;

    public String getStatus() {
        return status;
    }
}
