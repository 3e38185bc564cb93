/*
 * Shows the outcome of a face authentication passed in as an AuthResultBean and, on the confirm
 * button, routes the user onward based on the FACE_AUTH extra. loadData picks the result text from
 * the bean's state, and onClick finishes this screen after optionally starting another.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.OnClick;

import com.lorrotra.house.keeper.BaseActivity;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.model.auth.AuthResultBean;

public class AuthResultActivity extends BaseActivity {

    @BindString(R.string.face_auth)
    String face_auth;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_auth_result;
    }

    @Override
    protected void initView() {
        mToolbarView.setTitleText(face_auth);
        mToolbarView.setHiddenRightView();
    }

    @Override
    protected void loadData() {
        Intent intent = getIntent();
        if (intent != null) {
            AuthResultBean authResultBean = (AuthResultBean) intent.getSerializableExtra("A_LI_AUTH_RESULT_KEY");
            if (authResultBean != null) {
                int state = authResultBean.getState();
                // 1 is passed; otherwise the server's conclusions say why not.
                TextView result = findViewById(R.id.tv_auth_result);
                // States outside 0 to 3, or a missing intent or bean, leave the result text as the
                // layout defines it.
                switch (state) {
                    case 0:
                        result.setText(authResultBean.getConclusions());
                        break;
                    case 1:
                        result.setText(R.string.auth_success_by_ali);
                        break;
                    case 2:
                        result.setText(authResultBean.getConclusions());
                        break;
                    case 3:
                        result.setText(authResultBean.getConclusions());
                        break;

                }
            }
        }

    }


    @OnClick(R.id.tv_commit)
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_commit) {
            Intent intent = getIntent();
            if (intent != null) {
                // A missing extra reads as 0, which falls to the last branch.
                int type = intent.getIntExtra("FACE_AUTH", 0);
                // Type 1 just closes this screen to return to the caller; 2 opens OutRentActivity;
                // any other value, including 0, opens AuthActivity. Each path finishes this
                // activity so it is not left on the back stack.
                if (type == 1) {
                    this.finish();
                } else if (type == 2) {
                    Intent next = new Intent(mActivity, OutRentActivity.class);
                    startActivity(next);
                    this.finish();
                } else {
                    Intent next = new Intent(mActivity, AuthActivity.class);
                    startActivity(next);
                    this.finish();
                }
            } else {
                Intent next = new Intent(mActivity, AuthActivity.class);
                startActivity(next);
                this.finish();
            }
        }
    }
}
