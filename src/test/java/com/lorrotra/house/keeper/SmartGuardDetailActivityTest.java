/*
 * Tests the smart guard detail screen: opening a large guard remotely, removing face access,
 * setting and deleting a small guard's long password, and deleting an expired temporary password.
 * open builds the detail activity with the same four extras the guard list sends, and waits until
 * the serial number shows. tempRow finds a temporary password row by its name. Both helpers are
 * also used by the temporary password screen tests. Each test checks the screen first and then the
 * fake server's stored records.
 */
package com.lorrotra.house.keeper;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.lorrotra.house.keeper.ui.activity.SmartGuardDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static com.lorrotra.house.keeper.HouseInfoActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class SmartGuardDetailActivityTest extends AppTestBase {

    /** A guard of building 5001 as the guard list opens it, once its detail has loaded. */
    static SmartGuardDetailActivity open(int rkeId, String name) {
        // Building key 5001 and room uid zg-5001 match the extras the guard list sends for this
        // building, so only the guard id and name vary between callers.
        SmartGuardDetailActivity detail = Robolectric.buildActivity(SmartGuardDetailActivity.class, new Intent()
                .putExtra("SMART_GUARD_ID", rkeId).putExtra("SMART_GUARD_FLOOR", "枫林苑5幢-" + name)
                .putExtra("STORIED_BUILDING_KEY", 5001).putExtra("ROOM_UID", "zg-5001")).setup().get();
        // A non-empty serial number marks the end of the detail load, so callers can read the
        // screen as soon as this returns.
        waitUntil(() -> text(detail.getWindow().getDecorView(), R.id.tv_series_no).length() > 0);
        return detail;
    }

    /** The temporary password row that shows that name, or null. */
    static View tempRow(SmartGuardDetailActivity detail, String name) {
        // The rows are plain children of a LinearLayout, so every row is present, unlike
        // RecyclerView rows, which exist only while laid out.
        LinearLayout rows = detail.findViewById(R.id.ll_temp_list);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (name.equals(text(rows.getChildAt(i), R.id.tv_temp_name))) {
                return rows.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void showsTheGuardAndOpensItRemotely() throws Exception {
        login();
        SmartGuardDetailActivity detail = open(5401, "5幢大门");
        View root = detail.getWindow().getDecorView();
        assertEquals("ZG5401", text(root, R.id.tv_series_no));
        assertEquals("大屏门禁", text(root, R.id.tv_guard_type));
        assertEquals("已录入", text(root, R.id.tv_face));
        // Guard 5401 shows no temporary password section, while guard 5402 in later tests has one,
        // so the section depends on which guard is loaded.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_temp_section).getVisibility());

        click(detail.findViewById(R.id.tv_open_guard));
        waitUntil(() -> "开门成功".equals(ShadowToast.getTextOfLatestToast()));
        // The stored lock order for this guard is marked opened, which shows the request reached
        // the fake server and did not only raise the toast.
        assertTrue(server.store().find("lockOrders", "rkeId", 5401).get("opened").getAsBoolean());
    }

    @Test
    public void removesFaceAccess() throws Exception {
        login();
        SmartGuardDetailActivity detail = open(5401, "5幢大门");
        click(detail.findViewById(R.id.tv_delete_face));
        // The face label changing back is the signal that the delete request has completed.
        waitUntil(() -> "未设置".equals(text(detail.getWindow().getDecorView(), R.id.tv_face)));
        assertEquals(View.GONE, detail.findViewById(R.id.tv_delete_face).getVisibility());
        assertNull(server.store().find("guardKeys", "id", 5502));
    }

    @Test
    public void setsAndDeletesASmallGuardsLongPassword() throws Exception {
        login();
        SmartGuardDetailActivity detail = open(5402, "5幢侧门");
        View root = detail.getWindow().getDecorView();
        assertEquals("未设置", text(root, R.id.tv_long_password));
        click(detail.findViewById(R.id.tv_long_password_action));
        // The action label switches between its set and delete texts, so waiting on it marks each
        // request as done before the password is read.
        waitUntil(() -> "删除".equals(text(root, R.id.tv_long_password_action)));
        String pwd = text(root, R.id.tv_long_password);
        // The shown password must equal the stored key's pwd, so the screen displays what the
        // server kept.
        assertEquals(pwd, server.store().find("guardKeys", "kind", "pwd").get("pwd").getAsString());

        click(detail.findViewById(R.id.tv_long_password_action));
        waitUntil(() -> "设置".equals(text(root, R.id.tv_long_password_action)));
        assertEquals("未设置", text(root, R.id.tv_long_password));
        assertNull(server.store().find("guardKeys", "kind", "pwd"));
    }

    @Test
    public void deletesATemporaryPassword() throws Exception {
        login();
        SmartGuardDetailActivity detail = open(5402, "5幢侧门");
        // One row is active and one is expired, so the deletion below can be checked against a row
        // that must remain.
        assertEquals("生效中", text(tempRow(detail, "保洁阿姨"), R.id.tv_temp_status));
        assertEquals("已失效", text(tempRow(detail, "维修师傅"), R.id.tv_temp_status));

        click(tempRow(detail, "维修师傅").findViewById(R.id.tv_temp_delete));
        waitUntil(() -> tempRow(detail, "维修师傅") == null);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertNull(server.store().find("guardKeys", "id", 5505));
        // The other key is still stored with its name, which shows that only the tapped row was
        // deleted.
        assertEquals("保洁阿姨", server.store().find("guardKeys", "id", 5504).get("nickName").getAsString());
    }
}
