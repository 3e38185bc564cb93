/*
 * Walks the room photo editor from end to end. It opens from the house details' editor button and
 * loads the room's photos from the stub server. It then uploads a picked picture, renames one
 * photo, deletes another and saves. Finally it checks both the server's stored image list and the
 * details screen's pager after that screen resumes. The details controller stays alive throughout,
 * so its reload on resume can be observed.
 */
package com.lorrotra.house.keeper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.lorrotra.house.keeper.ui.activity.AddPhotoActivity;
import com.lorrotra.house.keeper.ui.activity.HouseInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import static com.lorrotra.house.keeper.HouseInfoActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AddPhotoActivityTest extends AppTestBase {

    @Test
    public void addsRenamesAndRemovesPhotosAndTheDetailsShowThem() throws Exception {
        login();
        ActivityController<HouseInfoActivity> controller = HouseInfoActivityTest.details();
        click(controller.get().findViewById(R.id.tv_editor));
        AddPhotoActivity photos = Robolectric.buildActivity(AddPhotoActivity.class,
                shadowOf(controller.get()).getNextStartedActivity()).setup().get();
        RecyclerView grid = photos.findViewById(R.id.recyclerView);
        // Three tiles: the room's two seed photos followed by the add tile, which is why the add
        // tile is at index 2.
        waitUntil(() -> grid.getChildCount() == 3);

        // The add tile opens the system picker; a picked picture is uploaded and shown.
        click(grid.getChildAt(2).findViewById(R.id.iv_item));
        Intent chooser = shadowOf(photos).getNextStartedActivityForResult().intent;
        // The started intent is a chooser wrapping the GET_CONTENT request, so the action is read
        // from its EXTRA_INTENT.
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        File picture = new File(photos.getCacheDir(), "balcony.jpg");
        // A real JPEG file is written so the upload has bytes to read; ImageIO runs on the host
        // JVM, outside Android.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", picture);
        shadowOf(photos).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        waitUntil(() -> grid.getChildCount() == 4);
        // The upload gets a default name and is inserted before the add tile, which moves to index
        // 3.
        assertEquals("照片1", text(grid.getChildAt(2), R.id.tv_photo_name));

        click(grid.getChildAt(0).findViewById(R.id.tv_photo_name));
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.et_photo_name)).setText("南向客厅");
        click(rename.findViewById(R.id.btn_commit));
        // Index 1 is now the second seed photo. Deleting it leaves the renamed photo and the
        // upload, so the server keeps 2 images, the upload served with id 9003.
        click(grid.getChildAt(1).findViewById(R.id.iv_delete));
        click(photos.findViewById(R.id.tv_save));
        waitUntil(photos::isFinishing);

        JsonArray images = server.store().find("rooms", "roomId", 9001).getAsJsonArray("images");
        assertEquals(2, images.size());
        assertEquals("南向客厅", images.get(0).getAsJsonObject().get("imgTitle").getAsString());
        assertEquals("照片1", images.get(1).getAsJsonObject().get("imgTitle").getAsString());
        assertTrue(images.get(1).getAsJsonObject().get("url").getAsString().endsWith("roomImg/photo?id=9003"));
        // Pausing and resuming makes the details screen reload, so its pager then shows the saved
        // list; each page reads "position/total" followed by the title.
        controller.pause().resume();
        waitUntil(() -> "1/2  南向客厅".equals(HouseInfoActivityTest.page(controller.get(), 0)));
        assertEquals("2/2  照片1", HouseInfoActivityTest.page(controller.get(), 1));
    }
}
