/*
 * Pairs a nullable installation id with a nullable auth token; toString prints both values.
 */
package firebase.installations

data class InstallationId(
    val fid: String?,
    val authToken: String?
) {
    override fun toString(): String {
        return "FirebaseInstallationId(fid=$fid, authToken=$authToken)"
    }
}
