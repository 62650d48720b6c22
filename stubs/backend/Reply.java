package backend;

/**
 * Stand-in for the backend gateway: an answer that is not the plain success envelope with the
 * default message: success with a message of its own, or a raw body.
 */
public final class Reply {

    final Object data;
    final String msg;
    final String raw;
    final String contentType;

    private Reply(Object data, String msg, String raw, String contentType) {
        this.data = data;
        this.msg = msg;
        this.raw = raw;
        this.contentType = contentType;
    }

    /** success envelope with the given message (HoBaseResponse.msg) */
    public static Reply ok(Object data, String msg) {
        return new Reply(data, msg, null, null);
    }

    /** the body as it is, without the envelope */
    public static Reply raw(String body, String contentType) {
        return new Reply(null, null, body, contentType);
    }
}
