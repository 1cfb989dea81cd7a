/*
 * Checks under Robolectric that the app's generated resource ids, resource values and manifest
 * entries agree. Both tests read through one Application from the Robolectric runtime, so they
 * need no activity and no order between them. The first walks every nested class of R by
 * reflection; the second reads the parsed manifest through ApplicationInfo and PackageManager.
 */
package top.geo.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.util.TypedValue;
import java.lang.reflect.Field;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * JUnit builds a fresh test instance for each test method, so each test gets this field anew.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdInRNamesItsOwnResource() throws Exception {
        Resources res = app.getResources();
        // Each nested class of R stands for one resource type, and its simple name must match the
        // type name the framework reports for every id it holds.
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // getInt with a null receiver reads the static int constant.
                int id = field.getInt(null);
                assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
                assertEquals(field.getName(), res.getResourceEntryName(id));
            }
        }
        assertEquals("Geo", res.getString(R.string.app_name));
        assertArrayEquals(new String[] {"Albania,355", "Argentina,54", "Australia,61"},
                res.getStringArray(R.array.smssdk_country_group_a));
        // An empty array resource must give a zero-length array rather than null.
        assertEquals(0, res.getStringArray(R.array.smssdk_country_group_x).length);
        assertNotNull(res.getDrawable(R.drawable.uz_icon, null));
        Resources.Theme theme = res.newTheme();
        // Resolving colorPrimary afterwards proves that AppTheme or a style it inherits supplies
        // that attribute.
        theme.applyStyle(R.style.AppTheme, true);
        assertTrue(theme.resolveAttribute(android.R.attr.colorPrimary, new TypedValue(), true));
    }

    @Test
    public void manifestGivesLabelIconThemeAndPermission() throws Exception {
        ApplicationInfo info = app.getApplicationInfo();
        assertEquals(R.string.app_name, info.labelRes);
        assertEquals(R.drawable.uz_icon, info.icon);
        assertEquals(R.style.AppTheme, info.theme);
        String[] requested = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        assertTrue(Arrays.asList(requested).contains(Manifest.permission.INTERACT_ACROSS_USERS_FULL));
        // The app's generated Manifest constant must hold the platform's string, so the contains
        // check above tests the real permission name.
        assertEquals(android.Manifest.permission.INTERACT_ACROSS_USERS_FULL,
                Manifest.permission.INTERACT_ACROSS_USERS_FULL);
    }
}
