package ads.feedback

/**
 * A Reason that allows to present a reason to the [FeedbackDialog] class.
 *
 * Une raison qui permet de présenter une raison à la classe FeedbackDialog.
 *
 * @property id       Int        id of reason.
 * @property message  String     the message of the reason.
 */
data class FeedbackReason(val id: Int, val message: String) {
    /**
     * Replaces the generated data-class text, printing SCSCustomerFeedbackReason rather than
     * FeedbackReason.
     */
    override fun toString(): String = "SCSCustomerFeedbackReason(id=$id, message=$message)"
}
