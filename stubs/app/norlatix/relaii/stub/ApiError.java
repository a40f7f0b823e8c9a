/*
 * Part of the stand-in for the Space server (see SpaceServer): an error that the server turns into
 * the body the client's parseApiError reads, {"error": {"code", "message", "details"}}.
 */
package app.norlatix.relaii.stub;


final class ApiError extends RuntimeException {
    final int status;
    final String code;
    final Json details;

    ApiError(int status, String code, String message) {
        this(status, code, message, null);
    }

    ApiError(int status, String code, String message, Json details) {
        super(message);
        this.status = status;
        this.code = code;
        this.details = details;
    }

    /** A 422 naming the one request field that failed. */
    static ApiError invalidField(String field, String message) {
        Json details = new Json();
        details.put(field, message);
        return new ApiError(422, "validation_failed", message, details);
    }

    Json toJson() {
        Json error = new Json().put("code", code).put("message", getMessage());
        if (details != null) error.put("details", details);
        return new Json().put("error", error);
    }
}
