/*
 * The invitation sheet's request: creates an invitation to the Space and keeps what the sheet
 * shows of it (InvitationResult) in the view model's invitation state.
 */
package unnamed

import org.json.JSONObject

/**
 * Creates the invitation for email (an empty email with sendEmail off makes a single-use code).
 * The result's status is "queued" when the Space took the invitation for email delivery, else
 * "created"; its link is the address that opens the invitation. An answer for an older session
 * is dropped.
 */
suspend fun createInvitationFor(model: RoomViewModel, email: String, admin: Boolean, sendEmail: Boolean) {
    val version = model.sessionVersion
    val invitation = model.apiClient.createInvitation(email, admin, sendEmail) as JSONObject
    if (version != model.sessionVersion) return
    val queued = sendEmail && invitation.optBoolean("email_sent", false)
    val address = invitation.optString("email", "").ifBlank { null } ?: email.trim().ifBlank { null }
    val link = invitation.optString("url", "").ifBlank { null }
    model.invitation.value = InvitationResult(address, if (queued) "queued" else "created", link)
}
