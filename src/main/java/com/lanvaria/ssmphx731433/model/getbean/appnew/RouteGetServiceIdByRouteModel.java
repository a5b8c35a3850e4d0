package com.lanvaria.ssmphx731433.model.getbean.appnew;

import com.lanvaria.ssmphx731433.model.BaseModel;

/**
 * Answer of gw/route/getServiceIdByRoute: the service id that later requests carry in the
 * JlakeServiceId header.
 */
public class RouteGetServiceIdByRouteModel extends BaseModel {

    private String serviceId;

    public String getServiceId() {
        return serviceId;
    }
}
