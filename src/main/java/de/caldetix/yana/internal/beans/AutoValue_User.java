/*
 * Stores one user record as twelve immutable properties and gives it value-based equals, hashCode
 * and toString. The properties are two required plain strings, nine Option<String> values and a
 * collection of available language strings. The nested Builder is the only way in: each setter
 * rejects null with a NullPointerException naming the property, and autoBuild checks that all
 * twelve were set before calling the private constructor. The builder has no defaults of its own,
 * so an absent optional value must be passed as an Option rather than left unset.
 */
package de.caldetix.yana.internal.beans;

import de.caldetix.yana.internal.utils.option.Option;

import java.util.Collection;

/**
 * Extends User and serves every abstract accessor from a final field. No field is reassigned after
 * construction, though the availableLanguages collection is held as given.
 */
@SuppressWarnings("ALL")
final class AutoValue_User extends User {

  /**
   * id and userToken are the only bare String properties. They are never null once built, because
   * the setters reject null and autoBuild rejects unset values.
   */
  private final String id;

  private final String userToken;

  private final Option<String> name;

  private final Option<String> picture;

  private final Option<String> samsungToken;

  private final Option<String> googleInstanceId;

  private final Option<String> googleInstanceIdGcmToken;

  private final Option<String> gcmTopicSubscriptionEdition;

  private final Option<String> profileId;

  private final Option<String> facebookId;

  private final Option<String> language;

  /**
   * This is the same Collection object the builder received, not a copy. Changes a caller later
   * makes to that collection show up here, in toString, in equals and in hashCode.
   */
  private final Collection<String> availableLanguages;

  /**
   * Private so that the only path in is Builder.autoBuild, which has already checked every
   * argument for null.
   */
  private AutoValue_User(
      String id,
      String userToken,
      Option<String> name,
      Option<String> picture,
      Option<String> samsungToken,
      Option<String> googleInstanceId,
      Option<String> googleInstanceIdGcmToken,
      Option<String> gcmTopicSubscriptionEdition,
      Option<String> profileId,
      Option<String> facebookId,
      Option<String> language,
      Collection<String> availableLanguages) {
    this.id = id;
    this.userToken = userToken;
    this.name = name;
    this.picture = picture;
    this.samsungToken = samsungToken;
    this.googleInstanceId = googleInstanceId;
    this.googleInstanceIdGcmToken = googleInstanceIdGcmToken;
    this.gcmTopicSubscriptionEdition = gcmTopicSubscriptionEdition;
    this.profileId = profileId;
    this.facebookId = facebookId;
    this.language = language;
    this.availableLanguages = availableLanguages;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String userToken() {
    return userToken;
  }

  @Override
  public Option<String> name() {
    return name;
  }

  @Override
  public Option<String> picture() {
    return picture;
  }

  @Override
  public Option<String> samsungToken() {
    return samsungToken;
  }

  @Override
  public Option<String> googleInstanceId() {
    return googleInstanceId;
  }

  @Override
  public Option<String> googleInstanceIdGcmToken() {
    return googleInstanceIdGcmToken;
  }

  @Override
  public Option<String> gcmTopicSubscriptionEdition() {
    return gcmTopicSubscriptionEdition;
  }

  @Override
  public Option<String> profileId() {
    return profileId;
  }

  @Override
  public Option<String> facebookId() {
    return facebookId;
  }

  @Override
  public Option<String> language() {
    return language;
  }

  @Override
  public Collection<String> availableLanguages() {
    return availableLanguages;
  }

  /**
   * Prints all twelve properties in declaration order, rendering each Option and the collection
   * through its own toString.
   */
  @Override
  public String toString() {
    return "User{"
        + "id=" + id + ", "
        + "userToken=" + userToken + ", "
        + "name=" + name + ", "
        + "picture=" + picture + ", "
        + "samsungToken=" + samsungToken + ", "
        + "googleInstanceId=" + googleInstanceId + ", "
        + "googleInstanceIdGcmToken=" + googleInstanceIdGcmToken + ", "
        + "gcmTopicSubscriptionEdition=" + gcmTopicSubscriptionEdition + ", "
        + "profileId=" + profileId + ", "
        + "facebookId=" + facebookId + ", "
        + "language=" + language + ", "
        + "availableLanguages=" + availableLanguages
        + "}";
  }

  /**
   * Two users are equal when all twelve properties are equal; the identity check is only a
   * shortcut.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any User, not just this class, and reads the other side through its accessors.
    // Another User subclass can therefore compare equal if its accessors return equal values.
    if (o instanceof User) {
      User that = (User) o;
      // The && chain stops at the first mismatch, starting with id. availableLanguages is compared
      // with its own equals, so the result depends on the concrete collection types: two lists
      // must hold the same items in the same order, and under the Java contract a list never
      // equals a set.
      return (this.id.equals(that.id()))
          && (this.userToken.equals(that.userToken()))
          && (this.name.equals(that.name()))
          && (this.picture.equals(that.picture()))
          && (this.samsungToken.equals(that.samsungToken()))
          && (this.googleInstanceId.equals(that.googleInstanceId()))
          && (this.googleInstanceIdGcmToken.equals(that.googleInstanceIdGcmToken()))
          && (this.gcmTopicSubscriptionEdition.equals(that.gcmTopicSubscriptionEdition()))
          && (this.profileId.equals(that.profileId()))
          && (this.facebookId.equals(that.facebookId()))
          && (this.language.equals(that.language()))
          && (this.availableLanguages.equals(that.availableLanguages()));
    }
    return false;
  }

  /**
   * Mixes the properties in the same order that equals checks them, multiplying h by 1000003
   * before each XOR. int overflow simply wraps. Reordering the steps would change every hash.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= this.userToken.hashCode();
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= this.picture.hashCode();
    h *= 1000003;
    h ^= this.samsungToken.hashCode();
    h *= 1000003;
    h ^= this.googleInstanceId.hashCode();
    h *= 1000003;
    h ^= this.googleInstanceIdGcmToken.hashCode();
    h *= 1000003;
    h ^= this.gcmTopicSubscriptionEdition.hashCode();
    h *= 1000003;
    h ^= this.profileId.hashCode();
    h *= 1000003;
    h ^= this.facebookId.hashCode();
    h *= 1000003;
    h ^= this.language.hashCode();
    h *= 1000003;
    // The collection's hash is taken as it is at call time. Changing the stored collection after
    // the User is placed in a HashSet, or used as a HashMap key, changes its hash.
    h ^= this.availableLanguages.hashCode();
    return h;
  }

  /**
   * Gathers properties one setter at a time; a setter may be called again, and the last value
   * wins.
   */
  static final class Builder extends User.Builder {
    private String id;
    private String userToken;
    private Option<String> name;
    private Option<String> picture;
    private Option<String> samsungToken;
    private Option<String> googleInstanceId;
    private Option<String> googleInstanceIdGcmToken;
    private Option<String> gcmTopicSubscriptionEdition;
    private Option<String> profileId;
    private Option<String> facebookId;
    private Option<String> language;
    private Collection<String> availableLanguages;
    /**
     * All fields start null, which autoBuild treats as unset.
     */
    Builder() {
    }
    /**
     * Every setter follows this pattern: a null argument throws NullPointerException with "Null"
     * and the property name, and the builder itself is returned for chaining.
     */
    @Override
    public User.Builder id(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public User.Builder userToken(String userToken) {
      if (userToken == null) {
        throw new NullPointerException("Null userToken");
      }
      this.userToken = userToken;
      return this;
    }
    @Override
    public User.Builder name(Option<String> name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public User.Builder picture(Option<String> picture) {
      if (picture == null) {
        throw new NullPointerException("Null picture");
      }
      this.picture = picture;
      return this;
    }
    @Override
    public User.Builder samsungToken(Option<String> samsungToken) {
      if (samsungToken == null) {
        throw new NullPointerException("Null samsungToken");
      }
      this.samsungToken = samsungToken;
      return this;
    }
    @Override
    public User.Builder googleInstanceId(Option<String> googleInstanceId) {
      if (googleInstanceId == null) {
        throw new NullPointerException("Null googleInstanceId");
      }
      this.googleInstanceId = googleInstanceId;
      return this;
    }
    @Override
    public User.Builder googleInstanceIdGcmToken(Option<String> googleInstanceIdGcmToken) {
      if (googleInstanceIdGcmToken == null) {
        throw new NullPointerException("Null googleInstanceIdGcmToken");
      }
      this.googleInstanceIdGcmToken = googleInstanceIdGcmToken;
      return this;
    }
    @Override
    public User.Builder gcmTopicSubscriptionEdition(
        Option<String> gcmTopicSubscriptionEdition) {
      if (gcmTopicSubscriptionEdition == null) {
        throw new NullPointerException("Null gcmTopicSubscriptionEdition");
      }
      this.gcmTopicSubscriptionEdition = gcmTopicSubscriptionEdition;
      return this;
    }
    @Override
    public User.Builder profileId(Option<String> profileId) {
      if (profileId == null) {
        throw new NullPointerException("Null profileId");
      }
      this.profileId = profileId;
      return this;
    }
    @Override
    public User.Builder facebookId(Option<String> facebookId) {
      if (facebookId == null) {
        throw new NullPointerException("Null facebookId");
      }
      this.facebookId = facebookId;
      return this;
    }
    @Override
    public User.Builder language(Option<String> language) {
      if (language == null) {
        throw new NullPointerException("Null language");
      }
      this.language = language;
      return this;
    }
    /**
     * Stores the caller's collection reference. An empty collection is accepted; only null is
     * refused.
     */
    @Override
    public User.Builder availableLanguages(Collection<String> availableLanguages) {
      if (availableLanguages == null) {
        throw new NullPointerException("Null availableLanguages");
      }
      this.availableLanguages = availableLanguages;
      return this;
    }
    @Override
    User autoBuild() {
      // Appends each unset property's name with a leading space, in declaration order. For
      // example, a builder with only id and userToken set fails with a message listing the ten
      // remaining names.
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.userToken == null) {
        missing += " userToken";
      }
      if (this.name == null) {
        missing += " name";
      }
      if (this.picture == null) {
        missing += " picture";
      }
      if (this.samsungToken == null) {
        missing += " samsungToken";
      }
      if (this.googleInstanceId == null) {
        missing += " googleInstanceId";
      }
      if (this.googleInstanceIdGcmToken == null) {
        missing += " googleInstanceIdGcmToken";
      }
      if (this.gcmTopicSubscriptionEdition == null) {
        missing += " gcmTopicSubscriptionEdition";
      }
      if (this.profileId == null) {
        missing += " profileId";
      }
      if (this.facebookId == null) {
        missing += " facebookId";
      }
      if (this.language == null) {
        missing += " language";
      }
      if (this.availableLanguages == null) {
        missing += " availableLanguages";
      }
      // An empty string here means nothing was missing. The error is thrown only after all twelve
      // checks, so one failure reports every gap.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Arguments follow the constructor's parameter order. Swapping two Option arguments would
      // still compile but would store values under the wrong property.
      return new AutoValue_User(
          this.id,
          this.userToken,
          this.name,
          this.picture,
          this.samsungToken,
          this.googleInstanceId,
          this.googleInstanceIdGcmToken,
          this.gcmTopicSubscriptionEdition,
          this.profileId,
          this.facebookId,
          this.language,
          this.availableLanguages);
    }
  }

}
