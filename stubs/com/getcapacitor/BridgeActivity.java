// Stand-in for Capacitor's BridgeActivity: holds the app's plugins and runs the web side's calls.
package com.getcapacitor;

import android.app.Activity;

import com.getcapacitor.annotation.CapacitorPlugin;

import java.util.HashMap;
import java.util.Map;

public class BridgeActivity extends Activity {
    private final Map<String, Plugin> plugins = new HashMap<>();

    public void registerPlugin(Class<? extends Plugin> pluginClass) {
        try {
            // Creates the plugin at once and sets its context, unlike Capacitor, which creates
            // registered plugins when the bridge is built.
            Plugin plugin = pluginClass.getDeclaredConstructor().newInstance();
            plugin.context = this;
            plugins.put(pluginClass.getAnnotation(CapacitorPlugin.class).name(), plugin);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    // What Capacitor.Plugins.NAME.METHOD() does on the web side.
    public JSObject call(String pluginName, String methodName) throws ReflectiveOperationException {
        Plugin plugin = plugins.get(pluginName);
        PluginCall call = new PluginCall();
        plugin.getClass().getMethod(methodName, PluginCall.class).invoke(plugin, call);
        return call.result;
    }
}
