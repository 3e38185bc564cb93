/*
 * Opens DataReportActivity and ElectronicSignActivity without extras or a login, and checks the
 * title each shows.
 */
package com.lorrotra.house.keeper;

import android.view.ViewGroup;
import android.widget.TextView;

import com.lorrotra.house.keeper.ui.activity.DataReportActivity;
import com.lorrotra.house.keeper.ui.activity.ElectronicSignActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static com.lorrotra.house.keeper.BillViews.text;
import static org.junit.Assert.assertEquals;

/** The two static pages that nothing in the app starts: they open with their title and text. */
public class DataReportActivityTest extends AppTestBase {

    @Test
    public void theDataReportAndElectronicSignPagesOpen() {
        DataReportActivity report = Robolectric.buildActivity(DataReportActivity.class).setup().get();
        assertEquals("数据报表", text(report.getWindow().getDecorView(), R.id.tv_title));
        ElectronicSignActivity sign = Robolectric.buildActivity(ElectronicSignActivity.class).setup().get();
        // The sign page's title is read as the first child of ll_total_content, which must be a
        // TextView for the cast to hold.
        TextView page = (TextView) ((ViewGroup) sign.findViewById(R.id.ll_total_content)).getChildAt(0);
        assertEquals("电子签约", page.getText().toString());
    }
}
