/*
 * Receives the result of sending feedback: a raw string, or an int code and message.
 */
package com.lorrotra.house.keeper.ui.view;

public interface OpinionFeedbackView {

    /*--------------------发送意见反馈--------------------*/
    void suggestionSuccess(String response);

    void suggestionFailed(int code, String msg);

}
