/*
 * Holds a user record made of two token strings, a list of provider names, an optional display
 * name, photo URI and email, a Provider value and a set of granted permission names. Values are
 * gathered in the nested Builder, which rejects null in every setter and, in build, lists all
 * properties still unset before calling the private constructor. The resulting object keeps the
 * passed references unchanged, and equals, hashCode and toString each walk all eight fields in the
 * same declaration order.
 */
package de.caldetix.yana.internal.beans;

import de.caldetix.yana.internal.utils.option.Option;

import java.net.URI;
import java.util.List;
import java.util.Set;

final class AutoValue_SocialUser extends SocialUser {

    /**
     * Both token strings are required and are never null once built.
     */
    private final String firebaseToken;
    private final String token;
    /**
     * Kept as the very List passed in, as is the Set of permissions; mutating either afterwards
     * changes this object's equality and hash code.
     */
    private final List<String> providers;
    /**
     * Optional values are Option instances and never null; absence is expressed by the Option
     * itself.
     */
    private final Option<String> displayName;
    private final Option<URI> photoUrl;
    private final Option<String> email;
    private final Provider provider;
    private final Set<String> grantedPermissions;

    /**
     * Private, so the Builder's build method is the single way to create an instance.
     */
    private AutoValue_SocialUser(
            String firebaseToken,
            String token,
            List<String> providers,
            Option<String> displayName,
            Option<URI> photoUrl,
            Option<String> email,
            Provider provider,
            Set<String> grantedPermissions) {
        this.firebaseToken = firebaseToken;
        this.token = token;
        this.providers = providers;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.email = email;
        this.provider = provider;
        this.grantedPermissions = grantedPermissions;
    }

    @Override
    public String firebaseToken() {
        return firebaseToken;
    }

    @Override
    public String token() {
        return token;
    }

    @Override
    public List<String> providers() {
        return providers;
    }

    @Override
    public Option<String> displayName() {
        return displayName;
    }

    @Override
    public Option<URI> photoUrl() {
        return photoUrl;
    }

    @Override
    public Option<String> email() {
        return email;
    }

    @Override
    public Provider provider() {
        return provider;
    }

    @Override
    public Set<String> grantedPermissions() {
        return grantedPermissions;
    }

    @Override
    public String toString() {
        // Every field, both token strings included, appears in the returned text.
        return "SocialUser{"
                + "firebaseToken=" + firebaseToken + ", "
                + "token=" + token + ", "
                + "providers=" + providers + ", "
                + "displayName=" + displayName + ", "
                + "photoUrl=" + photoUrl + ", "
                + "email=" + email + ", "
                + "provider=" + provider + ", "
                + "grantedPermissions=" + grantedPermissions
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any SocialUser implementation can be equal to this one. The comparison stops at the
        // first differing field, checking the tokens first.
        if (o instanceof SocialUser) {
            SocialUser that = (SocialUser) o;
            return (this.firebaseToken.equals(that.firebaseToken()))
                    && (this.token.equals(that.token()))
                    && (this.providers.equals(that.providers()))
                    && (this.displayName.equals(that.displayName()))
                    && (this.photoUrl.equals(that.photoUrl()))
                    && (this.email.equals(that.email()))
                    && (this.provider.equals(that.provider()))
                    && (this.grantedPermissions.equals(that.grantedPermissions()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes each field in declaration order by multiplying by 1000003 and XORing in its hash,
        // wrapping on int overflow. Objects that are equal under equals therefore hash alike,
        // because both methods use the same eight fields.
        int h = 1;
        h *= 1000003;
        h ^= this.firebaseToken.hashCode();
        h *= 1000003;
        h ^= this.token.hashCode();
        h *= 1000003;
        h ^= this.providers.hashCode();
        h *= 1000003;
        h ^= this.displayName.hashCode();
        h *= 1000003;
        h ^= this.photoUrl.hashCode();
        h *= 1000003;
        h ^= this.email.hashCode();
        h *= 1000003;
        h ^= this.provider.hashCode();
        h *= 1000003;
        h ^= this.grantedPermissions.hashCode();
        return h;
    }

    static final class Builder implements SocialUser.Builder {
        private String firebaseToken;
        private String token;
        private List<String> providers;
        private Option<String> displayName;
        private Option<URI> photoUrl;
        private Option<String> email;
        private Provider provider;
        private Set<String> grantedPermissions;
        /**
         * A fresh Builder has all eight fields null, which build treats as unset. Setters can be
         * called in any order, and calling one again overwrites the value.
         */
        Builder() {
        }
        @Override
        public SocialUser.Builder firebaseToken(String firebaseToken) {
            if (firebaseToken == null) {
                throw new NullPointerException("Null firebaseToken");
            }
            this.firebaseToken = firebaseToken;
            return this;
        }
        @Override
        public SocialUser.Builder token(String token) {
            if (token == null) {
                throw new NullPointerException("Null token");
            }
            this.token = token;
            return this;
        }
        @Override
        public SocialUser.Builder providers(List<String> providers) {
            if (providers == null) {
                throw new NullPointerException("Null providers");
            }
            this.providers = providers;
            return this;
        }
        @Override
        public SocialUser.Builder displayName(Option<String> displayName) {
            // An empty Option has to be passed for a missing display name; null fails here with
            // the property named in the message.
            if (displayName == null) {
                throw new NullPointerException("Null displayName");
            }
            this.displayName = displayName;
            return this;
        }
        @Override
        public SocialUser.Builder photoUrl(Option<URI> photoUrl) {
            if (photoUrl == null) {
                throw new NullPointerException("Null photoUrl");
            }
            this.photoUrl = photoUrl;
            return this;
        }
        @Override
        public SocialUser.Builder email(Option<String> email) {
            if (email == null) {
                throw new NullPointerException("Null email");
            }
            this.email = email;
            return this;
        }
        @Override
        public SocialUser.Builder provider(Provider provider) {
            if (provider == null) {
                throw new NullPointerException("Null provider");
            }
            this.provider = provider;
            return this;
        }
        @Override
        public SocialUser.Builder grantedPermissions(Set<String> grantedPermissions) {
            // An empty set is accepted; only null is rejected.
            if (grantedPermissions == null) {
                throw new NullPointerException("Null grantedPermissions");
            }
            this.grantedPermissions = grantedPermissions;
            return this;
        }
        @Override
        public SocialUser build() {
            // Builds the message from all unset properties in declaration order. With only
            // firebaseToken and token set, it reads "Missing required properties: providers
            // displayName photoUrl email provider grantedPermissions".
            String missing = "";
            if (this.firebaseToken == null) {
                missing += " firebaseToken";
            }
            if (this.token == null) {
                missing += " token";
            }
            if (this.providers == null) {
                missing += " providers";
            }
            if (this.displayName == null) {
                missing += " displayName";
            }
            if (this.photoUrl == null) {
                missing += " photoUrl";
            }
            if (this.email == null) {
                missing += " email";
            }
            if (this.provider == null) {
                missing += " provider";
            }
            if (this.grantedPermissions == null) {
                missing += " grantedPermissions";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Reached only when all eight fields are non-null, which is what lets equals and
            // hashCode skip null checks.
            return new AutoValue_SocialUser(
                this.firebaseToken,
                this.token,
                this.providers,
                this.displayName,
                this.photoUrl,
                this.email,
                this.provider,
                this.grantedPermissions);
        }
    }

}
