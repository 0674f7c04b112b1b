package app.alerts.resources;

import app.resources.BR;

/**
 * Ids of the data binding variables and observable properties of the alerts bindings; the ids
 * shared with other bindings come from app.resources.BR.
 */
public final class BindingTags {

  /** A change of the whole object; the bindings spell it three ways. */
  public static final int _all = BR._all;
  public static final int all = _all;
  public static final int ALL = _all;

  public static final int viewModel = BR.viewModel;
  public static final int adapter = 2;
  public static final int component = 3;
  public static final int settingsViewModel = 4;
  public static final int filterEnabled = 5;
  public static final int filterVisible = 6;

  private BindingTags() {
  }
}
