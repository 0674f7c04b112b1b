package co.solmetro.android.ui.share;

/**
 * The app's sharing, supplied by the application; it drops what it caches when memory runs low.
 */
public interface ShareManager {
    void trimMemory();
}
