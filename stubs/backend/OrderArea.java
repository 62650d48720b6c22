package backend;

/**
 * Stand-in for the backend gateway: cart, checkout, payment, orders, after-sale and addresses (JOBS.md #30–55).
 * Register this area's paths here (see {@link Gateway#route} and {@link Lists}).
 * Payment paths answer unpaid; only a test's own call may set an order paid.
 */
public final class OrderArea implements Area {

    @Override
    public void register(Gateway g) {
    }
}
