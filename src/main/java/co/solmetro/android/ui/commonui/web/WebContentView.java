package co.solmetro.android.ui.commonui.web;

import co.solmetro.android.arch.ViewContract;

/**
 * The web-content screen as its presenter sees it (GCWebFragment); it adds nothing to the base
 * view contract.
 */
public interface WebContentView extends ViewContract {
}
