package fragment;

/**
 * The fragment methods a permission fragment proxy forwards (see permission.FragmentProxy, which lists them).
 */
public interface FragmentMethods {
}
