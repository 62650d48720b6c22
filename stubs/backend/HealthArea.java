package backend;

/**
 * Stand-in for the backend gateway: health, college and materials (JOBS.md #79–92).
 * Register this area's paths here (see {@link Gateway#route} and {@link Lists}).
 */
public final class HealthArea implements Area {

    @Override
    public void register(Gateway g) {
    }
}
