/*
 * Contract for best scores per id: saveResult records, reset clears, getResults publishes.
 */
package com.alravo.roadsigntest.bestresult;

import androidx.lifecycle.LiveData;

import java.util.Map;

public interface BestResultModel {

    LiveData<Map<String, Integer>> getResults();

    void reset();

    void saveResult(String id, int result);
}
