package backend;

/**
 * Stand-in for the backend gateway: the store, shopkeeper and income (JOBS.md #93–106).
 * Register this area's paths here (see {@link Gateway#route} and {@link Lists}).
 */
public final class StoreArea implements Area {

    @Override
    public void register(Gateway g) {
    }
}
