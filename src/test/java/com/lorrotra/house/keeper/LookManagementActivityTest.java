/*
 * Exercises the two-tab viewing management screen. Tabs are found by their title text in the
 * indicator, and each tab's list through the RecyclerView of its fragment. On the password tab,
 * disabling the first entry after a confirm dialog updates the row and sets the stored status to
 * 0. Tapping the visits tab moves the pager to page 1, moves the highlight colour between the
 * titles and shows two visit records.
 */
package com.lorrotra.house.keeper;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorrotra.house.keeper.ui.activity.LookManagementActivity;
import com.lorrotra.house.keeper.ui.fragment.LookHouseRecordFragment;
import com.lorrotra.house.keeper.ui.fragment.PasswordManagementFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertEquals;

public class LookManagementActivityTest extends AppTestBase {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Returns the RecyclerView of the first attached fragment of the tab's class, and fails the
     * test if none is attached. That fragment must already have a view.
     */
    private static RecyclerView list(LookManagementActivity screen, Class<? extends Fragment> tab) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(fragment)) {
                return fragment.getView().findViewById(R.id.recyclerView);
            }
        }
        throw new AssertionError(tab.getSimpleName() + " not shown");
    }

    /** The tab title that shows the text. */
    private static TextView title(View view, String text) {
        // Depth-first search of the view tree. It returns the view itself if it is a TextView
        // showing exactly the text, else the first match among its children in order, or null when
        // nothing matches.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = title(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void listsThePasswordsDisablesOneAndShowsTheVisits() throws Exception {
        login();
        LookManagementActivity screen = Robolectric.buildActivity(LookManagementActivity.class).setup().get();
        View tabs = screen.findViewById(R.id.magic_indicator);
        // The selected tab title is drawn in #4c71ff; unselected titles use #8c8c92, as checked
        // after switching.
        assertEquals(Color.parseColor("#4c71ff"), title(tabs, "密码管理").getCurrentTextColor());

        RecyclerView passwords = list(screen, PasswordManagementFragment.class);
        waitUntil(() -> passwords.getChildCount() > 0);
        View newest = passwords.getChildAt(0);
        assertEquals("3048-1285", text(newest, R.id.tv_password));
        assertEquals("沈先生  无手机号", text(newest, R.id.tv_see_people));
        assertEquals("枫林苑1幢101", text(newest, R.id.tv_address));
        assertEquals("禁用", text(newest, R.id.tv_status));
        // Tapping the status label opens a confirm dialog; committing it sends the change, and the
        // row's label turns to 已禁用 once the reply arrives.
        click(newest.findViewById(R.id.tv_status));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_commit));
        waitUntil(() -> "已禁用".equals(text(passwords.getChildAt(0), R.id.tv_status)));
        // The server now holds status 0 for password 4611, the entry just disabled.
        assertEquals(0, server.store().find("viewingPasswords", "id", 4611).get("status").getAsInt());

        click(title(tabs, "看房记录"));
        assertEquals(1, ((ViewPager) screen.findViewById(R.id.view_pager)).getCurrentItem());
        assertEquals(Color.parseColor("#4c71ff"), title(tabs, "看房记录").getCurrentTextColor());
        assertEquals(Color.parseColor("#8c8c92"), title(tabs, "密码管理").getCurrentTextColor());
        RecyclerView visits = list(screen, LookHouseRecordFragment.class);
        waitUntil(() -> visits.getChildCount() == 2);
        View latest = visits.getChildAt(0);
        assertEquals("枫林苑1幢101", text(latest, R.id.tv_address));
        assertEquals("蒋女士", text(latest, R.id.tv_user_name));
        assertEquals("13900004610", text(latest, R.id.tv_phone_number));
        // The expected time is formatted here from the same epoch millis in the runner's default
        // time zone, so the check does not depend on the zone.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(1780300800000L)),
                text(latest, R.id.tv_time));
    }
}
