package com.weavey.loading.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoadingLayoutTest {
    private int reloads;

    @Test
    public void showsTheContentOrOneStatePageAndReloadsFromErrorAndNoNetwork() {
        Context context = RuntimeEnvironment.getApplication();
        LoadingLayout layout = new LoadingLayout(context);
        View content = new View(context);
        layout.addView(content);
        TextView page = (TextView) layout.getChildAt(0);
        layout.setOnReloadListener(v -> reloads++);
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals(View.GONE, page.getVisibility());

        String[] texts = {"暂无数据", "加载失败，点击重试", "网络连接失败，点击重试"};
        for (int status = LoadingLayout.Empty; status <= LoadingLayout.No_Network; status++) {
            layout.setStatus(status);
            assertEquals(View.GONE, content.getVisibility());
            assertEquals(View.VISIBLE, page.getVisibility());
            assertEquals(texts[status - 1], page.getText().toString());
            page.performClick();
        }
        assertEquals("Empty does not reload", 2, reloads);
        assertNotNull("the no-network image", page.getCompoundDrawables()[1]);

        layout.setStatus(LoadingLayout.Success);
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals(View.GONE, page.getVisibility());
        assertNull(page.getCompoundDrawables()[1]);
    }
}
