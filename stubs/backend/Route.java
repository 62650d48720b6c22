package backend;

/**
 * Stand-in for the backend gateway: one path's handler. It returns the envelope's {@code data}
 * (any object Gson can write; null is fine), a {@link Reply}, or throws {@link Fail}.
 */
@FunctionalInterface
public interface Route {

    Object handle(Req req) throws Exception;
}
