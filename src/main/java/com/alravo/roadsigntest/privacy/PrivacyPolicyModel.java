/*
 * Contract for observing and changing whether the privacy policy has been accepted.
 */
package com.alravo.roadsigntest.privacy;

import androidx.lifecycle.LiveData;

public interface PrivacyPolicyModel {
    LiveData<Boolean> getAccepted();

    void acceptPolicy();

    void onDismiss();
}
