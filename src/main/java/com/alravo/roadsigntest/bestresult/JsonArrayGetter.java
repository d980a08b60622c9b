/*
 * Maps an index to the element at that position of a JSONArray, so ProdBestResultModel can walk
 * the array lazily as a sequence.
 */
package com.alravo.roadsigntest.bestresult;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;

final class JsonArrayGetter extends Lambda implements Function1 {

    final JSONArray array;

    JsonArrayGetter(JSONArray jsonArray) {
        super(1);
        this.array = jsonArray;
    }

    public final Object getElement(int i) {
        try {
            return array.get(i);
        } catch (Throwable th) {
            // JSONArray.get throws the checked JSONException for an out-of-range index;
            // sneakyThrow passes it on unchanged without a throws clause.
            throw sneakyThrow(th);
        }
    }

    @Override
    public Object invoke(Object o) {
        return getElement(((Number) o).intValue());
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
