/*
 * Callbacks for ending a lease: fetching the tenant's contract info and the tenant's explanation
 * notice. Each gives a bean on success and an int code and message on failure.
 */
package com.lorrotra.house.keeper.ui.view;

import com.lorrotra.house.keeper.model.rent.close.ExplainShowBean;
import com.lorrotra.house.keeper.model.rent.close.OutRentBean;

public interface OutRentView {

    //获取租客合同信息
    void getContractTemplateUrlSuccess(OutRentBean outRentBean);

    void getContractTemplateUrlFailed(int code, String msg);

    //获取租客解释通知
    void explainShowSuccess(ExplainShowBean explainShowBean);

    void explainShowFailed(int code, String msg);


}
