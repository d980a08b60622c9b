/*
 * Shows a native ad held by HomeViewModel, with a close button that calls the view model's reset.
 * onCreateView inflates a layout whose root must be a UnifiedNativeAdView and gets the view model.
 * It then binds the close button, fills each ad asset into its child view and registers that view
 * with the ad view, and attaches the ad last.
 */
package com.alravo.roadsigntest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.ads.formats.MediaView
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.alravo.roadsigntest.html.BaseFragment
import com.alravo.roadsigntest.ui.home.HomeViewModel

class AdFragment : BaseFragment() {
  
  private fun bindCloseButton(closeButton: Button, onNextClick: () -> Unit) {
    closeButton.setOnClickListener { onNextClick() }
  }
  
  private fun populateAdView(adView: UnifiedNativeAdView, nativeAd: UnifiedNativeAd) {
    
    adView.findViewById<ImageView>(R.id.ad_icon).run<ImageView, Unit> {
      
      // A missing icon leaves the view INVISIBLE rather than GONE, so it keeps its space in the
      // layout, and it is not registered as the icon view.
      if (nativeAd.icon == null) visibility = View.INVISIBLE
      else {
        
        setImageDrawable(nativeAd.icon.drawable)
        adView.setIconView(this)
      }
    }
    
    adView.findViewById<TextView>(R.id.ad_header).run<TextView, Unit> {
      text = nativeAd.headline
      adView.setHeadlineView(this)
    }
    
    adView.findViewById<TextView>(R.id.ad_body).run {
      text = nativeAd.body
      adView.setBodyView(this)
    }
    
    adView.findViewById<TextView>(R.id.ad_sponsor).run<TextView, Unit> {
      text = nativeAd.advertiser
      adView.setAdvertiserView(this)
    }
    
    adView.findViewById<MediaView>(R.id.ad_media).run {
      
      setMediaContent(nativeAd.mediaContent)
      setImageScaleType(ImageView.ScaleType.FIT_START)
      adView.mediaView = this
    }
    
    adView.findViewById<TextView>(R.id.ad_price).run {
      text = nativeAd.price
      adView.priceView = this
    }
    
    adView.findViewById<Button>(R.id.ad_call_to_action).run {
      text = nativeAd.callToAction
      adView.callToActionView = this
    }
    
    // The ad is attached only after every asset view above has been registered with the ad view.
    adView.setNativeAd(nativeAd)
  }
  
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    
    val root = inflater.inflate(R.layout.fragment_ad, container, false)
    val viewModel = ViewModelProviders.of(this).get(HomeViewModel::class.java)
    
    bindCloseButton(root.findViewById(R.id.close), viewModel::reset)
    // The cast holds only if fragment_ad's root is a UnifiedNativeAdView. nativeAd must already be
    // set when the fragment is created, since the non-null assertion throws otherwise.
    populateAdView(root as UnifiedNativeAdView, viewModel.nativeAd!!)
    
    return root
  }
}
