/*
 * Submits user feedback through OpinionFeedbackImpl and reports the model's String reply, or the
 * failure's code and message, to the OpinionFeedbackView.
 */
package com.lorrotra.house.keeper.presenter;

import com.lorrotra.house.keeper.model.opinion.OpinionFeedbackImpl;
import com.lorrotra.house.keeper.model.opinion.OpinionFeedbackModel;
import com.lorrotra.house.keeper.ui.view.OpinionFeedbackView;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.exception.ApiException;

public class OpinionPresenter {
    private OpinionFeedbackView mView;
    private OpinionFeedbackModel mModel;

    public OpinionPresenter(OpinionFeedbackView view) {
        this.mView = view;
        mModel = new OpinionFeedbackImpl();
    }

    /**
     * type and content are forwarded unchecked; any handling of empty content or an unknown type
     * is left to the model.
     */
    public void suggestion(int type, String content) {
        mModel.suggestion(type, content, new CallBack<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException e) {
                // A failure reaches the view only as a code and a message; the exception itself is
                // not passed on.
                if (mView != null) {
                    mView.suggestionFailed(e.getCode(), e.getMessage());
                }
            }

            @Override
            public void onSuccess(String baseBean) {
                if (mView != null) {
                    mView.suggestionSuccess(baseBean);
                }
            }
        });
    }

}
