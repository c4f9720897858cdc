/*
 * Checks, under Robolectric, that the packaged manifest and resources match what the build
 * declares: package, version, label, icon and theme, then the push drawables and the translucency
 * of two themes. Each test reads the one application instance Robolectric builds from the merged
 * manifest.
 */
package com.dalvetra.ycd.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app as Robolectric starts it from its manifest and packaged resources. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void startsFromItsManifest() throws Exception {
    // The package and version values are compared with BuildConfig, so a manifest that drifts from
    // the build config fails here.
    assertEquals(BuildConfig.APPLICATION_ID, app.getPackageName());
    PackageManager pm = app.getPackageManager();
    PackageInfo info = pm.getPackageInfo(app.getPackageName(), 0);
    assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
    assertEquals(BuildConfig.VERSION_NAME, info.versionName);
    ApplicationInfo appInfo = app.getApplicationInfo();
    assertEquals("Security", app.getString(R.string.app_name));
    // The label is resolved through the package manager, so it must point at the same string as
    // app_name.
    assertEquals("Security", appInfo.loadLabel(pm).toString());
    assertEquals(R.drawable.icon, appInfo.icon);
    assertEquals(R.style.DCloudActivityTheme, appInfo.theme);
  }

  @Test
  public void pushIconsResolveToDrawables() {
    Resources res = app.getResources();
    // Resolving the entry names confirms each id maps to the resource file of that name, not just
    // to some drawable.
    assertEquals("push", res.getResourceEntryName(R.drawable.push));
    assertEquals("push_small", res.getResourceEntryName(R.drawable.push_small));
    assertNotNull(app.getDrawable(R.drawable.push));
    assertNotNull(app.getDrawable(R.drawable.push_small));
  }

  @Test
  public void onlyTheTranslucentThemeIsTranslucent() {
    assertFalse(isTranslucent(R.style.DCloudActivityTheme));
    assertTrue(isTranslucent(R.style.DCloudTranslucentTheme));
  }

  /**
   * Applies the style to a fresh theme and reads windowIsTranslucent, with false as the default,
   * so a style that never sets the attribute counts as opaque.
   */
  private boolean isTranslucent(int style) {
    Resources.Theme theme = app.getResources().newTheme();
    theme.applyStyle(style, true);
    TypedArray a = theme.obtainStyledAttributes(new int[] {android.R.attr.windowIsTranslucent});
    try {
      return a.getBoolean(0, false);
    } finally {
      // Recycling in finally releases the TypedArray even when reading it throws.
      a.recycle();
    }
  }
}
