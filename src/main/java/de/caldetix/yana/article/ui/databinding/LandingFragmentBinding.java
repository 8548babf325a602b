/*
 * Gives typed access to the views of the landing screen layout: ad slots, the lead article, error,
 * success and loading containers, read-more buttons, three teaser cards with shimmer views, a
 * toolbar and a header. inflate creates the tree and bind resolves each view by ID. bind turns
 * each teaser container into a nested LandingTeaserBinding. Every public field is required, so a
 * missing view makes bind throw instead of returning a partial binding.
 */
package de.caldetix.yana.article.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import de.caldetix.yana.article.ui.R;
import de.caldetix.yana.article.ui.view.AdDisplayView;
import de.caldetix.yana.uikit.organisms.ErrorView;
import de.caldetix.yana.uikit.organisms.LandingArticleView;

public final class LandingFragmentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdDisplayView landingAd;

  @NonNull
  public final AdDisplayView landingAd2;

  @NonNull
  public final LandingArticleView landingArticle;

  @NonNull
  public final ErrorView landingError;

  @NonNull
  public final ScrollView landingSuccess;

  @NonNull
  public final ConstraintLayout loadingArticle;

  @NonNull
  public final MaterialButton readMoreTn;

  @NonNull
  public final MaterialButton readMoreTnLicensed;

  /**
   * Nested binding for the first teaser, already resolved to its ago, image, publisher and title
   * views.
   */
  @NonNull
  public final LandingTeaserBinding teaser1;

  @NonNull
  public final ShimmerFrameLayout teaser1Shimmer;

  @NonNull
  public final LandingTeaserBinding teaser2;

  @NonNull
  public final ShimmerFrameLayout teaser2Shimmer;

  @NonNull
  public final LandingTeaserBinding teaser3;

  @NonNull
  public final ShimmerFrameLayout teaser3Shimmer;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView topNewsHeader;

  private LandingFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdDisplayView landingAd, @NonNull AdDisplayView landingAd2,
      @NonNull LandingArticleView landingArticle, @NonNull ErrorView landingError,
      @NonNull ScrollView landingSuccess, @NonNull ConstraintLayout loadingArticle,
      @NonNull MaterialButton readMoreTn, @NonNull MaterialButton readMoreTnLicensed,
      @NonNull LandingTeaserBinding teaser1, @NonNull ShimmerFrameLayout teaser1Shimmer,
      @NonNull LandingTeaserBinding teaser2, @NonNull ShimmerFrameLayout teaser2Shimmer,
      @NonNull LandingTeaserBinding teaser3, @NonNull ShimmerFrameLayout teaser3Shimmer,
      @NonNull MaterialToolbar toolbar, @NonNull TextView topNewsHeader) {
    this.rootView = rootView;
    this.landingAd = landingAd;
    this.landingAd2 = landingAd2;
    this.landingArticle = landingArticle;
    this.landingError = landingError;
    this.landingSuccess = landingSuccess;
    this.loadingArticle = loadingArticle;
    this.readMoreTn = readMoreTn;
    this.readMoreTnLicensed = readMoreTnLicensed;
    this.teaser1 = teaser1;
    this.teaser1Shimmer = teaser1Shimmer;
    this.teaser2 = teaser2;
    this.teaser2Shimmer = teaser2Shimmer;
    this.teaser3 = teaser3;
    this.teaser3Shimmer = teaser3Shimmer;
    this.toolbar = toolbar;
    this.topNewsHeader = topNewsHeader;
  }

  /**
   * Returns the ConstraintLayout the layout was inflated into, which is the top of the tree that
   * every field lives in.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root gets layout params from parent. It is added by hand
    // only when attachToParent is set.
    View root = inflater.inflate(R.layout.landing_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandingFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. Each step writes it before its lookup, so after a break it
    // names exactly the first view that was missing.
    int id;
    // Labeled block used as a jump target. Any failed lookup breaks out to the error path below,
    // while full success returns from inside the block.
    missingId: {
      id = R.id.landing_ad;
      // findChildViewById searches rootView's descendants and returns the result as the declared
      // type. A view of the wrong class fails here with ClassCastException rather than giving
      // null.
      AdDisplayView landingAd = ViewBindings.findChildViewById(rootView, id);
      if (landingAd == null) {
        break missingId;
      }

      id = R.id.landing_ad2;
      AdDisplayView landingAd2 = ViewBindings.findChildViewById(rootView, id);
      if (landingAd2 == null) {
        break missingId;
      }

      id = R.id.landing_article;
      LandingArticleView landingArticle = ViewBindings.findChildViewById(rootView, id);
      if (landingArticle == null) {
        break missingId;
      }

      id = R.id.landing_error;
      ErrorView landingError = ViewBindings.findChildViewById(rootView, id);
      if (landingError == null) {
        break missingId;
      }

      id = R.id.landing_success;
      ScrollView landingSuccess = ViewBindings.findChildViewById(rootView, id);
      if (landingSuccess == null) {
        break missingId;
      }

      id = R.id.loading_article;
      ConstraintLayout loadingArticle = ViewBindings.findChildViewById(rootView, id);
      if (loadingArticle == null) {
        break missingId;
      }

      id = R.id.read_more_tn;
      MaterialButton readMoreTn = ViewBindings.findChildViewById(rootView, id);
      if (readMoreTn == null) {
        break missingId;
      }

      id = R.id.read_more_tn_licensed;
      MaterialButton readMoreTnLicensed = ViewBindings.findChildViewById(rootView, id);
      if (readMoreTnLicensed == null) {
        break missingId;
      }

      id = R.id.teaser1;
      // The teaser is fetched as a plain View because the field keeps its binding, not a widget.
      View teaser1 = ViewBindings.findChildViewById(rootView, id);
      if (teaser1 == null) {
        break missingId;
      }
      // The nested bind can throw its own NullPointerException that names a missing teaser child,
      // before any later view here is checked.
      LandingTeaserBinding binding_teaser1 = LandingTeaserBinding.bind(teaser1);

      id = R.id.teaser1_shimmer;
      ShimmerFrameLayout teaser1Shimmer = ViewBindings.findChildViewById(rootView, id);
      if (teaser1Shimmer == null) {
        break missingId;
      }

      id = R.id.teaser2;
      View teaser2 = ViewBindings.findChildViewById(rootView, id);
      if (teaser2 == null) {
        break missingId;
      }
      LandingTeaserBinding binding_teaser2 = LandingTeaserBinding.bind(teaser2);

      id = R.id.teaser2_shimmer;
      ShimmerFrameLayout teaser2Shimmer = ViewBindings.findChildViewById(rootView, id);
      if (teaser2Shimmer == null) {
        break missingId;
      }

      id = R.id.teaser3;
      View teaser3 = ViewBindings.findChildViewById(rootView, id);
      if (teaser3 == null) {
        break missingId;
      }
      LandingTeaserBinding binding_teaser3 = LandingTeaserBinding.bind(teaser3);

      id = R.id.teaser3_shimmer;
      ShimmerFrameLayout teaser3Shimmer = ViewBindings.findChildViewById(rootView, id);
      if (teaser3Shimmer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_news_header;
      TextView topNewsHeader = ViewBindings.findChildViewById(rootView, id);
      if (topNewsHeader == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The root cast requires the layout's top
      // element to be a ConstraintLayout.
      return new LandingFragmentBinding((ConstraintLayout) rootView, landingAd, landingAd2,
          landingArticle, landingError, landingSuccess, loadingArticle, readMoreTn,
          readMoreTnLicensed, binding_teaser1, teaser1Shimmer, binding_teaser2, teaser2Shimmer,
          binding_teaser3, teaser3Shimmer, toolbar, topNewsHeader);
    }
    // Example: if landing_ad is found but landing_ad2 is not, id still holds R.id.landing_ad2.
    // getResourceName turns it into the full package:id/name string, so the message names that
    // view. The toolbar and every view after it were never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
