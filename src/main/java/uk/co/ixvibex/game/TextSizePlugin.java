/*
 * Reports the user's system font scale to the web layer through a Capacitor plugin named TextSize.
 */
package uk.co.ixvibex.game;

import com.getcapacitor.JSObject;
import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;
import com.getcapacitor.annotation.CapacitorPlugin;

@CapacitorPlugin(name = "TextSize")
public class TextSizePlugin extends Plugin {
    @PluginMethod
    public void get(PluginCall call) {
        JSObject result = new JSObject();
        // The value is 1.0 at the default text size, and larger settings give values above 1.
        float scale = getContext().getResources().getConfiguration().fontScale;
        result.put("scale", scale);
        call.resolve(result);
    }
}
