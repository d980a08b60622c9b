package com.alravo.roadsigntest.privacy;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.q;

import d.s.d.e_2;

public final class PrivacyPolicyRepository
  implements PrivacyPolicyModel
{
  private final Application application;
  private final q<Boolean> acceptedState;

  static
  {
    new Companion(null);
  }
  
  public PrivacyPolicyRepository(Application paramApplication)
  {
    application = paramApplication;
    acceptedState = new q();
    getAccepted().a(Boolean.valueOf(application.getSharedPreferences("MainActivity", 0).getBoolean("key_privacy_policy_accepted", false)));
  }
  
  public final void acceptPolicy()
  {
    Object localObject = application.getSharedPreferences("MainActivity", 0).edit();
    ((SharedPreferences.Editor)localObject).putBoolean("key_privacy_policy_accepted", true);
    ((SharedPreferences.Editor)localObject).apply();
    localObject = getAccepted();
    boolean bool = true;
    ((q)localObject).a(Boolean.valueOf(bool));
  }
  
  public q<Boolean> getAccepted()
  {
    return acceptedState;
  }
  
  public void onDismiss()
  {
    SharedPreferences.Editor localEditor = application.getSharedPreferences("MainActivity", 0).edit();
    localEditor.putBoolean("key_privacy_policy_accepted", false);
    localEditor.apply();
    getAccepted().a(Boolean.valueOf(false));
  }
  
  public static final class Companion
  {
    private Companion() {}

    public Companion(e_2 marker)
    {
      this();
    }
  }
}
