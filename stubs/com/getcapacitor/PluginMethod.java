// Stand-in for Capacitor's PluginMethod: a plain marker; the bridge here runs a plugin's method by its name.
package com.getcapacitor;

/**
 * Unlike Capacitor's, this has no runtime retention, so reflection cannot see it.
 */
public @interface PluginMethod {
}
