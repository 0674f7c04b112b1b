package co.solmetro.shimmer;

/**
 * Told when a ShimmerFrameLayout's shimmer has run one full pass.
 */
public interface ShimmerCompletionListener {
    void onShimmerCompleted();
}
