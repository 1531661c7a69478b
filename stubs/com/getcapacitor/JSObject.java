// Stand-in for Capacitor's JSObject: a JSON object whose put returns it and throws nothing.
package com.getcapacitor;

import org.json.JSONException;
import org.json.JSONObject;

public class JSObject extends JSONObject {
    @Override
    public JSObject put(String name, Object value) {
        try {
            super.put(name, value);
        } catch (JSONException e) {
            // NaN and infinities are left out.
        }
        return this;
    }

    @Override
    public JSObject put(String name, double value) {
        return put(name, (Object) value);
    }
}
