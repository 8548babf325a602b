/*
 * Binds the placement info layout, whose root must be a LinearLayout, to 38 typed child
 * references. These are the ten header and logo views, under the same ids as in the recycler-view
 * dialog binding, a button, one standalone Barrier, and six placement groups. Each group is a
 * TextView, a divider View and a second TextView whose name ends in Text, and every group but the
 * name group also has a Barrier. Both inflate methods end in bind, which resolves the ids in
 * alphabetical order of their resource names and either returns an instance with every field set
 * or throws on the first id it cannot resolve.
 */
package com.taltator.addapptr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.taltator.addapptr.R;

import util.ViewFinder;

public final class AatkitDebugShakePlacementInfoBinding {
  /**
   * Reachable only through getRoot; it is filled by casting the view handed to bind, so the layout
   * root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * These three ImageViews, together with the header TextViews and logo ConstraintLayouts down to
   * logoRight, use the same R.id constants and view types as the header and logo fields of the
   * recycler-view dialog binding.
   */
  @NonNull
  public final ImageView appLogoCenter;

  @NonNull
  public final ImageView appLogoLeft;

  @NonNull
  public final ImageView appLogoRight;

  /**
   * Resolved under R.id.button_creatives_hostory and cast to Button, so the element under that id
   * must be a Button or a subclass of it.
   */
  @NonNull
  public final Button buttonCreativesHostory;

  @NonNull
  public final TextView headerCenter;

  @NonNull
  public final TextView headerLeft;

  @NonNull
  public final TextView headerRight;

  @NonNull
  public final ConstraintLayout logoCenter;

  @NonNull
  public final ConstraintLayout logoLeft;

  @NonNull
  public final ConstraintLayout logoRight;

  @NonNull
  public final TextView placementAdquality;

  /**
   * Barrier fields hold ConstraintLayout barrier helpers; bind casts each lookup to Barrier, so
   * the element under each barrier id must be one.
   */
  @NonNull
  public final Barrier placementAdqualityBarrier;

  /**
   * Divider fields are typed as plain View and bind applies no cast to them, so any kind of view
   * under a divider id is accepted and only its absence fails.
   */
  @NonNull
  public final View placementAdqualityDivider;

  @NonNull
  public final TextView placementAdqualityText;

  /**
   * The one Barrier that belongs to no group; it is looked up between the adquality and interval
   * groups, matching the alphabetical order of the ids.
   */
  @NonNull
  public final Barrier placementBarrier;

  @NonNull
  public final TextView placementInterval;

  @NonNull
  public final Barrier placementIntervalBarrier;

  @NonNull
  public final View placementIntervalDivider;

  @NonNull
  public final TextView placementIntervalText;

  @NonNull
  public final TextView placementIsLoadingNewAd;

  @NonNull
  public final Barrier placementIsLoadingNewAdBarrier;

  @NonNull
  public final View placementIsLoadingNewAdDivider;

  @NonNull
  public final TextView placementIsLoadingNewAdText;

  @NonNull
  public final TextView placementLastShownAd;

  @NonNull
  public final Barrier placementLastShownAdBarrier;

  @NonNull
  public final View placementLastShownAdDivider;

  @NonNull
  public final TextView placementLastShownAdText;

  @NonNull
  public final TextView placementLoadedAds;

  @NonNull
  public final Barrier placementLoadedAdsBarrier;

  @NonNull
  public final View placementLoadedAdsDivider;

  @NonNull
  public final TextView placementLoadedAdsText;

  /**
   * The name group is the only group with no Barrier field; it has just its two TextViews and a
   * divider, so it needs three ids where the other groups need four.
   */
  @NonNull
  public final TextView placementName;

  @NonNull
  public final View placementNameDivider;

  @NonNull
  public final TextView placementNameText;

  @NonNull
  public final TextView placementType;

  @NonNull
  public final Barrier placementTypeBarrier;

  @NonNull
  public final View placementTypeDivider;

  @NonNull
  public final TextView placementTypeText;

  /**
   * Private, so every instance comes from bind after all 38 lookups have returned non-null; the 39
   * arguments are stored unchanged in final fields, so the references never change after
   * construction.
   */
  private AatkitDebugShakePlacementInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView appLogoCenter, @NonNull ImageView appLogoLeft,
      @NonNull ImageView appLogoRight, @NonNull Button buttonCreativesHostory,
      @NonNull TextView headerCenter, @NonNull TextView headerLeft, @NonNull TextView headerRight,
      @NonNull ConstraintLayout logoCenter, @NonNull ConstraintLayout logoLeft,
      @NonNull ConstraintLayout logoRight, @NonNull TextView placementAdquality,
      @NonNull Barrier placementAdqualityBarrier, @NonNull View placementAdqualityDivider,
      @NonNull TextView placementAdqualityText, @NonNull Barrier placementBarrier,
      @NonNull TextView placementInterval, @NonNull Barrier placementIntervalBarrier,
      @NonNull View placementIntervalDivider, @NonNull TextView placementIntervalText,
      @NonNull TextView placementIsLoadingNewAd,
      @NonNull Barrier placementIsLoadingNewAdBarrier,
      @NonNull View placementIsLoadingNewAdDivider,
      @NonNull TextView placementIsLoadingNewAdText, @NonNull TextView placementLastShownAd,
      @NonNull Barrier placementLastShownAdBarrier, @NonNull View placementLastShownAdDivider,
      @NonNull TextView placementLastShownAdText, @NonNull TextView placementLoadedAds,
      @NonNull Barrier placementLoadedAdsBarrier, @NonNull View placementLoadedAdsDivider,
      @NonNull TextView placementLoadedAdsText, @NonNull TextView placementName,
      @NonNull View placementNameDivider, @NonNull TextView placementNameText,
      @NonNull TextView placementType, @NonNull Barrier placementTypeBarrier,
      @NonNull View placementTypeDivider, @NonNull TextView placementTypeText) {
    this.rootView = rootView;
    this.appLogoCenter = appLogoCenter;
    this.appLogoLeft = appLogoLeft;
    this.appLogoRight = appLogoRight;
    this.buttonCreativesHostory = buttonCreativesHostory;
    this.headerCenter = headerCenter;
    this.headerLeft = headerLeft;
    this.headerRight = headerRight;
    this.logoCenter = logoCenter;
    this.logoLeft = logoLeft;
    this.logoRight = logoRight;
    this.placementAdquality = placementAdquality;
    this.placementAdqualityBarrier = placementAdqualityBarrier;
    this.placementAdqualityDivider = placementAdqualityDivider;
    this.placementAdqualityText = placementAdqualityText;
    this.placementBarrier = placementBarrier;
    this.placementInterval = placementInterval;
    this.placementIntervalBarrier = placementIntervalBarrier;
    this.placementIntervalDivider = placementIntervalDivider;
    this.placementIntervalText = placementIntervalText;
    this.placementIsLoadingNewAd = placementIsLoadingNewAd;
    this.placementIsLoadingNewAdBarrier = placementIsLoadingNewAdBarrier;
    this.placementIsLoadingNewAdDivider = placementIsLoadingNewAdDivider;
    this.placementIsLoadingNewAdText = placementIsLoadingNewAdText;
    this.placementLastShownAd = placementLastShownAd;
    this.placementLastShownAdBarrier = placementLastShownAdBarrier;
    this.placementLastShownAdDivider = placementLastShownAdDivider;
    this.placementLastShownAdText = placementLastShownAdText;
    this.placementLoadedAds = placementLoadedAds;
    this.placementLoadedAdsBarrier = placementLoadedAdsBarrier;
    this.placementLoadedAdsDivider = placementLoadedAdsDivider;
    this.placementLoadedAdsText = placementLoadedAdsText;
    this.placementName = placementName;
    this.placementNameDivider = placementNameDivider;
    this.placementNameText = placementNameText;
    this.placementType = placementType;
    this.placementTypeBarrier = placementTypeBarrier;
    this.placementTypeDivider = placementTypeDivider;
    this.placementTypeText = placementTypeText;
  }

  /**
   * Returns the LinearLayout that bind received, which is the inflated layout root when the
   * binding came from inflate.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container until it is added somewhere.
   */
  @NonNull
  public static AatkitDebugShakePlacementInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout root itself for bind, and
   * the parent, if given, only supplies layout parameters; when attachToParent is true the root is
   * added with parent.addView afterwards, which requires parent to be non-null.
   */
  @NonNull
  public static AatkitDebugShakePlacementInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.aatkit_debug_shake_placement_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on a view inflated from this layout by other means, not only from inflate; its root
   * must be a LinearLayout and all 38 ids must resolve from it.
   */
  @NonNull
  public static AatkitDebugShakePlacementInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Every lookup writes its id into the shared local id before calling ViewFinder.find, so when
    // a null result breaks out of this labeled block the code after it knows which id failed. Only
    // the first missing view is reported, and the lookups after it are skipped. For example, if
    // placement_interval_barrier is absent, sixteen lookups succeed, the seventeenth sets id to
    // R.id.placement_interval_barrier and breaks, and the rest, including
    // placement_interval_divider, never run.
    missingId: {
      id = R.id.app_logo_center;
      // A view that exists under this id but has another type throws ClassCastException here
      // instead of breaking out, so the missing-view message covers only absent views; the same
      // holds for every cast lookup below.
      ImageView appLogoCenter = (ImageView) ViewFinder.find(id, rootView);
      if (appLogoCenter == null) {
        break missingId;
      }

      id = R.id.app_logo_left;
      ImageView appLogoLeft = (ImageView) ViewFinder.find(id, rootView);
      if (appLogoLeft == null) {
        break missingId;
      }

      id = R.id.app_logo_right;
      ImageView appLogoRight = (ImageView) ViewFinder.find(id, rootView);
      if (appLogoRight == null) {
        break missingId;
      }

      id = R.id.button_creatives_hostory;
      Button buttonCreativesHostory = (Button) ViewFinder.find(id, rootView);
      if (buttonCreativesHostory == null) {
        break missingId;
      }

      id = R.id.header_center;
      TextView headerCenter = (TextView) ViewFinder.find(id, rootView);
      if (headerCenter == null) {
        break missingId;
      }

      id = R.id.header_left;
      TextView headerLeft = (TextView) ViewFinder.find(id, rootView);
      if (headerLeft == null) {
        break missingId;
      }

      id = R.id.header_right;
      TextView headerRight = (TextView) ViewFinder.find(id, rootView);
      if (headerRight == null) {
        break missingId;
      }

      id = R.id.logo_center;
      ConstraintLayout logoCenter = (ConstraintLayout) ViewFinder.find(id, rootView);
      if (logoCenter == null) {
        break missingId;
      }

      id = R.id.logo_left;
      ConstraintLayout logoLeft = (ConstraintLayout) ViewFinder.find(id, rootView);
      if (logoLeft == null) {
        break missingId;
      }

      id = R.id.logo_right;
      ConstraintLayout logoRight = (ConstraintLayout) ViewFinder.find(id, rootView);
      if (logoRight == null) {
        break missingId;
      }

      // The placement groups start here; each is looked up in the order TextView, Barrier,
      // divider, text TextView, so a group missing both its Barrier and its divider reports the
      // Barrier.
      id = R.id.placement_adquality;
      TextView placementAdquality = (TextView) ViewFinder.find(id, rootView);
      if (placementAdquality == null) {
        break missingId;
      }

      id = R.id.placement_adquality_barrier;
      Barrier placementAdqualityBarrier = (Barrier) ViewFinder.find(id, rootView);
      if (placementAdqualityBarrier == null) {
        break missingId;
      }

      id = R.id.placement_adquality_divider;
      View placementAdqualityDivider = ViewFinder.find(id, rootView);
      if (placementAdqualityDivider == null) {
        break missingId;
      }

      id = R.id.placement_adquality_text;
      TextView placementAdqualityText = (TextView) ViewFinder.find(id, rootView);
      if (placementAdqualityText == null) {
        break missingId;
      }

      id = R.id.placement_barrier;
      Barrier placementBarrier = (Barrier) ViewFinder.find(id, rootView);
      if (placementBarrier == null) {
        break missingId;
      }

      id = R.id.placement_interval;
      TextView placementInterval = (TextView) ViewFinder.find(id, rootView);
      if (placementInterval == null) {
        break missingId;
      }

      id = R.id.placement_interval_barrier;
      Barrier placementIntervalBarrier = (Barrier) ViewFinder.find(id, rootView);
      if (placementIntervalBarrier == null) {
        break missingId;
      }

      id = R.id.placement_interval_divider;
      View placementIntervalDivider = ViewFinder.find(id, rootView);
      if (placementIntervalDivider == null) {
        break missingId;
      }

      id = R.id.placement_interval_text;
      TextView placementIntervalText = (TextView) ViewFinder.find(id, rootView);
      if (placementIntervalText == null) {
        break missingId;
      }

      id = R.id.placement_is_loading_new_ad;
      TextView placementIsLoadingNewAd = (TextView) ViewFinder.find(id, rootView);
      if (placementIsLoadingNewAd == null) {
        break missingId;
      }

      id = R.id.placement_is_loading_new_ad_barrier;
      Barrier placementIsLoadingNewAdBarrier = (Barrier) ViewFinder.find(id, rootView);
      if (placementIsLoadingNewAdBarrier == null) {
        break missingId;
      }

      id = R.id.placement_is_loading_new_ad_divider;
      View placementIsLoadingNewAdDivider = ViewFinder.find(id, rootView);
      if (placementIsLoadingNewAdDivider == null) {
        break missingId;
      }

      id = R.id.placement_is_loading_new_ad_text;
      TextView placementIsLoadingNewAdText = (TextView) ViewFinder.find(id, rootView);
      if (placementIsLoadingNewAdText == null) {
        break missingId;
      }

      id = R.id.placement_last_shown_ad;
      TextView placementLastShownAd = (TextView) ViewFinder.find(id, rootView);
      if (placementLastShownAd == null) {
        break missingId;
      }

      id = R.id.placement_last_shown_ad_barrier;
      Barrier placementLastShownAdBarrier = (Barrier) ViewFinder.find(id, rootView);
      if (placementLastShownAdBarrier == null) {
        break missingId;
      }

      id = R.id.placement_last_shown_ad_divider;
      View placementLastShownAdDivider = ViewFinder.find(id, rootView);
      if (placementLastShownAdDivider == null) {
        break missingId;
      }

      id = R.id.placement_last_shown_ad_text;
      TextView placementLastShownAdText = (TextView) ViewFinder.find(id, rootView);
      if (placementLastShownAdText == null) {
        break missingId;
      }

      id = R.id.placement_loaded_ads;
      TextView placementLoadedAds = (TextView) ViewFinder.find(id, rootView);
      if (placementLoadedAds == null) {
        break missingId;
      }

      id = R.id.placement_loaded_ads_barrier;
      Barrier placementLoadedAdsBarrier = (Barrier) ViewFinder.find(id, rootView);
      if (placementLoadedAdsBarrier == null) {
        break missingId;
      }

      id = R.id.placement_loaded_ads_divider;
      View placementLoadedAdsDivider = ViewFinder.find(id, rootView);
      if (placementLoadedAdsDivider == null) {
        break missingId;
      }

      id = R.id.placement_loaded_ads_text;
      TextView placementLoadedAdsText = (TextView) ViewFinder.find(id, rootView);
      if (placementLoadedAdsText == null) {
        break missingId;
      }

      id = R.id.placement_name;
      TextView placementName = (TextView) ViewFinder.find(id, rootView);
      if (placementName == null) {
        break missingId;
      }

      id = R.id.placement_name_divider;
      View placementNameDivider = ViewFinder.find(id, rootView);
      if (placementNameDivider == null) {
        break missingId;
      }

      id = R.id.placement_name_text;
      TextView placementNameText = (TextView) ViewFinder.find(id, rootView);
      if (placementNameText == null) {
        break missingId;
      }

      id = R.id.placement_type;
      TextView placementType = (TextView) ViewFinder.find(id, rootView);
      if (placementType == null) {
        break missingId;
      }

      id = R.id.placement_type_barrier;
      Barrier placementTypeBarrier = (Barrier) ViewFinder.find(id, rootView);
      if (placementTypeBarrier == null) {
        break missingId;
      }

      id = R.id.placement_type_divider;
      View placementTypeDivider = ViewFinder.find(id, rootView);
      if (placementTypeDivider == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 38 references are non-null.
      id = R.id.placement_type_text;
      TextView placementTypeText = (TextView) ViewFinder.find(id, rootView);
      if (placementTypeText == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout happens only here, after every lookup has succeeded,
      // so a root of the wrong type that also lacks a child reports the missing view rather than
      // the cast failure.
      return new AatkitDebugShakePlacementInfoBinding((LinearLayout) rootView, appLogoCenter,
          appLogoLeft, appLogoRight, buttonCreativesHostory, headerCenter, headerLeft, headerRight,
          logoCenter, logoLeft, logoRight, placementAdquality, placementAdqualityBarrier,
          placementAdqualityDivider, placementAdqualityText, placementBarrier, placementInterval,
          placementIntervalBarrier, placementIntervalDivider, placementIntervalText,
          placementIsLoadingNewAd, placementIsLoadingNewAdBarrier, placementIsLoadingNewAdDivider,
          placementIsLoadingNewAdText, placementLastShownAd, placementLastShownAdBarrier,
          placementLastShownAdDivider, placementLastShownAdText, placementLoadedAds,
          placementLoadedAdsBarrier, placementLoadedAdsDivider, placementLoadedAdsText,
          placementName, placementNameDivider, placementNameText, placementType,
          placementTypeBarrier, placementTypeDivider, placementTypeText);
    }
    // Reached only through a break; getResourceName turns the integer id into its full
    // package:type/entry name, so the message can name the missing view even though only its
    // number was kept.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
