package backend;

/**
 * Stand-in for the backend gateway: an error answer. Thrown by a handler, it becomes the envelope
 * {@code {"success":false,"code":code,"msg":msg}}; HoCallback shows {@code msg} and hands both to
 * onErrorResponse.
 */
public class Fail extends RuntimeException {

    /** 登录失效 (HoCallback posts ErrorEvent(1)) */
    public static final String SESSION_INVALID = "4004";

    public final String code;

    public Fail(String code, String msg) {
        super(msg);
        this.code = code;
    }
}
