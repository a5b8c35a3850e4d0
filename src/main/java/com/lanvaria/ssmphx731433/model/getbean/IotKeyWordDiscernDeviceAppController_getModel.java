/*
 * Declares no fields of its own and adds nothing to BaseModel.
 */
package com.lanvaria.ssmphx731433.model.getbean;

import com.lanvaria.ssmphx731433.model.BaseModel;

public class IotKeyWordDiscernDeviceAppController_getModel extends BaseModel {
}
