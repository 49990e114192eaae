package com.orange.omnis.ui.binding;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The accessibility visibility adapter called as a layout's binding calls it when the layout sets
 * only some of its attributes, here without a font-size limit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewBindingAdapterTest {

    @Test
    public void a11yVisibilityWithoutAFontSizeLimitFollowsVisibleIf() {
        View view = new View(ApplicationProvider.getApplicationContext());
        ViewBindingAdapter.changeVisibility(view, null, null, false);
        assertEquals(View.GONE, view.getVisibility());
        ViewBindingAdapter.changeVisibility(view, null, null, true);
        assertEquals(View.VISIBLE, view.getVisibility());
    }
}
