// Stand-in for ButterKnife's Unbinder: what bind returns; most of the tree's _ViewBinding classes keep the default.
package butterknife;

public interface Unbinder {

    Unbinder EMPTY = new Unbinder() { };

    default void unbind() {
    }
}
