package com.lorrotra.house.keeper.ui.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

import com.lorrotra.house.keeper.ApiConfig;
import com.lorrotra.house.keeper.BaseActivity;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.utils.ToastUtil;

/**
 * Points the app at a server (debug builds; a long press on the password login's logo): writes
 * the preferences that ApiConfig reads once, BASE_URL, BASE_URL_BY_PHP, MELECTSIGN and ALIAS_ID
 * (prefs file new_citizens). They take effect on the next start; an empty field goes back to the
 * built-in value.
 */
public class SelectConfigActivity extends BaseActivity {

    private static final String[] KEYS = {"BASE_URL", "BASE_URL_BY_PHP", "MELECTSIGN", "ALIAS_ID"};
    /**
     * Read from ApiConfig when this class loads. The form shows the values in effect, not ones
     * saved since the last start.
     */
    private static final String[] IN_USE = {ApiConfig.BASE_URL, ApiConfig.BASE_URL_BY_PHP, ApiConfig.MELECTSIGN, ApiConfig.ALIAS_ID};
    private EditText[] fields;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_select_config;
    }

    @Override
    protected void initView() {
        mToolbarView.setTitleText(getString(R.string.start_server_config));
        mToolbarView.setHiddenRightView();
        // Order must match KEYS; fields[i] is stored under KEYS[i].
        fields = new EditText[]{findViewById(R.id.et_base_url), findViewById(R.id.et_base_url_by_php),
                findViewById(R.id.et_melectsign), findViewById(R.id.et_alias_id)};
        findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    @Override
    protected void loadData() {
        for (int i = 0; i < KEYS.length; i++) {
            fields[i].setText(IN_USE[i]);
        }
    }

    private void save() {
        SharedPreferences.Editor editor = getSharedPreferences("new_citizens", Context.MODE_PRIVATE).edit();
        for (int i = 0; i < KEYS.length; i++) {
            // Trimmed, so a field holding only spaces counts as empty and removes the key.
            String value = fields[i].getText().toString().trim();
            if (value.isEmpty()) {
                editor.remove(KEYS[i]);
            } else {
                editor.putString(KEYS[i], value);
            }
        }
        // Written synchronously, so the values are on disk before the screen closes; the boolean
        // result is ignored.
        editor.commit();
        ToastUtil.showToastCenter(mActivity, getString(R.string.start_config_saved));
        finish();
    }
}
