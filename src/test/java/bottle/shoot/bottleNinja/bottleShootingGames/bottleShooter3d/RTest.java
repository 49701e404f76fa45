/*
 * Robolectric tests check that the app's generated resource IDs resolve to the expected resources.
 * They cover a dialog layout's views, banner ad styleable attributes, the manifest's label, icon,
 * banner and metadata, string values, theme window flags and an XML paths document. Every test
 * reads through the one application context field, and no test depends on another running first.
 */
package bottle.shoot.bottleNinja.bottleShootingGames.bottleShooter3d;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.pm.*;
import android.content.res.*;
import android.view.*;
import android.widget.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    /**
     * Resources, inflation and the package manager all come from this Robolectric application
     * context.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void ratingDialogHoldsItsViews() {
        // With a null parent no root layout params apply, and only the child view types are
        // asserted.
        View dialog = LayoutInflater.from(context).inflate(R.layout.rating_dialog, null);
        assertTrue(dialog.findViewById(R.id.textView) instanceof TextView);
        assertTrue(dialog.findViewById(R.id.ratingBar) instanceof RatingBar);
    }

    @Test
    public void bannerAttributesReadBack() {
        // The three attributes get plain values "a", "b" and "c", so the concatenated read equals
        // "abc" only when each styleable index maps to its own attribute.
        TypedArray a = context.obtainStyledAttributes(Robolectric.buildAttributeSet().addAttribute(R.attr.adSize, "a")
                .addAttribute(R.attr.adSizes, "b").addAttribute(R.attr.adUnitId, "c").build(), R.styleable.AdsAttrs);
        assertEquals("abc", a.getString(R.styleable.AdsAttrs_adSize) + a.getString(R.styleable.AdsAttrs_adSizes)
                + a.getString(R.styleable.AdsAttrs_adUnitId));
    }

    @Test
    public void appIdentity() throws Exception {
        PackageManager pm = context.getPackageManager();
        ApplicationInfo info = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        assertEquals(context.getString(R.string.app_name), info.loadLabel(pm).toString());
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(R.drawable.app_banner, info.banner);
        // The manifest metadata entry must hold the same number as the integer resource.
        assertEquals(context.getResources().getInteger(R.integer.google_play_services_version),
                info.metaData.getInt("com.google.android.gms.version"));
        assertNotNull(context.getDrawable(R.drawable.app_icon));
        assertNotNull(context.getDrawable(R.drawable.app_banner));
    }

    @Test
    public void eachTextIsItsOwn() {
        int[] texts = {R.string.s1, R.string.s2, R.string.s3, R.string.s4, R.string.s5, R.string.s6};
        for (int i = 0; i < texts.length; i++) {
            // Index i starts at 0, so s1 must read "Text 1" and s6 "Text 6".
            assertEquals("Text " + (i + 1), context.getString(texts[i]));
        }
        assertEquals("Unknown issue", context.getString(R.string.common_google_play_services_unknown_issue));
    }

    @Test
    public void themesCarryTheirParentsFlags() {
        // The order is windowNoTitle, windowFullscreen, windowIsTranslucent, matching the array in
        // flags.
        assertEquals("true true false", flags(R.style.UnityThemeSelector));
        assertEquals("true true false", flags(R.style.VrActivityTheme));
        assertEquals("true false true", flags(R.style.Theme_IAPTheme));
    }

    private String flags(int theme) {
        TypedArray a = new ContextThemeWrapper(context, theme).obtainStyledAttributes(new int[] {
            android.R.attr.windowNoTitle, android.R.attr.windowFullscreen, android.R.attr.windowIsTranslucent});
        // An unset attribute reads as the default false.
        return a.getBoolean(0, false) + " " + a.getBoolean(1, false) + " " + a.getBoolean(2, false);
    }

    @Test
    public void filePathsParse() throws Exception {
        XmlResourceParser xml = context.getResources().getXml(R.xml.file_paths);
        // next() leaves START_DOCUMENT so nextTag reaches the root "paths" element, and the second
        // nextTag reaches its first child.
        xml.next();
        xml.nextTag();
        assertEquals("paths", xml.getName());
        xml.nextTag();
        assertEquals(".", xml.getAttributeValue(null, "path"));
    }
}
