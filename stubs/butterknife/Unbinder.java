// Stand-in for ButterKnife's Unbinder: what bind returns; each _ViewBinding class releases its views in unbind.
package butterknife;

public interface Unbinder {

    Unbinder EMPTY = () -> { };

    void unbind();
}
