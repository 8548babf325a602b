/*
 * Receives show and dismiss events of a customer feedback dialog.
 */
package ads.feedback;

public interface CustomerFeedbackListener {

    abstract void onCustomerFeedbackDialogShow();

    abstract void onCustomerFeedbackDialogDismissed(boolean userProvidedFeedback);
}
