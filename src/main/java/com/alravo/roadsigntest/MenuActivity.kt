/*
 * Shows a loading screen until the purchase state is known, then builds the main menu from
 * QuizViewModel. onCreate observes purchaseActive, and its first non-null value swaps in the menu
 * layout. That value also binds the remove-ads panel, settings panel and quiz list, and starts
 * watching privacy-policy acceptance and ad readiness. Each binding adds its own lifecycle-bound
 * observer, so later LiveData changes update views in place instead of rebuilding the menu. The
 * presence of the menu layout's R.id.purchase view marks whether binding has already happened for
 * the current content view.
 */
package com.alravo.roadsigntest

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.ads.MobileAds
import com.alravo.roadsigntest.quiz2.MenuItem
import com.alravo.roadsigntest.quiz2.QuizViewModel

class MenuActivity : FragmentActivity() {
  
  // Set once the ads SDK has finished initializing
  private var adsInitialized = false
  
  private fun bindRemoveAdsPanel(
    viewGroup: ViewGroup,
    removeAdsActive: LiveData<Boolean>,
    onRemoveAdsClick: (Activity) -> Unit
  ) {
    
    val icon = viewGroup.findViewById<ImageView>(R.id.remove_ads_avatar)
    icon.setImageResource(R.drawable.ic_no_ads)
    // Inside the listener, this is the activity, which is passed on to the purchase callback.
    viewGroup.setOnClickListener { onRemoveAdsClick(this) }
    
    // Once the purchase is active, the whole panel is taken out of the layout with GONE.
    removeAdsActive.observe(this, Observer<Boolean> { active ->
      viewGroup.visibility = if (active) View.GONE else View.VISIBLE
    })
    
  }
  
  private fun bindSettingsPanel(viewGroup: ViewGroup, onSettingsClick: () -> Unit) {
    val icon = viewGroup.findViewById<ImageView>(R.id.gear)
    icon.setImageResource(R.drawable.ic_gear)
    val panel = viewGroup.findViewById<ViewGroup>(R.id.setting)
    panel.setOnClickListener { onSettingsClick() }
    
  }
  
  // Initializes the ads SDK the first time ads become active
  private fun observeAds(canProceed: LiveData<Boolean>) {
    
    // Initialization starts on a true value only while the flag is unset, and the flag flips in
    // the SDK's completion callback.
    canProceed.observe(this, Observer<Boolean> { active ->
      if (active && !adsInitialized) {
        MobileAds.initialize(this) {
          adsInitialized = true
        }
      }
    })
  }
  
  private fun observeMenuState(
    removeAdsActive: LiveData<Boolean>,
    viewModel: QuizViewModel
  ) {
    
    // A null value shows the loading layout. The first non-null value replaces it with the menu and
    // binds every panel; later values reach the panels through their own observers.
    removeAdsActive.observe(this, Observer<Boolean?> { active ->
      
      if (active == null) setContentView(R.layout.activity_loading_menu)
      else if (findViewById<View>(R.id.purchase) == null) {
        setContentView(R.layout.activity_menu)
        bindRemoveAdsPanel(
          viewGroup = findViewById(R.id.purchase),
          removeAdsActive = removeAdsActive,
          onRemoveAdsClick = viewModel::launchPurchase
        )
        bindSettingsPanel(
          viewGroup = findViewById(R.id.container),
          onSettingsClick = {
            val settingsActivity = Intent(this, SettingActivity::class.java)
            startActivity(settingsActivity)
          }
        )
        // Clicking a quiz first tells the view model to start it, then opens QuizActivity with the
        // quiz id in the key_quiz_id extra.
        bindQuizList(
          viewGroup = findViewById(R.id.container),
          menuItems = viewModel.quizResults,
          onQuizClick = { quizId ->
            viewModel.startQuiz(quizId)
            startActivity(Intent(this, QuizActivity::class.java).apply {
              putExtra("key_quiz_id", quizId)
            })
          }
        )
        observePrivacyPolicy(viewModel.privacyPolicyAccepted)
        observeAds(viewModel.canProceed)
      }
    })
  }
  
  private fun bindQuizList(
    viewGroup: ViewGroup,
    menuItems: LiveData<List<MenuItem>>,
    onQuizClick: (String) -> Unit
  ) {
    val quizList = viewGroup.findViewById<LinearLayout>(R.id.quiz_list)
    val inflater = LayoutInflater.from(this)
  
    // Each new list clears the existing panels and inflates one per item, so the list never keeps
    // stale or duplicated entries.
    menuItems.observe(this, Observer<List<MenuItem>> { list ->
      quizList.removeAllViews()
      list.forEach { item ->
        inflater.inflate(R.layout.panel_quiz, viewGroup, false).apply {
          // The id sits in the view's tag so the shared click lambda reads it back from the
          // clicked view, and the cast requires it to be a String.
          tag = item.id
          findViewById<TextView>(R.id.letter).text = item.letter.toString()
          findViewById<TextView>(R.id.title).text = item.title
          findViewById<TextView>(R.id.best_result).text = item.bestResultPercentage
          setOnClickListener { onQuizClick(it.tag as String) }
          quizList.addView(this)
        }
      }
    })
    
  }
  
  private fun observePrivacyPolicy(privacyPolicy: LiveData<Boolean>) {
    // The dialog is shown again for each false value observed, always under the same fragment tag.
    privacyPolicy.observe(this, Observer<Boolean> { accepted ->
      
      if (!accepted) {
        PrivacyPolicyDialog().show(supportFragmentManager, TAG_PRIVACY_POLICY_DIALOG)
      }
      
    })
  }
  
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    
    // The view model is activity-scoped, so it outlives configuration changes.
    val viewModel = ViewModelProviders.of(this).get(QuizViewModel::class.java)
    
    observeMenuState(viewModel.purchaseActive, viewModel)
    
  }
  
  companion object {
    private const val TAG_PRIVACY_POLICY_DIALOG = "tag_privacy_policy_dialog"
  }
}
