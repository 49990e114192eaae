package com.orange.myorange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import org.robolectric.RuntimeEnvironment;
import com.orange.omnis.osk.universe.love.ui.ResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The resources that aapt builds: a holder's numeric id reaches its layout, and R reads a string. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void holderIdInflatesItsLayoutAndRReadsAString() {
        Context context = RuntimeEnvironment.getApplication();
        context.setTheme(R.style.AppTheme);

        // the holder's value (0x7f0c015d) is pinned in public.xml, so the generated R agrees with it
        assertEquals(0x7f0c015d, ResourceIds.layout.item_love_dashboard_card);
        assertEquals(ResourceIds.layout.item_love_dashboard_card, R.layout.item_love_dashboard_card);
        View card = LayoutInflater.from(context).inflate(ResourceIds.layout.item_love_dashboard_card, null);
        assertNotNull(card);
        assertEquals("item_love_dashboard_card", context.getResources().getResourceEntryName(ResourceIds.layout.item_love_dashboard_card));

        assertEquals("My Orange", context.getString(R.string.app_name));
    }
}
