/*
 * Part of the stand-in for the Space server (see SpaceServer): org.json's JSONObject with puts that
 * do not declare the checked JSONException of the Android org.json, so answers can be built in
 * chains.
 */
package app.norlatix.relaii.stub;

import org.json.JSONException;
import org.json.JSONObject;

final class Json extends JSONObject {
    Json() {}

    /** Parses a request body; text that is not a JSON object gives IllegalArgumentException. */
    Json(String text) {
        super(parse(text));
    }

    private static java.util.Map<String, Object> parse(String text) {
        try {
            JSONObject parsed = new JSONObject(text);
            java.util.Map<String, Object> map = new java.util.LinkedHashMap<>();
            for (java.util.Iterator<String> it = parsed.keys(); it.hasNext(); ) {
                String key = it.next();
                map.put(key, parsed.opt(key));
            }
            return map;
        } catch (JSONException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }

    @Override
    public Json put(String name, Object value) {
        try {
            super.put(name, value);
            return this;
        } catch (JSONException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }

    @Override
    public Json put(String name, boolean value) {
        return put(name, (Object) value);
    }

    @Override
    public Json put(String name, int value) {
        return put(name, (Object) value);
    }

    @Override
    public Json put(String name, long value) {
        return put(name, (Object) value);
    }

    @Override
    public Json put(String name, double value) {
        return put(name, (Object) value);
    }
}
