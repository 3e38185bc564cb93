package com.lorrotra.house.keeper.model.contract;

import java.io.Serializable;

/**
 * A contract template the landlord may sign on: its id, name, the page that shows it, and
 * temDefault 1 for the default one. The picked one travels back as an extra.
 */
public class ContractTemplateBean implements Serializable {

    /**
     * The id is fixed because the picked template travels back between screens as an extra.
     */
    private static final long serialVersionUID = 13002L;

    private int templateId;
    private String templateName;
    private String url;
    /**
     * 1 marks the default template. Any other value means it is not the default.
     */
    private int temDefault;

    public int getTemplateId() {
        return templateId;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public String getUrl() {
        return url;
    }

    public int getTemDefault() {
        return temDefault;
    }
}
