package app.realm.proxy;

/**
 * The code of a ParseError, with the source and line it was read from.
 */
public enum TokenInfo {
    ;

    public String source;
    public int line;
}
