package backend;

/**
 * Stand-in for the backend gateway: one area of the app's jobs. Each area class registers its own
 * paths in {@link #register(Gateway)} ({@code gateway.route(path, handler)} for calls that need a
 * login, {@code gateway.open(path, handler)} for the others); {@link Gateway} lists the areas.
 */
public interface Area {

    void register(Gateway gateway);
}
