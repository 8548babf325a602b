// Stand-in for Firebase Dynamic Links' com.google.firebase.dynamiclinks.DynamicLink (not served here): the
// builder of a short link, which fails, as no Dynamic Links server can be reached.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import com.google.android.gms.tasks.Task;

public final class DynamicLink {
    private DynamicLink() {
    }

    /**
     * All setters of this and the nested builders drop their values, while Firebase builds the
     * link from them.
     */
    public static final class Builder {
        Builder() {
        }

        public Builder setLink(Uri link) {
            return this;
        }

        public Builder setDynamicLinkDomain(String domain) {
            return this;
        }

        public Builder setAndroidParameters(AndroidParameters parameters) {
            return this;
        }

        public Builder setSocialMetaTagParameters(SocialMetaTagParameters parameters) {
            return this;
        }

        public Task<ShortDynamicLink> buildShortDynamicLink() {
            return Task.forException(new IllegalStateException("Firebase Dynamic Links is not available"));
        }
    }

    public static final class AndroidParameters {
        private AndroidParameters() {
        }

        public static final class Builder {
            public Builder setFallbackUrl(Uri fallbackUrl) {
                return this;
            }

            public AndroidParameters build() {
                return new AndroidParameters();
            }
        }
    }

    public static final class SocialMetaTagParameters {
        private SocialMetaTagParameters() {
        }

        public static final class Builder {
            public Builder setTitle(String title) {
                return this;
            }

            public Builder setDescription(String description) {
                return this;
            }

            public Builder setImageUrl(Uri imageUrl) {
                return this;
            }

            public SocialMetaTagParameters build() {
                return new SocialMetaTagParameters();
            }
        }
    }
}
