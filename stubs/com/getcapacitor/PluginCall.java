// Stand-in for Capacitor's PluginCall: one call from the web side, keeping what the plugin resolved.
package com.getcapacitor;

public class PluginCall {
    JSObject result;

    public void resolve(JSObject data) {
        // The data is only stored here; Capacitor's resolve sends it back to the web side.
        result = data;
    }
}
