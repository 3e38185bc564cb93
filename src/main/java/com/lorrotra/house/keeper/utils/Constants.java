/*
 * Holds the privacy-policy preference key, the agreement note template, and the policy link name
 * and url.
 */
package com.lorrotra.house.keeper.utils;

public interface Constants {
    String KEY_IS_AGREE_USER_PRIVACY_POLICY = "isAgreeUserPrivacyPolicy";
    String USER_AGREEMENT_NOTE = "在您使用我方提供的服务时，建议您详细阅读本%1$s，详细了解我方收集、存储、使用、披露和保护您的个人信息的举措，进而帮助您更好地保护您的隐私。";
    String PRIVACY_POLICY_URL_NAME = "《用户隐私政策》";
    String PRIVACY_POLICY_URL = "https://www.privacy-host.example/help.html";

    /**
     * Fills %1$s in the note with the bracketed policy name, giving one ready-to-show sentence.
     */
    static String getUserAgreementNote() {
        return String.format(USER_AGREEMENT_NOTE, PRIVACY_POLICY_URL_NAME);
    }
}
