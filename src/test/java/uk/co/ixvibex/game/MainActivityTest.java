/*
 * Runs the real activity under Robolectric and reaches its plugins through the bridge's call, as
 * web code would. Each test first sets shadow package-manager state (install source, signing info)
 * and then checks the JSObject that the plugin resolved.
 */
package uk.co.ixvibex.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import com.getcapacitor.JSObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final Signature OLD = new Signature("0a");
    private static final Signature NEW = new Signature("0b");
    // SHA-256 of NEW's one byte.
    private static final String CURRENT = "e7cf46a078fed4fafd0b5e3aff144802b853f8ae459a4f0c14add3314b7cc3a6";

    /**
     * JUnit makes a new instance for each test, so every test gets a freshly created activity;
     * setup() runs onCreate, which registers the plugins.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private JSObject installInfo(Signature[] signers, Signature[] history) throws Exception {
        SigningInfo info = new SigningInfo();
        shadowOf(info).setSignatures(signers);
        shadowOf(info).setPastSigningCertificates(history);
        // Writes the signing info into the package's stored PackageInfo, so it must be done before
        // the call that reads it.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).signingInfo = info;
        return activity.call("InstallInfo", "get");
    }

    @Test
    @Config(fontScale = 1.3f)
    public void textSizeGivesFontScale() throws Exception {
        // The delta is needed because 1.3f widened to a double is about 1.29999995, not 1.3.
        assertEquals(1.3, activity.call("TextSize", "get").getDouble("scale"), 1e-6);
    }

    @Test
    public void oneSignerGivesLastOfHistory() throws Exception {
        shadowOf(activity.getPackageManager()).setInstallSourceInfo(activity.getPackageName(), null, "store");
        // With one signer, the expected digest is that of NEW, the last entry of the history {OLD,
        // NEW}.
        JSObject result = installInfo(new Signature[] {NEW}, new Signature[] {OLD, NEW});
        assertEquals("store", result.getString("installer"));
        assertEquals(CURRENT, result.getString("signer"));
    }

    @Test
    public void severalSignersGiveLastOne() throws Exception {
        // With no history and signers {OLD, NEW}, the expected digest is still that of NEW, the
        // last signer.
        assertEquals(CURRENT, installInfo(new Signature[] {OLD, NEW}, null).getString("signer"));
    }

    @Test
    public void nothingKnownGivesNulls() throws Exception {
        // No install source or signing info is set here.
        JSObject result = activity.call("InstallInfo", "get");
        assertTrue(result.isNull("installer") && result.isNull("signer"));
    }
}
