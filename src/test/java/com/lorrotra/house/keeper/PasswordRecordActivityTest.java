/*
 * Loads the password record list and checks the newest row. It checks that tapping that row starts
 * PasswordDetailActivity with its id. It then scrolls to the end to load a second page.
 */
package com.lorrotra.house.keeper;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lorrotra.house.keeper.ui.activity.PasswordDetailActivity;
import com.lorrotra.house.keeper.ui.activity.PasswordRecordActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import com.chad.library.adapter.base.BaseQuickAdapter;

import static org.robolectric.Shadows.shadowOf;

public class PasswordRecordActivityTest extends AppTestBase {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void pagesThroughThePasswordsAndOpensOne() throws Exception {
        login();
        PasswordRecordActivity records = Robolectric.buildActivity(PasswordRecordActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.password_record_list);
        // The first page must bring in at least ten records before rows are read.
        waitUntil(() -> list.getAdapter().getItemCount() >= 10);
        View newest = list.getChildAt(0);
        assertEquals("沈先生", text(newest, R.id.tv_visitor));
        assertEquals("枫林苑1幢101", text(newest, R.id.tv_house_name));
        assertEquals("生效中", text(newest, R.id.tv_status));

        click(newest);
        // getNextStartedActivity hands back the intent without launching the next screen.
        Intent next = shadowOf(records).getNextStartedActivity();
        assertEquals(PasswordDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(4611, next.getIntExtra("PASSWORD_ID", 0));

        // Scrolling to position 10 triggers loading the next page. The data then reaches exactly
        // 11, so that page adds one record. The second scroll lays out the new row, so that its
        // view holder exists.
        list.scrollToPosition(10);
        waitUntil(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 11);
        list.scrollToPosition(10);
        waitUntil(() -> list.findViewHolderForAdapterPosition(10) != null);
        assertEquals("周先生", text(list.findViewHolderForAdapterPosition(10).itemView, R.id.tv_visitor));
    }
}
