package com.alravo.roadsigntest.privacy;

import android.app.Application;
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
  
  public PrivacyPolicyRepository(Application paramApplication)
  {
    application = paramApplication;
    acceptedState = new MutableLiveData();
    getAccepted().setValue(Boolean.valueOf(application.getSharedPreferences("MainActivity", 0).getBoolean("key_privacy_policy_accepted", false)));
  }
  
  public final void acceptPolicy()
  {
    Object localObject = application.getSharedPreferences("MainActivity", 0).edit();
    ((SharedPreferences.Editor)localObject).putBoolean("key_privacy_policy_accepted", true);
    ((SharedPreferences.Editor)localObject).apply();
    localObject = getAccepted();
    boolean bool = true;
    ((MutableLiveData)localObject).setValue(Boolean.valueOf(bool));
  }
  
  public MutableLiveData<Boolean> getAccepted()
  {
    return acceptedState;
  }
  
  public void onDismiss()
  {
    SharedPreferences.Editor localEditor = application.getSharedPreferences("MainActivity", 0).edit();
    localEditor.putBoolean("key_privacy_policy_accepted", false);
    localEditor.apply();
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
