package app.resources;

/**
 * Ids of the data binding variables and observable properties.
 */
public class BR {

  /** A change of the whole object, as an observable field reports it. */
  public static final int _all = 0;

  /** The binding implementations name the whole-value change this way too. */
  public static final int none = _all;

  public static final int viewModel = 1;
}
