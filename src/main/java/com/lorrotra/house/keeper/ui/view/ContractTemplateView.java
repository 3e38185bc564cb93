/*
 * Receives the list of contract templates on success, or an int error code and message on failure.
 */
package com.lorrotra.house.keeper.ui.view;

import com.lorrotra.house.keeper.model.contract.ContractTemplateBean;

import java.util.List;

public interface ContractTemplateView {
    void getTemplateListSuccess(List<ContractTemplateBean> templateBeanList);

    void getTemplateListFailed(int code, String msg);
}
