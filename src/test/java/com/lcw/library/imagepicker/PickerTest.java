package com.lcw.library.imagepicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.lcw.library.imagepicker.activity.ImagePickerActivity;
import com.lcw.library.imagepicker.glide.GlideLoader;
import com.tg.lazy.util.AppUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the picker needs none of the app's start-up
public class PickerTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void listsImagesOnlyAndPostsThePickUpToMaxCount() throws Exception {
        File newer = new File(tmp.newFolder("DCIM"), "a.jpg");
        File older = new File(tmp.newFolder("DCIM", "sub"), "b.PNG");
        assertTrue(newer.createNewFile() && older.createNewFile() && new File(tmp.getRoot(), "DCIM/c.txt").createNewFile());
        older.setLastModified(newer.lastModified() - 60_000);
        ImagePicker.getInstance().setTitle("t").setSelectType(-3).setMaxCount(1).setSingleType(true)
                .setImageLoader(new GlideLoader(false)).setScanPaths(Collections.singletonList(tmp.getRoot() + "/DCIM"));

        ImagePickerActivity activity = Robolectric.buildActivity(ImagePickerActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.picker_list);
        assertEquals(2, list.getAdapter().getItemCount());
        list.getChildAt(0).performClick();
        list.getChildAt(1).performClick(); // past the max count of 1: refused
        activity.findViewById(R.id.picker_confirm).performClick();

        assertEquals(Collections.singletonList(newer.getPath()), AppUtils.cacheValues().getValue("choose_file_result", null));
        assertTrue(activity.isFinishing());
    }
}
