/*
 * Holds an integer code together with a message. Both are final and set once by the constructor.
 */
package util.pair;

public final class CodedMessage {
    public final int code;
    public final String message;

    public CodedMessage(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
