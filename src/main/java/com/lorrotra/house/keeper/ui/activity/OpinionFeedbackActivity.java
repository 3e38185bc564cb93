/*
 * Collects a feedback text and a category code and sends them through the presenter. Tapping one
 * of the three category buttons sets type, highlights that button and resets the other two. The
 * text callback keeps a character counter up to 200 and enables the submit button only from 10
 * characters on. Submitting shows a loading dialog. The presenter's callbacks then dismiss it and
 * either close the screen with a success toast or show the error message.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.lorrotra.house.keeper.BaseActivity;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.presenter.OpinionPresenter;
import com.lorrotra.house.keeper.ui.view.OpinionFeedbackView;
import com.lorrotra.house.keeper.utils.ToastUtil;

public class OpinionFeedbackActivity extends BaseActivity implements OpinionFeedbackView {

    @BindView(R.id.tv_feature_suggestions)
    TextView tv_feature_suggestions;

    @BindView(R.id.tv_abnormal_situation)
    TextView tv_abnormal_situation;

    @BindView(R.id.tv_other)
    TextView tv_other;

    @BindView(R.id.tv_submit)
    TextView tv_submit;

    @BindView(R.id.tv_comment_number)
    TextView tv_comment_number;

    @BindView(R.id.et_feedback_content)
    EditText et_feedback_content;

    @BindString(R.string.opinion_feedback)
    String opinion_feedback;

    @BindString(R.string.on_commit)
    String on_commit;

    @BindString(R.string.release_success)
    String release_success;

    private OpinionPresenter mPresenter;

    /**
     * Category code sent with the feedback: 1, 4 or 3 for the three buttons in onClick order; it
     * starts at 1, the code of tv_feature_suggestions.
     */
    private int type = 1;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_opinion_feedback;
    }

    @Override
    protected void initView() {
        mToolbarView.setHiddenRightView();
        mToolbarView.setTitleText(opinion_feedback);
        // Disabled until afterTextChangedCode sees at least 10 characters.
        tv_submit.setEnabled(false);
        tv_submit.setBackgroundResource(R.drawable.shape_opinionfeedback_sumbit_bg);
        mPresenter = new OpinionPresenter(this);
    }

    @Override
    protected void loadData() {

    }

    @OnClick({R.id.tv_feature_suggestions, R.id.tv_abnormal_situation, R.id.tv_other, R.id.tv_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_feature_suggestions:
                // Each branch sets one code and restyles all three buttons, so exactly one of them
                // shows the selected background.
                type = 1;
                tv_feature_suggestions.setBackgroundResource(R.drawable.shape_opinionfeedback_select_bg);
                tv_feature_suggestions.setTextColor(mActivity.getResources().getColor(R.color.white));
                tv_abnormal_situation.setBackgroundResource(R.drawable.shape_opinionfeedback_default_bg);
                tv_abnormal_situation.setTextColor(mActivity.getResources().getColor(R.color.color_version));
                tv_other.setBackgroundResource(R.drawable.shape_opinionfeedback_default_bg);
                tv_other.setTextColor(mActivity.getResources().getColor(R.color.color_version));
                break;
            case R.id.tv_abnormal_situation:
                // The codes do not follow button order: this button sends 4 and tv_other sends 3.
                type = 4;
                tv_abnormal_situation.setBackgroundResource(R.drawable.shape_opinionfeedback_select_bg);
                tv_abnormal_situation.setTextColor(mActivity.getResources().getColor(R.color.white));
                tv_feature_suggestions.setBackgroundResource(R.drawable.shape_opinionfeedback_default_bg);
                tv_feature_suggestions.setTextColor(mActivity.getResources().getColor(R.color.color_version));
                tv_other.setBackgroundResource(R.drawable.shape_opinionfeedback_default_bg);
                tv_other.setTextColor(mActivity.getResources().getColor(R.color.color_version));
                break;
            case R.id.tv_other:
                type = 3;
                tv_other.setBackgroundResource(R.drawable.shape_opinionfeedback_select_bg);
                tv_other.setTextColor(mActivity.getResources().getColor(R.color.white));
                tv_abnormal_situation.setBackgroundResource(R.drawable.shape_opinionfeedback_default_bg);
                tv_abnormal_situation.setTextColor(mActivity.getResources().getColor(R.color.color_version));
                tv_feature_suggestions.setBackgroundResource(R.drawable.shape_opinionfeedback_default_bg);
                tv_feature_suggestions.setTextColor(mActivity.getResources().getColor(R.color.color_version));
                break;
            case R.id.tv_submit:
                // Submit is reachable only while enabled, that is, at 10 or more characters.
                doSubmit();
                break;
        }
    }

    private void doSubmit() {
        // The loading dialog is shown before the request, and the callbacks below dismiss it.
        showCustomDilog(on_commit);
        // The text is sent exactly as typed, with no trimming.
        String content = et_feedback_content.getText().toString();
        mPresenter.suggestion(type, content);
    }

    @Override
    public void suggestionSuccess(String suggestionBean) {
        // A null result or a closing screen skips everything that follows, including the toast and
        // finish.
        if (suggestionBean == null || isFinishing())
            return;
        dismissLoading();
        ToastUtil.showToastCenter(mActivity, release_success);
        finish();
    }

    @Override
    public void suggestionFailed(int i, String msg) {
        // On failure the screen stays open with the text kept, so the user can send again.
        if (isFinishing())
            return;
        dismissLoading();
        ToastUtil.showToastCenter(mActivity, msg);
    }

    /**
     * Left empty, but the binding class's TextWatcher calls it on every change, so it must stay.
     */
    @OnTextChanged(callback = OnTextChanged.Callback.TEXT_CHANGED, value = R.id.et_feedback_content)
    void onTextChangedCode(CharSequence text, int start, int before, int count) {

    }

    @OnTextChanged(callback = OnTextChanged.Callback.BEFORE_TEXT_CHANGED, value = R.id.et_feedback_content)
    void beforeTextChangedCode(CharSequence text, int start, int count, int after) {

    }

    @OnTextChanged(callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED, value = R.id.et_feedback_content)
    void afterTextChangedCode(Editable editable) {
        // The counter updates only up to 200 characters: 150 shows "150/200", while at 201 or more
        // the last shown value stays.
        if (editable.toString().length() < 201) {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(editable.toString().length()).append("/").append("200");
            tv_comment_number.setText(stringBuffer.toString());

        }

        // Submit turns on from 10 characters: 9 keeps it off and 10 enables it; spaces count,
        // since the length is not trimmed.
        if (editable.toString().length() < 10) {
            tv_submit.setEnabled(false);
            tv_submit.setBackgroundResource(R.drawable.shape_opinionfeedback_sumbit_bg);
        }else{
            tv_submit.setEnabled(true);
            tv_submit.setBackgroundResource(R.drawable.shape_opinionfeedback_select_bg);
        }
    }
}
