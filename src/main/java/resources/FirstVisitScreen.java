package resources;

/** Ids of the first-visit screens its callers name, copied from R when the class loads. */
public final class FirstVisitScreen {
    public static int welcomeFragment = R.id.welcomeFragment;
}
