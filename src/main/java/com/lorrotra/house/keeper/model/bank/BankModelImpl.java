/*
 * Implements each bank-card operation as one HTTP request built with EasyHttp and handed to the
 * caller's CallBack through execute. Every request carries the same three headers: User-Id and
 * Access-Token, read from SPreferenceUtil on each call so that a stored value changed between
 * calls is used by the next request, and a fixed Channel-Type of "1".
 */
package com.lorrotra.house.keeper.model.bank;

import com.lorrotra.house.keeper.model.withdraw.BindBankBean;
import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.http.EasyHttp;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;

import java.util.List;

public class BankModelImpl implements BankModel {
    /**
     * Sends a GET with no parameters, and the CallBack receives the list of bank types.
     */
    @Override
    public void getBankTypeList(CallBack<List<BankTypeBean>> callback) {

        EasyHttp.get("bankcard/getBankTypeList").headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1").execute(callback);
    }

    @Override
    public void bindBankcard(String bankType, String bankcardNo, String phone, String subbranch, CallBack<BindBankBean> callback) {

        EasyHttp.post("bankcard/bindBankcard").headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1")
                .params("bankType", bankType)
                .params("bankcardNo", bankcardNo)
                .params("phone", phone)
                .params("subbranch", subbranch).execute(callback);

    }

    /**
     * Posts the single card number under the name bankcardNo, the same parameter name that
     * bindBankcard and updBankcard use.
     */
    @Override
    public void getBankCardByNumber(String bankCard, CallBack<BankTypeBean> callBack) {
        EasyHttp.post("bankcard/getBankcardInfoByNo").headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1")
                .params("bankcardNo", bankCard).execute(callBack);
    }

    /**
     * The int type is turned into text with String.valueOf before it is sent, e.g. type 2 goes out
     * as "2". The other values are passed through as given.
     */
    @Override
    public void updBankcard(int type, String bankcardNo, String subbranch, String bankType, String phone, CallBack<String> callBack) {
        EasyHttp.post("bankcard/updBankcard").headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1")
                .params("type", String.valueOf(type))
                .params("bankcardNo", bankcardNo)
                .params("subbranch", subbranch)
                .params("bankType", bankType)
                .params("phone", phone).execute(callBack);
    }
}
