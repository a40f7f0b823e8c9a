package unnamed

// Starts two-factor setup; the result and any failure are ignored if requestGeneration changed meanwhile.
suspend fun RoomViewModel.setupMfa() {
    val sessionAtStart = requestGeneration
    try {
        val setup = DeviceApi.postEmpty(deviceApi, "/auth/mfa/setup")
        // A changed generation means a newer request owns the state, so this result is dropped.
        if (sessionAtStart != requestGeneration) return
        val secret = optStringOrEmpty("secret", setup)
        optStringOrEmpty("issuer", setup)
        mfaSecret.value = secret
        // The status is cleared only after the new secret has been stored.
        mfaSetupStatus.value = null
    } catch (e: Throwable) {
        if (e is kotlin.coroutines.cancellation.CancellationException) throw e
        if (sessionAtStart == requestGeneration) {
            setErrorMessage(messageOrDefault("Could not start two-factor setup.", e))
        }
    }
}
