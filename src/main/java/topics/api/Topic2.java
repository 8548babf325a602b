/*
 * Value object for one topic, identified by taxonomy version, model version and topic code. equals
 * compares all three fields and hashCode mixes all three, so equal topics hash alike. toString
 * lists the fields under a Topic prefix.
 */
package topics.api;

import app.render.Checks;

import rtb.request.Utils2;
import views.ViewFactory;

/**
 * Container for information about a given topic.
 */
public final class Topic2 {

    public final long taxonomyVersion;
    public final long modelVersion;
    public final int topicCode;

    public Topic2(long taxonomyVersion, long modelVersion, int topicCode) {
        this.taxonomyVersion = taxonomyVersion;
        this.modelVersion = modelVersion;
        this.topicCode = topicCode;
    }


    @Override
    public final String toString() {
        // The text stops at TopicCode= and is handed to Utils2.appendIntString together with the
        // code and the closing brace.
        StringBuilder ret = new StringBuilder("TaxonomyVersion=").append(taxonomyVersion)
                .append(", ModelVersion=").append(modelVersion)
                .append(", TopicCode=");
        return Checks.concat("Topic { ", Utils2.appendIntString(topicCode, " }", ret));
    }


    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        } else if (!(that instanceof Topic2)) {
            return false;
        }

        Topic2 topicObj = (Topic2) that;

        return this.taxonomyVersion == topicObj.taxonomyVersion &&
                this.modelVersion == topicObj.modelVersion &&
                this.topicCode == topicObj.topicCode;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the 64-bit value into an int by XOR of its high and low halves. A
        // taxonomy version of 2 gives 2 * 31 = 62, ViewFactory.combineHash then takes the model
        // version, and the topic code is added last.
        int hash = ViewFactory.combineHash(Long.hashCode(this.taxonomyVersion) * 31, 31, this.modelVersion);
        return Integer.hashCode(this.topicCode) + hash;
    }
}
