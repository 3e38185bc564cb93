/*
 * Tests the feedback screen. A logged-in submit stores a suggestion of the chosen type, shows a
 * toast and closes the screen. The submit button stays disabled below ten characters of content.
 * Without a session, the server's refusal is shown as a toast, the form stays open and nothing is
 * stored.
 */
package com.lorrotra.house.keeper;

import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lorrotra.house.keeper.ui.activity.OpinionFeedbackActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class OpinionFeedbackActivityTest extends AppTestBase {

    @Test
    public void sendsFeedbackOfTheChosenType() throws Exception {
        login();
        OpinionFeedbackActivity activity = Robolectric.buildActivity(OpinionFeedbackActivity.class).setup().get();
        // The option chosen here is stored as type 4, as asserted below.
        click(activity.findViewById(R.id.tv_abnormal_situation));
        ((EditText) activity.findViewById(R.id.et_feedback_content)).setText("开门记录里少了昨天晚上的一条");
        // The counter counts characters: the text typed has 14 characters, against a limit of 200.
        assertEquals("14/200", ((TextView) activity.findViewById(R.id.tv_comment_number)).getText().toString());
        click(activity.findViewById(R.id.tv_submit));

        waitUntil(activity::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JsonObject stored = server.store().list("suggestions").get(0).getAsJsonObject();
        assertEquals(4, stored.get("type").getAsInt());
        assertEquals("开门记录里少了昨天晚上的一条", stored.get("content").getAsString());
    }

    @Test
    public void submitIsOffBelowTenCharacters() {
        OpinionFeedbackActivity activity = Robolectric.buildActivity(OpinionFeedbackActivity.class).setup().get();
        TextView submit = activity.findViewById(R.id.tv_submit);
        EditText content = activity.findViewById(R.id.et_feedback_content);
        assertFalse(submit.isEnabled());
        // Ten characters is the threshold. The check runs on every change, so dropping back to
        // nine disables the button again.
        content.setText("一二三四五六七八九十");
        assertTrue(submit.isEnabled());
        content.setText("一二三四五六七八九");
        assertFalse(submit.isEnabled());
    }

    @Test
    public void withoutASessionTheServerRefusesAndTheFormStays() {
        // No login() here, so the request goes out without a session.
        OpinionFeedbackActivity activity = Robolectric.buildActivity(OpinionFeedbackActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_feedback_content)).setText("希望增加按楼栋导出账单的功能");
        click(activity.findViewById(R.id.tv_submit));

        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals(0, server.store().list("suggestions").size());
    }
}
