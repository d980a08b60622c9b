/*
 * Keeps the best score for each string id in a LiveData map and mirrors that map to
 * best_result.json in the app's files directory. The constructor loads the file once, so the map
 * is in place as soon as the object exists. reset and saveResult change the LiveData value first
 * and then rewrite the whole file from it. The file is a JSON array of objects with "id" and
 * "result" keys; saveResults writes it by hand and loadResults parses it back with org.json.
 */
package com.alravo.roadsigntest.bestresult;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.sequences.SequencesKt;
import kotlin.text.Charsets;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ProdBestResultModel implements BestResultModel {

    private final Application application;
    private final MutableLiveData<Map<String, Integer>> results;

    static {
        new Companion(null);
    }

    public ProdBestResultModel(Application application) {
        Intrinsics.checkParameterIsNotNull(application, "application");
        this.application = application;
        this.results = new MutableLiveData<>();
        loadResults();
    }

    /**
     * Reads the file and fills a LinkedHashMap, so the entries keep their order in the file.
     */
    private final void loadResults() {
        Map<String, Integer> bestResult = new LinkedHashMap<>();
        try {
            File file = new File(this.application.getFilesDir(), "best_result.json");
            FileInputStream fileInputStream = new FileInputStream(file);
            InputStreamReader inputStreamReader = new InputStreamReader(fileInputStream, Charsets.UTF_8);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
            String text;
            try {
                text = TextStreamsKt.readText(bufferedReader);
            } catch (Throwable th) {
                // Close the reader while keeping the read failure as the primary error
                CloseableKt.closeFinally(bufferedReader, th);
                throw th;
            }
            CloseableKt.closeFinally(bufferedReader, null);
            Iterator<JSONObject> jsonObjects = jsonArrayIterator(new JSONArray(text));
            while (jsonObjects.hasNext()) {
                JSONObject jsonObject = jsonObjects.next();
                String id = jsonObject.getString("id");
                int result = jsonObject.getInt("result");
                Intrinsics.checkExpressionValueIsNotNull(id, "id");
                // If an id appears more than once in the file, the later value overwrites the
                // earlier one.
                bestResult.put(id, result);
            }
        } catch (Exception e) {
            // Any failure here is only logged, for example a missing file, malformed JSON or an
            // absent key; entries parsed before the failure stay in the map.
            Log.e("ProdBestResultModel", e.getMessage());
        } finally {
            // Publishing in finally means the LiveData holds a map after construction even when
            // reading fails; an unreadable file yields an empty map or the entries read so far.
            getResults().setValue(bestResult);
        }
    }

    /**
     * Writes nothing when the LiveData holds null. FileOutputStream truncates the file, so each
     * call replaces all of its contents.
     */
    private final void saveResults() {
        Map<String, Integer> bestResult = getResults().getValue();
        if (bestResult != null) {
            try {
                File file = new File(this.application.getFilesDir(), "best_result.json");
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fileOutputStream, Charsets.UTF_8);
                BufferedWriter bufferedWriter = new BufferedWriter(outputStreamWriter, 8192);
                PrintWriter printWriter = new PrintWriter(bufferedWriter);
                try {
                    // size counts down the entries still to write. With entries a=3 and b=5 the
                    // output is "[", then {"id": "a", "result": 3}, with a trailing comma, then
                    // {"id": "b", "result": 5}, then "]".
                    int size = bestResult.size();
                    printWriter.println("[");
                    Intrinsics.checkExpressionValueIsNotNull(bestResult, "bestResult");
                    for (Map.Entry<String, Integer> entry : bestResult.entrySet()) {
                        printWriter.print("  {\"id\": \"" + entry.getKey() + "\", \"result\": " + entry.getValue().intValue() + '}');
                        // Every entry but the last is followed by a comma
                        if (size > 1) {
                            printWriter.println(",");
                        } else {
                            printWriter.println();
                        }
                        size--;
                    }
                    printWriter.println("]");
                } catch (Throwable th) {
                    CloseableKt.closeFinally(printWriter, th);
                    throw th;
                }
                CloseableKt.closeFinally(printWriter, null);
            } catch (Exception e) {
                Log.e("ProdBestResultModel", e.getMessage());
            }
        }
    }

    /**
     * Builds a lazy iterator over the indices 0 until length, mapping each through
     * JsonArrayGetter; a 3-element array yields elements 0, 1 and 2. The cast to T is unchecked,
     * so an element of the wrong type fails with ClassCastException only where the caller assigns
     * it, as in the loop in loadResults.
     */
    public final <T> Iterator<T> jsonArrayIterator(JSONArray jsonArray) {
        Intrinsics.checkParameterIsNotNull(jsonArray, "$this$iterator");
        return SequencesKt.map(CollectionsKt.asSequence(RangesKt.until(0, jsonArray.length())), new JsonArrayGetter(jsonArray)).iterator();
    }

    /**
     * Publishes an empty map and then writes it, which leaves the file as an empty JSON array.
     */
    @Override public void reset() {
        getResults().setValue(MapsKt.emptyMap());
        saveResults();
    }

    /**
     * Stores the result only if the id has no entry yet or the new result is strictly higher. With
     * a stored 7, saving 5 or 7 keeps 7 and saving 9 replaces it. MapsKt.plus returns a new map,
     * so observers receive a fresh instance. The file is rewritten on every call, even when
     * nothing changed.
     */
    @Override
    public void saveResult(String id, int result) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Map<String, Integer> bestResult = getResults().getValue();
        Integer previous;
        Map<String, Integer> current;
        Map<String, Integer> updated;
        if (bestResult != null) {
            previous = bestResult.get(id);
        } else {
            previous = null;
        }
        if (previous == null) {
            current = getResults().getValue();
            if (current != null) {
                Pair<String, Integer> pair = new Pair<>(id, result);
                updated = MapsKt.plus(current, pair);
            } else {
                updated = null;
            }
            getResults().setValue(updated);
        } else if (previous.intValue() < result) {
            current = getResults().getValue();
            if (current != null) {
                Pair<String, Integer> pair = new Pair<>(id, result);
                updated = MapsKt.plus(current, pair);
            } else {
                updated = null;
            }
            getResults().setValue(updated);
        }
        saveResults();
    }

    @Override public MutableLiveData<Map<String, Integer>> getResults() {
        return this.results;
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
