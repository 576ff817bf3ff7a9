/*
 * Checks two independent markers kept by the promotion controller. Creating the order marker makes
 * a newly built controller report it too, so the mark outlives the instance that set it. The sale
 * marker stays unset until it is created on its own.
 */
package com.velmevan.lovetaste.presenter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ISPromotionStoreControllerTest {

    @Test
    public void anOrderMarksThePromotionKitchenAndASecondIsRefused() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ISPromotionStoreController controller = new ISPromotionStoreController(app);
        assertFalse(controller.IsOrdersEnd());
        assertFalse(controller.IsOrdersSaleEnd());

        controller.CreateOrdersEnd();
        // A second instance is built so the check reads the stored marker, not state held in the
        // first controller.
        assertTrue("a later order at a promotion kitchen is refused", new ISPromotionStoreController(app).IsOrdersEnd());
        assertFalse("the sale marker is separate", controller.IsOrdersSaleEnd());

        controller.CreateOrdersSaleEnd();
        assertTrue(controller.IsOrdersSaleEnd());
    }
}
