package com.lorrotra.house.keeper.model.houseinfo;

import com.lorrotra.house.keeper.utils.http.callback.CallBack;

/**
 * @desc 房源基本信息数据Model
 */
public interface HouseInfoModel {
    /**
     * 房源基础信息查询
     */
    public void getRoomFacilities(String roomId, CallBack<HouseInfoBean2> mCallBack);

    /**
     * 修改房源基本信息
     */
    public void updateRoomFacilities(String data, CallBack<String> mCallBack);
}
