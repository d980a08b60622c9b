package com.alravo.roadsigntest.bestresult;

import d.s.d.i;

import org.json.JSONArray;

/**
 * Maps an index to the element at that position of array.
 */
final class JsonArrayGetter extends i implements d.s.c.b_2 {

    final JSONArray array;

    JsonArrayGetter(JSONArray jsonArray) {
        super(1);
        this.array = jsonArray;
    }

    public final Object getElement(int i) {
        try {
            return array.get(i);
        } catch (Throwable th) {
            // A checked JSONException for a bad index passes out unchanged and undeclared.
            throw sneakyThrow(th);
        }
    }

    @Override
    public Object a(Object o) {
        return getElement(((Number) o).intValue());
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
