/*
 * Permission identifiers in service:controller:method form, held as public static fields that are
 * not final and so can be reassigned at run time.
 */
package com.lanvaria.ssmphx731433.model;

public class PermisstionData {
    //隐患排查
    public static String HIDDENADD= "service:hiddenTroubleController:saveHiddenTrouble";

    //安全巡查
    public static String SAFETYINSPECTORADD= "service:securitySuperviseController:saveSecuritySupervise";
    //安全巡查整改
    public static String SAFETYINSPECTIORCHANGE= "service:securitySuperviseController:saveSecuritySuperviseRectifyHistory";
    /**
     * Same three-part form for the updateData and mySignatoryList actions.
     */
    public static String securitySuperviseControllerupdateData="service:securitySuperviseController:updateData";
    public static String signatureAppController_mySignatoryList="service:signatureAppController:mySignatoryList";
    //拍照上传

    public static String FREETOSHOOTADD="service:snapshotController:saveSnapshot";
    //拍照上传整改
    public static String FREETOSHOOTCHNAGE="service:snapshotController:saveSnapshotRectifyHistory";

}
