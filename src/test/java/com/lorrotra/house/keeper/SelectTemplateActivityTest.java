/*
 * Opens the template picker for building 15102 and checks which template is marked as current and
 * which carries the default label. A tap on the row body opens a web preview of the template. A
 * tap on the select area returns the chosen template to the caller and closes the picker. Rows are
 * found by title, so the checks do not depend on their order.
 */
package com.lorrotra.house.keeper;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorrotra.house.keeper.model.contract.ContractTemplateBean;
import com.lorrotra.house.keeper.ui.activity.SelectTemplateActivity;
import com.lorrotra.house.keeper.ui.activity.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static com.lorrotra.house.keeper.BillViews.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SelectTemplateActivityTest extends AppTestBase {

    @Test
    public void previewsATemplateAndReturnsThePickedOne() throws Exception {
        login();
        SelectTemplateActivity screen = Robolectric.buildActivity(SelectTemplateActivity.class,
                new Intent().putExtra("BUILD_ID", 15102)).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Both templates must be laid out before rows are looked up by title.
        waitUntil(() -> list.getChildCount() == 2);
        View current = row(list, R.id.tv_title, "短租合同");
        View standard = row(list, R.id.tv_title, "住宅租赁合同");
        // The template in use shows the selected mark. The other keeps the space INVISIBLE rather
        // than GONE, and it shows the default label.
        assertEquals(View.VISIBLE, current.findViewById(R.id.iv_selected).getVisibility());
        assertEquals(View.INVISIBLE, standard.findViewById(R.id.iv_selected).getVisibility());
        assertEquals(View.VISIBLE, standard.findViewById(R.id.tv_default_template).getVisibility());

        // The row body opens a preview, while ll_selected, tapped below, picks the template.
        click(standard.findViewById(R.id.ll_item));
        Intent preview = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), preview.getComponent().getClassName());
        // The preview url ends with the template id 15101 as a query parameter, so the standard
        // template's id reaches the web page.
        assertTrue(preview.getStringExtra("WEB_URL").endsWith("housekeep/contract_template.html?templateId=15101"));

        click(standard.findViewById(R.id.ll_selected));
        // RESPONSE_CODE is the result code set by the picker itself, not RESULT_OK.
        assertEquals(SelectTemplateActivity.RESPONSE_CODE, shadowOf(screen).getResultCode());
        ContractTemplateBean picked = (ContractTemplateBean) shadowOf(screen).getResultIntent().getSerializableExtra("UPDATE_JSON_DATA");
        assertEquals(15101, picked.getTemplateId());
        // The returned name carries the "(默认)" suffix, so it differs from the row title the test
        // searched by.
        assertEquals("住宅租赁合同(默认)", picked.getTemplateName());
        assertTrue(screen.isFinishing());
    }
}
