/*
 * Robolectric tests of OcrResultProAdapter over three rows. They check that each row shows its key
 * and value. They check that editing a value field writes back, so getDataList maps keys to
 * current values, with the later of two rows sharing a key winning. They check that setEditEnable
 * switches every value field. The helper view() builds the list lazily and runs pending
 * main-thread work before each lookup.
 */
package com.alrodor.identity.ocr.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrodor.identity.ocr.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class OcrResultProAdapterTest {

    /**
     * Rows 0 and 2 share the key "name", so the map from getDataList holds two entries, not three.
     */
    private final List<ItemBean> items = Arrays.asList(item("name", "Ann"), item("id", "1"), item("name", "Bob"));
    private final OcrResultProAdapter adapter = new OcrResultProAdapter(items);
    private RecyclerView list;

    private static ItemBean item(String key, String value) {
        ItemBean item = new ItemBean();
        item.key = key;
        item.value = value;
        return item;
    }

    /**
     * Creates the activity and list only on the first call. The row argument is a child index,
     * which equals the adapter position only while no row is scrolled off.
     */
    private TextView view(int row, int id) {
        if (list == null) {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            list = new RecyclerView(activity);
            list.setLayoutManager(new LinearLayoutManager(activity));
            list.setAdapter(adapter);
            activity.setContentView(list);
        }
        // Runs queued main-thread work so the list has laid out and bound its children before
        // getChildAt reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return list.getChildAt(row).findViewById(id);
    }

    @Test
    public void showsKeyAndValueOfEachItem() {
        for (int row = 0; row < items.size(); row++) {
            assertEquals(items.get(row).key, view(row, R.id.identity_ocr_title_view).getText().toString());
            assertEquals(items.get(row).value, view(row, R.id.identity_ocr_result_page_id_value).getText().toString());
        }
    }

    @Test
    public void typingWritesBackAndLaterDuplicateKeyWins() {
        // setText fires the field's text-change listeners just as typing would.
        view(1, R.id.identity_ocr_result_page_id_value).setText("42");

        Map<String, Object> expected = new HashMap<>();
        // "Bob", not "Ann": the later row with key "name" overwrites the earlier one.
        expected.put("name", "Bob");
        expected.put("id", "42");
        assertEquals(expected, adapter.getDataList());
    }

    @Test
    public void setEditEnableSwitchesEveryField() {
        for (boolean enabled : new boolean[]{true, false, true}) {
            // On the first pass the list is not built yet, so that pass asserts the default
            // enabled state. Later passes set false, then true, each before asserting.
            if (list != null) {
                adapter.setEditEnable(enabled);
            }
            for (int row = 0; row < items.size(); row++) {
                assertEquals(enabled, view(row, R.id.identity_ocr_result_page_id_value).isEnabled());
            }
        }
    }
}
