/*
 * Two integer layout ids held in non-final public static fields.
 */
package app.discover.ids;

public final class DiscoverLayouts {
    public static int fragment_discover_single = 2131558521;
    public static int sc_fragment_discover_content = 2131558709;
}
