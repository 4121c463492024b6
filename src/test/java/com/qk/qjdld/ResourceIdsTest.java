/*
 * Walks every nested resource-type class of each listed R class by reflection. For each public
 * constant, it checks that the id resolves through the app's Resources to a resource in the app
 * package, with a type and an entry name that match the nested class and the field.
 */
package com.qk.qjdld;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

    @Test
    public void everyConstantOfEachRClassResolvesToItsOwnResource() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        Class<?>[] rClasses = {
            com.qk.qjdld.R.class,
            com.qk.qjdld.resources.R.class,
            com.zenbevio.purchasing.R.class,
            com.zenbevio.purchasing.googleplay.R.class,
            com.android.vending.billing.R.class,
        };
        for (Class<?> r : rClasses) {
            for (Class<?> type : r.getDeclaredClasses()) {
                for (Field field : type.getFields()) {
                    // Passing null works because R constants are static.
                    int id = field.getInt(null);
                    String where = r.getName() + "." + type.getSimpleName() + "." + field.getName();
                    // Every id, even one from a library R class, must belong to com.qk.qjdld; the
                    // message names the failing constant.
                    assertEquals(where, "com.qk.qjdld", resources.getResourcePackageName(id));
                    assertEquals(where, type.getSimpleName(), resources.getResourceTypeName(id));
                    assertEquals(where, field.getName(),
                            resources.getResourceEntryName(id).replace('.', '_'));
                }
            }
        }
    }
}
