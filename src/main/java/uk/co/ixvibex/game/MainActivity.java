/*
 * Registers InstallInfoPlugin and TextSizePlugin ahead of super.onCreate, where Capacitor builds
 * its bridge from the plugins registered so far.
 */
package uk.co.ixvibex.game;

import android.os.Bundle;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        registerPlugin(InstallInfoPlugin.class);
        registerPlugin(TextSizePlugin.class);
        super.onCreate(savedInstanceState);
    }
}
