/*
 * Keeps the privacy-policy acceptance flag in the private "MainActivity" shared preferences and
 * mirrors it in a LiveData. The constructor seeds the LiveData from the stored value. acceptPolicy
 * and onDismiss each write the preference and then push the same value, so observers and storage
 * stay in step.
 */
package com.alravo.roadsigntest.privacy;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PrivacyPolicyRepository
  implements PrivacyPolicyModel
{
  private final Application application;
  private final MutableLiveData<Boolean> acceptedState;

  static
  {
    new Companion(null);
  }
  
  public PrivacyPolicyRepository(Application application)
  {
    this.application = application;
    acceptedState = new MutableLiveData();
    // A missing key reads as false, so a fresh install starts with the policy not accepted.
    getAccepted().setValue(Boolean.valueOf(application.getSharedPreferences("MainActivity", Context.MODE_PRIVATE).getBoolean("key_privacy_policy_accepted", false)));
  }
  
  public final void acceptPolicy()
  {
    SharedPreferences.Editor editor = application.getSharedPreferences("MainActivity", Context.MODE_PRIVATE).edit();
    editor.putBoolean("key_privacy_policy_accepted", true);
    // apply writes to disk in the background, and the LiveData is updated right away without
    // waiting for that write.
    editor.apply();
    // setValue must run on the main thread, so acceptPolicy and onDismiss must be called from it.
    getAccepted().setValue(Boolean.valueOf(true));
  }
  
  public MutableLiveData<Boolean> getAccepted()
  {
    return acceptedState;
  }
  
  /**
   * Dismissing stores false rather than leaving the flag alone, so an earlier acceptance is
   * withdrawn.
   */
  public void onDismiss()
  {
    SharedPreferences.Editor editor = application.getSharedPreferences("MainActivity", Context.MODE_PRIVATE).edit();
    editor.putBoolean("key_privacy_policy_accepted", false);
    editor.apply();
    getAccepted().setValue(Boolean.valueOf(false));
  }
  
  public static final class Companion
  {
    private Companion() {}

    public Companion(DefaultConstructorMarker marker)
    {
      this();
    }
  }
}
