/*
 * Central table of server endpoints. Four values are read from stored preferences when the
 * interface initializes; the rest are relative request paths, plus full page URLs built by
 * prefixing BASE_URL. Interface fields are initialized once, when the interface is first used.
 * Later changes to the stored values therefore reach no constant here until the process restarts.
 * Entries are grouped by feature, and some distinct names share the same path.
 */
package com.lorrotra.house.keeper;

import com.lorrotra.house.keeper.utils.SPreferenceUtil;

public interface ApiConfig {
    // 服务地址，本地配置中有值时优先使用
    String BASE_URL = SPreferenceUtil.getValue("BASE_URL", "https://landlord.rental.example/landlord/");
    /**
     * Read from preferences the same way as BASE_URL. No constant in this interface is built from
     * it.
     */
    String BASE_URL_BY_PHP = SPreferenceUtil.getValue("BASE_URL_BY_PHP", "https://appclock2.rental.example/");
    /**
     * A full page URL rather than a relative path, and it is also taken from preferences.
     */
    String MELECTSIGN = SPreferenceUtil.getValue("MELECTSIGN", "https://lessee.rental.example/lessee/chudaoH5/melectsign.html");
    /**
     * A prefix value with the same preference lookup. Nothing in this interface appends to it.
     */
    String ALIAS_ID = SPreferenceUtil.getValue("ALIAS_ID", "prod_gj_");


    // 登录相关
    String LOGIN_URL = "user/login";
    /**
     * Like every path below, this one is relative, with no leading slash. Joined to the default
     * BASE_URL, which ends in '/', it gives exactly one separator.
     */
    String LOGINOUT_URL = "user/loginOut";

    // 手机登录
    String LOGIN_BY_PWD = "pwd/login";
    /**
     * Same path as GET_MODIFY_PHONE_CODE further down, so both names reach one endpoint.
     */
    String GET_CODE = "sms/sendPhoneCode";
    String RESET_PWD = "pwd/resetPwd";



    // 公共接口
    String GET_USER_INFO = "user/getUserInfo";
    String GET_ROOM_INFO = "room/getRoomInfo";
    String GET_SECRET_KEY = "bluetooth/getSecretKey";
    String UPDATE_SECRETKEY_STATUS = "bluetooth/updateSecretKeyStatus";
    String GET_OPEN_ROOM_MESSAGE = "bluetooth/getOpenRoomMessage";
    String OPEN_DOOR_URL = "room/openRoom";
    /**
     * Unlike OPEN_DOOR_URL, this path sits under yylock/, a separate prefix.
     */
    String OPEN_DOOR_SUCCESS = "yylock/openback";

    // 合同相关
    String GET_CONTRACT_LIST = "cont/getContractList";
    String GET_CONTRACT_INFO = "cont/getContractInfo";
    String ADD_CONTRACT = "cont/addContract";
    String EDIT_CONTRACT_URL = "cont/editContract";
    String UPDATE_CONTRACT_URL = "cont/updateContract";
    String DELCOST_CONTRACT_URL = "cont/delCost";
    String CANCEL_CONTRACT = "cont/cancelContract";
    String CONTRACT_STATUS = "cont/contractStatus";
    String EXPLAIN_SHOW = "cont/explainShow";
    String GET_CONTRACT_URL_PARAMS = "cont/getContractUrlParam";
    String GET_CONTRACT_URL = "cont/getContractUrl";


    // 基本信息
    String ROOM_INFO = "room/getInfo";
    String PUBLISH_URL = "showhouse/publish";
    String RELEASE_ROOM_LIST = "showhouse/roomList";
    String GET_ROOM_FACILITIES = "roomImg/roomInfo"; // 获取房间设施信息
    String SAVE_IMAGE = "roomImg/imgAdd"; // 新增房间设施
    String UPDATE_ROOM_FACILITIES = "roomImg/update"; // 编辑房间设施
    String UPLOAD_IMAGE = "roomImg/upload";



    /**
     * Ungrouped paths under report/, app/, room/ and worder/. The room/ entries are siblings of
     * those in the basic-info group.
     */
    String TABLE_DATA = "report/getNewDataReport";
    String UPDATE_APP_URL = "app/version";
    String IS_SHORT_ROOM = "room/getOperatorWRoom";
    String ASK_SHORT = "room/shortAsk";
    String MANAGER_PHONE = "room/shortRoomManage";
    String BLUE_TOOTH_ALERT = "room/bluetoothAlert";
    String OUT_ROOM_URL = "room/quitRoom";
    String LOCK_STATUS = "room/lockStatus";
    String ROOM_FEE = "worder/ getFinishOrderList";
    String QUERY_ROOM_STATUS = "room/queryRoomStatus";
    String POST_PONE_URL = "room/postpone";
    String CRASH_LOG_URL = "app/log";
    String LOGIN_LOG_URL = "app/loginLog";
    String SUGGESTION_URL = "app/suggestion";
    String ROOM_NEW_LIST = "room/roomNewList";
    String FREEZE_ROOM_URL = "room/freezeRoom";


    // 抄表
    String METER_LIST = "meterRead/meterList"; //表计类型分类列表
    /**
     * Old and new variants coexist: SAVE_METER/EDIT_METER and NEW_SAVE_METER/NEW_EDIT_METER are
     * distinct paths, so switching a caller between them changes the endpoint.
     */
    String METER_RECORD = "meterRead/readList"; // 抄表记录列表
    String METER_DETAIL = "meterRead/meterDetail"; // 抄表详情
    String EDIT_METER = "meterRead/editMeter";
    String DELETE_METER = "meterRead/delmeterDetail";  // 删除记录
    String NEW_SAVE_METER = "meterRead/newSaveMeter";
    String NEW_EDIT_METER = "meterRead/newEditMeter"; // 抄表列表编辑数据
    String QUERY_STATUS = "meterRead/queryStatus";
    String SAVE_METER = "meterRead/saveMeter";
    /**
     * These two use the meter/ prefix, not meterRead/ like the rest of the group.
     */
    String GET_SCALE_INFO = "meter/getScaleInfo";
    String SAVE_SCALE_INFO = "meter/saveScaleInfo";

    // 设备相关
    String EQUIP_LIST = "equip/equipList"; //设备列表
    String READ_LIST = "equip/readList"; //设备的过往记录
    String SAVE_READ = "equip/save"; //读数上传
    String CHANGE_CHECK = "equip/changeCheck"; //检修时间修改
    String GET_ROOM_DEVICE = "room/getRoomDevice";
    String SMART_METER_LIST = "room/smartMeterList"; // 智能表数据


    // 报修相关
    String REPAIR_RECORD_LIST = "repair/repairRecordList"; // 报修列表
    String QUERY_REPAIR_DETAIL = "repair/queryRepairDetail";
    String DEAL_REPAIR = "repair/dealRepair";

    // 密码相关
    String PCB_LIST = "worder/loadorders";
    /**
     * Despite the group heading, these first paths sit under worder/. Later ones use showhouse/,
     * rke/, cash/ and gdLock/.
     */
    String ORDER_DETAIL = "worder/getoneorder";
    String ORDER_MANAGER = "worder/getOrderListForPage";
    String GET_PASSWORD_INFO = "showhouse/getPwdInfo"; // 获取密码信息
    String BIG_GUARD_OPEN_LOCK_PERMISSIONS = "rke/newZgRkePwd"; // 大屏开门密码权限
    String GET_GUARD_LIST = "rke/getRkeList";
    String OPEN_SMALL_SMART_GUARD = "rke/openRke";
    String GET_USER_ROOM_UID = "rke/getUserRoomUid";
    String GET_GUARD_PWD_DETAIL = "rke/getRkePwdDetailInfo";
    String ADD_SMALL_GUARD_PWD = "rke/addPwd";
    String ADD_SMALL_GUARD_TEMP_PWD = "rke/addTempPwd";
    String DELETE_SMALL_GUARD_PWD = "rke/delPwd";
    String DELETE_SMALL_GUARD_TEMP_PWD = "rke/delTempPwd";
    String DELETE_BIG_SMART_GUARD = "rke/delFace";
    String DETERMINE_DISABLED = "showhouse/banPwd";// 停用/启用密码
    String GET_BALANCE_URL = "cash/getBossBalance";
    /**
     * V2 of the path held by GET_PASSWORD_INFO. The two names point to different endpoints and are
     * not interchangeable.
     */
    String GET_PWD_INFO = "showhouse/getPwdInfoV2"; // 获取密码信息
    String GET_PWD_LIST = "showhouse/pwdList"; // 获取分页密码数据
    String SEND_SHOW_HOUSE_SMS = "showhouse/sendShowHouseSms"; // 发送短信
    String GUARD_INFO = "rke/getRkeInfo"; // 获取单独的大屏密码信息
    String SEND_PWD_CODE = "sms/sendPwdCode"; // 获取密码短信
    /**
     * gdLock paths split into requests ending in Req and reports ending in Res. ADD_CARD pairs
     * with ADD_CARD_SUCCESS, ADD_FINGER with ADD_FINGER_SUCCESS, BIND_LOCK with BIND_LOCK_SUCCESS,
     * and BT_LOCK_KEY/BT_LOCK_PWD with BT_OPEN_SUCCESS. The delete requests have no Res path.
     */
    String DELETE_CARD = "gdLock/delCardReq"; // 删除门锁卡信息
    String DELETE_FINGER = "gdLock/delFingeReq"; // 删除门锁指纹信息
    String ADD_CARD = "gdLock/addCardReq"; // 添加门锁新卡
    String ADD_FINGER = "gdLock/addFingeReq"; // 添加手指指纹
    /**
     * Login uses two separate paths, step 1 and step 2.
     */
    String LOGIN_HARD_LOGIN = "gdLock/loginStep1Req";
    String LOGIN_HARD_LOGIN_TWO = "gdLock/loginStep2Req";
    /**
     * Opening the lock likewise has a step 1 path here and a step 2 path on the next line.
     */
    String BT_LOCK_KEY = "gdLock/openLockStep1Req";
    String BT_LOCK_PWD = "gdLock/openLockStep2Req";
    String BIND_LOCK = "gdLock/bindLockReq";
    String BIND_LOCK_SUCCESS = "gdLock/bindLockRes";
    String ADD_CARD_SUCCESS = "gdLock/addCardRes";
    String ADD_FINGER_SUCCESS = "gdLock/addFingeRes";
    String BT_OPEN_SUCCESS = "gdLock/openLockRes";




    // 密码 家居相关
    String GET_PHONE_CODE = "sms/sendCode";
    String SET_PASSWORD = "showhouse/pwdSetup"; // 发布密码
    String PASSWORD_RECORD = "showhouse/pwdListV2"; // 密码记录
    /**
     * Same path as PASSWORD_RECORD, so either name reaches one endpoint.
     */
    String PWD_LIST = "showhouse/pwdListV2";
    String SHOW_RECORD = "showhouse/showRecord"; // 历史带看

    /**
     * V2 of the path in SET_PASSWORD, kept as a separate endpoint.
     */
    String PWD_SETUP = "showhouse/pwdSetupV2"; // 发布密码

    /**
     * Identical to GET_CODE.
     */
    String GET_MODIFY_PHONE_CODE = "sms/sendPhoneCode";
    String CHANGE_PASSWORD = "user/changePhone"; //修改手机号
    String UPDATE_HEADER = "user/updHead"; // 修改头像

    // 实名认证
    String GET_A_LI_AUTH_TOKEN = "personAuth/getRPBasicToken";
    String GET_A_LI_AUTH_RESULT = "personAuth/getAuthResult";


	// 账单列表
    String GET_CONTRACT_INFO_URL = "room/getContractInfo"; // 获取合同信息
	/**
	 * BILL_STATUS is under bill/, while GET_CONTRACT_INFO_URL above is under room/ and differs
	 * from GET_CONTRACT_INFO, which is cont/getContractInfo.
	 */
	String BILL_STATUS = "bill/billStatus"; // 房间账单开启状态修改



	// 物业账单列表
    String GET_BILL_LIST = "bill/getBillList";
    String GET_BILL_DETAIL = "bill/getBillDetail";
    String GET_BILL_MANAGE_LIST = "bill/getBillManageList";
    String BILL_MANAGE_API = "bill/getBillManageCount";
    String BILL_MODIFY_DETAIl = "bill/getBillUpdateDetail";
    String BILL_MODIFY_UPDATE = "bill/billUpdate";
    String DELETE_BILL_COST_URL = "bill/delBillCost";
    String EDIT_BILL_URL = "bill/editBill";
    String ADD_BILL_URL = "bill/addBill";
    String GET_COST_UNITS = "bill/getCostUnits";
    String GET_BILL_COST_INFO = "bill/getBillCostInfo";


    String APPLY_CASH_URL = "cash/applyCash";
    String FRIENDS_BUILD_LIST = "friends/buildList"; // 小区列表
    String FRIENDS_BUILD_INFO = "friends/buildInfo";// 小区信息
    String FRIENDS_ROOM_LIST = "friends/roomList"; // 房间列表
    String FRIENDS_ROOM_INFO = "friends/roomInfo"; // 房间明细
    /**
     * BASE_URL is concatenated once, at interface initialization, so these page URLs keep whatever
     * base was stored at that moment.
     */
    String CONTRACT_SERVICE = BASE_URL + "housekeep/contactService/contactkf.html"; // 联系客服
    String REPAIR_DEAL = BASE_URL + "housekeep/contactService/repairList.html"; // 报修处理
    String APPLICATION_LOGIN = BASE_URL + "housekeep/application.html";

    String BUILD_LIST_URL = "room/buildList";

    String ALERT_URL = "index/alert";
    String INCOME_STAT_URL = "index/incomeStat";

    String GET_TASK_BUILD_LIST_URL = "room/gtasksBuildList";

    String OPERATOR_ROOM_STAT_URL = "index/operatorRoomStat";

    String OPERATOR_SHORT_ROOM_STAT_URL = "index/operatorShortRoomStat";

    //获取房间列表
    String ROOM_LIST_URL = "room/roomList";

    String GET_TASK_ROOM_LIST_URL = "room/gtasksRoomList";

    String PAY_UNDER = "pay/under";

    String GET_BANK_TYPE_LIST_URL = "bankcard/getBankTypeList";

    String BIND_BANK_CARD_URL = "bankcard/bindBankcard";
    String GET_BIND_BANK_CARD = "bankcard/getBankcard";
    String UPDATE_BANK_CARD = "bankcard/updBankcard";
    String GET_BANK_CARD_INFO_BY_NUMBER = "bankcard/getBankcardInfoByNo";
    String UPDATE_SUBBRANCH = "bankcard/updSubbranch";

    String GET_CASH_LIST_URL = "cash/getCashList";

    // 电子合同
    String UPDATE_CONTRACT = "cont/addContractHistory";

    // 电子合同 模板接口
    String GET_TEMPLATE_LIST = "cont/getTemplateList";
    String GET_CONTRACT_TEMP_LATE_URL = "cont/getContractTemplateUrl";

    String USER_INFO = "lessee/userInfo";
    String USER_LIST = "lessee/userlList";
    // 电子合同历史记录
    String GET_CONTRACT_HISTORY_RECORD_LIST = "cont/getContractChangeHistoryList";
    String GET_CONTRACT_HISTORY_RECORD_DETAIL = "cont/getContractChangeHistoryInfo";

    /**
     * A showhouse/ path, separate from BUILD_LIST_URL, which is room/buildList.
     */
    String BUILD_LIST = "showhouse/buildList";

    String GET_SET_CHARGE_STATUS = "set/getSetStatus";
    String SET_CHARGE_HISTORY = "set/history";
    String SET_CHARGE_INFO = "set/setInfo";
    String SET_CHARGE_SAVE = "set/setSave";
    String SET_HISTORY_DETAILS = "set/setDetails";
    /**
     * Same path as GET_SET_CHARGE_STATUS.
     */
    String SET_STATUS = "set/getSetStatus";

    /**
     * A full page URL built on BASE_URL. PASSWORD_RECORD above is a relative API path, not this
     * page.
     */
    String PASSWORD_RECORD_URL = BASE_URL + "housekeep/psdrecord.html";


    String DATA_REPORT = BASE_URL + "housekeep/datareport.html";
    String BILL_MANAGE = BASE_URL + "housekeep/billmanage.html";
    /**
     * Entries ending in '=' need the caller to append the parameter value. For example, appending
     * 42 to BILL_MANAGE_LIST gives a URL ending in billmanage_list.html?roomId=42. Nothing here
     * encodes the value.
     */
    String BILL_MANAGE_LIST = BASE_URL + "housekeep/billmanage_list.html?roomId=";
    String BILL_DETAIL = BASE_URL + "housekeep/billdetails.html";
    String BILL_MANAGE_HAS_ROOMID = BASE_URL + "housekeep/billmanage.html?roomId=";
    /**
     * Same page as BILL_MANAGE_HAS_ROOMID, but it takes a type parameter instead of roomId.
     */
    String BILL_MANAGE_HAS_ROOMID2 = BASE_URL + "housekeep/billmanage.html?type=";
    String RECORD_LIST = BASE_URL + "housekeep/recordlist.html?roomId=";
    /**
     * Takes an id parameter rather than roomId, unlike the neighbouring entries.
     */
    String HT_RECORD_LIST = BASE_URL + "housekeep/ht_recordlist.html?id=";
    String RENTER_INFO = BASE_URL + "housekeep/renter_list.html?roomId=";

}
