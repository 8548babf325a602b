/*
 * Holds the three parts of an encrypted topic and gives them value semantics. equals compares both
 * byte arrays by content and the key identifier by characters, and hashCode combines the array
 * content hashes with the identifier, so equal objects hash alike. toString decodes both arrays as
 * text in TextCharsets.charset.
 */
package topics.api;

import app.render.Checks;

import text.TextCharsets;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Objects;

/**
 * Container for the encrypted topic, encapsulated key and key identifier.
 */
public final class EncryptedTopic2 {

    public final byte[] encryptedTopic;
    public final byte[] encapsulatedKey;
    public final String keyIdentifier;


    public EncryptedTopic2(
            String keyIdentifier,
            byte[] encryptedTopic,
            byte[] encapsulatedKey) {

        // The arrays are stored as given, without copying, so a caller that mutates them changes
        // this object's equality and hash.
        this.encryptedTopic = encryptedTopic;
        this.keyIdentifier = keyIdentifier;
        this.encapsulatedKey = encapsulatedKey;
    }

    @Override
    public final String toString() {
        Charset charset = TextCharsets.charset;
        // Bytes that are not valid in that charset are replaced during decoding, so the printed
        // text may not map back to the original bytes.
        String encryptedTopic = new String(this.encryptedTopic, charset);
        String keyIdentifier = this.keyIdentifier;
        String encapsulatedKey = new String(this.encapsulatedKey, charset);

        return Checks.concat("EncryptedTopic { ",
                "EncryptedTopic=" + encryptedTopic + ", KeyIdentifier=" + keyIdentifier
                        + ", EncapsulatedKey=" + encapsulatedKey + " }");
    }


    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        } else if (!(that instanceof EncryptedTopic2)) {
            return false;
        }

        EncryptedTopic2 topicObj = (EncryptedTopic2) that;

        // keyIdentifier is dereferenced here, so it must be non-null; for two Strings,
        // contentEquals gives the same answer as equals.
        return Arrays.equals(this.encryptedTopic, topicObj.encryptedTopic) &&
                this.keyIdentifier.contentEquals(topicObj.keyIdentifier) &&
                Arrays.equals(this.encapsulatedKey, topicObj.encapsulatedKey);
    }

    @Override
    public final int hashCode() {
        // The array contents are hashed first, because Objects.hash on the raw arrays would use
        // identity hashes and disagree with equals.
        return Objects.hash(
                Arrays.hashCode(this.encryptedTopic),
                this.keyIdentifier,
                Arrays.hashCode(this.encapsulatedKey));
    }
}
