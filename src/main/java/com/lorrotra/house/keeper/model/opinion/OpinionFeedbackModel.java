/*
 * Contract for submitting one suggestion with a numeric type and text content.
 */
package com.lorrotra.house.keeper.model.opinion;

import com.lorrotra.house.keeper.utils.http.callback.CallBack;

/**
 * Description: APP意见反馈请求
 */
public interface OpinionFeedbackModel {
    void suggestion( int type, String content,CallBack<String> callBack);
}
