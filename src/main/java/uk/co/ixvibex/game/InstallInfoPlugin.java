/*
 * Exposes a Capacitor plugin named InstallInfo whose get call reports which package installed this
 * app and a SHA-256 fingerprint of its signing certificate. Each value is gathered in its own try
 * block, so a failure sets only that key to null and the call still resolves with both keys.
 */
package uk.co.ixvibex.game;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

import com.getcapacitor.JSObject;
import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;
import com.getcapacitor.annotation.CapacitorPlugin;

import java.security.MessageDigest;

@CapacitorPlugin(name = "InstallInfo")
public class InstallInfoPlugin extends Plugin {
    @PluginMethod
    public void get(PluginCall call) {
        JSObject result = new JSObject();
        String pkg = getContext().getPackageName();
        PackageManager pm = getContext().getPackageManager();

        // Installer
        try {
            String installer;
            // API 30 and later read the installer from InstallSourceInfo; older releases use
            // getInstallerPackageName.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                installer = pm.getInstallSourceInfo(pkg).getInstallingPackageName();
            } else {
                installer = pm.getInstallerPackageName(pkg);
            }
            result.put("installer", installer);
        } catch (Exception e) {
            result.put("installer", null);
        }

        // Signer (SHA-256 of latest signing cert)
        try {
            Signature[] sigs;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                PackageInfo pi = pm.getPackageInfo(pkg, PackageManager.GET_SIGNING_CERTIFICATES);
                SigningInfo si = pi.signingInfo;
                // With several signers the current APK signers are used; otherwise the signing
                // history is used.
                sigs = si.hasMultipleSigners() ? si.getApkContentsSigners() : si.getSigningCertificateHistory();
            } else {
                PackageInfo pi = pm.getPackageInfo(pkg, PackageManager.GET_SIGNATURES);
                // If multiple, take the last one as current
                sigs = pi.signatures;
            }
            // An empty or null array throws here, and the catch turns that into a null signer.
            Signature latest = sigs[sigs.length - 1];
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(latest.toByteArray());
            StringBuilder sb = new StringBuilder();
            // Each byte becomes two lowercase hex digits, so the 32-byte digest yields a
            // 64-character string.
            for (byte b : digest) sb.append(String.format("%02x", b));
            result.put("signer", sb.toString());
        } catch (Exception e) {
            result.put("signer", null);
        }

        call.resolve(result);
    }
}
