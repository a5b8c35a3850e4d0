/*
 * Holds the network endpoint addresses the app calls, as static string fields with no methods and
 * no other state. Most entries append a "controller/action" path to BASEURL, so request code picks
 * a field and sends to that full address. The HTTP method, parameters and response handling are
 * decided by the callers, not here. The public static final fields built only from BASEURL and
 * literals are constant expressions, so Java copies their text into every class that reads them. A
 * change to BASEURL reaches those classes only when they are recompiled. A few entries use their
 * own absolute hosts, and the last two fields are not final, so code elsewhere can reassign them
 * while the app runs.
 */
package com.lanvaria.ssmphx731433.http;

/**
 * No constructor is declared, so Java supplies a public no-argument one. Every field is static, so
 * callers read values as Api.NAME and have no need for an instance.
 */
public class Api {
    /*主页接口地址*/
    public static final String BASEURL = "https://app-service.example/service/";

    /*登录地址*/
    public static final String LOGIN = BASEURL+"employeeAppController/login";

    /*修改密码*/
    public static final String CHANEGPWD = BASEURL+"employeeAppController/uploadPassword";

    /*退出登录*/
    public static final String LOGOUT = BASEURL+"employeeAppController/logout";

    /*获取学校列表*/
    public static final String CHOOSEAREA = BASEURL+"employeeAppController/getEduTree";

    /*获取人员收件人列表*/
    public static final String PEOPLELIST = BASEURL+"employeeAppController/getEmpTree";

    /*修改账号和密码*/
    public static final String ADMINCHANGE = BASEURL+"visitorRecordAppController/updateNewEmpNoAndPasswordById";

    /*检查版本更新*/
    public static final String CHECKVERSION = BASEURL+"appManagerController/listAppManager";

    /*验证用户账号登录*/
    public static final String CHECKACCOUNT = BASEURL+"employeeAppController/checkAccunt";

    /*学校安全基本信息*/
    public static final String SECURITYINFORMATION = BASEURL+"schoolSafeBasicInfoAppController/listAppSchoolBaseInfo";

    /*安全督导计划栏目类型*/
    public static final String SCHOOLTYPE = BASEURL+"securitySuperviseAppController/listAppSecuritySuperviseSchool";

    /*安全督导计划列表*/
    public static final String SAFETYINSPECTORLIST = BASEURL+"securitySuperviseAppController/listAppSecuritySupervise";

    /*安全督导计划接收提交*/
    public static final String SAFETYINSPECTORMESSAGECOMMIT = BASEURL+"securitySuperviseAppController/updateAppSecuritySupervise";

    /*安全督导计划接收详情*/
    public static final String SAFETYINSPECTORMESSAGE = BASEURL+"securitySuperviseAppController/getAppSecuritySupervise";

    /*安全督导计划反馈*/
    public static final String SAFETYINSPECTORCOMMIT = BASEURL+"securitySuperviseAppController/saveAppSecuritySupervise";

    /*安全文件类型列表*/
    public static final String FILEMANAGEMENTLIST = BASEURL+"securityRulesAndDocumentAppController/listAppRulesAndDocument";

    /*安文件接收详情*/
    public static final String FILEMESSAGE = BASEURL+"securityRulesAndDocumentAppController/getAppRulesAndDocument";

    /*获取隐患类型*/
    public static final String HIDETYPE = BASEURL+"securityCheckItemsAppController/getAppCheckItems";

    /*13项基础工作隐患录入*/
    public static final String THIRTEENITEMS = BASEURL+"securityCheckItemsAppController/getAppCheckAllItems";
    /**
     * Saves through hiddenTroubleAppController, while THIRTEENITEMS above loads the items from
     * securityCheckItemsAppController. The load and the save therefore go to two different
     * controllers, and a screen using both needs both fields.
     */
    public static final String THIRTEENITEMSCOMMIT = BASEURL+"hiddenTroubleAppController/saveAppCommonTrouble";
    /**
     * Uses the saveAppCommonTrouble path with "WithCount" appended to the action name. The server
     * treats it as a distinct action, not as a parameter of the base path. Swapping this field for
     * THIRTEENITEMSCOMMIT in a caller changes which endpoint receives the data.
     */
    public static final String THIRTEENITEMSCOMMITWithCount = BASEURL+"hiddenTroubleAppController/saveAppCommonTroubleWithCount";

    /*检查具体类型列表*/
    public static final String HIDDENCUSTOMList = BASEURL+"hiddenTroubleDefineVOController/getHiddenTroubleListByHistory";

    /*隐患类型获取安全检查项目*/
    public static final String HIDDENCUSTOMITEM1 = BASEURL+"hiddenTroubleDefineVOController/getLevel1CheckListByCondition";
    /**
     * The three Level fields differ only in the digit inside the action name: getLevel1, getLevel2
     * and getLevel3 CheckListByCondition. Code that chooses a level by number must map 1, 2 and 3
     * onto these fields itself, because there is no shared builder method.
     */
    public static final String HIDDENCUSTOMITEM2 = BASEURL+"hiddenTroubleDefineVOController/getLevel2CheckListByCondition";
    /**
     * Third and last of the Level series. A level number above 3 has no matching field here.
     */
    public static final String HIDDENCUSTOMITEM3 = BASEURL+"hiddenTroubleDefineVOController/getLevel3CheckListByCondition";

    /*指定位置隐患项目*/
    public static final String HIDDENCUSTOMHIGHITEM1 = BASEURL+"hiddenTroubleDefineVOController/getItem1CheckListByCondition";
    /**
     * The Item series mirrors the Level series on the same hiddenTroubleDefineVOController. For
     * example, getItem2CheckListByCondition here sits beside getLevel2CheckListByCondition above,
     * so the same depth maps to two different fields.
     */
    public static final String HIDDENCUSTOMHIGHITEM2 = BASEURL+"hiddenTroubleDefineVOController/getItem2CheckListByCondition";
    /**
     * Closes the Item series at 3, matching the Level series above.
     */
    public static final String HIDDENCUSTOMHIGHITEM3 = BASEURL+"hiddenTroubleDefineVOController/getItem3CheckListByCondition";

    /**
     * Begins three entries on hiddenTroubleAppController, with the actions listHiddenTrouble,
     * getAppHiddenTrouble and updateAppHiddenTrouble. They share that controller segment with the
     * save entries above and below, so a controller rename on the server affects all of them.
     */
    public static final String HIDDENDANGERLIST = BASEURL+"hiddenTroubleAppController/listHiddenTrouble";
    public static final String HIDDENDANGERDETAILS = BASEURL+"hiddenTroubleAppController/getAppHiddenTrouble";
    /**
     * Uses the updateAppHiddenTrouble action, while ADDRECORDADD below posts to
     * saveAppHiddenTrouble on the same controller. Editing an existing record and adding a new one
     * go to different actions.
     */
    public static final String HIDDENDANGERCOMMIT = BASEURL+"hiddenTroubleAppController/updateAppHiddenTrouble";

    /*隐患录入*/
    public static final String ADDRECORDADD = BASEURL+"hiddenTroubleAppController/saveAppHiddenTrouble";
    /**
     * Appends "WithTwoCount" to saveAppHiddenTrouble and, like THIRTEENITEMSCOMMITWithCount, forms
     * a separate action rather than a variant selected by parameters. Choosing between
     * ADDRECORDADD and this field is up to the caller.
     */
    public static final String ADDRECORDADDWithTwoCount = BASEURL+"hiddenTroubleAppController/saveAppHiddenTroubleWithTwoCount";

    /*自拍上传列表*/
    public static final String FREETOSHOOTMANAGEMENTLIST = BASEURL+"snapshotAppController/listAppSnapshot";

    /*自拍上传接收*/
    public static final String FREETOSHOOTCOMMIT = BASEURL+"snapshotAppController/saveAppSnapshot";

    /*自拍上传反馈*/
    public static final String FREETOSHOOTMESSAGE = BASEURL+"snapshotAppController/getAppSnapshot";
    /**
     * Update action on snapshotAppController, alongside the getAppSnapshot detail above. Picture
     * uploads use the separate updateAppSnapshotPic action in the next field.
     */
    public static final String FREETOSHOOTMESSAGECOMMIT = BASEURL+"snapshotAppController/updateAppSnapshot";

    /*自拍头像上传*/
    public static final String FREETOSHOOTupdateAppSnapshotPic = BASEURL+"snapshotAppController/updateAppSnapshotPic";

    /*专项活动列表*/
    public static final String SPECIALACTIVITY = BASEURL+"specialCampaignNoticeAppController/listAppSpecial";

    /*专项活动接收反馈*/
    public static final String SPECIALACTIVITYMESSAGE = BASEURL+"specialCampaignNoticeAppController/getAppSpecial";

    /*反馈列表*/
    public static final String FeedBackList = BASEURL+"specialCampaignNoticeAppController/feedbackList";

    /*头像裁剪上传*/
    public static final String addAvatarApp = BASEURL+"schoolSafeBasicInfoAppController/addAvatarApp";

    /*获取相册集*/
    public static final String albumTypeListApp = BASEURL+"schoolSafeBasicInfoAppController/albumTypeListApp";

    /*添加相册集*/
    public static final String addAlbumApp = BASEURL+"schoolSafeBasicInfoAppController/addAlbumApp";


    /*专项活动反馈*/
    public static final String addFeedback = BASEURL+"specialCampaignNoticeAppController/addFeedback";

    /**
     * Sits beside addFeedback on specialCampaignNoticeAppController. addFeedback and editFeedback
     * are distinct actions, so a caller changing an existing feedback entry must select this
     * field.
     */
    public static final String editFeedback = BASEURL+"specialCampaignNoticeAppController/editFeedback";

    /*获取专项活动详情接口时间*/
    public static final String getCurrentTime = BASEURL+"specialCampaignNoticeAppController/getCurrentTime";

    /*消息列表*/
    public static final String MESSAGECOUNT = BASEURL+"weixinPushRecordAppController/listWeixinPush";

    /*消息状态修改*/
    public static final String MessageStatus = BASEURL+"weixinPushRecordAppController/updataWeixinPush";

    /*访客列表*/
    public static final String VISITORLIST = BASEURL+"visitorRecordAppController/getAppVisitPlanList";

    /*访客离校状态修改*/
    public static final String VISITORLEVEL = BASEURL+"visitorRecordAppController/updateVisitorLeaveSchoolStatus";

    /*访客同意受理*/
    public static final String VISITORAGAIN = BASEURL+"visitorRecordAppController/updateVisitorReceptionStatusAgree";

    /*访客申请延期*/
    public static final String VISITORDELAY = BASEURL+"visitorRecordAppController/updateVisitorReceptionStatusPostpone";

    /*访客拒绝受理*/
    public static final String VISITORREFUSE = BASEURL+"visitorRecordAppController/updateVisitorReceptionStatusRefuse";

    /*访客添加*/
    public static final String VISITORADD = BASEURL+"visitorRecordAppController/insertVisitPlanInfo";

    /*访客记录列表*/
    public static final String VISITORSCHOOLLIST = BASEURL+"visitorRecordAppController/getAppVisitorRecordByPageAndType";

    /*访客记录教育列表*/
    public static final String VISITOREDUCATIONLIST = BASEURL+"visitorRecordAppController/getAppVisitorRecordBySchoolIdAndTypeAndPage";

    /*访客记录详情*/
    public static final String VISITORMESSAGE = BASEURL+"visitorRecordAppController/getAppVisitorRecordById";

    /*请假提交*/
    public static final String LEAVECOMMIT = BASEURL+"teacherLeaveRecordDingDingController/saveTeacherLeaveRecordDingDing";

    /*请假类型*/
    public static final String LEAVETYPE = BASEURL+"schoolAttenddanceParameterController/getInnerCodeAndNameListByArgsName";

    /*请假数据列表*/
    public static final String LEAVEDATALIST = BASEURL+"teacherLeaveRecordDingDingController/getTeacherLeaveRecordDingDingListByCreatorId";

    /*请假我的申请数据列表*/
    public static final String LEAVEMYAPPLYDATALIST = BASEURL+"teacherLeaveRecordDingDingController/getTeacherLeaveRecordDingDingListByStatus";

    /*请假数据撤回*/
    public static final String LEAVEBACK = BASEURL+"teacherLeaveRecordDingDingController/updateTeacherLeaveRecordDingDingById";

    /*请假数据状态*/
    public static final String LEAVEDATASTATUS = BASEURL+"teacherLeaveRecordDingDingController/modifyTeacherLeaveRecordDingDingById";

    /*轮播图*/
    public static final String ROTATIONCHART = BASEURL+"adColumnManageController/listAdColumnManage";

    /*查岗责任人反馈*/
    public static final String RESPONSIBILITYCOMMIT = BASEURL+"clockReportRecordAppController/saveClockReportRecord";

    /*查岗责任人列表*/
    public static final String RESPONSIBILITYLIST = BASEURL+"clockReportRecordAppController/listClockReportRecord";

    /*请假打卡*/
    public static final String LEAVEADD = BASEURL+"visitorRecordAppController/insertStudentAskForLeaveInfo";

    /*请假打卡详情*/
    public static final String LEAVELIST = BASEURL+"visitorRecordAppController/getAppStudentsAskForLeaveList";

    /*学校公告*/
    public static final String SCHOOLBULLETING = BASEURL+"newNoticeControllerAppController/listApp";

    /*工程项目中标列表*/
    public static final String ENGINEERINGLIST = BASEURL+"thirdEquipmentAppController/getThirdEquipmentListPageApp";

    /*工程项目中标文件列表*/
    public static final String ENGINEERINGDETAILS = BASEURL+"thirdEquipmentAppController/getThirdEquipmentInfoApp";

    /*工程项目中标流程列表*/
    public static final String ENGINEERINGMESSAGELIST = BASEURL+"empMessageAppController/getEmpMessageListPageApp";

    /*标记消息已读*/
    public static final String ENGINEERINREAD = BASEURL+"empMessageAppController/updateEmpMessageIsRead";

    /*checkin*/
    public static final String APPSIGNIN = BASEURL+"appSignController/appSign";

    /*checkin record*/
    public static final String APPSIGNINRECORD = BASEURL+"appSignController/listAppSign";

    /*业务参数列表*/
    public static final String businessParameterController_list = BASEURL+"businessParameterController/list";

    /*推送判断用户是否存在*/
    public static final String checkUserIsValid = "http://push-gateway.example/user/checkUserIsValid";

    /*推送根据code获取openid*/
    public static final String getUserOpenId = "http://push-gateway.example/user/getUserOpenId";

    /*推送绑定小程序unionid*/
    public static final String bindWxAndUserId = "http://bind-host.example:2281/user/bindWxAndUserId";


    /*根据项目code获取服务信息*/
    public static final String getServiceIdByRoute = "http://route-gateway.example/gw/route/getServiceIdByRoute";

    /*请假打卡详情*/
    public static final String getStudentsAskForLeave = BASEURL+"appStudentsAskForLeaveController/getStudentsAskForLeave";
    /**
     * Resolves to exactly the same address as getStudentsAskForLeave just above. Callers can use
     * either name. Each is still its own constant, so changing one path does not carry over to the
     * other.
     */
    public static final String appStudentsAskForLeaveController_getStudentsAskForLeave = BASEURL+"appStudentsAskForLeaveController/getStudentsAskForLeave";
    /*请假打卡列表*/
    public static final String appStudentsAskForLeaveController_studentsAskForLeaveList = BASEURL+"appStudentsAskForLeaveController/studentsAskForLeaveList";

    //冬训详情列表后那些项审核反馈
    public static final String hiddenTroubleAppController_schoolCountList = BASEURL+"hiddenTroubleAppController/schoolCountList";

    //积分升级备份=========
    //查询是否高级账号
    public static final String employeeAppController_checkVip = BASEURL+"employeeAppController/checkVip";
    //查询高级账户要求提示
    public static final String employeeAppController_getVipDescribe = BASEURL+"employeeAppController/getVipDescribe";
    //购买年度高级服务【根据所选时间变化】
    public static final String employeeAppController_update = BASEURL+"employeeAppController/update";
    //人员匹配自习室用户
    public static final String employeeAppController_bindUser = BASEURL+"employeeAppController/bindUser";
    //人员解除匹配自习室用户
    public static final String employeeAppController_unbindUser = BASEURL+"employeeAppController/unbindUser";
    //积分升级备份=========


    //获取用户授权进行签署合同【通过用户信息和原电子合同信息】
    public static final String signatureAppController_getContract = BASEURL+"signatureAppController/getContract";
    //查询市县体系员列表【根据学校预约状态展示，全部却蓝色选中未选中】
    public static final String signatureAppController_getEmployeeList = BASEURL+"signatureAppController/getEmployeeList";
    //获取代表人信息（区分甲方市县及学校）
    public static final String signatureAppController_getSchoolSafeBasicInfo = BASEURL+"signatureAppController/getSchoolSafeBasicInfo";
    //清除手机验证码错误时
    public static final String signatureAppController_updateCheckCode = BASEURL+"signatureAppController/updateCheckCode";
    //获取签名链接
    public static final String signatureAppController_getSignatureUrlInfo = BASEURL+"signatureAppController/getSignatureUrlInfo";
    //获取验证码
    public static final String signatureAppController_getSmsCode = BASEURL+"signatureAppController/getSmsCode";
    //签署列表
    public static final String signatureAppController_signatoryList = BASEURL+"signatureAppController/signatoryList";
    //获取手机验证码状态
    public static final String signatureAppController_getSmsCertifyJudgment = BASEURL+"signatureAppController/getSmsCertifyJudgment";
    //市县预约详情
    public static final String signatureAppController_mySignatoryList = BASEURL+"signatureAppController/mySignatoryList";
    //修改手机
    public static final String signatureAppController_updateMobile = BASEURL+"signatureAppController/updateMobile";
    //更新供需及联系人信息
    public static final String signatureAppController_updateSchoolSafeBasicInfo = BASEURL+"signatureAppController/updateSchoolSafeBasicInfo";


    //查询快速拍摄列表【市县状态，可根据不同code展示】
    public static final String snapshotAppController_getSnapShotCount = BASEURL+"snapshotAppController/getSnapShotCount";
    //获取市县体系员下自己的学校列表
    public static final String snapshotAppController_getSnapShotSchoolCount = BASEURL+"snapshotAppController/getSnapShotSchoolCount";

    //访客记录===============start==============
    //查询对应员工下所有访客
    public static final String visitorRecordAppController_getVisitorList = BASEURL+"visitorRecordAppController/getVisitorList";
    //查询人员学校列表下所有访客数量
    public static final String visitorRecordAppController_getVisitorCount = BASEURL+"visitorRecordAppController/getVisitorCount";
    //查询人员学校列表下所有访客数量
    public static final String visitorRecordAppController_getVisitorSchoolWithCountList = BASEURL+"visitorRecordAppController/getVisitorSchoolWithCountList";

    //人员批量同意访客申请
    public static final String visitorRecordAppController_updateVisitorListStatusBatchAgree = BASEURL+"visitorRecordAppController/updateVisitorListStatusBatchAgree";
    //查询是否为黑名单访客
    public static final String visitorRecordAppController_getWhetherBlacklist = BASEURL+"visitorRecordAppController/getWhetherBlacklist";
    //人员同意访客申请
    public static final String visitorRecordAppController_updateVisitorStatusAgree = BASEURL+"visitorRecordAppController/updateVisitorStatusAgree";
    //人员通过访客码登记离校
    public static final String visitorRecordAppController_getVisitorByVisitorCode = BASEURL+"visitorRecordAppController/getVisitorByVisitorCode";
    //登记离校
    public static final String visitorRecordAppController_updateVisitorStatusLeave = BASEURL+"visitorRecordAppController/updateVisitorStatusLeave";
    //批量登记离校
    public static final String visitorRecordAppController_updateVisitorListStatusBatchLeave = BASEURL+"visitorRecordAppController/updateVisitorListStatusBatchLeave";
    //学校离校状态修改
    public static final String visitorRecordAppController_updateLeaveRecordStatus = BASEURL+"visitorRecordAppController/updateLeaveRecordStatus";

    //访客记录===============end==============

    //事件类型======
    public static final String iotKeyWordDiscernRecordAppController_getInfoNotUpdateStatus = BASEURL+"iotKeyWordDiscernRecordAppController/getInfoNotUpdateStatus";
    /**
     * Same controller as the getInfoNotUpdateStatus field above. The two differ only in the action
     * segment, getInfo versus getInfoNotUpdateStatus. Further actions of this controller (list,
     * count and status updates) appear further down the class.
     */
    public static final String iotKeyWordDiscernRecordAppController_getInfo = BASEURL+"iotKeyWordDiscernRecordAppController/getInfo";

    /**
     * empCarAppController entries are split in two places. list and getEmpCarList are here, while
     * get, allRead and count follow a few lines down. All five share the same controller prefix.
     */
    public static final String empCarAppController_list = BASEURL+"empCarAppController/list";
    public static final String empCarAppController_getEmpCarList = BASEURL+"empCarAppController/getEmpCarList";
    /**
     * appSchoolAppletQrcodeController has only this one entry, the getQrBySchoolId action.
     */
    public static final String appSchoolAppletQrcodeController_getQrBySchoolId = BASEURL+"appSchoolAppletQrcodeController/getQrBySchoolId";
    /**
     * Starts five consecutive entries for appAppletUserPredictVisitController: list,
     * getTypeTagName, get, update and count.
     */
    public static final String appAppletUserPredictVisitController_list = BASEURL+"appAppletUserPredictVisitController/list";
    public static final String appAppletUserPredictVisitController_getTypeTagName = BASEURL+"appAppletUserPredictVisitController/getTypeTagName";
    public static final String appAppletUserPredictVisitController_get = BASEURL+"appAppletUserPredictVisitController/get";
    public static final String appAppletUserPredictVisitController_update = BASEURL+"appAppletUserPredictVisitController/update";
    public static final String appAppletUserPredictVisitController_count = BASEURL+"appAppletUserPredictVisitController/count";
    /**
     * Continues empCarAppController from the list and getEmpCarList fields above. This get,
     * allRead and count complete that controller's five actions.
     */
    public static final String empCarAppController_get = BASEURL+"empCarAppController/get";
    public static final String empCarAppController_allRead = BASEURL+"empCarAppController/allRead";
    public static final String empCarAppController_count = BASEURL+"empCarAppController/count";
    //自定义菜单
    public static final String appCustomizeMenuController_getMenus = BASEURL+"appCustomizeMenuController/getMenus";
    /**
     * Pairs with appCustomizeMenuController_getMenus above on the same controller. The two differ
     * only in the action segment.
     */
    public static final String appCustomizeMenuController_addMenus = BASEURL+"appCustomizeMenuController/addMenus";
    /**
     * appJlakeNoticeAndNewsController has three actions here: list, updateMessageSwitch and get.
     */
    public static final String appJlakeNoticeAndNewsController_list = BASEURL+"appJlakeNoticeAndNewsController/list";
    public static final String appJlakeNoticeAndNewsController_updateMessageSwitch = BASEURL+"appJlakeNoticeAndNewsController/updateMessageSwitch";
    public static final String appJlakeNoticeAndNewsController_get = BASEURL+"appJlakeNoticeAndNewsController/get";
    /**
     * appJlakeHelperController exposes list and getTypeTagName. A getTypeTagName action also
     * exists on other controllers in this class, each with its own field. Pick the one whose
     * controller matches the screen.
     */
    public static final String appJlakeHelperController_list = BASEURL+"appJlakeHelperController/list";
    public static final String appJlakeHelperController_getTypeTagName = BASEURL+"appJlakeHelperController/getTypeTagName";
    /**
     * Unlike appIotPerimeterDeviceController_count, this field name has no underscore, and neither
     * does the get entry below. Both still resolve to BASEURL plus
     * "appIotPerimeterDeviceController/" and the action.
     */
    public static final String appIotPerimeterDeviceControllerlist = BASEURL+"appIotPerimeterDeviceController/list";
    public static final String appIotPerimeterDeviceController_count = BASEURL+"appIotPerimeterDeviceController/count";
    public static final String appIotPerimeterDeviceControllerget = BASEURL+"appIotPerimeterDeviceController/get";
    /**
     * totalCount is a separate action from count above on the same controller. The two fields are
     * not interchangeable.
     */
    public static final String appIotPerimeterDeviceController_totalCount = BASEURL+"appIotPerimeterDeviceController/totalCount";
    public static final String appIotPerimeterDeviceController_updatePerimeterRecordStatus = BASEURL+"appIotPerimeterDeviceController/updatePerimeterRecordStatus";
    /**
     * getDetailNotUpdateStatus also appears on electAlarmRecordAppController,
     * iotPerimeterWarningRecordAppController and iotDenseWarningRecordAppController. Each of those
     * has its own field, so a detail screen must use the one for its own controller.
     */
    public static final String appIotPerimeterDeviceController_getDetailNotUpdateStatus = BASEURL+"appIotPerimeterDeviceController/getDetailNotUpdateStatus";
    public static final String appIotPerimeterDeviceController_allRead = BASEURL+"appIotPerimeterDeviceController/allRead";
    /**
     * Batch form of updatePerimeterRecordStatus above, on appIotPerimeterDeviceController.
     * iotPerimeterWarningRecordAppController further down has its own
     * batchUpdatePerimeterWarningRecordStatus, which is a different path.
     */
    public static final String appIotPerimeterDeviceController_batchUpdatePerimeterRecordStatus = BASEURL+"appIotPerimeterDeviceController/batchUpdatePerimeterRecordStatus";

    /**
     * appSmokeDevice, appTHDevice, appSmokeDetectorDevice and appIotKeyWordDiscernDevice each use
     * the same five actions: bindDevice, update, list, get and unbindDevice. Field names follow
     * controller_action, so the device type is picked by choosing the field.
     */
    public static final String appSmokeDevice_bindDevice = BASEURL+"appSmokeDevice/bindDevice";
    public static final String appSmokeDevice_list = BASEURL+"appSmokeDevice/list";
    public static final String appSmokeDevice_get = BASEURL+"appSmokeDevice/get";
    public static final String appSmokeDevice_update = BASEURL+"appSmokeDevice/update";
    public static final String appSmokeDevice_unbindDevice = BASEURL+"appSmokeDevice/unbindDevice";

    /**
     * Same five device actions as appSmokeDevice, declared in a different order. Order has no
     * effect because each field is independent.
     */
    public static final String appTHDevice_bindDevice = BASEURL+"appTHDevice/bindDevice";
    public static final String appTHDevice_update = BASEURL+"appTHDevice/update";
    public static final String appTHDevice_list = BASEURL+"appTHDevice/list";
    public static final String appTHDevice_get = BASEURL+"appTHDevice/get";
    public static final String appTHDevice_unbindDevice = BASEURL+"appTHDevice/unbindDevice";

    /**
     * appSmokeDetectorDevice is a separate controller from appSmokeDevice above and from
     * iotSmokeWarningRecordApp below. Its paths do not overlap with either.
     */
    public static final String appSmokeDetectorDevice_bindDevice = BASEURL+"appSmokeDetectorDevice/bindDevice";
    public static final String appSmokeDetectorDevice_update = BASEURL+"appSmokeDetectorDevice/update";
    public static final String appSmokeDetectorDevice_list = BASEURL+"appSmokeDetectorDevice/list";
    public static final String appSmokeDetectorDevice_get = BASEURL+"appSmokeDetectorDevice/get";
    public static final String appSmokeDetectorDevice_unbindDevice = BASEURL+"appSmokeDetectorDevice/unbindDevice";

    /**
     * iotSmokeWarningRecordApp offers list, get, update, count and batchUpdate. Its batch action
     * is named plain batchUpdate rather than batchUpdate...Status as on the other warning
     * controllers.
     */
    public static final String iotSmokeWarningRecordApp_list = BASEURL+"iotSmokeWarningRecordApp/list";
    public static final String iotSmokeWarningRecordApp_get = BASEURL+"iotSmokeWarningRecordApp/get";
    public static final String iotSmokeWarningRecordApp_update = BASEURL+"iotSmokeWarningRecordApp/update";
    public static final String iotSmokeWarningRecordApp_count = BASEURL+"iotSmokeWarningRecordApp/count";
    public static final String iotSmokeWarningRecordApp_batchUpdate = BASEURL+"iotSmokeWarningRecordApp/batchUpdate";

    /**
     * Within appTemperatureHumidityMonitor, only count uses an underscore in the field name.
     * update, getAlarmRecordList, get and isTemperature are appended directly after the controller
     * name, but every path still has the "/" separator.
     */
    public static final String appTemperatureHumidityMonitor_count = BASEURL+"appTemperatureHumidityMonitor/count";
    public static final String appTemperatureHumidityMonitorupdate = BASEURL+"appTemperatureHumidityMonitor/update";
    public static final String appTemperatureHumidityMonitorgetAlarmRecordList = BASEURL+"appTemperatureHumidityMonitor/getAlarmRecordList";
    public static final String appTemperatureHumidityMonitorget = BASEURL+"appTemperatureHumidityMonitor/get";
    public static final String appTemperatureHumidityMonitorisTemperature = BASEURL+"appTemperatureHumidityMonitor/isTemperature";
    /**
     * Fourth controller using the bindDevice, update, list, get and unbindDevice action set.
     */
    public static final String appIotKeyWordDiscernDevice_list = BASEURL+"appIotKeyWordDiscernDevice/list";
    public static final String appIotKeyWordDiscernDevice_bindDevice = BASEURL+"appIotKeyWordDiscernDevice/bindDevice";
    public static final String appIotKeyWordDiscernDevice_get = BASEURL+"appIotKeyWordDiscernDevice/get";
    public static final String appIotKeyWordDiscernDevice_update = BASEURL+"appIotKeyWordDiscernDevice/update";
    public static final String appIotKeyWordDiscernDevice_unbindDevice = BASEURL+"appIotKeyWordDiscernDevice/unbindDevice";
    /**
     * iotKeyWordDiscernDeviceAppController (list, count, get) is distinct from
     * appIotKeyWordDiscernDevice above. The two paths differ in both prefix and suffix, so check
     * which controller a screen expects.
     */
    public static final String iotKeyWordDiscernDeviceAppController_list = BASEURL+"iotKeyWordDiscernDeviceAppController/list";
    public static final String iotKeyWordDiscernDeviceAppController_count = BASEURL+"iotKeyWordDiscernDeviceAppController/count";
    public static final String iotKeyWordDiscernDeviceAppController_get = BASEURL+"iotKeyWordDiscernDeviceAppController/get";
    /**
     * Has no controller prefix in its name, but its path is
     * iotKeyWordDiscernDeviceAppController/getDeviceInstallPositionList.
     * iotLeavePostWarningRecordAppController and iotDenseWarningRecordAppController have their own
     * prefixed fields for an action of the same name.
     */
    public static final String getDeviceInstallPositionList = BASEURL+"iotKeyWordDiscernDeviceAppController/getDeviceInstallPositionList";
    /**
     * Continues iotKeyWordDiscernRecordAppController from the getInfo entries above. Together they
     * cover list, updateKeyWordDiscernRecordStatus, count, batchUpdateKeyWordDiscernRecordStatus,
     * getInfo and getInfoNotUpdateStatus.
     */
    public static final String iotKeyWordDiscernRecordAppController_list = BASEURL+"iotKeyWordDiscernRecordAppController/list";
    public static final String iotKeyWordDiscernRecordAppController_updateKeyWordDiscernRecordStatus = BASEURL+"iotKeyWordDiscernRecordAppController/updateKeyWordDiscernRecordStatus";
    public static final String iotKeyWordDiscernRecordAppController_count = BASEURL+"iotKeyWordDiscernRecordAppController/count";
    /**
     * Batch form of updateKeyWordDiscernRecordStatus, two entries above on the same controller.
     */
    public static final String iotKeyWordDiscernRecordAppController_batchUpdateKeyWordDiscernRecordStatus = BASEURL+"iotKeyWordDiscernRecordAppController/batchUpdateKeyWordDiscernRecordStatus";

    /**
     * iotAlarmCallRecordAppController has only get and count here. No list action is declared for
     * it.
     */
    public static final String iotAlarmCallRecordAppController_get = BASEURL+"iotAlarmCallRecordAppController/get";
    public static final String iotAlarmCallRecordAppController_count = BASEURL+"iotAlarmCallRecordAppController/count";
    /**
     * appFireOverdueRecordController has six actions: list, get, getRecord, update, count and
     * recordList. None of their field names has an underscore.
     * appIotTemperatureHumidityOfflineRecordController below has the same six plus an extra _get
     * field.
     */
    public static final String appFireOverdueRecordControllerlist = BASEURL+"appFireOverdueRecordController/list";
    public static final String appFireOverdueRecordControllerget = BASEURL+"appFireOverdueRecordController/get";
    /**
     * getRecord is a separate action from get, just as recordList is separate from list. The two
     * fields in each pair are not substitutes.
     */
    public static final String appFireOverdueRecordControllergetRecord = BASEURL+"appFireOverdueRecordController/getRecord";
    public static final String appFireOverdueRecordControllerupdate = BASEURL+"appFireOverdueRecordController/update";
    public static final String appFireOverdueRecordControllercount = BASEURL+"appFireOverdueRecordController/count";
    public static final String appFireOverdueRecordControllerrecordList = BASEURL+"appFireOverdueRecordController/recordList";
    /**
     * appPatrolRecordController (securityPointsList, patrolRecordHistory) is a different
     * controller from propertyPatrolRecordApp further down. Patrol features may need fields from
     * both.
     */
    public static final String appPatrolRecordController_securityPointsList = BASEURL+"appPatrolRecordController/securityPointsList";
    public static final String appPatrolRecordController_patrolRecordHistory = BASEURL+"appPatrolRecordController/patrolRecordHistory";//巡更类型
    /**
     * appEnvironmentalEquipmentController's list and getTypeTagName are separated by
     * appBranchCampusMemberController_list, which belongs to another controller.
     */
    public static final String appEnvironmentalEquipmentController_list = BASEURL+"appEnvironmentalEquipmentController/list";
    public static final String appBranchCampusMemberController_list = BASEURL+"appBranchCampusMemberController/list";
    public static final String appEnvironmentalEquipmentController_getTypeTagName = BASEURL+"appEnvironmentalEquipmentController/getTypeTagName";
    /**
     * Uses schoolSafeBasicInfoAppController, the same controller as SECURITYINFORMATION,
     * addAvatarApp, albumTypeListApp and addAlbumApp above.
     */
    public static final String schoolSafeBasicInfoAppController_getAlbum = BASEURL+"schoolSafeBasicInfoAppController/getAlbum";
    /**
     * Student door records offer list and get on appIotStudentDoorRecordController. The grade and
     * class lookups between them belong to appIotSchoolClassController.
     */
    public static final String appIotStudentDoorRecordController_list = BASEURL+"appIotStudentDoorRecordController/list";
    public static final String appIotSchoolClassController_getGradeList = BASEURL+"appIotSchoolClassController/getGradeList";//获取年级
    public static final String appIotSchoolClassController_getClassNumberList = BASEURL+"appIotSchoolClassController/getClassNumberList";//获取班级
    public static final String appIotStudentDoorRecordController_get = BASEURL+"appIotStudentDoorRecordController/get";
    /**
     * Teacher counterparts of the student door record list and get, on
     * appIotTeacherDoorRecordController.
     */
    public static final String appIotTeacherDoorRecordController_list = BASEURL+"appIotTeacherDoorRecordController/list";
    public static final String appIotTeacherDoorRecordController_get = BASEURL+"appIotTeacherDoorRecordController/get";
    //考勤
    public static final String erpBigData2023AppController_queryStudentList = BASEURL+"erpBigData2023AppController/queryStudentList";
    /**
     * Nine entries share the erpBigData2023AppController segment, which is used in the path
     * exactly as written in the field names.
     */
    public static final String erpBigData2023AppController_queryStudentCount = BASEURL+"erpBigData2023AppController/queryStudentCount";
    public static final String erpBigData2023AppController_getTypeByCode = BASEURL+"erpBigData2023AppController/getTypeByCode";
    public static final String erpBigData2023AppController_queryMealCount = BASEURL+"erpBigData2023AppController/queryMealCount";
    /**
     * studentAttendancePerdayTotalList and studentAttendanceList are separate actions. The teacher
     * pair below mirrors them with teacherAttendancePerdayTotalList and teacherAttendanceList.
     */
    public static final String erpBigData2023AppController_studentAttendancePerdayTotalList = BASEURL+"erpBigData2023AppController/studentAttendancePerdayTotalList";
    public static final String erpBigData2023AppController_studentAttendanceList = BASEURL+"erpBigData2023AppController/studentAttendanceList";
    public static final String erpBigData2023AppController_queryAbnormalBehaviorList = BASEURL+"erpBigData2023AppController/queryAbnormalBehaviorList";
    public static final String erpBigData2023AppController_teacherAttendancePerdayTotalList = BASEURL+"erpBigData2023AppController/teacherAttendancePerdayTotalList";
    public static final String erpBigData2023AppController_teacherAttendanceList = BASEURL+"erpBigData2023AppController/teacherAttendanceList";
    /**
     * The field name and the action in its path are spelled differently. Searching for the path
     * text will not find this field's callers, so search for the field name instead.
     */
    public static final String getBuildingFoorInfos = BASEURL+"appBuildingFloorInfoController/getBuildingFloorInfos";
    /**
     * appDeptController has only this getChildDeptList entry.
     */
    public static final String getChildDeptList = BASEURL+"appDeptController/getChildDeptList";
    /**
     * Second action on appBuildingFloorInfoController next to the one above, with
     * "ByEnvironmental" appended to the action name.
     */
    public static final String getBuildingFloorInfosByEnvironmental = BASEURL+"appBuildingFloorInfoController/getBuildingFloorInfosByEnvironmental";
    // ======维修报修======
    public static final String erpCheckRepairAppController_addAftermarketTicket = BASEURL+"erpCheckRepairAppController/addAftermarketTicket";
    /**
     * Part of eleven erpCheckRepairAppController entries, from addAftermarketTicket through
     * saveCheckRepairWeixinPush.
     */
    public static final String erpCheckRepairAppController_addEvaluated = BASEURL+"erpCheckRepairAppController/addEvaluated";
    public static final String erpCheckRepairAppController_checkRepairList = BASEURL+"erpCheckRepairAppController/checkRepairList";
    /**
     * getAftermarketTicket and the getAftermarketTicketList entry below are separate actions on
     * the same controller.
     */
    public static final String erpCheckRepairAppController_getAftermarketTicket = BASEURL+"erpCheckRepairAppController/getAftermarketTicket";
    public static final String erpCheckRepairAppController_getAftermarketTicketList = BASEURL+"erpCheckRepairAppController/getAftermarketTicketList";
    public static final String erpCheckRepairAppController_getCheckRepair = BASEURL+"erpCheckRepairAppController/getCheckRepair";
    /**
     * getCheckRepairWeixinPushCount and saveCheckRepairWeixinPush below are separate actions with
     * no shared path beyond the controller.
     */
    public static final String erpCheckRepairAppController_getCheckRepairWeixinPushCount = BASEURL+"erpCheckRepairAppController/getCheckRepairWeixinPushCount";
    public static final String erpCheckRepairAppController_getSubmitters = BASEURL+"erpCheckRepairAppController/getSubmitters";
    public static final String erpCheckRepairAppController_getTypeTagName = BASEURL+"erpCheckRepairAppController/getTypeTagName";
    public static final String erpCheckRepairAppController_getWaitEvaluateCount = BASEURL+"erpCheckRepairAppController/getWaitEvaluateCount";
    public static final String erpCheckRepairAppController_saveCheckRepairWeixinPush = BASEURL+"erpCheckRepairAppController/saveCheckRepairWeixinPush";

    /**
     * iotFireHostWarningRecordAppController exposes getTypeTagName, list and count here. No get or
     * status-update action is declared for it.
     */
    public static final String iotFireHostWarningRecordAppController_getTypeTagName = BASEURL+"iotFireHostWarningRecordAppController/getTypeTagName";
    public static final String iotFireHostWarningRecordAppController_list = BASEURL+"iotFireHostWarningRecordAppController/list";
    public static final String iotFireHostWarningRecordAppController_count = BASEURL+"iotFireHostWarningRecordAppController/count";
    /**
     * appFireHydrantWarningRecordController has two list actions, indoorFireList and
     * liquidLevelList. They share the get and getFireWaterRecordCount entries below.
     */
    public static final String appFireHydrantWarningRecordController_indoorFireList = BASEURL+"appFireHydrantWarningRecordController/indoorFireList";
    public static final String appFireHydrantWarningRecordController_liquidLevelList = BASEURL+"appFireHydrantWarningRecordController/liquidLevelList";
    public static final String appFireHydrantWarningRecordController_get = BASEURL+"appFireHydrantWarningRecordController/get";
    public static final String appFireHydrantWarningRecordController_getFireWaterRecordCount = BASEURL+"appFireHydrantWarningRecordController/getFireWaterRecordCount";

    /**
     * electAlarmRecordAppController has list, getDetailNotUpdateStatus,
     * updateElectAlarmRecordStatus and its batch form. No count or plain get action is declared
     * for it.
     */
    public static final String electAlarmRecordAppController_list = BASEURL+"electAlarmRecordAppController/list";
    public static final String electAlarmRecordAppController_getDetailNotUpdateStatus = BASEURL+"electAlarmRecordAppController/getDetailNotUpdateStatus";
    public static final String electAlarmRecordAppController_updateElectAlarmRecordStatus = BASEURL+"electAlarmRecordAppController/updateElectAlarmRecordStatus";
    public static final String electAlarmRecordAppController_batchUpdateElectAlarmRecordStatus = BASEURL+"electAlarmRecordAppController/batchUpdateElectAlarmRecordStatus";


    /**
     * appIotTemperatureHumidityOfflineRecordController fields without underscores repeat the
     * six-action pattern of appFireOverdueRecordController.
     */
    public static final String appIotTemperatureHumidityOfflineRecordControllerlist = BASEURL+"appIotTemperatureHumidityOfflineRecordController/list";
    public static final String appIotTemperatureHumidityOfflineRecordControllerget = BASEURL+"appIotTemperatureHumidityOfflineRecordController/get";
    public static final String appIotTemperatureHumidityOfflineRecordControllerupdate = BASEURL+"appIotTemperatureHumidityOfflineRecordController/update";
    public static final String appIotTemperatureHumidityOfflineRecordControllercount = BASEURL+"appIotTemperatureHumidityOfflineRecordController/count";
    public static final String appIotTemperatureHumidityOfflineRecordControllergetRecord = BASEURL+"appIotTemperatureHumidityOfflineRecordController/getRecord";
    public static final String appIotTemperatureHumidityOfflineRecordControllerrecordList = BASEURL+"appIotTemperatureHumidityOfflineRecordController/recordList";
    /**
     * Resolves to the same address as appIotTemperatureHumidityOfflineRecordControllerget above.
     * The two are separate constants, so a path change must be made in both.
     */
    public static final String appIotTemperatureHumidityOfflineRecordController_get = BASEURL+"appIotTemperatureHumidityOfflineRecordController/get";
    /**
     * iotKeyWordDiscernOfflineRecordAppController declares only list and get.
     */
    public static final String iotKeyWordDiscernOfflineRecordAppController_list = BASEURL+"iotKeyWordDiscernOfflineRecordAppController/list";
    public static final String iotKeyWordDiscernOfflineRecordAppController_get = BASEURL+"iotKeyWordDiscernOfflineRecordAppController/get";
    /**
     * iotSwitchOfflineRecordAppController list and get are here. Its count action is reachable
     * through two fields further down with different names.
     */
    public static final String iotSwitchOfflineRecordAppControllerlist = BASEURL+"iotSwitchOfflineRecordAppController/list";
    public static final String iotSwitchOfflineRecordAppControllerget = BASEURL+"iotSwitchOfflineRecordAppController/get";
    /**
     * iotCameraDeviceAppController_list below holds the same address as this field.
     */
    public static final String iotCameraDeviceAppControllerlist = BASEURL+"iotCameraDeviceAppController/list";
    public static final String iotCameraDeviceAppControllerget = BASEURL+"iotCameraDeviceAppController/get";
    public static final String iotCameraDeviceAppControllerupdate = BASEURL+"iotCameraDeviceAppController/update";
    /**
     * Despite the field name, the path is on iotCameraDeviceOfflineRecordAppController. The same
     * holds for iotCameraDeviceAppControllercount and iotCameraDeviceAppControlleriotCount further
     * down.
     */
    public static final String iotCameraDeviceAppControlleriotCountNew = BASEURL+"iotCameraDeviceOfflineRecordAppController/iotCountNew";
    public static final String iotCameraDeviceAppController_list = BASEURL+"iotCameraDeviceAppController/list";
    /**
     * getAiBoxStatus and the three NVR actions that follow are on iotCameraDeviceAppController
     * itself, not its offline-record controller.
     */
    public static final String iotCameraDeviceAppController_getAiBoxStatus = BASEURL+"iotCameraDeviceAppController/getAiBoxStatus";
    public static final String iotCameraDeviceAppController_getNvrList = BASEURL+"iotCameraDeviceAppController/getNvrList";
    public static final String iotCameraDeviceAppController_getSchoolNvrList = BASEURL+"iotCameraDeviceAppController/getSchoolNvrList";
    public static final String iotCameraDeviceAppController_getNvrDeviceOfflineList = BASEURL+"iotCameraDeviceAppController/getNvrDeviceOfflineList";


    /**
     * Same address as iotSwitchDeviceAppControllercount further down. Both fields point to the
     * count action of iotSwitchOfflineRecordAppController.
     */
    public static final String iotSwitchOfflineRecordAppController_count = BASEURL+"iotSwitchOfflineRecordAppController/count";
    /**
     * The path is iotCameraDeviceOfflineRecordAppController/count, so it is the plain count next
     * to the iotCount and iotCountNew actions of that same controller.
     */
    public static final String iotCameraDeviceAppControllercount = BASEURL+"iotCameraDeviceOfflineRecordAppController/count";
    /**
     * iotSwitchDeviceAppController list and get are here. Its update action follows a few entries
     * later.
     */
    public static final String iotSwitchDeviceAppControllerlist = BASEURL+"iotSwitchDeviceAppController/list";
    public static final String iotSwitchDeviceAppControllerget = BASEURL+"iotSwitchDeviceAppController/get";

    /**
     * iotCameraDeviceOfflineRecordAppController list and get. Its count, iotCount and iotCountNew
     * actions are reached through fields named after iotCameraDeviceAppController.
     */
    public static final String iotCameraDeviceOfflineRecordAppControllerlist = BASEURL+"iotCameraDeviceOfflineRecordAppController/list";
    public static final String iotCameraDeviceOfflineRecordAppControllerget = BASEURL+"iotCameraDeviceOfflineRecordAppController/get";

    public static final String iotSwitchDeviceAppControllerupdate = BASEURL+"iotSwitchDeviceAppController/update";
    /**
     * Starts seven iotPerimeterWarningRecordAppController entries: allRead, a batch status update,
     * count, get, getDetailNotUpdateStatus, list and a single status update.
     */
    public static final String iotPerimeterWarningRecordAppController_allRead = BASEURL+"iotPerimeterWarningRecordAppController/allRead";
    public static final String iotPerimeterWarningRecordAppController_batchUpdatePerimeterWarningRecordStatus = BASEURL+"iotPerimeterWarningRecordAppController/batchUpdatePerimeterWarningRecordStatus";
    public static final String iotPerimeterWarningRecordAppController_count = BASEURL+"iotPerimeterWarningRecordAppController/count";
    public static final String iotPerimeterWarningRecordAppController_get = BASEURL+"iotPerimeterWarningRecordAppController/get";
    public static final String iotPerimeterWarningRecordAppController_getDetailNotUpdateStatus = BASEURL+"iotPerimeterWarningRecordAppController/getDetailNotUpdateStatus";
    public static final String iotPerimeterWarningRecordAppController_list = BASEURL+"iotPerimeterWarningRecordAppController/list";
    public static final String iotPerimeterWarningRecordAppController_updatePerimeterWarningRecordStatus = BASEURL+"iotPerimeterWarningRecordAppController/updatePerimeterWarningRecordStatus";
    /**
     * iotDenseWarningRecordAppController entries are split. The batch update and allRead are here,
     * and its six other actions follow the leave-post block.
     */
    public static final String iotDenseWarningRecordAppController_batchUpdateDenseWarningRecordStatus = BASEURL+"iotDenseWarningRecordAppController/batchUpdateDenseWarningRecordStatus";
    public static final String iotDenseWarningRecordAppController_allRead = BASEURL+"iotDenseWarningRecordAppController/allRead";
    /**
     * Despite naming iotSwitchDeviceAppController, the path is
     * iotSwitchOfflineRecordAppController/count, the same value as
     * iotSwitchOfflineRecordAppController_count above.
     */
    public static final String iotSwitchDeviceAppControllercount = BASEURL+"iotSwitchOfflineRecordAppController/count";
    /**
     * iotCount on the offline-record controller is a separate action from iotCountNew and from
     * count.
     */
    public static final String iotCameraDeviceAppControlleriotCount = BASEURL+"iotCameraDeviceOfflineRecordAppController/iotCount";

    /**
     * propertyPatrolRecordApp has ten entries here, from list through getLineList. getPatrolRecord
     * and getPatrolRecordList are separate actions, as are list, patrolPlanList and
     * getPatrolHistoryList.
     */
    public static final String propertyPatrolRecordApp_list = BASEURL+"propertyPatrolRecordApp/list";
    public static final String propertyPatrolRecordApp_get = BASEURL+"propertyPatrolRecordApp/get";
    public static final String propertyPatrolRecordApp_update = BASEURL+"propertyPatrolRecordApp/update";
    public static final String propertyPatrolRecordApp_getPatrolPlan = BASEURL+"propertyPatrolRecordApp/getPatrolPlan";
    public static final String propertyPatrolRecordApp_getPatrolRecordList = BASEURL+"propertyPatrolRecordApp/getPatrolRecordList";
    public static final String propertyPatrolRecordApp_getPatrolGroup = BASEURL+"propertyPatrolRecordApp/getPatrolGroup";
    public static final String propertyPatrolRecordApp_getPatrolRecord = BASEURL+"propertyPatrolRecordApp/getPatrolRecord";
    public static final String propertyPatrolRecordApp_patrolPlanList = BASEURL+"propertyPatrolRecordApp/patrolPlanList";
    public static final String propertyPatrolRecordApp_getPatrolHistoryList = BASEURL+"propertyPatrolRecordApp/getPatrolHistoryList";
    public static final String propertyPatrolRecordApp_getLineList = BASEURL+"propertyPatrolRecordApp/getLineList";
    /**
     * appSchoolAppraiseController declares only check and add.
     */
    public static final String appSchoolAppraiseController_check = BASEURL+"appSchoolAppraiseController/check";
    public static final String appSchoolAppraiseController_add = BASEURL+"appSchoolAppraiseController/add";

    /**
     * iotLeavePostWarningRecordAppController has allRead, count, list, get and
     * getDeviceInstallPositionList. Unlike the perimeter and dense controllers, no status-update
     * action is declared for it.
     */
    public static final String iotLeavePostWarningRecordAppController_allRead = BASEURL+"iotLeavePostWarningRecordAppController/allRead";
    public static final String iotLeavePostWarningRecordAppController_count = BASEURL+"iotLeavePostWarningRecordAppController/count";
    public static final String iotLeavePostWarningRecordAppController_list = BASEURL+"iotLeavePostWarningRecordAppController/list";
    public static final String iotLeavePostWarningRecordAppController_get = BASEURL+"iotLeavePostWarningRecordAppController/get";
    public static final String iotLeavePostWarningRecordAppController_getDeviceInstallPositionList = BASEURL+"iotLeavePostWarningRecordAppController/getDeviceInstallPositionList";

    /**
     * Continues iotDenseWarningRecordAppController from its batch update and allRead above,
     * completing eight actions.
     */
    public static final String iotDenseWarningRecordAppController_list = BASEURL+"iotDenseWarningRecordAppController/list";
    public static final String iotDenseWarningRecordAppController_get = BASEURL+"iotDenseWarningRecordAppController/get";
    public static final String iotDenseWarningRecordAppController_getDeviceInstallPositionList = BASEURL+"iotDenseWarningRecordAppController/getDeviceInstallPositionList";
    public static final String iotDenseWarningRecordAppController_updateDenseWarningRecordStatus = BASEURL+"iotDenseWarningRecordAppController/updateDenseWarningRecordStatus";
    public static final String iotDenseWarningRecordAppController_getDetailNotUpdateStatus = BASEURL+"iotDenseWarningRecordAppController/getDetailNotUpdateStatus";
    public static final String iotDenseWarningRecordAppController_count = BASEURL+"iotDenseWarningRecordAppController/count";
    //检查问题
    public static final String appHiddenTroubleStatisticsController_getHiddenTroubleBranchCampusSchoolInfo = BASEURL+"appHiddenTroubleStatisticsController/getHiddenTroubleBranchCampusSchoolInfo";
    /**
     * Second action on appHiddenTroubleStatisticsController, next to
     * getHiddenTroubleBranchCampusSchoolInfo.
     */
    public static final String appHiddenTroubleStatisticsController_getHiddenTroubleBranchCampusCount = BASEURL+"appHiddenTroubleStatisticsController/getHiddenTroubleBranchCampusCount";


    /**
     * Neither final nor built from BASEURL, this field points to a separate absolute http host. As
     * a mutable static, any code may reassign it, and readers get whatever value is current when
     * they read it.
     */
    public static String AttendanceRecordList = "http://attendance-host.example/attendance/dingtalkRecord/getRecords";

    /**
     * Also mutable and outside BASEURL, this field calls an external https service with the query
     * ie=utf-8 already included. Callers adding more parameters must start with & rather than ?.
     */
    public static String sohucityjson = "https://pv.sohu.com/cityjson?ie=utf-8";
}
