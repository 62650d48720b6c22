package backend;

/**
 * Stand-in for the backend gateway: browsing and the product page (JOBS.md #7–18, #20–29, #65, #67, #110–118).
 * Register this area's paths here (see {@link Gateway#route} and {@link Lists}).
 */
public final class BrowseArea implements Area {

    @Override
    public void register(Gateway g) {
    }
}
