package backend;

/**
 * Stand-in for the backend gateway: coupons, points, member, invites, balance and messages (JOBS.md #56–64, #66, #68–78, #107–109).
 * Register this area's paths here (see {@link Gateway#route} and {@link Lists}).
 */
public final class BenefitArea implements Area {

    @Override
    public void register(Gateway g) {
    }
}
